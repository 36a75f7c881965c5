package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.repository.VideoGuideRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The screens that offer a how-to video (colour finder, my ideas, visualiser, colour picker):
 * the video guides made for a screen.
 */
public final class ProjectListViewModel extends AndroidViewModel {

    public final VideoGuideRepository videoGuideRepository;

    public ProjectListViewModel(Application application) {
        super(application);
        videoGuideRepository = VideoGuideRepository.getInstance(application);
    }

    /**
     * The video guides whose screen is the given one (compared ignoring case), in their order;
     * emitted again when the guides change.
     */
    public Observable<List<VideoGuide>> getHowToVideo(String screen) {
        return videoGuideRepository.getAllVideoGuideList()
                .map(guides -> {
                    List<VideoGuide> forScreen = new ArrayList<>();
                    for (VideoGuide guide : guides) {
                        if (guide.getScreen() != null && guide.getScreen().equalsIgnoreCase(screen)) {
                            forScreen.add(guide);
                        }
                    }
                    return forScreen;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
