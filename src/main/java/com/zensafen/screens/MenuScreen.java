/*
 * Shows the options screen with sound and vibration toggles and a back entry. Each a(float) adds
 * one to frameCount. When h.d.f() returns true, it tests the point from com.badlogic.gdx.h.d
 * against the three boxes made in the constructor, then calls drawMenu, which repaints only while
 * frameCount is below 5. A toggle flips its GameSettings flag, writes 1 or 0 under "Sound" or
 * "Vibrat" in the static prefs, and zeroes frameCount so the new on or off label gets painted. The
 * back box and the back key switch to a new LevelMenuScreen, and the menu key switches to a new
 * MainMenuScreen.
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

public final class MenuScreen implements o, s
{
    /**
     * Static, so every MenuScreen shares one prefs object.
     */
    static r prefs = com.badlogic.gdx.h.a.a("My Preferences");
    com.badlogic.gdx.graphics.g2d.d textBounds;
    private com.badlogic.gdx.graphics.g2d.a font;

    com.badlogic.gdx.g game;
    s nextScreen;
    LevelData levelData = new LevelData();
    boolean pressed = false;
    com.badlogic.gdx.graphics.i camera;
    com.badlogic.gdx.graphics.g2d.f batch;

    com.badlogic.gdx.math.a.a soundButtonBounds;
    com.badlogic.gdx.math.a.a vibrationButtonBounds;
    com.badlogic.gdx.math.a.a backButtonBounds;

    com.badlogic.gdx.math.f touchPoint;

    int frameCount = 0;

    /**
     * Static; each constructor sets it back to false.
     */
    public static boolean navigating = false;

    public MenuScreen(com.badlogic.gdx.g game)
    {
        navigating = false;
        font = Assets.font;
        this.game = game;
        camera = new com.badlogic.gdx.graphics.i(150f);
        camera.a.a(50, 75, 0);
        camera.a();
        batch = new com.badlogic.gdx.graphics.g2d.f();
        // The sound and vibration boxes are measured from the text ending in onLabel and keep that
        // size while the offLabel text is drawn.
        soundButtonBounds = buttonBounds(GameSettings.soundLabel + ": " + GameSettings.onLabel, font, 70);
        vibrationButtonBounds = buttonBounds(GameSettings.vibrationLabel + ": " + GameSettings.onLabel, font, 55);
        backButtonBounds = buttonBounds(GameSettings.backLabel, font, 15);
        touchPoint = new com.badlogic.gdx.math.f();
        nextScreen = new GameScreen(game);
        drawMenu();
    }

    /**
     * The box is 2 units wider than the text on each side of x 50 and reaches 4 below it. Width
     * 40, height 10 and y 70 give corners (28, 75) and (72, 61). The scale is fixed at 0.14, which
     * is the scale drawText uses for these labels.
     */
    private com.badlogic.gdx.math.a.a buttonBounds(String text, com.badlogic.gdx.graphics.g2d.a textFont, int y)
    {
        // Scale is set on the field font while textFont is measured; the callers pass that same
        // font, so the measurement uses 0.14.
        font.a(0.14f);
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
            batch.c();
            batch.a();
            drawText("Bolittas", font, 0.3f, 115);
            // Each label's y matches the y its box was built with: 70 for sound, 55 for vibration,
            // 15 for back.
            if (GameSettings.soundEnabled)
            {
                drawText(GameSettings.soundLabel + ": " + GameSettings.onLabel, font, 0.14f, 70);
            }
            else
            {
                drawText(GameSettings.soundLabel + ": " + GameSettings.offLabel, font, 0.14f, 70);
            }
            if (GameSettings.vibrationEnabled)
            {
                drawText(GameSettings.vibrationLabel + ": " + GameSettings.onLabel, font, 0.14f, 55);
            }
            else
            {
                drawText(GameSettings.vibrationLabel + ": " + GameSettings.offLabel, font, 0.14f, 55);
            }
            drawText(GameSettings.backLabel, font, 0.14f, 15);
            batch.c();
        }
    }

    private void drawText(String text, com.badlogic.gdx.graphics.g2d.a textFont, float scale, int y)
    {
        textFont.a(scale);
        textBounds = textFont.a(text);
        textFont.a(batch, text, 50 - (textBounds.a / 2), y + (textBounds.b / 2));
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
        if (com.badlogic.gdx.h.d.f())
        {
            // The boxes are tested in the order sound, vibration, back, so at most one acts per
            // frame.
            camera.a(touchPoint.a(com.badlogic.gdx.h.d.a(), com.badlogic.gdx.h.d.c(), 0.0F));
            if (soundButtonBounds.a(touchPoint))
            {
                vibrate();
                // Zeroing the count lets the next four renders repaint the changed label; without
                // it the screen would keep showing the old state.
                frameCount = 0;
                if (GameSettings.soundEnabled)
                {
                    GameSettings.soundEnabled = false;
                    prefs.a("Sound", 0L);
                    prefs.a();
                    // Any Throwable from Assets.music.c() is ignored, and by then the flag and
                    // preference are already updated.
                    try
                    {
                        Assets.music.c();
                    }
                    catch (Throwable throwable) { }
                }
                else
                {
                    GameSettings.soundEnabled = true;
                    prefs.a("Sound", 1L);
                    prefs.a();
                    Assets.music.a();
                }
            }
            else
            {
                if (vibrationButtonBounds.a(touchPoint))
                {
                    // vibrate() runs before the flag flips, so switching vibration off still gives
                    // one pulse and switching it on gives none.
                    vibrate();
                    frameCount = 0;
                    if (GameSettings.vibrationEnabled)
                    {
                        GameSettings.vibrationEnabled = false;
                        prefs.a("Vibrat", 0L);
                        prefs.a();
                    }
                    else
                    {
                        GameSettings.vibrationEnabled = true;
                        prefs.a("Vibrat", 1L);
                        prefs.a();
                    }
                }
                else
                {
                    if (backButtonBounds.a(touchPoint))
                    {
                        vibrate();
                        // The screen is replaced with a new LevelMenuScreen, and drawMenu still
                        // runs once more at the end of this call.
                        game.a(new LevelMenuScreen(game));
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
        // The two keycodes are checked separately, and false is returned whatever the key.
        if (keycode == KeyEvent.KEYCODE_BACK)
        {
            game.a(new LevelMenuScreen(game));
        }
        if (keycode == KeyEvent.KEYCODE_MENU)
        {
            game.a(new MainMenuScreen(game));
        }
        return false;
    }

    public final void a_()
    {
        // a_, c and d all zero frameCount so the next four renders repaint; f instead sets it to
        // 5.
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
        // Assets.music.a() is called only when sound is on and Assets.music.d() returns false.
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
        // A hidden screen is never shown again and its batch is released: it paints no more.
        frameCount = 5;
        batch.b();
    }
}
