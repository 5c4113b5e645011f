/*
 * A package-private class with only an empty no-argument constructor.
 */
package com.valbetec.westudy.qqlogin;

class EmptyMarker {
    EmptyMarker() {
    }
}
