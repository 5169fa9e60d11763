/*
 * Binds a list of RedBean packets to item_red_bag rows, styling each row by its identification and
 * status fields. Taps on a row's action label are forwarded to a RedListener. The list is held by
 * reference, so addRedBagTredList appends to the caller's own list and then redraws everything.
 */
package cn.landanor.mobile.ui.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.RedBean;

import java.util.List;

public class RedBagAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context mContext;
    private RedListener redListener;
    /**
     * Holds the caller's list object itself, not a copy; getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<RedBean> redBagTreds;

    public RedBagAdapter(Context mContext, List<RedBean> redBagTreds, RedListener redListener) {
        this.mContext = mContext;
        this.redBagTreds = redBagTreds;
        this.redListener = redListener;
    }

    public void addRedBagTredList(List<RedBean> redBagTreds){
        // Appends to the same list object the constructor received. notifyDataSetChanged then
        // rebinds all rows, not only the new ones.
        this.redBagTreds.addAll(redBagTreds);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so every row inflates the same layout. attachToRoot is
        // false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_bag,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final RedBean redBagTredEnvelope = redBagTreds.get(position);
            if (redBagTredEnvelope!=null){
                // Each text setter is guarded only against null; a null field leaves whatever text
                // a recycled row showed before.
                if (redBagTredEnvelope.getRedTitle()!=null)
                     itemHolder.tv_title.setText(redBagTredEnvelope.getRedTitle());
                // Identification 1 or 3 gets the "去完成" label, and every other value gets "去邀请";
                // both use the same background. The status check below may overwrite this label.
                if (redBagTredEnvelope.getIdentification()==1||redBagTredEnvelope.getIdentification()==3){
                    itemHolder.img_Invalid.setBackgroundResource(R.drawable.bg_login_number_land);
                    itemHolder.img_Invalid.setText("去完成");
                }else {
                    itemHolder.img_Invalid.setBackgroundResource(R.drawable.bg_login_number_land);
                    itemHolder.img_Invalid.setText("去邀请");
                }
                // Status 1 greys the row and relabels it "已完成", overriding the label set above.
                // Every other status restores the red icon and colours. Both branches set the same
                // views, so a recycled grey row does not carry its styling over. Example:
                // identification 3 with status 1 ends as a grey "已完成" row.
                if (redBagTredEnvelope.getStatus()==1){
                    itemHolder.img_redbag.setImageResource(R.mipmap.img_redpackets_grey);
                    itemHolder.img_Invalid.setBackgroundResource(R.drawable.bg_verification_grey);
                    itemHolder.img_Invalid.setText("已完成");
                    itemHolder.tv_Amount.setTextColor(Color.parseColor("#999999"));
                    itemHolder.tv_Symbol.setTextColor(Color.parseColor("#999999"));
                    itemHolder.tv_content.setTextColor(Color.parseColor("#CCCCCC"));
                }else {
                    itemHolder.img_redbag.setImageResource(R.mipmap.img_redpackets_red);
                    itemHolder.tv_Amount.setTextColor(Color.parseColor("#FF4D3A"));
                    itemHolder.tv_Symbol.setTextColor(Color.parseColor("#FF4D3A"));
                    itemHolder.tv_content.setTextColor(Color.parseColor("#998787"));
                }
                if (redBagTredEnvelope.getRed_envelope()!=null)
                    itemHolder.tv_Amount.setText(redBagTredEnvelope.getRed_envelope());
                if (redBagTredEnvelope.getContent()!=null)
                    itemHolder.tv_content.setText(redBagTredEnvelope.getContent());
            }
            // A new listener is attached on every bind so that a recycled row points at its
            // current item. Taps on status-1 rows do nothing; other rows call selectRedCategory
            // with this RedBean.
            itemHolder.img_Invalid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (redBagTredEnvelope.getStatus()!=1)
                        redListener.selectRedCategory(redBagTredEnvelope);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return redBagTreds.size();
    }

    /**
     * Looks up the row's child views once per inflated view, so binding does not repeat
     * findViewById.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout bg_layout;
        public TextView tv_title;
        public ImageView img_redbag;
        public TextView img_Invalid;

        public final View mView;
        public TextView tv_Symbol;//￥符号
        public TextView tv_Amount;//金额
        public TextView tv_content;//内容
        public ItemViewHolder(View view){
            super(view);
            mView = view;
            tv_title = (TextView) mView.findViewById(R.id.tv_title);
            img_redbag = (ImageView) mView.findViewById(R.id.img_redbag);
            img_Invalid = (TextView)  mView.findViewById(R.id.img_Invalid);
            bg_layout = (LinearLayout) mView.findViewById(R.id.bg_layout);
            tv_Symbol = (TextView) mView.findViewById(R.id.tv_Symbol);
            tv_Amount = (TextView) mView.findViewById(R.id.tv_Amount);
            tv_content =(TextView) mView.findViewById(R.id.tv_content);
        }


    }

    /**
     * Callback for taps on a row's action label; the adapter calls it only for rows whose status
     * is not 1.
     */
    public interface RedListener {
        void selectRedCategory(RedBean redBagTredEnvelope);
    }
}
