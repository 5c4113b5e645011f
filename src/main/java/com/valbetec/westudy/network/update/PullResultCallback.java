/*
 * Receives the server's pulled conch tasks and reduces them to one CheckResult for the caller's
 * UpdateCallback. For each task it stores identifiers and the notice interval in UpdatePrefs. It
 * builds a result when the first conch passes the validity and task checks, and only the first
 * result built is reported. If none is built, an empty result with err 0 is delivered instead.
 */
package com.valbetec.westudy.network.update;

import MConch.Conch;
import MConch.ConchTask;
import MConch.SCPullConchs;
import MConch.SoftUpdateInfo;

import android.content.Context;
import android.os.Bundle;

import com.solviren.common.app.MyApplication;
import com.valbetec.libwestudy.network.check.CheckManager;
import com.valbetec.westudy.network.shark.stub.SoftwareUpdateCallbackStub;

import java.util.List;

final class PullResultCallback extends SoftwareUpdateCallbackStub
{
    final UpdateCallback listener;
    /**
     * Fresh list from requestServerConchs. Results accumulate across all tasks of one response,
     * and only element 0 is ever used.
     */
    final List results;
    final boolean showDialog;
    final boolean fromServer;
    PullResultCallback(UpdateCallback mgr,final List reslts,boolean show,boolean update) {
        listener = mgr;
        results = reslts ;
        showDialog = show ;
        fromServer = update ;
    }

    @Override
    public void onUpdateResult(Bundle result)
    {
        // Any exception is swallowed, such as one from get(0) on an empty conchList. The listener
        // then receives neither a result nor an error.
        try
        {
            SCPullConchs scPullConchs = (SCPullConchs) result.getSerializable("key_softupdate_conch");
            if(null == scPullConchs)
            {
                listener.onCheckError(-2);
            }
            else
            {
                if (scPullConchs.conchTaskList.size() > 0)
                {
                    for (ConchTask conch : scPullConchs.conchTaskList)
                    {
                        // A new task id overwrites the stored id, task sequence number and first
                        // conch sequence number. reportUpdateStatus later sends these values back
                        // with each status report.
                        if (conch.taskId != UpdatePrefs.getLastCheckTime())
                        {
                            UpdatePrefs.setLastCheckTime(conch.taskId);
                            UpdatePrefs.setLastPromptTime(conch.taskSeqno);
                            UpdatePrefs.setNotifyCount(conch.conchList.get(0).conchSeqno);
                        }
                        // update softupdateinfo
                        Conch dailyConch = conch.conchList.get(0);
                        SoftUpdateInfo info = UpdateManager.parseSoftUpdateInfo(dailyConch);
                        // The decoded noticeInterval becomes the interval that showUpdateNotice
                        // waits between notices.
                        if (info.noticeInterval != UpdatePrefs.getDownloadStatus())
                        {
                            UpdatePrefs.setDownloadStatus(info.noticeInterval);
                        }

                        // handle Conch
                        if (dailyConch != null && UpdatePrefs.isConchValid(dailyConch) && CheckManager.getInstance().checkTask(conch.taskId))
                        {
                            Context context = MyApplication.getAppContext();
                            CheckResult checkRes = UpdateManager.buildCheckResult(context, false, showDialog, fromServer, dailyConch);
                            results.add(checkRes);
                            // This test always passes after the add, so handleCheckResult receives
                            // the first result built rather than the one just added.
                            if (results.size() > 0)
                            {
                                if (results.get(0) != null)
                                {
                                    UpdatePrefs.handleCheckResult((CheckResult) results.get(0));
                                }
                            }
                        } else if (results.isEmpty())
                        {
                            // The cleared state is stored only while no earlier task has produced
                            // a result.
                            UpdatePrefs.handleCheckResult(null);
                        }
                    }
                } else
                {
                    UpdatePrefs.handleCheckResult(null);
                }

                if (results.size() > 0)
                {
                    listener.onCheckResult(((CheckResult) results.get(0)));
                } else
                {
                    // Nothing qualified, but the caller still gets a result: it holds the current
                    // time, a null message and a null info list.
                    CheckResult info = new CheckResult();
                    info.mCheckTime = System.currentTimeMillis();
                    info.mMessage = null;
                    info.err = 0;
                    info.mUpdateInfoList = null;
                    UpdatePrefs.handleCheckResult(null);
                    listener.onCheckResult(info);
                }
            }

        } catch (Exception e)
        {
            // ig
        }
    }
}
