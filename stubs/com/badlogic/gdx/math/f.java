package com.badlogic.gdx.math;

/** Stand-in for the engine's 3D vector: x, y, z in a, b, c. */
public final class f {
	public float a;
	public float b;
	public float c;

	public f() {
	}

	public f(float x, float y, float z) {
		a(x, y, z);
	}

	/** Sets the vector and returns it. */
	public f a(float x, float y, float z) {
		a = x;
		b = y;
		c = z;
		return this;
	}

	/** Adds to the vector and returns it. */
	public f b(float x, float y, float z) {
		return a(a + x, b + y, c + z);
	}

	/** Distance to another point. */
	public float d(f other) {
		float dx = other.a - a;
		float dy = other.b - b;
		float dz = other.c - c;
		return (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
