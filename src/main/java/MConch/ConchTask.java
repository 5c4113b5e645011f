/*
 * Groups a list of Conch under a taskId and taskSeqno at indexes 0 to 2. writeTo passes all three
 * unconditionally, and readFrom reads each with the flag true.
 */
package MConch;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class ConchTask extends JceStruct {
    public long taskId = 0l;
    public long taskSeqno = 0l;
    /**
     * Starts as an empty list because writeTo passes it with no null check.
     */
    public ArrayList<Conch> conchList = new ArrayList<>();

    public ConchTask() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(taskId, 0);
        os.a(taskSeqno, 1);
        os.a(conchList, 2);
    }

    /**
     * A static sample list holding one default Conch. It is created on the first readFrom call and
     * then shared by every ConchTask.
     */
    static ArrayList<Conch> cache_conchList;

    @Override
    public void readFrom(JceInputStream is) {
        taskId = is.a(taskId, 0, true);
        taskSeqno = is.a(taskSeqno, 1, true);
        if (cache_conchList == null) {
            cache_conchList = new ArrayList<>();
            Conch te = new Conch();
            cache_conchList.add(te);
        }
        conchList = (ArrayList<Conch>) is.a((Object) cache_conchList, 2, true);
    }
}
