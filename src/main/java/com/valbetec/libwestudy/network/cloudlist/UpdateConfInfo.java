/*
 * Describes one file to download; CloudListManager fills only fileName, localName, timestamp and
 * url.
 */
package com.valbetec.libwestudy.network.cloudlist;

import com.solviren.common.entity.BaseEntity;

public class UpdateConfInfo extends BaseEntity {
	private static final long serialVersionUID = 1L;

	public String fileName; // 下载文件名

	public String localName; // 本地文件名

	public String all_check_sum;

	public int timestamp;

	public String checksum;

	public int size;

	public String url;

	public byte[] data;

	public int is_increase_update = 0; // 表明是否支持增量升级

	public int record_num;
}
