package com.evdania.ddshop.viewer.adapter;

import android.view.View;

/**
 * An action on one row of a live-room list: the row's view, its position and the action's number.
 */
public interface OnItemActionListener {
    void onItemAction(View view, int position, int action);
}
