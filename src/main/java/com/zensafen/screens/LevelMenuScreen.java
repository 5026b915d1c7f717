/*
 * Draws a menu of five text buttons over a backdrop and logo. A touch inside one of the boxes
 * hands game.a a new screen: LevelRecordsScreen, LevelSelectScreen, MenuScreen, IntroScreen2 or
 * MainMenuScreen. The constructor builds each box with createButton from the same labels and y
 * values that drawScreen paints with drawText, so a label or position must be changed in both
 * places to keep the hit areas under the text. Painting depends on frames: the render method
 * a(float) counts calls, a_(), c() and d() reset the count to 0, and f() pins it at 5.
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

public final class LevelMenuScreen implements o,s{
	public static boolean ready =false;
	com.badlogic.gdx.graphics.i camera;
	private com.badlogic.gdx.graphics.g2d.a font;
	boolean pressed = false;
	com.badlogic.gdx.graphics.g2d.f batch;
	s nextScreen;
	com.badlogic.gdx.math.f touchPoint;
	com.badlogic.gdx.math.a.a recordsBounds;
	com.badlogic.gdx.math.a.a selectLevelBounds;
	com.badlogic.gdx.math.a.a optionsBounds;
	com.badlogic.gdx.math.a.a resetBounds;
	com.badlogic.gdx.math.a.a exitBounds;
	com.badlogic.gdx.g game;
	 LevelData backdrop = new LevelData(); 
	 int frames = 0;
	 com.badlogic.gdx.graphics.g2d.d layout;
	 static r prefs = com.badlogic.gdx.h.a.a("My Preferences");
	 
	@Override
	public final void a(final float p_delta) {
		// The count rises before drawScreen runs, so after a reset to 0 only the calls that reach
		// 1 to 4 paint. The touch tests below still run on every call.
		frames++;
		if (com.badlogic.gdx.h.d.f()) {
			
			// The coordinates from d.a() and d.c() are written into touchPoint and passed through
			// camera, so the bounds tests use the same units as the y values 75 down to 15 given
			// to createButton.
			this.camera.a(this.touchPoint.a(com.badlogic.gdx.h.d.a(),com.badlogic.gdx.h.d.c(), 0));
			
			// The else-if chain tests the buttons from top to bottom and acts on the first box
			// that holds touchPoint, so each call hands game.a at most one new screen.
			if (this.recordsBounds.a(this.touchPoint)){	
				if(GameSettings.vibrationEnabled)
					vibrate();
				
				this.game.a(new LevelRecordsScreen(game));
			}else if (this.selectLevelBounds.a(this.touchPoint)){
				if(GameSettings.vibrationEnabled)
					vibrate();
				
				this.game.a(new LevelSelectScreen(game));
			}else if (this.optionsBounds.a(this.touchPoint)){
				if(GameSettings.vibrationEnabled)
					vibrate();
				
				this.game.a(new MenuScreen(game));
			}
			else if (this.resetBounds.a(this.touchPoint)){
				if(GameSettings.vibrationEnabled)
					vibrate();
				
				this.game.a(new IntroScreen2(game));
			}
			else if (this.exitBounds.a(this.touchPoint)){
				if(GameSettings.vibrationEnabled)
					vibrate();
				
				game.a(new MainMenuScreen(game));
			}
		}
		
		this.drawScreen();
		
	}
	
	/**
	 * Measures text at scale 0.14 and spans a box from (48-w/2, y+h/2) to (52+w/2, y-4-h/2), where
	 * w and h are layout.a and layout.b. For w=20, h=6, y=75 that gives (38,78) to (62,68): two
	 * units wider than the centred label on each side, with extra room below it.
	 */
	private com.badlogic.gdx.math.a.a createButton(String text, com.badlogic.gdx.graphics.g2d.a font,int y){
		this.font.a(0.14f);
		layout = font.a(text);
		 
		return new com.badlogic.gdx.math.a.a(new com.badlogic.gdx.math.f(48-layout.a/2,y+layout.b/2,0),
				 new com.badlogic.gdx.math.f(52+layout.a/2, y-4-layout.b/2,0));
		 
	}
	
	public LevelMenuScreen(com.badlogic.gdx.g game){//constructor 
		super();
		ready =false;
		font = Assets.font;
		this.game=game;
		this.camera = new com.badlogic.gdx.graphics.i(150);
		this.camera.a.a(50,75,0);
		this.camera.a();
		batch = new com.badlogic.gdx.graphics.g2d.f();
	
		// These y values match the ones drawScreen passes to drawText. Each call overwrites the
		// shared layout field, so layout holds only the last label measured.
		this.recordsBounds = this.createButton(GameSettings.recordsText, font,75);			
		this.selectLevelBounds = this.createButton(GameSettings.selectLevelText, font,60);	
		this.optionsBounds = this.createButton(GameSettings.optionsText, font,45);
		this.resetBounds = this.createButton(GameSettings.restartText, font,30);
		this.exitBounds = this.createButton(GameSettings.backLabel, font,15);
		this.touchPoint = new com.badlogic.gdx.math.f();
		
		this.nextScreen = new GameScreen(game);
		drawScreen();
	}
	
	private void drawScreen(){
		if(this.frames<5){
			com.badlogic.gdx.graphics.c g = com.badlogic.gdx.h.b.b();
			g.glClearColor(0.3176f,0.5647f,0.8745f,1);
			g.glClear(GL10.GL_COLOR_BUFFER_BIT);
			
			this.batch.a(this.camera.f);
			this.batch.a();
			
			this.batch.a(Assets.backgroundTexture, 0, 0, 100, 150);
			batch.a(Assets.logoTexture,8,50,120,110);
			
			drawText("Bolittas",font,0.3f,115);
			drawText(GameSettings.recordsText,font,0.14f,75);
			drawText(GameSettings.selectLevelText,font,0.14f,60);
			drawText(GameSettings.optionsText,font,0.14f,45);
			drawText(GameSettings.restartText,font,0.14f,30);
			drawText(GameSettings.backLabel,font,0.14f,15);
	
			this.batch.c();
		}
	}
	

	/**
	 * Centres the letters on x=50 by moving left by half of layout.a, and raises them by half of
	 * layout.b above height. A label 30 wide starts at x=35.
	 */
	private void drawText(String letters, com.badlogic.gdx.graphics.g2d.a font, float scala, int height) {
		
		font.a(scala);
		layout = font.a(letters);
		
		float x = 50-layout.a/2;
		float y = layout.b/2;	
		font.a(batch, letters, x, y+height);	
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
		// Resets frames so the menu is repainted on resume. Any failure from Assets.music.c() is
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

	@Override
	public final void a(int width, int height) {
		
	}
	
	@Override
	public final boolean a(int keycode) {
		
		// back key returns to the main menu
		if(keycode==KeyEvent.KEYCODE_BACK){
			this.game.a(new MainMenuScreen(game));
			}
		// menu key returns to the main menu
		if(keycode==KeyEvent.KEYCODE_MENU){
			
			this.game.a(new MainMenuScreen(game));
			}
			
		return false;
	}
	
	private static void vibrate(){
		// Tests GameSettings.vibrationEnabled again, so it does nothing when the flag is false
		// even if a caller skipped its own check.
		if(GameSettings.vibrationEnabled)
			com.badlogic.gdx.h.d.a(new long[]{0, 0, 0, 90});		
	}
	
}
