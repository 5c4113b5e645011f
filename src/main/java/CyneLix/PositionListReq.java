package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PositionListReq extends JceStruct {


    public int positionId;//新闻频道
    public int num;//期望获取新闻数目 默认20条
    public String lastReqContext;//上一次返回的 context 用于分页上下文衔接

    /**
     * Defaults are positionId 100000063, 20 items and an empty lastReqContext for the first page.
     */
    public PositionListReq() {
        this.positionId = 100000063;
        this.num = 20;
        this.lastReqContext = "";
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.positionId != 0) {
            jceoutputstream.a(this.positionId, 0);
        }

        if (this.num != 0) {
            jceoutputstream.a(this.num, 1);
        }

        // An empty lastReqContext is still written; only null is skipped.
        if (this.lastReqContext != null) {
            jceoutputstream.a(this.lastReqContext, 2);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        this.positionId = jceinputstream.a(this.positionId, 0, false);
        this.num = jceinputstream.a(this.num, 1, false);
        this.lastReqContext = jceinputstream.a(2, false);
    }
}
