/*
 * Rebuilds CheckResult objects from a Parcel through its protected constructor and creates typed
 * arrays, serving as CheckResult.CREATOR.
 */
package com.valbetec.westudy.network.update;

import android.os.Parcel;
import android.os.Parcelable;

final class CheckResultCreator implements Parcelable.Creator<CheckResult>
{

	@Override
	public CheckResult createFromParcel(Parcel source)
	{
		return new CheckResult(source);
	}

	@Override
	public CheckResult[] newArray(int size)
	{
		return new CheckResult[size];
	}

}
