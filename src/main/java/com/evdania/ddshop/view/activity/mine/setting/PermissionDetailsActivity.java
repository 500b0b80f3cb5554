/*
 * Shows the explanation page for one system permission, chosen by a key passed in the launching
 * intent. start puts the key under the "param" extra, and initListeners reads it back.
 * initListeners then picks a title and a permission-specific paragraph, and appends shared
 * paragraphs about data protection, revoking permissions and the privacy policy. The stored shop
 * name is spliced into the policy title, and that bracketed title becomes a tappable link to the
 * privacy policy URL kept in preferences. initListeners uses binding, so initViews must run before
 * it.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityPermissionDetailsBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import app.ui.SpanTextBuilder;

/**
 * 系统权限管理说明activity
 */
public class PermissionDetailsActivity extends BaseBindingActivity {

    public ActivityPermissionDetailsBinding binding;
    public String pageKey = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_details;
    }

    /**
     * The key should match one of the cases in the switch in initListeners; any other non-empty
     * key shows only the shared paragraphs, with an empty title.
     */
    public static void start(Context context, String pageKey) {
        Intent intent = new Intent(context, PermissionDetailsActivity.class);
        intent.putExtra("param", pageKey);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        binding = (ActivityPermissionDetailsBinding) dataBinding;
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);

        // 获取 pageKey
        pageKey = getIntent().getStringExtra("param");
        // A null or empty key leaves nothing to explain, so the screen closes before any text is
        // built.
        if (TextUtils.isEmpty(pageKey)) {
            finish();
            return;
        }
        //变量参数
        String shopName = (String) PreferencesManger.getValue("shop_name", "");
        String title = "";
        String content = "";

        switch (pageKey) {
            case "ll_location_info":
                title = "位置信息的使用";
                content = "我们访问您的位置信息（我们仅收集您当时所处的地理位置，但不会将您各时段的位置信息进行结合以判断您的行踪轨迹）是为了判断您所在的地区来更新我们的库存、向您展示该地区可购买的商品、进行我们配送的追踪、向您推荐精准的导购或车辆内容（例如向您推荐离您最近的可选择的车辆）。\n\n";
                break;
            case "ll_micphone":
                title = "麦克风的使用";
                content = "我们访问您的麦克风是为了帮助您与我们的客服或客服机器人实现语音交互，在评价环节拍摄短视频，语音识别填写收货地址以及直播间连麦功能，在这些功能中我们会收集您的录音内容以识别您购物需求和售后需求。\n\n";
                break;
            case "ll_camera":
                title = "相机的使用";
                content = "我们访问您的相机是为了使您可以使用摄像头进行扫码用于登录或购物、直接拍摄并上传图片以进行晒图评价或相应的分享、识别您的面部信息以实现人脸登录。未来我们可能会将人脸识别技术应用于更多场景，但那时我们会再次与您确认您是否愿意我们使用您的面部信息来实现这些附加功能。\n\n";
                break;
            case "ll_address_book":
                title = "通讯录的使用";
                content = "我们访问您的通讯录是为了方便您在购物时更加便利的取用您的联系人信息，避免您重复填写其他联系人信息（例如您可以直接为通讯录中的电话号码填写收货地址）。\n\n";
                break;
            case "ll_gallery":
                title = "相册的使用";
                content = "我们访问您的相册可以使您直接调取您手机中的照片或图片以进行认证、评论、分享或与客服沟通时证明您所遇到的问题。我们会使用您所上传的照片来识别您需要购买的商品或使用包含您所上传图片的评价。\n\n";
                break;
            default:
                break;
        }

        // Spannable 内容
        SpannableStringBuilder spannableString = new SpanTextBuilder()
                .appendBold(content, true)
                .appendBold("我们会采用符合业界标准的安全防护措施来防止您的个人信息遭到未经授权的访问、公开披露、使用、修改、损坏或丢失。我们努力使用各种合理的制度、技术、程序以及物理层面的措施来保护您的个人信息不被未经授权的访问、篡改、披露或破坏，包括但不限于SSL传输加密技术、信息存储加密技术、数据中心的访问权限控制等技术或措施。\n\n", false)
                .appendBold("您可以通过“我的—账户设置—隐私设置—系统权限管理”逐项查看您上述个人信息的访问权限开启状态，并可以决定开启或关闭这些权限（我们会指引您在您的设备系统中完成设置）。"
                        ,false)
                .appendBold( "您开启这些权限即代表您授权我们可以收集和使用这些个人信息来实现上述的功能，您关闭权限即代表您取消了这些授权，则我们将不再继续收集和使用您的这些个人信息，也无法为您提供上述与这些授权所对应的功能。您关闭权限的决定不会影响此前基于您的授权所进行的个人信息的处理。\n\n", true)
                .appendBold( "关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施请您查看《" + shopName + "隐私政策》。", false)
                .getBuilder();

        // 设置标题
        binding.tvDetails.setText(title);
        // 设置内容
        binding.tvTitle.setText(spannableString != null ? spannableString : "");

        String text = spannableString.toString();
        // Index of the first 《, which opens the policy title in the final paragraph, because none
        // of the earlier text contains that bracket.
        int first = text.indexOf("《");
        // The end index covers 《, the shop name, the four characters 隐私政策 and 》, hence length + 6;
        // for example, a three-letter shop name with 《 at index 300 gives the range 300 to 309.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // The policy URL is read from preferences when the link is tapped, not when the
                // page is built.
                WebShopActivity.start(PermissionDetailsActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl", String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        }, first, shopName.length() + first + 6, 0); // 设置点击的文本范围

        // 设置 TextView
        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod, set just above, routes taps to the ClickableSpan, and the text is
        // set again so the view shows the span attached after the first setText.
        binding.tvTitle.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    private void onBackClick(View v) {
        finish();
    }

}
