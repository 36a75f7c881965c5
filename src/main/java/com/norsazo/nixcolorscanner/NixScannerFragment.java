/*
 * Builds the sensor results screen from a colour and a palette passed to the constructor. The
 * constructor merges palette.a and then palette.b into scanResults and derives the distinct
 * collections from them. onCreateView binds the layout's views, and onViewCreated labels them,
 * wires the buttons and fills the list. ColourResultsAdapter draws each ColourItem as a row and
 * sends a tap to openColour. updateColourResults replaces the shown list; it needs both binding
 * and colourResultsView, so it works only after onViewCreated has run.
 */
package com.norsazo.nixcolorscanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Collection;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nixcolorscanner.model.ColourItem;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;
import java.util.List;

import app.ui.clicks.ClickDispatcher;

/**
 * The colour sensor's scan results: the scanned colour and the catalogue colours matching it
 * (excellent matches first, then good ones), which can be narrowed to some of the colour
 * collections. A match opens its colour page. Scanning again and disconnecting go back to the scan
 * screen (request 10) with the launch type 1 and 3.
 */
public class NixScannerFragment extends BaseFragment {

    /** The views of the results screen. */
    public static final class Views {
        public final TextView titleText;
        public final View scannedColour;
        public final TextView resultsHeaderText;
        public final ViewGroup resultsContainer;
        public final TextView emptyText;
        public final TextView filterButton;
        public final TextView scanAgainButton;
        public final TextView disconnectButton;
        public final View backButton;

        /**
         * Each id is looked up once in the inflated root; findViewById gives null for an id the
         * layout lacks, which fails only when that field is used.
         */
        public Views(View root) {
            titleText = root.findViewById(R.id.nix_results_title);
            scannedColour = root.findViewById(R.id.nix_results_scanned_colour);
            resultsHeaderText = root.findViewById(R.id.nix_results_header);
            resultsContainer = root.findViewById(R.id.nix_results_container);
            emptyText = root.findViewById(R.id.nix_results_empty);
            filterButton = root.findViewById(R.id.nix_results_filter);
            scanAgainButton = root.findViewById(R.id.nix_results_scan_again);
            disconnectButton = root.findViewById(R.id.nix_results_disconnect);
            backButton = root.findViewById(R.id.nix_results_back);
        }
    }

    /** The list of matches. */
    public static final class ColourResultsView extends LinearLayout {
        /** The list's own views. */
        public static final class Views {
            public final RecyclerView colourList;

            Views(RecyclerView colourList) {
                this.colourList = colourList;
            }
        }

        public final Views binding;
        public final ColourResultsAdapter colourAdapter;

        /**
         * The list is built in code rather than inflated, and the RecyclerView fills the whole
         * layout. requireContext throws unless the fragment is attached, so this is built only
         * from onViewCreated.
         */
        public ColourResultsView(NixScannerFragment fragment) {
            super(fragment.requireContext());
            RecyclerView list = new RecyclerView(fragment.requireContext());
            list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            binding = new Views(list);
            // The adapter keeps the fragment so that a row tap can call openColour.
            colourAdapter = new ColourResultsAdapter(fragment);
            list.setAdapter(colourAdapter);
        }
    }

    /** One row per match: its swatch, name, collection and how close it is. */
    public static final class ColourResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final NixScannerFragment fragment;
        /**
         * A raw list whose entries onBindViewHolder casts to ColourItem. updateColourResults
         * stores the caller's list here itself, not a copy.
         */
        public List colours = new ArrayList();

        public ColourResultsAdapter(NixScannerFragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            View swatch = new View(parent.getContext());
            // Converts 48 dp to pixels: at density 2.0 the swatch is 96 px square, and at 1.5 it
            // is 72 px. The cast drops any fraction.
            int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
            row.addView(swatch, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(parent.getContext());
            // A width of 0 with weight 1 gives the text all the width left after the swatch.
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            // ViewHolder is abstract, hence the empty anonymous subclass. It keeps no view
            // references, so binding finds the views by child index.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ColourItem item = (ColourItem) colours.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            // Child 0 is the swatch and child 1 the text, in the order onCreateViewHolder added
            // them; reordering them breaks these casts. A match at or below
            // NixScanController.EXCELLENT is marked "++", any other "+", since a smaller match is
            // closer.
            row.getChildAt(0).setBackgroundColor(kotlin.jvm.internal.Utils.parseHexColor(item.colourItem.getRgb()));
            ((TextView) row.getChildAt(1)).setText(item.colourItem.getPrimaryLabel() + "\n" + item.colourItem.getCollectionName()
                    + " (" + (item.match <= NixScanController.EXCELLENT ? "++" : "+") + ")");
            // The listener is set on every bind because a recycled row still carries the previous
            // item's listener.
            row.setOnClickListener(v -> fragment.openColour(item));
        }

        @Override
        public int getItemCount() {
            return colours.size();
        }
    }

    /**
     * The scanned colour as a packed colour int, painted straight onto the scannedColour view.
     */
    public final int sensorColor;
    /**
     * Read only by the constructor. A null palette leaves the screen with no matches and no
     * collections.
     */
    public final androidx.appcompat.widget.j palette;
    /**
     * May be null, and returnToScan then skips the disconnect.
     */
    public final NixScanController scanController;
    /**
     * Null until onCreateView, and set again each time the view is recreated.
     */
    public Views binding;
    public ColourResultsView colourResultsView;
    /** All the matches of the scan. */
    public List scanResults = new ArrayList();
    /** The matches shown now. */
    public List currentResults = new ArrayList();
    /** The collections of the matches. */
    public List<Collection> collectionResults = new ArrayList<>();
    /** True when the matches come from one collection, so there is nothing to narrow. */
    public boolean isFilterDisabled;

    public NixScannerFragment(int sensorColor, androidx.appcompat.widget.j palette, NixScanController scanController) {
        this.sensorColor = sensorColor;
        this.palette = palette;
        this.scanController = scanController;
        if (palette != null) {
            scanResults.addAll(palette.a);
            scanResults.addAll(palette.b);
        }
        // Collections are de-duplicated by name, ignoring case, and the first result's collection
        // id is kept. For example, results in "Blue", "BLUE" and "Red" give two collections.
        for (Object result : scanResults) {
            String name = ((ColourItem) result).colourItem.getCollectionName();
            boolean known = false;
            for (Collection collection : collectionResults) {
                // The |= keeps looping after a hit; known ends true if any entry matched.
                known |= collection.getName() != null && collection.getName().equalsIgnoreCase(name);
            }
            if (!known) {
                Collection collection = new Collection();
                collection.setCollectionId(((ColourItem) result).colourItem.getCollectionId());
                collection.setName(name);
                collectionResults.add(collection);
            }
        }
        // Zero or one collection leaves nothing to narrow, so a null palette (zero collections)
        // also hides the filter.
        isFilterDisabled = collectionResults.size() <= 1;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View root = inflater.inflate(R.layout.fragment_nix_scanner_results, container, false);
        binding = new Views(root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.titleText.setText(z0.c(requireContext(), "scanner_scan_title"));
        binding.scannedColour.setBackgroundColor(sensorColor);
        binding.emptyText.setText(z0.c(requireContext(), "search_noresults_nomatchingcolour2"));
        binding.filterButton.setText(z0.c(requireContext(), "colour_collection_dropdown"));
        binding.scanAgainButton.setText(z0.c(requireContext(), "scanner_scan_again_title"));
        binding.disconnectButton.setText(z0.c(requireContext(), "scanner_statusdisconnectbutton"));
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 4));
        binding.scanAgainButton.setOnClickListener(v -> returnToScan(1));
        binding.disconnectButton.setOnClickListener(v -> returnToScan(3));
        // GONE rather than INVISIBLE, so the hidden button takes no space.
        binding.filterButton.setVisibility(isFilterDisabled ? View.GONE : View.VISIBLE);
        binding.filterButton.setOnClickListener(v -> {
            // The dialog gets collectionResults itself, not a copy, and starts with every
            // collection checked.
            ScannerResultsDialog dialog = new ScannerResultsDialog(this, collectionResults);
            dialog.show();
        });
        // This must exist before updateColourResults below, which writes into its adapter.
        colourResultsView = new ColourResultsView(this);
        binding.resultsContainer.addView(colourResultsView);
        // The count is of distinct collections, not of matches: five matches in two collections
        // show "2", two spaces, then the title text.
        binding.resultsHeaderText.setText(String.format("%d  %s", collectionResults.size(),
                z0.c(requireContext(), "scanner_results_colour_collections_title")));
        // Starts with every match, and the same list object becomes both currentResults and the
        // adapter's list.
        updateColourResults(scanResults);
    }

    /** Shows these matches. */
    public void updateColourResults(List results) {
        currentResults = results;
        // The adapter now holds this same list, so later changes to it appear only after another
        // notifyDataSetChanged.
        colourResultsView.colourAdapter.colours = results;
        // Every row is rebound, since the whole list may differ.
        colourResultsView.colourAdapter.notifyDataSetChanged();
        // The empty text appears when the list has no entries, for example when the palette was
        // null.
        binding.emptyText.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The host activity must be a MainActivity, or the cast throws. The detail page is opened
     * under a fixed tag.
     */
    public void openColour(ColourItem item) {
        ((MainActivity) requireActivity()).openFragmentWithTag(new ColourDetailFragment(item.colourItem), "tag_color_detail_page_fragment");
    }

    /** Back to the scan screen, which scans again (1) or disconnects and closes (3). */
    public void returnToScan(int launchType) {
        // Disconnected first: the scan screen's answer to 3 resets the controller, which drops the device.
        if (launchType == 3 && scanController != null) {
            scanController.disconnect();
        }
        // Without a target fragment the result is dropped, but the screen still closes.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("LAUNCH_TYPE", launchType);
            // onActivityResult is called directly, so the target handles the result before this
            // screen is popped. A result code of -1 is Activity.RESULT_OK.
            getTargetFragment().onActivityResult(getTargetRequestCode(), -1, intent);
        }
        // This comes last, so the disconnect and the result have both happened before the screen
        // leaves.
        requireActivity().onBackPressed();
    }
}
