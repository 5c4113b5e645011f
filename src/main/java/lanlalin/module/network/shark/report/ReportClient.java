package lanlalin.module.network.shark.report;

import JceStruct.Feature.CSFeature;
import JceStruct.Feature.FeatureInfo;
import JceStruct.Feature.OtherInfo;
import JceStruct.Feature.SCFeature;
import JceStruct.MMGRReport.CSReportInfo;

import BELNONOR.L.CSReportProfile;
import BELNONOR.L.SCReportProfile;

import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.common.lib.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import lanlalin.module.network.shark.base.SharkClient;

/**
 * 特征、信息、用户画像 上传 Report
 * 
 *
 */
public class ReportClient {
	
	ReportClient(){}
	
	/**
	 * Lazy holder idiom: the instance is built when ReportClientHolder is first touched.
	 */
	public static ReportClient getInstance(){
		return ReportClientHolder.instance;
	}
	
	/**
	 * 上传特征集，需要外部引用处理异步 
	 * @param features 特征列表
	 * @return 是否上传成功
	 */
	@WorkerThread
	public boolean reportFeatures(@NonNull List<FeatureInfo> features){
		return reportFeaturesWithInfo(features, null);
	}
	
	/**
	 * 上传特征集（第二产品），需要外部引用处理异步
	 * @param features 特征列表
	 * @param otherInfo 第二产品信息
	 * @return 是否上传成功
	 */
	@WorkerThread
	public boolean reportFeaturesWithInfo(@NonNull List<FeatureInfo> features, OtherInfo otherInfo){
		// Blocks the caller for up to 30 s. An empty list returns false without sending anything.
		boolean result = false;
		
		if (!CollectionUtil.isEmpty(features)){
			CSFeature request = new CSFeature();
			// Copies the list, so later changes by the caller do not reach the request.
			request.vecFeature = new ArrayList<FeatureInfo>(features);
			request.secondProduct = otherInfo;
			SCFeature response = new SCFeature();
			
			final AtomicBoolean atomicResult = new AtomicBoolean(false);
			final Object obj = new Object();
			
			// The flag is read whether the wait ends by notify, by the 30000 ms timeout or by
			// interrupt. The request is sent while the lock is held, so a reply on the shark worker
			// thread cannot notify before the wait starts.
			synchronized (obj) {
				SharkClient.getInstance().sendRequestWithReply(3651, request, response, new FeatureWaiter(this, atomicResult, obj));
				try{
					obj.wait(30000);
				}catch(InterruptedException ignored){
					Thread.currentThread().interrupt();
				}
			}
			
			result = atomicResult.get();
		}
		
		return result;
	}
	
	/**
	 * 上传用户画像数据，需要外部引用处理异步
	 * @param profile 画像数据
	 * @return 是否上传成功
	 */
	public boolean reportProfile(@NonNull CSReportProfile profile){
		// Also blocks for up to 30 s, although it is not marked @WorkerThread. A null profile
		// returns false without sending.
		boolean result = false;
		
		if (profile != null){
			SCReportProfile response = new SCReportProfile();
			final AtomicBoolean atomicResult = new AtomicBoolean(false);
			final Object obj = new Object();
			
			synchronized (obj) {
				SharkClient.getInstance().sendRequestWithReply(1053, profile, response, new ProfileWaiter(this, atomicResult, obj));
				try{
					obj.wait(30000);
				}catch(InterruptedException ignored){
					Thread.currentThread().interrupt();
				}
			}
			
			result = atomicResult.get();
		}
		
		return result;
	}
	
	/**
	 * 上传信息，外部需要自己处理重试逻辑
	 * @param reportInfo 信息
	 * @param callback 返回处理
	 */
	public void reportInfo(@NonNull CSReportInfo reportInfo, ReportCallback callback){
		// Does not block. No reply struct is given, so success rests only on the two codes. A null
		// callback is allowed.
		SharkClient.getInstance().sendRequestWithReply(4060, reportInfo, null, new InfoCallback(this, callback));
	}
}
