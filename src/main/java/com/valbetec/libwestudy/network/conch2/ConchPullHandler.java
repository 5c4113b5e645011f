/*
 * Starts a conch pull when a software-update callback registers. It sends a CSPullConchs with
 * cmdId 200 on command 11 through the shared SharkClient, together with an empty SCPullConchs.
 * ConchPullCallback handles the reply and forwards it to the given callback. Config-callback
 * registration is accepted but does nothing.
 */
package com.valbetec.libwestudy.network.conch2;

import MConch.CSPullConchs;
import MConch.ConchTask;
import MConch.SCPullConchs;

import com.valbetec.westudy.network.shark.stub.ConfigUpdateCallback;
import com.valbetec.westudy.network.shark.stub.SoftwareUpdateCallback;
import com.valbetec.westudy.network.shark.stub.UpdateCheckServiceStub;
import lanlalin.module.network.shark.base.SharkClient;

import java.util.ArrayList;

class ConchPullHandler extends UpdateCheckServiceStub {
	
	@Override
	public void registerUpdateCallback(SoftwareUpdateCallback callback) {
		CSPullConchs csPullConchs = new CSPullConchs();
		csPullConchs.reserved = 0;
		csPullConchs.cmdId = 200;
		SCPullConchs sCPullConchs  = new SCPullConchs();
		// Gives the reply object passed with the request a non-null, empty task list.
		sCPullConchs.conchTaskList = new ArrayList<ConchTask>();
		SharkClient.getInstance().sendRequestWithReply(11, csPullConchs, sCPullConchs, new ConchPullCallback(this, callback));
	}

	/**
	 * No-op: registering a config callback here sends nothing and never calls the callback.
	 */
	@Override
	public void registerConfigCallback(ConfigUpdateCallback callback) {
		
	}
}
