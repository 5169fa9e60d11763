/*
 * Loads the banner background and then the community activity list for CommunityActivity.
 * getBanner calls getCommunityActivism after it either succeeds or fails, so a single getBanner
 * call starts both requests, one after the other. Each request is signed with getAES, getEncrypt
 * and getHMACSHA256 from BasePresenter, runs on the io scheduler, and is decoded on the main
 * thread with its own getAES value before Gson parses a list of DialogEntity.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.DialogEntity;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.CommunityActivity;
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

public class CommunityPresenter extends BasePresenter {

	private CommunityActivity activity;
	private AppComponent appComponent;

	public CommunityPresenter(CommunityActivity activity, AppComponent appComponent) {
		this.activity = activity;
		this.appComponent = appComponent;
	}

	/**
	 * 获取轮播图
	 */
	public void getBanner(String bannerType) {
		final Map<String, Object> params = new HashMap<>();
		// bannerType is the only query param and is included in the signed map.
		params.put("bannerType",bannerType);
		final String AES = getAES();
		final String aesKey = getEncrypt(AES);
		final long t = System.currentTimeMillis();
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("m", "GET");
		headerMap.put("r", "/mobile/community/getBanner");
		headerMap.put("t", t);
		headerMap.putAll(params);
		String hmac = getHMACSHA256(headerMap);
		appComponent.getSystemApiService().getBanner(t, aesKey, hmac, params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String value) {
						// The response is decoded with the AES value made for this request.
						String body = JsonUtils.getInstance(activity).getAnalysis(value, AES);
						if (!body.isEmpty()) {
							Type type = new TypeToken<List<DialogEntity>>() {
							}.getType();
							List<DialogEntity> mList = new Gson().fromJson(body, type);
							// applyBackground receives a list only when it has at least one entry;
							// an empty body, a null parse or an empty list all give
							// applyBackground(null).
							if (null != mList && mList.size() > 0) {
								activity.applyBackground(mList);
							} else {
								activity.applyBackground(null);
							}
						} else {
							activity.applyBackground(null);
						}
						// Chained here so the community list loads only after the banner reply has
						// been handled.
						getCommunityActivism();
					}

					@Override
					public void onError(Throwable e) {
						MobclickAgent.reportError(activity, e);
						// Also chained on error, so a failed banner still starts the community
						// list request.
						getCommunityActivism();
					}

					@Override
					public void onComplete() {

					}
				});
	}


	/**
	 * 获取 社区活动
	 */
	public void getCommunityActivism() {
		// No query params are sent, so the signature covers only method, route and timestamp.
		final HashMap<String, Object> params = new HashMap<>();
		final String AES = getAES();
		final String aesKey = getEncrypt(AES);
		final long t = System.currentTimeMillis();
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("m", "GET");
		headerMap.put("r", "/mobile/community/getCommunityActivism");
		headerMap.put("t", t);
		headerMap.putAll(params);
		String hmac = getHMACSHA256(headerMap);
		appComponent.getSystemApiService().getCommunityActivism(t, aesKey, hmac, params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String value) {
						String body = JsonUtils.getInstance(activity).getAnalysis(value, AES);
						// The status is read from the same raw value and AES as the body.
						int statu = JsonUtils.getInstance(activity).getStatu(value, AES);
						// Both a non-empty body and status 200 are needed; otherwise
						// setCommunityList is not called, and the activity's list stays unchanged.
						if (!body.isEmpty() && statu == 200) {
							Type type = new TypeToken<List<DialogEntity>>() {
							}.getType();
							List<DialogEntity> mList = new Gson().fromJson(body, type);
							// A null or empty parse result becomes setCommunityList(null).
							if (null != mList && mList.size() > 0) {
								activity.setCommunityList(mList);
							} else {
								activity.setCommunityList(null);
							}
						}
					}

					@Override
					public void onError(Throwable e) {
						// Errors are reported to MobclickAgent only; nothing is retried and no
						// further request is chained.
						MobclickAgent.reportError(activity, e);
					}

					@Override
					public void onComplete() {

					}
				});
	}


}
