/*
 * Shows an information screen: a title, five GameSettings info lines from y 90 down to 50 and a
 * back label at y 30, all painted by drawScreen only while frameCount is below 5. Each a(float)
 * adds one to frameCount, clears isTouched, and checks the point from com.badlogic.gdx.h.d against
 * backButtonBounds, switching to a new MainMenuScreen on a hit. The back and menu keys make the
 * same switch. a_, c and d zero frameCount so the picture is repainted, and f sets it to 5.
 */
package com.zensafen.screens;

import android.view.KeyEvent;

import com.badlogic.gdx.o;
import com.badlogic.gdx.r;
import com.badlogic.gdx.s;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;

import javax.microedition.khronos.opengles.GL10;

public final class ScoreScreen implements o, s
{
    /**
     * Static, so every ScoreScreen shares one prefs object.
     */
    static r prefs = com.badlogic.gdx.h.a.a("My Preferences");
    /**
     * Public and static; a(float) sets it false at the start of every frame and true only on
     * frames where h.d.e() is true after touched has been set.
     */
    public static boolean isTouched = false;
    com.badlogic.gdx.graphics.g2d.d textBounds;
    boolean pressed = false;
    int frameCount = 0;
    /**
     * Set in a(float) the first time h.d.f() returns true; nothing in this class sets it back to
     * false.
     */
    boolean touched = false;
    private com.badlogic.gdx.graphics.g2d.a font;
    com.badlogic.gdx.g game;
    com.badlogic.gdx.graphics.i camera;
    com.badlogic.gdx.graphics.g2d.f batch;
    float stateTime;
    com.badlogic.gdx.math.a.a topRowButton;
    com.badlogic.gdx.math.a.a secondRowButton;
    com.badlogic.gdx.math.a.a thirdRowButton;
    com.badlogic.gdx.math.a.a backButtonBounds;
    com.badlogic.gdx.math.f touchPoint;

    public ScoreScreen(com.badlogic.gdx.g game)
    {
        font = Assets.font;
        this.game = game;
        camera = new com.badlogic.gdx.graphics.i(150);
        camera.a.a(50, 75, 0);
        camera.a();
        batch = new com.badlogic.gdx.graphics.g2d.f();
        stateTime = 0;
        topRowButton = buttonBounds(GameSettings.playLabel, font, 0.2f, 80);
        secondRowButton = buttonBounds(GameSettings.levelsText, font, 0.2f, 60);
        thirdRowButton = buttonBounds(GameSettings.recordsText, font, 0.2f, 45);
        // Built with scale 0.14 and y 30, the same as the back label in drawScreen, so the box
        // sits over that text.
        backButtonBounds = buttonBounds(GameSettings.backLabel, font, 0.14f, 30);
        touchPoint = new com.badlogic.gdx.math.f();
        drawScreen();
    }

    private com.badlogic.gdx.math.a.a buttonBounds(String text, com.badlogic.gdx.graphics.g2d.a textFont, float scale, int y)
    {
        font.a(scale);
        textBounds = textFont.a(text);
        // With textBounds.a 30, textBounds.b 6 and y 30, the corners come out as (33, 33) and (67,
        // 23).
        return new com.badlogic.gdx.math.a.a(
                new com.badlogic.gdx.math.f(48 - textBounds.a / 2, y + textBounds.b / 2, 0),
                new com.badlogic.gdx.math.f(52 + textBounds.a / 2, y - 4 - textBounds.b / 2, 0));
    }

    private void drawScreen()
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
            drawText("Bolittas", font, 0.3f, 115);
            drawText(GameSettings.infoLine1, font, 0.09f, 90);
            drawText(GameSettings.infoLine2, font, 0.091f, 80);
            drawText(GameSettings.infoLine3, font, 0.092f, 70);
            drawText(GameSettings.infoLine4, font, 0.093f, 60);
            drawText(GameSettings.infoLine5, font, 0.09f, 50);
            drawText(GameSettings.backLabel, font, 0.14f, 30);
            batch.c();
        }
    }

    private void drawText(String text, com.badlogic.gdx.graphics.g2d.a textFont, float scale, int y)
    {
        textFont.a(scale);
        textBounds = textFont.a(text);
        textFont.a(batch, text, 50 - (textBounds.a/2),  y + (textBounds.b/2));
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
            // The box test needs h.d.e() true, touched already set and h.d.f() true again in the
            // same frame.
            if (com.badlogic.gdx.h.d.f())
            {
                camera.a(touchPoint.a(com.badlogic.gdx.h.d.a(), com.badlogic.gdx.h.d.c(), 0.0F));
                if (backButtonBounds.a(touchPoint))
                {
                    // The same check and pattern as vibrate() in the other screens, written inline
                    // here.
                    if (GameSettings.vibrationEnabled)
                    {
                        com.badlogic.gdx.h.d.a(new long[] {
                            0L, 0L, 0L, 90L
                        });
                    }
                    // After the switch, drawScreen still runs once at the end of this call.
                    game.a(new MainMenuScreen(game));
                }
            }
        }
        drawScreen();
    }

    public final void a(int width, int height)
    {
    }

    public final boolean a(int keycode)
    {
        if (keycode == KeyEvent.KEYCODE_BACK)
        {
            // The batch is released by f(), which the switch calls; an error there is dropped.
            try
            {
                game.a(new MainMenuScreen(game));
            }
            catch (Throwable throwable) { }
        }
        if (keycode == KeyEvent.KEYCODE_MENU)
        {
            // Unlike the back key, this switch is not wrapped, so a Throwable from it propagates.
            game.a(new MainMenuScreen(game));
        }
        return false;
    }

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
        // Assets.music.a() is called only when sound is on and Assets.music.d() returns false;
        // either way frameCount is zeroed first.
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
        // A hidden screen is never shown again and its batch is released: it paints no more.
        frameCount = 5;
        batch.b();
    }
}
