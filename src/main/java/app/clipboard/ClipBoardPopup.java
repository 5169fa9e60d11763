/*
 * Fills a full-screen popup from one layout through static factories. Each factory calls the
 * private constructor and then showItem, showAction, or both, to make visible only the views its
 * case uses. Buttons either just dismiss, or dismiss and then open another screen. Every
 * dismissal, whatever its path, runs the shared dismiss listener, which can start a new clipboard
 * lookup.
 */
package app.clipboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.ClassifyItemList;
import cn.landanor.mobile.model.home.PopupData;
import cn.landanor.mobile.ui.commodity.CommodityDetailsActivity;
import cn.landanor.mobile.ui.home.ProductListActivity;
import cn.landanor.mobile.utils.CopyPopUtils;
import cn.landanor.mobile.utils.ImageLoaderUtils;

/**
 * The popup for text found on the clipboard, in one of four forms: nothing found, one goods item,
 * a Pinduoduo item with its optional buttons, or the text itself offered for a search. While
 * fetchOnDismiss is set, closing it checks the clipboard again; the application clears it when
 * the app goes to the background.
 */
public class ClipBoardPopup extends PopupWindow {
    /**
     * Read only when a dismissal happens, so clearing it before dismiss() skips the follow-up
     * lookup for that close.
     */
    public boolean fetchOnDismiss = true;
    /**
     * Used to load the item image and, in openDetails, to start the detail screen; createForItem
     * may receive a Context that is not an Activity.
     */
    private final Context context;
    private final View rootView;
    private final TextView titleText, contentText, couponText, fanliText, collectButton, actionButton;
    private final ImageView itemImage;

    /**
     * Private, so popups are created only through the factories; the content is sized MATCH_PARENT
     * in both directions and covers the whole parent window.
     */
    private ClipBoardPopup(Context context) {
        super(context);
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.popup_clip_board, null);
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable, so the popup takes input focus and the back key can close it, which also goes
        // through the dismiss listener.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80000000")));
        titleText = rootView.findViewById(R.id.tv_clip_title);
        contentText = rootView.findViewById(R.id.tv_clip_content);
        couponText = rootView.findViewById(R.id.tv_clip_coupon);
        fanliText = rootView.findViewById(R.id.tv_clip_fanli);
        collectButton = rootView.findViewById(R.id.tv_clip_collect);
        actionButton = rootView.findViewById(R.id.tv_clip_action);
        itemImage = rootView.findViewById(R.id.img_clip_item);
        rootView.findViewById(R.id.iv_clip_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs for the close icon, every action button, the detail links and the back key alike,
        // so each of them can trigger another clipboard lookup.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (fetchOnDismiss) {
                    CopyPopUtils.getInstance().getPddUrlGenerate();
                }
            }
        });
    }

    /** Nothing matched the clipboard text. */
    public static ClipBoardPopup createEmpty(Activity activity) {
        // Only the title, the content and the action button are used; the image, coupon, rebate
        // and collect views are never made visible here.
        ClipBoardPopup popup = new ClipBoardPopup(activity);
        popup.titleText.setText("未找到相关优惠商品");
        popup.contentText.setText("换个商品链接试试吧");
        popup.showAction("我知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });
        return popup;
    }

    /** One goods item; the button opens its detail page. */
    public static ClipBoardPopup createForItem(Context context, final ClassifyItemList item) {
        // The action button opens the detail page; the collect button stays as the layout defines
        // it.
        final ClipBoardPopup popup = new ClipBoardPopup(context);
        popup.showItem(item);
        popup.showAction("查看详情", popup.openDetails(item));
        return popup;
    }

    /** A Pinduoduo item; each of its two buttons shows only when its flag is "1". */
    public static ClipBoardPopup createWithButtons(Activity activity, ClassifyItemList item, String showCollectBtn, String showOrderBtn) {
        // With neither flag "1" (a null flag counts as not "1"), the item shows with only the
        // close icon. When both buttons show, they open the same detail page.
        final ClipBoardPopup popup = new ClipBoardPopup(activity);
        popup.showItem(item);
        if ("1".equals(showCollectBtn)) {
            popup.collectButton.setVisibility(View.VISIBLE);
            popup.collectButton.setOnClickListener(popup.openDetails(item));
        }
        if ("1".equals(showOrderBtn)) {
            popup.showAction("立即购买", popup.openDetails(item));
        }
        return popup;
    }

    /** The clipboard text itself, offered for a search. */
    public static ClipBoardPopup createForPopup(final Activity activity, final String text, PopupData popupData) {
        final ClipBoardPopup popup = new ClipBoardPopup(activity);
        popup.titleText.setText("是否搜索以下内容");
        // A non-empty item title from popupData wins; with popupData null or its title empty, the
        // raw clipboard text is shown instead.
        popup.contentText.setText(popupData != null && !TextUtils.isEmpty(popupData.itemTitle) ? popupData.itemTitle : text);
        popup.showAction("立即搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dismiss listener runs before the search screen opens.
                popup.dismiss();
                Intent intent = new Intent(activity, ProductListActivity.class);
                // The search term is read back from contentText at click time, so it is whichever
                // of the two strings was shown.
                intent.putExtra("searchContent", popup.contentText.getText().toString());
                intent.putExtra("Distinction", "超级");
                activity.startActivity(intent);
            }
        });
        return popup;
    }

    public void showCentered(View parent) {
        // Centered with no offset; the MATCH_PARENT size makes it cover the parent's window.
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Views are only ever made visible here, never hidden again.
     */
    private void showItem(ClassifyItemList item) {
        titleText.setText("为您找到以下商品");
        contentText.setText(item.getItemTitle());
        itemImage.setVisibility(View.VISIBLE);
        ImageLoaderUtils.getInstance(context).loaderImage(item.getItempictUrl(), itemImage);
        // The coupon shows only when non-empty and not the string "0": "5" gives "券 5元", while "0"
        // leaves it hidden.
        if (!TextUtils.isEmpty(item.getCouponMoney()) && !"0".equals(item.getCouponMoney())) {
            couponText.setVisibility(View.VISIBLE);
            couponText.setText("券 " + item.getCouponMoney() + "元");
        }
        // The rebate checks only for emptiness, so a value of "0" is still shown.
        if (!TextUtils.isEmpty(item.getFanliMoney())) {
            fanliText.setVisibility(View.VISIBLE);
            fanliText.setText("返 " + item.getFanliMoney() + "元");
        }
    }

    /**
     * Calling it again replaces both the button text and the click listener.
     */
    private void showAction(String text, View.OnClickListener listener) {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(text);
        actionButton.setOnClickListener(listener);
    }

    /**
     * Each call returns a new listener that captures the item. The listener dismisses first, then
     * passes the item under "classifyItem", which putExtra accepts only because the type is
     * Parcelable or Serializable.
     */
    private View.OnClickListener openDetails(final ClassifyItemList item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Intent intent = new Intent(context, CommodityDetailsActivity.class);
                intent.putExtra("classifyItem", item);
                context.startActivity(intent);
            }
        };
    }
}
