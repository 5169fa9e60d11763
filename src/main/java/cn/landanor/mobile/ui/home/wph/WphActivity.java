/*
 * Shows a two-column grid of products under a header of search bar and banner images, loading
 * goods page by page from an injected presenter. onCreate binds the layout, wires listeners and
 * the adapter in initView, then asks for page 1. Results come back through the public showData and
 * showLoadError, where isRefresh chooses between replacing the whole screen and appending one more
 * page. currentPage is the paging counter they share: it is reset to 1 for a first load and
 * advanced before each load-more request.
 */
package cn.landanor.mobile.ui.home.wph;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.landanor.mobile.R;
import cn.landanor.mobile.databinding.ActivityWphBinding;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.WphActModel;
import cn.landanor.mobile.ui.AppComponent;
import cn.landanor.mobile.ui.BaseActivity;
import cn.landanor.mobile.ui.commodity.CommodityDetailsOtherActivity;
import cn.landanor.mobile.ui.home.SearchActivity;
import cn.landanor.mobile.ui.web.UniversaWebActivity;
import cn.landanor.mobile.utils.IToast;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.utils.StatusBarUtil;
import cn.landanor.mobile.utils.wph.WphUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import cn.landanor.mobile.views.picture.VerticalImageSpan;
import app.ui.home.wph.dagger.DaggerWphComponent;
import app.ui.home.wph.module.WphActivityModule;
import app.ui.home.wph2.WphActPresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WphActivity extends BaseActivity {

    /**
     * Filled by the Dagger graph built in setupActivityComponent; it must be set before onCreate
     * reaches loadFirstPage, which calls it directly.
     */
    @Inject
    public WphActPresenter presenter;
    private ActivityWphBinding binding;
    private WphAdapter adapter;
    /**
     * Header slots found in initHeaderViews: topImage shows the single top banner, the "second"
     * pair and "third" trio show activity banners.
     */
    private ImageView topImage, secondLeftImage, secondRightImage, thirdLeftImage, thirdMidImage, thirdRightImage;
    /**
     * 1-based page number of the last requested page; the load-more listener advances it before
     * each request.
     */
    private int currentPage = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.StatusBarLightMode(this, 3);
        StatusBarUtil.setStatusBarColor(this, R.color.color_white);
        binding = (DataBindingUtil.setContentView(this, R.layout.activity_wph));
        setBlackTitleBar("", true);

        initView();
        loadFirstPage();
    }

    /**
     * Resets the counter before requesting, so a retry after an error restarts paging from page 1
     * rather than from wherever load-more had reached.
     */
    private void loadFirstPage() {
        currentPage = 1;
        presenter.loadGoodsPage(1);
    }

    private void initView() {

        binding.ruleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WphActivity.this, UniversaWebActivity.class);
                intent.putExtra("Url", "http://www.rebate-app.example/app-xsjc/wphbtgz.html");
                // If a UniversaWebActivity is already in the task, the activities above it are
                // cleared and that instance is reused.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        binding.toWphText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is handed over through a WeakReference, so WphUtils does not hold
                // it strongly while it works.
                WphUtils.startWph(new WeakReference<>(WphActivity.this), new WphUtils.CallBack() {
                    @Override
                    public void onComplete() {
                        // Once startWph reports completion, goods are requested with page 0,
                        // leaving currentPage unchanged.
                        presenter.loadGoodsPage(0);
                    }
                });
            }
        });

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new WphAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the details screen for the tapped item with the fixed source tag "vip" and
                // that item's ad code. The adapter is read through the static accessor rather than
                // the listener's own parameter.
                CommodityDetailsOtherActivity.startWithAdCode(getContext(WphActivity.this),
                        getAdapter(WphActivity.this).getItem(position).getItemId(),
                        getAdapter(WphActivity.this).getItem(position).getModelType(),
                        getAdapter(WphActivity.this).getItem(position).getShopId(),
                        "vip",
                        getAdapter(WphActivity.this).getItem(position).getAdCode());
            }
        });

        // Inflated without a parent and added as the adapter's header, so it scrolls with the grid
        // and is created only once.
        View view = LayoutInflater.from(this).inflate(R.layout.item_rv_wph_header, null);
        adapter.addHeaderView(view);
        initHeaderViews(view);


        // Pull-to-refresh is off; the only gesture is load-more at the footer, and a full reload
        // happens only through loadFirstPage.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first, then read: with currentPage at 1, incrementPage leaves 2 and
                // getCurrentPage returns 2, so page 2 is requested.
                incrementPage(WphActivity.this);
                presenter.loadGoodsPage(getCurrentPage(WphActivity.this));
            }
        });
    }

    /**
     * Static accessors that let the anonymous listeners reach private state through an explicit
     * activity reference.
     */
    public static Context getContext(WphActivity wphActivity) {
        return wphActivity.context;
    }

    public static WphAdapter getAdapter(WphActivity wphActivity) {
        return wphActivity.adapter;
    }

    public static int getCurrentPage(WphActivity wphActivity) {
        return wphActivity.currentPage;
    }

    /**
     * Post-increment, so the returned value is the page before the step (1 returns 1 and leaves
     * 2); callers read getCurrentPage for the new number.
     */
    public static int incrementPage(WphActivity wphActivity) {
        return wphActivity.currentPage++;
    }

    public static void reloadFromStart(WphActivity wphActivity) {
        wphActivity.loadFirstPage();
    }

    private void initHeaderViews(View view) {
        view.findViewById(R.id.llSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(WphActivity.this, SearchActivity.class);
                // Passes a fixed platform label as the search context for SearchActivity.
                intent.putExtra("contact", "唯品会");
                startActivity(intent);
            }
        });

        topImage = view.findViewById(R.id.iv_top);
        secondLeftImage = view.findViewById(R.id.iv_second_left);
        secondRightImage = view.findViewById(R.id.iv_second_right);
        thirdLeftImage = view.findViewById(R.id.iv_third_left);
        thirdMidImage = view.findViewById(R.id.iv_third_mid);
        thirdRightImage = view.findViewById(R.id.iv_third_right);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWphComponent.builder()
                .appComponent(appComponent)
                .wphActivityModule(new WphActivityModule(this))
                .build().injectWphActivity(this);
    }

    /**
     * With isRefresh true the content is swapped for the error view, and tapping that view reloads
     * from page 1. Otherwise only the footer's loading state is ended and a toast shows the
     * exception; currentPage stays at the value the load-more listener gave it.
     */
    public void showLoadError(Throwable e, boolean isRefresh) {
        if (isRefresh) {
            binding.networkView.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
            binding.networkView.setErrorShow(e);
            binding.networkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reloadFromStart(WphActivity.this);
                }
            });
        } else {
            IToast.show(context, "加载错误" + e.toString());
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * The tooltip is set and the error view hidden on every call. A refresh replaces the list and
     * rebinds all banners. A later page with items is appended; an empty or null page marks the
     * footer as having no more data, so load-more stops firing.
     */
    public void showData(boolean isRefresh, List<ClassifyItemList> itemList, WphActModel topBanner, List<WphActModel> activityBannerList, String tooltip) {
        binding.toWphText.setText(tooltip);
        binding.networkView.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);

        if (isRefresh) {
            adapter.setNewData(itemList);
            bindBannerImage(topImage, topBanner);
            bindActivityBanners(activityBannerList);
        } else {
            if (itemList != null && itemList.size() > 0 && adapter != null) {
                binding.refreshLayout.finishLoadMore();
                adapter.addData(itemList);
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void finishLoadMore() {
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Only list sizes 2, 3 and 5 are placed: 2 fills the second row, 3 the third row, and 5 gives
     * images 0 and 1 to the second row and 2 to 4 to the third. Any other size leaves imageViews
     * empty, so nothing is bound and those slots keep their previous state.
     */
    private void bindActivityBanners(List<WphActModel> images) {
        if (images.isEmpty()) {
            return;
        }

        List<ImageView> imageViews = new ArrayList<>();
        if (images.size() > 0) {
            if (images.size() == 2 || images.size() == 5) {
                imageViews.add(secondLeftImage);
                imageViews.add(secondRightImage);
            }
            if (images.size() == 3 || images.size() == 5) {
                imageViews.add(thirdLeftImage);
                imageViews.add(thirdMidImage);
                imageViews.add(thirdRightImage);
            }
        }

        // Bounded by both lists, so neither index can run past its list.
        for (int i = 0; i < imageViews.size() && i < images.size(); i++) {
            bindBannerImage(imageViews.get(i), images.get(i));
        }
    }

    /**
     * An empty image URL hides the slot. Otherwise the image is loaded, the slot is shown, and a
     * tap hands the banner's deeplink and click URLs to WphUtils.startVip.
     */
    private void bindBannerImage(ImageView imageView, final WphActModel model) {

        if (TextUtils.isEmpty(model.getImageUrl())) {
            imageView.setVisibility(View.GONE);
        } else {
            ImageLoaderUtils.getInstance(this).loaderImage(model.getImageUrl(), imageView);
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WphUtils.startVip(WphActivity.this, model.getDeeplinkUrl(), model.getClickUrl());
                }
            });
        }
    }

    /**
     * Grid adapter that binds one ClassifyItemList to a product cell; showData feeds it whole
     * lists on refresh and appends on later pages.
     */
    public static class WphAdapter extends BaseQuickAdapter<ClassifyItemList, BaseViewHolder> {

        /**
         * The starting values are replaced in the constructor, so only the dimension values reach
         * the views.
         */
        private int largePadding = 5;
        private int smallPadding = 10;

        public WphAdapter(Activity activity) {
            super(R.layout.item_wph_item, new ArrayList());
            // getDimension returns pixels as a float; the cast drops the fraction.
            largePadding = (int) (activity.getResources().getDimension(R.dimen.size_10));
            smallPadding = (int) (activity.getResources().getDimension(R.dimen.size_5));
        }

        @Override
        public void convert(BaseViewHolder helper, ClassifyItemList os) {
            RoundedImageView imageView = helper.getView(R.id.img_shop_chart);
            TextView tv_fold = helper.getView(R.id.tv_fold);
            TextView tv_home_title = helper.getView(R.id.tv_home_title);
            TextView tv_itemPrice = helper.getView(R.id.tv_itemPrice);
            TextView tv_fanli_money = helper.getView(R.id.tv_fanli_money);
            TextView tv_fanliho_money = helper.getView(R.id.tv_fanliho_money);
            TextView tv_item_sale = helper.getView(R.id.tv_item_sale);
            TextView tv_couponMoney = helper.getView(R.id.tv_couponMoney);
            LinearLayout ll_coupon = helper.getView(R.id.ll_coupon);
            ConstraintLayout rootLayout = helper.getView(R.id.cl_root);

            // Mirror the horizontal padding between the two grid columns
            if (helper.getLayoutPosition() == 0 || helper.getLayoutPosition() % 2 == 0) {
                rootLayout.setPadding(smallPadding, 0, largePadding, smallPadding);

            } else {
                rootLayout.setPadding(largePadding, 0, smallPadding, smallPadding);
            }
            ImageLoaderUtils.getInstance(mContext).loaderImage(os.getItempictUrl(), imageView);

            // A null or empty discount hides the badge.
            if (os.getDiscount() != null && !os.getDiscount().isEmpty()) {
                tv_fold.setVisibility(View.VISIBLE);
                tv_fold.setText(os.getDiscount());
            } else {
                tv_fold.setVisibility(View.GONE);
            }

            VerticalImageSpan imageSpan = new VerticalImageSpan(mContext, R.mipmap.img_wphlogo);
            // Two leading spaces give the span room: the logo replaces the character at index 0,
            // and the second space separates it from the title text.
            SpannableString spannableString = new SpannableString("  " + os.getItemTitle());
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_home_title.setText(spannableString);

            if (!TextUtils.isEmpty(os.getItemPrice())) {
                tv_itemPrice.setVisibility(View.VISIBLE);
                tv_itemPrice.setText("¥" + os.getItemPrice());
            } else {
                tv_itemPrice.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(os.getFanliMoney())) {
                // The value is parsed as a number, so zero in any form, such as "0.00", hides the
                // label. INVISIBLE rather than GONE keeps the label's space, so cells stay
                // aligned.
                if (Float.parseFloat(os.getFanliMoney()) != 0f) {
                    tv_fanli_money.setVisibility(View.VISIBLE);
                    tv_fanli_money.setText("补贴" + os.getFanliMoney());
                } else {
                    tv_fanli_money.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_fanli_money.setVisibility(View.INVISIBLE);
            }
            // The second amount is shown only when present, and is then drawn through
            // MiscellaneousUtils.Fontsize and set in bold.
            if (os.getFanlihoMoney() != null) {
                tv_fanliho_money.setVisibility(View.VISIBLE);
                MiscellaneousUtils.Fontsize(mContext, os.getFanlihoMoney(), tv_fanliho_money, 1);
                cn.landanor.mobile.utils.TextUtils.setTextBold(tv_fanliho_money);
            } else {
                tv_fanliho_money.setVisibility(View.GONE);
            }
            if (os.getItemSale() != null) {
                tv_item_sale.setVisibility(View.GONE);
                tv_item_sale.setText("已抢" + os.getItemSale() + "件");
            } else {
                tv_item_sale.setVisibility(View.GONE);
            }
            // The coupon amount counts only if it is non-empty and not the literal "0".
            if (!TextUtils.isEmpty(os.getCouponMoney()) && !os.getCouponMoney().equals("0")) {
                ll_coupon.setVisibility(View.GONE);
                tv_couponMoney.setText(os.getCouponMoney() + "元券");
            } else {
                ll_coupon.setVisibility(View.GONE);
            }
        }
    }
}
