/*
 * Shows a YouTube player in a dialog sized to most of the screen and cues the video named in its
 * arguments. The inflated view is kept in a static field shared by every instance. onCreateView
 * detaches any earlier cached view from its parent before inflating, and onViewCreated looks up
 * the player in that cache, so both rely on it holding the view just created.
 */
package com.norsazo.framework.base;

import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.clicks.ViewClickListener;
import com.norsazo.es.procolor.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * YouTube video internal player dialog
 */
public class YouTubeDialogFragment extends androidx.fragment.app.DialogFragment {

  /**
   * Static, so it is shared by every instance; it is cleared when the fragment whose view it holds
   * destroys that view.
   */
  public static View cachedView;
  public String videoId;
  public boolean displayNextMsg;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // Detach the cached view from its previous parent
    if (cachedView != null) {
      ViewGroup parent = (ViewGroup) cachedView.getParent();
      if (parent != null) {
        parent.removeView(cachedView);
        cachedView = null;
      }
    }

    // A failed inflate leaves cachedView as it stood after the detach step, and that value is
    // returned.
    try {
      cachedView = inflater.inflate(R.layout.fragment_youtube_player, container, false);
    } catch (InflateException ignored) {
    }

    return cachedView;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Example: a 1080 by 2400 px screen gives a 1026 by 2160 px window.
    int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
    int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.90);

    // The size is applied only when the fragment is shown as a dialog with a window.
    if (getDialog() != null && getDialog().getWindow() != null) {
      getDialog().getWindow().setLayout(width, height);
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    view.findViewById(R.id.close_btn).setOnClickListener(new ViewClickListener(this, 11));

    if (getActivity() != null) {
      if (getArguments() != null) {
        // Missing keys give a null videoId and a false displayNextMsg.
        videoId = getArguments().getString("Youtube_Video_Id");
        displayNextMsg = getArguments().getBoolean("next_msg_to_be_displayed");
      }
      YouTubePlayerView youTubePlayerView = cachedView.findViewById(R.id.youtube_player_view);

      // As a lifecycle observer, the player view follows this fragment's lifecycle.
      getLifecycle().addObserver(youTubePlayerView);

      CueOnReadyListener cueOnReadyListener = new CueOnReadyListener(this);
      youTubePlayerView.addYouTubePlayerListener(cueOnReadyListener);
     }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cache is cleared only if it still holds this instance's view, so a view cached by a
    // newer instance is kept.
    if (cachedView == getView()) {
      cachedView = null;
    }
  }
}
