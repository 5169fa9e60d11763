/*
 * Adds nothing to BaseViewHolder: the constructor passes the row view straight up, so it behaves
 * like the base holder.
 */
package cn.landanor.mobile.common;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The app's row holder for BaseQuickAdapter lists; the adapter builds it from the row view.
 */
public class BaseViewHolderImp extends BaseViewHolder {
    public BaseViewHolderImp(View view) {
        super(view);
    }
}
