/*
 * Supplies the KingLib module name, the manager's three static ID arrays, and the app's version
 * name and code, and routes feature lists back to the manager singleton's sendFeatures.
 */
package com.solviren.common.network.statics;

import JceStruct.Feature.FeatureInfo;

import android.support.annotation.NonNull;

import com.solviren.common.app.MyApplication;

import java.util.List;

class KingLibStatsConfig extends BaseStatsConfig
{
    @Override
    protected String getModuleName()
    {
        return "KingLib";
    }

    @Override
    protected int[] getPrimaryIds()
    {
        return KingLibStatsManager.primaryIds;
    }

    @Override
    protected int[] getSecondaryIds()
    {
        return KingLibStatsManager.secondaryIds;
    }

    @Override
    protected int[] getImmediateIds()
    {
        return KingLibStatsManager.immediateIds;
    }

    @NonNull
    @Override
    protected String getAppId()
    {
        // The app ID returned here is the version name, not a separate identifier.
        return MyApplication.getVersionName();
    }

    @Override
    protected int getAppVersion()
    {
        return MyApplication.getVersionCode();
    }

    @Override
    protected boolean reportFeatures(@NonNull List<FeatureInfo> aSuiList)
    {
        // Goes through the singleton, so success is whatever sendFeatures returns.
        return KingLibStatsManager.getInstance().sendFeatures(aSuiList);
    }

}
