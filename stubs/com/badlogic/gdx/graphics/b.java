package com.badlogic.gdx.graphics;

/** Stand-in for the engine's colour: red, green, blue and alpha; the renderer stand-in paints none. */
public final class b {
	public static final b d = new b(1, 1, 0, 1);

	final float red;
	final float green;
	final float blue;
	final float alpha;

	public b(float red, float green, float blue, float alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}
}
