/*
 * Shows a full-width drop-down list of companies that can be multi-selected to filter an auction
 * search. The constructor marks the companies named in the caller's search params. Each tap
 * toggles the flag on a company object. Confirm copies the selected ids and names back into that
 * same params object, and reset empties them. Both then post on "search_new_auction_list" and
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
import com.evdania.ddshop.bean.bidding.AuctionCompanyInfo;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.view.adapter.bidding.AuctionSearchComAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AuctionCompanyPopup extends PopupWindow {

    public List<AuctionCompanyInfo> companies = new ArrayList<>();
    public AuctionSearchParams searchParams;
    public AuctionSearchComAdapter adapter;

    public AuctionCompanyPopup(Context context, AuctionSearchParams searchParams, List<AuctionCompanyInfo> companies) {
        this(context, false, searchParams, companies);
    }

    public AuctionCompanyPopup(Context context, boolean attachInDecor, AuctionSearchParams paramsM, List<AuctionCompanyInfo> companies) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_auction_com, null);
        this.companies = companies;
        this.searchParams = paramsM;
        // All flags are cleared first so that earlier selections on the same list objects don't
        // carry over. Only ids present in the params are marked again.
        for (int i = 0; i < this.companies.size(); i++) {
            this.companies.get(i).setSelected(false);
        }
        // Example: params ids ["7"] and companies with zizhi ids "3" and "7" leave only the second
        // selected. Null params or an empty id list leave every company unselected.
        if (this.searchParams != null && this.searchParams.getCompany_id() != null && this.searchParams.getCompany_id().size() > 0) {
            for (String id : this.searchParams.getCompany_id()) {
                for (int i = 0; i < this.companies.size(); i++) {
                    if (this.companies.get(i).getZizhi_id().equals(id)) {
                        this.companies.get(i).setSelected(true);
                    }
                }
            }
        }
        contentView.findViewById(R.id.rl_m_content_dialog).setOnClickListener(this::onBackgroundClick);
        // The empty handler makes the content view clickable. Where it sits inside the background
        // view, taps on it are consumed there instead of reaching the dismiss listener.
        contentView.findViewById(R.id.ll_content_dialog).setOnClickListener(AuctionCompanyPopup::onContentClick);

        adapter = new AuctionSearchComAdapter(this.companies);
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
            // Sets PopupWindow's private mLayoutInScreen flag by reflection. If the field is
            // absent or inaccessible, the stack trace is printed and the popup keeps its default
            // positioning.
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
        // Flips only the tapped row, so any number of companies can be selected. The refresh
        // redraws the whole list.
        this.adapter.getData().get(position).setSelected(!this.adapter.getData().get(position).isSelected());
        this.adapter.notifyDataSetChanged();
    }

    private void onResetClick(View view) {
        // Item flags are left as they are here. A popup constructed later rebuilds them from the
        // now-empty id list.
        searchParams.getCompany_name().clear();
        searchParams.getCompany_id().clear();
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Both lists are cleared and refilled in a single pass over the adapter data, which keeps
        // each id at the same index as its company name.
        searchParams.getCompany_name().clear();
        searchParams.getCompany_id().clear();
        for (AuctionCompanyInfo companyInfo : adapter.getData()) {
            if (companyInfo.isSelected()) {
                searchParams.getCompany_id().add(companyInfo.getZizhi_id());
                searchParams.getCompany_name().add(companyInfo.getCom_name());
            }
        }
        // The payload is empty, so listeners can learn the new filter only from the shared search
        // params changed above.
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Posted after the superclass dismiss, so it fires for background taps, reset, confirm and
        // any other dismissal routed through this method.
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }

    public void showDropDown(View anchor, DropDownAnchor dropDownAnchor) {
        showAsDropDown(anchor);
    }
}
