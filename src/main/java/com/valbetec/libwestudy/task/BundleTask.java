/*
 * Routes doInBackground(Object) into runInBackground by casting to Bundle, so a non-null argument
 * that is not a Bundle throws ClassCastException.
 */
package com.valbetec.libwestudy.task;

import android.os.Bundle;

public class BundleTask extends com.solviren.common.framework.task.BundleTask {

    @Override
    protected Object doInBackground(Object params) {
        return runInBackground((Bundle) params);
    }

    @Override
    protected Bundle runInBackground(Bundle request) {
        return super.runInBackground(request);
    }
}
