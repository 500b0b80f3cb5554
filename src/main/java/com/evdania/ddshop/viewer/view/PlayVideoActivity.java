package com.evdania.ddshop.viewer.view;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.ChatEffect;
import com.example.vhalllib.bean.ChatMessage2;
import com.example.vhalllib.bean.CouponBean2;
import com.example.vhalllib.bean.GoodsBean2;
import com.example.vhalllib.bean.LiveRoomInfo;
import com.example.vhalllib.bean.TextMessage;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.PlayVideoLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.evdania.ddshop.viewer.adapter.TextMsgRvAdapter;
import com.evdania.ddshop.viewer.dialog.CommentInputDialog;
import com.evdania.ddshop.viewer.dialog.LiveBuyGoodsBottomDialogFragment;
import com.evdania.ddshop.viewer.dialog.ViewerGoodsDialog;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.pelvador.framework.PelvadorSDK;
import com.pelvador.ims.VHIM;
import com.tencent.rtmp.TXLivePlayer;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.log.RandomColorUtil;

/**
 * The viewer's live room, opened with the room's "alias": the room's stream played by the app's
 * live player in the video view, the room's chat through the live SDK's chat client, and the
 * goods sheet with the room's goods, bought through the buy sheet, and its coupons to claim.
 */
public class PlayVideoActivity extends BaseNoTitleActivity {

    /**
     * A choice in the room's menu: the index of the item picked.
     */
    public interface OnSelectListener {
        void onSelected(int position);
    }

    public String alias;
    public PlayVideoLayoutBinding layoutBinding;
    public LiveRoomInfo room;
    public TXLivePlayer livePlayer;
    public VHIM vhim;
    public TextMsgRvAdapter textMsgAdapter;

    @Override
    public boolean useDataBinding() {
        return true;
    }

    @Override
    public int getContentLayout() {
        return R.layout.play_video_layout;
    }

    @Override
    public void initData() {
        alias = getIntent().getStringExtra("alias");
    }

    @Override
    public void initViews() {
        layoutBinding = (PlayVideoLayoutBinding) dataBinding;
        textMsgAdapter = new TextMsgRvAdapter(new ArrayList<>(), url -> {
        });
        layoutBinding.recyclerText.setLayoutManager(new LinearLayoutManager(this));
        layoutBinding.recyclerText.setAdapter(textMsgAdapter);
        layoutBinding.goodsFl.setOnClickListener(v -> showGoods());
        layoutBinding.llBottomView.setOnClickListener(v -> commentClicked());
        loadRoom();
    }

    public final void loadRoom() {
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        OkUtil.getRequest("https://api.shop.example/api/app/v3/live/getCacheInfo", this, params, new JsonCallback<ResponseBean<LiveRoomInfo>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LiveRoomInfo>> response) {
                if (response.body().getData() == null) {
                    ToastUtils.show(response.body().getMessage());
                    finish();
                    return;
                }
                room = response.body().getData();
                showRoom();
            }
        });
    }

    /**
     * Shows the room's anchor, counts, notices and goods count, then plays its stream and joins
     * its chat.
     */
    public final void showRoom() {
        layoutBinding.roomNameTv.setText(room.getAnchor_name());
        layoutBinding.textLiveNum.setText(room.getLive_user_number() + "观看");
        layoutBinding.likeNumTv.setText(room.getHeart_num());
        layoutBinding.goodsNumTv.setText(String.valueOf(goods().size()));
        Glide.with(this).load(room.getPortrait()).into(layoutBinding.headIconIv);
        if (!TextUtils.isEmpty(room.getNotice())) {
            textMsgAdapter.addMessage(new ChatMessage2("", "公告Notice", room.getNotice(), RandomColorUtil.pickRandomColor()));
        }
        if (!TextUtils.isEmpty(room.getWelcome())) {
            textMsgAdapter.addMessage(new ChatMessage2("", "公告Notice", room.getWelcome(), RandomColorUtil.pickRandomColor()));
        }
        livePlayer = new TXLivePlayer(this);
        livePlayer.setPlayerView(layoutBinding.trtcTcCloudViewMain);
        livePlayer.startPlay(room.getVideo_flv(), TXLivePlayer.PLAY_TYPE_LIVE_FLV);
        vhim = new VHIM(room.getPelvador_channel_id(), room.getAccessToken());
        vhim.setOnMessageListener(new VHIM.OnMessageListener() {
            @Override
            public void onChannelStatus(String status) {

            }

            @Override
            public void onMessage(String msg) {
                showChatMessage(msg);
            }
        });
        vhim.join();
    }

    /**
     * A chat message of the room as its chat client delivers it: the sender's name from its
     * context, the text from its data.
     */
    public final void showChatMessage(String msg) {
        JSONObject json = JSON.parseObject(msg);
        if (!"service_im".equals(json.getString("service_type"))) {
            return;
        }
        ChatEffect effect = JSON.parseObject(json.getString("context"), ChatEffect.class);
        if (!"chat".equals(effect.getData_type())) {
            return;
        }
        TextMessage message = JSON.parseObject(json.getString("data"), TextMessage.class);
        textMsgAdapter.addMessage(new ChatMessage2("", effect.getNick_name() + "：", message.getText_content(),
                RandomColorUtil.pickRandomColor()));
        layoutBinding.recyclerText.scrollToPosition(textMsgAdapter.getItemCount() - 1);
    }

    public void commentClicked() {
        if (vhim == null) {
            return;
        }
        CommentInputDialog dialog = new CommentInputDialog(this);
        dialog.show();
        dialog.getSendButton().setOnClickListener(v -> {
            String content = dialog.getInputEditText().getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.show("请输入内容");
                return;
            }
            JSONObject info = new JSONObject();
            info.put("third_party_user_id", room.getRoom_user_id());
            info.put("nick_name", room.getNickname());
            info.put("type", "chat");
            info.put("data_type", "chat");
            info.put("role_name", room.getRole_name());
            PelvadorSDK.getInstance().setUserInfo(info.toString());
            vhim.sendMsg(content, new VHIM.Callback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(int code, String errorMsg) {
                    ToastUtils.show(errorMsg);
                }
            });
            dialog.dismiss();
        });
    }

    /**
     * The goods sheet: the room's coupons to claim and its goods; a goods' buy button opens the
     * buy sheet, the goods itself its detail.
     */
    public void showGoods() {
        if (room == null) {
            return;
        }
        List<CouponBean2> coupons = room.getWelfare_list() == null || room.getWelfare_list().getCoupon() == null
                ? new ArrayList<>() : room.getWelfare_list().getCoupon().getList();
        new ViewerGoodsDialog.GoodsDialogBuilder()
                .withActivity(this)
                .withAlias(alias)
                .withShop(room)
                .withGoods(goods())
                .withCoupons(coupons)
                .withListener((view, position, type) -> {
                    GoodsBean2 goods = goods().get(position);
                    if (type == 1) {
                        LiveBuyGoodsBottomDialogFragment.newInstance(goods).show(getSupportFragmentManager(), "buy");
                    } else if (type == 4) {
                        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", goods.getGoods_id()));
                    }
                })
                .build()
                .showInManager(getSupportFragmentManager());
    }

    public final List<GoodsBean2> goods() {
        return room.getGoods_list() == null ? new ArrayList<>() : room.getGoods_list();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (livePlayer != null) {
            livePlayer.stopPlay(true);
        }
        if (vhim != null) {
            vhim.leave();
        }
    }
}
