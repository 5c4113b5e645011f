/*
 * Singleton stats manager that gathers feature records and sends them by two paths: a small
 * immediate batch, and a large static batch built from app, system, network, process, performance
 * and auto-start data. scheduleReport starts the AsyncReportTask, which calls reportImmediateData
 * and then, when due, reportStaticData. The collected data sits in buffers that reportStaticData
 * clears only after a successful static send. The OtherInfo header is filled in once, in the
 * constructor.
 */
package com.solviren.common.network.statics;

import JceStruct.Feature.FeatureInfo;
import JceStruct.Feature.OtherInfo;

import android.support.annotation.NonNull;

import com.solviren.common.CommonConfig;
import com.solviren.common.settings.LibSettings;
import com.solviren.common.report.autostart.AutoStartMonitor;
import com.solviren.common.report.performance.mgr.PerformanceMonitor;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.utils.ArrayUtils;
import com.solviren.common.utils.CollectionUtils;
import com.solviren.common.utils.packages.Logger;

import java.util.ArrayList;
import java.util.List;

import lanlalin.utils.singleton.SingletonHolder;

/**
 * Lib的统计管理器
 */
public class KingLibStatsManager extends BaseStatsManager<FeatureInfo> implements ActionStatsID
{
    private static final SingletonHolder<KingLibStatsManager> instance = new StatsManagerFactory();
    /**
     * primaryIds, secondaryIds and immediateIds are package-visible so that KingLibStatsConfig can
     * hand the same arrays to the base config.
     */
    static final int[] primaryIds = new int[]{398712, 398713, 398721, 398707,
            398706, 398719, 398720};
    static final int[] secondaryIds = new int[]{398718, 398714, 398711, 398708,
            398709, 398710, 398717,
            398703, 398702, 398722, 398723};
    /**
     * Zero-length, so it adds no IDs to getFeatureIds.
     */
    private static final int[] emptyIds = new int[0];
    static final int[] immediateIds = new int[]{398716, 398715};

    private final KingLibStatsConfig reporter = new KingLibStatsConfig();
    /**
     * The task holds this manager, so each of its runs reports through this same instance.
     */
    private final TaskRunner asyncTask = new AsyncReportTask(this);
    private OtherInfo otherInfo = new OtherInfo();


    KingLibStatsManager()
    {
        super();
        otherInfo.productID = 73;
        otherInfo.lc = "YOUR_LICENSE_CODE";
        otherInfo.buildno = 161;
        otherInfo.version = "1.4.9-noroot_anti_virus_scan_61";
        otherInfo.channelid = CommonConfig.appKey;
    }

    public int[] getFeatureIds()
    {
        // Concatenation order is secondary, immediate, primary, then empty: 11 + 2 + 7 + 0 = 20
        // IDs.
        return ArrayUtils.concat(ArrayUtils.concat(ArrayUtils.concat(secondaryIds, immediateIds),
                primaryIds), emptyIds);
    }

    /**
     * 获取单例对象
     *
     * @return 单例对象
     */
    public static KingLibStatsManager getInstance()
    {
        return instance.get();
    }

    @Override
    protected StatsConfig<FeatureInfo> getReporter()
    {
        return reporter;
    }

    @Override
    @NonNull
    protected OtherInfo getOtherInfo()
    {
        return otherInfo;
    }

    /**
     * 执行一次上报操作
     */
    public void scheduleReport()
    {
        // Starts asyncTask, whose run sends immediate data first and static data only when it is
        // due.
        asyncTask.start();
    }

    /**
     * 上报即时数据
     *
     * @return true-上报成功，false-上报失败或无数据
     */
    final boolean reportImmediateData()
    {
        List<FeatureInfo> vSuiList = collectImmediateData();
        // An empty batch returns false without sending, so false means either that there was
        // nothing to send or that the send failed.
        if (!CollectionUtils.isEmpty(vSuiList))
        {
            if (sendFeatures(vSuiList))
            {
                onImmediateSuccess();
                Logger.log("k_common_KingLibActionStatsMgr", "reportImmediateData successful!");
                return true;
            }
            Logger.log("k_common_KingLibActionStatsMgr", "reportImmediateData failed!");
            return false;
        }
        return false;
    }

    /**
     * 上报静态数据
     *
     * @return true-上报成功，false-上报失败
     */
    final boolean reportStaticData()
    {
        // Captured before collection so that getUsage and recordUsage use the same timestamp; the
        // saved last-report time is taken later, after the send.
        long reportTime = System.currentTimeMillis();
        final List<FeatureInfo> vSuiList = new ArrayList<>();
        vSuiList.addAll(collectAppStats());
        vSuiList.addAll(collectSystemStats());
        vSuiList.addAll(collectNetworkStats());
        vSuiList.addAll(collectProcessStats());
        vSuiList.addAll(StatsFeatureConverter.toFeatureList(PerformanceMonitor.getInstance().getUsage(reportTime)));
        vSuiList.addAll(StatsFeatureConverter.toFeatureList(AutoStartMonitor.getInstance().getRecords()));

        // On failure no buffer is cleared and no report time is saved, so the next run retries the
        // static report.
        if (sendFeatures(vSuiList))
        {
            Logger.log("k_common_KingLibActionStatsMgr", "report static data success!  suiList = " + vSuiList.size());
            LibSettings.getInstance().setLastStaticReportTime(System.currentTimeMillis());
            clearPrimaryData();
            clearSecondaryData();
            clearEmptyData();
            clearImmediateData();
            PerformanceMonitor.getInstance().recordUsage(reportTime);
            AutoStartMonitor.getInstance().setReported(true);
            return true;
        } else
        {
            AutoStartMonitor.getInstance().setReported(false);
            Logger.log("k_common_KingLibActionStatsMgr", "report failed!");
            return false;
        }
    }
}
