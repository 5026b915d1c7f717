/*
 * Drives the menus through the harness: each test seeds the "My Preferences" store, starts
 * MainActivity, taps labels by their world height or presses back, and after each step checks
 * which screen is the input processor. Along the way it checks stored values, the vibrator's last
 * pattern, the option flags and whether the music plays. Stored values outlive each start() within
 * a test because prefs() reads the same application's preferences. Static fields such as
 * GameSettings.soundEnabled keep their values unless a test sets them itself.
 */
package com.zensafen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.zensafen.arena.LevelData;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;
import com.zensafen.screens.GameScreen;
import com.zensafen.screens.IntroScreen2;
import com.zensafen.screens.LevelMenuScreen;
import com.zensafen.screens.LevelRecordsScreen;
import com.zensafen.screens.LevelSelectScreen;
import com.zensafen.screens.MainMenuScreen;
import com.zensafen.screens.MenuScreen;
import com.zensafen.screens.ScoreScreen;

import java.util.List;

import org.junit.Test;

public class MenusTest extends GameHarness {
	@Test
	public void mainMenuOpensTheInfoPageTheLevelMenuAndTheSavedLevel() {
		// A saved level of 3 is what the label at height 80 must open at the end of this test.
		store("Nivel", 3);
		start();
		tapLabel(45);
		assertEquals(ScoreScreen.class, screen().getClass());
		// vibration() returns the pattern the shadowed Vibrator last received, so this checks the
		// vibration the info-page tap caused.
		assertArrayEquals(new long[] {0, 0, 0, 90}, vibration());
		// Back reaches the screen only when that screen catches the key, since the input hands
		// only caught keys to the processor.
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(MainMenuScreen.class, screen().getClass());

		tapLabel(30);
		assertEquals(LevelMenuScreen.class, screen().getClass());
		key(KeyEvent.KEYCODE_BACK);
		assertEquals(MainMenuScreen.class, screen().getClass());

		tapLabel(80);
		assertEquals(GameScreen.class, screen().getClass());
		assertEquals(3, LevelData.level);
	}

	@Test
	public void levelMenuOpensRecordsLevelsOptionsResetAndTheMainMenu() {
		start();
		tapLabel(30);
		// Back is pressed after each of the four labels, so every tap starts from the level menu
		// again.
		float[] labels = {75, 60, 45, 30};
		Class<?>[] opened = {LevelRecordsScreen.class, LevelSelectScreen.class, MenuScreen.class, IntroScreen2.class};
		for (int i = 0; i < labels.length; i++) {
			tapLabel(labels[i]);
			assertEquals(opened[i], screen().getClass());
			key(KeyEvent.KEYCODE_BACK);
			assertEquals(LevelMenuScreen.class, screen().getClass());
		}
		// The label at 15 goes straight to the main menu rather than one step back.
		tapLabel(15);
		assertEquals(MainMenuScreen.class, screen().getClass());
	}

	@Test
	public void optionsSwitchSoundAndVibrationAndKeepThemForTheNextStart() {
		start();
		tapLabel(30);
		tapLabel(45);
		// On the options screen, the label at 70 switches sound; turning it off must also stop the
		// music and store 0.
		tapLabel(70);
		assertFalse(GameSettings.soundEnabled);
		assertFalse(Assets.music.d());
		// A default of -1 tells a stored 0 apart from a missing key.
		assertEquals(0, prefs().getLong("Sound", -1));
		tapLabel(55);
		assertFalse(GameSettings.vibrationEnabled);
		assertEquals(0, prefs().getLong("Vibrat", -1));
		tapLabel(15);
		assertEquals(LevelMenuScreen.class, screen().getClass());

		// The next start is a new process, where the options begin at their defaults.
		GameSettings.soundEnabled = true;
		GameSettings.vibrationEnabled = true;
		// The game's create reads both options back from the stored 0s, and plays the music only
		// when sound is on, so the music must stay stopped.
		start();
		assertFalse(GameSettings.soundEnabled);
		assertFalse(GameSettings.vibrationEnabled);
		assertFalse(Assets.music.d());
		tapLabel(30);
		tapLabel(45);
		tapLabel(70);
		// Switching sound back on starts the music and stores 1.
		assertTrue(GameSettings.soundEnabled);
		assertTrue(Assets.music.d());
		assertEquals(1, prefs().getLong("Sound", -1));
	}

	@Test
	public void resetProgressRestoresEveryRecordAndReturnsToTheLevelMenu() {
		// Level 5 and a level 2 record of 3 and 17 are stored so the reset has values to
		// overwrite.
		store("Nivel", 5);
		store("EstrellasNivel2", 3);
		store("TiempoNivel2", 17);
		start();
		tapLabel(30);
		// The noting font is put in before IntroScreen2 opens, so that screen and its message draw
		// through it.
		List<String> drawn = noteText();
		tapLabel(30);
		// The label at 65 on IntroScreen2 resets progress: level 1, and for level 2 40 balls and
		// time 0, the values of a level with no record.
		tapLabel(65);
		assertEquals(1, prefs().getLong("Nivel", -1));
		assertEquals(40, prefs().getLong("EstrellasNivel2", -1));
		assertEquals(0, prefs().getLong("TiempoNivel2", -1));
		assertTrue(drawn.contains(GameSettings.resetMessage));
		assertEquals(IntroScreen2.class, screen().getClass());

		// The message stays up for a while; after 600 ms the screen has gone back to the level
		// menu.
		idle(600);
		assertEquals(LevelMenuScreen.class, screen().getClass());

		// Back while the message is up leaves at once.
		tapLabel(30);
		tapLabel(65);
		// The level menu is checked after this tap's two frames, long before the 600 ms the
		// message otherwise stays.
		tapLabel(15);
		assertEquals(LevelMenuScreen.class, screen().getClass());
	}

	@Test
	public void infoPageBackReturnsToTheMainMenu() {
		start();
		tapLabel(45);
		// On the info page, the label at 30 is back.
		tapLabel(30);
		assertEquals(MainMenuScreen.class, screen().getClass());
	}
}
