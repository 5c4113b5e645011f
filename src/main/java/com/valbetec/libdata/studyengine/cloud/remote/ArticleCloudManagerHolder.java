/*
 * Holds the one ArticleCloudManager, created when the JVM first initializes this class.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

class ArticleCloudManagerHolder {
    static final ArticleCloudManager instance;

    static {
        instance = new ArticleCloudManager();
    }

    private ArticleCloudManagerHolder() {
    }
}
