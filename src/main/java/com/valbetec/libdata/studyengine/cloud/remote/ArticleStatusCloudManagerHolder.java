/*
 * Holds the one ArticleStatusCloudManager, created when the JVM first initializes this holder
 * class.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

/**
 * CloudManager单例持有器
 */
class ArticleStatusCloudManagerHolder {
    static final ArticleStatusCloudManager instance;

    static {
        instance = new ArticleStatusCloudManager();
    }

    private ArticleStatusCloudManagerHolder() {
    }
}
