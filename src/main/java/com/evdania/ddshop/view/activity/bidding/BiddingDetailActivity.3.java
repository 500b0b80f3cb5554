package com.evdania.ddshop.view.activity.bidding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityBiddingDetailLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.goods.GoodsGroupUtils;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.adapter.bidding.BiddingLogsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.SpanTextBuilder;

/**
 * Detail screen for one auction lot. It handles the bid-limit checks, bid submission, price and
 * quantity steppers, the countdown digits and the result icon.
 */
public class BiddingDetailActivity extends BaseBindingActivity {

    public List<GoodsGalleryBean> galleryList;
    public ActivityBiddingDetailLayoutBinding binding47;
    public boolean autoRefreshEnabled = true;
    public boolean isClosed = false;
    public boolean chatPending = false;
    public boolean bottomBarVisible = false;
    public List<String> bannerImageUrls = new ArrayList<>();
    public List<BiddingDetailBean.LogsBean> bidLogs = new ArrayList<>(); // 竞拍出价记录
    public int maxInputLength = 200;

    public int decimalDigits = 2; // 价格保留位数

    /**
     * Despite its name, currentPrice4 holds the quantity for type "4". It is matched against
     * ladder amounts and shown in editDieselCount.
     */
    public double currentPrice4 = 0;
    public double currentPrice = 0;
    public double maxPrice = 0;
    public double basePrice = 0;
    public double freezePrice = 0;
    public double currentPrice2 = 0;
    public double appraisePrice = 0;
    public double currentPrice3 = 0;
    public double minPrice = 0;

    public AuctionRulesAdapter rulesAdapter;
    public BiddingLogsAdapter logsAdapter;

    /**
     * 竞拍类型，默认为 "1"
     */
    public String biddingType = "1";

    public BiddingDetailBean biddingDetail;

    /**
     * 提交竞拍出价
     * 根据当前竞拍模式和竞拍类型进行相应的验证后提交
     */
    public final void submitBid() {
        // 检查单次加价/降价的幅度
        if (CommonUtils.compareDouble(appraisePrice, 0.0) == 1) {
            if (biddingDetail.getMode().equals("1")) {
                double difference = CommonUtils.doubleSub(currentPrice, basePrice);
                // The distance from basePrice is measured in multiples of maxPrice, and
                // appraisePrice is the allowed multiple. With base 100, maxPrice 50 and
                // appraisePrice 2, the highest accepted bid is 200. A bid of 250 gives a ratio of
                // 3 and is rejected with a limit of 100.
                double ratio = CommonUtils.doubleDivision(difference, maxPrice);
                
                if (CommonUtils.compareDouble(ratio, appraisePrice) == 1) {
                    double maxIncrease = CommonUtils.doubleMul(appraisePrice, maxPrice);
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
                // basePrice. With base 100, maxPrice 10 and appraisePrice 3, bids under 70 are
                // rejected.
                double ratio = CommonUtils.doubleDivision(difference, maxPrice);
                
                if (CommonUtils.compareDouble(ratio, appraisePrice) == 1) {
                    double maxDecrease = CommonUtils.doubleMul(appraisePrice, maxPrice);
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
            if (biddingDetail.getPer_person_number().equals("1")) { // 同一人只能出价一次
                if (!TextUtils.isEmpty(biddingDetail.getMy_count())) {
                    try {
                        int count = Integer.parseInt(biddingDetail.getMy_count());
                        if (count == 0) {
                            // 获取当前出价
                            String currentPrice = binding47.editPrice.getText().toString();
                            if ("4".equals(biddingType)) {
                                currentPrice = biddingDetail.getActivity_price();
                                if ("4".equals(biddingType) && biddingDetail.getLadder_price() != null) {
                                    // 从后往前找到数量满足条件的阶梯价
                                    for (int i = biddingDetail.getLadder_price().size(); i > 0; i--) {
                                        // Walks the ladder from the last tier back and stops at
                                        // the first tier whose amount the quantity in
                                        // currentPrice4 is not below, reading a compareDouble
                                        // result of 2 as less-than. With tiers 10, 50 and 100 at
                                        // prices 9, 8 and 7, a quantity of 60 gives 8. If no tier
                                        // matches, the activity price stays. Each amount must
                                        // parse as a number.
                                        if (CommonUtils.compareDouble(currentPrice4, Double.parseDouble(biddingDetail.getLadder_price().get(i - 1).getAmount())) != 2) {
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
                                            // Setting my_count to "1" means the next pass through
                                            // submitBid skips this confirmation, because it only
                                            // appears while the count is 0.
                                            getBiddingDetail(BiddingDetailActivity.this).setMy_count("1");
                                            loadDetail(BiddingDetailActivity.this);
                                        }
                                    })
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .show();

                            // Returns without sending a request. The bid goes out only after the
                            // user confirms.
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
            return;
        }
        
        // 准备竞拍提交参数
        HashMap<String, String> params = new HashMap<>();
        params.put("id", biddingDetail.getId());
        
        // The number and price sources depend on the type. Types "2" and "3" take both input
        // fields. Type "4" takes the diesel count and the ladder price. Any other type bids on the
        // whole lot, with getTotal as the number.
        if ("2".equals(biddingType) || "3".equals(biddingType)) {
            params.put("number", binding47.editNumber.getText().toString());
            params.put("price", binding47.editPrice.getText().toString());
        } else if ("4".equals(biddingType)) {
            String currentPrice = biddingDetail.getActivity_price(); // 默认取活动价
            if ("4".equals(biddingType) && biddingDetail.getLadder_price() != null) {
                // 从后往前找到数量满足条件的阶梯价
                for (int i = biddingDetail.getLadder_price().size(); i > 0; i--) {
                    if (CommonUtils.compareDouble(currentPrice4, Double.parseDouble(biddingDetail.getLadder_price().get(i - 1).getAmount())) != 2) {
                        currentPrice = biddingDetail.getLadder_price().get(i - 1).getPrice();
                        break;
                    }
                }
            }
            
            params.put("number", binding47.editDieselCount.getText().toString());
            params.put("price", currentPrice);
        } else {
            params.put("number", biddingDetail.getTotal());
            params.put("price", binding47.editPrice.getText().toString());
        }
        
        // 发送竞拍请求
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/auction/add", BiddingDetailActivity.this, params, new DialogCallback<BaseMessageBean>(BiddingDetailActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The payload is empty. Observers react only to the event being posted.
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
                            Intent intent = new Intent(BiddingDetailActivity.this, MyBiddingActivity.class);
                            BiddingDetailActivity.this.startActivity(intent);
                        })
                        .setNegativeButton("确定", (view) -> {})
                        .show();

                // Success and most failures re-query the auction status. The 404 path and the
                // empty-message default path do not.
                checkAuctionStatus(BiddingDetailActivity.this);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // If the exception is not a MyException, the cast fails and the catch below
                    // falls back to the parent handler plus a status refresh.
                    switch (((MyException) response.getException()).getErrorBean().getCode()) {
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

                            checkAuctionStatus(BiddingDetailActivity.this);
                            break;
                        case 404:
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                // Returns without a dialog or a status refresh when the server
                                // sends no message.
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
                        case 1001:
                            // 使用传递过来的信息展示对话框
                            UserOperationUtils.showCertificationDialog(BiddingDetailActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                    "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);

                            checkAuctionStatus(BiddingDetailActivity.this);
                            break;
                        case 403:
                            // 403 uses the parent callback's own error handling before the status
                            // refresh.
                            super.onError(response);
                            checkAuctionStatus(BiddingDetailActivity.this);
                            break;
                        default:
                            // 没有错误信息时直接返回
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                // A missing message skips both the dialog and checkAuctionStatus.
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

                            checkAuctionStatus(BiddingDetailActivity.this);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                    checkAuctionStatus(BiddingDetailActivity.this);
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
        if (TextUtils.isEmpty(binding47.editPrice.getText().toString())) {
            // An empty field is refilled with the formatted current price, and the button icons
            // are left as they were.
            binding47.editPrice.setText(formatStartPrice());
            return;
        }

        if (autoRefreshEnabled) {
            // 减按钮
            if (CommonUtils.compareDouble(currentPrice,
                    CommonUtils.doubleAdd(basePrice, maxPrice)) == 1) {
                binding47.minusIcon.setImageResource(R.mipmap.auction_minus_black);
            } else {
                binding47.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
            }

            // 加按钮
            if (CommonUtils.compareDouble(currentPrice2, 0.0) == 1) {
                if (CommonUtils.compareDouble(currentPrice2, currentPrice) == 1) {
                    binding47.plusIcon.setImageResource(R.mipmap.auction_plus_black);
                } else {
                    binding47.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
                }
            } else {
                binding47.plusIcon.setImageResource(R.mipmap.auction_plus_black);
            }
        } else {
            if (!isClosed) {
                // 减按钮
                if (CommonUtils.compareDouble(currentPrice, maxPrice) == 1) {
                    binding47.minusIcon.setImageResource(R.mipmap.auction_minus_black);
                } else {
                    binding47.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
                }

                // 加按钮
                if (CommonUtils.compareDouble(freezePrice, currentPrice) == 1) {
                    binding47.plusIcon.setImageResource(R.mipmap.auction_plus_black);
                } else {
                    binding47.plusIcon.setImageResource(R.mipmap.auction_plus_gray);
                }
            } else {
                // 减按钮
                if (CommonUtils.compareDouble(currentPrice, 1.0) == 1) {
                    binding47.minusIcon.setImageResource(R.mipmap.auction_minus_black);
                } else {
                    binding47.minusIcon.setImageResource(R.mipmap.auction_minus_gray);
                }

                // 加按钮总是可用
                binding47.plusIcon.setImageResource(R.mipmap.auction_plus_black); // 加按钮
            }
        }
    }

    /**
     * 检查倒计时结束和设置隐藏与显示
     * 根据剩余天数决定是否显示天数，倒计时结束时全部归零
     */
    public final void checkCountdownEnd() {
        // 检查天数
        if ("0".equals(binding47.dayText.getText().toString().trim())
                && "0".equals(binding47.dayDecadeText.getText().toString().trim())) {
            // The day block is hidden only when both day digits read "0".
            binding47.dayLayout.setVisibility(View.GONE);
            binding47.dayTipText.setVisibility(View.GONE);
        } else {
            binding47.dayLayout.setVisibility(View.VISIBLE);
            binding47.dayTipText.setVisibility(View.VISIBLE);
        }

        if (GoodsGroupUtils.isCarry4Unit(binding47.secondText)
                && GoodsGroupUtils.isCarry4Decade(binding47.secondDecadeText)
                && GoodsGroupUtils.isCarry4Unit(binding47.minuteText)
                && GoodsGroupUtils.isCarry4Decade(binding47.minuteDecadeText)
                && GoodsGroupUtils.isDay4Unit(binding47.hourText)
                && GoodsGroupUtils.isDay4Decade(binding47.hourDecadeText)
                && GoodsGroupUtils.isDay4Unit(binding47.dayText)
                && GoodsGroupUtils.isDay4Decade(binding47.dayDecadeText)) {
            // 倒计时结束，全部归零
            binding47.dayDecadeText.setText("0");
            binding47.dayText.setText("0");
            binding47.hourDecadeText.setText("0");
            binding47.hourText.setText("0");
            binding47.minuteDecadeText.setText("0");
            binding47.minuteText.setText("0");
            binding47.secondDecadeText.setText("0");
            binding47.secondText.setText("0");
            stopCountdown();
        }
    }

    /**
     * 更新当前价格显示和按钮状态
     * 使用阶梯价格时按数量取对应价格
     */
    public final void updatePriceDisplay() {
        if (TextUtils.isEmpty(binding47.editDieselCount.getText().toString())) {
            // An empty quantity field is refilled from currentPrice4, skipping the icon and label
            // update.
            binding47.editDieselCount.setText(String.valueOf(formatCurrentPrice()));
            return;
        }

        // 处理减按钮状态
        if (CommonUtils.compareDouble(currentPrice4, currentPrice3) == 1) {
            binding47.minusDieselIcon.setImageResource(R.mipmap.auction_minus_black);
        } else {
            binding47.minusDieselIcon.setImageResource(R.mipmap.auction_minus_gray);
        }

        // 处理加按钮状态
        if (CommonUtils.compareDouble(minPrice, 0.0) == 1) {
            if (CommonUtils.compareDouble(minPrice, currentPrice4) == 1) {
                binding47.plusDieselIcon.setImageResource(R.mipmap.auction_plus_black);
            } else {
                binding47.plusDieselIcon.setImageResource(R.mipmap.auction_plus_gray);
            }
        } else {
            binding47.plusDieselIcon.setImageResource(R.mipmap.auction_plus_black);
        }

        // 获取默认活动价格
        String currentPrice = biddingDetail.getActivity_price();

        if ("4".equals(biddingType) && biddingDetail.getLadder_price() != null) {
            // 从后往前找到数量满足条件的阶梯价
            for (int i = biddingDetail.getLadder_price().size(); i > 0; i--) {
                if (CommonUtils.compareDouble(currentPrice4, Double.parseDouble(biddingDetail.getLadder_price().get(i - 1).getAmount())) != 2) {
                    currentPrice = biddingDetail.getLadder_price().get(i - 1).getPrice();
                    break;
                }
            }
        }

        // 格式：价格 + 金额 + /单位
        binding47.currentPriceText.setText(new SpanTextBuilder()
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
    public final String formatStartPrice() {
        try {
            // On a formatting failure the raw double is shown instead, for example "12.5" rather
            // than "12.50".
            return CommonUtils.formatDoubleDecimal(currentPrice, decimalDigits);
        } catch (Exception e) {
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
        binding47.biddingIcon.setVisibility(View.VISIBLE);

        // A failed auction, with stream_beat "1", takes precedence over is_award.
        if (!TextUtils.isEmpty(biddingDetail.getStream_beat()) && biddingDetail.getStream_beat().equals("1")) {
            // 竞拍流拍，显示流拍图标
            binding47.biddingIcon.setImageResource(R.mipmap.iv_icon_bidding_abortive);
        } else {
            if (TextUtils.isEmpty(biddingDetail.getIs_award())) return;

            // An is_award value not listed here leaves the icon visible with whatever image it
            // already had.
            switch (biddingDetail.getIs_award()) {
                case "0":
                case "2":
                case "3":
                case "4":
                    // 显示竞拍失败图标
                    binding47.biddingIcon.setImageResource(R.mipmap.iv_icon_bidding_failure);
                    break;
                case "1":
                    // 显示竞拍成功图标
                    binding47.biddingIcon.setImageResource(R.mipmap.iv_icon_bidding_success);
                    break;
            }
        }
    }

    /**
     * 格式化当前数量显示，去除末尾的".00"
     * 
     * @return 格式化后的字符串
     */
    public final String formatCurrentPrice() {
        try {
            // 使用工具类定义的格式化器格式化
            String formatStr = CommonUtils.decimalFormat.format(currentPrice4);
            // 如果格式化结果包含“.00”，则去掉最后三位并返回结果字符串
            if (formatStr.contains(".00")) {
                // Drops the last three characters, so "12.00" becomes "12".
                return formatStr.substring(0, formatStr.length() - 3);
            } else {
                return formatStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 当发生异常时返回原始值的字符串形式
            return String.valueOf(currentPrice4);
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
            int hourTime = hour / 10;
            int minuteTime = minute / 10;
            int secondTime = second / 10;

            // 设置天数显示
            binding47.dayDecadeText.setText(String.format("%d", dayTime)); // 天数十位
            // The tens digit is day / 10 with no upper cap. 37 shows as "3" and "7", while 123
            // shows as "12" and "3".
            binding47.dayText.setText(String.format("%d", day - dayTime * 10)); // 天数个位
            
            // 设置小时显示
            binding47.hourDecadeText.setText(String.format("%d", hourTime)); // 小时十位
            binding47.hourText.setText(String.format("%d", hour - hourTime * 10)); // 小时个位
            
            // 设置分钟显示
            binding47.minuteDecadeText.setText(String.format("%d", minuteTime)); // 分钟十位
            binding47.minuteText.setText(String.format("%d", minute - minuteTime * 10)); // 分钟个位
            
            // 设置秒数显示
            binding47.secondDecadeText.setText(String.format("%d", secondTime)); // 秒数十位
            binding47.secondText.setText(String.format("%d", second - secondTime * 10)); // 秒数个位
        } else {
            Log.d("Tag", "setTime: 时间异常");
        }
    }

    /**
     * 初始化竞拍记录和规则列表的RecyclerView
     */
    public final void initRecyclerViews() {
        // 配置竞拍记录RecyclerView
        binding47.logsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with the biddingType as it is when this method runs.
        logsAdapter = new BiddingLogsAdapter(bidLogs, biddingType); // 创建竞拍记录适配器
        binding47.logsRecyclerView.setAdapter(logsAdapter);

        // 配置规则RecyclerView：每行 7 格，偶数位置占 3 格，奇数位置占 4 格
        rulesAdapter = new AuctionRulesAdapter(new ArrayList<>());
        // Positions 0 and 1 together fill one 7-span row, so each pair of rules shares a line.
        // With an odd count, the last item sits alone.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position % 2 == 0) {
                    return 3;
                }
                return 4;
            }
        });
        binding47.rulesRecyclerView.setLayoutManager(manager);
        binding47.rulesRecyclerView.setAdapter(rulesAdapter);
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
        TextView dialogCopyLink = (TextView) contentView.findViewById(R.id.tv_copy_2);
        
        // 创建弹出窗口实例
        PopupWindow popupWindow = new PopupWindow(this);
        popupWindow.setContentView(contentView); // 设置内容视图
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置宽度为自适应
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT); // 设置高度为自适应
        // A background drawable is set so that outside touches can dismiss the window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0)); // 设置透明背景
        popupWindow.setFocusable(true); // 设置可获取焦点
        popupWindow.setTouchable(true); // 设置可触摸
        popupWindow.setOutsideTouchable(true); // 设置外部可触摸
        
        // 获取父视图在屏幕上的位置
        int[] location = new int[2];
        parentView.getLocationOnScreen(location);
        
        // 测量弹出窗口的尺寸
        contentView.measure(0, 0);
        int height = contentView.getMeasuredHeight();
        int width = contentView.getMeasuredWidth();
        
        // y puts the popup's bottom edge 10 px above the top of parentView.
        popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY,
                ScreenUtil.getScreenWidth() / 2 - width / 2 - 30, // 水平居中，稍微向左偏移
                location[1] - height - 10); // 显示在父视图上方
        
        // 设置文本点击事件
        dialogCopyTitle.setOnClickListener((view) -> onCopyTitleClick(popupWindow, view));
        dialogCopyLink.setOnClickListener((view) -> onCopyLinkClick(popupWindow, view));
    }

}
