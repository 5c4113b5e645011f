/*
 * Holds the single ObserveStore, created when this holder class is first initialized.
 */
package com.valbetec.libdata.studyengine.parser.observe;

class ObserveStoreHolder {
    static final ObserveStore instance = new ObserveStore();
}
