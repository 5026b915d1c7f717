package com.badlogic.gdx;

/** Stand-in for the engine's screen. */
public interface s {
	/** Render a frame, delta in seconds. */
	void a(float delta);

	/** Resize. */
	void a(int width, int height);

	/** Show. */
	void a_();

	/** Pause. */
	void c();

	/** Resume. */
	void d();

	/** Hide. */
	void f();
}
