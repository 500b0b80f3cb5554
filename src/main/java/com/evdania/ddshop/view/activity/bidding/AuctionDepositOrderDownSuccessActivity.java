/*
 * Shows the order-submitted screen after an auction deposit order. initView reads the extras and
 * sets result code 200 for the caller. When a serialized AuctionDepositOrderDoneSuccessBean
 * arrives under "data", it switches to the normal-order layout, and if the bean carries seller
 * bank info it fills in the company account the deposit is paid into. The copy row puts the shown
 * account lines on the clipboard, and the bottom button finishes the activity.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionDepositOrderDoneSuccessBean;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

/**
 * 订单-提交成功页
 *
 */
public class AuctionDepositOrderDownSuccessActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_recommend_layout)
    LinearLayout llRecommendLayout;
    @BindView(R.id.ll_order_desc)
    LinearLayout llOrderDesc;
    @BindView(R.id.ll_order_normal)
    LinearLayout llOrderNormal;
    @BindView(R.id.ll_order_shiyong)
    LinearLayout llOrderShiyong;
    @BindView(R.id.rl_copy_bank_account)
    View rlCopyBankAccount;


    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;


    @BindView(R.id.tv_message)
    TextView tv_message;


    @BindView(R.id.ll_seller_bank_info)
    LinearLayout llSellerBankInfo;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_seller_com)
    TextView tvSellerCom;
    @BindView(R.id.tv_open_bank_branch_no)
    TextView tv_open_bank_branch_no;
    @BindView(R.id.tv_open_bank)
    TextView tvOpenBank;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_seller_bank_tips)
    ShapeTextView tv_seller_bank_tips;
    @BindView(R.id.ll_parent)
    FrameLayout ll_parent;
    @BindView(R.id.iv_order_pic)
    ImageView iv_order_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Null when the intent has no "data" extra; then only the recommend block is hidden and the
     * other blocks keep their layout defaults.
     */
    public AuctionDepositOrderDoneSuccessBean orderBean;
    public String depositId;
    public String remindId;
    public String seckillId;


    @Override
    public int getContentLayout() {
        return R.layout.auction_deposit_order_down_success_layout;
    }

    @Override
    public String getPageTitle() {
        return "订单提交成功";
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        depositId = getIntent().getStringExtra("deposit_id");
        remindId = getIntent().getStringExtra("remind_id");
        // Turns a missing or empty seckill_id into "", so seckillId is never null.
        seckillId = TextUtils.isEmpty(getIntent().getStringExtra("seckill_id")) ? "" : getIntent().getStringExtra("seckill_id");

        // Set before anything else, so the caller receives result code 200 however the screen is
        // closed.
        setResult(200);
        orderBean = (AuctionDepositOrderDoneSuccessBean) getIntent().getSerializableExtra("data");
        ll_parent.setBackgroundColor(Color.parseColor("#ffffff"));

        if (orderBean != null) {
            tvBackHome.setVisibility(View.GONE);
            llOrderShiyong.setVisibility(View.GONE);
            llOrderNormal.setVisibility(View.VISIBLE);
            llOrderDesc.setVisibility(View.GONE);
            iv_order_pic.setImageResource(R.drawable.icon_goods_order_success);
            llRecommendLayout.setVisibility(View.GONE);

            // Hidden first and made visible again only by showBankInfo, so the bank block appears
            // only when the bean has seller bank info.
            llSellerBankInfo.setVisibility(View.GONE);
            if (orderBean.getSeller_bank_info() != null) {
                showBankInfo(orderBean.getSeller_bank_info());
            }

        } else {
            llRecommendLayout.setVisibility(View.GONE);
        }

        tvMyOrder.setText("返回竞拍专场");
        tv_message.setVisibility(View.GONE);

        tvMyOrder.setOnClickListener(this::goBack);
    }

    /**
     * 竞拍，公司收款账户
     */
    public final void showBankInfo(AuctionDepositOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfo) {
        // The contact in the tip falls back to "客服" when no service_phone preference is stored.
        tv_seller_bank_tips.setText(String.format("您选择公司转账方式缴纳保证金，请通过网银汇款至下述账户，到款后2个工作日内核实，部分银行处理慢会延期，请耐心等待。如果转账有问题，请联系%s。", PreferencesManger.getValue("service_phone", "客服")));
        tvBankAccount.setText(String.format("收款账号: %s", sellerBankInfo.getBank_account()));
        tvSellerCom.setText(String.format("收款户名: %s", sellerBankInfo.getSeller_com()));
        tvOpenBank.setText(String.format("开户支行: %s", sellerBankInfo.getOpen_bank()));
        tv_open_bank_branch_no.setText(String.format("开户支行行号: %s", sellerBankInfo.getBranch_no()));

        // The note line shows its label in dark grey and the bank comment in red, both at size 14.
        SpanTextBuilder spanTextBuilderTwo = new SpanTextBuilder();
        spanTextBuilderTwo.appendColorSize("备注信息:", Color.parseColor("#333333"), 14)
                .appendColorSize(sellerBankInfo.getComment(), Color.parseColor("#f71111"), 14);
        tvNote.setText(spanTextBuilderTwo.getBuilder());
        llSellerBankInfo.setVisibility(View.VISIBLE);
        // The listener captures this sellerBankInfo, so a later copy checks branch_no on the same
        // object the texts were built from.
        rlCopyBankAccount.setOnClickListener(v -> copyBankInfo(sellerBankInfo, v));

    }

    /**
     * Copies the texts currently shown in the views, labels included, joined by CRLF. The
     * branch-number line is added only when branch_no is non-empty. For example, with branch_no
     * empty the clipboard holds four lines: account, account name, branch, note. toString drops
     * tvNote's spans, leaving plain "备注信息:" followed by the comment.
     */
    private void copyBankInfo(AuctionDepositOrderDoneSuccessBean.SellerBankInfoBean sellerBankInfo, View view) {
        ClipboardManager cm = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("text",
                tvBankAccount.getText().toString() + "\r\n" +
                        tvSellerCom.getText().toString() + "\r\n" +
                        tvOpenBank.getText().toString() + "\r\n" +
                        (TextUtils.isEmpty(sellerBankInfo.getBranch_no()) ? "" : tv_open_bank_branch_no.getText().toString() + "\r\n") +
                        tvNote.getText().toString());
        //将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);

        ToastUtils.show("复制成功");
    }

    private void goBack(View view) {
        // Returns to the caller with the result code 200 set in initView.
        finish();
    }


}
