package BELNONOR.L;

import com.qq.taf.jce.JceStruct_2;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSReportProfile extends JceStruct_2 {
    public CSReportProfile() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
