package com.solviren.common.network.download;

/**
 * DownloadManager 要下载的一项；checksum 为文件 MD5（十六进制，可为 null），size 小于 0 表示不校验大小
 */
public class DownloadItem {
    public String fileName;
    public String url;
    public String checksum;
    public long size = -1L;
}
