/*
 * Backs the red-envelope screen by building signed, encrypted GET requests and turning the decoded
 * replies into calls on the held activity. Each method puts its query values in a map and makes a
 * new key with getAES, which getEncrypt turns into the params value. It then signs method, route,
 * timestamp and the query with getHMACSHA256 before calling the system API service. Work runs on
 * the IO scheduler and replies arrive on the Android main thread, where Gson parses them. Only the
 * exchange listing uses the shared paging cursor nowPage, while the other calls show a progress
 * dialog first and cancel it in onFinish.
 */
package cn.landanor.mobile.ui.belribex.presenter;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.personal.RedBagHelpDetailModel;
import cn.landanor.mobile.model.personal.RedBagHelpModel;
import cn.landanor.mobile.model.personal.RedBagItemModel;
import cn.landanor.mobile.model.personal.RedBagModel;
import cn.landanor.mobile.model.personal.RedBagTred;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedBagActivityPresenter extends BasePresenter {
    private RedBagActivity activity;
    private AppComponent appComponent;
    /**
     * Offset sent as pageNum by getExchangeRedEnvelopes; with countPage 20 it goes 0, 20, 40 over
     * two load-more calls and back to 0 on a pull refresh.
     */
    private int nowPage = 0;

    public RedBagActivityPresenter(RedBagActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取兑换红包数据
     */
    public void getExchangeRedEnvelopes(boolean pullRefresh, int countPage, String reType) {
        if (pullRefresh) {
            nowPage = 0;
        } else {
            nowPage += countPage;
        }
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", nowPage);
        paramsMap.put("pageSize", 20);
        paramsMap.put("redEnvelopesStatus", reType);
        // A new key is made for each request and captured by the observer, so the reply is decoded
        // with the same key that was sent.
        final String AES_CODE = getAES();
        String params = getEncrypt(AES_CODE);
        long timeStamp = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/use/appuser/getExchangeRedEnvelopes");
        sign.put("t", timeStamp);
        // Query entries are merged into the signed map after m, r and t, so the signature covers
        // the same values that go out as query parameters.
        sign.putAll(paramsMap);
        String signC = getHMACSHA256(sign);
        appComponent.getSystemApiService().getExchangeRedEnvelopes(timeStamp, params, signC, paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String value) {
                        // A non-empty result is parsed as a RedBagTred list; an empty one passes
                        // the raw reply and key to getStatu instead.
                        String result = JsonUtils.getInstance(activity).getAnalysis(value, AES_CODE);
                        if (!result.isEmpty()) {
                            List<RedBagTred> list = new Gson().fromJson(result, new TypeToken<List<RedBagTred>>() {
                            }.getType());
                        } else {
                            JsonUtils.getInstance(activity).getStatu(value, AES_CODE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to the analytics agent; nothing is shown on
                        // the activity.
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of the user's envelopes, split into valid and invalid lists; pageNum 1
     * replaces what the screen shows and any other page number appends to it.
     */
    public void myRedEnvelopes(boolean refresh, int pageNum) {
        activity.showProgressDialog();
        Map<String, Object> paramsMap = new HashMap<>(2);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", 20);
        final String AES_CODE = getAES();
        String params = getEncrypt(AES_CODE);
        long timeStamp = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/red/myRedEnvelopes");
        sign.put("t", timeStamp);
        sign.putAll(paramsMap);
        String signC = getHMACSHA256(sign);
        appComponent.getSystemApiService().myRedEnvelopes(timeStamp, params, signC, paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), AES_CODE) {

                    public void onNextData(String result) {
                        RedBagModel model = new Gson().fromJson(result, RedBagModel.class);

                        // A list counts as present only when it is non-null and has at least one
                        // item.
                        boolean validDataIsNotEmpty = model.getValid() != null && !model.getValid().isEmpty();
                        boolean invalidDataIsNotEmpty = model.getInvalid() != null && !model.getInvalid().isEmpty();
                        // First page: if both lists are empty, the all-empty state is shown
                        // through onNextDataEmpty; otherwise each list is set or marked empty on
                        // its own, e.g. 3 valid and 0 invalid calls setDataValid and
                        // setDataInvalidEmpty.
                        if (pageNum == 1) {
                            activity.showData();
                            if (!validDataIsNotEmpty && !invalidDataIsNotEmpty) {
                                onNextDataEmpty(null);
                            } else {
                                if (validDataIsNotEmpty) {
                                    activity.setDataValid(model.getValid());
                                } else {
                                    activity.setDataValidEmpty();
                                }
                                if (invalidDataIsNotEmpty) {
                                    activity.setDataInvalid(model.getInvalid());
                                } else {
                                    activity.setDataInvalidEmpty();
                                }
                            }
                        } else {
                            // Later pages: both lists empty ends paging with setNoMoreData;
                            // otherwise only the non-empty lists are appended and an empty one
                            // leaves its section unchanged.
                            if (!validDataIsNotEmpty && !invalidDataIsNotEmpty) {
                                activity.setNoMoreData();
                            } else {
                                if (validDataIsNotEmpty) {
                                    activity.setDataValidMore(model.getValid());
                                }
                                if (invalidDataIsNotEmpty) {
                                    activity.setDataInvalidMore(model.getInvalid());
                                }
                            }

                        }
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel model) {
                        // Base handling runs first, then the whole screen switches to its empty
                        // state.
                        super.onNextDataEmpty(model);
                        activity.showAllEmpty();
                    }

                    @Override
                    public void onErrorNet(Throwable e, String msg) {
                        super.onErrorNet(e, msg);
                        activity.setOnErrorNet(e, msg);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Dismisses the dialog shown at the start of the request.
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * Fetches share data with an empty query, so only m, r and t go into the signature, and passes
     * the parsed RedBagHelpModel to activity.toShare.
     */
    public void redHelp() {
        activity.showProgressDialog();
        HashMap<String, Object> paramsMap = new HashMap<>(1);
        final String AES_CODE = getAES();
        String params = getEncrypt(AES_CODE);
        long timeStamp = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/red/help");
        sign.put("t", timeStamp);
        sign.putAll(paramsMap);
        String signC = getHMACSHA256(sign);
        appComponent.getSystemApiService().redHelp(timeStamp, params, signC, paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), AES_CODE) {

                    public void onNextData(String result) {
                        RedBagHelpModel model = new Gson().fromJson(result, RedBagHelpModel.class);
                        activity.toShare(model);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        activity.cancelProgressDialog();
                    }
                });
    }

    /**
     * Requests the friends who helped with the given envelope, keyed by its red id, and opens the
     * friends view with both the helper list and the original item.
     */
    public void helpDetail(RedBagItemModel model) {
        activity.showProgressDialog();
        Map<String, Object> paramsMap = new HashMap<>(1);
        paramsMap.put("id", model.getRedId());
        final String AES_CODE = getAES();
        String params = getEncrypt(AES_CODE);
        long timeStamp = System.currentTimeMillis();
        Map<String, Object> sign = new HashMap<>();
        sign.put("m", "GET");
        sign.put("r", "/mobile/red/help");
        sign.put("t", timeStamp);
        sign.putAll(paramsMap);
        String signC = getHMACSHA256(sign);
        appComponent.getSystemApiService().helpDetail(timeStamp, params, signC, paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(activity), AES_CODE) {

                    public void onNextData(String response) {
                        Gson gson = new Gson();
                        JsonObject object = gson.fromJson(response, JsonObject.class);
                        // The payload is an object whose list array holds the helpers; that array
                        // is turned back into JSON text and parsed as a RedBagHelpDetailModel
                        // list.
                        JsonArray array = object.getAsJsonArray("list");
                        List<RedBagHelpDetailModel> list = gson.fromJson(array.toString(), new TypeToken<List<RedBagHelpDetailModel>>() {
                        }.getType());
                        // An empty helper list goes through onNextDataEmpty, which here shows a
                        // toast saying no friend has helped yet.
                        if (list.size() <= 0) {
                            onNextDataEmpty(null);
                        } else {
                            activity.toFriends(list, model);
                        }
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel model) {
                        super.onNextDataEmpty(model);
                        activity.showToast("暂无好友助力");
                    }

                    @Override
                    public void onFinish() {
                        // Runs after either branch, so the dialog closes whether or not helpers
                        // were found.
                        super.onFinish();
                        activity.cancelProgressDialog();
                    }
                });
    }

}
