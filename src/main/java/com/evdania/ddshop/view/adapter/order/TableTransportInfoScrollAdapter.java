/*
 * Renders one table cell per TableCell, either as a fixed-width column in a horizontal row or as a
 * full-width row, and keeps an editable cell's text written back into its TableCell. convert sizes
 * the container first. In edit mode it then resets everything a recycled EditText may carry
 * (watcher, text, hint, single line, input type, length filter) before applying per-type limits;
 * in read-only mode it shows the value in a white frame. The view's unkeyed tag holds the current
 * watcher, while the tag keyed by R.id.et_value holds the EditText's original width.
 */
package com.evdania.ddshop.view.adapter.order;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

import java.util.List;

import table.TableCell;

public class TableTransportInfoScrollAdapter extends BaseQuickAdapter<TableCell, BaseViewHolder> {
    public List<TableCell> items;
    /**
     * 0 selects the horizontal, fixed-width cell layout; any other value selects the full-width
     * layout.
     */
    public int layoutMode;//是否将列表纵向排布
    /**
     * 0 makes cells editable; any other value renders them read-only.
     */
    public int editMode;//是否可编辑

    public TableTransportInfoScrollAdapter(List<TableCell> items, int layoutMode, int editMode) {
        super(R.layout.item_table_transport_info_et_scroll, items);
        this.items = items;
        this.layoutMode = layoutMode;
        this.editMode = editMode;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TableCell item) {
        ShapeEditText et = holder.getView(R.id.et_value);
        LinearLayout ll_content = holder.getView(R.id.ll_content_layout);
        if (layoutMode == 0) {//横向解决
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 120), ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewGroup.LayoutParams etLayoutParams = et.getLayoutParams();
            // The layout's original width is cached on first bind, so a recycled view that was
            // widened for an ID card cell goes back to it on the next bind.
            if (et.getTag(R.id.et_value) == null) {
                et.setTag(R.id.et_value, etLayoutParams.width);
            }
            etLayoutParams.width = (Integer) et.getTag(R.id.et_value);
            // ID card cells get a 180dp container and a 160dp edit box; every other type uses the
            // cached width in a 120dp container.
            if ("idCardNo".equals(item.getType())) {//司机身份证
                etLayoutParams.width = ScreenUtil.dip2px(getContext(), 160);
                layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 180), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            et.setLayoutParams(etLayoutParams);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            ll_content.setLayoutParams(layoutParams);
            ll_content.setGravity(Gravity.CENTER_VERTICAL);
        } else {//纵向解决
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            ll_content.setLayoutParams(layoutParams);
            ll_content.setGravity(Gravity.CENTER);
        }
        if (editMode == 0) {//可编辑
            et.setEnabled(true);
            // The watcher is attached before the text is set, so setting the value below runs
            // afterTextChanged, which stores the trimmed text back into the item and recolours the
            // frame.
            bindTextWatcher(item.getType(), et, item);
            holder.setText(R.id.et_value, item.getValue());
            et.setHint(item.getDesc());
            et.setMaxLines(1);
            et.setSingleLine(true);
            // Input type and length filter are reset on every bind because a recycled view may
            // still carry the phone type or an 11- or 30-character limit from another cell.
            et.setInputType(InputType.TYPE_CLASS_TEXT);//普通文本
            setMaxLength(Integer.MAX_VALUE, et);
            updateTextStyle(et);
            //根据输入类型判断是否设置输入类型为电话
            switch (item.getType()) {
                // carNo and idCardNo keep the plain text type and unlimited length set above.
                case "carNo"://车牌号
                    break;
                case "name"://姓名
                    setMaxLength(30, et);
                    break;
                case "phone"://电话
                    setMaxLength(11, et);
                    et.setInputType(InputType.TYPE_CLASS_PHONE);//输入类型为电话
                    break;
                case "idCardNo"://身份证
                    break;
            }
        } else {//不可编辑
            holder.setText(R.id.et_value, TextUtils.isEmpty(item.getValue()) ? "--" : item.getValue());
            et.setMSolid(Color.parseColor("#ffffff"));
            et.setMStroke(Color.parseColor("#ffffff"));
            et.setEnabled(false);
        }
    }

    public final void removeTextWatcher(EditText et) {
        // Reads the unkeyed tag, which only bindTextWatcher sets; the width tag stored by convert
        // is a separate keyed slot.
        if (et.getTag() != null && et.getTag() instanceof TextWatcher) {
            et.removeTextChangedListener(((TextWatcher) et.getTag()));
            et.clearFocus();
        }
    }

    public final void updateTextStyle(ShapeEditText et) {
        // Empty text gets a white fill with a grey border; any text gets a light fill with a
        // matching border, so the border no longer stands out.
        if (TextUtils.isEmpty(et.getText().toString())) {
            et.setMSolid(Color.parseColor("#ffffff"));
            et.setMStroke(Color.parseColor("#CCCCCC"));
        } else {
            et.setMSolid(Color.parseColor("#F7F8FA"));
            et.setMStroke(Color.parseColor("#F7F8FA"));
        }
    }

    // 先移除 tag 上旧的 TextWatcher，再绑定新的，避免 RecyclerView 复用导致回写错位
    public final void bindTextWatcher(String type, ShapeEditText et, TableCell item) {
        removeTextWatcher(et);
        et.setEnabled(true);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                /*改变之后的状态*/
                String inputStr = s.toString().trim();
                item.setValue(inputStr);
                updateTextStyle(et);
            }
        };
        et.addTextChangedListener(textWatcher);
        // Keeping the watcher in the tag is what lets the next removeTextWatcher call find and
        // detach it.
        et.setTag(textWatcher);
    }

    public final void setMaxLength(int maxLength, EditText editText) {
        // setFilters replaces all existing filters, so each call leaves exactly this one length
        // limit.
        InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(maxLength);
        editText.setFilters(new InputFilter[]{lengthFilter});
    }
}
