/*
 * Shows the end-of-level screen: the constructor builds a shared caption from
 * GameSettings.levelLabel, LevelData.selectedLevel and GameSettings.levelPassedSuffix, may move
 * the "Nivel" preference on, and paints once. Each a(float) adds one to frameCount and calls
 * drawScene, which repaints only while the count is below 5. a_, c and d all zero the count, so
 * after any of them the next four renders repaint before the picture is left as it is.
 */
package com.zensafen.screens;

import com.badlogic.gdx.o;
import com.badlogic.gdx.r;
import com.badlogic.gdx.s;
import com.zensafen.arena.LevelData;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;

import javax.microedition.khronos.opengles.GL10;

public final class IntroScreen extends com.badlogic.gdx.g implements o, s
{
    com.badlogic.gdx.graphics.g2d.d textBounds;
    r prefs = com.badlogic.gdx.h.a.a("My Preferences");
    com.badlogic.gdx.graphics.g2d.a titleFont = Assets.font;
    com.badlogic.gdx.graphics.g2d.a textFont = Assets.font;
    public static long savedLevel = 0;
    /**
     * Static, so every instance shares it and each constructor overwrites it; for level 3 it
     * becomes levelLabel, a space, 3, a space, then levelPassedSuffix.
     */
    private static String introText = "Nivel ";
    int frameCount = 0;

    com.badlogic.gdx.graphics.g2d.f batch;

    com.badlogic.gdx.graphics.i camera = new com.badlogic.gdx.graphics.i(150);

    public IntroScreen()
    {
        camera.a.a(50, 75, 0);
        camera.a();
        batch = new com.badlogic.gdx.graphics.g2d.f();
        introText = GameSettings.levelLabel + " " + LevelData.selectedLevel + " " + GameSettings.levelPassedSuffix;
        savedLevel = prefs.b("Nivel", 1L);
        // Only a match moves the value on: with selectedLevel 3 and savedLevel 3, 4 is passed to
        // prefs.a, while with selectedLevel 2 and savedLevel 3 nothing is written.
        if (LevelData.selectedLevel == savedLevel)
        {
            // the current level is the saved one, so store the next level
            prefs.a("Nivel", savedLevel + 1);
            prefs.a();
        }
        drawScene();
    }

    private void drawText(String text, com.badlogic.gdx.graphics.g2d.a font, float scale, int y)
    {
        font.a(scale);
        textBounds = font.a(text);
        // The x is 50 less half of textBounds.a, so a value of 40 puts x at 30; y is raised by
        // half of textBounds.b.
        font.a(batch, text, 50 - (textBounds.a/2), y + (textBounds.b/2));
    }

    private void drawScene()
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
            drawText("Bolittas", titleFont, 0.3f, 115);
            drawText(introText, textFont, 0.14f, 80);
            batch.c();
        }
    }

    public final void a()
    {
    }

    public final void a(float delta)
    {
        frameCount = frameCount + 1;
        drawScene();
    }

    public final void a(int width, int height)
    {
    }

    public final boolean a(int keycode)
    {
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

    /**
     * Any Throwable from batch.b() is dropped, and f() goes through this same path.
     */
    public final void e()
    {
        try
        {
            batch.b();
            return;
        }
        catch (Throwable throwable) { return;}
    }

    public final void f()
    {
        e();
    }
}
