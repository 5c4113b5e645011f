package lanlalin.context;

import android.content.Context;

import com.solviren.common.app.MyApplication;

/**
 * 公共组件取全局 Context 的入口，即 MyApplication 在 attachBaseContext 中保存的那个
 */
public class KComSdk {

    public static Context getContext() {
        return MyApplication.getAppContext();
    }
}
