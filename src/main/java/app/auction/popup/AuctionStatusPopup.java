/*
 * Shows a full-width drop-down list of auction statuses with single selection, used to set the
 * status filter on a search params object owned by the caller. The constructor marks the entry
 * matching the current status, and each tap moves the single selection. Confirm writes the chosen
 * id back and reset writes the first entry's id. Both then post on "search_new_auction_list" and
 * dismiss.
 */
package app.auction.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.bean.bidding.AuctionSearchStatusBean;
import com.evdania.ddshop.view.adapter.bidding.AuctionSearchStatusAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AuctionStatusPopup extends PopupWindow {

    public List<AuctionSearchStatusBean> statuses = new ArrayList<>();
    public AuctionSearchParams searchParams;
    public AuctionSearchStatusAdapter adapter;

    public AuctionStatusPopup(Context context, AuctionSearchParams paramsM, List<AuctionSearchStatusBean> statuses) {
        this(context, false, paramsM, statuses);
    }

    public AuctionStatusPopup(Context context, boolean attachInDecor, AuctionSearchParams paramsM, List<AuctionSearchStatusBean> statuses) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_auction_status, null);
        this.statuses = statuses;
        this.searchParams = paramsM;
        // With null params, the flags keep whatever values the caller's list already held.
        // Otherwise only entries whose id equals the params status are selected, so a status that
        // matches nothing leaves all entries unselected.
        if (this.searchParams != null) {
            for (int i = 0; i < this.statuses.size(); i++) {
                if (this.statuses.get(i).getStatusId().equals(this.searchParams.getStatus())) {
                    this.statuses.get(i).setSelected(true);
                } else {
                    this.statuses.get(i).setSelected(false);
                }
            }
        }
        contentView.findViewById(R.id.rl_m_content_dialog).setOnClickListener(this::onBackgroundClick);
        // Giving the content view a listener makes it clickable. Where it sits inside the
        // background view, taps on it are consumed instead of closing the popup.
        contentView.findViewById(R.id.ll_content_dialog).setOnClickListener(AuctionStatusPopup::onContentClick);

        adapter = new AuctionSearchStatusAdapter(this.statuses);
        RecyclerView rcv = contentView.findViewById(R.id.recyclerview_status);
        rcv.setLayoutManager(new LinearLayoutManager(context.getApplicationContext()));
        rcv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        contentView.findViewById(R.id.stv_first_btn).setOnClickListener(this::onResetClick);
        contentView.findViewById(R.id.stv_second_btn).setOnClickListener(this::onConfirmClick);

        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // Let the popup lay out relative to the whole screen
        try {
            // Sets PopupWindow's private mLayoutInScreen field through reflection. On failure the
            // stack trace is printed and positioning stays at its default.
            Field layoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            layoutInScreen.setAccessible(true);
            layoutInScreen.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    public static void onContentClick(View view) {

    }

    private void onItemClick(BaseQuickAdapter<?,?> adapter, View view, int position) {
        // Example: with three statuses, a tap at position 2 leaves flags false, false, true. After
        // any tap, exactly one entry is selected.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i == position) {
                this.adapter.getData().get(i).setSelected(true);
            }
            else {
                this.adapter.getData().get(i).setSelected(false);
            }
            this.adapter.notifyDataSetChanged();
        }
    }

    private void onResetClick(View view) {
        // The first entry serves as the reset value, so the list needs at least one status. Item
        // flags are not changed here.
        searchParams.setStatus(adapter.getData().get(0).getStatusId());
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    private void onConfirmClick(View view) {
        // If nothing is selected, for example when the constructor matched no entry and no row was
        // tapped, confirm does nothing and the popup stays open.
        for (AuctionSearchStatusBean statusM : adapter.getData()) {
            if (statusM.isSelected()) {
                searchParams.setStatus(statusM.getStatusId());
                LiveEventBus.get("search_new_auction_list").post("");
                dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posted after the superclass dismiss, so it fires for background taps, reset, confirm and
        // any other call to this method.
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }

    public void showDropDown(View anchor, DropDownAnchor dropDownAnchor) {
        showAsDropDown(anchor);
    }
}
