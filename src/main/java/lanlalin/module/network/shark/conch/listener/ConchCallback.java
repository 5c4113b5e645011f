package lanlalin.module.network.shark.conch.listener;

/**
 * 云指令结果上报的回调
 */
public interface ConchCallback {
    /**
     * @param cmd 命令字
     * @param returnCode 网络错误码，0 表示成功
     * @param subCode 业务错误码，0 表示成功
     */
    void onResult(int cmd, int returnCode, int subCode);
}
