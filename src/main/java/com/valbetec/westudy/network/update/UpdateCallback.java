/*
 * Receives the start, error and result events of an update check.
 */
package com.valbetec.westudy.network.update;

public interface UpdateCallback
{

	public void onCheckStart();

	public void onCheckError(int i);

	public void onCheckResult(CheckResult checkresult);

}
