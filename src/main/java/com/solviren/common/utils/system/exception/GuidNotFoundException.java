/*
 * A checked exception that carries only a message.
 */
package com.solviren.common.utils.system.exception;

public class GuidNotFoundException extends Exception {
    public GuidNotFoundException(String message) {
        super(message);
    }
}
