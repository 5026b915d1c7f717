/*
 * Enemy data for the arena. Each update adds speed to position.b once per call, whatever delta is,
 * keeps bounds 2.5 ahead of position on both components, and accumulates elapsed.
 */
package com.zensafen.arena;

import com.badlogic.gdx.math.f;

public final class Enemy {

	public static float defaultSpeed = 0.2f;
	public static float size = 5f;
	public static boolean enabled = false;
	
	public static int typeOne = 1;
	public static int typeZero = 0;
	
	
	public int type;
	
	public f position;
	public f velocity;
	public f bounds;
	public int phase;
	public float speed;
	float elapsed;
	
	public Enemy(float x, float y, int type) {
		this.position = new f(x, y, 0);
		this.velocity = new f(defaultSpeed, defaultSpeed, 0);
		this.bounds= new f(x, y, 0);
		this.type=type;
		elapsed=0;
		phase=0;
		speed= 0.2f;
	}
	public final void update(float delta){
		position.b += speed;
		bounds.b= position.b+2.5f;
		bounds.a= position.a+2.5f;
		elapsed += delta;
		}
}
