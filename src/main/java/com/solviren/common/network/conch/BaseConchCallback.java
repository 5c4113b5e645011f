package com.solviren.common.network.conch;

import lanlalin.module.network.shark.conch.api.ConchConfigStore;

/**
 * 应用提供给云指令模块的配置与处理回调的基类
 */
public abstract class BaseConchCallback implements ConchConfigStore {
}
