/*
 * Implements StatsConfig by returning each protected hook's array as is, with no copy and no null
 * check; the other hooks are only declared here, for subclasses and their callers.
 */
package com.solviren.common.network.statics;

import JceStruct.Feature.FeatureInfo;

import java.util.List;

/**
 * 子类给出模块名、各组功能号、应用标识和上报方法
 */
public abstract class BaseStatsConfig implements StatsConfig<FeatureInfo> {

    protected abstract String getModuleName();

    protected abstract int[] getPrimaryIds();

    protected abstract int[] getSecondaryIds();

    protected abstract int[] getImmediateIds();

    protected abstract String getAppId();

    protected abstract int getAppVersion();

    protected abstract boolean reportFeatures(List<FeatureInfo> features);

    @Override
    public int[] getPrimaryIdList() {
        return getPrimaryIds();
    }

    @Override
    public int[] getSecondaryIdList() {
        return getSecondaryIds();
    }

    @Override
    public int[] getImmediateIdList() {
        return getImmediateIds();
    }
}
