/*
 * Holds a list of news id strings as a JCE struct under number 0; writeTo skips it while it is
 * null, which is the constructor's default.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class UserNewsHis extends JceStruct {

    static ArrayList<String> cache_newsIdHis;


    public ArrayList<String> newsIdHis;//新闻id历史记录集合

    public UserNewsHis() {
        this.newsIdHis = null;
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.newsIdHis != null) {
            jceoutputstream.a(this.newsIdHis, 0);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        // The sample list holds one empty string and is created on the first read, then shared by
        // all instances.
        if (cache_newsIdHis == null) {
            cache_newsIdHis = new ArrayList();
            cache_newsIdHis.add("");
        }

        this.newsIdHis = (ArrayList) jceinputstream.a((Object) cache_newsIdHis, 0, false);
    }
}
