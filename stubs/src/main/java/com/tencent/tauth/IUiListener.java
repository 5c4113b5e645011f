// Stand-in for the QQ Connect SDK's IUiListener: the result callback of login, share and API calls.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
