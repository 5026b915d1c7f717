/*
 * When run, passes a new StartScreen to the game of the GameScreen it holds.
 */
package com.zensafen.screens;

import com.badlogic.gdx.utils.w;

final class RestartTask extends w {
	final GameScreen screen;

	RestartTask(GameScreen gameScreen) {
		screen = gameScreen;
	}

	@Override
	public final void run() {
		screen.game.a(new StartScreen(screen.game));
	}
}
