package com.valbetec.westudy.main.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;
import com.valbetec.westudy.Host;
import com.valbetec.westudy.main.ui.layoutmanager.MyLinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: the home list's share sheet hands WeChat (through its SDK) and QQ the article's title and link. */
@RunWith(RobolectricTestRunner.class)
public class MainAdapterShareTest {
    /** the WeChat app's public signing certificate, as the SDK checks it */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void shareRequestsCarryTitleAndLink() {
        // the WeChat app is the host: installed, with the SDK level it announces
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = "com.tencent.mm";
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        wechat.signatures = new Signature[] {new Signature(WECHAT_CERT)};
        shadowOf(Host.app().getPackageManager()).installPackage(wechat);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainAdapter adapter = new MainAdapter(activity, new MyLinearLayoutManager(activity), new HashMap<>(), null);
        DataItemNew item = new DataItemNew();
        item.mTitle = "Title fourteen";
        item.mUrl = "http://127.0.0.1/a14";
        adapter.showShareMenu(item);

        new ShareWeChatClickListener(adapter, item).onClick(null);
        assertWeChatReq(SendMessageToWX.Req.WXSceneSession, item);
        new ShareTimelineClickListener(adapter, item).onClick(null);
        assertWeChatReq(SendMessageToWX.Req.WXSceneTimeline, item);

        new ShareAppClickListener(adapter, item).onClick(null);
        Uri qq = nextStarted().getData();
        assertEquals(item.mTitle, qq.getQueryParameter("title"));
        assertEquals(item.mUrl, qq.getQueryParameter("url"));
        System.out.println("QQ share: " + qq);
    }

    private static void assertWeChatReq(int scene, DataItemNew item) {
        Intent sent = nextStarted();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
        assertEquals(scene, req.scene);
        assertEquals(item.mTitle, req.message.title);
        assertEquals(item.mUrl, ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        System.out.println("WeChat share scene " + req.scene + ": " + req.message.title + " " + ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    private static Intent nextStarted() {
        Intent[] next = new Intent[1];
        Host.await(() -> (next[0] = shadowOf(Host.app()).getNextStartedActivity()) != null, 5000);
        assertNotNull(next[0]);
        return next[0];
    }
}
