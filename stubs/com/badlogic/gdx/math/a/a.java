package com.badlogic.gdx.math.a;

import com.badlogic.gdx.math.f;

/** Stand-in for the engine's bounding box: each axis spans from the smaller to the larger corner. */
public final class a {
	private final f min;
	private final f max;

	public a(f p, f q) {
		min = new f(Math.min(p.a, q.a), Math.min(p.b, q.b), Math.min(p.c, q.c));
		max = new f(Math.max(p.a, q.a), Math.max(p.b, q.b), Math.max(p.c, q.c));
	}

	/** Whether the point lies in the box, edges included. */
	public boolean a(f point) {
		return point.a >= min.a && point.a <= max.a
				&& point.b >= min.b && point.b <= max.b
				&& point.c >= min.c && point.c <= max.c;
	}
}
