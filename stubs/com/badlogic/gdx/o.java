package com.badlogic.gdx;

/** Stand-in for the engine's input processor: receives the keys the screens catch. */
public interface o {
	boolean a(int keycode);
}
