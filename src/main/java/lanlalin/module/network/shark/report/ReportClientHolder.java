/*
 * Holds the ReportClient singleton, which the JVM creates on the first getInstance call.
 */
package lanlalin.module.network.shark.report;

class ReportClientHolder {
	static final ReportClient instance = new ReportClient();
}
