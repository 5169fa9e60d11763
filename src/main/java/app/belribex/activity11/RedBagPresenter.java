/*
 * Drives the red-envelope screen. Each public method builds request parameters and signs them with
 * a verb, a route and a timestamp. It then calls the system API service on an IO thread and hands
 * the decoded reply to RedBagActivity on the main thread. A fresh key from getAES travels only in
 * its getEncrypt form, while the plain key goes to the reply decoder, so each request is paired
 * with its own key. The exchange list keeps its page offset in a field across calls. The other
 * three requests show a loading state first and clear it with showContent in onFinish.
 */
package app.belribex.activity11;

import cn.landanor.mobile.model.BaseModel;
import cn.landanor.mobile.model.personal.RedBagHelpDetailModel;
import cn.landanor.mobile.model.personal.RedBagHelpModel;
import cn.landanor.mobile.model.personal.RedBagItemModel;
import cn.landanor.mobile.model.personal.RedBagModel;
import cn.landanor.mobile.model.personal.RedBagTred;
import cn.landanor.mobile.remotedata.IView;
import cn.landanor.mobile.remotedata.ObserverString;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.utils.json.JsonUtils;

import cn.landanor.mobile.ui.BasePresenter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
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

public class RedBagPresenter extends BasePresenter {
    /**
     * View that receives loading states, lists, toasts and errors; it is set once in the
     * constructor and never replaced.
     */
    private RedBagActivity redBagActivity;
    private AppComponent appComponent;

    public RedBagPresenter(final RedBagActivity view, final AppComponent appComponent) {
        this.redBagActivity = view;
        this.appComponent = appComponent;
    }

    /**
     * Static accessor that the anonymous observers call with RedBagPresenter.this to reach the
     * view from inside their callbacks.
     */
    public static RedBagActivity getActivity(RedBagPresenter presenter) {
        return presenter.redBagActivity;
    }


    /**
     * Page offset shared across calls to loadExchangeRedEnvelopes; only that method reads or
     * writes it, and it starts at 0.
     */
    private int currentPage = 0;

    //获取红包
    public void loadExchangeRedEnvelopes(final boolean isRefresh, final int nowPage, String redEnvelopesStatus) {
        // A refresh restarts at page 0, otherwise nowPage is added to the stored offset; starting
        // from 0, two calls with nowPage 1 send pageNum 1 and then 2.
        if (isRefresh) {//刷新
            currentPage = 0;
        } else {//下一页
            currentPage = currentPage + nowPage;
        }
        Map<String, Object> p = new HashMap<>();
        p.put("pageNum", currentPage);
        p.put("pageSize", 20);
        p.put("redEnvelopesStatus", redEnvelopesStatus);

        // The plain key stays local and decodes the reply in onNext; only the encrypted form from
        // getEncrypt is sent with the request.
        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        long timeMillis = System.currentTimeMillis();
        // The signed map holds the verb, the route, the same timeMillis passed to the call and
        // every query parameter, so changing p or the timestamp changes the signature.
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/use/appuser/getExchangeRedEnvelopes");
        signParams.put("t", timeMillis);
        signParams.putAll(p);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService()
                .getExchangeRedEnvelopes(timeMillis, encryptedKey, sign, p)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }


                    @Override
                    public void onNext(String s) {
                        // getAnalysis decodes the reply with this request's key; an empty string
                        // marks a reply without data, which is passed to getStatu instead of being
                        // parsed.
                        String strData = JsonUtils.getInstance(getActivity(RedBagPresenter.this)).getAnalysis(s, aesKey);
                        if (!strData.isEmpty()) {
                            Type listType = new TypeToken<List<RedBagTred>>() {
                            }.getType();
                            List<RedBagTred> list = new Gson().fromJson(strData, listType);

                        }else{
                            JsonUtils.getInstance(getActivity(RedBagPresenter.this)).getStatu(s, aesKey);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only reported to analytics through MobclickAgent; the view
                        // is not told and no loading state is changed.
                        MobclickAgent.reportError(getActivity(RedBagPresenter.this), e);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }


    /**
     * 好友助力详情
     */
    public void requestHelpDetail(final RedBagItemModel item) {
        // The loading state shown here is cleared by showContent in onFinish.
        redBagActivity.showLoading();
        Map<String, Object> paramMap = new HashMap<>(1);
        // Only the envelope id is sent, and it is also the only parameter added to the signed map.
        paramMap.put("id", item.getRedId());

        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        long timeMillis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/red/help");
        signParams.put("t", timeMillis);
        signParams.putAll(paramMap);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService()
                .helpDetail(timeMillis, encryptedKey, sign, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(redBagActivity),aesKey) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getActivity(RedBagPresenter.this).showContent();
                    }

                    @Override
                    public void onNextData(String  strData) {
                        Gson gson = new Gson();
                        // Reply data is an object whose "list" array is re-serialized and parsed
                        // into help detail rows.
                        JsonObject jb = gson.fromJson(strData, JsonObject.class);
                        JsonElement jsonArray = jb.getAsJsonArray("list");
                        Type listType = new TypeToken<List<RedBagHelpDetailModel>>() {
                        }.getType();
                        List<RedBagHelpDetailModel> list = gson.fromJson(jsonArray.toString(), listType);
                        // An empty list is routed through onNextDataEmpty, so the no-helpers toast
                        // shows after the base observer's own empty handling in super.
                        if (list.size() > 0){
                            getActivity(RedBagPresenter.this).showHelpDetail(list, item);
                        }else {
                            onNextDataEmpty(null);
                        }
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel result) {
                        super.onNextDataEmpty(result);
                        // The toast is shown after super, so any base empty handling runs first.
                        getActivity(RedBagPresenter.this).showToast("暂无好友助力");
                    }


                });
    }


    /**
     * 我的红包记录
     */
    public void loadMyRedEnvelopes(final boolean isRefresh, final int page) {
        redBagActivity.showLoading();
        Map<String, Object> paramMap = new HashMap<>(2);
        // page is sent exactly as given with no stored offset; page 1 is treated as the first page
        // when the reply is laid out below.
        paramMap.put("pageNum", page);
        paramMap.put("pageSize",20);

        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        long timeMillis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/red/myRedEnvelopes");
        signParams.put("t", timeMillis);
        signParams.putAll(paramMap);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService()
                .myRedEnvelopes(timeMillis, encryptedKey, sign, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(redBagActivity),aesKey){
                    @Override
                    public void onErrorNet(Throwable e, String message) {
                        super.onErrorNet(e, message);
                        // After the base handling, the view shows the error together with its
                        // message.
                        redBagActivity.showError(e,message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getActivity(RedBagPresenter.this).showContent();
                    }

                    @Override
                    public void onNextData(String  strData) {
                        RedBagModel data = new Gson().fromJson(strData, RedBagModel.class);
                        // Each list counts as present only when it is non-null and has at least
                        // one item.
                        boolean isSuccessList = data.getValid() != null && !data.getValid().isEmpty();
                        boolean isUsedList = data.getInvalid() != null && !data.getInvalid().isEmpty();
                        // On page 1 the invalid section is hidden first and then each section is
                        // shown or hidden; for example, 3 valid items and an empty invalid list
                        // give showValidContent followed by hideInvalidRedBags.
                        if (page == 1) {
                            getActivity(RedBagPresenter.this).hideInvalidRedBags();
                            if (!isSuccessList && !isUsedList) {//两个都为空时，显示空文件夹
                                onNextDataEmpty(null);
                            } else {
                                if (isSuccessList) {
                                    getActivity(RedBagPresenter.this).showValidContent(data.getValid());
                                } else {
                                    getActivity(RedBagPresenter.this).hideValidContent();
                                }
                                if (isUsedList) {
                                    getActivity(RedBagPresenter.this).showInvalidRedBags(data.getInvalid());
                                } else {
                                    getActivity(RedBagPresenter.this).hideInvalidRedBags();
                                }
                            }
                        } else {
                            // On later pages, two empty lists mean the end of the data; otherwise
                            // valid rows go to showValidRedBags and invalid rows to
                            // appendInvalidRedBags.
                            if (!isSuccessList && !isUsedList) {
                                getActivity(RedBagPresenter.this).showNoMoreData();
                            } else {
                                if (isSuccessList) {
                                    getActivity(RedBagPresenter.this).showValidRedBags(data.getValid());
                                }
                                if (isUsedList) {
                                    getActivity(RedBagPresenter.this).appendInvalidRedBags(data.getInvalid());
                                }
                            }
                        }
                    }

                    @Override
                    public void onNextDataEmpty(BaseModel result) {
                        super.onNextDataEmpty(result);
                        // The empty state hides the valid section after the base handling; on page
                        // 1 the invalid section was already hidden before this call.
                        getActivity(RedBagPresenter.this).hideValidContent();
                    }

                });
    }


    /**
     * 红包说明
     */
    public void requestShareInfo() {
        redBagActivity.showLoading();
        // With no query parameters, the signature covers only the verb, the route and the
        // timestamp.
        Map<String, Object> paramMap = new HashMap<>(1);

        String aesKey = getAES();
        String encryptedKey = getEncrypt(aesKey);
        long timeMillis = System.currentTimeMillis();
        Map<String, Object> signParams = new HashMap<>();
        signParams.put("m", "GET");
        signParams.put("r", "/mobile/red/help");
        signParams.put("t", timeMillis);
        signParams.putAll(paramMap);
        String sign = getHMACSHA256(signParams);

        appComponent.getSystemApiService()
                .redHelp(timeMillis, encryptedKey, sign, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverString(new WeakReference<IView>(redBagActivity),aesKey){

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        getActivity(RedBagPresenter.this).showContent();
                    }

                    @Override
                    public void onNextData(String strData) {
                        RedBagHelpModel data = new Gson().fromJson(strData, RedBagHelpModel.class);
                        // The parsed help model goes straight to the share menu, with no check for
                        // empty content.
                        getActivity(RedBagPresenter.this).showShareMenu(data);
                    }

                });
    }
}
