/*
 * Builds the goods detail page from one network answer and lets the user act on it. loadDetail
 * sends goodsId (plus skuId when set) and routes the reply two ways: a usable detail is stored in
 * the detail field and drawn by showDetail, while missing goods or a 404 error clear the page
 * through showDeleted. showDetail rebuilds each dynamic section in a fixed order, and every click
 * handler reads the shared detail field, which is null before the first answer and after
 * showDeleted. The spec sheet reports its choice back through updateSku, whose skuId is sent again
 * on the next reload. The group and banner indicator adapters are released whenever they are
 * replaced and when the activity is destroyed.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.evdania.ddshop.adapter.GoodsBannerAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.GetCouponResultBean;
import com.evdania.ddshop.bean.goods.GoodsDetailRecommendBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsPromoteShareInfoBean;
import com.evdania.ddshop.bean.goods.GoodsShareBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.databinding.ActivityGoodDetaisThirdBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.KefuChooseDialog;
import com.evdania.ddshop.dialog.ShareDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.goods.CouponRvAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsCommentTagRvAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsCommentsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodDetailsShopCouponAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsBannerIndicatorAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailActivityAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailAskSellerAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailGroupHistoryAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailParamsAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailShopRecommendPagerAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsDetailStoreCategoryAndPlaceRvAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsLadderAdapter;
import com.evdania.ddshop.view.adapter.goods.ServiceRvAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailActivityDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailCouponDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsDetailCustomParamsDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsGiveItemDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsServiceDialogFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 商品详情: loads the goods of "goods_id" (and "sku_id", when given) from v4/goods/info into
 * activity_good_detais_third, with skeleton_activity_good_details in its place until the answer
 * comes. ll_goods_container gets one row a section the detail has data for,
 * each inflated through its item binding: the top (pictures with their indicator, name, subtitle,
 * price and price ladder, a group goods' 拼团价, coupons) always, the store's hot list, the basic info (activities,
 * specs, freight, services) when the detail lists any, the open groups; then the parameters, the
 * store's coupons, the description, after-sale and price texts, in ll_comments_container the
 * comments (the goods' and the store's) with their tags, the questions to the seller and the
 * store, and last the recommended goods. Goods the server does not have show the goods-deleted
 * part. The bottom buttons open the spec and quantity sheet (a group goods' buy button with 单独购买
 * and 我要开团), which reports the chosen sku back
 * through updateSku; the title bar's like icon follows and unfollows the goods, its share icon
 * opens the share sheet; the bottom bar's store, customer service and cart open what they open on
 * JiCaiGoodDetailsActivity and PreSellDetailsActivity.
 */
public class GoodDetailsActivity extends BaseBindingActivity {

    /**
     * Taken from the "goods_id" extra, then the "id" extra, then the deep link's goods_id query
     * parameter; it can stay null when none of these exist, and loadDetail sends "" in that case.
     */
    public String goodsId = "";
    /**
     * "" means no sku was asked for. A non-empty value adds sku_id to every detail request, so a
     * reload after updateSku asks for the chosen sku.
     */
    public String skuId = "";
    /**
     * Written only by updateSku, which turns null into "", so this field is never null.
     */
    public String selectedSpecIds = "";
    /**
     * The last usable answer. It is null before the first answer and after showDeleted, which is
     * why the click handlers check it before use.
     */
    public GoodsDetailV4Bean detail;

    /**
     * The same object as the base class's binding, cast once in initViews so each section can
     * reach its typed views.
     */
    private ActivityGoodDetaisThirdBinding detailsBinding;
    /**
     * Replaced on every showDetail by addTop. showPrice writes into it, so updateSku checks it is
     * non-null before the first detail has been drawn.
     */
    private ItemGoodDetailsIndex1TopBinding topBinding;
    private SkeletonScreen skeletonScreen;
    /**
     * Kept between loads so the previous adapter can be released when addGroups replaces it, and
     * again in onDestroy.
     */
    private GoodsDetailGroupHistoryAdapter groupAdapter;
    /**
     * Kept so showBannerIndicator and onDestroy can release the adapter that is currently in use.
     */
    private GoodsBannerIndicatorAdapter indicatorAdapter;

    /** The reference time (s) of the group countdowns: now. */
    public static long getSharedGoodsId() {
        // Unix time in whole seconds, for example 1,700,000,000,123 ms gives 1,700,000,000.
        // addGroups passes it to the group adapter as the starting point for its countdowns.
        return System.currentTimeMillis() / 1000;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_detais_third;
    }

    @Override
    public void initViews() {
        // The base class inflates getLayoutId(), so this cast matches that layout's generated
        // binding.
        detailsBinding = (ActivityGoodDetaisThirdBinding) binding;
        goodsId = getIntent().getStringExtra("goods_id");
        // An empty "goods_id" extra also falls through, so an intent that only carries "id" still
        // works.
        if (TextUtils.isEmpty(goodsId)) {
            goodsId = getIntent().getStringExtra("id");
        }
        // The deep link is read only when both extras are missing or empty and the intent carries
        // a data URI.
        if (TextUtils.isEmpty(goodsId) && getIntent().getData() != null) {
            goodsId = getIntent().getData().getQueryParameter("goods_id");
        }
        String sku = getIntent().getStringExtra("sku_id");
        // A null extra becomes "", so the TextUtils.isEmpty checks and later reloads treat it as
        // no sku.
        skuId = sku == null ? "" : sku;
        // The included sections (goods deleted; parameters to price description; recommend) start
        // hidden: the deleted one shows for unknown goods, the others each when the detail has its
        // data.
        detailsBinding.includeGoodsDeleted.getRoot().setVisibility(View.GONE);
        detailsBinding.llRow5.setVisibility(View.GONE);
        detailsBinding.includeRecommend.getRoot().setVisibility(View.GONE);
        // The skeleton covers the whole root until the first answer. Both onSuccess and onError
        // hide it, so a failed request does not leave it showing.
        skeletonScreen = Skeleton.bind(detailsBinding.getRoot())
                .load(R.layout.skeleton_activity_good_details)
                .shimmer(false).duration(1000)
                .color(R.color.shimmer_color).angle(20)
                .show();
    }

    @Override
    public void initListeners() {
        // ivSlot2 is the title bar's back button; it only closes this screen.
        detailsBinding.ivSlot2.setOnClickListener(v -> finish());
        // ivSlot3 is the like icon; showFollow picks its picture from the detail.
        detailsBinding.ivSlot3.setOnClickListener(v -> onFollowClick());
        // stvAction3 adds to the cart and stvAction6 buys now; both go through showAddCartDialog,
        // which checks detail and sign-in first.
        detailsBinding.stvAction3.setOnClickListener(v -> onAddCartClick());
        detailsBinding.stvAction6.setOnClickListener(v -> onBuyNowClick());
        detailsBinding.ivSlot5.setOnClickListener(v -> onShareClick());
        detailsBinding.rtvDetail3.setOnClickListener(v -> openStore());
        detailsBinding.rtvDetail2.setOnClickListener(v -> onServiceClick());
        // rlHeader is the bottom bar's cart entry.
        detailsBinding.rlHeader.setOnClickListener(v -> ShoppingCarActivity.launch(this));
        // Pull to refresh repeats the full detail request, which rebuilds every section through
        // showDetail.
        detailsBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadDetail());
    }

    @Override
    public void initData() {
        loadDetail();
    }

    /**
     * Called from initData, the refresh layout and onRefreshRequired. Each call sends a new
     * request without cancelling an earlier one.
     */
    public final void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        // A null goodsId is sent as an empty value, not dropped, so the request always has a
        // goods_id key.
        params.put("goods_id", goodsId == null ? "" : goodsId);
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", this, params, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // The skeleton and refresh spinner stop before the body is checked, so they end on
                // any successful reply, even an empty one.
                skeletonScreen.hide();
                detailsBinding.refreshLayout.finishRefresh();
                // A finishing activity, a missing body, missing data or missing goods all lead to
                // the deleted view with a fixed message, never to showDetail.
                if (isFinishing() || response.body() == null || response.body().getData() == null
                        || response.body().getData().getGoods() == null) {
                    showDeleted("商品不存在或已下架");
                    return;
                }
                // Stored before showDetail because every section builder reads the field, not a
                // parameter.
                detail = response.body().getData();
                showDetail();
            }

            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                // super runs first so the callback's shared error handling still happens. After
                // that, only a MyException with code 404 changes the page, using the server's own
                // message; any other error leaves whatever was shown before.
                super.onError(response);
                skeletonScreen.hide();
                detailsBinding.refreshLayout.finishRefresh();
                if (response.getException() instanceof MyException
                        && ((MyException) response.getException()).getErrorBean().getCode() == 404) {
                    showDeleted(((MyException) response.getException()).getErrorBean().getMessage());
                }
            }
        });
    }

    /**
     * Clearing detail makes the follow, share, service, store and sheet actions do nothing until a
     * later load succeeds.
     */
    private void showDeleted(String message) {
        detail = null;
        // Both dynamic containers are emptied and the fixed sections are hidden, so content from a
        // previous load does not stay under the deleted notice.
        detailsBinding.llRow6.removeAllViews();
        detailsBinding.llRow4.removeAllViews();
        detailsBinding.llRow5.setVisibility(View.GONE);
        detailsBinding.includeRecommend.getRoot().setVisibility(View.GONE);
        detailsBinding.includeGoodsDeleted.getRoot().setVisibility(View.VISIBLE);
        detailsBinding.includeGoodsDeleted.tvShoppingCarEmpty.setText(message);
    }

    /**
     * Order matters: addTop must run first because it creates topBinding, which showPrice,
     * showLadder and showBannerIndicator use. llRow6 is cleared here and its rows are appended
     * top, hot list, basic info, groups. llRow4 is cleared inside addCommentsAndQuestions, and
     * addStore appends after it.
     */
    private void showDetail() {
        detailsBinding.includeGoodsDeleted.getRoot().setVisibility(View.GONE);
        detailsBinding.llRow6.removeAllViews();
        addTop();
        addHotList();
        if (hasBasicInfo()) {
            addBasicInfo();
        }
        addGroups();
        detailsBinding.llRow5.setVisibility(View.VISIBLE);
        showParams();
        showShopCoupons();
        showDescription();
        addCommentsAndQuestions();
        addStore();
        showRecommend();
        showFollow();
    }

    private void addTop() {
        // Inflated with attachToRoot false and filled before being appended at the end of this
        // method.
        topBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_good_details_index1_top, detailsBinding.llRow6, false);
        // The picture is square: on a screen 1080 px wide the thumb is 1080 px high. The banner
        // below gets the same height.
        topBinding.detailsGoodThumb.getLayoutParams().height = ScreenUtil.getScreenWidthPx(this);
        Glide.with(this).load(detail.getGoods().getGoods_thumb()).into(topBinding.detailsGoodThumb);
        // When there is a gallery, the banner replaces the single thumb. The thumb is still loaded
        // into its view first, but that view is then hidden.
        if (!isEmpty(detail.getGoods_gallery())) {
            topBinding.detailsGoodThumb.setVisibility(View.GONE);
            topBinding.banner.getLayoutParams().height = ScreenUtil.getScreenWidthPx(this);
            topBinding.banner.setAdapter(new GoodsBannerAdapter(detail.getGoods_gallery()));
            showBannerIndicator();
        }
        showLadder();
        GoodsDetailV4Bean.DiscountListBean discount = detail.getDiscount_list();
        // The coupon row shows only when discount_list exists and has tags. Its list and click are
        // set up only in that case.
        topBinding.goodsCoupon.setVisibility(discount == null || isEmpty(discount.getTags()) ? View.GONE : View.VISIBLE);
        if (discount != null && !isEmpty(discount.getTags())) {
            topBinding.coupon.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            topBinding.coupon.setAdapter(new CouponRvAdapter(discount.getTags()));
            // The sheet receives the discount's popup_data, not its tags.
            topBinding.getCoupon.setOnClickListener(v -> GoodsDetailCouponDialogFragment.newInstance(discount.getPopup_data())
                    .show(getSupportFragmentManager(), "coupon"));
        }
        topBinding.goodsName.setText(detail.getGoods().getGoods_name());
        topBinding.goodsSubtitle.setText(detail.getGoods().getGoods_subtitle());
        topBinding.goodsSubtitle.setVisibility(TextUtils.isEmpty(detail.getGoods().getGoods_subtitle()) ? View.GONE : View.VISIBLE);
        topBinding.groupActPriceName.setText(detail.getGoods().getAct_price_name());
        topBinding.shopSign.setVisibility(TextUtils.isEmpty(detail.getGoods().getShop_sign()) ? View.GONE : View.VISIBLE);
        topBinding.shopSignText.setText(detail.getGoods().getShop_sign());
        topBinding.shopDesc.setText(detail.getGoods().getSign_slogan());
        // The first price is the goods' shop_price; updateSku later replaces it with the chosen
        // sku's price.
        showPrice(detail.getGoods().getShop_price());
        // The 拼团价 block is visible only when is_group is 1, but its text is filled either way. For
        // example, a group price of 9.9 with unit 斤 reads "¥9.9/斤".
        topBinding.groupPriceRight.setVisibility(detail.getGoods().getIs_group() == 1 ? View.VISIBLE : View.GONE);
        topBinding.groupPriceTitleRight.setText("拼团价");
        topBinding.groupPriceRightText.setText("¥" + detail.getGoods().getGroup_price() + "/" + detail.getGoods().getUnit());
        detailsBinding.llRow6.addView(topBinding.getRoot());
    }

    private boolean hasBasicInfo() {
        // True when any of four parts has data: activities, spec parameters, shipping options or
        // service items. These are the same parts addBasicInfo can show, so the section is never
        // added completely empty.
        return !isEmpty(detail.getActivity()) || hasSpecs()
                || (detail.getGoods_cost() != null && !isEmpty(detail.getGoods_cost().getShipping()))
                || (detail.getService() != null && !isEmpty(detail.getService().getItems()));
    }

    /**
     * A gift opens the gift sheet with the gift goods; any other activity opens the activities
     * sheet.
     */
    private void onActivityClick(GoodsDetailV4Bean.ActivityBean activity) {
        // Only a gift with an item opens the gift sheet. A gift without items, and every other
        // type, opens the activities sheet for the whole detail.
        if ("gift".equals(activity.getType()) && activity.getItems() != null) {
            // The gift sheet reads a GiveGoods from the "data" argument. It is built from the
            // activity's name and short description and its item's name and goods id.
            GoodsDetailV4Bean.GiveGoods giveGoods = new GoodsDetailV4Bean.GiveGoods();
            giveGoods.setTitle(activity.getName());
            giveGoods.setDesc(activity.getShort_desc());
            giveGoods.setName(activity.getItems().getName());
            giveGoods.setGoods_id(activity.getItems().getGoods_id());
            Bundle args = new Bundle();
            args.putSerializable("data", giveGoods);
            GoodsGiveItemDialogFragment dialog = new GoodsGiveItemDialogFragment();
            dialog.setArguments(args);
            dialog.show(getSupportFragmentManager(), "gift");
        } else {
            GoodsDetailActivityDialogFragment.newInstance(detail).show(getSupportFragmentManager(), "activity");
        }
    }

    /** The goods' open groups, each joined through the spec sheet (type group). */
    private void addGroups() {
        // No group data or an empty list adds no section at all.
        if (detail.getGroup_buying() == null || isEmpty(detail.getGroup_buying().getList())) {
            return;
        }
        ItemGoodDetailsIndex4GroupBuyingBinding groups = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_good_details_index4_group_buying, detailsBinding.llRow6, false);
        // Only the first list is used; the second list view stays hidden.
        groups.rvGroupHistory2.setVisibility(View.GONE);
        groups.rvGroupHistory1.setLayoutManager(new LinearLayoutManager(this));
        // An earlier load's adapter is released before the new one takes its place.
        if (groupAdapter != null) {
            groupAdapter.release();
        }
        // Each load passes the current time in seconds, so the countdowns start from when this
        // answer was drawn.
        groupAdapter = new GoodsDetailGroupHistoryAdapter(this, getSharedGoodsId(), detail, detail.getGroup_buying().getList());
        groups.rvGroupHistory1.setAdapter(groupAdapter);
        groupAdapter.startCountdown(this);
        detailsBinding.llRow6.addView(groups.getRoot());
    }

    /**
     * The parameters section: the standard parameters, all of them in the parameters sheet.
     */
    private void showParams() {
        GoodsDetailV4Bean.GoodsAttrBean attrs = detail.getGoods_attr();
        // The section needs at least one standard parameter. Custom parameters alone do not show
        // it.
        boolean hasParams = attrs != null && !isEmpty(attrs.getStandard());
        detailsBinding.includeGoodsParameters.getRoot().setVisibility(hasParams ? View.VISIBLE : View.GONE);
        if (!hasParams) {
            return;
        }
        // The length, in characters, of the longest parameter name is handed to the adapter with
        // the list. For example, names of 2 and 4 characters give 4.
        int nameWidth = 0;
        for (GoodsDetailV4Bean.GoodsAttrBean.StandardBean attr : attrs.getStandard()) {
            nameWidth = Math.max(nameWidth, attr.getAttr_name().length());
        }
        detailsBinding.includeGoodsParameters.paramsList.setLayoutManager(new LinearLayoutManager(this));
        detailsBinding.includeGoodsParameters.paramsList.setAdapter(new GoodsDetailParamsAdapter(attrs.getStandard(), nameWidth));
        // The sheet gets both lists; a null custom list is replaced by an empty one so the sheet
        // never receives null.
        detailsBinding.includeGoodsParameters.moreParamsLayout.setOnClickListener(v -> GoodsDetailCustomParamsDialogFragment
                .newInstance(attrs.getStandard(), attrs.getCustom() == null ? new ArrayList<>() : attrs.getCustom())
                .show(getSupportFragmentManager(), "params"));
    }

    /**
     * The comments' count, opening the goods' comments, with their tags and the newest comments;
     * the store's comments' count and tags, opening the store's comments; and the questions to the
     * seller, opening them.
     */
    private void addCommentsAndQuestions() {
        // showDetail does not clear this container, so it is cleared here. addStore then appends
        // the store after the comments and questions.
        detailsBinding.llRow4.removeAllViews();
        ItemGoodDetailsIndex5CommentBinding comments = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_good_details_index5_comment, detailsBinding.llRow4, false);
        GoodsDetailV4Bean.GoodsCommentBean goodsComment = detail.getGoods_comment();
        // With no comment data the title reads "商品评价(0)".
        comments.tvThisGoodsTitle.setText("商品评价(" + (goodsComment == null ? 0 : goodsComment.getCount()) + ")");
        // Built once and shared by the total row and, through copies, by each tag.
        Intent goodsComments = new Intent(this, GoodsCommentsActivity.class).putExtra("goods_id", goodsId);
        comments.llThisGoodsCommentTotal.setOnClickListener(v -> startActivity(goodsComments));
        showCommentTags(comments.rvThisGoodsTag, goodsComment, goodsComments);
        boolean hasComments = goodsComment != null && !isEmpty(goodsComment.getComment_list());
        comments.rvThisGoodsComments.setVisibility(hasComments ? View.VISIBLE : View.GONE);
        if (hasComments) {
            comments.rvThisGoodsComments.setLayoutManager(new LinearLayoutManager(this));
            comments.rvThisGoodsComments.setAdapter(new GoodDetailsCommentsAdapter(goodsComment.getComment_list(), this));
        }
        GoodsDetailV4Bean.GoodsCommentBean storeComment = detail.getStore_comment();
        // The store part needs the store for its seller_id and at least one store comment. A count
        // of 0 hides both the divider and the part.
        boolean hasStoreComments = detail.getStore() != null && storeComment != null && storeComment.getCount() > 0;
        comments.divideView.setVisibility(hasStoreComments ? View.VISIBLE : View.GONE);
        comments.llOtherGoodsComment.setVisibility(hasStoreComments ? View.VISIBLE : View.GONE);
        if (hasStoreComments) {
            comments.tvOtherGoodsTitle.setText("店铺评价(" + storeComment.getCount() + ")");
            // Store comments are asked for by seller_id with the isStoreComment flag, instead of
            // by goods_id.
            Intent storeComments = new Intent(this, GoodsCommentsActivity.class).putExtra("isStoreComment", true)
                    .putExtra("seller_id", detail.getStore().getSeller_id());
            comments.llOtherGoodsCommentTotal.setOnClickListener(v -> startActivity(storeComments));
            showCommentTags(comments.rvOtherGoodsTag, storeComment, storeComments);
        }
        detailsBinding.llRow4.addView(comments.getRoot());

        ItemGoodDetailsIndex6AskTheSellerBinding questions = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_good_details_index6_ask_the_seller, detailsBinding.llRow4, false);
        // The count in the title is the number of questions in the list, not a separate server
        // count. With none, the no-questions layout shows instead.
        boolean asked = detail.getInquiry() != null && !isEmpty(detail.getInquiry().getComment_list());
        questions.askSellerTitle.setText("问卖家(" + (asked ? detail.getInquiry().getComment_list().size() : 0) + ")");
        questions.noAskLayout.setVisibility(asked ? View.GONE : View.VISIBLE);
        if (asked) {
            questions.askSellerList.setLayoutManager(new LinearLayoutManager(this));
            questions.askSellerList.setAdapter(new GoodsDetailAskSellerAdapter(detail.getInquiry().getComment_list()));
        }
        // The ask button works whether or not there are questions, and passes the goods id to
        // GoodsBuyConsultActivity.
        questions.askSellerText.setOnClickListener(v -> startActivity(new Intent(this, GoodsBuyConsultActivity.class).putExtra("goods_id", goodsId)));
        detailsBinding.llRow4.addView(questions.getRoot());
    }

    /** The comments' tags in a row, each opening the comments of the intent on it. */
    private void showCommentTags(RecyclerView list, GoodsDetailV4Bean.GoodsCommentBean comment, Intent comments) {
        // Without tags the row is hidden and no adapter is set.
        boolean hasTags = comment != null && !isEmpty(comment.getSemantics_tag_list());
        list.setVisibility(hasTags ? View.VISIBLE : View.GONE);
        if (!hasTags) {
            return;
        }
        GoodDetailsCommentTagRvAdapter tags = new GoodDetailsCommentTagRvAdapter(comment.getSemantics_tag_list());
        // new Intent(comments) copies the shared intent, so each tap adds its own tag_type without
        // changing the intent the total row opens.
        tags.setOnItemClickListener((adapter, view, position) -> startActivity(new Intent(comments).putExtra("tag_type", tags.getItem(position).getName())));
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(tags);
    }

    /** The indicator under the banner, its bar following the picture shown. */
    private void showBannerIndicator() {
        // Replaced only when a new banner is built, so a previous adapter is released first.
        if (indicatorAdapter != null) {
            indicatorAdapter.release();
        }
        indicatorAdapter = new GoodsBannerIndicatorAdapter(detail.getGoods_gallery());
        topBinding.bannerIndicator.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        topBinding.bannerIndicator.setAdapter(indicatorAdapter);
        // The indicator starts on the first picture to match the banner's first page.
        indicatorAdapter.setPosition(0);
        // topBinding is inflated anew on each load, so each banner gets one listener. Only
        // onPageSelected moves the indicator; the other two callbacks do nothing.
        topBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /** The goods' price ladder, where it has one. */
    private void showLadder() {
        // Hidden when format_price_ladder is null or empty. A null or empty unit is passed to the
        // adapter as "".
        boolean hasLadder = !isEmpty(detail.getGoods().getFormat_price_ladder());
        topBinding.specification.setVisibility(hasLadder ? View.VISIBLE : View.GONE);
        if (hasLadder) {
            GoodsLadderAdapter ladder = new GoodsLadderAdapter();
            ladder.unit = TextUtils.isEmpty(detail.getGoods().getUnit()) ? "" : detail.getGoods().getUnit();
            ladder.setList(detail.getGoods().getFormat_price_ladder());
            topBinding.specificationList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            topBinding.specificationList.setAdapter(ladder);
        }
    }

    /** The goods' place in its store's hot list, when it has one. */
    private void addHotList() {
        // The section is added only when the hot list text is not empty.
        if (TextUtils.isEmpty(detail.getHot_list())) {
            return;
        }
        ItemGoodDetailsIndex2HotlistBinding hot = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_good_details_index2_hotlist, detailsBinding.llRow6, false);
        hot.hotList.setText(detail.getHot_list());
        detailsBinding.llRow6.addView(hot.getRoot());
    }

    /** The store's coupons, each claimed as the coupon sheet claims it; a claimed one opens the store. */
    private void showShopCoupons() {
        // Hidden without store coupons, and no adapter is set then.
        boolean hasCoupons = !isEmpty(detail.getStore_coupons());
        detailsBinding.includeShopCoupon.getRoot().setVisibility(hasCoupons ? View.VISIBLE : View.GONE);
        if (!hasCoupons) {
            return;
        }
        GoodDetailsShopCouponAdapter coupons = new GoodDetailsShopCouponAdapter(detail.getStore_coupons());
        // Child clicks (views inside an item) claim the coupon; tapping the item itself does
        // nothing here.
        coupons.setOnItemChildClickListener((adapter, view, position) -> claimStoreCoupon(coupons, position));
        detailsBinding.includeShopCoupon.couponList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detailsBinding.includeShopCoupon.couponList.setAdapter(coupons);
    }

    private void claimStoreCoupon(GoodDetailsShopCouponAdapter coupons, int position) {
        GoodsDetailV4Bean.StoreCouponsBean coupon = coupons.getItem(position);
        // A coupon already at its limit cannot be claimed again, so the tap opens the store
        // instead of sending a request.
        if (coupon.isMax_limit()) {
            openStore();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", coupon.getCoupon_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/usercoupon/add", this, params, new DialogCallback<ResponseBean<GetCouponResultBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GetCouponResultBean>> response) {
                ToastUtils.show("领取成功");
                // A status of 1 marks the coupon as at its limit, so the next tap on it opens the
                // store. notifyDataSetChanged redraws the list with that state.
                coupon.setMax_limit(response.body().getData().getStatus() == 1);
                coupons.notifyDataSetChanged();
            }
        });
    }

    /** The description (goods_desc, HTML, as JiCaiGoodDetailsActivity shows its own) and the after-sale and price texts. */
    private void showDescription() {
        // A null or empty goods_desc hides the description and loads nothing into the WebView.
        String desc = detail.getGoods().getGoods_desc();
        View picture = detailsBinding.includeGoodsContentPicture.getRoot();
        picture.setVisibility(TextUtils.isEmpty(desc) ? View.GONE : View.VISIBLE);
        // The prepended style makes every image full width with its height scaled, and the null
        // base URL means no base is set for relative links.
        if (!TextUtils.isEmpty(desc)) {
            ((WebView) picture.findViewById(R.id.wv_goods_desc)).loadDataWithBaseURL(null,
                    "<style>img{width:100%;height:auto;display:block;}</style>" + desc, "text/html", "UTF-8", null);
        }
        // After-sale and price texts each hide their section when empty.
        showText(detailsBinding.includeAfterSale.getRoot(), R.id.tv_after_sale, detail.getAfter_sale());
        showText(detailsBinding.includePriceDescription.getRoot(), R.id.tv_price_description, detail.getPrice_description());
    }

    /**
     * The text is set even when the section is hidden, so an empty value also clears an old one.
     */
    private static void showText(View section, int textId, String text) {
        section.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        ((TextView) section.findViewById(textId)).setText(text);
    }

    /**
     * The store: logo, name, type, rating and open time, 进店 opening it, its category and place,
     * and its other goods six a page, each opening its detail.
     */
    private void addStore() {
        // Without a store there is no store section, and openStore and onServiceClick do nothing.
        GoodsDetailV4Bean.StoreBean store = detail.getStore();
        if (store == null) {
            return;
        }
        ItemGoodDetailsIndex7StoreInfoBinding info = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_good_details_index7_store_info, detailsBinding.llRow4, false);
        GlideEngine.loadImageWithPlaceHolder(this, store.getShop_logo(), info.shopIconImage, R.mipmap.ic_default_shop);
        info.shopNameText.setText(store.getShop_name());
        info.shopTypeText.setText(store.getShop_type());
        info.starRating.setRating(store.getRank());
        info.openTimeText.setText(store.getOpen_time());
        info.goToShopText.setOnClickListener(v -> openStore());
        info.categoryList.setVisibility(isEmpty(store.getItems()) ? View.GONE : View.VISIBLE);
        if (!isEmpty(store.getItems())) {
            // The longest category or place name, in characters, is passed to the adapter, as
            // showParams does for parameters.
            int nameLength = 0;
            for (GoodsDetailV4Bean.StoreBean.ItemsBean item : store.getItems()) {
                nameLength = Math.max(nameLength, item.getName().length());
            }
            info.categoryList.setLayoutManager(new LinearLayoutManager(this));
            info.categoryList.setAdapter(new GoodsDetailStoreCategoryAndPlaceRvAdapter(store.getItems(), nameLength));
        }
        info.shopRecommendParentLayout.setVisibility(isEmpty(store.getRecommend()) ? View.GONE : View.VISIBLE);
        // Rows are min(2, ceil(n / 3)), with (n + 2) / 3 as the integer ceiling. For example, 2
        // goods give 1 row (170 dp), 4 give 2 rows (340 dp), and 10 still give 2 rows.
        if (!isEmpty(store.getRecommend())) {
            // A page holds two rows of three goods; the pager is as high as the rows it shows.
            info.shopPager.getLayoutParams().height = ScreenUtil.dip2px(Math.min(2, (store.getRecommend().size() + 2) / 3) * 170);
            info.shopPager.setAdapter(new GoodsDetailShopRecommendPagerAdapter(this, store.getRecommend(), item -> openGoods(item.getGoods_id())));
        }
        detailsBinding.llRow4.addView(info.getRoot());
    }

    /** The recommended goods, each opening its detail. */
    private void showRecommend() {
        GoodsDetailRecommendBean recommend = detail.getRecommend();
        // Shown only when the recommend bean exists and has goods. Its title and list are filled
        // only then.
        boolean hasRecommend = recommend != null && !isEmpty(recommend.getData());
        detailsBinding.includeRecommend.getRoot().setVisibility(hasRecommend ? View.VISIBLE : View.GONE);
        if (!hasRecommend) {
            return;
        }
        View section = detailsBinding.includeRecommend.getRoot();
        ((TextView) section.findViewById(R.id.tv_recommend_title)).setText(recommend.getTitle());
        RecyclerView list = section.findViewById(R.id.rv_recommend);
        NewUiOrderRecommendAdapter goods = new NewUiOrderRecommendAdapter(recommend.getData());
        goods.setOnItemClickListener((adapter, view, position) -> openGoods(goods.getItem(position).getGoods_id()));
        // The recommended goods sit in two columns.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(goods);
    }

    private void openGoods(String id) {
        // Starts another instance of this activity for the chosen goods, on top of this one.
        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", id));
    }

    private void openStore() {
        // Needs a loaded detail with a store; the store screen gets its seller_id as "storeId".
        if (detail != null && detail.getStore() != null) {
            startActivity(new Intent(this, StoreActivity.class).putExtra("storeId", detail.getStore().getSeller_id()));
        }
    }

    /**
     * The store's customer service, as on JiCaiGoodDetailsActivity: the chat option stays hidden
     * (chat_is_show "0"), so the choice made is the store's phone.
     */
    private void onServiceClick() {
        // Nothing happens without a store, or when CommonUtils.isClickEnable() returns false.
        if (detail == null || detail.getStore() == null || !CommonUtils.isClickEnable()) {
            return;
        }
        OrderDetailBean.PlatformBean platform = new OrderDetailBean.PlatformBean();
        // The self-run flag comes from is_ziying and the phone number from kf_tel. The button name
        // is empty and the child button is labelled 在线客服.
        platform.setIs_platform(detail.getStore().getIs_ziying());
        platform.setChat_is_show("0");
        platform.setButton_name("");
        platform.setMobile_phone(detail.getStore().getKf_tel());
        platform.setChildren_button_name("在线客服");
        // Whichever option the dialog reports, the result is a call to the store's phone number.
        KefuChooseDialog.newInstance(option -> CommonUtils.callPhone(this, platform.getMobile_phone()), platform)
                .show(getSupportFragmentManager());
    }

    /** The goods' share data (v3/goods/promoteShareInfo, as JiCaiGoodDetailsActivity asks it) in the share sheet. */
    private void onShareClick() {
        // Needs a loaded detail and passes the same CommonUtils.isClickEnable() check as
        // onServiceClick.
        if (detail == null || !CommonUtils.isClickEnable()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/promoteShareInfo", this, params, new DialogCallback<ResponseBean<GoodsPromoteShareInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsPromoteShareInfoBean>> response) {
                GoodsPromoteShareInfoBean info = response.body().getData();
                // Each share field is copied from the reply, except goodsId, which comes from this
                // activity.
                GoodsShareBean share = new GoodsShareBean();
                share.setGoodsId(goodsId);
                share.setGoods_name(info.getGoods_name());
                share.setGoods_thumb(info.getGoods_thumb());
                share.setShop_price(info.getShop_price());
                share.setUnit(info.getUnit());
                share.setName(info.getName());
                share.setPortrait(info.getPortrait());
                share.setTime(info.getTime());
                share.setUrl(info.getUrl());
                share.setTitle(info.getShare_title());
                share.setDesc(info.getShare_desc());
                share.setPrice(info.getPrice());
                share.setIs_promote_good(info.isIs_promote());
                share.setApp_logo(info.getApp_logo());
                share.setShop_name(info.getShop_name());
                ShareDialog.newInstance(share).showDialog(getSupportFragmentManager());
            }
        });
    }

    private void showFollow() {
        // The icon follows the local collect_goods flag, which onFollowClick flips.
        detailsBinding.ivSlot3.setImageResource(detail.getGoods().isCollect_goods() ? R.mipmap.common_icon_collecton : R.mipmap.common_icon_uncollection);
    }

    /** Follows or unfollows the goods (signing in first); the icon follows the server's answer. */
    private void onFollowClick() {
        if (detail == null) {
            return;
        }
        // Without sign-in the fast login starts and nothing is sent; the user has to tap again
        // afterwards.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Only this goods id is sent under goods_arr; the same request serves both following and
        // unfollowing.
        params.put("goods_arr", goodsId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/edit", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // On success the local flag is flipped rather than read from the reply. The toast
                // is chosen after the flip, so it shows the new state.
                detail.getGoods().setCollect_goods(!detail.getGoods().isCollect_goods());
                showFollow();
                ToastUtils.show(detail.getGoods().isCollect_goods() ? "关注成功" : "已取消关注");
            }
        });
    }

    private boolean hasSpecs() {
        // Specs count only when sku_param_list exists and its param list is not empty.
        return detail.getSku_param_list() != null && !isEmpty(detail.getSku_param_list().getParam());
    }

    private static boolean isEmpty(java.util.List<?> list) {
        // Treats null the same as empty, so each section builder needs only one check for absent
        // lists.
        return list == null || list.isEmpty();
    }

    private void addBasicInfo() {
        ItemGoodDetailsIndex3BasicInfoBinding info = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_good_details_index3_basic_info, detailsBinding.llRow6, false);
        // These four rows and the invite row below are always hidden. Only service, activities,
        // specs and freight can show.
        info.llGoodsCost.setVisibility(View.GONE);
        info.llTotalCost.setVisibility(View.GONE);
        info.llTotalSpecification.setVisibility(View.GONE);
        info.llAddressToArea.setVisibility(View.GONE);
        GoodsDetailV4Bean.ServiceBean service = detail.getService();
        info.rlService.setVisibility(service == null || isEmpty(service.getItems()) ? View.GONE : View.VISIBLE);
        if (service != null && !isEmpty(service.getItems())) {
            info.rvService.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            info.rvService.setAdapter(new ServiceRvAdapter(service.getItems()));
            // Both the service list and the click area use the same service bean, which is also
            // handed to the service sheet.
            info.serviceClickArea.setOnClickListener(v -> GoodsServiceDialogFragment.newInstance(service)
                    .show(getSupportFragmentManager(), "service"));
        }
        info.llInviteTemplate.setVisibility(View.GONE);

        info.rlActivity.setVisibility(isEmpty(detail.getActivity()) ? View.GONE : View.VISIBLE);
        if (!isEmpty(detail.getActivity())) {
            info.rvActivity.setLayoutManager(new LinearLayoutManager(this));
            GoodsDetailActivityAdapter activityAdapter = new GoodsDetailActivityAdapter(detail.getActivity());
            // Tapping one activity goes through onActivityClick with that activity, while the area
            // around the list opens the sheet for all activities.
            activityAdapter.setOnItemClickListener((adapter, view, position) -> onActivityClick(detail.getActivity().get(position)));
            info.rvActivity.setAdapter(activityAdapter);
            info.activityClickArea.setOnClickListener(v -> GoodsDetailActivityDialogFragment.newInstance(detail)
                    .show(getSupportFragmentManager(), "activity"));
        }

        info.llGoodsSpecification.setVisibility(hasSpecs() ? View.VISIBLE : View.GONE);
        // The click listener is set even when the row is hidden. The sheet opens in its two-button
        // form with no group, an empty type and isBuy "false".
        info.llGoodsSpecification.setOnClickListener(v -> showAddCartDialog(true, "", detail, "", "false"));

        GoodsDetailV4Bean.GoodsCostBean.ShippingBean shipping = null;
        if (detail.getGoods_cost() != null && !isEmpty(detail.getGoods_cost().getShipping())) {
            // Defaults to the first option, and each selected option after it replaces it, so the
            // last selected one wins. For example, [A, B selected] gives B, and none selected
            // gives A.
            shipping = detail.getGoods_cost().getShipping().get(0);
            for (GoodsDetailV4Bean.GoodsCostBean.ShippingBean item : detail.getGoods_cost().getShipping()) {
                if (item.isSelected()) {
                    shipping = item;
                }
            }
        }
        info.llFreight.setVisibility(shipping == null ? View.GONE : View.VISIBLE);
        if (shipping != null) {
            info.tvFreightDesc.setText(shipping.getShipping_name());
        }
        detailsBinding.llRow6.addView(info.getRoot());
    }

    private void showPrice(String price) {
        // A null detail or an empty unit drops the "/unit" part.
        String unit = detail == null || TextUtils.isEmpty(detail.getGoods().getUnit()) ? "" : "/" + detail.getGoods().getUnit();
        // For example, price "12.50" with unit 箱 shows "¥12.50/箱"; an empty price clears the text.
        topBinding.skuGroupPrice.setText(TextUtils.isEmpty(price) ? "" : "¥" + price + unit);
    }

    private void onAddCartClick() {
        // Add to cart uses the one-button sheet with type "add" and isBuy "false".
        showAddCartDialog("", detail, "add", "false");
    }

    private void onBuyNowClick() {
        // Buy now opens the two-button form only for group goods (is_group 1), with type "buy" and
        // isBuy "true".
        showAddCartDialog(detail != null && detail.getGoods().getIs_group() == 1, "", detail, "buy", "true");
    }

    /**
     * Opens the spec and quantity sheet for type "add", "buy" or "group" (joining the group
     * groupId).
     */
    public void showAddCartDialog(String groupId, GoodsDetailV4Bean data, String type, String isBuy) {
        // The public form always opens the one-button sheet.
        showAddCartDialog(false, groupId, data, type, isBuy);
    }

    /**
     * Signing in comes first. bothButtons (the spec row, a group goods' buy button) gives the sheet
     * its add-to-cart and buy buttons, a group goods' 单独购买 and 我要开团.
     */
    private void showAddCartDialog(boolean bothButtons, String groupId, GoodsDetailV4Bean data, String type, String isBuy) {
        // A null detail, as before the first answer or after showDeleted, opens nothing.
        if (data == null) {
            return;
        }
        // Without sign-in the fast login starts instead of the sheet, and the tap is not replayed
        // afterwards.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            return;
        }
        // The second argument is always passed as "".
        AddCartNormalBottomDialogFragment.newInstance(bothButtons, "", groupId, data, type, isBuy)
                .show(getSupportFragmentManager(), "add_cart");
    }

    /**
     * The sheet's choice: the price follows the sku (null when no sku fits the specs).
     */
    public void updateSku(GoodsSkuBean sku, String specIds, String skuId) {
        // Null values become "" here; skuId is then sent by the next loadDetail.
        this.selectedSpecIds = specIds == null ? "" : specIds;
        this.skuId = skuId == null ? "" : skuId;
        // The price changes only when a sku matched and the top section exists. With a null sku
        // the shown price stays as it was.
        if (sku != null && detail != null && topBinding != null) {
            showPrice(sku.getShop_price());
        }
    }

    /**
     * Reloads the page, as after a group purchase ended.
     */
    public void onRefreshRequired() {
        // Reloads with the current skuId, which rebuilds every section and resets the group
        // countdowns.
        loadDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both adapters are released once the activity is destroyed, as when they are replaced
        // during a reload.
        if (groupAdapter != null) {
            groupAdapter.release();
        }
        if (indicatorAdapter != null) {
            indicatorAdapter.release();
        }
    }
}
