/*
 * A field-less JceStruct whose writeTo and readFrom overrides have empty bodies, so neither the
 * output nor the input stream is used.
 */
package BELNONOR.L;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CSReportProfile extends JceStruct {
    public CSReportProfile() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
