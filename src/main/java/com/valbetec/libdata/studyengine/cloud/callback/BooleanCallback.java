/*
 * Receives a true-or-false outcome, used by ExistsCallback and ArticleStatusCloudManager.
 */
package com.valbetec.libdata.studyengine.cloud.callback;

public interface BooleanCallback {
    void onResult(boolean success);
}
