package com.valbetec.westudy.detect;

import com.solviren.common.framework.service.BaseService;

/**
 * :service 进程启动后拉起的签名检测组件
 */
public class SignDetectService extends BaseService {
}
