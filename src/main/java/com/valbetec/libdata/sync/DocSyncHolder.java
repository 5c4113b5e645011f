/*
 * Holds the single DocSyncManager, built when this class is first initialized.
 */
package com.valbetec.libdata.sync;

class DocSyncHolder {
    static final DocSyncManager instance = new DocSyncManager();
}
