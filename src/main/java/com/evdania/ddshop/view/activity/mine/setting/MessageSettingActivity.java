/*
 * Shows one on/off row per message category and keeps each switch in step with the server.
 * Categories come either from the launching intent's bundle or, if there is none, from a GET;
 * buildSettingItems then turns them into adapter rows. Tapping a switch that is on asks for
 * confirmation with an alias-specific message before toggleSwitch runs, while a switch that is off
 * toggles at once. toggleSwitch posts the new value and changes local state only on success.
 * onResume refreshes the label showing whether system notifications are enabled.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.bean.message.MessageCategoryBean;
import com.evdania.ddshop.bean.message.MessageSettingBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMessageSettingBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.message.MessageSettingAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MessageSettingActivity extends BaseBindingActivity {

  public ActivityMessageSettingBinding binding;
  /**
   * Parallel to categories: row i is built from category i, and the click handler and toggleSwitch
   * index both lists with the same adapter position, so their order must stay aligned.
   */
  public List<MessageSettingBean> settingItems = new ArrayList<>();
  public MessageSettingAdapter adapter;

  public List<MessageCategoryBean> categories = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_message_setting;
  }

  @Override
  public void initViews() {

    binding = (ActivityMessageSettingBinding) viewBinding;

    adapter = new MessageSettingAdapter(settingItems);
    if (getIntent() != null && getIntent().hasExtra("bundle")) {
      Bundle bundle = getIntent().getBundleExtra("bundle");
      // With the bundle present, rows are built synchronously from the passed list and no category
      // request is made.
      categories = (List<MessageCategoryBean>) bundle.getSerializable("messageCategoryList");
      buildSettingItems();
    } else {
      loadCategories();
    }

    binding.rvMessageSetting.setLayoutManager(new LinearLayoutManager(this));
    // Registering iv_switch is what makes the child-click listener below fire for the switch.
    adapter.addChildClickViewIds(R.id.iv_switch);
    adapter.setOnItemChildClickListener((adapter1, view, pos) -> {
      int position = pos;
      if (view.getId() == R.id.iv_switch) {
        // 切换开关状态
        MessageCategoryBean messageCategoryBean = categories.get(position);
        // nextValue is true when the category is not currently "1", meaning the tap turns it on.
        // "1" gives false and the confirmation dialog, while "0" gives true and an immediate
        // toggle.
        boolean nextValue = !"1".equals(messageCategoryBean.getSwitchValue());

        if (!nextValue) {
          String alias = messageCategoryBean.getAlias();

          String dialogMessage = "";

          // An alias outside these five leaves dialogMessage empty, so the dialog shows only its
          // title.
          switch (alias) {
            case "system":
              dialogMessage = "关闭后将会错过账号资质变动等";
              break;
            case "article":
              dialogMessage = "关闭后将会错过早间提示、行业新闻等";
              break;
            case "chat":
              dialogMessage = "关闭后将会错过客服发来的消息";
              break;
            case "ship":
              dialogMessage = "关闭后将会错过订单状态变更、发货、物流、发票等";
              break;
            case "activity":
              dialogMessage = "关闭后将会错过优惠活动、平台活动等";
              break;
          }

          // The dialog cannot be dismissed by tapping outside. Only "still close" calls
          // toggleSwitch, and "let me think" leaves the switch untouched.
          new AlertDialogBuilder(this).create()
                  .setCancelable(false)
              .setTitle(String.format("关闭「%s」通知", messageCategoryBean.getSwitch_name()))
              .setMessage(dialogMessage)
              .setNegativeButton("仍要关闭", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  toggleSwitch(position);
                }
              })
              .setPositiveButton("我再想想", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
              })
                  .show();

        } else {
          toggleSwitch(position);
        }

      }
    });
    binding.rvMessageSetting.setAdapter(adapter);

  }


  public final void loadCategories() {
    HashMap<String, String> param = new HashMap<>();
    OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/notice/category_list", MessageSettingActivity.this, param,
            new DialogCallback<ResponseBean<List<MessageCategoryBean>>>(MessageSettingActivity.this) {
              @Override
              public void onFinish() {
                super.onFinish();

              }

              @Override
              public void onSuccess(Response<ResponseBean<List<MessageCategoryBean>>> response) {
                // A null data field leaves both lists as they were.
                if (response.body().getData() != null) {
                  categories = response.body().getData();
                  buildSettingItems();
                }
              }
            });
  }

  public final void buildSettingItems() {
    for (MessageCategoryBean messageCategoryBean : categories) {
      // stateOff is true exactly when switchValue is "0"; one row is appended per category in list
      // order.
      settingItems.add(new MessageSettingBean(messageCategoryBean.getSwitch_name(), messageCategoryBean.getDescription(), "0".equals(messageCategoryBean.getSwitchValue())));
    }
    adapter.notifyDataSetChanged();
  }

  public final void toggleSwitch(int position) {
    // 切换开关
    MessageCategoryBean messageCategoryBean = categories.get(position);
    String alias = messageCategoryBean.getAlias();
    // Same rule as the click handler: a current value of "1" sends "0", and anything else sends
    // "1".
    boolean nextValue = !"1".equals(messageCategoryBean.getSwitchValue());

    String value = "1";
    if (nextValue) {
      value = "1";
    } else {
      value = "0";
    }


    // 这里也请求一下后台

    HashMap<String, String> param = new HashMap<>();
    param.put("alias", alias);

    param.put("value", value);

    OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/push/set", MessageSettingActivity.this, param,
            new DialogCallback<ResponseBean<Object>>(MessageSettingActivity.this) {
              @Override
              public void onError(Response<ResponseBean<Object>> response) {
                // A failed request is only logged, so the row and category keep their old state.
                Log.d("TAG", "onError: ");
              }

              @Override
              public void onSuccess(Response<ResponseBean<Object>> response) {
                // The row's stateOff is flipped, and the category's switchValue is derived from
                // it: a row that was on ("1", stateOff false) becomes stateOff true, so the value
                // written back is "0".
                settingItems.get(position).setStateOff(!settingItems.get(position).isStateOff());

                categories.get(position).setSwitchValue(settingItems.get(position).isStateOff() ? "0" : "1");
                adapter.notifyItemChanged(position);

              }
            });
  }

  public final void refreshNotificationState() {
      if (binding.tvNotificationStatus == null) return;

      boolean isEnabled = CommonUtils.isNotificationEnabled(this);
      if (isEnabled) {
          binding.tvNotificationStatus.setText("已开启");
      } else {
          binding.tvNotificationStatus.setText("去开启");
      }
  }

  @Override
  public void onResume() {
      super.onResume();
      // Rechecking on every resume updates the label after returning from the screen that
      // CommonUtils.gotoSet opens from the notificationSetting click.
      refreshNotificationState();
  }

  @Override
  public void initListeners() {
    binding.ivBack.setOnClickListener(v -> finish());
    binding.notificationSetting.setOnClickListener(v -> CommonUtils.gotoSet(MessageSettingActivity.this));
  }

}
