/*
 * Loads three paged product lists for ClearanceGoodCDFragment: clearance goods, popular items and
 * brand discounts. Each method moves the shared page counter, builds query params, signs them with
 * getAES, getEncrypt and getHMACSHA256 from BasePresenter, and calls the system API on the io
 * scheduler. Results come back on the Android main thread, where the body is decoded with the same
 * getAES value and parsed by Gson into a typed list for the fragment. An empty decoded body or a
 * stream error sends the fragment to its no-network state.
 */
package cn.landanor.mobile.ui.home.recommend.presenter;

import cn.landanor.mobile.model.home.recommend.BrandDiscount;
import cn.landanor.mobile.model.home.recommend.Clearancce;
import cn.landanor.mobile.model.home.recommend.TodayForcedList;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.home.recommend.ClearanceGoodCDFragment;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClearanceGoodCDPresenter extends BasePresenter {

	private ClearanceGoodCDFragment fragment;
	private AppComponent appComponent;
	/**
	 * One counter shared by all three loaders, so calling getPopular after getClearancce continues
	 * from the page getClearancce left, not from 0.
	 */
	private int nowPage = 0;

	public ClearanceGoodCDPresenter(ClearanceGoodCDFragment fragment, AppComponent appComponent) {
		this.fragment = fragment;
		this.appComponent = appComponent;
	}

	/**
	 * 获取清仓商品
	 */
	public void getClearancce(String cid, boolean isRefresh, int page) {
		// A refresh resets to page 0; otherwise page is added to the counter, e.g. after a
		// refresh, two calls with page=1 request pageNum 1 and then 2.
		if (isRefresh) {
			nowPage = 0;
		} else {
			nowPage += page;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("cid", cid);
		params.put("pageNum", nowPage);
		// pageNum goes in as an int while pageSize is the string "10"; both end up in the signed
		// map below.
		params.put("pageSize", "10");
		// content is kept because the response is decoded with it in onNext; aesKey is the value
		// sent with the request.
		final String content = getAES();
		final String aesKey = getEncrypt(content);
		final long t = System.currentTimeMillis();
		// The signature covers the method, the route, the timestamp and every query param, so any
		// param added to params after this point would not be signed.
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("m", "GET");
		headerMap.put("r", "/mobile/home/getClearancce");
		headerMap.put("t", t);
		headerMap.putAll(params);
		String hmac = getHMACSHA256(headerMap);

		// Network work runs on Schedulers.io() and callbacks on the main thread, so the fragment
		// can be updated directly in onNext.
		appComponent.getSystemApiService().getClearancce(t, aesKey, hmac, params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String value) {
						// getAnalysis gets the raw response plus the content from this request to
						// produce the body string.
						String body = JsonUtils.getInstance(fragment.getContext()).getAnalysis(value, content);
						// An empty body is treated like a failed request and no list is passed on.
						if (!body.isEmpty()) {
							Type type = new TypeToken<List<Clearancce>>() {
							}.getType();
							List<Clearancce> mList = new Gson().fromJson(body, type);
							// isRefresh is passed through unchanged with the parsed list.
							fragment.setClearancce(mList, isRefresh);
						} else {
							fragment.setNoNetwork();
						}
					}

					@Override
					public void onError(Throwable e) {
						// Any stream error goes to the fragment's setNonetwork with no retry and
						// no change to nowPage.
						fragment.setNonetwork();
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 获取大家都在买
	 */
	public void getPopular(String cid, boolean isRefresh, int page) {
		// Moves the same nowPage counter as getClearancce and getBrandDiscount.
		if (isRefresh) {
			nowPage = 0;
		} else {
			nowPage += page;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("cid", cid);
		params.put("pageNum", nowPage);
		params.put("pageSize", "10");
		final String content = getAES();
		final String aesKey = getEncrypt(content);
		final long t = System.currentTimeMillis();
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("m", "GET");
		// Only the route differs from getClearancce, so the signature stays tied to this endpoint.
		headerMap.put("r", "/mobile/home/getPopular");
		headerMap.put("t", t);
		headerMap.putAll(params);
		String hmac = getHMACSHA256(headerMap);

		appComponent.getSystemApiService().getPopular(t, aesKey, hmac, params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String value) {
						String body = JsonUtils.getInstance(fragment.getContext()).getAnalysis(value, content);
						if (!body.isEmpty()) {
							Type type = new TypeToken<List<TodayForcedList>>() {
							}.getType();
							List<TodayForcedList> mList = new Gson().fromJson(body, type);
							// The list is parsed as TodayForcedList entries and passed to
							// setRecommend with isRefresh.
							fragment.setRecommend(mList, isRefresh);
						} else {
							fragment.setNoNetwork();
						}
					}

					@Override
					public void onError(Throwable e) {
						// Errors and empty bodies both end in setNoNetwork.
						fragment.setNoNetwork();
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * 获取品牌优惠
	 */
	public void getBrandDiscount(String cid, boolean isRefresh, int page) {
		// Shares nowPage with the other two loaders; a refresh here also resets paging for them.
		if (isRefresh) {
			nowPage = 0;
		} else {
			nowPage += page;
		}
		Map<String, Object> params = new HashMap<>();
		params.put("cid", cid);
		params.put("pageNum", nowPage);
		params.put("pageSize", "10");
		final String content = getAES();
		final String aesKey = getEncrypt(content);
		final long t = System.currentTimeMillis();
		Map<String, Object> headerMap = new HashMap<>();
		headerMap.put("m", "GET");
		// Route for brand discounts; params and signing are the same as in the other loaders.
		headerMap.put("r", "/mobile/home/getBrandDiscount");
		headerMap.put("t", t);
		headerMap.putAll(params);
		String hmac = getHMACSHA256(headerMap);

		appComponent.getSystemApiService().getBrandDiscount(t, aesKey, hmac, params)
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<String>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(String value) {
						String body = JsonUtils.getInstance(fragment.getContext()).getAnalysis(value, content);
						if (!body.isEmpty()) {
							Type type = new TypeToken<List<BrandDiscount>>() {
							}.getType();
							List<BrandDiscount> mList = new Gson().fromJson(body, type);
							// Parsed BrandDiscount entries go to setBrandDiscount together with
							// isRefresh.
							fragment.setBrandDiscount(mList, isRefresh);
						} else {
							fragment.setNoNetwork();
						}
					}

					@Override
					public void onError(Throwable e) {
						fragment.setNoNetwork();
					}

					@Override
					public void onComplete() {

					}
				});
	}
}
