/*
 * When run, passes a new LevelMenuScreen for the owner's game to game.a; IntroScreen2 creates one
 * after resetting progress.
 */
package com.zensafen.screens;

import com.badlogic.gdx.utils.w;

final class IntroDelayTask extends w {
    
    private final IntroScreen2 owner;

    IntroDelayTask(final IntroScreen2 introScreen2) {
        owner = introScreen2;
    }

    @Override
    public void run() {       
        owner.game.a(new LevelMenuScreen(owner.game));
    }

}
