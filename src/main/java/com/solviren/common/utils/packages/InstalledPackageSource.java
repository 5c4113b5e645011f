/*
 * Source of the installed packages' PackageInfo list for the given flags.
 */
package com.solviren.common.utils.packages;

import android.content.pm.PackageInfo;

import java.util.List;

public interface InstalledPackageSource {
    List<PackageInfo> getInstalledPackages(int flags);
}
