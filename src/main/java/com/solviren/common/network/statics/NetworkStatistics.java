/*
 * Empty marker interface with no methods of its own.
 */
package com.solviren.common.network.statics;

public interface NetworkStatistics {
}
