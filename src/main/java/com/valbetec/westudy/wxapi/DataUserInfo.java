/*
 * Serializable user-profile response. It extends DataResp, so one object carries both the token
 * fields and the profile fields (nickname, sex, location, avatar URL and a local avatar path). All
 * profile fields are written through setters. Only the login flag also has a getter.
 */
package com.valbetec.westudy.wxapi;

import java.io.Serializable;

/**
 * 微信用户信息
 */
public class DataUserInfo extends DataResp implements Serializable {

	/**
	 * Pins the serialization version instead of letting the runtime compute one from the class
	 * shape.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 用户ID
	 */
	private String mId;

	/**
	 * 昵称
	 */
	private String mNickName;

	/**
	 * 性别
	 */
	private int mSex;

	/**
	 * 省
	 */
	private String mProvince;

	/**
	 * 城市
	 */
	private String mCity;

	/**
	 * 国家
	 */
	private String mCountry;

	/**
	 * 头像网址
	 */
	private String mHeadimgurl;

	/**
	 * 头像，保存在本地的路径
	 */
	private String mHeadImgPath;

	/**
	 * 用户特权信息
	 */
	private transient Object privilege;

	public void setId(String mId) {
		this.mId = mId;
	}

	public void setNickName(String mNickName) {
		this.mNickName = mNickName;
	}

	public void setSex(int mSex) {
		this.mSex = mSex;
	}

	public void setProvince(String mProvince) {
		this.mProvince = mProvince;
	}

	public void setCity(String mCity) {
		this.mCity = mCity;
	}

	public void setCountry(String mCountry) {
		this.mCountry = mCountry;
	}

	public void setHeadimgurl(String mHeadimgurl) {
		this.mHeadimgurl = mHeadimgurl;
	}

	public void setHeadImgPath(String mHeadImgPath) {
		this.mHeadImgPath = mHeadImgPath;
	}

	/**
	 * Login flag kept as an int. toString leaves it out.
	 */
	private int mLogin; // 是否登陆

	public int getLogin() {
		return mLogin;
	}

	public void setLogin(int mLogin) {
		this.mLogin = mLogin;
	}

	@Override
	public String toString() {
		// Does not call the DataResp toString, so the token and error fields are absent. The
		// transient privilege field is still printed, though Java serialization does not keep it.
		return "DataUserInfo{" +
				"mId='" + mId + '\'' +
				", mNickName='" + mNickName + '\'' +
				", mSex=" + mSex +
				", mProvince='" + mProvince + '\'' +
				", mCity='" + mCity + '\'' +
				", mCountry='" + mCountry + '\'' +
				", mHeadimgurl='" + mHeadimgurl + '\'' +
				", mHeadImgPath='" + mHeadImgPath + '\'' +
				", mPrivilege=" + privilege +
				'}';
	}
}
