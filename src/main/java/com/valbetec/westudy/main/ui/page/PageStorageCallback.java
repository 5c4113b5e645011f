/*
 * Receives an integer result from storage and queues a PageRefreshTask through TaskExecutor
 * instead of calling the page directly; that task forwards the value to the owning page's
 * updateUserInfo.
 */
package com.valbetec.westudy.main.ui.page;

import com.solviren.common.thread.TaskExecutor;
import com.valbetec.libdata.studyengine.storage.callback.IntResultCallback;

class PageStorageCallback implements IntResultCallback {
    final UserInfoLoadCallback loadCallback;

    PageStorageCallback(UserInfoLoadCallback paramUserInfoLoadCallback)
    {
      this.loadCallback = paramUserInfoLoadCallback;
      
    }

      @Override
      public void onResult(int paramInt) {
          TaskExecutor.execute(new PageRefreshTask(this, paramInt));
      }
  }
