package com.valbetec.libwestudy.housing;

import com.solviren.common.framework.service.BaseService;

/**
 * 主进程启动时由 ProcessService 拉起的常驻组件
 */
public class HousingService extends BaseService {
}
