package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.g;
import com.badlogic.gdx.h;
import com.badlogic.gdx.r;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the engine's Android host: an Activity that runs the game in the view that
 * initializeForView returns, hands it pause, resume and the caught keys, and serves preferences
 * and asset files. It sets no content view itself.
 */
public class AndroidApplication extends Activity {
	private AndroidGraphics graphics;

	public View initializeForView(g game, b config) {
		h.a = this;
		h.d = new AndroidInput(this);
		graphics = new AndroidGraphics(this, game, config.o);
		h.b = graphics;
		return graphics;
	}

	/** The preferences stored under the given name. */
	public r a(String name) {
		return new r(name);
	}

	/** Exit. */
	public void c() {
		finish();
	}

	/** Reads a whole file from the app's assets. */
	public byte[] readAsset(String file) {
		try (InputStream in = getAssets().open(file)) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new IllegalStateException("Couldn't load file: " + file, e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (graphics != null) {
			graphics.pause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (graphics != null) {
			graphics.resume();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return h.d.key(keyCode) || super.onKeyDown(keyCode, event);
	}
}
