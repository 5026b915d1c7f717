/*
 * Draws a title screen with a reset label and a back label, and turns touches into hits on boxes
 * sized from those labels. A hit on the reset label writes starting values for every level into
 * the "My Preferences" store, shows a timed message and hands an IntroDelayTask to v.a. Frames are
 * drawn only while idleFrames is below 5: a(delta) raises it on each call, and the reset touch,
 * the message and the c, d and a_ callbacks set it back to 0, so a still screen stops repainting
 * after five calls.
 */
package com.zensafen.screens;

import android.view.KeyEvent;

import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.o;
import com.badlogic.gdx.r;
import com.badlogic.gdx.s;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.graphics.g2d.d;
import com.badlogic.gdx.graphics.g2d.f;
import com.badlogic.gdx.utils.v;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;
import com.zensafen.arena.LevelData;

import javax.microedition.khronos.opengles.GL10;

public final class IntroScreen2
implements o, s {

    /**
     * Static, and opened under the same name as in LevelSelectScreen, so the values written on
     * reset are the ones that screen reads back.
     */
    static r prefs = h.a.a("My Preferences");

     LevelData progress = new LevelData();
     g game;
     com.badlogic.gdx.graphics.i camera;
     f batch;
     private a font;
     String message;
     d layout;
     boolean showingMessage = false;
     float messageTimer;
     /**
      * Counts calls of a(delta) since the last reset to 0; drawFrame returns at once from 5 up.
      */
     int idleFrames = 0;

      com.badlogic.gdx.math.a.a resetBox;
      com.badlogic.gdx.math.a.a backBox;
      com.badlogic.gdx.math.f touchPoint;
      s nextScreen;

    public static boolean transitioning = false;

    public IntroScreen2(g game) {
        transitioning = false;
        font = Assets.font;
        this.game = game;
        camera = new com.badlogic.gdx.graphics.i(150.0f);
        // The drawing space is 100 wide and 150 tall, as the background quad at 0,0,100,150 shows,
        // and every label is centred on x = 50.
        camera.a.a(50, 75, 0);
        camera.a();
        batch = new f();
        resetBox = createBox(GameSettings.resetLabel, font, 65);
        backBox = createBox(GameSettings.backLabel, font, 15);
        touchPoint = new com.badlogic.gdx.math.f();
        nextScreen = new GameScreen(game);

        // Paints one frame at once, before the first a(delta) call.
        drawFrame();
    }

    /**
     * The box is 2 units wider than the text on each side and reaches 4 units lower; for text 20
     * wide and 6 tall at y = 65 the corners are (38, 68) and (62, 58). Scale 0.14 is set first so
     * the measure matches what drawFrame draws at the same y.
     */
    private com.badlogic.gdx.math.a.a createBox(String text, a font, int y) {
        this.font.a(0.14f);           
        layout = font.a(text);
        return new com.badlogic.gdx.math.a.a(new com.badlogic.gdx.math.f(48 - layout.a / 2, y + layout.b / 2, 0), new com.badlogic.gdx.math.f(52 + layout.a / 2, (y - 4) - layout.b / 2, 0));
    }

    // * Renderizador

    private void drawFrame() {

        if (idleFrames >= 5) return;

        com.badlogic.gdx.graphics.c gl = h.b.b();
        gl.glClearColor(0.3176f, 0.5647f, 0.8745f, 1f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        batch.a(camera.f);
        batch.a();
        batch.a(Assets.backgroundTexture, 0, 0, 100, 150);
        batch.a(Assets.logoTexture, 8, 50, 120, 110);
        drawText("Bolittas", font, 0.3f, 115);
        drawText(GameSettings.resetLabel, font, 0.14f, 65);
        drawText(GameSettings.backLabel, font, 0.14f, 15);
        batch.c();
    }

    /**
     * Sets the scale, measures the text, then draws it centred on x = 50 with y raised by half its
     * height.
     */
    private void drawText(String text, a font, float scale, int y) {
        font.a(scale);
        layout = font.a(text);
        font.a(batch, text, 50 -layout.a / 2, y + layout.b / 2);
    }

    private static void vibrate() {
        if(GameSettings.vibrationEnabled) {
            h.d.a(new long[]{0, 0, 0, 90});
        }
    }

    @Override
    public void a(float delta) {

        idleFrames++;

        if (h.d.f()) {           
            camera.a(touchPoint.a(h.d.a(), h.d.c(), 0));
            if (resetBox.a(touchPoint)) {
                vibrate();
                idleFrames = 0;
                LevelSelectScreen.levelStarted = false;
                // Nivel 1 leaves only level 1 open in LevelSelectScreen, which starts level n only
                // when Nivel is at least n; each Estrellas key gets its own starting number and
                // each Tiempo key 0.
                prefs.a("Nivel",1L);
                prefs.a();
                prefs.a("EstrellasNivel1",20L);
                prefs.a();
                prefs.a("TiempoNivel1",0L);
                prefs.a();
                prefs.a("EstrellasNivel2",40L);
                prefs.a();
                prefs.a("TiempoNivel2",0L);
                prefs.a();
                prefs.a("EstrellasNivel3",30L);
                prefs.a();
                prefs.a("TiempoNivel3",0L);
                prefs.a();
                prefs.a("EstrellasNivel4",50L);
                prefs.a();
                prefs.a("TiempoNivel4",0L);
                prefs.a();
                prefs.a("EstrellasNivel5",40L);
                prefs.a();
                prefs.a("TiempoNivel5",0L);
                prefs.a();
                prefs.a("EstrellasNivel6",60L);
                prefs.a();
                prefs.a("TiempoNivel6",0L);
                prefs.a();
                prefs.a("EstrellasNivel7",40L);
                prefs.a();
                prefs.a("TiempoNivel7",0L);
                prefs.a();
                prefs.a("EstrellasNivel8",70L);
                prefs.a();
                prefs.a("TiempoNivel8",0L);
                prefs.a();
                prefs.a("EstrellasNivel9",100L);
                prefs.a();
                prefs.a("TiempoNivel9",0L);
                prefs.a();
                progress = new LevelData();
                showingMessage = true;
                // The message needs 1.5 units of delta to clear, more than the 0.6f passed here
                // with the task.
                v.a(new IntroDelayTask(this), 0.6f);
            } else if (backBox.a(touchPoint)) {
                vibrate();
                game.a(new LevelMenuScreen(game));
            }
        }

        // draw the game stuff
        drawFrame();

        // Runs after drawFrame's batch.a()/batch.c() pair has ended, so it starts its own pair on
        // top of the frame.
        if (showingMessage) {
            batch.a();
            message = GameSettings.resetMessage;
            // The value from batch.d() is kept and handed back to font.a afterwards, so later
            // drawText calls do not keep colour b.d.
            com.badlogic.gdx.graphics.b previousColor = batch.d();
            font.a(b.d);
            font.a(0.14f);
            layout = new d(font.a(message));
            font.a(batch, message, 50 - layout.a / 2, 77 + layout.b / 2);
            font.a(previousColor);
            messageTimer += delta;

            if (messageTimer >= 1.5f) {
                messageTimer = 0;
                showingMessage = false;
            }
            batch.c();

            // Holding idleFrames at 0 keeps drawFrame painting under the message for as long as it
            // shows.
            idleFrames = 0;
        }

    }

    @Override
    public void a_() {
        idleFrames = 0;
        h.d.a(this);
        h.d.g();
        h.d.h();
    }

    @Override
    public void a(int width, int height) {
    }

    @Override
    public boolean a(int keycode) {
        // Both checks run on their own, and false is returned for every key.
        if (keycode == KeyEvent.KEYCODE_BACK) {
            game.a(new LevelMenuScreen(game));
        }
        if (keycode == KeyEvent.KEYCODE_MENU) {
            game.a(new MainMenuScreen(game));
        }
        return false;
    }

    @Override
    public void c() {
        idleFrames = 0;
        // Any Throwable from the music call is swallowed, so the screen carries on.
        try {
            Assets.music.c();
        } catch (Throwable t) {
        }
    }

    @Override
    public void d() {
        idleFrames = 0;
        if (GameSettings.soundEnabled && !Assets.music.d()) {
            Assets.music.a(); // Inicia audio...
        }
    }

    @Override
    public void f() {
        // A hidden screen is never shown again and its batch is released: it paints no more.
        idleFrames = 5;
        // Without this the message branch would keep setting idleFrames back to 0 and draw with
        // batch again.
        showingMessage = false;
        batch.b();
    }
}
