/*
 * Runs when the reset from scheduleReset fires: it makes a new player at the start spot, reloads
 * the level, sets state to 0 and restarts the clock.
 */
package com.zensafen.arena;

import com.badlogic.gdx.utils.w;
import com.zensafen.screens.GameScreen;

final class LevelResetTask extends w {
    @Override
    public final void run() {
        LevelData.player = new Player();
        LevelData.resetPlayer();
        LevelData.setupLevel();
        LevelData.state = 0;
        GameScreen.startTime = System.nanoTime();
    }
}
