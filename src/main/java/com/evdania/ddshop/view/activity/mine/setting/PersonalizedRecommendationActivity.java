/*
 * Shows one of two privacy-toggle screens, picked by the integer "type" extra that start() puts on
 * the intent: type 1 is the personalized-advertising screen, and any other value is the
 * personalized-recommendation screen. initViews reads the type, loads the stored boolean for that
 * screen's preference key, and fills in the texts. The switch listener flips the flag, writes it
 * back under the same key and redraws the icon. The key choice in the two places must stay in
 * step.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityPersonalizedRecommendationBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

/**
 * 个性化推荐页面
 */
public class PersonalizedRecommendationActivity extends BaseBindingActivity {
    /**
     * Set in initViews by casting the base class's dataBinding. initListeners uses it, so
     * initViews must have run first.
     */
    public ActivityPersonalizedRecommendationBinding binding;
    /**
     * 1 selects advertising and any other value selects recommendation. It falls back to 1 when
     * the extra is absent.
     */
    public int type;
    /**
     * Current switch state, written to preferences on each tap. It is the only input
     * updateSwitchImage reads.
     */
    public boolean switchChecked;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personalized_recommendation;
    }

    /**
     * Callers pass 1 for advertising settings or anything else for recommendation settings. The
     * value travels as the "type" extra read in initViews.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PersonalizedRecommendationActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initListeners() {
        //返回
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first, then persist, so the stored value matches what updateSwitchImage
                // will draw after this tap.
                switchChecked = !switchChecked;
                // Same key split as initViews: type 1 writes the advertisement key, and every
                // other type writes the recommendation key.
                if (type == 1) {
                    PreferencesManger.saveValue("selected_personalized_advertisement", switchChecked);
                } else {
                    PreferencesManger.saveValue("selected_personalized_recommendation", switchChecked);
                }
                updateSwitchImage();
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void initViews() {
        // A missing extra gives 1, so an intent without "type" opens the advertising screen.
        type = getIntent().getIntExtra("type", 1);
        binding = (ActivityPersonalizedRecommendationBinding) dataBinding;
        if (type == 1) {
            binding.tvTitle.setText("广告管理");
            switchChecked = (boolean) PreferencesManger.getValue("selected_personalized_advertisement", false);
            // Only the advertising branch shows the privacy explanation block. The other branch
            // sets it to GONE so it takes no layout space.
            binding.layoutPrivacy.setVisibility(View.VISIBLE);
            binding.tvPrivacyTitle.setText("广告技术与隐私说明");
            binding.tvPrivacyContent.setText("您在使用当前APP (小程序)进行搜索行为时，智能算法模型会识别、分析您输入的搜索关键词，在商品/店铺广告中进行筛选、匹配。\n" +
                    "另外，在向您提供广告推荐服务的过程中，我们会采用符合业界标准的安全防护措施，妥善保护您的隐私。我们会将您的浏览信息、订单信息以及您提交的账户信息等利用加密技术、隔离技术进行处理后，应用于广告推荐服务，" +
                    "智能算法模型会基于机器学习、模型预测向您推荐您可能感兴趣的产品与/或服务的广告。\n" +
                    "为不断提升用户体验，我们一直在改进、优化广告推荐机制，尽可能减少与您无关的广告出现。如您不想接收个性化广告推荐，可以通过下方按钮进行设置，在关闭个性化广告后，我们不再为您提供个性化广告推荐服务。如需要您可再次开启。" +
                    "我们会利用去标识化等技术方案确保提供广告推荐服务过程中无需识别您的个人身份。未经您的明确同意，我们不会向任何第三方提供您的个人信息。广告合作伙伴仅能查看广告投放效果数据，我们会通过技术方案确保其不会通过上述数据识别您的具体身份信息。\n" +
                    "关于我们对您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可以通过我们的隐私政策进行详细了解。");
            binding.tvPersonalizedTitle.setText("个性化广告");
            binding.tvPersonalizedContent.setText("为实现您在APP、网站、客户端、小程序等的个性化需求，我们根据您的间接用户画像进行智能化广告内容推荐，向您推荐展示更契合您需求的商品或服务广告。\n" +
                    "您可以通过\"隐私设置>广告管理\"开启或关闭个性化广告设置。您的设置会在10分钟内生效。关闭后，您仍然会看到广告，您看到的广告数据量并不会减少，但是广告相关度会降低。");
            binding.tvSwitchTitle.setText("个性化广告设置");
            binding.tvSwitchHint.setText("开启后，将根据您的兴趣提升广告体验");
        } else {
            binding.tvTitle.setText("推荐设置");
            switchChecked = (boolean) PreferencesManger.getValue("selected_personalized_recommendation", false);
            binding.layoutPrivacy.setVisibility(View.GONE);
            binding.tvPersonalizedTitle.setText("个性化推荐");
            // The shop name is read from preferences each time the page opens and concatenated
            // into the text.
            binding.tvPersonalizedContent.setText("为向您提供更便捷、更优质、个性化的商品以及服务，提高您的购物效率及体验，我们会基于：您在访问或使用" + PreferencesManger.getValue("shop_name", "") + "平台网站或客户端时的服务日志，" +
                    "包括浏览记录、点击查看记录、搜索查询记录、点赞、收藏、添加至购物车、交易、售后、关注分享信息、发布信息，以及IP地址、浏览器类型、电信运营商、使用语言、访问日期和时间。" +
                    "您所使用设备相关信息，包括设备型号、操作系统版本、设备设置、MAC地址及IMEI、设备识别码、设备环境、移动应用列表等软硬件特征信息；设备所在位置相关信息（包括您授权的GPS位置以及WLAN接入点、蓝牙和基站等传感器信息）。" +
                    "我们会基于您以上的个人信息提取您的用户画像和需求特征，并向您推荐您可能感兴趣的商品或服务。\n" +
                    "\n" +
                    "如果您对个性化推荐的商品或服务不感兴趣或者不希望我们为您提供个性化推荐的服务，您可以通过长按被推荐商品并选择原因来屏蔽此类商品，您也可以通过下面按钮关闭个性化推荐服务。" +
                    "如果您关闭按钮，您看到的推荐内容相关性可能会降低，如需要您可再次开启。");
            binding.tvSwitchTitle.setText("个性化推荐");
            binding.tvSwitchHint.setText("开启后将展示个性化推荐内容，提升您浏览和购物体验");
        }
        // Draws the icon for the state just loaded, before any tap.
        updateSwitchImage();
    }


    /**
     * Checked state uses the checked image tinted with the app's main color. Unchecked state uses
     * the plain unchecked image with no tint call.
     */
    public final void updateSwitchImage() {
        if (switchChecked) {
            binding.ivSwitch.setImageResource(R.mipmap.ic_switch_round_checked);
            // The tint must come after setImageResource, because setting the image replaces the
            // drawable that the tint is applied to.
            binding.ivSwitch.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            binding.ivSwitch.setImageResource(R.mipmap.ic_switch_round_unchecked);
        }
    }

    /**
     * Only delegates to the base class; the switch is not re-read from preferences on return.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
