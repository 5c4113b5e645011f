/*
 * Holds one hot word with its type and an optional extra string. compareTo puts pinned types 0, 1
 * and 3 first, and orders type-2 words by the number held in mOther.
 */
package com.valbetec.libdata.studyengine.utils;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class HotWordsInfo implements Serializable,Comparable {
	private static final long serialVersionUID = 1L;
	public int mType ;
	public String mWord = "";
	public String mOther = "";

     public HotWordsInfo(int type, String word, String other) {
         mType = type ;
         mWord = word ;
         if (other != null) {
             mOther = other;
         }
     }

	/**
	 * If this word is pinned, the result is -1, or 0 when o is also pinned. Otherwise the result
	 * is 1 when o is pinned and 0 when it is not. When both are type 2 with non-empty mOther, the
	 * numbers decide: "3" against "5" gives -1, so this goes first. A non-numeric mOther throws
	 * NumberFormatException.
	 */
	public int compareRank(@NonNull HotWordsInfo o) {
	    int result = -1;
	    boolean oTop = o.mType == 0 || o.mType == 1 || o.mType == 3;

	    //置顶,广告词优先
	    if(!(mType == 0) && !(mType == 1) && !(mType == 3)){
            result = oTop ? 1 : 0;
            if(mType == 2 && o.mType == 2){
                if(!mOther.isEmpty()&& !o.mOther.isEmpty() && Integer.parseInt(mOther) < Integer.parseInt(o.mOther)) {
                        result = -1;
                }else if(!mOther.isEmpty() && !o.mOther.isEmpty() && Integer.parseInt(mOther) > Integer.parseInt(o.mOther)) {
                    result = 1;
                }

            }
        } else if (oTop) {
            result = 0;
        }
	    return result;
    }
    
    @Override
	public int compareTo(Object o) {
    	return compareRank((HotWordsInfo)o);
	}

    @Override
    public String toString() {
        return "HotWordsInfo{" +
                "mType=" + mType +
                ", mWord='" + mWord + '\'' +
                ", mOther='" + mOther + '\'' +
                '}';
    }
}
