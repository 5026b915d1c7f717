package com.badlogic.gdx.audio;

import com.badlogic.gdx.h;

/**
 * Stand-in for the engine's music and sound: reads its file from the app's assets and keeps its
 * play state; an audio device is not rebuilt, so no sound comes out.
 */
public final class Music {
	private boolean playing;

	public Music(String file) {
		// Loading reads the whole file, and fails when it is missing.
		h.a.readAsset(file);
	}

	/** Play. */
	public void a() {
		playing = true;
	}

	/** Stop. */
	public void b() {
		playing = false;
	}

	/** Pause. */
	public void c() {
		playing = false;
	}

	/** Is playing. */
	public boolean d() {
		return playing;
	}
}
