package lanlalin.module.network.shark.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SharkSDK 对 外部配置信息的接口
 * 
 */
public interface ISharkConfig {

    /**
     * CLASS retention keeps the annotation in class files but hides it from reflection at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    @interface ConfigKey {
    }

    /**
     * Keys are meant to carry ISharkConfig.ConfigKey values. Nothing enforces this at runtime.
     */
    String getConfig(@ConfigKey String key);

    void setConfig(@ConfigKey String key, String value);
}
