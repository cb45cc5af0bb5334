// Stand-in for com.iswsc.jacenmultiadapter.AbsBaseViewItem (JacenMultiAdapter, JitPack only, not served).
package com.iswsc.jacenmultiadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * One row layout of a JacenMultiAdapter: inflates its layout and binds one element.
 */
public abstract class AbsBaseViewItem<D, H extends BaseViewHolder> {
    protected Context context;
    private int itemCount;

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public BaseViewHolder onCreateViewHolder(Context context, ViewGroup parent) {
        this.context = context;
        return new BaseViewHolder(LayoutInflater.from(context).inflate(getViewHolderLayoutId(), parent, false));
    }

    public abstract int getViewHolderLayoutId();

    public abstract void onBindViewHolder(H holder, D data, int position);
}
