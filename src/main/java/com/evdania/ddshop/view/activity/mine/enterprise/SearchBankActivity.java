/*
 * Lets the user search a bank list by name and hands the chosen entry back to the calling screen.
 * The caller's "type" extra picks the mode. With 1, the query also carries the caller's "bankName"
 * extra and goes to a different endpoint; with any other value it searches by name alone. The
 * keyboard's search key and the search button both lead to search(). Its callback refills
 * bankList, the list the adapter was built on, then sets the empty and background states. Tapping
 * a row returns it under "BankBean" with RESULT_OK and finishes.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BankBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivitySearchBankLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.mine.BankAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class SearchBankActivity extends BaseBindingActivity {
    public ActivitySearchBankLayoutBinding viewBinding;
    public BankAdapter adapter;
    /**
     * Handed to the adapter at construction; search results are written here and then announced
     * with notifyDataSetChanged.
     */
    public List<BankBean> bankList = new ArrayList<>();
    /**
     * Read once from the "type" extra in initViews; only 1 is tested, so every other value,
     * including the default 0, takes the plain bank search.
     */
    public int bankType = 0;

    /**
     * Only the IME search action is handled, by clicking the search button so the keyboard is
     * hidden just as on a tap; returning false lets the editor handle any other action itself.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            viewBinding.searchTv.performClick();
            return true;
        }
        return false;
    }

    /**
     * Reads the row from the activity's adapter field rather than the callback parameter; the cast
     * requires BankBean to implement Serializable, or ClassCastException is thrown before any
     * result is set.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("BankBean", (Serializable) this.adapter.getData().get(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onSearchClick(View view) {
        search();
        CommonUtils.hideSoftInput(SearchBankActivity.this, view);
    }

    private void onCancelClick(View view) {
        hideKeyboard();
        finish();
    }

    /**
     * Waits 300 ms so the focus requested in initViews has settled before the keyboard is asked
     * for, since showSoftInput on a view without window focus is ignored. The Handler uses the
     * calling thread's looper, the main thread here.
     */
    public final void postShowKeyboard() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 300);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) viewBinding.searchEt.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 is a non-forced request, so the HIDE_NOT_ALWAYS call in hideKeyboard is able to
        // close it.
        imm.showSoftInput(viewBinding.searchEt, 0);
    }

    @Override
    public void initViews() {
        viewBinding = (ActivitySearchBankLayoutBinding) binding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        bankType = getIntent().getIntExtra("type", 0);
        if (1 == bankType) {
            viewBinding.searchEt.setHint("开户支行");
        } else
            viewBinding.searchEt.setHint("开户银行");
        viewBinding.searchEt.setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
        viewBinding.searchEt.requestFocus();
        postShowKeyboard();

        adapter = new BankAdapter(bankList);
        // Pull-to-refresh and load-more are both off; the refresh layout only wraps the list and
        // gets its background color from the search outcome.
        viewBinding.refreshLayout.setEnableRefresh(false);
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adp, v, position) -> onItemClick(adp, v, position));
        viewBinding.searchTv.setOnClickListener(v -> onSearchClick(v));
        viewBinding.ivBack.setOnClickListener(v -> onCancelClick(v));

        viewBinding.searchTv.setMSolid(CommonUtils.getMainColor());
    }

    public final void search() {
        // Whitespace-only input counts as empty, so "  " trims to "" and shows a toast with no
        // request sent. Otherwise the trimmed text goes out as "name", e.g. " abc " is sent as
        // "abc".
        if (TextUtils.isEmpty(viewBinding.searchEt.getText().toString().trim())) {
            ToastUtils.show(1 == bankType ? "请输入开户支行" : "请输入开户银行");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("name", viewBinding.searchEt.getText().toString().trim());
        if (1 == bankType) {
            params.put("bankName", getIntent().getStringExtra("bankName"));
        }

        OkUtil.postHeaderRequest(
                1 == bankType ? "https://api.shop.example/api/app/v4/company/getBranch" :
                        "https://api.shop.example/api/app/v4/company/getBankDictionary",
                this,
                params,
                new JsonCallback<ResponseBean<List<BankBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<BankBean>>> response) {
                        // Each success installs a fresh empty view and replaces the whole list
                        // rather than appending, so a new search drops earlier results.
                        View hView = LayoutInflater.from(SearchBankActivity.this).inflate(R.layout.empty_data_layout, null);
                        ((TextView)hView.findViewById(R.id.tv_desc)).setText("没有搜索到符合条件的搜索结果!");
                        adapter.setEmptyView(hView);
                        bankList.clear();
                        bankList.addAll(response.body().getData());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<BankBean>>> response) {
                        super.onError(response);
                        // The adapter's data is cleared but not redrawn here; onFinish chooses the
                        // status view from the resulting size.
                        adapter.getData().clear();
                    }

                    @Override
                    public void onFinish() {
                        // Runs after either outcome. The background is grey when bankList has rows
                        // and white when empty, and the status view shows its empty message when
                        // the adapter holds nothing.
                        super.onFinish();
                        viewBinding.refreshLayout.closeHeaderOrFooter();
                        if (bankList.size() > 0) {
                            viewBinding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        } else {
                            viewBinding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        if (adapter.getData().size() == 0) {
                            viewBinding.multipleStatusView.showEmpty("没有搜索到符合条件的搜索结果");
                        } else {
                            viewBinding.multipleStatusView.showContent();
                        }
                    }
                }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_bank_layout;
    }

    @Override
    public void hideKeyboard() {
        // Acts only when some view has focus with a window token, so a call after focus is lost
        // does nothing.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
