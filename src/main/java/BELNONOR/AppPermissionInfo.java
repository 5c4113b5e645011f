package BELNONOR;

import com.qq.taf.jce.JceStruct_2;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.d;

public final class AppPermissionInfo extends JceStruct_2 {
    public AppPermissionInfo() {
    }

    @Override
    public void writeTo(d os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
