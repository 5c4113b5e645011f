/*
 * Holds the outcome of one update check and can be passed as a Parcel. UpdateCheckCallback treats
 * err 0 as success and reads the first entry of mUpdateInfoList.
 */
package com.valbetec.westudy.network.update;

import android.os.Parcel;
import android.os.Parcelable;

import com.solviren.common.entity.BaseEntity;

import java.util.List;

/**
 * 自动升级 检测结果
 * 
 */
@SuppressWarnings("serial")
public class CheckResult extends BaseEntity implements Parcelable
{

	/** 检查时间 */
	public long mCheckTime;

	/** 是否有效的升级包检查结果 */
	public boolean mIsValidApk = false;

	/** 错误码 */
	public int err = 0;

	public String mMessage;

	/** 升级信息列表 */
	public List<UpdateInfo> mUpdateInfoList;

	/** 本次检测结果有效性 */
	public int mValidTime;

	public CheckResult()
	{

	}

	protected CheckResult(Parcel in)
	{
		// Reads fields in exactly the order writeToParcel writes them. Only these five fields
		// cross a Parcel, so mUpdateInfoList is null on an object built here.
		mCheckTime = in.readLong();
		mIsValidApk = in.readByte() != 0x00;
		mMessage = in.readString();
		err = in.readInt();
		mValidTime = in.readInt();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeLong(mCheckTime);
		dest.writeByte((byte) (mIsValidApk ? 0x01 : 0x00));
		dest.writeString(mMessage);
		dest.writeInt(err);
		dest.writeInt(mValidTime);
	}

	public static final Parcelable.Creator<CheckResult> CREATOR = new CheckResultCreator();
}
