/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valbetec.libdata.studyengine.parser.observe;

class ObserveBase {
}
