/*
 * Serializable holder for externally supplied parse parameters, which a ParseResult carries back
 * in mParam; toString prints them one per line for debugging.
 */
package com.valbetec.sdkcollect.studyengine.parser;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

/**
 * 外部传入的解析参数
 */
public class ParseParam implements Serializable {
	private static final long serialVersionUID = 1;
	private int	mParseSource;
	private String	mUrl;
	private String	mSource;
	private String	mtitle;
	private ArrayList<String>	mVecPicUrls;
	private boolean	mParseMode;
	private int	mRetryCount;

	@Override
	public String toString() {
		return "mUrl = " + mUrl + "\nmSource = " + mSource + "\nmTitle = " + mtitle + "\nmVecPicUrls = " + mVecPicUrls + "\nmParseMode = " + mParseMode;
	}

	/**
	 * Source retention means the compiler drops this marker annotation, so it cannot be read by
	 * reflection at runtime.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface PARSE_TYPE {
	}
}
