package com.google.ads;

/** Stand-in for the ad library's ad request: the stand-in serves no ad for it. */
public final class d {
	/** The emulator's test device id. */
	public static final String a = "TEST_EMULATOR";

	/** Adds a test device. */
	public void a(String testDevice) {
	}
}
