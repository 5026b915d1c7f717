package com.badlogic.gdx.utils;

/** Stand-in for the engine's timer task: run() is called once when its time comes. */
public abstract class w implements Runnable {
}
