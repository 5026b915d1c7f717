/*
 * Runs one level of play in a(float delta), which takes touch input, steps a state machine kept in
 * LevelData.state, stores per-level best results through prefs, and then passes tiles, HUD,
 * enemies, player and stars to batch in that order. State 0 is the running level. States 3 (all
 * balls taken), 6 (time up) and 4 (back area touched) each end in state 1 or a new screen. Timing
 * rests on the static startTime, which a(int,int) and the state handlers reset. The flashing flags
 * are static, so the constructor clears them for each new instance.
 */
package com.zensafen.screens;

import android.view.KeyEvent;

import com.badlogic.gdx.o;
import com.badlogic.gdx.r;
import com.badlogic.gdx.s;
import com.badlogic.gdx.utils.v;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;
import com.zensafen.arena.Enemy;
import com.zensafen.arena.LevelData;
import com.zensafen.arena.Player;
import com.zensafen.arena.Star;

public final class GameScreen implements o, s{
	LevelData world;
	com.badlogic.gdx.g game;
	com.badlogic.gdx.graphics.g2d.f batch;

	/**
	 * Seconds since startTime, recomputed only while LevelData.state is 0.
	 */
	public static float elapsedSeconds;
	public static boolean timeUp;
	public static boolean starsFlashing;
	public static boolean playerFlashing;
	boolean wasTouched = false;
	/**
	 * Rebuilt on each call in state 0; when a level ends with (int)timeLeft equal to 0 it is
	 * forced to "T: 0", otherwise it keeps the last running value.
	 */
	public static String timeText;
	public static com.badlogic.gdx.math.f tmpVector = new com.badlogic.gdx.math.f();
	public static com.badlogic.gdx.graphics.i camera;
	/**
	 * Touch region for the back button: corners (0,100) and (9,110) enclose the 8-by-8 back-button
	 * texture placed at (1,101).
	 */
	com.badlogic.gdx.math.a.a bounds;
	public static boolean touched = false;
	public static com.badlogic.gdx.math.f touchPoint;
	public static float moveY;
	public static float topY;
	public static float dragX;
	public static float dragY;
	public static float screenWidth;
	public static float screenHeight;
	static int initialState = 1;
	/**
	 * An enemy whose type equals this gets ballTexture and a falling phase; any other type gets
	 * enemyTexture and a rising phase.
	 */
	static int normalType = 0;
	/**
	 * Source of the EstrellasNivelN and TiempoNivelN keys used by updateRecords.
	 */
	r prefs = com.badlogic.gdx.h.a.a("My Preferences");
	int levelCounter = 0;
	float fadeTimer = 0;
	/**
	 * Set at construction, but a(float) re-reads LevelData.player before each use.
	 */
	Player player = LevelData.player;
	float flashElapsed = 0;
	public static float timeLimit;
	/**
	 * blinkTime and blinkCount are shared by the star, time and player flashing sections, so every
	 * section that is flashing adds delta to the same timer.
	 */
	float blinkTime = 0;
	int blinkCount = 0;
	public static long startTime;
	/**
	 * timeLimit minus elapsedSeconds; it goes negative once time runs out, e.g. 30 - 30.4 = -0.4.
	 */
	float timeLeft;
	float delay1;
	float delay2;
	int starCount;
	int enemyCount;
	int starIndex;
	int enemyIndex;
	float hudX = 39;
	float hudY = 25;
	com.badlogic.gdx.graphics.g2d.d layout;
	private com.badlogic.gdx.graphics.g2d.a font;
	String scoreText;
	String maxScoreText;
	String maxTimeText;

	/**
	 * The static flash flags would otherwise keep values from an earlier instance, so they are
	 * cleared here before a fresh LevelData, batch and camera are set up.
	 */
	public GameScreen(com.badlogic.gdx.g game) {
		timeUp = false;
		starsFlashing = false;
		playerFlashing = false;
		font = Assets.font;
		touchPoint = new com.badlogic.gdx.math.f();
		world = new LevelData();
		this.game = game;
		batch = new com.badlogic.gdx.graphics.g2d.f();
		screenWidth = com.badlogic.gdx.h.b.f();
		screenHeight = com.badlogic.gdx.h.b.e();
		// Each screenRatio uses its own constructor value and y position; x stays 50 in every
		// case, and other values fall back to default.
		switch(GameSettings.screenRatio){
		case 1:
			camera = new com.badlogic.gdx.graphics.i(132); 
			camera.a.a(50, 102, 0);
			break;
		case 2:
			camera = new com.badlogic.gdx.graphics.i(150); 
			camera.a.a(50, 92, 0);
			break;
		case 3:
			camera = new com.badlogic.gdx.graphics.i(175.5f); 
			camera.a.a(50, 80, 0);
			break;
		case 4:
			camera = new com.badlogic.gdx.graphics.i(168); 
			camera.a.a(50, 84, 0);
			break;
		case 5:
			camera = new com.badlogic.gdx.graphics.i(158.99998f); 
			camera.a.a(50, 90, 0);
			break;
		case 6:
			camera = new com.badlogic.gdx.graphics.i(172.5f); 
			camera.a.a(50, 83, 0);
			break;
		case 7:
			camera = new com.badlogic.gdx.graphics.i(175.5f); 
			camera.a.a(50, 80, 0);
			break;
		default:
			camera = new com.badlogic.gdx.graphics.i(150); 
			camera.a.a(50, 85, 0);
			break;

		}
		camera.a();
		bounds = new com.badlogic.gdx.math.a.a(new com.badlogic.gdx.math.f(0, 100, 0), new com.badlogic.gdx.math.f(9, 110, 0));
	}

	/**
	 * The back and menu keys both pass a new MainMenuScreen to game.a; the method returns false
	 * for every key, those two included.
	 */
	@Override
	public final boolean a(int keycode) {
		// Android back key
		if (keycode == KeyEvent.KEYCODE_BACK) {
			game.a(new MainMenuScreen(this.game));
		}
		// Android menu key
		if (keycode == KeyEvent.KEYCODE_MENU) {
			game.a(new MainMenuScreen(this.game));
		} 
		return false;
	}

	/**
	 * Balls left (maxEnemies minus score) is the primary record, and lower is better. A lower
	 * count replaces the stored count and sets the time key to 0, then to levelTime if that is
	 * greater. An equal count only raises the stored time. Levels outside 1 to 9 change nothing.
	 */
	private void updateRecords() {
		switch (LevelData.level) {
		case 1:
			int level1Stars = LevelData.maxEnemies - LevelData.score;
			// Example: timeLeft 17.6 casts to 17 and is stored as 18; 0.7 or -0.3 cast to 0, so a
			// finish inside the last partial second is stored as 0.
			int level1Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			// The second argument to prefs.b differs per level: 20, 40, 30, 50, 40, 60, 40, 70,
			// 100 for levels 1 to 9.
			if(level1Stars < prefs.b("EstrellasNivel1", 20L)){
				prefs.a("EstrellasNivel1", level1Stars);
				prefs.a();
				prefs.a("TiempoNivel1", 0L);
				prefs.a();
				if(level1Time > prefs.b("TiempoNivel1", 0L)){
					prefs.a("TiempoNivel1", level1Time); 	
					prefs.a();
				}
			} else if (level1Stars == prefs.b("EstrellasNivel1", 20L)){
				if(level1Time > prefs.b("TiempoNivel1", 0L)){
					prefs.a("TiempoNivel1", level1Time); 	
					prefs.a();
				}
			}
			break;

		// Same scheme as level 1, with keys ending in 2.
		case 2:
			int level2Stars = LevelData.maxEnemies - LevelData.score;
			int level2Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			if(level2Stars < prefs.b("EstrellasNivel2", 40L)){
				prefs.a("EstrellasNivel2", level2Stars);
				prefs.a();
				prefs.a("TiempoNivel2", 0L);
				prefs.a();
				if(level2Time > prefs.b("TiempoNivel2", 0L)){
					prefs.a("TiempoNivel2", level2Time); 	
					prefs.a();
				}
			} else if (level2Stars == prefs.b("EstrellasNivel2", 40L)){
				if(level2Time > prefs.b("TiempoNivel2", 0L)){
					prefs.a("TiempoNivel2", level2Time); 	
					prefs.a();
				}
			}
			break;

		case 3:
			int level3Stars = LevelData.maxEnemies - LevelData.score;
			int level3Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			if(level3Stars < prefs.b("EstrellasNivel3", 30L)){
				prefs.a("EstrellasNivel3", level3Stars);
				prefs.a();
				prefs.a("TiempoNivel3", 0L);
				prefs.a();
				if(level3Time > prefs.b("TiempoNivel3", 0L)){
					prefs.a("TiempoNivel3", level3Time); 	
					prefs.a();
				}
			} else if (level3Stars == prefs.b("EstrellasNivel3", 30L)){
				if(level3Time > prefs.b("TiempoNivel3", 0L)){
					prefs.a("TiempoNivel3", level3Time); 	
					prefs.a();
				}
			}
			break;

		case 4:
			int level4Stars = LevelData.maxEnemies - LevelData.score;
			int level4Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			if(level4Stars < prefs.b("EstrellasNivel4", 50L)){
				prefs.a("EstrellasNivel4", level4Stars);
				prefs.a();
				prefs.a("TiempoNivel4", 0L);
				prefs.a();
				if(level4Time > prefs.b("TiempoNivel4", 0L)){
					prefs.a("TiempoNivel4", level4Time); 	
					prefs.a();
				}
			} else if (level4Stars == prefs.b("EstrellasNivel4", 50L)){
				if(level4Time > prefs.b("TiempoNivel4", 0L)){
					prefs.a("TiempoNivel4", level4Time); 	
					prefs.a();
				}
			}		
			break;

		case 5:
			int level5Stars = LevelData.maxEnemies - LevelData.score;
			int level5Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			if(level5Stars < prefs.b("EstrellasNivel5", 40L)){
				prefs.a("EstrellasNivel5", level5Stars);
				prefs.a();
				prefs.a("TiempoNivel5", 0L);
				prefs.a();
				if(level5Time > prefs.b("TiempoNivel5", 0L)){
					prefs.a("TiempoNivel5", level5Time); 	
					prefs.a();
				}
			} else if (level5Stars == prefs.b("EstrellasNivel5", 40L)){
				if(level5Time > prefs.b("TiempoNivel5", 0L)){
					prefs.a("TiempoNivel5", level5Time); 	
					prefs.a();
				}
			}		
			break;

		case 6:
			int level6Stars = LevelData.maxEnemies - LevelData.score;
			int level6Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			if(level6Stars < prefs.b("EstrellasNivel6", 60L)){
				prefs.a("EstrellasNivel6", level6Stars);
				prefs.a();
				prefs.a("TiempoNivel6", 0L);
				prefs.a();
				if(level6Time > prefs.b("TiempoNivel6", 0L)){
					prefs.a("TiempoNivel6", level6Time); 	
					prefs.a();
				}
			} else if (level6Stars == prefs.b("EstrellasNivel6", 60L)){
				if(level6Time > prefs.b("TiempoNivel6", 0L)){
					prefs.a("TiempoNivel6", level6Time); 	
					prefs.a();
				}
			}		
			break;

		case 7:
			int level7Stars = LevelData.maxEnemies - LevelData.score;
			int level7Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			if(level7Stars < prefs.b("EstrellasNivel7", 40L)){
				prefs.a("EstrellasNivel7", level7Stars);
				prefs.a();
				prefs.a("TiempoNivel7", 0L);
				prefs.a();
				if(level7Time > prefs.b("TiempoNivel7", 0L)){
					prefs.a("TiempoNivel7", level7Time); 	
					prefs.a();
				}
			} else if (level7Stars == prefs.b("EstrellasNivel7", 40L)){
				if(level7Time > prefs.b("TiempoNivel7", 0L)){
					prefs.a("TiempoNivel7", level7Time); 	
					prefs.a();
				}
			}		
			break;

		case 8:
			int level8Stars = LevelData.maxEnemies - LevelData.score;
			int level8Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			if(level8Stars < prefs.b("EstrellasNivel8", 70L)){
				prefs.a("EstrellasNivel8", level8Stars);
				prefs.a();
				prefs.a("TiempoNivel8", 0L);
				prefs.a();
				if(level8Time > prefs.b("TiempoNivel8", 0L)){
					prefs.a("TiempoNivel8", level8Time); 	
					prefs.a();
				}
			} else if (level8Stars == prefs.b("EstrellasNivel8", 70L)){
				if(level8Time > prefs.b("TiempoNivel8", 0L)){
					prefs.a("TiempoNivel8", level8Time); 	
					prefs.a();
				}
			}		
			break;

		case 9:
			int level9Stars = LevelData.maxEnemies - LevelData.score;
			int level9Time = (int)timeLeft != 0 ? (int)timeLeft + 1 : 0;
			if(level9Stars < prefs.b("EstrellasNivel9", 100L)){
				prefs.a("EstrellasNivel9", level9Stars);
				prefs.a();
				prefs.a("TiempoNivel9", 0L);
				prefs.a();
				if(level9Time > prefs.b("TiempoNivel9", 0L)){
					prefs.a("TiempoNivel9", level9Time); 	
					prefs.a();
				}
			} else if (level9Stars == prefs.b("EstrellasNivel9", 100L)){
				if(level9Time > prefs.b("TiempoNivel9", 0L)){
					prefs.a("TiempoNivel9", level9Time); 	
					prefs.a();
				}
			}		
			break;
		}
	}

	/**
	 * The loop counters are instance fields, so the loop state lives on the screen; each Star uses
	 * the shared Star.size for both dimensions.
	 */
	private void drawStars(){
		starCount = LevelData.stars.size();
		for (starIndex = 0; starIndex < starCount; starIndex++){
			Star star = LevelData.stars.get(starIndex);
			batch.a(Assets.starTexture, star.position.a, star.position.b, Star.size, Star.size);
		}
	}

	/**
	 * Phase changes by one per call, not by delta, so its rate follows the call rate.
	 */
	private void animateEnemies(){
		enemyCount = LevelData.enemies.size();
		for (enemyIndex = 0; enemyIndex < enemyCount; enemyIndex++){
			Enemy enemy = LevelData.enemies.get(enemyIndex);

			if(enemy.type == normalType){
				enemy.phase -= 1;
				batch.a(Assets.ballTexture, enemy.position.a, enemy.position.b, enemy.phase);
			} else{
				enemy.phase += 1;
				batch.a(Assets.enemyTexture, enemy.position.a, enemy.position.b, enemy.phase);
			}
		}
	}

	/**
	 * Order on each call: sleep, touch handling (which may set state 4), the state switch, then
	 * every batch call between batch.a() and batch.c(). Case 4 returns before the batch calls.
	 */
	@Override
	public final void a(float delta) {
		try {
			Thread.sleep((long) (11 - com.badlogic.gdx.h.b.g()));
		} catch (InterruptedException e) {}
		touched = false;
		if (com.badlogic.gdx.h.d.f()) { 
			// wasTouched latches true on the first h.d.f() and is never cleared here, so touched
			// is only set after that first touch.
			wasTouched = true;
		}

		if(com.badlogic.gdx.h.d.e() && wasTouched){
			touched = true;

			if (com.badlogic.gdx.h.d.f()) { 
				camera.a(touchPoint.a(com.badlogic.gdx.h.d.a(), com.badlogic.gdx.h.d.c(), 0));	

				// A touch inside bounds sets state 4, which the switch below handles on this same
				// call. The vibration pattern only runs when vibrationEnabled is on.
				if(bounds.a(touchPoint)){
					if(GameSettings.vibrationEnabled){
						com.badlogic.gdx.h.d.a(new long[] {0, 0, 0, 90});
					}
					LevelData.state = 4;
				}
			}
		}

		switch (LevelData.state) {
		// Level running
		case 0:
			long newTime = System.nanoTime();
			// Nanoseconds to seconds: 12,400,000,000 ns gives 12.4 s, and with timeLimit 30
			// timeLeft becomes 17.6.
			elapsedSeconds = (newTime - startTime) / 1000000000.0f;
			timeLeft = timeLimit - elapsedSeconds;

			// The time-up and all-balls checks are independent. If both hold on one call, the
			// later one writes state 3 over 6, while timeUp stays true.
			if (elapsedSeconds > timeLimit) {
				LevelData.state = 6;
				timeUp = true;
				if (GameSettings.soundEnabled) {
					Assets.timeUpMusic.c();
					Assets.timeUpMusic.a();
				}
			}

			// This fires once score reaches maxEnemies, which is when the HUD count of balls left
			// (maxEnemies - score) is zero or below.
			if(LevelData.maxEnemies <= LevelData.score){
				LevelData.state = 3;
				starsFlashing = true;
				if (GameSettings.soundEnabled) {
					Assets.starMusic.c();
					Assets.starMusic.a();
				}
			} 
			world.update(delta);
			break;

		case 1:
			// State 1 follows every ended level. Here timeLeft no longer changes, so repeated
			// calls only change prefs if an equal count meets a greater time.
			updateRecords();
			break;

		// All stars collected
		case 3:
			// Records are saved before the state leaves 3, so this branch runs once. delay1 (2) is
			// smaller than delay2 (4.5), so StartLevelTask gets the earlier delay and RestartTask
			// the later one.
			updateRecords();
			LevelData.state = 1;

			// (int)timeLeft is 0 for any value between -1 and 1, e.g. 0.6, whose running label was
			// "T: 1", so the label is set to "T: 0".
			if ((int)timeLeft == 0) {
				timeText = "T: 0";
			}
			startTime = System.nanoTime();
			delay1 = 2;
			v.a(new StartLevelTask(this), delay1);
			delay2 = 4.5f;
			v.a(new RestartTask(this), delay2);			
			break;

		// Back button pressed
		case 4:
			// Leaving state 4 first keeps a later a(float) on this instance out of this case. The
			// return skips every batch call on this call.
			LevelData.state = 1;
			startTime = System.nanoTime();
			game.a(new StartScreen(this.game));				
			return;

		// Time is up
		case 6:
			// Same ending as case 3, except that LevelData.scheduleReset replaces the two tasks.
			updateRecords();
			LevelData.state = 1;

			if ((int)timeLeft == 0) {
				timeText = "T: 0";
			}

			startTime = System.nanoTime();
			LevelData.scheduleReset();
			break;
		}

		batch.a(camera.f);	

		batch.a();
		
		// Tiles at x 10 and 50 cover 10 to 90, the width of the 80-unit block at x 10. The columns
		// at -30 and 90 sit just outside it, from minY-80 to minY+80.
		batch.a(Assets.tileTexture, 10, 140, 40, 40);
		batch.a(Assets.tileTexture, 50, 140, 40, 40);
		batch.a(Assets.tileTexture, 10, LevelData.minY - 40, 40, 40);
		batch.a(Assets.tileTexture, 50, LevelData.minY - 40, 40, 40);
		batch.a(Assets.tileTexture, 10, LevelData.minY - 80, 40, 40);
		batch.a(Assets.tileTexture, 50, LevelData.minY - 80, 40, 40);
		
		batch.a(Assets.tileTexture, -30, LevelData.minY - 80, 40, 40);
		batch.a(Assets.tileTexture, -30, LevelData.minY - 40, 40, 40);
		batch.a(Assets.tileTexture, -30, LevelData.minY, 40, 40);
		batch.a(Assets.tileTexture, -30, LevelData.minY + 40, 40, 40);
		batch.a(Assets.tileTexture, -30, LevelData.minY + 80, 40, 40);

		batch.a(Assets.tileTexture, 90, LevelData.minY - 80, 40, 40);
		batch.a(Assets.tileTexture, 90, LevelData.minY - 40, 40, 40);
		batch.a(Assets.tileTexture, 90, LevelData.minY, 40, 40);
		batch.a(Assets.tileTexture, 90, LevelData.minY + 40, 40, 40);
		batch.a(Assets.tileTexture, 90, LevelData.minY + 80, 40, 40);
		

		batch.a(Assets.blockTexture, 10, LevelData.minY, 80, 70);

		//Back button
		batch.a(Assets.backButtonTexture, 1, 101, 8, 8);
		
		//HUD blocks
		batch.a(Assets.blockTexture, 12, 142, 23, 8);
		// The three 23-wide blocks start at x 12, 38 and 65. The level label is centred near 25,
		// the ball count near 53 and the time near 75.
		batch.a(Assets.blockTexture, 65, 142, 23, 8);
		batch.a(Assets.blockTexture, 38, 142, 23, 8);
		//End HUD blocks

		//HUD graphic and text
		scoreText = GameSettings.levelLabel + ": " + LevelData.level;
		maxScoreText = "N: 99";
		font.a(0.1f);
		// The offset comes from the layout of "N: 99", not of scoreText, so the label's x does not
		// depend on the level number.
		layout = new com.badlogic.gdx.graphics.g2d.d(font.a(maxScoreText));		
		font.a(batch, scoreText, 25 - layout.a / 2, 148.5f);
		
		//Stars
		scoreText = "" + (LevelData.maxEnemies - LevelData.score);
		font.a(0.1f);	
		layout = new com.badlogic.gdx.graphics.g2d.d(font.a(scoreText));

		// The text and icon calls run only while blinkTime is under 0.1, and nothing runs from 0.1
		// to 0.2. At 0.2 a cycle is counted and the timer resets; after 3 cycles flashing stops.
		if(starsFlashing){
			blinkTime += delta;
			if(blinkTime < 0.1f){
				font.a(batch, scoreText, 53 - layout.a / 2, 148.5f);
				batch.a(Assets.ballTexture, 49 - layout.a / 2 - 3, 143.5f, 5, 5);
			} else if (blinkTime >= 0.2f){
				blinkCount++;
				if(blinkCount >= 3){
					blinkCount = 0;
					starsFlashing = false;
				}
				blinkTime = 0;
			}
		} else{			
			font.a(batch, scoreText, 53 - layout.a / 2, 148.5f);		
			batch.a(Assets.ballTexture, 49 - layout.a / 2 - 3, 143.5f, 5, 5);
		}

		//Tiempo
		if (LevelData.state == 0) {
			// Adding 1 before the cast rounds partial seconds up: 17.6 shows T: 18, and 0.2 shows
			// T: 1.
			timeText = "T: " + (int)(timeLeft + 1);
		}

		maxTimeText = "T: 99";
		font.a(0.1f);	
		// The layout of "T: 99" gives a fixed offset, whatever timeText holds.
		layout = new com.badlogic.gdx.graphics.g2d.d(font.a(maxTimeText));

		if(timeUp){
			blinkTime += delta;
			if(blinkTime < 0.1f){
				font.a(batch, timeText, 75 - layout.a / 2, 148.5f);
			} else if (blinkTime >= 0.2f){
				blinkCount++;
				if(blinkCount >= 3){
					blinkCount = 0;
					timeUp = false;
				}
				blinkTime = 0;
			}
		} else{			
			font.a(batch, timeText, 75 - layout.a / 2, 148.5f);		
		}
		//End HUD text and graphic

		animateEnemies();

		player = LevelData.player;
		if(playerFlashing){
			blinkTime += delta;
			if(blinkTime < 0.1f){
				batch.a(Assets.playerTexture, player.position.a, player.position.b, player.width, player.height);
			} else if (blinkTime >= 0.2f){
				blinkCount++;
				// The player flashes for 2 cycles, against 3 for the stars and the time.
				if(blinkCount >= 2){
					blinkCount = 0;
					playerFlashing = false;
				}
				blinkTime = 0;
			}
		} else{			
			batch.a(Assets.playerTexture, player.position.a, player.position.b, player.width, player.height);
		}

		drawStars();

		batch.c();
	}


	@Override
	public final void a(int width, int height) {
		// Resetting startTime makes elapsedSeconds in state 0 count from zero again after this
		// call.
		GameScreen.startTime = System.nanoTime();
	}

	@Override
	public final void a_() {
		com.badlogic.gdx.h.d.a(this);
		com.badlogic.gdx.h.d.g();
		com.badlogic.gdx.h.d.h();
	}


	@Override
	public final void c() {
		// Any Throwable from Assets.music.c() is caught and dropped, so this method never throws.
		try{
			Assets.music.c();
		}	catch (Throwable  e){}
	}

	@Override
	public final void d() {
		// The StartScreen is handed to game.a whatever the sound setting. music.a() needs
		// soundEnabled true and music.d() false.
		game.a(new StartScreen(this.game));
		if(GameSettings.soundEnabled){
			if(!Assets.music.d()){
				Assets.music.a();
			}
		}
	}


	@Override
	public final void f() {
		batch.b();
	}


}
