/*
 * Shows a review form for one order and submits a review for each of its items. initView takes the
 * order id from the intent, hides the form and fetches the items. On success it fills the goods
 * list, which the adapter shares, and then shows the form. Each item's text and images are read
 * back from those goods beans at submit time. onSubmitClicked validates the input, builds one
 * CommentBillBean per item carrying the same six star ratings, and posts them as JSON. A success
 * dialog or an error-1002 dialog then opens CommentActivity on a chosen tab and closes this
 * screen.
 */
package com.evdania.ddshop.view.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.CommentBillBean;
import com.evdania.ddshop.bean.order.OrderCommentBillBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.OrderCommentBillAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

public class OrderCommentBillActivity extends BaseActivity {
    /**
     * Created in initRecyclerView over the goods list, so it always displays the same list
     * instance that loadCommentBill refills.
     */
    public OrderCommentBillAdapter adapter;
    public String orderId;
    /**
     * Null until loadCommentBill succeeds; the submit request takes the order id from this bean
     * rather than from the orderId field.
     */
    public OrderCommentBillBean orderCommentBill;
    /**
     * Mutated in place (clear plus addAll) and never reassigned, because the adapter holds this
     * exact list.
     */
    public List<OrderCommentBillBean.GoodsBean> goods = new ArrayList<>();

    /**
     * Sent as the is_anonymous value; "1" or "0", toggled by onAnonymousChanged. The default "1"
     * matches the anonymous hint text set in initView.
     */
    public String isAnonymous = "1";
    /**
     * Rebuilt from scratch on every valid submit, one entry per goods item.
     */
    public List<CommentBillBean> commentBills = new ArrayList<>();


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.cb_use_anonymous)
    CheckBox cbUseAnonymous;
    @BindView(R.id.tv_anonymous)
    TextView tvAnonymous;


    /**
     * Hidden in initView and only shown once the overall rating goes above zero.
     */
    @BindView(R.id.ll_details_comments)
    LinearLayout llDetailsComments;
    /**
     * Hidden until the item list loads, so the form cannot be used before orderCommentBill and
     * goods are filled.
     */
    @BindView(R.id.content)
    LinearLayout mContent;
    @BindView(R.id.srb_rank)
    SimpleRatingBar srbRank;//总评
    @BindView(R.id.tv_rank_msg)
    TextView tvRank;
    @BindView(R.id.srb_product_rank)
    SimpleRatingBar srbProductRank;//商品评分
    @BindView(R.id.tv_product_rank)
    TextView tvProductRank;
    @BindView(R.id.srb_price_rank)
    SimpleRatingBar srbPriceRank;//性价比评分
    @BindView(R.id.tv_price_rank)
    TextView tvPriceRank;
    @BindView(R.id.srb_bus_rank)
    SimpleRatingBar srbBusRank;//商家评分
    @BindView(R.id.tv_bus_rank)
    TextView tvBusRank;
    @BindView(R.id.srb_delivery_rank)
    SimpleRatingBar srbDeliveryRank;//配送速度
    @BindView(R.id.tv_delivery_rank)
    TextView tvDeliveryRank;
    @BindView(R.id.srb_sales_rank)
    SimpleRatingBar srbSalesRank;//售后服务评分
    @BindView(R.id.tv_sales_rank)
    TextView tvSalesRank;

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_comment_bill_layout;
    }

    @Override
    public String getPageTitle() {
        return "发表评价";
    }

    @Override
    public void initData() {
        cbUseAnonymous.setOnCheckedChangeListener(this::onAnonymousChanged);

        tvSubmit.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void initView() {
        // Prefers the "order_id" extra and falls back to the "order_id" query parameter of the
        // intent URI; if neither is present, orderId stays null and is sent as such.
        if (getIntent() != null) {
            if (getIntent().hasExtra("order_id"))
                orderId = getIntent().getStringExtra("order_id");
            else if (getIntent().getData() != null)
                orderId = getIntent().getData().getQueryParameter("order_id");
        }

        llDetailsComments.setVisibility(View.GONE);
        mContent.setVisibility(View.GONE);

        // The success callback uses adapter, which initRecyclerView assigns just below; this
        // relies on the response arriving after initView has returned.
        loadCommentBill();

        initRecyclerView();

        // Matches the default isAnonymous value of "1" until the checkbox changes it.
        tvAnonymous.setText("您写的评价会以匿名的形式展现");
        bindRatingListeners();
       
    }



    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderCommentBillAdapter(goods, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fetches the review form for orderId. On success it replaces the goods contents with the
     * server's items, refreshes the adapter and reveals the form.
     */
    public final void loadCommentBill() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/comment/create", this, params,
                new DialogCallback<ResponseBean<OrderCommentBillBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<OrderCommentBillBean>> response) {
                        orderCommentBill = response.body().getData();
                        goods.clear();
                        goods.addAll(orderCommentBill.getGoods());
                        adapter.notifyDataSetChanged();

                        mContent.setVisibility(View.VISIBLE);
                    }
                });
    }

    public final void bindRatingListeners() {
        // Every bar updates only its own label text; the overall bar additionally reveals the
        // detailed ratings.
        srbRank.setOnRatingBarChangeListener(this::onOverallRankChanged);
        srbProductRank.setOnRatingBarChangeListener(this::onProductRankChanged);
        srbPriceRank.setOnRatingBarChangeListener(this::onPriceRankChanged);
        srbBusRank.setOnRatingBarChangeListener(this::onBusRankChanged);
        srbDeliveryRank.setOnRatingBarChangeListener(this::onDeliveryRankChanged);
        srbSalesRank.setOnRatingBarChangeListener(this::onSalesRankChanged);
    }

    private void onOverallRankChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
        setRankText(tvRank, v);
        // No branch hides the details again, so once any positive overall rating is picked they
        // stay visible.
        if (v > 0) {//总评分大于零时显示详细评分，并将总评最低设为1星
            llDetailsComments.setVisibility(View.VISIBLE);
            srbRank.setMinRating(1);
        }
    }

    private void onProductRankChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
        setRankText(tvProductRank, v);
    }

    private void onPriceRankChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
        setRankText(tvPriceRank, v);
    }

    private void onBusRankChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
        setRankText(tvBusRank, v);
    }

    private void onDeliveryRankChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
        setRankText(tvDeliveryRank, v);
    }

    private void onSalesRankChanged(SimpleRatingBar simpleRatingBar, float v, boolean b) {
        setRankText(tvSalesRank, v);
    }

    /**
     * Truncates the rating to an int and maps 1–5 to a satisfaction label, for example 3.5 becomes
     * 3 and gets the middle label. 0 or any value outside 1–5 sets an empty string and so clears
     * the label.
     */
    public final void setRankText(TextView textView, float v) {
        int i = (int) v;

        String text = "";
        switch (i) {
            case 1:
                text = "非常不满意";
                break;
            case 2:
                text = "不满意";
                break;
            case 3:
                text = "一般";
                break;
            case 4:
                text = "满意";
                break;
            case 5:
                text = "非常满意";
                break;
        }

        textView.setText(text);
    }

    /**
     * Keeps the hint text and the isAnonymous flag in step: checked means "1" and anonymous,
     * unchecked means "0" and public.
     */
    private void onAnonymousChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
            tvAnonymous.setText("您写的评价会以匿名的形式展现");
            isAnonymous = "1";
        } else {
            tvAnonymous.setText("您写的评价会以公开的形式展现");
            isAnonymous = "0";
        }
    }

    /**
     * Runs the checks in a fixed order: click throttling, then item text, then ratings. The first
     * failure shows a toast and returns, so nothing is sent unless every check passes.
     */
    private void onSubmitClicked(View view) {
        //防止短时间内多次点击
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        for (int i = 0; i < goods.size(); i++) {
            // Each item needs non-empty text of at least 10 chars (String.length, so UTF-16
            // units); a 9-character review stops the submit with the minimum-length toast.
            if (TextUtils.isEmpty(goods.get(i).getContent())) {
                ToastUtils.show("请填写您对该商品的评价内容~");
                return;
            } else {
                if (goods.get(i).getContent().length() < 10) {
                    ToastUtils.show("最少输入10个字符哦~");
                    return;
                }
            }

        }


        // Any of the six bars still at 0 blocks the submit, so all of them must be rated.
        if (srbRank.getRating() == 0 || srbProductRank.getRating() == 0 || srbPriceRank.getRating() == 0 ||
                srbSalesRank.getRating() == 0 || srbDeliveryRank.getRating() == 0 || srbBusRank.getRating() == 0) {
            ToastUtils.show("您还没给商品评分哦~");
            return;
        }


        // Cleared first so that a second tap after an error does not send the items twice.
        commentBills.clear();
        for (int i = 0; i < goods.size(); i++) {
            CommentBillBean commentBill = new CommentBillBean();
            commentBill.setGoods_id(goods.get(i).getGoods_id());
            // Every item gets the same six ratings, each truncated to an int string, so a 4.5
            // rating is sent as "4".
            commentBill.setRank(String.valueOf((int) srbRank.getRating()));
            commentBill.setProductRank(String.valueOf((int) srbProductRank.getRating()));
            commentBill.setPriceRank(String.valueOf((int) srbPriceRank.getRating()));
            commentBill.setBusRank(String.valueOf((int) srbBusRank.getRating()));
            commentBill.setDeliveryRank(String.valueOf((int) srbDeliveryRank.getRating()));
            commentBill.setSalesRank(String.valueOf((int) srbSalesRank.getRating()));
            commentBill.setContent(goods.get(i).getContent());
            commentBill.setImages(goods.get(i).getImages());
            commentBills.add(commentBill);
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", String.valueOf(orderCommentBill.getOrder_id()));
        params.put("is_anonymous", isAnonymous);
        // The per-item list is sent under goodsList alongside the order id and the anonymity flag.
        params.put("goodsList", commentBills);

        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/comment/store", this, params,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Notifies observers of "refresh_comment" before showing the dialog that
                        // leaves this screen.
                        LiveEventBus.get("refresh_comment").post("");
                        showSubmitSuccessDialog();
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            // Only error code 1002 gets a non-cancelable dialog, titled with the
                            // message from the MyException error bean. Any other code, and any
                            // exception here (such as a null body or a different exception type),
                            // falls back to the default error handling.
                            if (1002 == response.body().getCode()) {
                                new AlertDialogBuilder(OrderCommentBillActivity.this)
                                        .create()
                                        .setPositiveButton("确定", view -> onErrorConfirmClicked(view))
                                        .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            } else {
                                super.onError(response);
                            }
                        } catch (Exception e) {
                            super.onError(response);
                        }
                    }
                });
    }

    /**
     * Same navigation as the "view" button after success: refresh the selected tab, open
     * CommentActivity at index 1, then finish.
     */
    private void onErrorConfirmClicked(View view) {//错误码1002时确定按钮的回调
        LiveEventBus.get("refresh_comment_selected_tab").post("");
        startActivity(new Intent(this, CommentActivity.class).putExtra("index", 1));
        finish();
    }

    /**
     * Not cancelable, so the user has to pick one of the two buttons, and both of them finish this
     * activity.
     */
    public final void showSubmitSuccessDialog() {
        new AlertDialogBuilder(this)
                .create()
                .setCancelable(false)
                .setMessage("发表评价成功!")
                .setPositiveButton("查看评价", this::onViewCommentClicked)
                .setNegativeButton("继续评价", this::onContinueCommentClicked)
                .show();
    }

    /**
     * The positive button opens CommentActivity at index 1.
     */
    private void onViewCommentClicked(View view) {
        LiveEventBus.get("refresh_comment_selected_tab").post("");
        startActivity(new Intent(this, CommentActivity.class).putExtra("index", 1));
        finish();
    }

    /**
     * The negative button opens CommentActivity at index 0.
     */
    private void onContinueCommentClicked(View view) {
        LiveEventBus.get("refresh_comment_selected_tab").post("");
        startActivity(new Intent(this, CommentActivity.class).putExtra("index", 0));
        finish();
    }

    /**
     * Request failures are handed to BaseActivity's network check and toast.
     */
    @Override
    public void onRequestError() {
        checkNetworkAndToast();

    }
}
