package com.norsazo.nixcolorscanner.customviews;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The status of the colour sensor over the scan screen's buttons: a message with a progress
 * spinner while the sensor connects, loads or scans. When the work is done the view goes away and
 * the next step, if any, runs.
 */
public final class ScanStatusView extends LinearLayout {

    /** The next step once a scan is done: its results are shown. */
    public interface ScanListener {
        void onScanRequested();
    }

    /** The next step once the work is done. */
    public interface ActionListener {
        void onAction();
    }

    public final TextView messageText;
    public final ProgressBar progressBar;
    /** The sensor connection whose device search this view reports; null when there is none. */
    public com.norsazo.nixcolorscanner.NixScanController scannerManager;

    public ScanStatusView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xF2FFFFFF);
        progressBar = new ProgressBar(context);
        messageText = new TextView(context);
        messageText.setGravity(Gravity.CENTER);
        addView(progressBar);
        addView(messageText);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    /** Shows the message with the spinner. */
    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
    }

    /**
     * The work is done: the view goes away, then the next step (a ScanListener or an
     * ActionListener; null for none) runs.
     */
    public void finishProgress(Object next) {
        progressBar.setVisibility(GONE);
        setVisibility(GONE);
        if (next instanceof ScanListener) {
            ((ScanListener) next).onScanRequested();
        } else if (next instanceof ActionListener) {
            ((ActionListener) next).onAction();
        }
    }
}
