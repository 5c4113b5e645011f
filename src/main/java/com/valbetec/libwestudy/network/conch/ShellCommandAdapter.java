package com.valbetec.libwestudy.network.conch;

import com.solviren.common.utils.system.RootCmd;
import com.solviren.common.utils.system.VTCmdResult;

/**
 * Runs the shell commands a conch asks for, through the app's RootCmd.
 */
public class ShellCommandAdapter {

    public ShellCommandAdapter() {
    }

    public VTCmdResult execute(String cmd) {
        return RootCmd.execute(cmd);
    }
}
