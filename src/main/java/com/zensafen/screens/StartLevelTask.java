/*
 * When run, passes a new IntroScreen to the game of the GameScreen it holds.
 */
package com.zensafen.screens;

import com.badlogic.gdx.utils.w;

final class StartLevelTask extends w {
	final GameScreen screen;

	StartLevelTask(GameScreen gameScreen) {
		screen = gameScreen;
	}

	@Override
	public final void run() {
		screen.game.a(new IntroScreen());
	}
}
