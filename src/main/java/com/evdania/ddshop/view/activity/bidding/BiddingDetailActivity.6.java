package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

import app.ui.dialog.AlertDialogBuilder;
import app.ui.SpanTextBuilder;

import java.util.ArrayList;
import java.util.List;

import com.ethanhua.skeleton.SkeletonScreen;

/**
 * Screen for one auction item. Everything visible is rebuilt by bindBiddingDetail, which reads the
 * server bean together with the biddingType, isClosed and biddingDetail fields.
 */
public class BiddingDetailActivity extends BaseBindingActivity {
    public ActivityBiddingDetailLayoutBinding binding;
    public SkeletonScreen helper;
    public List<GoodsGalleryBean> goodsGalleryList;
    public boolean firstLoad = true;
    /**
     * Selects the price label on the non-ladder paths. False shows the current or deal price,
     * total included. True shows the starting-price text and quantity only.
     */
    public boolean isClosed = false;
    public boolean bottomBarVisible = false;
    /**
     * Set to partCountLayout's measured height when an enrolled user views a running auction. It
     * is left unchanged in every other state.
     */
    public int currentIndex;
    public BiddingDetailBean biddingDetail;
    public BiddingLogsAdapter logsAdapter;
    public List<BiddingDetailBean.LogsBean> bidLogs = new ArrayList<>();
    /**
     * Compared as the strings "1" to "4". "4" is the ladder-price type, which shows a price range
     * instead of a single price.
     */
    public String biddingType = "1";
    public int maxInputLength = 200;
    public String auctionId = "";
    public double bidStep = 0;
    public double basePrice= 0;
    public double currentPrice = 0;
    public double maxPrice= 0;
    public double finalPrice = 0;
    public double depositAmount= 0;
    public double totalAmount = 0;
    public AuctionRulesAdapter rulesAdapter;

    /**
     * Must run on the main thread after biddingDetail, biddingType and isClosed are set. The
     * award, abortive, ladder-price and log-count checks read biddingDetail, not bean. isFirst
     * starts the countdown, so later refreshes do not start another one.
     */
    public final void bindBiddingDetail(BiddingDetailBean bean, boolean isFirst) {
        // ===== 拍卖方式分支 =====
                if ("1".equals(biddingType)||"4".equals(biddingType)) {
                    // Only types "1" and "4" show amountText. The other types still write its text
                    // below, but it stays hidden.
                    binding.amountText.setVisibility(View.VISIBLE);
                } else {
                    binding.amountText.setVisibility(View.GONE);
                }
        // ── 竞拍编号 ─────────────────────────────────────────────────
        binding.biddingNumberText.setText(TextUtils.isEmpty(bean.getParticipate_code()) ? "未报名" : bean.getParticipate_code());

        // ── 初始化所有动态视图为隐藏 ────────────────────────────────
        binding.biddingIcon.setVisibility(View.GONE);
        // Every state-dependent view is hidden first, so a rebind after the status changes never
        // leaves views from the previous state on screen. Each status branch then turns on only
        // what it needs.
        binding.auctionEndLayout.setVisibility(View.GONE);     // 结束封面
        binding.auctionIngLayout.setVisibility(View.GONE);     // 进行中封面
        binding.partCountLayout.setVisibility(View.GONE);
        binding.biddingPriceLayout.setVisibility(View.GONE);
        binding.dieselCountLayout.setVisibility(View.GONE);
        binding.orderLayout.setVisibility(View.GONE);
        binding.applySuccessText.setVisibility(View.GONE);     // 已报名
        binding.timeText.setVisibility(View.GONE);             // 结束时间
        binding.auctionEndBottomLayout.setVisibility(View.GONE); // 结束说明
        binding.auctionEndAwardCountText.setVisibility(View.GONE); // 中标数量
        binding.auctionEndDescText.setVisibility(View.GONE);       // 中标描述
        binding.setNoticeText.setVisibility(View.GONE);

        // ── 按 auction_status 分支 ───────────────────────────────────
        switch (bean.getAuction_status()) {

            // ── 状态 0：已结束 ────────────────────────────────────────
            case "0":
                // Status "0" is ended, "1" is running and "2" is not started. Any other value
                // matches no case and leaves all the views above hidden. A null status throws
                // NullPointerException at the switch.
                showAwardStatus();
                binding.auctionEndLayout.setVisibility(View.VISIBLE);
                binding.auctionIngLayout.setVisibility(View.GONE);
                binding.orderLayout.setVisibility(View.GONE);
                binding.applySuccessText.setVisibility(View.GONE);
                binding.timeText.setVisibility(View.VISIBLE);
                binding.timeText.setText(String.format("结束时间  %s", bean.getEnd_time_format()));

                // 默认结束层子项
                binding.auctionEndBottomLayout.setVisibility(View.GONE);
                binding.auctionEndAwardCountText.setVisibility(View.GONE);
                binding.auctionEndDescText.setVisibility(View.GONE);

                // 中标 / 未中标背景
                if ("1".equals(biddingDetail.getIs_award())) {
                    // Only is_award "1" gets the coloured cover. Any other value, null included,
                    // gets the gray one.
                    binding.auctionEndLayout.setBackgroundResource(R.mipmap.icon_auction_color);   // 已中标（有颜色）
                } else {
                    binding.auctionEndLayout.setBackgroundResource(R.mipmap.icon_auction_gray);    // 未中标（灰色）
                }

                // 如果是流拍
                if (!TextUtils.isEmpty(biddingDetail.getStream_beat()) && biddingDetail.getStream_beat().equals("1")) {
                    // The abortive check runs before the type switch, so stream_beat "1" replaces
                    // every win or fail message below.
                    binding.biddingIcon.setImageResource(R.mipmap.iv_icon_bidding_abortive); // 显示“流拍”图片
                    binding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                    binding.auctionEndDescText.setVisibility(View.VISIBLE);
                    binding.auctionEndDescText.setText("很遗憾！该拍品已流拍。");

                } else {
                    switch (biddingType) {
                        case "1":
                            // For types "1" to "3", only is_award "1" adds a message. Any other
                            // value leaves the bottom layout hidden. A null is_award throws at
                            // this switch, because it is only reached when the auction is not
                            // abortive.
                            switch (biddingDetail.getIs_award()) {
                                case "1": // 系统自动下单了
                                    binding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    binding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    binding.auctionEndDescText.setText(new SpanTextBuilder().append("恭喜您竞拍成功！系统已为您自动下单。\n请点击 ", Color.parseColor("#E30000"), 12).appendEmphasized("查看竞拍订单", Color.parseColor("#E30000"), 12, true).append(">>", Color.parseColor("#E30000"), 12).build());
                                    // Type "1" links to the single generated order. Its order id
                                    // is fetched when the user taps, not when the view is bound.
                                    binding.auctionEndBottomLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, OrderDetailActivity.class);
                                            intent.putExtra("order_id", String.valueOf(getBiddingDetail(BiddingDetailActivity.this).getOrder_id()));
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
                                    binding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    binding.auctionEndAwardCountText.setVisibility(View.VISIBLE);
                                    binding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    binding.auctionEndAwardCountText.setText(String.format("您的中标量：%s%s", biddingDetail.getMy_total(), biddingDetail.getUnit()));
                                    binding.auctionEndDescText.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.auctionEndBottomLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Types "2" to "4" open the order list with type "0"
                                            // instead of one order.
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
                                    binding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    binding.auctionEndAwardCountText.setVisibility(View.VISIBLE);
                                    binding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    binding.auctionEndAwardCountText.setText(String.format("您的中标量：%s%s", biddingDetail.getMy_total(), biddingDetail.getUnit()));
                                    binding.auctionEndDescText.setText("恭喜您竞拍成功！系统已为您自动下单，请前往“我的订单”中查看");
                                    binding.auctionEndBottomLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(BiddingDetailActivity.this, MyOrderActivity.class);
                                            intent.putExtra("type", "0");
                                            startActivity(intent);
                                        }
                                    });
                                    break;
                                // Only type "4" has the processing ("2") and failed ("3") award
                                // states.
                                case "2": // 处理中
                                    binding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    binding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    binding.auctionEndDescText.setText("系统处理中，中拍名单将在3个工作日内公布，请耐心等待！");
                                    break;
                                case "3": // 失败
                                    binding.auctionEndBottomLayout.setVisibility(View.VISIBLE);
                                    binding.auctionEndDescText.setVisibility(View.VISIBLE);
                                    binding.auctionEndDescText.setText(new SpanTextBuilder().append("很遗憾！您竞拍失败。\n", Color.parseColor("#E30000"), 12).appendEmphasized("点击查看原因", Color.parseColor("#E30000"), 12, true).append(">>", Color.parseColor("#E30000"), 12).build());
                                    binding.auctionEndBottomLayout.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // 点击弹窗弹出失败原因
                                            AlertDialogBuilder customAlertDialogBuilder = new AlertDialogBuilder(BiddingDetailActivity.this);
                                            // The dialog cannot be cancelled, so only "确定" closes
                                            // it. The reason is read when the user taps, so it
                                            // reflects the detail held at that time.
                                            customAlertDialogBuilder.builder()
                                                    .setCancelable(false)
                                                    .setMessage(getBiddingDetail(BiddingDetailActivity.this).getReason())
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
                    binding.endPriceText.setText(new SpanTextBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    // With more than one ladder tier, the range runs from the last entry to the
                    // first. For example, tiers priced 10, 8 and 6 show "¥6/unit ~ ¥10/unit". With
                    // an empty list, endAmountText keeps its earlier text. The ladder list must
                    // not be null.
                    if (biddingDetail.getLadder_price().size() > 1) {
                        // A price is masked as "--" when is_hide_price is "1" or "true", or when
                        // guest_forbid_see is set. An empty or null is_hide_price counts as not
                        // hidden. The same test repeats in every branch below.
                        binding.endAmountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 12).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "--" : biddingDetail.getLadder_price().get(biddingDetail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).append("/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 12).append(" ~ ¥", Color.parseColor("#ffffff"), 12).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 13).append("/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (biddingDetail.getLadder_price().size() > 0) {
                        binding.endAmountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 11).append(biddingDetail.getLadder_price().get(0).getPrice(), Color.parseColor("#ffffff"), 14).append("/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // 非阶梯式：根据是否中标显示“成交价”或“当前价”
                    if (!isClosed) {
                        // This label is replaced by the masked or formatted text that follows. It
                        // only stays as shown if formatting leaves the view untouched.
                        if ("1".equals(biddingDetail.getIs_award())) {
                            binding.endPriceText.setText(new SpanTextBuilder().append("成交价", Color.parseColor("#ffffff"), 18).build());
                        } else {
                            binding.endPriceText.setText(new SpanTextBuilder().append("当前价", Color.parseColor("#ffffff"), 18).build());
                        }

                        // 如果隐藏价格，显示占位
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            binding.endPriceText.setText(new SpanTextBuilder().append("1".equals(biddingDetail.getIs_award()) ? "成交价" : "当前价" + "¥--", Color.parseColor("#ffffff"), 12).build());
                            binding.endAmountText.setVisibility(View.GONE);
                        } else {
                            // 格式化金额
                            if ("--".equals(bean.getActivity_price())) {
                                // The server sends "--" for a missing price. That value is shown
                                // as a placeholder and is never passed to the formatter.
                                binding.endPriceText.setText(("1".equals(biddingDetail.getIs_award()) ? "成交价" : "当前价 ") + "¥--");
                            } else {
                                CommonUtils.formatAmount("1".equals(biddingDetail.getIs_award()) ? "成交价" : "当前价 ", bean.getUnit(), binding.endPriceText, bean.getActivity_price(), 12, 18, 18, 18, 12);
                            }
                            binding.endAmountText.setVisibility(View.VISIBLE);
                        }
                        // 显示数量和总额
                        binding.endAmountText.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(), "--".equals(bean.getAmount()) ? "¥--" : CommonUtils.formatAmount(bean.getAmount())));
                    } else {
                        // 显示起拍价
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            binding.endPriceText.setText(new SpanTextBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                            binding.endAmountText.setVisibility(View.GONE);
                        } else {
                            binding.endPriceText.setText(new SpanTextBuilder().append("起拍价¥1.00", Color.parseColor("#ffffff"), 12).build());
                            binding.endAmountText.setVisibility(View.VISIBLE);
                        }
                        binding.endAmountText.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }



                binding.biddingPriceLayout.setVisibility(View.GONE);
                break;
            case "1":
                // The notice entry is shown only for running and not-started auctions.
                binding.setNoticeText.setVisibility(View.VISIBLE);
                // 显示进行中封面，隐藏结束封面
                binding.auctionEndLayout.setVisibility(View.GONE);
                binding.auctionIngLayout.setVisibility(View.VISIBLE);
                // In this branch the countdown targets end_time. The not-started branch uses
                // start_time with "距开始".
                binding.timeTitleText.setText("距结束");

                // 根据拍卖类型设置价格标签
                if ("4".equals(biddingType)) {      // 阶梯式
                    binding.priceText.setText(new SpanTextBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    if (biddingDetail.getLadder_price().size() > 1) {
                        binding.amountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 12).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "--" : biddingDetail.getLadder_price().get(biddingDetail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 12).append(" ~ ¥", Color.parseColor("#ffffff"), 12).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 13).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 12).build());
                    } else if (biddingDetail.getLadder_price().size() > 0) {
                        binding.amountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 11).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 14).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit(), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // 其他类型
                    if (!isClosed) {
                        binding.priceText.setText(new SpanTextBuilder().append("当前价", Color.parseColor("#ffffff"), 18).build());
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            binding.priceText.setText(new SpanTextBuilder().append("当前价¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            if ("--".equals(bean.getActivity_price())) {
                                binding.priceText.setText("当前价 ¥--");
                            } else {
                                CommonUtils.formatAmount("当前价 ", bean.getUnit(), binding.priceText, bean.getActivity_price(), 12, 18, 18, 18, 12);
                            }
                        }
                        binding.amountText.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(), (!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || "--".equals(bean.getAmount()) ? "¥--" : CommonUtils.formatAmount(bean.getAmount())));
                    } else {
                        // 显示起拍价
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            binding.priceText.setText(new SpanTextBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            binding.priceText.setText("起拍价 ¥1.00");
                        }
                        binding.amountText.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }

                // 初始隐藏所有底部入口
                binding.orderLayout.setVisibility(View.GONE);
                binding.applySuccessText.setVisibility(View.GONE);

                // 判断是否已报名
                if (!TextUtils.isEmpty(bean.getIs_enroll()) && bean.getIs_enroll().equals("1")) {
                    // 已报名
                    binding.orderLayout.setVisibility(View.GONE);
                    // The enrolled path has no deposit entry. setupByType decides what replaces
                    // it.
                    setupByType();
                    // Measured right after setupByType, with both specs 0 (UNSPECIFIED), so the
                    // natural height is known before the first layout pass.
                    binding.partCountLayout.measure(0, 0);
                    currentIndex = binding.partCountLayout.getMeasuredHeight();
                } else {
                    // 未报名
                    binding.applySuccessText.setVisibility(View.GONE);
                    binding.orderLayout.setVisibility(View.VISIBLE);
                    binding.orderText.setText(String.format("保证金%s", CommonUtils.formatAmount(bean.getWhite_list_deposit())));
                    // The listener captures this bind's bean. Each rebind installs a new one, so
                    // bean.getId() always comes from the latest data.
                    binding.orderLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A user who is not logged in only gets the fast-login attempt. Signup
                            // is not opened on that tap.
                            if (!PreferencesManger.isLogin()) {// 尝试快捷登陆
                                GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
                                return;
                            }
                            showTitle(BiddingDetailActivity.this, bean.getId());
                        }
                    });
                }
                // 启动倒计时（进行中显示结束时间，进场提醒显示开始时间）
                if (isFirst) {
                    // The remaining time is measured against server_time, so the device clock has
                    // no effect. For example, end 1000500 and server 1000000 give 500. Both fields
                    // must be numeric strings, or parseLong throws NumberFormatException. A
                    // difference outside int range wraps when cast.
                    int progressEnd = (int) (Long.parseLong(bean.getEnd_time()) - Long.parseLong(bean.getServer_time()));
                    updateCountdownText(progressEnd);
                    startCountdown();
                }
                break;
            case "2":
                // Not started. The same views are cleared here as in the running branch, because
                // the reset above does not cover timeTitleText.
                binding.setNoticeText.setVisibility(View.VISIBLE);
                binding.orderLayout.setVisibility(View.GONE);
                binding.applySuccessText.setVisibility(View.GONE);
                binding.auctionEndLayout.setVisibility(View.GONE);
                binding.auctionIngLayout.setVisibility(View.VISIBLE);
                binding.timeTitleText.setText("距开始");
                binding.timeText.setVisibility(View.GONE);
                binding.biddingPriceLayout.setVisibility(View.GONE);
                if ("4".equals(biddingType)) {
                    // 阶梯式拍卖：显示价格区间
                    binding.priceText.setText(new SpanTextBuilder().append("价格", Color.parseColor("#ffffff"), 12).build());
                    if (biddingDetail.getLadder_price().size() > 1) {
                        // 多档价格区间
                        binding.amountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 12).append(!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "--" : biddingDetail.getLadder_price().get(biddingDetail.getLadder_price().size() - 1).getPrice(), Color.parseColor("#ffffff"), 13).append((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit()), Color.parseColor("#ffffff"), 12).append(" ~ ¥", Color.parseColor("#ffffff"), 12).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 13).append((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit()), Color.parseColor("#ffffff"), 12).build());
                    } else if (biddingDetail.getLadder_price().size() > 0) {
                        // 单档价格
                        binding.amountText.setText(new SpanTextBuilder().append("¥", Color.parseColor("#ffffff"), 11).append((TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !biddingDetail.isGuest_forbid_see() ? biddingDetail.getLadder_price().get(0).getPrice() : "--", Color.parseColor("#ffffff"), 14).append((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true")) || biddingDetail.isGuest_forbid_see() ? "" : "/" + biddingDetail.getUnit()), Color.parseColor("#ffffff"), 11).build());
                    }
                } else {
                    // 其他拍卖类型：显示起拍价
                    if (!isClosed) {
                        binding.priceText.setText(new SpanTextBuilder().append("起拍价", Color.parseColor("#ffffff"), 18).build());
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            binding.priceText.setText(new SpanTextBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            if ("--".equals(bean.getActivity_price())) {
                                binding.priceText.setText("起拍价 ¥--");
                            } else {
                                CommonUtils.formatAmount("起拍价 ", bean.getUnit(), binding.priceText, bean.getActivity_price(), 12, 18, 18, 18, 12);
                            }
                        }
                        binding.amountText.setText(String.format("数量%s%s    总额%s", bean.getTotal(), bean.getUnit(), (!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || "--".equals(bean.getAmount()) ? "¥--" : CommonUtils.formatAmount(bean.getAmount())));
                    } else {
                        binding.priceText.setText(new SpanTextBuilder().append("起拍价", Color.parseColor("#ffffff"), 18).build());
                        if ((!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || biddingDetail.isGuest_forbid_see()) {
                            binding.priceText.setText(new SpanTextBuilder().append("起拍价¥--", Color.parseColor("#ffffff"), 12).build());
                        } else {
                            binding.priceText.setText("起拍价 ¥1.00");
                        }
                        binding.amountText.setText(String.format("数量%s%s", bean.getTotal(), bean.getUnit()));
                    }
                }

                // 启动倒计时（进场提醒显示开始时间）
                if (isFirst) {
                    // Same calculation as the running branch, but counting down to start_time.
                    int progressEnd = (int) (Long.parseLong(bean.getStart_time()) - Long.parseLong(bean.getServer_time()));
                    updateCountdownText(progressEnd);
                    startCountdown();
                }

                // 已报名信息
                if (!TextUtils.isEmpty(bean.getIs_enroll()) && bean.getIs_enroll().equals("1")) {
                    // Enrolled users see the signup-success text here. Unlike the running branch,
                    // setupByType is not called and nothing is measured.
                    binding.applySuccessText.setVisibility(View.VISIBLE);
                    binding.orderLayout.setVisibility(View.GONE);
                } else {
                    binding.applySuccessText.setVisibility(View.GONE);
                    binding.orderLayout.setVisibility(View.VISIBLE);
                    binding.orderText.setText(String.format("保证金%s", CommonUtils.formatAmount(bean.getWhite_list_deposit())));
                    binding.orderLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PreferencesManger.isLogin()) {// 尝试快捷登陆
                                GlobalRequest.tryToFastLogin(BiddingDetailActivity.this, BiddingDetailActivity.this, true);
                                return;
                            }
                            showTitle(BiddingDetailActivity.this, bean.getId());
                        }
                    });
                }
                break;
        }

        // ── 店铺与商品信息 ────────────────────────────────────────────
        binding.shopSignText.setText(bean.getSign());
        // is_ziying must not be null, because equals is called on the getter's result.
        if (bean.getIs_ziying().equals("1")) {
            binding.shopSignText.setBackgroundResource(R.drawable.shape_red_radius2);
        } else {
            binding.shopSignText.setBackgroundResource(R.drawable.shape_directly_radius2);
        }
        binding.onlookersText.setText(String.format("%s围观", bean.getViews()));
        binding.goodsNameText.setText(String.format("[%s]%s", bean.getSeckill_code(), bean.getGoods_name()));
        if (bean.getLogs() != null && bean.getLogs() != null && bean.getLogs().size() > 0) {
            if (bean.getLogs().size() == 0) {
                binding.countText.setText("");
            } else {
                // The bid count comes from biddingDetail, while the log rows come from bean.
                binding.countText.setText(new SpanTextBuilder().appendColored("出价 ", Color.parseColor("#999999")).appendEmphasized(biddingDetail.getCount(), Color.parseColor("#333333"), 12, true).appendColored(" 次", Color.parseColor("#999999")).build());
            }
            binding.logsLayout.setVisibility(View.VISIBLE);
            // 隐藏出价记录条件：hide_price_to_bidder == "1" 或 游客拦截
            if ("1".equals(biddingType) || "2".equals(biddingType) || "3".equals(biddingType)) {
                // `&&` binds tighter than `||`, so this reads as (hide_price_to_bidder is "1") or
                // guest_forbid_see. Type "4" skips this check and always shows logs when there are
                // any.
                if (!TextUtils.isEmpty(biddingDetail.getHide_price_to_bidder()) && "1".equals(biddingDetail.getHide_price_to_bidder()) || biddingDetail.isGuest_forbid_see()) {
                    binding.logsLayout.setVisibility(View.GONE);
                } else {
                    binding.logsLayout.setVisibility(View.VISIBLE);
                }
            }
            // Type "1" uses the full column header. Every other type uses the shorter one.
            if ("1".equals(biddingType)) {
                binding.logsTitleAllLayout.setVisibility(View.VISIBLE);
                binding.logsTitlePartLayout.setVisibility(View.GONE);
            } else {
                binding.logsTitleAllLayout.setVisibility(View.GONE);
                binding.logsTitlePartLayout.setVisibility(View.VISIBLE);
            }
            // bidLogs is cleared and refilled in place, and notifyDataSetChanged follows once both
            // the list and the bid info are set.
            bidLogs.clear();
            // The preview holds at most three entries. For example, five logs show the first
            // three, and logsDetailText appears to lead to the rest.
            if (bean.getLogs().size() > 3) {
                for (int i = 0; i < 3; i++) {
                    bidLogs.add(bean.getLogs().get(i));
                }
                binding.logsDetailText.setVisibility(View.VISIBLE);
            } else {
                bidLogs.addAll(bean.getLogs());
                binding.logsDetailText.setVisibility(View.GONE);
                logsAdapter.setHideLastLine(false);
            }
            // The rows render differently by type, status and award, so these values are passed on
            // every bind, not only the first.
            logsAdapter.setBidInfo(biddingType, biddingDetail.getAuction_status(), biddingDetail.getIs_award());
            logsAdapter.notifyDataSetChanged();
        } else {
            binding.logsLayout.setVisibility(View.GONE);
        }
        buildAuctionRules(bean);
        GlideEngine.loadImageWithPlaceHolder(this, bean.getWap_logo(), binding.commentShopIcon, R.mipmap.ic_default_shop);
        binding.commentShopNameText.setText(bean.getShop_name());
        // A focus_counts value that is non-numeric, null or beyond int range falls back to the raw
        // string.
        try {
            binding.shopAttentionCountText.setText(CommonUtils.formatNumber(Integer.parseInt(bean.getFocus_counts())));
        } catch (Exception e) {
            e.printStackTrace();
            binding.shopAttentionCountText.setText(bean.getFocus_counts());
        }
        binding.shopGoodsCountText.setText(bean.getGoods_counts());
        // rank must parse as a float. There is no fallback here, and a bad value throws out of the
        // bind.
        binding.ratingBar.setRating(Float.parseFloat(bean.getRank()));

        loadDetailContent();
        loadDepositInstructions();
        loadSellerPromise();
        loadRelatedHelp();
        // The long-press handler is reattached on every bind, which replaces the previous one.
        binding.goodsNameText.setOnLongClickListener(v -> onViewLongClick(v));
    }
}
