/*
 * Reads and writes values in the preferences store named gen.conf, which FileStorage.getPrefs
 * returns. The generation number is kept under the key gen00 and reads as 0 when absent. Boolean
 * settings use keys chosen by the caller. Each write is committed before the method returns.
 * setBooleanConfig then calls notifyListeners, which calls onConfigChanged on each ConfigListener
 * in the listeners list, if that list exists.
 */
package com.valbetec.westudy.config;

import android.content.Context;

import com.solviren.common.filesystem.storage.FileStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

import java.util.List;

/**
 * @describe gen.conf 配置
 */

public class GenConfig {



    public static long getGeneration(){
        return  FileStorage.getPrefs(ServiceLauncher.getContext(),"gen.conf").getLong("gen00",0);
    }

    /**
     * Reads the launcher context itself, unlike the boolean setters, which take the context from
     * the caller.
     */
    public static void setGeneration(long gen){
        FileStorage.getPrefs(ServiceLauncher.getContext(),"gen.conf").edit().putLong("gen00",gen).commit();
    }


    //配置
    public static boolean getBooleanConfig(Context context, String key, boolean defaultValue){
        return FileStorage.getPrefs(context, "gen.conf").getBoolean(key, defaultValue);
    }

    /**
     * Listeners are notified only after the commit call has returned.
     */
    public static void setBooleanConfig(Context context, String key, boolean value){
        FileStorage.getPrefs(context, "gen.conf").edit().putBoolean(key, value).commit();
        notifyListeners();
    }

    private static List<ConfigListener> listeners;

    /**
     * Because the method is static synchronized, two notification passes never run at the same
     * time. A null list notifies nobody.
     */
    public static synchronized void notifyListeners(){
        if(listeners != null){
            for(ConfigListener l : listeners){
                l.onConfigChanged();
            }
        }
    }

}
