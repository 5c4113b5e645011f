package com.valbetec.sdkcollect.studyengine.parser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 解析完成后的内容结构描述
 */
public class ParseResult implements Serializable {
	/**
	 * Changing this id makes previously serialized results unreadable.
	 */
	private static final long serialVersionUID = 1;
	/**
	 * This is written out together with the result when the result is serialized.
	 */
	public ParseParam	mParam;
	public String	mTitle;
	public String[]	mTags;
	public String	mAppName;
	public String	mPkgName;
	public long	mTime;
	public int	mPicType;
	public int	mHasVideo;
	public int	mTextSize;
	/**
	 * Each item's mData must be Serializable, or serializing the whole result fails.
	 */
	public ArrayList<ParseResult$Item>	mItemList;


	@Override
	public String toString() {
		return "ParseResult{\nmParam = " + mParam + "\n, mTittle = " + mTitle + "\n, mTags = " + Arrays
				.toString(mTags) + "\n, mAppName = " + mAppName + "\n, mPkgName = " + mPkgName + "\n, mTime = " +
				mTime + "\n, mPicType = " + mPicType + "\n, mHasVideo = " + mHasVideo + "\n, mItemList = " + mItemList + "\n}";
	}
}
