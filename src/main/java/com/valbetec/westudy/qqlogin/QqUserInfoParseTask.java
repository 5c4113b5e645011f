/*
 * Parses the QQ user info reply on a task thread. A ret of 0 builds a DataUserInfo from the saved
 * token plus the nickname and figureurl_1 fields, and hands it in a Bundle to
 * RemoteClient.loginWithQqUserInfo. A non-zero ret is logged: 100030 leads to a re-authorization
 * while the retry count allows, and other codes are reported with code 4. Any exception, from the
 * cast, the JSON or the remote call, is logged and reported with code 4.
 */
package com.valbetec.westudy.qqlogin;

import android.os.Bundle;

import com.solviren.common.thread.TaskRunner;
import com.solviren.common.utils.packages.Logger;
import com.valbetec.libdata.studyengine.remote.RemoteClient;
import com.valbetec.westudy.wxapi.DataUserInfo;
import com.valbetec.westudy.wxapi.WxStatReporter;

import java.io.File;

import org.json.JSONObject;

class QqUserInfoParseTask extends TaskRunner{

    final QqUserInfoListener parent;
    final Object response;

    QqUserInfoParseTask(QqUserInfoListener parent, Object response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        super.run();

        try {
            JSONObject json = (JSONObject)this.response;
            Logger.appendToFile(new File(QqLoginManager.logDir),System.currentTimeMillis()+" k_server_DataMigraLogin "+this.response.toString() + "\n");
            int ret = json.getInt("ret");
            if(ret != 0) {
                String msg = json.getString("msg");
                Logger.appendToFile(new File(QqLoginManager.logDir),System.currentTimeMillis()+" k_server_DataMigraLogin "+msg + "\n");
                // error 100030 is retried through re-authorization until the retry count exceeds 2
                if(ret == 100030 && this.parent.retryNum > 2) {
                    WxStatReporter.reportShareRequest(4, ret + " " + msg);
                } else if(ret == 100030) {
                    this.parent.manager.reAuthAndRetry(this.parent.activity, this.parent.retryNum);
                } else {
                    WxStatReporter.reportShareRequest(4, ret + " " + msg);
                }
            } else {
                DataUserInfo userInfo = new DataUserInfo();
                userInfo.setAccessToken(this.parent.token.getAccessToken());
                userInfo.setExpiresIn((long)((int)this.parent.token.getExpireTimeInSecond()));
                userInfo.setOpenid(this.parent.token.getOpenId());
                userInfo.setNickName(json.getString("nickname"));
                userInfo.setHeadimgurl(json.getString("figureurl_1"));
                Bundle bundle = new Bundle();
                // AvLoginTask reads these same two keys.
                bundle.putSerializable("key_user_info", userInfo);
                bundle.putInt("key_retry_num", this.parent.retryNum);
                RemoteClient.getInstance().loginWithQqUserInfo(bundle, null);

            }
        } catch (Exception e) {
            Logger.appendToFile(new File(QqLoginManager.logDir),System.currentTimeMillis()+" k_server_DataMigraLogin "+e.getMessage() + "\n");
            WxStatReporter.reportShareRequest(4, e.getMessage());
        }

    }

}
