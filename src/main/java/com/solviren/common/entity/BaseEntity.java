/*
 * A subclass must override writeToParcel for any of its fields to reach a Parcel. describeContents
 * reports 0, meaning no file descriptors.
 */
package com.solviren.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 可序列化、可放进 Parcel 的数据对象基类；默认不写任何字段
 */
public abstract class BaseEntity implements Parcelable, Serializable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
