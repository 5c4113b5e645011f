/*
 * Callback that receives a config update's success flag and server reply.
 */
package lanlalin.module.network.shark.config;

import JceStruct.MConfigUpdate.SCConfInfo;

/**
 * 配置回调接口
 * 
 *
 */
public interface ConfigCallback {
	void onConfig(boolean success, SCConfInfo response);
}
