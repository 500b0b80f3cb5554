/*
 * Base for pages with the shared title bar. It hands activity_base to BasePersonActivity as the
 * layout, looks up the title-bar views, then inflates the subclass's getContentLayout into the
 * same container. onCreate keeps a fixed order: super sets the layout, the views are found, the
 * content is inflated, ButterKnife binds, the status bar hook runs, back and title are wired, then
 * initView and initData. OkGo requests tagged with the activity are cancelled on destroy.
 */
package com.evdania.ddshop.view.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import popup.TitleMenuPopup;

public abstract class BaseActivity extends BasePersonActivity {
    /**
     * These view fields are filled by findViewById in onCreate and are null before super.onCreate
     * has set activity_base.
     */
    public TextView titleText;
    public TextView rightText;
    public ImageView rightImage;
    public RelativeLayout titleLayout;
    public ImageView backImage;
    public View guideView;

    @Override
    public int getLayoutId() {
        // BasePersonActivity.onCreate sets this layout, so subclasses supply their page through
        // getContentLayout instead.
        return R.layout.activity_base;
    }

    public abstract int getContentLayout();

    public abstract String getPageTitle();

    public abstract void initData();

    public abstract void initView();

    public TextView getTitleText() {
        return titleText;
    }

    public ImageView getBackImage() {
        return backImage;
    }

    public RelativeLayout getTitleLayout() {
        return titleLayout;
    }

    public TextView getRightText() {
        return rightText;
    }

    public TextView getRightTextView() {
        return rightText;
    }

    public ImageView getRightImage() {
        return rightImage;
    }

    public View getGuideView() {
        return guideView;
    }

    /**
     * Makes the right text visible with a menu icon drawn on its left. Tapping it opens
     * TitleMenuPopup anchored to the tapped view, using the given context.
     */
    public void initRightMenu(Context context, View view) {
        getRightText().setVisibility(View.VISIBLE);
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(view1 -> share(context, view1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText = (TextView) findViewById(R.id.title_title);
        rightText = (TextView) findViewById(R.id.title_right);
        backImage = (ImageView) findViewById(R.id.title_back);
        titleLayout = (RelativeLayout) findViewById(R.id.title_layout);
        guideView = findViewById(R.id.view_guide);
        rightImage = (ImageView) findViewById(R.id.iv_title_right);
        // The content is added to the title text's grandparent, placing it beside the title bar
        // inside activity_base. It must come before ButterKnife.bind so views from the content
        // layout exist when bound.
        getLayoutInflater().inflate(getContentLayout(), (ViewGroup) titleText.getParent().getParent());
        ButterKnife.bind(this);
        initStatusBar();
        backImage.setOnClickListener(view1 -> hideKeyboardAndFinish(view1));
        titleText.setText(getPageTitle());
        // initView runs before initData here, the reverse of BaseNoTitleActivity.
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests that were given this activity as their tag.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 隐藏键盘并关闭当前页面
     */
    private void hideKeyboardAndFinish(View v) {
        // Uses the decor view's window token, so the keyboard is hidden even when no view has
        // focus, then closes the page.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        finish();
    }

    /**
     * 在指定view处弹出标题栏菜单
     */
    public static void share(Context context, View view) {
        new TitleMenuPopup(context).show(view);
    }

    /**
     * The status bar hook run in onCreate; by default a white bar with dark icons.
     */
    public void initStatusBar() {
        setDefaultStatusBar();
    }

    public void setDefaultStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), true);
    }
}
