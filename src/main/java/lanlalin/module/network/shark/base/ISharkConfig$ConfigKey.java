package lanlalin.module.network.shark.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * CLASS retention keeps the annotation in class files but hides it from reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
public @interface ISharkConfig$ConfigKey {
}
