/*
 * Creates the KingLibStatsManager singleton; create delegates to createStatsManager, which builds
 * a new manager with the package-private constructor.
 */
package com.solviren.common.network.statics;

import lanlalin.utils.singleton.SingletonHolder;

final class StatsManagerFactory extends SingletonHolder
{
    @Override
    protected Object create()
    {
        return createStatsManager();
    }

    protected KingLibStatsManager createStatsManager()
    {
        return new KingLibStatsManager();
    }
}
