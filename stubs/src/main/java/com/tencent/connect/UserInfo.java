// Stand-in for the QQ Connect SDK's UserInfo API: there is no QQ open API behind it, so the request reports an error to the listener.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(Tencent.ERROR_UNAVAILABLE, "QQ service not available",
                    "get_user_info for " + (token == null ? null : token.getOpenId())));
        }
    }
}
