/*
 * Shows a single-choice list of SynthesisModel items in a popup that spans the full width. It
 * builds on CommonPopupWindow, and initView creates the list adapter while the super constructor
 * is running. Data arrives later through setListData. selectItem moves the isSelected flag to one
 * item and records selectedPosition. Tapping an item either dismisses at once, if it is the
 * current one, or reports it to the OnItemClickListener and then dismisses. Tapping the
 * placeholder area also dismisses.
 */
package cn.landanor.mobile.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.landanor.mobile.R;
import cn.landanor.mobile.model.home.SynthesisModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页商品列表——综合
 */
public class ProductListSynthesisPopupWindow extends CommonPopupWindow {

    private OnItemClickListener itemClickListener;
    /**
     * This initializer runs after the super constructor has finished, so it resets the value to 0
     * after initView.
     */
    private int selectedPosition = 0;
    private List<SynthesisModel> listData;// 传递进来的数据
    /**
     * Assigned in initView during the super constructor. Since the field has no initializer, the
     * value stays set afterward.
     */
    private BaseQuickAdapter<SynthesisModel, BaseViewHolder> adapter;// 列表的适配器

    public ProductListSynthesisPopupWindow(Context context) {
        super(context, R.layout.ppw_product_list_synthesis, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<SynthesisModel> getListData() {
        return listData;
    }

    /**
     * 选中一项
     */
    public void selectItem(int position) {
        // 去除掉所有的选中项
        int count = adapter.getData().size();
        // Every flag is cleared first, so exactly one item ends up selected. For example, with 3
        // items, selectItem(2) leaves the flags as false, false, true.
        for (int i = 0; i < count; i++) {
            adapter.getData().get(i).isSelected = false;
        }
        // 对应的位置选中
        selectedPosition = position;
        // position must be within the adapter's data; otherwise get throws. On an empty list,
        // resetSelection fails for the same reason.
        adapter.getData().get(position).isSelected = true;
        // 刷新数据
        adapter.notifyDataSetChanged();
    }

    /**
     * 重置选中数据
     */
    public void resetSelection() {
        selectedPosition = 0;
        // Selects index 0 through selectItem, which also clears the other flags and refreshes the
        // list.
        selectItem(selectedPosition);
    }

    public void setListData(List<SynthesisModel> listData) {
        // Keeps the same list reference that the adapter is given, so getListData returns what the
        // adapter shows.
        this.listData = listData;
        adapter.setNewData(listData);
    }

    @Override
    public void initView() {

        View view = getContentView();

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseQuickAdapter<SynthesisModel, BaseViewHolder>(R.layout.ppw_product_list_synthesis_item) {
            @Override
            public void convert(BaseViewHolder holder, SynthesisModel item) {
                TextView textView = holder.getView(R.id.ppwItem_tv_name);
                textView.setText(item.name);

                // 选中的效果
                if (item.isSelected) {
                    textView.setSelected(true);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.icon_selected), null);
                } else {
                    textView.setSelected(false);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // listData is still null at this point, because this runs inside the super constructor.
        // The real data comes later through setListData.
        adapter.setNewData(listData);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击的是同一项
                if (selectedPosition == position) {
                    dismiss();
                    return;
                }

                if (itemClickListener != null) {
                    // The cast is needed because the callback's adapter is a raw type.
                    // selectedPosition is not changed here, so the listener has to call selectItem
                    // for the new choice to be kept.
                    itemClickListener.onItemSelected((SynthesisModel) adapter.getData().get(position), position);
                }
                dismiss();
            }
        });

        // 空白占位点击监听
        view.findViewById(R.id.view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the placeholder area closes the popup without changing the selection.
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Left empty because all click handling is set up in initView.
     */
    @Override
    public void initEvent() {
    }

    public interface OnItemClickListener {
        void onItemSelected(SynthesisModel model, int position);
    }

}
