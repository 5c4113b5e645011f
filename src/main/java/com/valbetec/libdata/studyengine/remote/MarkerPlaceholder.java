/*
 * Empty class: one no-argument constructor, no fields, no behavior.
 */
package com.valbetec.libdata.studyengine.remote;

class MarkerPlaceholder {
    MarkerPlaceholder() {
    }
}
