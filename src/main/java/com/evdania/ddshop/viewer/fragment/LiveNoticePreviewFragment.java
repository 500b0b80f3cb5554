/*
 * Lists a live notice's records and, on tap, opens a record's H5 link either inside the app or in
 * an external browser. setNoticeData stores the notice and fills the list only once the views are
 * bound, and initViews replays stored data, so either call order works. The placeholder and the
 * list are toggled by the record count. A link goes in-app only when it begins with the saved base
 * H5 address and shares its host.
 */
package com.evdania.ddshop.viewer.fragment;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.databinding.FragmentLiveNoticePreviewBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.viewer.adapter.LiveNoticePreviewAdapter;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Timer;

public class LiveNoticePreviewFragment extends BaseBindingFragment {

    public FragmentLiveNoticePreviewBinding binding;

    public LiveNoticePreviewAdapter adapter;
    public LiveNoticeData noticeData;

    public Timer timer;
    public long lastTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_notice_preview;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        binding = (FragmentLiveNoticePreviewBinding) super.rootView;
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.contentLayout.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LiveNoticePreviewAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field; openRecord reads the tapped item from
        // the field, not from the parameter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            openRecord(adapter, view, position);
        });
        if (noticeData != null) {
            setNoticeData(noticeData);
        }
    }

    public void setNoticeData(LiveNoticeData data) {
        this.noticeData = data;

        // Before initViews binding is null and the data is only kept; a null record list leaves
        // the views as they are.
        if (binding != null && noticeData.getRecords() != null) {
            if(adapter == null){
                adapter = new LiveNoticePreviewAdapter(new ArrayList<>());
            }
            adapter.setList(noticeData.getRecords());
            if (noticeData.getRecords().size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.VISIBLE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.contentLayout.setVisibility(View.GONE);
            }
        }
    }

    private void openRecord(BaseQuickAdapter adapter, View view, int position){
        LiveNoticeData.RecordsBean record = (LiveNoticeData.RecordsBean) this.adapter.getData().get(position);
        if(TextUtils.isEmpty(record.getH5_url())){

        }else {
            // Links to the app's own H5 pages are opened in-app, others in the browser
            String h5url = PreferencesManger.getValue("h5url", String.class).toString();
            if (isH5PageUrl(record.getH5_url(), h5url)){
                NavigateUtils.navigate(getContext(), record.getH5_url());
            }else{
                CommonUtils.goToBrowser(getContext(), record.getH5_url());
            }
        }
    }

    private static boolean isH5PageUrl(String url, String h5url) {
        // An empty base never matches, so such links go to the browser.
        if (TextUtils.isEmpty(h5url) || !url.startsWith(h5url)) {
            return false;
        }
        // A prefix match alone can pass a URL whose host merely begins with the base host, for
        // example when the base lacks a trailing slash, so the hosts are also compared
        // case-insensitively. If the base has no host, the prefix match decides.
        String baseHost = Uri.parse(h5url).getHost();
        return baseHost == null || baseHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimer();
    }
}
