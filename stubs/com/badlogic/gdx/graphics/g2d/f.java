package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.b;

/** Stand-in for the engine's sprite batch: a renderer is not rebuilt, so it draws nothing. */
public final class f {
	private final b color = new b();

	/** Sets the projection matrix. */
	public void a(float[] matrix) {
	}

	/** Begin. */
	public void a() {
	}

	/** End. */
	public void c() {
	}

	/** Dispose. */
	public void b() {
	}

	/** The current colour. */
	public b d() {
		return color;
	}

	/** Enables blending. */
	public void e() {
	}

	public void a(Texture texture, float x, float y, float width, float height) {
	}

	public void a(Texture texture, float x, float y, float frame) {
	}
}
