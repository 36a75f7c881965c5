/*
 * Lists the colour sensors found nearby. onCreate takes the shared NixScanController, and
 * onViewCreated wires the list, then starts a search with this fragment as listener. onDeviceFound
 * and onScanStopped then update the rows, the progress bar and the empty hint. The adapter reads
 * scannedColours directly, so every change to that list has to be followed by a notify call.
 */
package com.norsazo.nixcolorscanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nixsensor.universalsdk.i_2;
import com.nixsensor.universalsdk.p;
import com.norsazo.databinding.AbstractNixDeviceBinding;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseFragment;
import com.google.android.gms.internal.measurement.z0;

import java.util.ArrayList;
import java.util.List;

import app.ui.clicks.ClickDispatcher5;
import app.ui.listeners.ClickHandler;

/**
 * The colour sensors in range: the list fills while the phone looks for them; a tap on one opens
 * the scan screen connected to it (request 11). Refresh looks again.
 */
public class ColourScanResultHolder extends BaseFragment implements i_2.Listener {

    /**
     * Set in onCreateView; onScanStopped checks it for null before use.
     */
    public AbstractNixDeviceBinding binding;
    /** The sensors found. */
    public final List<p> scannedColours = new ArrayList<>();
    /**
     * Created in onViewCreated; onDeviceFound calls it, so it has to exist before the search
     * starts.
     */
    public DeviceAdapter adapter;
    /**
     * The controller shared with the scan screens; it is taken in onCreate, before any view
     * exists.
     */
    public NixScanController scanner;

    /** One row per sensor found, with its name. */
    public static final class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The fragment whose scannedColours list the rows mirror.
         */
        public final ColourScanResultHolder holder;

        public DeviceAdapter(ColourScanResultHolder holder) {
            this.holder = holder;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Converts 16 dp to pixels: density 2.0 gives 32 and density 1.5 gives 24, and the
            // cast drops any fraction.
            int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
            // TextView row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            // position indexes scannedColours directly, so the list must not change without a
            // matching notify.
            p device = holder.scannedColours.get(position);
            ((TextView) viewHolder.itemView).setText(device.getName());
            viewHolder.itemView.setOnClickListener(new ClickHandler(9,
                    new com.norsazo.network.CallbackDispatcher(holder, 0), device));
        }

        @Override
        public int getItemCount() {
            return holder.scannedColours.size();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created only on first use; later screens reuse this controller and the state it holds.
        if (NixScanController.instance == null) {
            NixScanController.instance = new NixScanController();
        }
        // The same instance the scan screens use, so a connection made through it outlives this
        // list.
        scanner = NixScanController.instance;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_nix_devices_list_fragment, container, false));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showToolbar(view, z0.c(requireContext(), "scanner_sikkens_color_sensor_title"));
        binding.noNixText.setText(z0.c(requireContext(), "scanner_no_device_hint_msg"));
        binding.refreshText.setText(z0.c(requireContext(), "scanner_devicescanning"));
        // The adapter is attached before scanner.startListening runs, because onDeviceFound calls
        // adapter.notifyDataSetChanged and would fail on a null adapter.
        adapter = new DeviceAdapter(this);
        binding.deviceRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.deviceRecyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnClickListener(new ClickDispatcher5(this, ClickDispatcher5.CAPTURE_NEW_METHOD));
        // Stays visible until onScanStopped hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        // startListening first acts on any search already running, then starts one that reports to
        // this fragment.
        scanner.startListening(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Acts on the controller's static scanner directly, the same one startListening started.
        NixScanController.scanner.c();
    }

    @Override
    public void onDeviceFound(i_2 deviceScanner, p device) {
        // Relies on the device's equals check, so one sensor reported twice keeps a single row;
        // adding one redraws the whole list.
        if (!scannedColours.contains(device)) {
            scannedColours.add(device);
            adapter.notifyDataSetChanged();
        }
        // Hidden on every report, whether the device is new or repeated.
        binding.noNixText.setVisibility(View.GONE);
    }

    @Override
    public void onScanStopped(i_2 deviceScanner) {
        if (binding != null) {
            binding.progressBar.setVisibility(View.GONE);
            // The hint comes back only when the search ended with no sensor found.
            binding.noNixText.setVisibility(scannedColours.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
