/*
 * Binds each row of a bidding-log list: which flag label shows, how four columns split the row
 * width, what each column says and its text color. The public mode field, set through setMode and
 * read on every bind, picks one of two layouts. Mode "1" shows status, participation code, price
 * and time. Any other mode shows code, price, number and time. firstFlag and ownFlag come from the
 * constructor and matter only outside mode "1", where they and the row's status decide the
 * highlight and the first-place flag.
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.BiddingLogsBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * 竞拍动态
 */
public class BiddingLogsListAdapter extends BaseQuickAdapter<BiddingLogsBean.DataBean, BaseViewHolder> {
    /**
     * Compared only with "0": any other value, null included, lets every row whose status is "领先"
     * be highlighted in the second layout without looking at ownFlag.
     */
    public String firstFlag;
    /**
     * Read only when firstFlag is "0" and mode is "2" or "3"; a leading row is then highlighted
     * and flagged first only if this is "1".
     */
    public String ownFlag;

    /**
     * Defaults to "1". Values other than "1", "2" and "3" still get the second layout but show no
     * flag at all, since tv_flag_first needs mode "2" or "3".
     */
    public String mode = "1";

    /**
     * Both flags are stored as given, so null is accepted and simply never equals "0" or "1".
     */
    public BiddingLogsListAdapter(List<BiddingLogsBean.DataBean> dataBeans, String firstFlag, String ownFlag) {
        super(R.layout.item_bidding_logs_layout, dataBeans);
        this.firstFlag = firstFlag;
        this.ownFlag = ownFlag;
    }

    @Override
    public void convert(BaseViewHolder helper, BiddingLogsBean.DataBean item) {
        // All four flags go through setGone first, so the branches below only call setVisible on
        // the one flag that fits this row and mode.
        helper.setGone(R.id.tv_flag_first, true);
        helper.setGone(R.id.tv_flag_me1, true);
        helper.setGone(R.id.tv_flag_me2, true);
        helper.setGone(R.id.tv_flag_me3, true);
        // Mode "1" marks the user's own bids with tv_flag_me2, modes "2" and "3" with tv_flag_me3;
        // a row counts as the user's own only when getIs_myself() is exactly "1".
        if ("1".equals(mode)) {
            if (!TextUtils.isEmpty(item.getIs_myself()) && "1".equals(item.getIs_myself())) {
                helper.setVisible(R.id.tv_flag_me2, true);
            } else {
                helper.setVisible(R.id.tv_flag_me2, false);
            }
        } else if ("2".equals(mode) || "3".equals(mode)) {
            if (!TextUtils.isEmpty(item.getIs_myself()) && "1".equals(item.getIs_myself())) {
                helper.setVisible(R.id.tv_flag_me3, true);
            } else {
                helper.setVisible(R.id.tv_flag_me3, false);
            }
        } else {
            // Any other mode passes both own-bid flags through setGone again and never calls
            // setVisible on them.
            helper.setGone(R.id.tv_flag_me2, true);
            helper.setGone(R.id.tv_flag_me3, true);
        }
        // Both branches set all four weights on every bind, so a reused holder never keeps weights
        // from the other layout.
        if ("1".equals(mode)) {
            // The cast requires ll_one's params to be LinearLayout.LayoutParams, otherwise it
            // throws ClassCastException; the same holds for the three views below.
            LinearLayout.LayoutParams layoutOneParams = (LinearLayout.LayoutParams) helper.findView(R.id.ll_one).getLayoutParams();
            layoutOneParams.weight = 2.5f;
            // The params are set back on the view so the changed weight takes effect in the next
            // layout pass.
            helper.findView(R.id.ll_one).setLayoutParams(layoutOneParams);

            LinearLayout.LayoutParams layoutTwoParams = (LinearLayout.LayoutParams) helper.findView(R.id.ll_two).getLayoutParams();
            // Mode "1" weights are 2.5 : 5 : 3 : 4 (total 14.5), so the code column gets 5/14.5,
            // about 34%, of the space the weights divide.
            layoutTwoParams.weight = 5f;
            helper.findView(R.id.ll_two).setLayoutParams(layoutTwoParams);

            LinearLayout.LayoutParams layoutThreeParams = (LinearLayout.LayoutParams) helper.findView(R.id.tv_three).getLayoutParams();
            layoutThreeParams.weight = 3f;
            helper.findView(R.id.tv_three).setLayoutParams(layoutThreeParams);

            LinearLayout.LayoutParams layoutFourParams = (LinearLayout.LayoutParams) helper.findView(R.id.tv_four).getLayoutParams();
            layoutFourParams.weight = 4f;
            helper.findView(R.id.tv_four).setLayoutParams(layoutFourParams);

            helper
                    .setText(R.id.tv_one, item.getStatus())
                    .setText(R.id.tv_two, item.getParticipate_code())
                    .setText(R.id.tv_three, item.getPrice())
                    .setText(R.id.tv_four, item.getAdd_time());
            // Only the row for which getItemPosition(item) returns 0 is red. Every other row is
            // grey, whatever its status.
            if (0 == getItemPosition(item)) {
                helper.setTextColor(R.id.tv_one, Color.parseColor("#F71111"));
                helper.setTextColor(R.id.tv_three, Color.parseColor("#F71111"));
                helper.setTextColor(R.id.tv_four, Color.parseColor("#F71111"));
                helper.setTextColor(R.id.tv_two, Color.parseColor("#F71111"));
            } else {
                helper.setTextColor(R.id.tv_one, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_three, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_four, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_two, Color.parseColor("#999999"));
            }
        } else {
            LinearLayout.LayoutParams layoutOneParams = (LinearLayout.LayoutParams) helper.findView(R.id.ll_one).getLayoutParams();
            // Second-layout weights are 4 : 3 : 2 : 3 (total 12), so the first column, now the
            // participation code, gets a third of the divided space.
            layoutOneParams.weight = 4.0f;
            helper.findView(R.id.ll_one).setLayoutParams(layoutOneParams);

            LinearLayout.LayoutParams layoutTwoParams = (LinearLayout.LayoutParams) helper.findView(R.id.ll_two).getLayoutParams();
            layoutTwoParams.weight = 3.0f;
            helper.findView(R.id.ll_two).setLayoutParams(layoutTwoParams);

            LinearLayout.LayoutParams layoutThreeParams = (LinearLayout.LayoutParams) helper.findView(R.id.tv_three).getLayoutParams();
            layoutThreeParams.weight = 2f;
            helper.findView(R.id.tv_three).setLayoutParams(layoutThreeParams);

            LinearLayout.LayoutParams layoutFourParams = (LinearLayout.LayoutParams) helper.findView(R.id.tv_four).getLayoutParams();
            layoutFourParams.weight = 3f;
            helper.findView(R.id.tv_four).setLayoutParams(layoutFourParams);

            helper
                    .setText(R.id.tv_one, item.getParticipate_code())
                    .setText(R.id.tv_two, item.getPrice())
                    .setText(R.id.tv_three, item.getNumber())
                    .setText(R.id.tv_four, item.getAdd_time());
            // Unless firstFlag is "0", any row with status "领先" gets the highlight color, and in
            // modes "2" and "3" also shows tv_flag_first.
            if (!"0".equals(firstFlag) && item.getStatus().equals("领先")) {
                helper.setTextColor(R.id.tv_one, Color.parseColor("#f71111"));
                helper.setTextColor(R.id.tv_three, Color.parseColor("#f71111"));
                helper.setTextColor(R.id.tv_four, Color.parseColor("#f71111"));
                helper.setTextColor(R.id.tv_two, Color.parseColor("#f71111"));
                if ("2".equals(mode) || "3".equals(mode)) {
                    helper.setVisible(R.id.tv_flag_first, true);
                }
            } else if ("0".equals(firstFlag) && ("2".equals(mode) || "3".equals(mode)) && "领先".equals(item.getStatus()) && "1".equals(ownFlag)) {
                helper.setTextColor(R.id.tv_one, Color.parseColor("#f71111"));
                helper.setTextColor(R.id.tv_three, Color.parseColor("#f71111"));
                helper.setTextColor(R.id.tv_four, Color.parseColor("#f71111"));
                helper.setTextColor(R.id.tv_two, Color.parseColor("#f71111"));
                helper.setVisible(R.id.tv_flag_first, true);
            } else {
                helper.setTextColor(R.id.tv_one, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_three, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_four, Color.parseColor("#999999"));
                helper.setTextColor(R.id.tv_two, Color.parseColor("#999999"));
            }
        }
    }

    /**
     * Only stores the value; rows already on screen keep their old look until the adapter binds
     * them again, for example after notifyDataSetChanged.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }
}
