/*
 * Handles the server's reply to a conch pull request. It acknowledges each received conch and
 * passes the whole reply on to the registered update callback. The reply is cast to SCPullConchs,
 * and one result with status 1 is built for each conch of each task. That list is reported once
 * through ConchResultReporter. The reply is then wrapped in a Bundle for the cross-process
 * callback. A null reply does nothing at all: no report and no callback.
 */
package com.valbetec.libwestudy.network.conch2;

import MConch.CSConchPushResult;
import MConch.Conch;
import MConch.ConchTask;
import MConch.SCPullConchs;

import android.os.Bundle;
import android.os.RemoteException;

import com.lanlalin.module.network.shark.conch.ConchResultReporter;
import com.valbetec.westudy.network.shark.stub.SoftwareUpdateCallback;
import com.qq.taf.jce.JceStruct;
import lanlalin.module.network.shark.base.ResponseListener;
import lanlalin.module.network.shark.conch.ConchResults;

import java.util.ArrayList;

class ConchPullCallback implements ResponseListener {
	final ConchPullHandler owner;
	final SoftwareUpdateCallback callback;
	
	ConchPullCallback(ConchPullHandler owner, SoftwareUpdateCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onResponse(int seqNo, int cmdId, int retCode, int exception,
                           JceStruct res) {
		// Throws ClassCastException if the listener ever receives a struct that is not an
		// SCPullConchs.
		SCPullConchs sCPullConchs = (SCPullConchs)res;
		CSConchPushResult cSConchPushResult = new CSConchPushResult();
		cSConchPushResult.conchResultList = new ArrayList<>();
		if (sCPullConchs != null) {
			// The nested loops need conchTaskList and each task's conchList to be non-null, or
			// they throw NullPointerException.
			for(ConchTask task : sCPullConchs.conchTaskList) {
				for (Conch conch : task.conchList) {
					// One result per conch, keyed by its task and sequence numbers. For example,
					// two tasks holding 3 and 1 conchs give 4 entries.
					cSConchPushResult.conchResultList.add(ConchResults.create(task.taskId, task.taskSeqno, conch.conchSeqno, conch.cmdId, 1));
				}
			}
			// Called once with the full list, when at least one conch was acknowledged.
			if (!cSConchPushResult.conchResultList.isEmpty()) {
				ConchResultReporter.report(cSConchPushResult);
			}
			Bundle outBundle = new Bundle();
			// The receiver reads the reply back from this key.
			outBundle.putSerializable("key_softupdate_conch", sCPullConchs);
			try {
				callback.onUpdateResult(outBundle);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}
}
