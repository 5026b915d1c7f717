package com.badlogic.gdx.utils;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the engine's timer: runs a task once, later, on the game's thread (the main looper). */
public final class v {
	private v() {
	}

	public static void a(w task, float delaySeconds) {
		new Handler(Looper.getMainLooper()).postDelayed(task, (long) (delaySeconds * 1000));
	}
}
