/*
 * Holds one page of news as a JCE struct, with the NewsDetail list under number 0 and the
 * reqContext string under number 1.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class NewsListResp extends JceStruct {

    static ArrayList<NewsDetail> cache_vecNewsListInfos;
    public ArrayList<NewsDetail> vecNewsListInfos;//新闻列表
    public String reqContext;//请求上下文关联站点自己使用

    /**
     * Both fields start non-null, so a fresh instance writes an empty list and an empty string
     * rather than skipping them.
     */
    public NewsListResp() {
        this.vecNewsListInfos = new ArrayList();
        this.reqContext = "";
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vecNewsListInfos != null) {
            jceoutputstream.a(this.vecNewsListInfos, 0);
        }

        if (this.reqContext != null) {
            jceoutputstream.a(this.reqContext, 1);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        // The one-element sample list with a default NewsDetail is created on the first read and
        // shared by all instances afterwards.
        if (cache_vecNewsListInfos == null) {
            cache_vecNewsListInfos = new ArrayList();
            NewsDetail detail = new NewsDetail();
            cache_vecNewsListInfos.add(detail);
        }

        this.vecNewsListInfos = (ArrayList) jceinputstream.a((Object) cache_vecNewsListInfos, 0, false);
        this.reqContext = jceinputstream.a(1, false);
    }
}
