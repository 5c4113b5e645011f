/*
 * Keeps the SDK's Context, SharkListener and ISharkConfig in static fields, each replaced only by
 * its own setter.
 */
package lanlalin.utils;

import android.content.Context;

import lanlalin.module.network.shark.base.ISharkConfig;
import lanlalin.module.network.shark.base.SharkListener;

/**
 * SDK 的全局配置：Context、依赖回调和外部配置接口
 */
public class GlobalConfig {

    /**
     * Volatile so a value set on one thread is seen on others without locking; each setter
     * overwrites, so the last call wins and null clears the field.
     */
    private static volatile Context context;
    private static volatile SharkListener listener;
    private static volatile ISharkConfig sharkConfig;

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setListener(SharkListener l) {
        listener = l;
    }

    public static void setSharkConfig(ISharkConfig config) {
        sharkConfig = config;
    }
}
