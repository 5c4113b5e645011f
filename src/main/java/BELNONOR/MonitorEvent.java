/*
 * Carries a list of EventItem records and an int sequence id as a JCE struct. writeTo emits items
 * under tag 0 and cmdSeqId under tag 1, and readFrom reads the same two tags back, both marked
 * required.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class MonitorEvent extends JceStruct {

    /**
     * Single-entry sample list shared by every instance; readFrom passes it so the reader knows
     * each list entry decodes as an EventItem.
     */
    static ArrayList<EventItem> cache_items;
    public ArrayList<EventItem> items;
    public int cmdSeqId;

    public MonitorEvent() {
        this.items = null;
        this.cmdSeqId = 0;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.items, 0);
        out.a(this.cmdSeqId, 1);
    }

    static {
        MonitorEvent.cache_items = new ArrayList<EventItem>();
        MonitorEvent.cache_items.add(new EventItem());
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.items = (ArrayList<EventItem>)in.a((Object)MonitorEvent.cache_items, 0, true);
        this.cmdSeqId = in.a(this.cmdSeqId, 1, true);
    }
}
