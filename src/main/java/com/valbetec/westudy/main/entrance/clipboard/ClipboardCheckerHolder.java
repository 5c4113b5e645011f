/*
 * Holds the ClipboardChecker singleton, created when this class is first initialized.
 */
package com.valbetec.westudy.main.entrance.clipboard;

class ClipboardCheckerHolder
{
    static final ClipboardChecker instance = new ClipboardChecker();

}
