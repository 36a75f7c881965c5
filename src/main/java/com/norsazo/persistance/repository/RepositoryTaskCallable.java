/*
 * Packages one of six storage actions as a Callable, with the task id picking which repository or
 * view-model method runs and how target and argument are cast. Four ids persist visualization
 * data, versions or product and colour lists. One writes the profile bitmap to app-private
 * storage. Ids with no stored result return true once the call completes.
 */
package com.norsazo.persistance.repository;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.utils.ApiHelper;
import com.norsazo.viewmodels.ProfileViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;
import com.facebook.FacebookSdk;

import shared.core.common.util.text.strings.StringConcat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class RepositoryTaskCallable implements Callable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public RepositoryTaskCallable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Ids outside 0 to 4 all fall to default, which saves a colour list through the view
        // model's repository.
        switch (this.taskId) {
            case 0:
                return MyIdeaNameRepository.saveVisualizationColour((MyIdeaNameRepository) this.target, (MyIdeaVisualizationColour) this.argument);
            case 1:
                return MyIdeaNameRepository.saveMaskingTapeEndPoint((MyIdeaNameRepository) this.target, (MyIdeaVisualizationMaskingTapeEndPoint) this.argument);
            case 2:
                ((ApiHelper) this.target).ideaRepository.saveProductWithDate((List) this.argument);
                return true;
            case 3:
                // Writes the bitmap into the app's private directory, named after the user id
                String userId = ((ProfileViewModel) this.target).user.userId;
                Bitmap bitmap = (Bitmap) this.argument;
                // The application context from the Facebook SDK is used, so this branch depends on
                // that SDK having been initialised.
                Context applicationContext = FacebookSdk.getApplicationContext();
                ContextWrapper contextWrapper = new ContextWrapper(applicationContext);
                // Mode 0 is Context.MODE_PRIVATE. getDir creates the directory if it is absent.
                File dir = contextWrapper.getDir("NorsaZo", 0);
                // The file is named from the user id, so each write replaces the same user's
                // previous file.
                File file = new File(dir, StringConcat.concat(userId, ".jpg"));
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    // The quality value 100 is ignored for PNG, which is lossless.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The stream is null when opening the file failed, so there is nothing to
                    // close.
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                String absolutePath = dir.getAbsolutePath();
                return true;
            case 4:
                return ((MyIdeasViewModel) this.target).repository.saveVisualizationVersion((MyIdeaVisualizationVersion) this.argument);
            default:
                ((MyIdeasViewModel) this.target).repository.saveColourWithDate((List) this.argument);
                return true;
        }
    }
}
