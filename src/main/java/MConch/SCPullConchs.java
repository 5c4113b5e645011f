/*
 * Wraps a list of ConchTask, each of which holds Conch entries carrying a TipsInfo and a TimeCtrl.
 * The list is passed unconditionally at index 0 and read with the flag true.
 */
package MConch;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class SCPullConchs extends JceStruct {
    /**
     * Starts as an empty list because writeTo passes it with no null check.
     */
    public ArrayList<ConchTask> conchTaskList = new ArrayList<>();

    public SCPullConchs() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(conchTaskList, 0);
    }

    /**
     * A static sample list holding one default ConchTask. It is built on the first readFrom call
     * and shared by all instances.
     */
    static ArrayList<ConchTask> cache_conchTaskList;

    @Override
    public void readFrom(JceInputStream is) {
        if (cache_conchTaskList == null) {
            cache_conchTaskList = new ArrayList<>();
            ConchTask te = new ConchTask();
            cache_conchTaskList.add(te);
        }
        conchTaskList = (ArrayList<ConchTask>) is.a((Object) cache_conchTaskList, 0, true);
    }
}
