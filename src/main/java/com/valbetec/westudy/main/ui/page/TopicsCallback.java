/*
 * Receives one page of topics; null means the query failed.
 */
package com.valbetec.westudy.main.ui.page;

import com.valbetec.libdata.studyengine.storage.entity.DataItem;

import java.util.List;

interface TopicsCallback {

    void onTopicsLoaded(List<DataItem> topics);
}
