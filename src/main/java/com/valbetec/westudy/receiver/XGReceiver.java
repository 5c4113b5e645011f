/*
 * Receives push callbacks from the Tencent push SDK and acts only on notification clicks; the
 * register, tag, text-message and shown callbacks are empty. A click with action type 0 hands the
 * notification's custom content to handleClickAction, which parses it as JSON and branches on its
 * handle_type field. For handle_activity it starts the named activity, copying the other fields in
 * as extras; for handle_url it opens FeedbackActivity with the URL and title. A report via
 * StatEventReporter follows each successful start, and any failure during parsing or launch is
 * swallowed, so nothing is reported.
 */
package com.valbetec.westudy.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.main.ui.FeedbackActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯推送自定义receiver,用于接收push推送的消息。
 */
public class XGReceiver extends XGPushBaseReceiver {
    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult result) {

    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {

    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {

    }

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {

    }

    /**
     * 通知被点击结果
     */
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        // A null context or message skips handling; action type 2 (cleared) does nothing, and any
        // type other than 0 is ignored as well.
        if (context != null && message != null) {
            if (message.getActionType() == 2L) {
                // 清除通知。
            } else if (message.getActionType() == 0L) {
                // 通知被点击
                handleClickAction(context, message);
            }
        }
    }

    private void handleClickAction(Context context, XGPushClickedResult message) {
        // 通知被点击
        String customConents = message.getCustomContent();
        // Null or empty custom content means nothing is launched.
        if (!TextUtils.isEmpty(customConents)) {
            try {
                JSONObject jsonObject = new JSONObject(customConents);
                // A missing or JSON-null handle_type leaves the click unhandled, and a value other
                // than the two below matches neither branch.
                if (!jsonObject.isNull("handle_type")) {
                    String handleType = jsonObject.getString("handle_type");
                    // 跳转到指定的App activity
                    if (TextUtils.equals(handleType, "handle_activity")) {
                        // 传参数
                        String activityValue = jsonObject.getString("activity_value");// 传递的activity名称
                        // activity_value is required: if it is absent, getString throws and the
                        // outer catch drops the click; if it is empty, nothing starts.
                        if (!TextUtils.isEmpty(activityValue)) {
                            Intent clickIntent = new Intent();
                            // Starting an activity from a non-Activity context requires this flag.
                            clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The class name comes from the payload and is resolved in this app's
                            // package. An unknown class makes startActivity throw, which the outer
                            // catch swallows, so no report is sent.
                            clickIntent.setClassName(context, activityValue);
                            //try to set the extra parameter to clickIntent
                            try {
                                // Every other field becomes an extra. For example,
                                // {"handle_type":"handle_activity","activity_value":"a.B","vip":"true","id":"7"}
                                // yields boolean extra vip=true and string extra id="7".
                                Iterator<String> keys = jsonObject.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    if (TextUtils.equals(key, "handle_type") ||
                                            TextUtils.equals(key, "activity_value")) {
                                        continue;
                                    }
                                    String value = jsonObject.getString(key);
                                    // put the extra value, according to the type
                                    if (TextUtils.equals(value, "true") || TextUtils.equals(value, "false")) {
                                        clickIntent.putExtra(key, Boolean.valueOf(value));
                                    } else {
                                        clickIntent.putExtra(key, value);
                                    }
                                }
                            } catch (JSONException e) {
                            }
                            // If reading one extra throws, the loop stops, but the activity still
                            // starts with the extras copied so far.
                            context.startActivity(clickIntent);
                            StatEventReporter.report(393103, new String[]{"5"});
                        }
                    } else if (TextUtils.equals(handleType, "handle_url")) {
                        // 跳转到指定的url activity
                        String url = jsonObject.getString("url_value");// 传递的URL值
                        // url_value is required in the same way as activity_value; url_title is
                        // optional and falls back to an empty title.
                        if (!TextUtils.isEmpty(url)) {
                            String title = "";
                            try {
                                title = jsonObject.getString("url_title");
                            } catch (JSONException ignore) {
                            }
                            Intent clickUrlIntent = new Intent(context, FeedbackActivity.class);
                            clickUrlIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The URL is stored as a String extra, not as a Uri.
                            clickUrlIntent.putExtra("url", Uri.parse(url).toString());
                            clickUrlIntent.putExtra("title", title);
                            clickUrlIntent.putExtra("type", "0");
                            context.startActivity(clickUrlIntent);
                            StatEventReporter.report(393103, new String[]{"5"});
                        }
                    }
                }
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult message) {

    }

}
