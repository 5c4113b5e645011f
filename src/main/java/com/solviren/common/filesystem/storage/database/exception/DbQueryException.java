/*
 * Checked wrapper that BaseDatabase.query2 throws, keeping the original failure as its cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbQueryException extends Exception {
    public DbQueryException(Throwable cause) {
        super(cause);
    }
}
