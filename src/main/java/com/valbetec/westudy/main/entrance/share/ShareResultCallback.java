/*
 * Receives the share parse result and, for any non-null result, sets option 02 in CllcSettings to
 * true. A null result changes nothing.
 */
package com.valbetec.westudy.main.entrance.share;

import com.valbetec.libdata.studyengine.parser.ParseResultNew;
import com.valbetec.libwestudy.settings.CllcSettings;

class ShareResultCallback implements ParseResultCallback
{
    final ShareHandleActivity activity;

    ShareResultCallback(ShareHandleActivity sharehandleactivity)
    {
        activity = sharehandleactivity;
    }

    @Override
    public void onParseResult(ParseResultNew result)
    {
        if(result != null)
            CllcSettings.getInstance().setOption02(true);
    }
}
