/*
 * Creates the shared ArticlePushManager once, when getInstance first reads INSTANCE.
 */
package com.valbetec.libdata.studyengine.parser.article;

class ArticlePushManagerHolder {
    static final ArticlePushManager INSTANCE = new ArticlePushManager();
}
