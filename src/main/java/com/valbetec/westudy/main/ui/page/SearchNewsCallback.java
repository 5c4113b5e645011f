/*
 * Handles the server reply to a news search. Errors and empty results are reported and sent to the
 * Handler as delayed messages. Non-empty results are filtered against storage by
 * UnsavedNewsCallback, which then sends the final message through the same Handler.
 */
package com.valbetec.westudy.main.ui.page;

import CyneLix.NewsDetail;
import CyneLix.SCSearchNewsList;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.network.shark.stub.SharkProcCallbackStub;

import java.lang.ref.WeakReference;
import java.util.List;

class SearchNewsCallback extends SharkProcCallbackStub {
    /**
     * Held weakly so a pending reply does not keep the Handler alive. Each use checks get() for
     * null before sending.
     */
    WeakReference<Handler> handlerRef;
    private String keyword;

    SearchNewsCallback(Handler handler, String keyword) {
        handlerRef = new WeakReference<Handler>(handler);
        this.keyword = keyword;
    }

    @Override
    public void onProcResult(Bundle paramBundle, int firstCode, int secondCode) {
        // Any non-zero code counts as a failure. It is reported with -1 and both codes, and
        // message 5 carrying the keyword is sent after 5 seconds.
        if ((firstCode != 0) || (secondCode != 0)) {
            reportError(keyword, -1, firstCode, secondCode);
            if ((handlerRef != null) && (handlerRef.get() != null)) {
                handlerRef.get().sendMessageDelayed
                        (handlerRef.get().obtainMessage(5, keyword), 5000L);
            }
            return;
        }

        // The reply is read from the bundle under this key and cast. If the object is of another
        // type, the cast throws.
        SCSearchNewsList result = 
                (SCSearchNewsList) paramBundle.getSerializable("key_sc_softusage_report");
        
        // A missing list or an empty list is treated the same way: the reported count is 0, and
        // message 3 carrying the keyword is sent after 5 seconds.
        if ((result == null) || (result.listResp == null) ||
                (result.listResp.vecNewsListInfos == null) || (result.listResp.vecNewsListInfos.isEmpty())) {
            reportResultCount(keyword, 0);
            if ((handlerRef != null) && (handlerRef.get() != null)) {
                Handler handler = handlerRef.get();
                Message localMessage = handler.obtainMessage(3, keyword);
                handler.sendMessageDelayed(localMessage, 5000L);
            }
            return;
        }

        reportResultCount(keyword, result.listResp.vecNewsListInfos.size());
        // Only reached with a non-empty list, so the query built below never ends up with empty
        // parentheses.
        queryNewsByUrl(keyword, result.listResp.vecNewsListInfos, result.listResp.reqContext);
    }

    private void reportResultCount(String screct, int result) {
        // Uses the same event id as reportError. Here the array has two entries, the keyword and
        // the count, whereas reportError sends four entries.
        StatEventReporter.report(393080, new String[]{screct, String.valueOf(result)});
    }

    private void reportError(String keyword, int code, int arg0, int arg1) {
        StatEventReporter.report(393080, new String[]{keyword, String.valueOf(code), String.valueOf(arg0), String.valueOf(arg1)});
    }

    // Looks up which of the found news are already stored for the current login
    private void queryNewsByUrl(String urlContent, @NonNull List<NewsDetail> newsDetails, String context) {
        // count is compared with the list size so that " or " goes between terms only. For 3 items
        // the loop adds two separators.
        int count = 0;
        StringBuilder builder = new StringBuilder();
        builder.append("s11");
        builder.append("=");
        builder.append(LoginPrefs.getInstance().getAccountId());
        builder.append(" and ");
        builder.append("(");
        // Builds s11=<accountId> and (s1='u1' or s1='u2'). Quotes are doubled so a url stays
        // inside its literal, e.g. a'b becomes 'a''b'. A null url is appended as the text null.
        for (NewsDetail detail : newsDetails) {
            count++;
            builder.append("s1");
            builder.append("='");
            builder.append(detail.url == null ? null : detail.url.replace("'", "''"));
            builder.append("'");
            if (newsDetails.size() != count)
                builder.append(" or ");
        }
        builder.append(")");
        // Only the second argument of QueryParams is filled in, with the condition text built
        // above.
        QueryParams params = new QueryParams(null, builder.toString(), null, null, null, null);
        // UnsavedNewsCallback gets the original list, keyword and request context so it can filter
        // the results and send the message itself.
        StorageManager.getInstance().clearData
                (params, new UnsavedNewsCallback(this, newsDetails, urlContent, context));
    }
}
