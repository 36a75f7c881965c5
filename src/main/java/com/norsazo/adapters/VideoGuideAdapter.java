/*
 * Shows each VideoGuide as a row with its title and a fixed play icon. Every row gets a
 * MultiActionClickListener built from this adapter, the row's position and mode 1. The guide list
 * and the listener screen are public fields of the adapter that this click handler receives.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.VideoGuideBinding;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.es.procolor.R;

import java.util.List;

/**
 * The how-to video guides of the help centre: title and a play sign. A tap
 * (MultiActionClickListener mode 1) plays the guide through the listener's screen.
 */
public final class VideoGuideAdapter extends RecyclerView.Adapter<VideoGuideAdapter.VideoGuideViewHolder> {

    /** The screen and guide list a tap plays from. */
    public interface VideoGuideClickListener {
    }

    public final List<VideoGuide> guides;
    public final VideoGuideClickListener listener;

    public VideoGuideAdapter(List<VideoGuide> guides, VideoGuideClickListener listener) {
        this.guides = guides;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VideoGuideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_guide, parent, false);
        return new VideoGuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VideoGuideViewHolder holder, int position) {
        holder.binding.titleView.setText(guides.get(position).getTitle());
        holder.binding.imageView.setImageResource(R.drawable.ic_color_play);
        // The position is fixed when the row binds; if guides changes without a rebind, a tap
        // refers to whatever guide is then at that index.
        holder.binding.layout.setOnClickListener(new MultiActionClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never reads from it.
        return guides == null ? 0 : guides.size();
    }

    public static final class VideoGuideViewHolder extends RecyclerView.ViewHolder {
        public final VideoGuideBinding binding;

        public VideoGuideViewHolder(View itemView) {
            super(itemView);
            // The binding is attached to the already inflated view, which is why
            // onCreateViewHolder inflates the plain layout instead of going through
            // DataBindingUtil.inflate.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
