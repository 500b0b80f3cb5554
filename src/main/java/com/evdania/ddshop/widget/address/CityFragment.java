/*
 * Hosts one page of the city picker, a list of CityAddress rows shown through PopCityAdapter.
 * Cities come from a parent address's children or from a given list, and a preset city is matched
 * by name to mark the highlighted row when the view is built. The listener, preset city and cities
 * must be set before initView to take effect there. After that, setCities, resetCities and
 * onItemClick change the adapter directly, and getSelectedCity reads the selection back from the
 * adapter.
 */
package com.evdania.ddshop.widget.address;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.databinding.FragmentPopCityBinding;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.xjnyhg.R;

import java.util.List;

public class CityFragment extends BaseRxFragment {


    public PopCityAdapter adapter = new PopCityAdapter();
    public List<CityAddress> cities;
    public FragmentPopCityBinding binding;
    public BaseRvAdapter.OnItemClickListener listener;
    public CityAddress selectedCity;

    /**
     * A null parent leaves cities null, so initView shows an empty list.
     */
    public static CityFragment fromAddress(CityAddress fromCity) {
        var cityFragment = new CityFragment();
        if (fromCity != null) cityFragment.cities = fromCity.getChildren();
        return cityFragment;
    }

    public static CityFragment fromCities(List<CityAddress> fromCities) {
        var cityFragment = new CityFragment();
        cityFragment.cities = fromCities;
        return cityFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pop_city;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = (FragmentPopCityBinding) dataBinding;
        adapter.getData().clear();
        if (cities != null) adapter.getData().addAll(cities);
        adapter.setOnItemClickListener(listener);
        // Runs before the adapter is attached and scrolled, so the scroll below sees the matched
        // index.
        selectCity(selectedCity);
        binding.rvData.setItemAnimator(null);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
        binding.rvData.scrollToPosition(adapter.getSelectedPosition());//滚动到选中项
        // With no match (position -1) and at least one row, the list is smooth-scrolled to the
        // top.
        if (-1 == adapter.getSelectedPosition() && (adapter.getData() != null && adapter.getData().size() > 0))
            binding.rvData.smoothScrollToPosition(0);//没选择时滑动到最上面
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }


    public List<CityAddress> getCities() {
        return cities;
    }

    /**
     * Keeps the adapter's selected index, unlike resetCities, so the same position stays
     * highlighted over the new rows.
     */
    public void setCities(List<CityAddress> cities) {
        this.cities = cities;
        if (adapter != null) {
            adapter.getData().clear();
            adapter.getData().addAll(cities);
            adapter.notifyDataSetChanged();
        }
    }

    public BaseRvAdapter.OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(BaseRvAdapter.OnItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * Reads the adapter's current row, not the selectedCity field, which only seeds the selection
     * in initView.
     */
    public CityAddress getSelectedCity() {
        return adapter.getSelectedItem();
    }

    public void setSelectedCity(CityAddress selectedCity) {
        this.selectedCity = selectedCity;

    }


    /**
     * The old and new rows are notified separately so only those two rebind; -1 means nothing was
     * highlighted before and is skipped.
     */
    public void onItemClick(View view, int i) {
        if (getCities() == null) return;
        if (adapter == null) return;
        int selectedPosition = adapter.getSelectedPosition();//上一次的
        adapter.setSelectedPosition(i);
        //先刷新老的
        if (selectedPosition != -1) adapter.notifyItemChanged(selectedPosition);
        adapter.notifyItemChanged(i);//再刷新选中的
        if (getListener() != null) getListener().onItemClick(view, i);
    }

    public void resetCities(List<CityAddress> fromCities) {
        cities = fromCities;
        if (adapter != null) {
            adapter.getData().clear();
            adapter.getData().addAll(cities);
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }

    //根据名字匹配选中的城市
    public void selectCity(CityAddress byName) {

        // The first row whose name equals the given city's name wins; with no match the previous
        // selection stays.
        if (byName == null) return;
        if (getCities() == null) return;
        if (adapter == null) return;
        for (int i = 0; i < getCities().size(); i++) {
            if (getCities().get(i).getName().equals(byName.getName())) {
                adapter.setSelectedPosition(i);
                break;
            }
        }
    }
}
