/*
 * Runnable that hands an article count to the owner page's updateUserInfo, reaching that page
 * through the storage callback and its load callback.
 */
package com.valbetec.westudy.main.ui.page;

class PageRefreshTask implements Runnable {
    final PageStorageCallback storageCallback;
    final int articleLen;

    PageRefreshTask(PageStorageCallback paramPageStorageCallback, int paramInt)
    {
      this.storageCallback = paramPageStorageCallback;
      this.articleLen = paramInt;
      
    }

      @Override
      public void run() {
          this.storageCallback.loadCallback.owner.updateUserInfo(null, this.articleLen);
      }
  }
