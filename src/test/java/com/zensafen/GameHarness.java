package com.zensafen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.h;
import com.zensafen.arena.LevelData;
import com.zensafen.bolittas_libgdx.MainActivity;
import com.zensafen.core.Assets;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as a player opens it and plays it by touches, keys and time. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
	/** The menus' camera: x, y and height of the world shown. */
	protected static final float[] MENU = {50, 75, 150};
	/** GameScreen's camera on the default display (ratio code 2). */
	protected static final float[] LEVEL = {50, 92, 150};

	protected ActivityController<MainActivity> controller;
	protected MainActivity activity;

	protected void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		idle(50);
	}

	protected static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected static void frame() {
		idle(17);
	}

	/** Counts every ball of the level as caught, as the last catch would, and plays two frames. */
	protected static void catchEveryBall() {
		LevelData.score = LevelData.maxEnemies;
		frame();
		frame();
	}

	protected static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("My Preferences", Context.MODE_PRIVATE);
	}

	protected static void store(String key, long value) {
		prefs().edit().putLong(key, value).commit();
	}

	/** The screen shown: every screen makes itself the input processor when shown. */
	protected static Object screen() {
		try {
			Field processor = h.d.getClass().getDeclaredField("processor");
			processor.setAccessible(true);
			return processor.get(h.d);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static long[] vibration() {
		Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		return shadowOf(vibrator).getPattern();
	}

	/** Pixel in the game's view of a world point seen by a camera. */
	protected static float[] pixel(float[] camera, float x, float y) {
		float width = h.b.getWidth();
		float height = h.b.getHeight();
		float worldWidth = camera[2] * width / height;
		return new float[] {(x - camera[0]) / worldWidth * width + width / 2, height / 2 - (y - camera[1]) / camera[2] * height};
	}

	protected void touch(int action, float[] pixel) {
		int[] origin = new int[2];
		h.b.getLocationInWindow(origin);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, pixel[0] + origin[0], pixel[1] + origin[1], 0);
		activity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Taps a world point: down for a frame, then up. */
	protected void tap(float[] camera, float x, float y) {
		float[] at = pixel(camera, x, y);
		touch(MotionEvent.ACTION_DOWN, at);
		frame();
		touch(MotionEvent.ACTION_UP, at);
		frame();
	}

	/** Taps a menu label drawn at height y: its box reaches 4 below the text. */
	protected void tapLabel(float y) {
		tap(MENU, 50, y - 2);
	}

	protected void key(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		frame();
	}

	/** Puts a font that notes what the screens draw in place of the game's, from the next screen on. */
	protected static List<String> noteText() {
		List<String> drawn = new ArrayList<>();
		Assets.font = new com.badlogic.gdx.graphics.g2d.a() {
			@Override
			public void a(com.badlogic.gdx.graphics.g2d.f batch, String text, float x, float y) {
				drawn.add(text);
			}
		};
		return drawn;
	}
}
