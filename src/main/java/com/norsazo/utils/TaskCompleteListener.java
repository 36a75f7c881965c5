/*
 * Handles the completion of a Play Services Task in one of two ways chosen by caseIndex. Index 0
 * ends an in-app review request: on success it launches the review flow with the returned
 * ReviewInfo. Any other index hands the Intent payload to the target's a method.
 */
package com.norsazo.utils;

import android.content.Intent;

import com.norsazo.views.activities.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;

public final class TaskCompleteListener implements OnCompleteListener {

    public final int caseIndex;
    public final Object target;
    public final Object payload;

    /**
     * With caseIndex 0, target must be a LorroviaUtils. With any other index, payload must be an
     * Intent.
     */
    public TaskCompleteListener(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onComplete(Task task) {
        switch (caseIndex) {
            case 0: {
                LorroviaUtils lorroviaUtils = (LorroviaUtils) target;
                // For index 0 the payload must be a ReviewManager, and lorroviaUtils.activity must
                // be a MainActivity.
                com.google.android.play.core.review.ReviewManager writableDatabase = (com.google.android.play.core.review.ReviewManager) payload;
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    writableDatabase.launchReviewFlow((MainActivity) lorroviaUtils.activity, reviewInfo);
                } else {
                    // On failure the task's exception must be a ReviewException, or this cast
                    // throws.
                    int reviewErrorCode = ((ReviewException) task.getException()).getStatusCode();


                }
                break;
            }
            default:
                com.google.firebase.messaging.i_2 listener = ((com.google.firebase.messaging.i_2) target);
                Intent intent = (Intent) payload;
                listener.a(intent);
                break;
        }
    }
}
