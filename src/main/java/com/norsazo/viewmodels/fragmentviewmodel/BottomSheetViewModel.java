package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.walltype.WallType;
import com.norsazo.persistance.repository.SurfaceUsageRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The visualiser's information sheet: the wall types it explains, one for each surface the
 * catalogue's products are made for, numbered in the catalogue's order.
 */
public final class BottomSheetViewModel extends AndroidViewModel {

    public final SurfaceUsageRepository surfaceRepository;

    public BottomSheetViewModel(Application application) {
        super(application);
        surfaceRepository = SurfaceUsageRepository.getInstance(application);
    }

    /** Emits the wall types once, read on the io thread and delivered on the main thread. */
    public Observable<List<WallType>> observeEvents() {
        return surfaceRepository.getAllSurfaceTypes()
                .map(BottomSheetViewModel::toWallTypes)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static List<WallType> toWallTypes(List<String> surfaces) {
        List<WallType> wallTypes = new ArrayList<>();
        for (String surface : surfaces) {
            WallType wallType = new WallType();
            wallType.setWallTypeId(wallTypes.size() + 1);
            wallType.setName(surface);
            wallTypes.add(wallType);
        }
        return wallTypes;
    }
}
