/*
 * Packages one of three idea-storage writes as a Callable so it can run when the caller chooses.
 * The task id fixed at construction decides which write call() performs and what type target and
 * argument are cast to.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.utils.ApiHelper;

import java.util.List;
import java.util.concurrent.Callable;

public final class ColourRepositoryCallable implements Callable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    public ColourRepositoryCallable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int i = this.taskId;
        // Ids 0 and 1 return the repository's own result. Any other id, including negatives, saves
        // the colour list through the ApiHelper's repository and returns true.
        if (i == 0) {
            return MyIdeaColorsRepository.saveColors((MyIdeaColorsRepository) this.target, (MyIdeaColors) this.argument);
        }
        if (i == 1) {
            return MyIdeaNameRepository.insertItems((MyIdeaNameRepository) this.target, (List) this.argument);
        }
        ((ApiHelper) this.target).ideaRepository.saveColourWithDate((List) this.argument);
        return true;
    }
}
