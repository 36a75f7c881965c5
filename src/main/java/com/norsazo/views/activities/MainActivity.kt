/*
 * Hosts the app's tab shell and routes every screen change through it. Five tab fragments are
 * built in setUpNavigation and swapped into the fragmentContainer by onNavigate. Within the
 * selected tab (currentFragment), screens go onto the tab's own child container through
 * openFragment, addChildFragment, replaceChildFragment and openFragmentInContainer; splash,
 * onboarding and ShopOnlineFragment sit in the separate frameContainer. onCreate must build the
 * session, helpers, handlers and binding before these helpers run, and the menu methods need
 * onCreateOptionsMenu to have run first. Deep links, notifications and shortcuts are detected in
 * onCreate, onStart and onNewIntent and passed to two handlers, while Rx work is tied to the
 * lifecycle through three CompositeDisposable sets.
 */
package com.norsazo.views.activities

import a.a.a.a.a.c.p
import app.ui.clicks.ClickDispatcher2
import app.ui.clicks.h0
import app.ui.clicks.ClickDispatcher3
import app.ui.clicks.ClickDispatcher5
import app.ui.clicks.ClickDispatcher6
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.norsazo.analytics.AnalyticsManager
import com.norsazo.analytics.EventLogger
import com.norsazo.databinding.MainLayoutBinding
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.DialogHolder
import com.norsazo.framework.base.BaseChildFragment
import com.norsazo.framework.base.BaseFadeFragment
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseParentFragment
import com.norsazo.framework.base.BasePressFragment
import com.norsazo.framework.base.BaseSlideUpFragment
import com.norsazo.framework.deeplink.DeepLinkManager
import com.norsazo.framework.marketo.MarketoManager
import com.norsazo.nixcolorscanner.ColourScanResultHolder
import com.norsazo.nixcolorscanner.ScannerDeviceFragment
import com.norsazo.nixcolorscanner.ScannerResultFragment
import com.norsazo.nixcolorscanner.utils.ScannerUtils
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppSession
import com.norsazo.utils.CollectionUtils
import com.norsazo.utils.ConfigurationCallable
import com.norsazo.utils.ConfigurationConsumer
import com.norsazo.utils.ConfigurationManager
import com.norsazo.utils.DialogHelper
import com.norsazo.utils.DialogUtils
import com.norsazo.utils.InAppMessageClickListener
import com.norsazo.utils.NetworkUtils
import com.norsazo.utils.ProfileImageStore
import com.norsazo.utils.SharedPrefsHelper
import com.norsazo.utils.StringUtils
import com.norsazo.utils.LorroviaUtils
import com.norsazo.utils.onetrust.OneTrustUtils
import com.norsazo.viewmodels.MainViewModel
import com.norsazo.viewmodels.fragmentviewmodel.CartViewModel
import com.norsazo.viewmodels.fragmentviewmodel.FragmentViewModel
import com.norsazo.viewmodels.fragmentviewmodel.GoldenQuestionsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.UserViewModel
import com.norsazo.views.ConfirmationBottomSheet
import com.norsazo.views.AccountMenuDrawerListener
import com.norsazo.views.NavigationMenuHandler
import com.norsazo.views.ToolbarView
import com.norsazo.views.fragments.ContentFragment
import com.norsazo.views.fragments.GoldenQuestionsFragment
import com.norsazo.views.fragments.ActionFragment
import com.norsazo.views.fragments.SearchFragment
import com.norsazo.views.fragments.ShopOnlineFragment
import com.norsazo.views.fragments.SplashFragment
import com.norsazo.views.fragments.OnboardingWelcomeFragment
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.home.ColoursTabFragment
import com.norsazo.views.fragments.home.HomeTabFragment
import com.norsazo.views.fragments.home.MyIdeasTabFragment
import com.norsazo.views.fragments.home.ProductsTabFragment
import com.norsazo.views.fragments.home.VisualizeTabFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.LoginSuccessfulFragment
import com.norsazo.views.fragments.login.SignUpFragment
import com.norsazo.views.fragments.myideas.MyProjectsFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheet
import com.norsazo.views.fragments.OnboardingFragment
import com.norsazo.views.fragments.onetrust.CookieBannerFragment
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.colours.ProductColoursFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.internal.measurement.z0
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * Acts as the tabs' navigation listener, the cart host and the in-app message click callback; all
 * three routes end in the same shared state, chiefly currentFragment and binding.
 */
class MainActivity : AppCompatActivity(), BaseParentFragment.OnNavigateListener, CartViewModel.CartHost,
    InAppMessageClickListener.Callback {
    /**
     * The norsazo_preferences store, assigned in onCreate only after setUpNavigation has run;
     * first-time, login and cart-count flags are read and written through it.
     */
    @JvmField var preferences: SharedPreferenceManager? = null
    @JvmField var bottomNavigationView: BottomNavigationView? = null
    /**
     * Set in onCreateOptionsMenu. updateToolbarMenu returns while it is null, but
     * updateCartVisibility and updateAccountIcon dereference it directly, so they need the options
     * menu to exist already.
     */
    @JvmField var menu: Menu? = null
    /**
     * Action view of the cart menu item, set only while the cart is enabled; while it is null,
     * setNotificationCount only stores the count and updateCartVisibility asks for the menu to be
     * built again.
     */
    @JvmField var cartContainer: RelativeLayout? = null
    /**
     * Created in handleOneTrustConsent and null until that path runs with the consent dialog
     * enabled.
     */
    @JvmField var oneTrustSdk: OTPublishersHeadlessSDK? = null
    lateinit var lorroviaUtils: LorroviaUtils

    @JvmField var isCartVisible = false
    @JvmField var userViewModel: UserViewModel? = null
    @JvmField var appSession: AppSession? = null
    /**
     * Read and reset by the clear action in onOptionsItemSelected: when true, that action pops
     * back past the tag_color_detail_page_fragment entry instead of returning to the tab root.
     */
    @JvmField var isColorDetailPending = false
    @JvmField var isSearchResultShowing = false
    @JvmField var isClickedOnFilter = false

    /**
     * Set by lockDrawer and unlockDrawer; the logo click wired in setUpNavigation opens the drawer
     * only while it is true.
     */
    @JvmField var isDrawerEnabled = true
    @JvmField var fragmentViewModel: FragmentViewModel? = null
    @JvmField var loginHandler: LoginHandler? = null
    @JvmField var isSearchIntentPending = false

    /**
     * Intent kept for loginHandler: replaced on every start whose intent has no deep-link scheme,
     * and by onNewIntent when p.c() returns true.
     */
    @JvmField var pendingIntent: Intent? = null
    @JvmField var deepLinkHandler: DeepLinkHandler? = null
    /**
     * sendDeepLinkMessage messages deepLinkHandler only while this is false and deepLinkIntent is
     * set; onNewIntent sets it back to false for each new deep link.
     */
    @JvmField var isDeepLinkHandled = false
    @JvmField var deepLinkIntent: Intent? = null

    /**
     * Last count passed to setNotificationCount, kept even when no cart view exists yet.
     */
    @JvmField var notificationCount = 0

    @JvmField var appUpdateManager: com.google.android.play.core.appupdate.AppUpdateManager? = null
    /**
     * Registered in a field initializer, so registration happens before the activity reaches
     * STARTED, which registerForActivityResult requires; onDestroy unregisters it.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {}
    /**
     * Created once per activity, so onDestroy can unregister the same updateStateListener instance
     * that onStart registered.
     */
    val updateStateListener = AppUpdateStateListener(this)
    val updateResultListener = AppUpdateCallback(this)

    /**
     * Created in onCreate; sendEmail takes the recipient address from it.
     */
    @JvmField var appConfig: com.norsazo.utils.AppConfig? = null
    lateinit var dialogHelper: DialogHelper

    /**
     * Its forceAppUpdate flag decides, in both onStart and onDestroy, whether the in-app update
     * listener is registered or unregistered.
     */
    @JvmField var sharedPrefsHelper: SharedPrefsHelper? = null
    @JvmField var viewModel: MainViewModel? = null
    @JvmField var fragmentSubject: io.reactivex.subjects.BehaviorSubject<Boolean> = io.reactivex.subjects.BehaviorSubject.create()

    lateinit var binding: MainLayoutBinding
    @JvmField var toolbarBinding: ToolbarView? = null
    /**
     * The five tab fragments are created once in setUpNavigation and reused; onNavigate swaps the
     * chosen instance into the fragmentContainer rather than building a new one.
     */
    @JvmField var homeFragment: HomeTabFragment? = null

    @JvmField var visualizeFragment: VisualizeTabFragment? = null
    @JvmField var coloursFragment: ColoursTabFragment? = null
    @JvmField var productsFragment: ProductsTabFragment? = null
    @JvmField var myIdeasFragment: MyIdeasTabFragment? = null
    /**
     * Built in setUpNavigation; bottom navigation selections and the drawer listener both go
     * through it.
     */
    @JvmField var navigationMenuHandler: NavigationMenuHandler? = null
    /**
     * Tab chosen by the last onNavigate call. Every child-navigation helper works on its
     * childFragmentManager, and most dereference it with !!, so they assume a tab has already been
     * navigated to.
     */
    @JvmField var currentFragment: BaseParentFragment? = null
    /**
     * Set true by every onNavigate call and false when search is opened from the toolbar.
     */
    @JvmField var isHomeVisible = true
    /**
     * Class names of BasePressFragment screens whose onPress is skipped on the back button; filled
     * in onCreate.
     */
    @JvmField var excludedFragmentNames: ArrayList<String> = ArrayList()

    /**
     * Rx work tied to the visible activity: loadConfiguration and the golden-questions request add
     * to it, and onStop clears it. clear() rather than dispose() keeps the set usable for later
     * additions.
     */
    @JvmField var activeDisposables = CompositeDisposable()

    // Flags the screens keep on the activity.
    @JvmField var isCartFromNavigation = false
    @JvmField var isNewProjectPending = false
    @JvmField var productFlowStarted = false
    @JvmField var productOpenedFromDetail = false
    @JvmField var isFromColorDetail = false
    @JvmField var isFragmentVisible = false
    /** The launch intent used a deep-link scheme, came from a notification, or from an app shortcut. */
    @JvmField var launchedFromDeepLink = false
    @JvmField var launchedFromNotification = false
    @JvmField var launchedFromShortcut = false
    /** While the activity is stopped, the tabs send no message to handler. */
    @JvmField var isHandlerPaused = false

    /** The handler the tabs ask to act on a link that opened the app (the LoginHandler). */
    @JvmField var handler: android.os.Handler? = null

    interface Callbacks

    /**
     * Companion members are shared by every MainActivity instance and outlive any single one, so a
     * recreated activity sees what the previous one left; startedDisposables is cleared in onStop
     * and destroyedDisposables in onDestroy.
     */
    companion object {
        @JvmField
        val startedDisposables = CompositeDisposable()
        @JvmField
        val destroyedDisposables = CompositeDisposable()
        @JvmField
        var isDeepLinkPending = false
        @JvmField
        var isLaunchedFromDeepLink = false
        /** Set by the colour scanner screens: show the colour list / the scanned image again on return. */
        @JvmField
        var ShowColorListFlag = false
        @JvmField
        var restoreScannerImage = false
    }

    /**
     * Shows a one-button alert with message. Because it is not cancelable, back presses and
     * outside touches do not dismiss it. The negative button is hidden and the positive button
     * gets the z0.c text for workspace_ok. The dialog is shown before it is handed to the d_2.e()
     * object and before the button texts are set.
     */
    fun showAlertDialog(message: String?) {
        val param = DialogHolder()

        param.dialog = Dialog(this)
        param.dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        param.dialog!!.setCancelable(false)
        param.dialog!!.setContentView(R.layout.layout_alert_add_to_cart)
        param.closeButton = param.dialog!!.findViewById<View>(R.id.close_alert_dialog_iv) as ImageView
        val textView = param.dialog!!.findViewById<View>(R.id.dialog_message_text) as TextView
        param.yesButton = param.dialog!!.findViewById<View>(R.id.btn_positive_alert) as Button
        param.noButton = param.dialog!!.findViewById<View>(R.id.btn_negative_alert) as Button
        DialogUtils.applyLayout(
            this,
            param.dialog
        )
        textView.text = message
        // setOnClickListener keeps only the last listener, so the ClickDispatcher3 listener set at
        // the end of this method replaces this one on the close button.
        param.closeButton!!.setOnClickListener(ClickDispatcher6(param, 4))
        param.dialog!!.show()
        // Hands the dialog to the object from d_2.e(), whose two lists onDestroy clears.
        retrofit2.adapter.rxjava2.d_2.e().b(param.dialog)
        param.yesButton!!.text = z0.c(this, "workspace_ok")
        param.noButton!!.visibility = View.GONE

        param.yesButton!!.setOnClickListener(ClickDispatcher2(param, 13))
        param.closeButton!!.setOnClickListener(ClickDispatcher3(param, 14))
    }

    /**
     * Pops every entry off the activity back stack with popBackStackImmediate, so each pop
     * completes before the count is read again; these entries are the tab swaps onNavigate
     * recorded. With switching false it checks menu item 2 and navigates with id 2 (visualize);
     * with switching true it navigates with id 1, which onNavigate maps to home.
     */
    fun resetToHome(switching: Boolean) {
        binding!!.drawerLayout.visibility = View.VISIBLE
        while (supportFragmentManager.backStackEntryCount >= 1) {
            supportFragmentManager.popBackStackImmediate()
        }
        if (!switching) {
            selectNavigationItem(2)
            onNavigate(2, null)
        } else {
            onNavigate(1, null)
        }
        completeFirstTimeSetup()
    }

    /**
     * Removes whatever fragment sits in the frameContainer (onCreate puts the SplashFragment
     * there) and marks the first launch done. It clears is_login_first_time for a user already
     * logged in, so showLoginSuccessDialog then skips the golden questions for that user. It ends
     * with the consent check, which decides when tracking starts.
     */
    fun completeFirstTimeSetup() {
        val fragment = supportFragmentManager.findFragmentById(binding!!.frameContainer.id)
        if (fragment != null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.remove(fragment)
            transaction.commit()
        }
        preferences!!.setBoolean(
            "is_first_time",
            false
        )
        if (appSession!!.isLoggedIn()) {
            preferences!!.setBoolean(
                "is_login_first_time",
                false
            )
        }
        handleOneTrustConsent()
    }

    fun hideNavigationItems() {
        binding!!.toolbar.visibility = View.GONE
        binding!!.fabAction.visibility = View.GONE
        binding!!.bottomAppBar.visibility = View.GONE
        binding!!.bottomNavigation.visibility = View.GONE
    }
    /**
     * The side button is hidden only when p.a() returns true; otherwise this call leaves it
     * unchanged.
     */
    fun hideNotificationButton() {
        if (p.a()){
            binding!!.sideButton.visibility = View.GONE
        }
    }
    /**
     * Sets fabAdd to GONE at once, unlike closeDrawer, which animates the same button out with
     * hide().
     */
    fun hideCloseButton() {
        binding!!.fabAdd.visibility = View.GONE
    }

    /**
     * Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so a swipe cannot open the drawer
     * either. With the logo hidden and isDrawerEnabled false, the drawer cannot open until
     * unlockDrawer runs.
     */
    fun lockDrawer() {
        isDrawerEnabled = false
        binding!!.logoImage.visibility = View.GONE
        binding!!.drawerLayout.setDrawerLockMode(1)
    }

    /**
     * Hides the whole coordinatorLayout, not just a badge; showCartButton makes it visible again.
     */
    fun hideCartBadge() {
        binding!!.coordinatorLayout.visibility = View.GONE
    }

    /**
     * Starts analytics, MarketoManager with the stored user_email_id (null when none is stored)
     * and DeepLinkManager. handleOneTrustConsent calls this only when consent allows it or the
     * consent dialog is off.
     */
    fun initTrackingServices() {
        AnalyticsManager.getInstance(this)
        AnalyticsManager.initialize(this)
        MarketoManager.getInstance()
            .initialize(applicationContext, preferences!!.getString("user_email_id", null))
        DeepLinkManager.getInstance().initialize()
    }

    /**
     * Reads the default first and second values from CollectionUtils and passes them to d_2.w. The
     * fragment it returns goes onto the current tab's child stack under the back-stack name
     * MultiCollectionBaseFragment.
     */
    public fun showCollectionFragment() {
        val selection: CollectionUtils.Selection =
            CollectionUtils.getDefaultSelection(
                baseContext
            )
        addChildFragment(
            com.google.android.play.core.appupdate.d_2.w(
                0,
                0,
                null,
                selection.first,
                selection.second,
                null
            ),
            "MultiCollectionBaseFragment"
        )
    }

    /**
     * Entry point to the colour scanner. Missing permissions are requested with code 100, and
     * onRequestPermissionsResult sends a full grant on to enableBluetoothAndOpenScanner; when the
     * permissions are already held, the call goes there directly.
     */
    fun checkBluetoothPermission() {
        if (!ScannerUtils.hasPermissions(this)) {
            requestPermissions(ScannerUtils.getPermissions(), 100)
        } else {
            enableBluetoothAndOpenScanner()
        }
    }

    /**
     * With Bluetooth on, sets ScannerUtils.connectionMode to 1 and opens ColourScanResultHolder in
     * the current tab. With Bluetooth off, it asks the user to enable it under request code 12,
     * which onActivityResult handles, but only when BLUETOOTH_CONNECT is granted; otherwise
     * nothing visible happens.
     */
    fun enableBluetoothAndOpenScanner() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter.isEnabled) {
            ScannerUtils.connectionMode = 1
            openFragment(ColourScanResultHolder())
            com.google.android.play.core.appupdate.d_2.K("Start Tool", "Click", "Color Scanner Tool")
        } else {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(enableBtIntent, 12)
            }
        }
    }

    /**
     * Has three outcomes. If AppSession allows the profile, UserProfileFragment opens. If it does
     * not, there is no current user and the device is online, a successful_sign_in_trigger event
     * with entry_point is logged and LoginFragment opens. Any other case does nothing. An entry
     * point of visualizer, in any letter case, adds the screen over the tab's child through
     * openFragmentInContainer; other entry points go through the tab's showFragment with the class
     * name as tag.
     */
    fun handleAccountClick(entryPoint: String?, disposable: String?) {
        if (appSession!!.canOpenProfile(this@MainActivity, disposable)) {
            if ("visualizer".equals(
                    entryPoint,
                    ignoreCase = true
                )
            ) {
                openFragmentInContainer(UserProfileFragment())
            } else {
                openFragmentWithTag(
                    UserProfileFragment(),
                    UserProfileFragment::class.java.name
                )
            }
        } else {
            if (appSession!!.getCurrentUser() == null) {
                if (NetworkUtils.isConnected(baseContext)) {
                    val bundleParams = app.tasks.BundleFactory.create("entry_point", entryPoint)
                    EventLogger.getInstance().logEvent(
                        bundleParams,
                        "successful_sign_in_trigger"
                    )
                    if ("visualizer".equals(
                            entryPoint,
                            ignoreCase = true
                        )
                    ) {
                        openFragmentInContainer(LoginFragment())
                    } else {
                        openFragmentWithTag(LoginFragment(), LoginFragment::class.java.name)
                    }
                }
            }
        }
    }

    /**
     * Returns the current tab to its root, then shows LoginSuccessfulFragment as a dialog carrying
     * email_id. Any earlier dialog under the same tag is removed in the same transaction, so
     * repeated calls leave one dialog, and addToBackStack lets back dismiss it.
     */
    public fun showLoginSuccessDialog(emailId: String?) {
        currentFragment?.popToRoot()
        val loginSuccessfulFragment =
            LoginSuccessfulFragment()
        val bundle = Bundle()
        bundle.putString("email_id", emailId)
        loginSuccessfulFragment.arguments = bundle
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val prev =
            supportFragmentManager.findFragmentByTag("login_successful_fragment")
        if (prev != null) {
            fragmentTransaction.remove(prev)
        }
        fragmentTransaction.addToBackStack(null)
        loginSuccessfulFragment.show(fragmentTransaction, "login_successful_fragment")
        // The login first-time path (see completeFirstTimeSetup): the first sign-in asks the golden questions.
        if (preferences!!.getBoolean("is_login_first_time", true)) {
            // The flag is cleared before the request starts, so a second call while the request
            // runs, or a failed request, does not ask again.
            preferences!!.setBoolean("is_login_first_time", false)
            // The questions dialog appears only for a non-empty list, and errors are dropped. The
            // subscription lives in activeDisposables, so stopping the activity before the answer
            // arrives means no dialog is shown.
            activeDisposables.add(ViewModelProvider(this).get(GoldenQuestionsViewModel::class.java).getQuestions()
                .subscribe({ questions ->
                    if (!questions.items.isNullOrEmpty()) {
                        GoldenQuestionsFragment().apply { this.questions = questions }.show(supportFragmentManager, "golden_questions")
                    }
                }, { }))
        }
    }

    /**
     * Opens a chooser for a plain-text send addressed to the mail address from appConfig. Any
     * exception from startActivity, such as no app taking the chooser, is caught and dropped.
     */
    public fun sendEmail() {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mail to :")
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(appConfig!!.getMailUrl()))
        try {
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    "EmailIntent"
                )
            )
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * When online, shows NewsLetterBottomSheet with newsletter_from set to from, style 0
     * (DialogFragment.STYLE_NORMAL) and the BottomSheetDialogStyle theme. When offline, shows the
     * z0.c text for newsletter_error_msg through NetworkUtils instead.
     */
    public fun showNewsletter(from: String?) {
        if (NetworkUtils.isConnected(this)) {
            val newsLetterDialogFragment = NewsLetterBottomSheet()
            val bundle = Bundle()
            bundle.putString("newsletter_from", from)
            newsLetterDialogFragment.arguments = bundle
            newsLetterDialogFragment.setStyle(
                0,
                R.style.BottomSheetDialogStyle
            )
            newsLetterDialogFragment.show(supportFragmentManager, "")
        } else {
            NetworkUtils.showMessage(
                this,
                z0.c(
                    this,
                    "newsletter_error_msg"
                ),
                null
            )
        }
    }


    /**
     * ConfigurationCallable runs on the io scheduler, and its result reaches ConfigurationConsumer
     * on the main thread; the consumer is built around the listener that wraps h0(this, 6).
     * syncUserData starts right away and does not wait for the configuration. Because the
     * subscription is in activeDisposables, an onStop before the load finishes drops the result.
     */
    fun loadConfiguration() {
        val context = applicationContext
        val callback = ConfigurationManager.Listener(h0(this, 6)::run)
        ConfigurationManager.getInstance(context)
        val configurationCallable = ConfigurationCallable()
        val observable = io.reactivex.Observable.fromCallable(configurationCallable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        val consumer = ConfigurationConsumer(callback, 0)
        val call = observable.doOnNext(consumer).subscribe()
        AppSession.getInstance(context).syncUserData()
        activeDisposables.add(call)
    }

    /**
     * Shows PreferenceCenterFragment under the tag PreferenceCenter, reusing one already
     * registered under that tag, then hands it to the d_2.e() object that onDestroy clears.
     */
    fun showForceUpdateDialog() {
        var preferenceCenterFragment =
            supportFragmentManager.findFragmentByTag("PreferenceCenter") as PreferenceCenterFragment?
        if (preferenceCenterFragment == null) preferenceCenterFragment =
            PreferenceCenterFragment()
        preferenceCenterFragment.show(supportFragmentManager, "PreferenceCenter")
        retrofit2.adapter.rxjava2.d_2.e().c(preferenceCenterFragment)
    }

    /**
     * Asks for POST_NOTIFICATIONS under request code 101, but only on Android 13 (TIRAMISU) or
     * later, while it is not yet granted, OneTrust push consent is given and p.c() returns true.
     */
    public fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && !(ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED) && OneTrustUtils.hasPushConsent(this) && p.c()
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS), 101
            )
        }
    }

    /**
     * Returns quietly until onCreateOptionsMenu has stored the menu. Search is always shown and
     * clear always hidden here. The account item is made visible when logged in but is never
     * hidden by this method, so when logged out it keeps whatever visibility the menu already had.
     */
    public fun updateToolbarMenu() {
        if (menu == null) {
            return
        }
        updateCartVisibility()
        menu!!.findItem(R.id.action_home_search).isVisible = true
        menu!!.findItem(R.id.action_home_clear).isVisible = false
        if (appSession!!.isLoggedIn()) {
            menu!!.findItem(R.id.action_home_account).isVisible = true
        }
        updateAccountIcon()
    }

    /**
     * actionTitle is a menu item id, the same ids the tabs give as titleResId in setUpNavigation;
     * an id with no item is ignored.
     */
    public fun selectNavigationItem(actionTitle: Int) {
        val menuItem = bottomNavigationView!!.menu.findItem(actionTitle)
        if (menuItem != null) {
            menuItem.isChecked = true
        }
    }

    /**
     * A zero count makes the cart badge INVISIBLE, which keeps its space, and makes the toolbar
     * counter GONE; the badge text is set either way. Example: 3 shows "3" on both, while 0 hides
     * both.
     */
    public fun setNotificationCount(count: Int) {
        notificationCount = count
        if (cartContainer == null) {
            return
        }
        val cartCounter =
            cartContainer!!.findViewById<TextView>(R.id.actionbar_notifcation_textview)
        if (count == 0) {
            cartCounter.visibility = View.INVISIBLE
        } else {
            cartCounter.visibility = View.VISIBLE
        }
        cartCounter.text = count.toString()

        if (toolbarBinding != null) {
            if (count == 0) {
                toolbarBinding!!.counterText.visibility = View.GONE
            } else {
                toolbarBinding!!.counterText.visibility = View.VISIBLE
                toolbarBinding!!.counterText.text = count.toString()
            }
        }
    }

    /**
     * Needs menu to be set. The progressBarPercent string goes through Integer.parseInt, so a
     * non-numeric value throws NumberFormatException. Bands: exactly 100 gives the 100 icon, 75 to
     * 99 the 75 icon, 50 to 74 the 50 icon, 25 to 49 the 25 icon, and below 25 the plain icon;
     * values above 100 land in the 75 band. Example: 60 picks ic_toolbar_account_50.
     */
    public fun updateAccountIcon() {
        val accountItem = menu!!.findItem(R.id.action_home_account)
        val showProfile = appSession!!.isLoggedIn() && appSession!!.hasProfileProgress()
        var icon = R.drawable.ic_toolbar_account
        if (showProfile && !appSession!!.userPreferences.getString("progressBarPercent", "")!!.isEmpty()) {
            val percent = Integer.parseInt(
                appSession!!.userPreferences.getString(
                    "progressBarPercent",
                    ""
                )!!
            )
            if (percent == 100) {
                icon = R.drawable.ic_toolbar_account_100
            } else if (percent >= 75) {
                icon = R.drawable.ic_toolbar_account_75
            } else if (percent >= 50) {
                icon = R.drawable.ic_toolbar_account_50
            } else if (percent >= 25) {
                icon = R.drawable.ic_toolbar_account_25
            }
        }
        if (showProfile) {
            val userId = preferences!!.getString("user_id", "")
            val bitmap = ProfileImageStore.loadImage(
                applicationContext,
                userId
            )
            if (bitmap != null) {
                // The photo is scaled to 48 by 48 pixels whatever its aspect ratio; a 96x192 image
                // gets scale factors 0.5 and 0.25. For an image already 48x48, createBitmap may
                // return the same object, so the original is recycled only when a new bitmap came
                // back.
                val height = 48
                val width = 48

                val width1 = bitmap.width
                val height1 = bitmap.height
                val scaleWidth = width.toFloat() / width1
                val scaleHeight = height.toFloat() / height1
                val matrix = Matrix()
                matrix.postScale(scaleWidth, scaleHeight)

                val newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width1, height1, matrix, false)
                if (newBitmap !== bitmap) bitmap.recycle()
                val bitmapDrawable = resources.let { resource ->
                    androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(
                        resource,
                        newBitmap
                    )
                }
                // make the profile picture circular
                bitmapDrawable.setCircular(true)

                // The progress icon is the bottom layer and the round photo is added on top, inset
                // 8 on every side, so the icon stays visible around the photo's edge.
                val layerDrawable = LayerDrawable(arrayOfNulls<Drawable>(0))
                layerDrawable.addLayer(ContextCompat.getDrawable(this, icon))
                val profileIndex = layerDrawable.addLayer(bitmapDrawable)
                layerDrawable.setLayerInset(profileIndex, 8, 8, 8, 8)
                accountItem.icon = layerDrawable
            } else
                accountItem.icon = ContextCompat.getDrawable(this, icon)

        } else
            accountItem.icon =
                ContextCompat.getDrawable(this, icon)

    }

    /**
     * Builds a confirmation sheet whose Positive Button carries the later text and whose Negative
     * Button carries the install text. A new AppUpdateCallback for this activity is passed as its
     * second argument, not the updateResultListener field.
     */
    fun showForceUpdateMessage() {
        val bundle = app.tasks.BundleFactory.create("Screen Name", "MainActivity")
        bundle.putString("Confirmation Message", z0.c(baseContext, "forceupdate_install_confirm"))
        bundle.putString("Positive Button", z0.c(baseContext, "forceupdate_later_text"))
        bundle.putString("Negative Button", z0.c(baseContext, "forceupdate_install_text"))
        val message = ConfirmationBottomSheet(
            null,
            AppUpdateCallback(this), null
        )
        message.arguments = bundle
        message.showDialog(supportFragmentManager)

    }

    fun showNavigationItems() {
        binding!!.toolbar.visibility = View.VISIBLE
        binding!!.fabAction.visibility = View.VISIBLE
        binding!!.bottomAppBar.visibility = View.VISIBLE
        binding!!.bottomNavigation.visibility = View.VISIBLE
    }

    /**
     * Uses ?., so with no tab selected the request is dropped, whereas openFragmentWithTag and
     * openChildFragmentWithTag throw on a null currentFragment.
     */
    fun openFragment(fragment: BaseFragment?) {
        currentFragment?.showFragment(fragment, null)
    }

    fun openFragmentWithTag(fragment: BaseFragment?, tag: String?) {
        currentFragment!!.showFragment(fragment, tag)
    }

    /**
     * Pops the tab's child stack down to a single entry, each pop completing at once, before
     * showing fragment; with three entries, two are popped.
     */
    fun openChildFragmentWithTag(fragment: BaseFragment?, tag: String?) {
        while (currentFragment!!.childFragmentManager.backStackEntryCount > 1) currentFragment!!.childFragmentManager.popBackStackImmediate()
        currentFragment!!.showFragment(fragment, tag)
    }

    /** Opens fragment in the current tab, under tag (the screens' other names for openFragmentWithTag). */
    @JvmOverloads
    fun addFragment(fragment: BaseFragment?, tag: String? = null) {
        openFragmentWithTag(fragment, tag)
    }

    fun addFragmentWithTag(fragment: BaseFragment?, tag: String?) {
        openFragmentWithTag(fragment, tag)
    }

    fun showFragment(fragment: BaseFragment?, tag: String?) {
        openFragmentWithTag(fragment, tag)
    }

    fun loadFragment(fragment: BaseFragment?) {
        openFragment(fragment)
    }

    /** Replaces the screen shown in the current tab, sliding the new one up. */
    @JvmOverloads
    fun replaceFragment(fragment: BaseFragment, tag: String? = null) {
        replaceChildFragment(fragment, tag)
    }

    fun navigate(navigationId: Int, args: Bundle?) {
        onNavigate(navigationId, args)
    }

    fun navigateTo(navigationId: Int, args: Bundle?) {
        onNavigate(navigationId, args)
    }

    fun setSelectedTab(itemId: Int) {
        selectNavigationItem(itemId)
    }

    fun setBottomBarVisible(visible: Boolean) {
        binding!!.bottomNavigation.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showError(message: String?) {
        NetworkUtils.showMessage(this, message, null)
    }

    /** The floating action button with the icon and place a screen gave it. */
    fun showFab() {
        binding!!.fabAdd.visibility = View.VISIBLE
        binding!!.fabAdd.show()
    }

    /** The floating action button back at its layout place, hidden until a screen shows it. */
    fun resetFab() {
        val layoutParams = binding!!.fabAdd.layoutParams as android.widget.FrameLayout.LayoutParams
        layoutParams.bottomMargin = 0
        binding!!.fabAdd.layoutParams = layoutParams
        binding!!.fabAdd.hide()
    }

    /** The feedback form for screen, asked from source. */
    fun openFeedback(screen: String?, source: String?) {
        // Uses screen when it is non-null, otherwise source, otherwise an empty string.
        lorroviaUtils?.showFeedbackForm(screen ?: source ?: "")
    }

    /**
     * Navigation ids map to tabs: 2 visualize, 3 colours, 4 products, 5 my ideas. Any other
     * value, including 1, selects home.
     */
    override fun onNavigate(navigationId: Int, args: Bundle?) {
        when (navigationId) {
            2 -> currentFragment = visualizeFragment
            3 -> currentFragment = coloursFragment
            4 -> currentFragment = productsFragment
            5 -> currentFragment = myIdeasFragment
            else -> currentFragment =
                homeFragment
        }
        // args replace the tab's arguments, so the tab sees the last bundle passed to it; null
        // keeps what it already had.
        if (args != null) {
            currentFragment!!.arguments = args
        }
        isHomeVisible = true
        val frag: BaseParentFragment = currentFragment!!
        val transaction = supportFragmentManager.beginTransaction()
        // Each navigation adds an activity back-stack entry that replaces the fragmentContainer,
        // tagged with the tab's class name; resetToHome pops these entries.
        transaction.addToBackStack(null)
        transaction.replace(binding!!.fragmentContainer.id, frag, frag.javaClass.name)
        transaction.commit()
        val parentFragment: BaseParentFragment = currentFragment!!
        // The parent's binding and child container exist only once its view has been created.
        // Before that, the drawer and close-button adjustment is skipped.
        // A tab popped off the stack (resetToHome) keeps its old binding but has no host any more.
        if (parentFragment.host != null && parentFragment.binding != null && parentFragment.binding!!.container != null) {
            val currentChildFragment =
                parentFragment.childFragmentManager.findFragmentById(parentFragment.binding!!.container.id)
            // A BaseChildFragment on top gets fabAdd animated away through closeDrawer, and any
            // other child gets it set GONE through hideCloseButton, so both branches end with the
            // button hidden.
            if (currentChildFragment is BaseChildFragment) { // Child fragment is of type BaseChildFragment
                val baseActivity =
                    parentFragment.activity as MainActivity?
                baseActivity!!.closeDrawer()
            } else {
                val baseActivity =
                    parentFragment.activity as MainActivity?
                baseActivity!!.hideCloseButton()
            }
        }
    }

    /**
     * Replaces the current tab's child screen, recording tag as the back-stack name while the
     * fragment itself is tagged with its class name. commitAllowingStateLoss lets this run after
     * state is saved, and executePendingTransactions applies it before returning. If the tab is
     * not added, the request is dropped.
     */
    fun addChildFragment(fragment: Fragment, tag: String?) {
        val currentFragment: BaseParentFragment = currentFragment!!
        if (currentFragment.isAdded) {
            val fragmentManager = currentFragment.childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(currentFragment.binding!!.container.id, fragment, fragment.javaClass.name)
            transaction.addToBackStack(tag)
            transaction.commitAllowingStateLoss()
            currentFragment.childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Does the same replacement as addChildFragment but with commit(), which throws once the
     * activity state is saved. It adds a slide-in-up enter animation unless the current child is
     * already a BaseSlideUpFragment, so slide-up screens do not animate in over each other.
     */
    fun replaceChildFragment(fragment: BaseFragment, tag: String?) {
        val currentFragment: BaseParentFragment = currentFragment!!
        val fragmentManager = currentFragment.childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val currentFragmentNew =
            currentFragment.childFragmentManager.findFragmentById(currentFragment.binding!!.container.id)
        if (currentFragmentNew !is BaseSlideUpFragment) {
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
        }
        transaction.replace(currentFragment.binding!!.container.id, fragment, fragment.javaClass.name)
        transaction.addToBackStack(tag)
        transaction.commit()
        currentFragment.childFragmentManager.executePendingTransactions()
    }

    /**
     * Replaces the child without a back-stack entry, so back does not return to the screen it
     * replaced. Over a non-slide-up child, the new screen animates in from below; over a
     * BaseSlideUpFragment, the animation is skipped and the cart container is shown again.
     */
    fun replaceChildFragmentSlide(fragment: Fragment?) {
        val currentFragment: BaseParentFragment = currentFragment!!
        val fragmentManager = currentFragment.childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        val currentFragmentNew =
            currentFragment.childFragmentManager.findFragmentById(currentFragment.binding!!.container.id)
        if (currentFragmentNew !is BaseSlideUpFragment) {
            transaction.setCustomAnimations(
                R.anim.slide_in_up,
                0,
                0,
                R.anim.slide_in_down
            )
        } else {
            val baseActivity =
                currentFragment.activity as MainActivity?
            baseActivity!!.showCartButton()
        }
        transaction.replace(currentFragment.binding!!.container.id, fragment!!, fragment.javaClass.name)
        transaction.commit()
        currentFragment.childFragmentManager.executePendingTransactions()
    }

    /**
     * Needs menu to be set; the cart item's visibility follows CartViewModel.isCartEnabled.
     */
    public fun updateCartVisibility() {
        if (CartViewModel.isCartEnabled(applicationContext)
        ) {
            // A configuration that arrives after the menu was made: the menu is made again so
            // that the cart button gets its click listener (onCreateOptionsMenu).
            if (cartContainer == null) invalidateOptionsMenu()
            menu!!.findItem(R.id.action_home_cart).isVisible = true
        } else {
            menu!!.findItem(R.id.action_home_cart).isVisible = false
        }
    }

    /**
     * Changes the side button only when p.a() and p.d() are true, the tab's top child is an
     * ActionFragment and OneTrust was initialized. In that case it is shown when online, and when
     * offline only if onetrust_consent is true. In every other case the button keeps its current
     * state.
     */
    public fun updateNewsletterButton() {
        if (p.a() &&  p.d()) {
            if (currentFragment != null) {
                val currentChildFragment = currentFragment!!.getCurrentFragment()
                if (currentChildFragment != null) {
                    if (currentChildFragment is ActionFragment) {
                        val isOnetrustInitialized = preferences!!.getBoolean("onetrustSDKInitialized", false)
                        if (isOnetrustInitialized) {
                            if (NetworkUtils.isConnected(this)) {
                                binding!!.sideButton.visibility = View.VISIBLE
                                binding!!.sideButton.isEnabled = true
                            } else {
                                val aSharedPreference = SharedPreferenceManager(this, "norsazo_preferences", 0)
                                val consentGiven = aSharedPreference.getBoolean("onetrust_consent", false)
                                if (consentGiven) {
                                    binding!!.sideButton.visibility = View.VISIBLE
                                    binding!!.sideButton.isEnabled = true
                                } else {
                                    binding!!.sideButton.visibility = View.GONE
                                    binding!!.sideButton.isEnabled = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides fabAdd with its animation; the drawer itself is not touched.
     */
    fun closeDrawer() {
        binding!!.fabAdd.hide()
    }
    /**
     * Lock mode 0 is DrawerLayout.LOCK_MODE_UNLOCKED; the logo turns back into the hamburger
     * image, whose click opens the drawer.
     */
    fun unlockDrawer() {
        isDrawerEnabled = true
        binding!!.logoImage.setImageResource(R.drawable.ic_hamburger_menu)
        binding!!.logoImage.visibility = View.VISIBLE
        binding!!.drawerLayout.setDrawerLockMode(0)
    }

    /**
     * The left margin, in layout pixels, is 35 with the cart enabled and 20 without.
     */
    fun showTitle(title: String?) {
        binding!!.titleText.visibility = View.VISIBLE
        binding!!.titleText.text = title
        val params: RelativeLayout.LayoutParams =
            binding!!.titleText.layoutParams as RelativeLayout.LayoutParams
        if (CartViewModel.isCartEnabled(applicationContext)) {
            params.leftMargin = 35
        } else {
            params.leftMargin = 20
        }
        binding!!.titleText.layoutParams = params
    }

    fun showCartButton() {
        binding!!.coordinatorLayout.visibility = View.VISIBLE
    }

    /**
     * Message 1 goes to deepLinkHandler only while a deep-link intent is stored and not yet marked
     * as handled.
     */
    fun sendDeepLinkMessage() {
        if (deepLinkHandler != null && !isDeepLinkHandled && deepLinkIntent != null) {
            deepLinkHandler!!.sendEmptyMessage(1)
        }
    }

    /**
     * Handles the Bluetooth enable request from enableBluetoothAndOpenScanner. RESULT_OK opens the
     * scanner the same way as when Bluetooth was already on; any other result shows the
     * scanner_enable_bluetooth_msg text in a long toast.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                ScannerUtils.connectionMode = 1
                openFragment(ColourScanResultHolder())
                com.google.android.play.core.appupdate.d_2.K("Start Tool", "Click", "Color Scanner Tool")
            } else {
                Toast.makeText(
                    this,
                    z0.c(
                        this,
                        "scanner_enable_bluetooth_msg"
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * An open drawer is closed and nothing else happens. Otherwise, when p.a() is true, a
     * BasePressFragment on top of the tab gets onPress unless its class is excluded or
     * launchSource is colorSensor; onPress does not end the handling. A shown feedback form then
     * refreshes the side button and stops everything, while a pending one is dismissed. Last, the
     * frameContainer screens and then the tab handle back.
     */
    override fun onBackPressed() {
        if (binding!!.drawerLayout.isDrawerOpen(androidx.core.view.GravityCompat.START)) {
            binding!!.drawerLayout.closeDrawers()
        } else
            run {
                if (p.a()) {
                    if (currentFragment != null) {
                    val currentFragment = currentFragment!!.getCurrentFragment()
                    if (currentFragment != null) {
                        if (currentFragment is BasePressFragment) {
                            if (!excludedFragmentNames.contains(
                                    currentFragment.javaClass.name
                                )) {
                                if (
                                    !"colorSensor".equals(viewModel!!.launchSource, ignoreCase = true)
                                ) {
                                    (currentFragment as BasePressFragment).onPress()
                                }
                            }
                        }
                    }
                    }
                    if (lorroviaUtils!!.isFeedbackShown()) {
                        updateNewsletterButton()
                        return
                    }
                    if (lorroviaUtils!!.isFeedbackPending) {
                        lorroviaUtils!!.dismissFeedback()
                    }
                }
                val fragmentNew =
                    supportFragmentManager.findFragmentById(
                        binding!!.frameContainer.id
                    )
                // OnboardingWelcomeFragment in the frameContainer finishes the activity,
                // OnboardingFragment handles back itself, and otherwise the tab in the
                // fragmentContainer does.
                if (fragmentNew is OnboardingWelcomeFragment)
                {
                    finish()
                } else if (fragmentNew is OnboardingFragment) {
                    fragmentNew.onBackPressed()
                } else {
                    val fragment =
                        supportFragmentManager.findFragmentById(binding!!.fragmentContainer.id) as BaseParentFragment?
                    if (fragment != null) {
                        val childFragmentManager = fragment.childFragmentManager
                        // With more than one entry on the tab's child stack, the visible child
                        // handles back itself when it is of a known type. Otherwise the parent tab
                        // handles back once.
                        if (childFragmentManager.backStackEntryCount > 1) {
                            val fragments =
                                childFragmentManager.fragments
                            // Only LoginFragment, SignUpFragment, ContentFragment and
                            // MyProjectsFragment handle back themselves; for any other child,
                            // including null, the parent tab does. Example: with two entries and a
                            // SearchFragment on top, fragment.onBackPressed runs.
                            fragment.getCurrentFragment().let { child ->
                                if (child is LoginFragment) {
                                    child.onBackPressed()
                                } else if (child is SignUpFragment) {
                                    child.onBackPressed()
                                } else if (child is ContentFragment) {
                                    child.onBackPressed()
                                } else if (child is MyProjectsFragment) {
                                    child.onBackPressed()
                                } else {
                                    fragment.onBackPressed()
                                }
                            }
                        } else {
                            fragment.onBackPressed()
                        }
                    }
                }
            }
    }

    /**
     * The tabs and the bottom navigation: each tab gives its item id (getTitleResId), title and icon
     * (getLayoutResId); a selected item goes through NavigationMenuHandler to onNavigate. The
     * drawer: NavigationMenuHandler wires its entries, the hamburger opens it.
     */
    fun setUpNavigation() {
        homeFragment = HomeTabFragment()
        productsFragment = ProductsTabFragment()
        coloursFragment = ColoursTabFragment()
        myIdeasFragment = MyIdeasTabFragment()
        visualizeFragment = VisualizeTabFragment()
        bottomNavigationView = binding!!.bottomNavigation
        // Items appear in the order home, products, colours, my ideas, visualize.
        for (tab in arrayOf<BaseParentFragment>(homeFragment!!, productsFragment!!, coloursFragment!!, myIdeasFragment!!, visualizeFragment!!)) {
            bottomNavigationView!!.menu.add(Menu.NONE, tab.titleResId, Menu.NONE, tab.getTitle(this)).setIcon(tab.layoutResId)
        }
        val navigationView = binding!!.drawerLayout.findViewById<NavigationView>(R.id.nav_view)
        navigationMenuHandler = NavigationMenuHandler(navigationView, this, this, getString(R.string.app_name))
        bottomNavigationView!!.setOnItemSelectedListener { item -> navigationMenuHandler!!.onNavigationItemSelected(item) }
        binding!!.drawerLayout.addDrawerListener(AccountMenuDrawerListener(navigationMenuHandler))
        binding!!.logoImage.setOnClickListener {
            if (isDrawerEnabled) {
                binding!!.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START)
            }
        }
    }

    /**
     * Order matters. Session, helpers and view model come first, then the handlers and the
     * deep-link intent. The analytics logger needs its context and FirebaseAnalytics set before
     * the app_open event. Next comes the binding, which setUpNavigation and every binding!! use.
     * preferences is assigned only after setUpNavigation.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get the app session
        appSession = AppSession.getInstance(
            applicationContext
        )

        // get the shared preference helper
        sharedPrefsHelper = SharedPrefsHelper(this)
        appConfig = com.norsazo.utils.AppConfig(this)

        // init the dialog helper
        dialogHelper = DialogHelper(this)

        // init the lorrovia utils
        lorroviaUtils = LorroviaUtils(
            this,
            this.lifecycle
        )

        // init the view model
        viewModel =
            ViewModelProvider(this).get(
                MainViewModel::class.java
            )

        // deep link start here
        var originKey = StringUtils.isNullOrEmpty("ZnhxWElIRmg0YzBvT01iQXNXQjM1R2xO")
        // loginHandler, and handler with it, exist only when StringUtils.isNullOrEmpty returns
        // false for the literal above; otherwise the loginHandler?. call in onNewIntent does
        // nothing.
        if (!originKey) {
            loginHandler =
                LoginHandler(this, mainLooper)
            handler = loginHandler
        }
        originKey = StringUtils.isNullOrEmpty("null")
        // Android keeps the original intent for a relaunch from the recents list, so checking this
        // flag stops that old link from being stored again. Otherwise, an intent with data and one
        // of the two deep-link schemes is kept in deepLinkIntent.
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
            if (intent.data != null
                && (intent.scheme == "akzonobelvisd"
                        || intent.scheme == "akzonobelexpd")
            ) {
                deepLinkIntent = intent
                deepLinkIntent!!.data.toString()
            }
        }
        // deepLinkHandler exists only when isNullOrEmpty returns false for the literal "null";
        // sendDeepLinkMessage and onNewIntent both check it for null.
        if (!originKey) {
            deepLinkHandler =
                DeepLinkHandler(this, mainLooper)
        }
        // deep link ends here

        // setting up the analytics logger
        val analytics = EventLogger.getInstance()
        analytics.context = this
        analytics.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        EventLogger.getInstance().logEvent(null, "app_open")

        // data binding setup
        binding = DataBindingUtil.setContentView<MainLayoutBinding>(
            this, R.layout.activity_main
        )
        binding!!.fabAdd.setOnClickListener(MainClickListener(this, 1))
        binding!!.fabAction.setOnClickListener(ClickDispatcher5(this, 8))
        binding!!.sideButton.setOnClickListener(ClickDispatcher6(this, 6))
        binding!!.executePendingBindings()
        setUpNavigation()
        preferences =
            SharedPreferenceManager(this, "norsazo_preferences", 0)
        // adding the initial fragment
        val fragment = SplashFragment()
        val fragmentManager = supportFragmentManager
        val transaction =
            fragmentManager.beginTransaction()
        // The splash goes into the frameContainer, above the tabs, and executePendingTransactions
        // adds it before onCreate continues, so completeFirstTimeSetup and showHomeFragment can
        // later remove or replace it.
        transaction.add(binding!!.frameContainer.id, fragment, SplashFragment::class.java.name)
        transaction.commit()
        supportFragmentManager.executePendingTransactions()
        val selectedFiltersPreference =
            SharedPreferenceManager(this, "selected_filters", 0)
        // Stored filter selections are wiped on every creation, so they do not carry over from an
        // earlier run.
        selectedFiltersPreference.clear()

        // back stack listener
        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))

        // place the floating button at a third of the screen height
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val percent = 33.33
        // Example: a 2400-pixel-high display gives 2400 × 33.33 / 100 = 799.92, truncated to a top
        // margin of 799.
        val screenLoc =
            (displayMetrics.heightPixels * percent / 100).toInt()
        val layParams =
            binding!!.sideButton.layoutParams as CoordinatorLayout.LayoutParams
        layParams.topMargin = screenLoc
        layParams.gravity = Gravity.END
        binding!!.sideButton.layoutParams = layParams

        // These screens skip onPress on the back button in onBackPressed; the clear action in
        // onOptionsItemSelected still calls it for them.
        excludedFragmentNames.add(
            ProductColoursFragment::class.java.name
        )
        excludedFragmentNames.add(
            ColourDetailFragment::class.java.name
        )
        excludedFragmentNames.add(
            ShoppingCartFragment::class.java.name
        )

        // firebase in app listener
        val callBack = InAppMessageClickListener(this)
        // The listener gets this activity as its callback, through the
        // InAppMessageClickListener.Callback interface this class implements.
        FirebaseInAppMessaging.getInstance().addClickListener(callBack)
    }



    /**
     * Runs again after every invalidateOptionsMenu, re-reading the stored total_line_items count
     * and wiring the cart icon click anew. When the menu is a MenuBuilder, optional icons are
     * turned on so overflow items show their icons. With the cart disabled, cartContainer is not
     * updated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        val inflater = menuInflater
        inflater.inflate(
            R.menu.menu_home_fragment,
            menu
        )
        if (menu is MenuBuilder) {
            menu.setOptionalIconsVisible(true)

        }
        if (CartViewModel.isCartEnabled(applicationContext)) {
            val totalLineItems = preferences!!.getInt(
                "total_line_items",
                0
            )
            cartContainer = menu.findItem(R.id.action_home_cart).actionView as RelativeLayout?
            setNotificationCount(totalLineItems)
            if (cartContainer != null) {
                val cartButton =
                    cartContainer!!.findViewById<ImageView>(R.id.cart_icon)
                cartButton.setOnClickListener(MainClickListener(this, 0))
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Logs user_exit, then empties the two lists of the d_2.e() object that the alert and
     * preference-center dialogs are handed to. It also clears destroyedDisposables, which holds
     * the OneTrust setup work. The update listener is unregistered under the same forceAppUpdate
     * condition onStart used to register it.
     */
    public override fun onDestroy() {
        EventLogger.getInstance().logEvent(null, "user_exit")
        val dialogTracker = retrofit2.adapter.rxjava2.d_2.e()
        val trackedItems = dialogTracker.b as ArrayList<*>?
        if (trackedItems != null) {
            trackedItems.clear()
        }
        if (!(dialogTracker.a as ArrayList<*>).isEmpty()) {
            (dialogTracker.a as ArrayList<*>).clear()
        }

        destroyedDisposables.clear()
        if (sharedPrefsHelper!!.preferences.getBoolean("forceAppUpdate", false)) {
            if (appUpdateManager != null) {
                appUpdateManager!!.unregisterListener(updateStateListener)
            }
        }
        permissionLauncher.unregister()
        super.onDestroy()
    }

    /**
     * Every new intent first goes to the current tab's onActivityResult with request and result
     * code 0. An intent with a deep-link scheme is acted on only when deepLinkEnabled is true in
     * norsazo_configurations; the handled flag is then cleared and message 0 goes to
     * deepLinkHandler. Any other intent is stored for loginHandler when p.c() returns true.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val frag =
            currentFragment
        frag?.onActivityResult(0, 0, intent)
        if (!(intent == null || intent.scheme == null || !(intent.scheme == "akzonobelvisd" || intent.scheme == "akzonobelexpd"))) {
            val aSharedPreference = SharedPreferenceManager(this, "norsazo_configurations", 0)
            val deeplinkEnable = aSharedPreference.getBoolean("deepLinkEnabled", false)
            if (deeplinkEnable) {
                isDeepLinkHandled = false
                deepLinkIntent = intent
                deepLinkHandler?.sendEmptyMessage(0)
            }
        } else if (p.c()) {
            isSearchIntentPending = false
            pendingIntent = intent
            loginHandler?.sendEmptyMessage(0)
        }
    }

    /**
     * Returns true for the three handled items and false for any other.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_home_clear -> {
                // The clear action first gives a BasePressFragment on top its onPress, then closes
                // screens. The top child is read once after onPress, and the type checks below use
                // that value.
                run {
                    if (currentFragment != null) {
                        val currentFragment = currentFragment!!.getCurrentFragment()
                        if (currentFragment != null) {
                            if (currentFragment is BasePressFragment) {
                                (currentFragment as BasePressFragment).onPress()
                            }
                        }
                    }
                    val currentChildFragment =
                        currentFragment!!.getCurrentFragment()

                    // With isColorDetailPending set, the detail, colours and cart screens pop back
                    // to and including the entry named tag_color_detail_page_fragment. The flag is
                    // cleared first, so the next clear press goes to the tab root. Without it,
                    // scanner screens step back one entry and every other screen returns to the
                    // tab root.
                    if (isColorDetailPending) {
                        isColorDetailPending = false

                        if (currentChildFragment is ProductDetailsFragment) {
                            currentFragment!!.childFragmentManager.popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)

                        } else if (currentChildFragment is ProductColoursFragment) {
                            currentFragment!!.childFragmentManager.popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)

                        } else if (currentChildFragment is ShoppingCartFragment) {
                            currentFragment!!.childFragmentManager.popBackStack("tag_color_detail_page_fragment", FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        } else {
                            // any other screen (e.g. the order confirmation) closes as always
                            currentFragment!!.popToRoot()
                        }
                    } else {
                        if (currentFragment != null) {
                            if (currentChildFragment is ScannerResultFragment ||
                                currentChildFragment is ScannerDeviceFragment
                            ) {
                                currentFragment!!.childFragmentManager.popBackStack()
                            } else {
                                currentFragment!!.popToRoot()
                            }
                        }
                    }
                }
                return true
            }
            R.id.action_home_search -> {
                run {
                    // isHomeVisible goes false before the search screen opens in the current tab;
                    // the next onNavigate sets it true again.
                    isHomeVisible = false
                    com.facebook.internal.security.b_2.e0(
                        "TopNavigationSearchBar",
                        "TopBar|SearchBar"
                    )
                    openFragment(SearchFragment())
                }
                return true
            }
            R.id.action_home_account -> {
                // user_icon is not visualizer, so the profile or login screen goes through
                // openFragmentWithTag.
                run { handleAccountClick("user_icon", null) }
                return true
            }
        }
        return false
    }

    public override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // allGranted is the AND of every result, and an empty grantResults array, as Android
        // returns for an interrupted request, leaves it true. Code 100 comes from
        // checkBluetoothPermission. On a denial, below Android 12 (S) the message names location
        // and Bluetooth; from 12 on it names Bluetooth only. Code 101 comes from
        // requestNotificationPermission.
        var allGranted = true
        for (result in grantResults) {
            allGranted = allGranted and (result == PackageManager.PERMISSION_GRANTED)
        }

        when (requestCode) {
            100 -> {
                if (allGranted) {
                    enableBluetoothAndOpenScanner()
                } else {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        Toast.makeText(
                            this, z0.c(
                                this,
                                "permissions_nix_location_bluetooth"
                            ), Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            this, z0.c(
                                this,
                                "permissions_nix_bluetooth"
                            ), Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
            101 -> {
                if (grantResults.isNotEmpty()) {
                    val notificationPermit = grantResults[0]
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only after creation.
        AppEventsLogger.activateApp(application, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything super saved, including fragment state, so a
        // recreated activity gets an empty bundle and rebuilds its screens in onCreate instead of
        // restoring them.
        outState.clear()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background; ViewModelProvider hands
        // back the same activity-scoped instances each time.
        userViewModel = ViewModelProvider(this).get(UserViewModel::class.java)
        fragmentViewModel = ViewModelProvider(this).get(FragmentViewModel::class.java)
        val data = intent.data
        // google.message_id is present on intents from a Firebase Cloud Messaging notification
        // tap.
        launchedFromNotification = intent.hasExtra("google.message_id")
        launchedFromShortcut = intent.hasExtra(androidx.core.content.pm.ShortcutManagerCompat.EXTRA_SHORTCUT_ID)
        isHandlerPaused = false
        // A deep-link scheme sets both launch flags. Any other intent replaces pendingIntent, and
        // one carrying data clears isSearchIntentPending.
        if (data != null && (data.scheme == "akzonobelvisd" || data.scheme == "akzonobelexpd")
        ) {
            isLaunchedFromDeepLink = true
            launchedFromDeepLink = true
        } else {
            val uri = intent.data
            pendingIntent = intent
            if (uri != null) {
                isSearchIntentPending = false
            }
        }
        // With forceAppUpdate set, the state listener is registered and updateResultListener waits
        // for the update info task; onDestroy unregisters the listener under the same flag.
        if (sharedPrefsHelper!!.preferences.getBoolean("forceAppUpdate", false)) {
            // The factory creates the shared manager at most once and reuses it on later starts.
            val context4: Context? = applicationContext
            appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(context4 ?: this)
            val appUpdateInfo = appUpdateManager!!.getAppUpdateInfo()
            appUpdateManager!!.registerListener(updateStateListener)
            appUpdateInfo.addOnSuccessListener(updateResultListener)

        }
    }

    override fun onStop() {
        super.onStop()
        // Tells the tabs to stop messaging the handler. Clearing both sets cancels pending Rx work
        // such as the configuration load while keeping the sets usable after the next start.
        isHandlerPaused = true
        startedDisposables.clear()
        activeDisposables.clear()
    }

    /**
     * Adds fragment on top of the tab's current child instead of replacing it, so the screen below
     * stays in place and back removes only the new one. It returns without effect when the tab has
     * no activity or its activity is finishing or destroyed. A BaseSlideUpFragment slides in only
     * over a non-slide-up child, a BaseFadeFragment fades, and other screens get no animation.
     */
    fun openFragmentInContainer(fragment: Fragment) {
        val currentFragment: BaseParentFragment = currentFragment!!
        val activity: Activity? = currentFragment.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        val fragmentManager = currentFragment.childFragmentManager
        val tt =
            fragmentManager.beginTransaction()
        if (fragment is BaseSlideUpFragment && currentFragment.childFragmentManager
                .findFragmentById(currentFragment.binding!!.container.id) !is BaseSlideUpFragment
        ) {
            tt.setCustomAnimations(
                R.anim.slide_in_up,
                0,
                0,
                R.anim.slide_in_down
            )
        } else if (fragment is BaseFadeFragment) {
            tt.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        tt.add(
            currentFragment.binding!!.container.id,
            fragment,
            fragment.javaClass.name
        )
        tt.addToBackStack(null)
        tt.commit()
        currentFragment.childFragmentManager.executePendingTransactions()
    }

    /**
     * Runs at the end of first-time setup. When the consent dialog is enabled and the SDK was
     * initialized, the setup callable runs on an io thread with errors dropped. Tracking starts at
     * once if no banner is needed and reconsent was already recorded. Otherwise, when online, the
     * cookie banner shows and onetrust_reconsent is set; offline, neither happens. With the dialog
     * disabled or the SDK not initialized, tracking starts directly.
     */
    public fun handleOneTrustConsent() {
        val aSharedPreference =
            SharedPreferenceManager(this, "norsazo_preferences", 0)
        if (DialogHelper(this).isConsentDialogEnabled()
            && aSharedPreference.getBoolean("onetrustSDKInitialized", false)
        ) {
            oneTrustSdk = OTPublishersHeadlessSDK(this)
            val setupCallable = OneTrustSetupCallable(this)
            destroyedDisposables.add(io.reactivex.Single.fromCallable(setupCallable).subscribeOn(Schedulers.io()).subscribe({ }, { }))
            if (!oneTrustSdk!!.shouldShowBanner()
                && SharedPreferenceManager(this, "norsazo_preferences", 0)
                    .getBoolean("onetrust_reconsent", false)
            ) {
                initTrackingServices()
            } else if (NetworkUtils.isConnected(this)) {
                CookieBannerFragment()
                    .show(supportFragmentManager, "OTSDKBanner")
                val sharedPreference =
                    SharedPreferenceManager(this, "norsazo_preferences", 0)
                sharedPreference.setBoolean("onetrust_reconsent", true)
            }
        } else {
            initTrackingServices()
        }
    }

    /**
     * Replaces the frameContainer screen, which is the splash on first run, with
     * ShopOnlineFragment and applies the change at once; the tabs in the fragmentContainer are
     * untouched.
     */
    fun showHomeFragment() {
        FirebaseInAppMessaging.getInstance().b()
        val shopOnlineFragment = ShopOnlineFragment()
        val fragmentManager = supportFragmentManager
        val transaction =
            fragmentManager.beginTransaction()

        transaction.replace(
            binding!!.frameContainer.id,
            shopOnlineFragment,
            ShopOnlineFragment::class.java.name
        )
        transaction.commit()

        supportFragmentManager.executePendingTransactions()
    }


}
