package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.badlogic.gdx.o;

/**
 * Stand-in for the engine's input: the game view's touch in pixels (y down), what moved and went
 * down since the last frame, the caught back and menu keys, and vibration through Android.
 */
public final class AndroidInput {
	private final Vibrator vibrator;
	private o processor;
	private boolean catchBack;
	private boolean catchMenu;
	private boolean down;
	private boolean justTouched;
	private float x;
	private float y;
	private float deltaX;
	private float deltaY;

	AndroidInput(Context context) {
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
	}

	void touch(MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			down = true;
			justTouched = true;
			break;
		case MotionEvent.ACTION_MOVE:
			deltaX += event.getX() - x;
			deltaY += event.getY() - y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			down = false;
			break;
		default:
		}
		x = event.getX();
		y = event.getY();
	}

	void frameDone() {
		justTouched = false;
		deltaX = 0;
		deltaY = 0;
	}

	/** Hands a caught back or menu key to the input processor. */
	boolean key(int keyCode) {
		boolean caught = keyCode == 4 && catchBack || keyCode == 82 && catchMenu;
		if (caught && processor != null) {
			processor.a(keyCode);
		}
		return caught;
	}

	/** Touch x. */
	public float a() {
		return x;
	}

	/** Touch y. */
	public float c() {
		return y;
	}

	/** How far the touch moved in x since the last frame. */
	public float b() {
		return deltaX;
	}

	/** How far the touch moved in y since the last frame. */
	public float d() {
		return deltaY;
	}

	/** Whether a finger is down. */
	public boolean e() {
		return down;
	}

	/** Whether a touch went down since the last frame. */
	public boolean f() {
		return justTouched;
	}

	/** Sets the input processor. */
	public void a(o inputProcessor) {
		processor = inputProcessor;
	}

	/** Catches the back key. */
	public void g() {
		catchBack = true;
	}

	/** Catches the menu key. */
	public void h() {
		catchMenu = true;
	}

	/** Vibrates with the pattern. */
	public void a(long[] pattern) {
		vibrator.vibrate(pattern, -1);
	}
}
