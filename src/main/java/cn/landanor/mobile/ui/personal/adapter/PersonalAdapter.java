/*
 * Renders the personal-page menu: each module becomes a row with its picture, name and divider,
 * and a tap on the row is forwarded to an onItemPersonal callback set through setListener. Rows
 * whose module URL starts with a custom-service prefix switch to a variant that shows the WeChat
 * id and copy text and hides the forward arrow. Because holders are recycled, onBindViewHolder
 * resets those views to the plain variant before deciding, and it reads the listener only when a
 * tap happens.
 */
package cn.landanor.mobile.ui.personal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.ModulColumn;
import cn.landanor.mobile.utils.ImageLoaderUtils;

import java.util.List;

/**
 * 我的个人页面的适配器
 */
public class PersonalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private List<ModulColumn> modules;

    /**
     * Null until setListener is called; taps before then are ignored.
     */
    private onItemPersonal listener;

    public PersonalAdapter(Context mContext, List<ModulColumn> modulColumnList){
        this.context = mContext;
        this.modules = modulColumnList;
    }

    public void setListener(PersonalAdapter.onItemPersonal listener) {
        this.listener = listener;
    }

    /**
     * Static accessor that the row's click handler uses to read the current listener at tap time.
     */
    public static onItemPersonal getListener(PersonalAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof PersonalItemViewHolder){
            PersonalItemViewHolder myViewHolder = (PersonalItemViewHolder) holder;
            //默认是隐藏的
            myViewHolder.wechatText.setVisibility(View.GONE);
            // Together with the line above, these defaults undo the custom-service variant that a
            // recycled holder may still carry from an earlier row.
            myViewHolder.serviceCopyText.setVisibility(View.GONE);
            myViewHolder.nextArrow.setVisibility(View.VISIBLE);
            ModulColumn modul = modules.get(position);
            if(modul != null){
                // Only the URL prefix picks the variant, and the shown id comes from the module's
                // type field. For example, a type of abc123 is shown as 微信号:abc123.
                if(modul.getModuleUrl().startsWith("baoxs://?WxCustomService")){
                    //显示、默认是隐藏的
                    myViewHolder.wechatText.setVisibility(View.VISIBLE);
                    myViewHolder.serviceCopyText.setVisibility(View.VISIBLE);
                    myViewHolder.nextArrow.setVisibility(View.GONE);
                    myViewHolder.wechatText.setText("微信号:"+modul.getModuleType());
                }
            }
            if(modul != null){
                // Pictures load through the shared ImageLoaderUtils instance built from the
                // adapter's context.
                ImageLoaderUtils.getInstance(context).loaderImage(modul.getPictureUrl(),myViewHolder.figureImage);
                myViewHolder.nameText.setText(modul.getModuleName());
            }
            // The last row hides its divider, and every other row turns it back on, because a
            // recycled holder may come from the last position. With 5 modules, only position 4
            // hides it.
            if(position == getItemCount() - 1){
                myViewHolder.divider.setVisibility(View.GONE);
            }else{
                myViewHolder.divider.setVisibility(View.VISIBLE);
            }
            //监听器
            myViewHolder.moduleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up on tap, not at bind time, so a listener set after
                    // binding still gets clicks. The module passed is the one captured when the
                    // row was bound, and it may be null.
                    if (getListener(PersonalAdapter.this) != null) {
                        getListener(PersonalAdapter.this).onClickPersonal(modul);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_personal,
                parent,false);
        RecyclerView.ViewHolder viewHolder = new PersonalItemViewHolder(rootView);
        return viewHolder;
    }

    /**
     * Holds the row's views, which are looked up once when the row is inflated.
     */
    public class PersonalItemViewHolder extends RecyclerView.ViewHolder{
        public LinearLayout moduleLayout;
        public ImageView figureImage;
        public TextView nameText,wechatText,serviceCopyText;
        public View divider;
        public ImageView nextArrow;

        public PersonalItemViewHolder(View rootView) {
            super(rootView);
            moduleLayout = (LinearLayout) rootView.findViewById(R.id.Modul_Layout);
            figureImage = (ImageView) rootView.findViewById(R.id.img_Figure);
            nameText = rootView.findViewById(R.id.rl_myteam);
            divider = rootView.findViewById(R.id.view_xian);
            wechatText = rootView.findViewById(R.id.rl_myteam_2);
            serviceCopyText = rootView.findViewById(R.id.tvServiceCopy);
            nextArrow = rootView.findViewById(R.id.ivNext);
        }
    }

    /**
     * Receives the tapped module. The adapter passes it through even when the list entry is null.
     */
    public interface onItemPersonal {
        void onClickPersonal(ModulColumn modul);
    }

}
