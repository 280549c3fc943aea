/*
 * Connects 160 layout resources to their ViewDataBinding classes for the Android data binding
 * library. A static SparseIntArray turns each R.layout id into a local number from 1 to 160.
 * getDataBinder reads the root view's tag and uses (number - 1) / 50 to pick one of four switch
 * methods, which builds the binding only when the tag equals the layout's "layout/<name>_0" string
 * and throws otherwise. getLayoutId runs the other way, from tag string to R.layout id, through a
 * HashMap built on first use, and convertBrIdToString reads variable names from a 21-entry table.
 * collectDependencies returns nine other mappers in a fixed order.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.dranero.account_selection.AccountSelectionDataBinderMapper;
import com.dranero.android.tapwiser.beesPanama.R;

import app.databinding.impl.ActivityInitializeAppBinding;
import app.databinding.impl.BrandHeaderLayoutBinding;
import app.databinding.impl.ComboDetailsFragmentBinding;
import app.databinding.impl.DiscountBrandHeaderLayoutBinding;
import app.databinding.impl.FilterViewHolderBinding;
import app.databinding.impl.FragmentDeliveryOptionsBinding;
import app.databinding.impl.FragmentInitializeAppBinding;
import app.databinding.impl.FragmentRecyclerviewFastLayoutBinding;
import app.databinding.impl.FragmentTutorialLayoutBinding;
import app.databinding.impl.InvoiceItemLayoutBinding;
import app.databinding.impl.OrderBreakdownFooterLayoutBinding;
import app.databinding.impl.RatingQuestionCellLayoutBinding;
import app.databinding.impl.TutorialPageLayoutBinding;
import app.databinding.impl.ActivityProductFilterBinding;
import app.databinding.impl.BrandsCellLayoutBinding;
import app.databinding.impl.ComboDetailsItemCellBinding;
import app.databinding.impl.DiscountInformationItemCellBinding;
import app.databinding.impl.FlashMessageBinding;
import app.databinding.impl.FragmentDeliveryTimeSelectionBinding;
import app.databinding.impl.FragmentInvoicePaymentMethodBinding;
import app.databinding.impl.FragmentRecyclerviewLayoutBinding;
import app.databinding.impl.FragmentUnavailableItemsBinding;
import app.databinding.impl.ItemUnavailableCellLayoutBinding;
import app.databinding.impl.OrderBreakdownHeaderLayoutBinding;
import app.databinding.impl.RecommendationCellLayoutBinding;
import app.databinding.impl.UnavailableItemBinding;
import app.databinding.impl.ButtonOnBottomOfScreenBinding;
import app.databinding.impl.ComboHeaderLayoutBinding;
import app.databinding.impl.DiscountedFreeGoodHeaderLayoutBinding;
import app.databinding.impl.FragmentAccountInstantPaymentWrapperLayoutBinding;
import app.databinding.impl.FragmentDialogManageNotificationsBinding;
import app.databinding.impl.FragmentInvoicesLayoutBinding;
import app.databinding.impl.FragmentRecyclerviewLayoutWithoutToolbarBinding;
import app.databinding.impl.FragmentValidateEmailBinding;
import app.databinding.impl.LayoutTaxesBinding;
import app.databinding.impl.OrderDeadlineNotificationsBinding;
import app.databinding.impl.ActivityStartupBinding;
import app.databinding.impl.RepresentativeLayoutBinding;
import app.databinding.impl.UnsupportedOnOfflineViewBinding;
import app.databinding.impl.CarouselBinding;
import app.databinding.impl.ContactSalesRepLayoutBinding;
import app.databinding.impl.DiscountedFreeGoodItemLayoutBinding;
import app.databinding.impl.FragmentAccountInvoiceDetailWrapperLayoutBinding;
import app.databinding.impl.FragmentDialogSelectDealBinding;
import app.databinding.impl.FragmentMenuBinding;
import app.databinding.impl.FragmentRecyclerviewProductSearchBinding;
import app.databinding.impl.FragmentWishListBinding;
import app.databinding.impl.ManageAccountContolBinding;
import app.databinding.impl.OrderOptionsScrollviewLayoutBinding;
import app.databinding.impl.ActivityTutorialBinding;
import app.databinding.impl.ResourcesCellLayoutBinding;
import app.databinding.impl.WhatsHotLayoutBinding;
import app.databinding.impl.CarouselGradientItemBinding;
import app.databinding.impl.CouponsListTruckBinding;
import app.databinding.impl.DrawerCellLayoutBinding;
import app.databinding.impl.FragmentAccountMakePaymentWrapperLayoutBinding;
import app.databinding.impl.FragmentDiscountDetailBinding;
import app.databinding.impl.FragmentMyAccountBinding;
import app.databinding.impl.FragmentRefreshRecyclerviewBinding;
import app.databinding.impl.FreeGoodHeaderLayoutBinding;
import app.databinding.impl.MasterActivityBinding;
import app.databinding.impl.PackageAddCellLayoutBinding;
import app.databinding.impl.AllInvoicesListItemBinding;
import app.databinding.impl.SearchWholesalerBinding;
import app.databinding.impl.CarouselItemBinding;
import app.databinding.impl.DebugCellBinding;
import app.databinding.impl.EmptyOrderCellBinding;
import app.databinding.impl.FragmentAccountPixScreenWrapperLayoutBinding;
import app.databinding.impl.FragmentDiscountDetailComboBinding;
import app.databinding.impl.FragmentMytruckLayoutBinding;
import app.databinding.impl.FragmentRegularsParentBinding;
import app.databinding.impl.FreeGoodItemLayoutBinding;
import app.databinding.impl.MenuItemTextLayoutBinding;
import app.databinding.impl.PackagePriceCellLayoutBinding;
import app.databinding.impl.AwardPointCellLayoutBinding;
import app.databinding.impl.SortToggleLabelBinding;
import app.databinding.impl.CategoryCellGradientLayoutBinding;
import app.databinding.impl.DebugLayoutBinding;
import app.databinding.impl.EmptyReturnSelectCellBinding;
import app.databinding.impl.FragmentActionSheetBinding;
import app.databinding.impl.FragmentDiscountsInformationBinding;
import app.databinding.impl.FragmentOrderConfirmationBinding;
import app.databinding.impl.FragmentRegularsParentLayoutBinding;
import app.databinding.impl.FreeGoodSelectionFooterBinding;
import app.databinding.impl.MessageCellLayoutBinding;
import app.databinding.impl.PaymentMethodOptionItemBinding;
import app.databinding.impl.BDayBrowseCellLayoutBinding;
import app.databinding.impl.TextHeaderLayoutBinding;
import app.databinding.impl.CategoryCellLayoutBinding;
import app.databinding.impl.DebugResponseDialogBinding;
import app.databinding.impl.EmptyTruckViewLayoutBinding;
import app.databinding.impl.FragmentAnalyticsBaseLayoutBinding;
import app.databinding.impl.FragmentEstimatedProfitLayoutBinding;
import app.databinding.impl.FragmentOrderErrorBinding;
import app.databinding.impl.FragmentRegularsRecyclerviewLayoutBinding;
import app.databinding.impl.FreeGoodSelectionHeaderBinding;
import app.databinding.impl.ModifiedTitleCellLayoutBinding;
import app.databinding.impl.PdfMenuBinding;
import app.databinding.impl.BaseComboDetailsFragmentLayoutBinding;
import app.databinding.impl.TitleCellLayoutBinding;
import app.databinding.impl.BaseDealsFragmentLayoutBinding;
import app.databinding.impl.CellRatingsReasonBinding;
import app.databinding.impl.DeliveryAddressButtonBinding;
import app.databinding.impl.EmptyViewLayoutBinding;
import app.databinding.impl.FragmentAwardPointHistoryBinding;
import app.databinding.impl.FragmentFormBinding;
import app.databinding.impl.FragmentOrderSummaryBinding;
import app.databinding.impl.FragmentSearchParentLayoutBinding;
import app.databinding.impl.FreeGoodSelectionItemBinding;
import app.databinding.impl.MultiDiscountLayoutBinding;
import app.databinding.impl.PdfMenuItemBinding;
import app.databinding.impl.ToolbarLayoutBinding;
import app.databinding.impl.BaseDiscountDetailsFragmentLayoutBinding;
import app.databinding.impl.CheckoutMessageItemCellBinding;
import app.databinding.impl.DeliveryAddressButtonMxBinding;
import app.databinding.impl.EstimateKegPricingLayoutBinding;
import app.databinding.impl.FragmentBeesMenuBinding;
import app.databinding.impl.FragmentFreeGoodSelectBinding;
import app.databinding.impl.FragmentOutOfStockDialogBinding;
import app.databinding.impl.FragmentSettingsLayoutBinding;
import app.databinding.impl.FreegoodsPlanLayoutBinding;
import app.databinding.impl.NewPaymentMethodFragmentBinding;
import app.databinding.impl.PricingErrorAlertBinding;
import app.databinding.impl.TruckItemRowBinding;
import app.databinding.impl.BaseFreegoodDetailsFragmentLayoutBinding;
import app.databinding.impl.ComboCellBinding;
import app.databinding.impl.DeliveryUpdatesBinding;
import app.databinding.impl.EstimatePricingLayoutBinding;
import app.databinding.impl.FragmentBrowseLayoutBinding;
import app.databinding.impl.FragmentFreeGoodsBinding;
import app.databinding.impl.FragmentProductDetailBinding;
import app.databinding.impl.FragmentSteppedDiscountDetailBinding;
import app.databinding.impl.HeaderSuggestedDescriptionBinding;
import app.databinding.impl.NotificationCellLayoutBinding;
import app.databinding.impl.ProductOrderHeaderBinding;
import app.databinding.impl.TruckSelectionLayoutBinding;
import app.databinding.impl.BrandDetailCopyLayoutBinding;
import app.databinding.impl.ComboDetailsComboFooterBinding;
import app.databinding.impl.DeliveryWindowCellLayoutBinding;
import app.databinding.impl.EstimatedProfitHeaderLayoutBinding;
import app.databinding.impl.FragmentCreateAccountAccountInfoBinding;
import app.databinding.impl.FragmentFreeGoodsSelectionBinding;
import app.databinding.impl.FragmentProductFilterFilterSelectionLayoutBinding;
import app.databinding.impl.FragmentSuggestedOrdersLayoutBinding;
import app.databinding.impl.InvoiceFooterLayoutBinding;
import app.databinding.impl.OrderAnalyticsBinding;
import app.databinding.impl.ProductOrderingFragmentBinding;
import app.databinding.impl.TruckUpdateIndicatorBinding;
import app.databinding.impl.BrandDetailHeaderLayoutBinding;
import app.databinding.impl.ComboDetailsComboHeaderBinding;
import app.databinding.impl.DialogLoadIndicatorBinding;
import app.databinding.impl.FilterNamesViewHolderBinding;
import app.databinding.impl.FragmentCreatePocAccountPersonalInfoBinding;
import app.databinding.impl.FragmentFreegoodsDiscountBinding;
import app.databinding.impl.FragmentRatingsLayoutBinding;
import app.databinding.impl.FragmentTermsConditionsAndPrivacyPolicyBinding;
import app.databinding.impl.InvoiceHeaderLayoutBinding;
import app.databinding.impl.OrderBreakdownAddCellLayoutBinding;
import app.databinding.impl.PromotionsLayoutBinding;
import app.databinding.impl.TruckViewLayoutBinding;

import app.resources.ids.ResourcesDataBinderMapper;
import app.common.CommonDataBinderMapper;
import app.core.CoreDataBinderMapper;
import app.components.ComponentsDataBinderMapper;
import app.features.FeaturesDataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static or lives in a nested holder class, so all
 * instances share the same lookups. Each layout must appear in four places that agree: a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method its number selects,
 * and a tag entry in LayoutIdLookup. Without the put, getDataBinder returns null for that layout
 * id. Without the case, the binding stays null and null is returned. Without the tag entry,
 * getLayoutId returns 0 for that tag.
 */
public class BeesDataBinderMapper extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as a layout it does not know. A layout numbered 0 could never be
   * dispatched.
   */
  private static final int LAYOUT_ACTIVITYINITIALIZEAPP = 1;

  /**
   * Values rise by one with no gaps up to 160. The dispatch in getDataBinder does not need them to
   * be consecutive. Each value must have its case in the one method that (value - 1) / 50 selects,
   * and no two constants may share a value.
   */
  private static final int LAYOUT_ACTIVITYPRODUCTFILTER = 2;

  private static final int LAYOUT_ACTIVITYSTARTUP = 3;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 4;

  private static final int LAYOUT_ALLINVOICESLISTITEM = 5;

  private static final int LAYOUT_AWARDPOINTCELLLAYOUT = 6;

  /**
   * The numbering follows the layout names in character order, where the underscore sorts before
   * letters. That is why b_day_browse_cell_layout gets 7 and base_combo_details_fragment_layout
   * gets 8.
   */
  private static final int LAYOUT_BDAYBROWSECELLLAYOUT = 7;

  private static final int LAYOUT_BASECOMBODETAILSFRAGMENTLAYOUT = 8;

  private static final int LAYOUT_BASEDEALSFRAGMENTLAYOUT = 9;

  private static final int LAYOUT_BASEDISCOUNTDETAILSFRAGMENTLAYOUT = 10;

  private static final int LAYOUT_BASEFREEGOODDETAILSFRAGMENTLAYOUT = 11;

  /**
   * brand_detail_copy_layout, brand_detail_header_layout, brand_header_layout and
   * brands_cell_layout are four separate layouts, numbered 12 to 15. Each has its own binding
   * class and its own tag string.
   */
  private static final int LAYOUT_BRANDDETAILCOPYLAYOUT = 12;

  private static final int LAYOUT_BRANDDETAILHEADERLAYOUT = 13;

  private static final int LAYOUT_BRANDHEADERLAYOUT = 14;

  private static final int LAYOUT_BRANDSCELLLAYOUT = 15;

  private static final int LAYOUT_BUTTONONBOTTOMOFSCREEN = 16;

  /**
   * carousel, carousel_gradient_item and carousel_item are separate layouts, numbered 17 to 19.
   * Tags are compared as whole strings, so the shorter name does not match the longer ones.
   */
  private static final int LAYOUT_CAROUSEL = 17;

  private static final int LAYOUT_CAROUSELGRADIENTITEM = 18;

  private static final int LAYOUT_CAROUSELITEM = 19;

  private static final int LAYOUT_CATEGORYCELLGRADIENTLAYOUT = 20;

  private static final int LAYOUT_CATEGORYCELLLAYOUT = 21;

  private static final int LAYOUT_CELLRATINGSREASON = 22;

  private static final int LAYOUT_CHECKOUTMESSAGEITEMCELL = 23;

  private static final int LAYOUT_COMBOCELL = 24;

  private static final int LAYOUT_COMBODETAILSCOMBOFOOTER = 25;

  private static final int LAYOUT_COMBODETAILSCOMBOHEADER = 26;

  private static final int LAYOUT_COMBODETAILSFRAGMENT = 27;

  private static final int LAYOUT_COMBODETAILSITEMCELL = 28;

  private static final int LAYOUT_COMBOHEADERLAYOUT = 29;

  private static final int LAYOUT_CONTACTSALESREPLAYOUT = 30;

  private static final int LAYOUT_COUPONSLISTTRUCK = 31;

  private static final int LAYOUT_DEBUGCELL = 32;

  private static final int LAYOUT_DEBUGLAYOUT = 33;

  private static final int LAYOUT_DEBUGRESPONSEDIALOG = 34;

  private static final int LAYOUT_DELIVERYADDRESSBUTTON = 35;

  /**
   * Separate from delivery_address_button (35) and has its own binding class. The two tags differ
   * only by the _mx part in front of the _0 suffix.
   */
  private static final int LAYOUT_DELIVERYADDRESSBUTTONMX = 36;

  private static final int LAYOUT_DELIVERYUPDATES = 37;

  private static final int LAYOUT_DELIVERYWINDOWCELLLAYOUT = 38;

  private static final int LAYOUT_DIALOGLOADINDICATOR = 39;

  /**
   * Names starting discount_ come before names starting discounted_ in this numbering (40 and 41
   * before 42 and 43), because the underscore sorts before the letter e.
   */
  private static final int LAYOUT_DISCOUNTBRANDHEADERLAYOUT = 40;

  private static final int LAYOUT_DISCOUNTINFORMATIONITEMCELL = 41;

  private static final int LAYOUT_DISCOUNTEDFREEGOODHEADERLAYOUT = 42;

  private static final int LAYOUT_DISCOUNTEDFREEGOODITEMLAYOUT = 43;

  private static final int LAYOUT_DRAWERCELLLAYOUT = 44;

  private static final int LAYOUT_EMPTYORDERCELL = 45;

  private static final int LAYOUT_EMPTYRETURNSELECTCELL = 46;

  private static final int LAYOUT_EMPTYTRUCKVIEWLAYOUT = 47;

  private static final int LAYOUT_EMPTYVIEWLAYOUT = 48;

  private static final int LAYOUT_ESTIMATEKEGPRICINGLAYOUT = 49;

  /**
   * Last number of the first block: (50 - 1) / 50 = 0, so estimate_pricing_layout is handled by
   * internalGetViewDataBinding0, as the final case there.
   */
  private static final int LAYOUT_ESTIMATEPRICINGLAYOUT = 50;

  /**
   * First number of the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1.
   * If this value dropped below 51 while its case stayed in that method, getDataBinder would
   * return null for the layout.
   */
  private static final int LAYOUT_ESTIMATEDPROFITHEADERLAYOUT = 51;

  private static final int LAYOUT_FILTERNAMESVIEWHOLDER = 52;

  private static final int LAYOUT_FILTERVIEWHOLDER = 53;

  private static final int LAYOUT_FLASHMESSAGE = 54;

  private static final int LAYOUT_FRAGMENTACCOUNTINSTANTPAYMENTWRAPPERLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTACCOUNTINVOICEDETAILWRAPPERLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTACCOUNTMAKEPAYMENTWRAPPERLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTACCOUNTPIXSCREENWRAPPERLAYOUT = 58;

  private static final int LAYOUT_FRAGMENTACTIONSHEET = 59;

  private static final int LAYOUT_FRAGMENTANALYTICSBASELAYOUT = 60;

  private static final int LAYOUT_FRAGMENTAWARDPOINTHISTORY = 61;

  private static final int LAYOUT_FRAGMENTBEESMENU = 62;

  private static final int LAYOUT_FRAGMENTBROWSELAYOUT = 63;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNTACCOUNTINFO = 64;

  private static final int LAYOUT_FRAGMENTCREATEPOCACCOUNTPERSONALINFO = 65;

  private static final int LAYOUT_FRAGMENTDELIVERYOPTIONS = 66;

  private static final int LAYOUT_FRAGMENTDELIVERYTIMESELECTION = 67;

  private static final int LAYOUT_FRAGMENTDIALOGMANAGENOTIFICATIONS = 68;

  private static final int LAYOUT_FRAGMENTDIALOGSELECTDEAL = 69;

  private static final int LAYOUT_FRAGMENTDISCOUNTDETAIL = 70;

  private static final int LAYOUT_FRAGMENTDISCOUNTDETAILCOMBO = 71;

  private static final int LAYOUT_FRAGMENTDISCOUNTSINFORMATION = 72;

  private static final int LAYOUT_FRAGMENTESTIMATEDPROFITLAYOUT = 73;

  private static final int LAYOUT_FRAGMENTFORM = 74;

  /**
   * fragment_free_good_select, fragment_free_goods, fragment_free_goods_selection and
   * fragment_freegoods_discount (75 to 78) are four distinct layouts with closely similar constant
   * names. Each case checks the tag string, not the constant name.
   */
  private static final int LAYOUT_FRAGMENTFREEGOODSELECT = 75;

  private static final int LAYOUT_FRAGMENTFREEGOODS = 76;

  private static final int LAYOUT_FRAGMENTFREEGOODSSELECTION = 77;

  private static final int LAYOUT_FRAGMENTFREEGOODSDISCOUNT = 78;

  /**
   * Distinct from activity_initialize_app, which has number 1. The two share a stem but are
   * separate layouts, one in block 0 and this one in block 1.
   */
  private static final int LAYOUT_FRAGMENTINITIALIZEAPP = 79;

  private static final int LAYOUT_FRAGMENTINVOICEPAYMENTMETHOD = 80;

  private static final int LAYOUT_FRAGMENTINVOICESLAYOUT = 81;

  private static final int LAYOUT_FRAGMENTMENU = 82;

  private static final int LAYOUT_FRAGMENTMYACCOUNT = 83;

  private static final int LAYOUT_FRAGMENTMYTRUCKLAYOUT = 84;

  private static final int LAYOUT_FRAGMENTORDERCONFIRMATION = 85;

  private static final int LAYOUT_FRAGMENTORDERERROR = 86;

  private static final int LAYOUT_FRAGMENTORDERSUMMARY = 87;

  private static final int LAYOUT_FRAGMENTOUTOFSTOCKDIALOG = 88;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 89;

  private static final int LAYOUT_FRAGMENTPRODUCTFILTERFILTERSELECTIONLAYOUT = 90;

  private static final int LAYOUT_FRAGMENTRATINGSLAYOUT = 91;

  /**
   * Four recyclerview layouts, 92 to 95, are similar only in name. Each maps to its own binding
   * class, and a view tagged for one of them is rejected under the id of another.
   */
  private static final int LAYOUT_FRAGMENTRECYCLERVIEWFASTLAYOUT = 92;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT = 93;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWLAYOUTWITHOUTTOOLBAR = 94;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEWPRODUCTSEARCH = 95;

  private static final int LAYOUT_FRAGMENTREFRESHRECYCLERVIEW = 96;

  /**
   * fragment_regulars_parent (97) and fragment_regulars_parent_layout (98) are different layouts.
   * The second tag is not a longer form of the first for matching purposes.
   */
  private static final int LAYOUT_FRAGMENTREGULARSPARENT = 97;

  private static final int LAYOUT_FRAGMENTREGULARSPARENTLAYOUT = 98;

  private static final int LAYOUT_FRAGMENTREGULARSRECYCLERVIEWLAYOUT = 99;

  /**
   * Last number of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTSEARCHPARENTLAYOUT = 100;

  /**
   * First number of the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTSETTINGSLAYOUT = 101;

  private static final int LAYOUT_FRAGMENTSTEPPEDDISCOUNTDETAIL = 102;

  private static final int LAYOUT_FRAGMENTSUGGESTEDORDERSLAYOUT = 103;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONSANDPRIVACYPOLICY = 104;

  private static final int LAYOUT_FRAGMENTTUTORIALLAYOUT = 105;

  private static final int LAYOUT_FRAGMENTUNAVAILABLEITEMS = 106;

  private static final int LAYOUT_FRAGMENTVALIDATEEMAIL = 107;

  private static final int LAYOUT_FRAGMENTWISHLIST = 108;

  private static final int LAYOUT_FREEGOODHEADERLAYOUT = 109;

  private static final int LAYOUT_FREEGOODITEMLAYOUT = 110;

  private static final int LAYOUT_FREEGOODSELECTIONFOOTER = 111;

  private static final int LAYOUT_FREEGOODSELECTIONHEADER = 112;

  private static final int LAYOUT_FREEGOODSELECTIONITEM = 113;

  private static final int LAYOUT_FREEGOODSPLANLAYOUT = 114;

  private static final int LAYOUT_HEADERSUGGESTEDDESCRIPTION = 115;

  private static final int LAYOUT_INVOICEFOOTERLAYOUT = 116;

  private static final int LAYOUT_INVOICEHEADERLAYOUT = 117;

  private static final int LAYOUT_INVOICEITEMLAYOUT = 118;

  private static final int LAYOUT_ITEMUNAVAILABLECELLLAYOUT = 119;

  private static final int LAYOUT_LAYOUTTAXES = 120;

  /**
   * The constant name and the tag string in its case both use the layout name exactly as written.
   * A tag spelled any other way fails the equality test.
   */
  private static final int LAYOUT_MANAGEACCOUNTCONTOL = 121;

  private static final int LAYOUT_MASTERACTIVITY = 122;

  private static final int LAYOUT_MENUITEMTEXTLAYOUT = 123;

  private static final int LAYOUT_MESSAGECELLLAYOUT = 124;

  private static final int LAYOUT_MODIFIEDTITLECELLLAYOUT = 125;

  private static final int LAYOUT_MULTIDISCOUNTLAYOUT = 126;

  private static final int LAYOUT_NEWPAYMENTMETHODFRAGMENT = 127;

  private static final int LAYOUT_NOTIFICATIONCELLLAYOUT = 128;

  private static final int LAYOUT_ORDERANALYTICS = 129;

  private static final int LAYOUT_ORDERBREAKDOWNADDCELLLAYOUT = 130;

  private static final int LAYOUT_ORDERBREAKDOWNFOOTERLAYOUT = 131;

  private static final int LAYOUT_ORDERBREAKDOWNHEADERLAYOUT = 132;

  private static final int LAYOUT_ORDERDEADLINENOTIFICATIONS = 133;

  private static final int LAYOUT_ORDEROPTIONSSCROLLVIEWLAYOUT = 134;

  private static final int LAYOUT_PACKAGEADDCELLLAYOUT = 135;

  private static final int LAYOUT_PACKAGEPRICECELLLAYOUT = 136;

  private static final int LAYOUT_PAYMENTMETHODOPTIONITEM = 137;

  private static final int LAYOUT_PDFMENU = 138;

  private static final int LAYOUT_PDFMENUITEM = 139;

  private static final int LAYOUT_PRICINGERRORALERT = 140;

  private static final int LAYOUT_PRODUCTORDERHEADER = 141;

  private static final int LAYOUT_PRODUCTORDERINGFRAGMENT = 142;

  private static final int LAYOUT_PROMOTIONSLAYOUT = 143;

  private static final int LAYOUT_RATINGQUESTIONCELLLAYOUT = 144;

  private static final int LAYOUT_RECOMMENDATIONCELLLAYOUT = 145;

  private static final int LAYOUT_REPRESENTATIVELAYOUT = 146;

  private static final int LAYOUT_RESOURCESCELLLAYOUT = 147;

  private static final int LAYOUT_SEARCHWHOLESALER = 148;

  private static final int LAYOUT_SORTTOGGLELABEL = 149;

  /**
   * Last number of the third block: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_TEXTHEADERLAYOUT = 150;

  /**
   * First number of the fourth and last block: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_TITLECELLLAYOUT = 151;

  private static final int LAYOUT_TOOLBARLAYOUT = 152;

  private static final int LAYOUT_TRUCKITEMROW = 153;

  private static final int LAYOUT_TRUCKSELECTIONLAYOUT = 154;

  private static final int LAYOUT_TRUCKUPDATEINDICATOR = 155;

  private static final int LAYOUT_TRUCKVIEWLAYOUT = 156;

  private static final int LAYOUT_TUTORIALPAGELAYOUT = 157;

  private static final int LAYOUT_UNAVAILABLEITEM = 158;

  private static final int LAYOUT_UNSUPPORTEDONOFFLINEVIEW = 159;

  /**
   * Highest number in use. The fourth block could go up to 200, since (200 - 1) / 50 = 3. A number
   * of 201 or more would match no case in getDataBinder's switch, and the layout would come back
   * as null.
   */
  private static final int LAYOUT_WHATSHOTLAYOUT = 160;

  /**
   * Maps each R.layout id that has a put below to its local number 1..160. The initial capacity of
   * 160 equals the number of puts, so the array need not grow while the static block fills it. It
   * is filled once, when the outer class is initialized, and after that the code shown only reads
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(160);

  static {
    // R.layout ids are large, scattered resource values. Mapping them to 1..160 is what lets
    // getDataBinder pick a block with one division. A duplicate key would overwrite the earlier
    // put and leave one layout number unused.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_initialize_app, LAYOUT_ACTIVITYINITIALIZEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_filter, LAYOUT_ACTIVITYPRODUCTFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_startup, LAYOUT_ACTIVITYSTARTUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_invoices_list_item, LAYOUT_ALLINVOICESLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.award_point_cell_layout, LAYOUT_AWARDPOINTCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.b_day_browse_cell_layout, LAYOUT_BDAYBROWSECELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_combo_details_fragment_layout, LAYOUT_BASECOMBODETAILSFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_deals_fragment_layout, LAYOUT_BASEDEALSFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_discount_details_fragment_layout, LAYOUT_BASEDISCOUNTDETAILSFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_freegood_details_fragment_layout, LAYOUT_BASEFREEGOODDETAILSFRAGMENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_detail_copy_layout, LAYOUT_BRANDDETAILCOPYLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_detail_header_layout, LAYOUT_BRANDDETAILHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_header_layout, LAYOUT_BRANDHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brands_cell_layout, LAYOUT_BRANDSCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_on_bottom_of_screen, LAYOUT_BUTTONONBOTTOMOFSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel, LAYOUT_CAROUSEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_gradient_item, LAYOUT_CAROUSELGRADIENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_item, LAYOUT_CAROUSELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_cell_gradient_layout, LAYOUT_CATEGORYCELLGRADIENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_cell_layout, LAYOUT_CATEGORYCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_ratings_reason, LAYOUT_CELLRATINGSREASON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.checkout_message_item_cell, LAYOUT_CHECKOUTMESSAGEITEMCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_cell, LAYOUT_COMBOCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_details_combo_footer, LAYOUT_COMBODETAILSCOMBOFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_details_combo_header, LAYOUT_COMBODETAILSCOMBOHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_details_fragment, LAYOUT_COMBODETAILSFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_details_item_cell, LAYOUT_COMBODETAILSITEMCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.combo_header_layout, LAYOUT_COMBOHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_sales_rep_layout, LAYOUT_CONTACTSALESREPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupons_list_truck, LAYOUT_COUPONSLISTTRUCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_cell, LAYOUT_DEBUGCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_layout, LAYOUT_DEBUGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.debug_response_dialog, LAYOUT_DEBUGRESPONSEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_button, LAYOUT_DELIVERYADDRESSBUTTON);
        // Both delivery-address layouts need their own entries. If either put were absent,
        // getDataBinder would return null for that layout before reading any tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_button_mx, LAYOUT_DELIVERYADDRESSBUTTONMX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_updates, LAYOUT_DELIVERYUPDATES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_window_cell_layout, LAYOUT_DELIVERYWINDOWCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load_indicator, LAYOUT_DIALOGLOADINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_brand_header_layout, LAYOUT_DISCOUNTBRANDHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discount_information_item_cell, LAYOUT_DISCOUNTINFORMATIONITEMCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discounted_free_good_header_layout, LAYOUT_DISCOUNTEDFREEGOODHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.discounted_free_good_item_layout, LAYOUT_DISCOUNTEDFREEGOODITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_cell_layout, LAYOUT_DRAWERCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_order_cell, LAYOUT_EMPTYORDERCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_return_select_cell, LAYOUT_EMPTYRETURNSELECTCELL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_truck_view_layout, LAYOUT_EMPTYTRUCKVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_layout, LAYOUT_EMPTYVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimate_keg_pricing_layout, LAYOUT_ESTIMATEKEGPRICINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimate_pricing_layout, LAYOUT_ESTIMATEPRICINGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.estimated_profit_header_layout, LAYOUT_ESTIMATEDPROFITHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_names_view_holder, LAYOUT_FILTERNAMESVIEWHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_view_holder, LAYOUT_FILTERVIEWHOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flash_message, LAYOUT_FLASHMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_instant_payment_wrapper_layout, LAYOUT_FRAGMENTACCOUNTINSTANTPAYMENTWRAPPERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_invoice_detail_wrapper_layout, LAYOUT_FRAGMENTACCOUNTINVOICEDETAILWRAPPERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_make_payment_wrapper_layout, LAYOUT_FRAGMENTACCOUNTMAKEPAYMENTWRAPPERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_pix_screen_wrapper_layout, LAYOUT_FRAGMENTACCOUNTPIXSCREENWRAPPERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_action_sheet, LAYOUT_FRAGMENTACTIONSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_analytics_base_layout, LAYOUT_FRAGMENTANALYTICSBASELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_award_point_history, LAYOUT_FRAGMENTAWARDPOINTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bees_menu, LAYOUT_FRAGMENTBEESMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browse_layout, LAYOUT_FRAGMENTBROWSELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account_account_info, LAYOUT_FRAGMENTCREATEACCOUNTACCOUNTINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_poc_account_personal_info, LAYOUT_FRAGMENTCREATEPOCACCOUNTPERSONALINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_options, LAYOUT_FRAGMENTDELIVERYOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_time_selection, LAYOUT_FRAGMENTDELIVERYTIMESELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_manage_notifications, LAYOUT_FRAGMENTDIALOGMANAGENOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_select_deal, LAYOUT_FRAGMENTDIALOGSELECTDEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_detail, LAYOUT_FRAGMENTDISCOUNTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discount_detail_combo, LAYOUT_FRAGMENTDISCOUNTDETAILCOMBO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discounts_information, LAYOUT_FRAGMENTDISCOUNTSINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_estimated_profit_layout, LAYOUT_FRAGMENTESTIMATEDPROFITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_good_select, LAYOUT_FRAGMENTFREEGOODSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_goods, LAYOUT_FRAGMENTFREEGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_goods_selection, LAYOUT_FRAGMENTFREEGOODSSELECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_freegoods_discount, LAYOUT_FRAGMENTFREEGOODSDISCOUNT);
        // Puts the fragment version of the initialize-app layout at 79, in the second block, far
        // from the activity version at 1. Each put decides which switch method will see its
        // layout.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_initialize_app, LAYOUT_FRAGMENTINITIALIZEAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoice_payment_method, LAYOUT_FRAGMENTINVOICEPAYMENTMETHOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices_layout, LAYOUT_FRAGMENTINVOICESLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_account, LAYOUT_FRAGMENTMYACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mytruck_layout, LAYOUT_FRAGMENTMYTRUCKLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_confirmation, LAYOUT_FRAGMENTORDERCONFIRMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_error, LAYOUT_FRAGMENTORDERERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_summary, LAYOUT_FRAGMENTORDERSUMMARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_out_of_stock_dialog, LAYOUT_FRAGMENTOUTOFSTOCKDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_filter_filter_selection_layout, LAYOUT_FRAGMENTPRODUCTFILTERFILTERSELECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ratings_layout, LAYOUT_FRAGMENTRATINGSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_fast_layout, LAYOUT_FRAGMENTRECYCLERVIEWFASTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_layout, LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_layout_without_toolbar, LAYOUT_FRAGMENTRECYCLERVIEWLAYOUTWITHOUTTOOLBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview_product_search, LAYOUT_FRAGMENTRECYCLERVIEWPRODUCTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refresh_recyclerview, LAYOUT_FRAGMENTREFRESHRECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regulars_parent, LAYOUT_FRAGMENTREGULARSPARENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regulars_parent_layout, LAYOUT_FRAGMENTREGULARSPARENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_regulars_recyclerview_layout, LAYOUT_FRAGMENTREGULARSRECYCLERVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_parent_layout, LAYOUT_FRAGMENTSEARCHPARENTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_layout, LAYOUT_FRAGMENTSETTINGSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stepped_discount_detail, LAYOUT_FRAGMENTSTEPPEDDISCOUNTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_suggested_orders_layout, LAYOUT_FRAGMENTSUGGESTEDORDERSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions_and_privacy_policy, LAYOUT_FRAGMENTTERMSCONDITIONSANDPRIVACYPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial_layout, LAYOUT_FRAGMENTTUTORIALLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unavailable_items, LAYOUT_FRAGMENTUNAVAILABLEITEMS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_email, LAYOUT_FRAGMENTVALIDATEEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list, LAYOUT_FRAGMENTWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_header_layout, LAYOUT_FREEGOODHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_item_layout, LAYOUT_FREEGOODITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_selection_footer, LAYOUT_FREEGOODSELECTIONFOOTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_selection_header, LAYOUT_FREEGOODSELECTIONHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_good_selection_item, LAYOUT_FREEGOODSELECTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freegoods_plan_layout, LAYOUT_FREEGOODSPLANLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_suggested_description, LAYOUT_HEADERSUGGESTEDDESCRIPTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_footer_layout, LAYOUT_INVOICEFOOTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_header_layout, LAYOUT_INVOICEHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_item_layout, LAYOUT_INVOICEITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unavailable_cell_layout, LAYOUT_ITEMUNAVAILABLECELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxes, LAYOUT_LAYOUTTAXES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.manage_account_contol, LAYOUT_MANAGEACCOUNTCONTOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_activity, LAYOUT_MASTERACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item_text_layout, LAYOUT_MENUITEMTEXTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_cell_layout, LAYOUT_MESSAGECELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modified_title_cell_layout, LAYOUT_MODIFIEDTITLECELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_discount_layout, LAYOUT_MULTIDISCOUNTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_payment_method_fragment, LAYOUT_NEWPAYMENTMETHODFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_cell_layout, LAYOUT_NOTIFICATIONCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_analytics, LAYOUT_ORDERANALYTICS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_breakdown_add_cell_layout, LAYOUT_ORDERBREAKDOWNADDCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_breakdown_footer_layout, LAYOUT_ORDERBREAKDOWNFOOTERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_breakdown_header_layout, LAYOUT_ORDERBREAKDOWNHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_deadline_notifications, LAYOUT_ORDERDEADLINENOTIFICATIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_options_scrollview_layout, LAYOUT_ORDEROPTIONSSCROLLVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_add_cell_layout, LAYOUT_PACKAGEADDCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.package_price_cell_layout, LAYOUT_PACKAGEPRICECELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_method_option_item, LAYOUT_PAYMENTMETHODOPTIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_menu, LAYOUT_PDFMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdf_menu_item, LAYOUT_PDFMENUITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricing_error_alert, LAYOUT_PRICINGERRORALERT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_order_header, LAYOUT_PRODUCTORDERHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_ordering_fragment, LAYOUT_PRODUCTORDERINGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_layout, LAYOUT_PROMOTIONSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_question_cell_layout, LAYOUT_RATINGQUESTIONCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommendation_cell_layout, LAYOUT_RECOMMENDATIONCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.representative_layout, LAYOUT_REPRESENTATIVELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.resources_cell_layout, LAYOUT_RESOURCESCELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_wholesaler, LAYOUT_SEARCHWHOLESALER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_toggle_label, LAYOUT_SORTTOGGLELABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_header_layout, LAYOUT_TEXTHEADERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_cell_layout, LAYOUT_TITLECELLLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_item_row, LAYOUT_TRUCKITEMROW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_selection_layout, LAYOUT_TRUCKSELECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_update_indicator, LAYOUT_TRUCKUPDATEINDICATOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.truck_view_layout, LAYOUT_TRUCKVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_page_layout, LAYOUT_TUTORIALPAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unavailable_item, LAYOUT_UNAVAILABLEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unsupported_on_offline_view, LAYOUT_UNSUPPORTEDONOFFLINEVIEW);
        // Last entry, giving the highest number, 160. A number of 161 would still land in the
        // fourth block, since (161 - 1) / 50 = 3.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.whats_hot_layout, LAYOUT_WHATSHOTLAYOUT);
  }

  /**
   * Builds the binding for local numbers 1 to 50. For each number the root view's tag must equal
   * one string: the layout path followed by _0. A match constructs that layout's binding class
   * from the component and view. A mismatch throws IllegalArgumentException naming the layout and
   * the tag received. The tag is never null here, because getDataBinder throws first.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns or throws, so control leaves the switch only for a number that has
    // no case in this method.
    switch(internalId) {
      // Number 1 arrives here because (1 - 1) / 50 = 0.
      case LAYOUT_ACTIVITYINITIALIZEAPP: {
        // equals is called on the literal rather than on tag, so a non-String tag or any other
        // string simply fails the test. The tag "layout/activity_initialize_app_0" gives an
        // ActivityInitializeAppBinding.
        if ("layout/activity_initialize_app_0".equals(tag)) {
          return new ActivityInitializeAppBinding(component, view);
        }
        // Reached when number 1 is requested but the root view has some other tag, such as the tag
        // of a different layout. The message appends the tag through string concatenation, which
        // calls its toString.
        throw new IllegalArgumentException("The tag for activity_initialize_app is invalid. Received: " + tag);
      }
      // Number 2 takes the same path as number 1: a single accepted tag, otherwise an exception.
      case LAYOUT_ACTIVITYPRODUCTFILTER: {
        if ("layout/activity_product_filter_0".equals(tag)) {
          return new ActivityProductFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_filter is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTARTUP: {
        if ("layout/activity_startup_0".equals(tag)) {
          return new ActivityStartupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_startup is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case LAYOUT_ALLINVOICESLISTITEM: {
        if ("layout/all_invoices_list_item_0".equals(tag)) {
          return new AllInvoicesListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_invoices_list_item is invalid. Received: " + tag);
      }
      case LAYOUT_AWARDPOINTCELLLAYOUT: {
        if ("layout/award_point_cell_layout_0".equals(tag)) {
          return new AwardPointCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for award_point_cell_layout is invalid. Received: " + tag);
      }
      // The tag here keeps the underscore after the b, "layout/b_day_browse_cell_layout_0".
      // Without that underscore the test fails and an exception is thrown.
      case LAYOUT_BDAYBROWSECELLLAYOUT: {
        if ("layout/b_day_browse_cell_layout_0".equals(tag)) {
          return new BDayBrowseCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for b_day_browse_cell_layout is invalid. Received: " + tag);
      }
      // The base_ layouts, 8 to 11, each have a separate binding class. A view inflated from one
      // of them cannot be bound under another's number.
      case LAYOUT_BASECOMBODETAILSFRAGMENTLAYOUT: {
        if ("layout/base_combo_details_fragment_layout_0".equals(tag)) {
          return new BaseComboDetailsFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_combo_details_fragment_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BASEDEALSFRAGMENTLAYOUT: {
        if ("layout/base_deals_fragment_layout_0".equals(tag)) {
          return new BaseDealsFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_deals_fragment_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BASEDISCOUNTDETAILSFRAGMENTLAYOUT: {
        if ("layout/base_discount_details_fragment_layout_0".equals(tag)) {
          return new BaseDiscountDetailsFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_discount_details_fragment_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BASEFREEGOODDETAILSFRAGMENTLAYOUT: {
        if ("layout/base_freegood_details_fragment_layout_0".equals(tag)) {
          return new BaseFreegoodDetailsFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_freegood_details_fragment_layout is invalid. Received: " + tag);
      }
      // Numbers 12 to 15 are adjacent brand layouts. Each compares against its own full tag, so
      // brand_detail_header_layout's view is rejected here.
      case LAYOUT_BRANDDETAILCOPYLAYOUT: {
        if ("layout/brand_detail_copy_layout_0".equals(tag)) {
          return new BrandDetailCopyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_detail_copy_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BRANDDETAILHEADERLAYOUT: {
        if ("layout/brand_detail_header_layout_0".equals(tag)) {
          return new BrandDetailHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_detail_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BRANDHEADERLAYOUT: {
        if ("layout/brand_header_layout_0".equals(tag)) {
          return new BrandHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BRANDSCELLLAYOUT: {
        if ("layout/brands_cell_layout_0".equals(tag)) {
          return new BrandsCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brands_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_BUTTONONBOTTOMOFSCREEN: {
        if ("layout/button_on_bottom_of_screen_0".equals(tag)) {
          return new ButtonOnBottomOfScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_on_bottom_of_screen is invalid. Received: " + tag);
      }
      // Reached for number 17: getDataBinder computes (17 - 1) / 50 = 0 and calls this method. The
      // match is on the whole string, so a view tagged "layout/carousel_item_0" fails here and
      // throws instead of being bound as carousel.
      case LAYOUT_CAROUSEL: {
        if ("layout/carousel_0".equals(tag)) {
          return new CarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel is invalid. Received: " + tag);
      }
      // Number 18. carousel_gradient_item has its own binding class, separate from the plain
      // carousel_item at 19.
      case LAYOUT_CAROUSELGRADIENTITEM: {
        if ("layout/carousel_gradient_item_0".equals(tag)) {
          return new CarouselGradientItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_gradient_item is invalid. Received: " + tag);
      }
      // Number 19. Its tag differs from number 18's by the _gradient part, and only this exact tag
      // is accepted.
      case LAYOUT_CAROUSELITEM: {
        if ("layout/carousel_item_0".equals(tag)) {
          return new CarouselItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_item is invalid. Received: " + tag);
      }
      case LAYOUT_CATEGORYCELLGRADIENTLAYOUT: {
        if ("layout/category_cell_gradient_layout_0".equals(tag)) {
          return new CategoryCellGradientLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_cell_gradient_layout is invalid. Received: " + tag);
      }
      // category_cell_layout, number 21, is the plain variant. The gradient version at 20 has the
      // case above and a different binding class.
      case LAYOUT_CATEGORYCELLLAYOUT: {
        if ("layout/category_cell_layout_0".equals(tag)) {
          return new CategoryCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CELLRATINGSREASON: {
        if ("layout/cell_ratings_reason_0".equals(tag)) {
          return new CellRatingsReasonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_ratings_reason is invalid. Received: " + tag);
      }
      case LAYOUT_CHECKOUTMESSAGEITEMCELL: {
        if ("layout/checkout_message_item_cell_0".equals(tag)) {
          return new CheckoutMessageItemCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_message_item_cell is invalid. Received: " + tag);
      }
      case LAYOUT_COMBOCELL: {
        if ("layout/combo_cell_0".equals(tag)) {
          return new ComboCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_cell is invalid. Received: " + tag);
      }
      case LAYOUT_COMBODETAILSCOMBOFOOTER: {
        if ("layout/combo_details_combo_footer_0".equals(tag)) {
          return new ComboDetailsComboFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_details_combo_footer is invalid. Received: " + tag);
      }
      case LAYOUT_COMBODETAILSCOMBOHEADER: {
        if ("layout/combo_details_combo_header_0".equals(tag)) {
          return new ComboDetailsComboHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_details_combo_header is invalid. Received: " + tag);
      }
      // The combo layouts, 24 to 29, each name their own binding class. combo_details_fragment
      // takes only its own tag, not those of the header or footer layouts.
      case LAYOUT_COMBODETAILSFRAGMENT: {
        if ("layout/combo_details_fragment_0".equals(tag)) {
          return new ComboDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_details_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_COMBODETAILSITEMCELL: {
        if ("layout/combo_details_item_cell_0".equals(tag)) {
          return new ComboDetailsItemCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_details_item_cell is invalid. Received: " + tag);
      }
      case LAYOUT_COMBOHEADERLAYOUT: {
        if ("layout/combo_header_layout_0".equals(tag)) {
          return new ComboHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for combo_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_CONTACTSALESREPLAYOUT: {
        if ("layout/contact_sales_rep_layout_0".equals(tag)) {
          return new ContactSalesRepLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_sales_rep_layout is invalid. Received: " + tag);
      }
      case LAYOUT_COUPONSLISTTRUCK: {
        if ("layout/coupons_list_truck_0".equals(tag)) {
          return new CouponsListTruckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for coupons_list_truck is invalid. Received: " + tag);
      }
      // The three debug layouts, 32 to 34, follow the same tag rule as every other case. A debug
      // view without its expected tag throws like any other.
      case LAYOUT_DEBUGCELL: {
        if ("layout/debug_cell_0".equals(tag)) {
          return new DebugCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_cell is invalid. Received: " + tag);
      }
      case LAYOUT_DEBUGLAYOUT: {
        if ("layout/debug_layout_0".equals(tag)) {
          return new DebugLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DEBUGRESPONSEDIALOG: {
        if ("layout/debug_response_dialog_0".equals(tag)) {
          return new DebugResponseDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for debug_response_dialog is invalid. Received: " + tag);
      }
      // Number 35 accepts only "layout/delivery_address_button_0". A view carrying the _mx tag is
      // rejected here even though the two tags share a prefix.
      case LAYOUT_DELIVERYADDRESSBUTTON: {
        if ("layout/delivery_address_button_0".equals(tag)) {
          return new DeliveryAddressButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_address_button is invalid. Received: " + tag);
      }
      // Number 36. equals compares the full string, so the plain button's tag passed with this
      // layout id throws rather than being bound as the mx variant.
      case LAYOUT_DELIVERYADDRESSBUTTONMX: {
        if ("layout/delivery_address_button_mx_0".equals(tag)) {
          return new DeliveryAddressButtonMxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_address_button_mx is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYUPDATES: {
        if ("layout/delivery_updates_0".equals(tag)) {
          return new DeliveryUpdatesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_updates is invalid. Received: " + tag);
      }
      case LAYOUT_DELIVERYWINDOWCELLLAYOUT: {
        if ("layout/delivery_window_cell_layout_0".equals(tag)) {
          return new DeliveryWindowCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_window_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGLOADINDICATOR: {
        if ("layout/dialog_load_indicator_0".equals(tag)) {
          return new DialogLoadIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_load_indicator is invalid. Received: " + tag);
      }
      case LAYOUT_DISCOUNTBRANDHEADERLAYOUT: {
        if ("layout/discount_brand_header_layout_0".equals(tag)) {
          return new DiscountBrandHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_brand_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DISCOUNTINFORMATIONITEMCELL: {
        if ("layout/discount_information_item_cell_0".equals(tag)) {
          return new DiscountInformationItemCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_information_item_cell is invalid. Received: " + tag);
      }
      // Numbers 42 and 43 hold the discounted_ free-good layouts. They are different from the
      // discount_ layouts at 40 and 41 despite the shared stem.
      case LAYOUT_DISCOUNTEDFREEGOODHEADERLAYOUT: {
        if ("layout/discounted_free_good_header_layout_0".equals(tag)) {
          return new DiscountedFreeGoodHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discounted_free_good_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DISCOUNTEDFREEGOODITEMLAYOUT: {
        if ("layout/discounted_free_good_item_layout_0".equals(tag)) {
          return new DiscountedFreeGoodItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for discounted_free_good_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DRAWERCELLLAYOUT: {
        if ("layout/drawer_cell_layout_0".equals(tag)) {
          return new DrawerCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_cell_layout is invalid. Received: " + tag);
      }
      // The empty_ layouts, 45 to 48, each build their own binding class. empty_view_layout is not
      // used as a fallback for the others.
      case LAYOUT_EMPTYORDERCELL: {
        if ("layout/empty_order_cell_0".equals(tag)) {
          return new EmptyOrderCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_order_cell is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYRETURNSELECTCELL: {
        if ("layout/empty_return_select_cell_0".equals(tag)) {
          return new EmptyReturnSelectCellBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_return_select_cell is invalid. Received: " + tag);
      }
      case LAYOUT_EMPTYTRUCKVIEWLAYOUT: {
        if ("layout/empty_truck_view_layout_0".equals(tag)) {
          return new EmptyTruckViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_truck_view_layout is invalid. Received: " + tag);
      }
      // Number 48 checks the shortest of the empty_ tags, and only that exact string matches.
      case LAYOUT_EMPTYVIEWLAYOUT: {
        if ("layout/empty_view_layout_0".equals(tag)) {
          return new EmptyViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view_layout is invalid. Received: " + tag);
      }
      // Number 49. estimate_keg_pricing_layout and estimate_pricing_layout (50) differ only by the
      // keg part of the tag.
      case LAYOUT_ESTIMATEKEGPRICINGLAYOUT: {
        if ("layout/estimate_keg_pricing_layout_0".equals(tag)) {
          return new EstimateKegPricingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for estimate_keg_pricing_layout is invalid. Received: " + tag);
      }
      // Last case of this method. Number 50 stays in block 0 because the subtraction in
      // getDataBinder gives 49 / 50 = 0.
      case LAYOUT_ESTIMATEPRICINGLAYOUT: {
        if ("layout/estimate_pricing_layout_0".equals(tag)) {
          return new EstimatePricingLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for estimate_pricing_layout is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case above. getDataBinder sends only numbers 1 to 50 here
    // and each has a case, so this happens only if a constant and its case end up in different
    // methods.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 in the same way as the first method: one accepted tag per
   * number, a new binding on a match, IllegalArgumentException otherwise. getDataBinder calls it
   * when (number - 1) / 50 is 1.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case returns or throws, so falling past the switch means the number belongs to another
    // block.
    switch(internalId) {
      // Number 51 is the first one here. estimated_profit_header_layout has a d that
      // estimate_pricing_layout at 50 lacks, so the two tags never match each other.
      case LAYOUT_ESTIMATEDPROFITHEADERLAYOUT: {
        if ("layout/estimated_profit_header_layout_0".equals(tag)) {
          return new EstimatedProfitHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for estimated_profit_header_layout is invalid. Received: " + tag);
      }
      // filter_names_view_holder (52) and filter_view_holder (53) are different layouts. Each case
      // accepts only its own full tag.
      case LAYOUT_FILTERNAMESVIEWHOLDER: {
        if ("layout/filter_names_view_holder_0".equals(tag)) {
          return new FilterNamesViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_names_view_holder is invalid. Received: " + tag);
      }
      case LAYOUT_FILTERVIEWHOLDER: {
        if ("layout/filter_view_holder_0".equals(tag)) {
          return new FilterViewHolderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_view_holder is invalid. Received: " + tag);
      }
      // Number 54 works like the rest: a view tagged "layout/flash_message_0" gives a
      // FlashMessageBinding, and any other tag throws with the received value in the message.
      case LAYOUT_FLASHMESSAGE: {
        if ("layout/flash_message_0".equals(tag)) {
          return new FlashMessageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for flash_message is invalid. Received: " + tag);
      }
      // The four account wrapper layouts, 55 to 58, share a pattern in their names but each builds
      // its own binding class.
      case LAYOUT_FRAGMENTACCOUNTINSTANTPAYMENTWRAPPERLAYOUT: {
        if ("layout/fragment_account_instant_payment_wrapper_layout_0".equals(tag)) {
          return new FragmentAccountInstantPaymentWrapperLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_instant_payment_wrapper_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTINVOICEDETAILWRAPPERLAYOUT: {
        if ("layout/fragment_account_invoice_detail_wrapper_layout_0".equals(tag)) {
          return new FragmentAccountInvoiceDetailWrapperLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_invoice_detail_wrapper_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTMAKEPAYMENTWRAPPERLAYOUT: {
        if ("layout/fragment_account_make_payment_wrapper_layout_0".equals(tag)) {
          return new FragmentAccountMakePaymentWrapperLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_make_payment_wrapper_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACCOUNTPIXSCREENWRAPPERLAYOUT: {
        if ("layout/fragment_account_pix_screen_wrapper_layout_0".equals(tag)) {
          return new FragmentAccountPixScreenWrapperLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_pix_screen_wrapper_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTACTIONSHEET: {
        if ("layout/fragment_action_sheet_0".equals(tag)) {
          return new FragmentActionSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_action_sheet is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTANALYTICSBASELAYOUT: {
        if ("layout/fragment_analytics_base_layout_0".equals(tag)) {
          return new FragmentAnalyticsBaseLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_analytics_base_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTAWARDPOINTHISTORY: {
        if ("layout/fragment_award_point_history_0".equals(tag)) {
          return new FragmentAwardPointHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_award_point_history is invalid. Received: " + tag);
      }
      // Number 62 follows the same rule. The binding is built only when the tag is exactly
      // "layout/fragment_bees_menu_0".
      case LAYOUT_FRAGMENTBEESMENU: {
        if ("layout/fragment_bees_menu_0".equals(tag)) {
          return new FragmentBeesMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bees_menu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTBROWSELAYOUT: {
        if ("layout/fragment_browse_layout_0".equals(tag)) {
          return new FragmentBrowseLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse_layout is invalid. Received: " + tag);
      }
      // Numbers 64 and 65 are two account-creation layouts with separate tags and binding classes.
      case LAYOUT_FRAGMENTCREATEACCOUNTACCOUNTINFO: {
        if ("layout/fragment_create_account_account_info_0".equals(tag)) {
          return new FragmentCreateAccountAccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_account_account_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATEPOCACCOUNTPERSONALINFO: {
        if ("layout/fragment_create_poc_account_personal_info_0".equals(tag)) {
          return new FragmentCreatePocAccountPersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_poc_account_personal_info is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDELIVERYOPTIONS: {
        if ("layout/fragment_delivery_options_0".equals(tag)) {
          return new FragmentDeliveryOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_options is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDELIVERYTIMESELECTION: {
        if ("layout/fragment_delivery_time_selection_0".equals(tag)) {
          return new FragmentDeliveryTimeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_time_selection is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGMANAGENOTIFICATIONS: {
        if ("layout/fragment_dialog_manage_notifications_0".equals(tag)) {
          return new FragmentDialogManageNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_manage_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDIALOGSELECTDEAL: {
        if ("layout/fragment_dialog_select_deal_0".equals(tag)) {
          return new FragmentDialogSelectDealBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_select_deal is invalid. Received: " + tag);
      }
      // fragment_discount_detail (70) and fragment_discount_detail_combo (71) differ only by the
      // _combo part. Whole-string comparison keeps them apart.
      case LAYOUT_FRAGMENTDISCOUNTDETAIL: {
        if ("layout/fragment_discount_detail_0".equals(tag)) {
          return new FragmentDiscountDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISCOUNTDETAILCOMBO: {
        if ("layout/fragment_discount_detail_combo_0".equals(tag)) {
          return new FragmentDiscountDetailComboBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_detail_combo is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTDISCOUNTSINFORMATION: {
        if ("layout/fragment_discounts_information_0".equals(tag)) {
          return new FragmentDiscountsInformationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discounts_information is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTESTIMATEDPROFITLAYOUT: {
        if ("layout/fragment_estimated_profit_layout_0".equals(tag)) {
          return new FragmentEstimatedProfitLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_estimated_profit_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTFORM: {
        if ("layout/fragment_form_0".equals(tag)) {
          return new FragmentFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
      }
      // Number 75, the first of the four free-good fragments. Its tag has free_good_select with no
      // s.
      case LAYOUT_FRAGMENTFREEGOODSELECT: {
        if ("layout/fragment_free_good_select_0".equals(tag)) {
          return new FragmentFreeGoodSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_good_select is invalid. Received: " + tag);
      }
      // Number 76 accepts "layout/fragment_free_goods_0" only. The longer
      // fragment_free_goods_selection tag belongs to 77.
      case LAYOUT_FRAGMENTFREEGOODS: {
        if ("layout/fragment_free_goods_0".equals(tag)) {
          return new FragmentFreeGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_goods is invalid. Received: " + tag);
      }
      // Number 77. A view tagged for 76 is rejected here even though that tag is a prefix of this
      // one.
      case LAYOUT_FRAGMENTFREEGOODSSELECTION: {
        if ("layout/fragment_free_goods_selection_0".equals(tag)) {
          return new FragmentFreeGoodsSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_goods_selection is invalid. Received: " + tag);
      }
      // Number 78 is spelled freegoods with no underscore, both in its tag and in its binding
      // class name.
      case LAYOUT_FRAGMENTFREEGOODSDISCOUNT: {
        if ("layout/fragment_freegoods_discount_0".equals(tag)) {
          return new FragmentFreegoodsDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_freegoods_discount is invalid. Received: " + tag);
      }
      // The fragment version of initialize-app, number 79. It builds FragmentInitializeAppBinding,
      // which is distinct from the activity binding at number 1.
      case LAYOUT_FRAGMENTINITIALIZEAPP: {
        if ("layout/fragment_initialize_app_0".equals(tag)) {
          return new FragmentInitializeAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_initialize_app is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINVOICEPAYMENTMETHOD: {
        if ("layout/fragment_invoice_payment_method_0".equals(tag)) {
          return new FragmentInvoicePaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payment_method is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTINVOICESLAYOUT: {
        if ("layout/fragment_invoices_layout_0".equals(tag)) {
          return new FragmentInvoicesLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoices_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMENU: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYACCOUNT: {
        if ("layout/fragment_my_account_0".equals(tag)) {
          return new FragmentMyAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
      }
      // Number 84 matches the tag "layout/fragment_mytruck_layout_0" with mytruck written as one
      // word.
      case LAYOUT_FRAGMENTMYTRUCKLAYOUT: {
        if ("layout/fragment_mytruck_layout_0".equals(tag)) {
          return new FragmentMytruckLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mytruck_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERCONFIRMATION: {
        if ("layout/fragment_order_confirmation_0".equals(tag)) {
          return new FragmentOrderConfirmationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_confirmation is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERERROR: {
        if ("layout/fragment_order_error_0".equals(tag)) {
          return new FragmentOrderErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_error is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTORDERSUMMARY: {
        if ("layout/fragment_order_summary_0".equals(tag)) {
          return new FragmentOrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTOUTOFSTOCKDIALOG: {
        if ("layout/fragment_out_of_stock_dialog_0".equals(tag)) {
          return new FragmentOutOfStockDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_out_of_stock_dialog is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
      // Number 90, which has the longest tag in this block. Any difference, including in the
      // repeated filter_filter part, causes an exception.
      case LAYOUT_FRAGMENTPRODUCTFILTERFILTERSELECTIONLAYOUT: {
        if ("layout/fragment_product_filter_filter_selection_layout_0".equals(tag)) {
          return new FragmentProductFilterFilterSelectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_filter_filter_selection_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRATINGSLAYOUT: {
        if ("layout/fragment_ratings_layout_0".equals(tag)) {
          return new FragmentRatingsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ratings_layout is invalid. Received: " + tag);
      }
      // Numbers 92 to 95 are the four recyclerview fragments. This first one accepts only the
      // _fast_ tag.
      case LAYOUT_FRAGMENTRECYCLERVIEWFASTLAYOUT: {
        if ("layout/fragment_recyclerview_fast_layout_0".equals(tag)) {
          return new FragmentRecyclerviewFastLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview_fast_layout is invalid. Received: " + tag);
      }
      // Number 93 is the plain recyclerview layout. A view tagged with the without_toolbar variant
      // is rejected here.
      case LAYOUT_FRAGMENTRECYCLERVIEWLAYOUT: {
        if ("layout/fragment_recyclerview_layout_0".equals(tag)) {
          return new FragmentRecyclerviewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview_layout is invalid. Received: " + tag);
      }
      // Number 94 builds its own binding class. Its tag continues past the plain layout's name,
      // yet the plain tag does not match it.
      case LAYOUT_FRAGMENTRECYCLERVIEWLAYOUTWITHOUTTOOLBAR: {
        if ("layout/fragment_recyclerview_layout_without_toolbar_0".equals(tag)) {
          return new FragmentRecyclerviewLayoutWithoutToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview_layout_without_toolbar is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTRECYCLERVIEWPRODUCTSEARCH: {
        if ("layout/fragment_recyclerview_product_search_0".equals(tag)) {
          return new FragmentRecyclerviewProductSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recyclerview_product_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREFRESHRECYCLERVIEW: {
        if ("layout/fragment_refresh_recyclerview_0".equals(tag)) {
          return new FragmentRefreshRecyclerviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refresh_recyclerview is invalid. Received: " + tag);
      }
      // Number 97 accepts "layout/fragment_regulars_parent_0", and the _layout variant at 98 has a
      // separate case.
      case LAYOUT_FRAGMENTREGULARSPARENT: {
        if ("layout/fragment_regulars_parent_0".equals(tag)) {
          return new FragmentRegularsParentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regulars_parent is invalid. Received: " + tag);
      }
      // Number 98. The tag has _layout before the _0 suffix, and that is the only form accepted.
      case LAYOUT_FRAGMENTREGULARSPARENTLAYOUT: {
        if ("layout/fragment_regulars_parent_layout_0".equals(tag)) {
          return new FragmentRegularsParentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regulars_parent_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTREGULARSRECYCLERVIEWLAYOUT: {
        if ("layout/fragment_regulars_recyclerview_layout_0".equals(tag)) {
          return new FragmentRegularsRecyclerviewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regulars_recyclerview_layout is invalid. Received: " + tag);
      }
      // Number 100 is the last case here, since (100 - 1) / 50 = 1.
      case LAYOUT_FRAGMENTSEARCHPARENTLAYOUT: {
        if ("layout/fragment_search_parent_layout_0".equals(tag)) {
          return new FragmentSearchParentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_parent_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this method. getDataBinder sends numbers 51 to 100
    // here, and each has a case.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, chosen by getDataBinder when (number - 1) / 50 is 2. The
   * per-case rule is the same: one exact tag builds the binding, any other tag throws
   * IllegalArgumentException.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in return or throw, so no case falls through into the next one.
    switch(internalId) {
      // Number 101 is the first case of this method: (101 - 1) / 50 = 2.
      case LAYOUT_FRAGMENTSETTINGSLAYOUT: {
        if ("layout/fragment_settings_layout_0".equals(tag)) {
          return new FragmentSettingsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTEPPEDDISCOUNTDETAIL: {
        if ("layout/fragment_stepped_discount_detail_0".equals(tag)) {
          return new FragmentSteppedDiscountDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stepped_discount_detail is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSUGGESTEDORDERSLAYOUT: {
        if ("layout/fragment_suggested_orders_layout_0".equals(tag)) {
          return new FragmentSuggestedOrdersLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_suggested_orders_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTTERMSCONDITIONSANDPRIVACYPOLICY: {
        if ("layout/fragment_terms_conditions_and_privacy_policy_0".equals(tag)) {
          return new FragmentTermsConditionsAndPrivacyPolicyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_conditions_and_privacy_policy is invalid. Received: " + tag);
      }
      // Number 105 follows the full path: getDataBinder computes (105 - 1) / 50 = 2, calls this
      // method, and the tag "layout/fragment_tutorial_layout_0" yields a
      // FragmentTutorialLayoutBinding.
      case LAYOUT_FRAGMENTTUTORIALLAYOUT: {
        if ("layout/fragment_tutorial_layout_0".equals(tag)) {
          return new FragmentTutorialLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTUNAVAILABLEITEMS: {
        if ("layout/fragment_unavailable_items_0".equals(tag)) {
          return new FragmentUnavailableItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unavailable_items is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTVALIDATEEMAIL: {
        if ("layout/fragment_validate_email_0".equals(tag)) {
          return new FragmentValidateEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_validate_email is invalid. Received: " + tag);
      }
      // Number 108 accepts only "layout/fragment_wish_list_0". A tag without the underscore
      // between wish and list fails.
      case LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wish_list_0".equals(tag)) {
          return new FragmentWishListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list is invalid. Received: " + tag);
      }
      // The free_good_ item layouts, 109 to 113, are separate from the fragment_ free-good layouts
      // in the second block, and each has its own binding class.
      case LAYOUT_FREEGOODHEADERLAYOUT: {
        if ("layout/free_good_header_layout_0".equals(tag)) {
          return new FreeGoodHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_good_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FREEGOODITEMLAYOUT: {
        if ("layout/free_good_item_layout_0".equals(tag)) {
          return new FreeGoodItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_good_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FREEGOODSELECTIONFOOTER: {
        if ("layout/free_good_selection_footer_0".equals(tag)) {
          return new FreeGoodSelectionFooterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_good_selection_footer is invalid. Received: " + tag);
      }
      case LAYOUT_FREEGOODSELECTIONHEADER: {
        if ("layout/free_good_selection_header_0".equals(tag)) {
          return new FreeGoodSelectionHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_good_selection_header is invalid. Received: " + tag);
      }
      case LAYOUT_FREEGOODSELECTIONITEM: {
        if ("layout/free_good_selection_item_0".equals(tag)) {
          return new FreeGoodSelectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for free_good_selection_item is invalid. Received: " + tag);
      }
      // Number 114 writes freegoods as one word. Its tag and binding class name both follow that
      // form.
      case LAYOUT_FREEGOODSPLANLAYOUT: {
        if ("layout/freegoods_plan_layout_0".equals(tag)) {
          return new FreegoodsPlanLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for freegoods_plan_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERSUGGESTEDDESCRIPTION: {
        if ("layout/header_suggested_description_0".equals(tag)) {
          return new HeaderSuggestedDescriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_suggested_description is invalid. Received: " + tag);
      }
      case LAYOUT_INVOICEFOOTERLAYOUT: {
        if ("layout/invoice_footer_layout_0".equals(tag)) {
          return new InvoiceFooterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_footer_layout is invalid. Received: " + tag);
      }
      case LAYOUT_INVOICEHEADERLAYOUT: {
        if ("layout/invoice_header_layout_0".equals(tag)) {
          return new InvoiceHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_header_layout is invalid. Received: " + tag);
      }
      // The invoice layouts, 116 to 118, are header, footer and item, each with its own binding
      // class. None of them accepts another's tag.
      case LAYOUT_INVOICEITEMLAYOUT: {
        if ("layout/invoice_item_layout_0".equals(tag)) {
          return new InvoiceItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMUNAVAILABLECELLLAYOUT: {
        if ("layout/item_unavailable_cell_layout_0".equals(tag)) {
          return new ItemUnavailableCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unavailable_cell_layout is invalid. Received: " + tag);
      }
      // Number 120 checks "layout/layout_taxes_0", in which the word layout appears twice: once as
      // the folder and once in the name.
      case LAYOUT_LAYOUTTAXES: {
        if ("layout/layout_taxes_0".equals(tag)) {
          return new LayoutTaxesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taxes is invalid. Received: " + tag);
      }
      // Number 121 compares against the layout name exactly as written, so only that spelling is
      // accepted.
      case LAYOUT_MANAGEACCOUNTCONTOL: {
        if ("layout/manage_account_contol_0".equals(tag)) {
          return new ManageAccountContolBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for manage_account_contol is invalid. Received: " + tag);
      }
      // Number 122 follows the same exact-tag rule as the smaller layouts. A root view of
      // master_activity without this tag throws.
      case LAYOUT_MASTERACTIVITY: {
        if ("layout/master_activity_0".equals(tag)) {
          return new MasterActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for master_activity is invalid. Received: " + tag);
      }
      case LAYOUT_MENUITEMTEXTLAYOUT: {
        if ("layout/menu_item_text_layout_0".equals(tag)) {
          return new MenuItemTextLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item_text_layout is invalid. Received: " + tag);
      }
      case LAYOUT_MESSAGECELLLAYOUT: {
        if ("layout/message_cell_layout_0".equals(tag)) {
          return new MessageCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for message_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_MODIFIEDTITLECELLLAYOUT: {
        if ("layout/modified_title_cell_layout_0".equals(tag)) {
          return new ModifiedTitleCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for modified_title_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_MULTIDISCOUNTLAYOUT: {
        if ("layout/multi_discount_layout_0".equals(tag)) {
          return new MultiDiscountLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multi_discount_layout is invalid. Received: " + tag);
      }
      // Number 127 builds NewPaymentMethodFragmentBinding only for its own tag. A
      // payment_method_option_item view at 137 is rejected under this id.
      case LAYOUT_NEWPAYMENTMETHODFRAGMENT: {
        if ("layout/new_payment_method_fragment_0".equals(tag)) {
          return new NewPaymentMethodFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_payment_method_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_NOTIFICATIONCELLLAYOUT: {
        if ("layout/notification_cell_layout_0".equals(tag)) {
          return new NotificationCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERANALYTICS: {
        if ("layout/order_analytics_0".equals(tag)) {
          return new OrderAnalyticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_analytics is invalid. Received: " + tag);
      }
      // The three order_breakdown_ layouts, 130 to 132, each need their own tag. A header view
      // passed with the footer's id throws.
      case LAYOUT_ORDERBREAKDOWNADDCELLLAYOUT: {
        if ("layout/order_breakdown_add_cell_layout_0".equals(tag)) {
          return new OrderBreakdownAddCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_breakdown_add_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERBREAKDOWNFOOTERLAYOUT: {
        if ("layout/order_breakdown_footer_layout_0".equals(tag)) {
          return new OrderBreakdownFooterLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_breakdown_footer_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERBREAKDOWNHEADERLAYOUT: {
        if ("layout/order_breakdown_header_layout_0".equals(tag)) {
          return new OrderBreakdownHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_breakdown_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ORDERDEADLINENOTIFICATIONS: {
        if ("layout/order_deadline_notifications_0".equals(tag)) {
          return new OrderDeadlineNotificationsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_deadline_notifications is invalid. Received: " + tag);
      }
      case LAYOUT_ORDEROPTIONSSCROLLVIEWLAYOUT: {
        if ("layout/order_options_scrollview_layout_0".equals(tag)) {
          return new OrderOptionsScrollviewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_options_scrollview_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PACKAGEADDCELLLAYOUT: {
        if ("layout/package_add_cell_layout_0".equals(tag)) {
          return new PackageAddCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for package_add_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PACKAGEPRICECELLLAYOUT: {
        if ("layout/package_price_cell_layout_0".equals(tag)) {
          return new PackagePriceCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for package_price_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_PAYMENTMETHODOPTIONITEM: {
        if ("layout/payment_method_option_item_0".equals(tag)) {
          return new PaymentMethodOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_method_option_item is invalid. Received: " + tag);
      }
      // pdf_menu (138) and pdf_menu_item (139) are separate layouts. A view tagged for one fails
      // the other's test.
      case LAYOUT_PDFMENU: {
        if ("layout/pdf_menu_0".equals(tag)) {
          return new PdfMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_menu is invalid. Received: " + tag);
      }
      case LAYOUT_PDFMENUITEM: {
        if ("layout/pdf_menu_item_0".equals(tag)) {
          return new PdfMenuItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pdf_menu_item is invalid. Received: " + tag);
      }
      case LAYOUT_PRICINGERRORALERT: {
        if ("layout/pricing_error_alert_0".equals(tag)) {
          return new PricingErrorAlertBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pricing_error_alert is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTORDERHEADER: {
        if ("layout/product_order_header_0".equals(tag)) {
          return new ProductOrderHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_order_header is invalid. Received: " + tag);
      }
      case LAYOUT_PRODUCTORDERINGFRAGMENT: {
        if ("layout/product_ordering_fragment_0".equals(tag)) {
          return new ProductOrderingFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for product_ordering_fragment is invalid. Received: " + tag);
      }
      case LAYOUT_PROMOTIONSLAYOUT: {
        if ("layout/promotions_layout_0".equals(tag)) {
          return new PromotionsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promotions_layout is invalid. Received: " + tag);
      }
      case LAYOUT_RATINGQUESTIONCELLLAYOUT: {
        if ("layout/rating_question_cell_layout_0".equals(tag)) {
          return new RatingQuestionCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_question_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_RECOMMENDATIONCELLLAYOUT: {
        if ("layout/recommendation_cell_layout_0".equals(tag)) {
          return new RecommendationCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recommendation_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_REPRESENTATIVELAYOUT: {
        if ("layout/representative_layout_0".equals(tag)) {
          return new RepresentativeLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for representative_layout is invalid. Received: " + tag);
      }
      case LAYOUT_RESOURCESCELLLAYOUT: {
        if ("layout/resources_cell_layout_0".equals(tag)) {
          return new ResourcesCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for resources_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_SEARCHWHOLESALER: {
        if ("layout/search_wholesaler_0".equals(tag)) {
          return new SearchWholesalerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_wholesaler is invalid. Received: " + tag);
      }
      case LAYOUT_SORTTOGGLELABEL: {
        if ("layout/sort_toggle_label_0".equals(tag)) {
          return new SortToggleLabelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_toggle_label is invalid. Received: " + tag);
      }
      // Number 150 is the last case of this method, since (150 - 1) / 50 = 2.
      case LAYOUT_TEXTHEADERLAYOUT: {
        if ("layout/text_header_layout_0".equals(tag)) {
          return new TextHeaderLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for text_header_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder sends numbers 101 to 150 here,
    // and each has a case.
    return null;
  }

  /**
   * Handles the remaining numbers, 151 to 160, chosen when (number - 1) / 50 is 3. The block holds
   * ten cases, but the same formula would route any number up to 200 here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // A number from 161 to 200 would reach this switch, match no case, and return null.
    switch(internalId) {
      // Number 151 is the first case: (151 - 1) / 50 = 3.
      case LAYOUT_TITLECELLLAYOUT: {
        if ("layout/title_cell_layout_0".equals(tag)) {
          return new TitleCellLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for title_cell_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TRUCKITEMROW: {
        if ("layout/truck_item_row_0".equals(tag)) {
          return new TruckItemRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for truck_item_row is invalid. Received: " + tag);
      }
      case LAYOUT_TRUCKSELECTIONLAYOUT: {
        if ("layout/truck_selection_layout_0".equals(tag)) {
          return new TruckSelectionLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for truck_selection_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TRUCKUPDATEINDICATOR: {
        if ("layout/truck_update_indicator_0".equals(tag)) {
          return new TruckUpdateIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for truck_update_indicator is invalid. Received: " + tag);
      }
      // The four truck layouts, 153 to 156, each have their own binding class. A truck_item_row
      // view is rejected under truck_view_layout's id.
      case LAYOUT_TRUCKVIEWLAYOUT: {
        if ("layout/truck_view_layout_0".equals(tag)) {
          return new TruckViewLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for truck_view_layout is invalid. Received: " + tag);
      }
      case LAYOUT_TUTORIALPAGELAYOUT: {
        if ("layout/tutorial_page_layout_0".equals(tag)) {
          return new TutorialPageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_page_layout is invalid. Received: " + tag);
      }
      case LAYOUT_UNAVAILABLEITEM: {
        if ("layout/unavailable_item_0".equals(tag)) {
          return new UnavailableItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for unavailable_item is invalid. Received: " + tag);
      }
      case LAYOUT_UNSUPPORTEDONOFFLINEVIEW: {
        if ("layout/unsupported_on_offline_view_0".equals(tag)) {
          return new UnsupportedOnOfflineViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for unsupported_on_offline_view is invalid. Received: " + tag);
      }
      // Number 160, the highest in use. Its tag is "layout/whats_hot_layout_0", with whats written
      // as one word.
      case LAYOUT_WHATSHOTLAYOUT: {
        if ("layout/whats_hot_layout_0".equals(tag)) {
          return new WhatsHotLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for whats_hot_layout is invalid. Received: " + tag);
      }
    }
    // Reached for a number in this block's range that has no case. With the present table that
    // happens only through a direct call with 161 to 200.
    return null;
  }

  /**
   * Turns a layout resource id and an inflated root view into a binding. A missing id gives 0, and
   * the method returns null without reading the tag. A known id requires a non-null tag. Then
   * (number - 1) / 50 picks one of the four switch methods, which returns a new binding or throws
   * on a wrong tag. Example: R.layout.carousel maps to 17, (17 - 1) / 50 = 0, and
   * internalGetViewDataBinding0 checks for "layout/carousel_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any id that has no put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Known layouts always have numbers of 1 or more, so this test separates known from unknown.
    // Root views of unknown layouts are not required to have a tag.
    if(localizedLayoutId > 0) {
      // getTag reads the view's single object tag, not a keyed tag. The switch methods later
      // compare it with string literals.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error, not a miss. The caller
        // gets an exception instead of a null it might take for "not handled here".
        throw new RuntimeException("view must have a tag");
      }
      ViewDataBinding binding = null;
      // Integer division maps 1..50 to 0, 51..100 to 1, 101..150 to 2 and 151..160 to 3.
      // Subtracting 1 first keeps each multiple of 50 with the numbers below it. Without it, 50 /
      // 50 = 1 would send estimate_pricing_layout to a method with no case for it, and the result
      // would be null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          binding = internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          break;
        }
        case 1: {
          binding = internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          break;
        }
        case 2: {
          binding = internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
          break;
        }
        case 3: {
          binding = internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
          break;
        }
      }
      // binding is null only if the chosen method had no case for the number. With the present
      // numbering, every number from 1 to 160 has its case in the method chosen for it, so this
      // line returns a new binding unless a switch method has already thrown.
      if(binding != null) {
        return binding;
      }
    }
    // Returned for layout ids this mapper does not know, and for a known id whose block method
    // found no case.
    return null;
  }

  /**
   * Variant for layouts whose root is an array of views. A null or empty array returns null at
   * once. For an id this mapper knows, the first view must have a tag or a RuntimeException is
   * thrown. After that check the method returns null, as it does for unknown ids, so it never
   * builds a binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This check comes before views[0] is read, which would otherwise throw NullPointerException
    // for a null array and ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view method, so both variants agree on which ids are
    // known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Does the reverse of the tag tests in the switch methods: turns a tag string such as
   * "layout/carousel_0" into R.layout.carousel. It returns 0 when the tag is null or unknown.
   * Android resource ids are never 0, so callers can tell "unknown" apart from a real layout.
   * Feeding the result to getDataBinder with a view tagged the same way gives that layout's
   * binding.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before touching LayoutIdLookup, so a null tag never causes the map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to LayoutIdLookup.INSTANCE initializes the nested class, which builds the
    // 160-entry map once. The JVM runs a class's initialization a single time, even if several
    // threads reach it together.
    Integer tmpVal = LayoutIdLookup.INSTANCE.layoutIdMap.get(tag);
    // The conditional's type is int, so tmpVal is unboxed, but only on the non-null branch, so
    // null is never unboxed. Example: an unknown tag "layout/foo_0" gets null from the map and 0
    // from this line.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name, for example 20 to "viewModel" and 11 to
   * "itemHelper". It returns null for any id outside 0..20, because SparseArray.get returns null
   * for a missing key and nothing here replaces that value.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes the nested class and fills the table.
    // Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with fresh mapper instances on every call, and nothing is cached. Capacity 9
   * matches the nine adds, so the list never resizes. The list keeps the order written below,
   * starting with the base-adapters mapper and ending with FeaturesDataBinderMapper, and any code
   * that walks it in order will meet them in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // This DataBinderMapperImpl is the one imported from
    // androidx.databinding.library.baseAdapters. The simple name refers to it throughout this
    // file.
    result.add(new DataBinderMapperImpl());
    result.add(new CoreDataBinderMapper());
    result.add(new CommonDataBinderMapper());
    result.add(new ResourcesDataBinderMapper());
    result.add(new AccountSelectionDataBinderMapper());
    // Named by its full package path, because the simple name DataBinderMapperImpl already refers
    // to the imported class and a second import of that name would not compile.
    result.add(new com.dranero.android.beerrecommender.DataBinderMapperImpl());
    // Also written with its full package path for the same reason. It is a different class from
    // the one added two lines above, even though the simple names are the same.
    result.add(new com.dranero.android.ratings.DataBinderMapperImpl());
    result.add(new ComponentsDataBinderMapper());
    result.add(new FeaturesDataBinderMapper());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a nested class, its static
   * initializer runs on the first access to sKeys, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 21 matches the puts for ids 0 through 20. The ids run consecutively from 0, and
     * after "_all" the names are in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Id 0 is the entry "_all". It is stored and returned like any other name, so
      // convertBrIdToString(0) gives "_all", not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountInfoView");
      sKeys.put(2, "checkoutMessage");
      sKeys.put(3, "creditStatementItem");
      sKeys.put(4, "description");
      sKeys.put(5, "discount");
      sKeys.put(6, "invoice");
      sKeys.put(7, "invoiceItemViewModel");
      sKeys.put(8, "invoiceViewModel");
      sKeys.put(9, "isWatchList");
      sKeys.put(10, "item");
      sKeys.put(11, "itemHelper");
      sKeys.put(12, "label");
      sKeys.put(13, "maxQuantity");
      sKeys.put(14, "message");
      sKeys.put(15, "myDecimalFormatter");
      sKeys.put(16, "pricing");
      sKeys.put(17, "recommendationItem");
      sKeys.put(18, "status");
      sKeys.put(19, "uiBlocked");
      // Highest id in the table. convertBrIdToString(21), or any negative id, finds no key and
      // returns null.
      sKeys.put(20, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout map until it is needed. The map is built in the private constructor
   * when INSTANCE is created, which first happens when getLayoutId reads it with a non-null tag.
   */
  private static class LayoutIdLookup {
    /**
     * The only instance: the constructor is private and is called only here.
     */
    static final LayoutIdLookup INSTANCE = new LayoutIdLookup();

    /**
     * Keys are the same tag strings the switch methods compare against. Values are R.layout ids,
     * which are also the keys of INTERNAL_LAYOUT_ID_LOOKUP. The initial capacity of 160 is the
     * number of entries put below.
     */
    final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(160);

    /**
     * A tag missing here makes getLayoutId return 0, even though getDataBinder would accept that
     * tag for its layout id, so both tables must list the same 160 layouts. The order of puts does
     * not affect lookups, and a repeated key would keep only the last value.
     */
    private LayoutIdLookup() {
      // Example round trip: getLayoutId("layout/activity_initialize_app_0") returns
      // R.layout.activity_initialize_app, which the static table maps to 1. Then (1 - 1) / 50 = 0
      // leads to the case that tests this same string.
      layoutIdMap.put("layout/activity_initialize_app_0", R.layout.activity_initialize_app);
      layoutIdMap.put("layout/activity_product_filter_0", R.layout.activity_product_filter);
      layoutIdMap.put("layout/activity_startup_0", R.layout.activity_startup);
      layoutIdMap.put("layout/activity_tutorial_0", R.layout.activity_tutorial);
      layoutIdMap.put("layout/all_invoices_list_item_0", R.layout.all_invoices_list_item);
      layoutIdMap.put("layout/award_point_cell_layout_0", R.layout.award_point_cell_layout);
      layoutIdMap.put("layout/b_day_browse_cell_layout_0", R.layout.b_day_browse_cell_layout);
      layoutIdMap.put("layout/base_combo_details_fragment_layout_0", R.layout.base_combo_details_fragment_layout);
      layoutIdMap.put("layout/base_deals_fragment_layout_0", R.layout.base_deals_fragment_layout);
      layoutIdMap.put("layout/base_discount_details_fragment_layout_0", R.layout.base_discount_details_fragment_layout);
      layoutIdMap.put("layout/base_freegood_details_fragment_layout_0", R.layout.base_freegood_details_fragment_layout);
      layoutIdMap.put("layout/brand_detail_copy_layout_0", R.layout.brand_detail_copy_layout);
      layoutIdMap.put("layout/brand_detail_header_layout_0", R.layout.brand_detail_header_layout);
      layoutIdMap.put("layout/brand_header_layout_0", R.layout.brand_header_layout);
      layoutIdMap.put("layout/brands_cell_layout_0", R.layout.brands_cell_layout);
      layoutIdMap.put("layout/button_on_bottom_of_screen_0", R.layout.button_on_bottom_of_screen);
      layoutIdMap.put("layout/carousel_0", R.layout.carousel);
      layoutIdMap.put("layout/carousel_gradient_item_0", R.layout.carousel_gradient_item);
      layoutIdMap.put("layout/carousel_item_0", R.layout.carousel_item);
      layoutIdMap.put("layout/category_cell_gradient_layout_0", R.layout.category_cell_gradient_layout);
      layoutIdMap.put("layout/category_cell_layout_0", R.layout.category_cell_layout);
      layoutIdMap.put("layout/cell_ratings_reason_0", R.layout.cell_ratings_reason);
      layoutIdMap.put("layout/checkout_message_item_cell_0", R.layout.checkout_message_item_cell);
      layoutIdMap.put("layout/combo_cell_0", R.layout.combo_cell);
      layoutIdMap.put("layout/combo_details_combo_footer_0", R.layout.combo_details_combo_footer);
      layoutIdMap.put("layout/combo_details_combo_header_0", R.layout.combo_details_combo_header);
      layoutIdMap.put("layout/combo_details_fragment_0", R.layout.combo_details_fragment);
      layoutIdMap.put("layout/combo_details_item_cell_0", R.layout.combo_details_item_cell);
      layoutIdMap.put("layout/combo_header_layout_0", R.layout.combo_header_layout);
      layoutIdMap.put("layout/contact_sales_rep_layout_0", R.layout.contact_sales_rep_layout);
      layoutIdMap.put("layout/coupons_list_truck_0", R.layout.coupons_list_truck);
      layoutIdMap.put("layout/debug_cell_0", R.layout.debug_cell);
      layoutIdMap.put("layout/debug_layout_0", R.layout.debug_layout);
      layoutIdMap.put("layout/debug_response_dialog_0", R.layout.debug_response_dialog);
      layoutIdMap.put("layout/delivery_address_button_0", R.layout.delivery_address_button);
      // The mx button has its own key here. getLayoutId("layout/delivery_address_button_mx_0")
      // returns R.layout.delivery_address_button_mx, not the plain button's id.
      layoutIdMap.put("layout/delivery_address_button_mx_0", R.layout.delivery_address_button_mx);
      layoutIdMap.put("layout/delivery_updates_0", R.layout.delivery_updates);
      layoutIdMap.put("layout/delivery_window_cell_layout_0", R.layout.delivery_window_cell_layout);
      layoutIdMap.put("layout/dialog_load_indicator_0", R.layout.dialog_load_indicator);
      layoutIdMap.put("layout/discount_brand_header_layout_0", R.layout.discount_brand_header_layout);
      layoutIdMap.put("layout/discount_information_item_cell_0", R.layout.discount_information_item_cell);
      layoutIdMap.put("layout/discounted_free_good_header_layout_0", R.layout.discounted_free_good_header_layout);
      layoutIdMap.put("layout/discounted_free_good_item_layout_0", R.layout.discounted_free_good_item_layout);
      layoutIdMap.put("layout/drawer_cell_layout_0", R.layout.drawer_cell_layout);
      layoutIdMap.put("layout/empty_order_cell_0", R.layout.empty_order_cell);
      layoutIdMap.put("layout/empty_return_select_cell_0", R.layout.empty_return_select_cell);
      layoutIdMap.put("layout/empty_truck_view_layout_0", R.layout.empty_truck_view_layout);
      layoutIdMap.put("layout/empty_view_layout_0", R.layout.empty_view_layout);
      layoutIdMap.put("layout/estimate_keg_pricing_layout_0", R.layout.estimate_keg_pricing_layout);
      layoutIdMap.put("layout/estimate_pricing_layout_0", R.layout.estimate_pricing_layout);
      layoutIdMap.put("layout/estimated_profit_header_layout_0", R.layout.estimated_profit_header_layout);
      layoutIdMap.put("layout/filter_names_view_holder_0", R.layout.filter_names_view_holder);
      layoutIdMap.put("layout/filter_view_holder_0", R.layout.filter_view_holder);
      layoutIdMap.put("layout/flash_message_0", R.layout.flash_message);
      layoutIdMap.put("layout/fragment_account_instant_payment_wrapper_layout_0", R.layout.fragment_account_instant_payment_wrapper_layout);
      layoutIdMap.put("layout/fragment_account_invoice_detail_wrapper_layout_0", R.layout.fragment_account_invoice_detail_wrapper_layout);
      layoutIdMap.put("layout/fragment_account_make_payment_wrapper_layout_0", R.layout.fragment_account_make_payment_wrapper_layout);
      layoutIdMap.put("layout/fragment_account_pix_screen_wrapper_layout_0", R.layout.fragment_account_pix_screen_wrapper_layout);
      layoutIdMap.put("layout/fragment_action_sheet_0", R.layout.fragment_action_sheet);
      layoutIdMap.put("layout/fragment_analytics_base_layout_0", R.layout.fragment_analytics_base_layout);
      layoutIdMap.put("layout/fragment_award_point_history_0", R.layout.fragment_award_point_history);
      layoutIdMap.put("layout/fragment_bees_menu_0", R.layout.fragment_bees_menu);
      layoutIdMap.put("layout/fragment_browse_layout_0", R.layout.fragment_browse_layout);
      layoutIdMap.put("layout/fragment_create_account_account_info_0", R.layout.fragment_create_account_account_info);
      layoutIdMap.put("layout/fragment_create_poc_account_personal_info_0", R.layout.fragment_create_poc_account_personal_info);
      layoutIdMap.put("layout/fragment_delivery_options_0", R.layout.fragment_delivery_options);
      layoutIdMap.put("layout/fragment_delivery_time_selection_0", R.layout.fragment_delivery_time_selection);
      layoutIdMap.put("layout/fragment_dialog_manage_notifications_0", R.layout.fragment_dialog_manage_notifications);
      layoutIdMap.put("layout/fragment_dialog_select_deal_0", R.layout.fragment_dialog_select_deal);
      layoutIdMap.put("layout/fragment_discount_detail_0", R.layout.fragment_discount_detail);
      layoutIdMap.put("layout/fragment_discount_detail_combo_0", R.layout.fragment_discount_detail_combo);
      layoutIdMap.put("layout/fragment_discounts_information_0", R.layout.fragment_discounts_information);
      layoutIdMap.put("layout/fragment_estimated_profit_layout_0", R.layout.fragment_estimated_profit_layout);
      layoutIdMap.put("layout/fragment_form_0", R.layout.fragment_form);
      layoutIdMap.put("layout/fragment_free_good_select_0", R.layout.fragment_free_good_select);
      layoutIdMap.put("layout/fragment_free_goods_0", R.layout.fragment_free_goods);
      layoutIdMap.put("layout/fragment_free_goods_selection_0", R.layout.fragment_free_goods_selection);
      layoutIdMap.put("layout/fragment_freegoods_discount_0", R.layout.fragment_freegoods_discount);
      // This tag leads to the fragment layout, number 79 in the second block. The activity tag
      // four entries from the top leads to number 1 in the first.
      layoutIdMap.put("layout/fragment_initialize_app_0", R.layout.fragment_initialize_app);
      layoutIdMap.put("layout/fragment_invoice_payment_method_0", R.layout.fragment_invoice_payment_method);
      layoutIdMap.put("layout/fragment_invoices_layout_0", R.layout.fragment_invoices_layout);
      layoutIdMap.put("layout/fragment_menu_0", R.layout.fragment_menu);
      layoutIdMap.put("layout/fragment_my_account_0", R.layout.fragment_my_account);
      layoutIdMap.put("layout/fragment_mytruck_layout_0", R.layout.fragment_mytruck_layout);
      layoutIdMap.put("layout/fragment_order_confirmation_0", R.layout.fragment_order_confirmation);
      layoutIdMap.put("layout/fragment_order_error_0", R.layout.fragment_order_error);
      layoutIdMap.put("layout/fragment_order_summary_0", R.layout.fragment_order_summary);
      layoutIdMap.put("layout/fragment_out_of_stock_dialog_0", R.layout.fragment_out_of_stock_dialog);
      layoutIdMap.put("layout/fragment_product_detail_0", R.layout.fragment_product_detail);
      layoutIdMap.put("layout/fragment_product_filter_filter_selection_layout_0", R.layout.fragment_product_filter_filter_selection_layout);
      layoutIdMap.put("layout/fragment_ratings_layout_0", R.layout.fragment_ratings_layout);
      layoutIdMap.put("layout/fragment_recyclerview_fast_layout_0", R.layout.fragment_recyclerview_fast_layout);
      layoutIdMap.put("layout/fragment_recyclerview_layout_0", R.layout.fragment_recyclerview_layout);
      layoutIdMap.put("layout/fragment_recyclerview_layout_without_toolbar_0", R.layout.fragment_recyclerview_layout_without_toolbar);
      layoutIdMap.put("layout/fragment_recyclerview_product_search_0", R.layout.fragment_recyclerview_product_search);
      layoutIdMap.put("layout/fragment_refresh_recyclerview_0", R.layout.fragment_refresh_recyclerview);
      layoutIdMap.put("layout/fragment_regulars_parent_0", R.layout.fragment_regulars_parent);
      layoutIdMap.put("layout/fragment_regulars_parent_layout_0", R.layout.fragment_regulars_parent_layout);
      layoutIdMap.put("layout/fragment_regulars_recyclerview_layout_0", R.layout.fragment_regulars_recyclerview_layout);
      layoutIdMap.put("layout/fragment_search_parent_layout_0", R.layout.fragment_search_parent_layout);
      layoutIdMap.put("layout/fragment_settings_layout_0", R.layout.fragment_settings_layout);
      layoutIdMap.put("layout/fragment_stepped_discount_detail_0", R.layout.fragment_stepped_discount_detail);
      layoutIdMap.put("layout/fragment_suggested_orders_layout_0", R.layout.fragment_suggested_orders_layout);
      layoutIdMap.put("layout/fragment_terms_conditions_and_privacy_policy_0", R.layout.fragment_terms_conditions_and_privacy_policy);
      layoutIdMap.put("layout/fragment_tutorial_layout_0", R.layout.fragment_tutorial_layout);
      layoutIdMap.put("layout/fragment_unavailable_items_0", R.layout.fragment_unavailable_items);
      layoutIdMap.put("layout/fragment_validate_email_0", R.layout.fragment_validate_email);
      layoutIdMap.put("layout/fragment_wish_list_0", R.layout.fragment_wish_list);
      layoutIdMap.put("layout/free_good_header_layout_0", R.layout.free_good_header_layout);
      layoutIdMap.put("layout/free_good_item_layout_0", R.layout.free_good_item_layout);
      layoutIdMap.put("layout/free_good_selection_footer_0", R.layout.free_good_selection_footer);
      layoutIdMap.put("layout/free_good_selection_header_0", R.layout.free_good_selection_header);
      layoutIdMap.put("layout/free_good_selection_item_0", R.layout.free_good_selection_item);
      layoutIdMap.put("layout/freegoods_plan_layout_0", R.layout.freegoods_plan_layout);
      layoutIdMap.put("layout/header_suggested_description_0", R.layout.header_suggested_description);
      layoutIdMap.put("layout/invoice_footer_layout_0", R.layout.invoice_footer_layout);
      layoutIdMap.put("layout/invoice_header_layout_0", R.layout.invoice_header_layout);
      layoutIdMap.put("layout/invoice_item_layout_0", R.layout.invoice_item_layout);
      layoutIdMap.put("layout/item_unavailable_cell_layout_0", R.layout.item_unavailable_cell_layout);
      layoutIdMap.put("layout/layout_taxes_0", R.layout.layout_taxes);
      layoutIdMap.put("layout/manage_account_contol_0", R.layout.manage_account_contol);
      layoutIdMap.put("layout/master_activity_0", R.layout.master_activity);
      layoutIdMap.put("layout/menu_item_text_layout_0", R.layout.menu_item_text_layout);
      layoutIdMap.put("layout/message_cell_layout_0", R.layout.message_cell_layout);
      layoutIdMap.put("layout/modified_title_cell_layout_0", R.layout.modified_title_cell_layout);
      layoutIdMap.put("layout/multi_discount_layout_0", R.layout.multi_discount_layout);
      layoutIdMap.put("layout/new_payment_method_fragment_0", R.layout.new_payment_method_fragment);
      layoutIdMap.put("layout/notification_cell_layout_0", R.layout.notification_cell_layout);
      layoutIdMap.put("layout/order_analytics_0", R.layout.order_analytics);
      layoutIdMap.put("layout/order_breakdown_add_cell_layout_0", R.layout.order_breakdown_add_cell_layout);
      layoutIdMap.put("layout/order_breakdown_footer_layout_0", R.layout.order_breakdown_footer_layout);
      layoutIdMap.put("layout/order_breakdown_header_layout_0", R.layout.order_breakdown_header_layout);
      layoutIdMap.put("layout/order_deadline_notifications_0", R.layout.order_deadline_notifications);
      layoutIdMap.put("layout/order_options_scrollview_layout_0", R.layout.order_options_scrollview_layout);
      layoutIdMap.put("layout/package_add_cell_layout_0", R.layout.package_add_cell_layout);
      layoutIdMap.put("layout/package_price_cell_layout_0", R.layout.package_price_cell_layout);
      layoutIdMap.put("layout/payment_method_option_item_0", R.layout.payment_method_option_item);
      layoutIdMap.put("layout/pdf_menu_0", R.layout.pdf_menu);
      layoutIdMap.put("layout/pdf_menu_item_0", R.layout.pdf_menu_item);
      layoutIdMap.put("layout/pricing_error_alert_0", R.layout.pricing_error_alert);
      layoutIdMap.put("layout/product_order_header_0", R.layout.product_order_header);
      layoutIdMap.put("layout/product_ordering_fragment_0", R.layout.product_ordering_fragment);
      layoutIdMap.put("layout/promotions_layout_0", R.layout.promotions_layout);
      layoutIdMap.put("layout/rating_question_cell_layout_0", R.layout.rating_question_cell_layout);
      layoutIdMap.put("layout/recommendation_cell_layout_0", R.layout.recommendation_cell_layout);
      layoutIdMap.put("layout/representative_layout_0", R.layout.representative_layout);
      layoutIdMap.put("layout/resources_cell_layout_0", R.layout.resources_cell_layout);
      layoutIdMap.put("layout/search_wholesaler_0", R.layout.search_wholesaler);
      layoutIdMap.put("layout/sort_toggle_label_0", R.layout.sort_toggle_label);
      layoutIdMap.put("layout/text_header_layout_0", R.layout.text_header_layout);
      layoutIdMap.put("layout/title_cell_layout_0", R.layout.title_cell_layout);
      layoutIdMap.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      layoutIdMap.put("layout/truck_item_row_0", R.layout.truck_item_row);
      layoutIdMap.put("layout/truck_selection_layout_0", R.layout.truck_selection_layout);
      layoutIdMap.put("layout/truck_update_indicator_0", R.layout.truck_update_indicator);
      layoutIdMap.put("layout/truck_view_layout_0", R.layout.truck_view_layout);
      layoutIdMap.put("layout/tutorial_page_layout_0", R.layout.tutorial_page_layout);
      layoutIdMap.put("layout/unavailable_item_0", R.layout.unavailable_item);
      layoutIdMap.put("layout/unsupported_on_offline_view_0", R.layout.unsupported_on_offline_view);
      // Last of the 160 entries. It pairs the tag of the layout numbered 160 with its R.layout id,
      // closing the loop with the static table and internalGetViewDataBinding3.
      layoutIdMap.put("layout/whats_hot_layout_0", R.layout.whats_hot_layout);
    }
  }
}
