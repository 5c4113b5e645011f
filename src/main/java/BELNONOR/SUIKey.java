package BELNONOR;

import com.qq.taf.jce.JceStruct_2;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.d;

public final class SUIKey extends JceStruct_2 {
    public SUIKey() {
    }

    @Override
    public void writeTo(d os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
