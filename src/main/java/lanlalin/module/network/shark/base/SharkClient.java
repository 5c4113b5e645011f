/*
 * Singleton front for the shark network service: init stores the context, listener and config
 * globally, starts the SDK, picks debug or release servers, initializes the delegate service and
 * then registers the profile push handler; the send methods only forward to the delegate.
 */
package lanlalin.module.network.shark.base;

import BELNONOR.L.SCProfilePushCmd;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanlalin.module.network.shark.SharkConst;
import com.lanlalin.module.network.shark.core.SharkOptions;
import com.lanlalin.module.network.shark.core.SharkServiceImpl;
import com.lanlalin.module.network.shark.core.service.ISharkService;
import com.lanlalin.module.network.shark.core.settings.SharkSettings;
import com.qq.taf.jce.JceStruct;

import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.context.KSharkSdk;
import lanlalin.module.network.listener.NetworkListener;
import lanlalin.utils.GlobalConfig;
import lanlalin.utils.KLog;

import tmsdk.common.e.h;

public class SharkClient {
	
	private AtomicBoolean initialized = new AtomicBoolean(false);
	/**
	 * Created in the constructor, so the send methods can reach it even before init has run.
	 */
	private ISharkService delegate;
	
	SharkClient(){
		delegate = new SharkServiceImpl();
	}
	
	public static SharkClient getInstance(){
		return SharkClientHolder.instance;
	}
	
	/**
	 * 对当前网络环境进行初始化，只有第一次调用生效
	 * @param context 上下文
	 * @param listener 依赖回调类
	 * @param config 客户端可设置的配置接口
	 * @param netListener 网络回调，可为空
	 */
	public void init(@NonNull Context context, @NonNull SharkListener listener, @NonNull ISharkConfig config,
	        @Nullable NetworkListener netListener, boolean logd,
	        boolean debug, boolean tsync) {
		
		// This and the log tag setup run on every call; only the guarded block below runs once.
		h.a(logd);

        //开启网络SDK打印
        KLog.addEnableTags(SharkConst.TAG);

		// getAndSet flips the flag atomically, so with concurrent callers exactly one runs the
		// setup; later calls, even with different arguments, change nothing below.
		if (!initialized.getAndSet(true)){
			GlobalConfig.setContext(context);
			GlobalConfig.setListener(listener);
			GlobalConfig.setSharkConfig(config);
			KSharkSdk.initSdk(context);
			SharkSettings settings = SharkSettings.getInstance();
			// Exactly one server flag is set: debug true selects the debug server, false the
			// release one.
			if (debug){
				settings.setReleaseServer(false);
				settings.setDebugServer(true);
			}else{
				settings.setReleaseServer(true);
				settings.setDebugServer(false);
			}
			delegate.init(context, settings.getServerInfo(), settings.getSessionInfo(), tsync, listener, config, new SharkOptions(), netListener);
			// Registered after delegate.init so the push subscription goes through the configured
			// service.
			registerProfilePush();
		}
	}
	
	private void registerProfilePush(){
		SCProfilePushCmd request = new SCProfilePushCmd();
		sendRequest(11052, request, new ProfilePushHandler(this));
	}
	
	/**
	 * 发送一个请求，不带回复包
	 * @param cmd 命令字
	 * @param request 请求包
	 * @param handler 回调
	 */
	public void sendRequest(int cmd, JceStruct request, ResponseListener handler){
		delegate.sendRequest(cmd, request, handler);
	}
	
	/**
	 * 发送一个请求，带回复包
	 * @param cmd 命令字
	 * @param request 请求包
	 * @param response 回复包
	 * @param waiter 回调
	 */
	public void sendRequestWithReply(int cmd, JceStruct request, JceStruct response, ResponseListener waiter){
		delegate.sendRequestWithReply(cmd, request, response, waiter);
	}

}
