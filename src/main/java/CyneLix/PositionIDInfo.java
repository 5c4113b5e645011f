/*
 * Describes one position as a serializable JCE struct with five fields numbered 0 to 4 in
 * declaration order, written only when not zero or null and read back in the same order; toString
 * prints all five.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.io.Serializable;

public final class PositionIDInfo extends JceStruct implements Serializable {

    public int positionId;
    public String name;
    public String desc;//描述
    public int newsNum;//新闻数目
    public String timestamp;//YYYYMMDDHHMMSS


    /**
     * Zero is the skip marker for ints in writeTo, so a positionId or newsNum left at 0 is never
     * written, while the empty strings are.
     */
    public PositionIDInfo() {
        this.positionId = 0;
        this.name = "";
        this.desc = "";
        this.newsNum = 0;
        this.timestamp = "";
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.positionId != 0) {
            jceoutputstream.a(this.positionId, 0);
        }

        if (this.name != null) {
            jceoutputstream.a(this.name, 1);
        }

        if (this.desc != null) {
            jceoutputstream.a(this.desc, 2);
        }

        if (this.newsNum != 0) {
            jceoutputstream.a(this.newsNum, 3);
        }

        if (this.timestamp != null) {
            jceoutputstream.a(this.timestamp, 4);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        this.positionId = jceinputstream.a(this.positionId, 0, false);
        this.name = jceinputstream.a(1, false);
        this.desc = jceinputstream.a(2, false);
        this.newsNum = jceinputstream.a(this.newsNum, 3, false);
        this.timestamp = jceinputstream.a(4, false);
    }

    @Override
    public String toString() {
        // Strings appear in single quotes and ints bare, so positionId 5 and name x with the other
        // fields at default print as PositionIDInfo{positionId=5, name='x', desc='', newsNum=0,
        // timestamp=''}.
        return "PositionIDInfo{" +
                "positionId=" + positionId +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", newsNum=" + newsNum +
                ", timestamp='" + timestamp + '\'' +
                '}';
    }
}
