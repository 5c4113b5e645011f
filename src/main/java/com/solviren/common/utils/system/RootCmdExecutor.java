/*
 * Process-wide command executor obtained through RootCmdExecutorFactory. Every execute variant
 * builds a KmVTCmdResult with code 1, an empty string and the permission-denied message, without
 * running anything. isBlocked and canRunRoot both return false.
 */
package com.solviren.common.utils.system;

import com.solviren.common.utils.CollectionUtils;
import lanlalin.module.common.CommonListener;
import lanlalin.module.common.CommonHandler;
import lanlalin.utils.singleton.SingletonHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * cmd命令执行器，所有命令均返回权限拒绝的结果
 */
public class RootCmdExecutor implements CommonListener {
    private static final SingletonHolder<RootCmdExecutor> factory = new RootCmdExecutorFactory();
    private String permissionDeniedMessage = "Run Root Cmd Permission Denied";
    /**
     * Holds a back-reference to this instance through ExecutorOwnerRef.
     */
    private CommonHandler callback = new ExecutorOwnerRef(this);

    public static RootCmdExecutor getInstance() {
        return factory.get();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Package-private, so code in other packages gets the instance through getInstance.
     */
    RootCmdExecutor() {
    }

    public void logCommand(String cmd) {
    }

    public boolean isBlocked() {
        return false;
    }

    public boolean canRunRoot(boolean waitIfDenied) {
        return false;
    }

    public VTCmdResult execute(String command) {
        return execute(command, true);
    }

    /**
     * waitIfDenied does not affect the result.
     */
    public VTCmdResult execute(String command, boolean waitIfDenied) {
        return new KmVTCmdResult(command, 1, "", permissionDeniedMessage);
    }

    public VTCmdResult execute(VTCommand cmd) {
        return new KmVTCmdResult(cmd.command, 1, "", this.permissionDeniedMessage);
    }

    public List<VTCmdResult> executeAll(List<String> commands) {
        final List<VTCmdResult> result = new ArrayList<VTCmdResult>();
        // Produces one result per command, in input order. The list is passed through
        // CollectionUtils.nullToEmpty first.
        for (final String cmd : CollectionUtils.nullToEmpty(commands)) {
            result.add(new KmVTCmdResult(cmd, 1, "",
                    this.permissionDeniedMessage));
        }
        return result;
    }
}
