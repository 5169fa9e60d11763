/*
 * Builds a full-screen side filter popup for the product list. It contains a platform grid, a
 * price-range grid, low and high price text views, and distance, reset and confirm buttons. All
 * settings are made in the constructor from the given Screening data. The sections are shown or
 * hidden depending on which lists in that data are non-empty, and paddings are adjusted because
 * clipping is disabled. Price clicks go from PriceAdapter to this popup and on to the caller's
 * onItemPPrice listener. Button clicks go directly to the shared itemLister.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.search.Price;
import cn.landanor.mobile.model.home.search.Screening;
import cn.landanor.mobile.popup.adapter.PlatformAdapter;
import cn.landanor.mobile.popup.adapter.PriceAdapter;
import cn.landanor.mobile.utils.MiscellaneousUtils;
import cn.landanor.mobile.views.GridSpaceItemDecoration;

/**
 * 首页商品列表——侧边弹窗
 */
public class ProductListPopupWindow extends PopupWindow implements PriceAdapter.onItemPrice {
    public PlatformAdapter platformAdapter;//平台系列的适配器
    public PriceAdapter priceAdapter;//价格区间的适配器
    public TextView lowView;//价格区间Low
    public TextView highView;//价格区间High
    public TextView confirmView;//确认
    public TextView resetView;//重置
    private Context context;
    private View contentView;
    private LinearLayout distanceLayout;

    private LinearLayout classificationLayout;//平台分类整个布局
    private RecyclerView platformRecycler;//平台的回收
    private LinearLayout priceIntervalLayout;//价格区间整个
    private RecyclerView priceRecycler;//价格区间的回收
    private LinearLayout keyLayout;// 底部提交布局
    /**
     * Must be non-null, because onPriceSelected forwards to it without a check.
     */
    private onItemPPrice priceListener;

    public ProductListPopupWindow(Context context, Screening productbanner, PlatformAdapter.onItemPlatform listener, onItemPPrice listenerprice, View.OnClickListener itemLister) {
        super(context);
        this.context = context;
        priceListener = listenerprice;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // 加载popupWindow的布局文件
        contentView = inflater.inflate(R.layout.popup_product_list, null);
        classificationLayout = contentView.findViewById(R.id.classification);
        // Pushes the top section down by setStateColumn(context) plus 20dp, converted to pixels by
        // dip2px.
        classificationLayout.setPadding(0, MiscellaneousUtils.setStateColumn(context) + MiscellaneousUtils.dip2px(context, 20), 0, 0);
        priceIntervalLayout = contentView.findViewById(R.id.Price_interval);
        keyLayout = contentView.findViewById(R.id.key_layout);

        // Bottom padding of 10dp, plus the navigation bar height when the device has one. This
        // keeps the reset and confirm row above that bar; for example, at density 3 this is 30px
        // plus the bar height.
        if (MiscellaneousUtils.checkDeviceHasNavigationBar(context)) {
            keyLayout.setPadding(0, 0, 0, MiscellaneousUtils.dip2px(context, 10) + MiscellaneousUtils.getNavigationBarHeight(context));
        }else {
            keyLayout.setPadding(0, 0, 0,  MiscellaneousUtils.dip2px(context, 10));
        }




        // 设置弹窗的View
        this.setContentView(contentView);

        // 设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹窗的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹窗可点击
        this.setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);

        // 设置弹窗的背景
        this.setBackgroundDrawable(dw);
        // With clipping off, the window may extend beyond the screen bounds. That is why the top
        // and bottom paddings above are added by hand.
        this.setClippingEnabled(false);

        distanceLayout = contentView.findViewById(R.id.Distance_layout);
        // The same listener serves the distance layout, reset and confirm, so it has to tell them
        // apart by view id.
        distanceLayout.setOnClickListener(itemLister);

        resetView = contentView.findViewById(R.id.tv_Reset);
        resetView.setOnClickListener(itemLister);

        confirmView = contentView.findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(itemLister);
        //平台
        if (productbanner != null) {
            if (productbanner.getSettingPlatformClass() != null && productbanner.getSettingPlatformClass().size() > 0) {
                priceIntervalLayout.setPadding(0, MiscellaneousUtils.dip2px(context, 30), 0, 0);
            } else {
                priceIntervalLayout.setPadding(0, MiscellaneousUtils.setStateColumn(context) + MiscellaneousUtils.dip2px(context, 20), 0, 0);
            }
            // 平台分类的布局
            platformRecycler = contentView.findViewById(R.id.Platform);
            // Two columns for platforms with 5dp gaps. The price grid below uses three columns.
            platformRecycler.setLayoutManager(new GridLayoutManager(context, 2));
            platformRecycler.addItemDecoration(new GridSpaceItemDecoration(2, MiscellaneousUtils.dip2px(context, 5), false));
            if (productbanner.getSettingPlatformClass() != null && productbanner.getSettingPlatformClass().size() > 0) {
                classificationLayout.setVisibility(View.VISIBLE);
                platformAdapter = new PlatformAdapter(context, productbanner.getSettingPlatformClass(), listener);
                platformRecycler.setAdapter(platformAdapter);
            } else {
                // GONE removes the platform section from layout entirely, so no space is left for
                // it.
                classificationLayout.setVisibility(View.GONE);
            }

            //价格
            priceRecycler = contentView.findViewById(R.id.price);
            priceRecycler.setLayoutManager(new GridLayoutManager(context, 3));
            priceRecycler.addItemDecoration(new GridSpaceItemDecoration(3, MiscellaneousUtils.dip2px(context, 5), false));
            if (productbanner.getSettingPriceRange() != null && productbanner.getSettingPriceRange().size() > 0) {
                priceRecycler.setVisibility(View.VISIBLE);
                // Passing this as the listener routes price clicks through onPriceSelected.
                priceAdapter = new PriceAdapter(context, productbanner.getSettingPriceRange(), this);
                priceRecycler.setAdapter(priceAdapter);
            } else {
                // INVISIBLE hides the grid but still keeps its space in the layout.
                priceRecycler.setVisibility(View.INVISIBLE);
            }


            //价格区间
            lowView = contentView.findViewById(R.id.tv_Low);

            highView = contentView.findViewById(R.id.tv_High);


            // Copies the floor and ceiling of a selected range into the two text views. If several
            // ranges are selected, the last one in the list wins. If none is selected, the views
            // keep their layout text.
            if (productbanner.getSettingPriceRange() != null) {
                for (int i = 0; i < productbanner.getSettingPriceRange().size(); i++) {
                    if (productbanner.getSettingPriceRange().get(i).isSelect()) {
                        lowView.setText(productbanner.getSettingPriceRange().get(i).getFloor() + "");
                        highView.setText(productbanner.getSettingPriceRange().get(i).getCeiling() + "");
                    }

                }
            }

        }
    }

    @Override
    public void onPriceSelected(Price data) {
        priceListener.onPriceSelected(data);
    }

    public interface onItemPPrice {
        void onPriceSelected(Price data);
    }
}
