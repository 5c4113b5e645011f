/*
 * Carries two ints, profileID and profileCmd. writeTo passes both unconditionally at indexes 0 and
 * 1, and readFrom reads them back at the same indexes with the flag true.
 */
package BELNONOR.L;

import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SCProfilePushCmd extends JceStruct {
    public int profileID = 0;
    public int profileCmd = 0;

    public SCProfilePushCmd() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.a(profileID, 0);
        os.a(profileCmd, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        profileID = is.a(profileID, 0, true);
        profileCmd = is.a(profileCmd, 1, true);
    }
}
