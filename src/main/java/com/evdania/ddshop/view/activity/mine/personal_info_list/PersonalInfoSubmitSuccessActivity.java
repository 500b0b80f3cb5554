/*
 * Builds its whole screen in code rather than from a layout resource. The screen is a white
 * vertical column, centred horizontally, holding a title, a message and a full-width button that
 * closes the activity. The optional "email" string extra changes only the message text.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;

/**
 * Shown after asking for a copy of one's personal information: says it was submitted and that the
 * copy goes to "email".
 */
public class PersonalInfoSubmitSuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = getIntent().getStringExtra("email");
        // 24dp is converted to pixels once, and all spacing derives from it. The top padding is
        // three times it (72dp). The message has half of it above (12dp) and all of it below
        // (24dp).
        int padding = ScreenUtil.dip2px(this, 24);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding * 3, padding, padding);
        root.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(this);
        title.setText("提交成功");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        title.setTextColor(Color.parseColor("#1D2129"));
        root.addView(title);

        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setTextColor(Color.parseColor("#86909C"));
        message.setPadding(0, padding / 2, 0, padding);
        // A missing extra gives null, and both null and "" fall back to the generic message. Any
        // other value is appended as the address the copy goes to.
        message.setText(TextUtils.isEmpty(email) ? "我们会尽快处理您的申请"
                : "我们会尽快处理您的申请，个人信息副本将发送至" + email);
        root.addView(message);

        TextView done = new TextView(this);
        done.setText("完成");
        done.setGravity(Gravity.CENTER);
        done.setTextColor(Color.WHITE);
        done.setBackgroundColor(CommonUtils.getMainColor());
        done.setOnClickListener(v -> finish());
        // The button fills the parent's width, and its 44dp height is converted to pixels the same
        // way as the padding.
        root.addView(done, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 44)));
        setContentView(root);
    }
}
