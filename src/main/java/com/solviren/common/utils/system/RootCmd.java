/*
 * Runs commands through one shared, long-lived sh session that is opened lazily and reopened after
 * it is closed. When RootCmdExecutor reports itself blocked, the command goes to the executor
 * instead and the session is closed. An IOException or InterruptedException also closes the
 * session, so the next call starts a fresh one. Every execute path returns a non-null result.
 */
package com.solviren.common.utils.system;

import com.solviren.common.utils.packages.Logger;

import java.io.IOException;

/**
 * 在常驻shell中执行命令的工具类
 */
public final class RootCmd {

    // 常驻的shell会话
    private volatile static ShellSession shell = null;

    /**
     * 获取常驻shell,在需要时懒加载
     */
    private static ShellSession getShell() {
        // Double-checked on the class lock. Because shell is volatile, a session opened by one
        // thread is visible to others.
        if (shell == null) {
            synchronized (RootCmd.class) {
                if (shell == null) {
                    shell = ShellUtils.openSession("sh");
                }
            }
        }

        return shell;
    }

    /**
     * 关闭常驻shell（之后在有需要时重新打开它）
     */
    private static void closeShell() {
        if (shell != null) {
            synchronized (RootCmd.class) {
                if (shell != null) {
                    shell.close();
                    // Clearing the field makes the next getShell call open a new session.
                    shell = null;
                }
            }
        }
    }

    /**
     * 出现IOException/InterruptedException时主动关闭shell
     */
    private static void closeShellOnError(Exception e) {
        // Other exceptions keep the session open for reuse.
        if (e instanceof IOException || e instanceof InterruptedException) {
            closeShell();
        }
    }

    /**
     * 执行cmd命令
     *
     * @param cmd 要执行的命令
     */
    public static VTCmdResult execute(String cmd) {
        return execute(cmd, true);
    }

    /**
     * 执行cmd命令
     *
     * @param cmd       要执行的命令
     * @param hasReturn 为true时使用120秒超时,否则超时为0
     */
    public static VTCmdResult execute(String cmd, boolean hasReturn) {
        // For example, hasReturn true gives 120000 ms, that is 120 seconds; false gives 0.
        long timeout = hasReturn ? 120000 : 0;

        return execute(new VTCommand(cmd, cmd, timeout));
    }

    /**
     * 执行cmd命令
     *
     * @param cmd 要执行的命令
     */
    public static VTCmdResult execute(VTCommand cmd) {
        VTCmdResult rootCmdResult = null;
        try {
            RootCmdExecutor executor = RootCmdExecutor.getInstance();
            if (executor.isBlocked()) {
                rootCmdResult = executor.execute(cmd);
                closeShell();
            } else {
                rootCmdResult = getShell().execute(cmd);
            }
        } catch (Exception e) {
            Logger.error("k_common", e);
            closeShellOnError(e);
        }
        if (rootCmdResult == null) {
            // Code 2 marks a failure inside this method, distinct from the code 1 the executor
            // returns for denied commands.
            rootCmdResult = new VTCmdResult(cmd.command, 2, "", "Run Root Cmd Exception");
        }
        return rootCmdResult;
    }
}
