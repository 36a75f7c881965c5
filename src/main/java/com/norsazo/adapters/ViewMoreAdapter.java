/*
 * Fills a bottom-sheet list of actions (visualize now, share, download, delete) shown for a
 * product or a colour. Each item's type is converted with ViewMoreListItem.ViewType.fromValue and
 * mapped to a localized label. A row click passes the holder and that view type to a ClickHandler.
 * The holder also carries a reference to the adapter, which makes the adapter's listener and
 * category reachable from the holder.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ClickHandler;
import app.tasks.BundleFactory;

import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.ViewMoreListItem;
import com.google.android.gms.internal.measurement.z0;

import java.util.List;

public final class ViewMoreAdapter extends RecyclerView.Adapter {

    public final List<ViewMoreListItem> items;
    public final ViewMoreListener listener;
    /**
     * Fixed at construction, so one adapter serves either products or colours, never both.
     */
    public final ViewMoreCategory category;

    public interface ViewMoreListener {
        /**
         * Receives the chosen action type together with the category the sheet was opened for.
         */
        void onItemAction(ViewMoreListItem.ViewType viewType, ViewMoreCategory category);
    }

    public enum ViewMoreCategory {
        PRODUCT,
        COLOR
    }

    public final class ViewMoreViewHolder extends RecyclerView.ViewHolder {
        public final Context context;
        public final SimpleTextView textView;

        /**
         * Starts empty. View types with no case leave the label unchanged, so a fresh holder shows
         * empty text and a recycled one keeps its previous label.
         */
        public String label = "";

        public ViewMoreViewHolder(View view) {
            super(view);
            this.context = view.getContext();
            this.textView = (SimpleTextView) view.findViewById(R.id.tv_item_recycler_view);
        }
        /**
         * Gives code that holds only the view holder access to its adapter's listener, category
         * and items.
         */
        public final ViewMoreAdapter adapter = ViewMoreAdapter.this;
    }

    public ViewMoreAdapter(List<ViewMoreListItem> items, ViewMoreListener listener, ViewMoreCategory category) {
        this.items = items;
        this.listener = listener;
        this.category = category;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = BundleFactory.inflate(parent, R.layout.layout_view_more_item_bottom_sheet, parent, false);
        return new ViewMoreAdapter.ViewMoreViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewMoreAdapter.ViewMoreViewHolder viewMoreViewHolder = (ViewMoreAdapter.ViewMoreViewHolder) holder;
        ViewMoreListItem item = items.get(position);
        ViewMoreListItem.ViewType viewType = ViewMoreListItem.ViewType.fromValue(item.getType());

        // Only the four listed view types get a label. Any other value falls to the default and
        // keeps the current label.
        switch (viewType) {
            case VISUALIZE_NOW:
                viewMoreViewHolder.label = z0.c(viewMoreViewHolder.context, "homepage_visualize_now_text");
                break;
            case SHARE:
                viewMoreViewHolder.label = z0.c(viewMoreViewHolder.context, "productdetails_Share");
                break;
            case DOWNLOAD:
                viewMoreViewHolder.label = z0.c(viewMoreViewHolder.context, "homepage_download_text");
                break;
            case DELETE:
                viewMoreViewHolder.label = z0.c(viewMoreViewHolder.context, "workspace_projects_project_actionsheet_delete");
                break;
            default:
                break;
        }

        viewMoreViewHolder.textView.setText(viewMoreViewHolder.label);
        // A new handler is made on every bind so that it carries the view type of the row's
        // current item, not the one from an earlier binding.
        viewMoreViewHolder.itemView.setOnClickListener(new ClickHandler(6, viewMoreViewHolder, viewType));
    }
}
