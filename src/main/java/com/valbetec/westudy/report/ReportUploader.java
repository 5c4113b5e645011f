/*
 * Uploads locally stored data rows for users who are not logged in, only when the upload switch is
 * on and a day has passed since the last successful upload. uploadPending queries matching rows
 * through StorageManager.bindData. ReportLoadListener converts them with toReportRecords and
 * submits them. ReportSendCallback then marks each sent row with markItem, which saves it back by
 * its id. The shared instance comes from ReportUploaderHolder.
 */
package com.valbetec.westudy.report;

import JceStruct.MMGRReport.ReportRecord;

import android.support.annotation.NonNull;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.utils.system.DeviceInfo;
import com.valbetec.libdata.studyengine.cloud.CloudAccount;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libdata.studyengine.storage.param.QueryParams;
import com.valbetec.libdata.studyengine.storage.param.UpdateParam;
import com.valbetec.libdata.studyengine.storage.entity.DataItem;
import com.valbetec.libwestudy.utils.TimeFormatter;
import com.valbetec.libwestudy.settings.CllcSettings;
import com.valbetec.libwestudy.settings.ConchSwitchSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 本地数据上报
 */

public class ReportUploader {

    /**
     * Package-private. Outside this package, getInstance is the only way to get an instance.
     */
    ReportUploader() {
    }

    /**
     * The holder class creates the instance on first use, and class initialization makes sure that
     * happens once.
     */
    public static ReportUploader getInstance() {
        return ReportUploaderHolder.instance;
    }

    /**
     * Runs only for a user who is not logged in, with report upload enabled and at least a day
     * past the last report upload time. The matching rows go to ReportLoadListener.
     */
    public void uploadPending() {

        if(!CloudAccount.getInstance().isLoggedIn()) {
            if(!ConchSwitchSettings.getInstance().isReportUploadEnabled()){
                return;
            }

            // 距上次上报不足一天则跳过
            if(!TimeFormatter.isElapsed(CllcSettings.getInstance().getLastReportUploadTime(), 86400000L)) {
                return;
            }

            // Selects rows whose s15 is local, whose s20 is null and whose s17 is non-zero. The
            // filter is literal SQL text with no bound arguments.
            QueryParams param = new QueryParams(null,"s15='" + "local" + "' and s20 is null and s17!= 0", null, null, null, null);
            StorageManager.getInstance().bindData(param, new ReportLoadListener(this));

        }
    }

    /**
     * A null userId or cloudId, or a now of 0, leaves that field unchanged. The mark is always
     * written before the item is saved.
     */
    final void markItem(@NonNull DataItem item, String userId, String cloudId, int mark, long now) {
        if(userId != null) {
            item.mUserId = userId;
        }

        if(cloudId != null) {
            item.mCloudId = cloudId;
        }

        if(now != 0) {
            item.mCreateTime = now;
        }

        item.mIsUploaded = mark;

        // Matches the row by its id. For example, item id 42 gives the filter s0=? with the
        // argument 42.
        UpdateParam uFilter = new UpdateParam("s0=?", new String[]{"" + item.mId});
        ReportSaveCallback ReportSaveCallback = new ReportSaveCallback(this);
        StorageManager.getInstance().saveDataItem(uFilter, item,ReportSaveCallback );
    }


    /**
     * Builds one record per row, in input order, with keys 1 to 9: url, title, joined tags, app
     * name, time, video flag, joined picture URLs, text size and the device IMEI.
     */
    final ArrayList<ReportRecord> toReportRecords(List<DataItem> dataItems) {
        ArrayList<ReportRecord> records = new ArrayList<>();
        for(DataItem d : dataItems) {
            ReportRecord record = new ReportRecord();
            record.mapRecord = new HashMap<>();
            record.mapRecord.put(1, d.mUrl);
            record.mapRecord.put(2, d.mTitle);
            record.mapRecord.put(3, d.joinTags());
            record.mapRecord.put(4, d.mAppName);
            record.mapRecord.put(5, String.valueOf(d.mTime));
            record.mapRecord.put(6, String.valueOf(d.mHasVideo));
            record.mapRecord.put(7, d.joinPicUrls());
            record.mapRecord.put(8, String.valueOf(d.mTextSize));
            // Read again for every row, from the launcher context.
            record.mapRecord.put(9, DeviceInfo.getImei(ServiceLauncher.getContext()));
            records.add(record);
        }
        return records;
    }
}
