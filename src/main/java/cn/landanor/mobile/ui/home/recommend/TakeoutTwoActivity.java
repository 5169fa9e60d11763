/*
 * Shows a list of takeaway subsidy entries fetched from the server and routes each tapped entry by
 * its type name. onCreate sets the status bar and layout, then setupRecyclerView calls
 * loadMergeTakeaway, whose decoded MergeTakeaway result goes to bindMergeTakeaway to build the
 * adapter and click listener. Taps on "elm_grocery" or "mt_fresh" entries call loadShareTakeaway,
 * which fetches a share result and either hands its click URL to Authorization or opens its short
 * URL in UniversaWebActivity. Both requests build the same t, k, p triple and keep a loading
 * dialog up from subscription until a result, error or completion. A failed list load shows a
 * network view whose tap retries the load.
 */
package cn.landanor.mobile.ui.home.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.landanor.mobile.BaseApplication;
import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityTakeoutTwoBinding;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.recommend.MergeTakeaway;
import cn.landanor.mobile.model.home.recommend.Takeout;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.home.recommend.adapter.TakeoutTwoAdapter;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.json.JsonUtils;
import cn.landanor.mobile.utils.taobao.Authorization;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class TakeoutTwoActivity extends BaseActivity {

    /**
     * Set by setContentView in onCreate; every later method reads it, so none of them may run
     * before onCreate has bound the layout.
     */
    private ActivityTakeoutTwoBinding binding;
    /**
     * Null until the first successful list load; each later successful load replaces it with a new
     * adapter.
     */
    private TakeoutTwoAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);//设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        // Must come before setupRecyclerView, which reads binding.recyclerView.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_takeout_two);
        setBlackTitleBar("外卖补贴",true);

        // 初始化RecyclerView
        this.setupRecyclerView();
    }

    private void setupRecyclerView() {
        // The layout manager is attached before any data arrives, so the adapter set later in
        // bindMergeTakeaway already has one.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // 加载数据
        this.loadMergeTakeaway();
    }

    /**
     * A null result changes nothing on screen, so a network view shown by showError stays visible;
     * a non-null result hides it.
     */
    private void bindMergeTakeaway(MergeTakeaway mergeTakeaway) {
        if (mergeTakeaway != null) {
            binding.network.setVisibility(View.GONE);

            adapter = new TakeoutTwoAdapter(context, mergeTakeaway);

            binding.recyclerView.setAdapter(adapter);
            if (adapter != null) {
                adapter.setListener(new TakeoutTwoAdapter.OnItemClicked() {
                    @Override
                    public void onItemClick(MergeTakeaway.Takeaway takeaway) {

                        MerchantSession merchantSession = MerchantSession.getInstance(TakeoutTwoActivity.this);
                        // The login check runs before the type name is read, so a logged-out user
                        // only gets a toast whatever entry is tapped.
                        if (!merchantSession.isLogin()) {
                            Toast.makeText(TakeoutTwoActivity.this, "请先登录", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Entries with a null or empty type name are ignored, as are names that
                        // match none of the four branches below.
                        if (takeaway.getTypeName() == null || takeaway.getTypeName().isEmpty()) {
                            return;
                        }

                        // "elm" and "mt" both open HungryActivity and differ only in the Partition
                        // extra, "wmElm" or "wmMt".
                        if (takeaway.getTypeName().equals("elm")) {
                            context.startActivity(new Intent(context, HungryActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("Partition", "wmElm"));
                        } else if (takeaway.getTypeName().equals("mt")) {
                            context.startActivity(new Intent(context, HungryActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .putExtra("Partition", "wmMt"));
                        } else if (takeaway.getTypeName().equals("elm_grocery")) {
                            // "elm_grocery" needs the com.taobao.taobao package installed. With
                            // authorization status 2 the share request is sent; any other status
                            // only calls setTaoBaoAuthorization, and this tap sends no request.
                            boolean taobao = MiscellaneousUtils.isPkgInstalled(context, "com.taobao.taobao");
                            if (taobao) {
                                // 淘宝授权
                                if (userInformation.getUserTaobaoAuthorization() == 2) {
                                    loadShareTakeaway("elm_grocery");
                                } else {
                                    if (authorization != null) {
                                        authorization.setTaoBaoAuthorization();
                                    }
                                }
                            } else {
                                IToast.show(context, "请安装淘宝");
                            }
                        } else if (takeaway.getTypeName().equals("mt_fresh")) {
                            // "mt_fresh" skips the package and authorization checks and requests
                            // the share result at once.
                            loadShareTakeaway("mt_fresh");
                        }
                    }
                });
            }
        }
    }

    public void loadMergeTakeaway() {
        // Stays empty, so the signed parameters are only m, r and t, and an empty map is passed to
        // getMergeTakeaway.
        Map<String, Object> map = new HashMap<>();

        // 1. 生成 aesKey
        final String aesKey = getAesKey();

        // 2. 加密 aesKey
        final String k = getEncrypt(aesKey);

        // 3. 获取当前时间戳
        final long t = System.currentTimeMillis();

        // 4. 准备参数并添加到 map
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("m", "GET");
        parameters.put("r", "/mobile/goods/share/getMergeTakeaway");
        // The same t is both signed into p and passed to the call, so the two values always match.
        parameters.put("t", t);
        parameters.putAll(map);

        // 5. 对参数进行签名
        final String p = getHMACSHA256(parameters);

        BaseApplication.getInstance().getAppComponent().getSystemApiService().getMergeTakeaway(t, k, p, map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        // The list is bound only when the decoded body is non-empty and the status
                        // is 200. Any other result shows nothing and just closes the dialog.
                        String analysis = JsonUtils.getInstance(context).getAnalysis(result, aesKey);

                        int statu = JsonUtils.getInstance(context).getStatu(result, aesKey);

                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            MergeTakeaway mergeTakeaway = gson.fromJson(analysis, MergeTakeaway.class);
                            bindMergeTakeaway(mergeTakeaway);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is reported to MobclickAgent, then showError exposes the retry
                        // view.
                        MobclickAgent.reportError(context, e);
                        showError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    public void loadShareTakeaway(final String type) {
        // Unlike the list load, the type goes into map, so it is both signed and sent. For
        // "mt_fresh" the signed set is m=GET, the getShareTakeaway route, t and type=mt_fresh.
        Map<String, Object> map = new HashMap<>();

        // 将类型添加到 map 中
        map.put("type", type);

        // 1. 生成 aesKey
        final String aesKey = getAesKey();

        // 2. 加密 aesKey
        final String k = getEncrypt(aesKey);

        // 3. 获取当前时间戳
        final long t = System.currentTimeMillis();

        // 4. 准备参数并添加到 map
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("m", "GET");
        parameters.put("r", "/mobile/goods/share/getShareTakeaway");
        parameters.put("t", t);
        parameters.putAll(map);

        // 5. 对参数进行签名
        final String p = getHMACSHA256(parameters);

        appComponent.getSystemApiService().getShareTakeaway(t, k, p, map) // 传入 map 作为参数
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(String result) {
                        String analysis = JsonUtils.getInstance(context).getAnalysis(result, aesKey);

                        int statu = JsonUtils.getInstance(context).getStatu(result, aesKey);

                        if (!analysis.isEmpty() && statu == 200) {
                            Gson gson = new Gson();
                            Takeout takeout = gson.fromJson(analysis, Takeout.class);
                            // The type passed in decides the use of the result. "elm_grocery"
                            // passes getClickUrl to Authorization.setPrivilegeItemId. "mt_fresh"
                            // opens getShortUrl in UniversaWebActivity under the "Url" extra.
                            if (type.equals("elm_grocery")) {
                                Authorization.setPrivilegeItemId(TakeoutTwoActivity.this, takeout.getClickUrl());
                            } else if (type.equals("mt_fresh")) {
                                startActivity(new Intent(context, UniversaWebActivity.class).putExtra("Url", takeout.getShortUrl()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                            }
                        } else {
                            // On an empty body or a non-200 status, the server's result message is
                            // shown as a toast.
                            String resultEntity = JsonUtils.getInstance(context).getResultEntity(result, aesKey);
                            IToast.show(context, resultEntity);
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Share errors are only reported and the dialog is closed. The list and
                        // the network view are left as they are.
                        MobclickAgent.reportError(context, e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * The network view stays visible until a later successful load reaches bindMergeTakeaway,
     * which hides it.
     */
    public void showError(Throwable throwable) {

        binding.network.setVisibility(View.VISIBLE);
        binding.network.setErrorShow(throwable);
        // Each tap on the network view starts a fresh loadMergeTakeaway with a new key and
        // timestamp.
        binding.network.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMergeTakeaway();
            }
        });
    }

    /**
     * Left empty, so this activity adds nothing to the component setup.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
