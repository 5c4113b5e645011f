/*
 * Represents one serializable note attached to an article, holding its type, position, origin
 * text, content, timestamp and a state flag that starts true. Notes order themselves by type and
 * then by time through compareTo.
 */
package com.valbetec.libdata.studyengine.storage.entity;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class NoteItem implements Serializable,Comparable {
	private static final long serialVersionUID = 1L;
	public int mId;
	public int mArticleId;
	public int mType;
	public String mPosition;
	public String mOrigin;
	public String mContent;
	public long mTime;
	public boolean mState = true;

	public NoteItem() {
		mTime = System.currentTimeMillis();
	}

    public NoteItem(int _id, int article_id, int type, String pos, String origin, String content, long time) {
        mId = _id;
        mArticleId = article_id ;
        mType = type ;
        mPosition = pos;
        mOrigin = origin;
        mContent = content ;
        mTime = time;
    }
    
	/**
	 * Builds a note with type fixed to 2 and the current time, leaving id, position and origin at
	 * their defaults.
	 */
	public NoteItem(int artid, String content) {
		mArticleId = artid;
		mType = 2;
		mContent = content;
		mTime = System.currentTimeMillis();
	}
	
	/**
	 * A higher type sorts first, since o.mType - mType is positive when o's type is larger. Within
	 * one type, newer times come first: this=100, o=200 gives Long.compare(200, 100)=1, so this
	 * goes after o.
	 */
	public int compareByTypeAndTime(@NonNull NoteItem o) {
	    //同一个Type内的先创建后创建
	    if (mType == o.mType) {
            return Long.compare(o.mTime, mTime);
        } else {
	        return o.mType - mType;
        }
    }

    @Override
    public int compareTo(Object o) {
        return compareByTypeAndTime((NoteItem)o);
    }

    @Override
    public String toString() {
        return "NoteItem{" +
                "mId=" + mId +
                ", mArticleId=" + mArticleId +
                ", mType=" + mType +
                ", mPosition='" + mPosition + '\'' +
                ", mOrigin='" + mOrigin + '\'' +
                ", mContent='" + mContent + '\'' +
                ", mTime=" + mTime +
                '}';
    }
}
