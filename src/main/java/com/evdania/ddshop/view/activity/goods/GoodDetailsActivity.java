package com.evdania.ddshop.view.activity.goods;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.fragment.goods.AddCartNormalBottomDialogFragment;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 商品详情: loads the goods of "goods_id" (and "sku_id", when given) from v4/goods/info and shows
 * its picture, name, subtitle and price, with add-to-cart and buy-now buttons that open the spec
 * and quantity sheet. The sheet reports the chosen sku back through updateSku.
 */
public class GoodDetailsActivity extends AppCompatActivity {

    /**
     * The reference time (s) of the group countdowns of the page showing; it ticks once a second
     * while a goods detail page is in front.
     */
    private static long sharedCurrentTime = 0;

    public String goodsId = "";
    public String skuId = "";
    public String selectedSpecIds = "";
    public GoodsDetailV4Bean detail;

    public ImageView goodsImage;
    public TextView goodsName;
    public TextView goodsSubtitle;
    public TextView goodsPrice;
    public TextView statusText;

    private final Handler ticker = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            sharedCurrentTime++;
            ticker.postDelayed(this, 1000);
        }
    };

    public static long getSharedGoodsId() {
        return sharedCurrentTime;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        goodsId = getIntent().getStringExtra("goods_id");
        if (TextUtils.isEmpty(goodsId)) {
            goodsId = getIntent().getStringExtra("id");
        }
        if (TextUtils.isEmpty(goodsId) && getIntent().getData() != null) {
            goodsId = getIntent().getData().getQueryParameter("goods_id");
        }
        String sku = getIntent().getStringExtra("sku_id");
        skuId = sku == null ? "" : sku;
        setContentView(buildContent());
        loadDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sharedCurrentTime = System.currentTimeMillis() / 1000;
        ticker.removeCallbacks(tick);
        ticker.postDelayed(tick, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ticker.removeCallbacks(tick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkUtil.cancelTag(this);
    }

    private View buildContent() {
        int padding = ScreenUtil.dip2px(this, 12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.parseColor("#F7F8FA"));

        ScrollView scroll = new ScrollView(this);
        LinearLayout body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(body);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        goodsImage = new ImageView(this);
        goodsImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        goodsImage.setBackgroundColor(Color.WHITE);
        body.addView(goodsImage, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidthPx(this)));

        LinearLayout info = new LinearLayout(this);
        info.setOrientation(LinearLayout.VERTICAL);
        info.setBackgroundColor(Color.WHITE);
        info.setPadding(padding, padding, padding, padding);
        goodsPrice = text(20, CommonUtils.getMainColor());
        goodsName = text(16, Color.parseColor("#1D2129"));
        goodsSubtitle = text(13, Color.parseColor("#86909C"));
        statusText = text(14, Color.parseColor("#86909C"));
        info.addView(goodsPrice);
        info.addView(goodsName);
        info.addView(goodsSubtitle);
        info.addView(statusText);
        body.addView(info, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.WHITE);
        bar.setPadding(padding, padding / 2, padding, padding / 2);
        TextView addCart = button("加入购物车", Color.parseColor("#FF9500"));
        TextView buyNow = button("立即购买", CommonUtils.getMainColor());
        addCart.setOnClickListener(v -> onAddCartClick());
        buyNow.setOnClickListener(v -> onBuyNowClick());
        bar.addView(addCart, new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(this, 40), 1));
        FrameLayout gap = new FrameLayout(this);
        bar.addView(gap, new LinearLayout.LayoutParams(padding, 1));
        bar.addView(buyNow, new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(this, 40), 1));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(this);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setPadding(0, ScreenUtil.dip2px(this, 4), 0, 0);
        return tv;
    }

    private TextView button(String label, int color) {
        TextView tv = new TextView(this);
        tv.setText(label);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setBackgroundColor(color);
        return tv;
    }

    public final void loadDetail() {
        statusText.setText("加载中…");
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId == null ? "" : goodsId);
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/goods/info", this, params, new JsonCallback<ResponseBean<GoodsDetailV4Bean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                if (isFinishing() || response.body() == null || response.body().getData() == null
                        || response.body().getData().getGoods() == null) {
                    statusText.setText("商品不存在或已下架");
                    return;
                }
                detail = response.body().getData();
                showDetail();
            }

            @Override
            public void onError(Response<ResponseBean<GoodsDetailV4Bean>> response) {
                super.onError(response);
                statusText.setText("加载失败，请稍后重试");
            }
        });
    }

    private void showDetail() {
        statusText.setText("");
        Glide.with(this).load(detail.getGoods().getGoods_thumb()).into(goodsImage);
        goodsName.setText(detail.getGoods().getGoods_name());
        goodsSubtitle.setText(detail.getGoods().getGoods_subtitle());
        goodsSubtitle.setVisibility(TextUtils.isEmpty(detail.getGoods().getGoods_subtitle()) ? View.GONE : View.VISIBLE);
        showPrice(detail.getGoods().getShop_price());
    }

    private void showPrice(String price) {
        String unit = detail == null || TextUtils.isEmpty(detail.getGoods().getUnit()) ? "" : "/" + detail.getGoods().getUnit();
        goodsPrice.setText(TextUtils.isEmpty(price) ? "" : "¥" + price + unit);
    }

    private void onAddCartClick() {
        showAddCartDialog("", detail, "cart", "false");
    }

    private void onBuyNowClick() {
        showAddCartDialog("", detail, "buy", "true");
    }

    /**
     * Opens the spec and quantity sheet; signing in comes first. type is "cart", "buy" or
     * "group" (joining the group groupId).
     */
    public void showAddCartDialog(String groupId, GoodsDetailV4Bean data, String type, String isBuy) {
        if (data == null) {
            return;
        }
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            return;
        }
        AddCartNormalBottomDialogFragment.newInstance(false, "", groupId, data, type, isBuy)
                .show(getSupportFragmentManager(), "add_cart");
    }

    /**
     * The sheet's choice: the price follows the sku (null when no sku fits the specs).
     */
    public void updateSku(GoodsSkuBean sku, String specIds, String skuId) {
        this.selectedSpecIds = specIds == null ? "" : specIds;
        this.skuId = skuId == null ? "" : skuId;
        if (sku != null && detail != null) {
            showPrice(sku.getShop_price());
        }
    }

    /**
     * Reloads the page, as after a group purchase ended.
     */
    public void onRefreshRequired() {
        loadDetail();
    }
}
