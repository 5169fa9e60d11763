/*
 * Fetches the banner and the category list for ClearanceGoodActivity. Each method signs its query
 * with getAES, getEncrypt and getHMACSHA256 from BasePresenter, runs the API call on the io
 * scheduler and handles the result on the main thread. There the body is decoded with the same
 * getAES value and parsed by Gson. The two calls do not depend on each other and share no state
 * beyond the activity and AppComponent.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.Classify;
import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClearanceGoodPresenter extends BasePresenter {

	private ClearanceGoodActivity activity;
	private AppComponent appComponent;

	public ClearanceGoodPresenter(ClearanceGoodActivity activity, AppComponent appComponent) {
		this.activity = activity;
		this.appComponent = appComponent;
	}

	/**
	 * 获取轮播图
	 */
	public void getBanner(String bannerType) {
		// bannerType is the only query param and is signed together with method, route and
		// timestamp.
		final Map<String, Object> params = new HashMap<>();
		params.put("bannerType",bannerType);
		final String AES = getAES();
		final String aesKey = getEncrypt(AES);
		final long t = System.currentTimeMillis();
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("m", "GET");
		// Uses the community banner route, the same one CommunityPresenter calls.
		headerMap.put("r", "/mobile/community/getBanner");
		headerMap.put("t", t);
		headerMap.putAll(params);
		String hmac = getHMACSHA256(headerMap);
		// The request runs on Schedulers.io() and results come back on the main thread, so
		// initBanner touches the UI directly.
		appComponent.getSystemApiService().getBanner(t, aesKey, hmac, params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String value) {
						// AES from this request is needed to decode the response body.
						String body = JsonUtils.getInstance(activity).getAnalysis(value, AES);
						if (!body.isEmpty()) {
							Type type = new TypeToken<List<DialogEntity>>() {
							}.getType();
							List<DialogEntity> mList = new Gson().fromJson(body, type);
							// initBanner gets a list only when it has at least one entry; an empty
							// body, a null parse or an empty list all become initBanner(null).
							if (null != mList && mList.size() > 0) {
								activity.initBanner(mList);
							} else {
								activity.initBanner(null);
							}
						} else {
							activity.initBanner(null);
						}
					}

					@Override
					public void onError(Throwable e) {
						// Errors are only reported to MobclickAgent; initBanner is not called, so
						// the banner keeps whatever state it had.
						MobclickAgent.reportError(activity, e);
					}

					@Override
					public void onComplete() {

					}
				});
	}



	/**
	 * 获取分类
	 */
	public void getClassify() {
		final Map<String, Object> params = new HashMap<>();
		// The classify type is fixed to "clearance", so this method takes no arguments.
		params.put("classifyType", "clearance");
		final String AES = getAES();
		final String aesKey = getEncrypt(AES);
		final long t = System.currentTimeMillis();
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("m", "GET");
		headerMap.put("r", "/mobile/home/getClassify");
		headerMap.put("t", t);
		headerMap.putAll(params);
		String hmac = getHMACSHA256(headerMap);
		appComponent.getSystemApiService().getClassify(t, aesKey, hmac, params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String value) {
						String body = JsonUtils.getInstance(activity).getAnalysis(value, AES);
						// With an empty body nothing is called, so the categories stay unchanged;
						// a null parse result is passed to initCategories as is.
						if (!body.isEmpty()) {
							Type type = new TypeToken<List<Classify>>() {
							}.getType();
							List<Classify> mList = new Gson().fromJson(body, type);
							activity.initCategories(mList);
						}
					}

					@Override
					public void onError(Throwable e) {
						// Failures are only reported; the activity gets no callback.
						MobclickAgent.reportError(activity, e);
					}

					@Override
					public void onComplete() {

					}
				});
	}

}
