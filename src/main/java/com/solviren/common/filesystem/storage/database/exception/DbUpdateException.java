/*
 * Checked wrapper that BaseDatabase.update throws, keeping the original failure as its cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbUpdateException extends Exception {
    public DbUpdateException(Throwable cause) {
        super(cause);
    }
}
