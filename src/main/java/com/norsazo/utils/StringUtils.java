package com.norsazo.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.viewmodels.fragmentviewmodel.ProjectListViewModel;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Text checks and formatting, plus the small screen helpers (links, toasts, keyboard) most
 * screens share.
 */
public final class StringUtils {

    private static final String TAG = "StringUtils";

    /** Mutability flag for the PendingIntents the app creates (immutable where the platform has it). */
    public static final int FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) return true;
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) return false;
        }
        return true;
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** The device language, e.g. "es". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getLanguageCode() {
        return getLanguage();
    }

    /** The device locale as a language tag, e.g. "es-ES". */
    public static String getLocaleCode() {
        return Locale.getDefault().toLanguageTag();
    }

    /** The current time as yyyyMMddHHmmss, for names of exported files. */
    public static String getTimestamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    public static String generateId() {
        return UUID.randomUUID().toString();
    }

    public static void showToast(Context context, String message, int duration) {
        if (context == null || isEmpty(message)) return;
        Toast.makeText(context, message, duration).show();
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /** Opens the url in the app that handles it (usually the browser); nothing for an empty url. */
    public static void openUrl(Context context, String url) {
        if (context == null || isBlank(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        startView(context, intent);
    }

    /** Opens the url outside the app, in a task of its own. */
    public static void openExternalUrl(Context context, String url) {
        if (context == null || isBlank(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startView(context, intent);
    }

    /** Plays a video url in the app that handles it (a video app or the browser). */
    public static void openVideo(Activity activity, String videoUrl) {
        if (activity == null || isBlank(videoUrl)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl.trim()));
        startView(activity, intent);
    }

    private static void startView(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No app to open " + intent.getData(), e);
        }
    }

    /**
     * The text with its first occurrence of link made clickable; a tap opens url. The text view
     * needs a LinkMovementMethod for the tap to reach the span.
     */
    public static SpannableString buildLinkText(FragmentActivity activity, String text, String link, String url) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (text != null && !isEmpty(link) && !isEmpty(url)) {
            int start = text.indexOf(link);
            if (start >= 0) {
                spannable.setSpan(new LinkClickSpan(activity, url), start, start + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * Loads the how-to video guides of source from the view model and shows the first one in a
     * dialog (see VideoGuidePlayer, which also marks the video as played). Returns the
     * subscription so the caller can dispose of it.
     */
    public static LambdaObserver<List<VideoGuide>> showHowToVideo(ProjectListViewModel viewModel, FragmentManager fragmentManager,
                                                                  String source, FragmentActivity activity,
                                                                  SharedPreferenceManager preferences, boolean showNextMessage,
                                                                  String tag) {
        LambdaObserver<List<VideoGuide>> observer = new LambdaObserver<>(
                new VideoGuidePlayer(activity, preferences, source, showNextMessage, fragmentManager, tag),
                throwable -> Log.w(TAG, "Could not load video guides for " + source, throwable),
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        viewModel.getHowToVideo(source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return observer;
    }
}
