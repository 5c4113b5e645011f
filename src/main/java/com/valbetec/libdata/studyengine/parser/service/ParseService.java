/*
 * Bound service exposing the parse interface. createBinder and getStub return the same lazily
 * created ParseServiceStub, so bound clients and in-process callers share one instance. The keys
 * name the Bundle entries used for requests, results and stored items.
 */
package com.valbetec.libdata.studyengine.parser.service;

import android.content.Intent;
import android.os.IBinder;

import com.solviren.common.framework.service.BaseService;

public class ParseService extends BaseService {

    // 传入 key
    public static String KEY_PARSE_IN = "key_parse_in";
    // 传出 key
    public static String KEY_PARSE_OUT = "key_parse_out";

    // 入库回调 key
    public static String KEY_DATA_ITEM = "key_data_item";
    public static String KEY_DATA_CODE = "key_data_code";

    private static volatile ParseServiceStub stub;

    @Override
    protected IBinder createBinder(Intent intent) {
        return obtainStub();
    }

    public static com.valbetec.westudy.ParseService getStub() {
        return obtainStub();
    }

    /**
     * Double-checked locking on a volatile field, using ParseServiceStub.class as the lock.
     */
    private static ParseServiceStub obtainStub() {
        if (stub == null) {
            synchronized (ParseServiceStub.class) {
                if (stub == null) {
                    stub = new ParseServiceStub();
                }
            }
        }
        return stub;
    }

}
