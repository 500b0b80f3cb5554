/*
 * Shows a full-width drop-down grid of goods that can be multi-selected to filter an auction
 * search. The constructor marks the goods whose ids appear in the caller's search params. Each tap
 * toggles the flag on a goods object. Confirm writes the selected ids and names back into that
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.bidding.AuctionProduceGoods;
import com.evdania.ddshop.bean.bidding.AuctionSearchParams;
import com.evdania.ddshop.view.adapter.bidding.AuctionSearchProduceAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.xjnyhg.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class AuctionGoodsPopup extends PopupWindow {

    public List<AuctionProduceGoods> goods = new ArrayList<>();
    public AuctionSearchParams searchParams;
    public AuctionSearchProduceAdapter adapter;

    public AuctionGoodsPopup(Context context, AuctionSearchParams searchParams, List<AuctionProduceGoods> goodsM) {
        this(context, false, searchParams, goodsM);
    }

    public AuctionGoodsPopup(Context context, boolean attachInDecor, AuctionSearchParams paramsM, List<AuctionProduceGoods> goodsM) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_auction_procude, null);
        this.goods = goodsM;
        this.searchParams = paramsM;
        // Every flag is cleared before marking, so selections left on these objects by an earlier
        // popup don't survive. Only ids found in the params are selected again.
        for (int i = 0; i < this.goods.size(); i++) {
            this.goods.get(i).setSelected(false);
        }
        // Example: params ids ["12"] with goods ids "5" and "12" select only the second. Null
        // params or an empty id list leave every item unselected.
        if (this.searchParams != null && this.searchParams.getGoods_id() != null && this.searchParams.getGoods_id().size() > 0) {
            for (String id : this.searchParams.getGoods_id()) {
                for (int i = 0; i < this.goods.size(); i++) {
                    if (this.goods.get(i).getGoods_id().equals(id)) {
                        this.goods.get(i).setSelected(true);
                    }
                }
            }
        }
        contentView.findViewById(R.id.rl_m_content_dialog).setOnClickListener(this::onBackgroundClick);
        // This empty listener makes the content view clickable. Where it is nested in the
        // background view, taps inside it stop there rather than triggering the background's
        // dismiss.
        contentView.findViewById(R.id.ll_content_dialog).setOnClickListener(AuctionGoodsPopup::onContentClick);

        adapter = new AuctionSearchProduceAdapter(this.goods);
        RecyclerView rcv = contentView.findViewById(R.id.recyclerview_status);
        // The decoration's first argument matches the two columns of the grid layout manager set
        // on the next line.
        rcv.addItemDecoration(new GridSpacingItemDecoration(2, 10, false));
        rcv.setLayoutManager(new GridLayoutManager(context.getApplicationContext(), 2));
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
            // Turns on PopupWindow's private mLayoutInScreen flag through reflection. If the field
            // is missing or inaccessible, the exception is printed and the popup keeps its default
            // layout.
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
        // Flips only the tapped item, allowing any number of goods to be selected. The full
        // refresh redraws every cell.
        this.adapter.getData().get(position).setSelected(!this.adapter.getData().get(position).isSelected());
        this.adapter.notifyDataSetChanged();
    }

    private void onResetClick(View view) {
        // Item flags stay as they are. A newly constructed popup reselects from the now-empty id
        // list.
        searchParams.getGoods_name().clear();
        searchParams.getGoods_id().clear();
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Clearing both lists and refilling them in one pass over the adapter data keeps each
        // goods id aligned by index with its name.
        searchParams.getGoods_name().clear();
        searchParams.getGoods_id().clear();
        for (AuctionProduceGoods goodsM : adapter.getData()) {
            if (goodsM.isSelected()) {
                searchParams.getGoods_id().add(goodsM.getGoods_id());
                searchParams.getGoods_name().add(goodsM.getGoods_name());
            }
        }
        // Nothing is sent in the payload, so subscribers must read the new goods filter from the
        // shared search params updated above.
        LiveEventBus.get("search_new_auction_list").post("");
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Runs after the superclass dismiss, so the event is posted for background taps, reset,
        // confirm and any other call to this method.
        LiveEventBus.get("new_auction_selected_dialog_dismiss").post("");
    }

    public void showDropDown(View anchor, DropDownAnchor dropDownAnchor) {
        showAsDropDown(anchor);
    }
}
