/*
 * The callback DataQueryTask passes to loginWithQqAccount; its onResult has an empty body.
 */
package com.valbetec.westudy.wxlogin;

import com.valbetec.westudy.ResultCallbackStub;

class QueryCallback extends ResultCallbackStub {

    final DataQueryTask parent;

    QueryCallback(DataQueryTask parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(String token) {
    }
}
