/*
 * A serializable record of a numeric type, a word and an optional extra string, ordered for
 * sorting by compareRank. Types 0, 1 and 3 sort ahead of the rest, and type 2 entries sort among
 * themselves by the integer value of the extra string.
 */
package com.valbetec.sdkcollect.studyengine.utils;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class HotWordsInfo implements Serializable, Comparable {

  public int mType;
  public String mWord = "";
  public String mOther = "";

  private static final long serialVersionUID = 1L;


  public HotWordsInfo(int type, String mWord, String mOther){
    mType = type;
    this.mWord = mWord;

    // A null extra string keeps the "" default. This lets compareRank call isEmpty on mOther
    // without a null check; mWord gets no such default.
    if (mOther != null){
      this.mOther = mOther;
    }
  }

  @Override
  public int compareTo(Object another) {
    // Any argument that is not a HotWordsInfo throws ClassCastException here.
    return compareRank((HotWordsInfo) another);
  }

  /**
   * Types 0, 1 and 3 rank before any other type and compare equal among themselves. Two type 2 items are ordered by mOther as
   * an ascending integer. Any other pair compares equal.
   */
  public int compareRank(@NonNull HotWordsInfo another){
    int result = -1;

    boolean ranked = mType == 0 || mType == 1 || mType == 3;
    boolean otherRanked = another.mType == 0 || another.mType == 1 || another.mType == 3;

    if (ranked || otherRanked){
      // Example: type 0 against type 2 gives -1, and type 2 against type 3 gives 1.
      result = ranked == otherRanked ? 0 : (ranked ? -1 : 1);
    }else {
      result = 0;
      // 两者都是类型2时按mOther的数值排序
      if (mType == 2 && another.mType == 2){

        // Values compare as numbers, so "3" against "12" gives -1. An empty mOther on either side
        // leaves the result at 0, and non-numeric text makes parseInt throw NumberFormatException.
        if (!mOther.isEmpty() && !another.mOther.isEmpty() && Integer.parseInt(mOther) < Integer.parseInt(another.mOther)){
          result = -1;
        }else if (!mOther.isEmpty() && !another.mOther.isEmpty() && Integer.parseInt(mOther) > Integer.parseInt(another.mOther)){
          result = 1;
        }
      }
    }

    return result;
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
