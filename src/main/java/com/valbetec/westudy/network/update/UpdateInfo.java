/*
 * Holds one upgrade entry of a check result; UpdateCheckCallback reads url and buildNum from the
 * first entry.
 */
package com.valbetec.westudy.network.update;

import com.solviren.common.entity.BaseEntity;

public class UpdateInfo extends BaseEntity
{
	private static final long serialVersionUID = 1L;

	/*
	 * 升级文件下载地址
	 */
	public String url;
	/*
	 * 升级版本名
	 */
	public String version;
	/*
	 * 升级版本号
	 */
	public int buildNum;
	/*
	 * 升级提示信息
	 */
	public String message;
	/*
	 * 升级窗口标题
	 */
	public String title;
	public String fileName;
	public int flag;
	/*
	 * 升级模式
	 */
	public int type;
}
