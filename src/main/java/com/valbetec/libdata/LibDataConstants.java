/*
 * Declares a final class with no members.
 */
package com.valbetec.libdata;

public final class LibDataConstants
{
}
