/*
 * Receives the result of an XXPermissions location request and passes a full grant on to whichever
 * fragment started it. Each constructor fills exactly one of the two listener fields, so the
 * non-null field identifies where the request came from. onGranted takes its fragment from that
 * field. Both onDenied and a partial grant hand the refused permissions to
 * CommonUtils.saveRejectPermissionMsg and do not navigate.
 */
package com.evdania.ddshop.view.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evdania.ddshop.util.CommonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Opens the pending url only when both location permissions are granted; otherwise it records which
 * ones were refused. The request comes from RequestLocationClickListener (the homepage's pending
 * url) or from LocationPermissionClickListener (a home page's own url).
 */
public class LocationPermissionCallback implements OnPermissionCallback {

    /**
     * Set only by the RequestLocationClickListener constructor; it is null when the request came
     * from a LocationPermissionClickListener.
     */
    public final RequestLocationClickListener clickListener;
    /**
     * Set only by the LocationPermissionClickListener constructor; it is null when clickListener
     * is set.
     */
    public final LocationPermissionClickListener listener;

    public LocationPermissionCallback(RequestLocationClickListener listener) {

        this.clickListener = listener;
        this.listener = null;
    }

    public LocationPermissionCallback(LocationPermissionClickListener listener) {
        this.clickListener = null;
        this.listener = listener;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
        CommonUtils.saveRejectPermissionMsg(permissions);
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
        // The homepage fragment is reached through the request listener's
        // LocationRequiredCallback; otherwise the click listener's own fragment is used.
        Fragment fragment = clickListener != null ? clickListener.callback.fragment : listener.fragment;
        // Branches are checked in order. A full grant with neither a request listener nor one of
        // the three public fragment types performs no navigation.
        if (!allGranted) {
            // On a partial grant, the denied list is recomputed from the two location permissions
            // against the fragment's activity rather than taken from the granted list.
            CommonUtils.saveRejectPermissionMsg(XXPermissions.getDenied(fragment.getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION));
        } else if (clickListener != null) {
            // Opens the url the homepage callback was holding, now that both permissions are held.
            NewHomepageFragment.openWithLocation(clickListener.callback.fragment, clickListener.callback.pendingUrl);
        } else if (fragment instanceof PublicCommonFragment) {
            ((PublicCommonFragment) fragment).requestLocationAndNavigate(listener.url);
        } else if (fragment instanceof PublicHomeFragment) {
            ((PublicHomeFragment) fragment).navigateWithLocation(listener.url);
        } else if (fragment instanceof PublicIndustryChainFragment) {
            ((PublicIndustryChainFragment) fragment).navigateWithLocation(listener.url);
        }
    }
}
