/*
 * Decides what happens after a url has been resolved to an in-app scheme from the homepage
 * fragment. On failure it returns quietly for code 403. If location is not yet granted, it shows
 * one of two location dialogs. If both permissions are already held, it resets the stored values
 * and opens pendingUrl with location. On success it routes find-car schemes to the current home
 * tab, sends a logged-out user on a points-exchange url to fast login, and otherwise navigates to
 * the url. The dialog buttons receive this object so they can reach fragment and pendingUrl.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.di.UrlToSchemeCallback;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.ui.dialog.AlertDialogBuilder;

public class LocationRequiredCallback implements UrlToSchemeCallback {

    public final NewHomepageFragment fragment;
    public final String pendingUrl;

    public LocationRequiredCallback(NewHomepageFragment fragment, String pendingUrl) {
        this.fragment = fragment;
        this.pendingUrl = pendingUrl;
    }

    @Override
    public void onFailed(int code, String scheme) {
        // A 403 failure stops here: no dialog and no navigation.
        if (code == 403) {
            return;
        }
        if (!XXPermissions.isGranted(fragment.getContext(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {//还没授权时
            // A true value stored under either permission name picks the dialog that points to
            // system settings. Otherwise the dialog that requests the permissions in-app is shown.
            if ((boolean) PreferencesManger.getValue(Permission.ACCESS_COARSE_LOCATION, false)
                    || (boolean) PreferencesManger.getValue(Permission.ACCESS_FINE_LOCATION, false)) {
                // Cancel goes to SettingsCancelListener and the settings button to
                // SettingsClickListener, both holding this callback. When no shop_name is stored,
                // the title uses a generic app word.
                new AlertDialogBuilder(fragment.getContext())
                        .builder()
                        .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启位置权限，用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new SettingsCancelListener(this))
                        .setPositiveButton("去设置", new SettingsClickListener(this))
                        .show();
            } else {
                // Confirming starts the runtime request through RequestLocationClickListener,
                // whose LocationPermissionCallback opens pendingUrl once both permissions are
                // granted.
                new AlertDialogBuilder(fragment.getContext())
                        .builder()
                        .setTitle(String.format("允许“%s”使用位置信息？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于更新库存、配送追踪、推荐等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new LocationCancelListener(this))
                        .setPositiveButton("确定", new RequestLocationClickListener(this))
                        .show();
            }
        } else {
            // Both values are reset to false, so a later failure picks the in-app request dialog
            // until a true value is stored again.
            PreferencesManger.saveValue(Permission.ACCESS_FINE_LOCATION, false);
            PreferencesManger.saveValue(Permission.ACCESS_COARSE_LOCATION, false);
            NewHomepageFragment.openWithLocation(fragment, pendingUrl);
        }
    }

    @Override
    public void onSuccess(int code, String scheme, String url) {
        if (scheme.contains("/findCar")) {// 找车业务
            try {
                // The current tab's page is first cast to PublicHomeFragment. A scheme with a
                // query keeps only the part before '?', otherwise a title query is appended. For
                // example, 'x/findCar?a=1' becomes 'x/findCar', and 'x/findCar' becomes
                // 'x/findCar?title=我要找车'.
                if (null != NewHomepageFragment.getFragments(fragment)
                        && null != (PublicHomeFragment) NewHomepageFragment.getFragments(fragment).get(NewHomepageFragment.getCurrentPosition(fragment))) {
                    ((PublicHomeFragment) NewHomepageFragment.getFragments(fragment).get(NewHomepageFragment.getCurrentPosition(fragment))).navigateWithLocation(scheme.contains("?") ? scheme.split("\\?")[0] : scheme + "?title=我要找车");
                }
            } catch (Exception e) {
                // Any exception from the first attempt, such as the cast failing because the
                // current tab is a PublicIndustryChainFragment, falls back to the same navigation
                // on that type.
                e.printStackTrace();
                if (null != NewHomepageFragment.getFragments(fragment)
                        && null != (PublicIndustryChainFragment) NewHomepageFragment.getFragments(fragment).get(NewHomepageFragment.getCurrentPosition(fragment))) {
                    ((PublicIndustryChainFragment) NewHomepageFragment.getFragments(fragment).get(NewHomepageFragment.getCurrentPosition(fragment))).navigateWithLocation(scheme.contains("?") ? scheme.split("\\?")[0] : scheme + "?title=我要找车");
                }
            }
        } else if (url.contains("/integralExchange") && !PreferencesManger.isLogin()) {// 积分兑换
            // A points-exchange url without login triggers fast login instead of navigating to the
            // url.
            GlobalRequest.tryToFastLogin(fragment.getContext(), fragment.getActivity(), true);
        } else {
            NavigateUtils.navigate(fragment.getContext(), url);
        }
    }
}
