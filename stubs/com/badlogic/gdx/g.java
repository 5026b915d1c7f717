package com.badlogic.gdx;

/**
 * Stand-in for the engine's game: created once, then hands every frame, resize, pause and resume
 * to the screen it shows.
 */
public abstract class g {
	private s screen;

	/** Create: called once the game's view has its size. */
	public abstract void a();

	/** Shows a screen: the old one is hidden, the new one shown and sized. */
	public void a(s next) {
		if (screen != null) {
			screen.f();
		}
		screen = next;
		if (screen != null) {
			screen.a_();
			screen.a(h.b.f(), h.b.e());
		}
	}

	/** Render: one frame of the current screen. */
	public void b() {
		if (screen != null) {
			screen.a(h.b.g());
		}
	}

	public void a(int width, int height) {
		if (screen != null) {
			screen.a(width, height);
		}
	}

	public void c() {
		if (screen != null) {
			screen.c();
		}
	}

	public void d() {
		if (screen != null) {
			screen.d();
		}
	}
}
