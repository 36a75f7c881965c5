/*
 * Adapts a six-argument reactive combiner to the repository's custom-class builder. It binds the
 * repository and the idea name at construction, so the same pair is used for every set of combined
 * lists.
 */
package com.norsazo.persistance.repository;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;

import io.reactivex.functions.Function6;

import java.util.List;

public final class MyIdeaCustomClassCombiner implements Function6 {
    public final MyIdeaNameRepository repository;
    public final MyIdeaName ideaName;

    public MyIdeaCustomClassCombiner(MyIdeaNameRepository myIdeaNameRepository, MyIdeaName myIdeaName) {
        this.repository = myIdeaNameRepository;
        this.ideaName = myIdeaName;
    }

    @Override
    public final MyIdeaCustomClass apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        // Each argument must be a List, and the six are passed in the order received, so the order
        // of the combined sources fixes which list fills which slot.
        return MyIdeaNameRepository.buildCustomClass(this.repository, this.ideaName, (List) first, (List) second, (List) third, (List) fourth, (List) fifth, (List) sixth);
    }
}
