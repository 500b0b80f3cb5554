/*
 * Drives a grid of picked media thumbnails with an optional trailing add slot, plus per-item
 * delete and click callbacks. There is no constructor, so the caller must set inflater, media,
 * maxCount, canAddMore and showDelete before the RecyclerView binds. media is the live list that
 * delete edits in place. Thumbnails load with Glide from the cut, compressed or original path,
 * while audio items show a placeholder and a duration label.
 */
package com.evdania.ddshop.view.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import com.luck.picture.lib.listener.OnItemClickListener;

import com.luck.picture.lib.tools.DateUtils;

import com.luck.picture.lib.config.PictureMimeType;

import com.bumptech.glide.request.RequestOptions;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {

    public LayoutInflater inflater;
    public OnItemClickListener onItemClickListener;
    public List<LocalMedia> media;
    public boolean canAddMore;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumb;
        public TextView duration;
        public ImageView deleteButton;

        public ViewHolder(View view) {
            super(view);
            thumb = view.findViewById(R.id.fiv);
            deleteButton = view.findViewById(R.id.iv_del);
            duration = view.findViewById(R.id.tv_duration);
        }
    }


    /**
     * The add slot is the index just past the last media item; 3 items put it at position 3. When
     * the list is full no such row is counted, so no position matches.
     */
    public final boolean isAddPosition(int position) {
        int index = media.size() == 0 ? 0 : media.size();
        return position == index;
    }

    public int maxCount;
    public boolean showDelete;

    @Override
    public int getItemCount() {
        if (canAddMore) {
            // Adds one row for the add slot while below maxCount. With maxCount 9, 3 items give 4
            // rows and 9 items give 9.
            return media.size() < maxCount ? media.size() + 1 : media.size();
        } else {
            return media.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            // 1 marks the add slot and 2 a media item; both use the same layout.
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Delete shows only on media rows and only when showDelete is set. INVISIBLE keeps its
        // layout space.
        if (showDelete && getItemViewType(position) != 1) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }
        if (getItemViewType(position) == 1) {
            holder.thumb.setImageResource(R.drawable.ic_add_image);
            if (!canAddMore) {
                holder.thumb.setVisibility(View.INVISIBLE);
                holder.thumb.setOnClickListener(null);
            } else {
                holder.thumb.setVisibility(View.VISIBLE);
                holder.thumb.setOnClickListener(v -> onAddClick(v));
            }

        } else {
            holder.deleteButton.setOnClickListener(v -> onDeleteClick(holder, v));
            // A null item or empty path returns early, leaving the rest of the row as last bound,
            // and no item click listener is attached.
            LocalMedia localMedia = media.get(position);
            if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())) {
                return;
            }
            String mimeType = localMedia.getMimeType();
            String path = "";
            // A cut but uncompressed item uses the cut path, any compressed item uses the
            // compressed path, and anything else uses the original path.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                path = localMedia.getCutPath();
            } else {
                path = (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) ?
                        localMedia.getCompressPath() : localMedia.getPath();
            }
            String realPath = path;

            long duration = localMedia.getDuration();
            holder.duration.setVisibility(PictureMimeType.isHasVideo(localMedia.getMimeType())
                    ? View.VISIBLE : View.GONE);
            // 通过判断mimeType来设置是音频还是视频标识，根据不同类型UI也不同
            if (PictureMimeType.isHasAudio(mimeType)) {
                // Audio forces the label visible with an audio icon. Other types get the video
                // icon, which shows only for video.
                holder.duration.setVisibility(View.VISIBLE);
                holder.duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_audio, 0, 0, 0);
            } else {
                holder.duration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.picture_icon_video, 0, 0, 0);
            }
            holder.duration.setText(DateUtils.formatDurationTime(duration));

            if (PictureMimeType.isHasAudio(mimeType)) {
                holder.thumb.setImageResource(R.drawable.picture_audio_placeholder);
            } else {
                RequestOptions options =
                        new RequestOptions()
                                .centerCrop()
                                .placeholder(R.color.f6)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

                try {
                    // A content URI is passed as a Uri only for uncut, uncompressed originals,
                    // since cut and compressed outputs are plain paths. Load exceptions are caught
                    // and printed.
                    Glide.with(holder.itemView.getContext())
                            .load(PictureMimeType
                                    .isContent(realPath)
                                    && !localMedia.isCut() && !localMedia.isCompressed()
                                    ? Uri.parse(realPath) : path)
                            .apply(options)
                            .into(holder.thumb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (onItemClickListener != null) {
                // Attached only when a listener was set before binding. The position is read at
                // click time.
                holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    private void onAddClick(View view) {
    }

    private void onDeleteClick(ViewHolder holder, View view) {
        // Reads the position at click time because earlier deletions shift rows after binding. The
        // range notify then rebinds the following rows with their new positions.
        int position = holder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && media.size() > position) {
            media.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, media.size());
        }
    }

    private void onItemClick(ViewHolder holder, View view) {
        int adapterPosition = holder.getAdapterPosition();
        onItemClickListener.onItemClick(view, adapterPosition);
    }
}
