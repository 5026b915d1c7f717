/*
 * Shows a 3 by 3 grid of level buttons and a menu label, opening each level only when the "Nivel"
 * value in the "My Preferences" store is high enough, and drawing an X over the digit of each
 * locked level. Every a(delta) call with a touch reads Nivel again, maps the touch into the
 * 100x150 drawing space and checks the boxes in turn. A hit on an open level sets levelStarted and
 * LevelData.selectedLevel, builds a fresh GameScreen, calls Assets.prepareLevel and hands the
 * screen to game.a. Drawing happens only while idleFrames is below 5, and here only a_, c and d
 * set it back to 0.
 */
package com.zensafen.screens;

import android.view.KeyEvent;

import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.o;
import com.badlogic.gdx.r;
import com.badlogic.gdx.s;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.f;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;
import com.zensafen.arena.LevelData;

import javax.microedition.khronos.opengles.GL10;

public final class LevelSelectScreen
implements o, s {

    /**
     * Same store name as IntroScreen2, whose reset writes the Nivel value read here.
     */
    static r prefs = h.a.a("My Preferences");
    /**
     * Set to true on a level choice, and back to false here and by the reset in IntroScreen2.
     */
    public static boolean levelStarted = false;
     g game;
     com.badlogic.gdx.graphics.i camera;
     f batch;
     private a font;
     d layout;
     /**
      * Counts a(delta) calls; the draw block runs only while it is below 5.
      */
     int idleFrames = 0;

     com.badlogic.gdx.math.a.a menuBox;
     com.badlogic.gdx.math.a.a level1Box;
     com.badlogic.gdx.math.a.a level2Box;
     com.badlogic.gdx.math.a.a level3Box;
     com.badlogic.gdx.math.a.a level4Box;
     com.badlogic.gdx.math.a.a level5Box;
     com.badlogic.gdx.math.a.a level6Box;
     com.badlogic.gdx.math.a.a level7Box;
     com.badlogic.gdx.math.a.a level8Box;
     com.badlogic.gdx.math.a.a level9Box;
     com.badlogic.gdx.math.f touchPoint;
     s nextScreen;
     LevelData progress = new LevelData();

    public LevelSelectScreen(g game) {
        levelStarted = false;
        font = Assets.font;
        this.game = game;
        camera = new com.badlogic.gdx.graphics.i(150.0f);
        camera.a.a(50, 75, 0);
        camera.a();
        batch = new f();
        font.a(0.14f);
        layout = font.a(GameSettings.menuLabel);
        // Built like IntroScreen2.createBox: 2 units wider than the text on each side and 4 units
        // lower, at the 0.14 scale and y = 30 the menu label is drawn with.
        menuBox = new com.badlogic.gdx.math.a.a(new com.badlogic.gdx.math.f(48 - layout.a / 2, 30 + layout.b / 2, 0),
                new com.badlogic.gdx.math.f(52 + layout.a / 2, 26 - layout.b / 2, 0));
        // Columns sit at x = 20, 46, 72 and rows at y = 88, 68, 48; the same pairs are used when
        // the digits are drawn, so boxes and labels line up.
        level1Box = createButtonBox("1", font, 20, 88);
        level2Box = createButtonBox("2", font, 46, 88);
        level3Box = createButtonBox("3", font, 72, 88);
        level4Box = createButtonBox("4", font, 20, 68);
        level5Box = createButtonBox("5", font, 46, 68);
        level6Box = createButtonBox("6", font, 72, 68);
        level7Box = createButtonBox("7", font, 20, 48);
        level8Box = createButtonBox("8", font, 46, 48);
        level9Box = createButtonBox("9", font, 72, 48);
        touchPoint = new com.badlogic.gdx.math.f();
        // Replaced by a fresh GameScreen each time a level is chosen.
        nextScreen = new GameScreen(game);
    }

    private static void vibrate() {
        if(GameSettings.vibrationEnabled) {
            h.d.a(new long[]{0, 0, 0, 90});
        }
    }

    private void drawText(String text, a font, float scale, int y) {
        font.a(scale);
        layout = font.a(text);
        font.a(batch, text, 50 -layout.a / 2, y + layout.b / 2);
    }

    /**
     * Unlike drawText, centres on any x as well as y, at scale 0.2.
     */
    private void drawButtonLabel(String text, a font, int x, int y) {
        font.a(0.2f);
        layout = font.a(text);
        font.a(batch, text, x - layout.a / 2, y + layout.b / 2);
    }

    /**
     * Gives a box that fits the text exactly, centred on (x, y): a digit 4 wide and 6 tall at (20,
     * 88) spans (18, 85) to (22, 91). Scale 0.2 must match drawButtonLabel.
     */
    private  com.badlogic.gdx.math.a.a createButtonBox(String text, a font, int x, int y) {
        this.font.a(0.2f);
        layout = font.a(text);
        return new com.badlogic.gdx.math.a.a(new com.badlogic.gdx.math.f(x - layout.a / 2, y - layout.b / 2, 0),
                new com.badlogic.gdx.math.f(x + layout.a / 2, y + layout.b / 2, 0));
    }

    @Override
    public  void a(float delta) {

        idleFrames++;

        if (h.d.f()) {
            camera.a(touchPoint.a(h.d.a(), h.d.c(), 0));
            
            // Read on each touch, with 1 as the default when the key is absent, so level 1 is open
            // before any value is stored.
            int levelo = (int)prefs.b("Nivel", 1L);
            
            if (level1Box.a(touchPoint)) {
                vibrate();                
                // Level 1 needs Nivel above 0, the others at least their own number; with Nivel =
                // 3, buttons 1 to 3 start and 4 to 9 only vibrate.
                if (levelo > 0) {
                    levelStarted = true;
                    LevelData.selectedLevel = 1;
                    // A new GameScreen is made after selectedLevel is set, rather than reusing the
                    // one from the constructor.
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            }
            else if (level2Box.a(touchPoint)) {
                vibrate();
                if (levelo >= 2) {
                    levelStarted = true;
                    LevelData.selectedLevel = 2;
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            } else if (level3Box.a(touchPoint)) {
                vibrate();
                if (levelo >= 3) {
                    levelStarted = true;
                    LevelData.selectedLevel = 3;
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            } else if (level4Box.a(touchPoint)) {
                vibrate();                
                if (levelo >= 4) {
                    levelStarted = true;
                    LevelData.selectedLevel = 4;
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            } else if (level5Box.a(touchPoint)) {
                vibrate();                
                if (levelo >= 5) {
                    levelStarted = true;
                    LevelData.selectedLevel = 5;
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            } else if (level6Box.a(touchPoint)) {
                vibrate();
                if (levelo >= 6) {
                    levelStarted = true;
                    LevelData.selectedLevel = 6;
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            } else if (level7Box.a(touchPoint)) {
                vibrate();                
                if (levelo >= 7) {
                    levelStarted = true;
                    LevelData.selectedLevel = 7;
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            } else if (level8Box.a(touchPoint)) {
                vibrate();
                if (levelo >= 8) {
                    levelStarted = true;
                    LevelData.selectedLevel = 8;
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            } else if (level9Box.a(touchPoint)) {
                vibrate();
                if (levelo >= 9) {
                    levelStarted = true;
                    LevelData.selectedLevel = 9;
                    nextScreen = new GameScreen(game);
                    Assets.prepareLevel();
                    game.a(nextScreen);
                }
            } else if (menuBox.a(touchPoint)) {
                vibrate();
                game.a(new LevelMenuScreen(game));
            }
        }

        // Touches above do not reset idleFrames here, so without a_, c or d the screen stops
        // repainting after five calls.
        if (idleFrames < 5) {       
            
            // limpia la pantalla
            com.badlogic.gdx.graphics.c gl = h.b.b();
            gl.glClearColor(0.3176f, 0.5647f, 0.8745f, 1f);
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

            batch.a(camera.f);
            batch.a();
           
            batch.a(Assets.backgroundTexture, 0, 0, 100, 150);
            batch.a(Assets.logoTexture, 8, 50, 120, 110);
            
            // Read again each frame, so a new Nivel shows in the X marks on the next drawn frame.
            int levelo = (int)prefs.b("Nivel", 1L);
            
            drawText("Bolittas", font, 0.3f, 115);            
            // Button 1 never gets an X, even when Nivel is 0 and its touch condition is not met.
            drawButtonLabel("1", font, 20, 88);
            // For a locked level the X is drawn on top of the digit at the same point, not in
            // place of it.
            drawButtonLabel("2", font, 46, 88); if(levelo < 2)drawButtonLabel("X", font, 46, 88);
            drawButtonLabel("3", font, 72, 88); if(levelo < 3)drawButtonLabel("X", font, 72, 88);
            drawButtonLabel("4", font, 20, 68); if(levelo < 4)drawButtonLabel("X", font, 20, 68);
            drawButtonLabel("5", font, 46, 68); if(levelo < 5)drawButtonLabel("X", font, 46, 68);
            drawButtonLabel("6", font, 72, 68); if(levelo < 6)drawButtonLabel("X", font, 72, 68);
            drawButtonLabel("7", font, 20, 48); if(levelo < 7)drawButtonLabel("X", font, 20, 48);
            drawButtonLabel("8", font, 46, 48); if(levelo < 8)drawButtonLabel("X", font, 46, 48);
            drawButtonLabel("9", font, 72, 48); if(levelo < 9)drawButtonLabel("X", font, 72, 48);
            // Drawn at scale 0.14 and y = 30, the values menuBox was measured with.
            drawText(GameSettings.menuLabel, font, 0.14f, 30);

            batch.c();
        }

    }

    @Override
    public void a(int width, int height) {
    }

    @Override
    public  void a_() {
        // Setting idleFrames to 0 lets drawing resume when the screen is shown.
        idleFrames = 0;
        h.d.a(this);
        h.d.g();
        h.d.h();
    }

    @Override
    public  void c() {
        idleFrames = 0;
        // Any Throwable from the music call is swallowed.
        try {
            Assets.music.c();
        } catch (Throwable t) {
        }
    }

    @Override
    public  void d() {
        idleFrames = 0;
        // Music starts only if sound is on and Assets.music.d() is false.
        if (GameSettings.soundEnabled && !Assets.music.d()) {
            Assets.music.a(); // Inicia audio...
        }
    }

    @Override
    public  void f() {
        // A hidden screen is never shown again and its batch is released: it paints no more.
        idleFrames = 5;
        batch.b();
    }

    @Override
    public  boolean a(int keycode) {
        // Both key checks run independently, and false is returned for every key.
        if (keycode == KeyEvent.KEYCODE_BACK) {
            game.a(new LevelMenuScreen(game));
        }
        if (keycode == KeyEvent.KEYCODE_MENU) {
            game.a(new MainMenuScreen(game));
        }
        return false;
    }
}
