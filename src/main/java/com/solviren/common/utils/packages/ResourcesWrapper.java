/*
 * Resources subclass used as a lazily created singleton that answers every overridden lookup from
 * the Resources of KComSdk.getContext(), fetched again on each call. Each override forwards its
 * arguments, catches any Throwable, logs it with the tag "frameworkKResources" and returns a
 * fallback instead of throwing. Fallbacks are "" for most text and name lookups, null for arrays,
 * parsers, streams, drawables and getResourcePackageName, and 0 or false for numbers and flags;
 * void methods just return. The superclass receives a snapshot of the context's assets, metrics
 * and configuration at construction, which the overrides never read.
 */
package com.solviren.common.utils.packages;

import android.content.res.AssetFileDescriptor;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.InputStream;

import lanlalin.context.KComSdk;

/**
 * 转发到KComSdk上下文的Resources，出错时记录日志并返回默认值
 */
public class ResourcesWrapper extends Resources {

    /**
     * Volatile so the unlocked check in getInstance sees a fully constructed wrapper published by
     * another thread.
     */
    private static volatile ResourcesWrapper instance = null;

    /**
     * Double-checked locking: only the first caller to find instance null under the class lock
     * builds it, and KComSdk.getContext() must return a usable context at that moment or
     * construction throws.
     */
    public static ResourcesWrapper getInstance() {
        if (instance == null) {
            synchronized (ResourcesWrapper.class) {
                if (instance == null) {
                    instance = new ResourcesWrapper(KComSdk.getContext().getResources());
                }
            }
        }
        return instance;
    }

    /**
     * Returns the same singleton typed as plain Resources, for callers that need only the base
     * API.
     */
    public static Resources getResources() {
        return getInstance();
    }

    private ResourcesWrapper(Resources resources) {
        // The superclass is built from the context's Resources as they are now; later
        // configuration changes reach the overrides through getKomResources but not this snapshot.
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
    }

    /**
     * Fetched on every call, not cached, so each lookup goes to whatever Resources KComSdk.getContext()
     * returns at that moment.
     */
    private Resources getKomResources() {
        return KComSdk.getContext().getResources();
    }

    /**
     * A missing id or any other failure yields "", which Toaster.showToastNow skips as empty text.
     */
    @Override
    public CharSequence getText(int id) {
        CharSequence text = "";
        try {
            text = getKomResources().getText(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return text;
    }

    /**
     * The delegate picks the plural form for quantity from the current locale; failure yields ""
     * as in getText.
     */
    @Override
    public CharSequence getQuantityText(int id, int quantity) {
        CharSequence text = "";
        try {
            text = getKomResources().getQuantityText(id, quantity);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return text;
    }

    /**
     * Plain string lookup; failure yields "" as in getText.
     */
    @Override
    public String getString(int id) {
        String string = "";
        try {
            string = getKomResources().getString(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return string;
    }

    /**
     * Formatting errors, such as an argument of the wrong type, are thrown inside the delegate and
     * caught here, so a bad format call yields "" rather than an exception.
     */
    @Override
    public String getString(int id, Object... formatArgs) {
        String string = "";
        try {
            string = getKomResources().getString(id, formatArgs);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return string;
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) {
        String string = "";
        try {
            string = getKomResources().getQuantityString(id, quantity, formatArgs);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return string;
    }

    /**
     * Same fallback as the formatting overload above; without format arguments the plural text
     * comes back unformatted.
     */
    @Override
    public String getQuantityString(int id, int quantity) {
        String string = "";
        try {
            string = getKomResources().getQuantityString(id, quantity);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return string;
    }

    /**
     * The delegate itself returns def for an unknown id; only when it throws does this return "",
     * not def.
     */
    @Override
    public CharSequence getText(int id, CharSequence def) {
        CharSequence text = "";
        try {
            text = getKomResources().getText(id, def);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return text;
    }

    /**
     * Array getters return null on failure, unlike the text getters, so callers must check before
     * iterating.
     */
    @Override
    public CharSequence[] getTextArray(int id) {
        CharSequence[] seq = null;
        try {
            seq = getKomResources().getTextArray(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return seq;
    }

    @Override
    public String[] getStringArray(int id) {
        String[] strArr = null;
        try {
            strArr = getKomResources().getStringArray(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return strArr;
    }

    @Override
    public int[] getIntArray(int id) {
        int[] arr = null;
        try {
            arr = getKomResources().getIntArray(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return arr;
    }

    /**
     * The returned TypedArray belongs to the caller, who recycles it when done; null on failure.
     */
    @Override
    public TypedArray obtainTypedArray(int id) {
        TypedArray array = null;
        try {
            array = getKomResources().obtainTypedArray(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return array;
    }

    /**
     * Numeric getters fall back to 0, which callers cannot tell apart from a resource whose value
     * really is zero.
     */
    @Override
    public float getDimension(int id) {
        float dimension = 0;
        try {
            dimension = getKomResources().getDimension(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return dimension;
    }

    @Override
    public int getDimensionPixelOffset(int id) {
        int pixelOffset = 0;
        try {
            pixelOffset = getKomResources().getDimensionPixelOffset(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return pixelOffset;
    }

    /**
     * Unlike getDimensionPixelOffset, which truncates, the delegate rounds here and returns at
     * least 1 pixel for a nonzero size; failure still gives 0.
     */
    @Override
    public int getDimensionPixelSize(int id) {
        int pixelMaxSize = 0;
        try {
            pixelMaxSize = getKomResources().getDimensionPixelSize(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return pixelMaxSize;
    }

    /**
     * base scales plain fractions and pbase scales parent-relative ones (the "%p" suffix); both
     * pass through unchanged.
     */
    @Override
    public float getFraction(int id, int base, int pbase) {
        float fraction = 0;
        try {
            fraction = getKomResources().getFraction(id, base, pbase);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return fraction;
    }

    /**
     * Null on failure; a caller that passes the result straight to a view ends up with no drawable
     * rather than an exception.
     */
    @Override
    public Drawable getDrawable(int id) {
        Drawable drawable = null;
        try {
            drawable = getKomResources().getDrawable(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return drawable;
    }

    @Override
    public Movie getMovie(int id) {
        Movie movie = null;
        try {
            movie = getKomResources().getMovie(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return movie;
    }

    /**
     * The fallback 0 is the ARGB value 0x00000000, fully transparent black, so a failed lookup
     * draws nothing visible.
     */
    @Override
    public int getColor(int id) {
        int color = 0;
        try {
            color = getKomResources().getColor(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return color;
    }

    @Override
    public ColorStateList getColorStateList(int id) {
        ColorStateList csList = null;
        try {
            csList = getKomResources().getColorStateList(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return csList;
    }

    /**
     * false is the fallback, identical to a resource set to false.
     */
    @Override
    public boolean getBoolean(int id) {
        boolean b = false;
        try {
            b = getKomResources().getBoolean(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return b;
    }

    @Override
    public int getInteger(int id) {
        int val = 0;
        try {
            val = getKomResources().getInteger(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return val;
    }

    /**
     * Parser getters hand back an open XmlResourceParser that the caller closes; null on failure.
     */
    @Override
    public XmlResourceParser getLayout(int id) {
        XmlResourceParser parser = null;
        try {
            parser = getKomResources().getLayout(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return parser;
    }

    @Override
    public XmlResourceParser getAnimation(int id) {
        XmlResourceParser result = null;
        try {
            result = getKomResources().getAnimation(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    @Override
    public XmlResourceParser getXml(int id) {
        XmlResourceParser result = null;
        try {
            result = getKomResources().getXml(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    /**
     * The caller owns the returned stream and must close it; null on failure.
     */
    @Override
    public InputStream openRawResource(int id) {
        InputStream result = null;
        try {
            result = getKomResources().openRawResource(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    /**
     * The delegate fills value with the resource's data before opening the stream.
     */
    @Override
    public InputStream openRawResource(int id, TypedValue value) {
        InputStream result = null;
        try {
            result = getKomResources().openRawResource(id, value);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    /**
     * Null on failure, including any exception the delegate throws when the raw resource cannot be
     * opened as a descriptor.
     */
    @Override
    public AssetFileDescriptor openRawResourceFd(int id) {
        AssetFileDescriptor result = null;
        try {
            result = getKomResources().openRawResourceFd(id);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    /**
     * Void forwarders give no sign of failure: outValue is left as it was when the exception
     * occurred.
     */
    @Override
    public void getValue(int id, TypedValue outValue, boolean resolveRefs) {
        try {
            getKomResources().getValue(id, outValue, resolveRefs);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
    }

    @Override
    public void getValue(String name, TypedValue outValue, boolean resolveRefs) {
        try {
            getKomResources().getValue(name, outValue, resolveRefs);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
    }

    @Override
    public TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
        TypedArray result = null;
        try {
            result = getKomResources().obtainAttributes(set, attrs);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    /**
     * Updates the context's Resources only; the superclass snapshot taken in the constructor keeps
     * its original configuration.
     */
    @Override
    public void updateConfiguration(Configuration config, DisplayMetrics metrics) {
        try {
            getKomResources().updateConfiguration(config, metrics);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
    }

    /**
     * Returns the delegate's current metrics, not the snapshot handed to the superclass; null on
     * failure.
     */
    @Override
    public DisplayMetrics getDisplayMetrics() {
        DisplayMetrics result = null;
        try {
            result = getKomResources().getDisplayMetrics();
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    @Override
    public Configuration getConfiguration() {
        Configuration result = null;
        try {
            result = getKomResources().getConfiguration();
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    /**
     * 0 on failure matches the delegate's own result for a name it cannot find, so both cases look
     * the same to callers.
     */
    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        int result = 0;
        try {
            result = getKomResources().getIdentifier(name, defType, defPackage);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    @Override
    public String getResourceName(int resid) {
        String result = "";
        try {
            result = getKomResources().getResourceName(resid);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    /**
     * Falls back to null, while the other resource-name getters here fall back to "".
     */
    @Override
    public String getResourcePackageName(int resid) {
        String result = null;
        try {
            result = getKomResources().getResourcePackageName(resid);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    @Override
    public String getResourceTypeName(int resid) {
        String result = "";
        try {
            result = getKomResources().getResourceTypeName(resid);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    @Override
    public String getResourceEntryName(int resid) {
        String result = "";
        try {
            result = getKomResources().getResourceEntryName(resid);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
        return result;
    }

    /**
     * Entries parsed before a failure may already sit in outBundle when the exception is logged.
     */
    @Override
    public void parseBundleExtras(XmlResourceParser parser, Bundle outBundle) {
        try {
            getKomResources().parseBundleExtras(parser, outBundle);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
    }

    @Override
    public void parseBundleExtra(String tagName, AttributeSet attrs, Bundle outBundle) {
        try {
            getKomResources().parseBundleExtra(tagName, attrs, outBundle);
        } catch (Throwable t) {
            Logger.logError("frameworkKResources", t);
        }
    }

}
