/*
 * Keeps a selector and two captured objects so one class can act both as a scan listener and as
 * several mapping functions. onScanRequested reads b as the start fragment and c as a widget
 * helper. apply's branches read b and c as a processor and load listener, a repository and idea
 * name, or an in-app messaging client and message, and combine them with the incoming value.
 */
package androidx.room;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.nixcolorscanner.NixScannerFragment;
import com.norsazo.nixcolorscanner.StartNixScanFragment;
import com.norsazo.nixcolorscanner.customviews.ScanStatusView;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.views.activities.MainActivity;

import java.util.List;

public final class j
    implements androidx.arch.core.util.Function, io.reactivex.functions.Function, ScanStatusView.ScanListener {
    // Selects which of the bundled callbacks this instance runs.
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * b and c are untyped, and each branch casts them, so the selector must match the objects
     * passed here or a ClassCastException follows.
     */
    public j(int kind, Object obj, Object obj2) {
        this.a = kind;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final void onScanRequested() {
        StartNixScanFragment startNixScanFragment = (StartNixScanFragment) this.b;
        androidx.appcompat.widget.j widgetHelper = (androidx.appcompat.widget.j) this.c;
        int defaultValue = StartNixScanFragment.DEFAULT_VALUE;
        // Returns without opening a scanner when the start fragment is hidden or has no parent
        // fragment.
        if (!startNixScanFragment.isVisible() || startNixScanFragment.getParentFragment() == null) {
            return;
        }
        NixScannerFragment nixScannerFragment =
            new NixScannerFragment(
                startNixScanFragment.sensorColor, widgetHelper, startNixScanFragment.scanController);
        // Request code 10 lets results from the scanner be routed back to the start fragment.
        nixScannerFragment.setTargetFragment(startNixScanFragment, 10);
        ((MainActivity) startNixScanFragment.getActivity()).openFragment(nixScannerFragment);
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        // Selectors 1 and 3 have their own branches; 2 and any value above 3 fall to default.
        switch (this.a) {
            case 0:
                k.a_2 callback = (k.a_2) this.b;
                androidx.sqlite.db.b_2 database = (androidx.sqlite.db.b_2) obj;
                callback.getClass();
                database.x(null);
                callback.getClass();
                throw null;
            case 1:
                return MarketDataProcessor.onLoadResult((MarketDataProcessor) this.b,
                    (MarketDataProcessor.MarketDataLoadListener) this.c, (Boolean) obj);
            case 3:
                return MyIdeaNameRepository.applyIdeaName((MyIdeaNameRepository) this.b, (MyIdeaName) this.c, (List) obj);
            default:
                com.google.firebase.inappmessaging.internal.l0 client =
                    (com.google.firebase.inappmessaging.internal.l0) this.b;
                com.google.firebase.inappmessaging.model.m message =
                    (com.google.firebase.inappmessaging.model.m) this.c;
                com.google.firebase.inappmessaging.internal.k0 state =
                    (com.google.firebase.inappmessaging.internal.k0) obj;
                com.google.firebase.inappmessaging.internal.k0 defaultState =
                    com.google.firebase.inappmessaging.internal.l0.d;
                client.getClass();
                return state.C(message.b(), client.b());
        }
    }

}
