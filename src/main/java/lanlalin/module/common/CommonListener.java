package lanlalin.module.common;

/**
 * 公共组件监听
 * 
 *
 */
public interface CommonListener {
}
