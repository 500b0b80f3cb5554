/*
 * Data-binding RecyclerView adapter base that places an optional header row and an optional footer
 * row around a list of DataEntity items. A layout id of 0 means that row is absent; getItemCount,
 * getItemViewType and toDataPosition shift positions by one when a header exists. Rows are
 * inflated with DataBindingUtil, and binding later recovers the binding from the item view and
 * hands it to the subclass's convert, or to convertPayload for partial updates requested through
 * refreshItem. The inflation context comes from the RecyclerView on attach, so views are only
 * created after the adapter is attached.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRvAdapter<DataEntity> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Captured from toString() while the field initializers run, before any subclass constructor
     * body executes.
     */
    public final String adapterTag = String.valueOf(this);
    public Context context;
    public List<DataEntity> data;

    /**
     * Reserved view types for the header and footer rows; getItemViewType throws if
     * getDefItemViewType returns either one, and data rows default to 1111.
     */
    protected final static int VIEW_TYPE_HEADER = 1112;
    protected final static int VIEW_TYPE_FOOTER = 1113;
    /**
     * Layout resource ids for the header and footer rows; 0 means that row is neither shown nor
     * counted.
     */
    public int headerLayoutId = 0;
    public int footerLayoutId = 0;

    /**
     * Layout for a data row of the given view type; it must be a data-binding layout, because
     * onCreateViewHolder inflates it with DataBindingUtil.
     */
    @LayoutRes
    abstract public int getLayoutId(int viewType);
    /**
     * Binds one data row; item is null when the row's data index is not below data.size().
     */
    abstract public void convert(BaseViewHolder holder, ViewDataBinding binding, DataEntity item);

    //构造器
    public BaseRvAdapter() {
        this(null);
    }

    /**
     * A null list is replaced with an empty ArrayList, so data is non-null after construction.
     */
    public BaseRvAdapter(List<DataEntity> data) {
        this.data = data;
        if (data == null) {
            this.data = new ArrayList<>();
        }
    }

    public List<DataEntity> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public int getDataCount() {
        return data.size();
    }

    /**
     * Converts an adapter position to a data index: with a header, position 3 gives index 2;
     * without one, it stays 3.
     */
    public int toDataPosition(int position) {
        return headerLayoutId != 0 ? position - 1 : position;
    }

    // 默认的数据项类型
    public int getDefItemViewType(int position) {
        return 1111;
    }

    @Override
    public final int getItemCount() {
        // Example: 5 items plus a header and a footer give 7 rows.
        int count = getDataCount();
        if (headerLayoutId != 0) count += 1;
        if (footerLayoutId != 0) count += 1;
        return count;
    }

    @Override
    public final int getItemViewType(int position) {
        // With 5 items, a header and a footer, position 0 is the header, 6 is the footer, and 1 to
        // 5 map to data indices 0 to 4.
        if (isHeaderPosition(position)) return VIEW_TYPE_HEADER;
        if (isFooterPosition(position)) return VIEW_TYPE_FOOTER;
        int viewType = getDefItemViewType(headerLayoutId != 0 ? position - 1 : position);
        if (viewType == VIEW_TYPE_HEADER || viewType == VIEW_TYPE_FOOTER)
            throw new IllegalArgumentException("Item type cannot equal " + VIEW_TYPE_HEADER + " or " + VIEW_TYPE_FOOTER);
        return viewType;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Only fills context when it is unset, so a context assigned beforehand is kept.
        if (context == null) context = recyclerView.getContext();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                ViewDataBinding headerBinding;
                headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), headerLayoutId, parent, false);
                itemView = headerBinding.getRoot();
                break;
            case VIEW_TYPE_FOOTER:
                ViewDataBinding footerBinding;
                footerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), footerLayoutId, parent, false);
                itemView = footerBinding.getRoot();
                break;
            default:
                ViewDataBinding contentViewDBinding;
                // Every type other than the two reserved ones is passed to getLayoutId.
                contentViewDBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(viewType), parent, false);
                itemView = contentViewDBinding.getRoot();
        }

        // The holder keeps only the root view; the binding is found again from it with
        // DataBindingUtil.getBinding when data is bound.
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Header and footer rows get no convert call and no click listener.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        int viewType = getItemViewType(position);
        if (viewType != VIEW_TYPE_HEADER && viewType != VIEW_TYPE_FOOTER) {
            // The data index comes from holder.getLayoutPosition() rather than the position
            // argument, and the click lambda keeps this index as it was at bind time.
            int dataPosition = toDataPosition(holder.getLayoutPosition());
            if (itemClickListener != null)
                holder.itemView.setOnClickListener(view -> itemClickListener.onItemClick(view, dataPosition));
            convert(holder, binding, data.size() > dataPosition ? data.get(dataPosition) : null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list falls back to the full bind in the superclass, which calls the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // Same header shift as toDataPosition: with a header, layout position 4 gives data
            // index 3.
            int pos = headerLayoutId == 0 ? holder.getLayoutPosition() : holder.getLayoutPosition() - 1;
            convertPayload(holder, binding, data.size() > pos ? data.get(pos) : null);
        }
    }

    /**
     * RecyclerView.Adapter 实现对局部数据的更新，而不是全局数据更新
     * <p>
     * 调用notifyItemChanged()时，调用onBindViewHolder(holder, position, payloads)，
     * 当payloads为空时，调用onBindViewHolder(holder, position)，
     * 当payloads不为空时，调用convertPayload(holder, binding, data.get(position))进行局部更新数据
     *
     * @param holder  BaseViewHolder
     * @param binding ViewDataBinding
     * @param t       Object
     */
    public void convertPayload(BaseViewHolder holder, ViewDataBinding binding, DataEntity t) {
    }

    /**
     * 用于局部更新数据时，调用notifyItemChanged()会回调convertPayload()方法
     */
    public void refreshItem(int position) {
        // The payload 0 makes the payload list non-empty, so the three-argument onBindViewHolder
        // routes to convertPayload; position is an adapter position, so with a header, data index
        // 2 is row 3.
        notifyItemChanged(position, 0);
    }

    public boolean isHeaderPosition(int position) {
        return headerLayoutId != 0 && position == 0;
    }

    public boolean isFooterPosition(int position) {
        // Depends on getItemCount, so the footer index moves with the data size.
        return footerLayoutId != 0 && position == getItemCount() - 1;
    }

    public void removeFooter() {
        if (footerLayoutId == 0) return;
        if (footerLayoutId != 0) {
            // Removal is reported while footerLayoutId is still set, so getItemCount() - 1 is
            // still the footer row's index.
            notifyItemRemoved(getItemCount() - 1);
            footerLayoutId = 0;
        }
    }

    public void addFooter(@LayoutRes int footerLayoutId) {
        // A zero id is ignored here rather than treated as removal; removeFooter handles removal.
        if (footerLayoutId == 0) return;
        // An existing footer row is reported removed before the new id is stored; the new footer
        // is then reported inserted at the new last index.
        if (this.footerLayoutId != 0) notifyItemRemoved(getItemCount() - 1);
        this.footerLayoutId = footerLayoutId;
        notifyItemInserted(getItemCount() - 1);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Called only for data rows, with the data index rather than the adapter position.
     */
    public OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

}
