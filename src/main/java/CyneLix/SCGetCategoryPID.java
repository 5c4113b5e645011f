/*
 * Carries a list of PositionIDInfo as a JCE struct, passed with number 0 when non-null and read
 * with the help of a shared one-element sample list.
 */
package CyneLix;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SCGetCategoryPID extends JceStruct {

    static ArrayList<PositionIDInfo> cache_positionIdList;

    public ArrayList<PositionIDInfo> positionIdList;

    /**
     * Starting with an empty list means a fresh instance still writes number 0, with no entries.
     */
    public SCGetCategoryPID() {
        this.positionIdList = new ArrayList();
    }

    /**
     * Write the current object to the output stream.
     */
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.positionIdList != null) {
            jceoutputstream.a(this.positionIdList, 0);
        }

    }

    /**
     * Read the current object from the input stream.
     */
    public void readFrom(JceInputStream jceinputstream) {
        // The sample holds one default PositionIDInfo and is built only on the first read across
        // all instances.
        if (cache_positionIdList == null) {
            cache_positionIdList = new ArrayList();
            PositionIDInfo info = new PositionIDInfo();
            cache_positionIdList.add(info);
        }

        this.positionIdList = (ArrayList) jceinputstream.a((Object) cache_positionIdList, 0, false);
    }
}
