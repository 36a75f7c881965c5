/*
 * Shows the OneTrust cookie consent banner as a non-cancelable bottom sheet, taking its texts and
 * button visibility from the SDK's common and domain-group JSON. Each banner button records a
 * consent choice with the SDK. Accept and reject also run the analytics and marketing setup in
 * trackConsentAndEvents, while the settings button opens a PreferenceCenterFragment that shares
 * the same SDK instance and reports back through onPositionSelected. Fields are set in lifecycle
 * order: the SDK and preference center in onCreate, the views in onCreateView, and the sheet
 * container and behavior only once the dialog is shown.
 */
package com.norsazo.views.fragments.onetrust;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.adapters.PositionCallback;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.marketo.MarketoManager;
import com.norsazo.model.ontrust.ResponseModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.adapter.rxjava2.d_2;

/**
 * Cookie consent banner shown as a bottom sheet.
 */
public class CookieBannerFragment extends BottomSheetDialogFragment implements View.OnClickListener, PositionCallback {

    //SDK variables
    public OTPublishersHeadlessSDK oneTrustSdk;

    //UI variables
    public TextView alertNoticeText;
    public TextView cookieSettingsLink;
    public Button acceptButton;
    public Button rejectButton;
    public ImageView closeButton;
    /**
     * Created in onCreate with this fragment's SDK instance; it is replaced by a fresh one when
     * onPositionSelected receives 2.
     */
    public PreferenceCenterFragment preferenceCenter;
    public TextView cookieSettingsButton;
    public RelativeLayout bannerLayout;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Null until the dialog's show listener runs; the settings-button click calls it and so relies
     * on it being set.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public FrameLayout bottomSheetContainer;
    public Context context;
    public SharedPreferenceManager preferences;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Built from getContext in onCreate, and the same instance goes to the preference center,
        // so both read and save consent through one SDK object.
        oneTrustSdk = new OTPublishersHeadlessSDK(context);
        preferenceCenter = new PreferenceCenterFragment();
        preferenceCenter.oneTrustSdk = oneTrustSdk;//inject the instance of OT SDK
        preferences = new SharedPreferenceManager(context, "norsazo_preferences", 0);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Configures the sheet once the dialog is shown, after onCreateView has set bannerLayout,
        // whose height the peek height reads.
        dialog.setOnShowListener(dialogInterface -> {
            bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            bottomSheetContainer = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            // With cancel turned off, outside taps and the default back handling cannot close the
            // sheet, so the user must pick a button.
            bottomSheetDialog.setCancelable(false);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);//To fetch the Bottom sheet Behaviour for the Cookie Banner
            // Peeking at the banner's own height shows the whole banner while the sheet is
            // collapsed.
            bottomSheetBehavior.setPeekHeight(bannerLayout.getHeight());//Height to Banner Height
            // Back finishes the hosting activity instead of closing the sheet. Returning false
            // leaves the key event unconsumed.
            bottomSheetDialog.setOnKeyListener((dialogInter, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    getActivity().finish();
                }
                return false;
            });

            BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    // Dismisses the fragment when the sheet reaches the hidden state, so the
                    // fragment does not outlive its sheet.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        CookieBannerFragment.this.dismiss();
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            };
            // Replace every registered callback with this one
            bottomSheetBehavior.setBottomSheetCallback(callback);
        });
        return dialog;
    }

    /**
     * Creates the Views for Cookie Banner
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);

        acceptButton = view.findViewById(R.id.btn_accept_cookies);
        cookieSettingsLink = view.findViewById(R.id.cookies_setting);
        alertNoticeText = view.findViewById(R.id.alert_notice_text);
        bannerLayout = view.findViewById(R.id.banner_layout);
        closeButton = view.findViewById(R.id.close_banner);
        rejectButton = view.findViewById(R.id.btn_reject_cookies);
        ImageView bannerLogo = view.findViewById(R.id.banner_logo);
        cookieSettingsButton = view.findViewById(R.id.cookies_setting_button);
        ResponseModel commonResponse = new ResponseModel();

        acceptButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        cookieSettingsButton.setOnClickListener(this);
        String bannerText;
        String consentCustomText;

        JSONObject commonData = oneTrustSdk.getCommonData();
        JSONObject domainGroupData = oneTrustSdk.getDomainGroupData();
        try {
            // The value is unused. getString throws JSONException when "AboutLink" is absent,
            // which skips every text and visibility setting below and leaves the layout defaults.
            domainGroupData.getString("AboutLink");
            // Made visible first; the ShowBannerCookieSettings flag below can still hide it, and
            // it uses INVISIBLE so the button keeps its space in the layout.
            cookieSettingsButton.setVisibility(View.VISIBLE);

            // Wrapped in u tags so Html.fromHtml renders the button text underlined.
            cookieSettingsButton.setText(Html.fromHtml("<u>" + domainGroupData.getString("CookieSettingButtonText") + "</u>"));
            acceptButton.setText(domainGroupData.getString("AlertAllowCookiesText"));
            rejectButton.setText(domainGroupData.getString("PCenterRejectAllButtonText"));
            bannerText = domainGroupData.getString("BannerDPDDescription");
            // Strips square brackets and double quotes, so a value like ["Some text"] becomes Some
            // text.
            bannerText = bannerText.replace("[", "");
            bannerText = bannerText.replace("]", "");
            bannerText = bannerText.replace("\"", "");
            // Each getBoolean throws when its key is missing. Settings applied before the missing
            // flag stay in place, and everything after it is skipped.
            if (commonData.getBoolean("ShowBannerAcceptButton")) {
                acceptButton.setVisibility(View.VISIBLE);
            } else {
                acceptButton.setVisibility(View.GONE);
            }
            if (domainGroupData.getBoolean("BannerShowRejectAllButton")) {
                rejectButton.setVisibility(View.VISIBLE);
            } else {
                rejectButton.setVisibility(View.GONE);
            }
            if (commonData.getBoolean("ShowBannerCookieSettings")) {
                cookieSettingsButton.setVisibility(View.VISIBLE);
            } else {
                cookieSettingsButton.setVisibility(View.INVISIBLE);
            }

            consentCustomText = domainGroupData.getString("AlertNoticeText");
            // Matches an anchor element with its closing tag, without regard to case and across
            // line breaks; the lazy group stops at the nearest closing tag.
            Pattern pattern = Pattern.compile("<a[^>]*>(.*?)</a>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
            Matcher matcher = pattern.matcher(consentCustomText);

            // Only the first match is removed, tag and link text together: "Read <a
            // href=...>more</a> now" becomes "Read  now". Any later anchors stay in the text and
            // are rendered by Html.fromHtml.
            if (matcher.find()) {
                String linkTextToRemove = matcher.group();
                consentCustomText = consentCustomText.replace(linkTextToRemove, "");
            }

            // Compact mode separates block-level elements with single line breaks.
            alertNoticeText.setText(Html.fromHtml(consentCustomText, Html.FROM_HTML_MODE_COMPACT));
        } catch (JSONException ex) {
            // Missing banner data: the remaining views keep their current texts
        }
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    /**
     * Method Invoked on Click  of the Accept or reject Button
     *
     * @param view clicked view
     */
    @Override
    public void onClick(View view) {
        // Every banner button routes here; ids that are not listed fall to default and do nothing.
        switch (view.getId()) {
            case R.id.btn_accept_cookies://Case when user accepted cookies
                // The string passed to saveConsent names the interaction; accept, close and reject
                // each pass their own.
                oneTrustSdk.saveConsent("Banner - Allow All");
                trackConsentAndEvents();
                // Only the accept path sets "onetrust_consent"; reject and close leave it
                // unchanged.
                new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0).setBoolean("onetrust_consent",true);

                com.facebook.internal.security.b_2.Y("accept-all");
                com.facebook.internal.security.b_2.T("targeting",true);
                com.facebook.internal.security.b_2.T("functional",true);

                // The onboarding welcome events are logged only when their stored markers are
                // non-empty; "" is the default when a marker was never written.
                if (!preferences.getString("onboardingFirebaseEventContinueClicked", "").isEmpty()) {
                    AnalyticsTracker2.getInstance().logEvent(null, "onboarding_welcome_continue");
                }
                if (!preferences.getString("onboardingFirebaseEventSkipClicked", "").isEmpty()) {
                    AnalyticsTracker2.getInstance().logEvent(null, "onboarding_welcome_skip");
                }
                dismiss();
                d_2.e().h(preferenceCenter);
                // getActivity returns null once the fragment is detached, and then the permission
                // request and consent flag are skipped; the cast throws if the host is another
                // activity.
                if ((MainActivity)getActivity() != null) {
                    ((MainActivity)getActivity()).requestNotificationPermission();
                    new SharedPreferenceManager(getActivity(), "norsazo_preferences", 0).setBoolean("user_consent_provided",true);
                    // The deep link message is sent only when the activity was launched from a
                    // deep link and "deepLinkEnabled" is true in the "norsazo_configurations"
                    // store.
                    if(MainActivity.isLaunchedFromDeepLink &&
                            new SharedPreferenceManager(getContext(), "norsazo_configurations", 0).getBoolean("deepLinkEnabled",false)) {
                        ((MainActivity)getActivity()).sendDeepLinkMessage();
                    }
                }
                break;
            case R.id.cookies_setting_button://user clicked on cookie settings
                // Registered before showing, so the preference center's result comes back to
                // onPositionSelected.
                preferenceCenter.positionCallback = this;
                // Expands the banner sheet fully before the preference center is shown over it.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

                preferenceCenter.show(getActivity().getSupportFragmentManager(), "PreferenceCenter");
                d_2.e().c(preferenceCenter);
                break;

            case R.id.close_banner://user clicked on cross button

                // Closing records consent through the SDK but runs no tracking and writes no
                // preference flags.
                oneTrustSdk.saveConsent("Banner - Close");
                dismiss();
                d_2.e().h(preferenceCenter);
                break;

            case R.id.btn_reject_cookies://user clicked on Reject All button
                oneTrustSdk.saveConsent("Banner - Reject All");
                // Reject runs the same trackConsentAndEvents as accept; that method takes no input
                // about which choice was made.
                trackConsentAndEvents();
                com.facebook.internal.security.b_2.Y("reject-all");
                com.facebook.internal.security.b_2.T("targeting",false);
                com.facebook.internal.security.b_2.T("functional",false);
                dismiss();
                d_2.e().h(preferenceCenter);
                // Removes both onboarding markers, so the welcome-event checks in the accept
                // branch find them empty afterwards.
                preferences.removeKey("onboardingFirebaseEventSkipClicked");
                preferences.removeKey("onboardingFirebaseEventContinueClicked");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPositionSelected(int position) {
        // Only 1 and 2 are acted on; any other value is ignored.
        if (position == 1) {
            // the preference center saved the choices: the consent counts as given
            trackConsentAndEvents();
            // Unlike the banner's accept path, this one writes "user_consent_provided" through the
            // preferences field and neither requests notification permission nor handles deep
            // links.
            preferences.setBoolean("user_consent_provided", true);
            dismiss();
            d_2.e().h(preferenceCenter);
        }
        if (position == 2) {
            // Keeps a fresh preference center with the same SDK for the next settings tap.
            // positionCallback is not carried over, but the settings click sets it again before
            // each show.
            preferenceCenter = new PreferenceCenterFragment();
            preferenceCenter.oneTrustSdk = oneTrustSdk;
        }
    }

    public void trackConsentAndEvents() {
        // Runs the same way for accept, reject and the preference-center save.
        AnalyticsTracker.getInstance(context).init(context);
        AnalyticsTracker.trackConsent(context);
        // requireContext throws IllegalStateException if the fragment is not attached, so this has
        // to run while the banner is still attached. The email defaults to "" when none is stored.
        MarketoManager.getInstance().registerUser(requireContext(), new SharedPreferenceManager(requireContext(), "norsazo_preferences", 0).getString("user_email_id", ""));
        DeepLinkManager.getInstance().clear();
        AnalyticsTracker2.setup(getContext());
        Context currentContext = getContext();
        // Turning on Firebase collection is skipped when no context is available.
        if (currentContext != null) {
            FirebaseAnalytics.getInstance(currentContext).setAnalyticsCollectionEnabled(true);
        }
        AnalyticsTracker2.onConsentChanged(getContext());
    }

}
