package com.valbetec.libwestudy.network.conch;

import com.valbetec.libwestudy.network.check.CheckManager;

/**
 * Lets the conch sender ask whether a pulled conch task may run: cmd 3150 through CheckManager.
 */
public class ConchTaskHandler {

    public ConchTaskHandler() {
    }

    /**
     * Blocks for up to 30 s; false when the server did not allow the task.
     */
    public boolean checkTask(long taskId) {
        return CheckManager.getInstance().checkTask(taskId);
    }
}
