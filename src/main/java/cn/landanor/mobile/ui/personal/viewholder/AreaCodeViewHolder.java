/*
 * Row holder that shows one AreaCode as its name, three spaces, a plus sign and its code, so name
 * X with code 86 reads "X   +86". nameView is looked up only in clearData, so clearData must have
 * run before bindData or the setText call has no view.
 */
package cn.landanor.mobile.ui.personal.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.personal.AreaCode;
import cn.landanor.mobile.ui.adapter.BaseAdapter;
import cn.landanor.mobile.ui.viewholder.BaseViewHolder;

public class AreaCodeViewHolder extends BaseViewHolder<AreaCode> {
    
    public TextView nameView;
    public ImageView flagView;

    public AreaCodeViewHolder(Context context, View itemView, BaseAdapter adapter) {
        super(context, itemView, adapter);
    }

    @Override
    public void clearData() {
        nameView = itemView.findViewById(R.id.tv_name);
    }

    @Override
    public void bindData(AreaCode data) {
        nameView.setText(data.name + "   +" + data.code);

    }
}
