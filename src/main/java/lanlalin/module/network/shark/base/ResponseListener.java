package lanlalin.module.network.shark.base;

import com.qq.taf.jce.JceStruct;

/**
 * 包回调接口
 * 
 */
public interface ResponseListener {
    /**
     * 事件回调
     * @param cmd 命令字
     * @param seq 包序列号
     * @param returnCode 网络错误码，0 表示成功
     * @param subCode 业务错误码，0 表示成功
     * @param response 响应包
     */
	void onResponse(int cmd, int seq, int returnCode, int subCode, JceStruct response);
}
