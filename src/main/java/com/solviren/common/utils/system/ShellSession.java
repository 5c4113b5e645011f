/*
 * Keeps one shell process open and runs commands through its stdin one at a time, since execute
 * and close are synchronized. Each command is wrapped so that stderr joins stdout, and it is
 * followed by an echo of a numbered end marker plus the exit status. execute reads characters
 * until it meets its own marker line, then returns the collected output and the exit code. Output
 * from a command that was not waited for, or that timed out, stays in the stream and is dropped
 * when a later command finds the older marker.
 */
package com.solviren.common.utils.system;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * 常驻的 shell 进程，命令依次写入它的标准输入；输出读到本条命令的结束标记为止
 */
public class ShellSession {
    private static final String MARKER = "__vt_cmd_end_";

    private final Process process;
    private final Writer stdin;
    private final BufferedReader stdout;
    /**
     * Numbers each command's marker so a leftover marker from an earlier command is never taken
     * for the current one.
     */
    private int sequence = 0;

    ShellSession(Process process) {
        this.process = process;
        this.stdin = new OutputStreamWriter(process.getOutputStream());
        this.stdout = new BufferedReader(new InputStreamReader(process.getInputStream()));
    }

    public synchronized VTCmdResult execute(VTCommand cmd) throws IOException, InterruptedException {
        // For the third command the marker is "__vt_cmd_end_3_", and the shell prints, for
        // example, "__vt_cmd_end_3_0".
        String marker = MARKER + (++sequence) + "_";
        stdin.write("(" + cmd.command + ") 2>&1; echo " + marker + "$?\n");
        stdin.flush();
        // Returns exit code 0 at once without reading anything; the command's output and marker
        // are left for a later execute to skip.
        if (cmd.timeout <= 0) {
            return new VTCmdResult(cmd.command, 0, "", "");
        }
        long deadline = System.currentTimeMillis() + cmd.timeout;
        StringBuilder out = new StringBuilder();
        StringBuilder line = new StringBuilder();
        while (true) {
            // Polls every 10 ms. The deadline is checked only while nothing is ready, and timing
            // out throws InterruptedException.
            while (!stdout.ready()) {
                if (System.currentTimeMillis() > deadline) {
                    throw new InterruptedException("shell command timeout: " + cmd.description);
                }
                Thread.sleep(10);
            }
            int c = stdout.read();
            // -1 means the shell's output ended, for example after the process died.
            if (c == -1) {
                throw new IOException("shell closed");
            }
            if (c != '\n') {
                line.append((char) c);
                continue;
            }
            String text = line.toString();
            line.setLength(0);
            // Output without a trailing newline puts the marker mid-line: "hello__vt_cmd_end_3_0"
            // gives stdout "hello" and code 0.
            int pos = text.indexOf(MARKER);
            if (pos >= 0) {
                if (text.startsWith(marker, pos)) {
                    if (pos > 0) {
                        out.append(text, 0, pos);
                    }
                    int code;
                    try {
                        code = Integer.parseInt(text.substring(pos + marker.length()).trim());
                    } catch (NumberFormatException e) {
                        // A status that is not a number becomes exit code 1.
                        code = 1;
                    }
                    return new VTCmdResult(cmd.command, code, out.toString().trim(), "");
                }
                // 早先未读完输出的命令留下的标记，此前读到的输出都属于早先的命令
                out.setLength(0);
                continue;
            }
            out.append(text).append('\n');
        }
    }

    /**
     * Asks the shell to exit, closes both streams, then destroys the process. Each step's
     * IOException is ignored so the later steps still run.
     */
    public synchronized void close() {
        try {
            stdin.write("exit\n");
            stdin.flush();
        } catch (IOException e) {
        }
        try {
            stdin.close();
        } catch (IOException e) {
        }
        try {
            stdout.close();
        } catch (IOException e) {
        }
        process.destroy();
    }
}
