/*
 * Carries one parse rule from the cloud list: source id, source text, link type, validation rule
 * and a collect flag, plus a per-product map of special rules. It is Serializable, and the
 * no-argument constructor leaves every number at 0 and every string null.
 */
package com.valbetec.libdata.studyengine.parser.rules;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class ParseRulesInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private int mSourceId;                           // 源ID
    private String mSource;                          // 源
    private int mType;                               // 链接类型
    private String mRule;                            // 验证规则
    private Map<Integer, String> mCmmMap = new HashMap<Integer, String>();
    /**
     * Maps a product id to its special rule; putSpecial overwrites an earlier rule for the same
     * id.
     */
    private Map<Integer, String> mSepicalMap = new HashMap<Integer, String>();
    private int mIsParse;                       //是否采集  默认不采集

    public ParseRulesInfo() {

    }

    public ParseRulesInfo(int sourceid, String source, int type, String rule, int isParse) {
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

    public void putSpecial(int productId, String productRule) {
        mSepicalMap.put(productId, productRule);
    }

    /**
     * Returns null when no rule was put for that product id.
     */
    public String getSpecial(int productId) {
        if (mSepicalMap != null) {
            return mSepicalMap.get(productId);
        }

        return "";
    }

    public int getIsParse() {
        return mIsParse;
    }

    /**
     * Lists every field, including both maps, separated by " | ".
     */
    @Override
    public String toString() {
        return "mSourceId : " + mSourceId + " | mSource : " + mSource + " | mType : " + mType + " | "
                + "mRule : " + mRule + " | mIsParse : " + mIsParse
                + " | mCmmMap.get : " + mCmmMap + " | mSpecialMap : " + mSepicalMap;
    }
}
