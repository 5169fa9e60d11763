/*
 * Shows a list of new-comer goods, each as a card sized from the screen width with an image and
 * one of two status labels, and reports taps on goods whose task status allows it. The constructor
 * keeps the context and the list, and the list is read on every count and bind. onCreateViewHolder
 * inflates the card and GoodViewHolder sizes it. onBindViewHolder then loads the image, picks
 * which label shows from the red type and task status, and attaches a click handler. That handler
 * forwards to the listener set through setOnItemClickListener.
 */
package cn.landanor.mobile.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.haoli.NewComerInfos;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

public class HomeGoodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed, not copied, so changes the caller makes to this list show up after a notify.
     */
    private List<NewComerInfos> goodList;
    /**
     * Public, so it can also be assigned directly; while it is null, taps do nothing.
     */
    public OnItemHomeGood onItemClickListener;
    private Context context;
    public HomeGoodAdapter(Context mContext, List<NewComerInfos> newComerInfosList) {
        context = mContext;
        this.goodList = newComerInfosList;
    }

    public void setOnItemClickListener(OnItemHomeGood onItemHomeGood){
        onItemClickListener = onItemHomeGood;
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, since its size is read directly.
        return goodList.size();
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewholder, final int position) {
        if(recyclerViewholder instanceof GoodViewHolder){
            GoodViewHolder holder = (GoodViewHolder) recyclerViewholder;
            // The item may be null; then the image and labels are skipped, but the click handler
            // is still attached and does nothing.
            final NewComerInfos good = goodList.get(position);

            if(good!=null){
                ImageLoaderUtils.getInstance(context).loaderImage(good.getImgUrl(),holder.imageView);
                //处理显示
                if(good.getRedType()!=null&&!good.getRedType().isEmpty()){
                    // For these four red types both the normal and the grey name are hidden.
                    // A null or empty red type skips all text and
                    // visibility handling.
                    if((good.getRedType().equals("follow"))
                            ||(good.getRedType().equals("clearance"))
                            ||(good.getRedType().equals("strongPush"))
                            ||(good.getRedType().equals("signin"))){
                        holder.nameText.setVisibility(View.GONE);
                        holder.greyNameText.setVisibility(View.GONE);
                    }else{
                        // Both labels get the same text; only their visibility decides which one
                        // is seen.
                        holder.nameText.setText(good.getTaskStatusName());
                        holder.greyNameText.setText(good.getTaskStatusName());

                        //状态为"1"时显示灰色文字
                        if(good.getTaskStatus()!=null&&!good.getTaskStatus().isEmpty()){
                            // Status "1" shows the grey label and any other non-empty status shows
                            // the normal one; a null or empty status sets the text but leaves both
                            // visibilities as they were.
                            if(good.getTaskStatus().equals("1")){
                                holder.nameText.setVisibility(View.GONE);
                                holder.greyNameText.setVisibility(View.VISIBLE);
                            }else{
                                holder.nameText.setVisibility(View.VISIBLE);
                                holder.greyNameText.setVisibility(View.GONE);
                            }
                        }
                    }

                }
            }
            // The handler is replaced on every bind, so a recycled card always acts on the good
            // bound last.
            holder.marginLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener!=null&&good!=null){
                        if(good.getTaskStatus()!=null&&!good.getTaskStatus().isEmpty()){
                            // Only statuses "2" and "3" reach the listener; "1", other values,
                            // null or empty are ignored.
                            if(good.getTaskStatus().equals("2")){
                                onItemClickListener.onGoodClick(good);
                            }else if(good.getTaskStatus().equals("3")){
                                onItemClickListener.onGoodClick(good);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hoem_good_item, viewGroup, false);
        return new GoodViewHolder(view);
    }

    /**
     * Inner class, so it can read the adapter's context for the screen metrics it sizes the card
     * with.
     */
    public class GoodViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public RelativeLayout marginLayout;
        public ImageView imageView;
        public TextView nameText;
        public TextView greyNameText;

        public GoodViewHolder(View view) {
            super(view);
            this.view = view;
            marginLayout = (RelativeLayout)view.findViewById(R.id.good_margin_layout);


            //根据屏幕宽度计算高度
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            ViewGroup.LayoutParams linearParams = marginLayout.getLayoutParams();
            double kscreen = dm.widthPixels;
            // Height is the screen width divided by 3.7, truncated: on a 1080-pixel screen 1080 /
            // 3.7 = 291.9, giving 291.
            linearParams.height =(int)( kscreen / 3.7) ;
            //宽度
            if(dm.widthPixels>1000){
                linearParams.width = dm.widthPixels / 4-40;
            }else{
                linearParams.width = dm.widthPixels / 4-25;
            }


            // Setting the params back is what applies the new size to the card.
            marginLayout.setLayoutParams(linearParams);



            imageView = (ImageView) view.findViewById(R.id.imgUrl);
            nameText = (TextView) view.findViewById(R.id.tv_Name);
            greyNameText = (TextView) view.findViewById(R.id.tv_Name_Grey);
        }
    }


    /**
     * Receives the tapped good; the adapter calls it only for task statuses "2" and "3".
     */
    public interface OnItemHomeGood{
        void onGoodClick(NewComerInfos newComerInfos);
    }
}
