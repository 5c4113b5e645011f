/*
 * Activity that receives callbacks from the WeChat SDK. onCreate and onNewIntent hand the intent
 * to an IWXAPI built with the decrypted app id, and the SDK then calls onResp. An authorization
 * response goes to LoginManager first. Any other response, and an authorization response that
 * LoginManager does not take, closes the activity and shows a toast mapped from the error code.
 * Throwables during setup go to CrashReport instead of propagating.
 */
package com.valbetec.westudy.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.solviren.common.uilib.template.PageTemplate;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.StringIdRes;
import com.valbetec.libwestudy.baseui.BaseActivity2;
import com.valbetec.libwestudy.platform.XxteaCryptor;
import com.valbetec.westudy.wxlogin.LoginManager;
import com.tencent.feedback.eup.CrashReport;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信回调接口
 */
public class WXEntryActivity extends BaseActivity2 implements IWXAPIEventHandler {
  /**
   * Decrypted once when the class loads. WxShareHelper and WxApiUrls read this same value instead
   * of decrypting again.
   */
  public static final String appId = XxteaCryptor.decrypt("1B3ADFC3EFF0D7674C3AA89E6D05B04901A41DA33EBE6126");
  public static final String appSecret = XxteaCryptor.decrypt("FC1ED355251DF21902C9E3D82BDC2ED1E8840F7581227D7A");

  private IWXAPI api;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);

    String id = appId;
    try {
      // A Throwable from creating the API, registering or parsing the intent is passed to
      // CrashReport. A failure inside the reporting itself is swallowed.
      api = WXAPIFactory.createWXAPI(this, id, false);
      api.registerApp(id);
      api.handleIntent(this.getIntent(), this);
    } catch (Throwable e) {
      try {
        CrashReport.handleCatchException(new Thread(), e, e.getMessage(), null);
      } catch (Throwable error) {
        // do nothing
      }
    }
  }

  @Override
  public PageTemplate createTemplate() {
    return null;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Keeps getIntent in step with the newest delivery before the SDK parses it.
    setIntent(intent);
    api.handleIntent(intent, this);
  }

  @Override
  public void onReq(BaseReq req) {
    // do nothing
  }

  @Override
  public void onResp(BaseResp resp) {
    if (resp != null) {

      // 特殊处理逻辑，如果是登录，先走登录代码
      if (resp instanceof SendAuth.Resp) {
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        // A true result means the login flow consumed the response, so the activity closes with no
        // toast. On false it closes and then still falls through to the toast below.
        if (LoginManager.getInstance().handleAuthResponse(authResp, "wechat_sdk_with_ZL")) {
          finish();
          return;
        } else {
          finish();
        }
      }

      // Error codes not listed in the switch leave strId at 0 when the toast is shown.
      int strId = 0;
      switch (resp.errCode) {
        case BaseResp.ErrCode.ERR_AUTH_DENIED: {
          strId = StringIdRes.wx_share_denied;
          break;
        }
        case BaseResp.ErrCode.ERR_USER_CANCEL: {
          strId = StringIdRes.wx_share_cancel;
          break;
        }
        case BaseResp.ErrCode.ERR_OK: {
          strId = StringIdRes.wx_share_success;
          break;
        }
        default:
          break;
      }

      // 提示用户分享结果
      finish();
      Toaster.showResIdWithDuration(strId, Toast.LENGTH_LONG);
    }
  }
}
