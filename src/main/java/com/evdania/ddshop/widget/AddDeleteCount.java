/*
 * A quantity stepper built from layout_count_number: a text field between a minus and a plus
 * button, bounded by min and max and moved by changeNumber. A click on either button calls
 * setCount, which writes the text. afterTextChanged then parses the text back into currentCount
 * and recolours the buttons through updateButtonStates, so typed input and clicks follow the same
 * path. When the count comparison blocks a step, the click calls lockInput instead, which takes
 * focus from the field and hides the soft keyboard. Bounds come from XML attributes or from
 * setters. The string setters refresh the buttons, while setMax(Double) and setChangeNumber only
 * store the value.
 */
package com.evdania.ddshop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.ui.DecimalPlacesFilter;

import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;


public class AddDeleteCount extends LinearLayout implements View.OnClickListener, TextWatcher {

    public LinearLayout addLayout;
    public LinearLayout deleteLayout;
    public ImageView addImage;
    public ImageView deleteImage;
    public EditText edtCount;
    /**
     * Infinity means no upper bound. onClick and updateButtonStates test for it and skip every max
     * comparison. Without XML attributes, max stays infinite and min stays 0.
     */
    public double max = Double.POSITIVE_INFINITY;
    public double min;
    /**
     * Initialised while min is still 0; the constructor then sets the count to min as given by
     * the attributes.
     */
    public double currentCount = min;
    /**
     * Step used by getNextCount and getPrevCount, through CommonUtils.doubleAdd and doubleSub.
     */
    public double changeNumber = 1.0D;
    public int buttonWidth;
    public int editWidth;
    public int editHeight;
    public int buttonColor;
    public boolean edited = false;
    public boolean flag = false;
    public String unit = "件";//单位不能为空
    public boolean canUseDecimal = false;//能否使用小数
    /**
     * Number of digits after the point that DecimalPlacesFilter allows once applyInputMode enables
     * decimals.
     */
    public int decimalDigits = 3;

    public AddDeleteCount(Context context) {
        this(context, null);
    }

    public Double getNextCount() {
        return CommonUtils.doubleAdd(currentCount, changeNumber);
    }

    public Double getPrevCount() {
        return CommonUtils.doubleSub(currentCount, changeNumber);
    }

    public View getAdd() {
        return addLayout;
    }

    public ImageView getAddImage() {
        return addImage;
    }


    public double getCount() {
        // Empty text or a lone "." reads as min instead of reaching parseDouble; any other text
        // that is not a number makes parseDouble throw NumberFormatException.
        if (edtCount.getText().toString().isEmpty() || edtCount.getText().toString().equals(".")) {
            return min;
        }
        return Double.parseDouble(edtCount.getText().toString());
    }

    public View getDelete() {
        return deleteLayout;
    }

    public ImageView getDeleteImage() {
        return deleteImage;
    }

    public EditText getEdt_count() {
        return edtCount;
    }

    public double getMax() {
        return max;
    }

    public double getMin() {
        return min;
    }

    public boolean isEdited() {
        return edited;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                // With no max, plus always steps; otherwise only a result of 2 from
                // compareDouble(currentCount, max) steps, and any other result locks input.
                if (max == Double.POSITIVE_INFINITY) {
                    setCount(getNextCount());
                } else {
                    if (2 == CommonUtils.compareDouble(currentCount, max)) {
                        setCount(getNextCount());
                    } else {
                        lockInput();
                    }
                }
                break;
            case R.id.ll_delete:
                // Minus steps only when compareDouble(currentCount, min) returns 1; otherwise it
                // just locks input.
                if (1 == CommonUtils.compareDouble(currentCount, min)) {
                    setCount(getPrevCount());
                } else {
                    lockInput();
                }
                break;
        }
    }

    /**
     * The names some screens use for getNextCount and getPrevCount: the count one step up or down,
     * without setting it.
     */
    public Double addCount() {
        return getNextCount();
    }

    public Double increase() {
        return getNextCount();
    }

    public Double subtractCount() {
        return getPrevCount();
    }

    public Double deleteCount() {
        return getPrevCount();
    }

    public Double decrease() {
        return getPrevCount();
    }

    /**
     * The names some screens use for lockInput, after they set the count themselves.
     */
    public void refreshCount() {
        lockInput();
    }

    public void finishEdit() {
        lockInput();
    }

    public void clearInputFocus() {
        lockInput();
    }

    public boolean isEdtCountEdited() {
        return isEdited();
    }

    /**
     * 锁定
     */
    public void lockInput() {
        // Making the field unfocusable ends editing; the keyboard is hidden only when CommonUtils
        // reports that it is showing.
        edtCount.setFocusable(false);
        if (CommonUtils.isShowSoftInput(getContext())) {
            CommonUtils.hideSoftInput(getContext(), edtCount);
        }
    }

    public final void updateButtonStates() {
        // Empty text leaves both buttons as they were, which matches getCount having no text to
        // compare.
        if (edtCount.getText().toString().isEmpty()) {
            return;
        }

        // Black with selected set marks a usable button, and #d5d5d5 with selected cleared marks a
        // greyed one. The isSelected checks skip repainting a button that is already active.
        if (1 == CommonUtils.compareDouble(getCount(), min)) {
            if (!deleteImage.isSelected()) {
                deleteImage.setSelected(true);
                deleteImage.setColorFilter(Color.parseColor("#000000"));
            }
            if (max != Double.POSITIVE_INFINITY) {
                if (2 == CommonUtils.compareDouble(getCount(), max)) {
                    if (!addImage.isSelected()) {
                        addImage.setSelected(true);
                        addImage.setColorFilter(Color.parseColor("#000000"));
                    }
                } else {
                    addImage.setSelected(false);
                    addImage.setColorFilter(Color.parseColor("#d5d5d5"));

                }
            }
        } else {
            deleteImage.setSelected(false);
            deleteImage.setColorFilter(Color.parseColor("#d5d5d5"));


            // In this branch plus is first re-enabled, and is greyed again only when max is finite
            // and compareDouble(max, min) returns 3.
            addImage.setSelected(true);
            addImage.setColorFilter(Color.parseColor("#000000"));
            if (max != Double.POSITIVE_INFINITY) {
                if (3 == CommonUtils.compareDouble(max, min)) {
                    addImage.setSelected(false);
                    addImage.setColorFilter(Color.parseColor("#d5d5d5"));
                }
            }
        }

    }

    /**
     * 设置输入模式，是否支持小数，小数点后允许多少位
     */
    public void applyInputMode(boolean canUseDecimal, int decimalDigits) {
        this.canUseDecimal = canUseDecimal;
        this.decimalDigits = decimalDigits;
        if (canUseDecimal) {
            // 2 is the value of TYPE_CLASS_NUMBER, so the field takes numbers with a decimal
            // point, and the filter caps the digits after it.
            getEdt_count().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | 2);
            InputFilter[] filters = new InputFilter[]{
                    new DecimalPlacesFilter(this.decimalDigits)
            };
            getEdt_count().setFilters(filters);
        } else {
            getEdt_count().setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    public AddDeleteCount(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_count_number, this);
        addImage = (ImageView) findViewById(R.id.add);
        deleteImage = (ImageView) findViewById(R.id.delete);
        addLayout = (LinearLayout) findViewById(R.id.ll_add);
        deleteLayout = (LinearLayout) findViewById(R.id.ll_delete);

        addLayout.setOnClickListener(this);
        deleteLayout.setOnClickListener(this);

        edtCount = (EditText) findViewById(R.id.count);
        edtCount.addTextChangedListener(this);
        //设置属性
        if (attrs != null) {
            // The indices 0..7 are positions in the R.styleable.AddDeleteCount array, so they
            // depend on that styleable's order. Max and min are read as integers, with defaults of
            // 200 and 1.
            TypedArray ts = context.obtainStyledAttributes(attrs, R.styleable.AddDeleteCount);
            max = ts.getInt(6, 200);//最大值
            min = ts.getInt(7, 1);//最小值

            buttonWidth = ts.getDimensionPixelOffset(2, 10);//按钮的宽度
            editWidth = ts.getDimensionPixelOffset(4, 80);//EditText宽度
            editHeight = ts.getDimensionPixelOffset(3, LayoutParams.MATCH_PARENT);//EditText高度；
            buttonColor = ts.getColor(0, Color.WHITE);
            edited = ts.getBoolean(5, false);//不可编辑
            // The TypedArray must be recycled once every value has been read from it.
            ts.recycle();
        }

        // The field is editable only when the attribute asked for it; by default users can change
        // the count only with the buttons.
        edtCount.setEnabled(edited);
        LinearLayout.LayoutParams edtParams = new LinearLayout.LayoutParams(editWidth, editHeight);
        edtCount.setLayoutParams(edtParams);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT);
        addImage.setLayoutParams(params);
        deleteImage.setLayoutParams(params);
        addImage.setBackgroundColor(buttonColor);
        deleteImage.setBackgroundColor(buttonColor);


        // The text watcher is already registered, so this write runs afterTextChanged, which syncs
        // currentCount and the button colours with min.
        setCount(min);
        // These two lines paint both buttons black after that sync, whatever updateButtonStates
        // had chosen.
        addImage.setColorFilter(Color.parseColor("#000000"));//设置加号的颜色
        deleteImage.setColorFilter(Color.parseColor("#000000"));//设置减号的颜色
    }

    /**
     * 设置是否支持小数
     */
    public void setCan_use_decimal(boolean edited) {
        applyInputMode(edited, decimalDigits);
    }


    /**
     * 设置最大值
     */
    public void setMax(Double max) {
        this.max = max;
    }

    /**
     * 设置最大值
     */
    public void setMax(String max) {
        // A string that is not a number makes parseDouble throw, and max is left as it was.
        this.max = Double.parseDouble(max);
        updateButtonStates();
    }

    /**
     * 设置步长（即间隔多少）
     */
    public void setChangeNumber(double changeNumber) {
        this.changeNumber = changeNumber;
    }

    /**
     * 设置最小值
     */
    public void setMin(String min) {
        this.min = Double.parseDouble(min);

        updateButtonStates();
    }

    /**
     * 设置当前个数
     */
    public void setCount(double number) {
        this.currentCount = number;
        // The text written here is parsed back into currentCount by afterTextChanged.
        edtCount.setText(CommonUtils.getDoubleIntString(number));
    }

    /**
     * 设置单位
     */
    public void setmUnit(String unit) {
        // A null or empty unit is ignored, so unit keeps its previous value.
        if (TextUtils.isEmpty(unit)) {
            return;
        }

        this.unit = unit;
    }

    public void setEdtCountEdited(boolean textEdited) {
        edited = textEdited;
        edtCount.setEnabled(textEdited);
        // Focus is cleared even when editing is enabled, so the field is not left focused.
        edtCount.setFocusable(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (edtCount.getText().toString().isEmpty()) {
            return;
        }

        updateButtonStates();

        // A lone "." becomes "0.". The setText call re-enters this watcher, which parses "0." to
        // 0.0.
        if (s.toString().equals(".")) {
            currentCount = 0;
            edtCount.setText("0.");
        } else {
            currentCount = Double.parseDouble(s.toString());
        }

        // The cursor moves to the end so typing continues after the last character, also after the
        // "0." rewrite.
        getEdt_count().setSelection(getEdt_count().getText().length());
    }
}
