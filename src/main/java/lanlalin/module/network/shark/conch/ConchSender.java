package lanlalin.module.network.shark.conch;

import MConch.CSConchResults;
import MConch.CSPullConchs;
import MConch.Conch;
import MConch.ConchTask;
import MConch.SCPullConchs;

import com.qq.taf.jce.JceStruct;
import com.solviren.common.app.MyApplication;
import com.valbetec.libwestudy.network.conch.ConchTaskHandler;
import com.valbetec.libwestudy.network.conch.ShellCommandAdapter;

import lanlalin.module.network.shark.base.ResponseListener;
import lanlalin.module.network.shark.base.SharkClient;
import lanlalin.module.network.shark.conch.api.ConchConfigStore;
import lanlalin.module.network.shark.conch.listener.ConchCallback;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * 云指令模块：保存应用提供的执行器、配置接口和任务校验，启动时拉取并执行云指令，上报指令结果（cmd 21）
 */
public class ConchSender {

    /** 打开运营页的指令：tips.title 为标题，params 为页面地址（UTF-8） */
    public static final int CONCH_OPEN_PAGE = 201;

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
        // 启动时拉取服务器留给本机的云指令（cmd 11，cmdId 0 不限指令）
        SharkClient.getInstance().sendRequestWithReply(11, new CSPullConchs(), new SCPullConchs(), new ResponseListener() {
            @Override
            public void onResponse(int cmd, int seq, int returnCode, int subCode, JceStruct response) {
                if (response != null) {
                    runConchs((SCPullConchs) response);
                }
            }
        });
    }

    /**
     * 逐条执行拉到的指令并上报结果（cmd 21）：运营页经任务校验后打开，其余交给应用的 handleConch
     */
    void runConchs(SCPullConchs pulled) {
        CSConchResults results = new CSConchResults();
        results.conchResultList = new ArrayList<>();
        for (ConchTask task : pulled.conchTaskList) {
            for (Conch conch : task.conchList) {
                int result;
                if (conch.cmdId == CONCH_OPEN_PAGE) {
                    result = taskHandler.checkTask(task.taskId) ? 1 : 2;
                    if (result == 1) {
                        MyApplication.getAppContext().startActivity(configStore.createOperationIntent(conch.tips.title,
                                new String(conch.params, Charset.forName("UTF-8"))));
                    }
                } else {
                    result = configStore.handleConch(task.taskId, task.taskSeqno, conch);
                }
                results.conchResultList.add(ConchResults.create(task.taskId, task.taskSeqno, conch.conchSeqno,
                        conch.cmdId, result));
            }
        }
        reportConchResults(results, null);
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
