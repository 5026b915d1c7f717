/*
 * Entry menu that starts play, opens LevelMenuScreen or ScoreScreen, or ends the process. Play
 * clears LevelSelectScreen.levelStarted, builds a GameScreen into nextScreen and calls
 * Assets.prepareLevel() before handing that screen to game.a. Exit, through the button or the back
 * key, stops Assets.music, disposes Assets and calls System.exit(0).
 */
package com.zensafen.screens;

import android.view.KeyEvent;

import com.badlogic.gdx.o;
import com.badlogic.gdx.r;
import com.badlogic.gdx.s;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;

import javax.microedition.khronos.opengles.GL10;

/**
 * Main menu with four buttons. Touches go through camera into touchPoint and are tested against
 * the bounds built in the constructor. The screen is repainted only while frameCount is below 5.
 */
public final class MainMenuScreen implements o,s{
	com.badlogic.gdx.graphics.i camera;
	private com.badlogic.gdx.graphics.g2d.a font = Assets.font;
	boolean pressed = false;
	com.badlogic.gdx.graphics.g2d.f batch;
	com.badlogic.gdx.math.f touchPoint;
	static r prefs = com.badlogic.gdx.h.a.a("My Preferences");
	s nextScreen;
	com.badlogic.gdx.math.a.a playBounds;
	com.badlogic.gdx.math.a.a levelsBounds;
	com.badlogic.gdx.math.a.a howToPlayBounds;
	com.badlogic.gdx.math.a.a exitBounds;
	float timer =0;
	com.badlogic.gdx.g game;
	int frameCount = 0;
	float time = 0;
	public static boolean touched = false;
	boolean touchWasDown = false;
	com.badlogic.gdx.graphics.g2d.d layout;
	@Override
	public final void a(final float p_delta) {
		frameCount++;
		// touched is public and static. It is cleared at the start of every call and set only when
		// d.e() is true after a press has been seen, so it stays true at most until the next call
		// clears it.
		touched=false;
		
		// touchWasDown is set once d.f() has returned true and nothing in this class clears it.
		// After the first press, only d.e() and d.f() decide whether the buttons are tested.
		if(com.badlogic.gdx.h.d.f())
			touchWasDown = true;
		
		if(com.badlogic.gdx.h.d.e() &&touchWasDown){
			touched=true;
			if(com.badlogic.gdx.h.d.f()){
			camera.a(touchPoint.a(com.badlogic.gdx.h.d.a(),com.badlogic.gdx.h.d.c(), 0));
				// Buttons are tested in the order play, levels, how-to-play, exit, and only the
				// first box that holds touchPoint is acted on.
				if(playBounds.a(touchPoint)){
					if(GameSettings.vibrationEnabled)
						vibrate();
					
					LevelSelectScreen.levelStarted=false;				
					nextScreen = new GameScreen(game);
					Assets.prepareLevel();
					game.a(nextScreen);
				}
				else if(this.levelsBounds.a(this.touchPoint)){
					if(GameSettings.vibrationEnabled)
						vibrate();
					
					game.a(new LevelMenuScreen(game));
				}else if(this.howToPlayBounds.a(this.touchPoint)){
					if(GameSettings.vibrationEnabled)
						vibrate();
					
					game.a(new ScoreScreen(game));
				}else if(exitBounds.a(touchPoint)){
					try{
						if(GameSettings.vibrationEnabled)
							vibrate();						
						Assets.music.b();
						// If any step throws, the catch still calls System.gc() and
						// System.exit(0), so a tap on exit ends the process either way.
						this.finalize();
						Assets.dispose();
						System.gc();
						System.exit(0);
					}
					catch (final Throwable t){
						System.gc();
						System.exit(0);
					}
				}
			}
		  }

			 this.drawScreen();
		 }
	
	
	public MainMenuScreen(com.badlogic.gdx.g game){//constructor 
		super();		
		this.game=game;
		this.camera = new com.badlogic.gdx.graphics.i(150);
		this.camera.a.a(50,75,0);
				
		camera.a();
		batch = new com.badlogic.gdx.graphics.g2d.f();
		this.batch.e();
				
		// levelsBounds is first built at y=45 with scale 0.2 and then replaced below. Only the box
		// at y=30 and scale 0.14 is ever tested, which lines up with the levels label that
		// drawScreen paints at 30.
		this.playBounds = this.createButton(GameSettings.playLabel, this.font,0.2f,80);
		this.levelsBounds = this.createButton(GameSettings.levelsText, font,0.2f, 45);
		
		this.howToPlayBounds = this.createButton(GameSettings.howToPlayText, font,0.14f,45);
		this.levelsBounds = this.createButton(GameSettings.levelsText, font,0.14f, 30);
		this.exitBounds = this.createButton(GameSettings.exitLabel, font,0.14f, 15);
		
		this.touchPoint = new com.badlogic.gdx.math.f();
		drawScreen();
	}
	
	private void drawScreen(){
		// Only the first five frames after construction, or after a_(), c() or d() reset
		// frameCount, are painted, and none once f() has hidden the screen.
		if(frameCount<5){
			com.badlogic.gdx.graphics.c g = com.badlogic.gdx.h.b.b();
			g.glClearColor(0.3176f,0.5647f,0.8745f,1);
			g.glClear(GL10.GL_COLOR_BUFFER_BIT);
			this.batch.a(camera.f);
			this.batch.a();
			batch.a(Assets.backgroundTexture, 0, 0, 100, 150);
			batch.a(Assets.logoTexture,8,50,120,110);
			
			drawText("Bolittas",font,0.3f,115);
			drawText(GameSettings.playLabel,font,0.2f,80);
		
			drawText(GameSettings.howToPlayText,font,0.14f,45);
			drawText(GameSettings.levelsText,font,0.14f,30);
			drawText(GameSettings.exitLabel,font,0.14f,15);
			
			batch.c();
		}
	}
	

	/**
	 * Centres the text the same way as the other menu screens: x is 50 minus half of layout.a, and
	 * y is height plus half of layout.b.
	 */
	private void drawText(String letters,com.badlogic.gdx.graphics.g2d.a font,float scala,int height){
		font.a(scala);
		layout = font.a(letters);
		
		float x = 50-layout.a/2;
		float y = layout.b/2;	
		font.a(batch, letters, x, y+height);
	}
	
	//------------------------------------------------------------
	private com.badlogic.gdx.math.a.a createButton(String text, com.badlogic.gdx.graphics.g2d.a font,float scala,int y){
		 // Unlike the other screens, this version takes the scale as a parameter, so the play box
		 // at 0.2 fits the larger play label. Its corners are (48-w/2, y+h/2) and (52+w/2,
		 // y-4-h/2).
		 font.a(scala);
		 layout = font.a(text);
		 
		return new com.badlogic.gdx.math.a.a(new com.badlogic.gdx.math.f(48-layout.a/2,y+layout.b/2,0),
				 new com.badlogic.gdx.math.f(52+layout.a/2, y-4-layout.b/2,0));
		 
	}
	
	

	@Override
	public final void a(int p_width, int p_height){
	}

	@Override
	public final boolean a(int keycode) {
		// back key closes the game
		if(keycode==KeyEvent.KEYCODE_BACK){
			try{
				Assets.music.b();
				// Unlike the exit button, the back key also calls batch.b() before finalize(). The
				// catch still reaches System.exit(0) if any step throws.
				batch.b();
				this.finalize();
				Assets.dispose();
				System.gc();
				System.exit(0);
			}
			catch (final Throwable t){
				System.gc();
				System.exit(0);
			}
		}
		return false;
	}
	
	private static void vibrate(){
		if(GameSettings.vibrationEnabled)
			com.badlogic.gdx.h.d.a(new long[]{0, 0, 0, 90});		
	}
	@Override
	public final void a_() {
		// Resetting frameCount lets the next render calls repaint the menu.
		this.frameCount=0;
		com.badlogic.gdx.h.d.a(this);	
		com.badlogic.gdx.h.d.g();
		com.badlogic.gdx.h.d.h();
		
		
	}
	@Override
	public final void f() {
		// A hidden screen is never shown again and its batch is released: it paints no more.
		frameCount = 5;
		batch.b();
	}
	@Override
	public final void c() {
		frameCount=0;
		try{
			Assets.music.c();
			
		}
		catch (final Throwable t){
		}
	}
	@Override
	public final void d() {
		frameCount=0;
			if(GameSettings.soundEnabled){
				if(!Assets.music.d()){Assets.music.a();}
			}	
	}
	
	
}
