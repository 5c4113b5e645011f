/*
 * Subclasses BaseSystemUtils without adding or overriding any members.
 */
package com.valbetec.libwestudy.compat;

import com.solviren.common.utils.system.base.BaseSystemUtils;

public class SystemUtilsCompat extends BaseSystemUtils {
}
