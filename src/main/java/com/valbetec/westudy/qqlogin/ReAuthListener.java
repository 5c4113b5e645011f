/*
 * After a successful re-authorization, fetches the user info again with the retry count raised by
 * one. Nothing follows an error or cancel, so the retries stop there.
 */
package com.valbetec.westudy.qqlogin;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class ReAuthListener implements IUiListener {

    final ReAuthRunnable parent;

    ReAuthListener(ReAuthRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete(Object response) {
        this.parent.manager.fetchQqUserInfo(this.parent.activity, this.parent.retryNum + 1);
    }

    @Override
    public void onError(UiError error) {
    }

    @Override
    public void onCancel() {
    }
}
