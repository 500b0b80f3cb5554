/*
 * Shows one gift packet in a dialog (thumbnail, title, per-person limit and whether it has ended)
 * and lets the viewer claim it. A tap on the claim text is refused with a toast while isStart is
 * true; any "count_down_time_finish" event clears that flag. A claim sends the packet's alias and
 * id to the welfare endpoint. A 200 reply broadcasts the new status on "grab_gift_list", greys the
 * button when the packet has ended, and opens the address dialog only when the reply reports a
 * gift and asks for an address. A 403 reply posts "outLogin" and closes; other codes toast the
 * server message and close.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.LotteryActivity;
import com.evdania.ddshop.databinding.DialogOpenPacket1Binding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

public class OpenPacket1Dialog extends BaseCenterDialogFragment {
    /**
     * Must be set through the Builder or setData before initView runs, because initView and
     * claimPacket read it with no null check.
     */
    private LotteryActivity packet;

    private Activity activity;

    private DialogOpenPacket1Binding binding;

    /**
     * Used as the not-yet-started flag: while true, claim taps only toast. It starts true and is
     * cleared by the countdown-finished event or replaced by setData.
     */
    private boolean isStart = true;

    public static class Builder {

        private boolean cancelable = true;

        private LotteryActivity packet;

        private Activity activity;

        private boolean isStart = true;

        /**
         * Copies the packet, start flag and cancelable setting into a fresh dialog. Cancelable
         * stays at its default of true because the Builder has no setter for it.
         */
        public OpenPacket1Dialog build() {
            OpenPacket1Dialog dialog = new OpenPacket1Dialog();
            dialog.packet = packet;
            dialog.activity = activity;
            dialog.isStart = isStart;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setPacket(LotteryActivity packet) {
            this.packet = packet;
            return this;
        }

        public Builder setStart(boolean isStart) {
            this.isStart = isStart;
            return this;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_packet1;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Casts the base class's binding to the type generated for the layout named in
        // getLayoutId; the two must match or this cast throws.
        binding = (DialogOpenPacket1Binding) dataBinding;

        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Any exception thrown while starting the thumbnail load is only printed, so the text and
        // click setup below still run.
        try {
            Glide.with(context).load(packet.getThumb()).into(binding.roundImage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.thirdText.setText(packet.getTitle());
        // Limit and unit are joined with no separator; a limit of 1 with unit "份" reads "每人限领1份".
        binding.firstText.setText("每人限领" + packet.getLimit() + packet.getUnit());
        // Status "2" marks the packet as ended: the text and grey background change, but the click
        // listener below is still attached.
        if ("2".equals(packet.getStatus())) {
            binding.secondText.setText("已结束");
            binding.secondText.setBackgroundResource(R.drawable.lv_round_dededc_afb3b3_14);
        }

        binding.secondText.setOnClickListener(this::onClaimClick);

        // The observer is bound to this dialog's lifecycle, so it stops receiving once the dialog
        // is destroyed. The payload is ignored.
        LiveEventBus
                .get("count_down_time_finish", String.class)
                .observe(this, this::onCountdownFinish);
    }

    private void onClaimClick(View view) {
        // 活动还没开始
        if (isStart) {
            ToastUtils.show("活动还没开始~");
        } else {
            claimPacket();
        }
    }

    /**
     * The id is sent as a string. The same map is read again in onSuccess to build the broadcast
     * payload.
     */
    private void claimPacket() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("alias", packet.getAlias());
        map.put("id", packet.getId() + "");
        Log.e("map", map.toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/live/getWelfares", context, map, new JsonCallback<JSONObject>() {
            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Only a MyException, which carries an error bean, is read here. The
                // message is shown only when it is non-empty.
                if (response.getException() instanceof MyException
                        && !TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                CommonUtils.cancelLoadingDialog();
                int code;
                String msg;
                try {
                    // fastjson's getIntValue returns 0 for a missing key. A body with no code
                    // therefore falls to the final else branch.
                    code = body.getIntValue("code");
                    msg = body.getString("message");
                    if (code == 200) {
                        JSONObject userObject = body.getJSONObject("data");
                        // A missing status becomes "0". A numeric 2 becomes "2", which the ended
                        // check below compares against.
                        String status = String.valueOf(userObject.getIntValue("status"));
                        boolean isSuccess = userObject.getBooleanValue("claim_status");
                        int num = userObject.getIntValue("have_count");
                        boolean hasBonus = userObject.getBooleanValue("have_gift");
                        boolean canRelive = userObject.getBooleanValue("can_receive");
                        boolean hasAddress = userObject.getBooleanValue("show_address");
                        String message = userObject.getString("msg");

                        // With status "2" and id "15", the payload is "2,15". It is posted before
                        // any early return, so listeners hear every 200 reply.
                        LiveEventBus.get("grab_gift_list").post(String.format("%s,%s", status, map.get("id")));


                        // An ended packet updates the button first. If it also brings no gift, the
                        // server's msg is toasted and processing stops.
                        if ("2".equals(status)) {
                            binding.secondText.setText("已结束");
                            binding.secondText.setBackgroundResource(R.drawable.lv_round_dededc_afb3b3_14);
                            // 没抢到
                            if (!hasBonus) {
                                ToastUtils.show(message);
                                return;
                            }
                        }

                        // 没有礼品
                        if (!hasBonus) {
                            return;
                        }

                        // 地址录入
                        if (!hasAddress) {
                            return;
                        }

                        if (isSuccess) {
                            ToastUtils.show("领取成功");
                        }

                        // The title chosen here is only a first guess: showAddressDialog
                        // recomputes it from the address fields. If reading "address" throws, the
                        // fill-in title is tried once more, and a JSONException from that retry is
                        // printed.
                        try {
                            if (userObject.getJSONObject("address") != null) {
                                showAddressDialog(userObject, "修改收货地址");
                            } else {
                                showAddressDialog(userObject, "填写收货地址");
                            }
                        } catch (Exception e) {
                            try {
                                showAddressDialog(userObject, "填写收货地址");
                            } catch (JSONException ejson) {
                                ejson.printStackTrace();
                            }
                        }

                    } else if (code == 403) {
                        LiveEventBus.get("outLogin").post("");
                        dismiss();
                    } else {
                        // An empty message leaves the dialog open and shows nothing; a non-empty
                        // one is toasted and the dialog closes.
                        if (TextUtils.isEmpty(msg)) {
                            return;
                        }
                        ToastUtils.show(msg);
                        dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * The hint argument is always overwritten. If consignee, phone and address are all blank, or
     * the address object is absent, the title becomes the fill-in one; otherwise it becomes the
     * edit one. The consignee value is carried in the city variable.
     */
    private void showAddressDialog(JSONObject userObject, String hint) {

        JSONObject jsonObject = userObject.getJSONObject("address");
        String city = "";
        String phone = "";
        String address = "";
        String roomWelfareId = "";
        if (jsonObject != null) {
            city = jsonObject.getString("consignee");
            phone = jsonObject.getString("phone");
            address = jsonObject.getString("address");
            roomWelfareId = jsonObject.getString("room_welfare_id");
        }

        if (CommonUtils.isBlank(city) && CommonUtils.isBlank(phone) && CommonUtils.isBlank(address)) {
            hint = "填写收货地址";
        } else {
            hint = "修改收货地址";
        }

        // The context is cast to FragmentActivity to reach its fragment manager, so it must be
        // one. The packet is passed along so the address dialog knows which welfare it serves.
        new AddAddressDialog.AddressDialogBuilder()
                .setDetails(city, phone, address, roomWelfareId)
                .setRemark(hint)
                .setWelfare(packet)
                .build().showInManager(((FragmentActivity) context).getSupportFragmentManager());
    }

    private void onCountdownFinish(String event) {
        isStart = false;
    }

    /**
     * Replaces the flag and the packet but does not re-render views that initView has already
     * filled.
     */
    public void setData(boolean isStart, LotteryActivity packet){
        this.isStart = isStart;
        this.packet = packet;
    }
}
