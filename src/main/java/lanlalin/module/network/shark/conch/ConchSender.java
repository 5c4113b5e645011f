package lanlalin.module.network.shark.conch;

import MConch.CSConchResults;

import com.qq.taf.jce.JceStruct;
import com.valbetec.libwestudy.network.conch.ConchTaskHandler;
import com.valbetec.libwestudy.network.conch.ShellCommandAdapter;

import lanlalin.module.network.shark.base.ResponseListener;
import lanlalin.module.network.shark.base.SharkClient;
import lanlalin.module.network.shark.conch.api.ConchConfigStore;
import lanlalin.module.network.shark.conch.listener.ConchCallback;

/**
 * 云指令模块：保存应用提供的执行器、配置接口和任务校验，并上报指令结果（cmd 21）
 */
public class ConchSender {

    private static final ConchSender instance = new ConchSender();

    private volatile ShellCommandAdapter shell;
    private volatile ConchConfigStore configStore;
    private volatile ConchTaskHandler taskHandler;

    ConchSender() {
    }

    public static ConchSender getInstance() {
        return instance;
    }

    public void init(ShellCommandAdapter shell, ConchConfigStore store, ConchTaskHandler handler) {
        this.shell = shell;
        this.configStore = store;
        this.taskHandler = handler;
    }

    /**
     * 不带回复包；callback 可为空
     */
    public void reportConchResults(CSConchResults results, final ConchCallback callback) {
        SharkClient.getInstance().sendRequestWithReply(21, results, null, new ResponseListener() {
            @Override
            public void onResponse(int cmd, int seq, int returnCode, int subCode, JceStruct response) {
                if (callback != null) {
                    callback.onResult(cmd, returnCode, subCode);
                }
            }
        });
    }
}
