/*
 * Displays one inquiry, identified by an id taken from the launching intent, as two lists: a
 * detail list rebuilt from each detail response and a paged quote list that grows as more pages
 * load. initViews starts both requests. loadDetails feeds showDetails, which builds rows through
 * addGoodsItems and addSupplierItems, while loadQuotes feeds showQuotes, which appends rows and
 * records each quote in quotes. The fields page, itemList and quotes are shared state, and page
 * must be set to 1 before loadQuotes for a reload, which clears both lists and re-adds the header
 * row. A successful end-quote request, a 404 on it, or an event on the refresh_my_buy_details bus
 * key reloads both lists from page 1.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.evdania.ddshop.bean.inqiruy.QuoteDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityMyBuyDetailsMyBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.InquiryCheckStatusDialog;
import com.evdania.ddshop.dialog.InquiryNoticeInfoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryCustomAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;

public class MyBuyDetailsActivity extends BaseBindingActivity {

    /**
     * The base binding cast to this layout's binding type; it is assigned first in initViews, and
     * every other method depends on it.
     */
    public ActivityMyBuyDetailsMyBinding buyDetailsBinding;

    /**
     * Read once from the intent extra inquiry_detail_id and sent as the id parameter of the
     * detail, quote and end-quote requests.
     */
    public String inquiryDetailId;

    /**
     * The 1-based page that the next loadQuotes call sends. Reloads reset it to 1, and load-more
     * increments it before calling loadQuotes.
     */
    public int page = 1;
    /**
     * Rows of the quote list: a section header added when page 1 arrives, then one item_type 3 row
     * per quote. The quote adapter is constructed on this list.
     */
    public List<InquiryNoticeDialogInfoBean> itemList = new ArrayList<>();
    // The quotes of all pages loaded, in the order their rows show.
    public List<QuoteDetailsBean.QuoteInfoDTO> quotes = new ArrayList<>();
    /**
     * Rebuilt with a fresh list on every showDetails call, so a reload replaces the detail rows
     * instead of appending to them.
     */
    public InquiryCustomAdapter detailAdapter;
    /**
     * Created in initViews before loadQuotes runs, because showQuotes uses it without a null
     * check.
     */
    public InquiryCustomAdapter quoteAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_buy_details_my;
    }

    @Override
    public void initViews() {
        // Must run before anything else here, since every later step reads buyDetailsBinding.
        buyDetailsBinding = (ActivityMyBuyDetailsMyBinding) binding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(MyBuyDetailsActivity.this, R.color.backColor), true);
        // If the extra is missing, the value is passed on unchanged as the id of each request.
        inquiryDetailId = getIntentParam("inquiry_detail_id");

        // Runs asynchronously, so it can start before the quote list is set up below.
        loadDetails();

        buyDetailsBinding.rvQuote.setLayoutManager(new LinearLayoutManager(MyBuyDetailsActivity.this));
        quoteAdapter = new InquiryCustomAdapter(itemList);
        buyDetailsBinding.rvQuote.setAdapter(quoteAdapter);

        // Pull-to-refresh stays disabled throughout. Reloads come only from the bus event or the
        // end-quote callbacks.
        buyDetailsBinding.refreshLayout.setEnableRefresh(false);
        // Load-more starts disabled and is enabled by showQuotes once a non-empty page of quotes
        // has been shown.
        buyDetailsBinding.refreshLayout.setEnableLoadMore(false);

        bindListeners();
        // Page is still 1 here, so the response clears the lists and adds the quote section
        // header.
        loadQuotes();

        // Observing with this activity as lifecycle owner ties delivery to the activity's
        // lifecycle. The string payload is ignored, and any event triggers a full reload.
        LiveEventBus.get("refresh_my_buy_details", String.class).observe(this, this::onRefreshEvent);

    }

    private void onRefreshEvent(String s) {
        loadDetails();
        // Reset before loadQuotes, which sends page and checks it in onSuccess to decide whether
        // to clear old rows and re-add the header.
        page = 1;
        loadQuotes();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onShareClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        // The popup is anchored to the tapped share icon.
        titleMenuPopup.show(view);
    }

    private void onConfirmEndQuote(View view) {
        requestEndQuote();
    }

    /**
     * Non-cancelable confirmation dialog. Only the positive button is wired to a handler, and it
     * leads to requestEndQuote.
     */
    private void onEndQuoteClick(View view) {
        new AlertDialogBuilder(this).create()
                .setPositiveButton("\u662f", this::onConfirmEndQuote)
                .setNegativeButton("\u5426")
                .setMessage("\u662f\u5426\u622a\u6b62\u62a5\u4ef7?")
                .setCancelable(false)
                .show();
    }

    private void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the request, so the page after the last one loaded is fetched and its
        // rows are appended after the existing ones.
        page++;
        loadQuotes();
    }

    /**
     * quoteInfoDTOS is the quotes of all pages loaded. The row at position stores its index in
     * that list, set in showQuotes(). The action depends on both the button id and its current
     * text, so these literals must match the text the adapter shows; any other text does nothing.
     */
    private void onQuoteItemChildClick(List<QuoteDetailsBean.QuoteInfoDTO> quoteInfoDTOS, @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Worked example: if page 1 returns 3 quotes, their rows hold indices 0 to 2, and if page
        // 2 returns 2 more, those rows hold 3 and 4. A click on any of them then resolves to the
        // matching element of quotes, whatever position the row has in the adapter.
        QuoteDetailsBean.QuoteInfoDTO quoteInfoDTO = quoteInfoDTOS.get(quoteAdapter.getData().get(position).getQuoteInfoDTOIndex());
        // The cast assumes both registered child views, stv_btn_1 and stv_btn_2, are TextViews,
        // because the branch below compares their text.
        TextView textView = (TextView) view;
        if (R.id.stv_btn_1 == view.getId()) {
            if ("\u67e5\u770b\u901a\u77e5".equals(textView.getText())) {
                // A quote without an id opens no notice dialog.
                if (TextUtils.isEmpty(quoteInfoDTO.getId())) {
                    return;
                }

                // Dialog width is the screen width minus 40dp, converted to pixels. The same width
                // is used by all three dialogs.
                InquiryNoticeInfoDialog inquiryNoticeInfoDialog = new InquiryNoticeInfoDialog.Builder()
                        .setFullScreen(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40.0F))
                        .setCancelable(false)
                        .setQuoteInfo(quoteInfoDTO)
                        .build();
                inquiryNoticeInfoDialog.show(getSupportFragmentManager());


            } else if ("\u62d2\u7edd\u62a5\u4ef7".equals(textView.getText())) {
                // Opens the status dialog with status "2" for this quote and inquiry. The accept
                // branch below differs only in passing "1".
                InquiryCheckStatusDialog statusDialog = new InquiryCheckStatusDialog.InquiryCheckStatusBuilder()
                        .setWindowMode(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40.0F))
                        .setCancelable(false)
                        .setStatus("2")
                        .setQuoteInfo(quoteInfoDTO)
                        .setInquiryPriceId(inquiryDetailId)
                        .build();
                statusDialog.show(getSupportFragmentManager());
            }
        } else if (R.id.stv_btn_2 == view.getId()) {
            if ("\u63a5\u53d7\u62a5\u4ef7".equals(textView.getText())) {
                InquiryCheckStatusDialog statusDialog = new InquiryCheckStatusDialog.InquiryCheckStatusBuilder()
                        .setWindowMode(ScreenUtil.getScreenWidth() - ScreenUtil.dip2px(40.0F))
                        .setCancelable(false)
                        .setStatus("1")
                        .setQuoteInfo(quoteInfoDTO)
                        .setInquiryPriceId(inquiryDetailId)
                        .build();
                statusDialog.show(getSupportFragmentManager());
            }
        }
    }

    public final void requestEndQuote() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", inquiryDetailId);
        // POST with the inquiry id. Both callbacks below reload the details and the first page of
        // quotes.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/inquiry/endQuote", this, stringStringMap, new JsonCallback<BaseMessageBean>() {

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // A 404 shows the server's message and reloads the details and the first page
                    // of quotes. Any other code, or a failing cast or error-bean lookup, goes to
                    // super.onError.
                    if (404 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Both getException casts are inside the try, so a non-MyException error
                        // falls through to the catch and is handled by super.onError.
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        loadDetails();
                        page = 1;
                        loadQuotes();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only a body code of 200 triggers the reload. Any other code in a successful
                // response leaves the screen unchanged.
                if (200 == response.body().getCode()) {
                    loadDetails();
                    page = 1;
                    loadQuotes();
                }
            }
        });
    }

    public final void loadDetails() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", inquiryDetailId);

        // The loading dialog opened here is closed in onFinish, so it does not stay open whatever
        // the request's outcome.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/detail", MyBuyDetailsActivity.this, stringStringMap, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                // With no body or no data, showDetails is skipped and the views keep whatever they
                // showed before.
                if (null == response.body() || null == response.body().getData()) return;

                InquiryBuyDetails inquiryBuyDetails = response.body().getData();
                showDetails(inquiryBuyDetails);
            }
        });
    }

    public final void loadQuotes() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("id", inquiryDetailId);
        // Callers set page to 1 for a reload; load-more has already advanced it.
        stringStringMap.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/detail/quote", MyBuyDetailsActivity.this, stringStringMap, new JsonCallback<ResponseListBean<QuoteDetailsBean.QuoteInfoDTO>>() {

            @Override
            public void onFinish() {
                // Both finish calls run for every response, so whichever indicator is active stops
                // spinning.
                buyDetailsBinding.refreshLayout.finishRefresh();
                buyDetailsBinding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(Response<ResponseListBean<QuoteDetailsBean.QuoteInfoDTO>> response) {
                // first page: drop old items and add the section header
                if (1 == page) {
                    if (null != quoteAdapter) {
                        quoteAdapter.getData().clear();
                        itemList.clear();
                    }
                    // Cleared together with itemList so that the indices stored in rows, which
                    // count from quotes.size(), start again at 0.
                    quotes.clear();

                    InquiryNoticeDialogInfoBean inquiryNoticeDialogInfoBean = new InquiryNoticeDialogInfoBean("\u62a5\u4ef7\u4fe1\u606f", 2);
                    itemList.add(inquiryNoticeDialogInfoBean);
                }

                // With no data, showQuotes() is not called, so the adapter is notified here.
                if (null == response.body() || null == response.body().getData()) {
                    if (null != quoteAdapter) {
                        quoteAdapter.notifyDataSetChanged();
                    }
                    return;
                }

                List<QuoteDetailsBean.QuoteInfoDTO> quoteInfoDTOS = response.body().getData();
                showQuotes(quoteInfoDTOS);
                // Resets an earlier no-more-data state, so a reload after the end of the list can
                // load more again.
                buyDetailsBinding.refreshLayout.setNoMoreData(false);
                // A page with fewer than 10 quotes, for example 7, counts as short, and only then
                // is finishLoadMoreWithNoMoreData called.
                if (quoteInfoDTOS.size() < 10) {
                    buyDetailsBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    public final void addGoodsItems(List<InquiryNoticeDialogInfoBean> childBeanList, InquiryGoodsParams inquiryGoodsParams) {
        // Appends five label/value rows per goods item, plus a sixth when the goods description is
        // non-empty.
        InquiryNoticeDialogInfoBean cateBean = new InquiryNoticeDialogInfoBean("\u5546\u54c1\u7c7b\u522b", inquiryGoodsParams.getCat_name());
        childBeanList.add(cateBean);
        cateBean = new InquiryNoticeDialogInfoBean("\u5546\u54c1\u540d\u79f0", inquiryGoodsParams.getGoods_name());
        childBeanList.add(cateBean);
        cateBean = new InquiryNoticeDialogInfoBean("\u54c1&#8195;&#8195;\u724c", inquiryGoodsParams.getBrand_name());
        childBeanList.add(cateBean);
        cateBean = new InquiryNoticeDialogInfoBean("\u89c4\u683c\u578b\u53f7", inquiryGoodsParams.getGoods_sn());
        childBeanList.add(cateBean);
        // Number and unit are concatenated with no separator, unlike the quote rows, which put a
        // space between them.
        cateBean = new InquiryNoticeDialogInfoBean("\u91c7\u8d2d\u6570\u91cf", inquiryGoodsParams.getNumber() + inquiryGoodsParams.getUnit());
        childBeanList.add(cateBean);
        if (!TextUtils.isEmpty(inquiryGoodsParams.getDesc())) {
            cateBean = new InquiryNoticeDialogInfoBean("\u63cf&#8195;&#8195;\u8ff0", inquiryGoodsParams.getDesc());
            childBeanList.add(cateBean);
        }
    }

    public final void showDetails(InquiryBuyDetails inquiryBuyDetails) {
        // Each of the four status codes sets its own background, dot colors, text color and label.
        // Any other status leaves the previous styling in place.
        if ("0".equals(inquiryBuyDetails.getStatus())) {
            buyDetailsBinding.sllStatus.setSolid(Color.parseColor("#FFFBF1"));
            buyDetailsBinding.viewStatusLeftDot.setBackgroundColor(Color.parseColor("#80FF9518"));
            buyDetailsBinding.viewStatusRightDot.setBackgroundColor(Color.parseColor("#80FF9518"));
            buyDetailsBinding.tvStatus.setTextColor(Color.parseColor("#ffff7f18"));
            buyDetailsBinding.tvStatus.setText("\u62a5\u4ef7\u4e2d");
        } else if ("3".equals(inquiryBuyDetails.getStatus())) {
            buyDetailsBinding.sllStatus.setSolid(Color.parseColor("#FFF6F6"));
            buyDetailsBinding.viewStatusLeftDot.setBackgroundColor(Color.parseColor("#b3f71111"));
            buyDetailsBinding.viewStatusRightDot.setBackgroundColor(Color.parseColor("#b3f71111"));
            buyDetailsBinding.tvStatus.setTextColor(Color.parseColor("#F71111"));
            buyDetailsBinding.tvStatus.setText("\u5df2\u622a\u6b62");
        } else if ("1".equals(inquiryBuyDetails.getStatus())) {
            buyDetailsBinding.sllStatus.setSolid(Color.parseColor("#F5FEFB"));
            buyDetailsBinding.viewStatusLeftDot.setBackgroundColor(Color.parseColor("#99079B6C"));
            buyDetailsBinding.viewStatusRightDot.setBackgroundColor(Color.parseColor("#99079B6C"));
            buyDetailsBinding.tvStatus.setTextColor(Color.parseColor("#079B6C"));
            buyDetailsBinding.tvStatus.setText("\u5df2\u5b8c\u6210");
        } else if ("2".equals(inquiryBuyDetails.getStatus())) {
            buyDetailsBinding.sllStatus.setSolid(Color.parseColor("#F7F7F7"));
            buyDetailsBinding.viewStatusLeftDot.setBackgroundColor(Color.parseColor("#b3333333"));
            buyDetailsBinding.viewStatusRightDot.setBackgroundColor(Color.parseColor("#b3333333"));
            buyDetailsBinding.tvStatus.setTextColor(Color.parseColor("#666666"));
            buyDetailsBinding.tvStatus.setText("\u5df2\u5173\u95ed");
        }

        buyDetailsBinding.tvTitle.setText(inquiryBuyDetails.getTitle());
        buyDetailsBinding.tvCreatedAt.setText(inquiryBuyDetails.getCreated_at());
        // A fixed prefix followed by the inquiry number.
        buyDetailsBinding.tvInquirySn.setText("\u6c42\u8d2d\u7f16\u53f7 " + inquiryBuyDetails.getInquiry_sn());
        buyDetailsBinding.tvComName.setText(inquiryBuyDetails.getCom_name());
        buyDetailsBinding.tvLinkName.setText(inquiryBuyDetails.getLink_name());
        buyDetailsBinding.tvLinkPhone.setText(inquiryBuyDetails.getLink_phone());

        List<InquiryNoticeDialogInfoBean> beanList = new ArrayList<>();
        // The second constructor argument, 2, is the same value the quote list uses for its
        // section header row.
        InquiryNoticeDialogInfoBean noticeDialogInfoBean = new InquiryNoticeDialogInfoBean("\u6c42\u8d2d\u660e\u7ec6", 2);
        beanList.add(noticeDialogInfoBean);

        // Worked example: with 2 goods the list becomes header, goods 1, goods 2, then supplier, 4
        // rows in all. With no goods or a null list it becomes header then supplier.
        if (null != inquiryBuyDetails.getGoods() && inquiryBuyDetails.getGoods().size() > 0) {
            for (int j = 0; j < inquiryBuyDetails.getGoods().size(); j++) {
                InquiryGoodsParams inquiryGoodsParams = inquiryBuyDetails.getGoods().get(j);
                List<InquiryNoticeDialogInfoBean> childBeanList = new ArrayList<>();
                InquiryNoticeDialogInfoBean infoBean = new InquiryNoticeDialogInfoBean();

                addGoodsItems(childBeanList, inquiryGoodsParams);

                infoBean.setItemList(childBeanList);
                beanList.add(infoBean);

                // supplier block follows the last goods item
                if (j == inquiryBuyDetails.getGoods().size() - 1) {
                    List<InquiryNoticeDialogInfoBean> supplyBeanList = new ArrayList<>();
                    InquiryNoticeDialogInfoBean supplyInfoBean = new InquiryNoticeDialogInfoBean();

                    addSupplierItems(supplyBeanList, inquiryBuyDetails);

                    supplyInfoBean.setItemList(supplyBeanList);
                    beanList.add(supplyInfoBean);
                }
            }
        } else {
            List<InquiryNoticeDialogInfoBean> childBeanList = new ArrayList<>();
            InquiryNoticeDialogInfoBean infoBean = new InquiryNoticeDialogInfoBean();

            addSupplierItems(childBeanList, inquiryBuyDetails);

            infoBean.setItemList(childBeanList);
            beanList.add(infoBean);
        }

        // A new layout manager and adapter are set on each call, replacing the previous detail
        // rows.
        buyDetailsBinding.rvBuyDetail.setLayoutManager(new LinearLayoutManager(MyBuyDetailsActivity.this));
        detailAdapter = new InquiryCustomAdapter(beanList);
        buyDetailsBinding.rvBuyDetail.setAdapter(detailAdapter);

        // The end-quote button is shown when the flag is "1" or "true". Any other value, including
        // null, hides it.
        if ("1".equals(inquiryBuyDetails.getIs_show_end()) || "true".equals(inquiryBuyDetails.getIs_show_end())) {
            buyDetailsBinding.tvEndQuote.setVisibility(View.VISIBLE);
        } else {
            buyDetailsBinding.tvEndQuote.setVisibility(View.GONE);
        }
    }

    /**
     * Called once from initViews. Load-more is registered here but stays disabled until showQuotes
     * enables it.
     */
    public final void bindListeners() {
        buyDetailsBinding.ivBack.setOnClickListener(this::onBackClick);
        buyDetailsBinding.ivShare.setOnClickListener(this::onShareClick);
        buyDetailsBinding.tvEndQuote.setOnClickListener(this::onEndQuoteClick);
        buyDetailsBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * Always appends four rows: supplier description, address, quote end time and quote
     * requirements. A fifth row is added when the description is non-empty.
     */
    public final void addSupplierItems(List<InquiryNoticeDialogInfoBean> itemList1, InquiryBuyDetails inquiryBuyDetails) {
        InquiryNoticeDialogInfoBean dialogInfoBean = new InquiryNoticeDialogInfoBean("\u4f9b\u5e94\u5546\u8d44\u8d28", inquiryBuyDetails.getSupplier_desc());
        itemList1.add(dialogInfoBean);
        dialogInfoBean = new InquiryNoticeDialogInfoBean("\u6536\u8d27\u5730\u5740", inquiryBuyDetails.getMerge_address());
        itemList1.add(dialogInfoBean);
        dialogInfoBean = new InquiryNoticeDialogInfoBean("\u62a5\u4ef7\u622a\u6b62\u65f6\u95f4", inquiryBuyDetails.getQuote_end_time_format());
        itemList1.add(dialogInfoBean);
        dialogInfoBean = new InquiryNoticeDialogInfoBean("\u62a5\u4ef7\u8981\u6c42", inquiryBuyDetails.getQuote_require());
        itemList1.add(dialogInfoBean);
        if (!TextUtils.isEmpty(inquiryBuyDetails.getDesc())) {
            dialogInfoBean = new InquiryNoticeDialogInfoBean("\u8865\u5145\u8bf4\u660e", inquiryBuyDetails.getDesc());
            itemList1.add(dialogInfoBean);
        }
    }

    /**
     * Appends one row per quote to itemList without clearing it. Clearing is left to loadQuotes
     * when page is 1.
     */
    public final void showQuotes(List<QuoteDetailsBean.QuoteInfoDTO> quoteInfoDTOS) {
        if (null != quoteInfoDTOS && quoteInfoDTOS.size() > 0) {
            for (int i = 0; i < quoteInfoDTOS.size(); i++) {
                QuoteDetailsBean.QuoteInfoDTO quoteInfoDTO = quoteInfoDTOS.get(i);
                List<InquiryNoticeDialogInfoBean> infoBeanList = new ArrayList<>();
                InquiryNoticeDialogInfoBean noticeDialogInfoBean = new InquiryNoticeDialogInfoBean();
                // Item type 3 marks a quote row, distinct from the header type 2 added by
                // loadQuotes.
                noticeDialogInfoBean.setItem_type(3);
                // The click handler maps a row back to its quote through this index, so it must
                // match the quote's position in quotes.
                noticeDialogInfoBean.setQuoteInfoDTOIndex(quotes.size() + i);
                String typeDesc = "\u62a5\u4ef7\u5355\u53f7 " + quoteInfoDTO.getQuote_sn();
                // The quote-number row has an empty value and a gray text color.
                InquiryNoticeDialogInfoBean dialogInfoBean = new InquiryNoticeDialogInfoBean(typeDesc, "", Color.parseColor("#999999"), 0);
                infoBeanList.add(dialogInfoBean);
                dialogInfoBean = new InquiryNoticeDialogInfoBean("\u62a5\u4ef7\u65f6\u95f4", quoteInfoDTO.getCreated_at());
                infoBeanList.add(dialogInfoBean);

                // Adds five rows per quoted goods item. Worked example: a quote with 2 goods and
                // ship type "1" gets 2 + 10 + 2 + 1 = 15 child rows.
                for (QuoteDetailsBean.QuoteInfoDTO.GoodsDTO goodsdto : quoteInfoDTO.getGoods()) {
                    dialogInfoBean = new InquiryNoticeDialogInfoBean("\u62a5\u4ef7\u5546\u54c1", goodsdto.getGoods_name());
                    infoBeanList.add(dialogInfoBean);
                    dialogInfoBean = new InquiryNoticeDialogInfoBean("\u54c1    \u724c", goodsdto.getBrand_name());
                    infoBeanList.add(dialogInfoBean);
                    dialogInfoBean = new InquiryNoticeDialogInfoBean("\u89c4\u683c\u578b\u53f7", goodsdto.getGoods_sn());
                    infoBeanList.add(dialogInfoBean);
                    dialogInfoBean = new InquiryNoticeDialogInfoBean("\u62a5\u4ef7\u6570\u91cf", goodsdto.getNumber() + " " + goodsdto.getUnit());
                    infoBeanList.add(dialogInfoBean);
                    // The price is followed by a suffix that is one fixed string when the unit is
                    // empty, or that string joined to the unit with a slash otherwise.
                    dialogInfoBean = new InquiryNoticeDialogInfoBean("\u5355\u3000   \u4ef7", "" + goodsdto.getPrice() + (TextUtils.isEmpty(goodsdto.getUnit()) ? "\u5143" : "\u5143/" + goodsdto.getUnit()));
                    infoBeanList.add(dialogInfoBean);
                }

                // Ship type "1" adds a method row and an address row. Any other value adds only
                // the method row.
                if ("1".equals(quoteInfoDTO.getShip_type())) {
                    dialogInfoBean = new InquiryNoticeDialogInfoBean("\u914d\u9001\u65b9\u5f0f", "\u81ea\u63d0");
                    infoBeanList.add(dialogInfoBean);
                    dialogInfoBean = new InquiryNoticeDialogInfoBean("\u81ea\u63d0\u5730\u5740", quoteInfoDTO.getAddress());
                    infoBeanList.add(dialogInfoBean);
                } else {
                    dialogInfoBean = new InquiryNoticeDialogInfoBean("\u914d\u9001\u65b9\u5f0f", "\u914d\u9001");
                    infoBeanList.add(dialogInfoBean);
                }
                dialogInfoBean = new InquiryNoticeDialogInfoBean("\u62a5\u4ef7\u6709\u6548\u671f", quoteInfoDTO.getEnd_time());
                infoBeanList.add(dialogInfoBean);

                // Status, inquiry status, ship type and total are copied onto the row bean so the
                // adapter can render the row from the bean alone.
                noticeDialogInfoBean.setStatus(quoteInfoDTO.getStatus());
                noticeDialogInfoBean.setInquiry_status(quoteInfoDTO.getInquiry_status());
                noticeDialogInfoBean.setShip_type(quoteInfoDTO.getShip_type());
                noticeDialogInfoBean.setTotal(quoteInfoDTO.getTotal());
                noticeDialogInfoBean.setItemList(infoBeanList);
                itemList.add(noticeDialogInfoBean);
            }

            // Appended only after the loop, so the indices computed from quotes.size() inside the
            // loop all use the size from before this page.
            quotes.addAll(quoteInfoDTOS);
            buyDetailsBinding.rvQuote.setVisibility(View.VISIBLE);
            // Runs again on every non-empty page, registering the same two ids and the same
            // listener each time.
            quoteAdapter.addChildClickViewIds(R.id.stv_btn_1, R.id.stv_btn_2);
            // The listener resolves clicks against the quotes of all pages loaded.
            quoteAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> onQuoteItemChildClick(quotes, baseQuickAdapter, view, position));
            quoteAdapter.notifyDataSetChanged();
            // Only a non-empty page turns load-more on.
            buyDetailsBinding.refreshLayout.setEnableLoadMore(true);

        } else if (1 == page) {
            // With a null or empty first page, buyDetailsBinding.rvQuote is hidden and no listener
            // is set.
            buyDetailsBinding.rvQuote.setVisibility(View.GONE);
        }

    }
}
