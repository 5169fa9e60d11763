/*
 * Loads shop data for MallActivity through two signed GET requests built the same way: a fresh key
 * from getAES, its encrypted form, a millisecond timestamp and a signature over method, route,
 * timestamp and every query parameter. loadMallModules sends no parameters and passes the parsed
 * MallBean list to populateTabs. loadMallUrl sends mallId and passes a single MallUrl to
 * handleMallUrl. Replies reach ObserverString subclasses on the main thread. These subclasses are
 * given the key and a weakly held activity, and they leave error and other-code handling to the
 * base class.
 */
package app.home.classify;

import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.bean.MallBean;
import cn.landanor.mobile.bean.MallUrl;
import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.home.MallActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MallPresenter extends BasePresenter {
	
	
	private MallActivity activity;
	private AppComponent component;
	
	public MallPresenter(MallActivity activity, AppComponent component) {
		this.activity = activity;
		this.component = component;
	}
	
	public void loadMallModules() {
		HashMap<String, Object> params = new HashMap<>();
		String aesKey = getAES();
		String aesKeyEncrypted = getEncrypt(aesKey);
		long nonce = System.currentTimeMillis();
		Map<String, Object> signParams = new HashMap<>();
		signParams.put("m", "GET");
		signParams.put("r", "/mobile/home/getMallModuleList");
		signParams.put("t", nonce);
		// Query parameters are merged into the signed map, so params must be complete before this
		// point; here it is empty and adds nothing.
		signParams.putAll(params);
		String sign = getHMACSHA256(signParams);
		Observable<String> ob = component.getSystemApiService().getMallModuleList(nonce, aesKeyEncrypted, sign, params);
		
		// The activity is wrapped in a WeakReference, so this observer does not keep it reachable;
		// the key is handed over so the reply can be read with it.
		ObserverString observer = new ObserverString(new WeakReference<IView>(activity), aesKey) {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
			}
			
			@Override
			public void onNextData(String data) {
				// The data must be a JSON array of MallBean objects to match this list type.
				List<MallBean> beans = new Gson().fromJson(data, new TypeToken<List<MallBean>>() {
				}.getType());
				getActivity(MallPresenter.this).populateTabs(beans);
			}
			
			@Override
			public void onOtherCode(BaseModel baseModel) {
				super.onOtherCode(baseModel);
			}
		};
		ob.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
	}
	
	public void loadMallUrl(String mallType) {
		Map<String, Object> params = new HashMap<>();
		// For a mallType of "2", the request sends mallId=2 and the signed map holds m, r, t and
		// mallId; a null mallType is kept as a null entry in both maps.
		params.put("mallId", mallType);
		
		String aesKey = getAES();
		String aesKeyEncrypted = getEncrypt(aesKey);
		long nonce = System.currentTimeMillis();
		Map<String, Object> signParams = new HashMap<>();
		signParams.put("m", "GET");
		signParams.put("r", "/mobile/home/getMallUrl");
		signParams.put("t", nonce);
		// Signing mallId along with the route and timestamp ties the signature to the exact mall
		// requested.
		signParams.putAll(params);
		String sign = getHMACSHA256(signParams);
		Observable<String> ob = component.getSystemApiService().getMallUrl(nonce, aesKeyEncrypted, sign, params);
		
		ObserverString observer = new ObserverString(new WeakReference<IView>(activity), aesKey) {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
			}
			
			@Override
			public void onNextData(String data) {
				// Unlike the modules call, this reply is a single JSON object rather than a list.
				MallUrl list = new Gson().fromJson(data, MallUrl.class);
				getActivity(MallPresenter.this).handleMallUrl(list);
			}
			
			@Override
			public void onOtherCode(BaseModel baseModel) {
				super.onOtherCode(baseModel);
			}
		};
		ob.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(observer);
	}
	
	public static MallActivity getActivity(MallPresenter presenter) {
		return presenter.activity;
	}
	
	

}
