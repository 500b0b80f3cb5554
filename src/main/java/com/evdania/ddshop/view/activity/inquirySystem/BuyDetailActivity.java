/*
 * Shows the details of one purchase inquiry. initViews reads the "id" extra into inquiryId, hides
 * the content and calls loadDetail. loadDetail fetches the detail and, when data comes back,
 * passes it to showDetails and reveals the content. showDetails flattens the response into section
 * headings and grouped label/value rows for InquiryCustomAdapter, then sets the bottom status
 * button from the status code. The share-quote button and the quote button reuse the same
 * inquiryId, for the share request and for SubmitQuoteActivity respectively.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.RFQGoodsShareBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityBuyDetailBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareDialogRFQ;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryCustomAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;

/**
 * 采购详情
 */
public class BuyDetailActivity extends BaseBindingActivity {

    /**
     * Assigned from dataBinding at the start of initViews; every view access below depends on that
     * cast having run first.
     */
    public ActivityBuyDetailBinding binding;

    /**
     * Set once in initViews from the "id" intent extra and read by the detail request, the share
     * request and the quote navigation.
     */
    public String inquiryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_detail;
    }

    @Override
    public void initViews() {
        binding = (ActivityBuyDetailBinding) dataBinding;
        // Kept hidden until loadDetail gets non-null data, so a failed or empty response leaves
        // only the header bar visible.
        binding.contentLayout.setVisibility(View.GONE);

        inquiryId = getIntentParam("id");

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        binding.backImage.setOnClickListener(this::onBackClick);//返回
        binding.titleMenuIcon.setOnClickListener(this::onShareClick);//分享
        loadDetail();

        binding.shareQuoteButton.setOnClickListener(this::onShareInfoClick);//分享报价
    }

    public final void loadDetail() {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", inquiryId);

        // The dialog shown here is dismissed in onFinish, which the callback runs after both
        // success and error.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/list/detail", BuyDetailActivity.this, params, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                // If either the body or its data is null, nothing is rendered and the content
                // stays hidden.
                if (response.body() != null && response.body().getData() != null) {
                    showDetails(response.body().getData());
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public final void loadShareInfo(String id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/shareInfo", BuyDetailActivity.this, params, new DialogCallback<ResponseBean<RFQGoodsShareBean>>() {


            @Override
            public void onError(Response<ResponseBean<RFQGoodsShareBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                CommonUtils.cancelLoadingDialog();
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RFQGoodsShareBean>> response) {
                RFQGoodsShareBean bean = response.body().getData();
                // The share dialog opens only when the share bean has at least one goods entry;
                // otherwise the tap has no visible result.
                if (bean != null && bean.getGoods() != null && bean.getGoods().size() > 0) {
                    ShareDialogRFQ.newInstance(bean).show(getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Builds infoBeanList in display order: a "商品明细" heading, then one container entry per goods
     * item, then a "供应商要求" heading and one container entry for the supplier requirements. Headings
     * use the (title, 2) constructor, and each container holds its rows in setItemList.
     */
    public final void showDetails(InquiryBuyDetails details) {

        binding.titleText.setText(details.getTitle());

        // The creation time is shown with the suffix "发布" appended, for example "2020-01-01
        // 10:00发布" when created_at is "2020-01-01 10:00".
        binding.timeText.setText(details.getCreated_at() + "发布");
        // An empty company name becomes a placeholder meaning it is visible once the quoting party
        // wins the bid; the empty contact name and phone below show "报价后可见".
        binding.comNameText.setText(TextUtils.isEmpty(details.getCom_name()) ? "需报价方中标后可见" : details.getCom_name());
        binding.linkNameText.setText(TextUtils.isEmpty(details.getLink_name()) ? "报价后可见" : details.getLink_name());
        binding.linkPhoneText.setText(TextUtils.isEmpty(details.getLink_phone()) ? "报价后可见" : details.getLink_phone());

        // These two colours are passed as the last two constructor arguments of every row entry
        // built below.
        int color = Color.parseColor("#333333");
        int color2 = Color.parseColor("#666666");
        List<InquiryNoticeDialogInfoBean> infoBeanList = new ArrayList<>();

        // With a null or empty goods list the goods heading is skipped, and the list starts
        // directly with the supplier section.
        if (details.getGoods() != null && details.getGoods().size() > 0) {
            infoBeanList.add(new InquiryNoticeDialogInfoBean("商品明细", 2));
            for (InquiryGoodsParams goods : details.getGoods()) {
                List<InquiryNoticeDialogInfoBean> infoBeans = new ArrayList<>();
                // One container entry per goods item; its rows are collected in infoBeans and
                // attached through setItemList before the container is added.
                InquiryNoticeDialogInfoBean dialogInfoBean = new InquiryNoticeDialogInfoBean();
                infoBeans.add(new InquiryNoticeDialogInfoBean("商品类别", goods.getCat_name(),
                        color, color2));
                infoBeans.add(new InquiryNoticeDialogInfoBean("商品名称", goods.getGoods_name(),
                        color, color2));
                if (!TextUtils.isEmpty(goods.getBrand_name())) {
                    // The label is padded with HTML character references (&#8195; em space,
                    // &#8194; en space). This lets two- and three-character labels take up the
                    // width of the four-character ones.
                    infoBeans.add(new InquiryNoticeDialogInfoBean("品&#8195;&#8195;牌", goods.getBrand_name(),
                            color, color2));
                }
                if (!TextUtils.isEmpty(goods.getGoods_sn())) {
                    infoBeans.add(new InquiryNoticeDialogInfoBean("规格型号", goods.getGoods_sn(),
                            color, color2));
                }
                if (!TextUtils.isEmpty(goods.getSku())) {
                    infoBeans.add(new InquiryNoticeDialogInfoBean("包装规格", goods.getSku(),
                            color, color2));
                }
                // Always added: the quantity and unit are joined by a space, for example 5 and "吨"
                // give "5 吨".
                infoBeans.add(new InquiryNoticeDialogInfoBean("采购数量", goods.getNumber() + " " + goods.getUnit(),
                        color, color2));

                // can_num comes from the whole inquiry, not from the goods item, so the same value
                // repeats in every goods block. The unit is appended only when it is non-empty,
                // for example "100" with unit "吨" gives "100 吨".
                if (!TextUtils.isEmpty(details.getCan_num())) {
                    infoBeans.add(new InquiryNoticeDialogInfoBean("可报价数量",
                            details.getCan_num() + (TextUtils.isEmpty(goods.getUnit()) ? "" : " " + goods.getUnit()),
                            color, color2));
                }
                // The deposit is also inquiry-level and repeats per goods block; its label is
                // padded with en spaces (&#8194;) between characters.
                if (!TextUtils.isEmpty(details.getDeposit())) {
                    infoBeans.add(new InquiryNoticeDialogInfoBean("保&#8194;证&#8194;金", details.getDeposit(),
                            color, color2));
                }
                // The description row is added even when getDesc is empty, unlike the optional
                // rows above it.
                infoBeans.add(new InquiryNoticeDialogInfoBean("描&#8195;&#8195;述", goods.getDesc(),
                        color, color2));
                dialogInfoBean.setItemList(infoBeans);

                infoBeanList.add(dialogInfoBean);
            }
        }

        // The supplier section is always added, even when there are no goods.
        infoBeanList.add(new InquiryNoticeDialogInfoBean("供应商要求", 2));
        List<InquiryNoticeDialogInfoBean> infoBeans = new ArrayList<>();
        InquiryNoticeDialogInfoBean dialogInfoBean = new InquiryNoticeDialogInfoBean();
        infoBeans.add(new InquiryNoticeDialogInfoBean("供应商资质", details.getSupplier_desc(),
                color, color2));
        if (!TextUtils.isEmpty(details.getDelivery_time())) {
            infoBeans.add(new InquiryNoticeDialogInfoBean("交货时间", details.getDelivery_time(),
                    color, color2));
        }
        infoBeans.add(new InquiryNoticeDialogInfoBean("收货地址", details.getMerge_address(),
                color, color2));
        infoBeans.add(new InquiryNoticeDialogInfoBean("报价截止时间", details.getQuote_end_time_format(),
                color, color2));
        // Only pay_type "1" (先款后货) and "2" (先货后款) produce a row; any other non-empty value adds
        // nothing.
        if (!TextUtils.isEmpty(details.getPay_type())) {
            if ("1".equals(details.getPay_type())) {
                infoBeans.add(new InquiryNoticeDialogInfoBean("付款方式", "先款后货",
                        color, color2));
            } else if ("2".equals(details.getPay_type())) {
                infoBeans.add(new InquiryNoticeDialogInfoBean("付款方式", "先货后款",
                        color, color2));
            }
        }
        if (!TextUtils.isEmpty(details.getInvoicing())) {
            infoBeans.add(new InquiryNoticeDialogInfoBean("开票税率", details.getInvoicing(),
                    color, color2));
        }
        // The quality index is read from the first goods item only, so values on later goods items
        // are not shown.
        if (details.getGoods() != null && details.getGoods().size() > 0 && !TextUtils.isEmpty(details.getGoods().get(0).getQuality_index())) {
            infoBeans.add(new InquiryNoticeDialogInfoBean("质量监控", details.getGoods().get(0).getQuality_index(),
                    color, color2));
        }
        // Only ask_type "1" (整单报价) and "2" (非整单报价) add a row; any other value is ignored.
        if (!TextUtils.isEmpty(details.getAsk_type())) {
            if ("1".equals(details.getAsk_type())) {
                infoBeans.add(new InquiryNoticeDialogInfoBean("报价要求", "整单报价",
                        color, color2));
            } else if ("2".equals(details.getAsk_type())) {
                infoBeans.add(new InquiryNoticeDialogInfoBean("报价要求", "非整单报价",
                        color, color2));
            }
        }
        if (!TextUtils.isEmpty(details.getDesc())) {
            infoBeans.add(new InquiryNoticeDialogInfoBean("补充说明", details.getDesc(),
                    color, color2));
        }
        dialogInfoBean.setItemList(infoBeans);

        infoBeanList.add(dialogInfoBean);


        // A new layout manager and adapter are installed on each call, replacing whatever list was
        // shown before.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        InquiryCustomAdapter infoAdapter = new InquiryCustomAdapter(infoBeanList);
        binding.recyclerView.setAdapter(infoAdapter);

        // 0报价 1成交 2关闭 3截止
        if (TextUtils.isEmpty(details.getStatus())) {
            // With no status the button is hidden and the method ends here; the list above is
            // already bound.
            binding.statusButton.setVisibility(View.GONE);
            return;
        }
        binding.statusButton.setVisibility(View.VISIBLE);
        // The button starts disabled, and only status "0" re-enables it and attaches the quote
        // listener. Statuses 1, 2 and 3 only restyle it, and an unknown code leaves it visible and
        // disabled with its layout defaults.
        binding.statusButton.setEnabled(false);
        switch (details.getStatus()) {
            case "0":
                binding.statusButton.setText("立即报价");
                binding.statusButton.setMGradientStartColor(Color.parseColor("#f71111"));
                binding.statusButton.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                binding.statusButton.setTextColor(Color.WHITE);
                binding.statusButton.setEnabled(true);
                binding.statusButton.setOnClickListener(this::onQuoteClick);
                break;
            case "3":
                binding.statusButton.setText("此求购已截止");
                binding.statusButton.setMGradientStartColor(Color.parseColor("#FFFBF1"));
                binding.statusButton.setMGradientEndColor(Color.parseColor("#FFFBF1"));
                binding.statusButton.setTextColor(Color.parseColor("#FF9518"));
                break;
            case "2":
                binding.statusButton.setText("此求购已关闭");
                binding.statusButton.setMGradientStartColor(Color.parseColor("#C6C6C6"));
                binding.statusButton.setMGradientEndColor(Color.parseColor("#E0E0E0"));
                binding.statusButton.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "1":
                binding.statusButton.setText("此求购已完成");
                binding.statusButton.setMGradientStartColor(Color.parseColor("#FFF6F6"));
                binding.statusButton.setMGradientEndColor(Color.parseColor("#FFF6F6"));
                binding.statusButton.setTextColor(Color.parseColor("#f71111"));
                break;
        }

    }


    private void onBackClick(View v) {
        finish();
    }

    private void onShareClick(View v) {
        // The menu popup is anchored to the title menu icon.
        new TitleMenuPopup(BuyDetailActivity.this).show(binding.titleMenuIcon);
    }

    private void onQuoteClick(View v) {
        // The quote screen receives the inquiry id under "inquiry_price_id"; finish() then removes
        // this screen, so leaving the quote screen does not return here.
        startActivity(new Intent(BuyDetailActivity.this, SubmitQuoteActivity.class)
                .putExtra("inquiry_price_id", inquiryId));
        finish();
    }

    private void onShareInfoClick(View v) {
        // Uses the same inquiryId that loadDetail used, so the share content matches the inquiry
        // on screen.
        loadShareInfo(inquiryId);
    }

}
