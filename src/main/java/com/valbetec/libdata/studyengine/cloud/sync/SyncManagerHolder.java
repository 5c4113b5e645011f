package com.valbetec.libdata.studyengine.cloud.sync;

/**
 * The JVM creates the FolderServer once, when this holder class is first loaded.
 */
class SyncManagerHolder {

    static final FolderServer manager = new FolderServer();

}
