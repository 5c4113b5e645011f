/*
 * Runs in the background after a cloud-list update. It saves the current cloud parse rules through
 * StorageManager on every run, then records the list file's checksum when that checksum has
 * changed.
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

class RuleUploadTask extends TaskRunner {

    final CloudListReceiver receiver;

    RuleUploadTask(CloudListReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        super.run();

        // 解析规则
        List<ParseRulesInfo> rules = ParseRulesCache.getRules();
        // Saves even when the rules list is empty or the file is unchanged.
        StorageManager.getInstance().saveRules(rules, new RuleUploadCallback(this));

        // 计算当前文件的checksum
        File listFile = new File(ServiceLauncher.getContext().getFilesDir().getAbsolutePath()
                + File.separator
                + "40569.dat");
        String checksum = HexEncoder.encodeFile(listFile);
        if (listFile.exists()) {
            // 比较checksum，有变化时记录新值
            String prevChecksum = CloudListPrefs.getInstance().getChecksum();
            if (!TextUtils.equals(checksum, prevChecksum)) {
                // Recording the checksum here makes a later RuleSyncTask see the same file as
                // already stored and skip its save.
                CloudListPrefs.getInstance().setChecksum(checksum);
            }
        }
    }
}
