package com.norsazo.ar.views.fragments;

import android.util.Log;

import com.norsazo.framework.base.BaseFragment;

/**
 * The AR visualizer screen (VisualizerFragment opens it where ARCore is available). Here only its
 * error handlers that the app's global error consumer calls.
 */
public class ArFragment extends BaseFragment {

    public static final String TAG = "ArFragment";

    /** An AR stream failed. */
    public static void onError(Throwable error) {
        Log.e(TAG, "AR visualizer error", error);
    }

    /** An AR request failed. */
    public static void onFailure(Throwable error) {
        Log.e(TAG, "AR visualizer request failed", error);
    }
}
