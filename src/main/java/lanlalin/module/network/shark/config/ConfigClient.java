/*
 * Sends client config update requests as command 108 and routes the reply to the caller's
 * ConfigCallback through a ConfigResponseHandler; the singleton itself holds no state.
 */
package lanlalin.module.network.shark.config;

import JceStruct.MConfigUpdate.CSConfInfo;
import JceStruct.MConfigUpdate.ClientConfInfo;
import JceStruct.MConfigUpdate.SCConfInfo;
import JceStruct.MConfigUpdate.ServerConfInfo;

import android.support.annotation.NonNull;

import java.util.ArrayList;

import lanlalin.module.network.shark.base.SharkClient;

/**
 * 配置客户端
 * 
 *
 */
public class ConfigClient {
	
	ConfigClient(){}
	
	public static ConfigClient getInstance(){
		return ConfigClientHolder.instance;
	}

	/**
	 * 更新 Client 的若干配置
	 * @param requestInfo 需要更新的 Client 的配置请求列表
	 * @param callback 接口回调
	 */
	public void updateConfig(ArrayList<ClientConfInfo> requestInfo,
			@NonNull ConfigCallback callback) {
		CSConfInfo request = new CSConfInfo();
		request.vecInfo = requestInfo;

		// The response object is the reply template handed to the service; its config list starts
		// empty rather than null.
		SCConfInfo response = new SCConfInfo();
		response.vecConfInfo = new ArrayList<ServerConfInfo>();

		SharkClient.getInstance().sendRequestWithReply(108,
				request, response, new ConfigResponseHandler(this, callback));
	}
}
