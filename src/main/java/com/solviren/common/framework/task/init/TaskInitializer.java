/*
 * Initialisation hook whose only effect is to log the given context's package name under the
 * framework tag.
 */
package com.solviren.common.framework.task.init;

import android.content.Context;

import com.solviren.common.utils.packages.Logger;

public class TaskInitializer {

    /**
     * task 服务创建时调用
     */
    public static void init(Context context) {
        Logger.log("framework", "TaskInitializer_init " + context.getPackageName());
    }
}
