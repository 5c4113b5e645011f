package com.valbetec.sdkcollect.studyengine.parser;

import java.io.Serializable;

public class ParseResult$Item implements Serializable {
	private static final long serialVersionUID = -8556881106946326236L;
	public ParseResult$ItemType	mType;
	/**
	 * Holds any object, but a value that is not Serializable makes serializing this item throw
	 * NotSerializableException.
	 */
	public Object	mData;

	@Override
	public String toString() {
		return "ParseResult{" +
				"mType='" + mType + '\'' +
				", mData='" + mData + '\'' +
				'}';
	}
}
