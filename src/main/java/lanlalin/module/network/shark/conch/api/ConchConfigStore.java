/*
 * Declares what the host app supplies to the Conch command module: lookups that turn ids, keys,
 * switch infos and page ids into intents, status and switch values, strings, an icon resource and
 * URLs, plus calls that hand over a command to handle, an update-check result, an event or a
 * splash screen.
 */
package lanlalin.module.network.shark.conch.api;

import MConch.Conch;
import MConch.LanlaLinSwitchInfo;

import android.content.Intent;

import lanlalin.module.network.shark.conch.entity.IdIntent;
import lanlalin.module.network.shark.conch.entity.SplashScreenEntity;

/**
 * 应用向云指令模块提供的配置与处理接口
 */
public interface ConchConfigStore {

    IdIntent getIdIntent(String id);

    Intent createIntent(String s);

    Intent createOperationIntent(String title, String url);

    int getStatus(String s);

    int getSwitchValue(String key);

    int getSwitchState(LanlaLinSwitchInfo info);

    String getStringValue(String key);

    int getDefaultIconRes();

    String getUrlForPage(int id, String type, String extraString);

    /**
     * @return 1 已处理，2 未处理，3 指令无效
     */
    int handleConch(long taskId, long taskSeqno, Conch conch);

    void onUpdateCheckResult(int result, long seqId);

    void onEvent(int id, String s);

    void onSplashScreen(SplashScreenEntity splash);
}
