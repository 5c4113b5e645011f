package lanlalin.context;

import android.content.Context;

import lanlalin.utils.GlobalConfig;

/**
 * Shark SDK 的初始化入口
 */
public class KSharkSdk {

    public static void initSdk(Context context) {
        // SDK 内部统一用 Application 的 Context
        Context appContext = context.getApplicationContext();
        GlobalConfig.setContext(appContext != null ? appContext : context);
    }
}
