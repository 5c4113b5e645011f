/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valbetec.libwestudy.network.remote;

class ReportMarker {
}
