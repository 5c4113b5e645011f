/*
 * Turns one asynchronous check reply into a true or false result held in a shared AtomicBoolean,
 * then opens a latch. This lets a thread blocked on that latch read the outcome once the reply
 * arrives.
 */
package com.valbetec.libwestudy.network.check;

import JceStruct.MMGRDCheck.SCDCheckRes;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

class TaskCheckCallback implements CheckCallback {
    final CheckManager manager;
    final AtomicBoolean result;
    final long taskNo;
    final CountDownLatch latch;

    TaskCheckCallback(CheckManager paramCheckManager, AtomicBoolean paramAtomicBoolean, long paramLong, CountDownLatch paramCountDownLatch) {
        this.manager = paramCheckManager;
        this.result = paramAtomicBoolean;
        this.taskNo = paramLong;
        this.latch = paramCountDownLatch;
    }

    @Override
    public void onCheckResult(boolean isSuccess, SCDCheckRes onCheckResult) {
        try {
            // True only for a successful reply whose taskNo matches and whose res is 1. When
            // isSuccess is false the reply is never read. The finally block opens the latch even
            // if this line throws.
            this.result.set((isSuccess) && (onCheckResult.taskNo == this.taskNo) && (onCheckResult.res == 1));
        } finally {
            this.latch.countDown();
        }
    }
}
