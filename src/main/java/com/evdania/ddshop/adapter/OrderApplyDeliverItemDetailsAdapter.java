/*
 * Shows the road, train, boat or air entries of a delivery application as editable rows and writes
 * every edit back into the row's bean. The mode field picks the layout: 0 road (driver name,
 * phone, vehicle number, ID number, quantity), 1 train, 2 boat, 3 air. The text watchers from
 * bindTextWatcher carry typed text into the bean. Several modes share the same bean fields, so
 * carNo holds the vehicle, boat, train or flight number, and quantity is common to all. The delete
 * button removes an entry but always keeps at least one.
 */
package com.evdania.ddshop.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.databinding.RvItemOrderApplyDeliveryDriversBinding;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

public class OrderApplyDeliverItemDetailsAdapter extends BaseRvAdapter<OrderApplyDeliveryItemDetailsBean> {

    /**
     * Transport mode that picks the row layout. Any value other than 0 to 3 leaves all four
     * layouts hidden.
     */
    public int mode = 0;

    @Override
    public int getLayoutId(int i) {
        return R.layout.rv_item_order_apply_delivery_drivers;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ViewDataBinding viewDataBinding, OrderApplyDeliveryItemDetailsBean driversBean) {
        RvItemOrderApplyDeliveryDriversBinding binding = (RvItemOrderApplyDeliveryDriversBinding) viewDataBinding;
        // Every layout is hidden first because a recycled row may still show the layout of an
        // earlier mode. The branch below then reveals exactly one.
        binding.airLayout.setVisibility(View.GONE);
        binding.boatLayout.setVisibility(View.GONE);
        binding.carLayout.setVisibility(View.GONE);
        binding.trainLayout.setVisibility(View.GONE);
        if (mode == 0) {
            //汽运
            binding.carLayout.setVisibility(View.VISIBLE);
            EditText etName = baseViewHolder.getView(R.id.et_name);
            EditText etMobile = baseViewHolder.getView(R.id.et_phone);
            EditText etCarNo = baseViewHolder.getView(R.id.et_carNo);
            EditText idCardNo = baseViewHolder.getView(R.id.et_idCardNo);
            EditText carQuantity = baseViewHolder.getView(R.id.et_idCardQuantity);
            // Watchers are attached before setText, so the loading below also runs
            // afterTextChanged and writes the trimmed text back into the bean. For example, a
            // loaded name " Li " is stored as "Li".
            bindTextWatcher("name", etName, driversBean);
            bindTextWatcher("phone", etMobile, driversBean);
            bindTextWatcher("carNo", etCarNo, driversBean);
            bindTextWatcher("idCardNo", idCardNo, driversBean);
            bindTextWatcher("carQuantity", carQuantity, driversBean);
            etName.setText(driversBean.getName());
            etMobile.setText(driversBean.getPhone());
            etCarNo.setText(driversBean.getCarNo());
            idCardNo.setText(driversBean.getIdCardNo());
            carQuantity.setText(driversBean.getQuantity());
            // The click handler captures this row's bean, so it removes the bean itself rather
            // than a position.
            binding.deleteButton.setOnClickListener(
                    (View v) -> removeDriverItem(driversBean, v)
            );
        } else if (2 == mode) {
            binding.boatLayout.setVisibility(View.VISIBLE);
            //船运
            EditText etBoatName = baseViewHolder.getView(R.id.et_boatName);
            EditText etBoatNumber = baseViewHolder.getView(R.id.et_boatNo);
            EditText etBoatQuantity = baseViewHolder.getView(R.id.et_boatQuantity);
            bindTextWatcher("boatName", etBoatName, driversBean);
            bindTextWatcher("boatNumber", etBoatNumber, driversBean);
            bindTextWatcher("boatQuantity", etBoatQuantity, driversBean);
            // The boat name lives in carNo and the boat number in name, matching the keys
            // "boatName" and "boatNumber" in the watcher switch.
            etBoatName.setText(driversBean.getCarNo());
            etBoatNumber.setText(driversBean.getName());
            etBoatQuantity.setText(driversBean.getQuantity());
            // Phone and ID number are blanked because the boat layout has no fields for them. Name
            // is kept because it carries the boat number.
            driversBean.setPhone("");
            driversBean.setIdCardNo("");
            binding.deleteButton.setOnClickListener(
                    (View v) -> removeBoatItem(driversBean, v)
            );
        } else if (3 == mode) {
            //航空
            binding.airLayout.setVisibility(View.VISIBLE);
            EditText etAirNumber = baseViewHolder.getView(R.id.et_air_number);
            EditText etAiQuantity = baseViewHolder.getView(R.id.et_ariQuantity);
            bindTextWatcher("airName", etAirNumber, driversBean);
            bindTextWatcher("airQuantity", etAiQuantity, driversBean);
            etAirNumber.setText(driversBean.getCarNo());
            etAiQuantity.setText(driversBean.getQuantity());
            // Air rows use only carNo (the flight number) and quantity, so the other three fields
            // are blanked in the bean.
            driversBean.setPhone("");
            driversBean.setName("");
            driversBean.setIdCardNo("");
            binding.deleteButton.setOnClickListener(
                    (View v) -> removeFlightItem(driversBean, v)
            );
        } else if (1 == mode) {
            binding.trainLayout.setVisibility(View.VISIBLE);
            EditText etTraNumber = baseViewHolder.getView(R.id.et_train_number);
            EditText trainQuantity = baseViewHolder.getView(R.id.et_trainQuantity);
            bindTextWatcher("trainNumber", etTraNumber, driversBean);
            bindTextWatcher("trainQuantity", trainQuantity, driversBean);
            etTraNumber.setText(driversBean.getCarNo());
            trainQuantity.setText(driversBean.getQuantity());
            // Train rows also use only carNo and quantity, so phone, name and ID number are
            // cleared the same way.
            driversBean.setPhone("");
            driversBean.setName("");
            driversBean.setIdCardNo("");
            binding.deleteButton.setOnClickListener(
                    (View v) -> removeTrainItem(driversBean, v)
            );
        }
    }

    private void removeTrainItem(OrderApplyDeliveryItemDetailsBean driversBean, View view) {
        // The last remaining entry cannot be deleted. A toast says the train number cannot be
        // empty, and the list stays unchanged.
        if (getData().size() == 1) {
            ToastUtils.show("列车编号不能为空");
            return;
        }
        try {
            // Removal matches the bean with equals. notifyDataSetChanged then rebinds every row,
            // so the rows that follow get fresh watchers for their new positions.
            getData().remove(driversBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeDriverItem(OrderApplyDeliveryItemDetailsBean driversBean, View view) {
        // Same one-entry floor as the other remove methods, with a message about driver
        // information.
        if (getData().size() == 1) {
            ToastUtils.show("司机信息不能为空");
            return;
        }
        try {
            getData().remove(driversBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeBoatItem(OrderApplyDeliveryItemDetailsBean driversBean, View view) {
        if (getData().size() == 1) {
            ToastUtils.show("船号信息不能为空");
            return;
        }
        try {
            getData().remove(driversBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeFlightItem(OrderApplyDeliveryItemDetailsBean driversBean, View view) {
        if (getData().size() == 1) {
            ToastUtils.show("航班信息不能为空");
            return;
        }
        try {
            getData().remove(driversBean);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Ties one EditText to one bean field chosen by key. The watcher stored in the view's tag is
     * removed first, so a recycled view stops writing into the bean of the row it showed before.
     * The new watcher is then added and saved in the tag for the next bind.
     */
    public final void bindTextWatcher(String key, EditText mEt, OrderApplyDeliveryItemDetailsBean driversBean) {
        clearTextWatcher(mEt);
        mEt.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text is trimmed before it is stored. Keys not listed in the switch change
                // nothing.
                String value = editable.toString().trim();
                switch (key) {
                    case "phone":
                        driversBean.setPhone(value);
                        break;
                    case "name":
                        driversBean.setName(value);
                        break;
                    case "idCardNo":
                        driversBean.setIdCardNo(value);
                        break;
                    // Vehicle number, boat name, train number and flight number all share the
                    // carNo field.
                    case "carNo":
                    case "boatName":
                    case "trainNumber":
                    case "airName":
                        driversBean.setCarNo(value);
                        break;
                    case "carQuantity":
                    case "boatQuantity":
                    case "airQuantity":
                    case "trainQuantity":
                        driversBean.setQuantity(value);
                        break;
                    // The boat number goes into name, the same field the road driver name uses.
                    case "boatNumber":
                        driversBean.setName(value);
                        break;
                }
            }
        };
        mEt.addTextChangedListener(textWatcher);
        mEt.setTag(textWatcher);
    }

    /**
     * Acts only when the tag holds a TextWatcher. Focus is cleared along with the removal.
     */
    public final void clearTextWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    /**
     * Only stores the mode. Rows already on screen keep their old layout until they are bound
     * again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
