/*
 * Activity with no UI template that turns an incoming SEND or VIEW intent into a Bundle, hands it
 * to ShareParser with a ShareResultCallback, and finishes at once. A SEND with a MIME type passes
 * its own extras. A VIEW passes its data string as EXTRA_TEXT. Stat events for each path are
 * reported before parsing.
 */
package com.valbetec.westudy.main.entrance.share;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.solviren.common.uilib.template.UiTemplate;
import com.valbetec.libwestudy.baseui.BaseActivity2;
import com.valbetec.libwestudy.network.report2.StatEventReporter;

/**
 * 接收 SEND 与 VIEW 类型分享内容的Activity
 */
public class ShareHandleActivity extends BaseActivity2 {
    @Override
    public UiTemplate createTemplate() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if(intent == null) {
            return;
        }
        Bundle extras = null;
        boolean fromShare = false;
        String action = intent.getAction();
        String type = intent.getType();
        // A SEND without a type leaves extras null, so nothing is parsed and only finish runs.
        if(Intent.ACTION_SEND.equals(action) && type != null) {
            extras = intent.getExtras();
            fromShare = true;
            //其他社交软件通过分享形式将内容分享过来
            StatEventReporter.report(393103, new String[]{
                    "3"
            });
        } else if(Intent.ACTION_VIEW.equals(action)) {
            String scheme_url = intent.getDataString();
            if(TextUtils.isEmpty(scheme_url)) {
                Uri data = intent.getData();
                if(data != null) {
                    scheme_url = data.toString();
                }
            }

            // An empty data string leaves extras null, so nothing is parsed.
            if(!TextUtils.isEmpty(scheme_url)) {
                extras = new Bundle();
                extras.putString(Intent.EXTRA_TEXT, scheme_url);

                StatEventReporter.report(393070, new String[]{
                        scheme_url
                });
                //其他社交软件通过scheme将内容分享过来
                StatEventReporter.report(393103, new String[]{
                        "4"
                });
                StatEventReporter.report(393104, new String[]{
                    "4", scheme_url
                });
            }
        }
        if(extras != null) {
            try{
                // fromShare is true only for SEND, and ShareStatsTask uses it to add its extra
                // report.
                new ShareParser().handleShare(this, extras, new ShareResultCallback(this), fromShare);
            } catch (Throwable t) {

            }
        }
        // Reached on every path except a null intent.
        finish();
    }
}
