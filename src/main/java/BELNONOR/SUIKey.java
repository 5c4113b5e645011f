/*
 * Has no fields; writeTo and readFrom are overridden with empty bodies, so nothing passes through
 * either stream.
 */
package BELNONOR;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SUIKey extends JceStruct {
    public SUIKey() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
    }

    @Override
    public void readFrom(JceInputStream is) {
    }
}
