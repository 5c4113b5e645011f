/*
 * Maps a feature reply to ReportCallback.onResult, true only when both codes and retCode are 0;
 * when no callback is set or the reply is not an SCFeature, nothing is reported.
 */
package lanlalin.module.network.shark.report;

import JceStruct.Feature.SCFeature;

import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.base.ResponseListener;

class FeatureCallback implements ResponseListener{
	
	ReportCallback callback;

	@Override
	public void onResponse(int cmd, int seq, int returnCode, int subCode,
			JceStruct response) {
		if (response instanceof SCFeature && callback != null){
			SCFeature r = (SCFeature) response;
			if (returnCode == 0 && subCode == 0 && r.retCode == 0){
				callback.onResult(true);
			}else{
				callback.onResult(false);
			}
		}
	}

}
