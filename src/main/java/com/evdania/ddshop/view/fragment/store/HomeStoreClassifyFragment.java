/*
 * Drives a store's front screen: a header with name, rating, signboard, logo, follower count and
 * sign tag; a list of the store's categories; links to search, all goods and details; a follow
 * toggle; and a share sheet. initView starts the category and index requests, and the index
 * response fills storeInfo, which the menu and every share path read, so they do nothing useful
 * until it arrives. Following runs as a loop: toggleAttention posts the store id on the
 * "attention_store" event bus, the observer reloads store info, and applyFollowState redraws the
 * button and shows a toast. The host context must implement StoreFragmentCallback, which the back
 * button calls.
 */
package com.evdania.ddshop.view.fragment.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreInfoBean;
import com.evdania.ddshop.databinding.FragmentHomeStoreCalssifyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.evdania.ddshop.view.adapter.store.StoreCateAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.log.QrCodeUtil;

import popup.TitleMenuPopup;

public class HomeStoreClassifyFragment extends BaseBindingFragment {

    private FragmentHomeStoreCalssifyBinding binding;

    private String storeId;

    private StoreCateAdapter cateAdapter;

    /**
     * Holds the last store index response: null until loadStoreIndex succeeds, and replaced on
     * each success. The share text, link and QR code all come from its share data.
     */
    private StoreIndexBean storeInfo;

    public static HomeStoreClassifyFragment newInstance(String shopId) {
        HomeStoreClassifyFragment fragment = new HomeStoreClassifyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("storeId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_store_calssify;
    }

    @Override
    public void initView() {
        binding = (FragmentHomeStoreCalssifyBinding) dataBinding;
        // The header stays hidden until an index response with shop info arrives.
        binding.storeInfoLayout.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = binding.titleBar.getLayoutParams();
        // Example: a 24px status bar plus 50dp at density 2 gives 24 + 100 = 124px; the top
        // padding below pushes the bar's content beneath the status bar.
        params.height = ScreenUtil.getStatusBarHeight(getContext()) + ScreenUtil.dip2px(getContext(),50);
        binding.titleBar.setLayoutParams(params);
        binding.titleBar.setPadding(0,ScreenUtil.getStatusBarHeight(getContext()),0,0);

        binding.storeInfoLayout.setVisibility(View.GONE);

        storeId = getArguments().getString("storeId");
        binding.storeDetailsLayout.setOnClickListener(this::onDetailsClick);

        // The request is asynchronous, so its callback finds cateAdapter already built by the
        // lines that follow.
        loadCategories();
        cateAdapter = new StoreCateAdapter(new ArrayList<>(), storeId);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(cateAdapter);

        loadStoreIndex();

        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.searchLayout.setOnClickListener(this::onSearchClick);
        binding.allGoodsLayout.setOnClickListener(this::onSearchAllClick);
        binding.attentionLayout.setOnClickListener(this::onAttentionClick);
        binding.ivMore.setOnClickListener(this::onFilterClick);

//        初始化
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        // Receives the QQ share outcome; shareToQq passes it to the share call and
        // onActivityResult forwards results to it.
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {
            }
        };
        // Bound to this fragment's lifecycle; any post on the channel, including the one from this
        // fragment's own toggleAttention, reloads the follow state with a toast.
        LiveEventBus.get("attention_store", String.class).observe(this, this::onAttentionChanged);
    }

    private void onDetailsClick(View view){
        ActivityUtil.create(HomeStoreClassifyFragment.this).go(StoreDetailsActivity.class).put("storeId", storeId).start();
    }
    private void onBackClick(View view){
        // callback is set in onAttach, so the host decides what back means.
        callback.onAction();
    }
    private void onSearchClick(View view){
        ActivityUtil.create(HomeStoreClassifyFragment.this).go(StoreSearchActivity.class).put("storeId", storeId).start();
    }
    private void onSearchAllClick(View view){
        ActivityUtil.create(HomeStoreClassifyFragment.this).go(StoreSearchActivity.class).put("storeId", storeId).put("type", "all").start();
    }
    private void onAttentionClick(View view){
        toggleAttention();
    }

    private void onFilterClick(View view){
        // Anchored to the header layout; the chosen position is ignored, so every menu item opens
        // the share sheet.
        new TitleMenuPopup(getActivity(),true).showWithListener(binding.storeInfoLayout, new TitleMenuPopup.TitleMenuListener() {
            @Override
            public void onMenuClick(int position) {
                // Before the index arrives there is nothing to share, so the tap is dropped.
                if(storeInfo == null){
                    return;
                }
                showShareSheet();
            }
        });
    }

    private void onAttentionChanged(String shopId){
        // The posted id is not compared with storeId, so a follow change for any store reloads
        // this one.
        loadStoreInfo(true);
    }

    private void onQqShareClick(BottomSheetDialog dialog, View v){
        // Each share button first reports a share for this store with type "1" and then performs
        // it; the report is sent even when storeInfo or its share data is missing.
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareToQq();
        dialog.dismiss();
    }
    private void onCopyLinkClick(View v){
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        if (storeInfo != null && storeInfo.getShare_data() != null) {
            CommonUtils.copyClipboard(getContext(), storeInfo.getShare_data().getShare_url());
        }
    }
    private void onMomentsShareClick(BottomSheetDialog dialog, View v){
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        if (storeInfo != null && storeInfo.getShare_data() != null) {
            if (!TextUtils.isEmpty(storeInfo.getShare_data().getShare_url())) {
                // Shares only the URL, through the text share helper; an empty URL skips the
                // share, but the dialog still closes.
                CommonUtils.shareText(getActivity(), storeInfo.getShare_data().getShare_url());
            }
        }
        dialog.dismiss();
    }
    private void onWeChatShareClick(BottomSheetDialog dialog, View v){
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        // Scene 0 sends to a chat; onMomentsShareClickScene below passes 1.
        shareToWeChat(0);
        dialog.dismiss();
    }
    private void onMomentsShareClickScene(BottomSheetDialog dialog, View v){
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareToWeChat(1);
        dialog.dismiss();
    }

    /**
     * The request carries no desired state, so the same call both follows and unfollows; the UI
     * changes only through the event posted on success.
     */
    private void toggleAttention(){
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("attention_store").post(storeId);
            }
        });
    }

    private void loadCategories() {
        HashMap<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/catlist", this, map, new JsonCallback<ResponseListBean<StoreCateBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<StoreCateBean>> response) {
                // Items are appended without clearing, so the list is filled once per initView.
                if (response.body().getData() != null) {
                    cateAdapter.getData().addAll(response.body().getData());
                    cateAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadStoreIndex() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, map, new DialogCallback<ResponseBean<StoreIndexBean>>(getActivity()) {
            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                // error code 4001 is not reported
                try{
                    // A failed cast or a missing error bean throws into the catch, which falls
                    // back to the default error handling; only server error code 4001 is silenced.
                    MyException e = (MyException) response.getException();
                    if(e.getErrorBean().getCode()!=4001)
                        super.onError(response);
                }catch (Exception e){
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // Stored even when null, which also turns the share paths into no-ops.
                storeInfo = response.body().getData();
                if(storeInfo!=null && storeInfo.getShop_info()!=null){
                    binding.ratingBar.setRating(storeInfo.getShop_info().getRank());
                    // An empty name shows as blank text.
                    binding.tvStoreName.setText(TextUtils.isEmpty(storeInfo.getShop_info().getShop_name())?"":storeInfo.getShop_info().getShop_name());
                    GlideEngine.loadUrlImage(HomeStoreClassifyFragment.this.getContext(), storeInfo.getShop_info().getWap_signboard(), binding.ivSignboard);
                    GlideEngine.loadUrlImage(HomeStoreClassifyFragment.this.getContext(), storeInfo.getShop_info().getShop_logo(), binding.ivStoreLogo);
                    // A missing follow flag or self-run flag defaults to "0", so the button shows
                    // the not-followed state.
                    String follow = TextUtils.isEmpty(storeInfo.getShop_info().getCollect_shop())?"0":storeInfo.getShop_info().getCollect_shop();
                    String is_ziying = TextUtils.isEmpty(storeInfo.getShop_info().getIs_ziying())?"0":storeInfo.getShop_info().getIs_ziying();
                    applyFollowState(
                            storeInfo.getShop_info().getSign(),
                            storeInfo.getShop_info().getFocus_count(),
                            is_ziying,
                            follow,
                            false
                    );
                    // The header is revealed only after every field has been filled.
                    binding.storeInfoLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadStoreInfo(boolean showMessage){
        HashMap<String,String> map = new HashMap<>();
        map.put("id",storeId);
        // Unlike the index request, this one also sends the stored mobile number and login token
        // along with the store id.
        map.put("mobile", (String) PreferencesManger.getValue("mobile",""));
        map.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/show", this, map, new JsonCallback<ResponseBean<StoreInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreInfoBean>> response) {
                StoreInfoBean bean = response.body().getData();
                if(bean!=null){
                    // Uses the same defaults as loadStoreIndex but with the show endpoint's field
                    // names; showMessage is passed through to choose whether a toast appears.
                    String follow = TextUtils.isEmpty(bean.getFollow())?"0":bean.getFollow();
                    String is_ziying = TextUtils.isEmpty(bean.getIs_ziying())?"0":bean.getIs_ziying();
                    applyFollowState(
                            bean.getSign(),
                            bean.getFocus_counts(),
                            is_ziying,
                            follow,
                            showMessage
                    );
                }
            }
        });
    }

    /**
     * attention carries the store's sign text for the tag views; followstate "1" means followed,
     * and any other value, including "0", means not followed.
     */
    private void applyFollowState(String attention, String attentionCount, String ziyingEnabled, String followstate, boolean showToast){
        // Example: "12" shows 12 followed by the follower suffix; an empty count shows the suffix
        // alone.
        binding.tvAttentionCount.setText(!TextUtils.isEmpty(attentionCount)?attentionCount+"人关注":"人关注");
        // With showToast set, the toast reflects the state just loaded, so after a toggle it
        // reports whichever way the follow went.
        if("1".equals(followstate)){
            binding.tvAttention.setText("已关注");
            binding.ivAttentionAdd.setVisibility(View.GONE);
            binding.attentionLayout.setBackgroundResource(R.drawable.shape_corner_white_12);
            if(showToast){
                ToastUtils.show("关注成功!");
            }
        }else{
            binding.tvAttention.setText("关注");
            binding.ivAttentionAdd.setVisibility(View.VISIBLE);
            binding.attentionLayout.setBackgroundResource(R.drawable.shape_corner_f71111_fa5f5f_12);
            if(showToast){
                ToastUtils.show("取消关注成功!");
            }
        }
        // An empty sign hides both tags; otherwise exactly one tag shows it, in the self-run style
        // when ziyingEnabled is "1".
        if(TextUtils.isEmpty(attention)){
            binding.tvZiyingSign.setVisibility(View.GONE);
            binding.tvSign.setVisibility(View.GONE);
        }else {
            if("1".equals(ziyingEnabled)){
                binding.tvZiyingSign.setVisibility(View.VISIBLE);
                binding.tvSign.setVisibility(View.GONE);
                binding.tvZiyingSign.setText(attention);
            }else{
                binding.tvZiyingSign.setVisibility(View.GONE);
                binding.tvSign.setVisibility(View.VISIBLE);
                binding.tvSign.setText(attention);
            }
        }
    }

    private Tencent tencent;
    private IUiListener qqListener;

    private void shareToQq() {
        // The install check runs before storeInfo is checked, so a missing QQ install always gets
        // the prompt.
        boolean isInstall = tencent.isQQInstalled(getActivity());
        if (!isInstall) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        if (storeInfo == null || storeInfo.getShare_data() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // req_type 1, together with title, summary and targetUrl, builds a QQ link share from the
        // store's share data.
        bundle.putInt("req_type", 1);
        bundle.putString("title", storeInfo.getShare_data().getShare_title());
        bundle.putString("summary", storeInfo.getShare_data().getShare_desc());
        bundle.putString("targetUrl", storeInfo.getShare_data().getShare_url());
        // The result returns through onActivityResult, which hands it to qqListener.
        tencent.shareToQQ(getActivity(), bundle, qqListener);
    }

    // shareType: 0 = chat, 1 = moments
    private void shareToWeChat(int shareType) {
        // A fresh API object is created and registered on every WeChat share.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");

        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请安装微信后再分享吧~");
            return;
        }

        if (storeInfo == null || storeInfo.getShare_data() == null) {
            return;
        }
        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = storeInfo.getShare_data().getShare_url();
        WXMediaMessage msg = new WXMediaMessage(webPage);
        msg.title = storeInfo.getShare_data().getShare_title();
        msg.description = storeInfo.getShare_data().getShare_desc();
        // The thumbnail is always the bundled share logo, not a store image.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.share_logo);
        msg.thumbData = CommonUtils.bmpToByteArray(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp suffix keeps each request's transaction id distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = shareType;
        api.sendReq(req);
    }

    private void showShareSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.dialog_bottom_full);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_common_layout, null);
        // Cancel closes the sheet, as does every share button except copy link, which leaves it
        // open.
        view.findViewById(R.id.text_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.text_wx).setOnClickListener(v -> onWeChatShareClick(dialog, v));
        view.findViewById(R.id.text_pyq).setOnClickListener(v -> onMomentsShareClickScene(dialog, v));
        view.findViewById(R.id.text_qq).setOnClickListener(v -> onQqShareClick(dialog, v));
        view.findViewById(R.id.text_copy).setOnClickListener(v -> onCopyLinkClick(v));
        view.findViewById(R.id.text_more).setOnClickListener(v -> onMomentsShareClick(dialog, v));
        // A QR code of the share URL is drawn into the sheet only when a URL is present; otherwise
        // the image keeps its layout default.
        if (storeInfo != null && storeInfo.getShare_data() != null) {
            if (!TextUtils.isEmpty(storeInfo.getShare_data().getShare_url())) {
                ((ImageFilterView)view.findViewById(R.id.iv_share_image_xcode1)).setImageBitmap(QrCodeUtil.createQrCode(storeInfo.getShare_data().getShare_url()));
            }
        }
        dialog.setContentView(view);
        dialog.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, qqListener never receives the QQ share result.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    /**
     * Implemented by the host context; onAction is what the back button triggers.
     */
    public interface StoreFragmentCallback{
        void onAction();
    }

    private StoreFragmentCallback callback;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement the interface.
        callback = (StoreFragmentCallback) context;
    }
}
