/*
 * Shows a live-room "super welfare" prize in a bottom dialog and lets the viewer join its draw.
 * The builder copies the activity, prize bean, active flag and cancelable flag into a new dialog.
 * initView fills the views, hooks a countdown tick listener and calls updateState, which stores
 * active and welfare and then redraws the button through updateButtons. The join button posts the
 * prize id to the server, and the reply's code decides whether to mark the prize joined, redraw,
 * broadcast events or just toast. binding is only set in initView, so updateState and
 * updateButtons must not run before it.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.CouponBean2;
import com.example.vhalllib.bean.SuperWelfareBean;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.DialogViewerSuperWelfareBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.SpanTextBuilder;
import live.SuperWelfareCountdown;

public class SuperWelfareDialog extends BottomDialogFragment {

    public DialogViewerSuperWelfareBinding binding;
    /**
     * Must be non-null before initView, which reads its thumb, title and money straight away;
     * updateButtons also switches on its status string.
     */
    public SuperWelfareBean welfare;
    /**
     * Read by the countdown listener on every tick, so a later updateState(false, ...) changes
     * what the following ticks display.
     */
    public boolean active = true;
    public Activity activity;

    /**
     * Fluent setters exist only for active and welfare; activity and cancelable are set as public
     * fields, and cancelable defaults to true.
     */
    public static class SuperWelfareDialogBuilder {
        public List<CouponBean2> items = new ArrayList<>();
        public Activity activity;
        public boolean cancelable = true;
        public boolean active = true;

        public SuperWelfareBean welfare;

        public SuperWelfareDialogBuilder setActive(boolean active) {
            this.active = active;
            return this;
        }

        public SuperWelfareDialogBuilder setWelfare(SuperWelfareBean welfare) {
            this.welfare = welfare;
            return this;
        }

        /**
         * Creates a fresh dialog on each call and copies the builder's current values into it.
         */
        public SuperWelfareDialog build() {
            SuperWelfareDialog dialog = new SuperWelfareDialog();
            dialog.activity = activity;
            dialog.welfare = welfare;
            dialog.active = active;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_super_welfare;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogViewerSuperWelfareBinding) dataBinding;
        // A click listener makes the content view clickable, so taps inside it are consumed there
        // and never reach llRoot, which dismisses the dialog on any tap outside the content.
        binding.llContent.setOnClickListener(SuperWelfareDialog::ignoreClick);
        binding.llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener goes to the static SuperWelfareCountdown, so the countdown object drives
        // the label rather than the dialog.
        SuperWelfareCountdown.setTickListener(new CountdownListener() {
            @Override
            public void onTick(String timeLeft) {
                if (active) {
                    // timeLeft must be an integer string of seconds, or parseInt throws
                    // NumberFormatException; an empty formatted result falls back to a fixed
                    // label.
                    String secondString = CommonUtils.getMinuteAndSecond(Integer.parseInt(timeLeft));
                    if (!TextUtils.isEmpty(secondString)) {
                        binding.tvSuperWelfareCountdown.setText(secondString + " 后开奖");
                    } else {
                        binding.tvSuperWelfareCountdown.setText("00: 后开奖");
                    }
                } else {
                    binding.tvSuperWelfareCountdown.setText("00:00 后开奖");
                }
            }
        });
        // The shop name is read once here and captured by the rules click lambda, so later
        // preference changes are not seen by an open dialog.
        String name = (String) PreferencesManger.getValue("shop_name", "");
        binding.tvRules.setOnClickListener(v -> showRules(name, v));
        GlideEngine.loadUrlImage(getActivity(), welfare.getThumb(), binding.ivSuperWelfareImg);
        binding.tvSuperWelfareTitle.setText(welfare.getTitle());

        // The price is always a fixed zero, with the currency sign drawn at a smaller size than
        // the digit.
        SpanTextBuilder spanBuilder = new SpanTextBuilder().appendSize("￥", 14)
                .appendSize("0", 18);
        binding.tvSuperWelfarePrice.setText(spanBuilder.getBuilder());
        // setFlags replaces every paint flag, so only strike-through and anti-aliasing stay on;
        // the struck-out amount is the prize's original money.
        binding.tvSuperWelfareOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.tvSuperWelfareOriginalPrice.setText(CommonUtils.formatAmount(welfare.getMoney()));
        // Draws the initial button and countdown state from the values the builder supplied.
        updateState(active, welfare);
    }

    public static void ignoreClick(View view) {
    }

    /**
     * Inserts the shop name into two places of the fixed rules text and opens a cancelable rules
     * dialog; getActivity() must be non-null, so this works only while attached.
     */
    private void showRules(String name, View v) {
        new SuperWelfareRulesDialog.Builder()
                .setRules("1、本《“超级福袋”互动规则》（以下简称“本规则”）由" + name + "平台（以下称“平台”）及其关联公司与参与“超级福袋”玩法的用户签署。\n" +
                        "2、“超级福袋”功能为直播间的主播与其他用户（以下统称“用户”）的互动功能，用户参与“超级福袋”的玩法（以下简称“本服务”），应遵守与平台签署的《“" + name + "”用户服务协议》、本规则及本服务相关的其他规则（以下统称“平台规则”）。用户应在使用本服务钱仔细阅读本规则，并同意本规则后开始使用本服务，如用户不同意本规则任何内容的，请停止使用本服务。用户使用本服务的任何行为均视为其应接受本规则所有内容。\n" +
                        "3、用户明确并知悉，本服务中平台仅提供相关技术服务，实际利用本服务而向其他用户提供的全部内容由发起“超级福袋”玩法的主播独立负责，平台不具体参与上述内容的任何环节。因此主播及其他用户使用本服务发生任何争议的，应由主播与其他用户自行协商解决，平台对此不承担任何法律后果。\n" +
                        "4、用户使用本服务的行为应符合相关法律法规规定及平台规则，并且不得存在任何违反上述规则/规定、侵犯任何第三人合法权益的情况。同时，用户不得以任何违法或违反公序良俗的方式使用本服务（包括但不限于利用本服务开展涉嫌赌博、诈骗性质的活动等），否则应当自行承担可能因此产生的责任和损失的，用户还应当赔偿。用户违反本条的，平台有权保存用户相关违法违规或不当行为的记录，并将其移动给相关行政或司法机关予以处理.\n" +
                        "5、本服务为免费服务，凭条不会因主播或其他用户使用本服务而向任何一方索取任何费用，任何主播基于本服务向其他用户索取费用的行为均为违反平台规则的行为。其他用户有权向平台举报，经核实，且平台有权依据平台规则对主播进行相应处理。\n" +
                        "6、为保障本服务有序、健康运行，平台可能会根据本服务的具体运营情况，设定用户单位时间内可领取的超级福袋上限（对应价值上限或数量上限等）。如因上述限制而导致主播发起的超级福袋尚有参与用户名额或奖励剩余的，剩余部分将返还主播。平台及/或主播均无须就此对被限制的该用户承担任何责任。\n" +
                        "7、主播使用本服务向其他用户提供的奖励内容应当符合法律法规及平台规则的要求，对奖励内容的描述应当真是、客观、准确，不得存在误导，如相关奖励有市场价值的，单场直播向同一个用户发放的奖励价值不得高于50,000元人民币。主播不得以不可达成、无效条件作为奖励前提，或事后以各种理由拒绝履行奖励义务，不得删除、撤销、更改已经发放的“超级福袋”活动，不得存在其他违法违规或违反凭条规则的情形。同一个账号、同一个手机号、同一个设备或同一个提现账户，均视为同一个用户，同一个用户仅能在单场直播的单个超级福袋活动中参与一次。\n" +
                        "8、用户参与主播发起的“超级福袋”玩法应符合主播设置的参与条件，并确保在“超级福袋”公布结果前持续停留在活动所在的直播间看播。用户应未曾多次或严重违反平台协议及规则，且用户应当使用合法注册的平台账号使用本服务，同时用户不得以任何不正当手段（例如恶意注册多个账号参与互动）及舞弊、使用外挂插件等行为参与“超级福袋”活动。否则，平台有权立即暂停或停止向用户提供本服务，且平台货主播有权收回用户使用本服务所获得的所有权益或收益（尚未发放的不予发放）作为违约赔偿、封禁账号等。如用户违反本条规定给平台造成其他损失的，用户还应当全额赔偿。如因参与“超级福袋”的用户存在上述行为导致主播提出任何权力主张的应由该相关用户与主播自行解决并承担相应责任，平台对此不承担任何法律责任。\n" +
                        "9、主播使用超级福袋功能，应当告知其他用户有效联系方式便于其他用户联系领奖，且按照向其他用户承诺的奖励内容及奖励发放时间依约履行，在用户填写领奖联系信息后及时发送奖励。用户应在抽中超级福袋后，应及时填写联系信息，并保证该联系方式可有与用户进行联系；如用户未在约定时间内完成领奖操作，则视为用户放弃领取奖励。\n" +
                        "10、平台可能根据法律法规或监管要求、业务规划变更等因素停止提供本服务或变更本服务相关规则。变更后的本服务相关规则将在平台予以公告或以其他适当形式通知用户。如用户不同意相关变更，应停止使用本服务；如用户继续使用本服务的，视为同意变更后的规则。")
                .setCancelable(true)
                .build()
                .showInManager(getActivity().getSupportFragmentManager());
    }

    /**
     * timeLeft carries a count of seconds as text; onTick turns it into a minute-and-second label.
     */
    public interface CountdownListener {
        void onTick(String timeLeft);
    }

    /**
     * Wired to the button only by the enabled (not yet joined) branch of updateButtons.
     */
    private void onJoinClick(View v) {
        joinWelfare(welfare.getId());
    }

    /**
     * 参与超级福袋接口
     */
    public final void joinWelfare(String id) {
        // The request body carries only the prize id; the same map is read again on success to
        // build the status string.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.postHeaderRequest("https://api.service.example/api/app/v3/room/superWelfare/join", context, params, new JsonCallback<JSONObject>() {

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Only MyException errors carry a server message; any other failure, or an empty
                // message, shows nothing.
                if (!(response.getException() instanceof MyException)) {
                    return;
                }
                String message = ((MyException) response.getException()).getErrorBean().getMessage();
                if (TextUtils.isEmpty(message)) {
                    return;
                }
                ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // The loading dialog is also cancelled at the start of onSuccess, so it closes
                // before that callback shows any toast.
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    // fastjson's getIntValue gives 0 for a missing code, which falls to the
                    // default branch.
                    int code = jsonObject.getIntValue("code");
                    String message = jsonObject.getString("message");
                    switch (code) {
                        case 200:
                            ToastUtils.show("参与成功，等待开奖");
                            welfare.setStatus("200");
                            // Passes "status,id" to the countdown, for example "200,42" after
                            // joining prize 42.
                            SuperWelfareCountdown.setStatusAndId(String.format("%s,%s", welfare.getStatus(), params.get("id")));
                            updateState(active, welfare);
                            // A non-empty wishing text is posted as a room comment event, so
                            // joining also sends the comment the tip asks for; the dialog then
                            // closes.
                            if (!TextUtils.isEmpty(welfare.getWishing())) {
                                LiveEventBus.get("live_send_super_welfare_comments").post(welfare.getWishing());
                            }
                            SuperWelfareDialog.this.dismiss();
                            break;
                        case 1001:
                            LiveEventBus.get("refresh_un_cer").post(message);
                            break;
                        // Marks the prize joined and redraws like code 200, but sends no comment
                        // and leaves the dialog open.
                        case 1002:
                            ToastUtils.show(message);
                            welfare.setStatus("200");
                            SuperWelfareCountdown.setStatusAndId(String.format("%s,%s", welfare.getStatus(), params.get("id")));
                            updateState(active, welfare);
                            break;
                        // A 403 reply triggers the logout event instead of a toast.
                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            break;
                        default:
                            if (TextUtils.isEmpty(message)) {
                                return;
                            }
                            ToastUtils.show(message);
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Only status "200" counts as joined; any other status shows the enabled join button, and a
     * null status makes the string switch throw NullPointerException.
     */
    public final void updateButtons() {
        if (active) {
            switch (welfare.getStatus()) {
                case "200":
                    binding.tvSuperWelfareBtn.setAlpha(0.3f);
                    binding.tvSuperWelfareBtn.setText("参与成功  等待开奖");
                    binding.tvSuperWelfareTip.setAlpha(0.3f);
                    binding.tvSuperWelfareTip.setText("请勿离开直播间，否则抽奖资格失效");
                    binding.tvSuperWelfareTip.setVisibility(View.VISIBLE);
                    binding.tvSuperWelfareBtn.setEnabled(false);
                    break;
                default:
                    binding.tvSuperWelfareBtn.setAlpha(1f);
                    binding.tvSuperWelfareBtn.setText("一键评论  参与抽奖");
                    binding.tvSuperWelfareTip.setAlpha(0.3f);
                    binding.tvSuperWelfareTip.setVisibility(View.VISIBLE);
                    binding.tvSuperWelfareTip.setText("评论【" + welfare.getWishing() + "】即可参与");
                    binding.tvSuperWelfareBtn.setEnabled(true);
                    // The listener is attached here, so a button never drawn in this branch has no
                    // join action.
                    binding.tvSuperWelfareBtn.setOnClickListener(this::onJoinClick);
                    break;
            }
        } else {
            // An inactive prize disables the button whatever its status, and hides the tip with
            // INVISIBLE so the layout keeps its space.
            binding.tvSuperWelfareBtn.setAlpha(0.3f);
            binding.tvSuperWelfareBtn.setText("活动已结束");
            binding.tvSuperWelfareTip.setAlpha(0.3f);
            binding.tvSuperWelfareTip.setVisibility(View.INVISIBLE);
            binding.tvSuperWelfareBtn.setEnabled(false);
        }
    }

    /**
     * The fields are stored before redrawing because updateButtons and the tick listener read them
     * and not the arguments.
     */
    public void updateState(boolean active, SuperWelfareBean welfare) {
        this.active = active;
        this.welfare = welfare;
        if (!active) {
            // An active prize leaves the label to the next countdown tick; an inactive one is set
            // to zeros at once.
            binding.tvSuperWelfareCountdown.setText("00:00 后开奖");
        }
        updateButtons();
    }
}
