/*
 * Binds account rows for a RecyclerView list. Each row shows an account's nickname, username and
 * avatar, or an entry for adding another account when the row's user id is "other_account_login".
 * An edit-mode flag, toggled through setEditMode, decides whether selection check marks and the
 * current-account mark appear, and setting it redraws every row. A tap on a normal row goes to the
 * registered AccountClickListener with the row's position. A tap on the add-account row starts a
 * fast login through GlobalRequest using the adapter's context.
 */
package com.evdania.ddshop.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.RvAccountBinding;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

public class AccountAdapter extends BaseRvAdapter<AccountEntity> {
    /**
     * Read by convert on every bind. Change it through setEditMode so that the visible rows are
     * redrawn.
     */
    public boolean editMode;
    public AccountClickListener listener;

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_account;
    }

    /**
     * Compares the row's user id with the id stored by PreferencesManger, so the result follows
     * whichever account is logged in when the row is bound.
     */
    public final boolean isCurrentUser(AccountEntity data){
        return data.getUser_id().equals(PreferencesManger.getUseId());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ViewDataBinding viewDataBinding, AccountEntity data) {
        TLog.e("条目数量",getDataCount()+"，"+getData().size());
        RvAccountBinding binding = (RvAccountBinding) viewDataBinding;
        // 编辑模式下标记当前登录账号
        if(editMode&&data.getUser_id().equals(PreferencesManger.getUseId())){
            binding.viewCurrentMark.setVisibility(View.VISIBLE);
        }else{
            binding.viewCurrentMark.setVisibility(View.GONE);
        }
        // Rows are recycled, so each view that the branches below may hide is first made visible
        // again. Without this, a row that last showed the add-account entry would keep those views
        // hidden when it is reused for a normal account.
        binding.stvCurrentTag.setMSolid(Color.parseColor("#00B578"));
        binding.stvCurrentTag.setTextColor(Color.WHITE);
        binding.llAccount.setVisibility(View.VISIBLE);
        binding.ivSelected.setVisibility(View.VISIBLE);
        binding.llCurrentTag.setVisibility(View.VISIBLE);
        binding.tvUserName.setVisibility(View.VISIBLE);

        // The add-account entry is a list item whose user id equals this marker. It never shows a
        // check mark, the current tag or a username, and its whole row is hidden in edit mode.
        if(!TextUtils.isEmpty(data.getUser_id())&&data.getUser_id().equals("other_account_login")){
            binding.ivSelected.setVisibility(View.GONE);
            if(editMode){
                binding.llAccount.setVisibility(View.GONE);
            }else{
              binding.llAccount.setVisibility(View.VISIBLE);
            }
            binding.llCurrentTag.setVisibility(View.GONE);
            binding.tvNickname.setText("登录其他账号");
            binding.tvUserName.setVisibility(View.GONE);
            binding.ivAvatar.setImageResource(R.mipmap.icon_add_account);

            binding.llAccount.setOnClickListener(view -> onAddAccountClick(view));
        }else{
            if (editMode) {
                // 编辑模式下按选中状态着色
                binding.ivSelected.setVisibility(View.VISIBLE);
                if(data.getSelected()){
                    // mutate() gives this row its own drawable state, so tinting one check mark
                    // does not recolour other rows that share the same drawable resource.
                    binding.ivSelected.getDrawable().mutate().setTint(CommonUtils.getMainColor());
                }else{
                    binding.ivSelected.getDrawable().mutate().setTint(CommonUtils.getColor("#dddddd"));
                }
            } else {
                binding.ivSelected.setVisibility(View.GONE);
            }

            // 是否显示“我”标识
            binding.llCurrentTag.setVisibility(isCurrentUser(data) ? View.VISIBLE : View.GONE);

            // An empty or missing nickname shows a placeholder text instead of a blank line.
            binding.tvNickname.setText(TextUtils.isEmpty(data.getNickname())?"未设置昵称":""+data.getNickname());
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.tvUserName.setText(!TextUtils.isEmpty(data.getUsername())?"用户名："+data.getUsername():"用户名：");

            GlideEngine.loadImageWithPlaceHolder(context, data.getProfile_url(), binding.ivAvatar,R.mipmap.icon_head_default);

            // The position is read when the tap happens, not at bind time, so it stays current
            // after rows move.
            binding.llAccount.setOnClickListener(view -> onAccountClick(data,holder,view));
        }
    }

    public void setOnAccountClickListener(AccountClickListener listener){
        this.listener = listener;
    }

    private void onAccountClick(AccountEntity accountEntity, BaseViewHolder holder, View view) {
        if(listener!=null){
            listener.onClick2(accountEntity,holder.getLayoutPosition());
        }
    }

    private void onAddAccountClick(View view) {
        Context context = this.context;
        // The adapter's context is cast to Activity, so this tap only works when the adapter was
        // created with an Activity context.
        GlobalRequest.tryToFastLogin(context,(Activity) context,true);
    }

    public interface AccountClickListener{
        void onClick2(AccountEntity account,int position);
    }

}
