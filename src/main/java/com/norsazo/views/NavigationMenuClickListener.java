/*
 * Handles taps on the navigation drawer's items. Each view id opens something: a newsletter sheet,
 * a social, site, policy or shop link, HelpFragment or ProductListFragment, the consent preference
 * center or an error dialog, or a feedback flow. Social and shop links are URLs read from the
 * preference manager held by AppConfig. After any tap the drawer is closed if it is open at the
 * start edge. The constructor takes the drawer as the navigation view's parent and builds the
 * connectivity and config helpers that the handlers use.
 */
package com.norsazo.views;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ClickDispatcher7;
import app.core.common.lib.ui.listeners.CookieLinkListener;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.es.procolor.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.StringUtils;
import com.norsazo.utils.onetrust.OneTrustUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HelpFragment;
import com.norsazo.views.fragments.ProductListFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.navigation.NavigationView;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import com.norsazo.utils.AppConfig;
import app.util.text.HtmlUtils;
import shared.core.common.util.text.strings.StringConcat;
import app.dialogs.CookieDialog;

public final class NavigationMenuClickListener implements View.OnClickListener {

    public MainActivity activity;
    public ConnectivityChecker alertHelper;
    public DrawerLayout drawerLayout;
    public AppConfig urlHelper;
    public SharedPreferenceManager preferences;
    public NavigationView navigationView;

    public NavigationMenuClickListener(NavigationView navigationView, MainActivity activity) {
        this.activity = activity;
        this.navigationView = navigationView;
        // The navigation view's direct parent must be a DrawerLayout, or this cast throws.
        drawerLayout = (DrawerLayout) navigationView.getParent();
        alertHelper = new ConnectivityChecker(this.activity);
        urlHelper = new AppConfig(this.activity);
        new OTPublishersHeadlessSDK(activity);

    }

    /**
     * Reuses a fragment already registered under the PreferenceCenter tag, or creates a new one,
     * and shows it under that same tag. The fragment is then passed to d_2.e().c.
     */
    public final void showPreferenceCenter() {
        com.norsazo.views.fragments.onetrust.PreferenceCenterFragment fragment = (com.norsazo.views.fragments.onetrust.PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter");
        if (fragment == null) {
            fragment = new com.norsazo.views.fragments.onetrust.PreferenceCenterFragment();
        }
        fragment.show(activity.getSupportFragmentManager(), "PreferenceCenter");
        retrofit2.adapter.rxjava2.d_2.e().c(fragment);
    }

    @Override
    public final void onClick(View v) {

        switch (v.getId()) {
            case R.id.join_our_newsLetter:
                // The newsletter sheet opens only when a network is available, with
                // newsletter_from set to HamburgerMenu and the bottom-sheet dialog style. Without
                // a network, an info dialog shows the localized newsletter_error_msg text instead.
                if (DialogUtils.isNetworkAvailable(v.getContext())) {
                    NewsLetterBottomSheet bottomSheet = new NewsLetterBottomSheet();
                    Bundle bundle = new Bundle();
                    bundle.putString("newsletter_from", "HamburgerMenu");
                    bottomSheet.setArguments(bundle);
                    bottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle);
                    bottomSheet.show(activity.getSupportFragmentManager(), "");
                } else {
                    DialogUtils.showInfoDialog(v.getContext(), z0.c(v.getContext(), "newsletter_error_msg"), null);
                }
                break;
            case R.id.nav_facebook:
                // Each social item opens the URL stored under its own key and gets null when the
                // key is absent. Twitter reads the twitterId key rather than a URL key.
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("facebookUrl", null));
                break;
            case R.id.nav_instagram:
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("instagramUrl", null));
                break;
            case R.id.nav_line:
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("lineUrl", null));
                break;
            case R.id.nav_mail:
                activity.sendEmail();
                break;
            case R.id.nav_pinterest:
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("pinterestUrl", null));
                break;
            case R.id.nav_twitter:
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("twitterId", null));
                break;
            case R.id.nav_wechat:
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("weChatUrl", null));
                break;
            case R.id.nav_weibo:
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("weiboUrl", null));
                break;
            case R.id.nav_youtube:
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("youtubeUrl", null));
                break;
            case R.id.navigation_item_sitelink:
                String slink = new AppConfig(activity).getSiteUrl();
                if (!slink.startsWith("http://") && !slink.startsWith("https://"))
                    slink = StringConcat.concat("http://", slink);
                StringUtils.openExternalUrl(activity, slink);
                break;
            case R.id.navigation_item_policy:
                com.facebook.internal.security.b_2.e0("HamMenuPrivacyPolicy", "Hamburger|Privacy Policy");
                StringUtils.openExternalUrl(activity, urlHelper.getPrivacyPolicyUrl());
                break;
            case R.id.preference_center_manage:
                com.facebook.internal.security.b_2.e0("HamMenuManagePreference", "Hamburger|Manage Preference");
                StringUtils.openExternalUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("preferenceCenterURL", null));
                break;
            case R.id.navigation_item_accuracy:
                com.facebook.internal.security.b_2.e0("HamMenuColourAccuracy", "Hamburger|Colour Accuracy");
                // The colour accuracy item opens HelpFragment inside the activity, and the about
                // item below opens ProductListFragment.
                activity.openFragment(new HelpFragment());
                break;
            case R.id.navigation_cookie_setting:
                com.facebook.internal.security.b_2.e0("HamMenuCookiesSettings", "Hamburger|Cookies Settings");
                Bundle choiceBundle = new Bundle();
                choiceBundle.putInt("choice", 1);
                // Every cookie-settings tap records a revisit_categories event with choice 1
                // before either path is taken.
                AnalyticsTracker2.getInstance().trackEvent(choiceBundle, "revisit_categories");
                // The preference center opens only when the onetrustSDKInitialized flag is true.
                // Otherwise an error dialog is built from the custom alert layout: the No button
                // is hidden, the Yes button is relabeled, the message gets margins of 10, 20, 10
                // and 0, and the Yes button is no longer aligned to the parent end.
                if (preferences.getBoolean("onetrustSDKInitialized", false) == true) {
                    showPreferenceCenter();
                } else {
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.layout_custom_alert_dialog);
                    ImageView closeButton = (ImageView) dialog.findViewById(R.id.close);
                    TextView messageTextView = (TextView) dialog.findViewById(R.id.txt_dia);
                    Button btnYes = (Button) dialog.findViewById(R.id.btn_yes);
                    View btnNo = dialog.findViewById(R.id.btn_no);
                    btnNo.setVisibility(View.GONE);
                    btnYes.setText("Error Occured");
                    messageTextView.setText("Something went wrong, please try again later.");
                    // The close icon and the Yes button get separate dispatchers with codes 5 and
                    // 6. Because the dialog is not cancelable, back presses and outside taps do
                    // not close it.
                    closeButton.setOnClickListener(new ClickDispatcher7(dialog, 5));
                    btnYes.setOnClickListener(new ClickDispatcher(dialog, 6));
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(10, 20, 10, 0);
                    messageTextView.setLayoutParams(lp);
                    // Edits the button's existing params, so btn_yes must sit inside a
                    // RelativeLayout in the layout or this cast fails.
                    RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) btnYes.getLayoutParams();
                    buttonParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                    btnYes.setLayoutParams(buttonParams);
                    dialog.show();
                    retrofit2.adapter.rxjava2.d_2.e().b(dialog);

                }
                break;
            case R.id.navigation_item_buy_now:
                // Unlike the social links, these values are trimmed, so a buy_now or find_painter
                // URL must be stored; a missing key yields null before trim is called.
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("buy_now", null).trim());
                break;
            case R.id.navigation_item_find_painter:
                StringUtils.openUrl(activity, ((SharedPreferenceManager) urlHelper.preferenceManager).getString("find_painter", null).trim());
                break;
            case R.id.tv_about:
                com.facebook.internal.security.b_2.f0("about", "HamMenuAbout", "Hamburger|About");
                com.facebook.internal.security.b_2.m0("about", "HamMenuAbout", "Hamburger|About");
                activity.openFragment(new ProductListFragment());
                break;
            case R.id.tv_survey:
                com.facebook.internal.security.b_2.f0("feedback", "HamMenuFeedback", "Hamburger|Feedback");
                com.facebook.internal.security.b_2.m0("feedback", "HamMenuFeedback", "Hamburger|Feedback");
                // Feedback proceeds only when the device is connected and the network is ready.
                // With consent for category C0003, feedback is sent with source Menu. Without it,
                // a cookie dialog explains functional cookies and shows an underlined Cookies
                // Settings link handled by CookieLinkListener (code 6, bound to this listener),
                // plus a close button with code 11.
                if (alertHelper.isConnected() && alertHelper.isNetworkReady()) {
                    if (activity != null) {
                        if (OneTrustUtils.isCategoryConsented(activity, "C0003")) {
                            activity.lorroviaUtils.sendFeedback("Menu");
                        } else {
                            CookieDialog cookieDialog = new CookieDialog();
                            cookieDialog.show(activity, z0.c(activity, "functional_cookies_Title"), z0.c(activity, "functional_cookies_Description"));
                            ((TextView) cookieDialog.getMessageView()).setText(Html.fromHtml(HtmlUtils.newBuilder("<u>").append(z0.c(activity, "mainmenu_CookiesSettings")).append("</u>").toString()));
                            ((TextView) cookieDialog.getMessageView()).setOnClickListener(new CookieLinkListener(6, this, cookieDialog));
                            ((View) cookieDialog.getCloseView()).setOnClickListener(new ClickDispatcher2(cookieDialog, 11));
                        }
                    }
                }
                break;

        }

        // Runs after every branch, including ids that match no case, so any tap through this
        // listener closes an open drawer.
        if (drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
    }

}
