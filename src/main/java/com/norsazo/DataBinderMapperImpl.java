/*
 * Maps Android layout resource ids and root-view tags to the data-binding class that wraps each
 * inflated layout. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a dense local number from 1
 * to 192. getDataBinder divides that number into blocks of 50, resolves the first two blocks in
 * inline switches, and hands the last two to bindingForLayoutIds101To150 and
 * bindingForLayoutIds151To192. Within a block, the exact tag string on the root view picks the
 * class, which is how eight layouts with a layout-sw600dp variant get a second binding class.
 * getLayoutId runs the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup; every table is static and
 * filled once by its class's static initialiser.
 */
package com.norsazo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.databinding.ExpertBrandItemBinding;
import com.norsazo.databinding.FragmentColorDetailPageCombinationTabBinding;
import com.norsazo.databinding.FragmentForgotPasswordBinding;
import com.norsazo.databinding.FragmentMyProductBinding;
import com.norsazo.databinding.FragmentTrendsColorOfTheYearBinding;
import com.norsazo.databinding.ItemMultiColorCommonBinding;
import com.norsazo.databinding.LayoutAddToCartRadioBtnsBinding;
import com.norsazo.databinding.AddIdeaDialogBinding;
import com.norsazo.databinding.HazardInfoBinding;
import com.norsazo.databinding.FrameBinding;
import com.norsazo.databinding.StoreSearchBinding;
import com.norsazo.databinding.AlertDialogBinding;
import com.norsazo.databinding.NavigationItemsBinding;
import com.norsazo.databinding.ExpertAnimationBinding;
import com.norsazo.databinding.ProfileRegistrationUserBinding;
import com.norsazo.databinding.ColorDetailBinding;
import com.norsazo.databinding.GoldenQuestionsBinding;
import com.norsazo.databinding.MyIdeasBinding;
import com.norsazo.databinding.ProfileAccountBinding;
import com.norsazo.databinding.ColorGridItemBinding;
import com.norsazo.databinding.AlertDialogBinding2;
import com.norsazo.databinding.DimensionKeypadBinding;
import com.norsazo.databinding.ProductImageBinding;
import com.norsazo.databinding.NewIdeaBinding;
import com.norsazo.databinding.SignInDialogBinding;
import com.norsazo.databinding.ShoppingCartBinding;
import com.norsazo.databinding.IdeaCardBinding;
import com.norsazo.databinding.ColorCodeBinding;
import com.norsazo.databinding.CreateProjectBinding;
import com.norsazo.databinding.OrderItemBinding;
import com.norsazo.databinding.ColorNameBinding;
import com.norsazo.databinding.PersonalDetailsBinding;
import com.norsazo.databinding.NixScanBinding;
import com.norsazo.databinding.HomeBinding;
import com.norsazo.databinding.WidgetRecyclerBinding;
import com.norsazo.databinding.ProductItemBinding;
import com.norsazo.databinding.AlertDialogBinding3;
import com.norsazo.databinding.ProfileEditNameBinding;
import com.norsazo.databinding.ColorHolderTitleBinding;
import com.norsazo.databinding.NewProjectDialogBinding;
import com.norsazo.databinding.CheckoutPaymentBinding;
import com.norsazo.databinding.SignupBinding;
import com.norsazo.databinding.WidgetRecyclerBinding2;
import com.norsazo.databinding.PriceSummaryBinding2;
import com.norsazo.databinding.AlertDialogBinding4;
import com.norsazo.databinding.ShareBottomSheetBinding;
import com.norsazo.databinding.OrderSummaryBinding;
import com.norsazo.databinding.ColorPaletteBinding;
import com.norsazo.databinding.UserBrandBinding;
import com.norsazo.databinding.PaintMainBinding;
import com.norsazo.databinding.IdeaDetailBinding;
import com.norsazo.databinding.NewsLetterScreenBinding;
import com.norsazo.databinding.SingleTextBinding2;
import com.norsazo.databinding.ProductColorSelectBinding;
import com.norsazo.databinding.ProfileProgressBinding;
import com.norsazo.databinding.ColorPickerNixBinding;
import com.norsazo.databinding.NewsLetterBinding;
import com.norsazo.databinding.CartSummaryBinding;
import com.norsazo.databinding.SignupTermsBinding;
import com.norsazo.databinding.ProductListBinding2;
import com.norsazo.databinding.FilterChipsBinding;
import com.norsazo.databinding.ItemLineBinding;
import com.norsazo.databinding.PriceInfoBinding;
import com.norsazo.databinding.AccountDeleteBindingImpl;
import com.norsazo.databinding.MyPhotosBindingImpl;
import com.norsazo.databinding.BottomSheetBindingImpl;
import com.norsazo.databinding.ColourHueBarBindingImpl;
import com.norsazo.databinding.ColourHueBarNewBindingImpl;
import com.norsazo.databinding.FrameTitleBindingImpl;
import com.norsazo.databinding.CompareProductItemBindingImpl;
import com.norsazo.databinding.PasswordRequirementsBindingImpl;
import com.norsazo.databinding.ColourAccuracyBindingImpl;
import com.norsazo.databinding.DetectedColorScanBinding;
import com.norsazo.databinding.CompareProductsBinding;
import com.norsazo.databinding.DialogHandleBinding;
import com.norsazo.databinding.LinearContainerBinding2;
import com.norsazo.databinding.ProductItemBinding2;
import com.norsazo.databinding.BottomSheetBinding;
import com.norsazo.databinding.ColorGridItemBinding2;
import com.norsazo.databinding.ColorListBinding2;
import com.norsazo.databinding.InspirationBinding;
import com.norsazo.databinding.ProductItemBinding3;
import com.norsazo.databinding.FrameTitleBinding;
import com.norsazo.databinding.ProductDetailsContentBinding;
import com.norsazo.databinding.BottomSheetErrorBinding;
import com.norsazo.databinding.DeliveryOptionsBinding;
import com.norsazo.databinding.ColorFinderCameraBinding;
import com.norsazo.databinding.NixDeviceListBinding;
import com.norsazo.databinding.ProductDetailsPageBinding;
import com.norsazo.databinding.GuidedProgressBinding;
import com.norsazo.databinding.ActionIconBinding;
import com.norsazo.databinding.BottomSheetBinding2;
import com.norsazo.databinding.NoteItemBinding;
import com.norsazo.databinding.OkDialogBinding;
import com.norsazo.databinding.LocateProductBinding;
import com.norsazo.databinding.SpecialSectionBinding;
import com.norsazo.databinding.CheckoutBinding2;
import com.norsazo.databinding.InspirationDetailsBinding;
import com.norsazo.databinding.CouponDiscountBindingImpl;
import com.norsazo.databinding.ProductHazardBindingImpl;
import com.norsazo.databinding.ColourCodeBindingImpl;
import com.norsazo.databinding.ImagePaletteBindingImpl;
import com.norsazo.databinding.RoomTypeBindingImpl;
import com.norsazo.databinding.ProductFilterBindingImpl;
import com.norsazo.databinding.NixScanBindingImpl;
import com.norsazo.databinding.ImageGalleryBindingImpl;
import com.norsazo.databinding.AddressFormBinding;
import com.norsazo.databinding.ProductItemBinding4;
import com.norsazo.databinding.IdeaLayoutBinding;
import com.norsazo.databinding.BottomSheetBinding3;
import com.norsazo.databinding.ColorPaletteBinding2;
import com.norsazo.databinding.RecyclerViewBinding2;
import com.norsazo.databinding.OnboardingBinding;
import com.norsazo.databinding.ProductViewAllItemBinding;
import com.norsazo.databinding.BuyOptionsBinding;
import com.norsazo.databinding.ProductCartItemBinding;
import com.norsazo.databinding.ImageVisualizerBinding;
import com.norsazo.databinding.WelcomeBinding;
import com.norsazo.databinding.ProductListBindingImpl;
import com.norsazo.databinding.FilterHeaderBindingImpl;
import com.norsazo.databinding.ProgressBarBindingImpl;
import com.norsazo.databinding.TabsBindingImpl;
import com.norsazo.databinding.RadioItemBindingImpl;
import com.norsazo.databinding.ProductDescBindingImpl;
import com.norsazo.databinding.BottomSheetBindingImpl2;
import com.norsazo.databinding.AllColoursBindingImpl;
import com.norsazo.databinding.RecyclerBindingImpl;
import com.norsazo.databinding.LoginBindingImpl;
import com.norsazo.databinding.MainDrawerLayoutBinding;
import com.norsazo.databinding.RecyclerItemTextBinding;
import com.norsazo.databinding.VideoGuideBinding;
import com.norsazo.databinding.RoomItemBinding;
import com.norsazo.databinding.RecentlyViewedItemBinding;
import com.norsazo.databinding.BottomSheetBinding4;
import com.norsazo.databinding.OpeningAnimationBinding;
import com.norsazo.databinding.ProductQuantityBinding;
import com.norsazo.databinding.SearchMapBinding;
import com.norsazo.databinding.ImageItemBinding;
import com.norsazo.databinding.ColorHolderTitleBinding2;
import com.norsazo.databinding.RoomItemBinding2;
import com.norsazo.databinding.RecentlyViewedBinding;
import com.norsazo.databinding.SingleContainerBinding;
import com.norsazo.databinding.FilterToolbarBinding;
import com.norsazo.databinding.AllColoursBinding;
import com.norsazo.databinding.DeleteAccountBinding;
import com.norsazo.databinding.UserDialogBinding;
import com.norsazo.databinding.PaintDetailBinding;
import com.norsazo.databinding.MakeNoteBinding;
import com.norsazo.databinding.FilterListBinding;
import com.norsazo.databinding.ChangePasswordLayoutBinding;
import com.norsazo.databinding.FragmentOrderDetailsBinding;
import com.norsazo.databinding.FragmentProductStorePaintcalcSectionBinding;
import com.norsazo.databinding.FragmentThirdPartyDetailBinding;
import com.norsazo.databinding.ItemColorPillarTabletBinding;
import com.norsazo.databinding.LayoutActionConfirmationBottomsheetBinding;
import com.norsazo.databinding.LayoutColourSelectionItemBinding;
import com.norsazo.databinding.LayoutMakeANoteTabletBinding;
import com.norsazo.databinding.ProductDetailsPagePriceLayoutBinding;
import com.norsazo.databinding.FilterToolbarBinding2;
import com.norsazo.databinding.ArticleDetailsBinding;
import com.norsazo.databinding.CartSummaryBinding2;
import com.norsazo.databinding.ColourSearchBinding;
import com.norsazo.databinding.AddIdeaBinding;
import com.norsazo.databinding.KeypadBinding;
import com.norsazo.databinding.PhotoPickerBinding;
import com.norsazo.databinding.OrderCartBinding;
import com.norsazo.databinding.ProductsTabsBinding;
import com.norsazo.databinding.DevelopedByBinding;
import com.norsazo.databinding.ColorItemBinding;
import com.norsazo.databinding.DisclaimerBottomSheetBinding;
import com.norsazo.databinding.ViewMoreBinding;
import com.norsazo.databinding.TextItemBinding;
import com.norsazo.databinding.ProductInfoBinding2;
import com.norsazo.databinding.ColorGridItemBinding3;
import com.norsazo.databinding.ArticlesBinding;
import com.norsazo.databinding.RecyclerBinding;
import com.norsazo.databinding.MyIdeasBinding2;
import com.norsazo.databinding.AddNotesBinding;
import com.norsazo.databinding.ProductSizeDetailsBinding;
import com.norsazo.databinding.NavDrawerBinding;
import com.norsazo.databinding.ProductNameTabsBinding;
import com.norsazo.databinding.FragmentRecentColoursBottomSheetBinding;
import com.norsazo.databinding.FragmentTooltipBinding;
import com.norsazo.databinding.ItemInnerChildColorPillarBinding;
import com.norsazo.databinding.LayoutEmptyOrdersBinding;
import com.norsazo.databinding.LayoutMyColorsBinding;
import com.norsazo.databinding.LayoutVisualizerInfoBottomSheetBinding;
import com.norsazo.databinding.FragmentColorDetailPageBinding;
import com.norsazo.databinding.NoDataFoundBinding;
import com.norsazo.databinding.OrderListBinding;
import com.norsazo.databinding.TooltipsBinding;
import com.norsazo.databinding.PaintInnerGridBinding;
import com.norsazo.databinding.CreateProjectCardBinding;
import com.norsazo.databinding.EmptyCollectionBinding;
import com.norsazo.databinding.ProductSpecialSectionBinding2;
import com.norsazo.databinding.NavDrawerBinding2;
import com.norsazo.databinding.ProductDetailsBinding2;
import com.norsazo.databinding.SearchFragmentBinding;
import com.norsazo.databinding.NavigationDrawerBinding;
import com.norsazo.databinding.NewsLetterItemBinding;
import com.norsazo.es.procolor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every method reads only the static tables below and separate
 * instances give identical answers. The two lookup directions are kept in step: each tag string
 * that getLayoutId resolves to an R.layout id is also the string that the case for that id's local
 * number accepts. A tag read from a view can therefore be turned first into a layout id and then,
 * through getDataBinder, into a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers form a gap-free run from 1 to 192 and follow the alphabetical order of the
   * layout names. Value 1 falls in block 0 of getDataBinder, because (1 - 1) / 50 = 0. Each
   * constant's value decides which switch is searched, so a constant whose value changes must have
   * its case moved into the switch for its new block, or that layout falls through to null. Two
   * constants with the same value would be rejected by the compiler if both were cases of one
   * switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE = 2;

  private static final int LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION = 3;

  private static final int LAYOUT_ADAPTERCOLORPALLETETEXTVIEW = 4;

  private static final int LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR = 5;

  private static final int LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLORFULLPAGE = 6;

  private static final int LAYOUT_ADAPTERDELIVERYOPTIONS = 7;

  private static final int LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER = 8;

  private static final int LAYOUT_ADAPTERSHOPPINGCART = 9;

  private static final int LAYOUT_BOTTOMSHEETLAYOUTNEW = 10;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 11;

  private static final int LAYOUT_CUSTOMLISTDIALOGLAYOUT = 12;

  private static final int LAYOUT_DRAWERMAIN = 13;

  private static final int LAYOUT_DRAWERMAINNEW = 14;

  private static final int LAYOUT_EXPERTBRANDITEM = 15;

  private static final int LAYOUT_EXPERTCOMPANYINFOCARD = 16;

  private static final int LAYOUT_EXPERTPERSONALDETAILSCARD = 17;

  private static final int LAYOUT_EXPERTUSERBRANDS = 18;

  private static final int LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE = 19;

  private static final int LAYOUT_FRAGMENTADDEDCOLOURS = 20;

  private static final int LAYOUT_FRAGMENTADDRESS = 21;

  private static final int LAYOUT_FRAGMENTALLCOLORFORPRODUCTS = 22;

  private static final int LAYOUT_FRAGMENTALLCOLORS = 23;

  private static final int LAYOUT_FRAGMENTALLCOLOURS = 24;

  private static final int LAYOUT_FRAGMENTARTICLEDETAILS = 25;

  private static final int LAYOUT_FRAGMENTARTICLESLIST = 26;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGE = 27;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB = 28;

  private static final int LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB = 29;

  private static final int LAYOUT_FRAGMENTCOLORPICKERTAB = 30;

  private static final int LAYOUT_FRAGMENTCOLORPILLAR = 31;

  private static final int LAYOUT_FRAGMENTCOLORSCANNERTAB = 32;

  private static final int LAYOUT_FRAGMENTCOLOURACCURACY = 33;

  private static final int LAYOUT_FRAGMENTCOLOURSCANNERBROWSEANDUPLOADIMAGE = 34;

  private static final int LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE = 35;

  private static final int LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGEREDESIGN = 36;

  private static final int LAYOUT_FRAGMENTCOLOURSELECTION = 37;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTWARNING = 38;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONS = 39;

  private static final int LAYOUT_FRAGMENTDISPLAYSEARCHRESULT = 40;

  private static final int LAYOUT_FRAGMENTEMPTYSEARCHRESULT = 41;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 42;

  private static final int LAYOUT_FRAGMENTGOLDENQUESTIONS = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTIDEADETAILS = 45;

  private static final int LAYOUT_FRAGMENTIDEASMYPHOTOSLIST = 46;

  private static final int LAYOUT_FRAGMENTINSPIRATION = 47;

  private static final int LAYOUT_FRAGMENTINSPIRATIONDETAILS = 48;

  private static final int LAYOUT_FRAGMENTLANDINGHOME = 49;

  /**
   * With value 50 this is the last number in block 0, because (50 - 1) / 50 = 0, so fragment_login
   * is the final case of getDataBinder's first switch.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 50;

  /**
   * First number of block 1: (51 - 1) / 50 = 1, so fragment_login_successful opens the second
   * inline switch rather than closing the first.
   */
  private static final int LAYOUT_FRAGMENTLOGINSUCCESSFUL = 51;

  private static final int LAYOUT_FRAGMENTMULTICOLLECTIONSCOMMON = 52;

  private static final int LAYOUT_FRAGMENTMYIDEAS = 53;

  private static final int LAYOUT_FRAGMENTMYORDERS = 54;

  private static final int LAYOUT_FRAGMENTMYPRODUCT = 55;

  private static final int LAYOUT_FRAGMENTMYPROJECTS = 56;

  private static final int LAYOUT_FRAGMENTNEWIDEA = 57;

  private static final int LAYOUT_FRAGMENTNEWPROJECT = 58;

  private static final int LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET = 59;

  private static final int LAYOUT_FRAGMENTNIXCOLORSCANRESULT = 60;

  private static final int LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT = 61;

  private static final int LAYOUT_FRAGMENTONBOARDINGROOMTYPE = 62;

  private static final int LAYOUT_FRAGMENTONBOARDINGWELCOME = 63;

  private static final int LAYOUT_FRAGMENTOPENINGANIMATION = 64;

  private static final int LAYOUT_FRAGMENTORDERDETAILS = 65;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 66;

  private static final int LAYOUT_FRAGMENTPAINTCALCULATOR = 67;

  private static final int LAYOUT_FRAGMENTPAINTESTIMATE = 68;

  private static final int LAYOUT_FRAGMENTPARENT = 69;

  private static final int LAYOUT_FRAGMENTPASSWORDRESET = 70;

  private static final int LAYOUT_FRAGMENTPAYMENT = 71;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 72;

  private static final int LAYOUT_FRAGMENTPRODUCTCOMPARE = 73;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSPAGE = 74;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTER = 75;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 76;

  private static final int LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION = 77;

  private static final int LAYOUT_FRAGMENTPRODUCTSTOREPAINTCALCSECTION = 78;

  private static final int LAYOUT_FRAGMENTPRODUCTSMAIN = 79;

  private static final int LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET = 80;

  private static final int LAYOUT_FRAGMENTSEARCHPAGE = 81;

  private static final int LAYOUT_FRAGMENTSEARCHSTORE = 82;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 83;

  private static final int LAYOUT_FRAGMENTSIGNUP = 84;

  private static final int LAYOUT_FRAGMENTSIGNUPTERMSCONSENT = 85;

  private static final int LAYOUT_FRAGMENTSIMPLEBOTTOMSHEET = 86;

  private static final int LAYOUT_FRAGMENTSPLASHSCREEN = 87;

  private static final int LAYOUT_FRAGMENTSTARTNIXCOLORSCAN = 88;

  private static final int LAYOUT_FRAGMENTSTOREFILTER = 89;

  private static final int LAYOUT_FRAGMENTSTOREFINDER = 90;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYDETAIL = 91;

  private static final int LAYOUT_FRAGMENTTHIRDPARTYLIST = 92;

  /**
   * A single local number serves both the default and the layout-sw600dp variant of
   * fragment_tooltip. The variants are told apart only by the tag string inside the case, and (93
   * - 1) / 50 = 1 places that case in the second inline switch.
   */
  private static final int LAYOUT_FRAGMENTTOOLTIP = 93;

  private static final int LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR = 94;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 95;

  private static final int LAYOUT_FRAGMENTVIDEOGUIDE = 96;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 97;

  private static final int LAYOUT_FRAGMENTVIEWALLPROJECTPRODUCTS = 98;

  private static final int LAYOUT_FRAGMENTVIEWCOLORANIMATE = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the highest value the second inline switch handles; 101 gives 2
   * and goes to a helper.
   */
  private static final int LAYOUT_FRAGMENTVIEWIMAGE = 100;

  /**
   * Lowest value routed to bindingForLayoutIds101To150, because (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTVIEWIMAGES = 101;

  private static final int LAYOUT_FULLSCREENPROGRESSBAR = 102;

  private static final int LAYOUT_ITEMBOTTOMSHEET = 103;

  /**
   * item_color_pillar has a default and a layout-sw600dp variant under this one number. Because
   * (104 - 1) / 50 = 2, its case, which holds both tag checks, is in bindingForLayoutIds101To150.
   */
  private static final int LAYOUT_ITEMCOLORPILLAR = 104;

  private static final int LAYOUT_ITEMCOLOURHOLDERCOLORS = 105;

  private static final int LAYOUT_ITEMINNERCHILDCOLORPILLAR = 106;

  private static final int LAYOUT_ITEMINNERCHILDCOLORWALL = 107;

  private static final int LAYOUT_ITEMMULTICOLORCOMMON = 108;

  private static final int LAYOUT_ITEMMULTICOLORGRIDVIEWCOMMON = 109;

  private static final int LAYOUT_ITEMORDERSUMMARY = 110;

  private static final int LAYOUT_ITEMORDERSUMMARYSUBTOTAL = 111;

  private static final int LAYOUT_ITEMPRODUCTFILTERROWITEM = 112;

  /**
   * item_product_list also has two tagged variants sharing this number. (113 - 1) / 50 = 2 sends
   * it to the first helper, where each variant builds a different binding class.
   */
  private static final int LAYOUT_ITEMPRODUCTLIST = 113;

  private static final int LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE = 114;

  private static final int LAYOUT_ITEMVIDEO = 115;

  private static final int LAYOUT_ITEMVIDEOGUIDE = 116;

  private static final int LAYOUT_ITEMVIEWIMAGE = 117;

  private static final int LAYOUT_LAYOUTACTIONCONFIRMATIONBOTTOMSHEET = 118;

  private static final int LAYOUT_LAYOUTADDIDEAITEM = 119;

  private static final int LAYOUT_LAYOUTADDNOTESBOTTOMSHEET = 120;

  private static final int LAYOUT_LAYOUTADDPROJECTITEM = 121;

  private static final int LAYOUT_LAYOUTADDTOCARTRADIOBTNS = 122;

  /**
   * One of the layouts with a layout-sw600dp variant. (123 - 1) / 50 = 2, so both of its tag
   * checks live in bindingForLayoutIds101To150.
   */
  private static final int LAYOUT_LAYOUTALERTADDTOCART = 123;

  /**
   * Also has two tagged variants. Its case tests the layout-sw600dp tag before the default one,
   * and the result is the same either way because the two strings differ.
   */
  private static final int LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS = 124;

  private static final int LAYOUT_LAYOUTALLCOLORS = 125;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 126;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION = 127;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNEW = 128;

  private static final int LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART = 129;

  private static final int LAYOUT_LAYOUTCOLORHOME = 130;

  private static final int LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT = 131;

  private static final int LAYOUT_LAYOUTCOLOURSELECTIONITEM = 132;

  private static final int LAYOUT_LAYOUTDISCLAIMERBOTTOMSHEET = 133;

  private static final int LAYOUT_LAYOUTEMPTYORDERS = 134;

  private static final int LAYOUT_LAYOUTEMPTYRESULTNIX = 135;

  private static final int LAYOUT_LAYOUTENTERIDEA = 136;

  private static final int LAYOUT_LAYOUTHEIGHTWIDTH = 137;

  private static final int LAYOUT_LAYOUTIDEAITEM = 138;

  private static final int LAYOUT_LAYOUTIDEASMYPHOTOSACTIONBOTTOMSHEET = 139;

  private static final int LAYOUT_LAYOUTITEMBOTTOMSHEET = 140;

  private static final int LAYOUT_LAYOUTITEMBOTTOMSHEETNEW = 141;

  private static final int LAYOUT_LAYOUTITEMCOLORGRIDVIEW = 142;

  private static final int LAYOUT_LAYOUTITEMNOTEVIEW = 143;

  /**
   * layout_item_project_product_view has two variants under this one number, resolved by tag in
   * the first helper because (144 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTITEMPROJECTPRODUCTVIEW = 144;

  /**
   * Two variants share this number as well; (145 - 1) / 50 = 2 puts the room-type case in the
   * first helper.
   */
  private static final int LAYOUT_LAYOUTITEMROOMTYPE = 145;

  /**
   * Last of the layouts with a layout-sw600dp variant. (146 - 1) / 50 = 2, so it is handled in
   * bindingForLayoutIds101To150.
   */
  private static final int LAYOUT_LAYOUTMAKEANOTE = 146;

  private static final int LAYOUT_LAYOUTMOREOPTIONSBOTTOMSHEET = 147;

  private static final int LAYOUT_LAYOUTMYCOLORS = 148;

  private static final int LAYOUT_LAYOUTNAVDRAWERBOTTOM = 149;

  /**
   * (150 - 1) / 50 = 2, so 150 is the highest value bindingForLayoutIds101To150 receives from
   * getDataBinder.
   */
  private static final int LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE = 150;

  /**
   * Lowest value for bindingForLayoutIds151To192, because (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTNEWPROJECTBOTTOMSHEET = 151;

  private static final int LAYOUT_LAYOUTORDERSUMMARYBOTTOMSHEET = 152;

  private static final int LAYOUT_LAYOUTPACKSIZE = 153;

  private static final int LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT = 154;

  private static final int LAYOUT_LAYOUTPAGEVISUALIZER = 155;

  private static final int LAYOUT_LAYOUTPAINTESTIMATEINFO = 156;

  private static final int LAYOUT_LAYOUTPROJECTITEM = 157;

  private static final int LAYOUT_LAYOUTRADIOBUTTONOPTIONS = 158;

  private static final int LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP = 159;

  private static final int LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM = 160;

  private static final int LAYOUT_LAYOUTSTOREFILTERBOTTOMSHEET = 161;

  private static final int LAYOUT_LAYOUTTOTALAREA = 162;

  private static final int LAYOUT_LAYOUTVIEWMOREITEMBOTTOMSHEET = 163;

  private static final int LAYOUT_LAYOUTVISUALIZERINFOBOTTOMSHEET = 164;

  private static final int LAYOUT_NEWSLETTERLAYOUT = 165;

  private static final int LAYOUT_OPENINGANIMATIONPAGERITEMLAYOUT = 166;

  private static final int LAYOUT_ORDERGROUPLAYOUT = 167;

  private static final int LAYOUT_PERSONALDETAILSCARD = 168;

  private static final int LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE = 169;

  private static final int LAYOUT_PRODUCTCOMPARECARD = 170;

  private static final int LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION = 171;

  private static final int LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION = 172;

  private static final int LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS = 173;

  private static final int LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT = 174;

  private static final int LAYOUT_PRODUCTDETAILSPAGEOTHERDESC = 175;

  private static final int LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION = 176;

  private static final int LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT = 177;

  private static final int LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION = 178;

  private static final int LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT = 179;

  private static final int LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT = 180;

  private static final int LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION = 181;

  private static final int LAYOUT_PRODUCTIMAGENAMELAYOUT = 182;

  private static final int LAYOUT_PRODUCTTYPEHEADER = 183;

  private static final int LAYOUT_PROFILECOMPLETEDPERCENT = 184;

  private static final int LAYOUT_SIGNUPPASSWORDHINT = 185;

  private static final int LAYOUT_SIMPLEERRORDIALOG = 186;

  private static final int LAYOUT_SPECIALSECTIONROWLAYOUT = 187;

  private static final int LAYOUT_SUGGESTIONBOTTOMSHEETDIALOG = 188;

  private static final int LAYOUT_TITLEDESCBOTTOMSHEET = 189;

  private static final int LAYOUT_TOOLBARWITHBACKBUTTON = 190;

  private static final int LAYOUT_TOOLBARWITHCLEARTEXT = 191;

  /**
   * Highest local number. (192 - 1) / 50 = 3, so no stored value yields a block index above 3, and
   * getDataBinder needs no further branch.
   */
  private static final int LAYOUT_VIEWALLLAYOUTITEMCOLORGRIDVIEW = 192;

  /**
   * Maps each R.layout id to its local number. The initial capacity of 192 equals the number of
   * puts in the static block, one per layout, so the array is sized for all of them from the
   * start. A missing key reads back as 0, a value no constant uses, and getDataBinder relies on
   * that to tell foreign layout ids from its own.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(192);

  static {
    // Keys are R.layout ids and values are the local constants above. Because SparseIntArray keeps
    // its keys sorted, the order of these puts does not matter. A second put with an existing key
    // would replace the first value, so every layout appears exactly once here even when it has
    // several tagged variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_colors_fragment_pallete, LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color_pallete_for_inspiration, LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_color_pallete_textview, LAYOUT_ADAPTERCOLORPALLETETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_colour_hue_bar_for_product_to_color, LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_colour_hue_bar_for_product_to_color_fullpage, LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLORFULLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_delivery_options, LAYOUT_ADAPTERDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_products_to_color_visualizer, LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shopping_cart, LAYOUT_ADAPTERSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_layout_new, LAYOUT_BOTTOMSHEETLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_list_dialog_layout, LAYOUT_CUSTOMLISTDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_main, LAYOUT_DRAWERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_main_new, LAYOUT_DRAWERMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_brand_item, LAYOUT_EXPERTBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_company_info_card, LAYOUT_EXPERTCOMPANYINFOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_personal_details_card, LAYOUT_EXPERTPERSONALDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_user_brands, LAYOUT_EXPERTUSERBRANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_delete_message, LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_added_colours, LAYOUT_FRAGMENTADDEDCOLOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_color_for_products, LAYOUT_FRAGMENTALLCOLORFORPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_colors, LAYOUT_FRAGMENTALLCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_colours, LAYOUT_FRAGMENTALLCOLOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article_details, LAYOUT_FRAGMENTARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_articles_list, LAYOUT_FRAGMENTARTICLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page, LAYOUT_FRAGMENTCOLORDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page_combination_tab, LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_detail_page_product_tab, LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_picker_tab, LAYOUT_FRAGMENTCOLORPICKERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_pillar, LAYOUT_FRAGMENTCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_color_scanner_tab, LAYOUT_FRAGMENTCOLORSCANNERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_accuracy, LAYOUT_FRAGMENTCOLOURACCURACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_scanner_browse_and_upload_image, LAYOUT_FRAGMENTCOLOURSCANNERBROWSEANDUPLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_scanner_choose_image, LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_scanner_choose_image_redesign, LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGEREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_colour_selection, LAYOUT_FRAGMENTCOLOURSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_warning, LAYOUT_FRAGMENTDELETEACCOUNTWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_options, LAYOUT_FRAGMENTDELIVERYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_display_search_result, LAYOUT_FRAGMENTDISPLAYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty_search_result, LAYOUT_FRAGMENTEMPTYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_golden_questions, LAYOUT_FRAGMENTGOLDENQUESTIONS);
    // Worked example: fragment_home stores 44. getDataBinder then computes (44 - 1) / 50 = 0 and
    // finds the case in its first switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_idea_details, LAYOUT_FRAGMENTIDEADETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ideas_myphotos_list, LAYOUT_FRAGMENTIDEASMYPHOTOSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration, LAYOUT_FRAGMENTINSPIRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inspiration_details, LAYOUT_FRAGMENTINSPIRATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing_home, LAYOUT_FRAGMENTLANDINGHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_successful, LAYOUT_FRAGMENTLOGINSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_collections_common, LAYOUT_FRAGMENTMULTICOLLECTIONSCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_ideas, LAYOUT_FRAGMENTMYIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_orders, LAYOUT_FRAGMENTMYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_product, LAYOUT_FRAGMENTMYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_projects, LAYOUT_FRAGMENTMYPROJECTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_idea, LAYOUT_FRAGMENTNEWIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_project, LAYOUT_FRAGMENTNEWPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_letter_bottom_sheet, LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nix_color_scan_result, LAYOUT_FRAGMENTNIXCOLORSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nix_devices_list_fragment, LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_room_type, LAYOUT_FRAGMENTONBOARDINGROOMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_welcome, LAYOUT_FRAGMENTONBOARDINGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opening_animation, LAYOUT_FRAGMENTOPENINGANIMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_details, LAYOUT_FRAGMENTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_calculator, LAYOUT_FRAGMENTPAINTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paint_estimate, LAYOUT_FRAGMENTPAINTESTIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_parent, LAYOUT_FRAGMENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_reset, LAYOUT_FRAGMENTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_compare, LAYOUT_FRAGMENTPRODUCTCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_details_page, LAYOUT_FRAGMENTPRODUCTDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter, LAYOUT_FRAGMENTPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_quantity_paintcalc_section, LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_store_paintcalc_section, LAYOUT_FRAGMENTPRODUCTSTOREPAINTCALCSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_products_main, LAYOUT_FRAGMENTPRODUCTSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_colours_bottom_sheet, LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_page, LAYOUT_FRAGMENTSEARCHPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_store, LAYOUT_FRAGMENTSEARCHSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_terms_consent, LAYOUT_FRAGMENTSIGNUPTERMSCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_bottom_sheet, LAYOUT_FRAGMENTSIMPLEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_screen, LAYOUT_FRAGMENTSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_nix_color_scan, LAYOUT_FRAGMENTSTARTNIXCOLORSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_filter, LAYOUT_FRAGMENTSTOREFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_finder, LAYOUT_FRAGMENTSTOREFINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_detail, LAYOUT_FRAGMENTTHIRDPARTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_third_party_list, LAYOUT_FRAGMENTTHIRDPARTYLIST);
    // Only one entry, although fragment_tooltip has two tags. Both variants inflate under the same
    // R.layout id, so the split happens later by tag inside getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tooltip, LAYOUT_FRAGMENTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trends_color_of_the_year, LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_guide, LAYOUT_FRAGMENTVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_project_products, LAYOUT_FRAGMENTVIEWALLPROJECTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_color_animate, LAYOUT_FRAGMENTVIEWCOLORANIMATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_image, LAYOUT_FRAGMENTVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_images, LAYOUT_FRAGMENTVIEWIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_progress_bar, LAYOUT_FULLSCREENPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet, LAYOUT_ITEMBOTTOMSHEET);
    // One entry for both item_color_pillar variants. The layout-sw600dp tag is told apart only
    // inside the case for number 104.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_pillar, LAYOUT_ITEMCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colour_holder_colors, LAYOUT_ITEMCOLOURHOLDERCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_child_color_pillar, LAYOUT_ITEMINNERCHILDCOLORPILLAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inner_child_color_wall, LAYOUT_ITEMINNERCHILDCOLORWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_color_common, LAYOUT_ITEMMULTICOLORCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_color_grid_view_common, LAYOUT_ITEMMULTICOLORGRIDVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary, LAYOUT_ITEMORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_summary_subtotal, LAYOUT_ITEMORDERSUMMARYSUBTOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_filter_row_item, LAYOUT_ITEMPRODUCTFILTERROWITEM);
    // As with item_color_pillar, both item_product_list variants share this single entry and are
    // separated by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_cart_discount_code, LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_guide, LAYOUT_ITEMVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_image, LAYOUT_ITEMVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_action_confirmation_bottomsheet, LAYOUT_LAYOUTACTIONCONFIRMATIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_idea_item, LAYOUT_LAYOUTADDIDEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_notes_bottom_sheet, LAYOUT_LAYOUTADDNOTESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_project_item, LAYOUT_LAYOUTADDPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_to_cart_radio_btns, LAYOUT_LAYOUTADDTOCARTRADIOBTNS);
    // Both layout_alert_add_to_cart variants map to number 123 through this one entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_add_to_cart, LAYOUT_LAYOUTALERTADDTOCART);
    // The default and layout-sw600dp variants of the delete-ideas dialog share number 124 through
    // this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_alert_dialog_delete_ideas, LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_colors, LAYOUT_LAYOUTALLCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_colourcollection, LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_new, LAYOUT_LAYOUTBOTTOMSHEETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_content_add_to_cart, LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_color_home, LAYOUT_LAYOUTCOLORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_colour_holder_component, LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_colour_selection_item, LAYOUT_LAYOUTCOLOURSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_disclaimer_bottomsheet, LAYOUT_LAYOUTDISCLAIMERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_orders, LAYOUT_LAYOUTEMPTYORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_result_nix, LAYOUT_LAYOUTEMPTYRESULTNIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_enter_idea, LAYOUT_LAYOUTENTERIDEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_height_width, LAYOUT_LAYOUTHEIGHTWIDTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idea_item, LAYOUT_LAYOUTIDEAITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ideas_my_photos_action_bottomsheet, LAYOUT_LAYOUTIDEASMYPHOTOSACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bottom_sheet, LAYOUT_LAYOUTITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_bottom_sheet_new, LAYOUT_LAYOUTITEMBOTTOMSHEETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_color_grid_view, LAYOUT_LAYOUTITEMCOLORGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_note_view, LAYOUT_LAYOUTITEMNOTEVIEW);
    // One entry covers both variants of layout_item_project_product_view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_project_product_view, LAYOUT_LAYOUTITEMPROJECTPRODUCTVIEW);
    // One entry covers both variants of layout_item_room_type.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_room_type, LAYOUT_LAYOUTITEMROOMTYPE);
    // One entry covers both variants of layout_make_a_note, number 146.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_make_a_note, LAYOUT_LAYOUTMAKEANOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_options_bottom_sheet, LAYOUT_LAYOUTMOREOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_my_colors, LAYOUT_LAYOUTMYCOLORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_drawer_bottom, LAYOUT_LAYOUTNAVDRAWERBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nav_drawer_video_guide, LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_project_bottom_sheet, LAYOUT_LAYOUTNEWPROJECTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_order_summary_bottom_sheet, LAYOUT_LAYOUTORDERSUMMARYBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pack_size, LAYOUT_LAYOUTPACKSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_under_development, LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_page_visualizer, LAYOUT_LAYOUTPAGEVISUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_paint_estimate_info, LAYOUT_LAYOUTPAINTESTIMATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_project_item, LAYOUT_LAYOUTPROJECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_radiobutton_options, LAYOUT_LAYOUTRADIOBUTTONOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_viewed_item_individual_temp, LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_viewed_mutliple_element_item, LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_store_filter_bottom_sheet, LAYOUT_LAYOUTSTOREFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_total_area, LAYOUT_LAYOUTTOTALAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_more_item_bottom_sheet, LAYOUT_LAYOUTVIEWMOREITEMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_visualizer_info_bottom_sheet, LAYOUT_LAYOUTVISUALIZERINFOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_letter_layout, LAYOUT_NEWSLETTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.opening_animation_pager_item_layout, LAYOUT_OPENINGANIMATIONPAGERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_group_layout, LAYOUT_ORDERGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_details_card, LAYOUT_PERSONALDETAILSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_color_section_product_detail_page, LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_compare_card, LAYOUT_PRODUCTCOMPARECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_descripton_product_details_page_section, LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_page_ideas_share_section, LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_hazard_details, LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_market_section_layout, LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_other_desc, LAYOUT_PRODUCTDETAILSPAGEOTHERDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_other_description_section, LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_price_layout, LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_product_info_section, LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_size_section_layout, LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_details_page_special_section_parent, LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_hazard_details_product_details_page_section, LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_image_name_layout, LAYOUT_PRODUCTIMAGENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_type_header, LAYOUT_PRODUCTTYPEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_completed_percent, LAYOUT_PROFILECOMPLETEDPERCENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signup_password_hint, LAYOUT_SIGNUPPASSWORDHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_error_dialog, LAYOUT_SIMPLEERRORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_section_row_layout, LAYOUT_SPECIALSECTIONROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_bottomsheet_dialog, LAYOUT_SUGGESTIONBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_desc_bottomsheet, LAYOUT_TITLEDESCBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_back_button, LAYOUT_TOOLBARWITHBACKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_clear_text, LAYOUT_TOOLBARWITHCLEARTEXT);
    // Last entry, value 192. (192 - 1) / 50 = 3 sends it to bindingForLayoutIds151To192.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_all_layout_item_color_grid_view, LAYOUT_VIEWALLLAYOUTITEMCOLORGRIDVIEW);
  }

  /**
   * Reports the other mappers this one depends on: here exactly one, the base-adapters mapper from
   * androidx.databinding.library.baseAdapters. Layout ids that this class does not know make
   * getDataBinder return null and getLayoutId return 0, so any binding for them has to come from a
   * mapper like that one.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call, so two calls return lists that share no elements.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a layout id and an inflated root view into a binding in three steps: the layout id
   * becomes a local number, the number picks one of four blocks of 50, and the view's tag picks
   * the class within the block. It returns null for layout ids it does not know, throws
   * RuntimeException when the view has no tag, and throws IllegalArgumentException when the tag
   * matches no variant. Example: fragment_payment is 71, (71 - 1) / 50 = 1, and the second switch
   * matches "layout/fragment_payment_0" and builds CheckoutPaymentBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so an R.layout id missing from the table
    // gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the numbers 1 to 192 pass. For 0 the view is not asked for its tag at all, and the
    // method ends with null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to every branch and to both helpers, so the helpers never
      // call getTag themselves.
      final Object tag = view.getTag();
      // Without a tag the variants of a layout can't be told apart, so this fails before any block
      // is chosen. It throws RuntimeException here, rather than the IllegalArgumentException used
      // for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are resolved in blocks of 50; the first id is 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Block 0 covers the local numbers 1 to 50 and is decided inline, as is block 1, while
      // blocks 2 and 3 go to static helpers. Example: fragment_address is 21, (21 - 1) / 50 = 0,
      // so its case is in this switch.
      if(methodIndex == 0) {
        // Every number from 1 to 50 has a case in this switch, so for the values in the lookup
        // table each call either returns a binding or throws inside a case.
        switch(localizedLayoutId) {
          // Each case compares one exact tag string. The literal is the receiver of equals, so a
          // tag object that is not a String simply fails the match instead of raising a
          // ClassCastException.
          case  LAYOUT_ACTIVITYMAIN: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainDrawerLayoutBinding(view, component);
            }
            // Thrown for any tag other than the exact default string, including a layout-sw600dp
            // tag for this layout, which has no such variant. The received tag is concatenated
            // into the message, so a non-String tag shows up through its toString.
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERALLCOLORSFRAGMENTPALLETE: {
            if ("layout/adapter_all_colors_fragment_pallete_0".equals(tag)) {
              return new ColorCodeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_all_colors_fragment_pallete is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCOLORPALLETEFORINSPIRATION: {
            if ("layout/adapter_color_pallete_for_inspiration_0".equals(tag)) {
              return new ColorNameBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_color_pallete_for_inspiration is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCOLORPALLETETEXTVIEW: {
            if ("layout/adapter_color_pallete_textview_0".equals(tag)) {
              return new ColorPaletteBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_color_pallete_textview is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLOR: {
            if ("layout/adapter_colour_hue_bar_for_product_to_color_0".equals(tag)) {
              return new ColourHueBarBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_colour_hue_bar_for_product_to_color is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERCOLOURHUEBARFORPRODUCTTOCOLORFULLPAGE: {
            if ("layout/adapter_colour_hue_bar_for_product_to_color_fullpage_0".equals(tag)) {
              return new ColourHueBarNewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_colour_hue_bar_for_product_to_color_fullpage is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERDELIVERYOPTIONS: {
            if ("layout/adapter_delivery_options_0".equals(tag)) {
              return new DeliveryOptionsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_delivery_options is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERPRODUCTSTOCOLORVISUALIZER: {
            if ("layout/adapter_products_to_color_visualizer_0".equals(tag)) {
              return new ColourCodeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_products_to_color_visualizer is invalid. Received: " + tag);
          }
          case  LAYOUT_ADAPTERSHOPPINGCART: {
            if ("layout/adapter_shopping_cart_0".equals(tag)) {
              return new ProductCartItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for adapter_shopping_cart is invalid. Received: " + tag);
          }
          // bottom_sheet_layout_new is number 10, and (10 - 1) / 50 = 0. Its tag differs from that
          // of layout_bottom_sheet_new, number 128, which is a separate layout with its own case
          // in the first helper.
          case  LAYOUT_BOTTOMSHEETLAYOUTNEW: {
            if ("layout/bottom_sheet_layout_new_0".equals(tag)) {
              return new BottomSheetBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for bottom_sheet_layout_new is invalid. Received: " + tag);
          }
          case  LAYOUT_CHANGEPASSWORDLAYOUT: {
            if ("layout/change_password_layout_0".equals(tag)) {
              return new ChangePasswordLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_CUSTOMLISTDIALOGLAYOUT: {
            if ("layout/custom_list_dialog_layout_0".equals(tag)) {
              return new PhotoPickerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for custom_list_dialog_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_DRAWERMAIN: {
            if ("layout/drawer_main_0".equals(tag)) {
              return new NavDrawerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for drawer_main is invalid. Received: " + tag);
          }
          case  LAYOUT_DRAWERMAINNEW: {
            if ("layout/drawer_main_new_0".equals(tag)) {
              return new NavDrawerBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for drawer_main_new is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPERTBRANDITEM: {
            if ("layout/expert_brand_item_0".equals(tag)) {
              return new ExpertBrandItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_brand_item is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPERTCOMPANYINFOCARD: {
            if ("layout/expert_company_info_card_0".equals(tag)) {
              return new ProfileRegistrationUserBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_company_info_card is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPERTPERSONALDETAILSCARD: {
            if ("layout/expert_personal_details_card_0".equals(tag)) {
              return new PersonalDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_personal_details_card is invalid. Received: " + tag);
          }
          case  LAYOUT_EXPERTUSERBRANDS: {
            if ("layout/expert_user_brands_0".equals(tag)) {
              return new UserBrandBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for expert_user_brands is invalid. Received: " + tag);
          }
          // Number 19, block 0. The class built here is decided only by the matched tag, not by
          // the name of the layout constant.
          case  LAYOUT_FRAGMENTACCOUNTDELETEMESSAGE: {
            if ("layout/fragment_account_delete_message_0".equals(tag)) {
              return new AccountDeleteBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_account_delete_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDEDCOLOURS: {
            if ("layout/fragment_added_colours_0".equals(tag)) {
              return new ColorListBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_added_colours is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTADDRESS: {
            if ("layout/fragment_address_0".equals(tag)) {
              return new CheckoutBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTALLCOLORFORPRODUCTS: {
            if ("layout/fragment_all_color_for_products_0".equals(tag)) {
              return new ColorPaletteBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_all_color_for_products is invalid. Received: " + tag);
          }
          // fragment_all_colors (23) and fragment_all_colours (24) differ by one letter. Each case
          // accepts only its own spelling, so a view from one layout passed with the other's
          // layout id throws IllegalArgumentException.
          case  LAYOUT_FRAGMENTALLCOLORS: {
            if ("layout/fragment_all_colors_0".equals(tag)) {
              return new AllColoursBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_all_colors is invalid. Received: " + tag);
          }
          // The second of the two near-identical names, number 24, which builds AllColoursBinding
          // rather than AllColoursBindingImpl.
          case  LAYOUT_FRAGMENTALLCOLOURS: {
            if ("layout/fragment_all_colours_0".equals(tag)) {
              return new AllColoursBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_all_colours is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTARTICLEDETAILS: {
            if ("layout/fragment_article_details_0".equals(tag)) {
              return new ArticleDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_article_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTARTICLESLIST: {
            if ("layout/fragment_articles_list_0".equals(tag)) {
              return new ArticlesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_articles_list is invalid. Received: " + tag);
          }
          // equals compares whole strings, so "layout/fragment_color_detail_page_0" never matches
          // the tag of the combination or product tab, even though this layout name is a prefix of
          // theirs.
          case  LAYOUT_FRAGMENTCOLORDETAILPAGE: {
            if ("layout/fragment_color_detail_page_0".equals(tag)) {
              return new FragmentColorDetailPageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_detail_page is invalid. Received: " + tag);
          }
          // Number 28. It accepts only the combination-tab tag, although its layout name extends
          // that of number 27.
          case  LAYOUT_FRAGMENTCOLORDETAILPAGECOMBINATIONTAB: {
            if ("layout/fragment_color_detail_page_combination_tab_0".equals(tag)) {
              return new FragmentColorDetailPageCombinationTabBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_detail_page_combination_tab is invalid. Received: " + tag);
          }
          // Number 29, the product-tab layout, again matched by its full tag and not by the shared
          // prefix.
          case  LAYOUT_FRAGMENTCOLORDETAILPAGEPRODUCTTAB: {
            if ("layout/fragment_color_detail_page_product_tab_0".equals(tag)) {
              return new ColorDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_detail_page_product_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLORPICKERTAB: {
            if ("layout/fragment_color_picker_tab_0".equals(tag)) {
              return new NixScanBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_picker_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLORPILLAR: {
            if ("layout/fragment_color_pillar_0".equals(tag)) {
              return new PaintMainBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_pillar is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLORSCANNERTAB: {
            if ("layout/fragment_color_scanner_tab_0".equals(tag)) {
              return new ColorPickerNixBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_color_scanner_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLOURACCURACY: {
            if ("layout/fragment_colour_accuracy_0".equals(tag)) {
              return new ColourAccuracyBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_accuracy is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLOURSCANNERBROWSEANDUPLOADIMAGE: {
            if ("layout/fragment_colour_scanner_browse_and_upload_image_0".equals(tag)) {
              return new ColorFinderCameraBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_scanner_browse_and_upload_image is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGE: {
            if ("layout/fragment_colour_scanner_choose_image_0".equals(tag)) {
              return new ImagePaletteBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_scanner_choose_image is invalid. Received: " + tag);
          }
          // The redesign layout (36) and the plain choose-image layout (35) are separate entries
          // with separate bindings, and the tags keep them apart.
          case  LAYOUT_FRAGMENTCOLOURSCANNERCHOOSEIMAGEREDESIGN: {
            if ("layout/fragment_colour_scanner_choose_image_redesign_0".equals(tag)) {
              return new ImageVisualizerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_scanner_choose_image_redesign is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCOLOURSELECTION: {
            if ("layout/fragment_colour_selection_0".equals(tag)) {
              return new RecyclerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_colour_selection is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELETEACCOUNTWARNING: {
            if ("layout/fragment_delete_account_warning_0".equals(tag)) {
              return new DeleteAccountBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_delete_account_warning is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDELIVERYOPTIONS: {
            if ("layout/fragment_delivery_options_0".equals(tag)) {
              return new CartSummaryBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTDISPLAYSEARCHRESULT: {
            if ("layout/fragment_display_search_result_0".equals(tag)) {
              return new RecyclerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_display_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTEMPTYSEARCHRESULT: {
            if ("layout/fragment_empty_search_result_0".equals(tag)) {
              return new NoDataFoundBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_empty_search_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
            if ("layout/fragment_forgot_password_0".equals(tag)) {
              return new FragmentForgotPasswordBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTGOLDENQUESTIONS: {
            if ("layout/fragment_golden_questions_0".equals(tag)) {
              return new GoldenQuestionsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_golden_questions is invalid. Received: " + tag);
          }
          // Worked trace: R.layout.fragment_home gives 44 from the lookup, and (44 - 1) / 50 = 0
          // brings control to this case. The view must carry "layout/fragment_home_0" to get
          // HomeBinding.
          case  LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new HomeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIDEADETAILS: {
            if ("layout/fragment_idea_details_0".equals(tag)) {
              return new IdeaDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_idea_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTIDEASMYPHOTOSLIST: {
            if ("layout/fragment_ideas_myphotos_list_0".equals(tag)) {
              return new MyPhotosBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_ideas_myphotos_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINSPIRATION: {
            if ("layout/fragment_inspiration_0".equals(tag)) {
              return new InspirationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_inspiration is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTINSPIRATIONDETAILS: {
            if ("layout/fragment_inspiration_details_0".equals(tag)) {
              return new InspirationDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_inspiration_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTLANDINGHOME: {
            if ("layout/fragment_landing_home_0".equals(tag)) {
              return new RecyclerViewBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_landing_home is invalid. Received: " + tag);
          }
          // Last case of block 0, number 50.
          case  LAYOUT_FRAGMENTLOGIN: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginBindingImpl(view, component);
            }
            // As in every case, a non-null tag that doesn't match ends here instead of falling
            // through to another case, because each case block either returns or throws.
            throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
          }
        }
        // Reached only by a number from 1 to 50 that has no case above. With the current constants
        // each of them has a case.
        return null;
      }
      // Block 1 covers the numbers 51 to 100. For instance fragment_paint_calculator is 67, and
      // (67 - 1) / 50 = 1.
      if(methodIndex == 1) {
        switch(localizedLayoutId) {
          // First case of block 1, number 51.
          case  LAYOUT_FRAGMENTLOGINSUCCESSFUL: {
            if ("layout/fragment_login_successful_0".equals(tag)) {
              return new UserDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_login_successful is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMULTICOLLECTIONSCOMMON: {
            if ("layout/fragment_multi_collections_common_0".equals(tag)) {
              return new ColourSearchBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_multi_collections_common is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYIDEAS: {
            if ("layout/fragment_my_ideas_0".equals(tag)) {
              return new MyIdeasBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_ideas is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYORDERS: {
            if ("layout/fragment_my_orders_0".equals(tag)) {
              return new OrderListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_orders is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPRODUCT: {
            if ("layout/fragment_my_product_0".equals(tag)) {
              return new FragmentMyProductBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_product is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMYPROJECTS: {
            if ("layout/fragment_my_projects_0".equals(tag)) {
              return new MyIdeasBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_projects is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWIDEA: {
            if ("layout/fragment_new_idea_0".equals(tag)) {
              return new NewIdeaBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_new_idea is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWPROJECT: {
            if ("layout/fragment_new_project_0".equals(tag)) {
              return new NewProjectDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_new_project is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNEWSLETTERBOTTOMSHEET: {
            if ("layout/fragment_news_letter_bottom_sheet_0".equals(tag)) {
              return new NewsLetterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_news_letter_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNIXCOLORSCANRESULT: {
            if ("layout/fragment_nix_color_scan_result_0".equals(tag)) {
              return new DetectedColorScanBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_nix_color_scan_result is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTNIXDEVICESLISTFRAGMENT: {
            if ("layout/fragment_nix_devices_list_fragment_0".equals(tag)) {
              return new NixDeviceListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_nix_devices_list_fragment is invalid. Received: " + tag);
          }
          // Number 62. The similarly named fragment_onboarding_welcome is 63, and each accepts
          // only its own tag spelling.
          case  LAYOUT_FRAGMENTONBOARDINGROOMTYPE: {
            if ("layout/fragment_on_boarding_room_type_0".equals(tag)) {
              return new RoomTypeBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_on_boarding_room_type is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTONBOARDINGWELCOME: {
            if ("layout/fragment_onboarding_welcome_0".equals(tag)) {
              return new WelcomeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_onboarding_welcome is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTOPENINGANIMATION: {
            if ("layout/fragment_opening_animation_0".equals(tag)) {
              return new OpeningAnimationBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_opening_animation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERDETAILS: {
            if ("layout/fragment_order_details_0".equals(tag)) {
              return new FragmentOrderDetailsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_order_details is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERSUMMARY: {
            if ("layout/fragment_order_summary_0".equals(tag)) {
              return new OrderCartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAINTCALCULATOR: {
            if ("layout/fragment_paint_calculator_0".equals(tag)) {
              return new ProductNameTabsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paint_calculator is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAINTESTIMATE: {
            if ("layout/fragment_paint_estimate_0".equals(tag)) {
              return new ProductDetailsBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_paint_estimate is invalid. Received: " + tag);
          }
          // fragment_parent is 69, and (69 - 1) / 50 = 1 places it in this switch.
          case  LAYOUT_FRAGMENTPARENT: {
            if ("layout/fragment_parent_0".equals(tag)) {
              return new FrameBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_parent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPASSWORDRESET: {
            if ("layout/fragment_password_reset_0".equals(tag)) {
              return new SignInDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_password_reset is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENT: {
            if ("layout/fragment_payment_0".equals(tag)) {
              return new CheckoutPaymentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
            if ("layout/fragment_payment_confirmation_0".equals(tag)) {
              return new CartSummaryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTCOMPARE: {
            if ("layout/fragment_product_compare_0".equals(tag)) {
              return new CompareProductsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_compare is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTDETAILSPAGE: {
            if ("layout/fragment_product_details_page_0".equals(tag)) {
              return new ProductDetailsPageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_details_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTFILTER: {
            if ("layout/fragment_product_filter_0".equals(tag)) {
              return new ProductFilterBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTLIST: {
            if ("layout/fragment_product_list_0".equals(tag)) {
              return new ProductListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTQUANTITYPAINTCALCSECTION: {
            if ("layout/fragment_product_quantity_paintcalc_section_0".equals(tag)) {
              return new ProductQuantityBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_quantity_paintcalc_section is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTSTOREPAINTCALCSECTION: {
            if ("layout/fragment_product_store_paintcalc_section_0".equals(tag)) {
              return new FragmentProductStorePaintcalcSectionBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_product_store_paintcalc_section is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTPRODUCTSMAIN: {
            if ("layout/fragment_products_main_0".equals(tag)) {
              return new ProductsTabsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_products_main is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTRECENTCOLOURSBOTTOMSHEET: {
            if ("layout/fragment_recent_colours_bottom_sheet_0".equals(tag)) {
              return new FragmentRecentColoursBottomSheetBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_recent_colours_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHPAGE: {
            if ("layout/fragment_search_page_0".equals(tag)) {
              return new SearchFragmentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_search_page is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSEARCHSTORE: {
            if ("layout/fragment_search_store_0".equals(tag)) {
              return new StoreSearchBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_search_store is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSHOPPINGCART: {
            if ("layout/fragment_shopping_cart_0".equals(tag)) {
              return new ShoppingCartBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUP: {
            if ("layout/fragment_sign_up_0".equals(tag)) {
              return new SignupBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIGNUPTERMSCONSENT: {
            if ("layout/fragment_sign_up_terms_consent_0".equals(tag)) {
              return new SignupTermsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_sign_up_terms_consent is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSIMPLEBOTTOMSHEET: {
            if ("layout/fragment_simple_bottom_sheet_0".equals(tag)) {
              return new DialogHandleBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_simple_bottom_sheet is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSPLASHSCREEN: {
            if ("layout/fragment_splash_screen_0".equals(tag)) {
              return new GuidedProgressBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_splash_screen is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTARTNIXCOLORSCAN: {
            if ("layout/fragment_start_nix_color_scan_0".equals(tag)) {
              return new NixScanBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_start_nix_color_scan is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOREFILTER: {
            if ("layout/fragment_store_filter_0".equals(tag)) {
              return new FilterHeaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_store_filter is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTSTOREFINDER: {
            if ("layout/fragment_store_finder_0".equals(tag)) {
              return new SearchMapBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_store_finder is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHIRDPARTYDETAIL: {
            if ("layout/fragment_third_party_detail_0".equals(tag)) {
              return new FragmentThirdPartyDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_third_party_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTHIRDPARTYLIST: {
            if ("layout/fragment_third_party_list_0".equals(tag)) {
              return new DevelopedByBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_third_party_list is invalid. Received: " + tag);
          }
          // Number 93 is one of the layouts with two tagged variants, and each variant builds a
          // different binding class.
          case  LAYOUT_FRAGMENTTOOLTIP: {
            // The default-folder tag is tested first. Because the two strings differ, swapping the
            // two checks would not change which class a view receives.
            if ("layout/fragment_tooltip_0".equals(tag)) {
              return new FragmentTooltipBinding(view, component);
            }
            // The layout-sw600dp variant builds TooltipsBinding, so the concrete type returned for
            // R.layout.fragment_tooltip depends on which folder's file was inflated.
            if ("layout-sw600dp/fragment_tooltip_0".equals(tag)) {
              return new TooltipsBinding(view, component);
            }
            // Reached only when the tag matches neither variant.
            throw new IllegalArgumentException("The tag for fragment_tooltip is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTRENDSCOLOROFTHEYEAR: {
            if ("layout/fragment_trends_color_of_the_year_0".equals(tag)) {
              return new FragmentTrendsColorOfTheYearBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_trends_color_of_the_year is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTUSERPROFILE: {
            if ("layout/fragment_user_profile_0".equals(tag)) {
              return new ProfileAccountBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOGUIDE: {
            if ("layout/fragment_video_guide_0".equals(tag)) {
              return new WidgetRecyclerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_video_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIDEOLIST: {
            if ("layout/fragment_video_list_0".equals(tag)) {
              return new WidgetRecyclerBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWALLPROJECTPRODUCTS: {
            if ("layout/fragment_view_all_project_products_0".equals(tag)) {
              return new ProductListBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_view_all_project_products is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWCOLORANIMATE: {
            if ("layout/fragment_view_color_animate_0".equals(tag)) {
              return new LinearContainerBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_view_color_animate is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTVIEWIMAGE: {
            if ("layout/fragment_view_image_0".equals(tag)) {
              return new ActionIconBinding(view, component);
            }
            // Last case of block 1, number 100.
            throw new IllegalArgumentException("The tag for fragment_view_image is invalid. Received: " + tag);
          }
        }
        // With every number from 51 to 100 covered above, this return is reached only by a value
        // that lacks a case.
        return null;
      }
      // Numbers 101 to 150. Example: layout_make_a_note is 146, and (146 - 1) / 50 = 2. The tag
      // already read is passed on so the helper can choose between variants.
      if(methodIndex == 2) {
        return bindingForLayoutIds101To150(component, view, localizedLayoutId, tag);
      }
      // Numbers 151 to 192. Example: product_type_header is 183, and (183 - 1) / 50 = 3.
      if(methodIndex == 3) {
        return bindingForLayoutIds151To192(component, view, localizedLayoutId, tag);
      }
    }
    // Reached when the layout id was not in the lookup, localizedLayoutId being 0. A block index
    // above 3 cannot arise from the stored values, which stop at 192.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It returns null when the array is empty,
   * throws RuntimeException when a known layout's first view has no tag, and otherwise returns
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot go out of bounds on an empty array.
    if(views.length == 0) {
      return null;
    }
    // Same id translation as the single-view overload: unknown ids give 0 and skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views in the array are not inspected.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // After the tag check every path ends here with null, so from this mapper bindings come only
    // through the single-view overload.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. For example,
   * "layout/fragment_tooltip_0" and "layout-sw600dp/fragment_tooltip_0" both give
   * R.layout.fragment_tooltip, and getDataBinder then tells the two apart by the same tag.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Zero is the "not found" result, the same value returned for unknown tags, so null is
    // reported the same way.
    if (tag == null) {
      return 0;
    }
    // A tag not in the map, for instance a layout-sw600dp tag for a layout without that variant,
    // gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * No layout of this module declares a variable, so the only binding-variable id is 0, "_all".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only id 0 yields a name and any other id
    // yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Resolves the numbers 101 to 150 with the same one-tag-per-case scheme as the inline switches.
   * getDataBinder calls it only after confirming the tag is non-null. A direct call with a null
   * tag reaches the throw of the matching case, because no literal equals null, and the message
   * then reads "Received: null". Being static, it uses no state beyond its arguments.
   */
  public static ViewDataBinding bindingForLayoutIds101To150(DataBindingComponent component,
      View view, final int localizedLayoutId, final Object tag) {
    // Every number from 101 to 150 has a case here. Example: item_view_image is 117, and the tag
    // "layout/item_view_image_0" builds ImageItemBinding.
    switch(localizedLayoutId) {
      // First case of this helper, number 101.
      case  LAYOUT_FRAGMENTVIEWIMAGES: {
        if ("layout/fragment_view_images_0".equals(tag)) {
          return new ImageGalleryBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for fragment_view_images is invalid. Received: " + tag);
      }
      case  LAYOUT_FULLSCREENPROGRESSBAR: {
        if ("layout/full_screen_progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for full_screen_progress_bar is invalid. Received: " + tag);
      }
      // item_bottom_sheet (103) and layout_item_bottom_sheet (140) are different layouts with
      // different numbers and bindings, so their tags must not be mixed up.
      case  LAYOUT_ITEMBOTTOMSHEET: {
        if ("layout/item_bottom_sheet_0".equals(tag)) {
          return new RecyclerItemTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 104. The default tag builds PaintDetailBinding and the layout-sw600dp tag builds
      // ItemColorPillarTabletBinding.
      case  LAYOUT_ITEMCOLORPILLAR: {
        if ("layout/item_color_pillar_0".equals(tag)) {
          return new PaintDetailBinding(view, component);
        }
        // Tablet-folder variant. Because its tag differs from the default one, the order of the
        // two checks does not matter.
        if ("layout-sw600dp/item_color_pillar_0".equals(tag)) {
          return new ItemColorPillarTabletBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_color_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOURHOLDERCOLORS: {
        if ("layout/item_colour_holder_colors_0".equals(tag)) {
          return new ColorItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_colour_holder_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERCHILDCOLORPILLAR: {
        if ("layout/item_inner_child_color_pillar_0".equals(tag)) {
          return new ItemInnerChildColorPillarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_inner_child_color_pillar is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERCHILDCOLORWALL: {
        if ("layout/item_inner_child_color_wall_0".equals(tag)) {
          return new PaintInnerGridBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_inner_child_color_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICOLORCOMMON: {
        if ("layout/item_multi_color_common_0".equals(tag)) {
          return new ItemMultiColorCommonBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_multi_color_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMULTICOLORGRIDVIEWCOMMON: {
        if ("layout/item_multi_color_grid_view_common_0".equals(tag)) {
          return new ColorGridItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_multi_color_grid_view_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARY: {
        if ("layout/item_order_summary_0".equals(tag)) {
          return new ProductItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSUMMARYSUBTOTAL: {
        if ("layout/item_order_summary_subtotal_0".equals(tag)) {
          return new PriceSummaryBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_order_summary_subtotal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTFILTERROWITEM: {
        if ("layout/item_product_filter_row_item_0".equals(tag)) {
          return new FilterChipsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_filter_row_item is invalid. Received: " + tag);
      }
      // Number 113. The default tag builds ProductItemBinding2 and the layout-sw600dp tag builds
      // ProductItemBinding3.
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ProductItemBinding2(view, component);
        }
        // Tablet-folder variant of item_product_list.
        if ("layout-sw600dp/item_product_list_0".equals(tag)) {
          return new ProductItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGCARTDISCOUNTCODE: {
        if ("layout/item_shopping_cart_discount_code_0".equals(tag)) {
          return new CouponDiscountBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart_discount_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new OnboardingBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOGUIDE: {
        if ("layout/item_video_guide_0".equals(tag)) {
          return new VideoGuideBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_video_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWIMAGE: {
        if ("layout/item_view_image_0".equals(tag)) {
          return new ImageItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTACTIONCONFIRMATIONBOTTOMSHEET: {
        if ("layout/layout_action_confirmation_bottomsheet_0".equals(tag)) {
          return new LayoutActionConfirmationBottomsheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_action_confirmation_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDIDEAITEM: {
        if ("layout/layout_add_idea_item_0".equals(tag)) {
          return new AddIdeaBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_idea_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDNOTESBOTTOMSHEET: {
        if ("layout/layout_add_notes_bottom_sheet_0".equals(tag)) {
          return new AddNotesBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_notes_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDPROJECTITEM: {
        if ("layout/layout_add_project_item_0".equals(tag)) {
          return new CreateProjectCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDTOCARTRADIOBTNS: {
        if ("layout/layout_add_to_cart_radio_btns_0".equals(tag)) {
          return new LayoutAddToCartRadioBtnsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_add_to_cart_radio_btns is invalid. Received: " + tag);
      }
      // Number 123. The default tag builds AlertDialogBinding and the layout-sw600dp tag builds
      // AlertDialogBinding2.
      case  LAYOUT_LAYOUTALERTADDTOCART: {
        if ("layout/layout_alert_add_to_cart_0".equals(tag)) {
          return new AlertDialogBinding(view, component);
        }
        // Tablet-folder variant of layout_alert_add_to_cart.
        if ("layout-sw600dp/layout_alert_add_to_cart_0".equals(tag)) {
          return new AlertDialogBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_alert_add_to_cart is invalid. Received: " + tag);
      }
      // This case tests the layout-sw600dp tag before the default one. Since the two strings
      // differ, a view gets the same class either way.
      case  LAYOUT_LAYOUTALERTDIALOGDELETEIDEAS: {
        if ("layout-sw600dp/layout_alert_dialog_delete_ideas_0".equals(tag)) {
          return new AlertDialogBinding4(view, component);
        }
        // Default-folder variant, building AlertDialogBinding3.
        if ("layout/layout_alert_dialog_delete_ideas_0".equals(tag)) {
          return new AlertDialogBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_alert_dialog_delete_ideas is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTALLCOLORS: {
        if ("layout/layout_all_colors_0".equals(tag)) {
          return new NewsLetterScreenBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_all_colors is invalid. Received: " + tag);
      }
      // layout_bottom_sheet (126), layout_bottom_sheet_colourcollection (127) and
      // layout_bottom_sheet_new (128) share a prefix, but each case accepts only its own full tag.
      case  LAYOUT_LAYOUTBOTTOMSHEET: {
        if ("layout/layout_bottom_sheet_0".equals(tag)) {
          return new BottomSheetBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
      }
      // Number 127. Its binding is a separate class from the BottomSheetBindingImpl of number 126.
      case  LAYOUT_LAYOUTBOTTOMSHEETCOLOURCOLLECTION: {
        if ("layout/layout_bottom_sheet_colourcollection_0".equals(tag)) {
          return new BottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_colourcollection is invalid. Received: " + tag);
      }
      // Number 128. It is distinct from bottom_sheet_layout_new, number 10, whose words are in a
      // different order.
      case  LAYOUT_LAYOUTBOTTOMSHEETNEW: {
        if ("layout/layout_bottom_sheet_new_0".equals(tag)) {
          return new BottomSheetBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTCONTENTADDTOCART: {
        if ("layout/layout_checkout_content_add_to_cart_0".equals(tag)) {
          return new AddressFormBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_content_add_to_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLORHOME: {
        if ("layout/layout_color_home_0".equals(tag)) {
          return new TabsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_color_home is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLOURHOLDERCOMPONENT: {
        if ("layout/layout_colour_holder_component_0".equals(tag)) {
          return new ColorHolderTitleBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_colour_holder_component is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLOURSELECTIONITEM: {
        if ("layout/layout_colour_selection_item_0".equals(tag)) {
          return new LayoutColourSelectionItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_colour_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDISCLAIMERBOTTOMSHEET: {
        if ("layout/layout_disclaimer_bottomsheet_0".equals(tag)) {
          return new DisclaimerBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_disclaimer_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYORDERS: {
        if ("layout/layout_empty_orders_0".equals(tag)) {
          return new LayoutEmptyOrdersBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_empty_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYRESULTNIX: {
        if ("layout/layout_empty_result_nix_0".equals(tag)) {
          return new EmptyCollectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_empty_result_nix is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTENTERIDEA: {
        if ("layout/layout_enter_idea_0".equals(tag)) {
          return new AddIdeaDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_enter_idea is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHEIGHTWIDTH: {
        if ("layout/layout_height_width_0".equals(tag)) {
          return new DimensionKeypadBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_height_width is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDEAITEM: {
        if ("layout/layout_idea_item_0".equals(tag)) {
          return new IdeaCardBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_idea_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDEASMYPHOTOSACTIONBOTTOMSHEET: {
        if ("layout/layout_ideas_my_photos_action_bottomsheet_0".equals(tag)) {
          return new ShareBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_ideas_my_photos_action_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBOTTOMSHEET: {
        if ("layout/layout_item_bottom_sheet_0".equals(tag)) {
          return new SingleTextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMBOTTOMSHEETNEW: {
        if ("layout/layout_item_bottom_sheet_new_0".equals(tag)) {
          return new ItemLineBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_bottom_sheet_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMCOLORGRIDVIEW: {
        if ("layout/layout_item_color_grid_view_0".equals(tag)) {
          return new ColorGridItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_color_grid_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMNOTEVIEW: {
        if ("layout/layout_item_note_view_0".equals(tag)) {
          return new NoteItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_note_view is invalid. Received: " + tag);
      }
      // Number 144, tablet variant tested first: the layout-sw600dp tag builds
      // ProductViewAllItemBinding and the default tag builds ProductItemBinding4.
      case  LAYOUT_LAYOUTITEMPROJECTPRODUCTVIEW: {
        if ("layout-sw600dp/layout_item_project_product_view_0".equals(tag)) {
          return new ProductViewAllItemBinding(view, component);
        }
        if ("layout/layout_item_project_product_view_0".equals(tag)) {
          return new ProductItemBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_project_product_view is invalid. Received: " + tag);
      }
      // Number 145, tablet variant tested first: the layout-sw600dp tag builds RoomItemBinding2
      // and the default tag builds RoomItemBinding.
      case  LAYOUT_LAYOUTITEMROOMTYPE: {
        if ("layout-sw600dp/layout_item_room_type_0".equals(tag)) {
          return new RoomItemBinding2(view, component);
        }
        if ("layout/layout_item_room_type_0".equals(tag)) {
          return new RoomItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_item_room_type is invalid. Received: " + tag);
      }
      // Number 146, tablet variant tested first: the layout-sw600dp tag builds
      // LayoutMakeANoteTabletBinding and the default tag builds MakeNoteBinding.
      case  LAYOUT_LAYOUTMAKEANOTE: {
        if ("layout-sw600dp/layout_make_a_note_0".equals(tag)) {
          return new LayoutMakeANoteTabletBinding(view, component);
        }
        if ("layout/layout_make_a_note_0".equals(tag)) {
          return new MakeNoteBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_make_a_note is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMOREOPTIONSBOTTOMSHEET: {
        if ("layout/layout_more_options_bottom_sheet_0".equals(tag)) {
          return new ViewMoreBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_more_options_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMYCOLORS: {
        if ("layout/layout_my_colors_0".equals(tag)) {
          return new LayoutMyColorsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_my_colors is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVDRAWERBOTTOM: {
        if ("layout/layout_nav_drawer_bottom_0".equals(tag)) {
          return new NavigationDrawerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_bottom is invalid. Received: " + tag);
      }
      // Last case of this helper, number 150.
      case  LAYOUT_LAYOUTNAVDRAWERVIDEOGUIDE: {
        if ("layout/layout_nav_drawer_video_guide_0".equals(tag)) {
          return new NavigationItemsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_nav_drawer_video_guide is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 150. getDataBinder never sends those here, so only a
    // direct call to this public method can produce this null.
    return null;
  }

  /**
   * Resolves the numbers 151 to 192 in the same way. Every layout in this range has a single
   * default-folder tag, so each case holds one check. A direct call with a null tag throws
   * IllegalArgumentException from the matching case, as in the other helper.
   */
  public static ViewDataBinding bindingForLayoutIds151To192(DataBindingComponent component,
      View view, final int localizedLayoutId, final Object tag) {
    // Example: toolbar_with_back_button is 190, and (190 - 1) / 50 = 3 sends it here, where the
    // tag "layout/toolbar_with_back_button_0" builds FilterToolbarBinding.
    switch(localizedLayoutId) {
      // First case of this helper, number 151.
      case  LAYOUT_LAYOUTNEWPROJECTBOTTOMSHEET: {
        if ("layout/layout_new_project_bottom_sheet_0".equals(tag)) {
          return new CreateProjectBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_new_project_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTORDERSUMMARYBOTTOMSHEET: {
        if ("layout/layout_order_summary_bottom_sheet_0".equals(tag)) {
          return new OrderSummaryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_order_summary_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPACKSIZE: {
        if ("layout/layout_pack_size_0".equals(tag)) {
          return new PriceInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_pack_size is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGEUNDERDEVELOPMENT: {
        if ("layout/layout_page_under_development_0".equals(tag)) {
          return new FrameTitleBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_page_under_development is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAGEVISUALIZER: {
        if ("layout/layout_page_visualizer_0".equals(tag)) {
          return new FrameTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_page_visualizer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAINTESTIMATEINFO: {
        if ("layout/layout_paint_estimate_info_0".equals(tag)) {
          return new OkDialogBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_paint_estimate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPROJECTITEM: {
        if ("layout/layout_project_item_0".equals(tag)) {
          return new IdeaLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_project_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRADIOBUTTONOPTIONS: {
        if ("layout/layout_radiobutton_options_0".equals(tag)) {
          return new RadioItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_radiobutton_options is invalid. Received: " + tag);
      }
      // The individual (159) and multiple-element (160) recently-viewed layouts have separate
      // numbers and bindings, kept apart by their full tags.
      case  LAYOUT_LAYOUTRECENTLYVIEWEDITEMINDIVIDUALTEMP: {
        if ("layout/layout_recently_viewed_item_individual_temp_0".equals(tag)) {
          return new RecentlyViewedItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_recently_viewed_item_individual_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTLYVIEWEDMUTLIPLEELEMENTITEM: {
        if ("layout/layout_recently_viewed_mutliple_element_item_0".equals(tag)) {
          return new RecentlyViewedBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_recently_viewed_mutliple_element_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTOREFILTERBOTTOMSHEET: {
        if ("layout/layout_store_filter_bottom_sheet_0".equals(tag)) {
          return new FilterListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_store_filter_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOTALAREA: {
        if ("layout/layout_total_area_0".equals(tag)) {
          return new KeypadBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_total_area is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIEWMOREITEMBOTTOMSHEET: {
        if ("layout/layout_view_more_item_bottom_sheet_0".equals(tag)) {
          return new TextItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_view_more_item_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVISUALIZERINFOBOTTOMSHEET: {
        if ("layout/layout_visualizer_info_bottom_sheet_0".equals(tag)) {
          return new LayoutVisualizerInfoBottomSheetBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_visualizer_info_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSLETTERLAYOUT: {
        if ("layout/news_letter_layout_0".equals(tag)) {
          return new NewsLetterItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for news_letter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENINGANIMATIONPAGERITEMLAYOUT: {
        if ("layout/opening_animation_pager_item_layout_0".equals(tag)) {
          return new ExpertAnimationBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for opening_animation_pager_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERGROUPLAYOUT: {
        if ("layout/order_group_layout_0".equals(tag)) {
          return new OrderItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for order_group_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALDETAILSCARD: {
        if ("layout/personal_details_card_0".equals(tag)) {
          return new ProfileEditNameBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for personal_details_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOLORSECTIONPRODUCTDETAILPAGE: {
        if ("layout/product_color_section_product_detail_page_0".equals(tag)) {
          return new ProductColorSelectBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_color_section_product_detail_page is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTCOMPARECARD: {
        if ("layout/product_compare_card_0".equals(tag)) {
          return new CompareProductItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for product_compare_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDESCRIPTONPRODUCTDETAILSPAGESECTION: {
        if ("layout/product_descripton_product_details_page_section_0".equals(tag)) {
          return new ProductDetailsContentBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_descripton_product_details_page_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILPAGEIDEASSHARESECTION: {
        if ("layout/product_detail_page_ideas_share_section_0".equals(tag)) {
          return new LocateProductBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_detail_page_ideas_share_section is invalid. Received: " + tag);
      }
      // Number 173. A separate hazard layout, product_hazard_details_product_details_page_section,
      // is number 181 and builds a different class.
      case  LAYOUT_PRODUCTDETAILSPAGEHAZARDDETAILS: {
        if ("layout/product_details_page_hazard_details_0".equals(tag)) {
          return new ProductHazardBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_hazard_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEMARKETSECTIONLAYOUT: {
        if ("layout/product_details_page_market_section_layout_0".equals(tag)) {
          return new BuyOptionsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_market_section_layout is invalid. Received: " + tag);
      }
      // product_details_page_other_desc (175) and product_details_page_other_description_section
      // (176) share a prefix, but equals needs the full tag, so neither case accepts the other's
      // view.
      case  LAYOUT_PRODUCTDETAILSPAGEOTHERDESC: {
        if ("layout/product_details_page_other_desc_0".equals(tag)) {
          return new ProductDescBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_other_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEOTHERDESCRIPTIONSECTION: {
        if ("layout/product_details_page_other_description_section_0".equals(tag)) {
          return new SingleContainerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_other_description_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEPRICELAYOUT: {
        if ("layout/product_details_page_price_layout_0".equals(tag)) {
          return new ProductDetailsPagePriceLayoutBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_price_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGEPRODUCTINFOSECTION: {
        if ("layout/product_details_page_product_info_section_0".equals(tag)) {
          return new ProductInfoBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_product_info_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGESIZESECTIONLAYOUT: {
        if ("layout/product_details_page_size_section_layout_0".equals(tag)) {
          return new ProductSizeDetailsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_size_section_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILSPAGESPECIALSECTIONPARENT: {
        if ("layout/product_details_page_special_section_parent_0".equals(tag)) {
          return new ProductSpecialSectionBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for product_details_page_special_section_parent is invalid. Received: " + tag);
      }
      // Number 181, the second of the two hazard layouts, which builds HazardInfoBinding.
      case  LAYOUT_PRODUCTHAZARDDETAILSPRODUCTDETAILSPAGESECTION: {
        if ("layout/product_hazard_details_product_details_page_section_0".equals(tag)) {
          return new HazardInfoBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_hazard_details_product_details_page_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTIMAGENAMELAYOUT: {
        if ("layout/product_image_name_layout_0".equals(tag)) {
          return new ProductImageBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_image_name_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTTYPEHEADER: {
        if ("layout/product_type_header_0".equals(tag)) {
          return new ColorHolderTitleBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for product_type_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECOMPLETEDPERCENT: {
        if ("layout/profile_completed_percent_0".equals(tag)) {
          return new ProfileProgressBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for profile_completed_percent is invalid. Received: " + tag);
      }
      case  LAYOUT_SIGNUPPASSWORDHINT: {
        if ("layout/signup_password_hint_0".equals(tag)) {
          return new PasswordRequirementsBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for signup_password_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEERRORDIALOG: {
        if ("layout/simple_error_dialog_0".equals(tag)) {
          return new BottomSheetErrorBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for simple_error_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALSECTIONROWLAYOUT: {
        if ("layout/special_section_row_layout_0".equals(tag)) {
          return new SpecialSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for special_section_row_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SUGGESTIONBOTTOMSHEETDIALOG: {
        if ("layout/suggestion_bottomsheet_dialog_0".equals(tag)) {
          return new BottomSheetBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for suggestion_bottomsheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEDESCBOTTOMSHEET: {
        if ("layout/title_desc_bottomsheet_0".equals(tag)) {
          return new BottomSheetBindingImpl2(view, component);
        }
        throw new IllegalArgumentException("The tag for title_desc_bottomsheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHBACKBUTTON: {
        if ("layout/toolbar_with_back_button_0".equals(tag)) {
          return new FilterToolbarBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_back_button is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHCLEARTEXT: {
        if ("layout/toolbar_with_clear_text_0".equals(tag)) {
          return new FilterToolbarBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_clear_text is invalid. Received: " + tag);
      }
      // Last case, number 192, the highest local number.
      case  LAYOUT_VIEWALLLAYOUTITEMCOLORGRIDVIEW: {
        if ("layout/view_all_layout_item_color_grid_view_0".equals(tag)) {
          return new ColorGridItemBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for view_all_layout_item_color_grid_view is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 151 to 192, which getDataBinder never passes here.
    return null;
  }

  /** Binding-variable ids to their names, used only by convertBrIdToString. */
  public static final class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id and is read only by getLayoutId. It holds
   * one key per tag: 192 default-folder tags plus 8 layout-sw600dp tags, which share the ids of
   * their default twins.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The capacity of 200 equals the 192 default-folder keys plus the 8 tablet-folder keys put
     * below.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(200);

    static {
      // The keys are the same tag strings that the cases in getDataBinder and its helpers compare
      // against. A tag added here without a matching case would resolve to a layout id whose
      // binding lookup then throws.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/adapter_all_colors_fragment_pallete_0", R.layout.adapter_all_colors_fragment_pallete);
      sKeys.put("layout/adapter_color_pallete_for_inspiration_0", R.layout.adapter_color_pallete_for_inspiration);
      sKeys.put("layout/adapter_color_pallete_textview_0", R.layout.adapter_color_pallete_textview);
      sKeys.put("layout/adapter_colour_hue_bar_for_product_to_color_0", R.layout.adapter_colour_hue_bar_for_product_to_color);
      sKeys.put("layout/adapter_colour_hue_bar_for_product_to_color_fullpage_0", R.layout.adapter_colour_hue_bar_for_product_to_color_fullpage);
      sKeys.put("layout/adapter_delivery_options_0", R.layout.adapter_delivery_options);
      sKeys.put("layout/adapter_products_to_color_visualizer_0", R.layout.adapter_products_to_color_visualizer);
      sKeys.put("layout/adapter_shopping_cart_0", R.layout.adapter_shopping_cart);
      sKeys.put("layout/bottom_sheet_layout_new_0", R.layout.bottom_sheet_layout_new);
      sKeys.put("layout/change_password_layout_0", R.layout.change_password_layout);
      sKeys.put("layout/custom_list_dialog_layout_0", R.layout.custom_list_dialog_layout);
      sKeys.put("layout/drawer_main_0", R.layout.drawer_main);
      sKeys.put("layout/drawer_main_new_0", R.layout.drawer_main_new);
      sKeys.put("layout/expert_brand_item_0", R.layout.expert_brand_item);
      sKeys.put("layout/expert_company_info_card_0", R.layout.expert_company_info_card);
      sKeys.put("layout/expert_personal_details_card_0", R.layout.expert_personal_details_card);
      sKeys.put("layout/expert_user_brands_0", R.layout.expert_user_brands);
      sKeys.put("layout/fragment_account_delete_message_0", R.layout.fragment_account_delete_message);
      sKeys.put("layout/fragment_added_colours_0", R.layout.fragment_added_colours);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_all_color_for_products_0", R.layout.fragment_all_color_for_products);
      sKeys.put("layout/fragment_all_colors_0", R.layout.fragment_all_colors);
      sKeys.put("layout/fragment_all_colours_0", R.layout.fragment_all_colours);
      sKeys.put("layout/fragment_article_details_0", R.layout.fragment_article_details);
      sKeys.put("layout/fragment_articles_list_0", R.layout.fragment_articles_list);
      sKeys.put("layout/fragment_color_detail_page_0", R.layout.fragment_color_detail_page);
      sKeys.put("layout/fragment_color_detail_page_combination_tab_0", R.layout.fragment_color_detail_page_combination_tab);
      sKeys.put("layout/fragment_color_detail_page_product_tab_0", R.layout.fragment_color_detail_page_product_tab);
      sKeys.put("layout/fragment_color_picker_tab_0", R.layout.fragment_color_picker_tab);
      sKeys.put("layout/fragment_color_pillar_0", R.layout.fragment_color_pillar);
      sKeys.put("layout/fragment_color_scanner_tab_0", R.layout.fragment_color_scanner_tab);
      sKeys.put("layout/fragment_colour_accuracy_0", R.layout.fragment_colour_accuracy);
      sKeys.put("layout/fragment_colour_scanner_browse_and_upload_image_0", R.layout.fragment_colour_scanner_browse_and_upload_image);
      sKeys.put("layout/fragment_colour_scanner_choose_image_0", R.layout.fragment_colour_scanner_choose_image);
      sKeys.put("layout/fragment_colour_scanner_choose_image_redesign_0", R.layout.fragment_colour_scanner_choose_image_redesign);
      sKeys.put("layout/fragment_colour_selection_0", R.layout.fragment_colour_selection);
      sKeys.put("layout/fragment_delete_account_warning_0", R.layout.fragment_delete_account_warning);
      sKeys.put("layout/fragment_delivery_options_0", R.layout.fragment_delivery_options);
      sKeys.put("layout/fragment_display_search_result_0", R.layout.fragment_display_search_result);
      sKeys.put("layout/fragment_empty_search_result_0", R.layout.fragment_empty_search_result);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_golden_questions_0", R.layout.fragment_golden_questions);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_idea_details_0", R.layout.fragment_idea_details);
      sKeys.put("layout/fragment_ideas_myphotos_list_0", R.layout.fragment_ideas_myphotos_list);
      sKeys.put("layout/fragment_inspiration_0", R.layout.fragment_inspiration);
      sKeys.put("layout/fragment_inspiration_details_0", R.layout.fragment_inspiration_details);
      sKeys.put("layout/fragment_landing_home_0", R.layout.fragment_landing_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_successful_0", R.layout.fragment_login_successful);
      sKeys.put("layout/fragment_multi_collections_common_0", R.layout.fragment_multi_collections_common);
      sKeys.put("layout/fragment_my_ideas_0", R.layout.fragment_my_ideas);
      sKeys.put("layout/fragment_my_orders_0", R.layout.fragment_my_orders);
      sKeys.put("layout/fragment_my_product_0", R.layout.fragment_my_product);
      sKeys.put("layout/fragment_my_projects_0", R.layout.fragment_my_projects);
      sKeys.put("layout/fragment_new_idea_0", R.layout.fragment_new_idea);
      sKeys.put("layout/fragment_new_project_0", R.layout.fragment_new_project);
      sKeys.put("layout/fragment_news_letter_bottom_sheet_0", R.layout.fragment_news_letter_bottom_sheet);
      sKeys.put("layout/fragment_nix_color_scan_result_0", R.layout.fragment_nix_color_scan_result);
      sKeys.put("layout/fragment_nix_devices_list_fragment_0", R.layout.fragment_nix_devices_list_fragment);
      sKeys.put("layout/fragment_on_boarding_room_type_0", R.layout.fragment_on_boarding_room_type);
      sKeys.put("layout/fragment_onboarding_welcome_0", R.layout.fragment_onboarding_welcome);
      sKeys.put("layout/fragment_opening_animation_0", R.layout.fragment_opening_animation);
      sKeys.put("layout/fragment_order_details_0", R.layout.fragment_order_details);
      sKeys.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      sKeys.put("layout/fragment_paint_calculator_0", R.layout.fragment_paint_calculator);
      sKeys.put("layout/fragment_paint_estimate_0", R.layout.fragment_paint_estimate);
      sKeys.put("layout/fragment_parent_0", R.layout.fragment_parent);
      sKeys.put("layout/fragment_password_reset_0", R.layout.fragment_password_reset);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_product_compare_0", R.layout.fragment_product_compare);
      sKeys.put("layout/fragment_product_details_page_0", R.layout.fragment_product_details_page);
      sKeys.put("layout/fragment_product_filter_0", R.layout.fragment_product_filter);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      sKeys.put("layout/fragment_product_quantity_paintcalc_section_0", R.layout.fragment_product_quantity_paintcalc_section);
      sKeys.put("layout/fragment_product_store_paintcalc_section_0", R.layout.fragment_product_store_paintcalc_section);
      sKeys.put("layout/fragment_products_main_0", R.layout.fragment_products_main);
      sKeys.put("layout/fragment_recent_colours_bottom_sheet_0", R.layout.fragment_recent_colours_bottom_sheet);
      sKeys.put("layout/fragment_search_page_0", R.layout.fragment_search_page);
      sKeys.put("layout/fragment_search_store_0", R.layout.fragment_search_store);
      sKeys.put("layout/fragment_shopping_cart_0", R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_terms_consent_0", R.layout.fragment_sign_up_terms_consent);
      sKeys.put("layout/fragment_simple_bottom_sheet_0", R.layout.fragment_simple_bottom_sheet);
      sKeys.put("layout/fragment_splash_screen_0", R.layout.fragment_splash_screen);
      sKeys.put("layout/fragment_start_nix_color_scan_0", R.layout.fragment_start_nix_color_scan);
      sKeys.put("layout/fragment_store_filter_0", R.layout.fragment_store_filter);
      sKeys.put("layout/fragment_store_finder_0", R.layout.fragment_store_finder);
      sKeys.put("layout/fragment_third_party_detail_0", R.layout.fragment_third_party_detail);
      sKeys.put("layout/fragment_third_party_list_0", R.layout.fragment_third_party_list);
      sKeys.put("layout/fragment_tooltip_0", R.layout.fragment_tooltip);
      // Second key for the same id: both tooltip tags resolve to R.layout.fragment_tooltip.
      sKeys.put("layout-sw600dp/fragment_tooltip_0", R.layout.fragment_tooltip);
      sKeys.put("layout/fragment_trends_color_of_the_year_0", R.layout.fragment_trends_color_of_the_year);
      sKeys.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_video_guide_0", R.layout.fragment_video_guide);
      sKeys.put("layout/fragment_video_list_0", R.layout.fragment_video_list);
      sKeys.put("layout/fragment_view_all_project_products_0", R.layout.fragment_view_all_project_products);
      sKeys.put("layout/fragment_view_color_animate_0", R.layout.fragment_view_color_animate);
      sKeys.put("layout/fragment_view_image_0", R.layout.fragment_view_image);
      sKeys.put("layout/fragment_view_images_0", R.layout.fragment_view_images);
      sKeys.put("layout/full_screen_progress_bar_0", R.layout.full_screen_progress_bar);
      sKeys.put("layout/item_bottom_sheet_0", R.layout.item_bottom_sheet);
      sKeys.put("layout/item_color_pillar_0", R.layout.item_color_pillar);
      // Tablet-folder key sharing R.layout.item_color_pillar with the default key above it.
      sKeys.put("layout-sw600dp/item_color_pillar_0", R.layout.item_color_pillar);
      sKeys.put("layout/item_colour_holder_colors_0", R.layout.item_colour_holder_colors);
      sKeys.put("layout/item_inner_child_color_pillar_0", R.layout.item_inner_child_color_pillar);
      sKeys.put("layout/item_inner_child_color_wall_0", R.layout.item_inner_child_color_wall);
      sKeys.put("layout/item_multi_color_common_0", R.layout.item_multi_color_common);
      sKeys.put("layout/item_multi_color_grid_view_common_0", R.layout.item_multi_color_grid_view_common);
      sKeys.put("layout/item_order_summary_0", R.layout.item_order_summary);
      sKeys.put("layout/item_order_summary_subtotal_0", R.layout.item_order_summary_subtotal);
      sKeys.put("layout/item_product_filter_row_item_0", R.layout.item_product_filter_row_item);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      // Tablet-folder key sharing R.layout.item_product_list.
      sKeys.put("layout-sw600dp/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_shopping_cart_discount_code_0", R.layout.item_shopping_cart_discount_code);
      sKeys.put("layout/item_video_0", R.layout.item_video);
      sKeys.put("layout/item_video_guide_0", R.layout.item_video_guide);
      sKeys.put("layout/item_view_image_0", R.layout.item_view_image);
      sKeys.put("layout/layout_action_confirmation_bottomsheet_0", R.layout.layout_action_confirmation_bottomsheet);
      sKeys.put("layout/layout_add_idea_item_0", R.layout.layout_add_idea_item);
      sKeys.put("layout/layout_add_notes_bottom_sheet_0", R.layout.layout_add_notes_bottom_sheet);
      sKeys.put("layout/layout_add_project_item_0", R.layout.layout_add_project_item);
      sKeys.put("layout/layout_add_to_cart_radio_btns_0", R.layout.layout_add_to_cart_radio_btns);
      sKeys.put("layout/layout_alert_add_to_cart_0", R.layout.layout_alert_add_to_cart);
      // Tablet-folder key sharing R.layout.layout_alert_add_to_cart.
      sKeys.put("layout-sw600dp/layout_alert_add_to_cart_0", R.layout.layout_alert_add_to_cart);
      // Put before its default twin, which makes no difference because HashMap lookups do not
      // depend on insertion order.
      sKeys.put("layout-sw600dp/layout_alert_dialog_delete_ideas_0", R.layout.layout_alert_dialog_delete_ideas);
      sKeys.put("layout/layout_alert_dialog_delete_ideas_0", R.layout.layout_alert_dialog_delete_ideas);
      sKeys.put("layout/layout_all_colors_0", R.layout.layout_all_colors);
      sKeys.put("layout/layout_bottom_sheet_0", R.layout.layout_bottom_sheet);
      sKeys.put("layout/layout_bottom_sheet_colourcollection_0", R.layout.layout_bottom_sheet_colourcollection);
      sKeys.put("layout/layout_bottom_sheet_new_0", R.layout.layout_bottom_sheet_new);
      sKeys.put("layout/layout_checkout_content_add_to_cart_0", R.layout.layout_checkout_content_add_to_cart);
      sKeys.put("layout/layout_color_home_0", R.layout.layout_color_home);
      sKeys.put("layout/layout_colour_holder_component_0", R.layout.layout_colour_holder_component);
      sKeys.put("layout/layout_colour_selection_item_0", R.layout.layout_colour_selection_item);
      sKeys.put("layout/layout_disclaimer_bottomsheet_0", R.layout.layout_disclaimer_bottomsheet);
      sKeys.put("layout/layout_empty_orders_0", R.layout.layout_empty_orders);
      sKeys.put("layout/layout_empty_result_nix_0", R.layout.layout_empty_result_nix);
      sKeys.put("layout/layout_enter_idea_0", R.layout.layout_enter_idea);
      sKeys.put("layout/layout_height_width_0", R.layout.layout_height_width);
      sKeys.put("layout/layout_idea_item_0", R.layout.layout_idea_item);
      sKeys.put("layout/layout_ideas_my_photos_action_bottomsheet_0", R.layout.layout_ideas_my_photos_action_bottomsheet);
      sKeys.put("layout/layout_item_bottom_sheet_0", R.layout.layout_item_bottom_sheet);
      sKeys.put("layout/layout_item_bottom_sheet_new_0", R.layout.layout_item_bottom_sheet_new);
      sKeys.put("layout/layout_item_color_grid_view_0", R.layout.layout_item_color_grid_view);
      sKeys.put("layout/layout_item_note_view_0", R.layout.layout_item_note_view);
      // Tablet-folder key for layout_item_project_product_view; both of its keys give the same id.
      sKeys.put("layout-sw600dp/layout_item_project_product_view_0", R.layout.layout_item_project_product_view);
      sKeys.put("layout/layout_item_project_product_view_0", R.layout.layout_item_project_product_view);
      // Tablet-folder key for layout_item_room_type, sharing its id with the default key next to
      // it.
      sKeys.put("layout-sw600dp/layout_item_room_type_0", R.layout.layout_item_room_type);
      sKeys.put("layout/layout_item_room_type_0", R.layout.layout_item_room_type);
      // Tablet-folder key for layout_make_a_note, the last of the eight layouts with two tags.
      sKeys.put("layout-sw600dp/layout_make_a_note_0", R.layout.layout_make_a_note);
      sKeys.put("layout/layout_make_a_note_0", R.layout.layout_make_a_note);
      sKeys.put("layout/layout_more_options_bottom_sheet_0", R.layout.layout_more_options_bottom_sheet);
      sKeys.put("layout/layout_my_colors_0", R.layout.layout_my_colors);
      sKeys.put("layout/layout_nav_drawer_bottom_0", R.layout.layout_nav_drawer_bottom);
      sKeys.put("layout/layout_nav_drawer_video_guide_0", R.layout.layout_nav_drawer_video_guide);
      sKeys.put("layout/layout_new_project_bottom_sheet_0", R.layout.layout_new_project_bottom_sheet);
      sKeys.put("layout/layout_order_summary_bottom_sheet_0", R.layout.layout_order_summary_bottom_sheet);
      sKeys.put("layout/layout_pack_size_0", R.layout.layout_pack_size);
      sKeys.put("layout/layout_page_under_development_0", R.layout.layout_page_under_development);
      sKeys.put("layout/layout_page_visualizer_0", R.layout.layout_page_visualizer);
      sKeys.put("layout/layout_paint_estimate_info_0", R.layout.layout_paint_estimate_info);
      sKeys.put("layout/layout_project_item_0", R.layout.layout_project_item);
      sKeys.put("layout/layout_radiobutton_options_0", R.layout.layout_radiobutton_options);
      sKeys.put("layout/layout_recently_viewed_item_individual_temp_0", R.layout.layout_recently_viewed_item_individual_temp);
      sKeys.put("layout/layout_recently_viewed_mutliple_element_item_0", R.layout.layout_recently_viewed_mutliple_element_item);
      sKeys.put("layout/layout_store_filter_bottom_sheet_0", R.layout.layout_store_filter_bottom_sheet);
      sKeys.put("layout/layout_total_area_0", R.layout.layout_total_area);
      sKeys.put("layout/layout_view_more_item_bottom_sheet_0", R.layout.layout_view_more_item_bottom_sheet);
      sKeys.put("layout/layout_visualizer_info_bottom_sheet_0", R.layout.layout_visualizer_info_bottom_sheet);
      sKeys.put("layout/news_letter_layout_0", R.layout.news_letter_layout);
      sKeys.put("layout/opening_animation_pager_item_layout_0", R.layout.opening_animation_pager_item_layout);
      sKeys.put("layout/order_group_layout_0", R.layout.order_group_layout);
      sKeys.put("layout/personal_details_card_0", R.layout.personal_details_card);
      sKeys.put("layout/product_color_section_product_detail_page_0", R.layout.product_color_section_product_detail_page);
      sKeys.put("layout/product_compare_card_0", R.layout.product_compare_card);
      sKeys.put("layout/product_descripton_product_details_page_section_0", R.layout.product_descripton_product_details_page_section);
      sKeys.put("layout/product_detail_page_ideas_share_section_0", R.layout.product_detail_page_ideas_share_section);
      sKeys.put("layout/product_details_page_hazard_details_0", R.layout.product_details_page_hazard_details);
      sKeys.put("layout/product_details_page_market_section_layout_0", R.layout.product_details_page_market_section_layout);
      sKeys.put("layout/product_details_page_other_desc_0", R.layout.product_details_page_other_desc);
      sKeys.put("layout/product_details_page_other_description_section_0", R.layout.product_details_page_other_description_section);
      sKeys.put("layout/product_details_page_price_layout_0", R.layout.product_details_page_price_layout);
      sKeys.put("layout/product_details_page_product_info_section_0", R.layout.product_details_page_product_info_section);
      sKeys.put("layout/product_details_page_size_section_layout_0", R.layout.product_details_page_size_section_layout);
      sKeys.put("layout/product_details_page_special_section_parent_0", R.layout.product_details_page_special_section_parent);
      sKeys.put("layout/product_hazard_details_product_details_page_section_0", R.layout.product_hazard_details_product_details_page_section);
      sKeys.put("layout/product_image_name_layout_0", R.layout.product_image_name_layout);
      sKeys.put("layout/product_type_header_0", R.layout.product_type_header);
      sKeys.put("layout/profile_completed_percent_0", R.layout.profile_completed_percent);
      sKeys.put("layout/signup_password_hint_0", R.layout.signup_password_hint);
      sKeys.put("layout/simple_error_dialog_0", R.layout.simple_error_dialog);
      sKeys.put("layout/special_section_row_layout_0", R.layout.special_section_row_layout);
      sKeys.put("layout/suggestion_bottomsheet_dialog_0", R.layout.suggestion_bottomsheet_dialog);
      sKeys.put("layout/title_desc_bottomsheet_0", R.layout.title_desc_bottomsheet);
      sKeys.put("layout/toolbar_with_back_button_0", R.layout.toolbar_with_back_button);
      sKeys.put("layout/toolbar_with_clear_text_0", R.layout.toolbar_with_clear_text);
      // Last key, whose id maps to local number 192 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/view_all_layout_item_color_grid_view_0", R.layout.view_all_layout_item_color_grid_view);
    }
  }
}
