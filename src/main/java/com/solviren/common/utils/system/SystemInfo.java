/*
 * Reads the total memory from the first line of /proc/meminfo and caches it after a successful
 * parse. Also assembles a four-field description: model, Android release, first cpuinfo line and
 * screen size.
 */
package com.solviren.common.utils.system;

import android.content.Context;
import android.os.Build;

import com.solviren.common.filesystem.utils.FileUtils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 手机系统信息工具类
 */
public class SystemInfo {


    /**
     * -1 means not yet read. It stays -1 after a failure, so the next call tries again.
     */
    private static long totalMemory = -1;

    /**
     * 获取手机系统总内存，单位KB
     *
     * @return 手机系统总内存大小 (单位KB)
     */
    public static long getTotalMemory() {
        if (totalMemory == -1)
        {
            File meminfo = new File("/proc/meminfo");
            if (meminfo.exists()) {
                DataInputStream localInputStream = null;
                try {
                    localInputStream = new DataInputStream(new FileInputStream(meminfo));
                    String memoryLine = localInputStream.readLine();
                    if (memoryLine != null) {
                        // The first line looks like "MemTotal:  2048000 kB"; splitting on
                        // whitespace leaves the number, in kB, at index 1.
                        totalMemory = Long
                                .parseLong(memoryLine.trim().split("[\\s]+")[1]);
                    } else {
                        // memoryLine为空
                        throw new IOException("/proc/meminfo is empty!");
                    }
                } catch (FileNotFoundException localFileNotFoundException) {
                    localFileNotFoundException.printStackTrace();
                } catch (IOException localIOException) {
                    localIOException.printStackTrace();
                } catch (NumberFormatException localNumberFormatException) {
                    localNumberFormatException.printStackTrace();
                } finally {
                    if (null != localInputStream) {
                        try {
                            localInputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Never below 1: a failed read returns 1 instead of -1, so dividing by the result cannot
        // divide by zero.
        return (totalMemory > 0 ? totalMemory : 1); // 至少返回1
    }

    public static String[] getDeviceInfo(Context context) {
        // Index 0 holds the model, 1 the release string, 2 the first cpuinfo line and 3
        // "width*height".
        String[] deviceInfo = new String[4];
        deviceInfo[0] = Build.MODEL;
        deviceInfo[1] = Build.VERSION.RELEASE;
        String cpuInfo = "";
        try {
            String cpuinfo = FileUtils.readTextFile("/proc/cpuinfo");
            String[] cpuInfoArr = cpuinfo.split("\\n");
            // A read or split failure leaves the CPU field as an empty string.
            cpuInfo = cpuInfoArr[0];
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        deviceInfo[2] = cpuInfo;
        int screenWidth = DeviceInfo.getScreenWidth();
        int screenHeight = DeviceInfo.getScreenHeight();
        // For example, 1080 and 1920 give "1080*1920"; missing metrics give "0*0".
        deviceInfo[3] = Integer.toString(screenWidth) + "*" + Integer.toString(screenHeight);
        return deviceInfo;
    }
}
