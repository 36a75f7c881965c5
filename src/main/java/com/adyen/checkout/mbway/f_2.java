package com.adyen.checkout.mbway;

import com.google.firebase.inappmessaging.internal.j0;
import com.google.firebase.inappmessaging.internal.l0;
import com.google.firebase.inappmessaging.model.m;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * The app's shared step for two chains; kind picks the role. Kind 3 (a Function, after a
 * visualisation's image was deleted from idea details) deletes the visualisation itself with its
 * other rows and emits how many went. Kind 6 (a Predicate over an in-app message rate-limit
 * counter) keeps a stored counter only while it is younger than the limit's time to live.
 */
public final class f_2 implements Function, Predicate {

    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object imageDeleted) {
        IdeaDetailsFragment fragment = (IdeaDetailsFragment) first;
        int visualizationId = ((MyIdeaVisualizationDetails) second).getMyIdeaVisualizationData().getId();
        return Observable.fromCallable(() -> fragment.viewModel.repository.deleteVisualization(visualizationId));
    }

    @Override
    public boolean test(Object counter) {
        l0 rateLimiter = (l0) first;
        m limit = (m) second;
        return rateLimiter.b.a() - ((j0) counter).E() <= limit.c();
    }
}
