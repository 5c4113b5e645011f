/*
 * Runnable that holds a file and a text and, when run, passes both to Logger.writeText.
 */
package com.solviren.common.utils.packages;

import java.io.File;

/**
 * 执行时把文本写入指定文件
 */
final class FileWriteTask implements Runnable {

    final File file;
    final String text;

    FileWriteTask(File file, String text) {
        this.file = file;
        this.text = text;
    }

    @Override
    public void run() {
        Logger.writeText(file, text);
    }

}
