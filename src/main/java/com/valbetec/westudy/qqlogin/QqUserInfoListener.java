/*
 * Receives the reply to the user info request from fetchQqUserInfo. It passes the reply, with that
 * request's retry count, Activity and token, to a QqUserInfoParseTask so parsing and login run on
 * a task thread. onError and onCancel take no action.
 */
package com.valbetec.westudy.qqlogin;

import android.app.Activity;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqUserInfoListener implements IUiListener {

    final QqLoginManager manager;
    final int retryNum;
    final Activity activity;
    final QQToken token;

    QqUserInfoListener(QqLoginManager manager, int retryNum, Activity activity, QQToken token) {
        this.manager = manager;
        this.retryNum = retryNum;
        this.activity = activity;
        this.token = token;
    }

    @Override
    public void onComplete(Object o) {
        (new QqUserInfoParseTask(this, o)).start();
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
