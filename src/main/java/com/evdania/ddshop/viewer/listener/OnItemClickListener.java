package com.evdania.ddshop.viewer.listener;

import android.view.View;

/**
 * A tap on one row of a live-room list: the view tapped, the row's position and what the tap asks for.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position, int type);
}
