/*
 * Binds the goods rows of a delivery request. Each row shows the goods name, stock and price text,
 * an editable quantity written back into its item, a delete button, and an optional spec picker.
 * goodsList is the pool offered by the name-click picker, while getData() holds the rows on
 * screen. Callers set display data and the fragment manager first; without a manager, tapping a
 * name does nothing. Deletes and goods swaps change getData() and rebind everything with
 * notifyDataSetChanged.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.databinding.RvItemApplyDeliveryGoodsLayoutBinding;
import com.evdania.ddshop.dialog.NewBottomSelectedDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemSelectedListener;

import app.ui.DecimalPlacesFilter;
import app.ui.SpanTextBuilder;

public class OrderApplyDeliverGoodsAdapter extends BaseRvAdapter<OrderApplyDeliveryBean.OrderGoodsInfoBean> {

    /**
     * The pool is cast to ArrayList when passed to the picker dialog, so whatever setDisplayData
     * stores here must be an ArrayList.
     */
    public List<OrderApplyDeliveryBean.OrderGoodsInfoBean> goodsList = new ArrayList<>();
    public boolean floatingEnabled;

    /**
     * Only "1" shows the price lines and allows the spec picker; any other value shows quantities
     * only.
     */
    public String priceMode;
    public boolean petModuleEnabled;
    public FragmentManager fragmentManager;

    @Override
    public int getLayoutId(int type) {
        return R.layout.rv_item_apply_delivery_goods_layout;
    }

    /**
     * The adapter rebinds only on a real change, so repeated calls with the same value cost
     * nothing.
     */
    public void setFloatingEnabled(boolean floatingEnabled) {
        if (floatingEnabled != this.floatingEnabled) {
            this.floatingEnabled = floatingEnabled;
            notifyDataSetChanged();
        }
    }

    /**
     * This only stores values and does not notify, so rows already bound keep their old look until
     * the caller refreshes.
     */
    public void setDisplayData(List<OrderApplyDeliveryBean.OrderGoodsInfoBean> goodsList,String priceMode, boolean floatingEnabled, boolean petModuleEnabled) {
        this.goodsList = goodsList;
        this.floatingEnabled = floatingEnabled;
        this.priceMode=priceMode;
        this.petModuleEnabled=petModuleEnabled;

    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }


    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding dataBinding, OrderApplyDeliveryBean.OrderGoodsInfoBean info) {
        RvItemApplyDeliveryGoodsLayoutBinding binding = (RvItemApplyDeliveryGoodsLayoutBinding) dataBinding;
        EditText etApplicationQuantity = (EditText) holder.getView(R.id.et_applicationQuantity);

        binding.tvGoodsName.setText(info.getGoodsName());

        // The spec row is hidden on every bind so a recycled view never keeps it visible;
        // bindPetModule shows it again only when the pet module is enabled.
        binding.llSpec.setVisibility(View.GONE);

        //价格
        if ("1".equals(priceMode)) {
            //有宠物模块
            bindPetModule(binding, info);

            // With floating disabled, the floating parts append empty strings, so the same chain
            // yields just unit price, order quantity and total quantity.
            binding.tvGoodsInfo.setText(
                    new SpanTextBuilder()
                            .appendColor("单价：", Color.parseColor("#666666"))
                            .append(CommonUtils.formatAmount(info.getPrice()) + "\n")//面价
                            .append(floatingEnabled ? "浮动后单价：" : "")
                            .appendColor(floatingEnabled ? (getFloatingPrice(info) + "\n") : "", Color.parseColor("#E90013"))
                            .appendColorSize(floatingEnabled ? (String.format("浮动标准：单价%s,根据提货点变化\n", formatPetTihuoPrice(info))) : "", Color.parseColor("#FF8300"), 11)
                            .appendColor("订单数量：", Color.parseColor("#666666"))
                            .append(String.format("%s%s\n", info.getGoodsNumber(),info.getUnit()))
                            .appendColor("总申请数量：", Color.parseColor("#666666"))
                            .append(String.format("%s%s", info.getTotalNumber(),info.getUnit()))
                            .getBuilder());
        } else {
            binding.tvGoodsInfo.setText(new SpanTextBuilder()
                    .appendColor("订单数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s\n", info.getGoodsNumber(),info.getUnit()))
                    .appendColor("总申请数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s", info.getTotalNumber(),info.getUnit()))
                    .getBuilder());

        }
        // The previous row's watcher must come off before setText; otherwise setting this row's
        // text would write it into whatever item the recycled view held before.
        clearTextWatcher(etApplicationQuantity);
        etApplicationQuantity.setText(String.valueOf(info.getApplicationQuantity()));
        Log.d(adapterTag, "body+onBindItem: "+info.getApplicationQuantity());
        // This puts the cursor after the last character so typing continues at the end.
        etApplicationQuantity.setSelection(String.valueOf(info.getApplicationQuantity()).length());
        binding.tvUnit.setText(info.getUnit());
        bindQuantityWatcher("applicationQuantity", etApplicationQuantity, info);
        etApplicationQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etApplicationQuantity.setFilters(new InputFilter[]{new DecimalPlacesFilter(9)});


        // The listeners capture this row's info and holder on every bind, replacing those from the
        // previous item.
        binding.ivDelete.setOnClickListener(v -> onDeleteGoodsClick(info, v));
        binding.tvGoodsName.setOnClickListener(v -> onGoodsNameClick(holder, info, v));


    }


    public List<OrderApplyDeliveryBean.OrderGoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    /**
     * The last remaining row can't be deleted. Removal matches the item object in getData(), then
     * everything is rebound and an empty payload is posted on the delete-goods event key.
     */
    private void onDeleteGoodsClick(OrderApplyDeliveryBean.OrderGoodsInfoBean info, View v) {
        if (getData().size() == 1) {
            ToastUtils.show("至少添加一个商品");
        } else {
            try {
                getData().remove(info);
                notifyDataSetChanged();
                ToastUtils.show("删除成功！");
                LiveEventBus.get("order_apply_delivery_delete_goods").post("");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onGoodsNameClick(BaseViewHolder holder, OrderApplyDeliveryBean.OrderGoodsInfoBean info, View v) {
        showGoodsSelectDialog(holder.getLayoutPosition(), info.getGoodsCode());
    }

    /**
     * The watcher is kept in the view's tag so the next bind can find it and remove it; a tag of
     * any other type is ignored.
     */
    public final void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    /**
     * type chooses which field is updated; only "applicationQuantity" is handled, so any other
     * value attaches a watcher that writes nothing.
     */
    public final void bindQuantityWatcher(String type, EditText editText, OrderApplyDeliveryBean.OrderGoodsInfoBean info) {
        clearTextWatcher(editText);
        editText.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (type) {
                    case "applicationQuantity":
                        // The raw text is stored as typed, which may be empty or a partial number
                        // such as "3.".
                        info.setApplicationQuantity(s.toString());
                        break;
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }


    /**
     * With the pet module disabled, the spec row stays hidden from convert and gets no click
     * listener.
     */
    public final void bindPetModule(RvItemApplyDeliveryGoodsLayoutBinding binding, OrderApplyDeliveryBean.OrderGoodsInfoBean info) {
        if (petModuleEnabled) {
            binding.llSpec.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(info.getPetSelectedProductModle())) {
                binding.tvSpec.setText(info.getPetSelectedProductModle());
            } else {
                binding.tvSpec.setText("");
            }
            binding.llSpec.setOnClickListener(v -> showModuleDialog(info, binding, v));
        }
    }

    private void showModuleDialog(OrderApplyDeliveryBean.OrderGoodsInfoBean info, RvItemApplyDeliveryGoodsLayoutBinding binding, View view) {
        // If there are no spec options, the dialog is not opened.
        if (info.getPetProductModle() == null || info.getPetProductModle().size() <= 0) {
            return;
        }

        NewBottomSelectedDialog<OrderApplyDeliveryBean.PetModuleBean> dialog = new NewBottomSelectedDialog<>();
        Bundle bundle = new Bundle();
        bundle.putString("title", "规格");
        ArrayList<OrderApplyDeliveryBean.PetModuleBean> list=new ArrayList<>();
        // The current choice is flagged so the dialog can highlight it; options are matched by
        // exact string equality.
        for (String itemName:info.getPetProductModle()){
            if (itemName.equals(info.getPetSelectedProductModle())){
                list.add(new OrderApplyDeliveryBean.PetModuleBean(itemName,true));
            }else {
                list.add(new OrderApplyDeliveryBean.PetModuleBean(itemName));
            }
        }
        bundle.putSerializable("data", list);
        dialog.setArguments(bundle);
        dialog.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // position indexes the list built above, which keeps the order of
                // getPetProductModle.
                OrderApplyDeliveryBean.PetModuleBean item = list.get(position);
                info.setPetSelectedProductModle(item.getName());
                binding.tvSpec.setText(info.getPetSelectedProductModle());
            }
        });
        // The adapter's context must be a BasePersonActivity, since its fragment manager is used
        // here instead of the fragmentManager field.
        dialog.showDialog(((BasePersonActivity) context).getSupportFragmentManager());
    }

    /**
     * 浮动后单价
     */
    public final String getFloatingPrice(OrderApplyDeliveryBean.OrderGoodsInfoBean info) {
        // Floating price is the pickup surcharge plus the face price: a surcharge of "2.5" on a
        // price of "10" gives 12.5 before formatting. An empty surcharge or any parse failure
        // shows "¥--".
        try {
            if (!TextUtils.isEmpty(info.getPetTihuoPrice())) {
                return CommonUtils.formatAmount(CommonUtils.doubleAdd(Double.valueOf(info.getPetTihuoPrice()), Double.valueOf(info.getPrice())).toString());
            } else {
                return "¥--";
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "¥--";
        }
    }

    /**
     * 格式化浮动单价
     */
    public final String formatPetTihuoPrice(OrderApplyDeliveryBean.OrderGoodsInfoBean info) {
        // A value that can't be parsed, null included, counts as 0. At zero, an empty source
        // prints "+¥--" and a real zero prints "+¥0". For a negative value the text minus its
        // first character is formatted: -3.5 becomes "3.5" and is shown as "-" followed by the
        // formatted amount.
        Double tihuoPrice;
        try {
            tihuoPrice = Double.parseDouble(info.getPetTihuoPrice());
        } catch (Exception e) {
            tihuoPrice = 0d;
            e.printStackTrace();
        }
        if (tihuoPrice > 0) {
            return "+" + CommonUtils.formatAmount(String.valueOf(tihuoPrice));
        } else if (tihuoPrice == 0) {
            return TextUtils.isEmpty(info.getPetTihuoPrice()) ? "+\u00A5--" : "+\u00A5" + 0;
        } else {
            return "-" + CommonUtils.formatAmount(String.valueOf(tihuoPrice).substring(1, String.valueOf(tihuoPrice).length()));
        }
    }

    /**
     * Before opening, exactly the pool entries whose code matches the row's current goods are
     * marked selected, so the picker highlights them.
     */
    public final void showGoodsSelectDialog(int layoutPosition, String selectedCode) {
        if (fragmentManager != null) {
            NewBottomSelectedDialog<OrderApplyDeliveryBean.OrderGoodsInfoBean> dialog = new NewBottomSelectedDialog<>();

            for (int i = 0; i < goodsList.size(); i++) {
                OrderApplyDeliveryBean.OrderGoodsInfoBean item = goodsList.get(i);
                if (selectedCode.equals(item.getGoodsCode())) {
                    goodsList.get(i).setSelected(true);
                } else {
                    goodsList.get(i).setSelected(false);
                }
            }

            Bundle bundle = new Bundle();
            bundle.putString("title", "选择商品");
            bundle.putSerializable("data", (ArrayList<OrderApplyDeliveryBean.OrderGoodsInfoBean>) goodsList);
            dialog.setArguments(bundle);
            dialog.setListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // position indexes goodsList, the same list handed to the dialog.
                    OrderApplyDeliveryBean.OrderGoodsInfoBean selectedGoods = goodsListOf(OrderApplyDeliverGoodsAdapter.this).get(position);
                    // Picking the goods the row already holds changes nothing.
                    if (selectedCode.equals(selectedGoods.getGoodsCode())) {
                        return;
                    }
                    // Goods already present in any row are refused with a toast, so two rows never
                    // share a goods code through this picker.
                    for (OrderApplyDeliveryBean.OrderGoodsInfoBean info : getData()) {
                        if (selectedGoods.getGoodsCode().equals(info.getGoodsCode())) {
                            ToastUtils.show("该商品已添加，请勿重复选择");
                            return;
                        }
                    }
                    //选中
                    selectedGoods.setPetTihuoPrice(OrderApplyDeliveryActivity.getPetTihuoPrice2());
                    // The row at the layout position captured when the dialog opened is replaced
                    // by a bean built from the chosen goods.
                    getData().set(layoutPosition, CommonUtils.getGoodInfoBean(selectedGoods));
                    notifyDataSetChanged();
                }
            });
            dialog.showDialog(fragmentManager);
        }
    }

    /**
     * Returns the adapter's own pool list rather than a copy, so changes made through it affect
     * later dialogs.
     */
    public static List<OrderApplyDeliveryBean.OrderGoodsInfoBean> goodsListOf(OrderApplyDeliverGoodsAdapter orderApplyDeliverGoodsAdapter) {
        return orderApplyDeliverGoodsAdapter.goodsList;
    }


}
