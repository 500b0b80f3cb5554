/*
 * Backs an editable list of goods rows for a purchase form. Six EditTexts per row write straight
 * into their InquiryGoodsParams through TextWatchers that are kept in each field's tag and swapped
 * on every bind. Categories come from a static list shared by all instances, and a picker dialog
 * sets the row's cat_id. If that list is empty, loading is delegated to PublishBuyActivity. Rows
 * are removed by swipe-menu delete, which refreshes the whole list.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.databinding.RvItemInquiryGoodsParamsBinding;
import com.evdania.ddshop.view.activity.inquirySystem.PublishBuyActivity;
import com.xjnyhg.R;

import ui.picker.CategoryDialog;

import java.util.List;

public class InquiryGoodsAddParamsAdapter extends BaseRvAdapter<InquiryGoodsParams> {
    /**
     * Static, so every instance reads the same list. It is null until setCategories is called, and
     * showCategoryPicker checks for null or empty before use.
     */
    public static List<CategoryBean> categories;
    /**
     * One value for the whole adapter, not per row. The picker opens on the last position chosen
     * in any row.
     */
    public int selectedPosition = 0;

    public static void setCategories(List<CategoryBean> categories) {
        InquiryGoodsAddParamsAdapter.categories = categories;
    }

    @Override
    public int getLayoutId(int pos) {
        return R.layout.rv_item_inquiry_goods_params;
    }

    /**
     * Removes by object equality, then rebinds every row so the swipe-enable rule in convert is
     * re-evaluated for the new size. Exceptions are printed and swallowed, so a failed remove
     * leaves the list unchanged.
     */
    private void removeParam(InquiryGoodsParams params, View view) {
        try {
            getData().remove(params);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The picker's position is used directly as an index into categories, so it must fall within
     * that list's range. It also becomes the preselected position for the next picker opened in
     * any row.
     */
    private void onCategorySelected(RvItemInquiryGoodsParamsBinding binding, InquiryGoodsParams params, String value, int position) {
        selectedPosition = position;
        binding.category.setText(value);
        params.setCat_id(categories.get(position).getCat_id());
    }

    /**
     * With categories null or empty, no dialog opens. PublishBuyActivity's current instance is
     * asked to load them instead, so the user must tap again once they arrive.
     */
    private void showCategoryPicker(RvItemInquiryGoodsParamsBinding binding, InquiryGoodsParams params, View view) {
        if (categories != null && categories.size() > 0) {
            new CategoryDialog(selectedPosition, (value, pos) -> {
                onCategorySelected(binding, params, value, pos);
            }, categories).show(context);
        } else {
            PublishBuyActivity.getInstance().loadCategories();
        }
    }


    /**
     * The field's tag holds the watcher attached by bindTextWatcher. Removing it stops a recycled
     * EditText from writing into the item it showed before. Fields with no TextWatcher tag are
     * left untouched.
     */
    public final void removeTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    /**
     * The old watcher is removed before the new one, bound to params, is added and stored as the
     * tag. Skipping the removal would let one field update several items. A key outside the six
     * cases makes the watcher ignore edits.
     */
    public final void bindTextWatcher(String key, EditText inputField, InquiryGoodsParams params) {
        removeTextWatcher(inputField);
        inputField.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (key) {
                    case "goods_name":
                        params.setGoods_name(s.toString());
                        break;
                    case "brand_name":
                        params.setBrand_name(s.toString());
                        break;
                    case "goods_sn":
                        params.setGoods_sn(s.toString());
                        break;
                    case "number":
                        params.setNumber(s.toString());
                        break;
                    case "unit":
                        params.setUnit(s.toString());
                        break;
                    case "desc":
                        params.setDesc(s.toString());
                        break;

                }
            }
        };
        inputField.addTextChangedListener(textWatcher);
        inputField.setTag(textWatcher);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ViewDataBinding binding, InquiryGoodsParams item) {
        RvItemInquiryGoodsParamsBinding paramBinding = (RvItemInquiryGoodsParamsBinding) binding;
        EditText tvGoodsName = baseViewHolder.getView(R.id.tv_goods_name);
        EditText tvBrandName = baseViewHolder.getView(R.id.tv_brand_name);
        EditText tvGoodsSn = baseViewHolder.getView(R.id.tv_goods_sn);
        EditText tvNumber = baseViewHolder.getView(R.id.tv_number);
        EditText tvUnit = baseViewHolder.getView(R.id.tv_unit);
        EditText tvDesc = baseViewHolder.getView(R.id.tv_desc);
        // Each watcher is bound before setText, so setText immediately fires afterTextChanged and
        // writes the same value back into the item.
        bindTextWatcher("goods_name", tvGoodsName, item);
        tvGoodsName.setText(item.getGoods_name());
        bindTextWatcher("brand_name", tvBrandName, item);
        tvBrandName.setText(item.getBrand_name());
        bindTextWatcher("goods_sn", tvGoodsSn, item);
        tvGoodsSn.setText(item.getGoods_sn());
        bindTextWatcher("number", tvNumber, item);
        tvNumber.setText(item.getNumber());
        bindTextWatcher("unit", tvUnit, item);
        tvUnit.setText(item.getUnit());
        bindTextWatcher("desc", tvDesc, item);
        tvDesc.setText(item.getDesc());
        // Re-evaluated on every bind. After removeParam, notifyDataSetChanged rebinds all rows, so
        // swipe turns off once a single row remains.
        if (getData().size() == 1) {
            paramBinding.itemMenu.setSwipeEnable(false);
        } else {
            paramBinding.itemMenu.setSwipeEnable(true);
        }
        // Both listeners are replaced on every bind, so they always act on the item currently in
        // this row.
        paramBinding.deleteButton.setOnClickListener(v -> {
            removeParam(item, v);
        });
        paramBinding.category.setOnClickListener(v -> {
            showCategoryPicker(paramBinding, item, v);
        });
    }
}
