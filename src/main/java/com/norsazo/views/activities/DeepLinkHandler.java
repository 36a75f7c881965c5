package com.norsazo.views.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norsazo.entity.brands.Products;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.persistance.repository.ProductRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Acts on the deep link kept in deepLinkIntent (schemes akzonobelvisd / akzonobelexpd). Message 0
 * comes with a new intent, message 1 once a tab is shown with consent given. Each intent's link
 * is acted on once, and only after DeepLinkManager was started (tracking allowed). A product link
 * (scheme://product/ID) opens that product, or shows the deep-link error when the catalogue
 * doesn't hold it.
 */
public final class DeepLinkHandler extends Handler {

    public final MainActivity activity;

    public DeepLinkHandler(MainActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message message) {
        Intent intent = activity.deepLinkIntent;
        if (intent == null || intent.getData() == null || activity.isDeepLinkHandled || activity.isFinishing()) {
            return;
        }
        Uri link = intent.getData();
        if (!DeepLinkManager.getInstance().shouldHandle(link)) {
            return;
        }
        activity.isDeepLinkHandled = true;
        MainActivity.isDeepLinkPending = false;
        String productId = productId(link);
        if (productId != null) {
            activity.activeDisposables.add(ProductRepository.getInstance(activity.getApplicationContext())
                    .getProductImage(productId)
                    .defaultIfEmpty(new Products())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new androidx.core.view.inputmethod.a_2(activity, 2), Throwable::printStackTrace));
        }
    }

    /** The id of a product link: its last path segment when the host or first segment is "product". */
    public static String productId(Uri link) {
        boolean product = "product".equalsIgnoreCase(link.getHost())
                || (!link.getPathSegments().isEmpty() && "product".equalsIgnoreCase(link.getPathSegments().get(0)));
        String id = link.getLastPathSegment();
        return product && id != null && !"product".equalsIgnoreCase(id) ? id : null;
    }
}
