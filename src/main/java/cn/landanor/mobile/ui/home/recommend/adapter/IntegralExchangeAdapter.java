/*
 * Drives a points-exchange screen as one scrolling list: a header row that shows the user's
 * current points and holds a points-entry box with an exchange button, then one row per
 * exchangeable goods item. The goods list keeps a null placeholder at index 0, so adapter
 * positions and list indices line up and position 0 is always the header. The constructor, setAdd
 * and setUpdatin fill and refresh the shared fields that onBindViewHolder reads. Taps are passed
 * to the OnItemClicked listener, which must be set before the first tap.
 */
package cn.landanor.mobile.ui.home.recommend.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.recommend.ExchangeGoods;
import cn.landanor.mobile.model.home.recommend.Integration;
import cn.landanor.mobile.utils.ImageLoaderUtils;
import cn.landanor.mobile.views.picture.VerticalImageSpan;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

//积分兑换的  指定兑换商品的 Header
public class IntegralExchangeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type for position 0 only; getItemViewType returns it and onCreateViewHolder inflates
     * the header layout for it.
     */
    public static final int ITEM_HEAD = 0;//条目    Head布局
    public static final int TYPE_ITEM = 1;//条目    商品布局
    private Context mContext;
    private List<ExchangeGoods> exchangeGoods;
    /**
     * Points text shown in the header; when it is null, the header label is left as the layout
     * defines it.
     */
    private String integral;
    /**
     * While true, every rebind of the header empties the entry box; it stays set until setUpdatin
     * is called again.
     */
    private boolean Clear = false;
    private IntegralExchangeAdapter.OnItemClicked onItemClicked;
    //点击事件
    public void setOnItemClicked(IntegralExchangeAdapter.OnItemClicked onItemClicked) {
        this.onItemClicked = onItemClicked;
    }
    /**
     * Replaces the shown points and the clear flag, then redraws everything so the header picks up
     * both values.
     */
    public void  setUpdatin(String minIntegration,boolean isClear){
        integral = minIntegration;
        Clear = isClear;
        notifyDataSetChanged();
    }
    /**
     * Appends goods and redraws. On the first call with no list yet, it creates the list with a
     * null placeholder first, so the first real item still lands at position 1, below the header.
     */
    public void  setAdd(List<ExchangeGoods> list){
        if (exchangeGoods == null){
            exchangeGoods = new ArrayList<>();
            exchangeGoods.add(null);
        }
        exchangeGoods.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Keeps the list returned by getExchangeGoods and inserts a null at index 0 of it, but only
     * when that list has at least one item. For example, 3 goods give a list of size 4, with
     * positions 1 to 3 bound to them. An empty or null list leaves the field null, so only the
     * header is shown.
     */
    public IntegralExchangeAdapter(Context mContext, Integration integration) {
        this.mContext = mContext;
        if (integration != null){
            if (integration.getExchangeGoods()!=null && integration.getExchangeGoods().size()>0){
                exchangeGoods = integration.getExchangeGoods();
                exchangeGoods.add(0,null);
            }
            if (integration.getIntegral()!=null && !integration.getIntegral().isEmpty()){
                integral = integration.getIntegral();
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_head_integral_exchange, parent, false);
            return new LayoutViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_integral_exchange, parent, false);
            return new ItemViewHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Header branch: shows the points, optionally empties the input, and wires the exchange
        // button.
        if (holder instanceof LayoutViewHolder) {
            final LayoutViewHolder holder1 = (LayoutViewHolder) holder;
            //当前积分
            if (integral != null ) holder1.tv_Mine_integration.setText("我的积分"+":"+integral);

            if (Clear){
                holder1.et_Exchange.setText("");
            }

            // The listener reads the entry box when it is tapped, not when the row is bound, so
            // the callback receives whatever the user has typed by then.
            holder1.img_Immediately_Exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClicked.onExchangeClicked(holder1.et_Exchange.getText().toString());
                }
            });

        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // No offset is needed: the placeholder at index 0 makes position n the n-th goods
            // item.
            final ExchangeGoods exchangeGoods = this.exchangeGoods.get(position);

            if (exchangeGoods != null) {

                DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
                ViewGroup.LayoutParams layoutParams = itemHolder.img_home_chart.getLayoutParams();
                // Square thumbnail sized from the screen width, e.g. 1080 / 2.9 = 372.4, cast to
                // 372, minus 40 gives 332 px per side.
                layoutParams.height = ((int) (metrics.widthPixels / 2.9)) - 40;
                layoutParams.width = ((int) (metrics.widthPixels / 2.9)) - 40;
                itemHolder.img_home_chart.setLayoutParams(layoutParams);

                ImageLoaderUtils.getInstance(mContext).loaderImage(exchangeGoods.getItempictUrl(), itemHolder.img_home_chart);

                if (exchangeGoods.getShopType() != null) {

                    // Four shop-type codes each select their own mipmap icon. Any other code
                    // leaves the span null, and the title is then shown as plain text.
                    VerticalImageSpan span = null;
                    if (exchangeGoods.getShopType().equals("C")) {
                        span = new VerticalImageSpan(mContext, R.mipmap.ic_taobao_icon);
                    } else if (exchangeGoods.getShopType().equals("B")) {
                        span = new VerticalImageSpan(mContext, R.mipmap.ioc_tmall_icon);
                    } else if (exchangeGoods.getShopType().equals("J")) {
                        span = new VerticalImageSpan(mContext, R.mipmap.ic_jd_icon);
                    }else if (exchangeGoods.getShopType().equals("P")) {
                        span = new VerticalImageSpan(mContext, R.mipmap.ic_pdd_icon);
                    }

                    if (span != null) {
                        // Three leading spaces give room for the icon. The span below replaces
                        // only the first character with the icon, so the other two spaces stay as
                        // a gap before the title.
                        String html = "   " + exchangeGoods.getItemTitle();
                        SpannableString spannableString = new SpannableString(html);
                        spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        itemHolder.tv_home_title.setText(spannableString);
                    }else {
                        itemHolder.tv_home_title.setText(exchangeGoods.getItemTitle());
                    }
                } else {

                    itemHolder.tv_home_title.setText(exchangeGoods.getItemTitle());
                }

                if (exchangeGoods.getIntegral()!=null) itemHolder.tv_integration.setText(exchangeGoods.getIntegral()+"积分");
                if (exchangeGoods.getItemPrice()!=null) itemHolder.lime_province.setText("原价"+exchangeGoods.getItemPrice()+"元");
                if (exchangeGoods.getSurplusNumber()!=null) itemHolder.tv_free_purchase.setText("剩余"+exchangeGoods.getSurplusNumber()+"件");

                //1 已抢完  2 已预约  其他 马上去购买
                if (exchangeGoods.getRushToBuy()!=null && !exchangeGoods.getRushToBuy().isEmpty()){

                    if (exchangeGoods.getRushToBuy().equals("1")){
                        itemHolder.img_grab.setImageResource(R.mipmap.btn_integrationsoldout);
                    }else if (exchangeGoods.getRushToBuy().equals("2")) {
                        itemHolder.img_grab.setImageResource(R.mipmap.btn_integrationappointment);
                    }else {
                        itemHolder.img_grab.setImageResource(R.mipmap.btn_gotobuy);
                    }

                }

                // Row taps reach the listener only when rushToBuy is "2" or "3"; null, empty, "1"
                // and any other value do nothing.
                itemHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (exchangeGoods.getRushToBuy()==null || exchangeGoods.getRushToBuy().isEmpty()){

                        }else if (exchangeGoods.getRushToBuy().equals("2")){
                            onItemClicked.onItemClicked(exchangeGoods);
                        }else if (exchangeGoods.getRushToBuy().equals("3")){
                            onItemClicked.onItemClicked(exchangeGoods);
                        }
                    }
                });

            }
        }

    }


    @Override
    public int getItemCount() {
        // With no goods list, the count is 1 so that the header row still appears.
        if (exchangeGoods != null) {
            return exchangeGoods.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_HEAD;
        } else {
            return TYPE_ITEM;
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        public LinearLayout item_layout;
        public RoundedImageView img_home_chart;//主图
        public TextView tv_home_title;//商品的标题
        public TextView tv_integration;//积分
        public TextView lime_province;//原价
        public TextView tv_free_purchase;//剩余
        public ImageView img_grab;//抢购

        public ItemViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            item_layout = (LinearLayout) mView.findViewById(R.id.item_layout);
            img_home_chart = (RoundedImageView) mView.findViewById(R.id.img_home_chart);
            tv_home_title = (TextView) mView.findViewById(R.id.tv_home_title);
            tv_integration = (TextView) mView.findViewById(R.id.tv_integration);
            lime_province = (TextView) mView.findViewById(R.id.lime_province);
            tv_free_purchase = (TextView) mView.findViewById(R.id.tv_free_purchase);
            img_grab = (ImageView) mView.findViewById(R.id.img_grab);
        }
    }

    class LayoutViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public TextView tv_Mine_integration;//我当前的积分
        public EditText et_Exchange;//要兑换的积分的输入框
        public ImageView img_Immediately_Exchange;//立即兑换按钮

        public LayoutViewHolder(View itemView) {
            super(itemView);
            mView = itemView;

            tv_Mine_integration = (TextView) mView.findViewById(R.id.tv_Mine_integration);
            et_Exchange = (EditText) mView.findViewById(R.id.et_Exchange);
            // The keyboard action moves focus to the next view below, if there is one. Returning
            // true marks the action as handled.
            et_Exchange.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {

                    View nextView = v.focusSearch(View.FOCUS_DOWN);
                    if (nextView!=null){
                        nextView.requestFocus(View.FOCUS_DOWN);
                    }
                    return true;
                }
            });

            img_Immediately_Exchange = (ImageView) mView.findViewById(R.id.img_Immediately_Exchange);
        }
    }
    //积分兑换的点击事件
    public interface OnItemClicked {
       /**
        * Called with the goods item of a tapped row.
        */
       void onItemClicked(ExchangeGoods integralCommodity);
        /**
         * Called with the raw text of the header's entry box; it may be empty, and no validation
         * is done here.
         */
        void  onExchangeClicked(String Integral);

    }

}
