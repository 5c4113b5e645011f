/*
 * Wraps a RootCmdExecutor as a CommonHandler; it stores the owner and adds no behavior.
 */
package com.solviren.common.utils.system;

import lanlalin.module.common.CommonHandler;

class ExecutorOwnerRef implements CommonHandler {
    final RootCmdExecutor owner;

    ExecutorOwnerRef(RootCmdExecutor owner) {
        this.owner = owner;
    }
}
