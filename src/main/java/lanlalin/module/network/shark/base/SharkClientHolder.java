/*
 * Holds the SharkClient singleton, which the JVM builds on the first getInstance call.
 */
package lanlalin.module.network.shark.base;

class SharkClientHolder {
    static final SharkClient instance = new SharkClient();
}
