package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.network.ServiceUrls;
import com.norsazo.utils.DialogUtils;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.norsazo.views.fragments.newsLetter.NewsLetterViewModelListener;
import com.google.android.gms.internal.measurement.z0;
import com.google.gson.JsonObject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The newsletter sign-up: sends the e-mail with the two consents given to the service's
 * newsletter subscriptions. The sheet that asked closes when the subscription is taken; on a
 * failure its progress goes away and the e-mail or newsletter error is shown.
 */
public final class NewsLetterViewModel extends AndroidViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();
    public final NewsletterApi api;

    public NewsLetterViewModel(Application application) {
        super(application);
        api = new Retrofit.Builder()
                .baseUrl(ServiceUrls.apiV1())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(NewsletterApi.class);
    }

    public void subscribe(String email, boolean marketingOptIn, boolean termsAccepted, ViewModelCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("marketingOptIn", marketingOptIn);
        body.addProperty("termsAccepted", termsAccepted);
        disposables.add(api.subscribe(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> onSubscribed(callback), error -> onFailed(callback, error)));
    }

    public static void onSubscribed(ViewModelCallback callback) {
        NewsLetterBottomSheet sheet = ((NewsLetterViewModelListener) callback).bottomSheet;
        sheet.binding.frameContainer.setVisibility(View.GONE);
        if (sheet.isAdded()) {
            sheet.dismiss();
        }
    }

    /** A refused e-mail (400) is told under the field, until it is edited; any other failure in a dialog. */
    public static void onFailed(ViewModelCallback callback, Throwable error) {
        NewsLetterBottomSheet sheet = ((NewsLetterViewModelListener) callback).bottomSheet;
        sheet.binding.frameContainer.setVisibility(View.GONE);
        if (error instanceof HttpException && ((HttpException) error).code() == 400 && sheet.getContext() != null) {
            sheet.binding.labelThree.setText(z0.c(sheet.getContext(), "newsletter_Invalid_email"));
            sheet.binding.labelThree.setVisibility(View.VISIBLE);
        } else if (sheet.getContext() != null) {
            DialogUtils.showInfoDialog(sheet.getContext(), z0.c(sheet.getContext(), "newsletter_error_msg"), null);
        }
    }

    @Override
    protected void onCleared() {
        disposables.dispose();
    }

    /** Whom a subscription reports to (the sheet's NewsLetterViewModelListener). */
    public interface ViewModelCallback {
    }

    /** The service's newsletter subscriptions. */
    public interface NewsletterApi {
        @POST("newsletter/subscriptions")
        Completable subscribe(@Body JsonObject body);
    }
}
