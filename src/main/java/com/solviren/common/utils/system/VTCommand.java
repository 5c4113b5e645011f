/*
 * Immutable input for ShellSession.execute.
 */
package com.solviren.common.utils.system;

/**
 * 待执行的命令：命令文本、日志用的描述和超时（毫秒，0 表示不等待输出）
 */
public class VTCommand {
    public final String command;
    public final String description;
    /**
     * In milliseconds; ShellSession treats any value of 0 or below as "do not wait".
     */
    public final long timeout;

    public VTCommand(String command, String description, long timeout) {
        this.command = command;
        this.description = description;
        this.timeout = timeout;
    }
}
