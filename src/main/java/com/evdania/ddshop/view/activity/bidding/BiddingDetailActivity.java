package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.text.TextUtils;

import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;

import app.ui.SpanTextBuilder;

/**
 * Bid-price controls for the bidding detail screen. Across this class, compareDouble's result is
 * read as 1 when the first argument is larger and 2 when it is smaller, which matches the toasts
 * in each branch.
 */
public class BiddingDetailActivity extends BaseBindingActivity {

    public ActivityBiddingDetailLayoutBinding binding;

    public BiddingDetailBean biddingDetail;

    /**
     * When true, bids follow the increase-step rules, and the multiple-of-step toast names the
     * increase step.
     */
    public boolean autoRefreshEnabled = true;

    /**
     * Switches adjustPrice to the fixed 1.0 floor and step.
     */
    public boolean isClosed = false;

    public boolean bottomBarVisible = false;

    /**
     * currentPrice is the accepted price that steps build on. maxPrice is the step size, and 0
     * disables the multiple check. freezePrice is the reference the multiples are measured from
     * and the floor or cap, depending on mode.
     */
    public double currentPrice = 0.0;
    public double maxPrice = 0.0;
    public double freezePrice = 0.0;

    /**
     * Ceiling for bids in increase mode; 0 means no ceiling.
     */
    public double currentPrice2 = 0.0;

    public double finalPrice = 0.0;

    public double depositAmount = 0.0;


    public final void adjustPrice(int operateType) {
        try {
            // Both fields are parsed before the switch, so every branch checks the value typed on
            // entry. A later setText on editPrice does not update finalPrice. If parsing throws,
            // the older values stay, and a bad price also leaves depositAmount unread.
            finalPrice = TextUtils.isEmpty(binding.editPrice.getText().toString()) ? 0.0 : Double.parseDouble(binding.editPrice.getText().toString());
            depositAmount = TextUtils.isEmpty(binding.editPartCount.getText().toString()) ? 0.0 : Double.parseDouble(binding.editPartCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (operateType) {
            /*
              最低价
             */
            case 0:
                if (!isClosed) {
                    currentPrice = freezePrice;
                    binding.editPrice.setText(formatStartPrice());
                    binding.currentPriceText.setText(new SpanTextBuilder()
                            .appendColor("当前价", Color.parseColor("#333333"))
                            .appendColor(CommonUtils.formatAmount(biddingDetail.getActivity_price()), Color.parseColor("#f71111"))
                            .appendColor("/" + (biddingDetail.getUnit()), Color.parseColor("#333333"))
                            .getBuilder());
                } else {
                    // Closed mode uses a fixed floor of 1.0, matching the ¥1.00 toast.
                    currentPrice = 1.0;
                    binding.editPrice.setText(formatStartPrice());
                }
                break;
            /*
              降价
             */
            case 1:
                // The refill does not change finalPrice, so the checks below still see 0.0 for an
                // empty field.
                if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
                    binding.editPrice.setText(formatStartPrice());
                }
                if (autoRefreshEnabled) {
                    // In increase mode a step down is taken only while the bid is above
                    // freezePrice. Otherwise it returns silently, with only the buttons refreshed.
                    if (CommonUtils.compareDouble(finalPrice, freezePrice) != 1) {
                        updatePriceButtons();
                        return;
                    }
                    // Steps apply to currentPrice, not to the typed finalPrice. The typed value
                    // only decides whether the step happens. Example: currentPrice 100 with
                    // maxPrice 5 gives 95.
                    currentPrice = CommonUtils.doubleSub(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                } else if (!isClosed) {
                    // The bid must exceed maxPrice before a step down is taken.
                    if (CommonUtils.compareDouble(finalPrice, maxPrice) != 1) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    currentPrice = CommonUtils.doubleSub(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                } else {
                    // With isClosed set, a step down needs the bid to be above the fixed 1.0
                    // floor, yet the step itself still uses maxPrice.
                    if (CommonUtils.compareDouble(finalPrice, 1.0) != 1) {
                        ToastUtils.show("起拍价是¥1.00");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    currentPrice = CommonUtils.doubleSub(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                }
                break;
            /*
              加价
             */
            case 2:
                if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
                    binding.editPrice.setText(formatStartPrice());
                }
                if (autoRefreshEnabled) {
                    // In increase mode a bid must lie a whole number of steps from freezePrice.
                    // Example: with freezePrice 100 and maxPrice 5, 110 passes but 112 leaves 2
                    // and is rejected. The maxPrice > 0 test skips the check when no step is set,
                    // which also keeps mod away from a zero divisor.
                    if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(finalPrice), Double.valueOf(freezePrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    //限制
                    if (CommonUtils.compareDouble(currentPrice2, 0.0) == 1
                            && CommonUtils.compareDouble(finalPrice, currentPrice2) != 2) {
                        updatePriceButtons();
                        return;
                    }
                    currentPrice = CommonUtils.doubleAdd(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                } else if (!isClosed) {
                    if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(freezePrice), Double.valueOf(finalPrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    // In this mode a step up is allowed only while the bid is below freezePrice,
                    // so freezePrice caps the price.
                    if (CommonUtils.compareDouble(finalPrice, freezePrice) != 2) {
                        updatePriceButtons();
                        return;
                    }
                    currentPrice = CommonUtils.doubleAdd(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                } else {
                    // With isClosed set, the step up is a fixed 1.0 and no ceiling is checked.
                    currentPrice = CommonUtils.doubleAdd(currentPrice, 1.0);
                    binding.editPrice.setText(formatStartPrice());
                }
                break;
            /*
             手动输入价格
            */
            case 3:
                // An empty field is refilled and nothing else changes. This is the only case where
                // empty input returns before any check.
                if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
                    binding.editPrice.setText(formatStartPrice());
                    updatePriceButtons();
                    return;
                }
                if (autoRefreshEnabled) {
                    // Checks run in order: step multiple, floor, ceiling. The first failure shows
                    // its toast and resets the field. A bid equal to currentPrice2 is accepted;
                    // only one above it is rejected.
                    if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(finalPrice), Double.valueOf(freezePrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    //最低出价
                    if (CommonUtils.compareDouble(finalPrice, freezePrice) == 2) {
                        ToastUtils.show(String.format("最低出价是%s", freezePrice));
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    //限制
                    if (CommonUtils.compareDouble(currentPrice2, 0.0) == 1
                            && CommonUtils.compareDouble(finalPrice, currentPrice2) == 1) {
                        ToastUtils.show("该商品最高竞拍价为" + CommonUtils.formatAmount(biddingDetail.getLimit_number()));
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                } else if (!isClosed) {
                    if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(freezePrice), Double.valueOf(finalPrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    if (CommonUtils.compareDouble(finalPrice, maxPrice) == 2) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtonsAlt();
                        return;
                    }
                    // Bids above freezePrice are rejected here, the same cap that stepping up
                    // keeps to.
                    if (CommonUtils.compareDouble(finalPrice, freezePrice) == 1) {
                        ToastUtils.show(String.format("起拍价是¥%s", freezePrice));
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                } else if (CommonUtils.compareDouble(finalPrice, 1.0) == 2) {
                    ToastUtils.show("起拍价是¥1.00");
                    binding.editPrice.setText(formatStartPrice());
                    updatePriceButtonsAlt();
                    return;
                }
                // Only manual entry copies the typed value into currentPrice. Every rejection
                // above leaves currentPrice unchanged and replaces the typed text with
                // formatStartPrice().
                currentPrice = finalPrice;
                binding.editPrice.setText(formatStartPrice());
                break;
            default:
                break;
        }
        // Every case that completes ends by refreshing the price buttons. The early returns
        // refresh them on their own.
        updatePriceButtons();
    }

    public boolean actionBarVisible = true;

    /**
     * 隐藏partCountLayout
     */
    public final void shakeFirstView() {
        // The flag is cleared before the 500 ms animation starts, so it already reads hidden while
        // the view is still shrinking.
        actionBarVisible = false;
        animateHeight(binding.partCountLayout, ScreenUtil.dip2px(1.0F), 500L);
    }


    /**
     * Same flow as adjustPrice without the isClosed rules. The lowest-price case always resets to
     * freezePrice, and every step uses maxPrice.
     */
    public final void adjustPriceAlt(int operateType) {
        try {
            finalPrice = TextUtils.isEmpty(binding.editPrice.getText().toString()) ? 0.0 : Double.parseDouble(binding.editPrice.getText().toString());
            depositAmount = TextUtils.isEmpty(binding.editPartCount.getText().toString()) ? 0.0 : Double.parseDouble(binding.editPartCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (operateType) {
            /*
              最低价
             */
            case 0:
                currentPrice = freezePrice;
                binding.editPrice.setText(formatStartPrice());
                binding.currentPriceText.setText(new SpanTextBuilder()
                        .appendColor("当前价", Color.parseColor("#333333"))
                        .appendColor(CommonUtils.formatAmount(biddingDetail.getActivity_price()), Color.parseColor("#f71111"))
                        .appendColor("/" + (biddingDetail.getUnit()), Color.parseColor("#333333"))
                        .getBuilder());
                break;
            /*
              降价
             */
            case 1:
                if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
                    binding.editPrice.setText(formatStartPrice());
                }
                // This step-multiple check runs before the mode split and always measures from
                // freezePrice upward, even outside increase mode.
                if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                        && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(finalPrice), Double.valueOf(freezePrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                    ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                    binding.editPrice.setText(formatStartPrice());
                    updatePriceButtonsAlt();
                    return;
                }
                if (autoRefreshEnabled) {
                    if (CommonUtils.compareDouble(finalPrice, freezePrice) != 1) {
                        updatePriceButtonsAlt();
                        return;
                    }
                    currentPrice = CommonUtils.doubleSub(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                } else {
                    // Unlike adjustPrice, this rejection keeps the typed text in the field.
                    if (CommonUtils.compareDouble(finalPrice, maxPrice) != 1) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        updatePriceButtonsAlt();
                        return;
                    }
                    currentPrice = CommonUtils.doubleSub(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                }
                break;
            /*
              加价
             */
            case 2:
                if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
                    binding.editPrice.setText(formatStartPrice());
                }
                if (autoRefreshEnabled) {
                    if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(finalPrice), Double.valueOf(freezePrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    //限制
                    if (CommonUtils.compareDouble(currentPrice2, 0.0) == 1
                            && CommonUtils.compareDouble(finalPrice, currentPrice2) != 2) {
                        updatePriceButtonsAlt();
                        return;
                    }
                    currentPrice = CommonUtils.doubleAdd(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                } else {
                    if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(freezePrice), Double.valueOf(finalPrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    if (CommonUtils.compareDouble(finalPrice, freezePrice) != 2) {
                        updatePriceButtonsAlt();
                        return;
                    }
                    currentPrice = CommonUtils.doubleAdd(currentPrice, maxPrice);
                    binding.editPrice.setText(formatStartPrice());
                }
                break;
            /*
             手动输入价格
            */
            case 3:
                if (TextUtils.isEmpty(binding.editPrice.getText().toString())) {
                    binding.editPrice.setText(formatStartPrice());
                    updatePriceButtonsAlt();
                    return;
                }
                if (autoRefreshEnabled) {
                    if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(finalPrice), Double.valueOf(freezePrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    //最低出价
                    if (CommonUtils.compareDouble(finalPrice, freezePrice) == 2) {
                        ToastUtils.show(String.format("最低出价是%s", freezePrice));
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtonsAlt();
                        return;
                    }
                    //限制
                    if (CommonUtils.compareDouble(currentPrice2, 0.0) == 1
                            && CommonUtils.compareDouble(finalPrice, currentPrice2) == 1) {
                        ToastUtils.show("该商品最高竞拍价为" + CommonUtils.formatAmount(biddingDetail.getLimit_number()));
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtonsAlt();
                        return;
                    }
                    if (!TextUtils.isEmpty(biddingDetail.getIncrease())
                            && CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(finalPrice), Double.valueOf(freezePrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtonsAlt();
                        return;
                    }
                } else {
                    if (CommonUtils.compareDouble(maxPrice, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(Double.valueOf(freezePrice), Double.valueOf(finalPrice)), Double.valueOf(maxPrice)), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (autoRefreshEnabled ? "加价幅度" : "降价幅度") + "的倍数");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtons();
                        return;
                    }
                    if (CommonUtils.compareDouble(finalPrice, maxPrice) == 2) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtonsAlt();
                        return;
                    }
                    if (CommonUtils.compareDouble(finalPrice, freezePrice) == 1) {
                        ToastUtils.show(String.format("起拍价是¥%s", freezePrice));
                        binding.editPrice.setText(formatStartPrice());
                        updatePriceButtonsAlt();
                        return;
                    }
                }
                currentPrice = finalPrice;
                binding.editPrice.setText(formatStartPrice());
                break;
            default:
                break;
        }
        updatePriceButtonsAlt();
    }


    /**
     * 收起rightKefuNameText
     */
    public final void shakeSecondView() {
        // The flag is set before the 500 ms animation starts, so it changes at once rather than
        // when the view finishes narrowing.
        bottomBarVisible = true;
        animateWidth(binding.rightKefuNameText, ScreenUtil.dip2px(1.0F), 500L);
    }
}
