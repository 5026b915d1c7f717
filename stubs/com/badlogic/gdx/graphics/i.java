package com.badlogic.gdx.graphics;

import com.badlogic.gdx.h;

/**
 * Stand-in for the engine's orthographic camera: viewportHeight world units high, as wide as the
 * game view's aspect gives, centred on its position a.
 */
public final class i {
	public final com.badlogic.gdx.math.f a = new com.badlogic.gdx.math.f();
	/** The combined matrix, handed to the sprite batch stand-in, which draws nothing. */
	public final float[] f = new float[16];
	private final float viewportHeight;
	private float viewportWidth;

	public i(float viewportHeight) {
		this.viewportHeight = viewportHeight;
	}

	/** Update: takes the view's current aspect. */
	public void a() {
		viewportWidth = viewportHeight * h.b.f() / h.b.e();
	}

	/** Unproject: screen pixels (y down) into world units, in place. */
	public void a(com.badlogic.gdx.math.f point) {
		point.a = a.a + (point.a / h.b.f() - 0.5f) * viewportWidth;
		point.b = a.b + (0.5f - point.b / h.b.e()) * viewportHeight;
	}
}
