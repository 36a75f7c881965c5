/*
 * Receives the video guides for a screen. When the list has entries and the network is up, it
 * records that the screen's how-to video was played and opens the first guide in a
 * YouTubeDialogFragment. Otherwise it flags a video error on the AR or camera fragment whose tag
 * matches.
 */
package com.norsazo.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.ar.views.fragments.ArFragment;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.persistance.SharedPreferenceManager;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class VideoGuidePlayer implements Consumer<List<VideoGuide>> {
        public final SharedPreferenceManager preferences;
        public final String source;
        public final boolean showNextMessage;
        public final androidx.fragment.app.FragmentManager fragmentManager;
        public final Context context;
        public final String tag;


        public VideoGuidePlayer(FragmentActivity context, SharedPreferenceManager preferences, String source, boolean showNextMessage, androidx.fragment.app.FragmentManager fragmentManager, String tag) {
            this.context = context;
            this.preferences = preferences;
            this.source = source;
            this.showNextMessage = showNextMessage;
            this.fragmentManager=fragmentManager;
            this.tag = tag;
        }

        @Override
        public void accept(List<VideoGuide> videoGuides) {
            if (!StringUtils.isEmpty(videoGuides) && DialogUtils.isNetworkAvailable(context)) {
                // source must be non-null. Only the four known values set a played flag; any other
                // source still gets the video.
                if (source.equals("colorpicker")) {
                    preferences.setBoolean("howToVideoPlayedColorPicker", true);
                }else if (source.equals("myideas")) {
                    preferences.setBoolean("howToVideoPlayedMyIdea", true);
                }  else if (source.equals("colorfinder")) {
                    preferences.setBoolean("howToVideoPlayedColor", true);
                } else if (source.equals("visualizer")) {
                    preferences.setBoolean("howToVideoPlayerVisualizer", true);
                }
                // Only the first guide is used, and its code becomes the YouTube video id
                // argument.
                String videoId = videoGuides.get(0).getCode();
                Bundle bundle = new Bundle();
                bundle.putString("Youtube_Video_Id", videoId);
                // showNextMessage travels to the dialog in its arguments under
                // "next_msg_to_be_displayed".
                bundle.putBoolean("next_msg_to_be_displayed", showNextMessage);
                YouTubeDialogFragment fragment = new YouTubeDialogFragment();
                fragment.setArguments(bundle);

                fragment.show(fragmentManager, YouTubeDialogFragment.class.getName());
                retrofit2.adapter.rxjava2.d_2.e().c(fragment);
            } else {
                // A null tag, or one that matches neither fragment, leaves the failure unreported.
                // postValue can be called from any thread.
                if (tag != null) {
                    if (tag.equals(ArFragment.TAG))
                        ArFragment.isVideoError.postValue(true);
                    else if (tag.equals(CameraFragment.TAG))
                        CameraFragment.isVideoErrorCam.postValue(true);
                }
            }
        }
    }
