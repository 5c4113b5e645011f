/*
 * Builds the feedback page address and opens it in FeedbackActivity. buildFeedbackUrl starts from
 * the server named by a system property, or a built-in default, and adds fixed product parameters.
 * It then appends device and app fields, and each one except the build number goes through
 * TextEncrypter first. launchFeedback puts that address and a type of "1" into the intent extras,
 * starts the activity and applies a slide animation. Any failure on the way is swallowed, so the
 * caller gets no sign that nothing opened.
 */
package com.valbetec.westudy.main.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.solviren.common.utils.system.DeviceInfo;
import com.solviren.common.utils.system.exception.GuidNotFoundException;
import com.valbetec.westudy.R;
import com.valbetec.westudy.appinfo.AppInfo;
import com.valbetec.westudy.main.ui.FeedbackActivity;

public class FeedbackHelper {
	/** system property naming the feedback page's server */
	public static final String KEY_SERVER = "feedback.server";
	public static final String DEFAULT_SERVER = "http://127.0.0.1:18650/feedback";

	public static void launchFeedback(Context context){
		 try {
	            Intent intent = new Intent(context, FeedbackActivity.class);
	            intent.putExtra("url",
	                    Uri.parse(buildFeedbackUrl(false)).toString());
	            intent.putExtra("type", "1");
	            // The Activity cast comes after startActivity, so a non-Activity context still
	            // opens the page; the ClassCastException that follows is caught, and only the
	            // animation is skipped.
	            context.startActivity(intent);
	            ((Activity)context).overridePendingTransition(R.anim.slide_right_in,
	                    R.anim.slide_right_out);
	        } catch (Throwable t) {
	        }
	}
	
    private static void appendValue(StringBuilder sb, TextEncrypter textEncrypter, String value) {
        appendEncodedValue(sb, textEncrypter, value, false);
    }
    
    private static void appendEncodedValue(StringBuilder sb, TextEncrypter textEncrypter, String value, boolean encrypt) {
    	String url = null;
        if (encrypt) {
            try {
                url = textEncrypter.encrypt(value);
            } catch (Throwable t) {
            }
        } else {
        	url = value;
        }
        // A failed or null encryption appends an empty string, which leaves the parameter name
        // with no value.
        sb.append(url == null ? "" : url);
    }
    
    public static String buildFeedbackUrl(boolean encrypt) throws GuidNotFoundException {

        TextEncrypter textEncrypter = new TextEncrypter();
        StringBuilder url = new StringBuilder();
        // Setting the feedback.server system property changes the host of every address built here
        // without touching this class.
        url.append(System.getProperty(KEY_SERVER, DEFAULT_SERVER)).append("/i?productId=63&language=kxt");
        url.append("&BuildBrand=");
        appendEncodedValue(url, textEncrypter, Build.BRAND, true);
        url.append("&BuildModel=");
        appendEncodedValue(url, textEncrypter, Build.MODEL, true);
        url.append("&Release=");
        appendEncodedValue(url, textEncrypter, String.valueOf(Build.VERSION.RELEASE), true);
        url.append("&VersionName=");
        appendEncodedValue(url, textEncrypter, getVersionDigits(), true);
        url.append("&Buildno=");
        appendValue(url, textEncrypter, String.valueOf(191));
        url.append("&imei=");
        appendEncodedValue(url, textEncrypter, AppInfo.getInstance().getDeviceId2(), true);
        url.append("&guid=");
        appendEncodedValue(url, textEncrypter, DeviceInfo.getGuid(null), true);
        url.append("&channel=");
        appendEncodedValue(url, textEncrypter, AppInfo.getInstance().getChannel(), true);
        url.append("&BuildID=");
        appendEncodedValue(url, textEncrypter, Build.ID, true);
        return url.toString();
    }
    
    private static String getVersionDigits() {
        String verName = "";
        try {
            String versionName = AppInfo.getInstance().getVersionName();
            int dot = versionName.lastIndexOf(".");
            StringBuffer temp = new StringBuffer();
            temp.append(versionName);
            // Removes only the last dot, so "3.2.1" becomes "3.21". A name with no dot gives index
            // -1, which throws, and a null name throws too; both end in the catch and return an
            // empty string.
            temp.deleteCharAt(dot);
            verName = temp.toString();
        } catch (Throwable t) {
        }
        return verName;
    }
}
