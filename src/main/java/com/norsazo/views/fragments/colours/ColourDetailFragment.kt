/*
 * Shows the detail page for one paint colour and lets the user add that colour to an idea. The
 * colour either comes in through a constructor, or is looked up by uid and collection through the
 * view model once the activity exists. When a Color object is present, setupColorView fills the
 * header, labels, tabs and pager. Adding starts in checkLoginAndAdd, which leads to addColor;
 * addColor either lists the ideas, saves to an existing idea or saves to a new one. Each save
 * first checks whether the colour is already there and registers its subscription in disposables,
 * which onStop clears.
 */
package com.norsazo.views.fragments.colours

import com.norsazo.utils.AppConfig
import kotlin.jvm.internal.Utils.isLightHex
import app.ui.clicks.NameListOkListener
import app.ui.clicks.SignInPromptListener
import app.ui.listeners.ColorClickListener
import com.norsazo.analytics.AnalyticsLogger
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.adapters.CollectionPagerAdapter
import com.norsazo.ar.views.fragments.IdeaSaveConsumer
import com.norsazo.databinding.ColourVariantsBinding
import com.norsazo.entity.colors.Color
import com.norsazo.entity.myidea.MyIdeaColors
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.es.procolor.R
import com.norsazo.framework.base.ArticleItemListener
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.ClickListener
import com.norsazo.model.ProjectItem
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.utils.AppUtils
import com.norsazo.utils.CallbackDispatcher
import com.norsazo.utils.ConnectivityChecker
import com.norsazo.utils.DeviceUtils
import com.norsazo.utils.LoginHelper
import com.norsazo.utils.SessionManager
import com.norsazo.utils.StringUtils
import com.norsazo.viewmodels.fragmentviewmodel.CollectionViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ColorSelectionViewModel
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeasViewModel
import com.norsazo.views.IdeaNameBottomSheet
import com.norsazo.views.NewProjectBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.SwitchResultConsumer
import com.norsazo.views.fragments.SimpleBottomSheetFragment
import com.google.android.gms.internal.measurement.v0
import com.google.android.gms.internal.measurement.z0
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.Collections

/**
 * Also acts as the tab listener, the listener for idea-picking and new-project sheets, and the
 * click target for the detail listeners it creates with numeric modes.
 */
class ColourDetailFragment : BaseFragment, TabLayout.OnTabSelectedListener,
        IdeaNameBottomSheet.IdeaSelectionListener, ArticleItemListener, ClickListener, NewProjectBottomSheet.ItemSaveListener {
    /**
     * Set in onCreateView. Every view access goes through !!, so any method touching views must
     * run after that.
     */
    @JvmField var binding: ColourVariantsBinding? = null
    /**
     * Set only by the Color constructors here. setupColorView and the save paths dereference it
     * with !!, so they need it non-null.
     */
    @JvmField var color: Color? = null
    @JvmField var colorViewModel: ColorSelectionViewModel? = null
    /**
     * Only the (colorUid, unuse) constructor sets this to true. It is handed to the pager adapter
     * unchanged.
     */
    @JvmField var readOnly = false
    @JvmField var projectViewModel: MyIdeasViewModel? = null
    @JvmField var selectedIdea: MyIdeaName? = null
    @JvmField var loginHelper: LoginHelper? = null
    @JvmField var toolbarBackListener: DetailActionClickListener? = null
    @JvmField var toolbarCloseListener: ActionBarClickListener? = null
    /**
     * The sheet currently on screen. showBottomSheet dismisses the previous one before replacing
     * it, and onActivityResult, onBottomSheetClicked and onItemSaveReturn dismiss it.
     */
    @JvmField var bottomSheet: BottomSheetDialogFragment? = null
    /**
     * Set true after onItemSaveReturn. showBottomSheet only shows a sheet while this is false, and
     * resets it to false whenever an older sheet is present.
     */
    @JvmField var bottomSheetDismissed = false
    /**
     * Holds the subscriptions from setupColorView, addColor and the save methods. clear() in
     * onStop disposes them but leaves the container usable for later adds.
     */
    @JvmField val disposables = CompositeDisposable()
    @JvmField var connectivityChecker: ConnectivityChecker? = null
    @JvmField var colorUid: String? = null
    @JvmField var collectionId: String? = null
    /**
     * Initial pager tab passed to the adapter. Only the six-argument constructor changes it from
     * DEFAULT_INDEX.
     */
    @JvmField var tabIndex = DEFAULT_INDEX
    /**
     * -1 until a constructor supplies an idea. addColor treats any value of 0 or below as "no idea
     * chosen yet" and shows the idea list instead.
     */
    @JvmField var ideaId = -1
    @JvmField var ideaName: String? = null

    /**
     * A non-empty value sends addColor down the existing-idea path.
     */
    @JvmField var spaceId: String? = null

    /** The idea the colour is being saved to; the saved colour row is linked to it. */
    @JvmField var myIdeaNameId = 0

    constructor(colorUid: String?, collectionId: String?) {
        this.colorUid = colorUid
        this.collectionId = collectionId
    }

    constructor(colorUid: String?, collectionId: String?, ideaName: String?, ideaId:Int , tabIndex: Int, spaceId: String?) {
        this.colorUid = colorUid
        this.collectionId = collectionId
        this.ideaName = ideaName
        this.ideaId = ideaId
        this.tabIndex = tabIndex
        this.spaceId = spaceId
    }

    constructor(colorUid: String?) {
        this.colorUid = colorUid
    }

    constructor() : super()

    /**
     * The colour must be non-null: color!! throws before uid or collection are read.
     */
    constructor(color: Color?) {
        this.color = color
        colorUid = color!!.getUid()
        collectionId = color.getCollectionId()
    }

    constructor(ideaId: Int, colorUid: String?, collectionId: String?, ideaName: String?) {
        this.colorUid = colorUid
        this.collectionId = collectionId
        this.ideaId = ideaId
        this.ideaName = ideaName
    }

    constructor(colorUid: String?, ideaId: Int, ideaName: String?) {
        this.colorUid = colorUid
        this.ideaId = ideaId
        this.ideaName = ideaName
    }

    /**
     * Like the single-Color constructor, this also fixes the target idea, so addColor can skip the
     * idea list.
     */
    constructor(color: Color?, ideaId: Int, ideaName: String?, spaceId: String?) {
        this.color = color
        colorUid = color!!.getUid()
        collectionId = color.getCollectionId()
        this.ideaId = ideaId
        this.ideaName = ideaName
        this.spaceId = spaceId
    }

    constructor(ideaId: Int, colorUid: String?, collectionId: String?, ideaName: String?, spaceId: String?) {
        this.colorUid = colorUid
        this.collectionId = collectionId
        this.ideaId = ideaId
        this.ideaName = ideaName
        this.spaceId = spaceId
    }

    constructor(colorUid: String?, collectionId: String?, ideaId: Int, ideaName: String?, spaceId: String?) {
        this.colorUid = colorUid
        this.collectionId = collectionId
        this.ideaId = ideaId
        this.ideaName = ideaName
        this.spaceId = spaceId
    }

    /**
     * The Int's value is never read. It only selects this read-only overload.
     */
    constructor(colorUid: String?, unuse: Int) {
        this.colorUid = colorUid
        readOnly = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Two screen views are logged on every inflation, one under each screen name.
        AnalyticsLogger.getInstance().logScreenView(ColourDetailFragment::class.java, "colour_detail")
        AnalyticsLogger.getInstance().logScreenView(ColourDetailFragment::class.java, "colour_full_screen")
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page, container, false)
        SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE)

        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, colorUid)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "colour_pick")
        AnalyticsLogger.getInstance().logEvent(bundle, "choosen_color")
        toolbarBackListener = DetailActionClickListener(this, 0)
        toolbarCloseListener = ActionBarClickListener(this, 0)
        binding!!.positiveButton.setText(z0.c(requireContext(), "homepage_add_colours_project"))
        showToolbarWithCloseButton(binding!!.includedBinding.root, z0.c(requireContext(), "colour_details_title_text"), toolbarBackListener, toolbarCloseListener)
        binding!!.negativeButton.setText(z0.c(requireContext(), "homepage_visualize_now"))
        binding!!.includedBinding.closeText.visibility = View.VISIBLE
        // Forces the scrollable content to the full device screen height.
        val layoutParams = binding!!.contentLayout.layoutParams
        layoutParams.height = DeviceUtils.getScreenHeight(getContext())
        binding!!.contentLayout.layoutParams = layoutParams
        connectivityChecker = ConnectivityChecker(view.getContext())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both view models are scoped to this fragment, so they live as long as it does, not the
        // activity.
        colorViewModel = ViewModelProvider(this).get(ColorSelectionViewModel::class.java)
        projectViewModel = ViewModelProvider(this).get(MyIdeasViewModel::class.java)
        connectivityChecker = ConnectivityChecker(getContext())
        AppConfig(getContext())
        loginHelper = LoginHelper.getInstance(getContext())
        // An already-known colour is shown at once. Otherwise its details are fetched by uid and
        // collection and observed against the view lifecycle, so updates stop once the view is
        // destroyed.
        if (color != null) {
            setupColorView()
        } else {
            colorViewModel!!.colorRepository.getColorDetails(colorUid, collectionId).observe(getViewLifecycleOwner(), ColorChangeObserver(this))
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing here means pending availability checks and saves are dropped if the fragment
        // stops before they finish.
        if (disposables != null) {
            disposables.clear()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any open sheet is dismissed before the result is handled, whatever the request code.
        val bottomSheet = this.bottomSheet
        if (bottomSheet != null) {
            bottomSheet.dismiss()
            retrofit2.adapter.rxjava2.d_2.e().h(this.bottomSheet)
        }
        if (data != null) {
            val extras = data.getExtras()
            // Only request 101 with extras is handled. The extras must hold a MyIdeaName under
            // "idea_key", otherwise selectedIdea!! throws.
            if (extras != null && requestCode == 101) {
                selectedIdea = extras.getParcelable<MyIdeaName>("idea_key")
                ideaName = selectedIdea!!.getIdeaName()
                // A logged-in session saves into the chosen idea's space. Without one, the colour
                // goes through the new-idea path.
                if (SessionManager.getInstance(requireContext()).isLoggedIn()) {
                    saveColorToExistingIdea(selectedIdea!!.getSpaceId(), selectedIdea!!.getIdeaId(), color!!.getUid(), color!!.getPrimaryLabel(), color!!.getCollectionId(), selectedIdea!!.getIdeaName())
                } else {
                    saveColorToNewIdea(selectedIdea, color!!.getUid(), color!!.getCollectionId())
                }
            }
        }
    }

    override fun onCreateNewIdeaClicked() {

        // Converts the COLORS type id back into a type and opens a new-project sheet for it. This
        // fragment is the save listener, so the created idea comes back through onItemSaveReturn.
        val type: ProjectItem.Type = ProjectItem.Type.fromValue(ProjectItem.Type.COLORS.typeId)
        showBottomSheet(NewProjectBottomSheet(type, this))
    }

    override fun onBottomSheetClicked(name: MyIdeaName) {
        ideaName = name.getIdeaName()
        // This choice is based on the login helper's refresh token, not on the session state the
        // other two callers check. The sheet is dismissed after the save starts, so bottomSheet
        // must be set.
        if (loginHelper!!.hasRefreshToken()) {
            saveColorToExistingIdea(name.getSpaceId(), name.getIdeaId(), color!!.getUid(), color!!.getPrimaryLabel(), color!!.getCollectionId(), name.getIdeaName())
        } else {
            saveColorToNewIdea(name, color!!.getUid(), color!!.getCollectionId())
        }
        bottomSheet!!.dismiss()
    }

    override fun onItemSaveReturn(myIdeaName: MyIdeaName) {
        ideaName = myIdeaName.getIdeaName()
        // The sheet is dismissed before saving here, and bottomSheetDismissed is raised
        // afterwards.
        bottomSheet!!.dismiss()
        if (SessionManager.getInstance(requireContext()).isLoggedIn()) {
            saveColorToExistingIdea(myIdeaName.getSpaceId(), myIdeaName.getIdeaId(), color!!.getUid(), color!!.getPrimaryLabel(), color!!.getCollectionId(), myIdeaName.getIdeaName())
        } else {
            saveColorToNewIdea(myIdeaName, color!!.getUid(), color!!.getCollectionId())
        }
        bottomSheetDismissed = true
    }

    fun setupColorView() {
        // The collection subscription is stored in disposables, so onStop disposes it along with
        // the saves.
        val collectionViewModel = ViewModelProvider(this).get(CollectionViewModel::class.java)
        val observer = CollectionObserver(this)
        collectionViewModel.getCollection(color!!.getCollectionId()).subscribe(observer)
        disposables.add(observer)
        binding!!.loadingProgress.visibility = View.GONE
        binding!!.headerLayout.visibility = View.VISIBLE
        binding!!.tabLayout.visibility = View.VISIBLE
        binding!!.dividerView.visibility = View.GONE
        com.facebook.internal.security.b_2.n0("Color", color!!.getUid(), color!!.getPrimaryLabel(), "")
        // Records this colour as recently viewed, keyed by its uid.
        com.norsazo.utils.RecentlyViewedHelper.save(context, color!!.getUid(), com.norsazo.model.RecentlyViewedItemModel(0, true, color))
        binding!!.negativeButton.setOnClickListener(NameListOkListener(this, 9))
        // "Add colours to project" adds this colour, as the heart does.
        binding!!.positiveButton.setOnClickListener(DetailActionClickListener(this, 1))
        // The colour's rgb value is formatted as a hex string and parsed back for the header fill.
        // The header background must be a GradientDrawable, and parseColor throws
        // IllegalArgumentException on a string it cannot read.
        val rgb = color!!.getRgb()
        val colorCode = kotlin.jvm.internal.Utils.formatHex(rgb)
        (binding!!.headerLayout.background as GradientDrawable).setColor(android.graphics.Color.parseColor(colorCode))
        binding!!.headerLayout.setOnClickListener(ColorClickListener(9, this, rgb))

        // Light colours get black text and a black heart. Dark colours get white ones, so the
        // labels stay readable on the header fill.
        if (color!!.getRgb().isLightHex()) {
            binding!!.messageText.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black))
            binding!!.titleText.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black))
            binding!!.counterText.setTextColor(ContextCompat.getColor(requireContext(), R.color.akzo_black))
            binding!!.iconImage.setImageResource(R.drawable.heart_image_radio_button_bg_black)
        } else {
            binding!!.messageText.setTextColor(android.graphics.Color.WHITE)
            binding!!.titleText.setTextColor(android.graphics.Color.WHITE)
            binding!!.counterText.setTextColor(android.graphics.Color.WHITE)
            binding!!.iconImage.setImageResource(R.drawable.heart_image_radio_button_bg_white)
        }
        // For a favourite, the filled heart replaces the outline set just above.
        if (color!!.isFavourite) {
            updateFavouriteIcon()
        }
        binding!!.messageText.setText(color!!.getPrimaryLabel())
        binding!!.titleText.setText(color!!.getSecondaryLabel())
        val action = DetailActionClickListener(this, 1)
        binding!!.iconImage.setOnClickListener(action)

        // Tabs are only added while the layout has none, so calling this again does not duplicate
        // them. The products tab is always first. The combinations tab is added only if at least
        // one of the tonal, neutral or designer lists is non-empty; for example, tonal empty and
        // neutral with 3 entries gives 2 tabs.
        if (binding!!.tabLayout.getTabCount() == 0) {
            val tabLayout = binding!!.tabLayout
            val productsTab = tabLayout.newTab()
            productsTab.setText(z0.c(context, "search_includeproducts"))
            tabLayout.addTab(productsTab)
            if (color!!.getSchemesTonalCombinations() != null && color!!.getSchemesTonalCombinations().size > 0
                    || color!!.getSchemesNeutralCombinations() != null && color!!.getSchemesNeutralCombinations().size > 0
                    || color!!.getSchemesDesignerCombinations() != null && color!!.getSchemesDesignerCombinations().size > 0) {
                val combinationsTab = tabLayout.newTab()
                combinationsTab.setText(z0.c(context, "key_colour_combinations"))
                tabLayout.addTab(combinationsTab)
            }
        }
        binding!!.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        // The adapter gets the tab count just built, so it produces one page per tab.
        val adapter = CollectionPagerAdapter(getChildFragmentManager(), binding!!.tabLayout.getTabCount(), color, ideaId, ideaName, spaceId, readOnly, tabIndex)
        binding!!.pager.setAdapter(adapter)
        binding!!.tabLayout.addOnTabSelectedListener(this)
        // Pager swipes move the tab selection, and tab selection moves the pager through
        // onTabSelected. Together they keep the two in step.
        binding!!.pager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.tabLayout))
        // Keeps every other page alive: 2 off-screen pages when the combinations tab exists,
        // otherwise 1.
        if (color!!.getSchemesTonalCombinations() != null && color!!.getSchemesTonalCombinations().size > 0
                || color!!.getSchemesNeutralCombinations() != null && color!!.getSchemesNeutralCombinations().size > 0
                || color!!.getSchemesDesignerCombinations() != null && color!!.getSchemesDesignerCombinations().size > 0) {
            binding!!.pager.setOffscreenPageLimit(2)
        } else {
            binding!!.pager.setOffscreenPageLimit(1)
        }
        // The badge only becomes visible when this check passes. Its click listener is attached
        // either way, and its icon colour follows the same light/dark rule as the header.
        if (v0.i(context, 0)) {
            binding!!.badgeImage.visibility = View.VISIBLE
            if (color!!.getRgb().isLightHex()) {
                binding!!.badgeImage.setImageResource(R.drawable.ic_black_share_icon)
            } else {
                binding!!.badgeImage.setImageResource(R.drawable.ic_white_share_icon)
            }
        }
        binding!!.badgeImage.setOnClickListener(ActionBarClickListener(this, 1))
        // The first tab starts bold. Selection changes then switch fonts in onTabSelected and
        // onTabUnselected.
        applyTabTypeface(binding!!.tabLayout.getTabAt(DEFAULT_INDEX), ResourcesCompat.getFont(requireContext(), R.font.opensansbold))
    }

    override fun onPress() {
        // The event is sent only while attached and online. The activity must be a MainActivity.
        if (activity != null && connectivityChecker!!.isConnected()) {
            (activity as MainActivity?)!!.lorroviaUtils.sendEvent("saveColor")
        }
    }

    /**
     * This moves the pager to the tab's position and bolds its label. onTabUnselected sets a label
     * back to the regular font.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        binding!!.pager.setCurrentItem(position)
        applyTabTypeface(tab, ResourcesCompat.getFont(requireContext(), R.font.opensansbold))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        applyTabTypeface(tab, ResourcesCompat.getFont(requireContext(), R.font.opensansregular))
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * Shows the filled heart in black on light colours and in white on dark ones, matching the
     * text colour chosen in setupColorView.
     */
    fun updateFavouriteIcon() {
        if (color!!.getRgb().isLightHex()) {
            binding!!.iconImage.setImageResource(R.drawable.ic_favourite_black_filled)
        } else {
            binding!!.iconImage.setImageResource(R.drawable.ic_favourite_white_filled)
        }
    }

    /**
     * Does nothing if the tab, its view or its second child is missing, or if that child is not a
     * TextView.
     */
    fun applyTabTypeface(tab: TabLayout.Tab?, font: Typeface?) {
        if (tab != null) {
            val tabView: ViewGroup? = tab.view
            if (tabView != null) {
                // The tab's label is expected as its second child.
                val tabViewChild = tabView.getChildAt(1)
                if (tabViewChild is TextView) {
                    tabViewChild.setTypeface(font)
                }
            }
        }
    }

    fun showBottomSheet(bottomSheet: BottomSheetDialogFragment) {

        // Example: one sheet showed, then onItemSaveReturn set the flag to true. Showing a new
        // sheet dismisses the old one and resets the flag, so the new one appears. With no
        // previous sheet and the flag still true, the sheet is stored but not shown.
        if (this.bottomSheet != null) {
            this.bottomSheet!!.dismiss()
            bottomSheetDismissed = false
        }
        this.bottomSheet = bottomSheet
        if (!bottomSheetDismissed) {
            // Shown with the parent fragment's manager, so this fragment must be nested inside a
            // parent. The tag is the sheet's class name.
            bottomSheet.show(parentFragment!!.fragmentManager!!, bottomSheet.javaClass.simpleName)
        }
    }

    fun addColor() {
        // No idea id means the user must pick one, so the projects are loaded and passed to the
        // dispatcher with code 7. A known id with a space saves directly, but only when logged in.
        // A known id without a space goes through the new-idea path, using a MyIdeaName built from
        // the id and name.
        if (ideaId <= 0) {
            val myIdeas = projectViewModel!!.getMyIdeas()
            val ideasCallback = CallbackDispatcher(this, 7)
            // the projects as they are now: the pick sheet shows once per press
            disposables.add(myIdeas.take(1).doOnNext(ideasCallback).subscribe())
        } else if (!StringUtils.isEmpty(spaceId)) {
            if (SessionManager.getInstance(requireContext()).isLoggedIn()) {
                saveColorToExistingIdea(spaceId, ideaId, color!!.getUid(), color!!.getPrimaryLabel(), color!!.getCollectionId(), ideaName)
            }
        } else {
            val ideaName = MyIdeaName()
            ideaName.setIdeaId(ideaId)
            ideaName.setIdeaName(this.ideaName)
            saveColorToNewIdea(ideaName, color!!.getUid(), color!!.getCollectionId())
        }
    }

    fun checkLoginAndAdd() {
        // Both texts are looked up once and used for both the sign-in prompt and the connectivity
        // check.
        val errorGoOnline = z0.c(activity, "login_error_go_online_add")
        val addFavouriteCookie = z0.c(activity, "login_function_cookie_desc")
        // With login disabled, the colour is added straight away. With login enabled and no
        // refresh token, a sign-in prompt is shown whose title is the sign-in text, a space, then
        // the save text. With a token, the colour is added only if the connectivity check passes.
        if (loginHelper != null && loginHelper!!.isLoginEnabled()) {
            if (!loginHelper!!.hasRefreshToken()) {
                val signIntoAdd = SpannableStringBuilder(z0.c(activity, "account_signinbutton"))
                signIntoAdd.append(" ").append(z0.c(activity, "login_save_products_account"))
                loginHelper!!.showSignInPrompt(requireContext(), signIntoAdd.toString(), errorGoOnline, addFavouriteCookie, "favourites", SignInPromptListener(2, this, errorGoOnline, addFavouriteCookie))
            } else if (loginHelper!!.checkConnectivity(requireActivity(), errorGoOnline)) {
                addColor()
            }
        } else {
            addColor()
        }
    }

    /**
     * This method is used to save color to new idea
     * @param myIdeaName name of new idea
     * @param colorUid   uid of the color
     */
    fun saveColorToNewIdea(myIdeaName: MyIdeaName?, colorUid: String?, collectionId: String?) {
        // A null idea ends the call without any lookup.
        if (myIdeaName == null) {
            return
        }
        // On an RxJava Maybe, success and completion are exclusive. A value emitted by the
        // availability check goes to the switch consumer; an empty completion runs the save
        // runnable instead.
        val availability = colorViewModel!!.checkColorAvailability(myIdeaName.getIdeaId(), colorUid, collectionId)
        val existsConsumer = SwitchResultConsumer(this, myIdeaName, 1)
        val checkedAvailability = availability.doOnSuccess(existsConsumer)
        val saveAction = SaveIdeaRunnable(this, myIdeaName, colorUid, collectionId)
        disposables.add(checkedAvailability.doOnComplete(saveAction).subscribe())
    }

    /**
     * @param ideaId    id of the idea
     * @param colorUid  uid of the color
     */
    fun saveColorToExistingIdea(spaceId: String?, ideaId: Int, colorUid: String?, colorName: String?, collectionId: String?, ideaName: String?) {
        // Records the target idea before the check starts, so it is already set when the follow-up
        // actions run.
        myIdeaNameId = ideaId
        val availability = colorViewModel!!.checkColorAvailability(ideaId, colorUid, collectionId)
        val saveConsumer = IdeaSaveConsumer(this, ideaName, 1)
        // doAfterSuccess runs the consumer after the value has reached the subscriber. If the
        // check completes empty, the navigation runnable runs instead.
        val checkedAvailability = availability.doAfterSuccess(saveConsumer)
        val saveAction = NavigationRunnable(this, ideaId, spaceId, colorUid, colorName, collectionId, 0)
        disposables.add(checkedAvailability.doOnComplete(saveAction).subscribe())
    }

    fun showColourExistsDialog(colorName: String?) {
        // The message is the lookup text followed by the argument in single quotes, e.g. text then
        // 'Kitchen'.
        val colorExists = z0.c(context, "workspace_colour_exists")
        val okButtonText = z0.c(context, "web_successsentconfirmbutton")
        // boldDescription is a static flag on the sheet class, so setting it here also affects
        // other places that show that sheet.
        SimpleBottomSheetFragment.boldDescription = true
        SimpleBottomSheetFragment.newInstance(String.format("%s '%s'", colorExists, colorName), okButtonText)
                .showWithListeners(activity!!.supportFragmentManager, RadioSelectListener(0), null)
    }

    fun trackAndSaveColorToIdea(myIdeaName: MyIdeaName?, colorUid: String?, collectionId: String?, colors: MyIdeaColors?) {
        // A null idea skips both the tracking and the save.
        if (myIdeaName == null) {
            return
        }
        com.facebook.internal.security.b_2.R("Color", colorUid, color!!.getPrimaryLabel(), myIdeaName.getIdeaName(), "", 0,
                z0.c(context, "firebase_currency_text"))
        AppUtils.prepare()
        // The tracked event list holds one entry for this colour with a count of 1. It is only
        // written while the fragment is attached to the given context.
        if (checkIfFragmentAttached(context)) {
            val colorItemId = AnalyticsTracker.getColorItemId(context, colorUid)
            val events = Collections.singletonList(AnalyticsTracker.AnalyticsEvent(colorItemId, 1))
            AnalyticsTracker.getInstance(context)
            AnalyticsTracker.insertAnalyticsEvents(context, events, color!!.getPrimaryLabel(), myIdeaName.getIdeaName())
        }
        com.google.android.play.core.appupdate.d_2.K("Color to Project", "Click", color!!.getPrimaryLabel())

        // Each value emitted by the save goes to the event consumer with mode 0 and the idea. The
        // subscription is added to disposables, so onStop cancels an unfinished save.
        val saveIdeaColors = projectViewModel!!.saveIdeaColors(myIdeaName.getIdeaId(), colorUid, collectionId, colors)
        val eventConsumer = ColorEventConsumer(0, this, myIdeaName)
        disposables.add(saveIdeaColors.doOnNext(eventConsumer).subscribe())
    }

    fun onClosed() {}

    /** The colour was found in the idea it was to be added to: says that it is already there. */
    fun onColourAddedToIdea(ideaName: String?) {
        showColourExistsDialog(ideaName)
    }

    /** The colour is already in the idea named: says so instead of adding it again. */
    fun onColourSaved(ideaName: String?) {
        showColourExistsDialog(ideaName)
    }

    companion object {
        /**
         * The default for tabIndex, and the tab whose label setupColorView makes bold at start.
         */
        const val DEFAULT_INDEX = 0
    }
}
