package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's text bounds: width a and height b in world units. */
public final class d {
	public float a;
	public float b;

	d(float width, float height) {
		a = width;
		b = height;
	}

	public d(d other) {
		this(other.a, other.b);
	}
}
