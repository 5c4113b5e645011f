/*
 * Raw comparator that sorts DataItemNew entries by mAddTime, newest first.
 */
package com.valbetec.libdata.studyengine.favorite;

import com.valbetec.libdata.studyengine.storage.entity.DataItemNew;

import java.util.Comparator;

class AddTimeComparator implements Comparator {
	final FavoriteManager adapter;

	AddTimeComparator(FavoriteManager adapter) {
		this.adapter = adapter;
	}

	@Override
	public int compare(Object a, Object b) {
		return compareAddTime((DataItemNew) a, (DataItemNew) b);
	}

	public int compareAddTime(DataItemNew a, DataItemNew b) {
		// Descending order: a.mAddTime=100 and b.mAddTime=200 gives 1, so a sorts after b, and
		// equal times give 0.
		return b.mAddTime > a.mAddTime ? 1 : (b.mAddTime < a.mAddTime ? -1 : 0);
	}
}
