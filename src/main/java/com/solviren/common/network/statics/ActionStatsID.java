package com.solviren.common.network.statics;

/**
 * 统计功能号所在的接口
 */
public interface ActionStatsID {
}
