// Stand-in for com.iswsc.jacenmultiadapter.JacenMultiAdapter (JitPack only, not served).
package com.iswsc.jacenmultiadapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list whose elements pick their row item by view type: an element
 * that is an IViewItem gives its type, any other element uses type 0. Items are keyed by the
 * given keys, or by their index when no keys are given.
 */
public class JacenMultiAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context context;
    protected OnItemClickListener clickListener;
    protected List<T> mList;
    protected SparseArray<AbsBaseViewItem<T, BaseViewHolder>> items;

    public JacenMultiAdapter(Context context, AbsBaseViewItem<T, ? extends BaseViewHolder> item) {
        this(context, null, new int[]{0}, item);
    }

    @SafeVarargs
    public JacenMultiAdapter(Context context, List<T> list, AbsBaseViewItem<T, ? extends BaseViewHolder>... items) {
        this(context, list, null, items);
    }

    @SafeVarargs
    @SuppressWarnings("unchecked")
    public JacenMultiAdapter(Context context, List<T> list, int[] keys, AbsBaseViewItem<T, ? extends BaseViewHolder>... items) {
        this.context = context;
        this.mList = list;
        if (keys == null) {
            keys = new int[items.length];
            for (int i = 0; i < items.length; i++) {
                keys[i] = i;
            }
        }
        if (keys.length != items.length) {
            throw new IllegalArgumentException("keys.length " + keys.length + " != items.length " + items.length);
        }
        this.items = new SparseArray<>(items.length);
        for (int i = 0; i < items.length; i++) {
            this.items.put(keys[i], (AbsBaseViewItem<T, BaseViewHolder>) items[i]);
        }
    }

    public void setOnClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = itemFor(viewType).onCreateViewHolder(context, parent);
        holder.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.setOnClickListener(clickListener);
        itemFor(getItemViewType(position)).onBindViewHolder(holder, mList.get(position), position);
    }

    private AbsBaseViewItem<T, BaseViewHolder> itemFor(int viewType) {
        AbsBaseViewItem<T, BaseViewHolder> item = items.get(viewType);
        if (item == null) {
            throw new IllegalStateException("no item for view type " + viewType);
        }
        return item;
    }

    @Override
    public int getItemViewType(int position) {
        T data = mList.get(position);
        return data instanceof IViewItem ? ((IViewItem) data).getIViewItemType() : 0;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    public void updateList(List<T> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void addData(T data, int position) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.add(position, data);
        notifyItemInserted(position);
        if (position != mList.size() - 1) {
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }

    public void addData(T data) {
        addData(data, getItemCount());
    }

    public void addData(List<T> data, int position) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(position, data);
        notifyItemRangeInserted(position, data.size());
    }

    public void updateData(T data, int position) {
        mList.set(position, data);
        notifyItemChanged(position);
    }

    public T getData(int position) {
        return mList != null ? mList.get(position) : null;
    }

    public void removeData(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
        if (position != mList.size()) {
            notifyItemRangeChanged(position, mList.size() - position);
        }
    }
}
