package lanlalin.module.network.listener;

/**
 * 网络状态回调，SharkClient.init 时可为空
 */
public interface NetworkListener {
}
