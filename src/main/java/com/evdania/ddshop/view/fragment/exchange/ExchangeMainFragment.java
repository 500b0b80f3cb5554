/*
 * Lets the user enter a gift card number, check it with the server, and go on to choose goods for
 * it. initViews wires the input and buttons, sets the check button's first state, and fetches a
 * description text. Each keystroke re-runs refreshButton, so the button is enabled only for input
 * long enough to be a code. A successful check opens ExchangeGoodsActivity with the same trimmed
 * number.
 */
package com.evdania.ddshop.view.fragment.exchange;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ExchangeDescBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentExchangeMainBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeGoodsActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 兑换馆主界面
 */
public class ExchangeMainFragment extends com.evdania.ddshop.view.base.BaseBindingFragment {

    public com.evdania.ddshop.databinding.FragmentExchangeMainBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exchange_main;
    }

    @Override
    public void initViews() {
        // Calls the base initViews before casting viewBinding, so the binding is set up before any
        // view is touched.
        super.initViews();
        binding = (FragmentExchangeMainBinding) viewBinding;

        binding.cardNoEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Checking on every change keeps the button state in step with the input,
                // including after paste or delete.
                refreshButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.checkButton.setOnClickListener(this::onCheckClick);
        binding.backIcon.setOnClickListener(this::onBackClick);

        // Sets the button's initial state before the user types, which starts it disabled for an
        // empty field.
        refreshButton();

        loadDesc();
    }

    /**
     * 请求兑换码说明
     */
    public final void loadDesc() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/giftCard/get_desc", this, new JsonCallback<ResponseBean<ExchangeDescBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                //判断组件是否隐藏
                if (TextUtils.isEmpty(binding.descTextView.getText().toString())) {
                    binding.descLayout.setVisibility(View.GONE);
                } else {
                    binding.descLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ExchangeDescBean>> response) {
                // Null data leaves the text untouched; onFinish then hides the block if the text
                // is still empty.
                if (response.body().getData() != null) {
                    binding.descTextView.setText(response.body().getData().getDesc());
                }

            }
        });
    }

    private void onCheckClick(View view) {
        checkGiftCard();
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * 请求兑换码是否可用
     */
    public final void checkGiftCard() {
        Map<String, String> map = new HashMap<>();
        // The number is trimmed before sending, so leading or trailing spaces never reach the
        // server.
        map.put("no", binding.cardNoEditText.getText().toString().trim());
        OkUtil.getRequest("https://api.shop.example/api/app/v3/giftCard/checkout", this, map, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // The number is read again from the field at success time, so an edit made during
                // the request would be what gets passed on.
                startActivity(new Intent(getActivity(), ExchangeGoodsActivity.class)
                        .putExtra("no", binding.cardNoEditText.getText().toString().trim())
                );
            }
        });
    }

    /**
     * 刷新按钮可用性
     */
    public final void refreshButton() {
        // The button is enabled only when the trimmed number is longer than 4 characters. For
        // example, "AB12" keeps it grey and disabled, while "AB123" enables it with the red
        // gradient.
        if (TextUtils.isEmpty(binding.cardNoEditText.getText().toString().trim())
                || binding.cardNoEditText.getText().toString().trim().length() <= 4) {
            binding.checkButton.setEnabled(false);
            binding.checkButton.setMGradientStartColor(Color.parseColor("#cccccc"));
            binding.checkButton.setMGradientEndColor(Color.parseColor("#cccccc"));
        } else {
            binding.checkButton.setEnabled(true);
            binding.checkButton.setMGradientStartColor(Color.parseColor("#FF0000"));
            binding.checkButton.setMGradientEndColor(Color.parseColor("#FF7979"));
        }
    }

}
