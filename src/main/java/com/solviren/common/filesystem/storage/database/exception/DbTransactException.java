/*
 * Checked wrapper that BaseDatabase.runTransaction throws, keeping the original failure as its
 * cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbTransactException extends Exception {
    public DbTransactException(Throwable cause) {
        super(cause);
    }
}
