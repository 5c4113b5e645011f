/*
 * Turns a share Bundle into a ShareResult and, when it has a URL, opens EntranceShareActivity and
 * submits the URL to ParseDispatcher. parseBundle tries app-specific extras first, then falls back
 * to ShareTextParser for text-only or multi-key bundles. The parse request carries two adapters:
 * one forwards the result to the caller's ParseResultCallback, and one broadcasts the stored item.
 * Stats go to a thread pool after dispatch.
 */
package com.valbetec.westudy.main.entrance.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.solviren.common.thread.pool.ThreadPool;
import com.valbetec.libdata.studyengine.parser.ParseParamNew;
import com.valbetec.libdata.studyengine.parser.service.ParseDispatcher;
import com.valbetec.westudy.main.entrance.ui.EntranceShareActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ShareParser {

    public void handleShare(Context context, Bundle bundle, ParseResultCallback callback, boolean fromShare) {
        ShareResult shareResult = parseBundle(bundle);
        if(shareResult != null) {
            launchShareAndParse(context, shareResult, callback, fromShare);
        }
    }

    private ShareResult parseBundle(Bundle bundle) {
        ShareResult shareResult = null;
        // A null or empty bundle gives null, so handleShare does nothing.
        if(bundle != null && !bundle.keySet().isEmpty()) {
            // Any key other than SUBJECT, TEXT, TITLE and STREAM marks a possible app-specific
            // share.
            Set<String> extraKeys = filterExtraKeys(bundle.keySet());
            if(!extraKeys.isEmpty()) {
                shareResult = parseFromKnownSource(extraKeys, bundle);
            }
            // The fallbacks run only when no known-source result came back; a known-source result
            // with an empty URL is kept and later skipped.
            if(shareResult == null) {
                // A single key is read as plain text from EXTRA_TEXT. For example, {TEXT} goes to
                // parseSource, while {TEXT, SUBJECT} goes to parseFallback. A lone key that is not
                // TEXT yields a null string, and so a null result.
                if(bundle.keySet().size() == 1) {
                    shareResult = parseTextOnly(bundle);
                } else {
                    shareResult = parseFallback(bundle);
                }
            }
        }
        return shareResult;
    }

    private Set<String> filterExtraKeys(Set<String> keys) {
        Set<String> ret = new HashSet<String>();
        for(String key : keys) {
            if((!"android.intent.extra.SUBJECT".equals(key))
                    && (!"android.intent.extra.TEXT".equals(key))
                    && (!"android.intent.extra.TITLE".equals(key))
                    && (!"android.intent.extra.STREAM".equals(key))) {
                ret.add(key);
            }
        }

        return ret;
    }


    private ShareResult parseFromKnownSource(Set<String> keys, Bundle bundle) {
        ShareResult shareResult = null;
        // Key order follows the HashSet. A zhihu result with a URL ends the loop. A later unknown
        // key resets the result to null, so a zhihu result without a URL survives only if it is
        // the last key visited.
        for(Iterator iterator = keys.iterator(); iterator.hasNext();) {
            String key = (String)iterator.next();
            shareResult = new ShareResult();
            switch(key) {
                case "extra_share_from_zhihu_app":
                    shareResult.setSource("知乎");
                    // The subject loses its fixed prefix through cleanPrefix and the URL comes
                    // from EXTRA_TEXT. Either field may stay empty.
                    String title = ShareTextParser.cleanPrefix(bundle.getString("android.intent.extra.SUBJECT"));
                    if(!TextUtils.isEmpty(title)) {
                        shareResult.setTitle(title);
                    }
                    String url = ShareTextParser.extractUrl(bundle.getString("android.intent.extra.TEXT"));
                    if(!TextUtils.isEmpty(url)) {
                        shareResult.setUrl(url);
                    }
                    break;
                default:
                    shareResult = null;
                    break;
            }
            if(shareResult != null && !TextUtils.isEmpty(shareResult.getUrl())) {
                break;
            }
        }

        return shareResult;
    }

    private ShareResult parseTextOnly(Bundle bundle) {
        return ShareTextParser.parseSource(bundle.getString("android.intent.extra.TEXT"));
    }

    private ShareResult parseFallback(Bundle bundle) {
        return ShareTextParser.parseBundle(bundle);
    }

    private void launchShareAndParse(Context context, ShareResult shareResult, ParseResultCallback callback, boolean fromShare) {
        String url = shareResult.getUrl();
        // An empty URL drops the share without opening the activity, parsing or reporting stats.
        if(!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, EntranceShareActivity.class);
            // The calling activity finishes right after handleShare returns.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("share_url", url);
            context.startActivity(intent);
            // The activity is started before the parse is dispatched. Scene 1 marks this share
            // path.
            ParseParamNew parseparam = new ParseParamNew();
            parseparam.mUrl = url;
            parseparam.mParseScene = 1;
            parseparam.mParseTime = System.currentTimeMillis();
            parseparam.mIParseCallBack = new ParseCallbackAdapter(this, callback);
            parseparam.mIStoreCallBack = new StoreCallbackAdapter(this);
            ParseDispatcher.getInstance().parse(parseparam);
            // Stats carry fromShare, so only SEND shares add the extra 393104 report.
            ThreadPool.execute(new ShareStatsTask(this, fromShare, url));
        }
    }
}
