/*
 * Shows one trial-goods campaign inside a bottom dialog fragment: it fetches the campaign by its
 * id, fills the title, prices, counters, HTML description and winner lists, and drives a
 * one-second countdown. requestDetail stores the response in the shared static details field and
 * calls renderDetails, which in turn calls refreshWinSection, updateStatusColors and the host
 * activity. Most render methods dereference that field without a null check, so they rely on a
 * successful response having arrived first. A Timer thread only sends messages to the handler, and
 * all view work happens on the handler's thread. Event-bus messages trigger refetches and step
 * recolouring, and the fragment posts the waiting time and the upload-button flag back over the
 * same bus.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.TryGoods.TryGoodDetailsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentTryGoodsDetailsBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.goods.GoodsGroupUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.adapter.tryGoods.WinPrizeNumberAdapter;
import com.evdania.ddshop.view.adapter.tryGoods.WinPrizePeopleAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The typed binding is read from the inherited rootBinding in initViews, so the view helpers below
 * can only run after that call.
 */
public class TryGoodsDetailsFragment extends BaseBottomDialogFragment<FragmentTryGoodsDetailsBinding> {

    /**
     * Null means no countdown is running; startCountdown relies on that to avoid creating a second
     * timer.
     */
    public Timer timer;
    /**
     * Static, so one value is shared by every instance of this fragment and stays set after it is
     * destroyed; each successful requestDetail replaces it.
     */
    public static TryGoodDetailsBean details;
    /**
     * Bound to the Looper of the thread that constructs the fragment; timer ticks arrive here as
     * message 0 and image taps arrive as posted Runnables.
     */
    public final Handler handler = new Handler() {
        // Runs only for sent messages, not for posted Runnables, so the image bridge's posts never
        // advance the countdown text.
        @Override
        public void handleMessage(Message msg) {
            updateCountdownText();
        }
    };
    /**
     * Image URLs taken from the description HTML and rebuilt on each load; an entry's index is
     * what the photo viewer receives when that image is tapped.
     */
    public List<GoodsGalleryBean> galleryList = new ArrayList<>();
    public FragmentTryGoodsDetailsBinding binding;
    public WinPrizeNumberAdapter winNumberAdapter;
    public WinPrizePeopleAdapter winPeopleAdapter;
    /**
     * Win numbers and winning users are reused lists: refreshWinSection clears and refills them on
     * each render before wrapping them in fresh adapters.
     */
    public List<String> winNumbers = new ArrayList<>();
    public List<TryGoodDetailsBean.WinPeopleBean> winUsers = new ArrayList<>();
    public View anchorView;
    /**
     * Filled from the fragment arguments in initViews and sent as the id for both the detail
     * request and the share-link request.
     */
    public String seckillId = "";
    /**
     * "0" means no report number has been received; any other value lights all three steps in
     * updateStatusColors.
     */
    public String reportNumber = "0";
    public boolean enabled = true;
    /**
     * Copied from the last successful response after rendering and posted when every request
     * finishes, so a failed request reposts the previous value.
     */
    public String showUploadButton = "";

    /**
     * The only place the seckill_id argument is set; initViews calls getArguments() without a null
     * check, so the fragment must be created through this method.
     */
    public static TryGoodsDetailsFragment newInstance(String seckillId) {
        TryGoodsDetailsFragment fragment = new TryGoodsDetailsFragment();
        Bundle bd = new Bundle();
        bd.putString("seckill_id", seckillId);
        fragment.setArguments(bd);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_try_goods_details;
    }

    /**
     * Order matters: the binding must be assigned before requestDetail, whose callback renders
     * into it. Both event observers are bound to this fragment's lifecycle.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (FragmentTryGoodsDetailsBinding) rootBinding;
        seckillId = getArguments().getString("seckill_id");
        requestDetail();
        LiveEventBus.get("refresh_try_goods_details", String.class).observe(this, this::onSeckillRefresh);
        LiveEventBus.get("try_goods_set_report_number", String.class).observe(this, this::onReportNumberChanged);
    }

    /**
     * The message content is ignored; any refresh event simply refetches the detail.
     */
    private void onSeckillRefresh(String msg) { requestDetail(); }

    /**
     * Empty ids are ignored so an empty post cannot reset the step display; any other value
     * recolours the steps at once from the cached details.
     */
    private void onReportNumberChanged(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        reportNumber = id;
        updateStatusColors();
    }

    /**
     * Splits each value into tens and units digits by integer division, e.g. 37 minutes gives 3
     * and 7. Out-of-range input (hour 24 or more, minute or second 60 or more, any negative) is
     * only logged and leaves every digit view unchanged.
     */
    @SuppressLint("DefaultLocale")
    public final void setCountdownDigits(int day, int h, int m, int s) {
        if (h >= 24 || m >= 60 || s >= 60 || day < 0 || h < 0 || m < 0 || s < 0) {
            Log.d("Tag", "setTime: 时间异常");
            return;
        }

        int dayDecade = (int) (day / 10);
        int dayUnit = (int) (day - dayDecade * 10);

        int hourDecade = (int) (h / 10);
        int hourUnit = (int) (h - hourDecade * 10);

        int minuteDecade = (int) (m / 10);
        int minuteUnit = (int) (m - minuteDecade * 10);

        int secondDecade = (int) (s / 10);
        int secondUnit = (int) (s - secondDecade * 10);

        binding.tvDayDecade.setText(String.format("%d", (dayDecade)));
        binding.tvDayUnit.setText(String.format("%d", dayUnit));

        binding.tvHourDecade.setText(String.format("%d", (hourDecade)));
        binding.tvHourUnit.setText(String.format("%d", hourUnit));

        binding.tvMinuteDecade.setText(String.format("%d", (minuteDecade)));
        binding.tvMinuteUnit.setText(String.format("%d", minuteUnit));

        binding.tvSecondDecade.setText(String.format("%d", (secondDecade)));
        binding.tvSecondUnit.setText(String.format("%d", secondUnit));
    }

    /**
     * Colours the three step icons and two connector lines. Checks run in a fixed priority: status
     * "1" greys everything; then a non-"0" report number lights all steps; then any win numbers
     * light steps one and two and give step three icon 3; then status "2" lights step one and
     * gives step two icon 3; any other status gives step one icon 3 and greys the rest. Reordering
     * the checks changes which state wins.
     */
    public final void updateStatusColors() {
        // With no data yet, or no campaign block, the steps keep their current look.
        if (null == details || details.getTry_goods() == null) {
            return;
        }
        if ("1".equals(details.getTry_goods().getActive_status())) {
            binding.ivStepOne.setImageResource(R.mipmap.iv_try_icon_2);
            binding.lineStepOne.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.lineStepOne.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.ivStepTwo.setImageResource(R.mipmap.iv_try_icon_2);
            binding.lineStepTwo.setMGradientEndColor(Color.parseColor("#cccccc"));
            binding.lineStepTwo.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.ivStepThree.setImageResource(R.mipmap.iv_try_icon_2);
        } else {
            if (!"0".equals(reportNumber)) {
                binding.ivStepOne.setImageResource(R.mipmap.iv_try_icon_1);
                binding.lineStepOne.setMGradientEndColor(Color.parseColor("#FF9A17"));
                binding.lineStepOne.setMGradientStartColor(Color.parseColor("#F71111"));
                binding.ivStepTwo.setImageResource(R.mipmap.iv_try_icon_1);
                binding.lineStepTwo.setMGradientEndColor(Color.parseColor("#FF9A17"));
                binding.lineStepTwo.setMGradientStartColor(Color.parseColor("#F71111"));
                binding.ivStepThree.setImageResource(R.mipmap.iv_try_icon_1);
            } else {
                // Reached only when no report number is set, so the win-number list alone decides
                // this branch.
                if (null != details.getWin_nums() && details.getWin_nums().size() > 0) {
                    binding.ivStepOne.setImageResource(R.mipmap.iv_try_icon_1);
                    binding.lineStepOne.setMGradientEndColor(Color.parseColor("#FF9A17"));
                    binding.lineStepOne.setMGradientStartColor(Color.parseColor("#F71111"));
                    binding.ivStepTwo.setImageResource(R.mipmap.iv_try_icon_1);
                    binding.lineStepTwo.setMGradientEndColor(Color.parseColor("#FF9A17"));
                    binding.lineStepTwo.setMGradientStartColor(Color.parseColor("#F71111"));
                    binding.ivStepThree.setImageResource(R.mipmap.iv_try_icon_3);
                } else {
                    if ("2".equals(details.getTry_goods().getActive_status())) {
                        binding.ivStepOne.setImageResource(R.mipmap.iv_try_icon_1);
                        binding.lineStepOne.setMGradientEndColor(Color.parseColor("#FF9A17"));
                        binding.lineStepOne.setMGradientStartColor(Color.parseColor("#F71111"));
                        binding.ivStepTwo.setImageResource(R.mipmap.iv_try_icon_3);
                        binding.lineStepTwo.setMGradientEndColor(Color.parseColor("#cccccc"));
                        binding.lineStepTwo.setMGradientStartColor(Color.parseColor("#cccccc"));
                        binding.ivStepThree.setImageResource(R.mipmap.iv_try_icon_2);
                    } else {
                        binding.ivStepOne.setImageResource(R.mipmap.iv_try_icon_3);
                        binding.lineStepOne.setMGradientEndColor(Color.parseColor("#cccccc"));
                        binding.lineStepOne.setMGradientStartColor(Color.parseColor("#cccccc"));
                        binding.ivStepTwo.setImageResource(R.mipmap.iv_try_icon_2);
                        binding.lineStepTwo.setMGradientEndColor(Color.parseColor("#cccccc"));
                        binding.lineStepTwo.setMGradientStartColor(Color.parseColor("#cccccc"));
                        binding.ivStepThree.setImageResource(R.mipmap.iv_try_icon_2);
                    }
                }
            }
        }
    }

    /**
     * Hides every win-related view first, then reveals only what the campaign status and user
     * status call for, so a refresh never leaves views from an earlier state visible. The active
     * status must be non-null, since switching on a null String throws NullPointerException;
     * statuses other than "0", "1" and "2" leave everything hidden.
     */
    public final void refreshWinSection() {
        binding.layoutMyNumber.setVisibility(View.GONE);
        binding.tvNumberTip.setVisibility(View.GONE);
        binding.ivWinResult.setVisibility(View.GONE);
        binding.tvMyNumber.setVisibility(View.GONE);
        binding.tvMyNumber.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_19)));
        binding.layoutWinNumbers.setVisibility(View.GONE);
        binding.layoutWinPeople.setVisibility(View.GONE);
        binding.layoutWinPending.setVisibility(View.GONE);
        switch (details.getTry_goods().getActive_status()) {
            // While the status is "0", only user status "8" shows the applied number and the tip;
            // any other user status shows nothing here.
            case "0":
                if ("8".equals(details.getStatus())) {
                    binding.tvMyNumberLabel.setText("您的申请号码为：");
                    binding.tvMyNumber.setText(details.getMy_win_num());
                    binding.tvMyNumber.getPaint().setFakeBoldText(true);
                    binding.tvMyNumber.setTextColor(Color.parseColor("#fff71111"));
                    binding.tvMyNumber.setVisibility(View.VISIBLE);
                    binding.tvNumberTip.setText("中奖号码将在申请结束后公布");
                    binding.tvNumberTip.setVisibility(View.VISIBLE);
                    binding.layoutMyNumber.setVisibility(View.VISIBLE);
                }
                break;
            case "1":
                break;
            // Status "2" is the only case that fills the win-number and winner grids, and it does
            // so for every user status except "8".
            case "2":
                if ("8".equals(details.getStatus())) {
                    binding.tvMyNumberLabel.setText("您的申请号码为：");
                    binding.tvMyNumber.setText(details.getMy_win_num());
                    binding.tvMyNumber.getPaint().setFakeBoldText(true);
                    binding.tvMyNumber.setTextColor(Color.parseColor("#fff71111"));
                    binding.tvMyNumber.setVisibility(View.VISIBLE);

                    binding.tvNumberTip.setText("中奖号码将在申请结束后公布");
                    binding.tvNumberTip.setVisibility(View.VISIBLE);
                    binding.layoutMyNumber.setVisibility(View.VISIBLE);

                    binding.layoutWinPending.setVisibility(View.VISIBLE);
                } else {
                    // User statuses "3" and "4"/"5" show the number with different result images
                    // and do not set its colour, so it keeps whatever colour the view already has.
                    if ("3".equals(details.getStatus())) {
                        binding.tvMyNumberLabel.setText("您的申请号码为：");
                        binding.tvMyNumber.setText(details.getMy_win_num());
                        binding.tvMyNumber.getPaint().setFakeBoldText(true);

                        binding.ivWinResult.setImageResource(R.drawable.iv_try_iocn_4);

                        binding.tvMyNumber.setVisibility(View.VISIBLE);
                        binding.ivWinResult.setVisibility(View.VISIBLE);
                        binding.layoutMyNumber.setVisibility(View.VISIBLE);
                    } else if ("5".equals(details.getStatus()) || "4".equals(details.getStatus())) {
                        binding.tvMyNumberLabel.setText("您的申请号码为：");
                        binding.tvMyNumber.setText(details.getMy_win_num());
                        binding.tvMyNumber.getPaint().setFakeBoldText(true);

                        binding.ivWinResult.setImageResource(R.drawable.iv_try_icon_5);

                        binding.tvMyNumber.setVisibility(View.VISIBLE);
                        binding.ivWinResult.setVisibility(View.VISIBLE);
                        binding.layoutMyNumber.setVisibility(View.VISIBLE);
                    } else {
                        // For other user statuses, showWinInfo decides from the user's own number
                        // and the win-number list.
                        showWinInfo();
                    }
                    // Empty strings from the server are dropped so the grid shows no blank cells.
                    winNumbers.clear();
                    if (details.getWin_nums() != null && details.getWin_nums().size() > 0) {
                        for (String string : details.getWin_nums()) {
                            if (!TextUtils.isEmpty(string)) {
                                winNumbers.add(string);
                            }
                        }
                    }
                    winUsers.clear();
                    if (details.getUsers() != null && details.getUsers().size() > 0) {
                        winUsers.addAll(details.getUsers());
                    }
                    // Adapters are rebuilt each render; a grid is set up only when its list is
                    // non-empty, which also keeps the span count from being zero.
                    winNumberAdapter = new WinPrizeNumberAdapter(winNumbers);
                    if (winNumberAdapter.getData().size() > 0) {
                        // Span count is the list size capped at 3, e.g. 2 numbers give two columns
                        // and 5 numbers give three columns over two rows.
                        binding.rvWinNumbers.setLayoutManager(new GridLayoutManager(getActivity(), winNumbers.size() > 3 ? 3 : winNumbers.size()));
                        binding.rvWinNumbers.setAdapter(winNumberAdapter);
                        binding.layoutWinNumbers.setVisibility(View.VISIBLE);
                    }
                    winPeopleAdapter = new WinPrizePeopleAdapter(winUsers);
                    if (winPeopleAdapter.getData().size() > 0) {
                        binding.rvWinPeople.setLayoutManager(new GridLayoutManager(getActivity(), winPeopleAdapter.getData().size() > 3 ? 3 : winPeopleAdapter.getData().size()));
                        binding.rvWinPeople.setAdapter(winPeopleAdapter);
                        binding.layoutWinPeople.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Shows the user's number and tip only when a number exists, and the pending panel only when
     * no win numbers were returned, so both, either or neither may appear.
     */
    public final void showWinInfo() {
        if (!TextUtils.isEmpty(details.getMy_win_num())) {
            binding.tvMyNumberLabel.setText("您的申请号码为：");
            binding.tvMyNumber.setText(details.getMy_win_num());
            binding.tvMyNumber.getPaint().setFakeBoldText(true);
            binding.tvMyNumber.setTextColor(Color.parseColor("#fff71111"));
            binding.tvMyNumber.setVisibility(View.VISIBLE);

            binding.tvNumberTip.setText("中奖号码将在申请结束后公布");
            binding.tvNumberTip.setVisibility(View.VISIBLE);
            binding.layoutMyNumber.setVisibility(View.VISIBLE);
        }

        if (null == details.getWin_nums() || details.getWin_nums().size() <= 0) {
            binding.layoutWinPending.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders the description HTML and always hides the two extra description views.
     */
    public final void showGoodsDesc(String desc) {
        loadDetailHtml(binding.webGoodsDesc, desc);
        binding.descExtraLayout.setVisibility(View.GONE);
        binding.descExtraView.setVisibility(View.GONE);
    }

    /**
     * Builds one HTML document: an optional spec heading and two-column table from the goods
     * attributes, then a style block sizing all text from the sp_12 dimension and stretching
     * images to full width, then the description as given. Attribute names and values are
     * HTML-escaped first. It then rebuilds galleryList from the description's image sources and
     * attaches the client and the bridge named imagelistner, the name the injected click script
     * calls.
     */
    @SuppressLint("JavascriptInterface")
    public final void loadDetailHtml(WebView webView, String detailsContent) {
        float dimension = getResources().getDimension(R.dimen.sp_12);
        String fontStyle = "<style type=\"text/css\"> *{font-size:" + ScreenUtil.px2sp(dimension) + "px;}img{ width: 100%; height: auto; display: block; padding:0;margin:0;} p{padding:0;margin:0;} table{width: 100%} </style> ";
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        WebSettings webSettings = webView.getSettings();
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setLoadWithOverviewMode(true);

        StringBuffer content = new StringBuffer();
        StringBuffer attrContent = new StringBuffer();

        // The spec block is written only when the goods have a non-empty attribute list.
        if (details.getGoods() != null && details.getGoods().getGoods_attr() != null && details.getGoods().getGoods_attr().size() > 0) {
            content.append("<p data-v-7106e179=\"\" class=\"co_333 fs24 MB20\" " +
                    "style=\"font-weight: bold;font-size:" + ScreenUtil.px2sp(getResources().getDimension(R.dimen.sp_12)) + "px;" +
                    "padding-bottom:8px;\">规格参数</p>");
            for (GoodsDetailBean.GoodsAttrBean bean : details.getGoods().getGoods_attr()) {
                // Rows with an empty name or value are skipped; if every row is skipped,
                // attrContent stays empty and no table is written, though the heading above still
                // is.
                if (!TextUtils.isEmpty(bean.getAttr_name()) && !TextUtils.isEmpty(bean.getAttr_value())) {
                    attrContent.append("<tr>" +
                            "<td bgcolor= #f8f8f8 " +
                            "width=\"32%\"" +
                            "style=\"border-bottom: 1px solid #e5e5e5;\n" +
                            "    border-right: 1px solid #e5e5e5\">");
                    attrContent.append(TextUtils.htmlEncode(bean.getAttr_name()));
                    attrContent.append("</td>" +
                            "<td width=\"68%\" style=\"border-bottom: 1px solid #e5e5e5;\n" +
                            "    border-right: 1px solid #e5e5e5\">");
                    attrContent.append(TextUtils.htmlEncode(bean.getAttr_value()));
                    attrContent.append("</td>" +
                            "</tr>");
                }
            }
            if (!TextUtils.isEmpty(attrContent.toString())) {
                content.append("<table border=\"0\" bordercolor=\"#e5e5e5\" cellpadding=\"10px\" cellspacing=\"0\" " +
                        "style=\"margin-bottom:9px;border-top: 1px solid #e5e5e5;\n" +
                        "border-left: 0.5px solid #e5e5e5;text-align: center;font-size:" + ScreenUtil.px2sp(dimension) + "px;;color:#333333\">\n");
                content.append(attrContent.toString());
                content.append("</table>");
            }
        }
        content.append(fontStyle).append(detailsContent);

        webView.loadDataWithBaseURL(null, content.toString(), "text/html", "UTF-8", null);
        // Gallery order follows image order in detailsContent, which openImage relies on when it
        // matches a tapped src against these entries.
        List<String> listSrc = CommonUtils.getImgStr(detailsContent);
        if (galleryList == null) {
            galleryList = new ArrayList<>();
        }
        galleryList.clear();
        for (String imageUrl : listSrc) {
            galleryList.add(new GoodsGalleryBean(false, imageUrl));
        }
        webView.setWebViewClient(new DetailWebViewClient());
        webView.addJavascriptInterface(new ImageJsBridge(getActivity()), "imagelistner");
    }

    /**
     * An empty title only closes the popup; otherwise the trimmed title is copied and the popup
     * closed.
     */
    private void copyTitle(PopupWindow pw, View v) {
        if (TextUtils.isEmpty(binding.tvGoodsName.getText().toString())) {
            pw.dismiss();
            return;
        }
        // 将标题复制到剪切板中
        CommonUtils.copyClipboard(getActivity(), binding.tvGoodsName.getText().toString().trim(), "复制标题成功");
        pw.dismiss();
    }

    /**
     * The seckill id is sent under the goods_id key. The popup closes at once when there is no id,
     * and after the request only when the response carries a non-empty URL; otherwise it stays
     * open.
     */
    private void copyShareUrl(PopupWindow pw, View v) {
        HashMap<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(seckillId)) {
            pw.dismiss();
            return;
        }
        params.put("goods_id", seckillId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/promoteShareInfo", this, params, new JsonCallback<ResponseBean<GoodsPromoteShareInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean bean = response.body().getData();
                if (null != bean && !TextUtils.isEmpty(bean.getUrl())) {
                    CommonUtils.copyClipboard(getActivity(), bean.getUrl(), "复制链接成功");
                    pw.dismiss();
                }
            }
        });
    }

    /**
     * Shows a loading dialog, fetches the campaign by seckillId and, on success, stores and
     * renders it. onFinish runs after onSuccess or onError, closes the dialog and posts
     * showUploadButton, so listeners get a new flag only when the request succeeded.
     */
    public final void requestDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);

        CommonUtils.showLoadingDialog(getActivity());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/detail", this, params, new JsonCallback<ResponseBean<TryGoodDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<TryGoodDetailsBean>> response) {
                TryGoodDetailsBean detailsBean = response.body().getData();

                // Stored before rendering because renderDetails and its callees read the static
                // field, not the local bean.
                details = detailsBean;
                Log.d(TAG, "onSuccess: status******" + details.getStatus());
                Log.d(TAG, "onSuccess: active_status******" + (details.getTry_goods() == null ? null : details.getTry_goods().getActive_status()));
                renderDetails();
                // Set after renderDetails returns; onFinish then posts it.
                showUploadButton = detailsBean.getShow_upload_button();
            }

            @Override
            public void onError(Response<ResponseBean<TryGoodDetailsBean>> response) {
                // The cast assumes the error is a MyException; any other exception type or a
                // missing error body lands in the catch and no dialog is shown. An empty message
                // also shows nothing.
                try {
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    // The dialog cannot be cancelled and its only button finishes the host
                    // activity, so a reported load error closes the page.
                    new AlertDialogBuilder(MyApplication.getTopActivity())
                            .create()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getActivity().finish();
                                }
                            })
                            .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                LiveEventBus.get("refresh_try_goods_load_finish").post(showUploadButton);
            }
        });
    }

    /**
     * Returns early without touching views when the campaign block is missing. Otherwise it
     * toggles the login-only views from the login check, prefers the alias over the goods name,
     * fills prices, counters and description, restarts the countdown for the campaign status,
     * refreshes the win section and step colours, and hands the data and gallery to the host
     * activity.
     */
    public final void renderDetails() {
        if (null == details.getTry_goods()) {
            return;
        }
        // Only the third callback is used: it receives the login state and toggles the login-only
        // views.
        GlobalRequest.checkLogin(getContext(), new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg) {

            }

            @Override
            public void onFailed(int code, String msg) {

            }
        }, isLogin -> setButtonsVisible(isLogin));

        if (TextUtils.isEmpty(details.getTry_goods().getGoods_alias())) {
            binding.tvGoodsName.setText(details.getTry_goods().getGoods_name());
        } else {
            binding.tvGoodsName.setText(details.getTry_goods().getGoods_alias());
        }
        // Returning false reports the long press as not consumed.
        binding.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showCopyPopup(v);
                return false;
            }
        });
        if (details.getGoods() == null || TextUtils.isEmpty(details.getGoods().getGoods_subtitle())) {
            binding.tvGoodsSubtitle.setVisibility(View.GONE);
        } else {
            binding.tvGoodsSubtitle.setVisibility(View.VISIBLE);
            binding.tvGoodsSubtitle.setText(details.getGoods().getGoods_subtitle());
        }
        if (details.getGoods() != null) {
            showGoodsDesc(details.getGoods().getGoods_desc());
        }

        // Falls back to a fixed label when the campaign has no type text.
        String tryType = !TextUtils.isEmpty(details.getTry_goods().getType()) ? details.getTry_goods().getType() : "试用";
        // Buy type "1" shows a free label; any other type builds the price text from the activity
        // price through two CommonUtils helpers.
        if ("1".equals(details.getTry_goods().getBuy_type())) {
            binding.tvTryPrice.setText("免费" + tryType);
            binding.tvBuyTip.setText("中奖后请记得提交订单哦~");
        } else {
            String actPrice1 = CommonUtils.getFirstElement(details.getTry_goods().getActivity_price());
            binding.tvTryPrice.setText(String.format("%s%s %s",
                    actPrice1,
                    CommonUtils.replaceDNumber(details.getTry_goods().getActivity_price()), tryType));
            binding.tvBuyTip.setText(String.format("获得%s名额后,需%s%s元购买", tryType, actPrice1, CommonUtils.replaceDNumber(details.getTry_goods().getActivity_price())));
        }
        // The buy tip is filled in both branches but always hidden here.
        binding.tvBuyTip.setVisibility(View.GONE);

        if (TextUtils.isEmpty(details.getTry_goods().getDesc())) {
            binding.layoutTryDesc.setVisibility(View.GONE);
        } else {
            binding.tvTryDesc.setText(details.getTry_goods().getDesc());
            binding.layoutTryDesc.setVisibility(View.VISIBLE);
        }

        if (details.getGoods() != null && !TextUtils.isEmpty(details.getGoods().getMarket_price())) {
            String actPrice = CommonUtils.getFirstElement(details.getGoods().getMarket_price());
            binding.tvMarketPrice.setText(actPrice + CommonUtils.replaceDNumber(details.getGoods().getMarket_price()));
        }
        if (!TextUtils.isEmpty(details.getTry_goods().getUnit())) {
            binding.tvUnit.setText("/" + details.getTry_goods().getUnit());
        } else {
            binding.tvUnit.setText("");
        }

        // Missing counts show a bare "0" while present counts get a people suffix, e.g. "12"
        // becomes "12人".
        binding.tvApplyCount.setText(TextUtils.isEmpty(details.getTry_goods().getTry_logs_count()) ? "0"
                : (details.getTry_goods().getTry_logs_count() + "人"));
        binding.tvViewCount.setText(TextUtils.isEmpty(details.getTry_goods().getViews()) ? "0"
                : (details.getTry_goods().getViews() + "人"));
        binding.tvLimitNumber.setText(String.format("%s%s/人",
                TextUtils.isEmpty(details.getTry_goods().getLimit_number())
                        ? "0" : details.getTry_goods().getLimit_number(),
                !TextUtils.isEmpty(details.getTry_goods().getUnit())
                        ? details.getTry_goods().getUnit() : ""));

        // Stops any running timer first, so status "2" and failed number parsing leave no
        // countdown ticking, and the countdown box starts hidden until setRemainingTime shows it.
        stopCountdown(false);
        binding.layoutCountdown.setVisibility(View.GONE);
        switch (details.getTry_goods().getActive_status()) {
            case "0":
                binding.tvActiveStatus.setVisibility(View.GONE);

                try {
                    // Seconds until the end come from the server's own time, not the device clock,
                    // e.g. end 1000 and server 940 give 60. A negative result still writes digits
                    // but starts no timer; a non-numeric time is caught and the box stays hidden.
                    int remaining = Integer.parseInt(details.getTry_goods().getEnd_time()) -
                            Integer.parseInt(details.getServer_time());
                    setRemainingTime(remaining);
                    if (remaining >= 0) {
                        startCountdown();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "1":
                binding.tvActiveStatus.setVisibility(View.VISIBLE);
                binding.tvActiveStatus.setText("暂未开始");

                try {
                    // The wait is start time minus server time. The timer starts even when that is
                    // negative, since startCountdown runs after setRemainingTime's stop. The box
                    // stays hidden for this status; updateCountdownText publishes the wait as text
                    // instead.
                    setRemainingTime(
                            Integer.parseInt(details.getTry_goods().getStart_time()) -
                                    Integer.parseInt(details.getServer_time()));
                    startCountdown();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case "2":
                binding.tvActiveStatus.setVisibility(View.VISIBLE);
                binding.tvActiveStatus.setText("已结束");
                break;
        }

        // The win section and step colours are redrawn on every render, so the refetch that
        // follows the end of a countdown moves the page to the new state.
        refreshWinSection();
        updateStatusColors();

        // The cast fails if the host is not TryGoodsDetailsActivity, and the catch then skips the
        // hand-over; likewise a missing goods block skips the banner below.
        try {
            ((TryGoodsDetailsActivity) getActivity()).showDetails(details);
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            ((TryGoodsDetailsActivity) getActivity()).showBanner(details.getGoods().getGoods_gallery());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps JavaScript on at both page start and page finish, and adds the image click handlers
     * only after the page has finished loading, when the img elements exist.
     */
    public class DetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);
            super.onPageFinished(view, url);
            injectImageClickScript(view);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    // 给页面中的图片加点击事件，点击时打开大图
    public final void injectImageClickScript(WebView webView) {
        // Handlers go only on the images present when the script runs; the called name must match
        // the bridge name given to addJavascriptInterface.
        webView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()      " +
                "{          window.imagelistner.openImage(this.src);      }  }" +
                "})()");
    }

    /**
     * Receives image taps from the page's JavaScript on a WebView thread, so openImage hands its
     * work to the handler before touching the fragment.
     */
    public class ImageJsBridge {
        public Context context;

        public ImageJsBridge(Context c) {
            context = c;
        }

        /**
         * Finds the tapped src in galleryList and opens the photo viewer at that index; a src not
         * in the list opens at index 0. The list reaches the viewer through the ImageDate
         * singleton under the data key, not through the intent.
         */
        @JavascriptInterface
        public void openImage(String img) {
            System.out.println(img);
            handler.post(() -> {
                int position = 0;
                for (int i = 0; i < galleryList.size(); i++) {
                    String imageUrl = galleryList.get(i).getImg_url();
                    if (imageUrl.equals(img)) {
                        position = i;
                        break;
                    }
                }
                ImageDate.getInstance().save("data", galleryList);
                Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                intent.putExtra("index", position);
                startActivity(intent);
            });
        }
    }


    /**
     * Shows a copy popup centred horizontally just above the pressed view, with one item to copy
     * the title and one to copy the share link.
     */
    public final void showCopyPopup(View view) {
        anchorView = view;
        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_copy_layout, null);
        TextView tvCopy1 = popupView.findViewById(R.id.tv_copy_1);
        TextView tvCopy2 = popupView.findViewById(R.id.tv_copy_2);

        PopupWindow popupWindow = new PopupWindow(getActivity());
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with outside touch lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Measuring with zero specs means an unspecified size, which gives the popup's natural
        // width and height before it is shown.
        popupView.measure(0, 0);
        int popupHeight = popupView.getMeasuredHeight();
        int popupWidth = popupView.getMeasuredWidth();
        // Gravity 0 measures from the screen's top-left: e.g. screen width 1080 and popup width
        // 200 give x = 540 - 100 - 30 = 410, and y is the view's top minus the popup height minus
        // 10.
        popupWindow.showAtLocation(view, 0,
                ScreenUtil.getScreenWidth() / 2 - popupWidth / 2 - 30,
                location[1] - popupHeight - 10);

        tvCopy1.setOnClickListener(v -> copyTitle(popupWindow, v));

        tvCopy2.setOnClickListener(v -> copyShareUrl(popupWindow, v));
    }

    /**
     * Does nothing when a timer already exists. The first tick comes at once and then one every
     * 1000 ms on the timer thread, which only sends message 0 to the handler.
     */
    public final void startCountdown() {
        if (null == timer) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * A cancelled Timer cannot be reused, so the field is cleared for startCountdown to create a
     * new one. With refreshData true it refetches the detail, which is how the page advances when
     * the countdown reaches zero.
     */
    public final void stopCountdown(boolean refreshData) {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (refreshData) {
            requestDetail();
        }
    }

    /**
     * Converts seconds into day, hour, minute and second values after adding 2 seconds. Example:
     * 3661 becomes 3663, giving 61 minutes, 1 hour and 0 days, so 0 d 1 h 1 m 3 s. A negative
     * input stops the timer but still writes digits when the 2-second margin lifts it to zero or
     * above; otherwise setCountdownDigits rejects the negative seconds.
     */
    public final void setRemainingTime(int remainingSeconds) {
        if (remainingSeconds < 0) {
            stopCountdown(false);
        } else if(!"1".equals(details.getTry_goods().getActive_status())){// 暂未开始时不显示时间框
            binding.layoutCountdown.setVisibility(View.VISIBLE);
        }
        long totalSeconds = remainingSeconds + 2;
        int minute = (int) (totalSeconds / 60);
        int hour = (int) (minute / 60);
        int day = (int) (hour / 24);

        int s = (int) (totalSeconds % 60);
        int m = (int) (minute % 60);
        int h = (int) (hour % 24);

        setCountdownDigits(day, h, m, s);
    }

    /**
     * Runs once per tick on the handler's thread. It hides the day tens digit when both day digits
     * show 0, then evaluates the GoodsGroupUtils checks over the digit views left to right with
     * short-circuit &&; only when all of them return true are the digits zeroed, the timer stopped
     * and the detail refetched.
     */
    public final void updateCountdownText() {
        if ("0".equals(binding.tvDayUnit.getText().toString().trim()) && "0".equals(binding.tvDayDecade.getText().toString().trim())) {
            binding.tvDayDecade.setVisibility(View.GONE);
        } else {
            binding.tvDayDecade.setVisibility(View.VISIBLE);
        }
        if (GoodsGroupUtils.isCarry4Unit(binding.tvSecondUnit) && GoodsGroupUtils.isCarry4Decade(binding.tvSecondDecade)
                && GoodsGroupUtils.isCarry4Unit(binding.tvMinuteUnit) && GoodsGroupUtils.isCarry4Decade(binding.tvMinuteDecade)
                && GoodsGroupUtils.isHour4Unit(binding.tvHourUnit, binding.tvHourDecade) && GoodsGroupUtils.isDay4Decade(binding.tvHourDecade)
                && GoodsGroupUtils.isCarry4Unit(binding.tvDayUnit)
                && GoodsGroupUtils.isDay4Decade(binding.tvDayDecade)) {
            binding.tvDayDecade.setText("0");
            binding.tvDayUnit.setText("0");

            binding.tvHourDecade.setText("0");
            binding.tvHourUnit.setText("0");

            binding.tvMinuteDecade.setText("0");
            binding.tvMinuteUnit.setText("0");

            binding.tvSecondDecade.setText("0");
            binding.tvSecondUnit.setText("0");

            stopCountdown(true);
        }

        // For status "1" it also posts the wait as text; the day part appears only when it is
        // non-zero, e.g. 0 days, 5 minutes and 9 seconds give "00 时 05 分 09 秒".
        if("1".equals(details.getTry_goods().getActive_status())){// 暂未开始时发出等待时间
            StringBuffer sb = new StringBuffer();
            if (binding.tvDayDecade.getVisibility() == View.VISIBLE && !"0".equals(binding.tvDayDecade.getText())) {
                sb.append(binding.tvDayDecade.getText());
            }
            if (binding.tvDayUnit.getVisibility() == View.VISIBLE && (sb.length() > 0 || !"0".equals(binding.tvDayUnit.getText().toString()))) {
                sb.append(binding.tvDayUnit.getText());
                sb.append(" 天 ");
            }
            sb.append(binding.tvHourDecade.getText()).append(binding.tvHourUnit.getText()).append(" 时 ")
                    .append(binding.tvMinuteDecade.getText()).append(binding.tvMinuteUnit.getText()).append(" 分 ")
                    .append(binding.tvSecondDecade.getText()).append(binding.tvSecondUnit.getText()).append(" 秒");

            LiveEventBus.get("refresh_try_goods_waiting_time").post(sb.toString());
        }
    }

    /**
     * Shows or hides both login-only views together.
     */
    private void setButtonsVisible(boolean visible) {
        if (visible) {
            binding.loginActionLayout.setVisibility(View.VISIBLE);
            binding.loginActionView.setVisibility(View.VISIBLE);
        } else {
            binding.loginActionLayout.setVisibility(View.GONE);
            binding.loginActionView.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the timer and drops queued ticks and posted image taps, so none of them reach the
     * views after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountdown(false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
