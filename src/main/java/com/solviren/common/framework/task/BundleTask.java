/*
 * Adapts the generic task to Bundle input and output, keyed by the concrete class's simple name;
 * runInBackground returns null unless a subclass overrides it.
 */
package com.solviren.common.framework.task;

import android.os.Bundle;

public abstract class BundleTask extends BaseTask {

    @Override
    protected Object doInBackground(Object msg) {
        return runInBackground((Bundle) msg);
    }

    @Override
    protected String getKey() {
        return getClass().getSimpleName();
    }

    protected Bundle runInBackground(Bundle msg) {
        return null;
    }
}
