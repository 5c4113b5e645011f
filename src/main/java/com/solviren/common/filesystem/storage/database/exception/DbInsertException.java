/*
 * Checked wrapper that BaseDatabase.insert throws, keeping the original failure as its cause.
 */
package com.solviren.common.filesystem.storage.database.exception;

public class DbInsertException extends Exception {
    public DbInsertException(Throwable cause) {
        super(cause);
    }
}
