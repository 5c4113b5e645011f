/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valbetec.libwestudy.network.conch2;

class ConchMarker {
}
