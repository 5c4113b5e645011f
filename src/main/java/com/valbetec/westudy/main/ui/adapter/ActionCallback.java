/*
 * Interface for a single no-argument callback that an action triggers.
 */
package com.valbetec.westudy.main.ui.adapter;

public abstract interface ActionCallback {

    public abstract void onAction();
}
