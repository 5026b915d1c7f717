/*
 * Runs one arena level, with all of its state in static fields that the constructor, setupLevel,
 * update and LevelResetTask share. The constructor builds the lists, random, prefs and player,
 * then calls setupLevel, which picks the level and writes its time limit, star count and speed,
 * spawn mode and enemy limits. Each update call moves the player by the drag and tops the stars up
 * to starTarget. It then moves and bounces the stars, spawns or moves enemies by spawnMode, and
 * checks player contact. Touching a typeNormal enemy scores and removes it, while touching a star
 * or any other enemy calls hitPlayer, which sets state to 1 and schedules LevelResetTask.
 */
package com.zensafen.arena;

import com.badlogic.gdx.h;
import com.badlogic.gdx.math.b;
import com.badlogic.gdx.r;
import com.badlogic.gdx.utils.v;
import com.zensafen.core.Assets;
import com.zensafen.core.GameSettings;
import com.zensafen.screens.GameScreen;
import com.zensafen.screens.LevelSelectScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public final class LevelData {
	int enemiesOnScreen = 0;
	/**
	 * Replaced with a new list each time a LevelData is constructed; setupLevel clears it on every
	 * reset.
	 */
	public static List<Enemy> enemies;
	public static List<Star> stars;
	public static Random random;
	public static Player player;
	/**
	 * Scratch references reused by update: currentStar is the candidate being placed or the star
	 * being moved, otherStar the one compared against.
	 */
	static Star currentStar, otherStar;
	static r prefs;

	public static int level, levelIndex;

	/**
	 * The walls bounce uses on the right and top are maxX - minX - Star.size = 79 and maxY - minX
	 * - Star.size = 129, the same limits Player.moveTo clamps to.
	 */
	public static float maxX = 100;
	public static float maxY = 150;

	public static float minX = 10;
	public static float minY = 70;

	float spawnTimer = 0;
	/**
	 * phaseTime picks the star movement phase in update; both are zeroed by setupLevel.
	 */
	static float timer, phaseTime;

	public static float resetDelay;
	static float starDist;

	/**
	 * Star speed-up factor: held at 0 for the first second of a try, then grown by 0.1 per frame
	 * up to 10.
	 */
	static float ramp = 0;

	static float spawnX, spawnY;

	public static boolean ready = false;

	/**
	 * Number of stars update tries to keep on the field; set per level.
	 */
	static int starTarget = 0;
    public static int score;
    /**
     * 0 while playing; hitPlayer sets 1, which blocks touch movement and further hits until
     * LevelResetTask sets 0 again.
     */
    public static int state;
    public static int maxEnemies = 0;
    public static int selectedLevel = 0;
    static float enemySpeed;
    static int starCount = 0;
    /**
     * MODE_ONE or MODE_TWO; any other value makes update spawn and move no enemies.
     */
    static int spawnMode = 0;
    static int modeNone = 0;
    static final int MODE_ONE = 1;
    static final int MODE_TWO = 2;
    static int typeNormal = 0;
    static int typeSpecial = 1;
    /**
     * Counts only MODE_ONE spawns, checked against maxEnemies; MODE_TWO has no total cap.
     */
    static int enemiesSpawned = 0;
    static int unusedCount = 0;
    static int maxOnScreen = 0;
    static float spawnDelay = 0;
    /**
     * Upper end of the random type roll in MODE_TWO; 5 by default, raised to 1000 halfway through
     * level 9.
     */
    static int kindRange = 5;
    int enemyCount;

    public LevelData() {
        enemies = new ArrayList<>();
        stars = new ArrayList<>();
        random = new Random();
        prefs = h.a.a("My Preferences");
        timer = 0;
        phaseTime = 0;
        ready = false;
        player = new Player();
        ramp = 0;
        // setupLevel clears the lists and reads prefs, so it must run after they are created
        // above.
        setupLevel();
        state = 0;
        GameScreen.startTime = System.nanoTime();
    }
	/**
	 * Runs on the first hit of a try and at time up. It hands LevelResetTask to v.a with resetDelay 1.5.
	 */
	public static void scheduleReset() {
		ramp=0;
		resetDelay=1.5f;
		v.a(new LevelResetTask(), resetDelay);
	}

	/**
	 * Reflects a star off the play area. The crossed axis gets speed plus a random extraSpeed,
	 * negated when direction is not 1, and the other axis is rebuilt to keep the squared total near
	 * 2*speed^2.
	 */
	private void bounce(Star star){
		int extraSpeed = b.a(1, 3);
		int direction = b.a(0, 1);
		// direction 1 keeps extraSpeed positive and any other value negates it.
		if (direction==1){
			extraSpeed = extraSpeed * 1;
		}else{
			extraSpeed = extraSpeed * -1;
		}
		// Each wall first clamps the position back onto the wall, then sets the crossed component
		// and rebuilds the other one.
		if (star.position.a > maxX - minX -Star.size) {
			star.position.a = maxX - minX -Star.size;
			// Example with Star.speed 20 and extraSpeed 2 at the right wall: velocity.a becomes
			// -18, and fixVelocityY then gives velocity.b a size of about 21.8.
			star.velocity.a =-Star.speed+extraSpeed;
			fixVelocityY(star);
		}
		if (star.position.b > maxY - minX -Star.size) {
			star.position.b = maxY - minX -Star.size;
			star.velocity.b =-Star.speed+extraSpeed;
			fixVelocityX(star);
		}
		if (star.position.a < minX) {
			star.position.a = minX;
			star.velocity.a = Star.speed+extraSpeed;
			fixVelocityY(star);

		}
		if (star.position.b < minY) {
			star.position.b = minY;
			star.velocity.b =  Star.speed+extraSpeed;
			fixVelocityX(star);

		}
		// A star hits the player when star.position.d(player.position) is at most Star.size - 0.5
		// = 10.5.
		float playerDist = star.position.d(player.position);
		if (playerDist <= Star.size -.5f){
			hitPlayer();
		}
	}
	public final void update(float delta) {
        /*	Estado JUGANDO: controlo el target	*/
        if (state == 0 && GameScreen.touched) {
        	// The origin in tmpVector and the drag values in touchPoint both go through camera.a;
        	// the vertical move is touchPoint.b minus the origin's transformed b.
        	GameScreen.tmpVector.a(0, 0, 0);
        	GameScreen.camera.a(GameScreen.tmpVector);
        	GameScreen.topY = GameScreen.tmpVector.b;
        	GameScreen.dragX = h.d.b();
        	GameScreen.dragY = h.d.d();

            // If either drag value is not smaller in size than its screen limit, the player does
            // not move this frame.
            boolean validTouch = Math.abs(GameScreen.dragX) < GameScreen.screenHeight & Math.abs(GameScreen.dragY) < GameScreen.screenWidth;
            if (validTouch) {
            	GameScreen.touchPoint.a(GameScreen.dragX, GameScreen.dragY, 0);
				GameScreen.camera.a(GameScreen.touchPoint);
				GameScreen.moveY = GameScreen.touchPoint.b - GameScreen.topY;
                float maxMovement = 20;
                // clamp the per-frame movement on each axis to maxMovement
                if (Math.abs(GameScreen.touchPoint.a) > maxMovement) {
                    GameScreen.touchPoint.a = GameScreen.touchPoint.a > maxMovement ? maxMovement : -maxMovement;
                }
                if (Math.abs(GameScreen.moveY) > maxMovement) {
                	GameScreen.moveY = GameScreen.moveY > maxMovement ? maxMovement : -maxMovement;
                }
                // Example: a step of 35 on touchPoint.a is clamped to 20, so from 44.5 the target
                // is 64.5; moveTo then keeps it within 10..79.
                float newPlayerX = player.position.a + GameScreen.touchPoint.a;
                float newPlayerY = player.position.b + GameScreen.moveY;
                
                player.moveTo(newPlayerX, newPlayerY);
            }
        }
			
			
			
			
			/*	Las estrellas no pueden ser "creadas" sobre el jugador	*/

			/*	creo estrella si se destruye una	*/
			starCount = stars.size();
			// Adding stops at the first rejected candidate, so a field short of starTarget is
			// topped up over later frames.
			if (starCount < starTarget) {
				while (starCount < starTarget) {
					random.nextFloat();

					// Candidate x lies in 13..76 and y in 74..125.
					spawnX = 13 + (random.nextFloat() * 63);

					spawnY = 74 + (random.nextFloat() * 51);

					currentStar = new Star(spawnX, spawnY);
					currentStar.bounds.a = currentStar.position.a + 5.5f;
					currentStar.bounds.b = currentStar.position.b + 5.5f;
					
					player.center.a= player.position.a + 5.5f;
					player.center.b= player.position.b + 5.5f;
					
					starDist = currentStar.bounds.d(player.center);
					// A candidate needs d at least 25 from player.center and at least 18 from
					// every existing star's bounds, with both bounds taken at position plus 5.5.
					if (starDist >= 25) {
						boolean detectCollision = false;
						for (int i = 0; i < starCount; i++) {
							otherStar = stars.get(i);
							otherStar.bounds.a = otherStar.position.a + 5.5f;
							otherStar.bounds.b = otherStar.position.b + 5.5f;
							starDist = currentStar.bounds.d(otherStar.bounds);
							if (starDist < 18) {
								detectCollision = true;
								break;
							}
						}
						
						if (!detectCollision) {
							Star star = currentStar;
							starCount = stars.size();
							// The count before adding sets the start direction: with 0 stars the
							// Star constructor's velocity is kept, 1 negates both components, 2
							// negates b and 3 negates a, so the first four stars differ in
							// direction.
							switch (starCount) {
							case 1:
								star.velocity.a = Star.speed * -1;
								star.velocity.b = Star.speed * -1;
								break;
							case 2:
								star.velocity.b = Star.speed * -1;
								break;
							case 3:
								star.velocity.a = Star.speed * -1;
								break;
							}
							stars.add(currentStar);
							starCount = stars.size();
						} else {
							break;
						}
					} else {
						break;
					}

				}

			}

			// Up to phaseTime 1 the ramp is 0, so every value passed to position.b is zero, but
			// bounce still runs the player contact check.
			if (phaseTime <= 1) {
				phaseTime += delta;
				starCount = stars.size();
				ramp = 0;
				for (int z = 0; z < starCount; z++) {
					currentStar = stars.get(z);
					currentStar.position.b(currentStar.velocity.a * ramp, currentStar.velocity.b * ramp, 0);
					bounce(currentStar);
				}
			}else if (phaseTime >1f && phaseTime <= 3) {
				phaseTime += delta;
				ramp += 0.1f;
				if (ramp > 10)ramp =10;
				starCount = stars.size();
				for (int z = 0; z < starCount; z++) {
					currentStar = stars.get(z);
					// The factor delta/10*ramp grows each frame and equals delta once ramp reaches
					// 10, after 100 frames in this phase.
					currentStar.position.b(currentStar.velocity.a * (delta/10*ramp), currentStar.velocity.b * (delta/10*ramp), 0);
					bounce(currentStar);
				}
			}else{
				// After 3 seconds phaseTime is no longer advanced, so this branch runs for the
				// rest of the try.
				starCount = stars.size();
				for (int z = 0; z < starCount; z++) {
					currentStar = stars.get(z);
					currentStar.position.b(currentStar.velocity.a * delta, currentStar.velocity.b * delta, 0);
					bounce(currentStar);
				}
			}
			

			
		
		/*	Selector enemigos	*/				
		switch (spawnMode) {
		case MODE_ONE: 
			enemiesOnScreen = enemies.size();
			spawnTimer += delta;
			if (enemiesOnScreen < maxOnScreen) {
				// With spawnDelay 0, a spawn is attempted every frame while there is room on
				// screen.
				if (spawnTimer >= spawnDelay) {
					if (enemiesSpawned<maxEnemies){
						/*	random x,y	*/	
						random.nextFloat();
						// Spawn x lies in 10..85 and y in minY..135, that is 70..135.
						spawnX = 10f + random.nextFloat() * 75f;
						spawnY = minY + random.nextFloat() * (135 -minY);
						
						int size = enemies.size();
							// The first enemy in an empty list is typeNormal and needs d at least
							// 25 from the player. Later ones are typeSpecial and need at least 20
							// from the player and from each enemy. A rejected spot still uses up
							// the attempt.
							if (size <= 0) {
								Enemy enemy = new Enemy(spawnX, spawnY,typeNormal);
								enemy.bounds.b = enemy.position.b + 2.5f;
								enemy.bounds.a = enemy.position.a + 2.5f;
								player.center.a = player.position.a + 5.5f;
								player.center.b = player.position.b + 5.5f;
								float enemyDist = enemy.bounds.d(player.center);
								if (!(enemyDist < 25)) {	// check para que no spawneen muy cerca del user
									enemies.add(enemy);
									enemiesSpawned++;
								}
							} else {
								Enemy enemy = new Enemy(spawnX, spawnY,typeSpecial);
								enemy.bounds.b = enemy.position.b + 2.5f;
								enemy.bounds.a = enemy.position.a + 2.5f;
								boolean detectCollision = false;
								float enemyDist = enemy.bounds.d(player.center);
								if (enemyDist < 20) { // check para que no spawneen muy cerca del user
									detectCollision = true;
								} else {
									for (int i = 0; i < size; i++) {
										Enemy other = enemies.get(i);
										enemyDist = enemy.bounds.d(other.bounds);
										if (enemyDist < 20) {
											detectCollision = true;
											break;
										}
									}
								}
								if (!detectCollision) {
									enemies.add(enemy);
									enemiesSpawned++;
								}

							}
					}
					// The timer restarts whether or not an enemy was added.
					spawnTimer = 0;
				}
				
			}
			enemyCount = enemies.size();
			if ((enemyCount > 0)) {			
				// The oldest enemy is always turned typeNormal, so after it is caught the next
				// oldest special enemy becomes the catchable one.
				Enemy test = enemies.get(0);
				test.type = typeNormal;
			}
			break;
		case MODE_TWO:
			enemiesOnScreen = enemies.size();
			spawnTimer += delta;
			if (enemiesOnScreen < maxOnScreen) {
				if (spawnTimer >= spawnDelay) {
						/*	random x,y	*/	
						random.nextFloat();
						float enemyX = 10f + random.nextFloat() * 75f;
						// type lies in 1..kindRange. With kindRange 5, (int)type is 1 only when
						// the random value is below 0.25, about one enemy in four becomes
						// typeSpecial. With 1000, it is about one in 999.
						float type = 1+random.nextFloat() * (kindRange-1);
						// Each enemy gets enemySpeed plus up to 0.08 extra.
						float speed1 = enemySpeed + random.nextFloat() * 0.08f;
						
						if ((int)type ==1){
							Enemy enemy = new Enemy(enemyX, minY,typeSpecial);
							enemy.speed=speed1;
							enemies.add(enemy);
						}
						else{
							Enemy enemy = new Enemy(enemyX, minY,typeNormal);
							enemy.speed=speed1;
							enemies.add(enemy);
						}
					spawnTimer = 0;
				}
				
			}
			enemyCount = enemies.size();
			for (int z = 0; z < enemyCount; z++) {
				Enemy enemy = enemies.get(z);
				enemy.update(delta);
				// Enemies reaching 135 are removed; z-- with the refreshed count keeps the loop on
				// the element that moved into this slot.
				if (enemy.position.b >= 135 ){
					enemies.remove(enemy);
					enemyCount = enemies.size();
					z--;
				}
			}
				
			
			break;
		default :
		}	// end switch modoSpawn
		

		/*	Colisiones	*/
		enemyCount = enemies.size();

		for (int z = 0; z < enemyCount; z++) {
			Enemy enemy = enemies.get(z);
			player.center.a = player.position.a + 5.5f;
			player.center.b = player.position.b + 5.5f;
			// Contact uses d between player.center (position plus 5.5) and enemy.bounds (position
			// plus 2.5), with a limit of 7.5.
			float enemyDist = player.center.d(enemy.bounds);
			if (enemyDist <= 7.5f) {
				if (enemy.type == typeNormal) 				// el jugador atrapo un enemigo normal
				{
					score++;
                    if (GameSettings.soundEnabled) {
                        Assets.pickupSound.c();
                        Assets.pickupSound.a();
                    }
                    if (GameSettings.vibrationEnabled) {
                        h.d.a(new long[]{0, 0, 100, 60});
					}
					
		
					enemies.remove(enemy);
					enemyCount = enemies.size();
					// Stepping back keeps the loop from skipping the enemy that shifted into index
					// z.
					z--;
				} else {									// el jugador toco un enemigo malo
					hitPlayer();
				}
			}
		}
		// Halfway through level 9's time, enemies switch to falling, nearly all typeNormal; the
		// next setupLevel restores MODE_ONE and kindRange 5.
		if(level == 9){
			if(GameScreen.elapsedSeconds>=GameScreen.timeLimit/2){
				spawnMode = MODE_TWO; 
				kindRange = 1000 ;
			}
		}
	}
    private static float scaled(float baseValue) {
        // Example: a base of 0.2 gives 0.2 when h.b.f() returns 480 and 0.4 when it returns 960.
        return h.b.f() * baseValue / 480f;
    }
	/**
	 * Settings for level 9, and for any level outside 1..8 through setupLevel's default branch:
	 * 120 seconds, four stars at speed 25, and up to 100 MODE_ONE enemies, one at a time.
	 */
	private static void setupLevel9(){
		stars.clear();
		starCount = stars.size();
		enemies.clear();	
		enemiesSpawned = 0;
		
		GameScreen.timeLimit = 120;
		Star.speed = 25;
		enemySpeed = scaled(0.2f);
		starTarget =4;
		
		spawnMode = MODE_ONE; 
		maxEnemies = 100;
		maxOnScreen  = 1;	
		spawnDelay = 0;
	}
    private static void hitPlayer() {
        // A try ends at its first hit: later hits in the same frame schedule no second reset.
        if (state == 1) {
            return;
        }
        if (GameSettings.soundEnabled) {
            Assets.crashSound.c();
            Assets.crashSound.a();
        }
        if (GameSettings.vibrationEnabled) {
            h.d.a(new long[] {0, 0, 100, 100});
        }
        GameScreen.playerFlashing = true;
		// state 1 also stops touch movement in update until LevelResetTask sets it back to 0 after
		// resetDelay.
		state = 1;
		scheduleReset();
	}
	
	public static void resetPlayer(){
		// Puts the player back at the same spot a new Player starts from.
		player.position.a = 44.5f;
		player.position.b = 94.5f;
	}
	
	// pitagoras
	private void fixVelocityX(Star star){
		// Example with Star.speed 20 and velocity.b -18: speedSQ 400, diagsum 800, dgsq about 800,
		// byt 324, so bx = sqrt(800 - 324), about 21.8.
		float speedSQ = (float) Math.pow(Star.speed, 2); 
		float diagsum = (int)speedSQ + (int)speedSQ;
		float diag = (float)Math.sqrt(diagsum);
		float dgsq = (float) Math.pow(diag,2);
		float byt = (float) Math.pow(star.velocity.b, 2);
		float bx = (float) Math.sqrt((int)dgsq - (int)byt);
		// Only the size is rebuilt; the current sign of the a component is kept, and zero counts
		// as negative.
		if (star.velocity.a > 0 ){
			star.velocity.a = bx;
		}else{
			star.velocity.a = -bx;
		}
	}
	// pitagoras
	private void fixVelocityY(Star star){
		// Same rebuild as fixVelocityX with the components swapped: b gets the size left after a's
		// square is taken from about 2*speed^2.
		float speedSQ = (float) Math.pow(Star.speed, 2); 
		float diagsum = (int)speedSQ + (int)speedSQ;
		float diag = (float)Math.sqrt(diagsum);
		float dgsq = (float) Math.pow(diag,2);
		
		float bxt = (float) Math.pow(star.velocity.a, 2);
		float by = (float) Math.sqrt((int)dgsq - (int)bxt);
		if (star.velocity.b > 0 ){
			star.velocity.b = by;
		}else{
			star.velocity.b = -by;
		}
	}
	public static void setupLevel() {
		// Called from the constructor and from LevelResetTask, so every try starts with score 0,
		// phaseTime 0 and lists rebuilt from empty.
		score = 0;
		timer=0;
		phaseTime=0;
		kindRange=5;
		
		// The stored level is used unless LevelSelectScreen.levelStarted, which takes
		// selectedLevel instead; otherwise selectedLevel is set to the level played.
		level = (int) prefs.b("Nivel", 1L);
		if(LevelSelectScreen.levelStarted){
			levelIndex = selectedLevel;
			level = levelIndex;
		}else{
			selectedLevel = level;
			levelIndex = level;
		}
		/*	
		 * Star.speed es la velocidad de las estrellas
		 * GameScreen.timeLimit es el tiempo disponible para completar el nivel
		 * starTarget es la cantidad de estrellas sobre el mapa
		 * spawnMode es el modo enemigos
		 * maxEnemies es la cantidad total de enemigos disponibles
		 * maxOnScreen es la cantidad simultanea de enemigos sobre el mapa
		 * spawnDelay es el retardo entre enemigo y enemigo
		 * enemySpeed velocidad de los enemigos
		 * */
		
		
		switch (level) {
		case 1: /*	level 1	*/
			stars.clear();
			starCount = stars.size();
			enemies.clear();	
			enemiesSpawned = 0;
			
			GameScreen.timeLimit = 30;
			Star.speed = 20;
			starTarget =1;
			spawnMode = MODE_ONE; 
			maxEnemies = 20;
			maxOnScreen  = 5;	
			spawnDelay = 0;
			enemySpeed = scaled(0);
			break;
		case 2: /*	level 2	*/
			stars.clear();
			starCount = stars.size();
			enemies.clear();	
			enemiesSpawned = 0;
			
			GameScreen.timeLimit = 30;
			Star.speed = 20;
			starTarget =1;
			spawnMode = MODE_TWO; 
			maxEnemies = 40;
			maxOnScreen  = 10;	
			spawnDelay = 0.4f;
			enemySpeed = scaled(0.2f);
			break;
		case 3: /*	level 3	*/
			stars.clear();
			starCount = stars.size();
			enemies.clear();	
			enemiesSpawned = 0;
			
			GameScreen.timeLimit = 45;
			Star.speed = 25;
			starTarget =2;
			spawnMode = MODE_ONE; 
			maxEnemies = 30;
			maxOnScreen  = 5;	
			spawnDelay = 0;
			enemySpeed = scaled(0.2f);
			break;
		case 4: /*	level 4	*/
			stars.clear();
			starCount = stars.size();
			enemies.clear();	
			enemiesSpawned = 0;
			
			GameScreen.timeLimit = 45;
			Star.speed = 25;
			starTarget =2;
			spawnMode = MODE_TWO; 
			maxEnemies = 50;
			maxOnScreen  = 10;	
			spawnDelay = 0.4f;
			enemySpeed = scaled(0.3f);
			break;
		case 5: /*	level 5	*/
			stars.clear();
			starCount = stars.size();
			enemies.clear();	
			enemiesSpawned = 0;
			
			GameScreen.timeLimit = 60;
			Star.speed = 30;
			starTarget =2;
			spawnMode = MODE_ONE; 
			maxEnemies = 40;
			maxOnScreen  = 3;	
			spawnDelay = 0;
			enemySpeed = scaled(0.4f);
			break;
		case 6: /*	level 6	*/
			stars.clear();
			starCount = stars.size();
			enemies.clear();	
			enemiesSpawned = 0;
			
			GameScreen.timeLimit = 60;
			Star.speed = 30;
			starTarget =2;
			spawnMode = MODE_TWO; 
			maxEnemies = 60;
			maxOnScreen  = 8;	
			spawnDelay = 0.5f;
			enemySpeed = scaled(0.3f);
			break;
		case 7: /*	level 7	*/
			stars.clear();
			starCount = stars.size();
			enemies.clear();	
			enemiesSpawned = 0;
			
			GameScreen.timeLimit = 90;
			Star.speed = 20;
			starTarget =3;
			spawnMode = MODE_ONE; 
			maxEnemies = 40;
			maxOnScreen  = 5;	
			spawnDelay = 0;
			enemySpeed = scaled(0);
			break;
		case 8: /*	level 8	*/
			stars.clear();
			starCount = stars.size();
			enemies.clear();	
			enemiesSpawned = 0;
			
			GameScreen.timeLimit = 90;
			Star.speed = 20;
			starTarget =3;
			spawnMode = MODE_TWO; 
			maxEnemies = 70;
			maxOnScreen  = 5;	
			spawnDelay = 0.5f;
			enemySpeed = scaled(0.3f);
			break;
		case 9: /*	level 9	*/
			setupLevel9();
			break;
		default:
			/*	repito el ultimo nivel	*/
			 level = selectedLevel = 9;
			 setupLevel9();
			break;
			} 
	}		// end SetupLevel
}
