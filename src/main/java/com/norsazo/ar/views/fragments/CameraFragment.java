package com.norsazo.ar.views.fragments;

import android.util.Log;

import com.norsazo.framework.base.BaseFragment;

/**
 * The camera visualizer screen (VisualizerFragment opens it where ARCore isn't available). Here
 * only its error handler that the app's global error consumer calls.
 */
public class CameraFragment extends BaseFragment {

    public static final String TAG = "CameraFragment";

    /** A camera visualizer stream failed. */
    public static void onError(Throwable error) {
        Log.e(TAG, "camera visualizer error", error);
    }
}
