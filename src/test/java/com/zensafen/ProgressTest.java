/*
 * Checks how progress unlocks and records levels. The stored "Nivel" value decides which levels
 * the records and level-select screens offer, and the per-level "EstrellasNivel" and "TiempoNivel"
 * values hold each record. The tests seed these values, open screens by label or by world point,
 * and read back the preferences and the text noted by noteText.
 */
package com.zensafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zensafen.arena.LevelData;
import com.zensafen.core.GameSettings;
import com.zensafen.screens.GameScreen;
import com.zensafen.screens.IntroScreen;
import com.zensafen.screens.LevelMenuScreen;
import com.zensafen.screens.LevelSelectScreen;
import com.zensafen.screens.MainMenuScreen;
import com.zensafen.screens.StartScreen;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ProgressTest extends GameHarness {
	@Test
	public void recordsShowARowForEachUnlockedLevel() {
		store("Nivel", 2);
		store("EstrellasNivel1", 5);
		store("TiempoNivel1", 12);
		start();
		tapLabel(30);
		List<String> drawn = noteText();
		tapLabel(75);
		// 30 x (20 - 5) + 5 x 12
		assertTrue(drawn.containsAll(Arrays.asList("Nivel:1", "B:5", "T:12", "P:510")));
		// Level 2 is unlocked but has no record, so its row shows its 40 balls, time 0 and 0
		// points; level 3 is locked and has no row.
		assertTrue(drawn.containsAll(Arrays.asList("Nivel:2", "B:40", "T:0", "P:0")));
		assertFalse(drawn.contains("Nivel:3"));
		tapLabel(15);
		assertEquals(LevelMenuScreen.class, screen().getClass());
	}

	@Test
	public void levelSelectStartsAnUnlockedLevelAndIgnoresALockedOne() {
		store("Nivel", 2);
		start();
		tapLabel(30);
		tapLabel(60);
		// The button at x 72 is level 3, locked under a saved 2, so the screen stays; x 20 starts
		// level 1.
		tap(MENU, 72, 88);
		assertEquals(LevelSelectScreen.class, screen().getClass());
		tap(MENU, 20, 88);
		assertEquals(GameScreen.class, screen().getClass());
		assertEquals(1, LevelData.level);
	}

	@Test
	public void aReplayedLevelRunningOutOfTimeStoresOnlyItsOwnRecord() {
		store("Nivel", 3);
		start();
		tapLabel(30);
		tapLabel(60);
		List<String> drawn = noteText();
		// x 46 opens level 2 while level 3 is the saved one.
		tap(MENU, 46, 88);
		LevelData.score = 15;
		// 15 of level 2's 40 balls are caught when its 30 s run out, so 25 are stored as left.
		GameScreen.startTime -= 31_000_000_000L;
		frame();
		// Only text drawn after the time-up frame is checked.
		drawn.clear();
		idle(500);
		assertEquals(25, prefs().getLong("EstrellasNivel2", -1));
		assertEquals(-1, prefs().getLong("EstrellasNivel3", -1));
		// The message names the replayed level 2, not the saved 3.
		assertTrue(drawn.contains("Nivel: 2"));
		assertFalse(drawn.contains("Nivel: 3"));

		idle(1100);
		assertEquals(0, LevelData.state);
		assertEquals(2, LevelData.level);
	}

	@Test
	public void startScreenOffersAChosenLevelAgainAfterItIsFinished() {
		store("Nivel", 3);
		start();
		tapLabel(30);
		tapLabel(60);
		tap(MENU, 46, 88);
		List<String> drawn = noteText();
		catchEveryBall();
		idle(2000);
		assertEquals(IntroScreen.class, screen().getClass());
		// The message names the replayed level, not the saved one.
		assertTrue(drawn.contains("Nivel 2 superado"));
		assertEquals("a replayed level stores no progress", 3, prefs().getLong("Nivel", 1));

		idle(2500);
		assertEquals(StartScreen.class, screen().getClass());
		assertTrue(drawn.contains("Repetir Nivel 2"));
		// StartScreen's label at 50 plays level 2 again.
		tapLabel(50);
		assertEquals(GameScreen.class, screen().getClass());
		assertEquals(2, LevelData.level);
	}

	@Test
	public void startScreenAfterTheLastLevelShowsTheCompletedLinesAndStoresNine() {
		// A saved 10 is past the last level.
		store("Nivel", 10);
		start();
		tapLabel(80);
		List<String> drawn = noteText();
		// The tap at world point (4.5, 105) of the level camera leaves the level for StartScreen.
		tap(LEVEL, 4.5f, 105);
		assertEquals(StartScreen.class, screen().getClass());
		assertTrue(drawn.contains(GameSettings.completedLine1));
		assertTrue(drawn.contains(GameSettings.completedLine5));

		tapLabel(30);
		assertEquals(MainMenuScreen.class, screen().getClass());
		// Leaving stores 9 in place of the saved 10.
		assertEquals(9, prefs().getLong("Nivel", 1));
	}
}
