package com.valbetec.libwestudy.network.report2;

import com.solviren.common.network.statics.NetworkStatistics;

/**
 * The app's network statistics, handed out by the app delegate; features go out through
 * StatEventReporter and ActionReporter.
 */
public class FeatureStatReporter implements NetworkStatistics {
}
