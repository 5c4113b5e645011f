/*
 * Carries a map from Integer keys to NewsListResp as a JCE struct, passed with number 0 when
 * non-null and read with the help of a shared sample map.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.HashMap;
import java.util.Map;

public final class SCGetNewsListBatch extends JceStruct {

    static Map<Integer, NewsListResp> cache_newsMap;
    public Map<Integer, NewsListResp> newsMap;

    public SCGetNewsListBatch() {
        this.newsMap = null;
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.newsMap != null) {
            jceoutputstream.a(this.newsMap, 0);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        // The sample map has a single entry, key 0 with a default NewsListResp, and is built once
        // on the first read, then reused by every instance.
        if (cache_newsMap == null) {
            Integer key = Integer.valueOf(0);
            NewsListResp resp = new NewsListResp();
            cache_newsMap = new HashMap();
            cache_newsMap.put(key, resp);
        }

        this.newsMap = (Map) jceinputstream.a((Object) cache_newsMap, 0, false);
    }

}
