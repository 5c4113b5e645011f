/*
 * Lazily created singleton that sends usage reports over one of two transports. sendReports
 * converts SUI entries to FeatureInfo and returns false when the network is down. Otherwise it
 * picks ReportClient or SharkRequests by MyApplication's delegate type. submitReports puts a
 * ReportRecord list into a CSReportInfo and passes it to ReportClient, with the caller's callback
 * wrapped.
 */
package com.valbetec.libwestudy.network.report;

import JceStruct.Feature.FeatureInfo;
import JceStruct.MMGRReport.CSReportInfo;
import JceStruct.MMGRReport.ReportRecord;

import BELNONOR.SUI;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.solviren.common.app.MyApplication;
import com.solviren.common.network.NetworkUtils;
import com.solviren.common.network.statics.StatsFeatureConverter;
import com.solviren.common.utils.CollectionUtils;
import com.valbetec.libwestudy.network.remote.SharkRequests;

import lanlalin.module.network.shark.report.ReportCallback;
import lanlalin.module.network.shark.report.ReportClient;

import java.util.ArrayList;
import java.util.List;

public class SharkReportSender {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile SharkReportSender instance = null;

    public static SharkReportSender getInstance() {
        if (instance == null) {
            synchronized (SharkReportSender.class) {
                if (instance == null) {
                    instance = new SharkReportSender();
                }
            }
        }
        return instance;
    }

    private SharkReportSender() {
    }

    /**
     * 上报软件使用特征，网络不可用时返回false
     *
     * @param reportList 待上报的信息
     * @return 上报是否成功
     */
    public boolean sendReports(@NonNull List<SUI> reportList) {

        ArrayList<FeatureInfo> featureInfoList = new ArrayList<>();
        // Conversion runs before the network check, so every entry is converted even when the
        // method then returns false.
        for (SUI sui : CollectionUtils.nullToEmpty(reportList)) {
            featureInfoList.add(StatsFeatureConverter.toFeatureInfo(sui));
        }

        if (!NetworkUtils.isNetworkAvailable(MyApplication.getAppContext()))
            return false;

        if (MyApplication.getDelegateType() == 2) {
            return ReportClient.getInstance().reportFeatures(featureInfoList);
        } else {
            boolean flag = false;
            try {
                flag = SharkRequests.reportSoftUsage(featureInfoList);
            } catch (RemoteException ignored) {
            }
            return flag;
        }
    }

    public void submitReports(ArrayList<ReportRecord> list, ReportCallback callback) {
        CSReportInfo report = new CSReportInfo();

        report.reportID = 183;
        // The caller's list is stored by reference rather than copied.
        report.vecReportInfo = list;

        ReportClient.getInstance().reportInfo(report, new ReportCallbackWrapper(this, callback));
    }
}
