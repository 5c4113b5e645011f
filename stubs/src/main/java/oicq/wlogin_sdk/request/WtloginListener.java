// Stand-in for the wtlogin (QQ quick-login) SDK's WtloginListener: the result callbacks the app overrides.
package oicq.wlogin_sdk.request;

import oicq.wlogin_sdk.tools.ErrMsg;

public class WtloginListener {
    public void OnGetStWithoutPasswd(String uin, long appid, long dwSrcAppid, int subAppid, long dwMainSigMap,
                                     WUserSigInfo pSig, int result, ErrMsg errMsg) {
    }

    public void onQuickLogin(String uin, WtloginHelper.QuickLoginParam param, int result, ErrMsg errMsg) {
    }

    public void OnException(ErrMsg errMsg, int result, WUserSigInfo info) {
    }
}
