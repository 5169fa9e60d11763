/*
 * Shows one category's product feed in a paged list, with skeleton placeholder rows until the
 * first page arrives. The Cid argument picks the feed. For Cid "0" with a logged-in session, the
 * injected presenter first loads a sign-in entrance, and setEntranceSignIn(SignEntrance) stores it
 * and requests the first page. setClassifyItemList, loadDone and setNoNetwork take load results,
 * build or extend the adapter, and switch between list, empty and error views. minId carries the
 * cursor from each page into the next load-more request, and the host receives the scroll offset
 * through the ClassifyItemList callback.
 */
package cn.landanor.mobile.ui.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.FragmentClassificationBinding;
import cn.landanor.mobile.dialog.HintDialog;
import cn.landanor.mobile.model.MerchantSession;
import cn.landanor.mobile.model.home.KeyWord;
import cn.landanor.mobile.model.home.SignEntrance;
import cn.landanor.mobile.model.home.search.ListData;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseFragment;
import cn.landanor.mobile.ui.TotalPageFrameActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.belribex.RedBagActivity;
import cn.landanor.mobile.ui.home.adapter.CommodityAdapter;
import cn.landanor.mobile.ui.login.LoginActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import app.home.classify.ClassifyDataLoader;
import app.ui.home.di.ClassificationFragmentComponentImpl;
import app.ui.home.di2.ClassificationFragmentModule;

import javax.inject.Inject;

@SuppressLint("ValidFragment")
public class ClassificationFragment extends BaseFragment
        implements OnLoadMoreListener, CommodityAdapter.onItemsign {
    public FragmentClassificationBinding binding;
    /**
     * Category id read from the "Cid" argument in onCreate. Most branches compare it with "0", and
     * initView and setClassifyItemList call equals on it directly, so it must be non-null by then.
     */
    public String Cid;
    @Inject
    public ClassifyDataLoader presenter;
    /**
     * Paging cursor sent with each load. It is set to "1" before first-page loads ("0" in
     * onRefresh for other Cids), replaced by each page's minId, and passed unchanged to
     * onLoadMore's request.
     */
    private String minId = "1";

    /**
     * Adapter for the feed. It stays null until the first non-empty page, so a load-more result
     * arriving before then builds it instead of appending.
     */
    private CommodityAdapter commodity;

    /**
     * Entrance handed to the adapter built for Cid "0"; null until setEntranceSignIn(SignEntrance)
     * runs.
     */
    private SignEntrance signEntrance;

    /**
     * Stores the entrance, then restarts paging from cursor "1" with a first-page request at
     * offset 0, so the adapter rebuilt from that page carries the entrance.
     */
    public void setEntranceSignIn(SignEntrance signEntrance) {

        this.signEntrance = signEntrance;

        minId = "1";
        presenter.loadClassifyItems(true, Cid, 0, minId);

    }

    private ClassifyItemList classifyItemList;

    private KeyWord keyWord;

    private HintDialog hintDialog;

    /**
     * Takes the host callback and the host's outer refresh layout. A fragment recreated through
     * the no-argument constructor has both null, so every use of them below checks for null first.
     */
    @SuppressLint("ValidFragment")
    public ClassificationFragment(ClassifyItemList classifyItemList,SmartRefreshLayout smartRefreshLayout) {
        this.classifyItemList = classifyItemList;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    private SmartRefreshLayout smartRefreshLayout;

    public ClassificationFragment() {


    }

    /**
     * Reports an estimated scroll offset to the host on every scroll.
     */
    private void initEvent() {
        binding.hoemLoaddata.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滑动状态发生改变
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            //滑动的过程中回调
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The offset assumes every row has the first visible row's height: first position
                // 2, height 300 and top -120 give 2*300 + 120 = 720.
                int firstPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
                View firstView = mLinearLayoutManager.findViewByPosition(firstPosition);
                int scrolledDistance = (firstPosition * firstView.getHeight()) - firstView.getTop(); //滚动距离
                if (classifyItemList != null) {
                    classifyItemList.onRollheight(scrolledDistance);
                }
            }
        });
    }
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerViewSkeletonScreen mSkeleton;
    /**
     * Requires binding and an injected presenter. Because commodity is usually still null here,
     * the skeleton shows ten placeholder rows from item_home_commodity_sk until loadDone or
     * setNoNetwork hides it on a refresh.
     */
    public void initView() {
        minId = "1";
        mSkeleton = Skeleton.bind(binding.hoemLoaddata)
                .adapter(commodity)
                .shimmer(false)
                .count(10)
                .load(R.layout.item_home_commodity_sk)
                .show();

        // For Cid "0" with a logged-in session holding info, the sign-in entrance is loaded
        // instead of the first page; otherwise the first page is requested directly.
        if (Cid.equals("0")) {
            if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                presenter.loadSignEntrance();
            }else {
                presenter.loadClassifyItems(true, Cid, 0, minId);
            }
        } else {
            presenter.loadClassifyItems(true, Cid, 0, minId);
        }

        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        binding.hoemLoaddata.setLayoutManager(mLinearLayoutManager);
        // Pull-to-refresh is off on this layout, which only loads more; refresh state is finished
        // on the host's outer layout instead.
        binding.refreshLayout.setEnableRefresh(false);//是否启用下拉刷新功能
        binding.refreshLayout.setNestedScrollingEnabled(false);
    }


    /**
     * Restarts the feed. Cid "0" with a login reloads the entrance, Cid "0" without one reloads
     * page one with cursor "1", and any other Cid resets the cursor to "0" and reloads; a null
     * presenter skips the request.
     */
    public void onRefresh() {
        if (Cid != null && Cid.equals("0")) {
            if (presenter != null) {
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                    presenter.loadSignEntrance();
                }else {
                    minId = "1";
                    presenter.loadClassifyItems(true, Cid, 0, minId);
                }
            }
        } else {
            minId = "0";
            if (presenter != null) {
                presenter.loadClassifyItems(true, Cid, 0, "0");
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Bundle返回
        Cid = getArguments().getString("Cid");
        keyWord = (KeyWord) getArguments().getSerializable("SearchKeys");
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView reads binding, so inflation must come first.
        binding = (FragmentClassificationBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_classification, container, false);
        initView();
        initEvent();
        return binding.getRoot();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests pass false, offset 20 and the cursor left by the last page.
        presenter.loadClassifyItems(false, Cid, 20, minId);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module wrapping this fragment and injects presenter. This
        // has to happen before onCreateView, since initView calls the presenter.
        ClassificationFragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new ClassificationFragmentModule(this))
                .build()
                .inject(this);
    }


    /**
     * Reloads the sign-in entrance only for Cid "0" and only once presenter is injected; other
     * feeds ignore the call.
     */
    public void setEntranceSignIn() {
        if (Cid != null && Cid.equals("0")) {
            if (presenter != null) {
                presenter.loadSignEntrance();
            }
        }
    }

    /**
     * With isRefresh true, hides the skeleton and shows the empty-state views. With false, hides
     * svMain, finishes both refresh layouts and marks the list as having no more data, so auto
     * load-more stops.
     */
    public void loadDone(boolean isRefresh) {
        if (mSkeleton != null) {
            if (isRefresh){
                mSkeleton.hide();
            }
        }
        if (isRefresh) {
            binding.svMain.setVisibility(View.VISIBLE);
            binding.noTimeInclude.setVisibility(View.VISIBLE);
        } else {
            binding.svMain.setVisibility(View.GONE);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh();
            }

            binding.refreshLayout.finishRefresh();

            binding.refreshLayout.finishLoadMoreWithNoMoreData();

        }
    }


    /**
     * Finishes refresh on both layouts in either case. A failed first load replaces the list with
     * the error view, and a tap on it asks the host layout to auto-refresh; a failed load-more
     * only shows a toast and ends the footer.
     */
    public void setNoNetwork(boolean isRefresh, Throwable throwable, String errorMessage) {
        if (mSkeleton != null) {
            if (isRefresh){
                mSkeleton.hide();
            }
        }
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
        binding.refreshLayout.finishRefresh();
        if (isRefresh) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.svMain.setVisibility(View.VISIBLE);
            binding.noTimeInclude.setVisibility(View.GONE);
            binding.nothingNetwork.setVisibility(View.VISIBLE);
            binding.nothingNetwork.setErrorShow(throwable, errorMessage);

            binding.nothingNetwork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (smartRefreshLayout != null) {
                        smartRefreshLayout.autoRefresh();
                    }
                }
            });

        } else {
            IToast.show(mContext, "网络异常请检查网络...");
            binding.refreshLayout.finishLoadMore();
        }
    }


    public void setClassifyItemList(boolean isRefres, ListData listData) {
        if (isRefres) {
            // A new first page clears the no-more-data state set by loadDone, so load-more works
            // again.
            binding.refreshLayout.resetNoMoreData();
        }
        Handler handler = new Handler();
        // The host layout's refresh is ended 1000 ms later through a Handler on the calling
        // thread's looper.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh();
                }
            }
        }, 1000);
        binding.refreshLayout.finishLoadMore();
        // A refresh, or a page that arrives before any adapter exists, builds a new adapter from
        // this page. An empty refresh leaves the current adapter and rows in place.
        if ((isRefres || commodity == null) && listData.getData() != null && listData.getData().size() > 0) {
            //首次加载
            if (keyWord != null && keyWord.getData().size() > 0 && listData.getData().size() > keyWord.getPosition()) {
                // When a keyword block exists and its position lies inside the page, a blank item
                // is inserted there and the stored position is bumped by one. For Cid "0" this
                // matches the blank added at index 0 below, so position 3 in a 10-item page ends
                // up at row 4 of 12.
                cn.landanor.mobile.model.home.ClassifyItemList itemList = new cn.landanor.mobile.model.home.ClassifyItemList();
                listData.getData().add(keyWord.getPosition(), itemList);
                keyWord.setPosition(keyWord.getPosition()+1);
            }

            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.svMain.setVisibility(View.GONE);
            if (Cid.equals("0")) {

                // Row 0 becomes a blank item. The Cid "0" adapter also gets keyWord and the
                // entrance, and this fragment is its sign listener for onClick and onClickHint.
                cn.landanor.mobile.model.home.ClassifyItemList itemList = new cn.landanor.mobile.model.home.ClassifyItemList();
                listData.getData().add(0, itemList);

                commodity = new CommodityAdapter(mContext, Cid, listData.getData(), keyWord,signEntrance);
                commodity.setSignListener(this);
                binding.hoemLoaddata.setAdapter(commodity);//添加设置适配器
            } else {
                commodity = new CommodityAdapter(mContext, listData.getData(), keyWord);//初始化适配器
                binding.hoemLoaddata.setAdapter(commodity);//添加设置适配器
            }
        } else if (listData.getData() != null && listData.getData().size() > 0) {
            //加载更多
            commodity.appendItems(listData.getData());
        }


        // The cursor updates even when the page was empty, and a missing minId becomes "" rather
        // than null for the next request.
        minId = listData.getMinId();
        if (minId == null) {
            minId = "";
        }

        if (commodity != null) {
            // The click listener is set again after every page. Items with the cart switch on go
            // to authorization with their item id and rate when authorization is set; others open
            // CommodityDetailsActivity with the item, its model type and source "feeds".
            commodity.setOnItemClickListener(new CommodityAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(cn.landanor.mobile.model.home.ClassifyItemList classifyItemList, int position) {
                    if (classifyItemList.isCartSwitch()){
                        if (authorization!=null){
                            authorization.taobaoGoodsDetails(getActivity(),classifyItemList.getItemId(),classifyItemList.getFlRate());
                        }
                    }else {
                        Intent intent = new Intent(mContext, CommodityDetailsActivity.class);
                        intent.putExtra("classifyItem", classifyItemList);
                        intent.putExtra("modelType",classifyItemList.getModelType());
                        intent.putExtra("source", "feeds");
                        mContext.startActivity(intent);
                    }
                }
            });
        }


    }

    /**
     * Scrolls to the top and closes any open header or footer; it does nothing while the binding
     * or its views are null.
     */
    public void setReturnhead() {
        if (binding != null) {
            if (binding.hoemLoaddata != null) {
                if (binding.refreshLayout != null) {
                    binding.hoemLoaddata.scrollToPosition(0);
                    binding.refreshLayout.closeHeaderOrFooter();
                }
            }
        }
    }

    /**
     * Callbacks to the host; onRollheight receives the offset computed in initEvent.
     */
    public interface ClassifyItemList {
        void onRefresh();

        void onRollheight(int rollheight);
    }

    @Override
    public void onClick(String message) {
        // Non-empty messages route by value: "4" opens a web page, "1" opens
        // TotalPageFrameActivity at index 1, and any other value opens RedBagActivity. "1" and the
        // others need a login with session info, or else LoginActivity starts with request code
        // 40.
        if (message != null && !message.isEmpty()) {
            if (message.equals("4")) {
                startActivity(new Intent(mContext, UniversaWebActivity.class)
                        .putExtra("Url", "http://www.shop.example/app-md/subsidy_double_page.html")
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                );
            } else if (message.equals("1")) {
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                    startActivity(new Intent(mContext, TotalPageFrameActivity.class)
                            .putExtra("index", 1)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    );

                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
            } else  {
                if (MerchantSession.getInstance(mContext).isLogin() && MerchantSession.getInstance(getContext()).getInfo() != null) {
                    startActivity(new Intent(mContext, RedBagActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    );
                } else {
                    startActivityForResult(new Intent(mContext, LoginActivity.class), 40);
                }
            }
        }
    }

    /**
     * Asks whether to hide the entrance. On confirm, its red switch, keyed by getRedEnvelopesId()
     * as a string, is turned off in the session and the adapter rows are redrawn.
     */
    @Override
    public void onClickHint(SignEntrance entrance) {
        //显示弹框（确定不再显示？）
        hintDialog = new HintDialog(mContext, R.style.dialog_style);


        if (hintDialog != null && !hintDialog.isShowing()) {
            hintDialog.show();

            hintDialog.messageText.setText("确定不再显示？");

            hintDialog.confirmButton.setText("是");
            hintDialog.confirmButton.setTextColor(Color.parseColor("#333333"));

            hintDialog.cancelButton.setText("否");
            hintDialog.cancelButton.setTextColor(Color.parseColor("#999999"));

            hintDialog.setOnCloseListener(new HintDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // The dialog closes on either button; only the confirm side changes the
                    // session.
                    dialog.dismiss();
                    /*
                     * 确定不再显示
                     * */
                    if (confirm) {
                        MerchantSession.getInstance(mContext).setRedSwitch(entrance.getRedEnvelopesId()+"",false);
                        if (commodity != null) {
                            commodity.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }


}
