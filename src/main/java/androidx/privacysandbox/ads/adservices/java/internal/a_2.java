package androidx.privacysandbox.ads.adservices.java.internal;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * The app's own step after a project is stored (kind 2, the only one): the row id the store gave
 * becomes the project's id, and the project goes on downstream.
 */
public final class a_2 implements Function<Object, ObservableSource<MyIdeaName>> {

    public final int kind;
    public final MyIdeasViewModel viewModel;
    public final MyIdeaName ideaName;

    public a_2(int kind, MyIdeasViewModel viewModel, MyIdeaName ideaName) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.ideaName = ideaName;
    }

    @Override
    public ObservableSource<MyIdeaName> apply(Object id) {
        ideaName.setIdeaId(((Number) id).intValue());
        return Observable.just(ideaName);
    }
}
