/*
 * Starts a shell process and runs commands through a ShellSession, either kept open by the caller
 * or used once by runCommand.
 */
package com.solviren.common.utils.system;

import com.solviren.common.utils.packages.Logger;

import java.io.IOException;

/**
 * 启动 shell 执行命令
 */
public class ShellUtils {

    /**
     * 打开常驻 shell；启动失败时返回 null
     */
    public static ShellSession openSession(String shell) {
        try {
            // redirectErrorStream(true) merges the process's stderr into the stream that
            // ShellSession reads.
            Process process = new ProcessBuilder(shell).redirectErrorStream(true).start();
            return new ShellSession(process);
        } catch (IOException e) {
            Logger.error("k_common", e);
            return null;
        }
    }

    /**
     * 用一个新 shell 执行一条命令，等它结束；失败时退出码为 2
     */
    public static VTCmdResult runCommand(String shell, String command) {
        // Each call starts and closes its own shell, so no state carries over between calls.
        ShellSession session = openSession(shell);
        if (session == null) {
            return new VTCmdResult(command, 2, "", "open shell failed");
        }
        try {
            // Waits up to 120000 ms, which is two minutes; the command text also serves as the
            // description in the timeout message.
            return session.execute(new VTCommand(command, command, 120000L));
        } catch (Exception e) {
            // A timeout or a closed shell gives exit code 2, with the exception text in stderr.
            return new VTCmdResult(command, 2, "", String.valueOf(e));
        } finally {
            session.close();
        }
    }
}
