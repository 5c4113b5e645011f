/*
 * Keeps a thread-safe set of tags with logging switched on; null is ignored and a repeated tag is
 * stored once.
 */
package lanlalin.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * SDK 日志开关：记录打开了打印的 tag
 */
public class KLog {

    private static final Set<String> enableTags = Collections.synchronizedSet(new HashSet<String>());

    public static void addEnableTags(String tag) {
        if (tag != null) {
            enableTags.add(tag);
        }
    }
}
