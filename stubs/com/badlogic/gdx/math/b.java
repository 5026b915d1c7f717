package com.badlogic.gdx.math;

import java.util.Random;

/** Stand-in for the engine's maths helpers. */
public final class b {
	private static final Random random = new Random();

	private b() {
	}

	/** A random int from lo to hi, both included. */
	public static int a(int lo, int hi) {
		return lo + random.nextInt(hi - lo + 1);
	}
}
