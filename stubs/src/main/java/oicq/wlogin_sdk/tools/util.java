// Stand-in for the wtlogin (QQ quick-login) SDK's util: the log switch and hex text of a byte buffer.
package oicq.wlogin_sdk.tools;

public class util {
    public static boolean LOGCAT_OUT = true;

    /**
     * Upper-case hex, two digits a byte; null gives "".
     */
    public static String buf_to_string(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(buf.length * 2);
        for (byte b : buf) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString().toUpperCase();
    }
}
