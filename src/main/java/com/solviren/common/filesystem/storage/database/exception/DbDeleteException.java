/*
 * Checked wrapper that BaseDatabase.delete throws, keeping the original failure as its cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbDeleteException extends Exception {
    public DbDeleteException(Throwable cause) {
        super(cause);
    }
}
