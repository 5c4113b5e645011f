/*
 * Public-field holder that Downloader and DownloadManager fill in: filePath at start, progress
 * while reading, and errorCode on failure.
 */
package com.solviren.common.network.download;

/**
 * 一个下载：地址、本地文件名与路径、进度（0 到 1）和失败时的错误码
 */
public class DownloadTask {
    public String fileName;
    public String url;
    public String filePath;
    public int taskType;
    public int errorCode;
    public float progress;

    public DownloadTask(String fileName, String url) {
        this.fileName = fileName;
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }
}
