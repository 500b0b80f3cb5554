/*
 * Shows a full-screen popup where the user drills down through three address levels (province,
 * city, district) in a ViewPager2, with one CityFragment per level, and reports the chosen triple
 * through OnCitySelectListener. The constructors copy their inputs and call initView. initView
 * either builds the pager at once from the supplied regions or fetches the regions first.
 * setupPager flattens the grouped region data, restores a prior selection by name and wires the
 * fragment callbacks. Each item callback grows or trims the shared fragments list and then
 * notifies the adapter. Hot-city taps reuse the same drill-down by simulating item clicks on the
 * fragments.
 */
package address.picker;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.PopSelectCityBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.address.AddressHotCityAdapter;
import com.evdania.ddshop.widget.address.CityFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CityPickerPopup extends PopupWindow {

    public Context context;

    public PopSelectCityBinding binding;
    public OnCitySelectListener listener;

    public CityFragment provinceFragment;
    public CityFragment cityFragment;
    public CityFragment districtFragment;

    public CityAddress selectedProvince;
    public CityAddress selectedCity;
    public CityAddress selectedDistrict;

    public FragmentStateAdapter pagerAdapter;
    /**
     * Pages currently shown, in level order. The adapter reads this list directly, so every change
     * must be followed by notifyDataSetChanged. Its initializer runs before the constructor body,
     * so the list already exists when initView reaches setupPager.
     */
    public List<CityFragment> fragments = new ArrayList<>();

    public boolean selectable = true;

    /**
     * ARGB color of the ColorDrawable that fills the whole popup. Its alpha byte 0x80 gives
     * roughly half opacity. The plain constructor keeps this default.
     */
    public int backgroundColor = 0x80000000;

    /**
     * Both lists are copied, so later edits to the caller's lists do not change the popup; the
     * elements themselves are shared. Every field must be assigned before initView, because
     * initView reads regions to choose between building the pager and fetching data.
     */
    public CityPickerPopup(Context context, CityAddress province, CityAddress city, CityAddress district, OnCitySelectListener listener, List<HotCityBean> hotCities, List<CityAddress> regions, boolean selectable) {
        super(context);
        this.context = context;
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedDistrict = district;
        this.selectable = selectable;
        this.listener = listener;

        if (hotCities != null) {
            this.hotCities = new ArrayList<>();
            this.hotCities.addAll(hotCities);
        }

        if (regions != null) {
            this.regions = new ArrayList<>();
            this.regions.addAll(regions);
        }

        initView();
    }

    /**
     * Same as the other constructor except that it replaces the default background color.
     * Builder.build picks this constructor when a color was set.
     */
    public CityPickerPopup(int bgColor, Context context, CityAddress province, CityAddress city, CityAddress district, OnCitySelectListener listener, List<HotCityBean> hotCities, List<CityAddress> regions, boolean selectable) {
        super(context);
        this.context = context;
        this.backgroundColor = bgColor;
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedDistrict = district;
        this.selectable = selectable;
        this.listener = listener;

        if (hotCities != null) {
            this.hotCities = new ArrayList<>();
            this.hotCities.addAll(hotCities);
        }

        if (regions != null) {
            this.regions = new ArrayList<>();
            this.regions.addAll(regions);
        }

        initView();
    }

    /**
     * Shows the popup at the top of the window that holds v and marks v selected while the popup
     * is open. The dismiss listener clears that state again. Setting it here replaces any dismiss
     * listener installed earlier.
     */
    public void showAnchored(View v) {
        showAtLocation(v, Gravity.TOP, 0, 0);
        v.setSelected(true);
        setOnDismissListener(() -> CityPickerPopup.this.resetSelected(v));
    }

    /**
     * Starts with an empty list when the field is initialized. setupPager appends hotCities to its
     * data. The grid is shown only on the province page, and only when that data is non-empty.
     */
    public AddressHotCityAdapter hotCityAdapter = new AddressHotCityAdapter(new ArrayList<>());
    public List<HotCityBean> hotCities;
    public List<CityAddress> regions;

    /**
     * Flattened province entries built by setupPager; provinceFragment lists them and selection
     * lookups search them.
     */
    public List<CityAddress> addressList;

    /**
     * Inflates the layout, fills the pager from regions or starts a fetch, then sizes the popup to
     * match its parent in both directions. The pager may therefore still be empty when the popup
     * first appears.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pop_select_city, null, false);

        // Kept hidden until the page callback reveals them on the province page.
        binding.hotCityTitle.setVisibility(View.GONE);
        binding.hotCityList.setVisibility(View.GONE);

        // mutate gives this view its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        binding.headerBar.getBackground().mutate().setTint(CommonUtils.getMainColor());

        // A null or empty list triggers a network fetch; setupPager then runs from the callback
        // instead of here.
        if (this.regions != null && this.regions.size() > 0) {
            setupPager();
        } else {
            requestRegions();
        }

        setContentView(binding.getRoot());

        setBackgroundDrawable(new ColorDrawable(backgroundColor));

        setFocusable(true);

        setOutsideTouchable(true);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Sets the private mLayoutInScreen flag so the popup is laid out over the whole screen
        try {
            // If the field cannot be found or set, the error is only printed and the popup still
            // shows with its default layout.
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the grouped region data. setupPager runs only from the success callback, so tab
     * clicks and selection are wired up only after a non-empty response arrives.
     */
    public final void requestRegions() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                // An empty response leaves regions unchanged and the pager without an adapter.
                if (response.body().getData().size() > 0) {
                    regions = new ArrayList<>();
                    regions.addAll(response.body().getData());

                    setupPager();
                }
            }
        });
    }

    /**
     * Returns the first entry in regions whose name equals local's name. It returns null when
     * local is null or the list is null or empty. Matching goes by name, not code, so a saved
     * selection carries over into freshly built entries.
     */
    public CityAddress findByName(CityAddress local, List<CityAddress> regions) {
        if (local == null) {
            return null;
        }
        if (regions == null) {
            return null;
        }
        if (regions.size() == 0) {
            return null;
        }

        for (CityAddress regionAddress : regions) {
            if (local.getName().equals(regionAddress.getName())) {
                return regionAddress;
            }
        }

        return null;
    }

    /**
     * Builds addressList from the groups in regions. It restores the previous province, city and
     * district by name, creates one page per resolved level and opens the deepest one. The
     * hot-city grid and the page-change callback are wired up at the end.
     */
    public final void setupPager() {

        addressList = new ArrayList<>();
        for (CityAddress cityAddress : regions) {

            // Only groups of item type 2 that carry a non-empty children list are read; every
            // other entry is skipped.
            if (2 != cityAddress.getItemType()) {
                continue;
            }

            if (cityAddress.getChildren() == null) {
                continue;
            }

            if (cityAddress.getChildren().size() == 0) {
                continue;
            }

            for (int i = 0; i < cityAddress.getChildren().size(); i++) {
                CityAddress subAddress = cityAddress.getChildren().get(i);
                // A fresh entry is built instead of reusing subAddress, so the flags set below do
                // not change the source data.
                CityAddress address = new CityAddress();

                address.setName(subAddress.getName());
                address.setCode(subAddress.getCode());
                address.setShowFirstPinYin(false);

                // Only the first child of each group shows the letter header. For example, a group
                // with key K and children X, Y gives X a header and Y none; both get K as
                // pinyin_first.
                if (i == 0) {
                    address.setShowFirstPinYin(true);
                }

                address.setPinyin_first(cityAddress.getKey());

                List<CityAddress> cities = new ArrayList<>();

                // Children are attached only when the source has a nested list. Without one, the
                // province entry keeps the children a new CityAddress starts with.
                if (subAddress.getList() != null && subAddress.getList().size() > 0) {

                    // The city level mirrors the province level: type-2 groups with non-empty
                    // children, with a header flag only on each group's first entry.
                    for (CityAddress cityAddress1 : subAddress.getList()) {

                        if (2 != cityAddress1.getItemType()) {
                            continue;
                        }

                        if (cityAddress1.getChildren() == null) {
                            continue;
                        }

                        if (cityAddress1.getChildren().size() == 0) {
                            continue;
                        }

                        for (int i1 = 0; i1 < cityAddress1.getChildren().size(); i1++) {
                            CityAddress subAddress1 = cityAddress1.getChildren().get(i1);

                            CityAddress address1 = new CityAddress();

                            address1.setName(subAddress1.getName());
                            address1.setCode(subAddress1.getCode());
                            address1.setShowFirstPinYin(false);

                            if (i1 == 0) {
                                address1.setShowFirstPinYin(true);
                            }

                            address1.setPinyin_first(cityAddress1.getKey());

                            cities.add(address1);

                            // Districts for this city, gathered from the third nesting level.
                            List<CityAddress> districts = new ArrayList<>();

                            if (subAddress1.getList() != null && subAddress1.getList().size() > 0) {
                                for (CityAddress cityAddress2 : subAddress1.getList()) {

                                    if (2 != cityAddress2.getItemType()) {
                                        continue;
                                    }

                                    // Unlike the levels above, an empty children list is not
                                    // skipped here; the loop simply adds nothing.
                                    if (cityAddress2.getChildren() == null) {
                                        continue;
                                    }

                                    for (int i2 = 0; i2 < cityAddress2.getChildren().size(); i2++) {

                                        CityAddress subAddress2 = cityAddress2.getChildren().get(i2);

                                        CityAddress address2 = new CityAddress();
                                        address2.setName(subAddress2.getName());
                                        address2.setCode(subAddress2.getCode());
                                        address2.setPinyin_first(cityAddress2.getKey());

                                        if (i2 == 0) {
                                            address2.setShowFirstPinYin(true);
                                        } else {
                                            address2.setShowFirstPinYin(false);
                                        }

                                        districts.add(address2);

                                    }
                                }
                                address1.setChildren(districts);
                            }

                        }
                    }

                    address.setChildren(cities);

                }

                addressList.add(address);

            }

        }

        binding.tvProvince.setOnClickListener(this::onProvinceTabClick);
        binding.tvCity.setOnClickListener(this::onCityTabClick);
        binding.tvDistrict.setOnClickListener(this::onDistrictTabClick);

        // Cleared so the page list is rebuilt from scratch, starting with the province page.
        fragments.clear();

        provinceFragment = CityFragment.fromCities(addressList);

        // Re-resolves each saved level against the new data. For example, a saved province whose
        // name is absent becomes null, and the guards below then leave only the province page.
        selectedProvince = findByName(selectedProvince, addressList);

        provinceFragment.setSelectedCity(selectedProvince);

        cityFragment = CityFragment.fromAddress(selectedProvince);

        if (selectedProvince != null) {
            selectedCity = findByName(selectedCity, selectedProvince.getChildren());
        }

        cityFragment.setSelectedCity(selectedCity);

        if (selectedCity != null) {
            selectedDistrict = findByName(selectedDistrict, selectedCity.getChildren());
        }

        districtFragment = CityFragment.fromAddress(selectedCity);
        districtFragment.setSelectedCity(selectedDistrict);

        fragments.add(provinceFragment);

        if (selectedProvince != null) {
            binding.tvProvince.setText(selectedProvince.getName());
        }

        // Index of the deepest restored level. With a province and city found but no district, the
        // pages are [province, city] and the index is 1.
        int selectedIndex = 0;
        if (selectedProvince != null && selectedCity != null) {
            fragments.add(cityFragment);
            binding.tvCity.setText(selectedCity.getName());
            binding.tvCity.setVisibility(View.VISIBLE);

            selectedIndex = 1;
        }

        if (selectedProvince != null && selectedCity != null && selectedDistrict != null) {
            fragments.add(districtFragment);
            binding.tvDistrict.setText(selectedDistrict.getName());
            binding.tvDistrict.setVisibility(View.VISIBLE);

            selectedIndex = 2;
        }
        highlightTab(selectedIndex);

        provinceFragment.setListener(this::onProvinceItemSelected);
        cityFragment.setListener(this::onCityItemSelected);
        districtFragment.setListener(this::onDistrictItemSelected);

        // The context must be a FragmentActivity or this cast throws. createFragment hands back
        // the same fragment instances held in fragments.
        pagerAdapter = new FragmentStateAdapter((FragmentActivity) context) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };

        binding.viewPager.setAdapter(pagerAdapter);

        binding.tabIndicator.bindTabStrip(binding.tabBar, binding.viewPager);

        // Jumps without animation to the deepest restored page.
        binding.viewPager.setCurrentItem(fragments.size() - 1, false);

        pagerAdapter.notifyDataSetChanged();

        binding.closeButton.setOnClickListener(this::onCloseClick);

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // The hot-city grid appears only on the province page, and only when the adapter
                // holds data. Every other page hides it.
                if (position == 0) {
                    if (hotCityAdapter != null) {
                        if (hotCityAdapter.getData().size() > 0) {
                            binding.hotCityTitle.setVisibility(View.VISIBLE);
                            binding.hotCityList.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.hotCityTitle.setVisibility(View.GONE);
                    binding.hotCityList.setVisibility(View.GONE);
                }
                highlightTab(position);
            }
        });

        // Hidden again after the data is loaded; only the page callback reveals the grid.
        binding.hotCityTitle.setVisibility(View.GONE);
        binding.hotCityList.setVisibility(View.GONE);

        if (hotCities != null) {
            // Appended to whatever the adapter already holds, not replacing it.
            hotCityAdapter.getData().addAll(hotCities);
        }

        // Hot cities are laid out four per row.
        binding.hotCityList.setLayoutManager(new GridLayoutManager(context, 4));
        binding.hotCityList.setAdapter(hotCityAdapter);
        binding.hotCityList.setNestedScrollingEnabled(false);

        binding.hotCityTitle.setVisibility(View.GONE);
        binding.hotCityList.setVisibility(View.GONE);

        hotCityAdapter.setOnItemClickListener(this::onHotCityItemClick);

        // tag is set during field initialization, which runs before the constructor calls
        // initView, so it is ready here.
        Log.d(tag, "init2: " + System.currentTimeMillis());

    }

    private void onProvinceTabClick(View v) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onCityTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onDistrictTabClick(View v) {
        binding.viewPager.setCurrentItem(2);
    }

    /**
     * Puts the tinted indicator under tab 0, 1 or 2 and clears the other two. The active tab gets
     * the main text color and the rest get black3. Any other index changes nothing. The drawable
     * is loaded and tinted again on every call.
     */
    public final void highlightTab(int index) {
        Drawable selectedDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_tab_indicator);
        selectedDrawable.setTint(CommonUtils.getMainColor());
        if (0 == index) {
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selectedDrawable);
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvDistrict.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            binding.tvProvince.setTextColor(context.getResources().getColor(R.color.mainColor));
            binding.tvCity.setTextColor(context.getResources().getColor(R.color.black3));
            binding.tvDistrict.setTextColor(context.getResources().getColor(R.color.black3));

        } else if (1 == index) {
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selectedDrawable);
            binding.tvDistrict.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

            binding.tvProvince.setTextColor(context.getResources().getColor(R.color.black3));
            binding.tvCity.setTextColor(context.getResources().getColor(R.color.mainColor));
            binding.tvDistrict.setTextColor(context.getResources().getColor(R.color.black3));

        } else if (2 == index) {
            binding.tvProvince.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvCity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.tvDistrict.setCompoundDrawablesWithIntrinsicBounds(null, null, null, selectedDrawable);

            binding.tvProvince.setTextColor(context.getResources().getColor(R.color.black3));
            binding.tvCity.setTextColor(context.getResources().getColor(R.color.black3));
            binding.tvDistrict.setTextColor(context.getResources().getColor(R.color.mainColor));

        }
    }

    /**
     * Reads the choice from the fragment rather than from position, then clears the deeper levels
     * because they belonged to the old province.
     */
    private void onProvinceItemSelected(View view, int position) {
        selectedProvince = provinceFragment.getSelectedCity();

        binding.tvProvince.setText(selectedProvince.getName());

        selectedCity = null;
        selectedDistrict = null;

        // A code of "0" ends the pick at province level: the listener gets a null city and a null
        // district, and the popup closes.
        if (selectedProvince.getCode().equals("0")) {
            if (listener != null) {
                listener.onSelected(selectedProvince, selectedCity, selectedDistrict);
            }

            dismiss();
        } else {
            highlightTab(0);
            binding.tvCity.setText("请选择");
            binding.tvCity.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the district tab's space in the tab bar.
            binding.tvDistrict.setVisibility(View.INVISIBLE);

            binding.scrollView.scrollTo(0, 0);

            // position indexes provinceFragment's list, so the city page is reloaded with the
            // children of the tapped province.
            cityFragment.resetCities(provinceFragment.getCities().get(position).getChildren());

            if (!fragments.contains(cityFragment)) {
                fragments.add(cityFragment);
            }
            // Any district page is dropped, since it holds the old city's districts; remove does
            // nothing if it is absent.
            fragments.remove(districtFragment);
            pagerAdapter.notifyDataSetChanged();
            // With the district page removed, the last page is the city page.
            binding.viewPager.setCurrentItem(fragments.size() - 1);
        }
    }

    /**
     * Clears the district, then either finishes or opens the district page for the chosen city.
     */
    private void onCityItemSelected(View view, int position) {
        selectedCity = cityFragment.getSelectedCity();

        binding.tvCity.setText(selectedCity.getName());

        selectedDistrict = null;

        if (selectedCity.getCode().equals("0")) {
            if (listener != null) {
                listener.onSelected(selectedProvince, selectedCity, selectedDistrict);
            }

            dismiss();
        } else {
            highlightTab(1);

            // A city with null or empty children finishes the pick at city level, and the listener
            // gets a null district.
            if (cityFragment.getCities().get(position).getChildren() == null || cityFragment.getCities().get(position).getChildren().size() == 0) {
                if (listener != null) {
                    listener.onSelected(selectedProvince, selectedCity, selectedDistrict);
                }

                dismiss();

            } else {
                binding.tvDistrict.setText("请选择");
                binding.tvDistrict.setVisibility(View.VISIBLE);

                binding.scrollView.scrollTo(0, 0);

                // Reloads the district page with the children of the tapped city, then adds that
                // page if needed and moves to it.
                districtFragment.resetCities(cityFragment.getCities().get(position).getChildren());

                if (!fragments.contains(districtFragment)) {
                    fragments.add(districtFragment);
                }
                pagerAdapter.notifyDataSetChanged();
                binding.viewPager.setCurrentItem(fragments.size() - 1);
            }

        }
    }

    /**
     * Either branch reports the full triple and closes the popup. The only difference is that a
     * non-"0" code highlights the district tab first.
     */
    private void onDistrictItemSelected(View view, int position) {
        selectedDistrict = districtFragment.getSelectedCity();

        binding.tvDistrict.setText(selectedDistrict.getName());

        if (selectedDistrict.getCode().equals("0")) {
            if (listener != null) {
                listener.onSelected(selectedProvince, selectedCity, selectedDistrict);
            }

            dismiss();
        } else {
            highlightTab(2);

            if (listener != null) {
                listener.onSelected(selectedProvince, selectedCity, selectedDistrict);
            }

            dismiss();
        }
    }

    private void onCloseClick(View view) {
        CityPickerPopup.this.dismiss();
    }

    /**
     * Walks the hot-city data to find the entry whose code matches the tapped item. It marks that
     * entry selected, refreshes the grid, then drives the province fragment, and for type 2 the
     * city fragment, as if the user had tapped the matching rows.
     */
    private void onHotCityItemClick(BaseQuickAdapter adapter, View view, int position) {

        for (int i = 0; i < hotCityAdapter.getData().size(); i++) {
            for (int j = 0; j < hotCityAdapter.getData().size(); j++) {
                hotCityAdapter.getData().get(j).setSelected(false);
            }

            HotCityBean target;
            if (((HotCityBean) adapter.getData().get(position)).getCode() == hotCityAdapter.getData().get(i).getCode()) {
                hotCityAdapter.getData().get(i).setSelected(true);
                target = hotCityAdapter.getData().get(i);
            } else {
                target = null;
            }

            hotCityAdapter.notifyDataSetChanged();

            if (target != null) {
                // Type 1 entries are matched against province codes. The matching province row is
                // clicked and its children are loaded into the city page.
                if (1 == target.getType()) {
                    for (int j = 0; j < provinceFragment.getCities().size(); j++) {
                        if (provinceFragment.getCities().get(j).getCode().equals(target.getCode())) {
                            provinceFragment.onItemClick(view, j);
                            cityFragment.setCities(provinceFragment.getCities().get(j).getChildren());
                            return;
                        }
                    }
                } else if (2 == target.getType()) {
                    for (int j = 0; j < provinceFragment.getCities().size(); j++) {
                        if (provinceFragment.getCities().get(j).getCode().equals(target.getParent_id())) {
                            provinceFragment.onItemClick(view, j);
                            cityFragment.setCities(provinceFragment.getCities().get(j).getChildren());

                            for (int m = 0; m < cityFragment.getCities().size(); m++) {
                                if (cityFragment.getCities().get(m).getCode().equals(target.getCode())) {
                                    cityFragment.onItemClick(view, m);
                                    districtFragment.setCities(cityFragment.getCities().get(m).getChildren());
                                    Log.d(tag, "initUi: 002");
                                    return;
                                }
                            }

                            // Reached when the province matched but no city under it has the
                            // target code; only the province click has been applied.
                            Log.d(tag, "initUi: 001");
                            return;
                        }
                    }
                } else if (3 == target.getType()) {
                    for (int j = 0; j < provinceFragment.getCities().size(); j++) {
                        for (int k = 0; k < provinceFragment.getCities().get(j).getChildren().size(); k++) {
                        }
                    }
                }
            }

        }

    }

    /**
     * Object.toString of this instance, which is unique per popup and used as the log tag.
     */
    public final String tag = String.valueOf(this);

    /**
     * Static so that the dismiss listener in showAnchored can clear the anchor's selected state
     * without keeping any other popup state.
     */
    public static void resetSelected(View origin) {
        origin.setSelected(false);
    }

    /**
     * Collects the optional settings and passes them to the matching constructor. Lists are stored
     * by reference here and copied only when the popup is built.
     */
    public static class Builder {

        public OnCitySelectListener listener;
        public Context context;
        public CityAddress province;
        public CityAddress city;
        public CityAddress district;
        public List<HotCityBean> hotCities;
        public List<CityAddress> regions;

        public boolean selectable = true;

        /**
         * Decimal 80000000 serves as the "not set" marker in build. It is a different value from
         * the popup's own 0x80000000 default, which the plain constructor applies.
         */
        public int backgroundColor = 80000000;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Passing 80000000 to setBackgroundColor is treated as unset and leaves the popup with its
         * default color.
         */
        public CityPickerPopup build() {

            if (this.backgroundColor != 80000000) {
                return new CityPickerPopup(this.backgroundColor, context, province, city, district, listener, hotCities, regions, selectable);
            } else {
                return new CityPickerPopup(context, province, city, district, listener, hotCities, regions, selectable);
            }
        }

        public Builder setDistrict(CityAddress address) {
            this.district = address;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setCity(CityAddress address) {
            this.city = address;
            return this;
        }

        public Builder setHotCities(List<HotCityBean> hotCities) {
            this.hotCities = hotCities;
            return this;
        }

        public Builder setListener(OnCitySelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setProvince(CityAddress address) {
            this.province = address;
            return this;
        }

        public Builder setSelectable(boolean selectable) {
            this.selectable = selectable;
            return this;
        }

        public Builder setRegions(List<CityAddress> regions) {
            this.regions = regions;
            return this;
        }
    }

    /**
     * Receives the final pick. city and address are null when the pick ends early, either on a
     * code of "0" or on a city without districts.
     */
    public interface OnCitySelectListener {
        void onSelected(CityAddress province, CityAddress city, CityAddress address);
    }
}
