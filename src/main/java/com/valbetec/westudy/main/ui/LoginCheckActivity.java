/*
 * Login choice screen: one button sends a login request through WeChatApi, the other starts a
 * quick login through WtloginHelper. onCreate also registers a receiver for three login result
 * actions through MainRouter, and onDestroy unregisters it, with receiverRegistered keeping the
 * two in step. Results that come back to this activity through onActivityResult are passed to
 * LoginManager before the base class sees them.
 */
package com.valbetec.westudy.main.ui;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solviren.common.utils.packages.ResourcesWrapper;
import com.solviren.common.utils.packages.Toaster;
import com.valbetec.libdata.router.MainRouter;
import com.valbetec.libwestudy.network.login.WtloginHelperProvider;
import com.valbetec.libwestudy.network.report2.StatEventReporter;
import com.valbetec.westudy.R;
import com.valbetec.westudy.app.KCApplication;
import com.valbetec.westudy.main.ui.base.KcBaseSwipeBackActivity;
import com.valbetec.westudy.wxapi.WeChatApi;
import com.valbetec.westudy.wxapi.WxStatReporter;
import com.valbetec.westudy.wxlogin.LoginManager;

import oicq.wlogin_sdk.request.WtloginHelper;

public class LoginCheckActivity extends KcBaseSwipeBackActivity implements View.OnClickListener {

    /**
     * True only after registerActions has returned without throwing; onDestroy unregisters only
     * while it is true and then clears it.
     */
    private boolean receiverRegistered = false;

    private final BroadcastReceiver loginReceiver = new LoginReceiver(this);
    private WtloginHelper wtloginHelper;
    private TextView wxLoginButton;
    private TextView qqLoginButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_check);

        wxLoginButton = (TextView) findViewById(R.id.login_wx);
        qqLoginButton = (TextView) findViewById(R.id.login_qq);
        wxLoginButton.setOnClickListener(this);
        qqLoginButton.setOnClickListener(this);



        // If registration throws, the error is swallowed and the flag stays false, so onDestroy
        // later skips the unregister call.
        if(!receiverRegistered){
            try
            {
                String actions[] = {"com.valbetec.westudy.LOGIN_OK","com.valbetec.westudy.LOGIN_ERROR","com.valbetec.westudy.LOGIN_RELOGIN"};
                MainRouter.registerActions(this, loginReceiver, actions);
                receiverRegistered = true;
            }catch(Throwable throwable){
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiverRegistered) {
            MainRouter.unregisterActions(this, loginReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_wx:
                loginWithWechat();
                break;
            case R.id.login_qq:
                loginWithQq();
                break;
            default:
                break;
        }
    }


    private void loginWithWechat(){
        // Without the app installed the user gets a toast and a result report with value 1 instead
        // of a login request; otherwise an action event is reported before the request is sent.
        boolean appInstalled = WeChatApi.getInstance().isWxAppInstalled();
        if(!appInstalled){
            Toaster.showText(ResourcesWrapper.getInstance().getString(R.string.login_not_install_wechat));
            WxStatReporter.reportShareResult(1);
        }
        else{
            StatEventReporter.reportAction(393051);
            WeChatApi.getInstance().sendLoginRequest();
        }
    }
    private void loginWithQq() {
        // The helper is created on the first tap and reused for every later tap.
        if(wtloginHelper==null)wtloginHelper = WtloginHelperProvider.getWtloginHelper(this);
        WtloginHelper.QuickLoginParam loginParam = new WtloginHelper.QuickLoginParam();
        wtloginHelper.quickLogin(this, 1600001294L, 1L, KCApplication.getAppSecret(), loginParam);

    }

    @Override
    protected void onActivityResult(int request, int res, Intent data) {
        // LoginManager handles the result first; the base class is still called afterwards.
        LoginManager.getInstance().onActivityResult(request, res, data);
        super.onActivityResult(request, res, data);
    }

}
