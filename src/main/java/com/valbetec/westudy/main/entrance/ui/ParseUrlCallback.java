/*
 * Receives the parse service's result for a clipboard URL; it ignores the bundle's contents and
 * only sets option02 to true in settings.
 */
package com.valbetec.westudy.main.entrance.ui;

import android.os.Bundle;

import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.westudy.ParseResultCallbackStub;

class ParseUrlCallback extends ParseResultCallbackStub {


    ParseUrlCallback(ParseUrlTask parseUrlTask) {
        parseTask = parseUrlTask;
    }

    final ParseUrlTask parseTask;

    @Override
    public void onParseResult(Bundle bundle) {
        CllcSettings.getInstance().setOption02(true);
    }
}
