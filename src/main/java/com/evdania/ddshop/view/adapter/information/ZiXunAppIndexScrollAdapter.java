/*
 * Feeds a vertical ticker of index quotes. Each row shows a name, price, change and percent,
 * coloured by the sign of the change. When needLogin is set, the percent is swapped for a login
 * prompt and the colouring is skipped. With more than six menus, getItemCount reports
 * Integer.MAX_VALUE and onBindViewHolder wraps positions by modulo, so the list loops. Every row
 * gets the fixed height itemHeight.
 */
package com.evdania.ddshop.view.adapter.information;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.xjnyhg.R;

import java.util.List;

public class ZiXunAppIndexScrollAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public final Context context;
    public final List<HomePageBean.MenuBean> menus;
    /**
     * Used as the exact height of every row on each bind. A change shows only on rows rebound
     * afterwards.
     */
    public int itemHeight;
    /**
     * Read on each bind. After a change, rows must be rebound (for example with
     * notifyDataSetChanged) to switch modes.
     */
    public boolean needLogin;

    public ZiXunAppIndexScrollAdapter(Context context, List<HomePageBean.MenuBean> menus, int itemHeight, boolean needLogin) {
        this.context = context;
        this.menus = menus;
        this.itemHeight = itemHeight;
        this.needLogin = needLogin;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int i) {
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight);
        // Modulo maps looping positions back into range. With 8 menus, position 17 reads
        // menus.get(17 % 8) = menus.get(1). An empty list gives a count of 0, so no bind divides
        // by zero.
        HomePageBean.MenuBean homeProductBean = menus.get(i % menus.size());
        holder.itemView.setLayoutParams(linearLayoutParams);
        TextView tv_produce_name = holder.itemView.findViewById(R.id.tv_produce_name);
        TextView tv_produce_price = holder.itemView.findViewById(R.id.tv_produce_price);
        TextView tv_produce_rize_and_down = holder.itemView.findViewById(R.id.tv_produce_rize_and_down);
        TextView tv_produce_percent = holder.itemView.findViewById(R.id.tv_produce_percent);
        TextView tv_produce_need_login = holder.itemView.findViewById(R.id.tv_produce_need_login);
        tv_produce_name.setText(homeProductBean.getName());
        tv_produce_price.setText(homeProductBean.getIndex_price());
        tv_produce_rize_and_down.setText(homeProductBean.getChange());
        tv_produce_percent.setText(homeProductBean.getChain()+"%");
        // The login branch returns before any colouring: the change text is forced black and the
        // percent is hidden.
        if (needLogin){
            tv_produce_rize_and_down.setTextColor(Color.parseColor("#FF000000"));
            tv_produce_percent.setVisibility(View.GONE);
            tv_produce_need_login.setVisibility(View.VISIBLE);
            return;
        }else {
            // Both visibilities are set in each branch because a holder may be recycled between
            // the two modes.
            tv_produce_percent.setVisibility(View.VISIBLE);
            tv_produce_need_login.setVisibility(View.GONE);
        }

        // Stays 0 when the change text is not a number, so such rows fall into the black branch.
        double rize_and_down=0L;
        try {
             rize_and_down= Double.parseDouble(homeProductBean.getChange());
        }catch (NumberFormatException e){
            e.printStackTrace();
        }

        // Negative is green, positive red and zero black. For example, "-1.25" parses to -1.25 and
        // turns both texts #FF00B578.
        if (0L>rize_and_down){
            tv_produce_rize_and_down.setTextColor(Color.parseColor("#FF00B578"));
            tv_produce_percent.setTextColor(Color.parseColor("#FF00B578"));
        }else if (0L<rize_and_down){
            tv_produce_rize_and_down.setTextColor(Color.parseColor("#FFF71111"));
            tv_produce_percent.setTextColor(Color.parseColor("#FFF71111"));
        }else {
            tv_produce_rize_and_down.setTextColor(Color.parseColor("#FF000000"));
            tv_produce_percent.setTextColor(Color.parseColor("#FF000000"));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_zixun_app_index, viewGroup, false);
        return new BaseViewHolder(view);
    }

    /**
     * Exactly 6 menus gives 6 rows. At 7 or more the count is Integer.MAX_VALUE, which scrolling
     * in practice never reaches.
     */
    @Override
    public int getItemCount() {
        // 超过6条时无限循环滚动
        return menus.size()>6 ? Integer.MAX_VALUE : menus.size();
    }
}
