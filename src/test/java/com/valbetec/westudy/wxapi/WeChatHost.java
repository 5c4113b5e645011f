package com.valbetec.westudy.wxapi;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.network.remote.SharkServiceClient;
import com.valbetec.libwestudy.network.server.login.prefs.LoginPrefs;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.wxapi.newinfo.DataUserInfoNew;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** For the login tests: the backend stand-in with the `:service` host, and the WeChat app as the host of sign-in and share. */
public final class WeChatHost {
    /** the WeChat app's public signing certificate, as the SDK checks it */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    private WeChatHost() {
    }

    /** The backend stand-in, the `:service` host bound with its shark connection, nobody signed in. */
    public static void startBackend() throws Exception {
        BackendServer.start(0);
        Host.bindServiceHost();
        assertTrue(Host.await(() -> SharkServiceClient.getInstance().getService() != null, 8000));
        LoginPrefs.getInstance().setAccountId(0);
    }

    /** The WeChat app: installed, with the SDK level it announces. */
    public static void installWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        wechat.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        shadowOf(Host.app().getPackageManager()).installPackage(wechat);
    }

    /** What the WeChat app sends back: a SendAuth.Resp through the SDK's message channel to WXEntryActivity. */
    public static Intent authAnswer(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_with_ZL";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = Host.app().getPackageName();
        args.content = "weixin://sendresp?appid=" + WXEntryActivity.appId;
        args.bundle = bundle;
        MMessageActV2.send(Host.app(), args);
        return shadowOf(Host.app()).getNextStartedActivity();
    }

    /**
     * Signs in with WeChat as a user would; returns the account id. WXEntryActivity finishes in onCreate, so the host
     * destroys it unstarted, and the main thread is free to hand the login task its service binding.
     */
    public static long signIn(String code) {
        ActivityController<WXEntryActivity> entry = Robolectric.buildActivity(WXEntryActivity.class, authAnswer(code)).create();
        assertTrue(Host.await(() -> LoginPrefs.getInstance().getAccountId() != 0, 15000));
        entry.destroy();
        return LoginPrefs.getInstance().getAccountId();
    }

    /** The user info stored for the signed-in account once its login of this type has finished. */
    public static DataUserInfoNew storedUser(int loginType) {
        DataUserInfoNew[] stored = new DataUserInfoNew[1];
        assertTrue(Host.await(() -> {
            StorageManager.getInstance().registerSyncListener(user -> stored[0] = user);
            Thread.sleep(100);
            return stored[0] != null && stored[0].getLoginType() == loginType
                    && stored[0].getAccountId() == LoginPrefs.getInstance().getAccountId();
        }, 15000));
        return stored[0];
    }
}
