/*
 * Reports only the network and business codes to an optional ReportCallback: true when both are 0,
 * false otherwise; the response body is not examined, and a null callback means nothing is
 * reported.
 */
package lanlalin.module.network.shark.report;

import com.qq.taf.jce.JceStruct;

import lanlalin.module.network.shark.base.ResponseListener;

class InfoCallback implements ResponseListener{

	final ReportClient client;
	final ReportCallback callback;
	
	InfoCallback(ReportClient client, ReportCallback callback){
		this.client = client;
		this.callback = callback;
	}
	
	@Override
	public void onResponse(int cmd, int seq, int returnCode, int subCode,
			JceStruct response) {
		if (callback == null){
			return;
		}
		if (returnCode == 0 && subCode == 0){
			callback.onResult(true);
		}else{
			callback.onResult(false);
		}
	}

}
