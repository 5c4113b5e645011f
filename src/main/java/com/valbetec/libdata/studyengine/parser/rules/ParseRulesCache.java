/*
 * Builds the list of ParseRulesInfo from cloud list 40569 and keeps it behind a weak reference.
 * Repeated getRules calls share one list until the garbage collector clears it, and the next call
 * then rebuilds it.
 */
package com.valbetec.libdata.studyengine.parser.rules;

import BELNONOR.CommElementInfo;
import BELNONOR.CommList;

import android.text.TextUtils;

import com.valbetec.libwestudy.network.cloudlist.CloudListManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ParseRulesCache {

    /**
     * Volatile, so a reference published inside the lock is seen by threads on the unlocked fast
     * path.
     */
    private static volatile Reference<List<ParseRulesInfo>> cachedRules;

    private ParseRulesCache() {

    }

    /**
     * 获取云端的解析规则
     */
    public static List<ParseRulesInfo> getRules() {
        return loadRules();
    }

    private static List<ParseRulesInfo> loadRules() {
        if (cachedRules != null) {
            List<ParseRulesInfo> rules = cachedRules.get();
            if (rules != null) {
                return rules;
            }
        }

        synchronized (ParseRulesCache.class) {
            // Checked again under the lock so that two threads that both missed the fast path
            // build the list only once.
            if (cachedRules != null) {
                List<ParseRulesInfo> rules = cachedRules.get();
                if (rules != null) {
                    return rules;
                }
            }
            List<ParseRulesInfo> rules;
            CommList list = CloudListManager.getInstance().getCommList(40569);
            if (null != list && null != list.vctCommList) {
                rules = new ArrayList<>();
                for (CommElementInfo element : list.vctCommList) {
                    try {
                        int sourceId = Integer.parseInt(element.data1.trim());
                        String source = element.data2;
                        int type = Integer.parseInt(element.data3.trim());
                        String rule = element.data4;
                        // A blank data5 means 0; data1, data3 and data5 are trimmed before
                        // parsing.
                        int isParse = TextUtils.isEmpty(element.data5.trim()) ? 0 : Integer.parseInt(element.data5.trim());
                        ParseRulesInfo parseRulesInfo = new ParseRulesInfo(sourceId, source, type, rule, isParse);
                        rules.add(parseRulesInfo);
                    } catch (Throwable ignored) {
                    }
                }
                cachedRules = new WeakReference<>(rules);
            } else {
                // An empty result is not cached, so the next call asks the cloud list manager
                // again.
                rules = Collections.emptyList();
            }
            return rules;
        }
    }
}
