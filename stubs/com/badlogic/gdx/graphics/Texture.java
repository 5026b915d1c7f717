package com.badlogic.gdx.graphics;

import com.badlogic.gdx.h;

/** Stand-in for the engine's texture: reads its image from the app's assets; nothing draws it. */
public final class Texture {
	final byte[] image;

	public Texture(String file) {
		image = h.a.readAsset(file);
	}
}
