/*
 * Lets a row subclass supply its layout through getLayoutId, which getViewHolderLayoutId hands on
 * to AbsBaseViewItem.
 */
package base.adapter;

import com.iswsc.jacenmultiadapter.AbsBaseViewItem;
import com.iswsc.jacenmultiadapter.BaseViewHolder;

/**
 * A single-layout row for a JacenMultiAdapter: subclasses give the layout and bind one element
 * in onBindViewHolder.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseViewHolder> extends AbsBaseViewItem<T, VH> {

    public abstract int getLayoutId();

    @Override
    public int getViewHolderLayoutId() {
        return getLayoutId();
    }
}
