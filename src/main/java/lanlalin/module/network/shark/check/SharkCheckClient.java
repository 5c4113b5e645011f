package lanlalin.module.network.shark.check;

import JceStruct.MMGRDCheck.CSDCheckData;
import JceStruct.MMGRDCheck.SCDCheckRes;

import com.qq.taf.jce.JceStruct;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.module.network.shark.base.ResponseListener;
import lanlalin.module.network.shark.base.SharkClient;

/**
 * 任务校验：cmd 3150，服务器回复同一 taskNo 且 res 为 1 才算通过
 */
public class SharkCheckClient {

    private static final SharkCheckClient instance = new SharkCheckClient();

    SharkCheckClient() {
    }

    public static SharkCheckClient getInstance() {
        return instance;
    }

    /**
     * 阻塞调用线程最多 30 秒；超时、中断或出错时返回 false
     */
    public boolean checkTask(final long taskNo) {
        CSDCheckData request = new CSDCheckData();
        request.taskNo = taskNo;
        SCDCheckRes response = new SCDCheckRes();

        final AtomicBoolean result = new AtomicBoolean(false);
        final CountDownLatch latch = new CountDownLatch(1);
        SharkClient.getInstance().sendRequestWithReply(3150, request, response, new ResponseListener() {
            @Override
            public void onResponse(int cmd, int seq, int returnCode, int subCode, JceStruct resp) {
                try {
                    if (returnCode == 0 && subCode == 0 && resp instanceof SCDCheckRes) {
                        SCDCheckRes res = (SCDCheckRes) resp;
                        result.set(res.taskNo == taskNo && res.res == 1);
                    }
                } finally {
                    latch.countDown();
                }
            }
        });

        try {
            latch.await(30000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        return result.get();
    }
}
