/*
 * Holds the one FolderCloudManager, created when the JVM initializes this class.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

class FolderCloudManagerHolder {
    static final FolderCloudManager instance;

    static {
        instance = new FolderCloudManager();
    }

    private FolderCloudManagerHolder() {
    }
}
