package com.valbetec.libdata;

/**
 * Ic_launcher is assigned in the static block, so reads are not inlined into callers.
 */
public final class DrawableIdRes {
	public static final int ic_launcher;

	static {
		ic_launcher = 2130903044;
	}
}
