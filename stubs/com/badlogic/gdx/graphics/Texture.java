package com.badlogic.gdx.graphics;

import com.badlogic.gdx.h;

/** Stand-in for the engine's texture: reads its image from the app's assets; nothing draws it. */
public final class Texture {
	public Texture(String file) {
		// Loading reads the whole image, and fails when the file is missing.
		h.a.readAsset(file);
	}
}
