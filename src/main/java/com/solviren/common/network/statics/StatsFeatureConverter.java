/*
 * Static helpers that copy SUI fields into fresh FeatureInfo objects.
 */
package com.solviren.common.network.statics;

import BELNONOR.SUI;
import JceStruct.Feature.FeatureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * SUI 转成上报用的 FeatureInfo，字段一一对应
 */
public class StatsFeatureConverter {

    /**
     * A null sui throws a NullPointerException on the first field read.
     */
    public static FeatureInfo toFeatureInfo(SUI sui) {
        FeatureInfo info = new FeatureInfo();
        info.featureId = sui.id;
        info.count = sui.count;
        info.time = sui.time;
        info.values = sui.values;
        return info;
    }

    public static List<FeatureInfo> toFeatureList(List<SUI> suis) {
        List<FeatureInfo> list = new ArrayList<FeatureInfo>();
        if (suis != null) {
            // Null entries are dropped and a null input gives an empty list, so the result is
            // never null and may be shorter than the input.
            for (SUI sui : suis) {
                if (sui != null) {
                    list.add(toFeatureInfo(sui));
                }
            }
        }
        return list;
    }
}
