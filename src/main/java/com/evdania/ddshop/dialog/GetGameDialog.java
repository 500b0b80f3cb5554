/*
 * Shows the prize pack won in a custom-activity game: the title names the game and a list shows
 * its bonuses. GetGameBuilder stores the game in the fragment arguments, and initViews reads it
 * back under the same key before filling the views. The close icon just dismisses. The "more" text
 * opens RedPackActivity and then dismisses.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.customact.CustomActGameBean;
import com.evdania.ddshop.databinding.DialogGetGameBinding;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.adapter.customAct.CustomActGameAdapter;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class GetGameDialog extends BaseDialogFragment {

    private CustomActGameBean game;

    DialogGetGameBinding binding = null;
    private CustomActGameAdapter bonusAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_get_game;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogGetGameBinding) viewBinding;
        // The key must stay in step with the one GetGameBuilder.build writes.
        game = (CustomActGameBean) getArguments().getSerializable("game");

        // game must be set through the builder, which keeps it in the arguments so a dialog the
        // system re-creates has it too. Its name and bonuses are read with no null check.
        // The name is drawn in the ARGB colour 0xFFFA303E.
        binding.tvDialogGameTitle.setText(new SpanTextBuilder()
                .append("恭喜中了")
                .appendColor(game.getName(), 0xFFFA303E)
                .append("大礼包")
                .getBuilder()
        );

        binding.recyclerViewGameGifts.setLayoutManager(new LinearLayoutManager(getContext()));
        // Bonus rows come straight from the game's getBouns list and are laid out vertically.
        bonusAdapter = new CustomActGameAdapter(game.getBouns());
        binding.recyclerViewGameGifts.setAdapter(bonusAdapter);

        // Click listeners are wired here rather than in initListeners, which stays empty.
        binding.ivCloseDialog.setOnClickListener(this::onCloseClicked);
        binding.tvDialogGameMore.setOnClickListener(this::onRedPackClicked);
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onRedPackClicked(View view) {
        // The activity is started with the dialog's context before dismissing, while the fragment
        // is still attached.
        ActivityUtil.create(getContext())
                .go(RedPackActivity.class)
                .start();
        dismiss();
    }

    public static class GetGameBuilder {

        private boolean cancelable;

        private CustomActGameBean game;

        /**
         * A new Bundle is created on each build. cancelable defaults to false when setCancelable
         * is not called.
         */
        public GetGameDialog build() {
            GetGameDialog dialog = new GetGameDialog();

            Bundle args = new Bundle();
            args.putSerializable("game", game);
            dialog.setArguments(args);
            dialog.setCancelable(cancelable);

            return dialog;
        }

        public GetGameBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public GetGameBuilder setGame(CustomActGameBean game) {
            this.game = game;
            return this;
        }
    }
}
