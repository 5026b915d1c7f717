package com.zensafen.core;

import com.badlogic.gdx.g;
import com.zensafen.screens.MainMenuScreen;

/**
 * The game: its create reads the stored options, loads the assets and opens the main menu. Its
 * static fields hold the screen ratio, the options and the labels the screens draw.
 */
public final class GameSettings extends g {
	/** Ratio code picked by MainActivity from the display; GameScreen sets its camera by it. */
	public static int screenRatio = 2;
	/** The "Sound" option: music and sounds. */
	public static boolean soundEnabled = true;
	/** The "Vibrat" option. */
	public static boolean vibrationEnabled = true;

	public static final String levelLabel = "Nivel";
	public static final String levelPassedSuffix = "superado";
	public static final String replayLabel = "Repetir";
	public static final String resetLabel = "Borrar progreso";
	public static final String resetMessage = "Progreso borrado";
	public static final String backLabel = "Volver";
	public static final String recordsText = "Records";
	public static final String selectLevelText = "Elegir nivel";
	public static final String optionsText = "Opciones";
	public static final String restartText = "Reiniciar";
	public static final String starsLabel = "B";
	public static final String timeLabel = "T";
	public static final String menuLabel = "Menú";
	public static final String playLabel = "Jugar";
	public static final String levelsText = "Niveles";
	public static final String howToPlayText = "Cómo jugar";
	public static final String exitLabel = "Salir";
	public static final String soundLabel = "Sonido";
	public static final String vibrationLabel = "Vibración";
	public static final String onLabel = "Sí";
	public static final String offLabel = "No";
	public static final String infoLine1 = "Arrastra tu bola por el campo";
	public static final String infoLine2 = "y atrapa las bolas lisas";
	public static final String infoLine3 = "antes de que se acabe el tiempo.";
	public static final String infoLine4 = "Evita las estrellas";
	public static final String infoLine5 = "y las otras bolas.";
	public static final String completedLine1 = "¡Enhorabuena!";
	public static final String completedLine2 = "Has superado";
	public static final String completedLine3 = "todos los niveles.";
	public static final String completedLine4 = "Juega de nuevo";
	public static final String completedLine5 = "para mejorar tus records.";

	@Override
	public void a() {
		Assets.load();
		soundEnabled = Assets.storage.b("Sound", 1L) == 1L;
		vibrationEnabled = Assets.storage.b("Vibrat", 1L) == 1L;
		if (soundEnabled) {
			Assets.music.a();
		}
		a(new MainMenuScreen(this));
	}
}
