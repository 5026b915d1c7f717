/*
 * Holds the player's position, plus a center that LevelData sets to position plus 5.5 before its
 * checks.
 */
package com.zensafen.arena;

import com.badlogic.gdx.math.f;

public final class Player {

	public static float width = 11;
	public static float height = 11;
	public f position = new f(44.5f, 94.5f, 0);
	public f center = new f(44.5f, 94.5f,0);
	
	
	
	public final void moveTo(float targetX, float targetY) {
		/*	ajusto el movimiento a los limites del mapa */
		float minPlayFieldX = 10;
		float maxPlayFieldX = 79;
		
		float minPlayFieldY = 70;
		float maxPlayFieldY = 129;
		
		// Each component is clamped separately, so a target of (5, 140) becomes (10, 129).
		float newX = targetX < minPlayFieldX ? minPlayFieldX : targetX;
		position.a = newX > maxPlayFieldX ? maxPlayFieldX : newX;
		
		float newY = targetY < minPlayFieldY ? minPlayFieldY : targetY;
		position.b = newY > maxPlayFieldY ? maxPlayFieldY : newY;
		
	}
}
