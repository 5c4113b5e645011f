/*
 * Holds the ConfigClient singleton, which the JVM builds lazily on first use.
 */
package lanlalin.module.network.shark.config;

class ConfigClientHolder {
    static final ConfigClient instance = new ConfigClient();
}
