package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.backends.android.surfaceview.ae;
import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.graphics.c;

/**
 * Stand-in for the engine's graphics: the game's view. Once it has a size it creates the game,
 * sizes it, then renders a frame about every 16 ms on the main looper; it feeds its touches to the
 * input. A renderer is not rebuilt: the view paints nothing of the game.
 */
public final class AndroidGraphics extends View implements Runnable {
	private static final long FRAME_MILLIS = 16;
	private final Handler looper = new Handler(Looper.getMainLooper());
	private final g game;
	private final ae strategy;
	private final c gl = new c();
	private boolean created;
	private boolean running;
	private long lastFrame;
	private float delta;

	AndroidGraphics(Context context, g game, ae strategy) {
		super(context);
		this.game = game;
		this.strategy = strategy;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int[] size = strategy.measure(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
		setMeasuredDimension(size[0], size[1]);
	}

	@Override
	protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
		if (width == 0 || height == 0) {
			return;
		}
		if (!created) {
			created = true;
			game.a();
		}
		game.a(width, height);
		start();
	}

	private void start() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			looper.postDelayed(this, FRAME_MILLIS);
		}
	}

	void pause() {
		running = false;
		looper.removeCallbacks(this);
		if (created) {
			game.c();
		}
	}

	void resume() {
		if (created) {
			game.d();
			start();
		}
	}

	/** One frame. */
	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		delta = (now - lastFrame) / 1000f;
		lastFrame = now;
		game.b();
		h.d.frameDone();
		looper.postDelayed(this, FRAME_MILLIS);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		h.d.touch(event);
		return true;
	}

	/** Width in pixels. */
	public int f() {
		return getWidth();
	}

	/** Height in pixels. */
	public int e() {
		return getHeight();
	}

	/** Seconds since the last frame. */
	public float g() {
		return delta;
	}

	/** The GL object. */
	public c b() {
		return gl;
	}
}
