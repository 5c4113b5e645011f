/*
 * Serializable description of parsed content: metadata such as title, tags, app and package name,
 * time and flags, plus the input ParseParam and an ordered list of items. Each Item pairs an
 * ItemType with an untyped payload, so a reader must cast mData according to mType.
 */
package com.valbetec.sdkcollect.studyengine.parser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 解析完成后的内容结构描述
 */
public class ParseResult implements Serializable {
	private static final long serialVersionUID = 1;
	public ParseParam	mParam;
	public String	mTitle;
	public String[]	mTags;
	public String	mAppName;
	public String	mPkgName;
	public long	mTime;
	public int	mPicType;
	public int	mHasVideo;
	public int	mTextSize;
	public ArrayList<Item>	mItemList;


	@Override
	public String toString() {
		return "ParseResult{\nmParam = " + mParam + "\n, mTittle = " + mTitle + "\n, mTags = " + Arrays
				.toString(mTags) + "\n, mAppName = " + mAppName + "\n, mPkgName = " + mPkgName + "\n, mTime = " +
				mTime + "\n, mPicType = " + mPicType + "\n, mHasVideo = " + mHasVideo + "\n, mItemList = " + mItemList + "\n}";
	}

	/**
	 * Declares its own serialVersionUID, so Item's serialized form is checked independently of the
	 * outer class.
	 */
	public static class Item implements Serializable {
		private static final long serialVersionUID = -8556881106946326236L;
		public ItemType	mType;
		public Object	mData;

		@Override
		public String toString() {
			return "ParseResult{" +
					"mType='" + mType + '\'' +
					", mData='" + mData + '\'' +
					'}';
		}
	}

	public enum ItemType {
		TYPE_TEXT,		// 文字数据
		TYPE_PICTURE,		// 图片
		TYPE_VEDIO_OR_AUDIO,	// 音视频
		TYPE_CODE				// 前台不关心的数据
	}
}
