package com.badlogic.gdx;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the engine's preferences: Android's SharedPreferences under the given name, every
 * value a long. Puts wait in an editor until a flush or close writes them out.
 */
public final class r {
	private final String name;
	private SharedPreferences.Editor pending;

	public r(String name) {
		this.name = name;
	}

	private SharedPreferences store() {
		return h.a.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void a(String key, long value) {
		if (pending == null) {
			pending = store().edit();
		}
		pending.putLong(key, value);
	}

	public long b(String key, long defaultValue) {
		return store().getLong(key, defaultValue);
	}

	/** Flush: writes out what is pending. */
	public void a() {
		if (pending != null) {
			pending.commit();
			pending = null;
		}
	}

	public void close() {
		a();
	}
}
