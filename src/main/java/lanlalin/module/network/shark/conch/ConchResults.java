package lanlalin.module.network.shark.conch;

import MConch.ConchResult;

/**
 * ConchResult 的构建
 */
public class ConchResults {

    public static ConchResult create(long taskId, long taskSeqno, int conchSeqno, int cmdId, int result) {
        ConchResult r = new ConchResult();
        r.taskId = taskId;
        r.taskSeqno = taskSeqno;
        r.conchSeqno = conchSeqno;
        r.cmdId = cmdId;
        r.result = result;
        return r;
    }

    public static ConchResult build(long taskId, long taskSeqno, int phase, int conchSeqno, int cmdId, int result,
            int reserved, int extra) {
        ConchResult r = create(taskId, taskSeqno, conchSeqno, cmdId, result);
        r.phase = phase;
        r.reserved = reserved;
        r.extra = extra;
        return r;
    }
}
