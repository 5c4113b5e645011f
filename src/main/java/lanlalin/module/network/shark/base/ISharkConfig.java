package lanlalin.module.network.shark.base;

/**
 * SharkSDK 对 外部配置信息的接口
 * 
 */
public interface ISharkConfig {
    /**
     * Keys are meant to carry ISharkConfig$ConfigKey values. Nothing enforces this at runtime.
     */
    String getConfig(@ISharkConfig$ConfigKey String key);

    void setConfig(@ISharkConfig$ConfigKey String key, String value);
}
