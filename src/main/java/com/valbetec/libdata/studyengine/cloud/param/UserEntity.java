/*
 * Carries one user's profile as a serializable value: an id, nickname, icon URL, gender, region,
 * privilege, union and open ids, phone number and an attached DataUserInfo. Only the user id has
 * accessors, and the other fields are read back only through toString's multi-line dump.
 */
package com.valbetec.libdata.studyengine.cloud.param;

import com.valbetec.westudy.wxapi.DataUserInfo;

import java.io.Serializable;

/**
 * 微信用户信息实体类
 */
public class UserEntity implements Serializable {
    private static final long serialVersionUID = 1L;
    private String mUserId;
    private String mNickName;
    private String mIconUrl;
    private String mGender;
    private String mCountry;
    private String mProvince;
    private String mUserPrivilege;
    private String mUnionId;
    private String mOpenId;
    private String mPhoneNum;
    private DataUserInfo mDataUserInfo;

    public UserEntity() {
        super();
    }

    /**
     * Sets only the id, so every other field stays null.
     */
    public UserEntity(String userId) {
        mUserId = userId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    /**
     * Writes a fixed header, then each field except mDataUserInfo on its own line, and ends with a
     * newline. Null fields print as the text null.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WXUserEntity : ");
        builder.append("\n").append("mUserId : ").append(mUserId);
        builder.append("\n").append("mNickName : ").append(mNickName);
        builder.append("\n").append("mIconUrl : ").append(mIconUrl);
        builder.append("\n").append("mGender : ").append(mGender);
        builder.append("\n").append("mCountry : ").append(mCountry);
        builder.append("\n").append("mProvince : ").append(mProvince);
        builder.append("\n").append("mUserPrivilege : ").append(mUserPrivilege);
        builder.append("\n").append("mUnionId : ").append(mUnionId);
        builder.append("\n").append("mOpenId : ").append(mOpenId);
        builder.append("\n").append("mPhoneNum : ").append(mPhoneNum);
        builder.append("\n");
        return builder.toString();
    }
}
