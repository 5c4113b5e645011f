package com.valbetec.libdata.studyengine.cloud.callback;

import com.valbetec.libdata.studyengine.cloud.param.DataEntity;

import java.util.List;

/**
 * 包含DataEntity列表的查询回调
 */
public interface DataListCallback {
    /**
     * 查询结果回调
     *
     * @param list 数据列表
     */
    void onResult(final List<DataEntity> list);
}
