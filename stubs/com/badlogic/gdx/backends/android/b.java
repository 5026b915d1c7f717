package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.android.surfaceview.ae;

/** Stand-in for the engine's Android configuration: only o, the view's size strategy, is used. */
public final class b {
	public ae o;
	public int k;
	public boolean l;
	public boolean a;
	public boolean i;
	public boolean p;
}
