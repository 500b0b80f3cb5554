/*
 * Loads and shows the details of one quote. On startup the screen reads the "id" intent extra,
 * hides the notice button, wires the click listeners and requests the detail data from the server
 * behind a loading dialog. A successful response is kept in quoteDetails and rendered by
 * showQuoteInfo. That method fills the quote goods list, with a placeholder row first, along with
 * the delivery mode, end time, total and notice button. It then hands off to showInquiryInfo,
 * which builds nested row lists for an InquiryCustomAdapter. Tapping the visible notice button
 * takes the stored quote id, fetches notification info and shows it in a dialog that cannot be
 * cancelled.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.inqiruy.QuoteNotifyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityQuoteDetailsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.QuoteNoticeInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryCustomAdapter;
import com.evdania.ddshop.view.adapter.inquirySystem.QuoteDetailGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;

/**
 * 报价详情
 */
public class QuoteDetailsActivity extends BaseBindingActivity {
    /**
     * Id read from the "id" intent extra in initViews and sent unchanged as the "id" query
     * parameter by loadDetails, so it must be assigned before loadDetails runs.
     */
    public String quoteId;
    /**
     * Last successfully loaded detail bean; it stays null until showQuoteInfo runs, and
     * onNotifyClick reads the quote id from it.
     */
    public QuoteDetailsBean quoteDetails;
    /**
     * Rebuilt on each showQuoteInfo call over the quote goods list after the placeholder has been
     * inserted at its head.
     */
    public QuoteDetailGoodsAdapter goodsAdapter;

    /**
     * Typed view of the base class binding; every other method reaches its views through this
     * field, so it is assigned before anything else in initViews.
     */
    public ActivityQuoteDetailsBinding quoteDetailsBinding;

    @Override
    public void initViews() {
        quoteDetailsBinding = (ActivityQuoteDetailsBinding) binding;

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        // Whatever getIntentParam returns here, including an empty value, is sent as the request
        // parameter without any check.
        quoteId = getIntentParam("id");

        // Hidden until a loaded quote with status "1" or "2" shows it, so the notice cannot be
        // tapped before data has arrived.
        quoteDetailsBinding.stvNotice.setVisibility(View.GONE);
        // Listeners are attached before the request starts, and onNotifyClick guards against the
        // data not being loaded yet.
        initListener();
        loadDetails();
    }


    public final void initListener() {
        quoteDetailsBinding.ivBack.setOnClickListener(this::onBackClick);
        quoteDetailsBinding.ivMore.setOnClickListener(this::onContactClick);
        quoteDetailsBinding.stvNotice.setOnClickListener(this::onNotifyClick);
    }

    /**
     * 请求详情数据
     */
    public final void loadDetails() {
        // The detail request carries a single parameter, the quote id.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", quoteId);
        // The loading dialog opens before the request is sent and is closed only in onFinish.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/quote/detail", this, maps
                , new JsonCallback<ResponseBean<QuoteDetailsBean>>() {
                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after both success and error, so the loading dialog
                        // is dismissed whatever the outcome.
                        super.onFinish();
                        CommonUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<QuoteDetailsBean>> response) {

                        // A response with no body or no data leaves the screen and quoteDetails
                        // unchanged, so nothing is shown and no error is reported.
                        if (response.body() != null && response.body().getData() != null) {
                            showQuoteInfo(response.body().getData());
                        }
                    }
                });
    }

    /**
     * 请求报价通知信息并弹窗展示
     */
    public final void loadNotify(String id) {
        // Unlike loadDetails, this request shows no loading dialog.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/quote/show/notify", this, maps
                , new JsonCallback<ResponseBean<QuoteNotifyBean>>() {


                    // Overriding onError with an empty body means a failed notify request shows
                    // nothing to the user.
                    @Override
                    public void onError(Response<ResponseBean<QuoteNotifyBean>> response) {

                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<QuoteNotifyBean>> response) {
                        if (response.body().getData() != null) {
                            // Dialog width is the screen width minus 40dp converted to pixels; for
                            // example, a 1080px wide screen at density 3 gives 1080 - 120 = 960px.
                            new QuoteNoticeInfoDialog.Builder().setFullScreen(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40.0F))
                                    .setCancelable(false).setNotifyBean(response.body().getData()).build().show(getSupportFragmentManager());
                        }
                    }
                });
    }

    private void onBackClick(View view) {
        // The back icon simply closes this screen.
        finish();
    }

    private void onContactClick(View view) {
        // A new popup is created on each tap and anchored to the more icon.
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.showAt(view);
    }

    private void onNotifyClick(View view) {
        // The notify request runs only once details are loaded, the quote info is present and its
        // id is non-empty; otherwise the tap does nothing.
        if (quoteDetails != null && quoteDetails.getQuote_info() != null && !TextUtils.isEmpty(quoteDetails.getQuote_info().getId())) {
            loadNotify(quoteDetails.getQuote_info().getId());
        }
    }

    /**
     * 展示报价详情数据
     *
     * @param data 详情实体
     */
    public final void showQuoteInfo(QuoteDetailsBean data) {
        // Stored first so that onNotifyClick can use the quote id as soon as this data is on
        // screen.
        quoteDetails = data;
        quoteDetailsBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        // Placeholder entry flagged as empty data; it is inserted ahead of the real goods so the
        // adapter receives one extra leading item.
        QuoteDetailsBean.QuoteInfoDTO.GoodsDTO emptyDTO = new QuoteDetailsBean.QuoteInfoDTO.GoodsDTO();
        emptyDTO.setEmptyData(true);
        if (data.getQuote_info() != null) {
            // The size is read before the placeholder is inserted, so 1 here means exactly one
            // real good. That case uses the background with only bottom corners rounded and shows
            // viewGrayView1 instead of viewGrayView.
            if (1 == data.getQuote_info().getGoods().size()) {
                quoteDetailsBinding.llQuoteInfo.setBackgroundResource(R.drawable.bg_contact_white_bl_br_10);
                quoteDetailsBinding.viewGrayView.setVisibility(View.GONE);
                quoteDetailsBinding.viewGrayView1.setVisibility(View.VISIBLE);
            } else {
                quoteDetailsBinding.llQuoteInfo.setBackgroundResource(R.drawable.radius_white_10dp);
                quoteDetailsBinding.viewGrayView.setVisibility(View.VISIBLE);
                quoteDetailsBinding.viewGrayView1.setVisibility(View.GONE);
            }

            // The placeholder is inserted into the bean's own goods list, so quoteDetails holds it
            // too; for example, 3 real goods become 4 adapter items with the placeholder at
            // position 0.
            data.getQuote_info().getGoods().add(0, emptyDTO);
            goodsAdapter = new QuoteDetailGoodsAdapter(data.getQuote_info().getGoods(), this);
            // The adapter also receives the whole quote info object alongside the goods list.
            goodsAdapter.setQuoteInfo(data.getQuote_info());
            quoteDetailsBinding.rvGoods.setAdapter(goodsAdapter);
            // The adapter is freshly set on the previous line, and this call then refreshes it
            // against the list that now holds the placeholder.
            goodsAdapter.notifyDataSetChanged();
            quoteDetailsBinding.rvGoods.setVisibility(View.VISIBLE);

            // Only ship type "1" counts as self pickup and writes the address into
            // tvPickupAddress. Any other value, including null, is treated as delivery and writes
            // the address into tvShipAddress.
            if ("1".equals(data.getQuote_info().getShip_type())) {
                quoteDetailsBinding.tvShipType.setText("自提");
                quoteDetailsBinding.tvPickupAddress.setText(data.getQuote_info().getAddress());
                quoteDetailsBinding.viewAddressLine.setVisibility(View.GONE);
                quoteDetailsBinding.llPickupAddress.setVisibility(View.VISIBLE);
                quoteDetailsBinding.llShipAddress.setVisibility(View.GONE);
                quoteDetailsBinding.viewPickupLine.setVisibility(View.VISIBLE);
            } else {
                quoteDetailsBinding.tvShipType.setText("配送");
                quoteDetailsBinding.tvShipAddress.setText(data.getQuote_info().getAddress());
                quoteDetailsBinding.llPickupAddress.setVisibility(View.GONE);
                quoteDetailsBinding.viewAddressLine.setVisibility(View.GONE);
                quoteDetailsBinding.llShipAddress.setVisibility(View.VISIBLE);
                quoteDetailsBinding.viewPickupLine.setVisibility(View.GONE);
            }
            quoteDetailsBinding.tvEndTime.setText(data.getQuote_info().getEnd_time());
            // End time and total are shown as the strings they arrive in, with no formatting.
            quoteDetailsBinding.tvTotal.setText(data.getQuote_info().getTotal());
            // Only status "1" or "2" makes stvNotice visible, enabled and tinted with the main
            // colour. Any other value, including null, disables and hides it.
            if ("1".equals(data.getQuote_info().getStatus()) || "2".equals(data.getQuote_info().getStatus())) {
                quoteDetailsBinding.stvNotice.setVisibility(View.VISIBLE);
                quoteDetailsBinding.stvNotice.setEnabled(true);
                quoteDetailsBinding.stvNotice.setMSolid(CommonUtils.getMainColor());
            } else {
                quoteDetailsBinding.stvNotice.setEnabled(false);
                quoteDetailsBinding.stvNotice.setVisibility(View.GONE);
            }
            // The quote block appears only on this branch, that is, only when quote info is
            // present.
            quoteDetailsBinding.llQuoteInfo.setVisibility(View.VISIBLE);

        } else {
            // Without quote info, both the goods list and the quote block are hidden, but the
            // deposit and the inquiry section below are still filled.
            quoteDetailsBinding.rvGoods.setVisibility(View.GONE);
            quoteDetailsBinding.llQuoteInfo.setVisibility(View.GONE);
        }

        // The deposit comes from the inquiry info, not the quote info, and is set on both branches
        // above.
        quoteDetailsBinding.tvDeposit.setText(data.getInquiry_info().getDeposit());

        //展示询价单详情
        showInquiryInfo(data);
    }

    /**
     * 展示询价单详情数据
     *
     * @param bean 详情实体
     */
    public final void showInquiryInfo(QuoteDetailsBean bean) {
        // Shows or hides the inquiry block; the rest of the method reads bean.getInquiry_info() in
        // either case.
        if(bean == null){
            quoteDetailsBinding.llInquiryInfo.setVisibility(View.GONE);
        }else {
            quoteDetailsBinding.llInquiryInfo.setVisibility(View.VISIBLE);
        }
        // Top-level rows for InquiryCustomAdapter: a heading row first, then group rows whose
        // child rows are attached with setItemList.
        List<InquiryNoticeDialogInfoBean> itemList = new ArrayList<>();
        String text = "";
        // If the status matches none of the cases below, the text stays empty and the colour stays
        // 0, which is fully transparent as an Android colour int.
        int color = 0;

        // The status chooses the label and colour shown on the right of the inquiry number row.
        String status = bean.getInquiry_info().getStatus();
        switch (status) {
            case "0"://报价中
                text = "报价中";
                color = Color.parseColor("#FF7F18");
                break;
            case "1"://已完成
                text = "已完成";
                color = Color.parseColor("#079B6C");

                break;
            case "2"://已关闭
                text = "已关闭";
                color = Color.parseColor("#666666");

                break;
            case "3"://已截止
                text = "已截止";
                color = Color.parseColor("#666666");

                break;
            default:
                break;
        }

        /*================* 询单信息 *===================*/
        InquiryNoticeDialogInfoBean item0 = new InquiryNoticeDialogInfoBean("询单信息", 2);
        // The heading row is always the first top-level item, whether or not the inquiry has
        // goods.
        itemList.add(item0);

        // With goods, each good gets its own group. The terms group and the company group come
        // after the last good. For example, 2 goods give 5 top-level rows: heading, good 0 (6
        // children), good 1 (4 children), terms, company.
        if (bean.getInquiry_info().getGoods() != null
                && bean.getInquiry_info().getGoods().size() > 0) {

            for (int i = 0; i < bean.getInquiry_info().getGoods().size(); i++) {
                QuoteDetailsBean.InquiryInfoDTO.GoodsDTO goodsDTO = bean.getInquiry_info().getGoods().get(i);
                List<InquiryNoticeDialogInfoBean> itemInfoList1 = new ArrayList<>();
                InquiryNoticeDialogInfoBean inquiryInfoBeanTitle = new InquiryNoticeDialogInfoBean();
                // Only the first good's group opens with the inquiry number and publish time, so
                // these appear once, above the first product.
                if (i == 0) {
                    // Number on the left and status text on the right in the colour chosen above,
                    // with the right-hand text set bold.
                    InquiryNoticeDialogInfoBean noticeDialogInfoBean10 = new InquiryNoticeDialogInfoBean("询单号 " + bean.getInquiry_info().getInquiry_sn(), text, 0, color);
                    noticeDialogInfoBean10.setRightBold(true);
                    itemInfoList1.add(noticeDialogInfoBean10);
                    InquiryNoticeDialogInfoBean noticeDialogInfoBean12 = new InquiryNoticeDialogInfoBean("发布时间", bean.getInquiry_info().getCreated_at());
                    itemInfoList1.add(noticeDialogInfoBean12);
                }

                InquiryNoticeDialogInfoBean noticeDialogInfoBean3 = new InquiryNoticeDialogInfoBean("商品名称", goodsDTO.getGoods_name());
                itemInfoList1.add(noticeDialogInfoBean3);

                InquiryNoticeDialogInfoBean noticeDialogInfoBean4 = new InquiryNoticeDialogInfoBean("品     牌", goodsDTO.getBrand_name());
                itemInfoList1.add(noticeDialogInfoBean4);

                InquiryNoticeDialogInfoBean noticeDialogInfoBean5 = new InquiryNoticeDialogInfoBean("规格型号", goodsDTO.getGoods_sn());
                itemInfoList1.add(noticeDialogInfoBean5);

                // Quantity and unit are joined with a single space, so 10 and "箱" display as "10
                // 箱".
                InquiryNoticeDialogInfoBean noticeDialogInfoBean6 = new InquiryNoticeDialogInfoBean("采购数量", goodsDTO.getNumber() + " " + goodsDTO.getUnit());
                itemInfoList1.add(noticeDialogInfoBean6);

                inquiryInfoBeanTitle.setItemList(itemInfoList1);
                itemList.add(inquiryInfoBeanTitle);

                // This branch runs only after the last good, which puts the shared terms and
                // company groups after every product group.
                if (i == bean.getInquiry_info().getGoods().size() - 1) {

                    List<InquiryNoticeDialogInfoBean> itemInfoList2 = new ArrayList<>();
                    InquiryNoticeDialogInfoBean inquiryInfoBeanTitle2 = new InquiryNoticeDialogInfoBean();

                    InquiryNoticeDialogInfoBean noticeDialogInfoBean32 = new InquiryNoticeDialogInfoBean("供应商资质", bean.getInquiry_info().getSupplier());
                    itemInfoList2.add(noticeDialogInfoBean32);
                    // Only pay type "1" or "2" adds a payment row; an empty value or any other
                    // value adds none.
                    if (!TextUtils.isEmpty(bean.getInquiry_info().getPay_type())) {
                        if ("1".equals(bean.getInquiry_info().getPay_type())) {//先款后货
                            InquiryNoticeDialogInfoBean noticeDialogInfoBean8 = new InquiryNoticeDialogInfoBean("付款方式", "先款后货");
                            itemInfoList2.add(noticeDialogInfoBean8);
                        } else if ("2".equals(bean.getInquiry_info().getPay_type())) {//先货后款
                            InquiryNoticeDialogInfoBean noticeDialogInfoBean8 = new InquiryNoticeDialogInfoBean("付款方式", "先货后款");
                            itemInfoList2.add(noticeDialogInfoBean8);
                        }
                    }
                    // The tax rate row and the supplementary note row below are added only when
                    // their values are non-empty; the other terms rows are always added.
                    if (!TextUtils.isEmpty(bean.getInquiry_info().getInvoicing())) {
                        InquiryNoticeDialogInfoBean noticeDialogInfoBean7 = new InquiryNoticeDialogInfoBean("开票税率", bean.getInquiry_info().getInvoicing());
                        itemInfoList2.add(noticeDialogInfoBean7);

                    }
                    InquiryNoticeDialogInfoBean noticeDialogInfoBean9 = new InquiryNoticeDialogInfoBean("收货地址", bean.getInquiry_info().getAddress());
                    itemInfoList2.add(noticeDialogInfoBean9);
                    InquiryNoticeDialogInfoBean noticeDialogInfoBean10 = new InquiryNoticeDialogInfoBean("截止时间", bean.getInquiry_info().getQuote_end_time());
                    itemInfoList2.add(noticeDialogInfoBean10);

                    InquiryNoticeDialogInfoBean noticeDialogInfoBean11 = new InquiryNoticeDialogInfoBean("报价要求", bean.getInquiry_info().getQuote_require());
                    itemInfoList2.add(noticeDialogInfoBean11);

                    if (!TextUtils.isEmpty(bean.getInquiry_info().getDesc())) {
                        InquiryNoticeDialogInfoBean noticeDialogInfoBean12 = new InquiryNoticeDialogInfoBean("补充说明", bean.getInquiry_info().getDesc());
                        itemInfoList2.add(noticeDialogInfoBean12);
                    }
                    inquiryInfoBeanTitle2.setItemList(itemInfoList2);
                    itemList.add(inquiryInfoBeanTitle2);


                    /*================* 询单公司信息 *===================*/
                    List<InquiryNoticeDialogInfoBean> itemInfoList3 = new ArrayList<>();
                    InquiryNoticeDialogInfoBean inquiryInfoBeanTitle3 = new InquiryNoticeDialogInfoBean();

                    // An empty company name, contact or phone is replaced by placeholder text
                    // saying it becomes visible later, so these three rows always appear.
                    InquiryNoticeDialogInfoBean noticeDialogInfoBean13 = new InquiryNoticeDialogInfoBean("公司名称", TextUtils.isEmpty(bean.getInquiry_info().getCom_name()) ? "需报价方中标后可见" : bean.getInquiry_info().getCom_name());
                    itemInfoList3.add(noticeDialogInfoBean13);
                    InquiryNoticeDialogInfoBean noticeDialogInfoBean14 = new InquiryNoticeDialogInfoBean("联 系 人", TextUtils.isEmpty(bean.getInquiry_info().getLink_name()) ? "报价后可见" : bean.getInquiry_info().getLink_name());
                    itemInfoList3.add(noticeDialogInfoBean14);

                    InquiryNoticeDialogInfoBean noticeDialogInfoBean15 = new InquiryNoticeDialogInfoBean("联系电话", TextUtils.isEmpty(bean.getInquiry_info().getLink_phone()) ? "报价后可见" : bean.getInquiry_info().getLink_phone());
                    itemInfoList3.add(noticeDialogInfoBean15);

                    inquiryInfoBeanTitle3.setItemList(itemInfoList3);
                    itemList.add(inquiryInfoBeanTitle3);
                }
            }
        } else {
            // Without goods, the same groups are built with no product rows: heading, number
            // group, terms group and company group, giving 4 top-level rows in all.
            InquiryNoticeDialogInfoBean inquiryInfoBeanTitle = new InquiryNoticeDialogInfoBean();
            List<InquiryNoticeDialogInfoBean> itemInfoList1 = new ArrayList<>();

            // This branch labels the number "求购单号", while the goods branch uses "询单号".
            InquiryNoticeDialogInfoBean noticeDialogInfoBean10 = new InquiryNoticeDialogInfoBean("求购单号 " + bean.getInquiry_info().getInquiry_sn(), text, 0, color);
            noticeDialogInfoBean10.setRightBold(true);
            itemInfoList1.add(noticeDialogInfoBean10);
            InquiryNoticeDialogInfoBean noticeDialogInfoBean12 = new InquiryNoticeDialogInfoBean("发布时间", bean.getInquiry_info().getCreated_at());
            itemInfoList1.add(noticeDialogInfoBean12);


            inquiryInfoBeanTitle.setItemList(itemInfoList1);
            itemList.add(inquiryInfoBeanTitle);


            List<InquiryNoticeDialogInfoBean> itemInfoList2 = new ArrayList<>();
            InquiryNoticeDialogInfoBean inquiryInfoBeanTitle2 = new InquiryNoticeDialogInfoBean();

            InquiryNoticeDialogInfoBean noticeDialogInfoBean32 = new InquiryNoticeDialogInfoBean("供应商资质", bean.getInquiry_info().getSupplier());
            itemInfoList2.add(noticeDialogInfoBean32);
            // Same pay type rule as in the goods branch: only "1" or "2" adds a row.
            if (!TextUtils.isEmpty(bean.getInquiry_info().getPay_type())) {
                if ("1".equals(bean.getInquiry_info().getPay_type())) {//先款后货
                    InquiryNoticeDialogInfoBean noticeDialogInfoBean8 = new InquiryNoticeDialogInfoBean("付款方式", "先款后货");
                    itemInfoList2.add(noticeDialogInfoBean8);
                } else if ("2".equals(bean.getInquiry_info().getPay_type())) {//先货后款
                    InquiryNoticeDialogInfoBean noticeDialogInfoBean8 = new InquiryNoticeDialogInfoBean("付款方式", "先货后款");
                    itemInfoList2.add(noticeDialogInfoBean8);
                }
            }
            if (!TextUtils.isEmpty(bean.getInquiry_info().getInvoicing())) {
                InquiryNoticeDialogInfoBean noticeDialogInfoBean7 = new InquiryNoticeDialogInfoBean("开票税率", bean.getInquiry_info().getInvoicing());
                itemInfoList2.add(noticeDialogInfoBean7);

            }
            InquiryNoticeDialogInfoBean noticeDialogInfoBean9 = new InquiryNoticeDialogInfoBean("收货地址", bean.getInquiry_info().getAddress());
            itemInfoList2.add(noticeDialogInfoBean9);
            InquiryNoticeDialogInfoBean noticeDialogInfoBean10b = new InquiryNoticeDialogInfoBean("截止时间", bean.getInquiry_info().getQuote_end_time());
            itemInfoList2.add(noticeDialogInfoBean10b);

            InquiryNoticeDialogInfoBean noticeDialogInfoBean11 = new InquiryNoticeDialogInfoBean("报价要求", bean.getInquiry_info().getQuote_require());
            itemInfoList2.add(noticeDialogInfoBean11);

            if (!TextUtils.isEmpty(bean.getInquiry_info().getDesc())) {
                InquiryNoticeDialogInfoBean noticeDialogInfoBean12b = new InquiryNoticeDialogInfoBean("补充说明", bean.getInquiry_info().getDesc());
                itemInfoList2.add(noticeDialogInfoBean12b);

            }

            inquiryInfoBeanTitle2.setItemList(itemInfoList2);
            itemList.add(inquiryInfoBeanTitle2);


            /*================* 询单公司信息 *===================*/
            List<InquiryNoticeDialogInfoBean> itemInfoList3 = new ArrayList<>();
            InquiryNoticeDialogInfoBean inquiryInfoBeanTitle3 = new InquiryNoticeDialogInfoBean();

            InquiryNoticeDialogInfoBean noticeDialogInfoBean13 = new InquiryNoticeDialogInfoBean("公司名称", TextUtils.isEmpty(bean.getInquiry_info().getCom_name()) ? "需报价方中标后可见" : bean.getInquiry_info().getCom_name());
            itemInfoList3.add(noticeDialogInfoBean13);
            InquiryNoticeDialogInfoBean noticeDialogInfoBean14 = new InquiryNoticeDialogInfoBean("联 系 人", TextUtils.isEmpty(bean.getInquiry_info().getLink_name()) ? "报价后可见" : bean.getInquiry_info().getLink_name());
            itemInfoList3.add(noticeDialogInfoBean14);

            // Same fallback as the other two company rows, written with the test inverted: a
            // non-empty phone is shown, an empty one is replaced.
            InquiryNoticeDialogInfoBean noticeDialogInfoBean15 = new InquiryNoticeDialogInfoBean("联系电话", !TextUtils.isEmpty(bean.getInquiry_info().getLink_phone()) ? bean.getInquiry_info().getLink_phone() : "报价后可见");
            itemInfoList3.add(noticeDialogInfoBean15);
            inquiryInfoBeanTitle3.setItemList(itemInfoList3);

            itemList.add(inquiryInfoBeanTitle3);
        }


        // A new layout manager and adapter are set on each call, replacing any earlier inquiry
        // rows.
        quoteDetailsBinding.rvInquiryInfo.setLayoutManager(new LinearLayoutManager(this));
        InquiryCustomAdapter infoAdapter = new InquiryCustomAdapter(itemList);
        quoteDetailsBinding.rvInquiryInfo.setAdapter(infoAdapter);
    }


    @Override
    public int getLayoutId() {
        // Layout inflated for this screen; the binding cast in initViews relies on this layout.
        return R.layout.activity_quote_details;
    }
}
