/*
 * Lets a user pick a question category and post a question about one goods item. initView reads
 * the goods id, hides the title-bar extras, fills five fixed categories with the first one
 * selected, and then requests the goods summary. That summary either shows the name and thumbnail
 * or hides the goods block. initData wires the clicks. Submitting validates the text and posts
 * goodsId, the selected type code and the trimmed content. On success a non-cancelable dialog
 * returns result 200 and closes the screen. goodsId and type are the shared state read by both
 * requests.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.evdania.ddshop.bean.goods.BuyConsultBean;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

import listener.OnItemSelectedListener;

import popup.TitleMenuPopup;

public class GoodsConsultExpertActivity extends BaseActivity {

  @BindView(R.id.et_content)
  EditText etContent;
  @BindView(R.id.tv_submit)
  TextView tvSubmit;
  @BindView(R.id.root_view)
  View clRootLayout;
  @BindView(R.id.tv_consult_expert_type)
  TextView tv_consult_expert_type;
  @BindView(R.id.iv_right_icon)
  View iv_right_icon;
  @BindView(R.id.iv_goods_image)
  ImageView iv_goods_image;
  @BindView(R.id.tv_goods_name)
  TextView tv_goods_name;


  /**
   * Stays null when the intent has neither a goods_id extra nor a data URI. It is then passed
   * as-is into both request maps and the detail intent.
   */
  public String goodsId;
  /**
   * Holds the type code of the chosen category, not its label. initView overwrites it with the
   * first entry's code, and only the selection dialog changes it after that.
   */
  public String type = "1";
  /**
   * Backs the selection dialog. Each entry's selected flag is recomputed every time the dialog
   * opens.
   */
  public ArrayList<BuyConsultBean> consultTypes = new ArrayList<>();

  @Override
  public int getContentLayout() {
    return R.layout.activity_goods_consult_expert_layout;
  }

  @Override
  public String getPageTitle() {
    return "发布问题";
  }

  @Override
  public void initData() {
    // Tapping the category label forwards to the icon's listener, so both open the same selection
    // dialog.
    tv_consult_expert_type.setOnClickListener(this::clickRightIcon);
    iv_right_icon.setOnClickListener(this::showTypeDialog);
    tvSubmit.setOnClickListener(this::submitConsult);
    findViewById(R.id.ll_goods_data).setOnClickListener(this::openGoodsDetail);
  }

  @Override
  public void initView() {
    if (getIntent() != null) {
      // An explicit extra wins over a goods_id query parameter on the launching URI.
      if (getIntent().hasExtra("goods_id")) {
        goodsId = getIntent().getStringExtra("goods_id");
      } else if (getIntent().getData() != null) {
        goodsId = getIntent().getData().getQueryParameter("goods_id");
      }
    }
    getGuideView().setVisibility(View.GONE);
    getRightText().setVisibility(View.GONE);
    getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
    getRightText().setOnClickListener(this::showMenu);

    // Cleared first so that running initView again does not append a second copy of the five
    // categories.
    consultTypes.clear();
    consultTypes.add(new BuyConsultBean("商品咨询", "1"));
    consultTypes.add(new BuyConsultBean("库存及运输", "2"));
    consultTypes.add(new BuyConsultBean("支付问题", "3"));
    consultTypes.add(new BuyConsultBean("发票及售后", "4"));
    consultTypes.add(new BuyConsultBean("促销问题", "5"));
    tv_consult_expert_type.setText(consultTypes.get(0).getName());
    type = consultTypes.get(0).getType();
    loadGoodsInfo();
  }

  public final void loadGoodsInfo() {
    HashMap<String, String> data = new HashMap<>();
    data.put("goods_id", goodsId);
    OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/goods/consult/create", this, data, new DialogCallback<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>>(this) {
      @Override
      public void onSuccess(Response<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>> response) {
        // With null data nothing is touched, so the goods block keeps its layout visibility. It is
        // hidden only when data arrives without goods.
        if (response.body().getData() != null) {
          if (response.body().getData().getGoods() != null) {
            tv_goods_name.setText(response.body().getData().getGoods().getGoods_name());
            GlideEngine.loadGoodsImage(GoodsConsultExpertActivity.this, response.body().getData().getGoods().getGoods_thumb(), iv_goods_image);
            GoodsConsultExpertActivity.this.findViewById(R.id.ll_goods_data).setVisibility(View.VISIBLE);
          } else {
            GoodsConsultExpertActivity.this.findViewById(R.id.ll_goods_data).setVisibility(View.GONE);
          }
        }
      }
    });
  }

  private void clickRightIcon(View v) {
    iv_right_icon.callOnClick();
  }

  private void showTypeDialog(View v) {
    if (consultTypes == null || consultTypes.size() <= 0) {
      return;
    }
    // The current choice is found by matching the label's trimmed text against each name, after
    // every flag has been cleared. For example, a label holding the third entry's name marks only
    // index 2.
    if (!TextUtils.isEmpty(tv_consult_expert_type.getText().toString())) {
      for (int i = 0; i < consultTypes.size(); i++) {
        consultTypes.get(i).setSelected(false);
      }
      for (int i = 0; i < consultTypes.size(); i++) {
        if (tv_consult_expert_type.getText().toString().trim().equals(consultTypes.get(i).getName())) {
          consultTypes.get(i).setSelected(true);
        }
      }
    }
    NewBottomSelectedDialog dialog = new NewBottomSelectedDialog<>();
    Bundle bundle = new Bundle();
    bundle.putSerializable("data", consultTypes);
    dialog.setArguments(bundle);
    dialog.setListener(new OnItemSelectedListener() {
      @Override
      public void onItemSelected(int index) {
        // The dialog's index is used directly into consultTypes, and label and type are updated
        // together so they cannot disagree.
        tv_consult_expert_type.setText(consultTypes.get(index).getName());
        type = consultTypes.get(index).getType();
      }
    });
    dialog.showDialog(getSupportFragmentManager());
  }

  private void submitConsult(View v) {
    if (!CommonUtils.isClickEnable()) {
      return;
    }
    if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
      ToastUtils.show("说出您的问题，卖家收到后会为您解答哦~");
      return;
    }
    // The limit counts the untrimmed text, so surrounding spaces count even though the posted
    // content is trimmed. For example, 118 characters followed by 3 spaces gives 121, which is
    // rejected.
    if (etContent.getText().toString().length() > 120) {
      ToastUtils.show("最多输入120个字符");
      return;
    }
    postConsult();
  }

  public final void postConsult() {
    HashMap<String, String> data = new HashMap<>();
    data.put("goods_id", goodsId);
    data.put("type", type);
    data.put("content", etContent.getText().toString().trim());
    // Only the success path is handled here. On failure the screen stays open with the text
    // intact.
    OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/goods/storeConsult", this, data, new DialogCallback<BaseMessageBean>(this) {
      @Override
      public void onSuccess(Response<BaseMessageBean> response) {
        AlertDialogBuilder builder = new AlertDialogBuilder(GoodsConsultExpertActivity.this).create();
        // Non-cancelable, so the button is the only way out. It hands result code 200 to the
        // caller before finishing.
        builder.setCancelable(false).setMessage("提交成功！等待商家回复。").setPositiveButton("确定", v -> {
          GoodsConsultExpertActivity.this.setResult(200);
          GoodsConsultExpertActivity.this.finish();
        })
            .show();
        // Posted as soon as the dialog is shown, before the user presses the button.
        LiveEventBus.get("add_cart_event").post("");
      }

    });
  }

  private void openGoodsDetail(View v) {
    // Opens the detail screen for the same goodsId, which is null if none was found in the intent.
    startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", goodsId));
  }

  private void showMenu(View v) {
    TitleMenuPopup popup = new TitleMenuPopup(this);
    popup.show(clRootLayout);
  }
}
