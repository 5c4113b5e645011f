package MConch;

import com.qq.taf.jce.JceStruct_2;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LanlaLinSwitchInfo extends JceStruct_2 {
    public LanlaLinSwitchInfo() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
