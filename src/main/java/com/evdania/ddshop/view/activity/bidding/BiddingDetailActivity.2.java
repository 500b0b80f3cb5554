package com.evdania.ddshop.view.activity.bidding;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.xjnyhg.R;

import app.ui.NumericInputFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

/**
 * 拍卖详情
 */
public class BiddingDetailActivity extends BaseBindingActivity {
    public boolean isauto = false;

    public ActivityBiddingDetailLayoutBinding binding47;
    public Timer timer;
    public BiddingLogsAdapter logsAdapter;
    public BiddingDetailBean biddingDetail;
    public IUiListener uiListener;
    public boolean autoRefreshEnabled = true;
    public boolean isClosed = false;
    public List<BiddingDetailBean.LogsBean> logsList = new ArrayList<>();
    public int limit = 200;
    public int decimalDigits = 2;
    /**
     * Quantity counter changed by plus, minus and accepted input; the quantity fields are
     * rewritten after it changes.
     */
    public double currentPrice4 = 0.0;
    public double currentPrice = 0.0;
    public double maxPrice = 0.0;
    public double basePrice = 0.0;
    public double floorPrice = 0.0;
    public double upperPrice = 0.0;
    public double freezePrice = 0.0;
    /**
     * Quantity step: the minimum amount, and every accepted quantity must be a multiple of it.
     */
    public double currentPrice3 = 0.0;
    /**
     * Quantity cap; 0 or less means no cap.
     */
    public double budget = 0.0;
    /**
     * Last value parsed from the active quantity field; kept when parsing fails.
     */
    public double currentPrice2 = 0.0;
    public String auctionId = "";
    /**
     * Picks the layout in setClicks(); "4" also skips loadAuctionCache().
     */
    public String biddingType = "1";

    /**
     * Applies a step to the quantity in editDieselCount. type 0 resets it to one step, 1 subtracts
     * a step, 2 adds a step and 3 checks typed input. Every branch ends in getDelayButton(), early
     * returns included, so the button state always follows the field.
     */
    public final void diffPrice(int type) {
        try {
            // Empty text counts as 0.0. Unparsable text only logs the exception, so currentPrice2
            // keeps its previous value.
            currentPrice2 = TextUtils.isEmpty(binding47.editDieselCount.getText().toString()) ? 0.0 : Double.parseDouble(binding47.editDieselCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (type) {
            case 0://加默认
                // Unlike diffQuantity(0), this resets currentPrice4 to one step even when the
                // field already holds a value. Each setClicks() call for type "4" therefore
                // restarts the counter.
                currentPrice4 = currentPrice3;

                if (TextUtils.isEmpty(binding47.editDieselCount.getText().toString().trim())) {
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                }
                break;
            case 1://减
                if (TextUtils.isEmpty(binding47.editDieselCount.getText().toString())) {
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                }

                //比较大小 大于则可以减 否则不能减
                if (CommonUtils.compareDouble(currentPrice2, currentPrice3) == 1) {
                    // Reached only when the parsed value is above one step, so the counter never
                    // drops below currentPrice3. An empty field parses as 0.0 and blocks the
                    // subtraction.
                    currentPrice4 = (currentPrice4 - currentPrice3);
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                }
                break;
            case 2://加
                if (TextUtils.isEmpty(binding47.editDieselCount.getText().toString())) {
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                }
                //必须是起拍量的倍数
                if (CommonUtils.compareDouble(CommonUtils.mod(currentPrice2, currentPrice3), 0.0) == 1) {
                    // A value that is not a whole multiple of the step is rejected. With step 5,
                    // 12 leaves remainder 2 and is refused, while 15 passes.
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                    getDelayButton();
                    return;
                }
                //竞拍量
                if (CommonUtils.compareDouble(budget, 0.0) == 1) {
                    // A budget of 0 or less means no cap. With a cap, adding is allowed only while
                    // the parsed value is below budget. Across this class, compareDouble returning
                    // 1 is read as first greater and 2 as first smaller.
                    if (CommonUtils.compareDouble(currentPrice2, budget) != 2) {
                        getDelayButton();
                        return;
                    }
                }

                // Adds to currentPrice4, not to the parsed field value currentPrice2.
                currentPrice4 = (currentPrice4 + currentPrice3);
                binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                break;
            case 3://输入
                // Checks run in order: empty, below one step, not a multiple, above budget. Each
                // failure restores the field and stops, so only a value passing all four becomes
                // currentPrice4.
                if (TextUtils.isEmpty(binding47.editDieselCount.getText().toString())) {
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                    getDelayButton();
                    return;
                }
                //最小申买量
                if (CommonUtils.compareDouble(currentPrice2, currentPrice3) == 2) {
                    // biddingDetail must be set here, since its unit goes into the message.
                    ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(currentPrice3), biddingDetail.getUnit()));
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                    getDelayButton();
                    return;
                }
                //必须是起拍量的倍数
                if (CommonUtils.compareDouble(CommonUtils.mod(currentPrice2, currentPrice3), 0.0) == 1) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                    getDelayButton();
                    return;
                }

                //不能超过竞拍量
                if (CommonUtils.compareDouble(budget, 0.0) == 1) {
                    if (CommonUtils.compareDouble(currentPrice2, budget) == 1) {
                        ToastUtils.show(String.format("竞拍量是%s%s", biddingDetail.getTotal(), biddingDetail.getUnit()));
                        binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                        getDelayButton();
                        return;
                    }
                }
                // The accepted typed value becomes the base for later plus and minus steps.
                currentPrice4 = currentPrice2;

                binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                break;
            default:
                break;
        }
        getDelayButton();
    }

    /**
     * Sets up the layout and click handlers for biddingType "1" to "4"; any other value changes
     * nothing. setOnClickListener replaces the previous listener, so repeated calls do not stack
     * handlers.
     */
    public final void setClicks() {
        switch (biddingType) {
            case "1":
                // For type "1", a closed bid hides the quantity layout.
                if (!isClosed) {
                    binding47.partCountLayout.setVisibility(View.VISIBLE);
                } else {
                    binding47.partCountLayout.setVisibility(View.GONE);
                }
                binding47.biddingPriceLayout.setVisibility(View.VISIBLE);
                binding47.biddingBidText.setVisibility(View.GONE);
                binding47.currentPriceText.setVisibility(View.VISIBLE);
                binding47.plusMinusPartLayout.setVisibility(View.GONE);
                // autoRefreshEnabled false labels the step as a price decrease, true as an
                // increase. refreshPriceButtons() uses the same flag to choose its bounds.
                if (!autoRefreshEnabled) {
                    binding47.incrementText.setText(String.format("降价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                }else {
                    binding47.incrementText.setText(String.format("加价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                }
                // With isauto true, the price field keeps its current text and filters. Only when
                // false is it reset to formatStartPrice().
                if (!isauto) {
                    price(0);
                    binding47.editPrice.setText(formatStartPrice());
                    // setFilters replaces the whole filter array, so any filter set on the view
                    // elsewhere is dropped.
                    binding47.editPrice.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                }
                binding47.minusIcon.setOnClickListener(v -> onRulesTabFirstClick(v));
                binding47.plusIcon.setOnClickListener(v -> onRulesTabClick(v));
                binding47.addAuctionButton.setOnClickListener(v -> onDetailClick(v));
                break;
            // Types "2" and "3" share the same setup and both drive the quantity through
            // diffQuantity().
            case "2":
                binding47.partCountLayout.setVisibility(View.VISIBLE);
                binding47.biddingPriceLayout.setVisibility(View.VISIBLE);
                binding47.biddingBidText.setVisibility(View.VISIBLE);
                binding47.currentPriceText.setVisibility(View.GONE);
                binding47.plusMinusPartLayout.setVisibility(View.VISIBLE);
                if (!autoRefreshEnabled) {
                    binding47.incrementText.setText(String.format("降价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                } else {
                    binding47.incrementText.setText(String.format("加价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                }

                // Seeds the quantity counter only if editPartCount is empty; an existing value is
                // kept.
                diffQuantity(0);

                if (!isauto) {
                    partPrice(0);
                    binding47.editPrice.setText(formatStartPrice());
                    binding47.editPrice.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                }
                binding47.minusIcon.setOnClickListener(v -> onBidTabClick(v));
                binding47.plusIcon.setOnClickListener(v -> onBidTabTwoClick(v));
                if (TextUtils.isEmpty(binding47.editPartCount.getText().toString().trim())) {
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                }
                binding47.editPartCount.setEnabled(true);
                binding47.editPartCount.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                binding47.minusPartIcon.setOnClickListener(v -> onRecordTabClick(v));
                binding47.plusPartIcon.setOnClickListener(v -> onRecordTabTwoClick(v));
                binding47.addAuctionButton.setOnClickListener(v -> onRefreshClick(v));
                break;
            case "3":
                binding47.partCountLayout.setVisibility(View.VISIBLE);
                binding47.biddingPriceLayout.setVisibility(View.VISIBLE);
                binding47.biddingBidText.setVisibility(View.VISIBLE);
                binding47.currentPriceText.setVisibility(View.GONE);
                binding47.plusMinusPartLayout.setVisibility(View.VISIBLE);
                if (!autoRefreshEnabled) {
                    binding47.incrementText.setText(String.format("降价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                } else {
                    binding47.incrementText.setText(String.format("加价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                }
                diffQuantity(0);

                if (!isauto) {
                    partPrice(0);
                    binding47.editPrice.setText(formatStartPrice());
                    binding47.editPrice.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                }
                binding47.minusIcon.setOnClickListener(v -> onBidTabClick(v));
                binding47.plusIcon.setOnClickListener(v -> onBidTabTwoClick(v));
                if (TextUtils.isEmpty(binding47.editPartCount.getText().toString().trim())) {
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                }
                binding47.editPartCount.setEnabled(true);
                binding47.editPartCount.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                binding47.minusPartIcon.setOnClickListener(v -> onRecordTabClick(v));
                binding47.plusPartIcon.setOnClickListener(v -> onRecordTabTwoClick(v));
                binding47.addAuctionButton.setOnClickListener(v -> onRefreshClick(v));
                break;
            case "4":
                binding47.partCountLayout.setVisibility(View.VISIBLE);
                binding47.dieselCountLayout.setVisibility(View.VISIBLE);
                binding47.currentPriceText.setVisibility(View.VISIBLE);
                binding47.plusMinusPartLayout.setVisibility(View.GONE);
                // Type "4" shows the start quantity instead of a price step. It uses the
                // diesel-count field, diffPrice() and its own button.
                binding47.incrementText.setText(String.format("起拍量%s%s", biddingDetail.getStart_number(), biddingDetail.getUnit()));

                // Resets currentPrice4 to one step every time this setup runs.
                diffPrice(0);

                if (TextUtils.isEmpty(binding47.editDieselCount.getText().toString().trim())) {
                    binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
                }
                binding47.editDieselCount.setEnabled(true);
                binding47.editDieselCount.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                binding47.minusDieselIcon.setOnClickListener(v -> onPlanTabClick(v));
                binding47.plusDieselIcon.setOnClickListener(v -> onPlanTabTwoClick(v));
                binding47.addAuctionDieselButton.setOnClickListener(v -> onRetryLoadClick(v));
                break;
            default:
                break;
        }
    }

    /**
     * Same rules as diffPrice(), applied to editPartCount. Button state is refreshed through
     * refreshQuantityButtons() on every path.
     */
    public final void diffQuantity(int type) {
        try {
            currentPrice2 = TextUtils.isEmpty(binding47.editPartCount.getText().toString()) ? 0.0 : Double.parseDouble(binding47.editPartCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (type) {
            case 0://加默认
                // Only an empty field is reseeded, so a value already entered survives a repeat
                // setClicks().
                if (TextUtils.isEmpty(binding47.editPartCount.getText().toString().trim())) {
                    currentPrice4 = currentPrice3;
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                }
                break;
            case 1://减
                if (TextUtils.isEmpty(binding47.editPartCount.getText().toString())) {
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                }

                //比较大小 大于则可以减 否则不能减
                if (CommonUtils.compareDouble(currentPrice2, currentPrice3) == 1) {
                    currentPrice4 = (currentPrice4 - currentPrice3);
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                }
                break;
            case 2://加
                if (TextUtils.isEmpty(binding47.editPartCount.getText().toString())) {
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                }
                //必须是起拍量的倍数
                if (CommonUtils.compareDouble(CommonUtils.mod(currentPrice2, currentPrice3), 0.0) == 1) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                    refreshQuantityButtons();
                    return;
                }
                //竞拍量
                if (CommonUtils.compareDouble(budget, 0.0) == 1) {
                    if (CommonUtils.compareDouble(currentPrice2, budget) != 2) {
                        refreshQuantityButtons();
                        return;
                    }
                }

                currentPrice4 = (currentPrice4 + currentPrice3);
                binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                break;
            case 3://输入
                if (TextUtils.isEmpty(binding47.editPartCount.getText().toString())) {
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                    refreshQuantityButtons();
                    return;
                }
                //最小申买量
                if (CommonUtils.compareDouble(currentPrice2, currentPrice3) == 2) {
                    ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(currentPrice3), biddingDetail.getUnit()));
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                    refreshQuantityButtons();
                    return;
                }
                //必须是起拍量的倍数
                if (CommonUtils.compareDouble(CommonUtils.mod(currentPrice2, currentPrice3), 0.0) == 1) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                    refreshQuantityButtons();
                    return;
                }

                //不能超过竞拍量
                if (CommonUtils.compareDouble(budget, 0.0) == 1) {
                    if (CommonUtils.compareDouble(currentPrice2, budget) == 1) {
                        ToastUtils.show(String.format("竞拍量是%s%s", biddingDetail.getTotal(), biddingDetail.getUnit()));
                        binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                        refreshQuantityButtons();
                        return;
                    }
                }
                currentPrice4 = currentPrice2;

                binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
                break;
            default:
                break;
        }
        refreshQuantityButtons();
    }

    /**
     * Minus stays gray unless the counter is above one step. Plus turns gray once the counter
     * reaches budget. A budget of 0 or less leaves plus always active.
     */
    public final void refreshQuantityButtons() {
        // An empty field is refilled and the icons are left as they were.
        if (TextUtils.isEmpty(binding47.editPartCount.getText().toString())) {
            binding47.editPartCount.setText(String.valueOf(formatCurrentPrice()));
            return;
        }
        //设置减
        if (CommonUtils.compareDouble(currentPrice4, currentPrice3) == 1) {
            binding47.minusPartIcon.setImageResource(R.mipmap.auction_minus_black);
        } else {
            binding47.minusPartIcon.setImageResource(R.mipmap.auction_minus_gray);
        }

        //设置加
        if (CommonUtils.compareDouble(budget, 0.0) == 1) {
            if (CommonUtils.compareDouble(budget, currentPrice4) == 1) {
                binding47.plusPartIcon.setImageResource(R.mipmap.auction_plus_black);
            } else {
                binding47.plusPartIcon.setImageResource(R.mipmap.auction_plus_gray);
            }
        } else {
            binding47.plusPartIcon.setImageResource(R.mipmap.auction_plus_black);
        }
    }

    /**
     * Fetches the cache endpoint and merges it into biddingDetail; skipped for type "4".
     * biddingDetail must already be loaded, since onSuccess writes into it.
     */
    public final void loadAuctionCache() {
        if ("4".equals(biddingType)) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put("id", auctionId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/cache", this, hashMap, new JsonCallback<ResponseBean<BiddingDetailBean>>() {
            // Failures are ignored and the previously loaded detail stays on screen.
            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                BiddingDetailBean biddingDetailBean = response.body().getData();
                // Only non-null fields are copied, so a partial response keeps earlier values.
                if (biddingDetailBean == null) return;
                if (biddingDetailBean.getLogs() != null) {
                    biddingDetail.setLogs(biddingDetailBean.getLogs());
                }

                if (biddingDetailBean.getCount() != null) {
                    biddingDetail.setCount(biddingDetailBean.getCount());
                }

                if (biddingDetailBean.getActivity_price() != null) {
                    biddingDetail.setActivity_price(biddingDetailBean.getActivity_price());
                }
                if (biddingDetailBean.getStart_price() != null) {
                    biddingDetail.setStart_price(biddingDetailBean.getStart_price());
                }

                try {
                    // An empty start_price is still copied above but leaves the freeze price
                    // unchanged. Parse failures are only logged.
                    if (!TextUtils.isEmpty(biddingDetailBean.getStart_price()))
                        setFreezePrice(TextUtils.isEmpty(biddingDetailBean.getStart_price()) ? 0 : Double.parseDouble(biddingDetail.getStart_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (!TextUtils.isEmpty(biddingDetailBean.getActivity_price()))
                        setMinBidPrice(TextUtils.isEmpty(biddingDetailBean.getActivity_price()) ? 0 : Double.parseDouble(biddingDetailBean.getActivity_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (biddingDetailBean.getAmount() != null) {
                    biddingDetail.setAmount(biddingDetailBean.getAmount());
                }
                if (biddingDetailBean.getApply_count() != null) {
                    biddingDetail.setApply_count(biddingDetailBean.getApply_count());
                }
                if (biddingDetailBean.getViews() != null) {
                    biddingDetail.setViews(biddingDetailBean.getViews());
                }
                try {
                    if (!TextUtils.isEmpty(biddingDetailBean.getActivity_price()))
                        setMinBidPrice(TextUtils.isEmpty(biddingDetailBean.getActivity_price()) ? 0 : Double.parseDouble(biddingDetailBean.getActivity_price()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Re-renders after the merge. The empty-payload post on "refresh_biddinglogs" only
                // signals subscribers of that key.
                applyBidDetail(biddingDetail, false);
                applyHeader(biddingDetail);
                LiveEventBus.get("refresh_biddinglogs").post("");
            }
        });
    }

    /**
     * Sets the price plus and minus icons from currentPrice and the bounds for the current
     * direction.
     */
    public final void refreshPriceButtons() {
        // An empty price field is refilled and the icons are left as they were.
        if (TextUtils.isEmpty(binding47.editPrice.getText().toString())) {
            binding47.editPrice.setText(formatStartPrice());
            return;
        }
        if (autoRefreshEnabled) {
            //设置减
            //哪个大
            Double max = CommonUtils.doubleAdd(basePrice, maxPrice);
            // In rising mode, minus stays active only above basePrice + maxPrice. With basePrice
            // 100 and maxPrice 10, it turns gray at 110 or below.
            if (CommonUtils.compareDouble(currentPrice, max) == 1) {
                binding47.minusIcon.setImageResource(R.mipmap.auction_minus_black);
            } else {
                binding47.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
            }

            // A freezePrice of 0 or less means no upper limit. Otherwise plus turns gray once
            // currentPrice reaches it.
            if (CommonUtils.compareDouble(freezePrice, 0.0) == 1) {
                if (CommonUtils.compareDouble(freezePrice, currentPrice) == 1) {
                    binding47.plusIcon.setImageResource(R.mipmap.auction_plus_black);
                } else {
                    binding47.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
                }
            } else {
                binding47.plusIcon.setImageResource(R.mipmap.auction_plus_black);
            }
        } else {//降价
            //设置减
            if (CommonUtils.compareDouble(currentPrice, maxPrice) == 1) {
                // In falling mode, minus works down to maxPrice and plus up to upperPrice.
                binding47.minusIcon.setImageResource(R.mipmap.auction_minus_black);
            } else {
                binding47.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
            }

            if (CommonUtils.compareDouble(upperPrice, currentPrice) == 1) {
                binding47.plusIcon.setImageResource(R.mipmap.auction_plus_black);
            } else {
                binding47.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
            }
        }
    }

    @Override
    public void onRefreshRequired() {
        // Reloads the full detail through loadDetail(), not the cache endpoint.
        loadDetail();
    }
}
