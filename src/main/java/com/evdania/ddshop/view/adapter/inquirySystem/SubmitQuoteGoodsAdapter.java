/*
 * Drives the editable product rows of a quote form: each row's EditText views show a QuoteGoods
 * item and write edits straight back into that same item through TextWatchers. Edits that reach
 * the price or quote quantity call postTotalPrice, which sums price times quantity over all rows
 * and posts the total on the refresh_total_quote_price LiveEventBus channel. quoteEnabled,
 * placeholder and backgroundRes are read only at bind time, so they must be set before rows bind
 * or rebind.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.databinding.RvItemSubmitQuoteGoodsBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

public class SubmitQuoteGoodsAdapter extends BaseRvAdapter<QuoteBaseInfo.QuoteGoods> {
    /**
     * Controls whether the quote quantity field can be edited and picks its dark or grey text
     * colour.
     */
    public boolean quoteEnabled;
    public int backgroundRes = R.drawable.radius_white_10dp;
    /**
     * Quotable quantity shown for rows whose own can_num is empty.
     */
    public String placeholder;

    public static void updateTotalPrice(SubmitQuoteGoodsAdapter adapter) {
        adapter.postTotalPrice();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_item_submit_quote_goods;
    }

    /**
     * Any watcher left from an earlier bind is removed first; since views are recycled, a stale
     * watcher would keep writing into another row's item. The new watcher is kept in the view's
     * tag so the next clearWatcher finds it, which means that tag cannot hold anything else.
     */
    public final void bindWatcher(boolean enabled, String field, EditText editText, QuoteBaseInfo.QuoteGoods goods) {
        clearWatcher(editText);
        editText.setEnabled(enabled);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // field picks which property of goods receives the text; the price and quote_num
                // branches also republish the total.
                switch (field) {
                    case "desc":
                        goods.setDesc(s.toString());
                    case "price":
                        goods.setPrice(s.toString());
                        updateTotalPrice(SubmitQuoteGoodsAdapter.this);
                        break;
                    case "quote_num":
                        goods.setQuote_num(s.toString());
                        updateTotalPrice(SubmitQuoteGoodsAdapter.this);
                        break;
                    case "goods_sn":
                        goods.setGoods_sn(s.toString());
                        break;
                    case "unit":
                        goods.setUnit(s.toString());
                        break;
                    case "brand_name":
                        goods.setBrand_name(s.toString());
                        break;
                    case "goods_name":
                        goods.setGoods_name(s.toString());
                        break;
                }
            }
        };
        editText.addTextChangedListener(textWatcher);
        editText.setTag(textWatcher);
    }

    /**
     * Does nothing unless the tag holds a TextWatcher; focus is cleared together with the removal.
     */
    public final void clearWatcher(EditText editText) {
        if (editText.getTag() != null) {
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
                editText.clearFocus();
            }
        }
    }

    /**
     * A row counts only when both strings are non-empty, both parse, and each compares as 1
     * against zero through CommonUtils.compareDouble; a parse failure is logged and the row
     * skipped. E.g. rows priced "2.5" × quantity "4" and "3" × "" add only the first row's
     * doubleMul product. An empty list posts 0.0.
     */
    public final void postTotalPrice() {
        Double totalPrice = 0.0;
        Double zeroPrice = Double.parseDouble("0");
        for (int i = 0; i < getData().size(); i++) {
            QuoteBaseInfo.QuoteGoods item = getData().get(i);
            if (!TextUtils.isEmpty(item.getPrice())) {
                if (!TextUtils.isEmpty(item.getQuote_num())) {
                    try {
                        Double itemPrice = Double.parseDouble(item.getPrice());
                        Double itemQuotePrice = Double.parseDouble(item.getQuote_num());
                        if (CommonUtils.compareDouble(itemPrice, zeroPrice) == 1
                                && CommonUtils.compareDouble(itemQuotePrice, zeroPrice) == 1) {
                            totalPrice += CommonUtils.doubleMul(itemPrice, itemQuotePrice);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        LiveEventBus.get("refresh_total_quote_price").post(totalPrice);
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, QuoteBaseInfo.QuoteGoods data) {
        RvItemSubmitQuoteGoodsBinding dataBinding = (RvItemSubmitQuoteGoodsBinding) binding;
        EditText tvGoodsName = holder.getView(R.id.tv_goods_name);
        EditText tvBrandName = holder.getView(R.id.tv_brand_name);
        EditText tvGoodsSn = holder.getView(R.id.tv_goods_sn);
        EditText tvNumber = holder.getView(R.id.tv_number);
        EditText tvDesc = holder.getView(R.id.tv_desc);
        EditText tvUnit = holder.getView(R.id.tv_unit);
        EditText tvPacketSpecifications = holder.getView(R.id.tv_packet_specifications);
        EditText tvAbleQuotationNumbers = holder.getView(R.id.tv_able_quotation_numbers);
        EditText etQuotationNumbers = holder.getView(R.id.et_quotation_numbers);
        etQuotationNumbers.setEnabled(quoteEnabled);
        if (quoteEnabled) {
            etQuotationNumbers.setTextColor(Color.parseColor("#333333"));
        }else{
            etQuotationNumbers.setTextColor(Color.parseColor("#666666"));
        }

        // The price is shown in the view named tv_unit.
        tvUnit.setText(data.getPrice());
        bindWatcher(true, "price", tvUnit, data);
        TextView tvUnitFirst = holder.getView(R.id.tv_number_unit);
        TextView tvUnitSecond = holder.getView(R.id.tv_number_unit_2);
        TextView tvUnitThird = holder.getView(R.id.tv_number_unit_3);

        tvUnitFirst.setText(data.getUnit());
        tvUnitSecond.setText(data.getUnit());
        tvUnitThird.setText(data.getUnit());
        tvGoodsName.setText(data.getGoods_name());
        tvBrandName.setText(data.getBrand_name());
        tvGoodsSn.setText(data.getGoods_sn());
        // From here on, text set on the quantity field passes through this watcher into data's
        // quote_num and republishes the total.
        bindWatcher(quoteEnabled, "quote_num", etQuotationNumbers, data);
        tvNumber.setText(data.getNumber());
        // A row that carries its own quotable number shows it; otherwise the form's.
        String canNum = TextUtils.isEmpty(data.getCan_num()) ? placeholder : data.getCan_num();
        // quote_num is read before the next line because that setText fires the quantity watcher
        // and overwrites quote_num with canNum; a differing saved quantity is then restored by
        // setting it as the text. E.g. can_num "50", quote_num "20": the field briefly holds 50,
        // then 20, and quote_num ends as "20".
        String quoteNum = data.getQuote_num();
        etQuotationNumbers.setText(canNum);
        if (!TextUtils.isEmpty(quoteNum) && !quoteNum.equals(canNum)) {
            etQuotationNumbers.setText(quoteNum);
        }
        // Set again now that the price watcher is bound, so this write also stores the price back
        // into data and republishes the total.
        tvUnit.setText(data.getPrice());
        tvDesc.setText(data.getDesc());
        tvPacketSpecifications.setText(data.getSku());
        tvAbleQuotationNumbers.setText(canNum);
        dataBinding.itemMenuLayout.setSwipeEnable(false);
        dataBinding.clView.setBackgroundResource(backgroundRes);
        // The price label shows only when the form holds exactly one product.
        if (1 == getData().size()) {
            holder.setVisible(R.id.tv_goods_price, true);
        } else {
            holder.setVisible(R.id.tv_goods_price, false);
        }
    }

    public void setBackgroundRes(int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setQuoteEnabled(boolean quoteEnabled) {
        this.quoteEnabled = quoteEnabled;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
