/*
 * Background task that uploads one profile through ReportClient; the blocking upload's success
 * flag is discarded, so a failure is not retried here.
 */
package lanlalin.module.network.shark.base;

import BELNONOR.L.CSReportProfile;

import lanlalin.module.network.shark.report.ReportClient;
import lanlalin.task.BaseTask;

class ProfileReportTask extends BaseTask {
	
	final ProfilePushHandler handler;
	final CSReportProfile profile;
	
	ProfileReportTask(ProfilePushHandler handler, CSReportProfile profile){
		this.handler = handler;
		this.profile = profile;
	}

	@Override
	public void run() {
		ReportClient.getInstance().reportProfile(profile);
	}
	
}
