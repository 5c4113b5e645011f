/*
 * Result callback for the clipboard parse. It shows a short failure toast when the parse service
 * returns a null bundle and ignores any non-null bundle without reading its contents.
 */
package com.valbetec.westudy.main.entrance.clipboard;

import android.os.Bundle;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.westudy.ParseResultCallbackStub;
import com.valbetec.westudy.R;

class ParseFailureCallback extends ParseResultCallbackStub
{
    final ParseTask task;

    ParseFailureCallback(ParseTask parsetask)
    {
        task = parsetask;
    }

    @Override
    public void onParseResult(Bundle bundle)
    {
        if(bundle == null)
            Toaster.showTextWithDuration(ResourcesWrapper.getInstance().getString(R.string.clipboard_failed), 1);
    }
}
