/*
 * Builds the hot-word list from a cloud list and caches it behind a weak reference. After the
 * garbage collector clears the list, the next call rebuilds it. A lock-free read serves the cached
 * list, and only a miss enters the class lock and repeats the check.
 */
package com.valbetec.libdata.studyengine.utils;

import BELNONOR.CommElementInfo;
import BELNONOR.CommList;

import com.valbetec.libwestudy.network.cloudlist.CloudListManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CachedHotWords {

    /**
     * Volatile, so a reference written inside the lock is seen by threads reading outside it.
     */
    private static volatile Reference<List<HotWordsInfo>> cachedWords;

    public static List<HotWordsInfo> loadHotWords(){

        List<HotWordsInfo> mLstHotWords = null;

        //先获取弱引用。
        if (cachedWords != null) {
            mLstHotWords = cachedWords.get();
            if (mLstHotWords != null) {
                return mLstHotWords;
            }
        }

        //双重校验
        synchronized (CachedHotWords.class) {
            //再次获取弱引用。
            if (cachedWords != null) {
                mLstHotWords = cachedWords.get();
                if (mLstHotWords != null) {
                    return mLstHotWords;
                }
            }

            // cloud list id of the hot words
            CommList CommList2list = CloudListManager.getInstance().getCommList(40577);
            // If the cloud list or its vector is null, the method returns null and caches nothing,
            // so the next call tries again.
            if(CommList2list != null && CommList2list.vctCommList != null){
                mLstHotWords = new ArrayList<>();
                for (CommElementInfo elementInfo : CommList2list.vctCommList) {
                    try {
                        // An entry whose data1 is null or not numeric throws here, and the catch
                        // skips it without dropping the rest of the list.
                        int type = Integer.parseInt(elementInfo.data1.trim());
                        String word = elementInfo.data2;
                        String other = elementInfo.data3 ;
                        mLstHotWords.add(new HotWordsInfo(type, word, other));
                    } catch (Throwable e) {
                    }
                }

                //赋值成弱引用。
                cachedWords = new WeakReference<>(mLstHotWords);
            }
        }

        // This is the same list held by the weak reference, so a caller that keeps it also keeps
        // the cache alive.
        return mLstHotWords;
    }
}
