/*
 * Shows the detail screen for one subscription account. It reads an "id" extra, fetches that
 * account's details once, and keeps the content layout hidden until the reply arrives; it then
 * fills the header, the follow button and a four-tab pager. The fetched bean is shared state: the
 * follow button ignores taps until the bean is set. A follow request overwrites the bean's collect
 * flag with the server's reply and restyles the button exactly as the first bind does. A
 * canRequest flag stops overlapping follow requests, and each successful follow change posts this
 * class's name on the "subscribe_follow_status_change" event channel.
 */
package com.evdania.ddshop.view.activity.information;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.information.FollowResultBean;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySubscriptionNumberDetailsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.information.SubscribeChildDataFragment;
import com.evdania.ddshop.view.fragment.information.SubscribeTotalDataFragment;
import com.evdania.ddshop.viewer.view.LiveSquareActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.GradientLineIndicator;
import app.ui.SpanTextBuilder;

/**
 * 资讯
 */
public class SubscriptionNumberDetailsActivity extends BaseBindingActivity {

    private ActivitySubscriptionNumberDetailsBinding binding;
    private String id;
    /**
     * Kept index-aligned with titles: bindDetails clears both and adds a title and its fragment in
     * pairs, so tab N's label always matches page N.
     */
    private List<Fragment> fragmentList=new ArrayList<>();
    /**
     * Stays null until loadDetails gets non-null data; the follow button and every bind step
     * depend on it.
     */
    private SubscribeDetailsBaseBean subscribeDetailsBaseBean;
    private List<String> titles=new ArrayList<>();
    private FragmentVPAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscription_number_details;
    }

    @Override
    public void initViews() {
        super.initViews();
        // viewBinding is supplied by the base class; the cast assumes the layout from getLayoutId
        // produced this binding type.
        binding= (ActivitySubscriptionNumberDetailsBinding) viewBinding;
        binding.backButton.setOnClickListener(v -> finish());
        // Hidden here and shown only at the end of bindDetails, so a failed or empty details
        // request leaves the page blank apart from the back button.
        binding.contentLayout.setVisibility(View.GONE);
        // May be null when the extra is missing; loadDetails still sends it, but the follow button
        // then refuses to act.
        id=getIntent().getStringExtra("id");
        loadDetails();
        binding.followButton.setOnClickListener(v -> {
            // Taps before the details load, or without an id, are ignored because sendFollow needs
            // the bean to store the reply.
            if (TextUtils.isEmpty(id)|| subscribeDetailsBaseBean==null)return;
            // Unfollowing goes through a non-cancellable confirmation dialog whose negative button
            // does nothing; following is sent straight away.
            if (subscribeDetailsBaseBean.isIs_collect()){
                new AlertDialogBuilder(this).builder().setMessage("确定不再关注我了吗？").setCancelable(false)
                        .setNegativeButton("再想想", view -> {})
                        .setPositiveButton("不再关注", view -> sendFollow(id)).show();
            }else {
                sendFollow(id);
            }
        });

        // The button is hidden, but its listener is still attached, so making it visible again is
        // enough to enable search.
        binding.searchButton.setVisibility(View.GONE);
        binding.searchButton.setOnClickListener(v -> {
            Intent intent=new Intent(this, SubscribeLogsSearchActivity.class);
            startActivity(intent);
        });

    }

    /**
     * Cleared just before a follow request is sent and set back in onFinish, so repeated taps
     * during a request are dropped.
     */
    private boolean canRequest=true;
    /**
     * Toggles the follow state on the server; the new state comes entirely from the reply, not
     * from flipping the local flag.
     */
    public void sendFollow(String id){
        if (!canRequest)return;
        HashMap<String,String > params=new HashMap<>();
        params.put("id",id);
        canRequest=false;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/subscribe/follow", this, params, new DialogCallback<ResponseBean<FollowResultBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                canRequest=true;
            }

            @Override
            public void onSuccess(Response<ResponseBean<FollowResultBean>> response) {
                // Only the string "1" counts as following; "0", any other value or null leaves the
                // button in the unfollowed style, and putting the literal first avoids a null
                // dereference on is_follow.
                subscribeDetailsBaseBean.setIs_collect("1".equals(response.body().getData().getIs_follow()));
                // Same styling as the end of bindDetails; both places must change together to keep
                // the button consistent.
                if (subscribeDetailsBaseBean.isIs_collect()){
                    binding.followButton.setText("已关注");
                    binding.followButton.setMSolid(Color.parseColor("#F3F3F5"));
                    binding.followButton.setTextColor(Color.parseColor("#3d3d3d"));

                }else {
                    binding.followButton.setText("关注");
                    binding.followButton.setMSolid(Color.parseColor("#0062EA"));
                    binding.followButton.setTextColor(Color.parseColor("#ffffff"));
                }
                // Other screens can listen on this channel; the payload is this activity's class
                // name, not the new state.
                LiveEventBus.get("subscribe_follow_status_change").post(getClass().getName());
            }
        });
    }


    /**
     * Only onSuccess is overridden, so bindDetails runs only when a reply with data arrives.
     */
    private void loadDetails(){
        HashMap<String,String > params=new HashMap<>();
        params.put("id",id);
        // Requests the details with type "0", the same code given to the "全部" tab below.
        params.put("type","0");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/index", this, params, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean>>(){
            @Override
            public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean>> response) {
                // Empty data returns early, leaving the bean null and the content hidden.
                if (response.body().getData()==null)return;
                subscribeDetailsBaseBean=response.body().getData();
                bindDetails();
            }

        });
    }

    /**
     * True only when live data exists and its count is positive; a count of 0 takes the no-live
     * branch.
     */
    private boolean hasLiveData(){
        return subscribeDetailsBaseBean.getLive_data() !=null && subscribeDetailsBaseBean.getLive_data().getCount()>0;
    }

    private void bindDetails(){
        GlideEngine.loadImageWithPlaceHolder(this,subscribeDetailsBaseBean.getImage(), binding.avatarImage, R.mipmap.icon_head_default);
        // With live data the avatar gets a coloured ring and a 4dp inset; without it the stroke is
        // transparent and the inset is 2dp, and the live count and live button are hidden.
        if(hasLiveData()){
            binding.avatarFrame.setSolid(Color.parseColor("#ffffff"));
            binding.avatarFrame.setStroke(Color.parseColor("#EF1971"));
            binding.liveCountLayout.setVisibility(View.VISIBLE);
            binding.liveButton.setVisibility(View.VISIBLE);
            // A count of 3 shows as "3场直播".
            binding.liveCountText.setText(subscribeDetailsBaseBean.getLive_data().getCount()+"场直播");
            binding.liveButton.setOnClickListener(v -> {
                Intent intent=new Intent(this, LiveSquareActivity.class);
                startActivity(intent);
            });
            // Reuses the live button's listener, so both views open the same screen.
            binding.liveCountLayout.setOnClickListener(v -> {
                binding.liveButton.callOnClick();
            });
            ( (RelativeLayout.LayoutParams) binding.avatarImage.getLayoutParams()).setMargins( ScreenUtil.dip2px(4.0f),ScreenUtil.dip2px(4.0f),ScreenUtil.dip2px(4.0f),ScreenUtil.dip2px(4.0f));
            ( (RelativeLayout.LayoutParams) binding.avatarImage.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        }else {
            binding.avatarFrame.setSolid(Color.parseColor("#ffffff"));
            binding.avatarFrame.setStroke(getColor(R.color.transparent));
            binding.liveCountLayout.setVisibility(View.GONE);
            binding.liveButton.setVisibility(View.GONE);
            ( (RelativeLayout.LayoutParams) binding.avatarImage.getLayoutParams()).setMargins( ScreenUtil.dip2px(2.0f),ScreenUtil.dip2px(2.0f),ScreenUtil.dip2px(2.0f),ScreenUtil.dip2px(2.0f));
            ( (RelativeLayout.LayoutParams) binding.avatarImage.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT);
        }
        binding.nameText.setText(subscribeDetailsBaseBean.getName());
        // Builds one styled line: each number in bold 16 dark text, followed by its grey 14 label.
        binding.statsText.setText(new SpanTextBuilder()
                .append(subscribeDetailsBaseBean.getContent_num(), Color.parseColor("#15131E"),16,true)
                .append("  内容    ",Color.parseColor("#666666"),14,false)
                .append(subscribeDetailsBaseBean.getLike_num(),Color.parseColor("#15131E"),16,true)
                .append("  获赞    ",Color.parseColor("#666666"),14,false)
                .append(subscribeDetailsBaseBean.getFollow_people(),Color.parseColor("#15131E"),16,true)
                .append("  粉丝",Color.parseColor("#666666"),14,false)
                .build()
        );

        // A null or empty description leaves only the "简介:" prefix.
        binding.descText.setText("简介:"+(TextUtils.isEmpty(subscribeDetailsBaseBean.getDesc())?"":subscribeDetailsBaseBean.getDesc()));

        // Hidden with INVISIBLE, not GONE, so the button keeps its space when getZixun_produce_id
        // is empty or "0", or getZixun_url is empty.
        if (TextUtils.isEmpty(subscribeDetailsBaseBean.getZixun_produce_id()) || "0".equals(subscribeDetailsBaseBean.getZixun_produce_id()) || TextUtils.isEmpty(subscribeDetailsBaseBean.getZixun_url())){
            binding.consultButton.setVisibility(View.INVISIBLE);
        }else {
            binding.consultButton.setVisibility(View.VISIBLE);
            binding.consultButton.setOnClickListener(v -> {
                NavigateUtils.navigate(this,subscribeDetailsBaseBean.getZixun_url());
            });
        }

        if (subscribeDetailsBaseBean.isIs_collect()){
            binding.followButton.setText("已关注");
            binding.followButton.setMSolid(Color.parseColor("#F3F3F5"));
            binding.followButton.setTextColor(Color.parseColor("#3d3d3d"));

        }else {
            binding.followButton.setText("关注");
            binding.followButton.setMSolid(Color.parseColor("#0062EA"));
            binding.followButton.setTextColor(Color.parseColor("#ffffff"));
        }
        // Clearing first stops a second bind from appending duplicate tabs.
        titles.clear();
        fragmentList.clear();
        titles.add("全部");
        // Only the "0" tab receives the list already contained in the details reply; tabs "1" to
        // "3" get just the id and the bean.
        fragmentList.add(SubscribeTotalDataFragment.newInstance("0",id,(ArrayList) subscribeDetailsBaseBean.getList().getData(),subscribeDetailsBaseBean));
        titles.add("视频");
        fragmentList.add(SubscribeChildDataFragment.newInstance("1",id,subscribeDetailsBaseBean));
        titles.add("文章");
        fragmentList.add(SubscribeChildDataFragment.newInstance("2",id,subscribeDetailsBaseBean));
        titles.add("直播");
        fragmentList.add(SubscribeChildDataFragment.newInstance("3",id,subscribeDetailsBaseBean));
        // A new adapter is built on each bind and attached to the pager in initTabs.
        fragmentAdapter =new FragmentVPAdapter(getSupportFragmentManager(),fragmentList,titles);
        initTabs();
        binding.contentLayout.setVisibility(View.VISIBLE);

    }



    /**
     * Remembers the selected page; it is restored when the tabs are rebuilt and updated on each
     * page change.
     */
    private int currentTab=0;
    private void initTabs(){
        binding.viewPager.setAdapter(fragmentAdapter);
        CommonNavigator commonNavigator =new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdjustMode(false);
        // With four pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count follows titles, which bindDetails fills before this adapter is used.
                return titles==null?0: titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                GradientLineIndicator linePagerIndicator =new GradientLineIndicator(context,Color.parseColor("#333333"),Color.parseColor("#333333"));
                // MODE_EXACTLY draws the indicator at the fixed 75dp width set below rather than
                // the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context,3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context,75));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context,1));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView =new SimplePagerTitleView(context);
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index))?"":  titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#666666"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#333333"));
                //格式化文字大小
                float textSize= ScreenUtil.px2sp(context,context.getResources().getDimension(R.dimen.sp_15));
                simplePagerTitleView.setTextSize(textSize);
                int padding=ScreenUtil.dp2px(context,16);
                simplePagerTitleView.setPadding(padding,0,padding,0);
                // Clicking a title moves the pager; the indicator then follows through the binding
                // set up below.
                simplePagerTitleView.setOnClickListener(v -> selectTab(index,v));
                return simplePagerTitleView;
            }

            private void selectTab(int index,View view){
                binding.viewPager.setCurrentItem(index);
            }



        });
        // Binding the indicator to the pager makes swipes and tab clicks move the same selection.
        binding.tabIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.tabIndicator,binding.viewPager);
        // Reapplies the remembered page, which is 0 on the first bind.
        binding.viewPager.setCurrentItem(currentTab);
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position!=currentTab){
                    currentTab=position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
