/*
 * Holds the single ArticleServer, built when this class is first loaded.
 */
package com.valbetec.libdata.studyengine.cloud.sync;

class ArticleServerHolder {
    static final ArticleServer instance = new ArticleServer();
}
