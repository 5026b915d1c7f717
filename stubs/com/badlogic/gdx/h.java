package com.badlogic.gdx;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;

/**
 * Stand-in for the engine's static gateway: the running application, its graphics and its input,
 * set by AndroidApplication.initializeForView.
 */
public final class h {
	public static AndroidApplication a;
	public static AndroidGraphics b;
	public static AndroidInput d;

	private h() {
	}
}
