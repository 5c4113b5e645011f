package com.valbetec.libwestudy.network.check;

import JceStruct.MConfigUpdate.ClientConfInfo;
import JceStruct.MMGRDCheck.CSDCheckData;

import android.os.RemoteException;
import android.support.annotation.NonNull;

import com.solviren.common.app.MyApplication;
import com.valbetec.libwestudy.network.remote.SharkRequests;
import lanlalin.module.network.shark.check.SharkCheckClient;
import lanlalin.module.network.shark.config.ConfigCallback;
import lanlalin.module.network.shark.config.ConfigClient;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Routes config and task checks by MyApplication.getDelegateType(). Type 2 calls the shark clients
 * directly, type 1 goes through SharkRequests, and any other type does nothing.
 */
public class CheckManager {
    CheckManager() {
    }

    public static CheckManager getInstance() {
        return CheckManagerHolder.INSTANCE; }

    public void checkConfigs(ArrayList<ClientConfInfo> list, @NonNull ConfigCallback callback)


    {
        // With a delegate type other than 1 or 2, the callback is never invoked. A RemoteException
        // on the type 1 path is reported to the callback as a failure.
        if (MyApplication.getDelegateType() == 2) {
            ConfigClient.getInstance().updateConfig(list, callback);
        } else if (MyApplication.getDelegateType() == 1) {
            try {
                SharkRequests.updateConfig(list, callback);
            } catch (RemoteException localRemoteException) {
                callback.onConfig(false, null);
            }
        }
    }

    /**
     * Under delegate type 1 this blocks the calling thread for up to 30 seconds. The result is
     * false on timeout, on interrupt, on a RemoteException, or when the delegate type is neither 1
     * nor 2.
     */
    public boolean checkTask(long taskNo)


    {
        boolean flag = false;
        if (MyApplication.getDelegateType() == 2) {
            flag = SharkCheckClient.getInstance().checkTask(taskNo);
        } else if (MyApplication.getDelegateType() == 1) {
            CSDCheckData localCSDCheckData = new CSDCheckData();
            localCSDCheckData.taskNo = taskNo;

            AtomicBoolean localAtomicBoolean = new AtomicBoolean(false);

            CountDownLatch localCountDownLatch = new CountDownLatch(1);
            try {
                // If this call throws, the latch is counted down here so the wait below returns
                // at once.
                SharkRequests.updateDCheck(localCSDCheckData, new TaskCheckCallback(this, localAtomicBoolean, taskNo, localCountDownLatch));
            } catch (RemoteException localRemoteException) {
                localCountDownLatch.countDown();
            }
            try {
                // On interrupt the thread's interrupt status is restored.
                // The value read next stays false unless the callback has already set it.
                localCountDownLatch.await(30000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException localInterruptedException) {
                Thread.currentThread().interrupt();
            }
            flag = localAtomicBoolean.get();
        }
        return flag;
    }
}
