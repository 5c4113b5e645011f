/*
 * Reacts to the server's profile push: for profile id 4, command 1 turns profile reporting on and
 * starts an upload of the listener's report profile, command 2 turns it off, and anything else is
 * ignored.
 */
package lanlalin.module.network.shark.base;

import BELNONOR.L.CSReportProfile;
import BELNONOR.L.SCProfilePushCmd;

import com.lanlalin.module.network.shark.core.settings.SharkSettings;
import com.qq.taf.jce.JceStruct;

class ProfilePushHandler implements ResponseListener {

	final SharkClient client;
	
	ProfilePushHandler(SharkClient client){
		this.client = client;
	}
	
	@Override
	public void onResponse(int cmd, int seq, int returnCode, int subCode,
			JceStruct response) {
		if (response instanceof SCProfilePushCmd){
			SCProfilePushCmd r = (SCProfilePushCmd) response;
			if (r.profileID == 4){
				SharkListener callback = SharkSettings.getInstance().getListener();
				// With no listener registered in SharkSettings, the push is dropped.
				if (callback != null){
					if (r.profileCmd == 1){
						callback.setProfileEnabled(true);
						CSReportProfile profile = callback.getReportProfile();
						if (profile != null){
							new ProfileReportTask(this, profile).execute();
						}
					}else if (r.profileCmd == 2){
						callback.setProfileEnabled(false);
					}
				}
			}
		}
	}

}
