/*
 * Builds the side navigation drawer and handles taps on it. The constructor finds the drawer's
 * views and shows or hides each entry based on stored URLs, feature flags, consent settings and
 * labels. It then sets the label texts and a version line and attaches click listeners. Social,
 * legal and consent entries go to a separate NavigationMenuClickListener, while feature entries go
 * to this object's onClick. Menu item selections are turned into navigation ids for the navigator,
 * and both handlers close the drawer if it is open.
 */
package com.norsazo.views;

import com.norsazo.utils.AppConfig;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.drawerlayout.widget.DrawerLayout.DrawerListener;

import com.norsazo.analytics.AnalyticsTracker2;
import com.norsazo.ar.ar_utils.ARGlobals;
import com.norsazo.es.procolor.R;
import com.norsazo.framework.base.BaseParentFragment;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.CollectionHelper;
import com.norsazo.utils.ConnectivityChecker;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.StringUtils;
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationListFragment;
import com.norsazo.views.fragments.SearchFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet;
import com.norsazo.views.fragments.newsarticle.NewsArticlesListFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment;
import com.facebook.internal.security.b_2;
import com.google.android.gms.internal.measurement.z0;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.ar.core.ArCoreApk;

/**
 * One instance serves two roles: it is the NavigationView's item-selected listener (registered at
 * the end of the constructor) and the click listener for the feature entries inside the drawer's
 * custom layout.
 */
public final class NavigationMenuHandler implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Receives the navigation ids chosen in onNavigationItemSelected and in the Products and My
     * Projects taps; it is the second MainActivity passed to the constructor, not necessarily the
     * same object as the activity field.
     */
    public final BaseParentFragment.OnNavigateListener navigator;
    /**
     * Used to open fragments, switch the bottom navigation selection and host dialogs from
     * onClick.
     */
    public MainActivity activity;
    /**
     * Closed after every handled tap. It must be the NavigationView's direct parent, because the
     * constructor takes it from getParent().
     */
    public DrawerLayout drawerLayout;
    public TextView cartBadge;
    /**
     * Supplies the feature flags (feedback, OneTrust, newsletter, help, store locator, login) that
     * the constructor and the drawer listener read.
     */
    public ConnectivityChecker appConfig;
    /**
     * Kept as fields rather than locals because the drawer listener created in the constructor
     * updates myAccount's visibility later, each time the drawer comes to rest.
     */
    public SimpleTextView accountTitle, myAccount;

    /**
     * activity1 becomes the activity used for fragments and lookups, and mainActivity becomes the
     * navigator. appName is the first part of the version line.
     */
    public NavigationMenuHandler(NavigationView navigationView, MainActivity activity1, MainActivity mainActivity, String appName) {
        this.activity = activity1;
        navigator = mainActivity;
        // The cast throws ClassCastException if the NavigationView is placed inside any container
        // other than a DrawerLayout.
        drawerLayout = (DrawerLayout) navigationView.getParent();
        new AppConfig(activity);
        appConfig = new ConnectivityChecker(activity);
        // This listener handles the social icons and the legal, consent and site entries found
        // below. Their views are looked up through its own navigationView reference.
        final NavigationMenuClickListener onClickListener = new NavigationMenuClickListener(navigationView, activity1);
        ImageView facebookIcon = navigationView.findViewById(R.id.nav_facebook);
        ImageView instagramIcon = onClickListener.navigationView.findViewById(R.id.nav_instagram);
        ImageView twitterIcon = onClickListener.navigationView.findViewById(R.id.nav_twitter);
        ImageView youtubeIcon = onClickListener.navigationView.findViewById(R.id.nav_youtube);
        ImageView pinterestIcon = onClickListener.navigationView.findViewById(R.id.nav_pinterest);
        ImageView lineIcon = onClickListener.navigationView.findViewById(R.id.nav_line);
        ImageView wechatIcon = onClickListener.navigationView.findViewById(R.id.nav_wechat);
        ImageView weiboIcon = onClickListener.navigationView.findViewById(R.id.nav_weibo);
        ImageView mailIcon = onClickListener.navigationView.findViewById(R.id.nav_mail);
        SimpleTextView siteLinkItem = onClickListener.navigationView.findViewById(R.id.navigation_item_sitelink);
        SimpleTextView buyNowItem = onClickListener.navigationView.findViewById(R.id.navigation_item_buy_now);
        SimpleTextView findPainterItem = onClickListener.navigationView.findViewById(R.id.navigation_item_find_painter);
        SimpleTextView surveyItem = onClickListener.navigationView.findViewById(R.id.tv_survey);
        SimpleTextView policyItem = onClickListener.navigationView.findViewById(R.id.navigation_item_policy);
        SimpleTextView cookieSettingItem = onClickListener.navigationView.findViewById(R.id.navigation_cookie_setting);
        SimpleTextView accuracyItem = onClickListener.navigationView.findViewById(R.id.navigation_item_accuracy);
        SimpleTextView aboutItem = onClickListener.navigationView.findViewById(R.id.tv_about);
        SimpleTextView newsletterItem = onClickListener.navigationView.findViewById(R.id.join_our_newsLetter);
        SimpleTextView preferenceCenterItem = onClickListener.navigationView.findViewById(R.id.preference_center_manage);
        // Must be set before the survey and cookie checks further down, which read
        // onClickListener.preferences. The URL checks in between read urlHelper.preferences, which
        // is a separate object.
        onClickListener.preferences = new SharedPreferenceManager(onClickListener.activity, "norsazo_preferences", 0);
        // Each social icon stays visible only when its stored value is non-null and non-empty. A
        // whitespace-only value still counts as present here, unlike the trimmed checks used for
        // the site link and buy-now entries.
        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("facebookUrl", null) == null || ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("facebookUrl", null).isEmpty()) {
            facebookIcon.setVisibility(View.GONE);
        }

        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("instagramUrl", null) == null || ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("instagramUrl", null).isEmpty()) {
            instagramIcon.setVisibility(View.GONE);
        }

        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("twitterId", null) == null || (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("twitterId", null)).isEmpty()) {
            twitterIcon.setVisibility(View.GONE);
        }

        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("youtubeUrl", null) == null || ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("youtubeUrl", null).isEmpty()) {
            youtubeIcon.setVisibility(View.GONE);
        }

        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("pinterestUrl", null) == null || ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("pinterestUrl", null).isEmpty()) {
            pinterestIcon.setVisibility(View.GONE);
        }

        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("lineUrl", null) == null || ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("lineUrl", null).isEmpty()) {
            lineIcon.setVisibility(View.GONE);
        }

        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("weChatUrl", null) == null || ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("weChatUrl", null).isEmpty()) {
            wechatIcon.setVisibility(View.GONE);
        }

        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("weiboUrl", null) == null || ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("weiboUrl", null).isEmpty()) {
            weiboIcon.setVisibility(View.GONE);
        }

        // The site link is hidden when the configured site URL is null or blank after trimming.
        // Otherwise the item text becomes the connect-with-us label, a space and the URL.
        String siteUrlText;
        if (new AppConfig(onClickListener.activity).getSiteUrl() == null || new AppConfig(onClickListener.activity).getSiteUrl().trim().isEmpty()) {
            siteLinkItem.setVisibility(View.GONE);
        } else {
            siteUrlText = z0.c(onClickListener.activity, "mainmenu_connectWithUs") + " " + new AppConfig(onClickListener.activity).getSiteUrl();
            Spannable stringClickable = new SpannableString(siteUrlText);
            // siteUrlText is reused to hold just the label plus the space, so its length marks
            // where the URL starts inside the spannable.
            siteUrlText = z0.c(onClickListener.activity, "mainmenu_connectWithUs") + " ";
            // Only the URL part is underlined. For example, a 5-character label gives a
            // 6-character prefix, and with an 11-character URL the span covers offsets 6 to 17.
            stringClickable.setSpan(new UnderlineSpan(), siteUrlText.length(), stringClickable.length(), 0);
            siteLinkItem.setText(stringClickable);
        }

        // Buy now and find painter are the only entries this constructor makes VISIBLE. If the
        // stored URL or the label text is blank, their visibility is left as the layout sets it.
        String buyNowUrl = ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("buy_now", null);
        String buyNowText = z0.c(onClickListener.activity, "buy_now");
        // Both the URL and the label are trimmed before the blank check, so whitespace-only values
        // do not show the entry. The trimmed label is what gets displayed.
        if (buyNowUrl != null && !buyNowUrl.trim().isEmpty() && !buyNowText.trim().isEmpty()) {
            buyNowItem.setText(buyNowText.trim());
            buyNowItem.setPaintFlags(buyNowItem.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            buyNowItem.setVisibility(View.VISIBLE);
        }

        String findPainterUrl = ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("find_painter", null);
        String findPainterText = z0.c(onClickListener.activity, "find_painter");
        if (findPainterUrl != null && !findPainterUrl.trim().isEmpty() && !findPainterText.trim().isEmpty()) {
            findPainterItem.setText(findPainterText.trim());
            findPainterItem.setPaintFlags(findPainterItem.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            findPainterItem.setVisibility(View.VISIBLE);
        }

        // Survey needs the region check, OneTrust and the SDK-initialized flag. The later feedback
        // check can only hide it again and never makes it visible, so the entry appears only when
        // both checks pass.
        if (!onClickListener.alertHelper.isAvailableRegion() || !onClickListener.alertHelper.isOneTrustEnabled() || !onClickListener.preferences.getBoolean("onetrustSDKInitialized", false))
            surveyItem.setVisibility(View.GONE);

        // Cookie settings need both OneTrust enabled and the stored flag showing that the OneTrust
        // SDK was initialized. The flag defaults to false when missing.
        if (!new ConnectivityChecker(onClickListener.activity).isOneTrustEnabled() ||
                !onClickListener.preferences.getBoolean("onetrustSDKInitialized", false)) {
            cookieSettingItem.setVisibility(View.GONE);
        }

        // The privacy policy entry and the mail icon are hidden when the URL helper returns null
        // or an empty string for them.
        if (onClickListener.urlHelper.getPrivacyPolicyUrl() == null || onClickListener.urlHelper.getPrivacyPolicyUrl().isEmpty()) {
            policyItem.setVisibility(View.GONE);
        }


        if (onClickListener.urlHelper.getMailUrl() == null || onClickListener.urlHelper.getMailUrl().isEmpty()) {
            mailIcon.setVisibility(View.GONE);
        }

        if (!onClickListener.alertHelper.isNewsletterEnabled()) {
            newsletterItem.setVisibility(View.GONE);
        }

        // The preference center entry is hidden here when its URL is blank. It is hidden again
        // further down when its label text is empty, so it needs both values to stay visible.
        if (((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("preferenceCenterURL", null) == null || ((SharedPreferenceManager) onClickListener.urlHelper.preferences).getString("preferenceCenterURL", null).trim().isEmpty()) {
            preferenceCenterItem.setVisibility(View.GONE);
        }

        // Hidden views receive no taps, so attaching listeners to entries that were set GONE above
        // has no visible effect.
        facebookIcon.setOnClickListener(onClickListener);
        instagramIcon.setOnClickListener(onClickListener);
        twitterIcon.setOnClickListener(onClickListener);
        youtubeIcon.setOnClickListener(onClickListener);
        pinterestIcon.setOnClickListener(onClickListener);
        lineIcon.setOnClickListener(onClickListener);
        wechatIcon.setOnClickListener(onClickListener);
        weiboIcon.setOnClickListener(onClickListener);
        mailIcon.setOnClickListener(onClickListener);
        siteLinkItem.setOnClickListener(onClickListener);
        buyNowItem.setOnClickListener(onClickListener);
        findPainterItem.setOnClickListener(onClickListener);
        surveyItem.setOnClickListener(onClickListener);
        policyItem.setOnClickListener(onClickListener);
        cookieSettingItem.setOnClickListener(onClickListener);
        accuracyItem.setOnClickListener(onClickListener);
        aboutItem.setOnClickListener(onClickListener);
        newsletterItem.setOnClickListener(onClickListener);
        preferenceCenterItem.setOnClickListener(onClickListener);

        // These defaults stay in place if the package lookup below fails. The version line is then
        // built from empty label and version parts.
        String installedAppVersion = "";
        String label = "";
        String version = "";
        SimpleTextView mNavigationVersion = onClickListener.navigationView.findViewById(R.id.tv_appversion);


        // The label comes from the current activity's manifest entry and the version from the
        // installed package's versionName.
        try {
            label = onClickListener.activity.getPackageManager().getActivityInfo(onClickListener.activity.getComponentName(), PackageManager.GET_META_DATA).loadLabel(onClickListener.activity.getPackageManager()).toString();
            PackageInfo packageInfo = onClickListener.activity.getPackageManager().getPackageInfo(onClickListener.activity.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The language part of the version line is always the fixed upper-cased code, independent
        // of device settings.
        String lang = "es".toUpperCase();

        // checkAvailability can also return unknown or transient states. Only SUPPORTED_INSTALLED
        // counts here, so a device still being checked gets no AR suffix.
        ArCoreApk.Availability availability = ArCoreApk.getInstance().checkAvailability(onClickListener.activity);
        boolean isArSupportedAndInstalled = false;
        if (availability == ArCoreApk.Availability.SUPPORTED_INSTALLED) {
            isArSupportedAndInstalled = true;
        }

        // The "-ar" suffix is added only when AR is switched on in ARGlobals and ARCore is
        // installed on the device.
        if (ARGlobals.USE_ARCORE && isArSupportedAndInstalled) {
            installedAppVersion = "-ar";
        } else {
            installedAppVersion = "";
        }

        // The line has the form appName, label, language, version, then a bracketed fixed tag and
        // the optional suffix.
        StringBuilder versionText = new StringBuilder();
        versionText.append(appName).append(" ").append(label).append(" ").append(lang);
        versionText.append(" ");
        // Only the part of versionName before the first hyphen is kept. For example, 3.2.1-beta
        // becomes 3.2.1, and an empty version stays empty because splitting an empty string yields
        // one empty element.
        versionText.append(version.split("-")[0]).append(" (").append("r").append("-");
        // The fixed tag is appended after "r-" and before the AR suffix. With label B and version
        // 3.2 on an AR device, the text reads appName B ES 3.2 (r-508144da-ar).
        mNavigationVersion.setText(versionText.append("508144da").append(installedAppVersion).append(")").toString());

        // Several ids here (sitelink, survey, policy, cookie setting, accuracy, about, newsletter,
        // preference center) were already looked up above, so these locals refer to the same views
        // configured earlier.
        TextView mTvColoursMenuTitle = navigationView.findViewById(R.id.nav_colours_menu_title);
        SimpleTextView mNavigationItemVisualizer = navigationView.findViewById(R.id.navigation_item_visualizer);
        SimpleTextView mNavigationItemColourFinder = navigationView.findViewById(R.id.navigation_item_colour_picker);
        SimpleTextView mNavigationItemColourSelect = navigationView.findViewById(R.id.navigation_item_colourselect);
        TextView mTvProductsTitle = navigationView.findViewById(R.id.navigation_products_title);
        SimpleTextView mNavigationItemProducts = navigationView.findViewById(R.id.navigation_item_products);
        SimpleTextView mNavigationItemMyProjects = navigationView.findViewById(R.id.navigation_item_projects);
        SimpleTextView mNavigationItemInspiration = navigationView.findViewById(R.id.navigation_item_inspiration);
        SimpleTextView mNavigationItemVideo = navigationView.findViewById(R.id.navigation_item_video);
        SimpleTextView mNavigationItemColourOfYear = navigationView.findViewById(R.id.navigation_item_colorofYear);
        SimpleTextView mNavigationItemSearchTitle = navigationView.findViewById(R.id.navigation_item_search_title);
        SimpleTextView mNavigationItemStore = navigationView.findViewById(R.id.navigation_item_store);
        SimpleTextView mNavigationItemProductColor = navigationView.findViewById(R.id.navigation_item_product_color);
        SimpleTextView mNavigationItemConnectConnect = navigationView.findViewById(R.id.navigation_item_connect);
        SimpleTextView mNavigationItemSiteLink = navigationView.findViewById(R.id.navigation_item_sitelink);
        SimpleTextView tv_contact_number = navigationView.findViewById(R.id.navigation_item_contactnumber);
        SimpleTextView mNavigationItemShoppingTitle = navigationView.findViewById(R.id.navigation_item_shopping_title);
        SimpleTextView mNavigationItemCart = navigationView.findViewById(R.id.navigation_item_cart);
        SimpleTextView mTVSurvey = navigationView.findViewById(R.id.tv_survey);
        SimpleTextView mTVPolicy = navigationView.findViewById(R.id.navigation_item_policy);
        SimpleTextView mTVCookieSetting = navigationView.findViewById(R.id.navigation_cookie_setting);
        SimpleTextView mTVAccuracy = navigationView.findViewById(R.id.navigation_item_accuracy);
        SimpleTextView mTVAbout = navigationView.findViewById(R.id.tv_about);
        SimpleTextView mNavigationItemCopyright = navigationView.findViewById(R.id.navigation_item_copyright);
        SimpleTextView mNavigationItemRight = navigationView.findViewById(R.id.navigation_item_right);
        // The drawer's cart count badge is kept in a field rather than a local.
        cartBadge = navigationView.findViewById(R.id.tv_cart_count_notification_drawer_main);
        SimpleTextView mNavigationItemVideoGuide = navigationView.findViewById(R.id.navigation_item_video_guide);
        SimpleTextView mNavigationItemHelpCenter = navigationView.findViewById(R.id.navigation_item_help_center_title);
        SimpleTextView mNavigationItemNixSensor = navigationView.findViewById(R.id.navigation_item_sensor);
        View mLLVideoGuide = navigationView.findViewById(R.id.layout_video_guide);
        accountTitle = navigationView.findViewById(R.id.navigation_item_account_title);
        myAccount = navigationView.findViewById(R.id.navigation_my_account);
        SimpleTextView mNavigationJoinNewsLetter = navigationView.findViewById(R.id.join_our_newsLetter);
        SimpleTextView mNavigationPreferenceCenter = navigationView.findViewById(R.id.preference_center_manage);

        //Nav menu drawer localization
        mTvColoursMenuTitle.setText(z0.c(activity, "mainmenu_akzospacetitle"));
        mNavigationItemVisualizer.setText(z0.c(activity, "mainmenu_visualizectatitle"));
        mNavigationItemColourSelect.setText(z0.c(activity, "mainmenu_colourTools_Products"));
        mTvProductsTitle.setText(z0.c(activity, "mainmenu_productsAndTools_Title"));
        mNavigationItemProducts.setText(z0.c(activity, "mainmenu_Products"));
        mNavigationItemMyProjects.setText(z0.c(activity, "mainmenu_productsAndTools_myProjects"));
        mNavigationItemInspiration.setText(z0.c(activity, "collections_title"));
        mNavigationItemVideo.setText(z0.c(activity, "homepage_article_videos"));
        mNavigationItemColourFinder.setText(z0.c(activity, "colour_picker_title"));
        mNavigationItemColourOfYear.setText(z0.c(activity, "mainmenu_colourOfTheYear"));
        mNavigationItemSearchTitle.setText(z0.c(activity, "mainmenu_searchTitle"));
        mNavigationItemNixSensor.setText(z0.c(activity, "homepage_sensor_text"));


        //For showing while return back from any other component from side drawer menu
        drawerLayout.addDrawerListener(new DrawerListener() {
            // The drawer listener replaces no other listener: addDrawerListener adds this one
            // alongside any existing ones.
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                // A slide offset of 0 means the drawer has come to rest fully closed. The login
                // flag is re-read then, so My Account reflects any change made while other screens
                // were open.
                if (slideOffset == 0) {
                    if (appConfig.preferences.getBoolean("loginEnabled", false))
                        myAccount.setVisibility(View.VISIBLE);
                    else
                        myAccount.setVisibility(View.GONE);

                }
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The store entry's text is set only when store locator is enabled. Otherwise the entry is
        // simply hidden.
        if (appConfig.preferences.getBoolean("storeLocatorEnabled", false)) {
            mNavigationItemStore.setVisibility(View.VISIBLE);
            mNavigationItemStore.setText(z0.c(activity, "mainmenu_searchTitle_Stores"));
        } else {
            mNavigationItemStore.setVisibility(View.GONE);
        }
        mNavigationItemProductColor.setText(z0.c(activity, "mainmenu_searchTitle_ProductsAndColours"));
        mNavigationItemConnectConnect.setText(z0.c(activity, "mainmenu_manageMyData_connectWithUs"));
        // The phone number is read from a different preferences file than the one the URL checks
        // use. If brandPhone is missing, setText(null) shows an empty text.
        tv_contact_number.setText(new SharedPreferenceManager(activity, "norsazo_configurations", Context.MODE_PRIVATE).getString("brandPhone", null));
        mNavigationItemCart.setText(z0.c(activity, "ecommerce_shoppingcarttitle"));
        mNavigationItemShoppingTitle.setText(z0.c(activity, "ecommerce_shoppingcarttitle"));
        // A second gate on the survey entry, on top of the region and SDK check above. The text is
        // set only when feedback and OneTrust are both enabled.
        if (appConfig.isFeedbackEnabled() && appConfig.isOneTrustEnabled())
            mTVSurvey.setText(z0.c(activity, "mainmenu_feedbacktitle"));
        else
            mTVSurvey.setVisibility(View.GONE);
        // Repeats the newsletter check made earlier through the click listener's helper, this time
        // using appConfig.
        if (!appConfig.isNewsletterEnabled()) {
            mNavigationJoinNewsLetter.setVisibility(View.GONE);
        }
        mTVPolicy.setText(z0.c(activity, "account_register_acceptterms_privacy"));
        mTVCookieSetting.setText(z0.c(activity, "mainmenu_CookiesSettings"));
        mTVAccuracy.setText(z0.c(activity, "mainmenu_connectWithUs_colourAccuracy"));
        mTVAbout.setText(z0.c(activity, "mainmenu_aboutbutton"));
        mNavigationItemCopyright.setText(z0.c(activity, "mainmenu_copyright"));
        mNavigationItemRight.setText(z0.c(activity, "mainmenu_allrightsreserved"));
        mNavigationJoinNewsLetter.setText(z0.c(activity, "newsletter_join"));
        mNavigationPreferenceCenter.setText(z0.c(activity, "preference_center_manage"));
        // The label is fetched again for the check. An empty value hides the entry even if its URL
        // was present.
        if (z0.c(activity, "preference_center_manage").isEmpty()) {
            mNavigationPreferenceCenter.setVisibility(View.GONE);
        }
        // The video guide layout and its texts depend only on the help flag. When the flag is off,
        // the whole layout is hidden together with its title.
        if (appConfig.isHelpEnabled()) {
            mLLVideoGuide.setVisibility(View.VISIBLE);
            mNavigationItemHelpCenter.setText(z0.c(activity, "help_component"));
            mNavigationItemVideoGuide.setText(z0.c(activity, "help_howtovideo"));
        } else {
            mLLVideoGuide.setVisibility(View.GONE);
        }

        // Same rule as in the drawer listener, applied once at construction so the entry is
        // correct before the first slide.
        if (appConfig.preferences.getBoolean("loginEnabled", false))
            myAccount.setVisibility(View.VISIBLE);
        else
            myAccount.setVisibility(View.GONE);
        // These entries are handled by onClick in this class.
        mNavigationItemVisualizer.setOnClickListener(this);
        mNavigationItemColourSelect.setOnClickListener(this);
        mNavigationItemNixSensor.setOnClickListener(this);
        mNavigationItemColourFinder.setOnClickListener(this);
        mNavigationItemProducts.setOnClickListener(this);
        mNavigationItemMyProjects.setOnClickListener(this);
        mNavigationItemInspiration.setOnClickListener(this);
        mNavigationItemVideo.setOnClickListener(this);
        mNavigationItemStore.setOnClickListener(this);
        mNavigationItemProductColor.setOnClickListener(this);
        // A view keeps only one click listener, so this replaces the NavigationMenuClickListener
        // set on the site link above. Site link taps therefore reach this class's onClick.
        mNavigationItemSiteLink.setOnClickListener(this);
        mNavigationItemVideoGuide.setOnClickListener(this);
        myAccount.setOnClickListener(this);
        // Likewise replaces the earlier listener on the newsletter entry, so its network check in
        // onClick is what runs.
        mNavigationJoinNewsLetter.setOnClickListener(this);
        // Cart and its title are shown only when e-commerce is enabled. The cart's click listener
        // is attached only in that case, so a hidden cart never gets one.
        if (CartViewModel.isEcommerceEnabled(activity)) {
            mNavigationItemCart.setVisibility(View.VISIBLE);
            mNavigationItemShoppingTitle.setVisibility(View.VISIBLE);
            mNavigationItemCart.setOnClickListener(this);
        } else {
            mNavigationItemCart.setVisibility(View.GONE);
            mNavigationItemShoppingTitle.setVisibility(View.GONE);
        }
        // Routes selections from the NavigationView's menu to onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);

    }

    /**
     * A bottom navigation item. Its id is the tab's getTitleResId (Home 0, Products 1, Colours 2,
     * My ideas 4, Visualize 5); the tab is shown under its navigation id (1 home, 4 products,
     * 3 colours, 5 my ideas, 2 visualize), the pairs the menu entries above use.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Every id, including unknown ones, leads to exactly one onNavigate call. Ids other than
        // 1, 2, 4 and 5 fall to the default and go to navigation id 1.
        switch (item.getItemId()) {
            case 1:
                navigator.onNavigate(4, null);
                break;
            case 2:
                navigator.onNavigate(3, null);
                break;
            case 4:
                navigator.onNavigate(5, null);
                break;
            case 5:
                navigator.onNavigate(2, null);
                break;
            default:
                navigator.onNavigate(1, null);
                break;
        }
        // Only the start drawer is checked. Returning true marks the item as selected in the menu.
        if (drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            drawerLayout.closeDrawers();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // Taps on views with ids not listed below do nothing except close the drawer.
        switch (view.getId()) {
            // The newsletter sheet is shown only when a network is available. Otherwise an info
            // dialog shows the newsletter error text from the same lookup used for the other
            // labels.
            case R.id.join_our_newsLetter: {

                    if (DialogUtils.isNetworkAvailable(view.getContext())) {
                        NewsLetterBottomSheet newsLetterBottomSheet = new NewsLetterBottomSheet();
                        newsLetterBottomSheet.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle);
                        newsLetterBottomSheet.show(activity.getSupportFragmentManager(), "");

                    } else DialogUtils.showInfoDialog(view.getContext(), z0.c(view.getContext(), "newsletter_error_msg"), null);
            }
            break;

            // The cart fragment is opened with a fixed tag, unlike most other entries, which use
            // openFragment without a tag.
            case R.id.navigation_item_cart: {
                b_2.e0("HamMenuShoppingCart", "Hamburger|Shopping Cart");
                this.activity.openFragmentWithTag(new ShoppingCartFragment(), "ecommerce_fragment");
                break;
            }
            case R.id.navigation_item_visualizer: {
                b_2.f0("visualizer", "HamMenuVisualizer", "Hamburger|Visualizer");
                b_2.m0("visualizer", "HamMenuVisualizer", "Hamburger|Visualizer");
                VisualizerFragment visualizerFragment = new VisualizerFragment();
                this.activity.openFragment(visualizerFragment);
                break;
            }
            // Colours opens with FLOW_INITIATOR "home" and an empty launch page. It is tagged with
            // the fragment's class name.
            case R.id.navigation_item_colourselect: {
                b_2.f0("color_container", "HamMenuColours", "Hamburger|Colours");
                b_2.m0("color_container", "HamMenuColours", "Hamburger|Colours");
                ColourHomeFragment colourHomeFragment = new ColourHomeFragment();
                String flowInitiator = "home";
                String launchPage = "";


                Bundle bundle = new Bundle();
                bundle.putString("FLOW_INITIATOR", flowInitiator);
                bundle.putString("launch_page", launchPage);
                // The collection type and id come from CollectionHelper and are passed to the
                // fragment through its arguments.
                CollectionHelper.CollectionInfo collectionInfo = CollectionHelper.getCollectionInfo(this.drawerLayout.getContext());
                bundle.putString("collection_type_id", collectionInfo.collectionTypeId);
                bundle.putString("collectionId", collectionInfo.collectionId);
                colourHomeFragment.setArguments(bundle);
                this.activity.openFragmentWithTag(colourHomeFragment, ColourHomeFragment.class.getName());
                break;
            }
            // Same fragment as the colours entry, but the launch page argument is the colour
            // picker title from the label lookup. No collection info and no tag are added.
            case R.id.navigation_item_colour_picker: {
                b_2.f0("color_container", "HamMenuColourPickerTool", "Hamburger|Colour Picker Tool");
                b_2.m0("color_container", "HamMenuColourPickerTool", "Hamburger|Colour Picker Tool");
                ColourHomeFragment colourHomeFragment = new ColourHomeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("FLOW_INITIATOR", "home");
                // The launch page value is whatever the label lookup returns for the colour picker
                // title key.
                bundle.putString("launch_page", z0.c(this.activity, "scanner_colour_picker_title"));
                colourHomeFragment.setArguments(bundle);
                this.activity.openFragment(colourHomeFragment);
                break;
            }
            // Products and colours opens the search fragment.
            case R.id.navigation_item_product_color: {
                b_2.f0("main_search", "HamMenuProductsAndColours", "Hamburger|Products and Colours");
                b_2.m0("main_search", "HamMenuProductsAndColours", "Hamburger|Products and Colours");
                MainActivity mainActivity = this.activity;
                SearchFragment searchFragment = new SearchFragment();
                mainActivity.openFragment(searchFragment);
                break;
            }
            // The bottom navigation selection is switched to item 1 first, then the navigator is
            // sent to id 4, the same pair onNavigationItemSelected uses for menu item 1.
            case R.id.navigation_item_products: {
                b_2.f0("product_section", "HamMenuProducts", "Hamburger|Products");
                b_2.m0("product_section", "HamMenuProducts", "Hamburger|Products");
                this.activity.selectNavigationItem(1);
                this.navigator.onNavigate(4, null);
                break;
            }
            // Matches menu item 4, which onNavigationItemSelected maps to navigation id 5.
            case R.id.navigation_item_projects: {
                b_2.f0("all_Projects", "HamMenuMyIdeas", "Hamburger|My Ideas");
                b_2.m0("all_Projects", "HamMenuMyIdeas", "Hamburger|My Ideas");
                this.activity.selectNavigationItem(4);
                this.navigator.onNavigate(5, null);
                break;

            }
            // Inspiration and videos each open a new fragment instance on every tap.
            case R.id.navigation_item_inspiration: {
                b_2.f0("ideas", "HamMenuInspiration", "Hamburger|Inspiration");
                b_2.m0("ideas", "HamMenuInspiration", "Hamburger|Inspiration");
                InspirationListFragment inspirationListFragment = new InspirationListFragment();
                this.activity.openFragment(inspirationListFragment);
                break;
            }
            // The videos entry opens the news articles list fragment.
            case R.id.navigation_item_video: {
                b_2.f0("videos_play", "HamMenuVideos", "Hamburger|Videos");
                b_2.m0("videos_play", "HamMenuVideos", "Hamburger|Videos");
                this.activity.openFragment(new NewsArticlesListFragment());
                break;
            }
            // The entry was visible only if the site URL was non-blank when the drawer was built.
            // The URL is read again here at tap time.
            case R.id.navigation_item_sitelink: {
                String siteUrl = new AppConfig(this.activity).getSiteUrl();
                if (!(siteUrl.startsWith("http://") || siteUrl.startsWith("https://"))) {
                    siteUrl = "http://" + siteUrl;
                }
                StringUtils.openUrl(this.activity, siteUrl);
                break;
            }
            // Besides the two calls shared with other entries, the store entry also records a
            // screen view named store_finder for the activity's class.
            case R.id.navigation_item_store: {
                b_2.f0("stores", "HamMenuStores", "Hamburger|Stores");
                AnalyticsTracker2.getInstance().trackScreen(activity.getClass(),"store_finder");
                b_2.m0("stores", "HamMenuStores", "Hamburger|Stores");
                this.activity.openFragment(new StoreFinderFragment());
                break;
            }
            // The video guide tap can only happen when the help flag made its layout visible.
            case R.id.navigation_item_video_guide: {
                b_2.f0("video_tutorial", "HamMenuVideoGuide", "Hamburger|Video Guide");
                b_2.m0("video_tutorial", "HamMenuVideoGuide", "Hamburger|Video Guide");
                this.activity.openFragment(new VideoGuideFragment());
                break;
            }
            // The sensor tap logs an event and then hands over to the activity's Bluetooth
            // permission check. It opens no fragment here.
            case R.id.navigation_item_sensor:
                AnalyticsTracker2.getInstance().trackEvent("colour_nix_sensor_open");
                this.activity.checkBluetoothPermission();
                break;
            // The account tap is passed to the activity with the source string " hamburger",
            // leading space included, and a null second argument.
            case R.id.navigation_my_account:
                this.activity.handleAccountClick(" hamburger", null);

        }
        // Runs after every tap, including the newsletter one, so the drawer closes whether a
        // fragment, a sheet or a dialog was opened.
        if (this.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            this.drawerLayout.closeDrawers();
        }
    }

}
