/*
 * Holds the single DataItemStore, built when this class is first initialized.
 */
package com.valbetec.libdata.sync;

class DataItemStoreHolder {
    static final DataItemStore instance = new DataItemStore();
}
