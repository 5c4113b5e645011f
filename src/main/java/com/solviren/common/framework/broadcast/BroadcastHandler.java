/*
 * Empty subclass of BaseReceiver; handleReceive stays abstract for its subclasses to implement.
 */
package com.solviren.common.framework.broadcast;

public abstract class BroadcastHandler extends BaseReceiver {
}
