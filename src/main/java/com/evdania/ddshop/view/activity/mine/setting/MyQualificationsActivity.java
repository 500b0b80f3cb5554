/*
 * Shows the user's qualification tiles in a two-column grid and routes taps according to
 * certification state. Every onResume reloads the qualification list from the server, and
 * buildItems turns its show and status flags into at most four tiles: company, personal, danger
 * and transport. Company and personal tiles always open
 * UserOperationUtils.verifyToPersonalOrCompanyAct. Other tiles open their URL when certified, and
 * when not certified either explain in a dialog why they are blocked or still open the URL,
 * depending on zizhi_cert_status and personal_cert_show.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.bean.mine.MyQualificationsBean;
import com.evdania.ddshop.bean.mine.MyQualificationsItemBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityMyQualificationsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.adapter.mine.MyQualificationsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import popup.TitleMenuPopup;

public class MyQualificationsActivity extends BaseBindingActivity {

  public ActivityMyQualificationsBinding binding;
  /**
   * Null until the first load; buildItems adds no tiles while it is null, so the click handler
   * below can only run once it is set.
   */
  public MyQualificationsBean qualifications;
  public MyQualificationsAdapter adapter;
  public List<MyQualificationsItemBean> items = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_qualifications;
  }

  @Override
  public void initViews() {
    StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F6F6F6"), true); // 修改状态栏颜色，第一个参数是 Activity ，第二个参数是颜色值，第三个参数是亮色模式
    binding = (ActivityMyQualificationsBinding) viewBinding;

    adapter = new MyQualificationsAdapter(items);
    binding.rvQualifications.setLayoutManager(new GridLayoutManager(this, 2));
    binding.rvQualifications.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter1, view, pos) -> {
      MyQualificationsItemBean myQualificationsItemBean = (MyQualificationsItemBean) adapter1.getData().get(pos);
      String jumpTo = myQualificationsItemBean.getUrl();
      String type = myQualificationsItemBean.getAlias();
      boolean auth = myQualificationsItemBean.isCert_success();
      // Tiles are routed by alias; every branch returns early when CommonUtils.isClickEnable() is
      // false.
      switch (type) {
        case "company":
          if (!CommonUtils.isClickEnable()) {
            return;
          }
          // Company and personal tiles take the same route whether or not they are certified.
          UserOperationUtils.verifyToPersonalOrCompanyAct(MyQualificationsActivity.this);
          break;
        case "personal":
          if (!CommonUtils.isClickEnable()) {
            return;
          }
          UserOperationUtils.verifyToPersonalOrCompanyAct(MyQualificationsActivity.this);
          break;
        default:
          if (!CommonUtils.isClickEnable()) {
            return;
          }
          if (auth) {
            NavigateUtils.navigate(MyQualificationsActivity.this, jumpTo);
          } else {
                // Personal certification shown together with zizhi status "3" stops every
                // uncertified other tile: the first dialog says the feature is for enterprise
                // users, and its "go certify" button opens a second dialog saying each account can
                // choose only one certification type and a personal one was already submitted.
                if ("1".equals(qualifications.getPersonal_cert_show())
                        && "3".equals(qualifications.getZizhi_cert_status())) {
                    new AlertDialogBuilder(MyQualificationsActivity.this).create()
                            .setNegativeButton("确定")
                            .setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // 提示报错
                                    new AlertDialogBuilder(MyQualificationsActivity.this).create()
                                            .setTitle("提示")
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {

                                                }
                                            })
                                            .setMessage("抱歉，每个账号只能选择一种认证类型。您已提交个人认证，暂无法进行此操作。")
                                            .setCancelable(true)
                                            .show();
                                }
                            })
                            .setMessage("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                            .setCancelable(true)
                            .show();
                    return;
                }
                // 未通过企业认证时引导去认证
                if (!"3".equals(qualifications.getZizhi_cert_status())) {
                    new AlertDialogBuilder(MyQualificationsActivity.this).create()
                            .setNegativeButton("确定")
                            .setPositiveButton("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    UserOperationUtils.zizhiJudgeEnterprise(MyQualificationsActivity.this);
                                }
                            })
                            .setMessage("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                            .setCancelable(true)
                            .show();
                    return;
                }
            // Reached when the tile is uncertified but zizhi status is "3" and personal_cert_show
            // is not "1". For example, a danger tile with danger status "0" under those flags
            // still opens danger_cert_url.
            NavigateUtils.navigate(MyQualificationsActivity.this, jumpTo);
          }
          break;
      }
    });

    binding.ivMore.setOnClickListener(this::showPopup);
    binding.ivBack.setOnClickListener(this::onBackClick);
  }

  private void onBackClick(View view) {
    finish();
  }

  private void showPopup(View view) {
    // The popup is shown against the rl_content view instead of the tapped icon.
    new TitleMenuPopup(MyQualificationsActivity.this).show(findViewById(R.id.rl_content));
  }


  public final void loadQualifications() {
    OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/list", MyQualificationsActivity.this,
            new DialogCallback<ResponseBean<MyQualificationsBean>>(MyQualificationsActivity.this) {
              @Override
              public void onSuccess(Response<ResponseBean<MyQualificationsBean>> response) {
                qualifications = response.body().getData();
                // The fresh response replaces qualifications before the tiles are rebuilt from it.
                buildItems();
              }
            });
  }

  public final void buildItems() {
    if (qualifications == null) {
      return;
    }
    // Clearing is needed because onResume reloads on every resume; without it each return to the
    // screen would append duplicate tiles.
    items.clear();
    if ("1".equals(qualifications.getCompany_cert_show())) {
      // Company and personal certification both come from zizhi_cert_status "3" and carry an empty
      // URL. Danger and transport use their own status with "1" meaning certified, and carry their
      // own URLs.
      if (qualifications.getZizhi_cert_status().equals("3")) {
        items.add(new MyQualificationsItemBean("company", true, R.mipmap.my_qualifications_company_auth, ""));
      } else {
        items.add(new MyQualificationsItemBean("company", false, R.mipmap.my_qualifications_company_not_auth, ""));
      }
    }
    if ("1".equals(qualifications.getPersonal_cert_show())) {
      if (qualifications.getZizhi_cert_status().equals("3")) {
        items.add(new MyQualificationsItemBean("personal", true, R.mipmap.my_qualifications_personal_auth, ""));
      } else {
        items.add(new MyQualificationsItemBean("personal", false, R.mipmap.my_qualifications_personal_not_auth, ""));
      }
    }
    if ("1".equals(qualifications.getDanger_cert_show())) {
      if (qualifications.getDanger_cert_status().equals("1")) {
        items.add(new MyQualificationsItemBean("danger", true, R.mipmap.my_qualifications_danger_auth, qualifications.getDanger_cert_url()));
      } else {
        items.add(new MyQualificationsItemBean("danger", false, R.mipmap.my_qualifications_danger_not_auth, qualifications.getDanger_cert_url()));
      }
    }
    if ("1".equals(qualifications.getTransport_cert_show())) {
      if (qualifications.getTransport_cert_status().equals("1")) {
        items.add(new MyQualificationsItemBean("transport", true, R.mipmap.my_qualifications_transfer_auth, qualifications.getTransport_cert_url()));
      } else {
        items.add(new MyQualificationsItemBean("transport", false, R.mipmap.my_qualifications_transfer_not_auth, qualifications.getTransport_cert_url()));
      }
    }

    adapter.notifyDataSetChanged();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Loading on every resume rather than once in initViews lets tiles pick up certification
    // changes made in screens opened from here.
    loadQualifications();
  }


}
