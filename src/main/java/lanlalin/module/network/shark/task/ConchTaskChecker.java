/*
 * Eagerly built shared instance whose checkTask passes the task id to CheckManager's shared
 * instance and returns its answer unchanged.
 */
package lanlalin.module.network.shark.task;

import com.valbetec.libwestudy.network.check.CheckManager;

/**
 * 云指令任务校验，与 SharkCheckClient 是同一件事；经 CheckManager 按进程选路
 */
public class ConchTaskChecker {

    private static final ConchTaskChecker instance = new ConchTaskChecker();

    /**
     * Package-private, so code outside this package reaches the checker only through getInstance.
     */
    ConchTaskChecker() {
    }

    public static ConchTaskChecker getInstance() {
        return instance;
    }

    public boolean checkTask(long taskId) {
        return CheckManager.getInstance().checkTask(taskId);
    }
}
