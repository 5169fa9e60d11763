/*
 * Loads the paged message list for IncomeActivity, using the same signed getMessageType request as
 * the news screen but with its own nowPage counter. Unlike the news screen, it decodes the
 * response here, with the request's AES value through JsonUtils, then parses it into NewSMessage
 * objects and shows them. Errors show a network error and are reported to Umeng analytics.
 */
package cn.landanor.mobile.ui.news.presenter;

import cn.landanor.mobile.model.news.NewSMessage;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BasePresenter;
import cn.landanor.mobile.ui.news.IncomeActivity;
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

/**
 * 描述：我的收益
 */
public class IncomePresenter extends BasePresenter {
    /**
     * Separate from FragmentNewsPresenter's counter: a refresh sets it to 0 and a load-more adds
     * size.
     */
    private int nowPage = 0;        //查询条件，页码
    private AppComponent appComponent;
    private IncomeActivity activity;

    public IncomePresenter(IncomeActivity activity, AppComponent appComponent) {
        this.activity = activity;
        this.appComponent = appComponent;
    }

    /**
     * 获取消息列表 下拉刷新、上拉加载更多
     *
     * @param isRefresh true 下拉刷新，false 上拉加载更多
     * @param size 上拉加载时页码的增量
     */
    public void getMessageType(boolean isRefresh, int size) {
        if (isRefresh) {
            nowPage = 0;
        } else {
            // For example, page 1 with size 1 becomes 2 before the request is sent; a failed
            // request leaves it at 2.
            nowPage = nowPage + size;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", nowPage);//页数 需要增长
        map.put("pageSize", "20");//每页数
        map.put("messageStatus", "");
        // Final so that the anonymous observer can decode the response with the same value that
        // getEncrypt used.
        final String AES = getAES();
        String encrypt = getEncrypt(AES);
        // One timestamp is used for both the call argument and the signed map, so the two match.
        final long currentTimeMillis = System.currentTimeMillis();
        Map<String, Object> maps = new HashMap<>();
        maps.put("m", "GET");
        maps.put("r", "/mobile/msg/getMessageType");
        maps.put("t", currentTimeMillis);
        maps.put("pageNum", nowPage);
        maps.put("pageSize", "20");
        String hmacsha256 = getHMACSHA256(maps);
        appComponent.getSystemApiService().getMessageType(currentTimeMillis, encrypt, hmacsha256, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // The two-argument getAnalysis decodes with this request's AES value.
                        String analysis = JsonUtils.getInstance(activity).getAnalysis(s, AES);
                        // An empty decoded payload shows the no-data state. showMessages is only
                        // called with a parsed list.
                        if (!analysis.isEmpty()) {
                            Type type = new TypeToken<List<NewSMessage>>(){}.getType();
                            // The TypeToken keeps the List<NewSMessage> element type for Gson.
                            List<NewSMessage> mList = new Gson().fromJson(analysis, type);
                            activity.showMessages(isRefresh, mList);
                        } else {
                            activity.updateEmptyState();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The activity is told first, then the throwable is reported.
                        activity.showNetworkError();
                        MobclickAgent.reportError(activity, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
