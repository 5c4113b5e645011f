/*
 * Reports true to its BooleanCallback when a cloud find returns at least one object, and false
 * otherwise; the exception argument is not read.
 */
package com.valbetec.libdata.studyengine.cloud.remote;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.FindCallback;
import com.valbetec.libdata.studyengine.cloud.callback.BooleanCallback;

import java.util.List;

/**
 * 查询某些对象是否存在的回调
 */
class ExistsCallback extends FindCallback<AVObject> {
    /**
     * Assigned directly after construction; when it is null, results are dropped.
     */
    BooleanCallback callback;

    @Override
    public void done(List<AVObject> list, AVException e) {
        if (callback != null) {
            if (list != null && !list.isEmpty()) {
                callback.onResult(true);
            } else {
                callback.onResult(false);
            }
        }
    }
}
