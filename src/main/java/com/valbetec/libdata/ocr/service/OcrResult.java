/*
 * Serializable pair of a return code and text, set in the constructor and exposed only through
 * getters.
 */
package com.valbetec.libdata.ocr.service;

import java.io.Serializable;

public class OcrResult implements Serializable {

	private static final long serialVersionUID = 2581530145660528694L;
	private String mText;
	private int mRetCode;
	
	
	public OcrResult(int ret, String text) {
		mRetCode = ret;
		mText = text;
	}
	
	public String getText() {
		return mText;
	}
	
	public int getRetCode() {
		return mRetCode;
	}
}
