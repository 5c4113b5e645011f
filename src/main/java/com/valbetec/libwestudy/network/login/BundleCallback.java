/*
 * Callback interface that delivers a result code, uin, flag and a list of Bundles.
 */
package com.valbetec.libwestudy.network.login;

import android.os.Bundle;

import java.util.ArrayList;

public interface BundleCallback {
    void onBundleResult(int code, String uin, int flag, ArrayList<Bundle> bundles);
}
