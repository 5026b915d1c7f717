/*
 * Shows the start screen: a title, a level line, and Play, Menu and Exit entries, or five
 * completion lines when prefs.b("Nivel", 1L) returns exactly 10. Each a(float) adds one to
 * frameCount, runs the same touched and isTouched gating as the score screen, and tests the point
 * from com.badlogic.gdx.h.d against the Play, Menu and Exit boxes in that order. Play switches to
 * the GameScreen made in the constructor, Menu to a new MainMenuScreen, and Exit ends the process.
 * drawMenu repaints only while frameCount is below 5; a_, c and d zero the count, and f sets it to
 * 5.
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

public final class StartScreen implements o, s
{
    /**
     * Static, so every StartScreen shares one prefs object.
     */
    static r prefs = com.badlogic.gdx.h.a.a("My Preferences");
    public static boolean isTouched = false;
    com.badlogic.gdx.graphics.g2d.d textBounds;
    private com.badlogic.gdx.graphics.g2d.a font;

    String levelText;
    com.badlogic.gdx.g game;
    com.badlogic.gdx.graphics.i camera;

    com.badlogic.gdx.math.a.a playBounds;
    com.badlogic.gdx.math.a.a menuBounds;
    com.badlogic.gdx.math.a.a exitBounds;

    LevelData levelData = new LevelData();
    boolean pressed = false;

    com.badlogic.gdx.graphics.g2d.f batch;
    com.badlogic.gdx.math.f touchPoint;
    s nextScreen;

    int frameCount = 0;
    /**
     * Latched by the first frame where h.d.f() returns true and never cleared in this class, so
     * later frames gate on h.d.e() alone.
     */
    boolean touched = false;

    public StartScreen(com.badlogic.gdx.g game)
    {
        font = Assets.font;
        this.game = game;
        camera = new com.badlogic.gdx.graphics.i(150);
        camera.a.a(50, 75, 0);
        camera.a();
        batch = new com.badlogic.gdx.graphics.g2d.f();
        // Each box uses the scale and y of its label in drawMenu's normal branch: Play 0.2 at 50,
        // Menu 0.14 at 30, Exit 0.14 at 15.
        playBounds = buttonBounds(GameSettings.playLabel, font, 0.2f, 50);
        menuBounds = buttonBounds(GameSettings.menuLabel, font, 0.14f, 30);
        exitBounds = buttonBounds(GameSettings.exitLabel, font, 0.14f, 15);
        touchPoint = new com.badlogic.gdx.math.f();
        // The GameScreen is made once here, so every Play tap on this instance passes that same
        // object to game.a.
        nextScreen = new GameScreen(game);
        drawMenu();
    }

    private com.badlogic.gdx.math.a.a buttonBounds(String text, com.badlogic.gdx.graphics.g2d.a textFont, float scale, int y)
    {
        font.a(scale);
        textBounds = textFont.a(text);
        return new com.badlogic.gdx.math.a.a(
                new com.badlogic.gdx.math.f(48 - textBounds.a / 2, y + textBounds.b / 2, 0),
                new com.badlogic.gdx.math.f(52 + textBounds.a / 2, y - 4 - textBounds.b / 2, 0));
    }

    private void drawMenu()
    {
        // only the first frames after a reset are redrawn
        if (frameCount < 5)
        {
            com.badlogic.gdx.graphics.c gl10 = com.badlogic.gdx.h.b.b();
            gl10.glClearColor(0.3176f, 0.5647f, 0.8745f, 1);
            gl10.glClear(GL10.GL_COLOR_BUFFER_BIT);
            batch.a(camera.f);
            batch.a();
            batch.a(Assets.backgroundTexture, 0, 0, 100, 150);
            batch.a(Assets.logoTexture, 8, 50, 120, 110);
            // The int cast is compared with exactly 10, so a larger value takes the normal branch;
            // f() brings any value of 10 or more down to 9.
            if ((int)prefs.b("Nivel", 1L) == 10)
            {
                drawText("Bolittas", font, 0.3f, 115);
                drawText(GameSettings.completedLine1, font, 0.12f, 90);
                drawText(GameSettings.completedLine2, font, 0.12f, 80);
                drawText(GameSettings.completedLine3, font, 0.12f, 70);
                drawText(GameSettings.completedLine4, font, 0.12f, 60);
                drawText(GameSettings.completedLine5, font, 0.12f, 50);
                drawText(GameSettings.menuLabel, font, 0.14f, 30);
                drawText(GameSettings.exitLabel, font, 0.14f, 15);
            }
            else
            {
                drawText("Bolittas", font, 0.3f, 115);
                // When LevelSelectScreen.levelStarted is set, the line names
                // LevelData.selectedLevel. Otherwise it shows the saved level, or 1 if none is
                // stored.
                if (LevelSelectScreen.levelStarted)
                {
                    levelText = GameSettings.replayLabel + " " + GameSettings.levelLabel + " " + LevelData.selectedLevel;
                } else
                {
                    levelText = GameSettings.levelLabel + " " + prefs.b("Nivel", 1L);
                }
                drawText(levelText, font, 0.14f, 80);
                drawText(GameSettings.playLabel, font, 0.2f, 50);
                drawText(GameSettings.menuLabel, font, 0.14f, 30);
                drawText(GameSettings.exitLabel, font, 0.14f, 15);
            }
            batch.c();
        }
    }

    private void drawText(String text, com.badlogic.gdx.graphics.g2d.a textFont, float scale, int y)
    {
        textFont.a(scale);
        textBounds = textFont.a(text);
        textFont.a(batch, text, 50 - (textBounds.a/2),  y + (textBounds.b/2));
    }

    private static void vibrate()
    {
        if (GameSettings.vibrationEnabled)
        {
            com.badlogic.gdx.h.d.a(new long[] {
                0L, 0L, 0L, 90L
            });
        }
    }

    public final void a(float delta)
    {
        frameCount = frameCount + 1;
        isTouched = false;
        if (com.badlogic.gdx.h.d.f())
        {
            touched = true;
        }
        if (com.badlogic.gdx.h.d.e() && touched)
        {
            isTouched = true;
            if (com.badlogic.gdx.h.d.f())
            {
                camera.a(touchPoint.a(com.badlogic.gdx.h.d.a(), com.badlogic.gdx.h.d.c(), 0.0F));
                // Only the first box that holds the point acts, so overlapping boxes favour Play,
                // then Menu.
                if (playBounds.a(touchPoint))
                {
                    vibrate();
                    game.a(nextScreen);
                }
                else if (menuBounds.a(touchPoint))
                {
                    vibrate();
                    game.a(new MainMenuScreen(game));
                }
                else if (exitBounds.a(touchPoint))
                {
                    // super.finalize() is Object.finalize, which declares Throwable, so the call
                    // must sit in a try; the catch still calls System.gc and System.exit(0), so a
                    // failure in any earlier step still ends the process.
                    try
                    {
                        vibrate();
                        Assets.music.b();
                        super.finalize();
                        Assets.dispose();
                        System.gc();
                        System.exit(0);
                    }
                    catch (Throwable throwable)
                    {
                        System.gc();
                        System.exit(0);
                    }
                }
            }
        }
        drawMenu();
    }

    public final void a(int width, int height)
    {
    }

    public final boolean a(int keycode)
    {
        // Both keys lead to a new MainMenuScreen; the two tests are separate, and false is
        // returned for every key.
        if (keycode == KeyEvent.KEYCODE_BACK)
        {
            game.a(new MainMenuScreen(game));
        }
        if (keycode == KeyEvent.KEYCODE_MENU)
        {
            game.a(new MainMenuScreen(game));
        }
        return false;
    }

    /**
     * a_, c and d all zero frameCount, so the next four renders repaint.
     */
    public final void a_()
    {
        frameCount = 0;
        com.badlogic.gdx.h.d.a(this);
        com.badlogic.gdx.h.d.g();
        com.badlogic.gdx.h.d.h();
    }

    public final void c()
    {
        frameCount = 0;
        try
        {
            Assets.music.c();
            return;
        }
        catch (Throwable throwable)
        {
            return;
        }
    }

    public final void d()
    {
        frameCount = 0;
        if (GameSettings.soundEnabled)
        {
            if (!Assets.music.d())
            {
                Assets.music.a();
                return;
            }
        }
    }

    public final void f()
    {
        // a saved level of 10 or more is stored back as 9
        if ((int)prefs.b("Nivel", 1L) >= 10)
        {
            // For a value of 12, 9 is written here; a later drawMenu that then reads 9 fails the
            // == 10 test and draws the level line and the Play entry.
            prefs.a("Nivel", 9L);
            prefs.a();
        }
        // A hidden screen is never shown again and its batch is released: it paints no more.
        frameCount = 5;
        batch.b();
    }
}
