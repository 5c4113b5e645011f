/*
 * Declares an empty package-private class with no members.
 */
package com.valbetec.libdata.ocr.service;

class EmptyOcrMarker {
}
