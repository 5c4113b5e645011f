/*
 * Persists pending URL records in a named SharedPreferences file, one string entry per URL,
 * through a single shared instance and editor. Callers write, check and remove entries by URL.
 * loadPendingBeans turns every stored entry into an ObserveBean, returns those due for another
 * attempt and deletes those that have used up their retries.
 */
package com.valbetec.libdata.studyengine.parser.observe;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.solviren.common.filesystem.storage.PreferenceStorage;
import com.solviren.common.framework.launcher.ServiceLauncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ObserveStore {

    private SharedPreferences prefs;
    /**
     * One editor is reused for every write, and each write calls commit, so the change reaches
     * storage before the method returns.
     */
    private SharedPreferences.Editor editor;

    ObserveStore() {
        prefs = PreferenceStorage.getSharedPreferences(ServiceLauncher.getContext(), "ws_p_o_s");
        editor = prefs.edit();
    }

    public static ObserveStore getInstance() {
        return ObserveStoreHolder.instance;
    }

    /**
     * 写入
     *
     * @param url    key
     * @param info   value
     */
    public void putValue(@NonNull final String url, String info) {
        editor.putString(url, info).commit();
    }

    /**
     * 是否有存在记录
     */
    public boolean hasEntry(@NonNull final String url) {
        // A key stored with an empty string counts as absent, the same as a missing key.
        return !TextUtils.isEmpty(prefs.getString(url, ""));
    }


    /**
     * 删除
     */
    public void removeEntry(@NonNull final String url) {
        editor.remove(url).commit();
    }

    /**
     * 提取所有待处理的任务
     */
    public List<ObserveBean> loadPendingBeans() {
        Map<String, String> all = (Map<String, String>) prefs.getAll();
        List<ObserveBean> beans = new ArrayList<>();
        if (all != null && !all.isEmpty()) {
            Set<Map.Entry<String, String>> es = all.entrySet();
            for (Map.Entry<String, String> entry : es) {
                String url = entry.getKey();
                String info = entry.getValue();
                if (!TextUtils.isEmpty(url)) {
                    ObserveBean bean = new ObserveBean(url);
                    bean.parseFields(info);
                    long time = bean.timeMillis;
                    long current = System.currentTimeMillis();
                    int retry = bean.retryCount;
                    // Due means more than 180000 ms (three minutes) away from now in either
                    // direction, with fewer than two retries. An entry whose info did not parse
                    // keeps time 0 and retry 0, so it is returned.
                    if (Math.abs(current - time) > 1000 * 60 * 3 && retry < 2) {
                        beans.add(bean);
                    }
                    //超过规定次数，删除记录
                    if (retry >= 2) {
                        removeEntry(url);
                    }
                }
            }
        }
        return beans;
    }
}
