/*
 * Binder interface for sending a topic list and for querying topics by keywords and date range,
 * with results going to a DataItemCallback.
 */
package com.valbetec.westudy;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface TopicService extends IInterface {
	public abstract void updateTopicList(List<String> topicList) throws RemoteException;

	public abstract void queryTopic(String keywords, long startDate, long endDate, DataItemCallback callback) throws RemoteException;
}
