/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.valbetec.westudy.network.update;

public interface UpdateMarker
{
}
