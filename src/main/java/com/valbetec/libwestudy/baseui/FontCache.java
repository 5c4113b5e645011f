/*
 * Supplies a Typeface for UI text: getTypeface asks loadTypeface and falls back to
 * Typeface.DEFAULT whenever it gets null. Only thin == 0 loads a font, the thin asset, which is
 * held through a WeakReference, so after garbage collection it is loaded from assets again.
 */
package com.valbetec.libwestudy.baseui;

import android.graphics.Typeface;

import com.solviren.common.app.MyApplication;

import java.lang.ref.WeakReference;

public class FontCache {

    private static WeakReference<Typeface> fontCache = null;

    public static Typeface getTypeface(int thin){

        Typeface typeface=loadTypeface(thin);

        if(typeface==null){
            typeface= Typeface.DEFAULT;
        }
        return typeface;
    }



    private static Typeface loadTypeface(int thin){
        Typeface typeface=null;
    	if (thin == 0){
            if(fontCache!=null){
                typeface = fontCache.get();

                if(typeface!=null){
                    return typeface;
                }
            }
    		try{
                typeface =Typeface.createFromAsset(MyApplication.getAppContext().getAssets(), "fonts/Roboto-Thin.ttf");
    		}catch(Exception e){}
    		if (typeface!=null){
                fontCache= new WeakReference<>(typeface);
    			return typeface;
    		}
    	}
    	return null;
    }

}
