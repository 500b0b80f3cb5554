/*
 * Plain RecyclerView ViewHolder that wraps an item view and adds no state or behavior.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
