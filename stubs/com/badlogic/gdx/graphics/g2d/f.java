package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.b;

/**
 * Stand-in for the engine's sprite batch: a renderer is not rebuilt, so it draws nothing. As on the
 * engine, whose release frees the batch's vertex buffer, a second release is refused, and so is a
 * begin or a draw after the release.
 */
public final class f {
	private final b color = new b();
	private boolean released;

	/** Sets the projection matrix. */
	public void a(float[] matrix) {
	}

	/** Begin. */
	public void a() {
		checkNotReleased();
	}

	/** End. */
	public void c() {
	}

	/** Dispose. */
	public void b() {
		if (released) {
			throw new IllegalArgumentException("buffer already disposed");
		}
		released = true;
	}

	/** The current colour. */
	public b d() {
		return color;
	}

	/** Enables blending. */
	public void e() {
	}

	public void a(Texture texture, float x, float y, float width, float height) {
		checkNotReleased();
	}

	public void a(Texture texture, float x, float y, float frame) {
		checkNotReleased();
	}

	private void checkNotReleased() {
		if (released) {
			throw new IllegalStateException("batch used after it was released");
		}
	}
}
