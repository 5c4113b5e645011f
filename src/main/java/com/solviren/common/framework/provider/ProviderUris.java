package com.solviren.common.framework.provider;

public class ProviderUris {

    /**
     * 以 name 为 authority 的 content URI 前缀，如 content://multi_serial_file/；
     * 各 provider 按这个前缀取出 key，channel 不进入 URI
     */
    public static String buildUri(String channel, String name) {
        return "content://" + name + "/";
    }
}
