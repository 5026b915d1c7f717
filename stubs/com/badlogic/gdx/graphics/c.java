package com.badlogic.gdx.graphics;

/** Stand-in for the engine's GL object: a renderer is not rebuilt, so these calls draw nothing. */
public final class c {
	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}
}
