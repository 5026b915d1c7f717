package com.google.ads;

/** Stand-in for the ad library's ad size, in dp. */
public final class g {
	/** The banner. */
	public static final g a = new g(320, 50);

	final int width;
	final int height;

	private g(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
