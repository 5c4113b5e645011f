package lanlalin.module.network.shark.base;

import BELNONOR.L.CSReportProfile;

/**
 * SharkSDK 的依赖回调：用户画像开关与画像数据
 */
public interface SharkListener {

    void setProfileEnabled(boolean enabled);

    CSReportProfile getReportProfile();
}
