package com.valbetec.sdkcollect.studyengine.parser.rules;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParseRulesInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private int mSourceId;
	private String mSource;
	private int mType;
	private String mRule;
	private Map<Integer, String> mCmmMap = new HashMap<Integer, String>();
	private Map<Integer, String> mSepicalMap = new HashMap<Integer, String>();
	private int mIsParse;

	public ParseRulesInfo() {
	}

	public ParseRulesInfo(int sourceid, String source, int type, String rule,
                          int isParse) {
		this.mSourceId = sourceid;
		this.mSource = source;
		this.mType = type;
		this.mRule = rule;
		this.mIsParse = isParse;
	}

	public int getSourceId() {
		return mSourceId;
	}

	public String getSource() {
		return mSource;
	}

	public int getType() {
		return mType;
	}

	public String getRule() {
		return mRule;
	}

	public void putSpecial(int id, String rule) {
		mSepicalMap.put(id, rule);
	}

	/**
	 * Returns the live map, so changes made through it change this object.
	 */
	public Map<Integer,String> getSpecialMap() {
		return mSepicalMap;
	}

	public String getSpecial(int id) {
		// Returns null, not "", for an id with no rule. The "" branch runs only if the map is
		// null, and no shown code sets it to null.
		return mSepicalMap != null ? mSepicalMap.get(id) : "";
	}

	public int getIsParse() {
		return mIsParse;
	}

	/**
	 * Only exactly 0 disables parsing. Any other value, including negatives, leaves it enabled.
	 */
	public boolean isParseDisabled() {
		return getIsParse() == 0;
	}

	@Override
	public String toString() {
		return "mSourceId : " + mSourceId +
				" | mSource : " + mSource +
				" | mType : " + mType +
				" | mRule : " + mRule +
				" | mIsParse : " + mIsParse +
				" | mCmmMap.get : " + mCmmMap +
				" | mSpecialMap : " + mSepicalMap;
	}
}
