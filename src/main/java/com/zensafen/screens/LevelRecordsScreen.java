/*
 * Draws a table of star and time values for each level, from 1 up to the stored "Nivel" count and
 * never past nine, plus one back button that hands game.a a new LevelMenuScreen. drawScreen reads
 * each level's values from the static prefs object, and drawRecord turns each pair into labels and
 * a computed score. As in the other menus, a(float) counts frames and painting stops once the
 * count reaches 5; a_(), c() and d() reset the count and f() pins it at 5.
 */
package com.zensafen.screens;

import android.view.KeyEvent;

import com.badlogic.gdx.o;
import com.badlogic.gdx.r;
import com.badlogic.gdx.s;
import com.zensafen.arena.LevelData;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;

import javax.microedition.khronos.opengles.GL10;

public final class LevelRecordsScreen implements o,s{
	public static boolean paused =false;
	com.badlogic.gdx.graphics.i camera;
	private com.badlogic.gdx.graphics.g2d.a font;

	com.badlogic.gdx.graphics.g2d.f batch;

	boolean touched = false;
	com.badlogic.gdx.g game;
	s nextScreen;
	com.badlogic.gdx.math.f touchPoint;
	com.badlogic.gdx.math.a.a backBounds;
	 LevelData backdrop = new LevelData(); 
	 int frames = 0;
	 static r prefs = com.badlogic.gdx.h.a.a("My Preferences");
	 com.badlogic.gdx.graphics.g2d.d layout;
	@Override
	public final void a(final float p_delta) {
		frames++;
		if (com.badlogic.gdx.h.d.f()) {
			
			this.camera.a(this.touchPoint.a(com.badlogic.gdx.h.d.a(),com.badlogic.gdx.h.d.c(), 0));
			
			// Only the back box is tested, so touches anywhere else do nothing.
			if (this.backBounds.a(this.touchPoint)){
				if(GameSettings.vibrationEnabled)
					vibrate();
				
				this.game.a(new LevelMenuScreen(this.game));
			}	
		}
		this.drawScreen();
	}

	
	public LevelRecordsScreen(com.badlogic.gdx.g game){//constructor 
		super();
		paused=false;
		font = Assets.font;
		this.game=game;
		this.camera = new com.badlogic.gdx.graphics.i(150);
		this.camera.a.a(50,75,0);

		this.camera.a();
		batch = new com.badlogic.gdx.graphics.g2d.f();
		
		this.backBounds = this.createButton(GameSettings.backLabel, font);
			
		this.touchPoint = new com.badlogic.gdx.math.f();
		this.nextScreen = new GameScreen(game);
		drawScreen();
	}
	
	/**
	 * Uses the same box shape as LevelMenuScreen's buttons but fixed at y=15, where drawScreen
	 * places GameSettings.backLabel.
	 */
	private com.badlogic.gdx.math.a.a createButton(String text, com.badlogic.gdx.graphics.g2d.a font){
		font.a(0.14f);
		layout = font.a(text);
		 
		return new com.badlogic.gdx.math.a.a(new com.badlogic.gdx.math.f(48-layout.a/2,15+layout.b/2,0),
				 new com.badlogic.gdx.math.f(52+layout.a/2, 15-4-layout.b/2,0));
		 
	}
	
	
private void drawScreen(){
	if(frames<5){
		com.badlogic.gdx.graphics.c g = com.badlogic.gdx.h.b.b();
		g.glClearColor(0.3176f,0.5647f,0.8745f,1);
		g.glClear(GL10.GL_COLOR_BUFFER_BIT);
		
		this.batch.a(this.camera.f);
		this.batch.a();
		
		batch.a(Assets.backgroundTexture, 0, 0, 100, 150);
		batch.a(Assets.logoTexture,8,50,120,110);
		
		drawText("Bolittas",font,0.3f,115);
		
		
		// one record line per unlocked level
		int levelAm = (int) prefs.b("Nivel", 1L);
		// levelAm is read with 1L as the second argument, so the level 1 row shows unless the
		// stored value is 0 or less. Rows stop at level 9 however large the stored value is.
		if(levelAm>0){
			
			
			// For each level the second argument for stars equals that level's maxStar, so a row
			// where prefs.b returns that argument shows P:0. The maxima for levels 1 to 9 are 20,
			// 40, 30, 50, 40, 60, 40, 70 and 100.
			long star = prefs.b("EstrellasNivel"+1, 20L);
			long maxStar = 20;
			long time = prefs.b("TiempoNivel"+1, 0L);
			// Rows step down by 8 from y=95 to y=31 for level 9, which keeps them above the back
			// label at 15.
			drawRecord("1",star,maxStar, time,font,95);
		}
		
		
		
		
		if(levelAm>=2){
			long star = prefs.b("EstrellasNivel"+2, 40L);
			long maxStar = 40;
			long time = prefs.b("TiempoNivel"+2, 0L);
			drawRecord("2",star,maxStar, time,font,87);
			
			
		}
		if(levelAm>=3){
			
			long star = prefs.b("EstrellasNivel"+3, 30L);
			long maxStar = 30;
			long time = prefs.b("TiempoNivel"+3, 0L);
			drawRecord("3",star,maxStar, time,font,79);			
			
			
		}if(levelAm>=4){
			
			long star = prefs.b("EstrellasNivel"+4, 50L);
			long maxStar = 50;
			long time = prefs.b("TiempoNivel"+4, 0L);
			drawRecord("4",star,maxStar, time,font,71);
			
		}if(levelAm>=5){
			
			long star = prefs.b("EstrellasNivel"+5, 40L);
			long maxStar = 40;
			long time = prefs.b("TiempoNivel"+5, 0L);
			drawRecord("5",star,maxStar, time,font,63);
			
		}if(levelAm>=6){
			
			long star = prefs.b("EstrellasNivel"+6, 60L);
			long maxStar = 60;
			long time = prefs.b("TiempoNivel"+6, 0L);
			drawRecord("6",star,maxStar, time,font,55);
			
		}if(levelAm>=7){
			
			long star = prefs.b("EstrellasNivel"+7, 40L);
			long maxStar = 40;
			long time = prefs.b("TiempoNivel"+7, 0L);
			drawRecord("7",star,maxStar, time,font,47);
			
		}if(levelAm>=8){
			
			long star = prefs.b("EstrellasNivel"+8, 70L);
			long maxStar = 70;
			long time = prefs.b("TiempoNivel"+8, 0L);
			drawRecord("8",star,maxStar, time,font,39);		
		}if(levelAm>=9){
			
			long star = prefs.b("EstrellasNivel"+9, 100L);
			long maxStar = 100;
			long time = prefs.b("TiempoNivel"+9, 0L);
			drawRecord("9",star,maxStar, time,font,31);
		}
		
			
	
		
		drawText(GameSettings.backLabel,font,0.14f,15);
		

		this.batch.c();
	}
}

/**
 * Writes the level, stars, time and score labels at x positions 10, 27, 48 and 70. All are drawn
 * at scale 0.1 and raised by half of each label's height.
 */
private void drawRecord(String levelAm,long star,long maxStar,long time,com.badlogic.gdx.graphics.g2d.a font,int y){
	font.a(0.1f);


	String text = GameSettings.levelLabel+":"+levelAm;
	layout = font.a(text);
	font.a(batch, text, 10, y+layout.b/2);	
	
	
	text = GameSettings.starsLabel+":"+String.valueOf((int)star);
	layout = font.a(text);
	font.a(batch, text, 27, y+layout.b/2);
	
	
	text = GameSettings.timeLabel+":"+String.valueOf((int)time);
	
	layout = font.a(text);
	font.a(batch, text, 48, y+layout.b/2);
	// The score adds 30 for each star short of maxStar and 5 for each time unit. For example,
	// maxStar 30, star 25 and time 12 give 30*5+5*12 = 210. When star equals maxStar the time term
	// is ignored and P:0 is shown. A star value above maxStar makes the first term negative.
	long score= 30*((maxStar-star))+5*time;
	
	text = "P:"+String.valueOf((int)score);
	
	if(((maxStar-star))==0)
		text = "P:"+String.valueOf(0);
	layout = font.a(text);
	font.a(batch, text, 70, y+layout.b/2);
}
	private void drawText(String letters,com.badlogic.gdx.graphics.g2d.a font,float scala,int height){
		font.a(scala);
		layout = font.a(letters);
		
		float x = 50-layout.a/2;
		float y = layout.b/2;	
		font.a(batch, letters, x, y+height);
	}

	@Override
	public final boolean a(int keycode) {
		// back key returns to the level menu
		if(keycode==KeyEvent.KEYCODE_BACK){
			
			this.game.a(new LevelMenuScreen(game));
			}
		// menu key returns to the main menu
		if(keycode==KeyEvent.KEYCODE_MENU){
			
			this.game.a(new MainMenuScreen(game));
			}
		
		
		
		// Returns false even when a key has handed game.a a new screen.
		return false;
	}
	@Override
	public final void a(int width, int height) {
		
	}

	@Override
	public final void a_() {
		this.frames =0;
		com.badlogic.gdx.h.d.a(this);	
		com.badlogic.gdx.h.d.g();
		com.badlogic.gdx.h.d.h();
	}

	@Override
	public final void f() {
		// A hidden screen is never shown again and its batch is released: it paints no more.
		this.frames =5;
		batch.b();
	}

	@Override
	public final void c() {
		// Resets frames so the table is repainted on resume. Any failure from Assets.music.c() is
		// swallowed.
		this.frames =0;
		try{
			Assets.music.c();
		}
		catch (final Throwable t){
		}
	}

	@Override
	public final void d() {
		this.frames =0;
		if(GameSettings.soundEnabled){
			if(!Assets.music.d()){Assets.music.a();}
		}	
	}
	private static void vibrate(){
		if(GameSettings.vibrationEnabled)
			com.badlogic.gdx.h.d.a(new long[]{0, 0, 0, 90});		
	}
	
}
