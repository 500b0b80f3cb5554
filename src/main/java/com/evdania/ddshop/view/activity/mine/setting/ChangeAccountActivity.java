/*
 * Lists the accounts stored in the local database and lets the user either switch to one of them
 * or, in edit mode, select and delete accounts other than the logged-in one. loadAccounts reads
 * the database, appends a "log in with another account" entry, fills the adapter and calls
 * updateUi. updateUi derives the toolbar button, the select-all text and the delete button state
 * from editMode, allSelected and each entity's selected flag. Row taps arrive through onClick2,
 * and database save and delete events on LiveEventBus trigger loadAccounts again. A switch writes
 * the chosen token, user id and account into preferences, posts an event and sets switching so
 * that the next reload reports success.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.AccountAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 账号管理功能
 */
public class ChangeAccountActivity extends BaseActivity implements AccountAdapter.AccountClickListener {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.ll_nothing)
    LinearLayout llNothing;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_select_and_delete)
    LinearLayout ll_select_and_delete;
    @BindView(R.id.tv_select_all)
    ShapeTextView tv_select_all;
    @BindView(R.id.tv_delete_clickable)
    ShapeTextView tv_delete_clickable;
    @BindView(R.id.tv_delete_unclickable)
    ShapeTextView tv_delete_unclickable;
    @BindView(R.id.tv_exit)
    ShapeTextView tv_exit;
    /**
     * True while rows are selectable; updateUi forces it back to false whenever there are fewer
     * than three entries.
     */
    public boolean editMode;
    public boolean allSelected;
    /**
     * Recomputed by updateUi as whether any entity is selected; onDeleteClick does nothing while
     * it is false.
     */
    public boolean canDelete;
    public AccountAdapter adapter;
    public List<AccountEntity> accounts = new ArrayList<>();
    /**
     * Set when a switch is requested in onClick2 and cleared by the next loadAccounts, which then
     * shows the success toast and closes the loading dialog.
     */
    public boolean switching;

    public static void start(Context mContext) {
        mContext.startActivity(new Intent(mContext, ChangeAccountActivity.class));
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_change_account;
    }

    @Override
    public String getPageTitle() {
        return "切换账号";
    }

    @Override
    public void initData() {
        // Both database events simply reload the list, so a delete started from this screen shows
        // up once the delete event arrives.
        LiveEventBus.get("save_account_to_db_successful", String.class).observe(this, this::onAccountSaved);
        LiveEventBus.get("delete_account_from_db_successful", String.class).observe(this, this::onAccountDeleted);

        tv_select_all.setMStroke(Color.parseColor("#d9d9d9"));
        tv_select_all.setOnClickListener(this::onSelectAllClick);

        tv_delete_unclickable.setMSolid(Color.parseColor("#D9D9D9"));
        tv_delete_unclickable.setTextColor(Color.WHITE);
        tv_delete_unclickable.setMStroke(Color.parseColor("#D9D9D9"));

        tv_delete_clickable.setMSolid(CommonUtils.getMainColor());
        tv_delete_clickable.setOnClickListener(this::onDeleteClick);

        findViewById(R.id.tv_exit).setOnClickListener(this::onExitClick);

        // Toggling the manage button always starts from a clean state: every selection and the
        // select-all and delete flags are reset before updateUi redraws.
        getRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = !editMode;
                allSelected = false;
                canDelete = false;
                for (int i = 0; i < accounts.size(); i++) {
                    accounts.get(i).setSelected(false);
                }
                updateUi();
            }
        });

        // Uses the adapter created in initView; if that had not run first, adapter would still be
        // null here.
        adapter.setOnAccountClickListener(this);
    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.INVISIBLE);
        adapter = new AccountAdapter();
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);

        // Loading needs the adapter set just above, because loadAccounts writes into
        // adapter.getData().
        loadAccounts();

        // Pull-to-refresh and load-more are both disabled, so the list only changes through
        // loadAccounts calls.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onAccountSaved(String s) {
        loadAccounts();
    }

    private void onAccountDeleted(String s) {
        loadAccounts();
    }

    private void onSelectAllClick(View view) {
        // Selecting all skips the row whose token equals the stored token and any row whose
        // account field is "other_account_login"; deselecting clears every row.
        allSelected = !allSelected;
        if (allSelected) {
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i).getToken().equals(PreferencesManger.getToken())
                        || (!TextUtils.isEmpty(accounts.get(i).getAccount()) && "other_account_login".equals(accounts.get(i).getAccount()))) {
                    accounts.get(i).setSelected(false);
                } else {
                    accounts.get(i).setSelected(true);
                }
            }
        } else {
            for (int i = 0; i < accounts.size(); i++) {
                accounts.get(i).setSelected(false);
            }
        }
        updateUi();
    }

    private void onDeleteClick(View view) {
        // canDelete comes from the last updateUi, so the button only acts when at least one row is
        // selected.
        if (!canDelete) return;
        List<String> list = new ArrayList<>();
        for (int i = 0; i < accounts.size(); i++) {
            // Ids are collected from selected rows other than the logged-in user's, leaving out
            // rows whose user id is "other_account_login", and the list goes to
            // CommonUtils.deleteUserIdFromDB with false as its first argument.
            if (!accounts.get(i).getUser_id().equals(PreferencesManger.getUseId())) {
                if (accounts.get(i).getSelected() &&
                        (TextUtils.isEmpty(accounts.get(i).getUser_id()) || !"other_account_login".equals(accounts.get(i).getUser_id()))) {
                    list.add(accounts.get(i).getUser_id());
                }
            }
        }
        CommonUtils.deleteUserIdFromDB(false, list);
    }

    private void onExitClick(View view) {
        // Posts the "logout" event with "logout_by_user" and closes this screen.
        LiveEventBus.get("logout").post("logout_by_user");
        finish();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadAccounts();
    }

    @Override
    public void onClick2(AccountEntity entity, int i) {
        // The logged-in account's row ignores taps in both modes.
        if (entity.getUser_id().equals(PreferencesManger.getUseId())) return;
        if (editMode) {
            accounts.get(i).setSelected(!accounts.get(i).getSelected());
            adapter.notifyDataSetChanged();
            // Every row except the last and the logged-in account's row is counted; the last is
            // the entry appended by loadAccounts. allSelected is true when all counted rows are
            // selected. With 2 or fewer entries, allSelected keeps its value.
            if (accounts.size() > 2) {
                int num = 0;
                int selectable = 0;
                for (int j = 0; j < accounts.size() - 1; j++) {
                    if (accounts.get(j).getUser_id().equals(PreferencesManger.getUseId())) continue;
                    selectable++;
                    if (accounts.get(j).getSelected()) num++;
                }
                allSelected = num == selectable;
            }

            updateUi();
        } else {
            // Outside edit mode a tap switches accounts: token, user id and account name are saved
            // to preferences, the "705" event is posted, and the loading dialog stays open until a
            // later loadAccounts sees switching.
            CommonUtils.showLoadingDialog(this);
            PreferencesManger.saveToken(entity.getToken());
            PreferencesManger.saveUserId(entity.getUser_id());
            PreferencesManger.saveValue("account", entity.getAccount());
            LiveEventBus.get("705").post("");
            switching = true;
        }
    }

    public final void loadAccounts() {
        List<AccountEntity> result = CommonUtils.queryAllAccountFromDB();
        // A null query result leaves the current list and the adapter untouched.
        if (result == null) return;
        accounts = result;
        // The extra entry is added to the list returned by the query, so accounts holds one more
        // element than there are stored rows; two saved accounts give size 3.
        accounts.add(new AccountEntity("登录其他账号", "", "", "", "", "", "other_account_login"));
        adapter.getData().clear();
        adapter.getData().addAll(accounts);
        updateUi();
        if (switching) {
            ToastUtils.show("切换成功");
            CommonUtils.cancelLoadingDialog();
            switching = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes this screen when it comes back into view without a login, for example after the
        // logout posted by onExitClick.
        if (!PreferencesManger.isLogin()) {
            finish();
        }
    }

    public final void updateUi() {
        // More than two entries means at least two saved accounts besides the appended one; one
        // saved account gives size 2, so the manage button is hidden and edit mode is switched
        // off.
        if (accounts.size() > 2) {
            getRightText().setVisibility(View.VISIBLE);
            getRightText().setTextColor(CommonUtils.getMainColor());
        } else {
            editMode = false;
            getRightText().setVisibility(View.GONE);
        }
        if (editMode) {
            getRightText().setText("取消");
            ll_select_and_delete.setVisibility(View.VISIBLE);
            tv_select_all.setVisibility(View.VISIBLE);
            if (allSelected) {
                tv_select_all.setText("取消全选");
            } else {
                tv_select_all.setText("全选");
            }
            // Only one of the two delete buttons is shown: the clickable one when some entity is
            // selected, otherwise the grey one.
            canDelete = false;
            if (accounts != null) {
                for (AccountEntity entity : accounts) {
                    if (entity.getSelected()) {
                        canDelete = true;
                        break;
                    }
                }
            }
            if (canDelete) {
                tv_delete_clickable.setVisibility(View.VISIBLE);
                tv_delete_unclickable.setVisibility(View.GONE);
            } else {
                tv_delete_clickable.setVisibility(View.GONE);
                tv_delete_unclickable.setVisibility(View.VISIBLE);
            }
            adapter.setEditMode(true);
        } else {
            getRightText().setText("管理");
            ll_select_and_delete.setVisibility(View.GONE);
            tv_select_all.setVisibility(View.GONE);
            tv_delete_clickable.setVisibility(View.GONE);
            tv_delete_unclickable.setVisibility(View.GONE);
            adapter.setEditMode(false);
        }
    }
}
