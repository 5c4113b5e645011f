package MConch;

import com.qq.taf.jce.JceStruct_2;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.d;

public final class LanlaLinSwitchInfo extends JceStruct_2 {
    public LanlaLinSwitchInfo() {
    }

    @Override
    public void writeTo(d os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
