/*
 * Shows one paged list of contracts selected by contractType, and runs the sign, revoke,
 * view-contract and view-order actions from each row's buttons. Pull-to-refresh resets page to 1
 * and load-more continues from the current page, both through loadData, whose callbacks fill the
 * adapter and post the result code to the host activity. Sign and revoke go through
 * checkContractStatus first. A successful revoke, or the confirm button of an error dialog,
 * triggers a refresh; a successful sign only sets needsRefresh, so the list reloads at the next
 * onResume.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.ContractAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ContractListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentContractBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.WebPDFActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ContractListFragment extends BaseBindingFragment {

    public FragmentContractBinding binding;
    public ContractAdapter adapter;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh and is advanced in onSuccess
     * only while more pages remain.
     */
    public int page = 1;
    /**
     * Set by newInstance and sent as the "type" request parameter and to the adapter;
     * ContractActivity uses 1 and 2.
     */
    public int contractType;
    /**
     * Set after a successful sign and consumed once in onResume, which clears it before
     * refreshing.
     */
    public boolean needsRefresh;

    public static ContractListFragment newInstance(int type) {
        final ContractListFragment fragment = new ContractListFragment();
        fragment.contractType = type;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contract;
    }

    @Override
    public void initViews() {
        binding = (FragmentContractBinding) dataBinding;
        adapter = new ContractAdapter(new ArrayList<>());
        binding.rvData.setBackgroundColor(0xfff2f2f2);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvData.setAdapter(adapter);
        adapter.setUserRole(contractType);
        // Registers the three row buttons so their taps reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.text_left, R.id.text_right, R.id.text_order);
        // autoRefresh leads to onRefresh, which resets page and calls loadData.
        binding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void initListeners() {
        binding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because of the pager's resume-only-current behaviour, this also runs when this page
        // becomes the current tab. The flag is cleared first, so one sign causes one reload.
        if (needsRefresh) {
            needsRefresh = false;
            binding.smartRefreshLayout.autoRefresh();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears an earlier no-more-data state so load-more works again after reloading from page
        // 1.
        binding.smartRefreshLayout.setNoMoreData(false);
        page = 1;
        loadData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Leaves page alone, because onSuccess already moved it to the next unloaded page.
        loadData();
    }

    public final void loadData() {
        // Only a first-page load shows the loading dialog; onFinish cancels it.
        if (page == 1) {
            CommonUtils.showLoadingDialog(getContext());
        }

        final Map<String, String> params = new HashMap<>(2);
        params.put("page", "" + page);
        params.put("type", "" + contractType);

        // Example with total_pages 3: the refresh loads page 1 and leaves page at 2, and the next
        // load-more loads page 2 and leaves it at 3. The load-more after that loads page 3, finds
        // 3 >= 3, disables load-more and keeps page at 3.
        OkUtil.getHeaderRequest(
                "https://api.shop.example/api/app/v3/contract/index",
                ContractListFragment.this,
                params,
                new JsonCallback<ResponseBean<List<ContractListBean>>>() {
                    @Override
                    public void onError(Response<ResponseBean<List<ContractListBean>>> response) {
                        // Error code 1005 is treated as an empty list and posted so the activity
                        // hides its skeleton and shows its empty view. Any other code, or an
                        // exception that is not a MyException or has no error body, goes to the
                        // default error handling.
                        try {
                            ((MyException) response.getException()).getErrorBean().getCode();
                            if (1005 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                binding.statusView.showEmpty();
                                LiveEventBus.get("request_contract_complete").post(1005);
                            } else {
                                super.onError(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends the dialog and the refresh or load-more animation, then chooses
                        // content or empty only from what the adapter holds, so a failed load-more
                        // keeps showing earlier rows.
                        CommonUtils.cancelLoadingDialog();
                        binding.smartRefreshLayout.closeHeaderOrFooter();
                        if (adapter.getData().size() > 0) {
                            binding.statusView.showContent();
                        } else {
                            binding.statusView.showEmpty();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<List<ContractListBean>>> response) {
                        if (page == 1) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                        // A total_pages of 0 or 1 also counts as the last page, since page starts
                        // at 1.
                        if (page >= response.body().getMeta().getPagination().getTotal_pages()) {
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                        }
                        adapter.addData(response.body().getData());
                        binding.statusView.showContent();
                        LiveEventBus.get("request_contract_complete").post(200);
                    }
                });
    }

    /**
     * The parameter adapter hides the field of the same name, so the field is reached as
     * this.adapter. Actions depend on the button id and then on the button's current label, so one
     * button can revoke, view or sign depending on the row.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.text_left) {
            final TextView tv = (TextView) view;
            // Revoking needs confirmation; the positive button leads to onRevokeConfirm, which
            // runs the status check with type "2".
            if ("撤销合同".equals(tv.getText().toString())) {
                new AlertDialogBuilder(MyApplication.getTopActivity()).create().setNegativeButton("取消")
                        .setPositiveButton("确定", (v) -> onRevokeConfirm(position, v))
                        .setTitle("确定要撤销？")
                        .setCancelable(true)
                        .setMessage("撤销合同代表此次签署的合同作废，您需要重新发起合同签署。")
                        .show();
            } else if ("查看合同".equals(tv.getText().toString())) {
                WebPDFActivity.start(getContext(), "电子合同", this.adapter.getItem(position).getUrl());
            } else if ("签署合同".equals(tv.getText().toString())) {
                checkContractStatus(String.valueOf(this.adapter.getItem(position).getId()), "1");
            }
        } else if (view.getId() == R.id.text_right) {
            final TextView tv = (TextView) view;
            if ("查看订单".equals(tv.getText().toString())) {
                // Rows whose contract_type is "2" open their transaction_url through
                // NavigateUtils; all other rows open OrderDetailActivity with order_id passed as a
                // string extra.
                if (!TextUtils.isEmpty(this.adapter.getItem(position).getContract_type()) && this.adapter.getItem(position).getContract_type().equals("2")) {
                    NavigateUtils.navigate(getContext(), this.adapter.getItem(position).getTransaction_url());
                } else {
                    Intent order = new Intent(getActivity(), OrderDetailActivity.class);
                    order.putExtra("order_id", String.valueOf(this.adapter.getItem(position).getOrder_id()));
                    startActivity(order);
                }
            } else if ("查看合同".equals(tv.getText().toString())) {
                WebPDFActivity.start(getContext(), "电子合同", this.adapter.getItem(position).getUrl());
            }
        } else if (view.getId() == R.id.text_order) {
            // text_order acts only for rows with contract_type "2"; other rows ignore the tap.
            if (!TextUtils.isEmpty(this.adapter.getItem(position).getContract_type()) && this.adapter.getItem(position).getContract_type().equals("2")) {
                NavigateUtils.navigate(getContext(), this.adapter.getItem(position).getTransaction_url());
            }
        }
    }

    private void onRevokeConfirm(int position, View v) {
        checkContractStatus(adapter.getItem(position).getId(), "2");
    }

    /**
     * Posts id and type to the status-check endpoint. On success, type "1" leads to signing and
     * type "2" to revokeContract, and any other type does nothing further.
     */
    public final void checkContractStatus(String id, String type) {
        final Map<String, String> params = new HashMap<>(1);
        params.put("id", id);
        params.put("type", type);

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/contract/adaptationCheckStatus",
                ContractListFragment.this,
                params,
                new DialogCallback<BaseMessageBean>(getContext()) {
                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        // Shows the server's message in a dialog that closes only through its
                        // button, which then refreshes the list. If the error is not a MyException
                        // with an error body, the default handling runs instead.
                        try {
                            MyException myException = (MyException) response.getException();
                            new AlertDialogBuilder(getContext()).create().setCancelable(false)
                                    .setTitle(myException.getErrorBean().getMessage())
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            binding.smartRefreshLayout.autoRefresh();
                                        }
                                    }).show();
                        } catch (Exception e) {
                            super.onError(response);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        if (type.equals("1")) {
                            // A signing failure shows its message and refreshes on confirm.
                            // Success only sets needsRefresh, so the reload waits until this
                            // fragment is next resumed.
                            GlobalRequest.signContract(getContext(), new CallbackUtils.NormalCallback() {
                                @Override
                                public void onFailed(int code, String message) {
                                    new AlertDialogBuilder(getContext()).create().setCancelable(false).setTitle(message)
                                            .setPositiveButton("确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    binding.smartRefreshLayout.autoRefresh();
                                                }
                                            }).show();
                                }

                                @Override
                                public void onSuccess(int code, String message) {
                                    needsRefresh = true;
                                }
                            }, id);
                        } else if (type.equals("2")) {
                            revokeContract(id);
                        }
                    }
                });
    }

    /**
     * Posts id with type fixed at "2". On success a toast confirms and the list reloads from page
     * 1; errors are shown the same way as in checkContractStatus.
     */
    public final void revokeContract(String id) {
        final Map<String, String> params = new HashMap<>(1);
        params.put("id", id);
        params.put("type", "2");

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/contract/adaptationRevoke",
                ContractListFragment.this,
                params,
                new DialogCallback<BaseMessageBean>(getContext()) {
                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            MyException myException = (MyException) response.getException();
                            new AlertDialogBuilder(getContext()).create().setCancelable(false)
                                    .setTitle(myException.getErrorBean().getMessage())
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            binding.smartRefreshLayout.autoRefresh();
                                        }
                                    }).show();
                        } catch (Exception e) {
                            super.onError(response);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("撤销成功");
                        binding.smartRefreshLayout.autoRefresh();
                    }
                });
    }
}
