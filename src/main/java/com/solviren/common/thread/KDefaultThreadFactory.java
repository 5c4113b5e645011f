/*
 * Names each new pool thread from the prefix and an atomic counter, so concurrent calls never
 * share a number.
 */
package com.solviren.common.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程池的线程工厂，线程以后台优先级运行
 */
public class KDefaultThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement returns the old value, so with prefix ThreadPool the first thread is
     * ThreadPool-1.
     */
    private final AtomicInteger count = new AtomicInteger(1);
    private final String prefix;

    public KDefaultThreadFactory(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        return new FactoryThread(this, r, prefix + "-" + count.getAndIncrement());
    }

    public static class ThreadPoolRuntimeException extends RuntimeException {
        public ThreadPoolRuntimeException(Throwable cause) {
            super(cause);
        }
    }
}
