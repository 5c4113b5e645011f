/*
 * Singleton holder whose create hook builds the RootCmdExecutor returned by
 * RootCmdExecutor.getInstance.
 */
package com.solviren.common.utils.system;

import lanlalin.utils.singleton.SingletonHolder;

final class RootCmdExecutorFactory extends SingletonHolder {
    @Override
    protected Object create() {
        return createExecutor();
    }

    protected RootCmdExecutor createExecutor() {
        return new RootCmdExecutor();
    }
}
