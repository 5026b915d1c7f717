/*
 * Starts MainActivity on Robolectric displays and checks the ratio code, the game view's size, the
 * order of views in its layout and the first screen shown. The game is only created once its view
 * has a nonzero size, so the checks follow the idle in start().
 */
package com.zensafen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.h;
import com.google.ads.AdView;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;
import com.zensafen.screens.MainMenuScreen;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends GameHarness {
	@Test
	public void startSizesTheGameToTheDisplayAndOpensTheMainMenu() {
		start();
		System.out.println("MainActivity started: " + screen().getClass().getSimpleName() + " shown in a "
				+ h.b.getWidth() + "x" + h.b.getHeight() + " game view");

		// 320x470 is within 0.05 of 3:2, so the view keeps 2:3 inside it.
		assertEquals(2, GameSettings.screenRatio);
		// The view keeps 2:3 inside 470 pixels of height: 470 × 2/3 = 313.3, rounded to 313.
		assertEquals(313, h.b.getWidth());
		assertEquals(470, h.b.getHeight());
		ViewGroup layout = (ViewGroup) h.b.getParent();
		// The game view comes first in its parent layout and the AdView second, placed at the top.
		assertSame(h.b, layout.getChildAt(0));
		View ad = layout.getChildAt(1);
		assertTrue(ad instanceof AdView);
		assertEquals(0, ad.getTop());
		assertEquals(MainMenuScreen.class, screen().getClass());
		assertTrue(Assets.music.d());
	}

	@Test
	public void ratioBandsPickTheCameraAndTheViewShape() {
		// 4:3 (code 1), 16:9 (code 3, within 0.01 of 1.77), and a square that fits no band (3:2).
		String[] displays = {"w360dp-h480dp", "w450dp-h800dp", "w400dp-h400dp"};
		int[] codes = {1, 3, 2};
		int[][] views = {{360, 480}, {450, 800}, {267, 400}};
		for (int i = 0; i < displays.length; i++) {
			// Each display is set before start() builds a new activity.
			RuntimeEnvironment.setQualifiers(displays[i]);
			start();
			assertEquals(displays[i], codes[i], GameSettings.screenRatio);
			// The square fits no band and gets 2:3: 400 × 2/3 = 266.7, rounded to 267 wide.
			assertEquals(displays[i], views[i][0], h.b.getWidth());
			assertEquals(displays[i], views[i][1], h.b.getHeight());
			assertEquals(MainMenuScreen.class, screen().getClass());
		}
	}
}
