/*
 * Shows exchange-history rows through Android data binding. getItemView inflates each row as a
 * binding and stores it in the root view's tag, HistoryViewHolder reads it back by the same key,
 * and convert hands the item to the binding, marks the status view and registers the copy-order-id
 * click.
 */
package cn.landanor.mobile.ui.belribex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.belribex.ExchangeGoodsModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ConversionProductHistoryAdapter extends BaseQuickAdapter<ExchangeGoodsModel, ConversionProductHistoryAdapter.HistoryViewHolder> {

    public static class HistoryViewHolder extends BaseViewHolder{

        public HistoryViewHolder(View view){
            super(view);
        }

        public ViewDataBinding getBinding(){
            return (ViewDataBinding) itemView.getTag(R.id.ConversionProductHistoryAdapter_databinding_support);
        }
    }

    public ConversionProductHistoryAdapter() {
        super(R.layout.item_conversion_product_history);
    }

    @Override
    public View getItemView(int layoutResId, ViewGroup parent) {
        // DataBindingUtil returns null for a layout without a data-binding root, and then the
        // plain inflation path is taken and no binding is tagged.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if(binding == null){
            return super.getItemView(layoutResId, parent);
        }
        View view = binding.getRoot();
        // The tag is the only link from the row view to its binding; getBinding reads this same
        // key.
        view.setTag(R.id.ConversionProductHistoryAdapter_databinding_support, binding);
        return view;
    }

    @Override
    public void convert(HistoryViewHolder helper, ExchangeGoodsModel item) {
        ViewDataBinding binding = helper.getBinding();
        // Passes the model as binding variable id 1, which has to match the variable declared in
        // the row layout for any value to appear.
        binding.setVariable(1, item);

        TextView tvStatus = helper.getView(R.id.item_tv_status);
        // Only status 0 puts the status view into the selected state.
        tvStatus.setSelected(item.getStatus() == 0);

        helper.addOnClickListener(R.id.item_tv_orderIdCopy);

        // Applies the bound values now instead of at the next frame, so a recycled row does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }
}
