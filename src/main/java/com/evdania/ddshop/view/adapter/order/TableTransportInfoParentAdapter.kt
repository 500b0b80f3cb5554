/*
 * Shows transport rows as a table whose right-hand part is a horizontal list inside each row, and
 * keeps all of those lists, plus the header list passed in, scrolled to the same horizontal
 * position. convert picks a layout manager and an empty-list message from infoType, hands the
 * row's rightDates to a TableTransportInfoScrollAdapter, then registers the inner list through
 * attachRecyclerView. With displayMode 0 a row shows a quantity field and a delete button. Any
 * other value shows a selection marker that toggles isSelected and posts the row's historyId on a
 * LiveEventBus channel. The scroll sync shares recyclerViews, scrollPosition and scrollOffset
 * across every attached list.
 */
package com.evdania.ddshop.view.adapter.order

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.shapelibrary.widget.ShapeEditText
import com.example.shapelibrary.widget.ShapeRelativeLayout
import com.evdania.ddshop.util.CommonUtils
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xjnyhg.R
import table.TransportRow
import transport.bindQualityWatcher
import transport.setupQualityInput

class TableTransportInfoParentAdapter(infoType: Int, displayMode: Int,headRecycler: RecyclerView)
    : BaseQuickAdapter<TransportRow, BaseViewHolder>(R.layout.item_table_transport_into_parent) {
    /**
     * Every list attached so far, header included; being a set, a recycled row view that is
     * attached again is kept only once.
     */
    private val recyclerViews: HashSet<RecyclerView> = HashSet()
    /**
     * First visible item position and its right edge in pixels, taken from the last list that
     * scrolled; both stay -1 until a scroll happens, and lists attached before that are not
     * repositioned.
     */
    private var scrollPosition = -1
    private var scrollOffset = -1
    //0:输入模式，其他:选择模式
    private var displayMode: Int = Int.MIN_VALUE
    //0:汽车，1:火车，2:轮船,3:航班
    private var infoType: Int = Int.MIN_VALUE
    init {
        // The header list is attached before any row is bound, so it must already carry a
        // LinearLayoutManager or a subclass, because attachRecyclerView casts to that type.
        attachRecyclerView(headRecycler)
        this.infoType = infoType
        this.displayMode = displayMode
    }

    override fun convert(holder: BaseViewHolder, item: TransportRow) {

        // Type 0 and any value outside 1 to 3 keep the driver message; it is the toast shown on an
        // attempt to delete the last row.
        var deleteMsg = "司机信息不能为空"
        //0:汽车，1:火车，2:轮船,3:航班
        when(infoType){
            0 -> {
                // Car rows use a horizontal LinearLayoutManager; the other types use
                // GridLayoutManager, which extends LinearLayoutManager, so the cast in
                // attachRecyclerView holds for types 0 to 3.
                holder.getView<RecyclerView>(R.id.rv_item_right).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                holder.getView<RecyclerView>(R.id.rv_item_right).setHasFixedSize(true)
            }
            1 -> {
                deleteMsg = "列车编号不能为空"
                holder.getView<RecyclerView>(R.id.rv_item_right).layoutManager = GridLayoutManager(context, 1)
            }
            2 -> {
                deleteMsg = "船号信息不能为空"
                holder.getView<RecyclerView>(R.id.rv_item_right).layoutManager = GridLayoutManager(context, 2)
            }
            3 -> {
                deleteMsg = "航班信息不能为空"
                holder.getView<RecyclerView>(R.id.rv_item_right).layoutManager = GridLayoutManager(context, 1)
            }
        }
        val tableTransportInfoScrollAdapter = TableTransportInfoScrollAdapter(item.rightDates,infoType,displayMode)
        holder.getView<RecyclerView>(R.id.rv_item_right).adapter = tableTransportInfoScrollAdapter
        tableTransportInfoScrollAdapter.notifyDataSetChanged()
        // Runs on every bind; a reused row view is not registered twice, but it is scrolled to the
        // stored position again so it lines up with the other lists.
        attachRecyclerView(holder.getView<RecyclerView>(R.id.rv_item_right))
        if (displayMode==0){
            // Input mode: the selection frame is hidden, the row can be deleted and the quantity
            // is editable.
            holder.setGone(R.id.fl_selected_item,true)
            holder.getView<ShapeEditText>(R.id.et_quality).bindQualityWatcher(item)
            holder.getView<ImageView>(R.id.iv_delete_item).setOnClickListener {
                // At least one row must remain, so with a single row the type's message chosen
                // above is shown and nothing is removed.
                if (data.size==1){
                    ToastUtils.show(deleteMsg)
                }else{
                    try {
                        data.remove(item)
                        // A full refresh rebinds every row, so each inner list is rebuilt and
                        // realigned through attachRecyclerView.
                        notifyDataSetChanged()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
            holder.getView<ShapeEditText>(R.id.et_quality).setupQualityInput()
            holder.getView<ShapeEditText>(R.id.et_quality).setText(item.carQuantity)
            holder.setVisible(R.id.view_right_line,true)
            holder.setVisible(R.id.ll_et_quality,true)
        }else{
            holder.getView<ShapeRelativeLayout>(R.id.srl_selected_item).setSolid(CommonUtils.getMainColor())
            // All selection views are hidden first and only the matching ones are shown again,
            // because the holder may still show the state of the row it was bound to before.
            holder.setGone(R.id.view_right_line,true)
            holder.setGone(R.id.ll_et_quality,true)
            holder.setVisible(R.id.fl_selected_item,true)
            holder.setGone(R.id.srl_selected_item,true)
            holder.setGone(R.id.srl_un_selected_item,true)
            holder.setGone(R.id.view_from_list,true)
            holder.setGone(R.id.iv_delete_item,true)
            if (item.isSelected==true){
                holder.setVisible(R.id.srl_selected_item,true)
            }else{
                holder.setVisible(R.id.srl_un_selected_item,true)
            }
            if (item.canChangeSelectedStatus==false){//不能单独操作
                holder.setVisible(R.id.view_from_list,true)
            }else{
                holder.setGone(R.id.view_from_list,true)
            }
            // A tap acts only when canChangeSelectedStatus is true; false and null both leave the
            // row as it is. It flips isSelected, swaps the two markers in place without a rebind,
            // and posts the row's historyId on the unselected or the selected channel.
            holder.itemView.setOnClickListener {
                val canChangeSelectedStatus = item.canChangeSelectedStatus
                if (canChangeSelectedStatus == true){
                    if (item.isSelected==true) {
                        holder.setGone(R.id.srl_selected_item,true)
                        holder.setVisible(R.id.srl_un_selected_item,true)
                        item.isSelected = false
                        LiveEventBus.get<String>("refresh_transport_into_un_selected_history_id").post(item.historyId)
                    }else{
                        holder.setVisible(R.id.srl_selected_item,true)
                        holder.setGone(R.id.srl_un_selected_item,true)
                        item.isSelected = true
                        LiveEventBus.get<String>("refresh_transport_into_selected_history_id").post(item.historyId)
                    }
                }
            }
        }
    }
    /**
     * Applies the last shared scroll to the list; on first registration it also adds the touch and
     * scroll hooks that keep every attached list in step.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun attachRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        (recyclerView.layoutManager as LinearLayoutManager).let { layoutManager ->
            if (scrollPosition >= 0 && scrollOffset >= 0) {
                // Example: if the scrolled list's first visible item was 3 and its right edge sat
                // at 40px, item 4 is placed 40px from the start, just after where item 3 ends in
                // that list.
                layoutManager.scrollToPositionWithOffset(scrollPosition + 1, scrollOffset)
            }
        }
        // add returns false for a list already in the set, so the listeners below are attached
        // only once per list.
        if (!recyclerViews.add(recyclerView)) return
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_POINTER_DOWN) {
                recyclerViews.forEach {
                    it.stopScroll()
                }
            }
            false
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as LinearLayoutManager).apply {
                    // The position and right edge of the first visible child describe how far this
                    // list has scrolled. They are stored for lists attached later and applied to
                    // every other list.
                    val position = findFirstVisibleItemPosition()
                    getChildAt(0)?.also {
                        val offset = getDecoratedRight(it)
                        recyclerViews.forEach {
                            if (recyclerView != it) {
                                (it.layoutManager as? LinearLayoutManager)?.apply {
                                    scrollPosition = position
                                    scrollOffset = offset
                                    scrollToPositionWithOffset(scrollPosition + 1, scrollOffset)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

}
