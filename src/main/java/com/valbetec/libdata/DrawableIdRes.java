/*
 * Holds drawable ids: two read from R.drawable, one set in the static block.
 */
package com.valbetec.libdata;

public final class DrawableIdRes {
	public static final int favorite_add = R.drawable.favorite_add;
	public static final int ic_launcher;
	public static final int outside_add = R.drawable.outside_add;

	static {
		ic_launcher = 2130903044;
	}
}
