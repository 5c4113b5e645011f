/*
 * Holds the SharkInitializer singleton; the JVM creates INSTANCE when this class is first
 * initialized, which happens on the first getInstance call.
 */
package com.valbetec.westudy.network.shark.setup;

class SharkInitializerHolder {

    static final SharkInitializer INSTANCE = new SharkInitializer();
}
