/*
 * Binds one bid-log row per entry with four columns whose order, widths and colours depend on
 * bidType, plus leading and self markers. Type "1" rows show code, status, time and price, and are
 * highlighted by position. Every other type shows code, price, number and time, and highlights
 * leading bids according to auctionStatus and leadFlag. bidType comes from the constructor and can
 * be replaced together with auctionStatus and leadFlag through setBidInfo. All three are read only
 * at bind time, so rows already bound keep their styling until they are rebound.
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.xjnyhg.R;

import java.util.List;

public class BiddingLogsAdapter extends BaseQuickAdapter<BiddingDetailBean.LogsBean, BaseViewHolder> {
    /**
     * Compared with "1"; consulted only while auctionStatus is "0" for types 2 and 3.
     */
    public String leadFlag;
    /**
     * Value "0" switches highlighting for types other than 1 to the leadFlag check; null counts as
     * not "0".
     */
    public String auctionStatus;
    /**
     * When true, the last row's divider is hidden.
     */
    public boolean hideLastLine = true;
    public String bidType;

    public BiddingLogsAdapter(List<BiddingDetailBean.LogsBean> list, String bidType) {
        super(R.layout.item_bidding_logs_layout, list);
        this.bidType = bidType;
    }

    /**
     * Every colour and flag that a branch may show is written or reset, since holders come back
     * from other rows.
     */
    @Override
    public void convert(BaseViewHolder holder, BiddingDetailBean.LogsBean logsBean) {

        //先重置领先与本人标记，再按竞价类型显示本人标记
        holder.setGone(R.id.tv_flag_first, true);
        holder.setGone(R.id.tv_flag_me1, true);
        holder.setGone(R.id.tv_flag_me2, true);
        holder.setGone(R.id.tv_flag_me3, true);
        // Outside types 1 to 3 both self flags stay gone; type 1 uses tv_flag_me1, and types 2 and
        // 3 use tv_flag_me3. tv_flag_me2 is only ever set gone.
        if (!"1".equals(bidType) && !"2".equals(bidType) && !"3".equals(bidType)) {
            holder.setGone(R.id.tv_flag_me1, true);
            holder.setGone(R.id.tv_flag_me3, true);
        } else {
            if ("1".equals(bidType)) {
                if (!TextUtils.isEmpty(logsBean.getIs_myself()) && "1".equals(logsBean.getIs_myself())) {
                    holder.setVisible(R.id.tv_flag_me1, true);
                } else {
                    // setVisible(false) leaves the flag invisible but still taking its space,
                    // unlike the setGone reset above.
                    holder.setVisible(R.id.tv_flag_me1, false);
                }
            } else {
                if (!TextUtils.isEmpty(logsBean.getIs_myself()) && "1".equals(logsBean.getIs_myself())) {
                    holder.setVisible(R.id.tv_flag_me3, true);
                } else {
                    holder.setVisible(R.id.tv_flag_me3, false);
                }
            }
        }

        if ("1".equals(bidType)) {
            // Type 1 weights are 4:1:4:3, so out of 12 parts the status column gets one twelfth
            // and the code and time columns a third each.
            LinearLayout.LayoutParams oneParams = (LinearLayout.LayoutParams) holder.findView(R.id.ll_one).getLayoutParams();
            oneParams.weight = 4;
            holder.findView(R.id.ll_one).setLayoutParams(oneParams);
            LinearLayout.LayoutParams twoParams = (LinearLayout.LayoutParams) holder.findView(R.id.ll_two).getLayoutParams();
            twoParams.weight = 1;
            holder.findView(R.id.ll_two).setLayoutParams(twoParams);
            LinearLayout.LayoutParams threeParams = (LinearLayout.LayoutParams) holder.findView(R.id.tv_three).getLayoutParams();
            threeParams.weight = 4;
            holder.findView(R.id.tv_three).setLayoutParams(threeParams);
            LinearLayout.LayoutParams fourParams = (LinearLayout.LayoutParams) holder.findView(R.id.tv_four).getLayoutParams();
            fourParams.weight = 3;
            holder.findView(R.id.tv_four).setLayoutParams(fourParams);

            holder.setText(R.id.tv_one, logsBean.getParticipate_code()).setText(R.id.tv_two, logsBean.getStatus())
                    .setText(R.id.tv_three, logsBean.getAdd_time()).setText(R.id.tv_four, logsBean.getPrice());
            
            // getStatus must not be null here. The red for a leading status survives only on the
            // first row, because later rows repaint tv_two grey below.
            holder.setTextColor(R.id.tv_two,logsBean.getStatus().equals("领先") ? Color.parseColor("#F71111") : Color.parseColor("#333333"));

            // Position 0 keeps dark text; every row after it is greyed in full.
            if (getItemPosition(logsBean) == 0) {
                holder.setTextColor(R.id.tv_one, Color.parseColor("#333333"));
                holder.setTextColor(R.id.tv_three, Color.parseColor("#333333"));
                holder.setTextColor(R.id.tv_four, Color.parseColor("#333333"));
            } else {
                holder.setTextColor(R.id.tv_one, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_two, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_three, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_four, Color.parseColor("#999999"));
            }

        } else {
            // Other types use weights 4:3:2:3, which gives price and time a quarter each of 12
            // parts.
            LinearLayout.LayoutParams oneParams = (LinearLayout.LayoutParams) holder.findView(R.id.ll_one).getLayoutParams();
            oneParams.weight = 4;
            holder.findView(R.id.ll_one).setLayoutParams(oneParams);
            LinearLayout.LayoutParams twoParams = (LinearLayout.LayoutParams) holder.findView(R.id.ll_two).getLayoutParams();
            twoParams.weight = 3;
            holder.findView(R.id.ll_two).setLayoutParams(twoParams);
            LinearLayout.LayoutParams threeParams = (LinearLayout.LayoutParams) holder.findView(R.id.tv_three).getLayoutParams();
            threeParams.weight = 2;
            holder.findView(R.id.tv_three).setLayoutParams(threeParams);
            LinearLayout.LayoutParams fourParams = (LinearLayout.LayoutParams) holder.findView(R.id.tv_four).getLayoutParams();
            fourParams.weight = 3;
            holder.findView(R.id.tv_four).setLayoutParams(fourParams);

            holder.setText(R.id.tv_one, logsBean.getParticipate_code()).setText(R.id.tv_two, logsBean.getPrice())
                    .setText(R.id.tv_three, logsBean.getNumber()).setText(R.id.tv_four, logsBean.getAdd_time());

            // Once auctionStatus is not "0", a leading bid is red, and the first flag appears only
            // for types 2 and 3.
            if (!"0".equals(auctionStatus) && logsBean.getStatus().equals("领先")) {
                holder.setTextColor(R.id.tv_one, Color.parseColor("#f71111"));
                holder.setTextColor(R.id.tv_three, Color.parseColor("#f71111"));
                holder.setTextColor(R.id.tv_four, Color.parseColor("#f71111"));
                holder.setTextColor(R.id.tv_two, Color.parseColor("#f71111"));
                if ("2".equals(bidType) || "3".equals(bidType)) {
                    holder.setVisible(R.id.tv_flag_first, true);
                }
            } else if ("0".equals(auctionStatus) && ("2".equals(bidType) || "3".equals(bidType)) && "领先".equals(logsBean.getStatus()) && "1".equals(leadFlag)) {
                // While auctionStatus is "0", a leading bid of type 2 or 3 is highlighted only
                // when leadFlag is "1".
                holder.setTextColor(R.id.tv_one, Color.parseColor("#f71111"));
                holder.setTextColor(R.id.tv_three, Color.parseColor("#f71111"));
                holder.setTextColor(R.id.tv_four, Color.parseColor("#f71111"));
                holder.setTextColor(R.id.tv_two, Color.parseColor("#f71111"));
                holder.setVisible(R.id.tv_flag_first, true);
            } else {
                // Any other row is grey, including a leading bid of any other type while
                // auctionStatus is "0".
                holder.setTextColor(R.id.tv_one, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_two, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_three, Color.parseColor("#999999"));
                holder.setTextColor(R.id.tv_four, Color.parseColor("#999999"));
            }
        }
        // The divider is shown first, so a holder that was previously the last row gets its line
        // back.
        holder.setVisible(R.id.view_line, true);
        // The last row gets different handling only when hideLastLine is true; the default is
        // true.
        if (getItemPosition(logsBean) == getData().size() - 1 && hideLastLine) {
            holder.setGone(R.id.view_line, true);
        }
    }

    /**
     * Takes effect on the next bind of the last row.
     */
    public void setHideLastLine(boolean hideLastLine) {
        this.hideLastLine = hideLastLine;
    }

    /**
     * Also replaces the bidType given to the constructor.
     */
    public void setBidInfo(String bidType, String auctionStatus, String leadFlag) {
        this.bidType = bidType;
        this.auctionStatus = auctionStatus;
        this.leadFlag = leadFlag;
    }
}
