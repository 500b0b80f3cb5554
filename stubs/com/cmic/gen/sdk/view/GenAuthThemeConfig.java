// Stand-in for China Mobile one-click login's GenAuthThemeConfig (not served): the auth page's look;
// only the custom content view and the listeners are kept, as no auth page is drawn here.
package com.cmic.gen.sdk.view;

import android.view.View;

public class GenAuthThemeConfig {
    private final View contentView;
    private final GenBackPressedListener backPressedListener;
    private final GenLoginClickListener loginClickListener;
    private final GenAuthLoginListener authLoginListener;

    private GenAuthThemeConfig(Builder b) {
        contentView = b.contentView;
        backPressedListener = b.backPressedListener;
        loginClickListener = b.loginClickListener;
        authLoginListener = b.authLoginListener;
    }

    public View getContentView() {
        return contentView;
    }

    public static class Builder {
        private View contentView;
        private GenBackPressedListener backPressedListener;
        private GenLoginClickListener loginClickListener;
        private GenAuthLoginListener authLoginListener;

        public Builder setAuthContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setGenBackPressedListener(GenBackPressedListener listener) {
            backPressedListener = listener;
            return this;
        }

        public Builder setLogBtnClickListener(GenLoginClickListener listener) {
            loginClickListener = listener;
            return this;
        }

        public Builder setGenAuthLoginListener(GenAuthLoginListener listener) {
            authLoginListener = listener;
            return this;
        }

        /**
         * This setter and every setter below it up to build ignore their arguments in this stub
         * and only return the builder; in the SDK they style the auth page, such as its status
         * bar, number field, login button, privacy clause and window size.
         */
        public Builder setWebDomStorage(boolean enable) {
            return this;
        }

        public Builder setStatusBar(int color, boolean lightColor) {
            return this;
        }

        public Builder setClauseLayoutResID(int layoutResId, String returnId) {
            return this;
        }

        public Builder setNavTextSize(int size) {
            return this;
        }

        public Builder setNavTextColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size, boolean bold) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(String path) {
            return this;
        }

        public Builder setLogBtnText(String text, int color, int size, boolean bold) {
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return this;
        }

        public Builder setLogBtn(int width, int height) {
            return this;
        }

        public Builder setLogBtnMargin(int marginLeft, int marginRight) {
            return this;
        }

        public Builder setCheckTipText(String text) {
            return this;
        }

        public Builder setCheckedImgPath(String path) {
            return this;
        }

        public Builder setUncheckedImgPath(String path) {
            return this;
        }

        public Builder setCheckBoxImgPath(String checkedPath, String uncheckedPath, int width, int height) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            return this;
        }

        public Builder setPrivacyAlignment(String text, String clauseOne, String clauseUrlOne, String clauseTwo, String clauseUrlTwo,
                                           String clauseThree, String clauseUrlThree, String clauseFour, String clauseUrlFour) {
            return this;
        }

        public Builder setPrivacyText(int size, int baseColor, int clauseColor, boolean gravityCenter, boolean bold) {
            return this;
        }

        public Builder setClauseColor(int baseColor, int clauseColor) {
            return this;
        }

        public Builder setPrivacyMargin(int marginLeft, int marginRight) {
            return this;
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return this;
        }

        public Builder setAuthPageWindowMode(int width, int height) {
            return this;
        }

        public Builder setThemeId(int themeId) {
            return this;
        }

        public GenAuthThemeConfig build() {
            return new GenAuthThemeConfig(this);
        }
    }
}
