package com.valbetec.libwestudy.network.cloudlist;

import com.solviren.common.network.download.DownloadItem;

/**
 * One cloud-list file to download: fileName, url, checksum and size come from DownloadItem.
 */
class CloudListDownloadItem extends DownloadItem {
}
