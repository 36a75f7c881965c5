package com.norsazo.framework.base;

public final class CueOnReadyListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.a_2 {
  /**
   * Holds the dialog whose videoId is read at callback time.
   */
  public final YouTubeDialogFragment owner;

  public CueOnReadyListener(YouTubeDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void f(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.e youTubePlayer) {
    // Reads videoId when the callback fires, so the value set in onViewCreated is used.
    youTubePlayer.e(owner.videoId, 0.0F);
  }
}
