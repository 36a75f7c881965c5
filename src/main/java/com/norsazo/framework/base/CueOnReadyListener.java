/*
 * When the YouTube player becomes ready, it cues the owner's videoId from 0 seconds without
 * starting playback. videoId is read at that moment, so the owner must have set it first.
 */
package com.norsazo.framework.base;

public final class CueOnReadyListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {
  public final YouTubeDialogFragment owner;

  public CueOnReadyListener(YouTubeDialogFragment owner) {
    this.owner = owner;
  }

  @Override
  public final void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youTubePlayer) {
    youTubePlayer.cueVideo(owner.videoId, 0.0F);
  }
}
