/*
 * Plays levels through touches, keys and time, reading the game's state from LevelData's static
 * fields and GameScreen's timers. play taps the main menu's saved-level label, and dragPlayerTo
 * moves a finger in world steps until something happens. Time moves in two ways. Idling the main
 * looper runs frames every 16 ms. Pulling GameScreen.startTime back, in nanoseconds, makes a
 * level's clock run out at once. The tests check catches, star hits, time up, finishing, the
 * records in preferences, and pause and resume.
 */
package com.zensafen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.zensafen.arena.Enemy;
import com.zensafen.arena.LevelData;
import com.zensafen.arena.Player;
import com.zensafen.arena.Star;
import com.zensafen.core.Assets;
import com.zensafen.screens.GameScreen;
import com.zensafen.screens.IntroScreen;
import com.zensafen.screens.MainMenuScreen;
import com.zensafen.screens.StartScreen;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class PlayTest extends GameHarness {
	/** From the main menu, plays the saved level; the level's first spawns follow the seed. */
	private void play(long seed) {
		// Height 78 is where tapLabel(80) would tap, but down and up are split so the seed can go
		// in between.
		float[] at = pixel(MENU, 50, 78);
		touch(MotionEvent.ACTION_DOWN, at);
		frame();
		// The generator is replaced between down and up, so it is fresh when the up's frame opens
		// the level.
		LevelData.random = new Random(seed);
		touch(MotionEvent.ACTION_UP, at);
		frame();
	}

	/** Drags the player's corner towards a world point, at most 15 units an axis a frame. */
	private void dragPlayerTo(float x, float y) {
		// The finger starts at world point (50, 40); only its movement counts, as the input sums
		// the moves between frames.
		float[] finger = pixel(LEVEL, 50, 40);
		touch(MotionEvent.ACTION_DOWN, finger);
		frame();
		Player player = LevelData.player;
		// Ten steps at most, and none after state leaves 0, so a catch that ends the level, a hit
		// or time up stops the drag.
		for (int step = 0; step < 10 && LevelData.state == 0; step++) {
			// Each step closes the gap to the target, clamped to 15 units an axis; a gap of (-40,
			// 20) moves (-15, 15) this frame.
			float dx = Math.max(-15, Math.min(15, x - player.position.a));
			float dy = Math.max(-15, Math.min(15, y - player.position.b));
			// Converts world units to pixels at 100 units across the width and 150 down the
			// height, with y subtracted since pixels grow downwards.
			finger = new float[] {finger[0] + dx * h().getWidth() / 100f, finger[1] - dy * h().getHeight() / 150f};
			touch(MotionEvent.ACTION_MOVE, finger);
			frame();
		}
		touch(MotionEvent.ACTION_UP, finger);
		frame();
	}

	private static android.view.View h() {
		return com.badlogic.gdx.h.b;
	}

	@Test
	public void draggingCatchesAPlainBallWithSoundAndVibration() {
		start();
		List<String> drawn = noteText();
		play(1);
		assertEquals(GameScreen.class, screen().getClass());
		// With seed 1 the first enemy is of type 0, the kind to catch.
		Enemy ball = LevelData.enemies.get(0);
		assertEquals(0, ball.type);

		dragPlayerTo(ball.bounds.a - 5.5f, ball.bounds.b - 5.5f);

		// The field keeps the player at y 70 or above, so it stops on the ball's edge.
		assertEquals(70, LevelData.player.position.b, 0.001);
		assertEquals(0, LevelData.state);
		assertEquals(1, LevelData.score);
		// Level 1 has 20 balls, so after one catch the HUD draws 19.
		assertTrue("the HUD counts the balls left", drawn.contains("19"));
		assertFalse(LevelData.enemies.contains(ball));
		assertTrue(Assets.pickupSound.d());
		// The catch's pattern ends in 60, while a star hit's ends in 100.
		assertArrayEquals(new long[] {0, 0, 100, 60}, vibration());

		key(KeyEvent.KEYCODE_BACK);
		assertEquals(MainMenuScreen.class, screen().getClass());
	}

	@Test
	public void touchingAStarFlashesThePlayerAndRestartsTheLevel() {
		start();
		play(1);
		Star star = LevelData.stars.get(0);
		dragPlayerTo(star.position.a, star.position.b);

		assertEquals(1, LevelData.state);
		assertTrue(GameScreen.playerFlashing);
		assertTrue(Assets.crashSound.d());
		assertArrayEquals(new long[] {0, 0, 100, 100}, vibration());

		// After 1.5 s the level restarts in place: score 0, the player back at (44.5, 94.5), and
		// still GameScreen.
		idle(1500);
		assertEquals(0, LevelData.state);
		assertEquals(0, LevelData.score);
		assertEquals(44.5f, LevelData.player.position.a, 0.001);
		assertEquals(94.5f, LevelData.player.position.b, 0.001);
		assertEquals(GameScreen.class, screen().getClass());
	}

	@Test
	public void touchingTwoStarsAtOnceRestartsTheLevelOnce() throws ReflectiveOperationException {
		start();
		play(1);
		float x = LevelData.player.position.a;
		float y = LevelData.player.position.b;
		// Two stars on the player's own position are both hit in the same frame.
		LevelData.stars.add(new Star(x, y));
		LevelData.stars.add(new Star(x, y));
		frame();

		assertEquals(1, LevelData.state);
		// Walks the main looper's pending messages through MessageQueue's private mMessages and
		// Message.next, counting callbacks whose class is named LevelResetTask; only one must be
		// queued.
		Field head = MessageQueue.class.getDeclaredField("mMessages");
		Field next = Message.class.getDeclaredField("next");
		head.setAccessible(true);
		next.setAccessible(true);
		int resets = 0;
		for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
			if (m.getCallback() != null && m.getCallback().getClass().getSimpleName().equals("LevelResetTask")) {
				resets++;
			}
		}
		assertEquals(1, resets);
	}

	@Test
	public void eachLevelHasItsOwnTimeStarsAndBalls() {
		// level: time, star speed, balls to catch
		float[][] levels = {{30, 20, 20}, {30, 20, 40}, {45, 25, 30}, {45, 25, 50}, {60, 30, 40},
				{60, 30, 60}, {90, 20, 40}, {90, 20, 70}, {120, 25, 100}};
		start();
		// Each saved level from 1 to 9 is opened by the saved-level label, checked against its
		// table row, such as 60 s, speed 30 and 40 balls for level 5, then left with back.
		for (int level = 1; level <= 9; level++) {
			store("Nivel", level);
			tapLabel(80);
			assertEquals(level, LevelData.level);
			assertEquals("time " + level, levels[level - 1][0], GameScreen.timeLimit, 0);
			assertEquals("stars " + level, levels[level - 1][1], Star.speed, 0);
			assertEquals("balls " + level, (int) levels[level - 1][2], LevelData.maxEnemies);
			key(KeyEvent.KEYCODE_BACK);
		}
	}

	@Test
	public void levelNineFromASavedLevelPastNineDropsFallingBallsAtHalfTime() {
		// A saved 12 is past the last level, yet play opens level 9.
		store("Nivel", 12);
		start();
		play(1);
		assertEquals(9, LevelData.level);
		Enemy ball = LevelData.enemies.get(0);
		float y = ball.position.b;
		frame();
		assertEquals("before half time the balls stay put", y, ball.position.b, 0);

		// Level 9 allows 120 s, so moving the start 61 s back is just past half time.
		GameScreen.startTime -= 61_000_000_000L;
		frame();
		frame();
		assertTrue("after half time the balls fall", ball.position.b > y);
	}

	@Test
	public void finishingTheSavedLevelStoresTheRecordAndTheNextLevel() {
		start();
		play(1);
		catchEveryBall();
		// A full catch stores 0 balls left; the stored time must be above 25 though the run took a
		// fraction of level 1's 30 s.
		assertEquals(0, prefs().getLong("EstrellasNivel1", -1));
		assertTrue(prefs().getLong("TiempoNivel1", 0) > 25);
		assertTrue(Assets.starMusic.d());

		// After 2 s IntroScreen shows and level 2 is saved; 2.5 s later StartScreen follows.
		idle(2000);
		assertEquals(IntroScreen.class, screen().getClass());
		assertEquals(2, prefs().getLong("Nivel", 1));
		idle(2500);
		assertEquals(StartScreen.class, screen().getClass());
	}

	@Test
	public void aSlowerFinishKeepsTheBetterTime() {
		// The stored 50 must survive this finish, which stores more than 25 when no record exists,
		// as the test above shows.
		store("EstrellasNivel1", 0);
		store("TiempoNivel1", 50);
		start();
		play(1);
		catchEveryBall();
		assertEquals(0, prefs().getLong("EstrellasNivel1", -1));
		assertEquals(50, prefs().getLong("TiempoNivel1", 0));
	}

	@Test
	public void timeUpStoresTheRecordAndRestartsTheLevelInPlace() {
		start();
		play(1);
		// With 5 of level 1's 20 balls caught, moving the start 31 s back passes the 30 s limit,
		// and 15 are stored as left.
		LevelData.score = 5;
		GameScreen.startTime -= 31_000_000_000L;
		frame();
		frame();
		assertEquals(15, prefs().getLong("EstrellasNivel1", -1));
		assertTrue(Assets.timeUpMusic.d());
		assertEquals(1, LevelData.state);

		idle(1500);
		assertEquals(0, LevelData.state);
		assertEquals(0, LevelData.score);
		assertEquals(GameScreen.class, screen().getClass());
		// The restart also restarts the clock, so under a second has passed.
		assertTrue(GameScreen.elapsedSeconds < 1);
	}

	@Test
	public void pauseStopsTheMusicAndWritesThePreferencesAndResumeOffersTheLevelAgain() {
		start();
		play(1);
		// Written only through the game's preferences object; the pause must leave the 4 in
		// Android's stored preferences.
		Assets.storage.a("Nivel", 4);
		controller.pause();
		assertFalse(Assets.music.d());
		assertEquals(4, prefs().getLong("Nivel", 1));

		// Resuming offers the level again through StartScreen, with the music playing.
		controller.resume();
		frame();
		assertEquals(StartScreen.class, screen().getClass());
		assertTrue(Assets.music.d());
	}
}
