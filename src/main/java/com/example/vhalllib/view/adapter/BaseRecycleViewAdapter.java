package com.example.vhalllib.view.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The base of the live room's list adapters: each makes and binds its own plain view holders.
 */
public abstract class BaseRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
