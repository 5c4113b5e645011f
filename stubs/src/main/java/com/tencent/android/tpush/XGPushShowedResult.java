// Stand-in for the XG push SDK's XGPushShowedResult: a notification the SDK has shown.
package com.tencent.android.tpush;

public class XGPushShowedResult {

    final String title;
    final String content;
    final String customContent;

    XGPushShowedResult(String title, String content, String customContent) {
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }
}
