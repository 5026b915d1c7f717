package com.zensafen.core;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.a;
import com.badlogic.gdx.h;
import com.badlogic.gdx.r;

/**
 * What the screens draw and play, loaded from the app's assets, and the game's "My Preferences"
 * store.
 */
public final class Assets {
	public static r storage;
	public static a font;

	public static Texture backgroundTexture;
	public static Texture logoTexture;
	public static Texture starTexture;
	public static Texture playerTexture;
	public static Texture ballTexture;
	public static Texture enemyTexture;
	public static Texture tileTexture;
	public static Texture blockTexture;
	public static Texture backButtonTexture;

	public static Music music;
	public static Music pickupSound;
	public static Music crashSound;
	public static Music timeUpMusic;
	public static Music starMusic;

	private Assets() {
	}

	/** Loads what the menus use. */
	public static void load() {
		storage = h.a.a("My Preferences");
		font = new a();
		backgroundTexture = new Texture("background.png");
		logoTexture = new Texture("logo.png");
		music = new Music("music.wav");
		pickupSound = new Music("pickup.wav");
		crashSound = new Music("crash.wav");
		timeUpMusic = new Music("timeup.wav");
		starMusic = new Music("stars.wav");
	}

	/** Loads, once, the textures that only GameScreen draws, before a level is shown. */
	public static void prepareLevel() {
		if (starTexture != null) {
			return;
		}
		starTexture = new Texture("star.png");
		playerTexture = new Texture("player.png");
		ballTexture = new Texture("ball.png");
		enemyTexture = new Texture("enemy.png");
		tileTexture = new Texture("tile.png");
		blockTexture = new Texture("block.png");
		backButtonTexture = new Texture("back.png");
	}

	/** Stops every sound and lets go of everything loaded, before the game exits. */
	public static void dispose() {
		music.b();
		pickupSound.b();
		crashSound.b();
		timeUpMusic.b();
		starMusic.b();
		font = null;
		backgroundTexture = logoTexture = null;
		starTexture = playerTexture = ballTexture = enemyTexture = null;
		tileTexture = blockTexture = backButtonTexture = null;
		music = pickupSound = crashSound = timeUpMusic = starMusic = null;
	}
}
