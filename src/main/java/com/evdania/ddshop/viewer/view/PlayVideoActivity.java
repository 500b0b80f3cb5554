package com.evdania.ddshop.viewer.view;

import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.xjnyhg.R;

/**
 * The viewer's live room, opened with the room's "alias".
 */
public class PlayVideoActivity extends BaseNoTitleActivity {

    /**
     * A choice in the room's menu: the index of the item picked.
     */
    public interface OnSelectListener {
        void onSelected(int position);
    }

    public String alias;

    @Override
    public int getContentLayout() {
        return R.layout.play_video_layout;
    }

    @Override
    public void initData() {
        alias = getIntent().getStringExtra("alias");
    }

    @Override
    public void initViews() {
    }
}
