/*
 * Feeds a RecyclerView one ImageView per FrameThumbnail, each showing that frame's drawable
 * resource. The adapter keeps the list it was given rather than a copy, so items added to it later
 * show once the RecyclerView is told of the change.
 */
package com.ninesol.hiselfie.adapeters.effects.overlays.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ninesol.hiselfie.camera.overlays.FrameThumbnail;
import com.raftayapps.IPLPhotomaker.R;

import java.util.List;

/** Shows the thumbnail of each frame in the list that it is given. */
public class OverlayImageEffectsAdapter extends RecyclerView.Adapter<OverlayImageEffectsAdapter.ThumbnailHolder> {
    private final List<FrameThumbnail> frames;

    public OverlayImageEffectsAdapter(List<FrameThumbnail> frames) {
        this.frames = frames;
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds only while the frame_thumbnail layout's root is an ImageView, and
        // onBindViewHolder relies on itemView being that same ImageView.
        return new ThumbnailHolder((ImageView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.frame_thumbnail, parent, false));
    }

    @Override
    public void onBindViewHolder(ThumbnailHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(frames.get(position).thumbnail);
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size, so additions must be notified before the
        // RecyclerView asks for the new positions.
        return frames.size();
    }

    static class ThumbnailHolder extends RecyclerView.ViewHolder {
        ThumbnailHolder(ImageView view) {
            super(view);
        }
    }
}
