/*
 * Forwards cryptor lookups to the CryptorFactory in lanlalin.core, turning each local enum
 * constant into the library constant of the same name. Java picks the overload by enum type:
 * TYPE_COMMON returns a Cryptor and TYPE_WITH_KEY returns a KeyCryptor.
 */
package com.solviren.common.utils.encode;

import lanlalin.core.utils.encode.Cryptor;
import lanlalin.core.utils.encode.KeyCryptor;

/**
 * 转到 lanlalin 的 CryptorFactory，类型按同名常量对应
 */
public class CryptorFactory {

    public enum TYPE_COMMON {
        XXTEA2
    }

    public enum TYPE_WITH_KEY {
        XXTEA2
    }

    public static Cryptor getCryptor(TYPE_COMMON type) {
        // valueOf(type.name()) matches by name, so a constant added here with no same-named
        // library constant throws IllegalArgumentException on lookup.
        return lanlalin.core.utils.encode.CryptorFactory.getCryptor(
                lanlalin.core.utils.encode.CryptorFactory.TYPE_COMMON.valueOf(type.name()));
    }

    public static KeyCryptor getCryptor(TYPE_WITH_KEY type) {
        return lanlalin.core.utils.encode.CryptorFactory.getCryptor(
                lanlalin.core.utils.encode.CryptorFactory.TYPE_WITH_KEY.valueOf(type.name()));
    }
}
