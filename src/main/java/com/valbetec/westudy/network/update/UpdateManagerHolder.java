/*
 * Holds the single UpdateManager, created when this class is first initialized, which the JVM does
 * once.
 */
package com.valbetec.westudy.network.update;

class UpdateManagerHolder
{
    static final UpdateManager instance = new UpdateManager();
}
