/*
 * Returns the named subdirectory of the app's files directory, first creating it and any missing
 * parents when it is absent.
 */
package com.solviren.common.utils.applib;

import com.solviren.common.app.MyApplication;

import java.io.File;

/**
 * 应用私有目录下的子目录，不存在时创建
 */
public class AppDirectories {

    public static File getDirectory(String name) {
        File dir = new File(MyApplication.getAppContext().getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
