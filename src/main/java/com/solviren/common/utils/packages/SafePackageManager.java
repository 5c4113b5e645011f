/*
 * Wraps the PackageManager taken from KComSdk's context in a lazily built, process-wide singleton,
 * so that failures of calls made through it are reported instead of thrown. Most older-API
 * overrides run the delegate call inside a catch of Throwable and hand the failure to Logger. They
 * then return a fallback such as null, false or -9999, or rethrow one chosen exception type. Many
 * lookups that declare NameNotFoundException also turn a null result into that exception.
 * getInstalledPackages falls back to MyApplication's package source, getText may route through
 * TaskProvider, and the trailing newer-API overrides forward without catching.
 */
package com.solviren.common.utils.packages;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.FeatureInfo;
import android.content.pm.InstrumentationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.solviren.common.app.MyApplication;
import com.solviren.common.framework.task.provider.TaskProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lanlalin.context.KComSdk;

/**
 * PackageManager wrapper that logs failures of the system package manager
 * instead of letting them propagate; -9999 marks a failed int query.
 */
public class SafePackageManager extends PackageManager {
    /**
     * Holds the single instance. It is volatile so that a thread passing the unlocked null check
     * in getInstance sees a fully constructed object, which double-checked locking needs under the
     * Java memory model.
     */
    private static volatile SafePackageManager sInstance = null;
    /**
     * Target of every forwarded call in this class. It is set once in the constructor and read
     * without synchronization afterwards. Being protected, a subclass can point it at another
     * PackageManager, and each override here picks that up because it reads the field on every
     * call.
     */
    protected PackageManager delegate = null;

    /**
     * Protected rather than private, so subclasses can exist while outside code goes through
     * getInstance. The package manager is fetched from KComSdk.getContext() right here, so that
     * context has to be available before the first getInstance call. A later change of context is
     * not picked up, because the delegate is captured only once.
     */
    protected SafePackageManager() {
        this.delegate = KComSdk.getContext().getPackageManager();
    }

    /**
     * Returns the shared instance, creating it on first use. The outer null check skips locking
     * once the instance exists. The inner check under the class lock stops two threads that both
     * saw null from building two instances, where the second would replace the first.
     */
    public static SafePackageManager getInstance() {
        if (sInstance == null) {
            synchronized (SafePackageManager.class) {
                if (sInstance == null) {
                    sInstance = new SafePackageManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Pattern used by most lookups below. Every Throwable from the delegate goes to Logger first,
     * a NameNotFoundException is rethrown unchanged, and any other failure is swallowed, leaving
     * the result null. The null check afterwards then throws a fresh NameNotFoundException without
     * a message. A caller therefore sees the same checked exception whether the package is absent,
     * the call failed with a RuntimeException, or the delegate returned null.
     */
    @Override
    public PackageInfo getPackageInfo(String paramString, int paramInt)
            throws PackageManager.NameNotFoundException {
        PackageInfo localPackageInfo = null;
        try {
            localPackageInfo = this.delegate.getPackageInfo(paramString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        // Covers both a swallowed failure that was not NameNotFoundException and a null returned
        // by the delegate itself. As a result this method does not hand a null PackageInfo back to
        // its caller.
        if (localPackageInfo == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localPackageInfo;
    }

    /**
     * Returns null when the delegate throws, so a failure cannot be told apart from a null the
     * delegate itself returned. Callers have to null-check before indexing the array.
     */
    @Override
    public String[] currentToCanonicalPackageNames(String[] paramArrayOfString) {
        String[] arrayOfString = null;
        try {
            arrayOfString = this.delegate.currentToCanonicalPackageNames(paramArrayOfString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return arrayOfString;
    }

    /**
     * Mirror of currentToCanonicalPackageNames: null on failure, and no exception type is
     * rethrown.
     */
    @Override
    public String[] canonicalToCurrentPackageNames(String[] paramArrayOfString) {
        String[] arrayOfString = null;
        try {
            arrayOfString = this.delegate.canonicalToCurrentPackageNames(paramArrayOfString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return arrayOfString;
    }

    /**
     * Null here means either that the delegate returned no launch intent or that the call failed.
     * Only the Logger record tells the two apart, so callers need a null check before starting the
     * intent.
     */
    @Override
    public Intent getLaunchIntentForPackage(String paramString) {
        Intent localIntent = null;
        try {
            localIntent = this.delegate.getLaunchIntentForPackage(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localIntent;
    }

    /**
     * Same sequence as getPackageInfo: log, rethrow NameNotFoundException, turn null into an
     * exception. A returned array is non-null, though it can be empty if the delegate returns an
     * empty one.
     */
    @Override
    public int[] getPackageGids(String paramString)
            throws PackageManager.NameNotFoundException {
        int[] arrayOfInt = null;
        try {
            arrayOfInt = this.delegate.getPackageGids(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (arrayOfInt == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return arrayOfInt;
    }

    /**
     * Follows the getPackageInfo pattern, so an unknown permission name and an unexpected failure
     * both reach the caller as NameNotFoundException.
     */
    @Override
    public PermissionInfo getPermissionInfo(String paramString, int paramInt)
            throws PackageManager.NameNotFoundException {
        PermissionInfo localPermissionInfo = null;
        try {
            localPermissionInfo = this.delegate.getPermissionInfo(paramString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localPermissionInfo == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localPermissionInfo;
    }

    /**
     * Only a null list becomes NameNotFoundException. An empty list from the delegate is returned
     * normally rather than treated as a failure.
     */
    @Override
    public List<PermissionInfo> queryPermissionsByGroup(String paramString, int paramInt)
            throws PackageManager.NameNotFoundException {
        List<PermissionInfo> localList = null;
        try {
            localList = this.delegate.queryPermissionsByGroup(paramString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localList == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localList;
    }

    /**
     * Same checked-exception contract as getPermissionInfo, applied to permission groups.
     */
    @Override
    public PermissionGroupInfo getPermissionGroupInfo(String paramString, int paramInt)
            throws PackageManager.NameNotFoundException {
        PermissionGroupInfo localPermissionGroupInfo = null;
        try {
            localPermissionGroupInfo = this.delegate.getPermissionGroupInfo(paramString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localPermissionGroupInfo == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localPermissionGroupInfo;
    }

    /**
     * No exception escapes. On any failure the caller gets null rather than an empty list, so
     * iterating the result directly can throw NullPointerException.
     */
    @Override
    public List<PermissionGroupInfo> getAllPermissionGroups(int paramInt) {
        List<PermissionGroupInfo> localList = null;
        try {
            localList = this.delegate.getAllPermissionGroups(paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * isPackageInstalled does not go through this override; it calls the delegate directly
     * instead, so its not-found case skips the Logger call made here.
     */
    @Override
    public ApplicationInfo getApplicationInfo(String paramString, int paramInt)
            throws PackageManager.NameNotFoundException {
        ApplicationInfo localApplicationInfo = null;
        try {
            localApplicationInfo = this.delegate.getApplicationInfo(paramString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localApplicationInfo == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localApplicationInfo;
    }

    /**
     * Activity metadata lookup with the getPackageInfo contract: the result is a non-null
     * ActivityInfo or a NameNotFoundException.
     */
    @Override
    public ActivityInfo getActivityInfo(ComponentName paramComponentName, int paramInt)
            throws PackageManager.NameNotFoundException {
        ActivityInfo localActivityInfo = null;
        try {
            localActivityInfo = this.delegate.getActivityInfo(paramComponentName, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localActivityInfo == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localActivityInfo;
    }

    /**
     * The platform describes receivers with ActivityInfo, hence the return type. Failure handling
     * matches getActivityInfo.
     */
    @Override
    public ActivityInfo getReceiverInfo(ComponentName paramComponentName, int paramInt)
            throws PackageManager.NameNotFoundException {
        ActivityInfo localActivityInfo = null;
        try {
            localActivityInfo = this.delegate.getReceiverInfo(paramComponentName, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localActivityInfo == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localActivityInfo;
    }

    /**
     * Service lookup with the same non-null-or-NameNotFoundException contract.
     */
    @Override
    public ServiceInfo getServiceInfo(ComponentName paramComponentName, int paramInt)
            throws PackageManager.NameNotFoundException {
        ServiceInfo localServiceInfo = null;
        try {
            localServiceInfo = this.delegate.getServiceInfo(paramComponentName, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localServiceInfo == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localServiceInfo;
    }

    /**
     * Unlike most queries here, this one does not return null. A delegate failure and an empty
     * delegate list are treated alike: both trigger the fallback source, and if that source is
     * absent or yields null, the caller gets a new empty ArrayList. Example: the delegate throws,
     * localList stays null, the helper returns a list of 3 entries, and those 3 are returned.
     */
    @Override
    public List<PackageInfo> getInstalledPackages(int paramInt) {
        List<PackageInfo> localList = null;
        try {
            localList = this.delegate.getInstalledPackages(paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        // Because of the size check, an empty answer from the delegate is also replaced, so a
        // query that reports zero packages returns whatever MyApplication's source reports
        // instead.
        if ((localList == null) || (localList.size() <= 0)) {
            // fall back to the application's own package source
            InstalledPackageSource localInstalledPackageSource = MyApplication.getUtilsHelper();
            // Guards against MyApplication.getUtilsHelper() returning null. In that case localList
            // keeps its null or empty value and the return line decides the result.
            if (localInstalledPackageSource != null) {
                localList = localInstalledPackageSource.getInstalledPackages(paramInt);
            }
        }

        // Guarantees a non-null list. If the delegate gave an empty list and the fallback was
        // skipped, that same empty list object is returned.
        return localList != null ? localList : new ArrayList<PackageInfo>();
    }

    /**
     * Null on failure, with no fallback source, unlike getInstalledPackages.
     */
    @Override
    public List<PackageInfo> getPackagesHoldingPermissions(String[] paramArrayOfString, int paramInt) {
        List<PackageInfo> localList = null;
        try {
            localList = this.delegate.getPackagesHoldingPermissions(paramArrayOfString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * -9999 is neither PERMISSION_GRANTED (0) nor PERMISSION_DENIED (-1). A caller testing result
     * == PERMISSION_GRANTED treats a failed check as not granted, while one testing result ==
     * PERMISSION_DENIED reads the same failure as not denied.
     */
    @Override
    public int checkPermission(String paramString1, String paramString2) {
        int i = -9999;
        try {
            i = this.delegate.checkPermission(paramString1, paramString2);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return i;
    }

    /**
     * A SecurityException is rethrown, so callers still see a refused permission change. Any other
     * failure is swallowed and yields false.
     */
    @Override
    public boolean addPermission(PermissionInfo paramPermissionInfo) {
        boolean bool = false;
        try {
            bool = this.delegate.addPermission(paramPermissionInfo);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof SecurityException)) {
                throw ((SecurityException) localThrowable);
            }
        }
        return bool;
    }

    /**
     * Same rule as addPermission: a SecurityException passes through, and any other failure gives
     * false.
     */
    @Override
    public boolean addPermissionAsync(PermissionInfo paramPermissionInfo) {
        boolean bool = false;
        try {
            bool = this.delegate.addPermissionAsync(paramPermissionInfo);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof SecurityException)) {
                throw ((SecurityException) localThrowable);
            }
        }
        return bool;
    }

    /**
     * Void, so apart from a rethrown SecurityException the caller gets no sign that removal
     * failed; only the Logger call records it.
     */
    @Override
    public void removePermission(String paramString) {
        try {
            this.delegate.removePermission(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof SecurityException)) {
                throw ((SecurityException) localThrowable);
            }
        }
    }

    /**
     * -9999 is not one of the platform's SIGNATURE_* constants. A test for SIGNATURE_MATCH (0)
     * therefore treats a failed comparison as a mismatch, and code that switches on the specific
     * constants needs a branch for this value.
     */
    @Override
    public int checkSignatures(String paramString1, String paramString2) {
        int i = -9999;
        try {
            i = this.delegate.checkSignatures(paramString1, paramString2);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return i;
    }

    /**
     * UID overload with the same -9999 result on failure.
     */
    @Override
    public int checkSignatures(int paramInt1, int paramInt2) {
        int i = -9999;
        try {
            i = this.delegate.checkSignatures(paramInt1, paramInt2);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return i;
    }

    /**
     * A null here may come from the delegate itself or from a swallowed failure.
     */
    @Override
    public String[] getPackagesForUid(int paramInt) {
        String[] arrayOfString = null;
        try {
            arrayOfString = this.delegate.getPackagesForUid(paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return arrayOfString;
    }

    /**
     * A null name may come from the delegate or from a swallowed failure.
     */
    @Override
    public String getNameForUid(int paramInt) {
        String str = null;
        try {
            str = this.delegate.getNameForUid(paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return str;
    }

    /**
     * The caller receives the pre-built empty ArrayList only when the delegate throws. On success
     * the delegate's own list replaces it, whatever that list is. There is no fallback source
     * here, unlike getInstalledPackages.
     */
    @Override
    public List<ApplicationInfo> getInstalledApplications(int paramInt) {

        List<ApplicationInfo> localList = new ArrayList<>();
        try {

            localList = this.delegate.getInstalledApplications(paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }


        return localList;
    }

    /**
     * Null on failure, so callers must handle a null array.
     */
    @Override
    public String[] getSystemSharedLibraryNames() {

        String[] names = null;

        try {
            names = this.delegate.getSystemSharedLibraryNames();
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return names;

    }

    /**
     * Null on failure.
     */
    @Override
    public FeatureInfo[] getSystemAvailableFeatures() {
        FeatureInfo[] infos = null;
        try {
            infos = this.delegate.getSystemAvailableFeatures();
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return infos;
    }

    /**
     * Any failure reads as false, so a feature check that fails reports the feature as absent.
     */
    @Override
    public boolean hasSystemFeature(String paramString) {
        boolean bool = false;
        try {
            bool = this.delegate.hasSystemFeature(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return bool;
    }

    /**
     * Null on failure, which cannot be told apart from a null result of the delegate.
     */
    @Override
    public ResolveInfo resolveActivity(Intent paramIntent, int paramInt) {
        ResolveInfo localResolveInfo = null;
        try {
            localResolveInfo = this.delegate.resolveActivity(paramIntent, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localResolveInfo;
    }

    /**
     * Starts from Collections.emptyList(), which is immutable. When the delegate throws, a caller
     * that tries to add to the returned list gets UnsupportedOperationException. On success the
     * caller receives the delegate's own list.
     */
    @Override
    public List<ResolveInfo> queryIntentActivities(Intent paramIntent, int paramInt) {
        List<ResolveInfo> localList = Collections.emptyList();
        try {
            localList = this.delegate.queryIntentActivities(paramIntent, paramInt);
        } catch (Throwable localThrowable) {
            // A fixed marker message goes through Logger.logMessage ahead of the throwable, so
            // failures of this query stand out from other methods, which report only the
            // exception.
            Logger.logMessage("framework_kPM", "\uff08\u256f\u2035\u25a1\u2032\uff09\u256f\ufe35\u2534\u2500\u2534 PM may died ...");

            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * Null on failure.
     */
    @Override
    public List<ResolveInfo> queryIntentActivityOptions(ComponentName paramComponentName, Intent[] paramArrayOfIntent, Intent paramIntent, int paramInt) {
        List<ResolveInfo> localList = null;
        try {
            localList = this.delegate.queryIntentActivityOptions(paramComponentName, paramArrayOfIntent, paramIntent, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * Null on failure, not an empty list.
     */
    @Override
    public List<ResolveInfo> queryBroadcastReceivers(Intent paramIntent, int paramInt) {
        List<ResolveInfo> localList = null;
        try {
            localList = this.delegate.queryBroadcastReceivers(paramIntent, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * Null on failure.
     */
    @Override
    public ResolveInfo resolveService(Intent paramIntent, int paramInt) {
        ResolveInfo localResolveInfo = null;
        try {
            localResolveInfo = this.delegate.resolveService(paramIntent, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localResolveInfo;
    }

    /**
     * Null on failure, so callers iterating the result need a null check.
     */
    @Override
    public List<ResolveInfo> queryIntentServices(Intent paramIntent, int paramInt) {
        List<ResolveInfo> localList = null;
        try {
            localList = this.delegate.queryIntentServices(paramIntent, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * Same null-on-failure rule as the other intent queries.
     */
    @Override
    public List<ResolveInfo> queryIntentContentProviders(Intent paramIntent, int paramInt) {
        List<ResolveInfo> localList = null;
        try {
            localList = this.delegate.queryIntentContentProviders(paramIntent, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * Null on failure, so callers cannot tell a failure from a null resolution.
     */
    @Override
    public ProviderInfo resolveContentProvider(String paramString, int paramInt) {
        ProviderInfo localProviderInfo = null;
        try {
            localProviderInfo = this.delegate.resolveContentProvider(paramString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localProviderInfo;
    }

    /**
     * The process name, uid and flags are passed on unchanged. Null on failure.
     */
    @Override
    public List<ProviderInfo> queryContentProviders(String paramString, int paramInt1, int paramInt2) {
        List<ProviderInfo> localList = null;
        try {
            localList = this.delegate.queryContentProviders(paramString, paramInt1, paramInt2);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * This override does not declare NameNotFoundException, so a missing component, like any other
     * failure, comes back as null.
     */
    @Override
    public InstrumentationInfo getInstrumentationInfo(ComponentName paramComponentName, int paramInt) {
        InstrumentationInfo localInstrumentationInfo = null;
        try {
            localInstrumentationInfo = this.delegate.getInstrumentationInfo(paramComponentName, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localInstrumentationInfo;
    }

    /**
     * Null on failure.
     */
    @Override
    public List<InstrumentationInfo> queryInstrumentation(String paramString, int paramInt) {
        List<InstrumentationInfo> localList = null;
        try {
            localList = this.delegate.queryInstrumentation(paramString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * Null on failure. The ApplicationInfo argument is passed through unchanged.
     */
    @Override
    public Drawable getDrawable(String paramString, int paramInt, ApplicationInfo paramApplicationInfo) {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getDrawable(paramString, paramInt, paramApplicationInfo);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localDrawable;
    }

    /**
     * Follows the getPackageInfo pattern: a successful return is a non-null Drawable, and any
     * swallowed failure becomes NameNotFoundException.
     */
    @Override
    public Drawable getActivityIcon(ComponentName paramComponentName)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getActivityIcon(paramComponentName);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localDrawable == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localDrawable;
    }

    /**
     * Intent-based variant with the same non-null-or-NameNotFoundException result.
     */
    @Override
    public Drawable getActivityIcon(Intent paramIntent)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getActivityIcon(paramIntent);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localDrawable == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localDrawable;
    }

    /**
     * Null on failure, so callers using it as a last-resort icon still need a null check.
     */
    @Override
    public Drawable getDefaultActivityIcon() {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getDefaultActivityIcon();
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localDrawable;
    }

    /**
     * Null on failure. No exception is declared for this overload.
     */
    @Override
    public Drawable getApplicationIcon(ApplicationInfo paramApplicationInfo) {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getApplicationIcon(paramApplicationInfo);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localDrawable;
    }

    /**
     * String overload with the NameNotFoundException contract, unlike the ApplicationInfo overload
     * above, which returns null.
     */
    @Override
    public Drawable getApplicationIcon(String paramString)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getApplicationIcon(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localDrawable == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localDrawable;
    }

    /**
     * When MyApplication.getDelegateType() returns 2, the text comes from TaskProvider using only
     * the package name and resource id; the ApplicationInfo argument is not consulted. Both routes
     * sit inside the same try, so a failure in either is handed to Logger and yields null.
     */
    @Override
    public CharSequence getText(String paramString, int paramInt, ApplicationInfo paramApplicationInfo) {
        CharSequence localCharSequence = null;
        try {
            // The delegate type is read on every call, so a change in its value switches the
            // routing without recreating this singleton.
            if (MyApplication.getDelegateType() == 2) {
                localCharSequence = TaskProvider.getInstance().getText(paramString, paramInt);
            } else {
                localCharSequence = this.delegate.getText(paramString, paramInt, paramApplicationInfo);
            }
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localCharSequence;
    }

    /**
     * Null on failure.
     */
    @Override
    public XmlResourceParser getXml(String paramString, int paramInt, ApplicationInfo paramApplicationInfo) {
        XmlResourceParser localXmlResourceParser = null;
        try {
            localXmlResourceParser = this.delegate.getXml(paramString, paramInt, paramApplicationInfo);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localXmlResourceParser;
    }

    /**
     * Null on failure, so callers displaying the label need a null check.
     */
    @Override
    public CharSequence getApplicationLabel(ApplicationInfo paramApplicationInfo) {
        CharSequence localCharSequence = null;
        try {
            localCharSequence = this.delegate.getApplicationLabel(paramApplicationInfo);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localCharSequence;
    }

    /**
     * NameNotFoundException contract: the result is a non-null Resources or that exception.
     */
    @Override
    public Resources getResourcesForActivity(ComponentName paramComponentName)
            throws PackageManager.NameNotFoundException {
        Resources localResources = null;
        try {
            localResources = this.delegate.getResourcesForActivity(paramComponentName);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localResources == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localResources;
    }

    /**
     * Same contract, keyed by ApplicationInfo.
     */
    @Override
    public Resources getResourcesForApplication(ApplicationInfo paramApplicationInfo)
            throws PackageManager.NameNotFoundException {
        Resources localResources = null;
        try {
            localResources = this.delegate.getResourcesForApplication(paramApplicationInfo);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localResources == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localResources;
    }

    /**
     * Same contract, keyed by package name.
     */
    @Override
    public Resources getResourcesForApplication(String paramString)
            throws PackageManager.NameNotFoundException {
        Resources localResources = null;
        try {
            localResources = this.delegate.getResourcesForApplication(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localResources == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localResources;
    }

    /**
     * Null on failure, which looks the same as a null from the delegate.
     */
    @Override
    public String getInstallerPackageName(String paramString) {
        String str = null;
        try {
            str = this.delegate.getInstallerPackageName(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return str;
    }

    /**
     * Void and swallowing: a failure leaves no trace except the Logger call.
     */
    @Override
    public void addPackageToPreferred(String paramString) {
        try {
            this.delegate.addPackageToPreferred(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
    }

    /**
     * Same silent-failure behaviour as addPackageToPreferred.
     */
    @Override
    public void removePackageFromPreferred(String paramString) {
        try {
            this.delegate.removePackageFromPreferred(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
    }

    /**
     * Null on failure.
     */
    @Override
    public List<PackageInfo> getPreferredPackages(int paramInt) {
        List<PackageInfo> localList = null;
        try {
            localList = this.delegate.getPreferredPackages(paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localList;
    }

    /**
     * Failures are swallowed, so the caller cannot tell whether the preferred activity was
     * recorded.
     */
    @Override
    public void addPreferredActivity(IntentFilter paramIntentFilter, int paramInt, ComponentName[] paramArrayOfComponentName, ComponentName paramComponentName) {
        try {
            this.delegate.addPreferredActivity(paramIntentFilter, paramInt, paramArrayOfComponentName, paramComponentName);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
    }

    /**
     * Failures are swallowed, with no signal to the caller.
     */
    @Override
    public void clearPackagePreferredActivities(String paramString) {
        try {
            this.delegate.clearPackagePreferredActivities(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
    }

    /**
     * -9999 is negative and so cannot be a real count. Callers can test result < 0 to detect the
     * failure.
     */
    @Override
    public int getPreferredActivities(List<IntentFilter> paramList, List<ComponentName> paramList1, String paramString) {
        int i = -9999;
        try {
            i = this.delegate.getPreferredActivities(paramList, paramList1, paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return i;
    }

    /**
     * Swallows failures. After it returns, the component's state may or may not have changed, and
     * getComponentEnabledSetting is the way to check.
     */
    @Override
    public void setComponentEnabledSetting(ComponentName paramComponentName, int paramInt1, int paramInt2) {
        try {
            this.delegate.setComponentEnabledSetting(paramComponentName, paramInt1, paramInt2);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
    }

    /**
     * -9999 is outside the platform's COMPONENT_ENABLED_STATE_* constants, so a switch over those
     * constants falls to its default branch on failure.
     */
    @Override
    public int getComponentEnabledSetting(ComponentName paramComponentName) {
        int i = -9999;
        try {
            i = this.delegate.getComponentEnabledSetting(paramComponentName);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return i;
    }

    /**
     * Swallows every failure. Unlike getApplicationEnabledSetting, it does not rethrow
     * IllegalArgumentException.
     */
    @Override
    public void setApplicationEnabledSetting(String paramString, int paramInt1, int paramInt2) {
        try {
            this.delegate.setApplicationEnabledSetting(paramString, paramInt1, paramInt2);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
    }

    /**
     * IllegalArgumentException is rethrown, so an unknown package still surfaces as that
     * exception. Other failures give -9999.
     */
    @Override
    public int getApplicationEnabledSetting(String paramString) {
        int i = -9999;
        try {
            i = this.delegate.getApplicationEnabledSetting(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof IllegalArgumentException)) {
                throw ((IllegalArgumentException) localThrowable);
            }
        }
        return i;
    }

    /**
     * A failure reads as false, that is, as not being in safe mode.
     */
    @Override
    public boolean isSafeMode() {
        boolean bool = false;
        try {
            bool = this.delegate.isSafeMode();
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return bool;
    }

    /**
     * NameNotFoundException contract, applied to the activity logo.
     */
    @Override
    public Drawable getActivityLogo(ComponentName paramComponentName)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getActivityLogo(paramComponentName);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localDrawable == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localDrawable;
    }

    /**
     * Intent variant of getActivityLogo with the same contract.
     */
    @Override
    public Drawable getActivityLogo(Intent paramIntent)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getActivityLogo(paramIntent);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localDrawable == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localDrawable;
    }

    /**
     * Null on failure. A null here can also come from the delegate itself.
     */
    @Override
    public Drawable getApplicationLogo(ApplicationInfo paramApplicationInfo) {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getApplicationLogo(paramApplicationInfo);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
        return localDrawable;
    }

    /**
     * String overload with the NameNotFoundException contract.
     */
    @Override
    public Drawable getApplicationLogo(String paramString)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getApplicationLogo(paramString);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localDrawable == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localDrawable;
    }

    /**
     * Provider lookup with the non-null-or-NameNotFoundException contract.
     */
    @Override
    public ProviderInfo getProviderInfo(ComponentName paramComponentName, int paramInt)
            throws PackageManager.NameNotFoundException {
        ProviderInfo localProviderInfo = null;
        try {
            localProviderInfo = this.delegate.getProviderInfo(paramComponentName, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        if (localProviderInfo == null) {
            throw new PackageManager.NameNotFoundException();
        }
        return localProviderInfo;
    }



    /**
     * Not part of the PackageManager API: answers whether a package name resolves to an
     * ApplicationInfo. A null or empty name returns false without calling the delegate. The
     * delegate is called directly with flags 0, so an absent package is caught here quietly
     * instead of going through the logging override. Any other Throwable goes to
     * Logger.logThrowable and also gives false.
     */
    public boolean isPackageInstalled(String paramString) {

        boolean flag = false;

        if (!TextUtils.isEmpty(paramString)) {

            try {

                // A null ApplicationInfo counts as not installed, so flag stays false.
                if (this.delegate.getApplicationInfo(paramString, 0) != null) {
                    flag = true;
                }

            } catch (NameNotFoundException localNameNotFoundException) {
                /* 找不到则直接返回false */

            } catch (Throwable localThrowable) {
                Logger.logThrowable(localThrowable);
            }

        }
        return flag;
    }

    /**
     * Most methods from here on report failures through Logger.logThrowable, which takes no tag,
     * instead of logException with framework_kPM. Null on failure.
     */
    @Override
    public PackageInfo getPackageArchiveInfo(String paramString, int paramInt) {
        PackageInfo localPackageInfo = null;
        try {
            localPackageInfo = this.delegate.getPackageArchiveInfo(paramString, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
        return localPackageInfo;
    }

    /**
     * Void, so a failure is only reported to Logger.
     */
    @Override
    public void verifyPendingInstall(int paramInt1, int paramInt2) {
        try {
            this.delegate.verifyPendingInstall(paramInt1, paramInt2);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
    }

    /**
     * Unlike its neighbours, this one reports through the tagged logException call.
     */
    @Override
    public void extendVerificationTimeout(int paramInt1, int paramInt2, long paramLong) {
        try {
            this.delegate.extendVerificationTimeout(paramInt1, paramInt2, paramLong);
        } catch (Throwable localThrowable) {
            Logger.logException("framework_kPM", localThrowable);
        }
    }

    /**
     * Catches every Throwable, including a SecurityException, so the caller cannot tell whether
     * the installer name was changed.
     */
    @Override
    public void setInstallerPackageName(String paramString1, String paramString2) {
        try {
            this.delegate.setInstallerPackageName(paramString1, paramString2);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
    }

    /**
     * Null on failure.
     */
    @Override
    public Intent getLeanbackLaunchIntentForPackage(String paramString) {
        Intent localIntent = null;
        try {
            localIntent = this.delegate.getLeanbackLaunchIntentForPackage(paramString);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
        return localIntent;
    }

    /**
     * Differs from getActivityIcon and getActivityLogo. A NameNotFoundException is rethrown, but
     * other failures and a null from the delegate come back as a null Drawable rather than an
     * exception. Callers need both a catch and a null check.
     */
    @Override
    public Drawable getActivityBanner(ComponentName paramComponentName)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getActivityBanner(paramComponentName);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        return localDrawable;
    }

    /**
     * Same mixed contract as the ComponentName overload: the result is a NameNotFoundException or
     * a possibly null Drawable.
     */
    @Override
    public Drawable getActivityBanner(Intent paramIntent)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getActivityBanner(paramIntent);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        return localDrawable;
    }

    /**
     * Null on failure.
     */
    @Override
    public Drawable getApplicationBanner(ApplicationInfo paramApplicationInfo) {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getApplicationBanner(paramApplicationInfo);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
        return localDrawable;
    }

    /**
     * NameNotFoundException is rethrown. Any other failure returns null, with no step that turns
     * null into an exception.
     */
    @Override
    public Drawable getApplicationBanner(String paramString)
            throws PackageManager.NameNotFoundException {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getApplicationBanner(paramString);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
            if ((localThrowable instanceof PackageManager.NameNotFoundException)) {
                throw ((PackageManager.NameNotFoundException) localThrowable);
            }
        }
        return localDrawable;
    }

    /**
     * Null on failure, so a caller that passed in the original icon gets null back rather than the
     * unbadged icon.
     */
    @Override
    public Drawable getUserBadgedIcon(Drawable paramDrawable, UserHandle paramUserHandle) {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getUserBadgedIcon(paramDrawable, paramUserHandle);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
        return localDrawable;
    }

    /**
     * Null on failure. The Rect and density are passed through unchanged.
     */
    @Override
    public Drawable getUserBadgedDrawableForDensity(Drawable paramDrawable, UserHandle paramUserHandle, Rect paramRect, int paramInt) {
        Drawable localDrawable = null;
        try {
            localDrawable = this.delegate.getUserBadgedDrawableForDensity(paramDrawable, paramUserHandle, paramRect, paramInt);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
        return localDrawable;
    }

    /**
     * Null on failure, rather than the unbadged label that was passed in.
     */
    @Override
    public CharSequence getUserBadgedLabel(CharSequence paramCharSequence, UserHandle paramUserHandle) {
        CharSequence localCharSequence = null;
        try {
            localCharSequence = this.delegate.getUserBadgedLabel(paramCharSequence, paramUserHandle);
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
        return localCharSequence;
    }

    @Override
    @Nullable
    public PackageInstaller getPackageInstaller() {
        PackageInstaller localPackageInstaller = null;
        try {
            localPackageInstaller = this.delegate.getPackageInstaller();
        } catch (Throwable localThrowable) {
            Logger.logThrowable(localThrowable);
        }
        return localPackageInstaller;
    }

    // Abstract in the newer platform PackageManager: passed straight to the system package manager.
    @Override
    public android.content.pm.PackageInfo getPackageInfo(android.content.pm.VersionedPackage p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
        // There is no try/catch in this block. Exceptions from these overrides reach the caller
        // without being handed to Logger, and nothing is turned into NameNotFoundException or a
        // fallback value.
        return this.delegate.getPackageInfo(p0, p1);
    }

    @Override
    public android.content.pm.PackageInfo getPackageInfoAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
        // Per-user variant. Unlike getPackageInfo above, a null from the delegate is returned as
        // is.
        return this.delegate.getPackageInfoAsUser(p0, p1, p2);
    }

    @Override
    public android.content.Intent getCarLaunchIntentForPackage(java.lang.String p0) {
        // A null result or an exception from the delegate reaches the caller directly.
        return this.delegate.getCarLaunchIntentForPackage(p0);
    }

    @Override
    public int[] getPackageGids(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
        // Flags overload of getPackageGids. It lacks the one-argument overload's step that turns
        // null into an exception.
        return this.delegate.getPackageGids(p0, p1);
    }

    @Override
    public int getPackageUid(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
        // Returns the delegate's uid directly. There is no -9999 fallback here; a failure
        // propagates.
        return this.delegate.getPackageUid(p0, p1);
    }

    @Override
    public int getPackageUidAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.delegate.getPackageUidAsUser(p0, p1);
    }

    @Override
    public int getPackageUidAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.delegate.getPackageUidAsUser(p0, p1, p2);
    }

    @Override
    public boolean arePermissionsIndividuallyControlled() {
        // The boolean or any exception comes straight from the delegate.
        return this.delegate.arePermissionsIndividuallyControlled();
    }

    @Override
    public boolean isWirelessConsentModeEnabled() {
        return this.delegate.isWirelessConsentModeEnabled();
    }

    @Override
    public android.content.pm.ApplicationInfo getApplicationInfoAsUser(java.lang.String p0, int p1, int p2) throws android.content.pm.PackageManager.NameNotFoundException {
        // Per-user ApplicationInfo lookup, forwarded without logging.
        return this.delegate.getApplicationInfoAsUser(p0, p1, p2);
    }

    @Override
    public java.util.List<android.content.pm.PackageInfo> getInstalledPackagesAsUser(int p0, int p1) {
        // Per-user list with no fallback source and no non-null guarantee, unlike
        // getInstalledPackages.
        return this.delegate.getInstalledPackagesAsUser(p0, p1);
    }

    @Override
    public boolean isPermissionRevokedByPolicy(java.lang.String p0, java.lang.String p1) {
        return this.delegate.isPermissionRevokedByPolicy(p0, p1);
    }

    @Override
    public void grantRuntimePermission(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
        // A SecurityException or any other failure propagates to the caller.
        this.delegate.grantRuntimePermission(p0, p1, p2);
    }

    @Override
    public void revokeRuntimePermission(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
        this.delegate.revokeRuntimePermission(p0, p1, p2);
    }

    @Override
    public int getPermissionFlags(java.lang.String p0, java.lang.String p1, android.os.UserHandle p2) {
        // No -9999 fallback: the delegate's flags or its exception reach the caller.
        return this.delegate.getPermissionFlags(p0, p1, p2);
    }

    @Override
    public void updatePermissionFlags(java.lang.String p0, java.lang.String p1, int p2, int p3, android.os.UserHandle p4) {
        // Failures propagate, unlike the swallowing setters above.
        this.delegate.updatePermissionFlags(p0, p1, p2, p3, p4);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(java.lang.String p0) {
        return this.delegate.shouldShowRequestPermissionRationale(p0);
    }

    @Override
    public java.lang.String[] getNamesForUids(int[] p0) {
        // A null array comes straight from the delegate, unlike getNameForUid, which also turns
        // failures into null.
        return this.delegate.getNamesForUids(p0);
    }

    @Override
    public int getUidForSharedUser(java.lang.String p0) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.delegate.getUidForSharedUser(p0);
    }

    @Override
    public java.util.List<android.content.pm.ApplicationInfo> getInstalledApplicationsAsUser(int p0, int p1) {
        // Unlike getInstalledApplications, no list is pre-built here.
        return this.delegate.getInstalledApplicationsAsUser(p0, p1);
    }

    @Override
    public java.util.List<android.content.pm.InstantAppInfo> getInstantApps() {
        // Forwarded without catching.
        return this.delegate.getInstantApps();
    }

    @Override
    public android.graphics.drawable.Drawable getInstantAppIcon(java.lang.String p0) {
        return this.delegate.getInstantAppIcon(p0);
    }

    @Override
    public boolean isInstantApp() {
        return this.delegate.isInstantApp();
    }

    @Override
    public boolean isInstantApp(java.lang.String p0) {
        return this.delegate.isInstantApp(p0);
    }

    @Override
    public int getInstantAppCookieMaxBytes() {
        return this.delegate.getInstantAppCookieMaxBytes();
    }

    @Override
    public int getInstantAppCookieMaxSize() {
        return this.delegate.getInstantAppCookieMaxSize();
    }

    @Override
    public byte[] getInstantAppCookie() {
        // The cookie array comes straight from the delegate.
        return this.delegate.getInstantAppCookie();
    }

    @Override
    public void clearInstantAppCookie() {
        this.delegate.clearInstantAppCookie();
    }

    @Override
    public void updateInstantAppCookie(byte[] p0) {
        // Failures propagate to the caller.
        this.delegate.updateInstantAppCookie(p0);
    }

    @Override
    public boolean setInstantAppCookie(byte[] p0) {
        // The result and any exception come straight from the delegate.
        return this.delegate.setInstantAppCookie(p0);
    }

    @Override
    public java.util.List<android.content.pm.SharedLibraryInfo> getSharedLibraries(int p0) {
        // Forwarded without catching.
        return this.delegate.getSharedLibraries(p0);
    }

    @Override
    public java.util.List<android.content.pm.SharedLibraryInfo> getSharedLibrariesAsUser(int p0, int p1) {
        return this.delegate.getSharedLibrariesAsUser(p0, p1);
    }

    @Override
    public java.lang.String getServicesSystemSharedLibraryPackageName() {
        return this.delegate.getServicesSystemSharedLibraryPackageName();
    }

    @Override
    public java.lang.String getSharedSystemSharedLibraryPackageName() {
        return this.delegate.getSharedSystemSharedLibraryPackageName();
    }

    @Override
    public android.content.pm.ChangedPackages getChangedPackages(int p0) {
        return this.delegate.getChangedPackages(p0);
    }

    @Override
    public boolean hasSystemFeature(java.lang.String p0, int p1) {
        // Versioned feature check. A failure propagates instead of reading as false, as it does in
        // the one-argument overload.
        return this.delegate.hasSystemFeature(p0, p1);
    }

    @Override
    public android.content.pm.ResolveInfo resolveActivityAsUser(android.content.Intent p0, int p1, int p2) {
        // Per-user resolve. Exceptions propagate, unlike resolveActivity.
        return this.delegate.resolveActivityAsUser(p0, p1, p2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryIntentActivitiesAsUser(android.content.Intent p0, int p1, int p2) {
        // Per-user query. No empty-list default is applied here, unlike queryIntentActivities.
        return this.delegate.queryIntentActivitiesAsUser(p0, p1, p2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryBroadcastReceiversAsUser(android.content.Intent p0, int p1, int p2) {
        return this.delegate.queryBroadcastReceiversAsUser(p0, p1, p2);
    }

    @Override
    public android.content.pm.ResolveInfo resolveServiceAsUser(android.content.Intent p0, int p1, int p2) {
        return this.delegate.resolveServiceAsUser(p0, p1, p2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryIntentServicesAsUser(android.content.Intent p0, int p1, int p2) {
        return this.delegate.queryIntentServicesAsUser(p0, p1, p2);
    }

    @Override
    public java.util.List<android.content.pm.ResolveInfo> queryIntentContentProvidersAsUser(android.content.Intent p0, int p1, int p2) {
        return this.delegate.queryIntentContentProvidersAsUser(p0, p1, p2);
    }

    @Override
    public android.content.pm.ProviderInfo resolveContentProviderAsUser(java.lang.String p0, int p1, int p2) {
        return this.delegate.resolveContentProviderAsUser(p0, p1, p2);
    }

    @Override
    public android.graphics.drawable.Drawable getUserBadgeForDensity(android.os.UserHandle p0, int p1) {
        return this.delegate.getUserBadgeForDensity(p0, p1);
    }

    @Override
    public android.graphics.drawable.Drawable getUserBadgeForDensityNoBackground(android.os.UserHandle p0, int p1) {
        return this.delegate.getUserBadgeForDensityNoBackground(p0, p1);
    }

    @Override
    public android.content.res.Resources getResourcesForApplicationAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
        // NameNotFoundException comes straight from the delegate and is not logged.
        return this.delegate.getResourcesForApplicationAsUser(p0, p1);
    }

    @Override
    public int installExistingPackage(java.lang.String p0) throws android.content.pm.PackageManager.NameNotFoundException {
        // Forwarded. The declared NameNotFoundException passes through untouched.
        return this.delegate.installExistingPackage(p0);
    }

    @Override
    public int installExistingPackage(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.delegate.installExistingPackage(p0, p1);
    }

    @Override
    public int installExistingPackageAsUser(java.lang.String p0, int p1) throws android.content.pm.PackageManager.NameNotFoundException {
        return this.delegate.installExistingPackageAsUser(p0, p1);
    }

    @Override
    public void verifyIntentFilter(int p0, int p1, java.util.List<java.lang.String> p2) {
        // Failures propagate to the caller.
        this.delegate.verifyIntentFilter(p0, p1, p2);
    }

    @Override
    public int getIntentVerificationStatusAsUser(java.lang.String p0, int p1) {
        return this.delegate.getIntentVerificationStatusAsUser(p0, p1);
    }

    @Override
    public boolean updateIntentVerificationStatusAsUser(java.lang.String p0, int p1, int p2) {
        return this.delegate.updateIntentVerificationStatusAsUser(p0, p1, p2);
    }

    @Override
    public java.util.List<android.content.pm.IntentFilterVerificationInfo> getIntentFilterVerifications(java.lang.String p0) {
        return this.delegate.getIntentFilterVerifications(p0);
    }

    @Override
    public java.util.List<android.content.IntentFilter> getAllIntentFilters(java.lang.String p0) {
        return this.delegate.getAllIntentFilters(p0);
    }

    @Override
    public java.lang.String getDefaultBrowserPackageNameAsUser(int p0) {
        return this.delegate.getDefaultBrowserPackageNameAsUser(p0);
    }

    @Override
    public boolean setDefaultBrowserPackageNameAsUser(java.lang.String p0, int p1) {
        return this.delegate.setDefaultBrowserPackageNameAsUser(p0, p1);
    }

    @Override
    public void setUpdateAvailable(java.lang.String p0, boolean p1) {
        this.delegate.setUpdateAvailable(p0, p1);
    }

    @Override
    public void deletePackage(java.lang.String p0, android.content.pm.IPackageDeleteObserver p1, int p2) {
        // Package deletion is forwarded without catching.
        this.delegate.deletePackage(p0, p1, p2);
    }

    @Override
    public void deletePackageAsUser(java.lang.String p0, android.content.pm.IPackageDeleteObserver p1, int p2, int p3) {
        this.delegate.deletePackageAsUser(p0, p1, p2, p3);
    }

    @Override
    public void clearApplicationUserData(java.lang.String p0, android.content.pm.IPackageDataObserver p1) {
        // Forwarded, so any failure propagates.
        this.delegate.clearApplicationUserData(p0, p1);
    }

    @Override
    public void deleteApplicationCacheFiles(java.lang.String p0, android.content.pm.IPackageDataObserver p1) {
        this.delegate.deleteApplicationCacheFiles(p0, p1);
    }

    @Override
    public void deleteApplicationCacheFilesAsUser(java.lang.String p0, int p1, android.content.pm.IPackageDataObserver p2) {
        this.delegate.deleteApplicationCacheFilesAsUser(p0, p1, p2);
    }

    @Override
    public void freeStorageAndNotify(java.lang.String p0, long p1, android.content.pm.IPackageDataObserver p2) {
        // Forwarded without catching.
        this.delegate.freeStorageAndNotify(p0, p1, p2);
    }

    @Override
    public void freeStorage(java.lang.String p0, long p1, android.content.IntentSender p2) {
        this.delegate.freeStorage(p0, p1, p2);
    }

    @Override
    public void getPackageSizeInfoAsUser(java.lang.String p0, int p1, android.content.pm.IPackageStatsObserver p2) {
        this.delegate.getPackageSizeInfoAsUser(p0, p1, p2);
    }

    @Override
    public void replacePreferredActivity(android.content.IntentFilter p0, int p1, android.content.ComponentName[] p2, android.content.ComponentName p3) {
        // Unlike addPreferredActivity, failures here propagate.
        this.delegate.replacePreferredActivity(p0, p1, p2, p3);
    }

    @Override
    public android.content.ComponentName getHomeActivities(java.util.List<android.content.pm.ResolveInfo> p0) {
        // The result and any exception come straight from the delegate.
        return this.delegate.getHomeActivities(p0);
    }

    @Override
    public void flushPackageRestrictionsAsUser(int p0) {
        this.delegate.flushPackageRestrictionsAsUser(p0);
    }

    @Override
    public boolean setApplicationHiddenSettingAsUser(java.lang.String p0, boolean p1, android.os.UserHandle p2) {
        return this.delegate.setApplicationHiddenSettingAsUser(p0, p1, p2);
    }

    @Override
    public boolean getApplicationHiddenSettingAsUser(java.lang.String p0, android.os.UserHandle p1) {
        return this.delegate.getApplicationHiddenSettingAsUser(p0, p1);
    }

    @Override
    public void addOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener p0) {
        // Listener registration is forwarded without catching.
        this.delegate.addOnPermissionsChangeListener(p0);
    }

    @Override
    public void removeOnPermissionsChangeListener(android.content.pm.PackageManager.OnPermissionsChangedListener p0) {
        // Forwarded without catching.
        this.delegate.removeOnPermissionsChangeListener(p0);
    }

    @Override
    public android.content.pm.KeySet getKeySetByAlias(java.lang.String p0, java.lang.String p1) {
        return this.delegate.getKeySetByAlias(p0, p1);
    }

    @Override
    public android.content.pm.KeySet getSigningKeySet(java.lang.String p0) {
        return this.delegate.getSigningKeySet(p0);
    }

    @Override
    public boolean isSignedBy(java.lang.String p0, android.content.pm.KeySet p1) {
        // Forwarded; the boolean or any exception comes from the delegate.
        return this.delegate.isSignedBy(p0, p1);
    }

    @Override
    public boolean isSignedByExactly(java.lang.String p0, android.content.pm.KeySet p1) {
        return this.delegate.isSignedByExactly(p0, p1);
    }

    @Override
    public boolean isPackageSuspendedForUser(java.lang.String p0, int p1) {
        return this.delegate.isPackageSuspendedForUser(p0, p1);
    }

    @Override
    public void setApplicationCategoryHint(java.lang.String p0, int p1) {
        this.delegate.setApplicationCategoryHint(p0, p1);
    }

    @Override
    public int getMoveStatus(int p0) {
        // No -9999 fallback here; the delegate's status or its exception is returned.
        return this.delegate.getMoveStatus(p0);
    }

    @Override
    public void registerMoveCallback(android.content.pm.PackageManager.MoveCallback p0, android.os.Handler p1) {
        // The callback and Handler are passed through unchanged.
        this.delegate.registerMoveCallback(p0, p1);
    }

    @Override
    public void unregisterMoveCallback(android.content.pm.PackageManager.MoveCallback p0) {
        this.delegate.unregisterMoveCallback(p0);
    }

    @Override
    public int movePackage(java.lang.String p0, android.os.storage.VolumeInfo p1) {
        // Forwarded; the return value is the delegate's own.
        return this.delegate.movePackage(p0, p1);
    }

    @Override
    public android.os.storage.VolumeInfo getPackageCurrentVolume(android.content.pm.ApplicationInfo p0) {
        return this.delegate.getPackageCurrentVolume(p0);
    }

    @Override
    public java.util.List<android.os.storage.VolumeInfo> getPackageCandidateVolumes(android.content.pm.ApplicationInfo p0) {
        return this.delegate.getPackageCandidateVolumes(p0);
    }

    @Override
    public int movePrimaryStorage(android.os.storage.VolumeInfo p0) {
        return this.delegate.movePrimaryStorage(p0);
    }

    @Override
    public android.os.storage.VolumeInfo getPrimaryStorageCurrentVolume() {
        return this.delegate.getPrimaryStorageCurrentVolume();
    }

    @Override
    public java.util.List<android.os.storage.VolumeInfo> getPrimaryStorageCandidateVolumes() {
        return this.delegate.getPrimaryStorageCandidateVolumes();
    }

    @Override
    public android.content.pm.VerifierDeviceIdentity getVerifierDeviceIdentity() {
        return this.delegate.getVerifierDeviceIdentity();
    }

    @Override
    public boolean isUpgrade() {
        return this.delegate.isUpgrade();
    }

    @Override
    public void addCrossProfileIntentFilter(android.content.IntentFilter p0, int p1, int p2, int p3) {
        // Failures propagate to the caller.
        this.delegate.addCrossProfileIntentFilter(p0, p1, p2, p3);
    }

    @Override
    public void clearCrossProfileIntentFilters(int p0) {
        this.delegate.clearCrossProfileIntentFilters(p0);
    }

    @Override
    public android.graphics.drawable.Drawable loadItemIcon(android.content.pm.PackageItemInfo p0, android.content.pm.ApplicationInfo p1) {
        // Forwarded, so a null result or an exception reaches the caller.
        return this.delegate.loadItemIcon(p0, p1);
    }

    @Override
    public android.graphics.drawable.Drawable loadUnbadgedItemIcon(android.content.pm.PackageItemInfo p0, android.content.pm.ApplicationInfo p1) {
        return this.delegate.loadUnbadgedItemIcon(p0, p1);
    }

    @Override
    public boolean isPackageAvailable(java.lang.String p0) {
        // Forwarded without catching.
        return this.delegate.isPackageAvailable(p0);
    }

    @Override
    public int getInstallReason(java.lang.String p0, android.os.UserHandle p1) {
        return this.delegate.getInstallReason(p0, p1);
    }

    @Override
    public boolean canRequestPackageInstalls() {
        // Forwarded, so a failure propagates rather than reading as false.
        return this.delegate.canRequestPackageInstalls();
    }

    @Override
    public android.content.ComponentName getInstantAppResolverSettingsComponent() {
        return this.delegate.getInstantAppResolverSettingsComponent();
    }

    @Override
    public android.content.ComponentName getInstantAppInstallerComponent() {
        return this.delegate.getInstantAppInstallerComponent();
    }

    @Override
    public java.lang.String getInstantAppAndroidId(java.lang.String p0, android.os.UserHandle p1) {
        return this.delegate.getInstantAppAndroidId(p0, p1);
    }

    @Override
    public void registerDexModule(java.lang.String p0, android.content.pm.PackageManager.DexModuleRegisterCallback p1) {
        // Last of the forwarded overrides; as in the rest of this block, failures propagate.
        this.delegate.registerDexModule(p0, p1);
    }
}
