// Stand-in for the tmsdk log switch h: a(boolean) turns the SDK's own logging on or off.
package tmsdk.common.e;

public class h {

    private static volatile boolean logEnabled;

    public static void a(boolean enabled) {
        logEnabled = enabled;
    }
}
