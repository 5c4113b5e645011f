/*
 * Lazily builds one instance with double-checked locking; volatile makes the constructed object
 * visible to other threads, and a null from create is retried on the next get.
 */
package lanlalin.utils.singleton;

/**
 * 单例持有者：第一次 get 时调用 create 建出实例，之后一直返回同一个
 */
public abstract class SingletonHolder<T> {

    private volatile T instance;

    protected abstract T create();

    public final T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }
}
