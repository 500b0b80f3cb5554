/*
 * Runs the detail page of one auction lot. loadDetail fetches the lot and parses its prices, step,
 * limits and quantities into fields. bindBiddingDetail then shows the views for the lot's status,
 * and loadAuctionCache later patches only the figures that change. setClicks wires the bid panel
 * by biddingType: type "1" uses adjustPrice, "2" and "3" use adjustPriceAlt with diffQuantity, and
 * "4" uses diffDieselQuantity with ladder prices; all of them share currentPrice and bidQuantity
 * before submitBid posts the bid. A one-second Timer posts to a main-thread handler that checks
 * the countdown digits; once every check passes, it stops the timer and reloads the lot.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.abby.xbanner.ImageLoader;
import com.app.abby.xbanner.XBanner;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.anim.ViewChangeHeightAnimation;
import com.evdania.ddshop.util.anim.ViewChangeWidthAnimation;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.util.goods.GoodsGroupUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import app.ui.NumericInputFilter;
import app.ui.SpanTextBuilder;
import app.ui.dialog.AlertDialogBuilder;
import pl.droidsonroids.gif.GifImageView;
import popup.TitleMenuPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Detail screen for one auction lot: detail, rules, bid logs, countdown, bid-limit checks, bid
 * submission and the price and quantity steppers. Across this class, compareDouble's result is
 * read as 1 when the first argument is larger and 2 when it is smaller, which matches the toasts
 * in each branch.
 */
public class BiddingDetailActivity extends BaseBindingActivity {


    /**
     * The lot from the last successful loadDetail. loadAuctionCache writes refreshed fields into
     * this same object instead of replacing it, so both binds read one instance. Most methods read
     * it without a null check, so they belong after a load has filled it. A null data body in
     * loadDetail also assigns null here.
     */
    public BiddingDetailBean biddingDetail;

    /**
     * True when the mode is empty or "1" (rising price). Then bids follow the increase-step rules,
     * and the multiple-of-step toast names the increase step.
     */
    public boolean isIncreaseMode = true;

    /**
     * Set by loadDetail only when invite_type is "2", mode is "2", type is "1" and
     * per_person_number is "1". Mode "2" makes isIncreaseMode false, so every isClosed branch
     * below is reached only in falling mode. Its rules are a fixed 1.0 floor, a step up of 1.0,
     * and a header start price of 1.00.
     */
    public boolean isClosed = false;

    /**
     * True after shakeSecondView or toggleExpand shrinks the service-name label to 1 dp. False
     * after collapseHeaderPanel or toggleExpand widens it to 55 dp. onScrollChanged reads it so
     * that each direction starts the animation only once.
     */
    public boolean bottomBarVisible = false;

    /**
     * currentPrice is the accepted price that steps build on. priceStep is the step size, and 0
     * disables the multiple check. startingPrice is start_price, the reference the multiples are
     * measured from and the floor or cap, depending on mode.
     */
    public double currentPrice = 0.0;
    public double priceStep = 0.0;
    public double startingPrice = 0.0;

    /**
     * Parsed from limit_number. Above 0 it caps rising bids: a step up stops once the typed bid is
     * no longer below it, manual entry rejects only a bid above it, and the plus icon greys when
     * currentPrice reaches it. A value of 0 means no cap.
     */
    public double priceLimit = 0.0;

    /**
     * Price parsed from editPrice when a stepper runs or topFrameView is touched. It is a snapshot
     * and is not updated when code later writes into the field, so the checks in one call all see
     * the value typed on entry.
     */
    public double typedPrice = 0.0;

    /**
     * Quantity parsed from a count field. diffQuantity reads editPartCount, diffDieselQuantity
     * reads editDieselCount, and the touch handler picks the field by biddingType. Like
     * typedPrice, it is a snapshot and is not kept in sync with later text changes.
     */
    public double typedQuantity = 0.0;


    /**
     * Price stepper for type "1", and the fallback for any other type except "2" and "3".
     * operateType 0 resets to the lowest price, 1 steps down, 2 steps up and 3 validates a typed
     * price. setClicks binds 1 and 2 to the icons, and the topFrameView touch handler calls 3 when
     * the typed price differs from currentPrice. Most paths end in updatePriceButtons; two
     * falling-mode rejections in case 3 repaint through refreshPriceButtons.
     */
    public final void adjustPrice(int operateType) {
        try {
            // Both fields are parsed before the switch, so every branch checks the value typed on
            // entry. A later setText on editPrice does not update typedPrice. If parsing throws,
            // the older values stay, and a bad price also leaves typedQuantity unread.
            typedPrice = TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString()) ? 0.0 : Double.parseDouble(biddingDetailBinding.editPrice.getText().toString());
            typedQuantity = TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString()) ? 0.0 : Double.parseDouble(biddingDetailBinding.editPartCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (operateType) {
            /*
              最低价
             */
            case 0:
                // Outside isClosed the lowest price is startingPrice, and the header label is
                // rebuilt as well. Under isClosed the lowest price is the fixed 1.0, and the
                // header is left as it was.
                if (!isClosed) {
                    currentPrice = startingPrice;
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                    // The header shows activity_price from the lot, not currentPrice. After this
                    // reset the field holds the start price, while the label still shows the
                    // server's current price and unit.
                    biddingDetailBinding.currentPriceText.setText(new SpanTextBuilder()
                            .appendColor("当前价", Color.parseColor("#333333"))
                            .appendColor(CommonUtils.formatAmount(biddingDetail.getActivity_price()), Color.parseColor("#f71111"))
                            .appendColor("/" + (biddingDetail.getUnit()), Color.parseColor("#333333"))
                            .getBuilder());
                } else {
                    currentPrice = 1.0;
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                break;
            /*
              降价
             */
            case 1:
                // The refill does not change typedPrice, so the checks below still see 0.0 for an
                // empty field.
                if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                // Step down, rising mode. The guard compares the typed text, while the subtraction
                // below works on currentPrice. If the user typed a value without committing it,
                // the field jumps to currentPrice minus one step, not to the typed value minus one
                // step.
                if (isIncreaseMode) {
                    // In increase mode a step down is taken only while the bid is above
                    // startingPrice. Otherwise it returns silently, with only the buttons refreshed.
                    if (CommonUtils.compareDouble(typedPrice, startingPrice) != 1) {
                        updatePriceButtons();
                        return;
                    }
                    // Steps apply to currentPrice, not to typedPrice. The typed value
                    // only decides whether the step happens. Example: currentPrice 100 with
                    // priceStep 5 gives 95.
                    currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                    // Example: startingPrice 100, priceStep 5, currentPrice 110, typed 110. The
                    // typed value is above 100, so currentPrice becomes 105 and the field shows it
                    // through formatCurrentPrice.
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                } else if (!isClosed) {
                    // The bid must exceed priceStep before a step down is taken.
                    if (CommonUtils.compareDouble(typedPrice, priceStep) != 1) {
                        // Example: priceStep 10 and a typed 10. The value is not greater than the
                        // step, so the toast shows, the field goes back to currentPrice, and
                        // nothing is subtracted.
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // Example: currentPrice 30 and priceStep 5 give 25. The floor in this mode is
                    // priceStep itself, so with a typed value of 5 or less this line is never
                    // reached.
                    currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                } else {
                    // With isClosed set, a step down needs the bid to be above the fixed 1.0
                    // floor, yet the step itself still uses priceStep.
                    if (CommonUtils.compareDouble(typedPrice, 1.0) != 1) {
                        // The toast names a 1.00 start price to match the 1.0 floor checked above.
                        // A typed 1.0 or less is rejected, and the field returns to currentPrice.
                        ToastUtils.show("起拍价是¥1.00");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // Under isClosed the step down still subtracts priceStep, while only the guard
                    // uses 1.0. Example: currentPrice 12 and priceStep 5 give 7.
                    currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                break;
            /*
              加价
             */
            case 2:
                // Same refill as in the step-down case. The refill leaves typedPrice untouched, so
                // an empty field is still checked as 0.0 below.
                if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                if (isIncreaseMode) {
                    // In increase mode a bid must lie a whole number of steps from startingPrice.
                    // Example: with startingPrice 100 and priceStep 5, 110 passes but 112 leaves 2
                    // and is rejected. The priceStep > 0 test skips the check when no step is set,
                    // which also keeps mod away from a zero divisor.
                    if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(typedPrice, startingPrice), priceStep), 0.0) == 1) {
                        // Inside this branch isIncreaseMode is true, so the ternary picks the
                        // increase-step wording. The field then goes back to currentPrice and the
                        // icons are repainted before returning.
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    //限制
                    if (CommonUtils.compareDouble(priceLimit, 0.0) == 1
                            && CommonUtils.compareDouble(typedPrice, priceLimit) != 2) {
                        // With a positive priceLimit, a step up is allowed only while the typed
                        // bid is below it. Example: limit 200 and a typed 200 return here with no
                        // change. A typed 195 goes on to add a step.
                        updatePriceButtons();
                        return;
                    }
                    // Example: currentPrice 100 and priceStep 5 give 105. The step is added to
                    // currentPrice even when the typed value differed, so uncommitted typing is
                    // replaced by the stepped value.
                    currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                } else if (!isClosed) {
                    // Falling mode measures the multiple from the bid down to startingPrice.
                    // Example: startingPrice 100 and priceStep 5. A typed 90 leaves 10, a whole
                    // number of steps, and passes. A typed 88 leaves 12, remainder 2, and is
                    // rejected.
                    if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(startingPrice, typedPrice), priceStep), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // In this mode a step up is allowed only while the bid is below startingPrice,
                    // so startingPrice caps the price.
                    if (CommonUtils.compareDouble(typedPrice, startingPrice) != 2) {
                        // Reached when the typed bid is not below startingPrice, so plus does
                        // nothing at the ceiling. Example: startingPrice 100 and a typed 100 leave
                        // currentPrice as it is.
                        updatePriceButtons();
                        return;
                    }
                    // Example: startingPrice 100, priceStep 5, currentPrice 90, typed 90. The
                    // value is a whole multiple and below the cap, so currentPrice becomes 95.
                    currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                } else {
                    // Under isClosed the step up adds a fixed 1.0, whatever priceStep is, with no
                    // multiple or ceiling check. Example: 12 becomes 13. updatePriceButtons keeps
                    // plus black in this state to match.
                    currentPrice = CommonUtils.doubleAdd(currentPrice, 1.0);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                break;
            /*
             手动输入价格
            */
            case 3:
                // An empty field is only refilled from currentPrice; manual entry on blank text
                // changes no price. The refill also fires the editPrice TextWatcher.
                if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                    updatePriceButtons();
                    return;
                }
                if (isIncreaseMode) {
                    // Checks run in order: step multiple, floor, ceiling. The first failure shows
                    // its toast and resets the field. A bid equal to priceLimit is accepted;
                    // only one above it is rejected.
                    if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(typedPrice, startingPrice), priceStep), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    //最低出价
                    if (CommonUtils.compareDouble(typedPrice, startingPrice) == 2) {
                        // Reached only after the multiple check passed. The toast prints
                        // startingPrice through %s with Java's default double text, so a start of
                        // 100 reads as 100.0.
                        ToastUtils.show(String.format("最低出价是%s", startingPrice));
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    //限制
                    if (CommonUtils.compareDouble(priceLimit, 0.0) == 1
                            && CommonUtils.compareDouble(typedPrice, priceLimit) == 1) {
                        // A positive priceLimit rejects only bids strictly above it, so a bid
                        // equal to the limit is accepted. The toast shows limit_number formatted
                        // as an amount, not priceLimit.
                        ToastUtils.show("该商品最高竞拍价为" + CommonUtils.formatAmount(biddingDetail.getLimit_number()));
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                } else if (!isClosed) {
                    // Same downward-multiple rule as the step up in this mode, measured from
                    // startingPrice down to the typed bid.
                    if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(startingPrice, typedPrice), priceStep), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // A bid below priceStep is rejected, so the lowest manual bid accepted in this
                    // mode equals one step. Example: priceStep 10 rejects 8 and accepts 10, if 10
                    // also passes the multiple check.
                    if (CommonUtils.compareDouble(typedPrice, priceStep) == 2) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    // Bids above startingPrice are rejected here, the same cap that stepping up
                    // keeps to.
                    if (CommonUtils.compareDouble(typedPrice, startingPrice) == 1) {
                        // The toast prints startingPrice with %s, so 80 reads as 80.0. This is the
                        // ceiling that stepping up in falling mode keeps to.
                        ToastUtils.show(String.format("起拍价是¥%s", startingPrice));
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                } else if (CommonUtils.compareDouble(typedPrice, 1.0) == 2) {
                    // Under isClosed, manual entry checks only the 1.0 floor, with no multiple or
                    // ceiling test. Example: a typed 0.5 is rejected, and a typed 37 becomes
                    // currentPrice.
                    ToastUtils.show("起拍价是¥1.00");
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                    refreshPriceButtons();
                    return;
                }
                // Only manual entry copies the typed value into currentPrice. Every rejection
                // above leaves currentPrice unchanged and replaces the typed text with
                // formatCurrentPrice().
                currentPrice = typedPrice;
                biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                break;
            default:
                break;
        }
        // Repaints the icons from the new currentPrice. Branches that return early call a repaint
        // method themselves before leaving.
        updatePriceButtons();
    }

    /**
     * True while partCountLayout is at its natural height. shakeFirstView sets it false as it
     * collapses the row to 1 dp. scrollToTop sets it true as it animates back to
     * partCountLayoutHeight.
     */
    public boolean actionBarVisible = true;

    /**
     * 隐藏partCountLayout
     */
    public final void shakeFirstView() {
        // The flag is cleared before the 500 ms animation starts. Later downward scroll events
        // then skip shakeFirstView instead of restarting the collapse on every pixel.
        actionBarVisible = false;
        animateHeight(biddingDetailBinding.partCountLayout, ScreenUtil.dip2px(1.0F), 500L);
    }


    /**
     * Same flow as adjustPrice without the isClosed rules. The lowest-price case always resets to
     * startingPrice, and every step uses priceStep.
     */
    public final void adjustPriceAlt(int operateType) {
        // Same parse as adjustPrice. A parse failure only logs, so typedPrice and typedQuantity
        // keep their older values, and a bad price also leaves the quantity unread.
        try {
            typedPrice = TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString()) ? 0.0 : Double.parseDouble(biddingDetailBinding.editPrice.getText().toString());
            typedQuantity = TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString()) ? 0.0 : Double.parseDouble(biddingDetailBinding.editPartCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (operateType) {
            /*
              最低价
             */
            case 0:
                // Unlike adjustPrice, this has no isClosed alternative: the lowest price is always
                // startingPrice. The header is rebuilt from activity_price and unit. setClicks
                // calls this for types "2" and "3" only while the keyboard is down.
                currentPrice = startingPrice;
                biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                biddingDetailBinding.currentPriceText.setText(new SpanTextBuilder()
                        .appendColor("当前价", Color.parseColor("#333333"))
                        .appendColor(CommonUtils.formatAmount(biddingDetail.getActivity_price()), Color.parseColor("#f71111"))
                        .appendColor("/" + (biddingDetail.getUnit()), Color.parseColor("#333333"))
                        .getBuilder());
                break;
            /*
              降价
             */
            case 1:
                if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                // This step-multiple check runs before the mode split and always measures from
                // startingPrice upward, even outside increase mode.
                if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                        && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(typedPrice, startingPrice), priceStep), 0.0) == 1) {
                    // This rejection uses the rising-mode remainder even in falling mode. Example:
                    // in falling mode with startingPrice 100 and priceStep 5, a typed 95 gives
                    // typed minus start of -5. How mod treats a negative decides whether the toast
                    // shows.
                    ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                    refreshPriceButtons();
                    return;
                }
                // Rising mode: a step down needs the typed bid to be above startingPrice.
                // Otherwise only the icons are repainted through refreshPriceButtons.
                if (isIncreaseMode) {
                    if (CommonUtils.compareDouble(typedPrice, startingPrice) != 1) {
                        refreshPriceButtons();
                        return;
                    }
                    currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                } else {
                    // Falling mode: the typed bid must be above priceStep. This rejection shows
                    // the toast and repaints without writing formatCurrentPrice() back into the
                    // field, so the typed text stays.
                    if (CommonUtils.compareDouble(typedPrice, priceStep) != 1) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        refreshPriceButtons();
                        return;
                    }
                    // Example: currentPrice 60 and priceStep 10 give 50. As in adjustPrice, the
                    // step works on currentPrice, not on the typed value.
                    currentPrice = CommonUtils.doubleSub(currentPrice, priceStep);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                break;
            /*
              加价
             */
            case 2:
                if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                // Rising-mode step up. Checks run in order: the multiple from startingPrice, then
                // the priceLimit cap, then currentPrice plus one step.
                if (isIncreaseMode) {
                    if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(typedPrice, startingPrice), priceStep), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    //限制
                    if (CommonUtils.compareDouble(priceLimit, 0.0) == 1
                            && CommonUtils.compareDouble(typedPrice, priceLimit) != 2) {
                        // Example: priceLimit 500 and a typed 500. The value is not below the
                        // limit, so only the icons are repainted and currentPrice stays.
                        refreshPriceButtons();
                        return;
                    }
                    currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                } else {
                    // Falling-mode step up. The bid must lie a whole number of steps below
                    // startingPrice and still be under it, so startingPrice is the ceiling for
                    // plus in this mode.
                    if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(startingPrice, typedPrice), priceStep), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    // Example: startingPrice 100 and a typed 100 stop here. A typed 95 with
                    // priceStep 5 passes and adds a step to currentPrice.
                    if (CommonUtils.compareDouble(typedPrice, startingPrice) != 2) {
                        refreshPriceButtons();
                        return;
                    }
                    currentPrice = CommonUtils.doubleAdd(currentPrice, priceStep);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                }
                break;
            /*
             手动输入价格
            */
            case 3:
                // A cleared field is refilled and the icons repainted. No value is accepted from
                // blank text.
                if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                    refreshPriceButtons();
                    return;
                }
                // Rising-mode manual entry. Checks run in order: multiple, the startingPrice
                // floor, the priceLimit ceiling, then a repeat of the multiple test that also
                // requires increase to be non-empty.
                if (isIncreaseMode) {
                    if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(typedPrice, startingPrice), priceStep), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    //最低出价
                    if (CommonUtils.compareDouble(typedPrice, startingPrice) == 2) {
                        // Example: startingPrice 50 and a typed 40. The toast shows 50.0 through
                        // %s, and the field returns to currentPrice.
                        ToastUtils.show(String.format("最低出价是%s", startingPrice));
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    //限制
                    if (CommonUtils.compareDouble(priceLimit, 0.0) == 1
                            && CommonUtils.compareDouble(typedPrice, priceLimit) == 1) {
                        // Only a bid strictly above a positive priceLimit is rejected. The toast
                        // formats limit_number from the lot.
                        ToastUtils.show("该商品最高竞拍价为" + CommonUtils.formatAmount(biddingDetail.getLimit_number()));
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    if (!TextUtils.isEmpty(biddingDetail.getIncrease())
                            && CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(typedPrice, startingPrice), priceStep), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                } else {
                    // Falling-mode manual entry. Checks run in order: downward multiple, not below
                    // priceStep, not above startingPrice. The first failure shows its toast and
                    // restores the field.
                    if (CommonUtils.compareDouble(priceStep, 0.0) == 1
                            && CommonUtils.compareDouble(CommonUtils.mod(CommonUtils.doubleSub(startingPrice, typedPrice), priceStep), 0.0) == 1) {
                        ToastUtils.show("出价价格必须是" + (isIncreaseMode ? "加价幅度" : "降价幅度") + "的倍数");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        updatePriceButtons();
                        return;
                    }
                    if (CommonUtils.compareDouble(typedPrice, priceStep) == 2) {
                        ToastUtils.show("出价不能比降价幅度还低哦~");
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                    if (CommonUtils.compareDouble(typedPrice, startingPrice) == 1) {
                        ToastUtils.show(String.format("起拍价是¥%s", startingPrice));
                        biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                        refreshPriceButtons();
                        return;
                    }
                }
                // Only a typed value that passes every check for its mode becomes currentPrice. It
                // is then written back through formatCurrentPrice, so the field shows
                // decimalDigits places.
                currentPrice = typedPrice;
                biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                break;
            default:
                break;
        }
        // Types "2" and "3" repaint with refreshPriceButtons. Unlike updatePriceButtons, that
        // method has no isClosed branch.
        refreshPriceButtons();
    }


    /**
     * 收起rightKefuNameText
     */
    public final void shakeSecondView() {
        // Marks the label as folded before the 500 ms shrink. onScrollChanged stops calling this
        // until collapseHeaderPanel clears the flag again.
        bottomBarVisible = true;
        animateWidth(biddingDetailBinding.rightKefuNameText, ScreenUtil.dip2px(1.0F), 500L);
    }

    /**
     * Copies keyboardShown as last measured by editPrice's layout listener. While it is true,
     * setClicks leaves the price text and filters alone, so a rebind during typing keeps the
     * user's input.
     */
    public boolean isauto = false;

    /**
     * Typed view of the base class's binding, assigned in initViews. Every view access in this
     * class goes through it.
     */
    public ActivityBiddingDetailLayoutBinding biddingDetailBinding;
    /**
     * Created by startCountdown only when null, and cancelled and cleared by stopCountdown and
     * onDestroy. At most one timer is scheduled at a time.
     */
    public Timer timer;
    /**
     * Adapter over bidLogs. bindBiddingDetail refills that list in place and notifies this
     * adapter.
     */
    public BiddingLogsAdapter logsAdapter;
    public IUiListener uiListener;
    public List<BiddingDetailBean.LogsBean> logsList = new ArrayList<>();
    public int limit = 200;
    /**
     * Decimal places for prices. formatCurrentPrice uses it, and so does the NumericInputFilter
     * installed on the price field and both count fields.
     */
    public int decimalDigits = 2;
    /**
     * Accepted quantity behind editPartCount and editDieselCount. It moves in steps of
     * startQuantity or takes a validated typed value. For type "4" it also picks the ladder tier
     * in updatePriceDisplay and submitBid.
     */
    public double bidQuantity = 0.0;
    /**
     * Parsed activity_price. In rising mode minus stays grey at or below basePrice plus priceStep,
     * and submitBid measures the step multiple from it.
     */
    public double basePrice = 0.0;
    public double floorPrice = 0.0;
    public double upperPrice = 0.0;
    /**
     * Parsed start_number. Both quantity steppers use it as the step size, the minimum and the
     * base of the multiple check.
     */
    public double startQuantity = 0.0;
    /**
     * Parsed surplus_number. Above 0 it caps both quantity steppers and greys plus once
     * bidQuantity reaches it. At 0 there is no cap.
     */
    public double maxQuantity = 0.0;
    /**
     * Read in initViews and onNewIntent from the "id" extra, or from a link's auction_id or act_id
     * query parameter. loadDetail and loadAuctionCache send it as id.
     */
    public String auctionId = "";
    /**
     * Lot type copied from the detail response. "1" through "4" select the panel layout in
     * setClicks, the stepper each icon calls, the rule rows, the submitted fields and the log
     * header.
     */
    public String biddingType = "1";

    /**
     * Applies a step to the quantity in editDieselCount. type 0 resets it to one step, 1 subtracts
     * a step, 2 adds a step and 3 checks typed input. Every branch ends in updatePriceDisplay(), early
     * returns included, so the button state always follows the field.
     */
    public final void diffDieselQuantity(int type) {
        try {
            // Empty text counts as 0.0. Unparsable text only logs the exception, so typedQuantity
            // keeps its previous value.
            typedQuantity = TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString()) ? 0.0 : Double.parseDouble(biddingDetailBinding.editDieselCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (type) {
            // Case 0 runs from setClicks for type "4". It resets bidQuantity to startQuantity, but
            // only an empty field gets the new text.
            case 0://加默认
                // Unlike diffQuantity(0), this resets bidQuantity to one step even when the
                // field already holds a value. Each setClicks() call for type "4" therefore
                // restarts the counter.
                bidQuantity = startQuantity;

                if (TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString().trim())) {
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                }
                break;
            case 1://减
                // Refilling changes only the text. typedQuantity stays 0.0 for an empty field, so
                // the comparison below fails and nothing is subtracted on this tap.
                if (TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString())) {
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                }

                //比较大小 大于则可以减 否则不能减
                if (CommonUtils.compareDouble(typedQuantity, startQuantity) == 1) {
                    // Reached only when the parsed value is above one step, so the counter never
                    // drops below startQuantity. An empty field parses as 0.0 and blocks the
                    // subtraction.
                    bidQuantity = (bidQuantity - startQuantity);
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                }
                break;
            case 2://加
                // An empty field is refilled first, but the checks below still use the typed
                // snapshot taken before the refill.
                if (TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString())) {
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                }
                //必须是起拍量的倍数
                if (CommonUtils.compareDouble(CommonUtils.mod(typedQuantity, startQuantity), 0.0) == 1) {
                    // Example: startQuantity 5 and a typed 12 leave a remainder of 2. The toast
                    // shows, the field returns to bidQuantity's text, and nothing is added.
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                    updatePriceDisplay();
                    return;
                }
                //竞拍量
                if (CommonUtils.compareDouble(maxQuantity, 0.0) == 1) {
                    // A maxQuantity of 0 or less means no cap. With a cap, adding is allowed only while
                    // the parsed value is below maxQuantity. Across this class, compareDouble returning
                    // 1 is read as first greater and 2 as first smaller.
                    if (CommonUtils.compareDouble(typedQuantity, maxQuantity) != 2) {
                        // Example: maxQuantity 100 and a typed 100 return here, so plus does
                        // nothing at the cap. A typed 95 with a step of 5 goes on to add.
                        updatePriceDisplay();
                        return;
                    }
                }

                // Adds to bidQuantity, not to the parsed field value typedQuantity.
                bidQuantity = (bidQuantity + startQuantity);
                biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                break;
            case 3://输入
                // Checks run in order: empty, below one step, not a multiple, above maxQuantity. Each
                // failure restores the field and stops, so only a value passing all four becomes
                // bidQuantity.
                if (TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString())) {
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                    updatePriceDisplay();
                    return;
                }
                //最小申买量
                if (CommonUtils.compareDouble(typedQuantity, startQuantity) == 2) {
                    // Example: startQuantity 10 and a typed 5. The toast names 10, printed through
                    // getDoubleIntString and followed by the unit, and the field goes back to
                    // bidQuantity.
                    ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(startQuantity), biddingDetail.getUnit()));
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                    updatePriceDisplay();
                    return;
                }
                //必须是起拍量的倍数
                if (CommonUtils.compareDouble(CommonUtils.mod(typedQuantity, startQuantity), 0.0) == 1) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                    updatePriceDisplay();
                    return;
                }

                //不能超过竞拍量
                if (CommonUtils.compareDouble(maxQuantity, 0.0) == 1) {
                    // The check uses maxQuantity from surplus_number, while the toast prints total
                    // and unit from the lot, so the figure shown can differ from the bound
                    // applied.
                    if (CommonUtils.compareDouble(typedQuantity, maxQuantity) == 1) {
                        ToastUtils.show(String.format("竞拍量是%s%s", biddingDetail.getTotal(), biddingDetail.getUnit()));
                        biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                        updatePriceDisplay();
                        return;
                    }
                }
                // Example: startQuantity 10, maxQuantity 100 and a typed 40 pass all four checks,
                // so bidQuantity becomes 40 and is written back through formatBidQuantity.
                bidQuantity = typedQuantity;

                biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                break;
            default:
                break;
        }
        // updatePriceDisplay repaints the diesel icons and recomputes the ladder price label for
        // the new bidQuantity.
        updatePriceDisplay();
    }

    /**
     * Sets up the bid panel for biddingType: which rows show, the step label, the starting field
     * values and filters, and which stepper each icon calls. bindBiddingDetail calls it only for a
     * running lot the user has enrolled in, so it runs again on every rebind, including the one
     * after loadAuctionCache. An unknown type leaves the panel as bindBiddingDetail hid it.
     */
    public final void setClicks() {
        switch (biddingType) {
            case "1":
                // For type "1", isClosed hides the quantity row. The other types always show it.
                if (!isClosed) {
                    biddingDetailBinding.partCountLayout.setVisibility(View.VISIBLE);
                } else {
                    biddingDetailBinding.partCountLayout.setVisibility(View.GONE);
                }
                biddingDetailBinding.biddingPriceLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.biddingBidText.setVisibility(View.GONE);
                biddingDetailBinding.currentPriceText.setVisibility(View.VISIBLE);
                biddingDetailBinding.plusMinusPartLayout.setVisibility(View.GONE);
                // isIncreaseMode false labels the step as a price decrease, true as an
                // increase. refreshPriceButtons() uses the same flag to choose its bounds.
                if (!isIncreaseMode) {
                    // The step label uses the raw increase field formatted as an amount, the same
                    // value priceStep was parsed from.
                    biddingDetailBinding.incrementText.setText(String.format("降价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                }else {
                    biddingDetailBinding.incrementText.setText(String.format("加价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                }
                // With isauto true, the price field keeps its current text and filters. Only when
                // false is it reset to formatCurrentPrice().
                if (!isauto) {
                    // adjustPrice(0) moves currentPrice to the lowest price for the mode and
                    // writes it into the field. The filter then limits later typing to
                    // decimalDigits places.
                    adjustPrice(0);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                    biddingDetailBinding.editPrice.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                }
                // setOnClickListener replaces any earlier listener, so repeated setClicks calls
                // leave one handler on each icon.
                biddingDetailBinding.minusIcon.setOnClickListener(v -> adjustPrice(1));
                biddingDetailBinding.plusIcon.setOnClickListener(v -> adjustPrice(2));
                biddingDetailBinding.addAuctionButton.setOnClickListener(v -> submitBid());
                break;
            // Types "2" and "3" have identical setup: a price row and a quantity row, driven by
            // adjustPriceAlt and diffQuantity, with the bid line shown and the header price
            // hidden.
            case "2":
                biddingDetailBinding.partCountLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.biddingPriceLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.biddingBidText.setVisibility(View.VISIBLE);
                biddingDetailBinding.currentPriceText.setVisibility(View.GONE);
                biddingDetailBinding.plusMinusPartLayout.setVisibility(View.VISIBLE);
                if (!isIncreaseMode) {
                    biddingDetailBinding.incrementText.setText(String.format("降价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                } else {
                    biddingDetailBinding.incrementText.setText(String.format("加价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                }

                // diffQuantity(0) seeds bidQuantity with startQuantity only when the count field
                // is empty, so a quantity the user already set survives a rebind.
                diffQuantity(0);

                if (!isauto) {
                    adjustPriceAlt(0);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                    biddingDetailBinding.editPrice.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                }
                biddingDetailBinding.minusIcon.setOnClickListener(v -> adjustPriceAlt(1));
                biddingDetailBinding.plusIcon.setOnClickListener(v -> adjustPriceAlt(2));
                if (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString().trim())) {
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                }
                // The count field is enabled and filtered on every bind for these types.
                biddingDetailBinding.editPartCount.setEnabled(true);
                biddingDetailBinding.editPartCount.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                biddingDetailBinding.minusPartIcon.setOnClickListener(v -> diffQuantity(1));
                biddingDetailBinding.plusPartIcon.setOnClickListener(v -> diffQuantity(2));
                biddingDetailBinding.addAuctionButton.setOnClickListener(v -> submitBid());
                break;
            case "3":
                biddingDetailBinding.partCountLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.biddingPriceLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.biddingBidText.setVisibility(View.VISIBLE);
                biddingDetailBinding.currentPriceText.setVisibility(View.GONE);
                biddingDetailBinding.plusMinusPartLayout.setVisibility(View.VISIBLE);
                if (!isIncreaseMode) {
                    biddingDetailBinding.incrementText.setText(String.format("降价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                } else {
                    biddingDetailBinding.incrementText.setText(String.format("加价幅度%s", CommonUtils.formatAmount(biddingDetail.getIncrease())));
                }
                diffQuantity(0);

                if (!isauto) {
                    adjustPriceAlt(0);
                    biddingDetailBinding.editPrice.setText(formatCurrentPrice());
                    biddingDetailBinding.editPrice.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                }
                biddingDetailBinding.minusIcon.setOnClickListener(v -> adjustPriceAlt(1));
                biddingDetailBinding.plusIcon.setOnClickListener(v -> adjustPriceAlt(2));
                if (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString().trim())) {
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                }
                biddingDetailBinding.editPartCount.setEnabled(true);
                biddingDetailBinding.editPartCount.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                biddingDetailBinding.minusPartIcon.setOnClickListener(v -> diffQuantity(1));
                biddingDetailBinding.plusPartIcon.setOnClickListener(v -> diffQuantity(2));
                biddingDetailBinding.addAuctionButton.setOnClickListener(v -> submitBid());
                break;
            case "4":
                // Type "4" shows the quantity and diesel rows and the header price, hides the
                // quantity stepper row used by types "2" and "3", and never touches the price
                // stepper.
                biddingDetailBinding.partCountLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.dieselCountLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.currentPriceText.setVisibility(View.VISIBLE);
                biddingDetailBinding.plusMinusPartLayout.setVisibility(View.GONE);
                // Type "4" shows the start quantity instead of a price step. It uses the
                // diesel-count field, diffDieselQuantity() and its own button.
                biddingDetailBinding.incrementText.setText(String.format("起拍量%s%s", biddingDetail.getStart_number(), biddingDetail.getUnit()));

                // Resets bidQuantity to one step every time this setup runs.
                diffDieselQuantity(0);

                // diffDieselQuantity(0) has just reset bidQuantity, but a field that still holds
                // text keeps it. The shown count and bidQuantity can then differ until the user
                // commits by touching the frame.
                if (TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString().trim())) {
                    biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
                }
                biddingDetailBinding.editDieselCount.setEnabled(true);
                biddingDetailBinding.editDieselCount.setFilters(new InputFilter[]{new NumericInputFilter(decimalDigits)});
                biddingDetailBinding.minusDieselIcon.setOnClickListener(v -> diffDieselQuantity(1));
                biddingDetailBinding.plusDieselIcon.setOnClickListener(v -> diffDieselQuantity(2));
                // Type "4" submits through its own button in the diesel row, while the other types
                // share addAuctionButton.
                biddingDetailBinding.addAuctionDieselButton.setOnClickListener(v -> submitBid());
                break;
            default:
                break;
        }
    }

    /**
     * Same rules as diffDieselQuantity(), applied to editPartCount. Button state is refreshed through
     * refreshQuantityButtons() on every path.
     */
    public final void diffQuantity(int type) {
        try {
            typedQuantity = TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString()) ? 0.0 : Double.parseDouble(biddingDetailBinding.editPartCount.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (type) {
            // Unlike the diesel version, a non-empty field keeps both its text and bidQuantity, so
            // rebinding does not reset a chosen quantity.
            case 0://加默认
                if (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString().trim())) {
                    bidQuantity = startQuantity;
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                }
                break;
            case 1://减
                if (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString())) {
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                }

                //比较大小 大于则可以减 否则不能减
                if (CommonUtils.compareDouble(typedQuantity, startQuantity) == 1) {
                    // The guard uses the typed value, but the subtraction works on bidQuantity.
                    // Example: bidQuantity 30, startQuantity 10 and a typed 30 give 20.
                    bidQuantity = (bidQuantity - startQuantity);
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                }
                break;
            case 2://加
                if (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString())) {
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                }
                //必须是起拍量的倍数
                if (CommonUtils.compareDouble(CommonUtils.mod(typedQuantity, startQuantity), 0.0) == 1) {
                    // Example: startQuantity 10 and a typed 25 leave 5. The toast shows, the field
                    // returns to bidQuantity, and nothing is added.
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                    refreshQuantityButtons();
                    return;
                }
                //竞拍量
                if (CommonUtils.compareDouble(maxQuantity, 0.0) == 1) {
                    // Example: a cap of 100 and a typed 100 return here with plus doing nothing. A
                    // typed 90 with a step of 10 adds one step.
                    if (CommonUtils.compareDouble(typedQuantity, maxQuantity) != 2) {
                        refreshQuantityButtons();
                        return;
                    }
                }

                bidQuantity = (bidQuantity + startQuantity);
                biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                break;
            case 3://输入
                // Checks run in the same order as diffDieselQuantity(3): empty, below
                // startQuantity, not a multiple, above maxQuantity. Each failure restores the
                // field from bidQuantity.
                if (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString())) {
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                    refreshQuantityButtons();
                    return;
                }
                //最小申买量
                if (CommonUtils.compareDouble(typedQuantity, startQuantity) == 2) {
                    ToastUtils.show(String.format("最低申买量是%s%s", CommonUtils.getDoubleIntString(startQuantity), biddingDetail.getUnit()));
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                    refreshQuantityButtons();
                    return;
                }
                //必须是起拍量的倍数
                if (CommonUtils.compareDouble(CommonUtils.mod(typedQuantity, startQuantity), 0.0) == 1) {
                    ToastUtils.show("申买量必须是起拍量的倍数");
                    biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                    refreshQuantityButtons();
                    return;
                }

                //不能超过竞拍量
                if (CommonUtils.compareDouble(maxQuantity, 0.0) == 1) {
                    if (CommonUtils.compareDouble(typedQuantity, maxQuantity) == 1) {
                        // As in the diesel version, the cap is maxQuantity from surplus_number,
                        // while the toast prints total and unit.
                        ToastUtils.show(String.format("竞拍量是%s%s", biddingDetail.getTotal(), biddingDetail.getUnit()));
                        biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                        refreshQuantityButtons();
                        return;
                    }
                }
                // Only a value that passes every check replaces bidQuantity. Example: step 10, cap
                // 100 and a typed 60 give 60.
                bidQuantity = typedQuantity;

                biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
                break;
            default:
                break;
        }
        refreshQuantityButtons();
    }

    /**
     * Minus stays gray unless the counter is above one step. Plus turns gray once the counter
     * reaches maxQuantity. A maxQuantity of 0 or less leaves plus always active.
     */
    public final void refreshQuantityButtons() {
        // An empty field is only refilled, and the icons are left alone. The refill fires
        // editPartCount's TextWatcher, which sees text and calls back here to repaint.
        if (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString())) {
            biddingDetailBinding.editPartCount.setText(String.valueOf(formatBidQuantity()));
            return;
        }
        //设置减
        if (CommonUtils.compareDouble(bidQuantity, startQuantity) == 1) {
            // Example: startQuantity 10. A bidQuantity of 10 greys minus, and 20 makes it black,
            // because minus works only above one step.
            biddingDetailBinding.minusPartIcon.setImageResource(R.mipmap.auction_minus_black);
        } else {
            biddingDetailBinding.minusPartIcon.setImageResource(R.mipmap.auction_minus_gray);
        }

        //设置加
        if (CommonUtils.compareDouble(maxQuantity, 0.0) == 1) {
            // Example: maxQuantity 50. A bidQuantity of 40 keeps plus black, and 50 greys it.
            if (CommonUtils.compareDouble(maxQuantity, bidQuantity) == 1) {
                biddingDetailBinding.plusPartIcon.setImageResource(R.mipmap.auction_plus_black);
            } else {
                biddingDetailBinding.plusPartIcon.setImageResource(R.mipmap.auction_plus_gray);
            }
        } else {
            biddingDetailBinding.plusPartIcon.setImageResource(R.mipmap.auction_plus_black);
        }
    }

    /**
     * Refreshes the changing figures of the lot (logs, bid count, prices, amount, apply count and
     * views) into biddingDetail. It then rebinds without restarting the countdown and posts
     * refresh_biddinglogs. submitBid calls it after a success and after most error codes. Type "4"
     * returns before any request.
     */
    public final void loadAuctionCache() {
        if ("4".equals(biddingType)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(1);
        params.put("id", auctionId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/auction/cache", this, params, new JsonCallback<ResponseBean<BiddingDetailBean>>() {
            // An empty onError leaves every field and view as it was when this refresh fails.
            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                // A null data body ends the callback before any field is touched.
                BiddingDetailBean biddingDetailBean = response.body().getData();
                if (biddingDetailBean == null) return;
                // Each field is copied only when the response carries it, so a field that came
                // back null keeps the value from the last full load.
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
                    // An empty start_price is still copied above but leaves the starting price
                    // unchanged. Parse failures are only logged.
                    if (!TextUtils.isEmpty(biddingDetailBean.getStart_price()))
                        startingPrice = (TextUtils.isEmpty(biddingDetailBean.getStart_price()) ? 0 : Double.parseDouble(biddingDetail.getStart_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // basePrice follows the new activity_price. The rising-mode minus threshold and
                // submitBid's step-multiple check then use the latest price.
                try {
                    if (!TextUtils.isEmpty(biddingDetailBean.getActivity_price()))
                        basePrice = (TextUtils.isEmpty(biddingDetailBean.getActivity_price()) ? 0 : Double.parseDouble(biddingDetailBean.getActivity_price()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Amount, apply count and views are copied only when present, like the fields
                // above.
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
                        basePrice = (TextUtils.isEmpty(biddingDetailBean.getActivity_price()) ? 0 : Double.parseDouble(biddingDetailBean.getActivity_price()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // isFirst false keeps bindBiddingDetail from seeding the countdown digits or
                // starting a new timer. setClicks still runs again for an enrolled, running lot.
                bindBiddingDetail(biddingDetail, false);
                // Refreshes the apply-count text from the patched object, honouring
                // guest_forbid_see.
                showApplyCount(biddingDetail);
                // Posts an empty payload under refresh_biddinglogs for any LiveEventBus observer
                // of that key.
                LiveEventBus.get("refresh_biddinglogs").post("");
            }
        });
    }

    /**
     * Repaints the price plus and minus icons from currentPrice for types "2" and "3".
     * updatePriceButtons serves the other types and adds isClosed rules. It reads the numeric
     * fields, not the typed text, except to refill an empty field.
     */
    public final void refreshPriceButtons() {
        // The refill fires editPrice's TextWatcher, which sees text and repaints through the
        // method chosen by biddingType.
        if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
            biddingDetailBinding.editPrice.setText(formatCurrentPrice());
            return;
        }
        if (isIncreaseMode) {
            //设置减
            //哪个大
            Double max = CommonUtils.doubleAdd(basePrice, priceStep);
            // In rising mode, minus stays active only above basePrice + priceStep. With basePrice
            // 100 and priceStep 10, it turns gray at 110 or below.
            if (CommonUtils.compareDouble(currentPrice, max) == 1) {
                biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_black);
            } else {
                biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
            }

            // A priceLimit of 0 or less means no upper limit. Otherwise plus turns gray once
            // currentPrice reaches it.
            if (CommonUtils.compareDouble(priceLimit, 0.0) == 1) {
                // Example: priceLimit 300. A currentPrice of 290 keeps plus black, and 300 greys
                // it.
                if (CommonUtils.compareDouble(priceLimit, currentPrice) == 1) {
                    biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_black);
                } else {
                    biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
                }
            } else {
                biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_black);
            }
        } else {//降价
            //设置减
            if (CommonUtils.compareDouble(currentPrice, priceStep) == 1) {
                // In falling mode, minus works down to priceStep and plus up to startingPrice.
                biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_black);
            } else {
                biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
            }

            // Example: startingPrice 100. A currentPrice of 95 keeps plus black, and 100 greys it,
            // matching the falling-mode ceiling.
            if (CommonUtils.compareDouble(startingPrice, currentPrice) == 1) {
                biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_black);
            } else {
                biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
            }
        }
    }

    @Override
    public void onRefreshRequired() {
        // Called from the refresh layout's listener. It reloads the whole lot, and loadDetail's
        // onFinish closes the refresh header.
        loadDetail();
    }


    public List<GoodsGalleryBean> galleryList;
    /**
     * Picks toggleBidMode's path: false widens the service label, true folds it.
     */
    public boolean chatPending = false;
    /**
     * Thumbnail URLs passed to the banner. setupBanner clears and refills this list on each load.
     */
    public List<String> bannerImageUrls = new ArrayList<>();
    /**
     * The same list instance is given to logsAdapter in initRecyclerViews, so bindBiddingDetail
     * refills it in place instead of handing the adapter a new list.
     */
    public List<BiddingDetailBean.LogsBean> bidLogs = new ArrayList<>(); // 竞拍出价记录
    public int maxInputLength = 200;


    /**
     * Parsed auction_multiple. Above 0, submitBid rejects a bid that lies more than this many
     * steps from basePrice, in the direction set by the lot's mode.
     */
    public double maxStepMultiple = 0;

    /**
     * Grid adapter over auctionRules, built in initRecyclerViews and fed again by
     * buildAuctionRules.
     */
    public AuctionRulesAdapter rulesAdapter;



    /**
     * 提交竞拍出价
     * 根据当前竞拍模式和竞拍类型进行相应的验证后提交
     */
    public final void submitBid() {
        // 检查单次加价/降价的幅度
        if (CommonUtils.compareDouble(maxStepMultiple, 0.0) == 1) {
            // Mode "1" limits how far the bid rises above basePrice, and mode "2" how far it falls
            // below. Any other mode skips this check. getMode() is called without a null test
            // here.
            if (biddingDetail.getMode().equals("1")) {
                double difference = CommonUtils.doubleSub(currentPrice, basePrice);
                // The distance from basePrice is measured in multiples of priceStep, and
                // maxStepMultiple is the allowed multiple. With base 100, priceStep 50 and
                // maxStepMultiple 2, the highest accepted bid is 200. A bid of 250 gives a ratio of
                // 3 and is rejected with a limit of 100.
                double ratio = CommonUtils.doubleDivision(difference, priceStep);
                
                if (CommonUtils.compareDouble(ratio, maxStepMultiple) == 1) {
                    // Worked example: maxStepMultiple 2 times priceStep 50 gives 100, which the
                    // dialog formats with two decimals as the largest allowed raise.
                    double maxIncrease = CommonUtils.doubleMul(maxStepMultiple, priceStep);
                    String message = String.format("每次最多可加价¥%s，不要出高了呦~", CommonUtils.formatDouble(maxIncrease, 2));
                    new AlertDialogBuilder(this)
                            .create()
                            .setPositiveButton("确定")
                            .setMessage(message)
                            .setCancelable(false)
                            .show();
                    return;
                }
            } else if (biddingDetail.getMode().equals("2")) {
                double difference = CommonUtils.doubleSub(basePrice, currentPrice);
                // This is the mirror of the raise check: it measures how far the bid sits below
                // basePrice. With base 100, priceStep 10 and maxStepMultiple 3, bids under 70 are
                // rejected.
                double ratio = CommonUtils.doubleDivision(difference, priceStep);
                
                if (CommonUtils.compareDouble(ratio, maxStepMultiple) == 1) {
                    // Worked example: 3 times 10 gives 30, shown as the largest allowed reduction
                    // from basePrice.
                    double maxDecrease = CommonUtils.doubleMul(maxStepMultiple, priceStep);
                    String message = String.format("每次最多可降价¥%s，不要出低了呦~", CommonUtils.formatDouble(maxDecrease, 2));
                    new AlertDialogBuilder(this)
                            .create()
                            .setPositiveButton("确定")
                            .setMessage(message)
                            .setCancelable(false)
                            .show();
                    return;
                }
            }
        }

        // 检查同一人是否可多次出价
        if (!TextUtils.isEmpty(biddingDetail.getPer_person_number())) {
            // Only a per_person_number of "1" asks for confirmation, and only while my_count
            // parses to 0, meaning no bid recorded for this user yet.
            if (biddingDetail.getPer_person_number().equals("1")) { // 同一人只能出价一次
                if (!TextUtils.isEmpty(biddingDetail.getMy_count())) {
                    try {
                        // A my_count that is not an integer falls to the catch below, and the bid
                        // goes ahead without the confirmation prompt.
                        int count = Integer.parseInt(biddingDetail.getMy_count());
                        if (count == 0) {
                            // 获取当前出价
                            String currentPrice = biddingDetailBinding.editPrice.getText().toString();
                            // The local currentPrice declared above shadows the field and only
                            // holds the price text for the prompt. Type "4" replaces the price
                            // field's text with the ladder price for bidQuantity.
                            if ("4".equals(biddingType)) {
                                currentPrice = biddingDetail.getActivity_price();
                                if ("4".equals(biddingType) && biddingDetail.getLadder_price() != null) {
                                    // 从后往前找到数量满足条件的阶梯价
                                    for (int i = biddingDetail.getLadder_price().size(); i > 0; i--) {
                                        // Walks the ladder from the last tier back and stops at
                                        // the first tier whose amount the quantity in
                                        // bidQuantity is not below, reading a compareDouble
                                        // result of 2 as less-than. With tiers 10, 50 and 100 at
                                        // prices 9, 8 and 7, a quantity of 60 gives 8. If no tier
                                        // matches, the activity price stays. Each amount must
                                        // parse as a number.
                                        if (CommonUtils.compareDouble(bidQuantity, Double.parseDouble(biddingDetail.getLadder_price().get(i - 1).getAmount())) != 2) {
                                            currentPrice = biddingDetail.getLadder_price().get(i - 1).getPrice();
                                            break;
                                        }
                                    }
                                }
                            }
                            
                            String message = String.format("当前竞拍限制每人只能出价一次，确定要出价¥%s吗？", currentPrice);

                            new AlertDialogBuilder(this)
                                    .create()
                                    .setNegativeButton("取消")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // my_count is set to "1" before submitBid runs again.
                                            // The second pass then skips this prompt and goes on
                                            // to the click guard and the request.
                                            biddingDetail.setMy_count("1");
                                            submitBid();
                                        }
                                    })
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .show();

                            // Returns so nothing is sent until the user confirms. Cancelling
                            // leaves my_count at "0", so the next tap asks again.
                            return;
                        }
                    } catch (Exception e) {
                        // 忽略解析异常，继续尝试竞拍
                        e.printStackTrace();
                    }
                }
            }
        }

        // 防止重复提交
        if (!CommonUtils.isClickEnable()) {
            // When isClickEnable reports false, the bid is dropped without a message.
            return;
        }
        
        // 准备竞拍提交参数
        HashMap<String, String> params = new HashMap<>();
        // The request sends biddingDetail's id, not auctionId. The two can differ after
        // onNewIntent until loadDetail finishes.
        params.put("id", biddingDetail.getId());
        
        // Types "2" and "3" send the count and price as the raw field text. Only the steppers'
        // earlier validation has checked it.
        if ("2".equals(biddingType) || "3".equals(biddingType)) {
            params.put("number", biddingDetailBinding.editPartCount.getText().toString());
            params.put("price", biddingDetailBinding.editPrice.getText().toString());
        } else if ("4".equals(biddingType)) {
            // Type "4" sends editDieselCount's text and the ladder price for bidQuantity, falling
            // back to activity_price when no tier applies. The price field plays no part.
            String currentPrice = biddingDetail.getActivity_price(); // 默认取活动价
            if ("4".equals(biddingType) && biddingDetail.getLadder_price() != null) {
                // 从后往前找到数量满足条件的阶梯价
                for (int i = biddingDetail.getLadder_price().size(); i > 0; i--) {
                    if (CommonUtils.compareDouble(bidQuantity, Double.parseDouble(biddingDetail.getLadder_price().get(i - 1).getAmount())) != 2) {
                        currentPrice = biddingDetail.getLadder_price().get(i - 1).getPrice();
                        break;
                    }
                }
            }
            
            params.put("number", biddingDetailBinding.editDieselCount.getText().toString());
            params.put("price", currentPrice);
        } else {
            // Type "1", and any type outside "2" to "4", sends the lot's total as the quantity
            // with the typed price.
            params.put("number", biddingDetail.getTotal());
            params.put("price", biddingDetailBinding.editPrice.getText().toString());
        }
        
        // 发送竞拍请求
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/auction/add", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posts an empty bid_taken_event for any LiveEventBus observer before the success
                // dialog opens.
                LiveEventBus.get("bid_taken_event")
                        .post("");
                
                String title;
                String content;

                title = "出价成功！";
                content = "请到“我的>>我的竞拍”中查看该拍品记录。";

                // 显示出价成功提示对话框
                new AlertDialogBuilder(BiddingDetailActivity.this)
                        .create()
                        .setCancelable(false)
                        .setTitle(title)
                        .setMessage(content)
                        .setPositiveButton("前往我的竞拍", (view) -> {
                            // The dialog's main button opens MyBiddingActivity, and the other only
                            // closes the dialog.
                            Intent intent = new Intent(BiddingDetailActivity.this, MyBiddingActivity.class);
                            BiddingDetailActivity.this.startActivity(intent);
                        })
                        .setNegativeButton("确定", (view) -> {})
                        .show();

                // Refreshes prices, logs and counts so the page reflects the new bid behind the
                // dialog.
                loadAuctionCache();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // A failure whose exception is not a MyException, or whose error bean is null,
                    // throws inside this block and reaches the catch below, which uses the default
                    // handling.
                    switch (((MyException) response.getException()).getErrorBean().getCode()) {
                        // Codes 1007, 1004 and 1005 show the server message with a shortcut to the
                        // qualifications screen, then refresh the cached figures.
                        case 1007:
                        case 1004:
                        case 1005:
                            // 查看资质跳转提示框
                            new AlertDialogBuilder(BiddingDetailActivity.this)
                                    .create()
                                    .setNegativeButton("确定")
                                    .setPositiveButton("查看资质", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ActivityUtil.create(BiddingDetailActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();

                            loadAuctionCache();
                            break;
                        // A 404 with a message shows it in a dialog. Unlike the other codes, it
                        // does not call loadAuctionCache, and an empty message returns with no
                        // feedback.
                        case 404:
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(BiddingDetailActivity.this)
                                    .create()
                                    .setCancelable(false)
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setPositiveButton("确定", (view) -> {
                                    })
                                    .show();
                            break;
                        // 1001 shows the certification dialog with the server message, or a fixed
                        // fallback text when the message is empty, then refreshes.
                        case 1001:
                            // 使用传递过来的信息展示对话框
                            UserOperationUtils.showCertificationDialog(BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                    "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);

                            loadAuctionCache();
                            break;
                        // 403 goes to the callback's default error handling before the refresh.
                        case 403:
                            super.onError(response);
                            loadAuctionCache();
                            break;
                        default:
                            // 没有错误信息时直接返回
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                // A missing message skips both the dialog and loadAuctionCache.
                                return;
                            }
                            // 提示dialog
                            new AlertDialogBuilder(BiddingDetailActivity.this)
                                    .create()
                                    .setCancelable(false)
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setPositiveButton("确定", (view) -> {
                                    })
                                    .show();

                            loadAuctionCache();
                            break;
                    }
                } catch (Exception e) {
                    // Any failure while reading the error falls back to the default handling and
                    // still refreshes the cached figures.
                    e.printStackTrace();
                    super.onError(response);
                    loadAuctionCache();
                }
            }
        });
    }

    /**
     * 更新价格按钮状态
     * 根据竞拍类型和当前价格范围更新加减按钮的样式
     */
    public final void updatePriceButtons() {
        // 检查竞拍价格输入框是否为空
        if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
            // The refill fires editPrice's TextWatcher. For types other than "2" and "3" that
            // calls back here with text present, and the icons are repainted then.
            biddingDetailBinding.editPrice.setText(formatCurrentPrice());
            return;
        }

        // Rising mode uses the same thresholds as refreshPriceButtons. Example: basePrice 100 and
        // priceStep 10. A currentPrice of 120 keeps minus black, and 110 greys it.
        if (isIncreaseMode) {
            // 减按钮
            if (CommonUtils.compareDouble(currentPrice,
                    CommonUtils.doubleAdd(basePrice, priceStep)) == 1) {
                biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_black);
            } else {
                biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
            }

            // 加按钮
            if (CommonUtils.compareDouble(priceLimit, 0.0) == 1) {
                // Example: priceLimit 300. A currentPrice of 300 greys plus, and 290 keeps it
                // black. A limit of 0 leaves plus black.
                if (CommonUtils.compareDouble(priceLimit, currentPrice) == 1) {
                    biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_black);
                } else {
                    biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
                }
            } else {
                biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_black);
            }
        } else {
            // Falling mode without isClosed: minus is active down to priceStep and plus up to
            // startingPrice, the same bounds adjustPrice enforces.
            if (!isClosed) {
                // 减按钮
                if (CommonUtils.compareDouble(currentPrice, priceStep) == 1) {
                    biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_black);
                } else {
                    biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
                }

                // 加按钮
                if (CommonUtils.compareDouble(startingPrice, currentPrice) == 1) {
                    biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_black);
                } else {
                    biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
                }
            } else {
                // 减按钮
                if (CommonUtils.compareDouble(currentPrice, 1.0) == 1) {
                    // Under isClosed, minus is black only above the 1.0 floor. Plus stays black
                    // because adjustPrice adds 1.0 here with no upper bound.
                    biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_black);
                } else {
                    biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
                }

                // 加按钮总是可用
                biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_black); // 加按钮
            }
        }
    }

    /**
     * 检查倒计时结束和设置隐藏与显示
     * 根据剩余天数决定是否显示天数，倒计时结束时全部归零
     */
    public final void checkCountdownEnd() {
        // 检查天数
        if ("0".equals(biddingDetailBinding.dayText.getText().toString().trim())
                && "0".equals(biddingDetailBinding.dayDecadeText.getText().toString().trim())) {
            // Both day digits reading "0" hide the day group and its label. Any other text in
            // either digit shows them.
            biddingDetailBinding.dayLayout.setVisibility(View.GONE);
            biddingDetailBinding.dayTipText.setVisibility(View.GONE);
        } else {
            biddingDetailBinding.dayLayout.setVisibility(View.VISIBLE);
            biddingDetailBinding.dayTipText.setVisibility(View.VISIBLE);
        }

        // All eight GoodsGroupUtils checks on the digit texts must pass for the countdown to count
        // as finished. Any one failing leaves the digits and the timer as they are.
        if (GoodsGroupUtils.isCarry4Unit(biddingDetailBinding.secondText)
                && GoodsGroupUtils.isCarry4Decade(biddingDetailBinding.secondDecadeText)
                && GoodsGroupUtils.isCarry4Unit(biddingDetailBinding.minuteText)
                && GoodsGroupUtils.isCarry4Decade(biddingDetailBinding.minuteDecadeText)
                && GoodsGroupUtils.isHour4Unit(biddingDetailBinding.hourText, biddingDetailBinding.hourDecadeText)
                && GoodsGroupUtils.isDay4Decade(biddingDetailBinding.hourDecadeText)
                && GoodsGroupUtils.isCarry4Unit(biddingDetailBinding.dayText)
                && GoodsGroupUtils.isDay4Decade(biddingDetailBinding.dayDecadeText)) {
            // 倒计时结束，全部归零
            biddingDetailBinding.dayDecadeText.setText("0");
            biddingDetailBinding.dayText.setText("0");
            biddingDetailBinding.hourDecadeText.setText("0");
            biddingDetailBinding.hourText.setText("0");
            biddingDetailBinding.minuteDecadeText.setText("0");
            biddingDetailBinding.minuteText.setText("0");
            biddingDetailBinding.secondDecadeText.setText("0");
            biddingDetailBinding.secondText.setText("0");
            // stopCountdown cancels the timer and calls loadDetail. That reload binds with isFirst
            // true, so a lot still running or not yet started gets a fresh countdown and a new
            // timer.
            stopCountdown();
        }
    }

    /**
     * 更新当前价格显示和按钮状态
     * 使用阶梯价格时按数量取对应价格
     */
    public final void updatePriceDisplay() {
        // Called after every diesel stepper action and from the diesel TextWatcher whenever the
        // field has text.
        if (TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString())) {
            // An empty quantity field is refilled from bidQuantity, skipping the icon and label
            // update.
            biddingDetailBinding.editDieselCount.setText(String.valueOf(formatBidQuantity()));
            return;
        }

        // 处理减按钮状态
        if (CommonUtils.compareDouble(bidQuantity, startQuantity) == 1) {
            // Minus needs bidQuantity above one step. Example: startQuantity 10 greys minus at 10
            // and enables it at 20.
            biddingDetailBinding.minusDieselIcon.setImageResource(R.mipmap.auction_minus_black);
        } else {
            biddingDetailBinding.minusDieselIcon.setImageResource(R.mipmap.auction_minus_gray);
        }

        // 处理加按钮状态
        if (CommonUtils.compareDouble(maxQuantity, 0.0) == 1) {
            // Example: maxQuantity 80. A bidQuantity of 70 keeps plus black, and 80 greys it. A
            // cap of 0 leaves plus black.
            if (CommonUtils.compareDouble(maxQuantity, bidQuantity) == 1) {
                biddingDetailBinding.plusDieselIcon.setImageResource(R.mipmap.auction_plus_black);
            } else {
                biddingDetailBinding.plusDieselIcon.setImageResource(R.mipmap.auction_plus_gray);
            }
        } else {
            biddingDetailBinding.plusDieselIcon.setImageResource(R.mipmap.auction_plus_black);
        }

        // 获取默认活动价格
        String currentPrice = biddingDetail.getActivity_price();

        // The local currentPrice declared above shadows the field and only holds label text. The
        // ladder walk here matches the one in submitBid, so the label and the submitted price
        // agree for the same bidQuantity. An amount that does not parse throws
        // NumberFormatException.
        if ("4".equals(biddingType) && biddingDetail.getLadder_price() != null) {
            // 从后往前找到数量满足条件的阶梯价
            for (int i = biddingDetail.getLadder_price().size(); i > 0; i--) {
                if (CommonUtils.compareDouble(bidQuantity, Double.parseDouble(biddingDetail.getLadder_price().get(i - 1).getAmount())) != 2) {
                    currentPrice = biddingDetail.getLadder_price().get(i - 1).getPrice();
                    break;
                }
            }
        }

        // 格式：价格 + 金额 + /单位
        biddingDetailBinding.currentPriceText.setText(new SpanTextBuilder()
                .appendColor("价格", Color.parseColor("#333333"))
                .appendColor(CommonUtils.formatAmount(currentPrice), Color.parseColor("#f71111"))
                .appendColor("/" + biddingDetail.getUnit(), Color.parseColor("#333333"))
                .getBuilder()
        );
    }

    /**
     * 将当前价格按设定的小数位数格式化
     * 
     * @return 格式化后的价格字符串
     */
    public final String formatCurrentPrice() {
        try {
            // formatDoubleDecimal gets decimalDigits places. The result feeds the price field and
            // every restore after a rejected step.
            return CommonUtils.formatDoubleDecimal(currentPrice, decimalDigits);
        } catch (Exception e) {
            // If formatting fails, the fallback is Double's own text, which can show more digits
            // than decimalDigits, such as 12.345 with two places set.
            e.printStackTrace();
            // 当发生异常时返回原始价格的字符串形式
            return String.valueOf(currentPrice);
        }
    }

    /**
     * 根据竞拍结果显示相应的竞拍图标
     * 如果竞拍流拍则显示流拍图标，否则根据是否中标显示成功或失败图标
     */
    public final void showAwardStatus() {
        // 设置竞拍图标可见
        biddingDetailBinding.biddingIcon.setVisibility(View.VISIBLE);

        // A stream_beat of "1" wins over is_award, so a lot that failed to sell shows that image
        // whatever the award value.
        if (!TextUtils.isEmpty(biddingDetail.getStream_beat()) && biddingDetail.getStream_beat().equals("1")) {
            // 竞拍流拍，显示流拍图标
            biddingDetailBinding.biddingIcon.setImageResource(R.mipmap.iv_icon_bidding_abortive);
        } else {
            // An empty is_award returns with the icon visible and whatever image it last had.
            if (TextUtils.isEmpty(biddingDetail.getIs_award())) return;

            // Values other than "0" to "4" match no case and leave the image unchanged.
            switch (biddingDetail.getIs_award()) {
                case "0":
                case "2":
                case "3":
                case "4":
                    // 显示竞拍失败图标
                    biddingDetailBinding.biddingIcon.setImageResource(R.mipmap.iv_icon_bidding_failure);
                    break;
                case "1":
                    // 显示竞拍成功图标
                    biddingDetailBinding.biddingIcon.setImageResource(R.mipmap.iv_icon_bidding_success);
                    break;
            }
        }
    }

    /**
     * 格式化当前数量显示，去除末尾的".00"
     * 
     * @return 格式化后的字符串
     */
    public final String formatBidQuantity() {
        // Example: if decimalFormat produces "20.00", the last three characters are cut to give
        // "20". "20.50" contains no ".00" and is returned as it is. The contains test matches
        // anywhere in the text, not only at the end.
        try {
            // 使用工具类定义的格式化器格式化
            String formatStr = CommonUtils.decimalFormat.format(bidQuantity);
            // 如果格式化结果包含“.00”，则去掉最后三位并返回结果字符串
            if (formatStr.contains(".00")) {
                return formatStr.substring(0, formatStr.length() - 3);
            } else {
                return formatStr;
            }
        } catch (Exception e) {
            // If decimalFormat throws, the fallback is Double's own text, such as "20.0".
            e.printStackTrace();
            // 当发生异常时返回原始值的字符串形式
            return String.valueOf(bidQuantity);
        }
    }

    /**
     * 设置倒计时时间显示，每个时间单位分十位和个位显示
     * 
     * @param day 天数
     * @param hour 小时
     * @param minute 分钟
     * @param second 秒
     */
    @SuppressLint("DefaultLocale")
    public final void setCountdownTime(int day, int hour, int minute, int second) {
        // 验证时间参数的合法性
        if (hour < 24 && minute < 60 && second < 60 && day >= 0 && hour >= 0 && minute >= 0 && second >= 0) {
            // 计算各时间单位的十位数字
            int dayTime = day / 10;
            // Each unit is split into tens and ones by integer division. Example: 13 days, 5 h, 7
            // min, 42 s give day digits 1 and 3, hour 0 and 5, minute 0 and 7, second 4 and 2. A
            // day count of 123 gives tens 12 and ones 3, so the tens text can hold two characters.
            int hourTime = hour / 10;
            int minuteTime = minute / 10;
            int secondTime = second / 10;

            // 设置天数显示
            biddingDetailBinding.dayDecadeText.setText(String.format("%d", dayTime)); // 天数十位
            biddingDetailBinding.dayText.setText(String.format("%d", day - dayTime * 10)); // 天数个位
            
            // 设置小时显示
            biddingDetailBinding.hourDecadeText.setText(String.format("%d", hourTime)); // 小时十位
            biddingDetailBinding.hourText.setText(String.format("%d", hour - hourTime * 10)); // 小时个位
            
            // 设置分钟显示
            biddingDetailBinding.minuteDecadeText.setText(String.format("%d", minuteTime)); // 分钟十位
            biddingDetailBinding.minuteText.setText(String.format("%d", minute - minuteTime * 10)); // 分钟个位
            
            // 设置秒数显示
            biddingDetailBinding.secondDecadeText.setText(String.format("%d", secondTime)); // 秒数十位
            biddingDetailBinding.secondText.setText(String.format("%d", second - secondTime * 10)); // 秒数个位
        } else {
            // Negative or out-of-range parts, such as a negative remaining time, only log and
            // leave every digit as it was.
            Log.d("Tag", "setTime: 时间异常");
        }
    }

    /**
     * 初始化竞拍记录和规则列表的RecyclerView
     */
    public final void initRecyclerViews() {
        // 配置竞拍记录RecyclerView
        biddingDetailBinding.logsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // bidLogs is passed by reference, and biddingType as it is when this runs from initViews.
        // Later binds refill bidLogs and call setBidInfo instead of building a new adapter.
        logsAdapter = new BiddingLogsAdapter(bidLogs, biddingType); // 创建竞拍记录适配器
        biddingDetailBinding.logsRecyclerView.setAdapter(logsAdapter);

        // 配置规则RecyclerView：每行 7 格，偶数位置占 3 格，奇数位置占 4 格
        rulesAdapter = new AuctionRulesAdapter(new ArrayList<>());
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0, 2, 4 and so on take 3 of 7 columns, and odd positions take 4, so
                // each pair of cells fills one row.
                if (position % 2 == 0) {
                    return 3;
                }
                return 4;
            }
        });
        biddingDetailBinding.rulesRecyclerView.setLayoutManager(manager);
        biddingDetailBinding.rulesRecyclerView.setAdapter(rulesAdapter);
    }

    /**
     * 显示复制弹出窗口
     * 
     * @param parentView 父视图，用于弹出窗口的定位
     */
    public final void showCopyPopup(View parentView) {
        // 创建弹出窗口布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_copy_layout, null);
        
        // 获取弹出窗口中的文本控件
        TextView dialogCopyTitle = (TextView) contentView.findViewById(R.id.tv_copy_1);
        // Both text views are in pop_copy_layout. The first copies the goods name and the second
        // the share link.
        TextView dialogCopyLink = (TextView) contentView.findViewById(R.id.tv_copy_2);
        
        // 创建弹出窗口实例
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView); // 设置内容视图
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置宽度为自适应
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置高度为自适应
        // A transparent background together with focusable and outside-touchable lets a tap
        // outside dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置透明背景
        popupWindow.setFocusable(true); // 设置可获取焦点
        popupWindow.setTouchable(true); // 设置可触摸
        popupWindow.setOutsideTouchable(true); // 设置外部可触摸
        
        // 获取父视图在屏幕上的位置
        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        
        // 测量弹出窗口的尺寸
        contentView.measure(0, 0);
        // measure(0, 0) passes unspecified specs, so the content reports its natural size before
        // it is shown. The offsets below need that size.
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        
        // x centres the popup on the screen and then moves it 30 px left. y puts the popup's
        // bottom 10 px above the top of parentView.
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY,
                ScreenUtil.getScreenWidth() / 2 - width / 2 - 30, // 水平居中，稍微向左偏移
                location[1] - height - 10); // 显示在父视图上方
        
        // 设置文本点击事件
        dialogCopyTitle.setOnClickListener((view) -> onCopyTitleClick(popupWindow, view));
        // Both handlers dismiss the popup before copying.
        dialogCopyLink.setOnClickListener((view) -> onCopyLinkClick(popupWindow, view));
    }



    /**
     * Set by the image bridge just before it opens the photo viewer. The next onResume clears it
     * and skips one loadDetail, so returning from the viewer does not reload the lot.
     */
    public boolean isRemindSet = false;
    // 骨架屏
    public SkeletonScreen helper;
    // 规则数组
    public List<AuctionRulesBean> auctionRules = new ArrayList<>();
    // 商品轮播
    public List<GoodsGalleryBean> goodsGalleryItems;

    /**
     * Parsed from the lot's timer field in loadDetail.
     */
    public int countdownSeconds = 0;
    public boolean isPriceEnabled = true;


    /**
     * 报名数量展示
     */
    public final void showApplyCount(BiddingDetailBean bean) {
        // guest_forbid_see hides the apply count. Otherwise the count is shown followed by the
        // sign-up suffix.
        if (bean.isGuest_forbid_see()) {
            biddingDetailBinding.applyNumberText.setVisibility(View.GONE);
        } else {
            biddingDetailBinding.applyNumberText.setVisibility(View.VISIBLE);
            biddingDetailBinding.applyNumberText.setText(bean.getApply_count() + "人报名");
        }
    }

    /**
     * 分享dialog
     */
    public final void showShareDialog(BiddingDetailBean bean) {
        // Without biddingDetail or its share data, the CommonShareData is passed on with none of
        // these fields set, and the dialog still opens.
        CommonShareData shareData = new CommonShareData();
        if (biddingDetail != null && biddingDetail.getShare_data() != null) {
            shareData.setShare_title(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_title()) ? "" : biddingDetail.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_desc()) ? "" : biddingDetail.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_url()) ? "" : biddingDetail.getShare_data().getShare_url());
            // The logo is set to an empty string whenever share data is present.
            shareData.setLogo("");
        }

        // Mini-program share data is copied field by field, with empty strings in place of empty
        // text fields, and attached only when the lot provides it.
        if (biddingDetail != null && biddingDetail.getShare_data() != null && biddingDetail.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(biddingDetail.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_wechat_mini().getPath()) ? "" : biddingDetail.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(biddingDetail.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : biddingDetail.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(biddingDetail.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : biddingDetail.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(!TextUtils.isEmpty(biddingDetail.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? biddingDetail.getShare_data().getShare_wechat_mini().getWeb_path_url() : "");
            shareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        // The listener is built once and kept in qqShareListener for later dialogs. All four
        // callbacks have empty bodies.
        if (qqShareListener == null) {
            qqShareListener = new IUiListener() {
                @Override
                public void onComplete(Object arg0) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(UiError arg0) {


                }

                @Override
                public void onWarning(int i) {

                }
            };
        }


        // The dialog is shown through the activity's support fragment manager.
        ShareCommonDialog.newInstance(shareData, qqShareListener).show(getSupportFragmentManager());
    }

    // 分享回调

    public IUiListener qqShareListener;

    /**
     * banner设置
     */
    public final void setupBanner(List<BiddingDetailBean.GoodsBannerBean> banners) {
        // The banner height is set to the screen width before the empty check, so the space is
        // reserved even when the lot has no images.
        ViewGroup.LayoutParams params = biddingDetailBinding.bannerView.getLayoutParams();
        params.height = ScreenUtil.getScreenWidth();
        biddingDetailBinding.bannerView.setLayoutParams(params);

        // 如果为空则return
        if (banners.size() == 0) {
            // An empty list returns before the old URLs are cleared, so the banner keeps whatever
            // it showed last.
            return;
        }
        // bannerImageUrls is reused across loads, so it is cleared before refilling.
        // removeAllViews below drops the previous pages before the banner starts again.
        bannerImageUrls.clear();
        for (int i = 0; i < banners.size(); i++) {
            bannerImageUrls.add(banners.get(i).getThumb_url());
        }
        biddingDetailBinding.bannerView.removeAllViews();
        biddingDetailBinding.bannerView.setImageScaleType(ImageView.ScaleType.FIT_CENTER).setImageUrls(bannerImageUrls).setImageLoader(new ImageLoader() {
            @Override
            public void loadImages(Context context, String url, ImageView imageView) {
                new RoundedCorners(60);
                // Placeholder and error both use the no-picture drawable. A Glide failure thrown
                // while building the request is caught and logged.
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                options.placeholder(R.drawable.app_nopic);
                options.error(R.drawable.app_nopic);
                try {
                    Glide.with(context).load(url).apply(options).into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void loadGifs(String s, GifImageView gifImageView, ImageView.ScaleType scaleType) {

            }
        }).setBannerTypes(5).setIndicatorGravity(1).setDelay(3000).setBannerPageListener(new XBanner.BannerPageListener() {
            @Override
            public void onPageChanged(int position) {

            }

            // A tap builds the gallery list from the banner URLs, stores it in the ImageDate
            // singleton under "data", and opens PhotoViewActivity at the tapped index. isRemindSet
            // is not set on this path, so returning reloads the lot.
            @Override
            public void onBannerClick(int position) {
                List<GoodsGalleryBean> beanList = new ArrayList<>();
                for (int i = 0; i < banners.size(); i++) {
                    beanList.add(new GoodsGalleryBean(false, banners.get(i).getThumb_url()));
                }
                ImageDate.getInstance().save("data", beanList);
                Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            }

            @Override
            public void onBannerDragging(int position) {

            }

            @Override
            public void onBannerIdle(int position) {

            }
        }).setUpIndicators(R.drawable.ic_selected_666666, R.drawable.ic_unselected_cbcccc).setUpIndicatorSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).isAutoPlay(true).start();
        biddingDetailBinding.bannerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is a rectangle rounded by 2 px, and setClipToOutline makes the
                // banner draw inside it.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 2);
            }
        });
        biddingDetailBinding.bannerView.setClipToOutline(true);
    }

    /**
     * 开始倒计时
     */
    public final void startCountdown() {
        // A timer is created only when none exists, so repeated binds do not stack schedules. The
        // task fires at once and then every 1000 ms. It posts to countdownHandler because
        // TimerTask runs on the timer's own thread, away from the views.
        if (timer == null) {
            timer = new Timer();
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    countdownHandler.sendEmptyMessage(0);
                }
            };
            timer.schedule(timerTask, 0, 1000);
        }
    }

    /**
     * 点击事件
     */
    public final void bindBottomClicks(BiddingDetailBean bean) {
        // The lambdas capture bean, so the log and store screens use the lot as it was at this
        // bind until the next loadDetail rebinds them.
        biddingDetailBinding.logsDetailText.setOnClickListener(v -> onLogsClick(bean, v));
        biddingDetailBinding.shopKefuButton.setOnClickListener(v -> contactSeller(true));
        biddingDetailBinding.shopGoButton.setOnClickListener(v -> onStoreClick(bean, v));
        biddingDetailBinding.goToShopView.setOnClickListener(v -> onSellerClick(bean, v));
        biddingDetailBinding.setNoticeText.setOnClickListener(v -> onRemindClick(v));
    }

    /**
     * 停止倒计时
     */
    public final void stopCountdown() {
        // The timer is cancelled and cleared so startCountdown can create a fresh one. loadDetail
        // runs even when no timer was active.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        loadDetail();
    }


    /**
     * 点击监听
     */
    @Override
    public void initListeners() {
        // Each of share, back and menu has a white and a black variant. onScrollChanged fades
        // between them, so both are wired to the same action.
        biddingDetailBinding.blackShare.setOnClickListener(v -> showShareDialog(biddingDetail));
        biddingDetailBinding.whiteShare.setOnClickListener(v -> showShareDialog(biddingDetail));
        biddingDetailBinding.blackBack.setOnClickListener(v -> finish());
        biddingDetailBinding.whiteBack.setOnClickListener(v -> finish());
        biddingDetailBinding.whiteNavigation.setOnClickListener(v -> new TitleMenuPopup(this).show(v));
        biddingDetailBinding.blackNavigation.setOnClickListener(v -> new TitleMenuPopup(this).show(v));
        // The side service button reads server_is_show from preferences, while the bottom shop
        // button reads it from the lot.
        biddingDetailBinding.rightKefuLayout.setOnClickListener(v -> contactSeller(false));
    }

    /**
     * 更新提醒按钮状态
     */
    public final void updateRemindButton(BiddingDetailBean bean) {
        // Only an is_remind of "1" counts as set. onRemindClick flips the value locally after a
        // successful request and calls this again.
        if (!TextUtils.isEmpty(bean.getIs_remind()) && bean.getIs_remind().equals("1")) {
            biddingDetailBinding.setNoticeText.setText("已设提醒");
        } else {
            biddingDetailBinding.setNoticeText.setText("设置提醒");
        }
    }

    /**
     * 动画效果
     */
    public final void toggleExpand() {
        // Flips the label between folded (1 dp over 500 ms) and open (55 dp over 700 ms) and
        // records the new state in bottomBarVisible. contactSeller calls it before opening chat.
        if (!bottomBarVisible) {
            bottomBarVisible = true;
            animateWidth(biddingDetailBinding.rightKefuNameText, ScreenUtil.dip2px(1), 500);
        } else {
            bottomBarVisible = false;
            animateWidth(biddingDetailBinding.rightKefuNameText, ScreenUtil.dip2px(55), 700);
        }
    }

    /**
     * 初始化视图
     */
    @Override
    public void initViews() {
        // The generic binding is cast once here. Every other method relies on biddingDetailBinding being set
        // before it runs.
        biddingDetailBinding = (ActivityBiddingDetailLayoutBinding) binding;
        // An "id" extra wins over a link. A link uses auction_id when that parameter is non-empty,
        // else act_id. With neither present, auctionId stays empty.
        if (getIntent() != null) {
            if (getIntent().hasExtra("id")) {
                auctionId = getIntent().getStringExtra("id");
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                auctionId = uri.getQueryParameter(TextUtils.isEmpty(uri.getQueryParameter("auction_id")) ? "act_id" : "auction_id");
            }
        }
        // The skeleton covers rootLayout until loadDetail's callback calls helper.hide().
        helper = Skeleton.bind(biddingDetailBinding.rootLayout)
                .load(R.layout.skeleton_activity_bidding_details_good)
                .shimmer(false)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(20)
                .show();
        initRecyclerViews();
        setScrollListener();
        biddingDetailBinding.refreshLayout.setEnableLoadMore(false);
        biddingDetailBinding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                onRefreshRequired();
            }
        });
        // Every edit of the price field repaints the icons. Types "2" and "3" use
        // refreshPriceButtons and every other type uses updatePriceButtons, matching their
        // steppers.
        biddingDetailBinding.editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field greys both icons and returns. The repaint methods would otherwise
                // refill the field while the user is still typing.
                if (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString())) {
                    biddingDetailBinding.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
                    biddingDetailBinding.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
                    return;
                }

                if (!"2".equals(biddingType) && !"3".equals(biddingType)) {
                    updatePriceButtons();
                } else {
                    refreshPriceButtons();
                }
            }
        });

        // 根据可见区域判断软键盘是否弹出
        biddingDetailBinding.editPrice.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Keyboard test: the visible frame's bottom is compared with the root view's
                // height minus any navigation bar. Example: root 2000 px, bar 100 px and visible
                // bottom 1200 px give 700, so the keyboard counts as shown. A result of 0 or less
                // counts as hidden.
                Rect r = new Rect();
                BiddingDetailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // 屏幕高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                // 判断有无导航栏
                if (ScreenUtil.isShowNavBar(BiddingDetailActivity.this)) {
                    screenHeight = screenHeight - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this);
                }
                // 键盘高度
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference <= 0) {
                    keyboardShown = false;
                } else {
                    keyboardShown = true;
                }
                // Only the price field's listener passes the keyboard state on to isauto.
                // The other two fields only set the flag.
                isauto = keyboardShown;
            }
        });
        biddingDetailBinding.editPartCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty count greys both step icons. Any other text triggers refreshQuantityButtons on
                // every edit.
                if (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString())) {
                    // An empty count greys both quantity icons instead of calling
                    // refreshQuantityButtons, which would refill the field mid-edit.
                    biddingDetailBinding.plusPartIcon.setImageResource(R.mipmap.auction_plus_gray);
                    biddingDetailBinding.minusPartIcon.setImageResource(R.mipmap.auction_minus_gray);
                } else {
                    refreshQuantityButtons();
                }
            }
        });
        // Same keyboard measurement as the price field, run whenever this field's view tree lays
        // out.
        biddingDetailBinding.editPartCount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                BiddingDetailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

                // 屏幕高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                if (ScreenUtil.isShowNavBar(BiddingDetailActivity.this)) {
                    screenHeight = screenHeight - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this);
                }
                // 键盘高度
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference <= 0) {
                    keyboardShown = false;
                } else {
                    keyboardShown = true;
                }
            }
        });
        biddingDetailBinding.editDieselCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty count greys both step icons. Any other text triggers updatePriceDisplay on
                // every edit.
                if (TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString())) {
                    biddingDetailBinding.plusDieselIcon.setImageResource(R.mipmap.auction_plus_gray);
                    biddingDetailBinding.minusDieselIcon.setImageResource(R.mipmap.auction_minus_gray);
                } else {
                    updatePriceDisplay();
                }
            }
        });
        biddingDetailBinding.editDieselCount.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                BiddingDetailActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                // 屏幕高度
                int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                if (ScreenUtil.isShowNavBar(BiddingDetailActivity.this)) {
                    screenHeight = screenHeight - ScreenUtil.getNavigationBarHeight(BiddingDetailActivity.this);
                }
                // 键盘高度
                int heightDifference = screenHeight - r.bottom;
                if (heightDifference <= 0) {
                    keyboardShown = false;
                } else {
                    keyboardShown = true;
                }
            }
        });


        // A touch on topFrameView commits any typed values. It parses the fields, runs case 3 of
        // the matching stepper for each value that differs from the accepted one, then hides the
        // keyboard.
        biddingDetailBinding.topFrameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    // A parse failure skips the rest of this try, so typedQuantity can keep an
                    // older value while the comparisons below still run.
                    typedPrice = (TextUtils.isEmpty(biddingDetailBinding.editPrice.getText().toString()) ? 0 : Double.parseDouble(biddingDetailBinding.editPrice.getText().toString()));
                    if ("2".equals(biddingType) || "3".equals(biddingType)) {
                        // For types "2" and "3" the typed quantity comes from editPartCount. Every
                        // other type reads editDieselCount.
                        typedQuantity = (TextUtils.isEmpty(biddingDetailBinding.editPartCount.getText().toString()) ? 0 : Double.parseDouble(biddingDetailBinding.editPartCount.getText().toString()));
                    } else {
                        typedQuantity = (!TextUtils.isEmpty(biddingDetailBinding.editDieselCount.getText().toString()) ? Double.parseDouble(biddingDetailBinding.editDieselCount.getText().toString()) : 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The doubles are compared exactly with !=, so a typed 10 against a bidQuantity of
                // 10.0 does not re-validate. Type "4" also reaches the else branch below, so it
                // runs adjustPrice(3) too when the price text differs from currentPrice.
                if ("4".equals(biddingType) && typedQuantity != bidQuantity) {
                    diffDieselQuantity(3);
                }

                if ("2".equals(biddingType) || "3".equals(biddingType)) {
                    // Types "2" and "3" validate price and quantity on their own, so a bad price
                    // does not stop the quantity check.
                    if (typedPrice != currentPrice) {
                        adjustPriceAlt(3);
                    }
                    if (typedQuantity != bidQuantity) {
                        diffQuantity(3);
                    }
                } else {

                    if (typedPrice != currentPrice) {
                        adjustPrice(3);
                    }
                }
                // hideSoftInput is asked to hide the keyboard through editPrice, whichever field
                // has focus.
                if (keyboardShown) {
                    CommonUtils.hideSoftInput(BiddingDetailActivity.this, biddingDetailBinding.editPrice);
                }
                // Returning true while the keyboard was up consumes the touch, so the frame's own
                // touch handling does not run for that event.
                return keyboardShown; // 返回true时拦截触摸事件
            }
        });
    }

    /**
     * 模式切换
     */
    public final void toggleBidMode() {
        // chatPending false widens the service label through collapseHeaderPanel, and true folds
        // it through shakeSecondView.
        if (!chatPending) {
            collapseHeaderPanel();
        } else {
            shakeSecondView();
        }
    }

    /**
     * 倒计时更新
     */
    public final void updateCountdownText(int totalSeconds) {
        // Two seconds are added before splitting. Example: 90061 becomes 90063, which is 1 day, 1
        // h, 1 min and 3 s. A remaining time below -2 gives negative parts, which setCountdownTime
        // rejects.
        int adjustedSeconds = totalSeconds + 2;
        // 计算天、小时、分钟、秒
        int seconds = adjustedSeconds % 60;
        int minutes = (adjustedSeconds / 60) % 60;
        int hours = (adjustedSeconds / 3600) % 24;
        int days = adjustedSeconds / 86400;

        BiddingDetailActivity.this.setCountdownTime(days, hours, minutes, seconds);
    }




    /**
     * 构建竞拍标规
     */
    public final void buildAuctionRules(BiddingDetailBean bean) {
        // The list is rebuilt from scratch on every bind, so rows whose fields have become empty
        // disappear.
        auctionRules.clear();

        switch (biddingType) {
            case "1":
                // Rows are added only for non-empty fields, in the order they are shown in the
                // grid: label first, value second, and an optional third text.
                if (!TextUtils.isEmpty(bean.getMode_name())) {
                    auctionRules.add(new AuctionRulesBean("竞拍方式", bean.getMode_name(), ""));
                }
                if (!TextUtils.isEmpty(bean.getAuction_type_info())) {
                    auctionRules.add(new AuctionRulesBean("竞拍类型", bean.getAuction_type_info(), bean.getPop_title()));
                }
                if (!TextUtils.isEmpty(bean.getDeposit())) {
                    auctionRules.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(bean.getDeposit()), ""));
                }
                if (!TextUtils.isEmpty(bean.getPer_person_number())) {
                    // A per_person_number of "0" reads as unlimited, and any other value gets the
                    // count suffix. The inner isEmpty test is already true from the outer guard.
                    auctionRules.add(new AuctionRulesBean("每人出价次数", !TextUtils.isEmpty(bean.getPer_person_number()) && bean.getPer_person_number().equals("0") ? "不限制" : bean.getPer_person_number() + "次", ""));
                }
                // For type "1", isClosed drops the start-price and step rows, which matches the
                // fixed 1.00 shown in the header.
                if (!isClosed) {
                    if (!TextUtils.isEmpty(bean.getAuction_start_price())) {
                        // An is_hide_price of "1" or "true", or guest_forbid_see, masks the start
                        // price as ¥--.
                        auctionRules.add(new AuctionRulesBean("起拍价", (!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || bean.isGuest_forbid_see() ? "¥--" : CommonUtils.formatAmount(bean.getAuction_start_price()), ""));
                    }
                    if (!TextUtils.isEmpty(bean.getIncrease())) {
                        // This is the same masking rule as the start price, written in negated
                        // form; the label follows isIncreaseMode.
                        auctionRules.add(new AuctionRulesBean(isIncreaseMode ? "加价幅度" : "降价幅度", (TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !bean.isGuest_forbid_see() ? CommonUtils.formatAmount(bean.getIncrease()) : "¥--", ""));
                    }
                }
                if (!TextUtils.isEmpty(bean.getTotal())) {
                    auctionRules.add(new AuctionRulesBean("竞拍量", bean.getTotal() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getIs_retention())) {
                    auctionRules.add(new AuctionRulesBean("保留价", bean.getIs_retention().equals("1") ? "有" : "无", bean.getRetention_price_info()));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMin_apply_number())) {
                    auctionRules.add(new AuctionRulesBean("最低报名人数", bean.getMin_apply_number() + "人", ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMinimum_number())) {
                    auctionRules.add(new AuctionRulesBean("最低竞价人数", bean.getMinimum_number() + "人", ""));
                }
                if (!TextUtils.isEmpty(bean.getIs_delay()) && bean.getIs_delay().equals("1")) {
                    auctionRules.add(new AuctionRulesBean("延时周期", bean.getDelay_period(), bean.getDelay_info()));
                }
                break;

            // Types "2" and "3" add quantity rows (start, applied and the user's award) and print
            // the per-person count without the suffix type "1" uses.
            case "2":
            case "3":
                if (!TextUtils.isEmpty(bean.getMode_name())) {
                    auctionRules.add(new AuctionRulesBean("竞拍方式", bean.getMode_name(), ""));
                }
                if (!TextUtils.isEmpty(bean.getAuction_type_info())) {
                    auctionRules.add(new AuctionRulesBean("竞拍类型", bean.getAuction_type_info(), bean.getPop_title()));
                }
                if (!TextUtils.isEmpty(bean.getDeposit())) {
                    auctionRules.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(bean.getDeposit()), ""));
                }
                if (!TextUtils.isEmpty(bean.getPer_person_number())) {
                    auctionRules.add(new AuctionRulesBean("每人出价次数", !TextUtils.isEmpty(bean.getPer_person_number()) && bean.getPer_person_number().equals("0") ? "不限制" : bean.getPer_person_number(), ""));
                }

                if (!TextUtils.isEmpty(bean.getAuction_start_price())) {
                    auctionRules.add(new AuctionRulesBean("起拍价", (!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || bean.isGuest_forbid_see() ? "¥--" : CommonUtils.formatAmount(bean.getAuction_start_price()), ""));
                }
                if (!TextUtils.isEmpty(bean.getIncrease())) {
                    auctionRules.add(new AuctionRulesBean(isIncreaseMode ? "加价幅度" : "降价幅度", (TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !bean.isGuest_forbid_see() ? CommonUtils.formatAmount(bean.getIncrease()) : "¥--", ""));
                }
                if (!TextUtils.isEmpty(bean.getTotal())) {
                    auctionRules.add(new AuctionRulesBean("竞拍量", bean.getTotal() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getStart_number())) {
                    auctionRules.add(new AuctionRulesBean("起拍量", bean.getStart_number() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getApply_total())) {
                    auctionRules.add(new AuctionRulesBean("申买量", bean.getApply_total() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getMy_total())) {
                    auctionRules.add(new AuctionRulesBean("我的中标", bean.getMy_total() + bean.getUnit(), ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMin_apply_number())) {
                    auctionRules.add(new AuctionRulesBean("最低报名人数", bean.getMin_apply_number() + "人", ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMinimum_number())) {
                    auctionRules.add(new AuctionRulesBean("最低竞价人数", bean.getMinimum_number() + "人", ""));
                }
                if (!TextUtils.isEmpty(bean.getIs_retention())) {
                    auctionRules.add(new AuctionRulesBean("保留价", bean.getIs_retention().equals("1") ? "有" : "无", bean.getRetention_price_info()));
                }
                if (!TextUtils.isEmpty(bean.getIs_delay()) && bean.getIs_delay().equals("1")) {
                    auctionRules.add(new AuctionRulesBean("延时周期", bean.getDelay_period(), bean.getDelay_info()));
                }
                break;

            // Type "4" has no start-price, step, per-person or reserve rows, and starts with the
            // quantity rows.
            case "4":
                if (!TextUtils.isEmpty(bean.getMode_name())) {
                    auctionRules.add(new AuctionRulesBean("竞拍方式", bean.getMode_name(), ""));
                }
                if (!TextUtils.isEmpty(bean.getAuction_type_info())) {
                    auctionRules.add(new AuctionRulesBean("竞拍类型", bean.getAuction_type_info(), bean.getPop_title()));
                }
                if (!TextUtils.isEmpty(bean.getTotal())) {
                    auctionRules.add(new AuctionRulesBean("竞拍量", bean.getTotal() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getStart_number())) {
                    auctionRules.add(new AuctionRulesBean("起拍量", bean.getStart_number() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getApply_total())) {
                    auctionRules.add(new AuctionRulesBean("申买量", bean.getApply_total() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getMy_total())) {
                    auctionRules.add(new AuctionRulesBean("我的中标", bean.getMy_total() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getDeposit())) {
                    auctionRules.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(bean.getDeposit()), ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMin_apply_number())) {
                    auctionRules.add(new AuctionRulesBean("最低报名人数", bean.getMin_apply_number() + "人", ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMinimum_number())) {
                    auctionRules.add(new AuctionRulesBean("最低竞价人数", bean.getMinimum_number() + "人", ""));
                }
                if (!TextUtils.isEmpty(bean.getIs_delay()) && bean.getIs_delay().equals("1")) {
                    auctionRules.add(new AuctionRulesBean("延时周期", bean.getDelay_period(), bean.getDelay_info()));
                }
                break;
        }

        // The adapter receives the same auctionRules list on every call, followed by a full
        // refresh.
        rulesAdapter.setNewInstance(auctionRules);
        rulesAdapter.notifyDataSetChanged();
    }


    public List<GoodsGalleryBean> goodsGalleryList;
    /**
     * Starts true and is cleared by loadDetail's onFinish once a lot with buried data has loaded.
     */
    public boolean firstLoad = true;
    /**
     * Natural height of partCountLayout, measured right after setClicks for an enrolled running
     * lot. scrollToTop animates back to it. While it is 0, onScrollChanged does not fold the row.
     */
    public int partCountLayoutHeight;
    public double bidStep = 0;
    /**
     * Parsed from the lot's deposit field in loadDetail.
     */
    public double deposit = 0;

    /**
     * Fills the page from bean. It hides every status-dependent view, shows those for status "0"
     * (ended), "1" (running) or "2" (not started), then fills the shop, logs, rules and HTML
     * sections. isFirst true seeds the countdown and starts the timer, and loadAuctionCache passes
     * false. Every caller passes biddingDetail itself, so bean and biddingDetail are the same
     * object.
     */
    public final void bindBiddingDetail(BiddingDetailBean bean, boolean isFirst) {
        // ===== 拍卖方式分支 =====
                if ("1".equals(biddingType)||"4".equals(biddingType)) {
                    // The header amount line shows for types "1" and "4" and is hidden for the
                    // others.
                    biddingDetailBinding.amountText.setVisibility(View.VISIBLE);
                } else {
                    biddingDetailBinding.amountText.setVisibility(View.GONE);
                }
        // ── 竞拍编号 ─────────────────────────────────────────────────
        biddingDetailBinding.biddingNumberText.setText(TextUtils.isEmpty(bean.getParticipate_code()) ? "未报名" : bean.getParticipate_code());

        // ── 初始化所有动态视图为隐藏 ────────────────────────────────
        biddingDetailBinding.biddingIcon.setVisibility(View.GONE);
        // Resetting all of these first means each status branch only turns on what it needs. A
        // status outside "0" to "2" leaves them all hidden.
        biddingDetailBinding.auctionEndLayout.setVisibility(View.GONE);     // 结束封面
        biddingDetailBinding.auctionIngLayout.setVisibility(View.GONE);     // 进行中封面
        biddingDetailBinding.partCountLayout.setVisibility(View.GONE);
        biddingDetailBinding.biddingPriceLayout.setVisibility(View.GONE);
        biddingDetailBinding.dieselCountLayout.setVisibility(View.GONE);
        biddingDetailBinding.orderLayout.setVisibility(View.GONE);
        biddingDetailBinding.applySuccessText.setVisibility(View.GONE);     // 已报名
        biddingDetailBinding.timeText.setVisibility(View.GONE);             // 结束时间
        biddingDetailBinding.auctionEndBottomLayout.setVisibility(View.GONE); // 结束说明
        biddingDetailBinding.auctionEndAwardCountText.setVisibility(View.GONE); // 中标数量
        biddingDetailBinding.auctionEndDescText.setVisibility(View.GONE);       // 中标描述
        biddingDetailBinding.setNoticeText.setVisibility(View.GONE);

        // ── 按 auction_status 分支 ───────────────────────────────────
        switch (bean.getAuction_status()) {

            // ── 状态 0：已结束 ────────────────────────────────────────
            case "0":
                // The award icon is set first. The stream_beat branch below sets the same abortive
                // image again.
                showAwardStatus();
                biddingDetailBinding.auctionEndLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.auctionIngLayout.setVisibility(View.GONE);
                biddingDetailBinding.orderLayout.setVisibility(View.GONE);
                biddingDetailBinding.applySuccessText.setVisibility(View.GONE);
                biddingDetailBinding.timeText.setVisibility(View.VISIBLE);
                biddingDetailBinding.timeText.setText(String.format("结束时间  %s", bean.getEnd_time_format()));

                // 默认结束层子项
                biddingDetailBinding.auctionEndBottomLayout.setVisibility(View.GONE);
                biddingDetailBinding.auctionEndAwardCountText.setVisibility(View.GONE);
                biddingDetailBinding.auctionEndDescText.setVisibility(View.GONE);

                // 中标 / 未中标背景
                if ("1".equals(biddingDetail.getIs_award())) {
                    // is_award "1" gets the coloured cover, and anything else the grey one.
                    biddingDetailBinding.auctionEndLayout.setBackgroundResource(R.mipmap.icon_auction_color);   // 已中标（有颜色）
                } else {
                    biddingDetailBinding.auctionEndLayout.setBackgroundResource(R.mipmap.icon_auction_gray);    // 未中标（灰色）
                }

                // 如果是流拍
                if (!TextUtils.isEmpty(biddingDetail.getStream_beat()) && biddingDetail.getStream_beat().equals("1")) {
                    // A lot that failed to sell shows only the explanation, with no click action
                    // attached here.
                    biddingDetailBinding.biddingIcon.setImageResource(R.mipmap.iv_icon_bidding_abortive); // 显示“流拍”图片
                    biddingDetailBinding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                    biddingDetailBinding.auctionEndDescText.setVisibility(View.VISIBLE);
                    biddingDetailBinding.auctionEndDescText.setText("很遗憾！该拍品已流拍。");

                } else {
                    // For types "1" to "3", only an is_award of "1" produces a message. Type "4"
                    // also explains "2" and "3". Any other case leaves the bottom layout hidden.
                    switch (biddingType) {
                        case "1":
                            switch (biddingDetail.getIs_award()) {
                                case "1": // 系统自动下单了
                                    biddingDetailBinding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndDescText.setText(new SpanTextBuilder().append("恭喜您竞拍成功！系统已为您自动下单。\n请点击 ", Color.parseColor("#E30000"), 12).appendEmphasized("查看竞拍订单", Color.parseColor("#E30000"), 12, true).append(">>", Color.parseColor("#E30000"), 12).build());
                                    biddingDetailBinding.auctionEndBottomLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, OrderDetailActivity.class);
                                            // The winning order's id is passed as text through
                                            // String.valueOf.
                                            intent.putExtra("order_id", String.valueOf(biddingDetail.getOrder_id()));
                                            startActivity(intent);
                                        }
                                    });
                                    break;
                            }
                            break;
                        case "2":
                        case "3":
                            switch (biddingDetail.getIs_award()) {
                                case "1": // 系统自动下单了
                                    biddingDetailBinding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndAwardCountText.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndAwardCountText.setText(String.format("您的中标量：%s%s", biddingDetail.getMy_total(), biddingDetail.getUnit()));
                                    biddingDetailBinding.auctionEndDescText.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    biddingDetailBinding.auctionEndBottomLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Types "2" and "3" open the order list with type "0"
                                            // instead of a single order.
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            startActivity(intent);
                                        }
                                    });
                                    break;
                            }
                            break;
                        case "4":
                            switch (biddingDetail.getIs_award()) {
                                case "1"://中标
                                    biddingDetailBinding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndAwardCountText.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndAwardCountText.setText(String.format("您的中标量：%s%s", biddingDetail.getMy_total(), biddingDetail.getUnit()));
                                    biddingDetailBinding.auctionEndDescText.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    biddingDetailBinding.auctionEndBottomLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            startActivity(intent);
                                        }
                                    });
                                    break;
                                case "2": // 处理中
                                    biddingDetailBinding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndDescText.setText("系统处理中，中拍名单将在3个工作日内公布，请耐心等待！");
                                    break;
                                case "3": // 失败
                                    biddingDetailBinding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    biddingDetailBinding.auctionEndDescText.setText(new SpanTextBuilder().append("很遗憾！您竞拍失败。\n", Color.parseColor("#E30000"), 12).appendEmphasized("点击查看原因", Color.parseColor("#E30000"), 12, true).append(">>", Color.parseColor("#E30000"), 12).build());
                                    biddingDetailBinding.auctionEndBottomLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 点击弹窗弹出失败原因
                                            AlertDialogBuilder customAlertDialogBuilder = new AlertDialogBuilder(BiddingDetailActivity.this);
                                            // The dialog shows the lot's reason field as its
                                            // message.
                                            customAlertDialogBuilder.builder()
                                                    .setCancelable(false)
                                                    .setMessage(biddingDetail.getReason())
                                                    .setPositiveButton("确定", dialogView -> {
                                                    })
                                                    .show();
                                        }
                                    });
                                    break;
                            }
                            break;
                    }
                }


                // 根据类型设置价格标签
                if ("4".equals(biddingType)) {
                    // 阶梯式：显示价格区间
                    biddingDetailBinding.endPriceText.setText(new SpanTextBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    // Type "4" shows a range from the last ladder tier's price to the first
                    // tier's, with a single price when there is only one tier. ladder_price must
                    // be non-null here.
                    if (biddingDetail.getLadder_price().size() > 1) {
                        biddingDetailBinding.endAmountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 12).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "--" : biddingDetail.getLadder_price().get(biddingDetail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).append("/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 12).append(" ~ ¥", Color.parseColor("#ffffff"), 12).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 13).append("/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (biddingDetail.getLadder_price().size() > 0) {
                        biddingDetailBinding.endAmountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 11).append(biddingDetail.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 14).append("/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // 非阶梯式：根据是否中标显示“成交价”或“当前价”
                    if (!isClosed) {
                        // Outside isClosed, the label is the deal price when is_award is "1" and
                        // the current price otherwise.
                        if ("1".equals(biddingDetail.getIs_award())) {
                            biddingDetailBinding.endPriceText.setText(new SpanTextBuilder().append("成交价", Color.parseColor("#ffffff"), 18).build());
                        } else {
                            biddingDetailBinding.endPriceText.setText(new SpanTextBuilder().append("当前价", Color.parseColor("#ffffff"), 18).build());
                        }

                        // 如果隐藏价格，显示占位
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            biddingDetailBinding.endPriceText.setText(new SpanTextBuilder().append("1".equals(biddingDetail.getIs_award()) ? "成交价" : "当前价" + "¥--", Color.parseColor("#ffffff"), 12).build());
                            biddingDetailBinding.endAmountText.setVisibility(View.GONE);
                        } else {
                            // 格式化金额
                            if ("--".equals(bean.getActivity_price())) {
                                biddingDetailBinding.endPriceText.setText(("1".equals(biddingDetail.getIs_award()) ? "成交价" : "当前价 ") + "¥--");
                            } else {
                                // A price that is not masked and not "--" is drawn by formatAmount
                                // with the label, unit and fixed text sizes.
                                CommonUtils.formatAmount("1".equals(biddingDetail.getIs_award()) ? "成交价" : "当前价 ", bean.getUnit(), biddingDetailBinding.endPriceText, bean.getActivity_price(), 12, 18, 18, 18, 12);
                            }
                            biddingDetailBinding.endAmountText.setVisibility(View.VISIBLE);
                        }
                        // 显示数量和总额
                        biddingDetailBinding.endAmountText.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(), "--".equals(bean.getAmount()) ? "¥--" : CommonUtils.formatAmount(bean.getAmount())));
                    } else {
                        // 显示起拍价
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            // isClosed lots show a start price instead of the current price,
                            // masked as ¥-- for hidden prices or guests.
                            biddingDetailBinding.endPriceText.setText(new SpanTextBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                            biddingDetailBinding.endAmountText.setVisibility(View.GONE);
                        } else {
                            // The fixed 1.00 matches adjustPrice's 1.0 floor under isClosed.
                            biddingDetailBinding.endPriceText.setText(new SpanTextBuilder().append("起拍价¥1.00", Color.parseColor("#ffffff"), 12).build());
                            biddingDetailBinding.endAmountText.setVisibility(View.VISIBLE);
                        }
                        biddingDetailBinding.endAmountText.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }



                biddingDetailBinding.biddingPriceLayout.setVisibility(View.GONE);
                break;
            case "1":
                // Running and not-started lots show the reminder button, and the ended branch
                // keeps it hidden.
                biddingDetailBinding.setNoticeText.setVisibility(View.VISIBLE);
                // 显示进行中封面，隐藏结束封面
                biddingDetailBinding.auctionEndLayout.setVisibility(View.GONE);
                biddingDetailBinding.auctionIngLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.timeTitleText.setText("距结束");

                // 根据拍卖类型设置价格标签
                if ("4".equals(biddingType)) {      // 阶梯式
                    // Type "4" shows the ladder range as in the ended state, but drops the unit
                    // suffix when the price is masked.
                    biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    if (biddingDetail.getLadder_price().size() > 1) {
                        biddingDetailBinding.amountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 12).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "--" : biddingDetail.getLadder_price().get(biddingDetail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 12).append(" ~ ¥", Color.parseColor("#ffffff"), 12).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 13).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (biddingDetail.getLadder_price().size() > 0) {
                        biddingDetailBinding.amountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 11).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 14).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // 其他类型
                    if (!isClosed) {
                        // The label is drawn first, then replaced by the masked text or by
                        // formatAmount's styled price.
                        biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("当前价", Color.parseColor("#ffffff"), 18).build());
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("当前价¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            if ("--".equals(bean.getActivity_price())) {
                                biddingDetailBinding.priceText.setText("当前价 ¥--");
                            } else {
                                CommonUtils.formatAmount("当前价 ", bean.getUnit(), biddingDetailBinding.priceText, bean.getActivity_price(), 12, 18, 18, 18, 12);
                            }
                        }
                        // Hidden prices also mask the total, as does an amount of "--". Unlike the
                        // ended state, guest_forbid_see alone does not mask the total here.
                        biddingDetailBinding.amountText.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(), (!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || "--".equals(bean.getAmount()) ? "¥--" : CommonUtils.formatAmount(bean.getAmount())));
                    } else {
                        // 显示起拍价
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            // isClosed lots show the fixed start price of 1.00 unless prices are
                            // hidden.
                            biddingDetailBinding.priceText.setText("起拍价 ¥1.00");
                        }
                        biddingDetailBinding.amountText.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }

                // 初始隐藏所有底部入口
                biddingDetailBinding.orderLayout.setVisibility(View.GONE);
                biddingDetailBinding.applySuccessText.setVisibility(View.GONE);

                // 判断是否已报名
                if (!TextUtils.isEmpty(bean.getIs_enroll()) && bean.getIs_enroll().equals("1")) {
                    // 已报名
                    biddingDetailBinding.orderLayout.setVisibility(View.GONE);
                    // The enrolled path has no deposit entry. setClicks decides what replaces
                    // it.
                    setClicks();
                    // Measured right after setClicks, with both specs 0 (UNSPECIFIED), so the
                    // natural height is known before the first layout pass.
                    biddingDetailBinding.partCountLayout.measure(0, 0);
                    // The natural height is measured right after setClicks made the row visible.
                    // scrollToTop later restores the row to this height.
                    partCountLayoutHeight = biddingDetailBinding.partCountLayout.getMeasuredHeight();
                } else {
                    // 未报名
                    biddingDetailBinding.applySuccessText.setVisibility(View.GONE);
                    biddingDetailBinding.orderLayout.setVisibility(View.VISIBLE);
                    // The deposit shown is white_list_deposit, not deposit.
                    biddingDetailBinding.orderText.setText(String.format("保证金%s", CommonUtils.formatAmount(bean.getWhite_list_deposit())));
                    biddingDetailBinding.orderLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A user who is not logged in is sent to fast login instead of the
                            // deposit check.
                            if (!PreferencesManger.isLogin()) {// 尝试快捷登陆
                                GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
                                return;
                            }
                            // checkDepositApplies opens the buy-now screen on success, or a dialog
                            // for each known error code.
                            checkDepositApplies(bean.getId());
                        }
                    });
                }
                // 启动倒计时（进行中显示结束时间，进场提醒显示开始时间）
                if (isFirst) {
                    // Seconds to the end are end_time minus server_time, both parsed as long, so
                    // the device clock plays no part. Example: 1000 minus 400 gives 600, shown as
                    // 10 min 2 s after updateCountdownText adds 2. Only the first bind seeds and
                    // starts the countdown.
                    int progressEnd = (int) (Long.parseLong(bean.getEnd_time()) - Long.parseLong(bean.getServer_time()));
                    updateCountdownText(progressEnd);
                    startCountdown();
                }
                break;
            case "2":
                biddingDetailBinding.setNoticeText.setVisibility(View.VISIBLE);
                biddingDetailBinding.orderLayout.setVisibility(View.GONE);
                biddingDetailBinding.applySuccessText.setVisibility(View.GONE);
                biddingDetailBinding.auctionEndLayout.setVisibility(View.GONE);
                biddingDetailBinding.auctionIngLayout.setVisibility(View.VISIBLE);
                // A not-started lot counts down to its start time, and the bid panel stays hidden.
                biddingDetailBinding.timeTitleText.setText("距开始");
                biddingDetailBinding.timeText.setVisibility(View.GONE);
                biddingDetailBinding.biddingPriceLayout.setVisibility(View.GONE);
                // Type "4" shows the same ladder range as the running state.
                if ("4".equals(biddingType)) {
                    // 阶梯式拍卖：显示价格区间
                    biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    if (biddingDetail.getLadder_price().size() > 1) {
                        // 多档价格区间
                        biddingDetailBinding.amountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 12).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "--" : biddingDetail.getLadder_price().get(biddingDetail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).append((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit()), Color.parseColor("#ffffff"), 12).append(" ~ ¥", Color.parseColor("#ffffff"), 12).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 13).append((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit()), Color.parseColor("#ffffff"), 12).build());
                    } else if (biddingDetail.getLadder_price().size() > 0) {
                        // 单档价格
                        biddingDetailBinding.amountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 11).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 14).append((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit()), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // 其他拍卖类型：显示起拍价
                    if (!isClosed) {
                        biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("起拍价", Color.parseColor("#ffffff"), 18).build());
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            if ("--".equals(bean.getActivity_price())) {
                                biddingDetailBinding.priceText.setText("起拍价 ¥--");
                            } else {
                                // The start price shown here comes from activity_price.
                                CommonUtils.formatAmount("起拍价 ", bean.getUnit(), biddingDetailBinding.priceText, bean.getActivity_price(), 12, 18, 18, 18, 12);
                            }
                        }
                        biddingDetailBinding.amountText.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(), (!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || "--".equals(bean.getAmount()) ? "¥--" : CommonUtils.formatAmount(bean.getAmount())));
                    } else {
                        biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("起拍价", Color.parseColor("#ffffff"), 18).build());
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            biddingDetailBinding.priceText.setText(new SpanTextBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            biddingDetailBinding.priceText.setText("起拍价 ¥1.00");
                        }
                        biddingDetailBinding.amountText.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }

                // 启动倒计时（进场提醒显示开始时间）
                if (isFirst) {
                    // Counts down to start_time instead of end_time, with the same +2 adjustment.
                    int progressEnd = (int) (Long.parseLong(bean.getStart_time()) - Long.parseLong(bean.getServer_time()));
                    updateCountdownText(progressEnd);
                    startCountdown();
                }

                // 已报名信息
                if (!TextUtils.isEmpty(bean.getIs_enroll()) && bean.getIs_enroll().equals("1")) {
                    // Enrolled users see the signup-success text here. Unlike the running branch,
                    // setClicks is not called and nothing is measured.
                    biddingDetailBinding.applySuccessText.setVisibility(View.VISIBLE);
                    biddingDetailBinding.orderLayout.setVisibility(View.GONE);
                } else {
                    biddingDetailBinding.applySuccessText.setVisibility(View.GONE);
                    // Users who have not enrolled get the same deposit entry as in the running
                    // state.
                    biddingDetailBinding.orderLayout.setVisibility(View.VISIBLE);
                    biddingDetailBinding.orderText.setText(String.format("保证金%s", CommonUtils.formatAmount(bean.getWhite_list_deposit())));
                    biddingDetailBinding.orderLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PreferencesManger.isLogin()) {// 尝试快捷登陆
                                GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
                                return;
                            }
                            checkDepositApplies(bean.getId());
                        }
                    });
                }
                break;
        }

        // ── 店铺与商品信息 ────────────────────────────────────────────
        biddingDetailBinding.shopSignText.setText(bean.getSign());
        // is_ziying "1" gets the red sign background, and any other value the other shape. The
        // field is compared without a null test.
        if (bean.getIs_ziying().equals("1")) {
            biddingDetailBinding.shopSignText.setBackgroundResource(R.drawable.shape_red_radius2);
        } else {
            biddingDetailBinding.shopSignText.setBackgroundResource(R.drawable.shape_directly_radius2);
        }
        // The views count and the code-prefixed name are set on every bind, including refreshes.
        biddingDetailBinding.onlookersText.setText(String.format("%s围观", bean.getViews()));
        biddingDetailBinding.goodsNameText.setText(String.format("[%s]%s", bean.getSeckill_code(), bean.getGoods_name()));
        // Only a non-empty log list shows the log section. An empty or null list hides it.
        if (bean.getLogs() != null && bean.getLogs() != null && bean.getLogs().size() > 0) {
            if (bean.getLogs().size() == 0) {
                biddingDetailBinding.countText.setText("");
            } else {
                biddingDetailBinding.countText.setText(new SpanTextBuilder().appendColored("出价 ", Color.parseColor("#999999")).appendEmphasized(biddingDetail.getCount(), Color.parseColor("#333333"), 12, true).appendColored(" 次", Color.parseColor("#999999")).build());
            }
            biddingDetailBinding.logsLayout.setVisibility(View.VISIBLE);
            // 隐藏出价记录条件：hide_price_to_bidder == "1" 或 游客拦截
            if ("1".equals(biddingType) || "2".equals(biddingType) || "3".equals(biddingType)) {
                // For types "1" to "3", hide_price_to_bidder "1" or guest_forbid_see hides the log
                // section. Type "4" keeps it visible.
                if (!TextUtils.isEmpty(biddingDetail.getHide_price_to_bidder()) && "1".equals(biddingDetail.getHide_price_to_bidder()) || biddingDetail.isGuest_forbid_see()) {
                    biddingDetailBinding.logsLayout.setVisibility(View.GONE);
                } else {
                    biddingDetailBinding.logsLayout.setVisibility(View.VISIBLE);
                }
            }
            // Type "1" uses the full-column log header, and the other types use the header with a
            // quantity column.
            if ("1".equals(biddingType)) {
                biddingDetailBinding.logsTitleAllLayout.setVisibility(View.VISIBLE);
                biddingDetailBinding.logsTitlePartLayout.setVisibility(View.GONE);
            } else {
                biddingDetailBinding.logsTitleAllLayout.setVisibility(View.GONE);
                biddingDetailBinding.logsTitlePartLayout.setVisibility(View.VISIBLE);
            }
            bidLogs.clear();
            // At most three entries are copied into bidLogs. More than three reveals the link to
            // BiddingLogsActivity.
            if (bean.getLogs().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    bidLogs.add(bean.getLogs().get(i));
                }
                biddingDetailBinding.logsDetailText.setVisibility(View.VISIBLE);
            } else {
                bidLogs.addAll(bean.getLogs());
                biddingDetailBinding.logsDetailText.setVisibility(View.GONE);
                logsAdapter.setHideLastLine(false);
            }
            // Passes the current type, status and award to the adapter before the refresh, so rows
            // reflect this bind.
            logsAdapter.setBidInfo(biddingType, biddingDetail.getAuction_status(), biddingDetail.getIs_award());
            logsAdapter.notifyDataSetChanged();
        } else {
            biddingDetailBinding.logsLayout.setVisibility(View.GONE);
        }
        buildAuctionRules(bean);
        GlideEngine.loadImageWithPlaceHolder(this, bean.getWap_logo(), biddingDetailBinding.commentShopIcon, R.mipmap.ic_default_shop);
        biddingDetailBinding.commentShopNameText.setText(bean.getShop_name());
        try {
            // A focus count that parses as an int goes through formatNumber. Anything else is
            // shown as the raw text.
            biddingDetailBinding.shopAttentionCountText.setText(CommonUtils.formatNumber(Integer.parseInt(bean.getFocus_counts())));
        } catch (Exception e) {
            e.printStackTrace();
            biddingDetailBinding.shopAttentionCountText.setText(bean.getFocus_counts());
        }
        biddingDetailBinding.shopGoodsCountText.setText(bean.getGoods_counts());
        biddingDetailBinding.ratingBar.setRating(Float.parseFloat(bean.getRank()));

        // Each HTML loader hides its section when its field is empty, and otherwise rebuilds its
        // WebView.
        loadDetailsImagesHtmlAndTitles();
        loadDepositImagesHtmlAndTitles();
        loadSellerPromiseImagesHtmlAndTitles();
        loadOtherHelpsImagesHtmlAndTitles();
        // A long press on the name opens the copy popup above it and consumes the event.
        biddingDetailBinding.goodsNameText.setOnLongClickListener(v -> {
            showCopyPopup(v);
            return true;
        });
    }


    /**
     * Filled from the details content and read by openDetailsImage.
     */
    public List<GoodsGalleryBean> bannerImages;// 详情图片
    /**
     * Filled from deposit_instructions and read by openDepositImage.
     */
    public List<GoodsGalleryBean> detailsImages;// 保证金须知图片
    /**
     * Filled from the promise content and read by openSellerPromiseImage.
     */
    public List<GoodsGalleryBean> sellerPromiseImages;// 商家承诺图片
    /**
     * Filled from related_help and read by openOtherHelpsImage.
     */
    public List<GoodsGalleryBean> saleServiceImages;// 其他帮助图片




    @SuppressLint("ClickableViewAccessibility")
    public final void setScrollListener() {
        // Forwards every scroll change to onScrollChanged, which fades the title bar and folds or
        // restores the panels.
        biddingDetailBinding.scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> onScrollChanged(scrollView, x, y, oldx, oldy));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from being scheduled after the screen is gone. Unlike
        // stopCountdown, this does not reload.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only auctionId changes here. The onResume that follows reloads the lot unless
        // isRemindSet is set.
        if (intent != null) {
            if (intent.hasExtra("id")) {
                auctionId = intent.getStringExtra("id");
            } else if (intent.getData() != null) {
                Uri uri = intent.getData();
                String para = uri.getQueryParameter(TextUtils.isEmpty(uri.getQueryParameter("auction_id")) ? "act_id" : "auction_id");
                auctionId = para;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from the photo viewer sets isRemindSet, which skips exactly one reload. Every
        // other resume reloads the whole lot.
        if (isRemindSet) {
            isRemindSet = false;
        } else {
            loadDetail();
        }
    }

    /**
     * Fetches the full lot, resets the parsed numbers and rebinds the page with isFirst true. It
     * runs on each onResume, on pull-to-refresh and when the countdown ends.
     */
    public final void loadDetail() {
        final HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", auctionId);
        OkUtil.getHeaderRequest("https://api.auction-shop.example/api/app/v4/auction/show", BiddingDetailActivity.this, params, new DialogCallback<ResponseBean<BiddingDetailBean>>(BiddingDetailActivity.this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish closes the refresh header and hides the skeleton after a success or a
                // failure alike.
                biddingDetailBinding.refreshLayout.closeHeaderOrFooter();
                helper.hide();
                if (firstLoad
                        && biddingDetail != null
                        && biddingDetail.getBuried_data() != null) {
                    firstLoad = false;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<BiddingDetailBean>> response) {
                BiddingDetailBean bean = response.body().getData();
                // The field is assigned before the null check, so a null data body clears
                // biddingDetail and later readers see null.
                biddingDetail = bean;
                if (biddingDetail == null) {
                    return;
                }
                isIncreaseMode = (TextUtils.isEmpty(biddingDetail.getMode())
                                || "1".equals(biddingDetail.getMode()));
                // Each value is joined to "" so a null becomes "null" and fails the comparison
                // instead of throwing.
                isClosed = ("2".equals("" + bean.getInvite_type()) &&
                                "2".equals("" + bean.getMode()) &&
                                "1".equals("" + bean.getType()) &&
                                "1".equals(bean.getPer_person_number()));
                try {
                    // An unparsable activity_price only logs, and basePrice keeps its previous
                    // value.
                    double activityPrice = TextUtils.isEmpty(bean.getActivity_price()) ? 0 : Double.parseDouble(bean.getActivity_price());
                    basePrice = activityPrice;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    double startPrice = TextUtils.isEmpty(bean.getStart_price()) ? 0 : Double.parseDouble(biddingDetail.getStart_price());
                    startingPrice = startPrice;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // These parses share one try. A bad value stops the rest, which keep their
                    // previous values. Example: a non-numeric increase leaves priceStep,
                    // priceLimit, maxStepMultiple, startQuantity and maxQuantity from the last
                    // load. Only NumberFormatException is caught.
                    countdownSeconds = (TextUtils.isEmpty(bean.getTimer()) ? 0 : Integer.parseInt(bean.getTimer()));//倒计时
                    deposit = (TextUtils.isEmpty(bean.getDeposit()) ? 0 : Double.parseDouble(bean.getDeposit()));
                    priceStep = (TextUtils.isEmpty(bean.getIncrease()) ? 0 : Double.parseDouble(bean.getIncrease()));
                    priceLimit = (TextUtils.isEmpty(bean.getLimit_number()) ? 0 : Double.parseDouble(biddingDetail.getLimit_number()));
                    maxStepMultiple = (TextUtils.isEmpty(bean.getAuction_multiple()) ? 0 : Double.parseDouble(biddingDetail.getAuction_multiple()));
                    startQuantity = (TextUtils.isEmpty(bean.getStart_number()) ? 0 : Double.parseDouble(biddingDetail.getStart_number()));
                    maxQuantity = (TextUtils.isEmpty(bean.getSurplus_number()) ? 0 : Double.parseDouble(biddingDetail.getSurplus_number()));

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // biddingType is set after the numbers and before binding, because
                // bindBiddingDetail, setClicks and buildAuctionRules all branch on it.
                biddingType = bean.getType();
                bindBottomClicks(bean);
                setupBanner(bean.getGoods_banner());
                bindBiddingDetail(bean, true);
                updateRemindButton(bean);
                showApplyCount(bean);
                helper.hide();
            }

            @Override
            public void onError(Response<ResponseBean<BiddingDetailBean>> response) {
                try {
                    // Any code other than 403 with a message shows a dialog that closes the
                    // screen. An empty message does nothing. 403 goes to the default handling.
                    if (((MyException) response.getException()).getErrorBean().getCode() != 403) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(BiddingDetailActivity.this).create().setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BiddingDetailActivity.this.finish();
                            }
                        }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    //初始化详情页面
    public final void loadDetailsImagesHtmlAndTitles() {
        // Builds an HTML page from an optional spec table plus content, loads it into
        // detailsWebView, and collects its image URLs for the viewer. It hooks image taps once the
        // page reports 100% progress.
        if (TextUtils.isEmpty(biddingDetail.getContent())) {
            biddingDetailBinding.detailsLayout.setVisibility(View.GONE);
        } else {
            biddingDetailBinding.detailsLayout.setVisibility(View.VISIBLE);
            String HTML_HEAD_HTML = "<style type=\"text/css\"> " +
                    "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                    "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                    "p{padding:0;margin:0;} " +
                    "table{width: 100%} " +
                    "</style> "; //定义Html代码头部
            StringBuffer htmlStringBuffer = new StringBuffer(); //定义保存Html代码的字符串缓冲区
            StringBuffer attrBuffer = new StringBuffer();
            if (biddingDetail.getAttr_array() != null && biddingDetail.getAttr_array().size() > 0) {
                biddingDetailBinding.specificationLayout.setVisibility(View.VISIBLE);
                for (BiddingDetailBean.AttrArrayBean attrArrayBean : biddingDetail.getAttr_array()) {
                    if (!TextUtils.isEmpty(attrArrayBean.getAttr_name())) {
                        // Only rows with a name are added. Names and values are HTML-escaped, and
                        // a null value becomes the text "null" through String.valueOf.
                        attrBuffer.append("<tr>")
                                .append("<td bgcolor= #f8f8f8 width=\"32%\"style=\"border-bottom: 1px solid #e5e5e5;\n    border-right: 1px solid #e5e5e5\">")
                                .append(TextUtils.htmlEncode(attrArrayBean.getAttr_name()))
                                .append("</td>")
                                .append("<td width=\"68%\" style=\"border-bottom: 1px solid #e5e5e5;\n    border-right: 1px solid #e5e5e5\">")
                                .append(TextUtils.htmlEncode(String.valueOf(attrArrayBean.getAttr_value()))).append("</td>")
                                .append("</tr>");
                    }
                }
                if (!TextUtils.isEmpty(attrBuffer.toString())) {
                    htmlStringBuffer.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" " +
                            "style=\"" +
                            "margin-bottom:9px;" +
                            "border-top: 1px solid #e5e5e5;\n" +
                            "border-left: 0.5px solid #e5e5e5;" +
                            "text-align: center;font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;;color:#333333\">\n");
                    htmlStringBuffer.append(attrBuffer);
                    htmlStringBuffer.append("</table>");
                }
            } else {
                biddingDetailBinding.specificationLayout.setVisibility(View.GONE);
            }

            // The table is appended before the style block, so it comes first in the page and the
            // style rules follow it.
            htmlStringBuffer.append(HTML_HEAD_HTML).append(biddingDetail.getContent());


            biddingDetailBinding.detailsWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
            WebSettings webSettings = biddingDetailBinding.detailsWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            biddingDetailBinding.detailsWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            biddingDetailBinding.detailsWebView.getSettings().setDomStorageEnabled(true);
            biddingDetailBinding.detailsWebView.getSettings().setJavaScriptEnabled(true);
            biddingDetailBinding.detailsWebView.getSettings().setBlockNetworkImage(false);
            biddingDetailBinding.detailsWebView.setVerticalScrollBarEnabled(false);
            biddingDetailBinding.detailsWebView.setHorizontalScrollBarEnabled(false);
            biddingDetailBinding.detailsWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

            // A null base URL loads the string as inline data in UTF-8.
            biddingDetailBinding.detailsWebView.loadDataWithBaseURL(null, htmlStringBuffer.toString(), "text/html", "UTF-8", null);
            // Image URLs come from the content only, so the spec table adds nothing to the
            // viewer's list.
            List<String> stringList = CommonUtils.getImgStr(biddingDetail.getContent());
            if (bannerImages == null) {
                bannerImages = new ArrayList<>();
            }
            bannerImages.clear();
            for (String stringUrl : stringList) {
                bannerImages.add(new GoodsGalleryBean(false, stringUrl));
            }
            biddingDetailBinding.detailsWebView.setWebViewClient(new JsEnabledWebViewClient(1));
            // The bridge is exposed to page scripts as imagelistner, the name
            // injectImageClickScript calls.
            biddingDetailBinding.detailsWebView.addJavascriptInterface(new ImageJsBridge(BiddingDetailActivity.this), "imagelistner");
            biddingDetailBinding.detailsWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    // Progress can reach 100 more than once. Each injection reassigns every img's
                    // onclick, which replaces the earlier handler rather than adding a second one.
                    if (100 == progress) {
                        //处理js方法
                        injectImageClickScript(view, 1);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
        }
    }

    // 给页面中的图片绑定点击事件，点击时回调对应的 js 接口方法
    public final void injectImageClickScript(WebView webView, int type) {
        // Builds a javascript: URL that sets each img's onclick to pass its src to the bridge
        // method for the section: 1 details, 2 deposit, 3 seller promise, 4 other help. Any other
        // type appends no method name.
        StringBuffer scriptContent = new StringBuffer();
        scriptContent.append("javascript:(function(){")
                .append("var objs = document.getElementsByTagName(\"img\"); ")
                .append("for(var i=0;i<objs.length;i++){")
                .append("objs[i].onclick=function(){window.imagelistner.");
        switch (type) {
            case 1:
                scriptContent.append("openDetailsImage");
                break;
            case 2:
                scriptContent.append("openDepositImage");
                break;
            case 3:
                scriptContent.append("openSellerPromiseImage");
                break;
            case 4:
                scriptContent.append("openOtherHelpsImage");
                break;
        }
        scriptContent.append("(this.src);}}})()");
        // Loading a javascript: URL runs the script in the current page without navigating away.
        webView.loadUrl(scriptContent.toString());
    }

    /**
     * Turns JavaScript on again at page start and finish. tag stores the section number the loader
     * passed in.
     */
    public class JsEnabledWebViewClient extends WebViewClient {

        public int tag;

        public JsEnabledWebViewClient(int tag) {
            this.tag = tag;
        }

        //WebView加载完成会回调
        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

    }

    /**
     * Same flow as the details section without the spec table: the promise field in
     * sellerPromiseWebView, section 3, filling sellerPromiseImages.
     */
    public final void loadSellerPromiseImagesHtmlAndTitles() {
        if (TextUtils.isEmpty(biddingDetail.getPromise())) {
            biddingDetailBinding.sellerPromiseLayout.setVisibility(View.GONE);
        } else {
            biddingDetailBinding.sellerPromiseLayout.setVisibility(View.VISIBLE);
            String HTML_HEAD_HTML = "<style type=\"text/css\"> " +
                    "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                    "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                    "p{padding:0;margin:0;} " +
                    "table{width: 100%} " +
                    "</style> "; //定义Html代码头部
            StringBuffer htmlStringBuffer = new StringBuffer(); //定义保存Html代码的字符串缓冲区
            htmlStringBuffer.append(HTML_HEAD_HTML).append(biddingDetail.getPromise());


            biddingDetailBinding.sellerPromiseWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
            WebSettings webSettings = biddingDetailBinding.sellerPromiseWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            biddingDetailBinding.sellerPromiseWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            biddingDetailBinding.sellerPromiseWebView.getSettings().setDomStorageEnabled(true);
            biddingDetailBinding.sellerPromiseWebView.getSettings().setJavaScriptEnabled(true);
            biddingDetailBinding.sellerPromiseWebView.getSettings().setBlockNetworkImage(false);
            biddingDetailBinding.sellerPromiseWebView.setVerticalScrollBarEnabled(false);
            biddingDetailBinding.sellerPromiseWebView.setHorizontalScrollBarEnabled(false);
            biddingDetailBinding.sellerPromiseWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

            biddingDetailBinding.sellerPromiseWebView.loadDataWithBaseURL(null, htmlStringBuffer.toString(), "text/html", "UTF-8", null);
            List<String> stringList = CommonUtils.getImgStr(biddingDetail.getPromise());
            if (sellerPromiseImages == null) {
                sellerPromiseImages = new ArrayList<>();
            }
            sellerPromiseImages.clear();
            for (String stringUrl : stringList) {
                sellerPromiseImages.add(new GoodsGalleryBean(false, stringUrl));
            }
            biddingDetailBinding.sellerPromiseWebView.setWebViewClient(new JsEnabledWebViewClient(3));
            biddingDetailBinding.sellerPromiseWebView.addJavascriptInterface(new ImageJsBridge(BiddingDetailActivity.this), "imagelistner");
            biddingDetailBinding.sellerPromiseWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (100 == progress) {
                        //处理js方法
                        injectImageClickScript(view, 3);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
        }
    }

    /**
     * Same flow for deposit_instructions in depositNoticeWebView, section 2, filling
     * detailsImages.
     */
    public final void loadDepositImagesHtmlAndTitles() {
        if (TextUtils.isEmpty(biddingDetail.getDeposit_instructions())) {
            biddingDetailBinding.depositNoticeLayout.setVisibility(View.GONE);
        } else {
            biddingDetailBinding.depositNoticeLayout.setVisibility(View.VISIBLE);
            String HTML_HEAD_HTML = "<style type=\"text/css\"> " +
                    "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                    "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                    "p{padding:0;margin:0;} " +
                    "table{width: 100%} " +
                    "</style> "; //定义Html代码头部
            StringBuffer htmlStringBuffer = new StringBuffer(); //定义保存Html代码的字符串缓冲区
            htmlStringBuffer.append(HTML_HEAD_HTML).append(biddingDetail.getDeposit_instructions());


            biddingDetailBinding.depositNoticeWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
            WebSettings webSettings = biddingDetailBinding.depositNoticeWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            biddingDetailBinding.depositNoticeWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            biddingDetailBinding.depositNoticeWebView.getSettings().setDomStorageEnabled(true);
            biddingDetailBinding.depositNoticeWebView.getSettings().setJavaScriptEnabled(true);
            biddingDetailBinding.depositNoticeWebView.getSettings().setBlockNetworkImage(false);
            biddingDetailBinding.depositNoticeWebView.setVerticalScrollBarEnabled(false);
            biddingDetailBinding.depositNoticeWebView.setHorizontalScrollBarEnabled(false);
            biddingDetailBinding.depositNoticeWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

            biddingDetailBinding.depositNoticeWebView.loadDataWithBaseURL(null, htmlStringBuffer.toString(), "text/html", "UTF-8", null);
            List<String> stringList = CommonUtils.getImgStr(biddingDetail.getDeposit_instructions());
            if (detailsImages == null) {
                detailsImages = new ArrayList<>();
            }
            detailsImages.clear();
            for (String stringUrl : stringList) {
                detailsImages.add(new GoodsGalleryBean(false, stringUrl));
            }
            biddingDetailBinding.depositNoticeWebView.setWebViewClient(new JsEnabledWebViewClient(2));
            biddingDetailBinding.depositNoticeWebView.addJavascriptInterface(new ImageJsBridge(BiddingDetailActivity.this), "imagelistner");
            biddingDetailBinding.depositNoticeWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (100 == progress) {
                        //处理js方法
                        injectImageClickScript(view, 2);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
        }
    }

    /**
     * Same flow for related_help in otherHelpsWebView, section 4, filling saleServiceImages.
     */
    public final void loadOtherHelpsImagesHtmlAndTitles() {
        if (TextUtils.isEmpty(biddingDetail.getRelated_help())) {
            biddingDetailBinding.otherHelpsLayout.setVisibility(View.GONE);
        } else {
            biddingDetailBinding.otherHelpsLayout.setVisibility(View.VISIBLE);
            String HTML_HEAD_HTML = "<style type=\"text/css\"> " +
                    "*{font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;}" +
                    "img{ width: 100%; height: auto; display: block; padding:0;margin:0;} " +
                    "p{padding:0;margin:0;} " +
                    "table{width: 100%} " +
                    "</style> "; //定义Html代码头部
            StringBuffer htmlStringBuffer = new StringBuffer(); //定义保存Html代码的字符串缓冲区
            htmlStringBuffer.append(HTML_HEAD_HTML).append(biddingDetail.getRelated_help());


            biddingDetailBinding.otherHelpsWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//缓存
            WebSettings webSettings = biddingDetailBinding.otherHelpsWebView.getSettings();
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            biddingDetailBinding.otherHelpsWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            biddingDetailBinding.otherHelpsWebView.getSettings().setDomStorageEnabled(true);
            biddingDetailBinding.otherHelpsWebView.getSettings().setJavaScriptEnabled(true);
            biddingDetailBinding.otherHelpsWebView.getSettings().setBlockNetworkImage(false);
            biddingDetailBinding.otherHelpsWebView.setVerticalScrollBarEnabled(false);
            biddingDetailBinding.otherHelpsWebView.setHorizontalScrollBarEnabled(false);
            biddingDetailBinding.otherHelpsWebView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕

            biddingDetailBinding.otherHelpsWebView.loadDataWithBaseURL(null, htmlStringBuffer.toString(), "text/html", "UTF-8", null);
            List<String> stringList = CommonUtils.getImgStr(biddingDetail.getRelated_help());
            if (saleServiceImages == null) {
                saleServiceImages = new ArrayList<>();
            }
            saleServiceImages.clear();
            for (String stringUrl : stringList) {
                saleServiceImages.add(new GoodsGalleryBean(false, stringUrl));
            }
            biddingDetailBinding.otherHelpsWebView.setWebViewClient(new JsEnabledWebViewClient(4));
            biddingDetailBinding.otherHelpsWebView.addJavascriptInterface(new ImageJsBridge(BiddingDetailActivity.this), "imagelistner");
            biddingDetailBinding.otherHelpsWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    if (100 == progress) {
                        //处理js方法
                        injectImageClickScript(view, 4);
                    }
                    super.onProgressChanged(view, progress);
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_bidding_detail_layout;
    }

    /**
     * Starts a ViewChangeHeightAnimation towards toHeight pixels over duration ms. startAnimation
     * replaces any animation already running on the view.
     */
    public final void animateHeight(View view, int toHeight, long duration) {
        Animation heightAni = new ViewChangeHeightAnimation(view, toHeight);
        heightAni.setDuration(duration);
        view.startAnimation(heightAni);
    }

    /**
     * Width counterpart of animateHeight. It drives the service label for toggleExpand,
     * shakeSecondView and collapseHeaderPanel.
     */
    public final void animateWidth(View view, int toWidth, long duration) {
        Animation heightAni = new ViewChangeWidthAnimation(view, toWidth);
        heightAni.setDuration(duration);
        view.startAnimation(heightAni);
    }










    /** 保证金是否满足 */
    public final void checkDepositApplies(String id) {
        // The lot id is sent as seckill_id, and the buy-now screen only opens after this check
        // succeeds.
        HashMap<String, String> map = new HashMap<>();
        map.put("seckill_id", id);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/deposit/appliesCheck", BiddingDetailActivity.this, map, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    //验证失败
                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Codes map to: 1001 the certification dialog, 1002 a prompt to pay a
                        // pending deposit, 403 an outLogin event, 1003 or 1004 the qualifications
                        // shortcut. Any other code with a message shows a dialog that closes the
                        // screen.
                        UserOperationUtils.showCertificationDialog(BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, false);
                    } else if (1002 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        new AlertDialogBuilder(BiddingDetailActivity.this)
                                .builder()
                                .setNegativeButton("取消").setPositiveButton("去支付", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The deposit screen opens on its second tab, index 1, for
                                        // this lot.
                                        Intent intent = new Intent(BiddingDetailActivity.this, MyDepositActivity.class);
                                        intent.putExtra("seckill_id", id);
                                        intent.putExtra("fragmentIndex", 1);
                                        startActivity(intent);
                                    }
                                }).setMessage(TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "您有一笔待支付的保证金订单，是否继续支付？" : ((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        //登录失效
                        LiveEventBus.get("outLogin").post("");
                    } else if (1003 == ((MyException) response.getException()).getErrorBean().getCode() || 1004 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        new AlertDialogBuilder(BiddingDetailActivity.this)
                                .builder()
                                .setNegativeButton("确定").setPositiveButton("查看资质", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(BiddingDetailActivity.this).go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                }).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    } else {
                        // An unknown code with an empty message returns with no feedback.
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(BiddingDetailActivity.this)
                                .builder().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The buy-now screen receives the lot's total as goods_number, the goods id, type
                // "bidding" and the lot id.
                Intent intent = new Intent(BiddingDetailActivity.this, AuctionBuyNowActivity.class);
                intent.putExtra("goods_number", biddingDetail.getTotal());
                intent.putExtra("goods_id", biddingDetail.getGoods_id());
                intent.putExtra("type", "bidding");
                intent.putExtra("seckill_id", biddingDetail.getId());
                startActivity(intent);
            }
        });
    }

    public final void scrollToTop() {
        // The flag is set first, so later upward scrolls do not restart the restore.
        actionBarVisible = true;
        // The part-count layout's height is animated back to partCountLayoutHeight over 700 ms.
        animateHeight(biddingDetailBinding.partCountLayout, partCountLayoutHeight, 700L);
    }

    public final void collapseHeaderPanel() {
        // The flag is cleared first, so onScrollChanged may fold the label again on the next
        // downward scroll.
        bottomBarVisible = false;
        // The target width is 55 dp converted to pixels, animated over 700 ms.
        animateWidth(biddingDetailBinding.rightKefuNameText, ScreenUtil.dip2px(55.0F), 700L);
    }

    /**
     * isSeller true reads server_is_show from the lot, false from saved preferences. "1" toggles
     * the label and opens in-app chat. Anything else calls contactTheServices with the service
     * phone, seller id and shop name.
     */
    public final void contactSeller(boolean isSeller) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (null == biddingDetail) {
            return;
        }
        // String.valueOf turns a missing preference into "null", which then fails the "1" test.
        String server_is_show = isSeller ? biddingDetail.getServer_is_show() : String.valueOf(PreferencesManger.getValue("server_is_show", String.class));
        if (!TextUtils.isEmpty(server_is_show) && server_is_show.equals("1")) {
            toggleExpand();
            // The chat callbacks do nothing, and the seller id is passed only when isSeller is
            // true.
            GlobalRequest.startChat(biddingDetail.getShop_name(), "商品页", BiddingDetailActivity.this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int httpCode, String response) {
                }

                @Override
                public void onFailed(int httpCode, String response) {
                }
            }, biddingDetail.getGoods_id(), isSeller ? biddingDetail.getSeller_id() : "");
        } else {
            String sellerId = "";
            String shopName = "";
            if (null != biddingDetail) {
                sellerId = biddingDetail.getSeller_id();
                shopName = biddingDetail.getShop_name();
            }
            CommonUtils.contactTheServices(this, "1", biddingDetail.getKf_tel(), sellerId, shopName);
        }
    }

    /**
     * Bridge object for the four WebViews. Its annotated methods are called from page scripts on
     * the WebView's bridge thread, not on the main thread.
     */
    public class ImageJsBridge {
        public Context context;

        public ImageJsBridge(Context context) {
            this.context = context;
        }

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void openDepositImage(String img) {
            System.out.println(img);
            int position = 0;
            // Finds the first entry whose URL equals the tapped src. With no match, the viewer
            // opens at index 0.
            for (int i = 0; i < detailsImages.size(); i++) {
                if (((GoodsGalleryBean) detailsImages.get(i)).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            // The whole list is stored in the ImageDate singleton under "data", the key
            // PhotoViewActivity is given through the index extra.
            ImageDate.getInstance().save("data", detailsImages);
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
            // Set so the onResume after the viewer skips reloading the lot.
            isRemindSet = true;
        }

        @JavascriptInterface
        public void openDetailsImage(String img) {
            System.out.println(img);
            int position = 0;
            for (int i = 0; i < bannerImages.size(); i++) {
                if (((GoodsGalleryBean) bannerImages.get(i)).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", bannerImages);
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
            isRemindSet = true;
        }

        @JavascriptInterface
        public void openOtherHelpsImage(String img) {
            System.out.println(img);
            int position = 0;
            for (int i = 0; i < saleServiceImages.size(); i++) {
                if (((GoodsGalleryBean) saleServiceImages.get(i)).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", saleServiceImages);
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
            isRemindSet = true;
        }

        @JavascriptInterface
        public void openSellerPromiseImage(String img) {
            System.out.println(img);
            int position = 0;
            for (int i = 0; i < sellerPromiseImages.size(); i++) {
                if (((GoodsGalleryBean) sellerPromiseImages.get(i)).getImg_url().equals(img)) {
                    position = i;
                    break;
                }
            }
            ImageDate.getInstance().save("data", sellerPromiseImages);
            Intent intent = new Intent(BiddingDetailActivity.this, PhotoViewActivity.class);
            intent.putExtra("index", position);
            startActivity(intent);
            isRemindSet = true;
        }
    }

    /**
     * Whether the soft keyboard is up, from the input fields' layout listeners.
     */
    public boolean keyboardShown = false;

    /**
     * Countdown ticks from the timer thread, handled on the main thread.
     */
    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Each tick only runs checkCountdownEnd, and msg.what is ignored.
            checkCountdownEnd();
        }
    };

    public final void onLogsClick(BiddingDetailBean bean, View v) {
        // Passes the lot id, biddingType, auction status and award value to BiddingLogsActivity as
        // extras.
        Intent intent = new Intent(BiddingDetailActivity.this, BiddingLogsActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("type", biddingType);
        intent.putExtra("auction_status", bean.getAuction_status());
        intent.putExtra("is_award", bean.getIs_award());
        startActivity(intent);
    }

    public final void onStoreClick(BiddingDetailBean bean, View v) {
        // The store link in the bottom bar and the seller row both open StoreActivity with
        // seller_id.
        Intent intent = new Intent(BiddingDetailActivity.this, StoreActivity.class);
        intent.putExtra("storeId", bean.getSeller_id());
        startActivity(intent);
    }

    public final void onSellerClick(BiddingDetailBean bean, View v) {
        Intent intent = new Intent(BiddingDetailActivity.this, StoreActivity.class);
        intent.putExtra("storeId", bean.getSeller_id());
        startActivity(intent);
    }

    /** 设置提醒 */
    public final void onRemindClick(View v) {
        // A user who is not logged in goes to fast login first, and no request is sent.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
            return;
        }
        if (null == biddingDetail) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", biddingDetail.getId());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/auction/remind", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Success flips is_remind locally without reloading: "1" becomes "0", and anything
                // else becomes "1".
                biddingDetail.setIs_remind("1".equals(biddingDetail.getIs_remind()) ? "0" : "1");
                updateRemindButton(biddingDetail);
            }
        });
    }

    public final void onCopyTitleClick(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        // Copies the name as displayed, including the bracketed code prefix added in
        // bindBiddingDetail.
        CommonUtils.copyClipboard(this, biddingDetailBinding.goodsNameText.getText().toString());
    }

    public final void onCopyLinkClick(PopupWindow popupWindow, View v) {
        popupWindow.dismiss();
        // Without share data nothing is copied, though the popup is still dismissed.
        if (biddingDetail != null && biddingDetail.getShare_data() != null) {
            CommonUtils.copyClipboard(this, biddingDetail.getShare_data().getShare_url());
        }
    }

    /**
     * Fades the title bar in over the first 600 px of scroll; scrolling up brings the bid panel
     * and the service label back, scrolling down folds them.
     */
    public final void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        if (y <= 600) {
            // Example: y of 300 gives alpha 0.5, so the title bar is half visible and the black
            // icons take over at 0.5 opacity.
            float alpha = (float) y / 600;
            biddingDetailBinding.titleView.setAlpha(alpha);
            if (alpha < 0.5f) {
                // Example: y of 150 gives alpha 0.25. The white icons sit at 0.5 and the black
                // ones are hidden, so the two sets never show together.
                biddingDetailBinding.whiteBack.setAlpha(1 - alpha * 2);
                biddingDetailBinding.blackBack.setAlpha(0);
                biddingDetailBinding.whiteNavigation.setAlpha(1 - alpha * 2);
                biddingDetailBinding.blackNavigation.setAlpha(0);
                biddingDetailBinding.whiteShare.setAlpha(1 - alpha * 2);
                biddingDetailBinding.blackShare.setAlpha(0);
            } else {
                biddingDetailBinding.whiteBack.setAlpha(0);
                biddingDetailBinding.blackBack.setAlpha(alpha);
                biddingDetailBinding.whiteNavigation.setAlpha(0);
                biddingDetailBinding.blackNavigation.setAlpha(alpha);
                biddingDetailBinding.whiteShare.setAlpha(0);
                biddingDetailBinding.blackShare.setAlpha(alpha);
            }
        } else {
            // Past 600 px the bar is fully opaque, with only the black icons visible.
            biddingDetailBinding.titleView.setAlpha(1);
            biddingDetailBinding.whiteBack.setAlpha(0);
            biddingDetailBinding.blackBack.setAlpha(1);
            biddingDetailBinding.whiteNavigation.setAlpha(0);
            biddingDetailBinding.blackNavigation.setAlpha(1);
            biddingDetailBinding.whiteShare.setAlpha(0);
            biddingDetailBinding.blackShare.setAlpha(1);
        }
        // The sign of y minus oldy gives the direction. Moving up restores the quantity row and
        // widens the label, and moving down folds both. Equal values change neither.
        if (y - oldy < 0) {
            if (!actionBarVisible) {
                scrollToTop();
            }
            if (bottomBarVisible) {
                collapseHeaderPanel();
            }
        } else if (y - oldy > 0) {
            // partCountLayoutHeight above 0 keeps a row that was never measured from being folded,
            // because scrollToTop could not restore it.
            if (actionBarVisible && partCountLayoutHeight > 0) {
                shakeFirstView();
            }
            if (!bottomBarVisible) {
                shakeSecondView();
            }
        }
    }
}
