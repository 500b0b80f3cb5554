/*
 * Shows a list of address entries in which tapping a row makes it the only selected one.
 * Pull-to-refresh is turned off, and only the load-more gesture has a listener.
 */
package com.evdania.ddshop.view.fragment.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.AddressLocationAdapter;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.FragmentMapAddressListBinding;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.xjnyhg.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyMapAddressListFragment extends BaseBindingFragment{


    public FragmentMapAddressListBinding binding;
    public AddressLocationAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_address_list;
    }

    @Override
    public void initViews() {
        binding = (FragmentMapAddressListBinding)dataBinding;
        adapter = new AddressLocationAdapter();
        binding.recyclerAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerAddress.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> selectItem(view,position));
        // With refresh disabled, the layout responds only to pulling up for more.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

    }

    /**
     * Walks every row and sets selected true only at the tapped position and false elsewhere, then
     * redraws all rows once. For example, tapping row 2 of 4 leaves rows 0, 1 and 3 cleared. A
     * null or empty list changes nothing.
     */
    private void selectItem(View view, int position) {
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i=0;i<adapter.getData().size();i++) {
                if (i== position) {
                    ((AddressBean) adapter.getData().get(i)).setSelected(true);
                } else {
                    ((AddressBean) adapter.getData().get(i)).setSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    public static void onLoadMore(RefreshLayout refreshLayout) {

    }
}
