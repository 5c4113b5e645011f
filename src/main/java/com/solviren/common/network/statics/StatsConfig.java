/*
 * Each getter returns a raw int array for one group.
 */
package com.solviren.common.network.statics;

/**
 * 一个统计模块的各组功能号
 */
public interface StatsConfig<T> {
    int[] getPrimaryIdList();

    int[] getSecondaryIdList();

    int[] getImmediateIdList();
}
