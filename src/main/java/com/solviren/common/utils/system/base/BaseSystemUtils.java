/*
 * An empty public class with no members or behavior.
 */
package com.solviren.common.utils.system.base;

public class BaseSystemUtils {
}
