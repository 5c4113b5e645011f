package BELNONOR;

import com.qq.taf.jce.JceStruct_2;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.d;

public final class TipsReqInfo extends JceStruct_2 {
    public TipsReqInfo() {
    }

    @Override
    public void writeTo(d os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
