package com.badlogic.gdx.graphics;

/** Stand-in for the engine's colour: the renderer stand-in paints nothing, so it holds no values. */
public final class b {
	/** The colour of IntroScreen2's message. */
	public static final b d = new b();
}
