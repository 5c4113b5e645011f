/*
 * An immutable result of a command: text, exit code, stdout and stderr. Success means exit code 0.
 */
package com.solviren.common.utils.system;

/**
 * 一条命令的执行结果
 */
public class VTCmdResult {
    public final String command;
    public final int exitCode;
    public final String stdout;
    public final String stderr;

    public VTCmdResult(String command, int exitCode, String stdout, String stderr) {
        this.command = command;
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
    }

    public boolean isSuccess() {
        // ShellSession gives 1 when the exit code cannot be parsed, and ShellUtils gives 2 when
        // the shell fails.
        return exitCode == 0;
    }
}
