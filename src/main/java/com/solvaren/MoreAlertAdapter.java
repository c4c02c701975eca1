/*
 * Shows a list of Data entries, each as a row with its name and a remote icon, and opens the
 * entry's app link when the row is tapped. onCreateViewHolder inflates row_grid_layout into
 * ViewHolder, and onBindViewHolder fills it from the list the constructor received. Icons load
 * asynchronously through the shared Constant.imageLoader while a spinner shows, and a fade-in runs
 * when a load completes.
 */
package com.solvaren;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvaren.pojo.startscreen.Data;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class MoreAlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<Data> RecentList;

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return RecentList.size();
    }

    /**
     * Keeps the caller's list reference; later changes to that list show only after the caller
     * notifies the adapter.
     */
    public MoreAlertAdapter(Context context, ArrayList<Data> recentList) {
        this.context = context;
        this.RecentList = recentList;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates this ViewHolder type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Data data = this.RecentList.get(position);
        viewHolder.tvTitle.setText(data.getName());
        // The listener is replaced on every bind so it captures this position's data, and a
        // recycled row never opens the previous item's link.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // parsed link.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getApplink())));
            }
        });
        // A recycled row drops the previous item's icon, pending load and spinner state first.
        Constant.imageLoader.cancelDisplayTask(viewHolder.ivImage);
        viewHolder.ivImage.setImageDrawable(null);
        viewHolder.progress_bar.setVisibility(View.VISIBLE);
        // When the check rejects the icon, no load starts, so the spinner made visible above stays
        // shown.
        if (GetOption.checkNotNull(data.getIcon())) {
            // getDimension returns the dimen in pixels as a float and the cast truncates it, e.g.
            // 4.5 becomes 4, before getFullOption receives it.
            Constant.imageLoader.displayImage(data.getIcon(), viewHolder.ivImage, GetOption.getFullOption((int) context.getResources().getDimension(R.dimen.three)), new SimpleImageLoadingListener() {
                @Override // com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener, com.nostra13.universalimageloader.core.listener.ImageLoadingListener
                public void onLoadingStarted(String imageUri, View view) {
                }

                @Override // com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener, com.nostra13.universalimageloader.core.listener.ImageLoadingListener
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    // On failure, only the spinner is hidden and the image view stays empty.
                    viewHolder.progress_bar.setVisibility(View.GONE);
                }

                @Override // com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener, com.nostra13.universalimageloader.core.listener.ImageLoadingListener
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // Fades the loaded icon from fully transparent to opaque over 450 ms, slowing
                    // toward the end.
                    AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
                    alphaAnim.setDuration(450);
                    alphaAnim.setInterpolator(new DecelerateInterpolator());
                    viewHolder.ivImage.startAnimation(alphaAnim);
                    viewHolder.progress_bar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_grid_layout, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ImageView ivImage;
        protected ProgressBar progress_bar;
        protected TextView tvTitle;
        protected TextView tvprice;
        protected View view;

        /**
         * Looks up the row's views once, so each bind reuses them instead of searching the layout
         * again.
         */
        public ViewHolder(View view) {
            super(view);
            this.view = view;
            this.ivImage = view.findViewById(R.id.ivImage);
            this.tvTitle = view.findViewById(R.id.tvTitle);
            this.tvprice = view.findViewById(R.id.tvprice);
            this.progress_bar = view.findViewById(R.id.progress_bar);
        }
    }
}
