package com.valbetec.libdata.studyengine.cloud.callback;

/**
 * 返回是否成功的回调
 */
public interface IntCallback {
    /**
     * 返回操作结果码
     *
     * @param ret 0 表示成功，-1 表示失败，-2 表示参数无效
     */
    void onResult(int ret);
}
