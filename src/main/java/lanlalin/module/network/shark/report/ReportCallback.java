package lanlalin.module.network.shark.report;

/**
 * 针对 Report 系列接口回调
 * 
 *
 */
public interface ReportCallback {
	/**
	 * True only when every error code in the reply is zero.
	 */
	void onResult(boolean success);
}
