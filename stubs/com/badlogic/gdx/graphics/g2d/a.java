package com.badlogic.gdx.graphics.g2d;

/**
 * Stand-in for the engine's bitmap font: a fixed advance per character at the set scale gives the
 * text bounds the screens build their buttons from; the renderer stand-in draws no text.
 */
public class a {
	private static final float ADVANCE = 24;
	private static final float HEIGHT = 32;
	private float scale = 1;

	/** Sets the scale. */
	public void a(float scale) {
		this.scale = scale;
	}

	/** The bounds of the text at the current scale. */
	public d a(String text) {
		return new d(text.length() * ADVANCE * scale, HEIGHT * scale);
	}

	/** Draws the text with its top left corner at x, y. */
	public void a(f batch, String text, float x, float y) {
	}

	/** Sets the colour. */
	public void a(com.badlogic.gdx.graphics.b color) {
	}
}
