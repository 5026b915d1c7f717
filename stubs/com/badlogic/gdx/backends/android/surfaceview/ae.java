package com.badlogic.gdx.backends.android.surfaceview;

/** Stand-in for the engine's ratio strategy: the game's view keeps the ratio width:height. */
public final class ae {
	private final float width;
	private final float height;

	public ae(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** The largest width and height of the ratio that fit in the space given. */
	public int[] measure(int availableWidth, int availableHeight) {
		float ratio = width / height;
		if (availableWidth > availableHeight * ratio) {
			return new int[] {Math.round(availableHeight * ratio), availableHeight};
		}
		return new int[] {availableWidth, Math.round(availableWidth / ratio)};
	}
}
