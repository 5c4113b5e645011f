/*
 * Plain mutable fields with defaults, set directly before they are used.
 */
package com.solviren.common.utils.ui;

/**
 * ImageLoader 的参数：队列容量、是否缓存、缓存大小
 */
public class ImageOptions {
    public int capacity = 10;
    public boolean useCache = false;
    public int cacheSize = 0;
}
