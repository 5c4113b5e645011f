/*
 * Holds the one FolderArticleCloudManager, created when the JVM first initializes this class.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

class FolderArticleCloudManagerHolder {
    static final FolderArticleCloudManager instance;

    static {
        instance = new FolderArticleCloudManager();
    }

    private FolderArticleCloudManagerHolder() {
    }
}
