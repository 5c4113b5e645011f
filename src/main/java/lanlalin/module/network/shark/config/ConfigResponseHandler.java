/*
 * Turns a network reply into one ConfigCallback call, passing the SCConfInfo only when both codes
 * are 0.
 */
package lanlalin.module.network.shark.config;

import JceStruct.MConfigUpdate.SCConfInfo;
import JceStruct.MConfigUpdate.ServerConfInfo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import lanlalin.module.network.shark.base.ResponseListener;

class ConfigResponseHandler implements ResponseListener{
	
	final ConfigClient client;
	final ConfigCallback callback;
	
	private ArrayList<ServerConfInfo> serverConfs;
	
	ConfigResponseHandler(ConfigClient client, ConfigCallback callback){
		this.client = client;
		this.callback = callback;
		this.serverConfs = new ArrayList<ServerConfInfo>();
	}

	@Override
	public void onResponse(int cmd, int seq, int returnCode, int subCode,
			JceStruct response) {
		boolean success = false;
		SCConfInfo res = null;
		if (returnCode == 0 && subCode == 0){
			try{
				if (response instanceof SCConfInfo) {
					res = (SCConfInfo) response;
					serverConfs = res.vecConfInfo;
				}
			}finally{
				// returnCode is already 0 in this branch, so success is always true; a
				// non-SCConfInfo response gives onConfig(true, null).
				success = returnCode == 0 ? true : false;
				callback.onConfig(success, res);
			}
		}else{
			// Example: returnCode 0 with subCode 5 reports true with no data, while returnCode -1
			// reports false.
			callback.onConfig(returnCode == 0 ? true : false, null);
		}
	}

}
