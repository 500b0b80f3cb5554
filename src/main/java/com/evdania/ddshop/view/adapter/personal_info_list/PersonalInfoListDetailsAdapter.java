/*
 * Renders the detail list of collected personal information: an optional section heading above or
 * below the row, the title with its description, purpose, usage scene, a collection count and a
 * jump link. On every bind convert resets the recycled row's headings, link colour, underline and
 * click listener before choosing what to show, since each may carry state from the previous item.
 * The row's code decides the count text and, on click, which screen opens. The link is only active
 * when the item allows in-app jumps and something was collected.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressListActivity;
import com.evdania.ddshop.view.activity.mine.attention.MyAttentionActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetUserInfoActivity;
import com.evdania.ddshop.view.activity.order.CommentActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

public class PersonalInfoListDetailsAdapter extends BaseQuickAdapter<PersonalInfoDetailsBean, BaseViewHolder> {
    public PersonalInfoListDetailsAdapter(List<PersonalInfoDetailsBean> data) {
        super(R.layout.rv_item_personal_info_details, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable PersonalInfoDetailsBean item) {
        // Both headings are hidden first so a recycled row shows only the one this item asks for;
        // a location other than "top" or "bottom" leaves both hidden.
        helper.getView(R.id.tv_big_title_bottom).setVisibility(View.GONE);
        helper.getView(R.id.tv_big_title_top).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getBitTitle())) {
            if ("top".equals(item.getBigTitleShowLocation())) {
                //大标题在顶部
                helper.getView(R.id.tv_big_title_top).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_big_title_top, item.getBitTitle());
            } else if ("bottom".equals(item.getBigTitleShowLocation())) {
                //大标题在底部
                helper.getView(R.id.tv_big_title_bottom).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_big_title_bottom, item.getBitTitle());
            }
        }
        //标题
        //描述可能为空
        helper.setText(R.id.tv_title, new SpanTextBuilder()
                .appendSize(item.getTitle(), 15)
                .appendColorSize(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc(), Color.parseColor("#999999"), 13)
                .getBuilder());
        //目的
        helper.setText(R.id.tv_objective, item.getObjective());
        //使用场景
        helper.setText(R.id.tv_scene, item.getScene());
        TextView tvJump = helper.getView(R.id.tv_jump);
        // The link colour is reset to dark grey on each bind and becomes the main colour only when
        // the link is active.
        tvJump.setTextColor(Color.parseColor("#ff333333"));
        // Stays true unless a counted item has nothing collected; together with isJumpAppPage it
        // decides whether the link is clickable.
        boolean hasCollected = true;
        // Search history and cart rows point to their own pages and always show the message,
        // whatever their number.
        if ("collect_search".equals(item.getCode())) {
            helper.setText(R.id.tv_number, "详见搜索历史页");
            helper.setText(R.id.tv_jump, item.getMsg());
        } else if ("collect_cart".equals(item.getCode())) {
            helper.setText(R.id.tv_number, "详见购物车页");
            helper.setText(R.id.tv_jump, item.getMsg());
        } else {
            //收集次数  可能收集了多条
            helper.setText(R.id.tv_number, "收集" + (TextUtils.isEmpty(item.getNumber()) ? "0" : item.getNumber()) + "条");
            // "0" and "0.0" both mean nothing was collected, so number "0.0" shows "收集0.0条" with
            // "--" as link text, while "3" shows "收集3条" with the message.
            if (!TextUtils.isEmpty(item.getNumber()) && !"0".equals(item.getNumber()) && !"0.0".equals(item.getNumber())) {
                //存在收集条目
                helper.setText(R.id.tv_jump, item.getMsg());
            } else {//不存在收集内容
                helper.setText(R.id.tv_jump, "--");
                hasCollected = false;
            }
        }
        // The underline is cleared on every bind and added back only in the active-link branch.
        tvJump.getPaint().setUnderlineText(false);

        //是否跳转
        //跳转信息可以跳转应用目前页面内,则显示跳转按钮
        if (item.isJumpAppPage() && hasCollected) {
            tvJump.setTextColor(CommonUtils.getMainColor());
            tvJump.setPaintFlags(tvJump.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvJump.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The code is read at click time from the captured item; a code with no
                    // matching branch makes the click do nothing.
                    String code = item.getCode();
                    // Each branch opens one screen. Qualification checks go through
                    // UserOperationUtils with the top activity instead of this adapter's context,
                    // and the appraise, search and attention screens receive extras such as an
                    // index or a source tag.
                    if ("collect_user_info".equals(code)) {
                        //基本资料
                        getContext().startActivity(new Intent(getContext(), SetUserInfoActivity.class));
                    } else if ("collect_third_party".equals(code)) {
                        //第三方账号登录信息
                        getContext().startActivity(new Intent(getContext(), AccountAndSafetyActivity.class));
                    } else if ("collect_zizhi".equals(code)) {
                        //个人或企业资质
                        UserOperationUtils.zizhiJudgeEnterprise(MyApplication.getTopActivity());
                    } else if ("collect_realname_auth".equals(code)) {
                        //个人真实姓名及身份证
                        getContext().startActivity(new Intent(getContext(), AuthenticationPersonalEditActivity.class).putExtra("fromUserSetting", true));
                    } else if ("collect_account".equals(code) || "collect_zizhi".equals(code)) {
                        //第三方账号、手机号码、微信号、QQ号
                        getContext().startActivity(new Intent(getContext(), AccountAndSafetyActivity.class));
                    } else if ("collect_order".equals(code)) {
                        //使用订单摘要
                        getContext().startActivity(new Intent(getContext(), MyOrderActivity.class));
                    } else if ("collect_cart".equals(code)) {
                        //使用购物车摘要
                        getContext().startActivity(new Intent(getContext(), ShoppingCarActivity.class));
                    } else if ("collect_appraise".equals(code)) {
                        //使用评价摘要
                        getContext().startActivity(new Intent(getContext(), CommentActivity.class).putExtra("index", 1));
                    } else if ("collect_contact".equals(code)) {
                        //收件联系人
                        getContext().startActivity(new Intent(getContext(), AddressListActivity.class));
                    } else if ("collect_search".equals(code)) {
                        //搜索历史
                        getContext().startActivity(new Intent(getContext(), SearchActivity.class).putExtra("from", "首页"));
                    } else if ("collect_collection".equals(code)) {
                        //收藏
                        getContext().startActivity(new Intent(getContext(), MyAttentionActivity.class).putExtra("index", 0));
                    } else if ("collect_concern".equals(code)) {
                        //关注
                        getContext().startActivity(new Intent(getContext(), MyAttentionActivity.class).putExtra("index", 1));
                    }
                }
            });
        } else {
            // Clearing the listener and the clickable flag stops a recycled row from keeping a
            // previous item's jump.
            tvJump.setOnClickListener(null);
            tvJump.setClickable(false);
        }
    }
}
