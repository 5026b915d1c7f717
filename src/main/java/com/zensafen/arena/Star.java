/*
 * Star data: velocity starts from the shared static speed, set per level, and bounds starts 5.5
 * past position, half of size 11.
 */
package com.zensafen.arena;

import com.badlogic.gdx.math.f;

public final class Star {
	public static float speed = 0;
	public static float maxSpeed = 30;
	public static float minSpeed =5 ;
	
	public static float size = 11;
	public static boolean active=false;
	
	public f position;
	public f velocity;
	public f bounds;
	
	
	public Star (float x, float y){
		this.position = new f(x,y,0);
		this.velocity = new f(speed, speed,0);
		this.bounds= new f(x+5.5f, y+5.5f,0);
	}
}
