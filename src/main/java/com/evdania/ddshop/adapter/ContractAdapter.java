/*
 * Binds contract rows whose status captions and action buttons depend on the viewer's role, held
 * in userRole. convert fills six label/value lines as styled spans, then maps the status code and
 * role to a caption. It then decides which of the left, right and order buttons appear and what
 * they say. convert reads userRole on every bind, so setUserRole must be called before rows are
 * bound, or the list refreshed afterwards; at the default 0 the role falls into the branch that
 * hides the buttons.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ContractListBean;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

public class ContractAdapter extends BaseQuickAdapter<ContractListBean, BaseViewHolder> {

    /**
     * Only 1 and 2 have their own branches. Any other value passes text_left, text_right and
     * text_order through setGone only.
     */
    public int userRole;

    /**
     * Each row inflates rv_contract; the list is handed to BaseQuickAdapter.
     */
    public ContractAdapter(List<ContractListBean> data) {
        super(R.layout.rv_contract, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable ContractListBean item) {
        // Each line pairs a 0xff999999 label with a 0xff333333 value, both at size 12.
        helper.setText(R.id.text_number,new SpanTextBuilder()
                .appendColorSize("合同号：", 0xff999999,12)
                .appendColorSize(item.getOrder_sn(), 0xff333333,12)
                .getBuilder());

        helper.setText(R.id.text_other_company_name,new SpanTextBuilder()
                .appendColorSize("对方公司名：", 0xff999999,12)
                .appendColorSize(item.getCom_name(), 0xff333333,12)
                .getBuilder());

        helper.setText(R.id.text_qzr,new SpanTextBuilder()
                .appendColorSize("签章人：", 0xff999999,12)
                .appendColorSize(item.getPrincipal(), 0xff333333,12)
                .getBuilder());

        helper.setText(R.id.text_phone,new SpanTextBuilder()
                .appendColorSize("验证手机号：", 0xff999999,12)
                .appendColorSize(item.getPhone(), 0xff333333,12)
                .getBuilder());
        helper.setText(R.id.text_create_time,new SpanTextBuilder()
                .appendColorSize("创建时间：", 0xff999999,12)
                .appendColorSize(item.getA_time(), 0xff333333,12)
                .getBuilder());
        helper.setText(R.id.text_up_time,new SpanTextBuilder()
                .appendColorSize("更新时间：", 0xff999999,12)
                .appendColorSize(item.getUp_time(), 0xff333333,12)
                .getBuilder());

        // Status "0" means revoked for both roles. "1" and "2" mean opposite things per role: role
        // 1 waits on itself at "2" and on the other side at "1", and role 2 the reverse. "3" means
        // completed. Any other code leaves text_status as previously bound.
        if(item.getStatus().equals("0")){
            helper.setText(R.id.text_status,"已撤销");
        }else if (userRole == 1 && item.getStatus().equals("2") || (userRole == 2 && item.getStatus().equals("1"))) {
            helper.setText(R.id.text_status,"待自己签署");
        } else if (userRole == 1 && item.getStatus().equals("1") || (userRole == 2 && item.getStatus().equals("2"))) {
            helper.setText(R.id.text_status,"待对方签署");
        } else if (item.getStatus().equals("3")) {
            helper.setText(R.id.text_status,"已完成");
        }

        // Only role 2 at status "1" sees the hint that signing must be done on a computer; every
        // other case clears the text so recycled rows drop it.
        if (item.getStatus().equals("1") &&  userRole == 2){
            helper.setText(R.id.text_sign,"不支持移动端创建合同，请前往电脑端进行签署");
        }else {
            helper.setText(R.id.text_sign,"");
        }

        // Restores the red border and text on text_right at each bind. The role 2, contract type
        // "2" branch below switches it to black, and a reused row would otherwise keep that style.
        helper.setBackgroundResource(R.id.text_right, R.drawable.border_red_14dp);
        helper.setTextColor(R.id.text_right, Color.parseColor("#f71111"));

        // All three buttons go through setGone first, then each branch applies setVisible to the
        // ones it uses.
        helper.setGone(R.id.text_left,true);
        helper.setGone(R.id.text_right,true);
        helper.setGone(R.id.text_order,true);

        if(userRole == 1){
            helper.setVisible(R.id.text_right,true);
            helper.setText(R.id.text_right,"查看订单");
            // For role 1, text_right always reads 查看订单. text_left offers signing at status "2";
            // otherwise it offers a contract view only when a url exists.
            if(item.getStatus().equals("2")){
                helper.setVisible(R.id.text_left,true);
                helper.setText(R.id.text_left,"签署合同");
            }else{
                if(TextUtils.isEmpty(item.getUrl())){
                    helper.setGone(R.id.text_left,true);
                }else{
                    //查看合同
                    helper.setVisible(R.id.text_left,true);
                    helper.setText(R.id.text_left,"查看合同");
                }
            }
        }else if(userRole == 2){
            // Role 2 at status "2" shows both buttons, but text_right is decided again below by
            // the url. So status "2" with an empty url ends with only the revoke button.
            if(item.getStatus().equals("2")){
                helper.setVisible(R.id.text_left,true);
                helper.setVisible(R.id.text_right,true);
                helper.setText(R.id.text_left,"撤销合同");
            }else if(item.getStatus().equals("0")||item.getStatus().equals("3")){
                helper.setGone(R.id.text_left,true);
            }else{
                helper.setGone(R.id.text_left,true);
            }
            if(TextUtils.isEmpty(item.getUrl())){
                helper.setGone(R.id.text_right,true);
            }else{
                //查看合同
                helper.setVisible(R.id.text_right,true);
                helper.setText(R.id.text_right,"查看合同");
            }
            // Contract type "2" adds the separate order button and restyles text_right with the
            // black border and #333333 text.
            if(!TextUtils.isEmpty(item.getContract_type()) && item.getContract_type().equals("2")){
                helper.setVisible(R.id.text_order,true);
                helper.setText(R.id.text_order,"查看订单");
                helper.setBackgroundResource(R.id.text_right, R.drawable.border_black_14dp);
                helper.setTextColor(R.id.text_right, Color.parseColor("#333333"));
            }
        }else{
            helper.setGone(R.id.text_right,true);
        }

    }

    public void setUserRole(int userRole){
        this.userRole = userRole;
    }
}
