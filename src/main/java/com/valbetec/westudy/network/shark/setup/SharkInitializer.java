/*
 * Sets up the shark networking stack once per process through a singleton held in
 * SharkInitializerHolder. initialize starts SharkClient with a fresh SharkAppInfo,
 * SharkConfigStore and the options from KCApplication. It then starts ConchSender with the shared
 * conchCallback and finally requests article push.
 */
package com.valbetec.westudy.network.shark.setup;

import android.content.Context;

import com.valbetec.libdata.studyengine.parser.article.ArticlePushManager;
import com.valbetec.libwestudy.network.conch.ConchTaskHandler;
import com.valbetec.libwestudy.network.conch.ShellCommandAdapter;
import com.valbetec.westudy.app.KCApplication;

import lanlalin.module.network.shark.base.SharkClient;
import lanlalin.module.network.shark.conch.ConchSender;
import lanlalin.module.network.shark.conch.api.ConchConfigStore;

public class SharkInitializer {

    /**
     * One SharkConchCallback, created when this class is initialized and shared by every
     * initialize call and any other reader of this field.
     */
    public static final ConchConfigStore conchCallback = new SharkConchCallback();

    /**
     * Package-private, so code outside this package gets the instance only through getInstance.
     */
    SharkInitializer() {

    }

    public static SharkInitializer getInstance() {
        return SharkInitializerHolder.INSTANCE;
    }

    /**
     * Runs three steps in a fixed order: client init, conch sender init, then the article push
     * request. Calling it again repeats all three with new SharkAppInfo and SharkConfigStore
     * objects.
     */
    public void initialize(Context context) {
        SharkClient.getInstance().init(context, new SharkAppInfo(), new SharkConfigStore(), null,
                KCApplication.getSharkInitOption(), KCApplication.getSharkInitMode(), true);
        ConchSender.getInstance().init(new ShellCommandAdapter(), conchCallback, new ConchTaskHandler());
        ArticlePushManager.getInstance().requestArticlePush();
    }
}
