/*
 * Collects stored SUI records by id group, converts them to FeatureInfo and sends them with
 * getOtherInfo through ReportClient. Each collect reads its id array from getReporter, queries
 * storage once per id and merges the lists in id order, and each clear deletes by the same array.
 */
package com.solviren.common.network.statics;

import BELNONOR.SUI;
import JceStruct.Feature.FeatureInfo;
import JceStruct.Feature.OtherInfo;

import com.solviren.common.filesystem.storage.stats.SuiStorage;
import com.solviren.common.filesystem.storage.stats.resolver.ResolverStorage;

import java.util.ArrayList;
import java.util.List;

import lanlalin.module.network.shark.report.ReportClient;

/**
 * 从统计库按功能号取出记录转成特征并上报；上报成功后由子类清掉已报的数据
 */
public abstract class BaseStatsManager<T> {

    private final SuiStorage storage = new ResolverStorage();

    protected abstract StatsConfig<T> getReporter();

    protected abstract OtherInfo getOtherInfo();

    /**
     * 直接经 ReportClient 发送（带第二产品信息）；config.reportFeatures 会回到这里
     */
    @SuppressWarnings("unchecked")
    public boolean sendFeatures(List<T> features) {
        // Null or empty lists are never sent.
        if (features == null || features.isEmpty()) {
            return false;
        }
        // The unchecked cast relies on T being FeatureInfo, which is what collect builds.
        return ReportClient.getInstance().reportFeaturesWithInfo((List<FeatureInfo>) features, getOtherInfo());
    }

    @SuppressWarnings("unchecked")
    private List<T> collect(int[] ids) {
        List<SUI> suis = new ArrayList<SUI>();
        // A null id array, or ids without records, give an empty list and never null.
        if (ids != null) {
            for (int id : ids) {
                List<SUI> list = storage.loadSuiByEmid(id);
                if (list != null) {
                    suis.addAll(list);
                }
            }
        }
        // Example: ids {1, 2} with 3 and 2 stored records give 5 features, those of id 1 first.
        return (List<T>) StatsFeatureConverter.toFeatureList(suis);
    }

    protected List<T> collectImmediateData() {
        return collect(getReporter().getImmediateIdList());
    }

    /**
     * Immediate data is the only group cleared by a success hook here; primary and secondary data
     * are cleared only through their own clear methods.
     */
    protected void onImmediateSuccess() {
        clearImmediateData();
    }

    protected List<T> collectAppStats() {
        return collect(getReporter().getPrimaryIdList());
    }

    protected List<T> collectSystemStats() {
        return collect(getReporter().getSecondaryIdList());
    }

    /**
     * 网络与进程数据不在统计库里，没有可取的记录
     */
    protected List<T> collectNetworkStats() {
        return new ArrayList<T>();
    }

    protected List<T> collectProcessStats() {
        return new ArrayList<T>();
    }

    protected void clearPrimaryData() {
        storage.deleteByEmids(getReporter().getPrimaryIdList());
    }

    protected void clearSecondaryData() {
        storage.deleteByEmids(getReporter().getSecondaryIdList());
    }

    protected void clearImmediateData() {
        storage.deleteByEmids(getReporter().getImmediateIdList());
    }

    protected void clearEmptyData() {
        storage.clearRecords(false);
    }
}
