/*
 * Runs a checkout screen that loads payment options for either an order (the "orderId" extra) or
 * an auction deposit (a non-empty "deposit_id" extra), lets the user pick one online or balance
 * method, collects a phone verification code when the method needs one, and submits the payment.
 * The fields payType ("", "online" or "balance") and selectedIndex together name the chosen row,
 * and almost every handler reads onlineAdapter or balanceAdapter at selectedIndex according to
 * payType, so the two must always change together. initView builds the adapters and calls
 * loadData, and initData attaches listeners to those adapters, so it depends on initView having
 * run first. The pay button leads through onNextClick either to the verification overlay or
 * straight to sendPay, and code requests are routed by pay_code through onGetCodeClick. Payment
 * success ends in goPaySuccess, while a leave confirmation or a 4004 reply ends in exitCashier.
 */
package com.evdania.ddshop.view.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.radius.RadiusEditText;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.gson.Gson;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CashierDeskBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.PingAnSameNameDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.evdania.ddshop.view.activity.bidding.DepositEditInvestActivity;
import com.evdania.ddshop.view.adapter.mine.CashierDeskBalanceRvAdapter;
import com.evdania.ddshop.view.adapter.mine.CashierDeskRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.SpanTextBuilder;

public class CashierDeskActivity extends BaseActivity {

    @BindView(R.id.ivback)
    View ivback;

    @BindView(R.id.tv_order_number)
    TextView mTextOrderNo;
    @BindView(R.id.tv_creat_time)
    TextView mTextCreateTime;
    @BindView(R.id.tv_pay_price)
    TextView mTextPayPrice;
    @BindView(R.id.rv_online_recycle)
    RecyclerView mOnlineRecycler;
    @BindView(R.id.rv_Balance_recycle)
    RecyclerView mBalanceRecycler;

    @BindView(R.id.card_phone)
    CardView mCardPhone;
    @BindView(R.id.btn_pay)
    Button mBtnPay;

    @BindView(R.id.et_phone_phone)
    RadiusEditText mPhonePhone;
    @BindView(R.id.et_phone_code)
    EditText mPhoneCode;
    @BindView(R.id.et_phone_pay_money)
    RadiusEditText mPhonePayMoney;
    @BindView(R.id.tv_phone_send_code)
    TextView mPhoneGetCode;
    @BindView(R.id.stl_phone_money)
    ShapeRelativeLayout stl_phone_money;
    @BindView(R.id.stl_phone_number)
    ShapeRelativeLayout stl_phone_number;
    @BindView(R.id.ll_phone_verify_msg)
    LinearLayout ll_phone_verify_msg;
    @BindView(R.id.tv_phone_verify_msg)
    TextView tvPhoneVerifyMsg;
    @BindView(R.id.card_online)
    CardView mCardOnline;
    @BindView(R.id.card_balance)
    CardView mCardBalance;
    @BindView(R.id.btn_pay_phone)
    ShapeTextView btn_pay_phone;//确认支付
    @BindView(R.id.rl_phone_verify)
    RelativeLayout rl_phone_verify;
    @BindView(R.id.iv_verify_dismiss)
    View iv_verify_dismiss;
    @BindView(R.id.rootview)
    FrameLayout rootview;
    @BindView(R.id.tv_get_voice_code)
    TextView tv_get_voice_code;

    /**
     * Null until loadData's onSuccess. Selection handlers read it freely, which works because the
     * adapter rows they react to only exist once this has been filled from the same response.
     */
    public CashierDeskBean cashierDesk;

    /**
     * Set in sendCode's onFinish, which runs whether the send succeeded or failed.
     * showVoiceCodeEntry checks it before offering the voice option.
     */
    public boolean codeSent = false;
    public CashierDeskRvAdapter onlineAdapter;
    public CashierDeskBalanceRvAdapter balanceAdapter;
    /**
     * Empty means nothing is selected. "online" or "balance" tells every handler which adapter
     * selectedIndex points into.
     */
    public String payType = "";
    /**
     * -1 while payType is empty. Otherwise it is a row position in the adapter named by payType,
     * so reading it against the other adapter picks the wrong row.
     */
    public int selectedIndex = -1;
    /**
     * Empty until the order branch of sendShangHaiCode stores the token from its response. The
     * order branch of the shanghai path in sendPay then sends it back.
     */
    public String token = "";
    public String orderId;
    public SkeletonScreen skeletonLoader;

    /**
     * Derived in initView from whether deposit_id is non-empty. It switches the URL and parameters
     * of most requests in this class.
     */
    public boolean isDepositMode; //是否竞拍保证金
    public String depositId;//资格保证金单号

    @Override
    public int getContentLayout() {
        return R.layout.activity_cashier_desk;
    }

    @Override
    public String getPageTitle() {
        return "收银台";
    }

    @Override
    public void initStatusBar() {
        setDefaultStatusBar();
    }

    @Override
    public void initData() {
        // A "cashier_act_to_pay" event re-runs the pay step, but onEeventSuccess ignores it while
        // no method is selected.
        LiveEventBus.get("cashier_act_to_pay", String.class).observe(this, this::onEeventSuccess);
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class).observe(this, this::onWxPaySuccess);
        ivback.setOnClickListener(this::onBackClick);

        // 点击在线支付跳转充值
        onlineAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the recharge view has a branch here, even though initView also registers
            // text_open_account for child clicks.
            if (view.getId() == R.id.tv_deposit_charge) {
                // Request code 999 is what onActivityResult checks to reload the payment options
                // after recharging.
                startActivityForResult(new Intent(CashierDeskActivity.this, DepositEditInvestActivity.class), 999);
            }
        });

        // 打款信息
        balanceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Built from the tapped row's payee name, account and bank, joined by CRLF. The same
            // string is shown in the dialog and put on the clipboard by the copy button.
            String bankInfo = "户名：" + balanceAdapter.getData().get(position).getSeller_com() +
                    "\r\n银行账号：" + balanceAdapter.getData().get(position).getBank_account() +
                    "\r\n开户银行：" + balanceAdapter.getData().get(position).getOpen_bank();
            new AlertDialogBuilder(CashierDeskActivity.this)
                    .builder()
                    .setNegativeButton("确认")
                    .setMsg(bankInfo)
                    .setPositiveButton("复制", v -> {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("Label", bankInfo));
                        ToastUtils.show("复制成功");
                    })
                    .setTitle("打款信息")
                    .setCancelable(true)
                    .show();
        });

        onlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A row the server marks unusable only shows a dialog, and the current selection stays
            // as it was.
            if (!onlineAdapter.getData().get(position).isCan_use()) {
                new AlertDialogBuilder(this)
                        .builder()
                        .setOkButton("确定")
                        .setTitle("暂不支持此方式支付，请更换！")
                        .setCancelable(false)
                        .show();
            } else {
                // 竞拍保证金支付逻辑
                if ("deposit_balance".equals(onlineAdapter.getData().get(position).getPay_code())){
                    // For deposit_balance rows, the row's use_balance and cashierDesk's deposit
                    // are both parsed as doubles. A compareDouble result of 2 shows the
                    // insufficient-balance dialog and stops the selection before any state
                    // changes.
                    if (CommonUtils.compareDouble(Double.parseDouble(onlineAdapter.getData().get(position).getUse_balance()),
                            Double.parseDouble(cashierDesk.getDeposit())) == 2) {
                        showMessageDialog(CashierDeskActivity.this,"您的账户余额不足，无法支付！请先去充值再进行付款操作。");
                        return;
                    }
                }
                // Only the exact string "0" is matched here. Such a row is left unselected, and
                // neither the amount nor the phone card is touched.
                if ("0".equals(onlineAdapter.getData().get(position).getUse_balance())) {
                    // 余额为0时不让用户选择该支付方式
                } else {
                    // Three cases follow, keyed by the current payType: first pick, a switch
                    // within the online list, or a switch from the balance list. Each one clears
                    // the old row before selectedIndex moves.
                    if (TextUtils.isEmpty(payType)) {
                        // 1、此时余额支付默认为不选中状态  使用在线支付时身份变为online
                        payType = "online";
                        selectedIndex = position;
                        onlineAdapter.getData().get(position).setSelected(true);
                        onlineAdapter.notifyItemChanged(position);
                    } else if ("online".equals(payType)) {
                        // 2、选择了在线支付逻辑
                        if (selectedIndex == position) {
                            // 2.1、重复选择
                            return;
                        } else {
                            // 2.2、选择了不同的支付方式支付
                            onlineAdapter.getData().get(selectedIndex).setSelected(false);
                            onlineAdapter.notifyItemChanged(selectedIndex);
                            // The previous index has to be cleared before being overwritten, or
                            // two online rows would stay marked selected.
                            selectedIndex = position;
                            onlineAdapter.getData().get(position).setSelected(true);
                            onlineAdapter.notifyItemChanged(position);
                        }
                    } else if ("balance".equals(payType)) {
                        // 3、选择了余额支付 更换当前支付身份为online，余额支付选中变未选中
                        payType = "online";
                        // In balance mode selectedIndex points into balanceAdapter, so the old row
                        // is cleared there before the index is reused for the online list.
                        balanceAdapter.getData().get(selectedIndex).setSelected(false);
                        balanceAdapter.notifyItemChanged(selectedIndex);
                        selectedIndex = position;
                        onlineAdapter.getData().get(position).setSelected(true);
                        onlineAdapter.notifyItemChanged(position);
                    }
                    // use_balance is a string here. If it cannot be parsed, e.g. "abc",
                    // Double.valueOf throws, and the amount is updated as 0.0 instead.
                    try {
                        updatePayAmount(Double.valueOf(onlineAdapter.getData().get(position).getUse_balance()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        updatePayAmount(Double.parseDouble("0"));
                    }
                    // Runs after payType and selectedIndex are updated, because updatePhoneCard
                    // reads both to decide what the phone card shows.
                    updatePhoneCard();
                }
            }
        });
        balanceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // In the balance list use_balance is numeric. Any row whose compareDouble against 0.0
            // is not 1 is ignored entirely.
            if (CommonUtils.compareDouble(balanceAdapter.getData().get(position).getUse_balance(), 0.0) != 1) {
                // 余额为0时不让用户选择该支付方式
            } else {
                if (TextUtils.isEmpty(payType)) {
                    //  1、此时余额支付默认为未选中状态  使用余额支付时身份变为balance
                    payType = "balance";
                    selectedIndex = position;
                    balanceAdapter.getData().get(position).setSelected(true);
                    balanceAdapter.notifyItemChanged(position);
                } else if ("balance".equals(payType)) {
                    // 2、选择了余额支付  二次选择余额直接退出
                    if (selectedIndex == position) {
                        // 2.1、重复选择
                        return;
                    } else {
                        // 2.2 不同的第二次选择
                        balanceAdapter.getData().get(selectedIndex).setSelected(false);
                        balanceAdapter.notifyItemChanged(selectedIndex);
                        selectedIndex = position;
                        balanceAdapter.getData().get(position).setSelected(true);
                        balanceAdapter.notifyItemChanged(position);
                    }
                } else if ("online".equals(payType)) {
                    // 3、选择了在线支付 更换当前支付身份为balance  在线支付选中变未选中
                    payType = "balance";
                    // When switching from online, selectedIndex still points into onlineAdapter,
                    // so that row is cleared before the index moves to the balance list.
                    onlineAdapter.getData().get(selectedIndex).setSelected(false);
                    onlineAdapter.notifyItemChanged(selectedIndex);
                    selectedIndex = position;
                    balanceAdapter.getData().get(position).setSelected(true);
                    balanceAdapter.notifyItemChanged(position);
                }
                updatePayAmount(balanceAdapter.getData().get(position).getUse_balance());
                updatePhoneCard();
            }
        });
        mBtnPay.setOnClickListener(this::onNextClick);
        // Stays unclickable until a successful selection reaches updatePhoneCard, which enables
        // it.
        mBtnPay.setClickable(false);
        mPhoneGetCode.setOnClickListener(view -> onGetCodeClick());
        mPhonePayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty amount gives the send-code view its disabled background; any text
                // restores the selector background. Either way, the confirm button state is then
                // recomputed.
                if (TextUtils.isEmpty(s.toString())) {
                    mPhoneGetCode.setBackgroundResource(R.drawable.get_code_enablefalse_bg);
                } else {
                    mPhoneGetCode.setBackgroundResource(R.drawable.get_code_bg_selector);
                }
                updatePayButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mPhoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change to the code field rechecks the six-character rule in
                // updatePayButtonState.
                updatePayButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onEeventSuccess(String ok) {
        // Without a selection, onNextClick could reach sendPay, which would read the adapters at
        // index -1.
        if (!TextUtils.isEmpty(payType)) {
            onNextClick();
        }
    }


    private void onWxPaySuccess(String ok) {
        goPaySuccess(false);
    }

    @Override
    public void initView() {
        // The skeleton covers the root view until loadData's onSuccess hides it.
        skeletonLoader = Skeleton.bind(rootview)
                .load(R.layout.skeleton_activity_order_details)
                .shimmer(false)
                .show();
        getTitleLayout().setVisibility(View.GONE);
        orderId = getIntent().getStringExtra("orderId");
        depositId = getIntent().getStringExtra("deposit_id");
        // An absent extra gives null, which TextUtils.isEmpty treats as empty, so only a non-empty
        // deposit_id turns on deposit mode.
        isDepositMode = !TextUtils.isEmpty(depositId);
        rl_phone_verify.setVisibility(View.GONE);
        mBtnPay.setClickable(false);
        mBtnPay.setBackgroundResource(R.drawable.btn_unenable_40dp);
        mOnlineRecycler.setLayoutManager(new LinearLayoutManager(this));
        onlineAdapter = new CashierDeskRvAdapter(new ArrayList<>());
        mOnlineRecycler.setAdapter(onlineAdapter);
        mBalanceRecycler.setLayoutManager(new LinearLayoutManager(this));
        balanceAdapter = new CashierDeskBalanceRvAdapter(new ArrayList<>());
        mBalanceRecycler.setAdapter(balanceAdapter);
        // Child views have to be registered by id here for the setOnItemChildClickListener
        // callbacks in initData to receive their clicks.
        onlineAdapter.addChildClickViewIds(R.id.text_open_account);
        onlineAdapter.addChildClickViewIds(R.id.tv_deposit_charge);
        balanceAdapter.addChildClickViewIds(R.id.text_dkxx);
        loadData();
        // The overlay swallows taps so that views under the verification panel cannot be clicked
        // through it.
        rl_phone_verify.setOnClickListener(CashierDeskActivity::consumeClick);
        iv_verify_dismiss.setOnClickListener(view -> onVerifyDismiss());
        // Passing null still marks the view clickable, so taps on the card are consumed by the
        // card itself.
        mCardPhone.setOnClickListener(null);
    }

    /**
     * Posts to the deposit or the order endpoint depending on the mode. On success it fills the
     * header and amount, clears any selection and loads both lists. It also runs again after a
     * recharge returns.
     */
    public final void loadData() {
        Map<String, String> map = new HashMap<>(1);
        String url;
        if (isDepositMode) {
            map.put("is_show_deposit", "1");
            map.put("deposit_id", depositId);
            url = "https://api.shop.example/api/app/v4/auctionDeposit/payIndex";
        } else {
            map.put("order_id", orderId);
            url = "https://api.shop.example/api/app/v3/order/paymentMethod";
        }
        com.evdania.ddshop.di.OkUtil.getHeaderRequest(url, this, map, new com.evdania.ddshop.di.DialogCallback<ResponseBean<CashierDeskBean>>(this) {

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onError(Response<ResponseBean<CashierDeskBean>> response) {
                // Both code branches are empty. Any cast or lookup failure is caught, and
                // super.onError runs in finally in every case.
                try {
                    if (((MyException) response.getException()).getErrorBean().getCode() == 200) {

                    } else if (((MyException) response.getException()).getErrorBean().getCode() == 4008) {

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    super.onError(response);
                }
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Response<ResponseBean<CashierDeskBean>> response) {
                skeletonLoader.hide();
                cashierDesk = response.body().getData();
                if (isDepositMode) {
                    // Deposit mode forces the non-self-run amount path, so the amount lives in the
                    // hint. Copying pay_phone into mobile_phone lets the balance path find the
                    // bound phone under its usual name.
                    cashierDesk.setIs_ziying(0);
                    cashierDesk.setMobile_phone(cashierDesk.getPay_phone());
                    mTextOrderNo.setText("竞拍编号:" + cashierDesk.getSeckill_code());
                    mTextCreateTime.setText("下单时间：" + cashierDesk.getCreated_at());
                    mTextPayPrice.setText(cashierDesk.getDeposit_format());
                } else {
                    mTextOrderNo.setText("订单号:" + cashierDesk.getOrder_sn());
                    mTextCreateTime.setText("下单时间:" + cashierDesk.getAdd_time());
                    mTextPayPrice.setText(cashierDesk.getOrder_amount_format());
                }
                fillPayAmount();
                // Clearing the selection here matters because the lists are replaced below, so an
                // old index could point at a different row or past the end.
                payType = "";
                selectedIndex = -1;
                mBtnPay.setClickable(false);
                mBtnPay.setBackgroundResource(R.drawable.btn_unenable_40dp);
                // A card is made visible only when its list is non-empty. An empty or null list
                // leaves that adapter and card as they were.
                if (cashierDesk.getBalance_payment() != null && cashierDesk.getBalance_payment().size() > 0) {
                    mCardBalance.setVisibility(View.VISIBLE);
                    balanceAdapter.setList(cashierDesk.getBalance_payment());
                }
                if (cashierDesk.getOnline_payment() != null && cashierDesk.getOnline_payment().size() > 0) {
                    mCardOnline.setVisibility(View.VISIBLE);
                    onlineAdapter.setList(cashierDesk.getOnline_payment());
                }
            }
        });
    }

    private void onNextClick(View view) {
        // An online ping_an selection goes through the server-side checkBalance first; all other
        // selections continue straight to onNextClick.
        if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            checkBalance();
        } else {
            onNextClick();
        }
    }

    private void onConfirmPayClick(View view) {
        // The listener is registered by updatePayButtonState, and the clickable flag it sets
        // decides whether a tap actually pays.
        if (btn_pay_phone.isClickable()) {
            sendPay();
        }
    }

    public final void onNextClick() {
        // A visible phone card means the method needs a verification code, so the overlay opens
        // instead of paying. WeChat hides the card, so it pays at once.
        if (mCardPhone.getVisibility() == View.VISIBLE) {
            rl_phone_verify.setVisibility(View.VISIBLE);
        } else {
            rl_phone_verify.setVisibility(View.GONE);
            sendPay();
        }
    }

    public final void onVerifyDismiss() {
        // Removing the listener stops the confirm button from paying after dismissal. The next
        // text change in either field registers it again through updatePayButtonState.
        rl_phone_verify.setVisibility(View.GONE);
        btn_pay_phone.setOnClickListener(null);
        SmsTimeUtils1.endCountdown();
    }

    /**
     * WeChat is always allowed. Other methods need a non-blank amount, taken from the text when
     * the field is enabled and from the hint otherwise, plus a code of exactly six characters. For
     * example, amount "100" with code "12345" stays disabled, while "123456" enables the button.
     */
    public final void updatePayButtonState() {
        btn_pay_phone.setOnClickListener(this::onConfirmPayClick);
        if ("online".equals(payType) && "wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            btn_pay_phone.setClickable(true);
            btn_pay_phone.setMGradientStartColor(Color.parseColor("#F71111"));
            btn_pay_phone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
        } else {
            if (mPhonePayMoney.isEnabled()) {
                if (TextUtils.isEmpty(mPhonePayMoney.getText().toString().trim())) {
                    btn_pay_phone.setClickable(false);
                    btn_pay_phone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                    btn_pay_phone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
                    return;
                }
            } else {
                // A disabled amount field carries its value only in the hint set by fillPayAmount
                // or updatePayAmount, so a null or empty hint means there is no amount to pay.
                if (mPhonePayMoney.getHint() == null) {
                    btn_pay_phone.setClickable(false);
                    btn_pay_phone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                    btn_pay_phone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
                    return;
                } else if (mPhonePayMoney.getHint() != null && TextUtils.isEmpty(mPhonePayMoney.getHint().toString())) {
                    btn_pay_phone.setClickable(false);
                    btn_pay_phone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                    btn_pay_phone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
                    return;
                }
            }
            // Only the length is checked, not the characters, so any six characters enable the
            // button.
            if (mPhoneCode.getText().toString().length() != 6) {
                btn_pay_phone.setClickable(false);
                btn_pay_phone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
                btn_pay_phone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            } else {
                btn_pay_phone.setClickable(true);
                btn_pay_phone.setMGradientStartColor(Color.parseColor("#F71111"));
                btn_pay_phone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            }
        }
    }

    /**
     * 发起支付
     */
    public final void sendPay() {
        // Three request shapes follow: the shanghai channel, deposit_balance, and a general branch
        // covering WeChat, other online methods and balance. Each success path ends in
        // goPaySuccess, and a 4004 reply ends in exitCashier.
        if ("online".equals(payType) && "shanghai".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            Map<String, String> map = new HashMap<>(2);
            String url;
            if (isDepositMode) {
                map.put("deposit_id", depositId);
                map.put("code", mPhoneCode.getText().toString());
                url = "https://api.shop.example/api/app/v4/auctionDeposit/shanghaiPay";
            } else {
                map.put("order_id", orderId);
                map.put("platform", "1");
                // Self-run orders (is_ziying 1) send the typed amount. Other orders send the hint
                // written by fillPayAmount or updatePayAmount.
                map.put("pay_amount", (1 == cashierDesk.getIs_ziying() ? mPhonePayMoney.getText().toString() : mPhonePayMoney.getHint().toString()).trim());
                map.put("mobile_phone", onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                map.put("code", mPhoneCode.getText().toString());
                map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
                map.put("order_sn", cashierDesk.getOrder_sn());
                map.put("token", token);
                url = "https://api.shop.example/api/app/v3/order/paymentMethod/shanghai/pay";
            }

            com.evdania.ddshop.di.OkUtil.postHeaderRequest(url, this, map, new com.evdania.ddshop.di.DialogCallback<String>(this) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onSuccess(Response<String> response) {
                    BaseMessageBean baseMessageBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                    if (baseMessageBean.getCode() == 200) {
                        // Only this channel asks the success screen for a delayed query.
                        goPaySuccess(true);
                    } else if (baseMessageBean.getCode() == 4004) {// 其他端已支付，离开收银台
                        exitCashier();
                    } else {
                        showMessageDialog(CashierDeskActivity.this, baseMessageBean.getMessage());
                    }
                }
            });
        } else if ("online".equals(payType) && "deposit_balance".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            // This branch is only reached in deposit mode, since a deposit_balance row is what
            // selects it and only the deposit ID and code are sent.
            Map<String,String> map1 = new HashMap<>(2);
            map1.put("deposit_id",depositId);
            map1.put("code",mPhoneCode.getText().toString());
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/auctionDeposit/depositBalancePay", this, map1, new DialogCallback<String>(this) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onSuccess(Response<String> response) {
                    BaseMessageBean baseMessageBean = new Gson().fromJson(response.body(),BaseMessageBean.class);
                    if(baseMessageBean.getCode() == 200){
                        goPaySuccess(false);
                    } else if (baseMessageBean.getCode() == 4004) {// 其他端已支付，离开收银台
                        exitCashier();
                    } else {
                        showMessageDialog(CashierDeskActivity.this, baseMessageBean.getMessage());
                    }
                }
            });
        } else {
            // The map is also read in onSuccess, where its pay_code decides how the response body
            // is parsed.
            Map map = new HashMap<>(2);
            String url;
            if (isDepositMode) {
                map.put("deposit_id", depositId);
                url = "https://api.shop.example/api/app/v4/auctionDeposit/commonPay";
            } else {
                map.put("order_id", orderId);
                url = "https://api.shop.example/api/app/v3/order/paymentMethod/pay";
            }
            map.put("platform", "1");
            if ("online".equals(payType)) {
                // WeChat sends no amount, phone or code. The server's reply carries the parameters
                // used to launch WeChat instead.
                if (!"wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                    map.put("pay_amount", (1 == cashierDesk.getIs_ziying() ? mPhonePayMoney.getText().toString() : mPhonePayMoney.getHint().toString()).trim());
                    // The row's bound phone takes priority. Only when it is empty is the number
                    // typed into the phone field sent.
                    map.put("mobile_phone", TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone()) ? mPhonePhone.getText().toString().trim() : onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                    map.put("code", mPhoneCode.getText().toString());
                }
                map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            } else {
                map.put("pay_code", balanceAdapter.getData().get(selectedIndex).getPay_code());
                map.put("pay_amount", (1 == cashierDesk.getIs_ziying() ? mPhonePayMoney.getText().toString() : mPhonePayMoney.getHint().toString()).trim());
                // The balance path takes the phone from cashierDesk, which in deposit mode was
                // copied from pay_phone during loading.
                map.put("mobile_phone", TextUtils.isEmpty(cashierDesk.getMobile_phone()) ? mPhonePhone.getText().toString().trim() : cashierDesk.getMobile_phone());
                map.put("code", mPhoneCode.getText().toString());
            }

            com.evdania.ddshop.di.OkUtil.postHeaderRequest(url, this, map, new com.evdania.ddshop.di.DialogCallback<String>(this) {
                @Override
                @SuppressLint("SetTextI18n")
                public void onSuccess(Response<String> response) {
                    if ("wechat".equals(map.get("pay_code"))) {
                        WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                        if (wxPayParamsBean.getCode() == 200) {
                            // Launching WeChat does not finish this screen. Completion comes back
                            // through the ComNum.WX_PAY_SUCCESS event observed in initData.
                            startWxPay(wxPayParamsBean.getData().getPayment());
                        } else {
                            showMessageDialog(CashierDeskActivity.this, wxPayParamsBean.getMessage());
                        }
                    } else {
                        BaseMessageBean baseMessageBean = new Gson().fromJson(response.body(), BaseMessageBean.class);
                        if (baseMessageBean.getCode() == 200) {
                            goPaySuccess(false);
                        } else if (baseMessageBean.getCode() == 4004) {// 其他端已支付，离开收银台
                            exitCashier();
                        } else {
                            showMessageDialog(CashierDeskActivity.this, baseMessageBean.getMessage());
                        }
                    }
                }
            });

        }
    }

    public final void startWxPay(WxPayParamsBean.DataBean.PaymentBean payment) {
        String WX_APP_ID = "YOUR_WX_APP_ID";
        // A response whose appid differs from the registered one is dropped silently, with no
        // message.
        if (!WX_APP_ID.equals(payment.getAppid())) {
            return;
        }
        IWXAPI msgAPI = WXAPIFactory.createWXAPI(this, null);
        //将应用id注册到微信
        msgAPI.registerApp(WX_APP_ID);
        // The SDK is registered first, and the installed check follows, so a missing app yields a
        // toast instead of a request.
        if (!msgAPI.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = payment.getAppid();
        request.partnerId = payment.getPartnerid();
        request.prepayId = payment.getPrepayid();
        request.nonceStr = payment.getNoncestr();
        request.timeStamp = payment.getTimestamp();
        request.packageValue = payment.getPackageX();
        request.sign = payment.getSign();
        // Each PayReq field is copied one-to-one from the server's payment object, with only
        // extData set locally.
        request.extData = "app data";
        //调起微信APP支付
        msgAPI.sendReq(request);
    }

    public final void showMessageDialog(Activity activity, String msg) {
        new AlertDialogBuilder(activity).builder().setOkButton("确定").setTitle(msg).setCancelable(false).show();
    }

    /**
     * 校验支付金额和手机号后，按支付方式获取验证码
     */
    public final void onGetCodeClick() {
        // Rejects the request when neither the hint nor the text holds an amount. For example,
        // hint "200.00" with empty text passes, while a null or empty hint with empty text fails.
        if (mPhonePayMoney.getHint() != null && TextUtils.isEmpty(mPhonePayMoney.getHint().toString())
                && TextUtils.isEmpty(mPhonePayMoney.getText().toString().trim())
                || mPhonePayMoney.getHint() == null && TextUtils.isEmpty(mPhonePayMoney.getText().toString().trim())) {
            ToastUtils.show("请输入支付金额");
            return;
        }
        // A typed amount such as "0" or "-1" compares at or below BigDecimal.ZERO and is rejected
        // before any request is made.
        if (!TextUtils.isEmpty(mPhonePayMoney.getText().toString().trim())
                && new BigDecimal(mPhonePayMoney.getText().toString().trim()).compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.show("支付金额应大于0");
            return;
        }
        if (mPhonePayMoney.getHint() != null && !TextUtils.isEmpty(mPhonePayMoney.getHint().toString().trim())
                && new BigDecimal(mPhonePayMoney.getHint().toString().trim()).compareTo(BigDecimal.ZERO) <= 0) {
            ToastUtils.show("支付金额应大于0");
            return;
        }
        // The phone is validated only while the field is enabled, which updatePhoneCard does only
        // when no phone is bound.
        if (mPhonePhone.isEnabled()) {
            if (TextUtils.isEmpty(mPhonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(mPhonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }
        // Each special channel gets its own pre-step or endpoint, and every other method falls
        // through to the generic SMS send.
        if ("online".equals(payType) && "shanghai".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            sendShangHaiCode();
        } else if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            checkMoneyAndSend();
        } else if ("online".equals(payType) && "deposit_balance".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
            checkMoneyBeforeSendDepositCode();
        } else {
            sendCode(false);
        }
    }

    private void sendShangHaiCode() {
        Map<String, String> map = new HashMap<>(3);
        // The typed phone is used only in the order branch, as the fallback when the row has no
        // bound phone.
        String phone = mPhonePhone.getText().toString().trim();
        String url;
        if (isDepositMode) {
            map.put("deposit_id", depositId);
            map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            url = "https://api.shop.example/api/app/v4/auctionDeposit/shanghaiSendCode";
            // 竞拍保证金支付上海通道
            OkUtil.postHeaderRequest(url, this, map, new DialogCallback<BaseMessageBean>(this) {
                @Override
                public void onError(Response<BaseMessageBean> response) {
                    try {
                        // A 403 goes to the base handler. 4001 opens a titled dialog with the
                        // server message, and other codes show the message in a plain dialog.
                        // Empty messages are ignored, and a failed cast falls into the catch,
                        // which also calls the base handler.
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            super.onError(response);
                        } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(CashierDeskActivity.this)
                                    .builder()
                                    .setOkButton("确定")
                                    .setTitle("影像材料上传超时提醒")
                                    .setMsg(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } else {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            showMessageDialog(CashierDeskActivity.this, ((MyException) response.getException()).getErrorBean().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<BaseMessageBean> response) {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    // Starts the resend countdown on the send-code view, so it is only reached
                    // once the server accepted the request.
                    SmsTimeUtils1.check(1, false);
                    SmsTimeUtils1.startCountdown(mPhoneGetCode);
                }
            });
        } else {
            map.put("order_id", orderId);
            map.put("token", token);
            // Uses the same typed-or-hint amount rule as sendPay. The amount the code was sent for
            // and the amount later paid are read the same way.
            map.put("pay_amount", (1 == cashierDesk.getIs_ziying() ? mPhonePayMoney.getText().toString() : mPhonePayMoney.getHint().toString()).trim());
            map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            map.put("mobile_phone", TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone()) ? phone : onlineAdapter.getData().get(selectedIndex).getMobile_phone());
            map.put("type", "8");
            url = "https://api.shop.example/api/app/v3/order/paymentMethod/shanghai/sendCode";
            // 商城支付上海通道
            OkUtil.postHeaderRequest(url, this, map, new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(this) {
                @Override
                public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                    try {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            super.onError(response);
                        } else if (4001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            new AlertDialogBuilder(CashierDeskActivity.this)
                                    .builder()
                                    .setOkButton("确定")
                                    .setTitle("影像材料上传超时提醒")
                                    .setMsg(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } else {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            showMessageDialog(CashierDeskActivity.this, ((MyException) response.getException()).getErrorBean().getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        super.onError(response);
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                    // The token must be stored before payment, because the order branch of the
                    // shanghai path in sendPay sends it back with the code.
                    token = response.body().getData().getToken();
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    SmsTimeUtils1.check(1, false);
                    SmsTimeUtils1.startCountdown(mPhoneGetCode);
                }
            });
        }
    }

    /**
     * 支付前校验余额是否足够
     */
    private void checkMoneyAndSend() {
        // Asks the server whether the amount can be paid before sending the SMS. Only a 200 reply
        // goes on to sendCode.
        Map<String, String> map = new HashMap<>(2);
        String url;
        if (isDepositMode) {
            map.put("deposit_id", depositId);
            url = "https://api.shop.example/api/app/v4/auctionDeposit/checkMoney";
        } else {
            map.put("order_id", orderId);
            url = "https://api.shop.example/api/app/v3/order/paymentMethod/pingan/checkMoney";
        }
        map.put("pay_amount", (1 == cashierDesk.getIs_ziying() ? mPhonePayMoney.getText().toString() : mPhonePayMoney.getHint().toString()).trim());
        com.evdania.ddshop.di.OkUtil.postHeaderRequest(url, this, map, new com.evdania.ddshop.di.DialogCallback<JSONObject>(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    if (200 == code) {
                        // 可以进行下一步
                        sendCode(false);
                    } else if (403 == code) {
                        // A 403 is broadcast on the "outLogin" channel, and the code is not sent.
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        showMessageDialog(CashierDeskActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does the same pre-check for the deposit_balance channel. A 200 reply calls sendCode(true),
     * which switches to the deposit send endpoint and later offers the voice option.
     */
    private void checkMoneyBeforeSendDepositCode() {
        Map<String,String> map1 = new HashMap<>(2);
        String url = "https://api.shop.example/api/app/v4/auctionDeposit/depositBalanceCheckMoney";
        map1.put("deposit_id",depositId);
        map1.put("pay_code",onlineAdapter.getData().get(selectedIndex).getPay_code());
        OkUtil.postHeaderRequest(url, this, map1, new DialogCallback<JSONObject>(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    if (200 == code) {
                        sendCode(true);
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        showMessageDialog(CashierDeskActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deposit mode always puts the deposit in the hint. Orders put the payable in the text when
     * self-run and in the hint otherwise, which is the split that every "typed or hint" amount
     * read relies on.
     */
    public final void fillPayAmount() {
        if (isDepositMode) {
            mPhonePayMoney.setHint(cashierDesk.getDeposit());
        } else {
            if (1 == cashierDesk.getIs_ziying()) {
                mPhonePayMoney.setText(cashierDesk.getPayable());
            } else {
                mPhonePayMoney.setHint(cashierDesk.getPayable());
            }
        }
    }

    public final void updatePayAmount(Double useMoney) {
        try {
            // Example: useMoney 50.0 and payable "80". If compareDouble(50.0, 80.0) returns 2, a
            // self-run order gets "50.0" in the text via String.valueOf, and any other order keeps
            // the payable hint. An empty payable or any other result restores the defaults.
            if (!TextUtils.isEmpty(cashierDesk.getPayable()) && 2 == CommonUtils.compareDouble(useMoney, Double.parseDouble(cashierDesk.getPayable()))) {
                if (1 == cashierDesk.getIs_ziying()) {
                    mPhonePayMoney.setText(String.valueOf(useMoney));
                } else {
                    mPhonePayMoney.setHint(cashierDesk.getPayable());
                }
            } else {
                fillPayAmount();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            fillPayAmount();
        }
    }

    public final void updatePhoneCard() {
        // WeChat hides the card. Other online methods show their phone_msg, and a bound phone is
        // shown as the hint without enabling the field here. The balance path enables the amount
        // field only for self-run orders, and its message depends on whether a pay phone is bound. The pay button
        // becomes usable in every case.
        if ("online".equals(payType)) {
            if ("wechat".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                mCardPhone.setVisibility(View.GONE);
            } else {
                mCardPhone.setVisibility(View.VISIBLE);
                if (1 == cashierDesk.getIs_ziying()) {
                    mPhonePayMoney.setEnabled(true);
                    stl_phone_money.setSolid(Color.parseColor("#ffffff"));
                }
                ll_phone_verify_msg.setVisibility(View.VISIBLE);
                tvPhoneVerifyMsg.setText("*" + onlineAdapter.getData().get(selectedIndex).getPhone_msg());
                // 未绑定手机号时需要自己填
                if (TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone())) {
                    mPhonePhone.setEnabled(true);
                    stl_phone_number.setSolid(Color.parseColor("#ffffff"));
                } else {
                    mPhonePhone.setEnabled(false);
                    mPhonePhone.setHint(onlineAdapter.getData().get(selectedIndex).getMobile_phone());
                }
            }
        } else {
            if (1 == cashierDesk.getIs_ziying()) {
                mPhonePayMoney.setEnabled(true);
                stl_phone_money.setSolid(Color.parseColor("#ffffff"));
            }
            ll_phone_verify_msg.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(cashierDesk.getMobile_phone())) {
                mPhonePhone.setEnabled(true);
                stl_phone_number.setSolid(Color.parseColor("#ffffff"));
                tvPhoneVerifyMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将作为您在商城的支付手机使用");
            } else {
                mPhonePhone.setEnabled(false);
                tvPhoneVerifyMsg.setText("*此手机为您在商城绑定的支付手机号");
            }
            mCardPhone.setVisibility(View.VISIBLE);
            if (1 == cashierDesk.getIs_ziying()) {
                mPhonePayMoney.setEnabled(true);
                stl_phone_money.setSolid(Color.parseColor("#ffffff"));
            }
            // When no phone is bound, the hint is cleared so a number left by an earlier online
            // selection does not stay shown.
            mPhonePhone.setHint(TextUtils.isEmpty(cashierDesk.getMobile_phone()) ? "" : cashierDesk.getMobile_phone());
        }
        mBtnPay.setClickable(true);
        mBtnPay.setBackgroundResource(R.drawable.btn_normal_40dp);
    }

    /**
     * 跳转支付成功页
     *
     * @param needDelay 是否延迟查询
     */
    public final void goPaySuccess(boolean needDelay) {
        // Posts an empty value on the "704" channel before opening the success screen.
        LiveEventBus.get("704").post("");
        // Both IDs are passed whatever the mode, so the one that was never set arrives as null.
        startActivity(new Intent(this, CashierPaySuccessActivity.class).putExtra("needDelay", needDelay).putExtra("order_id", orderId).putExtra("deposit_id", depositId));
        finish();
    }

    /**
     * Registered on the verification overlay, where its empty body absorbs the tap.
     */
    public static void consumeClick(View view) {
        // 拦截点击，不让其传到下层视图
    }

    /**
     * 发送验证码
     */
    public final void sendCode(boolean isDepositCode) {
        sendCode(isDepositCode, "");
    }

    /**
     * 发送验证码(voice：语音方式)
     */
    public final void sendCode(boolean isDepositCode, String voiceChannel) {
        // The generic send endpoint is the default. The online path switches to the deposit
        // endpoint only when isDepositCode is set and adds a channel only when voiceChannel is
        // non-empty, while the balance path ignores both arguments.
        Map<String, String> map = new HashMap<>(3);
        String phone = mPhonePhone.getText().toString().trim();
        String url = "https://api.shop.example/api/app/v3/phone/send";
        if ("online".equals(payType)) {
            if (isDepositCode) {
                map.put("deposit_id", depositId);
                url = "https://api.shop.example/api/app/v4/auctionDeposit/depositBalanceSendCode";
            }
            if (!TextUtils.isEmpty(voiceChannel)) {
                map.put("channel", voiceChannel);
            }
            map.put("pay_code", onlineAdapter.getData().get(selectedIndex).getPay_code());
            // The row's bound phone is preferred, and the typed number is used only when the row
            // has none.
            map.put("mobile_phone", !TextUtils.isEmpty(onlineAdapter.getData().get(selectedIndex).getMobile_phone()) ? onlineAdapter.getData().get(selectedIndex).getMobile_phone() : phone);
        } else {
            map.put("pay_code", balanceAdapter.getData().get(selectedIndex).getPay_code());
            map.put("mobile_phone", !TextUtils.isEmpty(cashierDesk.getMobile_phone()) ? cashierDesk.getMobile_phone() : phone);
        }
        map.put("type", "8");
        com.evdania.ddshop.di.OkUtil.postHeaderRequest(url, this, map, new com.evdania.ddshop.di.DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // A 403 goes to the base handler. Other errors show their non-empty message as
                    // a dialog title, and empty messages are dropped.
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        super.onError(response);
                    } else {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(CashierDeskActivity.this)
                                .builder()
                                .setOkButton("确定")
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so codeSent becomes true, and the voice entry
                // may appear for deposit codes even when the send failed.
                codeSent = true;
                if (isDepositCode) {
                    showVoiceCodeEntry();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // A voice send gets its own toast and starts no countdown. Only SMS sends lock the
                // send-code view.
                if (!TextUtils.isEmpty(voiceChannel)) {
                    ToastUtils.show("验证码发送成功，请注意接收电话");
                } else {
                    ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                    if ("online".equals(payType) && "ping_an".equals(onlineAdapter.getData().get(selectedIndex).getPay_code())) {
                        // ping_an uses the overloads that take an extra argument of 1; every other
                        // channel uses the two-argument defaults.
                        SmsTimeUtils1.check(1, false, 1);
                        SmsTimeUtils1.startCountdown(mPhoneGetCode, 1);
                    } else {
                        SmsTimeUtils1.check(1, false);
                        SmsTimeUtils1.startCountdown(mPhoneGetCode);
                    }
                }
            }
        });
    }

    /**
     * 显示语音验证码按钮
     */
    public final void showVoiceCodeEntry() {
        try {
            // The voice option appears only after a send attempt and when the "voice_notification"
            // preference reads "1". Any exception, such as a null preference value, hides it.
            if (codeSent && "1".equals(PreferencesManger.getValue("voice_notification", "").toString())) {
                tv_get_voice_code.setVisibility(View.VISIBLE);
                tv_get_voice_code.setText(new SpanTextBuilder()
                        .append("收不到短信？试试")
                        .appendColor("语音验证码", CommonUtils.getMainColor())
                        .build());
                tv_get_voice_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-sends through the deposit endpoint with the "voice" channel, since
                        // this entry is only set up after a deposit code send.
                        sendCode(true, "voice");
                    }
                });
            } else {
                tv_get_voice_code.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            tv_get_voice_code.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        btnDeposit();
    }

    public final void checkBalance() {
        Map<String,String> map = new HashMap<>();
        // Sends the deposit in deposit mode and the payable otherwise, the same amounts shown in
        // the header.
        map.put("payable",isDepositMode ? cashierDesk.getDeposit() : cashierDesk.getPayable());
        com.evdania.ddshop.di.OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/paymentMethod/pingan/checkBalance", this, map, new com.evdania.ddshop.di.DialogCallback<JSONObject>(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    // A 200 reply continues the normal pay step. 403 broadcasts "outLogin", 4005
                    // opens a dialog built from the reply's data title and content, and any other
                    // code shows its non-empty message.
                    if (200 == code) {
                        // 可以进行下一步
                        onNextClick();
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else if (4005 == code) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String title = data.getString("title");
                        String content = data.getString("content");
                        // Arguments in order: a "1"/"0" deposit flag, the title and content from
                        // the reply, is_ziying as a string, the selected row's bound phone, and
                        // the amount that was checked.
                        PingAnSameNameDialog.newInstance(isDepositMode?"1":"0",title, content, cashierDesk.getIs_ziying() + "", onlineAdapter.getData().get(selectedIndex).getMobile_phone(),isDepositMode?cashierDesk.getDeposit() :cashierDesk.getPayable())
                                .showDialog(getSupportFragmentManager());
                    } else {
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        showMessageDialog(CashierDeskActivity.this, message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the recharge request (999) reloads the payment options, and the result code is
        // ignored.
        if (999 == requestCode) {
            loadData();
        }
    }


    @Override
    public void onBackPressed() {
        // An open verification overlay is closed first. Only with no overlay does back ask whether
        // to leave the cashier.
        if (rl_phone_verify.getVisibility() == View.VISIBLE) {
            rl_phone_verify.setVisibility(View.GONE);
        } else {
            btnDeposit();
        }
    }

    private void btnDeposit() {
        // Only the leave button does anything beyond closing the dialog, by calling exitCashier.
        new AlertDialogBuilder(this)
                .builder()
                .setNegativeButton("继续支付")
                .setPositiveButton("确认离开", v -> exitCashier())
                .setMsg("确认要离开收银台吗？")
                .setCancelable(true)
                .show();
    }

    public final void exitCashier() {
        // Result code 200 is set whether or not the order list is opened afterwards.
        setResult(200);
        // The order list, opened with type "0", is shown only when the caller passed backActivity
        // "MyOrderActivity". In all cases this screen finishes.
        if (getIntent() != null && getIntent().hasExtra("backActivity") &&
                "MyOrderActivity".equals(getIntent().getStringExtra("backActivity"))) {
            Intent intent = new Intent(CashierDeskActivity.this, MyOrderActivity.class);
            intent.putExtra("type", "0");
            startActivity(intent);
        }
        finish();
    }
}
