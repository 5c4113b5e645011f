package lanlalin.module.common;

/**
 * 公共组件事件处理接口
 * 
 *
 */
public interface CommonHandler {
}
