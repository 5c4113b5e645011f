/*
 * Runs in the background to load the cloud parse rules. It saves them through StorageManager only
 * when the checksum of the stored list file differs from the last recorded checksum.
 */
package com.valbetec.libdata.studyengine.parser.rules;

import android.text.TextUtils;

import com.solviren.common.framework.launcher.ServiceLauncher;
import com.solviren.common.thread.TaskRunner;
import com.solviren.common.utils.encode.HexEncoder;
import com.valbetec.libdata.studyengine.storage.StorageManager;
import com.valbetec.libwestudy.network.cloudlist.CloudListPrefs;

import java.io.File;
import java.util.List;

class RuleSyncTask extends TaskRunner {

    final ParseRulesManager manager;

    RuleSyncTask(ParseRulesManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        super.run();

        // 解析规则
        List<ParseRulesInfo> rules = ParseRulesCache.getRules();

        // 计算当前文件的checksum
        File listFile = new File(ServiceLauncher.getContext().getFilesDir().getAbsolutePath()
                + File.separator
                + "40569.dat");

        // Without the list file nothing is saved and the recorded checksum stays as it was.
        if (listFile.exists()) {
            String checksum = HexEncoder.encodeFile(listFile);
            // 比较checksum，同一个数据不存储两遍
            String prevChecksum = CloudListPrefs.getInstance().getChecksum();
            if (!TextUtils.equals(checksum, prevChecksum)) {
                // The new checksum is recorded before the save starts, so a later run with an
                // unchanged file skips saving whatever the save result was.
                CloudListPrefs.getInstance().setChecksum(checksum);
                StorageManager.getInstance().saveRules(rules, new RuleSyncCallback(this));
            }
        }
    }
}
