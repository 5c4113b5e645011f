/*
 * Holds request scheduling flags as a JCE struct: tag 0 is always written and required, while tags
 * 1 to 3 are written only when they differ from their constructor defaults and are read as
 * optional. Because readFrom passes each field's current value as the fallback, a skipped field on
 * a freshly built instance decodes back to the same default it had when it was left out.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class NextRequest extends JceStruct {

    /**
     * Single 0 entry that tells the reader tag 3 holds a list of ints.
     */
    static ArrayList<Integer> cache_awaken_opportunity;
    public boolean is_auto_request;
    public long next_time_interval;
    public boolean is_awaken_server;
    public ArrayList<Integer> awaken_opportunity;

    public NextRequest() {
        this.is_auto_request = false;
        this.next_time_interval = 0L;
        this.is_awaken_server = false;
        this.awaken_opportunity = null;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.a(this.is_auto_request, 0);
        // A zero interval is left out; for example, next_time_interval 0 writes nothing at tag 1,
        // and readFrom on a new instance then keeps 0 from the constructor.
        if (this.next_time_interval != 0L) {
            out.a(this.next_time_interval, 1);
        }
        if (this.is_awaken_server) {
            out.a(this.is_awaken_server, 2);
        }
        if (this.awaken_opportunity != null) {
            out.a(this.awaken_opportunity, 3);
        }
    }

    static {
        NextRequest.cache_awaken_opportunity = new ArrayList<Integer>();
        NextRequest.cache_awaken_opportunity.add(0);
    }

    @Override
    public void readFrom(JceInputStream in) {
        this.is_auto_request = in.a(this.is_auto_request, 0, true);
        this.next_time_interval = in.a(this.next_time_interval, 1, false);
        this.is_awaken_server = in.a(this.is_awaken_server, 2, false);
        this.awaken_opportunity = (ArrayList<Integer>)in.a((Object)NextRequest.cache_awaken_opportunity, 3, false);
    }
}
