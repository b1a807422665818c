/*
 * Maps Android layout resource ids and view tags to the binding classes that attach data to
 * inflated layouts, and maps binding-variable ids to their names. getDataBinder turns a resource
 * id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP and picks one of three helper
 * methods by block of 50. That helper checks the root view's tag before it constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are static,
 * filled once during class initialization and only read afterwards.
 */
package jp.elteFen.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.elteFen.app.databinding.AccountBindingImpl;
import jp.elteFen.app.databinding.AccountConnectionBindingImpl;
import jp.elteFen.app.databinding.ActivityBarcodeReaderBindingImpl;
import jp.elteFen.app.databinding.ActivityBaseWebBindingImpl;
import jp.elteFen.app.databinding.ActivityContentDetailBindingImpl;
import jp.elteFen.app.databinding.ActivityDevelopBindingImpl;
import jp.elteFen.app.databinding.ActivityMainBindingImpl;
import jp.elteFen.app.databinding.ActivityNotificationBindingImpl;
import jp.elteFen.app.databinding.ActivityQrBindingImpl;
import jp.elteFen.app.databinding.ActivityQrReaderBindingImpl;
import jp.elteFen.app.databinding.ActivityRestoreBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreDetailBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreFavoritesBindingImpl;
import jp.elteFen.app.databinding.ActivityStoreMapBindingImpl;
import jp.elteFen.app.databinding.ArticleEmptyBindingImpl;
import jp.elteFen.app.databinding.ArticleHeaderBindingImpl;
import jp.elteFen.app.databinding.BannerCellBindingImpl;
import jp.elteFen.app.databinding.BannerLayoutBindingImpl;
import jp.elteFen.app.databinding.BannersLayoutBindingImpl;
import jp.elteFen.app.databinding.CellCouponActiveEmptyMessageBindingImpl;
import jp.elteFen.app.databinding.CellCouponInactiveEmptyMessageBindingImpl;
import jp.elteFen.app.databinding.CellItemCategoryBindingImpl;
import jp.elteFen.app.databinding.CellItemCategoryEmptyBindingImpl;
import jp.elteFen.app.databinding.CellItemCategoryGridBindingImpl;
import jp.elteFen.app.databinding.CellItemChildCategoryBindingImpl;
import jp.elteFen.app.databinding.CellItemChildCategoryEmptyBindingImpl;
import jp.elteFen.app.databinding.CellItemDetailSpecBindingImpl;
import jp.elteFen.app.databinding.CellItemJustEmptyBindingImpl;
import jp.elteFen.app.databinding.CellItemSearchResultsGridBindingImpl;
import jp.elteFen.app.databinding.CellItemSearchResultsLabelBindingImpl;
import jp.elteFen.app.databinding.CellNavigationAccountConnectionBindingImpl;
import jp.elteFen.app.databinding.CellNavigationItemBindingImpl;
import jp.elteFen.app.databinding.CellNavigationLabelBindingImpl;
import jp.elteFen.app.databinding.CellNavigationNoteBindingImpl;
import jp.elteFen.app.databinding.CellRelatedItemBindingImpl;
import jp.elteFen.app.databinding.CodePinActivityBindingImpl;
import jp.elteFen.app.databinding.CodePinBindingImpl;
import jp.elteFen.app.databinding.ContentInformationCellBindingImpl;
import jp.elteFen.app.databinding.ContentListBindingImpl;
import jp.elteFen.app.databinding.ContentNewsCellBindingImpl;
import jp.elteFen.app.databinding.ContentNewsCellMultiColumnBindingImpl;
import jp.elteFen.app.databinding.ContentNewsDetailBindingImpl;
import jp.elteFen.app.databinding.ContentNewsPictureCardCellBindingImpl;
import jp.elteFen.app.databinding.ContentSougouNewsCellBindingImpl;
import jp.elteFen.app.databinding.ContentSougouNewsCellMultiColumnBindingImpl;
import jp.elteFen.app.databinding.CouponCellBindingImpl;
import jp.elteFen.app.databinding.FavoriteStoreCellBindingImpl;
import jp.elteFen.app.databinding.FavoriteStoresBindingImpl;
import jp.elteFen.app.databinding.FavoriteStoresEmptyBindingImpl;
import jp.elteFen.app.databinding.FavoriteStoresFooterBindingImpl;
import jp.elteFen.app.databinding.FeatureSortDropdownCellBindingImpl;
import jp.elteFen.app.databinding.FragmentAppImageBindingImpl;
import jp.elteFen.app.databinding.FragmentContentBindingImpl;
import jp.elteFen.app.databinding.FragmentContentSougouBindingImpl;
import jp.elteFen.app.databinding.FragmentCouponActiveListBindingImpl;
import jp.elteFen.app.databinding.FragmentCouponContainerBindingImpl;
import jp.elteFen.app.databinding.FragmentCouponDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentCouponInactiveListBindingImpl;
import jp.elteFen.app.databinding.FragmentIdPinBindingImpl;
import jp.elteFen.app.databinding.FragmentItemCategoryBindingImpl;
import jp.elteFen.app.databinding.FragmentItemChildCategoryBindingImpl;
import jp.elteFen.app.databinding.FragmentItemContainerBindingImpl;
import jp.elteFen.app.databinding.FragmentItemDetailBindingImpl;
import jp.elteFen.app.databinding.FragmentItemFeatureBindingImpl;
import jp.elteFen.app.databinding.FragmentItemRecommendBindingImpl;
import jp.elteFen.app.databinding.FragmentItemSearchResultsBindingImpl;
import jp.elteFen.app.databinding.FragmentItemShoppingBindingImpl;
import jp.elteFen.app.databinding.FragmentLocationSearchBindingImpl;
import jp.elteFen.app.databinding.FragmentStartupSelectBindingImpl;
import jp.elteFen.app.databinding.FragmentTermsBindingImpl;
import jp.elteFen.app.databinding.FragmentTicketContainerBindingImpl;
import jp.elteFen.app.databinding.FragmentWebviewBaseBindingImpl;
import jp.elteFen.app.databinding.GridCouponCellBindingImpl;
import jp.elteFen.app.databinding.InformationCellBindingImpl;
import jp.elteFen.app.databinding.InformationDetailBindingImpl;
import jp.elteFen.app.databinding.InformationDialogBindingImpl;
import jp.elteFen.app.databinding.InformationEmptyBindingImpl;
import jp.elteFen.app.databinding.InformationListBindingImpl;
import jp.elteFen.app.databinding.ItemDetailDescriptionBindingImpl;
import jp.elteFen.app.databinding.ItemDetailImagesBindingImpl;
import jp.elteFen.app.databinding.ItemDetailSpecBindingImpl;
import jp.elteFen.app.databinding.ItemDetailTitleBindingImpl;
import jp.elteFen.app.databinding.ItemExternalLinkCellBindingImpl;
import jp.elteFen.app.databinding.ItemExternalLinkWithIconCellBindingImpl;
import jp.elteFen.app.databinding.ItemExternalLinksViewBindingImpl;
import jp.elteFen.app.databinding.ItemExternalTagCellBindingImpl;
import jp.elteFen.app.databinding.ItemFeatureArticleCellMultiColumnBindingImpl;
import jp.elteFen.app.databinding.ItemProducerCellBindingImpl;
import jp.elteFen.app.databinding.ItemShoppingSubBannerCellBindingImpl;
import jp.elteFen.app.databinding.MaintenanceDialogBindingImpl;
import jp.elteFen.app.databinding.MediaViewerBindingImpl;
import jp.elteFen.app.databinding.MembershipBannerBindingImpl;
import jp.elteFen.app.databinding.MembershipBindingImpl;
import jp.elteFen.app.databinding.MembershipCardBindingImpl;
import jp.elteFen.app.databinding.MembershipCardEan13BindingImpl;
import jp.elteFen.app.databinding.MembershipCardQrBindingImpl;
import jp.elteFen.app.databinding.MembershipInformationBindingImpl;
import jp.elteFen.app.databinding.MembershipLoginBindingImpl;
import jp.elteFen.app.databinding.MembershipMyPageCellBindingImpl;
import jp.elteFen.app.databinding.MembershipMyPageEmptyBindingImpl;
import jp.elteFen.app.databinding.MembershipMypageBindingImpl;
import jp.elteFen.app.databinding.MembershipPointBindingImpl;
import jp.elteFen.app.databinding.MyListTabContainerBindingImpl;
import jp.elteFen.app.databinding.NewsCellBindingImpl;
import jp.elteFen.app.databinding.NewsDialogBindingImpl;
import jp.elteFen.app.databinding.NewsEmptyBindingImpl;
import jp.elteFen.app.databinding.PointHistoryCellBindingImpl;
import jp.elteFen.app.databinding.PointHistoryEmptyBindingImpl;
import jp.elteFen.app.databinding.PointHistoryHeaderBindingImpl;
import jp.elteFen.app.databinding.PointHistoryListBindingImpl;
import jp.elteFen.app.databinding.PrefectureChoiceCellBindingImpl;
import jp.elteFen.app.databinding.PrefectureListBindingImpl;
import jp.elteFen.app.databinding.RecommendItemCellBindingImpl;
import jp.elteFen.app.databinding.RecommendSectionCellBindingImpl;
import jp.elteFen.app.databinding.RecommendSectionViewBindingImpl;
import jp.elteFen.app.databinding.RelatedItemListHeaderBindingImpl;
import jp.elteFen.app.databinding.RestoreBindingImpl;
import jp.elteFen.app.databinding.ShoppingBannerLayoutBindingImpl;
import jp.elteFen.app.databinding.ShoppingBannersLayoutBindingImpl;
import jp.elteFen.app.databinding.SingInFragmentBindingImpl;
import jp.elteFen.app.databinding.SougouNewsBlockViewBindingImpl;
import jp.elteFen.app.databinding.StoreAreaBindingImpl;
import jp.elteFen.app.databinding.StoreAreaCellBindingImpl;
import jp.elteFen.app.databinding.StoreAreaEmptyBindingImpl;
import jp.elteFen.app.databinding.StoreAreaListHeaderBindingImpl;
import jp.elteFen.app.databinding.StoreDetailBindingImpl;
import jp.elteFen.app.databinding.StoreLocationCellBindingImpl;
import jp.elteFen.app.databinding.StoreLocationEmptyBindingImpl;
import jp.elteFen.app.databinding.StoreMapBindingImpl;
import jp.elteFen.app.databinding.StoreMapLocationInfoWindowBindingImpl;
import jp.elteFen.app.databinding.StoreSearchActivityBindingImpl;
import jp.elteFen.app.databinding.StoreSearchBindingImpl;
import jp.elteFen.app.databinding.StoreSearchCellBindingImpl;
import jp.elteFen.app.databinding.StoreSearchEmptyBindingImpl;
import jp.elteFen.app.databinding.StoreSearchSectionHeaderBindingImpl;
import jp.elteFen.app.databinding.VersionActivityBindingImpl;
import jp.elteFen.app.databinding.VersionBindingImpl;
import jp.elteFen.app.databinding.VideoPlayerBindingImpl;
import jp.elteFen.app.databinding.ViewAppImageBindingImpl;
import jp.elteFen.app.databinding.ViewOrderCartWithBadgeBindingImpl;
import jp.elteFen.app.databinding.WalkthroughActivityBindingImpl;
import jp.elteFen.app.databinding.WalkthroughBlankViewBindingImpl;
import jp.elteFen.app.databinding.WebviewProgressDialogLayoutBindingImpl;
import jp.elteFen.app.databinding.YouTubePlayerBindingImpl;

/**
 * Registers the layouts of this module with the data binding runtime by overriding the
 * DataBinderMapper lookups. The class declares no instance fields; every answer comes from the
 * static tables below, so all instances behave the same. It covers 144 layouts and 28
 * binding-variable names, and collectDependencies hands over two further mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 144 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder treats any value
   * above 0 as a known layout. A layout given 0 here would look unknown, and its binding would
   * never be built.
   */
  private static final int LAYOUT_ACCOUNT = 1;

  private static final int LAYOUT_ACCOUNTCONNECTION = 2;

  private static final int LAYOUT_ACTIVITYBARCODEREADER = 3;

  private static final int LAYOUT_ACTIVITYBASEWEB = 4;

  private static final int LAYOUT_ACTIVITYCONTENTDETAIL = 5;

  private static final int LAYOUT_ACTIVITYDEVELOP = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 8;

  private static final int LAYOUT_ACTIVITYQR = 9;

  private static final int LAYOUT_ACTIVITYQRREADER = 10;

  /**
   * activity_restore gets 11 and lands in the first block, while the separate restore layout gets
   * 117 and lands in the third; the two have distinct tags and distinct binding classes.
   */
  private static final int LAYOUT_ACTIVITYRESTORE = 11;

  private static final int LAYOUT_ACTIVITYSTOREDETAIL = 12;

  private static final int LAYOUT_ACTIVITYSTOREFAVORITES = 13;

  private static final int LAYOUT_ACTIVITYSTOREMAP = 14;

  private static final int LAYOUT_ARTICLEEMPTY = 15;

  private static final int LAYOUT_ARTICLEHEADER = 16;

  private static final int LAYOUT_BANNERCELL = 17;

  private static final int LAYOUT_BANNERLAYOUT = 18;

  private static final int LAYOUT_BANNERSLAYOUT = 19;

  private static final int LAYOUT_CELLCOUPONACTIVEEMPTYMESSAGE = 20;

  private static final int LAYOUT_CELLCOUPONINACTIVEEMPTYMESSAGE = 21;

  private static final int LAYOUT_CELLITEMCATEGORY = 22;

  private static final int LAYOUT_CELLITEMCATEGORYEMPTY = 23;

  private static final int LAYOUT_CELLITEMCATEGORYGRID = 24;

  private static final int LAYOUT_CELLITEMCHILDCATEGORY = 25;

  private static final int LAYOUT_CELLITEMCHILDCATEGORYEMPTY = 26;

  private static final int LAYOUT_CELLITEMDETAILSPEC = 27;

  private static final int LAYOUT_CELLITEMJUSTEMPTY = 28;

  private static final int LAYOUT_CELLITEMSEARCHRESULTSGRID = 29;

  private static final int LAYOUT_CELLITEMSEARCHRESULTSLABEL = 30;

  private static final int LAYOUT_CELLNAVIGATIONACCOUNTCONNECTION = 31;

  private static final int LAYOUT_CELLNAVIGATIONITEM = 32;

  private static final int LAYOUT_CELLNAVIGATIONLABEL = 33;

  private static final int LAYOUT_CELLNAVIGATIONNOTE = 34;

  private static final int LAYOUT_CELLRELATEDITEM = 35;

  /**
   * code_pin gets 36 and code_pin_activity 37. Where one layout name is a prefix of another, the
   * shorter name has the lower number. The two are distinct layouts with distinct tags, so each
   * keeps its own case.
   */
  private static final int LAYOUT_CODEPIN = 36;

  private static final int LAYOUT_CODEPINACTIVITY = 37;

  private static final int LAYOUT_CONTENTINFORMATIONCELL = 38;

  private static final int LAYOUT_CONTENTLIST = 39;

  private static final int LAYOUT_CONTENTNEWSCELL = 40;

  private static final int LAYOUT_CONTENTNEWSCELLMULTICOLUMN = 41;

  private static final int LAYOUT_CONTENTNEWSDETAIL = 42;

  private static final int LAYOUT_CONTENTNEWSPICTURECARDCELL = 43;

  private static final int LAYOUT_CONTENTSOUGOUNEWSCELL = 44;

  private static final int LAYOUT_CONTENTSOUGOUNEWSCELLMULTICOLUMN = 45;

  private static final int LAYOUT_COUPONCELL = 46;

  /**
   * favorite_store_cell gets 47 and favorite_stores 48. In the layout names, the underscore after
   * favorite_store sorts below the final s of favorite_stores, so the cell comes first.
   */
  private static final int LAYOUT_FAVORITESTORECELL = 47;

  private static final int LAYOUT_FAVORITESTORES = 48;

  private static final int LAYOUT_FAVORITESTORESEMPTY = 49;

  /**
   * 50 is the last id served by internalGetViewDataBinding0: (50 - 1) / 50 = 0 in integer
   * division, while 51 gives (51 - 1) / 50 = 1. Inserting a layout before this point shifts every
   * later id by one, so each case whose id crosses a block boundary would have to move to the
   * helper that its new block number selects.
   */
  private static final int LAYOUT_FAVORITESTORESFOOTER = 50;

  /**
   * 51 opens the second block. getDataBinder sends ids 51 to 100 to internalGetViewDataBinding1,
   * and this constant is that helper's first case.
   */
  private static final int LAYOUT_FEATURESORTDROPDOWNCELL = 51;

  private static final int LAYOUT_FRAGMENTAPPIMAGE = 52;

  private static final int LAYOUT_FRAGMENTCONTENT = 53;

  private static final int LAYOUT_FRAGMENTCONTENTSOUGOU = 54;

  private static final int LAYOUT_FRAGMENTCOUPONACTIVELIST = 55;

  private static final int LAYOUT_FRAGMENTCOUPONCONTAINER = 56;

  private static final int LAYOUT_FRAGMENTCOUPONDETAIL = 57;

  private static final int LAYOUT_FRAGMENTCOUPONINACTIVELIST = 58;

  private static final int LAYOUT_FRAGMENTIDPIN = 59;

  private static final int LAYOUT_FRAGMENTITEMCATEGORY = 60;

  private static final int LAYOUT_FRAGMENTITEMCHILDCATEGORY = 61;

  private static final int LAYOUT_FRAGMENTITEMCONTAINER = 62;

  private static final int LAYOUT_FRAGMENTITEMDETAIL = 63;

  private static final int LAYOUT_FRAGMENTITEMFEATURE = 64;

  private static final int LAYOUT_FRAGMENTITEMRECOMMEND = 65;

  private static final int LAYOUT_FRAGMENTITEMSEARCHRESULTS = 66;

  private static final int LAYOUT_FRAGMENTITEMSHOPPING = 67;

  private static final int LAYOUT_FRAGMENTLOCATIONSEARCH = 68;

  private static final int LAYOUT_FRAGMENTSTARTUPSELECT = 69;

  private static final int LAYOUT_FRAGMENTTERMS = 70;

  private static final int LAYOUT_FRAGMENTTICKETCONTAINER = 71;

  private static final int LAYOUT_FRAGMENTWEBVIEWBASE = 72;

  private static final int LAYOUT_GRIDCOUPONCELL = 73;

  private static final int LAYOUT_INFORMATIONCELL = 74;

  private static final int LAYOUT_INFORMATIONDETAIL = 75;

  private static final int LAYOUT_INFORMATIONDIALOG = 76;

  private static final int LAYOUT_INFORMATIONEMPTY = 77;

  private static final int LAYOUT_INFORMATIONLIST = 78;

  private static final int LAYOUT_ITEMDETAILDESCRIPTION = 79;

  private static final int LAYOUT_ITEMDETAILIMAGES = 80;

  private static final int LAYOUT_ITEMDETAILSPEC = 81;

  private static final int LAYOUT_ITEMDETAILTITLE = 82;

  private static final int LAYOUT_ITEMEXTERNALLINKCELL = 83;

  /**
   * Declared ahead of the with-icon constant yet numbered 85, one above it. The values follow the
   * layout file names, where item_external_link_with_icon_cell sorts before
   * item_external_links_view because the underscore is below the letter s. The joined constant
   * names sort the other way. The value, not the position of the declaration, decides which helper
   * and which case serve the layout.
   */
  private static final int LAYOUT_ITEMEXTERNALLINKSVIEW = 85;

  /**
   * 84 keeps this layout in the second block, (84 - 1) / 50 = 1, next to its neighbour 85. Both
   * cases sit in internalGetViewDataBinding1 in numeric order.
   */
  private static final int LAYOUT_ITEMEXTERNALLINKWITHICONCELL = 84;

  private static final int LAYOUT_ITEMEXTERNALTAGCELL = 86;

  private static final int LAYOUT_ITEMFEATUREARTICLECELLMULTICOLUMN = 87;

  private static final int LAYOUT_ITEMPRODUCERCELL = 88;

  private static final int LAYOUT_ITEMSHOPPINGSUBBANNERCELL = 89;

  private static final int LAYOUT_MAINTENANCEDIALOG = 90;

  private static final int LAYOUT_MEDIAVIEWER = 91;

  private static final int LAYOUT_MEMBERSHIP = 92;

  private static final int LAYOUT_MEMBERSHIPBANNER = 93;

  private static final int LAYOUT_MEMBERSHIPCARD = 94;

  private static final int LAYOUT_MEMBERSHIPCARDEAN13 = 95;

  private static final int LAYOUT_MEMBERSHIPCARDQR = 96;

  private static final int LAYOUT_MEMBERSHIPINFORMATION = 97;

  private static final int LAYOUT_MEMBERSHIPLOGIN = 98;

  /**
   * membership_my_page_cell (99) and membership_my_page_empty (100) come before membership_mypage
   * (101), because the underscore after "my" sorts below the letter p. That split puts these two
   * in the second block and membership_mypage in the third.
   */
  private static final int LAYOUT_MEMBERSHIPMYPAGECELL = 99;

  /**
   * 100 is the last id of the second block, since (100 - 1) / 50 = 1. Its case is the last one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEMBERSHIPMYPAGEEMPTY = 100;

  /**
   * 101 starts the third block, (101 - 1) / 50 = 2, so this layout is built by
   * internalGetViewDataBinding2 even though its name sits among the membership layouts of the
   * second block.
   */
  private static final int LAYOUT_MEMBERSHIPMYPAGE = 101;

  private static final int LAYOUT_MEMBERSHIPPOINT = 102;

  private static final int LAYOUT_MYLISTTABCONTAINER = 103;

  private static final int LAYOUT_NEWSCELL = 104;

  private static final int LAYOUT_NEWSDIALOG = 105;

  private static final int LAYOUT_NEWSEMPTY = 106;

  private static final int LAYOUT_POINTHISTORYCELL = 107;

  private static final int LAYOUT_POINTHISTORYEMPTY = 108;

  private static final int LAYOUT_POINTHISTORYHEADER = 109;

  private static final int LAYOUT_POINTHISTORYLIST = 110;

  private static final int LAYOUT_PREFECTURECHOICECELL = 111;

  private static final int LAYOUT_PREFECTURELIST = 112;

  private static final int LAYOUT_RECOMMENDITEMCELL = 113;

  private static final int LAYOUT_RECOMMENDSECTIONCELL = 114;

  private static final int LAYOUT_RECOMMENDSECTIONVIEW = 115;

  private static final int LAYOUT_RELATEDITEMLISTHEADER = 116;

  private static final int LAYOUT_RESTORE = 117;

  private static final int LAYOUT_SHOPPINGBANNERLAYOUT = 118;

  private static final int LAYOUT_SHOPPINGBANNERSLAYOUT = 119;

  /**
   * The constant, the lookup entry, the tag string in its case and the key in InnerLayoutIdLookup
   * all use this exact spelling of the name, and all four must keep matching for a lookup to
   * succeed.
   */
  private static final int LAYOUT_SINGINFRAGMENT = 120;

  private static final int LAYOUT_SOUGOUNEWSBLOCKVIEW = 121;

  private static final int LAYOUT_STOREAREA = 122;

  private static final int LAYOUT_STOREAREACELL = 123;

  private static final int LAYOUT_STOREAREAEMPTY = 124;

  private static final int LAYOUT_STOREAREALISTHEADER = 125;

  private static final int LAYOUT_STOREDETAIL = 126;

  private static final int LAYOUT_STORELOCATIONCELL = 127;

  private static final int LAYOUT_STORELOCATIONEMPTY = 128;

  private static final int LAYOUT_STOREMAP = 129;

  private static final int LAYOUT_STOREMAPLOCATIONINFOWINDOW = 130;

  /**
   * store_search (131) precedes store_search_activity (132) and store_search_cell (133), because a
   * shorter name that prefixes a longer one gets the lower number.
   */
  private static final int LAYOUT_STORESEARCH = 131;

  private static final int LAYOUT_STORESEARCHACTIVITY = 132;

  private static final int LAYOUT_STORESEARCHCELL = 133;

  private static final int LAYOUT_STORESEARCHEMPTY = 134;

  private static final int LAYOUT_STORESEARCHSECTIONHEADER = 135;

  /**
   * version gets 136 and version_activity 137. Both fall in the third block and are told apart
   * only by their full tag strings.
   */
  private static final int LAYOUT_VERSION = 136;

  private static final int LAYOUT_VERSIONACTIVITY = 137;

  private static final int LAYOUT_VIDEOPLAYER = 138;

  private static final int LAYOUT_VIEWAPPIMAGE = 139;

  private static final int LAYOUT_VIEWORDERCARTWITHBADGE = 140;

  private static final int LAYOUT_WALKTHROUGHACTIVITY = 141;

  private static final int LAYOUT_WALKTHROUGHBLANKVIEW = 142;

  private static final int LAYOUT_WEBVIEWPROGRESSDIALOGLAYOUT = 143;

  /**
   * 144 is the highest id and equals the sizes passed to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup; its block is (144 - 1) / 50 = 2. Ids from 151 upward would give block 3,
   * which has no case in the switch in getDataBinder. Such a layout would come back as null until
   * a fourth helper and a matching case exist.
   */
  private static final int LAYOUT_YOUTUBEPLAYER = 144;

  /**
   * Translates the resource ids from jp.elteFen.app.R.layout into the compact internal ids above,
   * so the helpers can switch on small constants. SparseIntArray keeps its keys sorted and finds
   * them by binary search without boxing them. The capacity of 144 equals the number of entries
   * put below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(144);

  static {
    // The static initializer runs once when the class is initialized, before any instance method
    // can read the table. Adding a layout needs four matching edits: a LAYOUT constant, a put
    // here, a case with the same tag string in the helper its block selects, and a key in
    // InnerLayoutIdLookup. If the put here is missing, getDataBinder returns null for that layout,
    // while getLayoutId would still resolve its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.account, LAYOUT_ACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.account_connection, LAYOUT_ACCOUNTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_barcode_reader, LAYOUT_ACTIVITYBARCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_content_detail, LAYOUT_ACTIVITYCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_develop, LAYOUT_ACTIVITYDEVELOP);
    // The key R.layout.activity_main is the resource id the build assigned, not 7; only the value
    // side of each pair is the small internal id that the helpers switch on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_qr, LAYOUT_ACTIVITYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_qr_reader, LAYOUT_ACTIVITYQRREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_detail, LAYOUT_ACTIVITYSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_favorites, LAYOUT_ACTIVITYSTOREFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.activity_store_map, LAYOUT_ACTIVITYSTOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.article_empty, LAYOUT_ARTICLEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.article_header, LAYOUT_ARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.banner_cell, LAYOUT_BANNERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.banners_layout, LAYOUT_BANNERSLAYOUT);
    // The active and inactive empty-message layouts map to 20 and 21. Swapping the two values
    // would send each resource id to the other's case, and every correctly tagged view would then
    // fail the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coupon_active_empty_message, LAYOUT_CELLCOUPONACTIVEEMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_coupon_inactive_empty_message, LAYOUT_CELLCOUPONINACTIVEEMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_category, LAYOUT_CELLITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_category_empty, LAYOUT_CELLITEMCATEGORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_category_grid, LAYOUT_CELLITEMCATEGORYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_child_category, LAYOUT_CELLITEMCHILDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_child_category_empty, LAYOUT_CELLITEMCHILDCATEGORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_detail_spec, LAYOUT_CELLITEMDETAILSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_just_empty, LAYOUT_CELLITEMJUSTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_search_results_grid, LAYOUT_CELLITEMSEARCHRESULTSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_item_search_results_label, LAYOUT_CELLITEMSEARCHRESULTSLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_account_connection, LAYOUT_CELLNAVIGATIONACCOUNTCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_item, LAYOUT_CELLNAVIGATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_label, LAYOUT_CELLNAVIGATIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_navigation_note, LAYOUT_CELLNAVIGATIONNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.cell_related_item, LAYOUT_CELLRELATEDITEM);
    // code_pin maps to 36 and code_pin_activity to 37 on the next line. Swapping the two values
    // would route each id to the other's case, where the tag check would throw for every correctly
    // tagged view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.code_pin, LAYOUT_CODEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.code_pin_activity, LAYOUT_CODEPINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.content_information_cell, LAYOUT_CONTENTINFORMATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.content_list, LAYOUT_CONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.content_news_cell, LAYOUT_CONTENTNEWSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.content_news_cell_multi_column, LAYOUT_CONTENTNEWSCELLMULTICOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.content_news_detail, LAYOUT_CONTENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.content_news_picture_card_cell, LAYOUT_CONTENTNEWSPICTURECARDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.content_sougou_news_cell, LAYOUT_CONTENTSOUGOUNEWSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.content_sougou_news_cell_multi_column, LAYOUT_CONTENTSOUGOUNEWSCELLMULTICOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.coupon_cell, LAYOUT_COUPONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.favorite_store_cell, LAYOUT_FAVORITESTORECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.favorite_stores, LAYOUT_FAVORITESTORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.favorite_stores_empty, LAYOUT_FAVORITESTORESEMPTY);
    // Last entry of the first block: favorite_stores_footer maps to 50, so a call with this
    // resource id goes to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.favorite_stores_footer, LAYOUT_FAVORITESTORESFOOTER);
    // First entry of the second block, since 51 gives (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.feature_sort_dropdown_cell, LAYOUT_FEATURESORTDROPDOWNCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_app_image, LAYOUT_FRAGMENTAPPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_content_sougou, LAYOUT_FRAGMENTCONTENTSOUGOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coupon_active_list, LAYOUT_FRAGMENTCOUPONACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coupon_container, LAYOUT_FRAGMENTCOUPONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coupon_detail, LAYOUT_FRAGMENTCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_coupon_inactive_list, LAYOUT_FRAGMENTCOUPONINACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_id_pin, LAYOUT_FRAGMENTIDPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_category, LAYOUT_FRAGMENTITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_child_category, LAYOUT_FRAGMENTITEMCHILDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_container, LAYOUT_FRAGMENTITEMCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_detail, LAYOUT_FRAGMENTITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_feature, LAYOUT_FRAGMENTITEMFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_recommend, LAYOUT_FRAGMENTITEMRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_search_results, LAYOUT_FRAGMENTITEMSEARCHRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_item_shopping, LAYOUT_FRAGMENTITEMSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_location_search, LAYOUT_FRAGMENTLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_startup_select, LAYOUT_FRAGMENTSTARTUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_ticket_container, LAYOUT_FRAGMENTTICKETCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.fragment_webview_base, LAYOUT_FRAGMENTWEBVIEWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.grid_coupon_cell, LAYOUT_GRIDCOUPONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.information_cell, LAYOUT_INFORMATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.information_detail, LAYOUT_INFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.information_dialog, LAYOUT_INFORMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.information_empty, LAYOUT_INFORMATIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.information_list, LAYOUT_INFORMATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_detail_description, LAYOUT_ITEMDETAILDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_detail_images, LAYOUT_ITEMDETAILIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_detail_spec, LAYOUT_ITEMDETAILSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_detail_title, LAYOUT_ITEMDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_external_link_cell, LAYOUT_ITEMEXTERNALLINKCELL);
    // The with-icon cell and the links view are put with 84 and then 85. Each put uses the
    // constant's value, so the reversed declaration order of the two constants has no effect on
    // the mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_external_link_with_icon_cell, LAYOUT_ITEMEXTERNALLINKWITHICONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_external_links_view, LAYOUT_ITEMEXTERNALLINKSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_external_tag_cell, LAYOUT_ITEMEXTERNALTAGCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_feature_article_cell_multi_column, LAYOUT_ITEMFEATUREARTICLECELLMULTICOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_producer_cell, LAYOUT_ITEMPRODUCERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.item_shopping_sub_banner_cell, LAYOUT_ITEMSHOPPINGSUBBANNERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.maintenance_dialog, LAYOUT_MAINTENANCEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.media_viewer, LAYOUT_MEDIAVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership, LAYOUT_MEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_banner, LAYOUT_MEMBERSHIPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_card, LAYOUT_MEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_card_ean13, LAYOUT_MEMBERSHIPCARDEAN13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_card_qr, LAYOUT_MEMBERSHIPCARDQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_information, LAYOUT_MEMBERSHIPINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_login, LAYOUT_MEMBERSHIPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_my_page_cell, LAYOUT_MEMBERSHIPMYPAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_my_page_empty, LAYOUT_MEMBERSHIPMYPAGEEMPTY);
    // membership_mypage maps to 101, the first id of the third block, while the two
    // membership_my_page entries above map to 99 and 100 in the second block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_mypage, LAYOUT_MEMBERSHIPMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.membership_point, LAYOUT_MEMBERSHIPPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.my_list_tab_container, LAYOUT_MYLISTTABCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.news_cell, LAYOUT_NEWSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.news_dialog, LAYOUT_NEWSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.news_empty, LAYOUT_NEWSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.point_history_cell, LAYOUT_POINTHISTORYCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.point_history_empty, LAYOUT_POINTHISTORYEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.point_history_header, LAYOUT_POINTHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.point_history_list, LAYOUT_POINTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.prefecture_choice_cell, LAYOUT_PREFECTURECHOICECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.prefecture_list, LAYOUT_PREFECTURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.recommend_item_cell, LAYOUT_RECOMMENDITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.recommend_section_cell, LAYOUT_RECOMMENDSECTIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.recommend_section_view, LAYOUT_RECOMMENDSECTIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.related_item_list_header, LAYOUT_RELATEDITEMLISTHEADER);
    // restore maps to 117 while activity_restore above maps to 11; the two resource ids and their
    // tags are unrelated despite the shared word.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.restore, LAYOUT_RESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.shopping_banner_layout, LAYOUT_SHOPPINGBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.shopping_banners_layout, LAYOUT_SHOPPINGBANNERSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.sing_in_fragment, LAYOUT_SINGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.sougou_news_block_view, LAYOUT_SOUGOUNEWSBLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_area, LAYOUT_STOREAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_area_cell, LAYOUT_STOREAREACELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_area_empty, LAYOUT_STOREAREAEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_area_list_header, LAYOUT_STOREAREALISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_detail, LAYOUT_STOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_location_cell, LAYOUT_STORELOCATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_location_empty, LAYOUT_STORELOCATIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_map, LAYOUT_STOREMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_map_location_info_window, LAYOUT_STOREMAPLOCATIONINFOWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_search, LAYOUT_STORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_search_activity, LAYOUT_STORESEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_search_cell, LAYOUT_STORESEARCHCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_search_empty, LAYOUT_STORESEARCHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.store_search_section_header, LAYOUT_STORESEARCHSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.version, LAYOUT_VERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.version_activity, LAYOUT_VERSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.video_player, LAYOUT_VIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.view_app_image, LAYOUT_VIEWAPPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.view_order_cart_with_badge, LAYOUT_VIEWORDERCARTWITHBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.walkthrough_activity, LAYOUT_WALKTHROUGHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.walkthrough_blank_view, LAYOUT_WALKTHROUGHBLANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.webview_progress_dialog_layout, LAYOUT_WEBVIEWPROGRESSDIALOGLAYOUT);
    // Final entry, 144. The table now holds 144 pairs, one for each LAYOUT constant, and no code
    // writes to it after this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.elteFen.app.R.layout.you_tube_player, LAYOUT_YOUTUBEPLAYER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the single tag string
   * "layout/" plus the layout name plus "_0" and constructs the binding from the given component
   * and view. Any other tag, for example one from a different layout, throws
   * IllegalArgumentException naming the expected layout and the received value. An id outside 1 to
   * 50 matches no case and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are listed in numeric order from 1 to 50. Each case either returns or throws, so no
    // case falls through into the next.
    switch(internalId) {
      case  LAYOUT_ACCOUNT: {
        // equals is called on the string literal, so a tag of another type, such as an Integer,
        // compares false and reaches the throw below instead of failing with ClassCastException.
        // The tag cannot be null here because getDataBinder rejects a null tag before calling this
        // helper.
        if ("layout/account_0".equals(tag)) {
          return new AccountBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text through String.valueOf, so the
        // message shows the tag's toString. For example, a view from account_connection passed
        // with the account resource id gives "... Received: layout/account_connection_0".
        throw new IllegalArgumentException("The tag for account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTCONNECTION: {
        if ("layout/account_connection_0".equals(tag)) {
          return new AccountConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODEREADER: {
        if ("layout/activity_barcode_reader_0".equals(tag)) {
          return new ActivityBarcodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBASEWEB: {
        if ("layout/activity_base_web_0".equals(tag)) {
          return new ActivityBaseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTDETAIL: {
        if ("layout/activity_content_detail_0".equals(tag)) {
          return new ActivityContentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVELOP: {
        if ("layout/activity_develop_0".equals(tag)) {
          return new ActivityDevelopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_develop is invalid. Received: " + tag);
      }
      // Trace: getDataBinder(component, view, R.layout.activity_main) reads 7 from
      // INTERNAL_LAYOUT_ID_LOOKUP, computes (7 - 1) / 50 = 0 and lands here. With the tag
      // "layout/activity_main_0" it returns a new ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATION: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new ActivityNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }
      // activity_qr and activity_qr_reader have adjacent ids 9 and 10, and their tags differ only
      // by "_reader". Each case accepts exactly one of the two strings, so a view tagged for the
      // reader and passed with R.layout.activity_qr throws here.
      case  LAYOUT_ACTIVITYQR: {
        if ("layout/activity_qr_0".equals(tag)) {
          return new ActivityQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRREADER: {
        if ("layout/activity_qr_reader_0".equals(tag)) {
          return new ActivityQrReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTORE: {
        if ("layout/activity_restore_0".equals(tag)) {
          return new ActivityRestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAIL: {
        if ("layout/activity_store_detail_0".equals(tag)) {
          return new ActivityStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREFAVORITES: {
        if ("layout/activity_store_favorites_0".equals(tag)) {
          return new ActivityStoreFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_favorites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREMAP: {
        if ("layout/activity_store_map_0".equals(tag)) {
          return new ActivityStoreMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEEMPTY: {
        if ("layout/article_empty_0".equals(tag)) {
          return new ArticleEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEHEADER: {
        if ("layout/article_header_0".equals(tag)) {
          return new ArticleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERCELL: {
        if ("layout/banner_cell_0".equals(tag)) {
          return new BannerCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_cell is invalid. Received: " + tag);
      }
      // banner_layout and banners_layout differ by one letter. The whole-string match keeps a view
      // tagged for one from being bound with the other's class; it throws instead.
      case  LAYOUT_BANNERLAYOUT: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERSLAYOUT: {
        if ("layout/banners_layout_0".equals(tag)) {
          return new BannersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banners_layout is invalid. Received: " + tag);
      }
      // Id 20 accepts only the active message's tag. A view inflated from the inactive message
      // layout but passed with this resource id fails the comparison and throws.
      case  LAYOUT_CELLCOUPONACTIVEEMPTYMESSAGE: {
        if ("layout/cell_coupon_active_empty_message_0".equals(tag)) {
          return new CellCouponActiveEmptyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_coupon_active_empty_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLCOUPONINACTIVEEMPTYMESSAGE: {
        if ("layout/cell_coupon_inactive_empty_message_0".equals(tag)) {
          return new CellCouponInactiveEmptyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_coupon_inactive_empty_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLITEMCATEGORY: {
        if ("layout/cell_item_category_0".equals(tag)) {
          return new CellItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLITEMCATEGORYEMPTY: {
        if ("layout/cell_item_category_empty_0".equals(tag)) {
          return new CellItemCategoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_category_empty is invalid. Received: " + tag);
      }
      // cell_item_category, cell_item_category_empty and cell_item_category_grid share a prefix.
      // The tags are compared in full, so each of ids 22, 23 and 24 accepts only its own layout.
      case  LAYOUT_CELLITEMCATEGORYGRID: {
        if ("layout/cell_item_category_grid_0".equals(tag)) {
          return new CellItemCategoryGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_category_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLITEMCHILDCATEGORY: {
        if ("layout/cell_item_child_category_0".equals(tag)) {
          return new CellItemChildCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_child_category is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLITEMCHILDCATEGORYEMPTY: {
        if ("layout/cell_item_child_category_empty_0".equals(tag)) {
          return new CellItemChildCategoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_child_category_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLITEMDETAILSPEC: {
        if ("layout/cell_item_detail_spec_0".equals(tag)) {
          return new CellItemDetailSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_detail_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLITEMJUSTEMPTY: {
        if ("layout/cell_item_just_empty_0".equals(tag)) {
          return new CellItemJustEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_just_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLITEMSEARCHRESULTSGRID: {
        if ("layout/cell_item_search_results_grid_0".equals(tag)) {
          return new CellItemSearchResultsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_search_results_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLITEMSEARCHRESULTSLABEL: {
        if ("layout/cell_item_search_results_label_0".equals(tag)) {
          return new CellItemSearchResultsLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_item_search_results_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNAVIGATIONACCOUNTCONNECTION: {
        if ("layout/cell_navigation_account_connection_0".equals(tag)) {
          return new CellNavigationAccountConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_navigation_account_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNAVIGATIONITEM: {
        if ("layout/cell_navigation_item_0".equals(tag)) {
          return new CellNavigationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_navigation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNAVIGATIONLABEL: {
        if ("layout/cell_navigation_label_0".equals(tag)) {
          return new CellNavigationLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_navigation_label is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNAVIGATIONNOTE: {
        if ("layout/cell_navigation_note_0".equals(tag)) {
          return new CellNavigationNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_navigation_note is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRELATEDITEM: {
        if ("layout/cell_related_item_0".equals(tag)) {
          return new CellRelatedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_related_item is invalid. Received: " + tag);
      }
      // Worked case: called with R.layout.code_pin and a view tagged "layout/code_pin_activity_0",
      // the id resolves to 36 and this case compares the tag. It finds no match and throws,
      // because the comparison is on the whole string and not on a prefix.
      case  LAYOUT_CODEPIN: {
        if ("layout/code_pin_0".equals(tag)) {
          return new CodePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_CODEPINACTIVITY: {
        if ("layout/code_pin_activity_0".equals(tag)) {
          return new CodePinActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for code_pin_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTINFORMATIONCELL: {
        if ("layout/content_information_cell_0".equals(tag)) {
          return new ContentInformationCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_information_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLIST: {
        if ("layout/content_list_0".equals(tag)) {
          return new ContentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNEWSCELL: {
        if ("layout/content_news_cell_0".equals(tag)) {
          return new ContentNewsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_news_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNEWSCELLMULTICOLUMN: {
        if ("layout/content_news_cell_multi_column_0".equals(tag)) {
          return new ContentNewsCellMultiColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_news_cell_multi_column is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNEWSDETAIL: {
        if ("layout/content_news_detail_0".equals(tag)) {
          return new ContentNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTNEWSPICTURECARDCELL: {
        if ("layout/content_news_picture_card_cell_0".equals(tag)) {
          return new ContentNewsPictureCardCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_news_picture_card_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSOUGOUNEWSCELL: {
        if ("layout/content_sougou_news_cell_0".equals(tag)) {
          return new ContentSougouNewsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sougou_news_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSOUGOUNEWSCELLMULTICOLUMN: {
        if ("layout/content_sougou_news_cell_multi_column_0".equals(tag)) {
          return new ContentSougouNewsCellMultiColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_sougou_news_cell_multi_column is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONCELL: {
        if ("layout/coupon_cell_0".equals(tag)) {
          return new CouponCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITESTORECELL: {
        if ("layout/favorite_store_cell_0".equals(tag)) {
          return new FavoriteStoreCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_store_cell is invalid. Received: " + tag);
      }
      // Id 48. A view inflated from favorite_store_cell (47) carries
      // "layout/favorite_store_cell_0" and is rejected here even though the two names share the
      // stem favorite_store.
      case  LAYOUT_FAVORITESTORES: {
        if ("layout/favorite_stores_0".equals(tag)) {
          return new FavoriteStoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_stores is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITESTORESEMPTY: {
        if ("layout/favorite_stores_empty_0".equals(tag)) {
          return new FavoriteStoresEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_stores_empty is invalid. Received: " + tag);
      }
      // Case 50 closes the first block. Id 51 would match nothing here and fall to the null
      // return, but getDataBinder never passes 51 to this helper.
      case  LAYOUT_FAVORITESTORESFOOTER: {
        if ("layout/favorite_stores_footer_0".equals(tag)) {
          return new FavoriteStoresFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_stores_footer is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not between 1 and 50. getDataBinder passes this helper only
    // ids from 1 to 50, and each of those has a case above, so calls through getDataBinder never
    // get here.
    return null;
  }

  /**
   * Follows the pattern of the first helper for internal ids 51 to 100, from
   * feature_sort_dropdown_cell through membership_my_page_empty. Splitting the cases over three
   * helpers keeps each switch to at most 50 cases. A tag mismatch throws IllegalArgumentException,
   * and an id outside the block returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of the second block, id 51. (51 - 1) / 50 = 1 routes
      // R.layout.feature_sort_dropdown_cell here.
      case  LAYOUT_FEATURESORTDROPDOWNCELL: {
        if ("layout/feature_sort_dropdown_cell_0".equals(tag)) {
          return new FeatureSortDropdownCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feature_sort_dropdown_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPIMAGE: {
        if ("layout/fragment_app_image_0".equals(tag)) {
          return new FragmentAppImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENTSOUGOU: {
        if ("layout/fragment_content_sougou_0".equals(tag)) {
          return new FragmentContentSougouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content_sougou is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONACTIVELIST: {
        if ("layout/fragment_coupon_active_list_0".equals(tag)) {
          return new FragmentCouponActiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_active_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONCONTAINER: {
        if ("layout/fragment_coupon_container_0".equals(tag)) {
          return new FragmentCouponContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONDETAIL: {
        if ("layout/fragment_coupon_detail_0".equals(tag)) {
          return new FragmentCouponDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONINACTIVELIST: {
        if ("layout/fragment_coupon_inactive_list_0".equals(tag)) {
          return new FragmentCouponInactiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_inactive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIDPIN: {
        if ("layout/fragment_id_pin_0".equals(tag)) {
          return new FragmentIdPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMCATEGORY: {
        if ("layout/fragment_item_category_0".equals(tag)) {
          return new FragmentItemCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMCHILDCATEGORY: {
        if ("layout/fragment_item_child_category_0".equals(tag)) {
          return new FragmentItemChildCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_child_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMCONTAINER: {
        if ("layout/fragment_item_container_0".equals(tag)) {
          return new FragmentItemContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMDETAIL: {
        if ("layout/fragment_item_detail_0".equals(tag)) {
          return new FragmentItemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMFEATURE: {
        if ("layout/fragment_item_feature_0".equals(tag)) {
          return new FragmentItemFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMRECOMMEND: {
        if ("layout/fragment_item_recommend_0".equals(tag)) {
          return new FragmentItemRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMSEARCHRESULTS: {
        if ("layout/fragment_item_search_results_0".equals(tag)) {
          return new FragmentItemSearchResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_search_results is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMSHOPPING: {
        if ("layout/fragment_item_shopping_0".equals(tag)) {
          return new FragmentItemShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATIONSEARCH: {
        if ("layout/fragment_location_search_0".equals(tag)) {
          return new FragmentLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTUPSELECT: {
        if ("layout/fragment_startup_select_0".equals(tag)) {
          return new FragmentStartupSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_startup_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTERMS: {
        if ("layout/fragment_terms_0".equals(tag)) {
          return new FragmentTermsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETCONTAINER: {
        if ("layout/fragment_ticket_container_0".equals(tag)) {
          return new FragmentTicketContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEWBASE: {
        if ("layout/fragment_webview_base_0".equals(tag)) {
          return new FragmentWebviewBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_base is invalid. Received: " + tag);
      }
      // grid_coupon_cell (73) and coupon_cell (46) lie in different helpers. A view tagged
      // "layout/coupon_cell_0" reaches this case only if the caller passes the grid layout's id,
      // and then it throws.
      case  LAYOUT_GRIDCOUPONCELL: {
        if ("layout/grid_coupon_cell_0".equals(tag)) {
          return new GridCouponCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_coupon_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONCELL: {
        if ("layout/information_cell_0".equals(tag)) {
          return new InformationCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONDETAIL: {
        if ("layout/information_detail_0".equals(tag)) {
          return new InformationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONDIALOG: {
        if ("layout/information_dialog_0".equals(tag)) {
          return new InformationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONEMPTY: {
        if ("layout/information_empty_0".equals(tag)) {
          return new InformationEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_INFORMATIONLIST: {
        if ("layout/information_list_0".equals(tag)) {
          return new InformationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for information_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILDESCRIPTION: {
        if ("layout/item_detail_description_0".equals(tag)) {
          return new ItemDetailDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_description is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILIMAGES: {
        if ("layout/item_detail_images_0".equals(tag)) {
          return new ItemDetailImagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSPEC: {
        if ("layout/item_detail_spec_0".equals(tag)) {
          return new ItemDetailSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILTITLE: {
        if ("layout/item_detail_title_0".equals(tag)) {
          return new ItemDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALLINKCELL: {
        if ("layout/item_external_link_cell_0".equals(tag)) {
          return new ItemExternalLinkCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_link_cell is invalid. Received: " + tag);
      }
      // Case 84 sits before case 85 below, matching the numeric values rather than the declaration
      // order of the constants. A switch matches by value, so the order of the cases does not
      // change the result.
      case  LAYOUT_ITEMEXTERNALLINKWITHICONCELL: {
        if ("layout/item_external_link_with_icon_cell_0".equals(tag)) {
          return new ItemExternalLinkWithIconCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_link_with_icon_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALLINKSVIEW: {
        if ("layout/item_external_links_view_0".equals(tag)) {
          return new ItemExternalLinksViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_links_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXTERNALTAGCELL: {
        if ("layout/item_external_tag_cell_0".equals(tag)) {
          return new ItemExternalTagCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_external_tag_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEATUREARTICLECELLMULTICOLUMN: {
        if ("layout/item_feature_article_cell_multi_column_0".equals(tag)) {
          return new ItemFeatureArticleCellMultiColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_article_cell_multi_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCERCELL: {
        if ("layout/item_producer_cell_0".equals(tag)) {
          return new ItemProducerCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_producer_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGSUBBANNERCELL: {
        if ("layout/item_shopping_sub_banner_cell_0".equals(tag)) {
          return new ItemShoppingSubBannerCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_sub_banner_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTENANCEDIALOG: {
        if ("layout/maintenance_dialog_0".equals(tag)) {
          return new MaintenanceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for maintenance_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAVIEWER: {
        if ("layout/media_viewer_0".equals(tag)) {
          return new MediaViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_viewer is invalid. Received: " + tag);
      }
      // membership is the prefix of several layout names here, such as membership_banner and
      // membership_card. Each case checks its full tag, so "layout/membership_banner_0" is
      // rejected by this case and accepted only by case 93.
      case  LAYOUT_MEMBERSHIP: {
        if ("layout/membership_0".equals(tag)) {
          return new MembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPBANNER: {
        if ("layout/membership_banner_0".equals(tag)) {
          return new MembershipBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPCARD: {
        if ("layout/membership_card_0".equals(tag)) {
          return new MembershipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPCARDEAN13: {
        if ("layout/membership_card_ean13_0".equals(tag)) {
          return new MembershipCardEan13BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_card_ean13 is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPCARDQR: {
        if ("layout/membership_card_qr_0".equals(tag)) {
          return new MembershipCardQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_card_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPINFORMATION: {
        if ("layout/membership_information_0".equals(tag)) {
          return new MembershipInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_information is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPLOGIN: {
        if ("layout/membership_login_0".equals(tag)) {
          return new MembershipLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_login is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPMYPAGECELL: {
        if ("layout/membership_my_page_cell_0".equals(tag)) {
          return new MembershipMyPageCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_my_page_cell is invalid. Received: " + tag);
      }
      // Case 100, the last of this block. membership_mypage (101) is handled by the third helper.
      case  LAYOUT_MEMBERSHIPMYPAGEEMPTY: {
        if ("layout/membership_my_page_empty_0".equals(tag)) {
          return new MembershipMyPageEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_my_page_empty is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder never sends here. It returns
    // null rather than throwing, the same as the other two helpers.
    return null;
  }

  /**
   * Handles the remaining internal ids 101 to 144, from membership_mypage through you_tube_player,
   * with the same tag check and the same IllegalArgumentException on a mismatch. The block holds
   * 44 cases, six fewer than its range allows, so ids 145 to 150 would still route here.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_MEMBERSHIPMYPAGE: {
        if ("layout/membership_mypage_0".equals(tag)) {
          return new MembershipMypageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_mypage is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERSHIPPOINT: {
        if ("layout/membership_point_0".equals(tag)) {
          return new MembershipPointBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for membership_point is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLISTTABCONTAINER: {
        if ("layout/my_list_tab_container_0".equals(tag)) {
          return new MyListTabContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_list_tab_container is invalid. Received: " + tag);
      }
      // Trace: R.layout.news_cell maps to 104, and (104 - 1) / 50 = 2 selects this helper. A view
      // tagged "layout/news_cell_0" yields a NewsCellBindingImpl; a view tagged
      // "layout/news_empty_0" throws, because case 104 accepts only its own tag.
      case  LAYOUT_NEWSCELL: {
        if ("layout/news_cell_0".equals(tag)) {
          return new NewsCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSDIALOG: {
        if ("layout/news_dialog_0".equals(tag)) {
          return new NewsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSEMPTY: {
        if ("layout/news_empty_0".equals(tag)) {
          return new NewsEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTHISTORYCELL: {
        if ("layout/point_history_cell_0".equals(tag)) {
          return new PointHistoryCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_history_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTHISTORYEMPTY: {
        if ("layout/point_history_empty_0".equals(tag)) {
          return new PointHistoryEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_history_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTHISTORYHEADER: {
        if ("layout/point_history_header_0".equals(tag)) {
          return new PointHistoryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_history_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTHISTORYLIST: {
        if ("layout/point_history_list_0".equals(tag)) {
          return new PointHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for point_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PREFECTURECHOICECELL: {
        if ("layout/prefecture_choice_cell_0".equals(tag)) {
          return new PrefectureChoiceCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prefecture_choice_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_PREFECTURELIST: {
        if ("layout/prefecture_list_0".equals(tag)) {
          return new PrefectureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prefecture_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDITEMCELL: {
        if ("layout/recommend_item_cell_0".equals(tag)) {
          return new RecommendItemCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_item_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDSECTIONCELL: {
        if ("layout/recommend_section_cell_0".equals(tag)) {
          return new RecommendSectionCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_section_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOMMENDSECTIONVIEW: {
        if ("layout/recommend_section_view_0".equals(tag)) {
          return new RecommendSectionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_section_view is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDITEMLISTHEADER: {
        if ("layout/related_item_list_header_0".equals(tag)) {
          return new RelatedItemListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_item_list_header is invalid. Received: " + tag);
      }
      // restore (117) is matched against "layout/restore_0" only. A view tagged
      // "layout/activity_restore_0" belongs to id 11 in the first helper and throws if it arrives
      // here.
      case  LAYOUT_RESTORE: {
        if ("layout/restore_0".equals(tag)) {
          return new RestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restore is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGBANNERLAYOUT: {
        if ("layout/shopping_banner_layout_0".equals(tag)) {
          return new ShoppingBannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOPPINGBANNERSLAYOUT: {
        if ("layout/shopping_banners_layout_0".equals(tag)) {
          return new ShoppingBannersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_banners_layout is invalid. Received: " + tag);
      }
      // The tag literal must spell the layout name exactly as its resource does. A view from any
      // other layout, including one whose name differs by a single letter, is rejected.
      case  LAYOUT_SINGINFRAGMENT: {
        if ("layout/sing_in_fragment_0".equals(tag)) {
          return new SingInFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sing_in_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SOUGOUNEWSBLOCKVIEW: {
        if ("layout/sougou_news_block_view_0".equals(tag)) {
          return new SougouNewsBlockViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sougou_news_block_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREAREA: {
        if ("layout/store_area_0".equals(tag)) {
          return new StoreAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_area is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREAREACELL: {
        if ("layout/store_area_cell_0".equals(tag)) {
          return new StoreAreaCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_area_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREAREAEMPTY: {
        if ("layout/store_area_empty_0".equals(tag)) {
          return new StoreAreaEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_area_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREAREALISTHEADER: {
        if ("layout/store_area_list_header_0".equals(tag)) {
          return new StoreAreaListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_area_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREDETAIL: {
        if ("layout/store_detail_0".equals(tag)) {
          return new StoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_STORELOCATIONCELL: {
        if ("layout/store_location_cell_0".equals(tag)) {
          return new StoreLocationCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_location_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_STORELOCATIONEMPTY: {
        if ("layout/store_location_empty_0".equals(tag)) {
          return new StoreLocationEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_location_empty is invalid. Received: " + tag);
      }
      // store_map (129) and store_map_location_info_window (130) are neighbours. The full-string
      // comparison keeps a view tagged for the info window out of this case.
      case  LAYOUT_STOREMAP: {
        if ("layout/store_map_0".equals(tag)) {
          return new StoreMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_map is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREMAPLOCATIONINFOWINDOW: {
        if ("layout/store_map_location_info_window_0".equals(tag)) {
          return new StoreMapLocationInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_map_location_info_window is invalid. Received: " + tag);
      }
      // "layout/store_search_0" differs from "layout/store_search_activity_0" as a whole string,
      // so views of the activity layout never pass this case even though the names share a prefix.
      case  LAYOUT_STORESEARCH: {
        if ("layout/store_search_0".equals(tag)) {
          return new StoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESEARCHACTIVITY: {
        if ("layout/store_search_activity_0".equals(tag)) {
          return new StoreSearchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESEARCHCELL: {
        if ("layout/store_search_cell_0".equals(tag)) {
          return new StoreSearchCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESEARCHEMPTY: {
        if ("layout/store_search_empty_0".equals(tag)) {
          return new StoreSearchEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_STORESEARCHSECTIONHEADER: {
        if ("layout/store_search_section_header_0".equals(tag)) {
          return new StoreSearchSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_search_section_header is invalid. Received: " + tag);
      }
      // version (136) and version_activity (137) are separate layouts. Each constructs its own
      // binding class, and a view tagged for one throws in the other's case.
      case  LAYOUT_VERSION: {
        if ("layout/version_0".equals(tag)) {
          return new VersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for version is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSIONACTIVITY: {
        if ("layout/version_activity_0".equals(tag)) {
          return new VersionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for version_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOPLAYER: {
        if ("layout/video_player_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPIMAGE: {
        if ("layout/view_app_image_0".equals(tag)) {
          return new ViewAppImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_app_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERCARTWITHBADGE: {
        if ("layout/view_order_cart_with_badge_0".equals(tag)) {
          return new ViewOrderCartWithBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_order_cart_with_badge is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKTHROUGHACTIVITY: {
        if ("layout/walkthrough_activity_0".equals(tag)) {
          return new WalkthroughActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walkthrough_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_WALKTHROUGHBLANKVIEW: {
        if ("layout/walkthrough_blank_view_0".equals(tag)) {
          return new WalkthroughBlankViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walkthrough_blank_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WEBVIEWPROGRESSDIALOGLAYOUT: {
        if ("layout/webview_progress_dialog_layout_0".equals(tag)) {
          return new WebviewProgressDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_progress_dialog_layout is invalid. Received: " + tag);
      }
      // Case 144, the highest internal id, since (144 - 1) / 50 = 2.
      case  LAYOUT_YOUTUBEPLAYER: {
        if ("layout/you_tube_player_0".equals(tag)) {
          return new YouTubePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for you_tube_player is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 101 to 144; getDataBinder never passes such an id here.
    return null;
  }

  /**
   * Entry point for a single root view. It converts the resource id, checks that the view carries
   * a tag, then dispatches by block of 50 to the helper holding the matching case. It returns null
   * for resource ids this mapper does not hold and throws RuntimeException for an untagged view of
   * a mapped layout. When the tag belongs to some other layout, the helper throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 when layoutId is absent, so localizedLayoutId is either 0 or a
    // value from 1 to 144.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unmapped ids skip the tag check entirely and go straight to the null return. The view is not
    // read at all in that case.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout that was inflated. It is read once and passed to the
      // helper, which compares it with the expected string.
      final Object tag = view.getTag();
      // A mapped layout whose view has no tag stops here with a RuntimeException. The helper's
      // equals check never sees a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper method handles a block of 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: ids 1 to 50 give 0, 51 to 100 give 1, and 101 to 144 give 2. For example,
      // id 100 gives 99 / 50 = 1 and id 101 gives 100 / 50 = 2. With the highest id at 144, no
      // other index occurs, and the switch has no default branch.
      switch(methodIndex) {
        // Each helper's result is returned as is. For the ids it receives, a helper either returns
        // a new binding or throws, so no fallback is tried here.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper holds no entry for layoutId. An index without a case would also end
    // here, but none occurs with ids up to 144.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It checks the arguments and the first view's
   * tag, but it builds no binding for any of this module's layouts: every path either returns null
   * or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. An unknown layoutId leaves 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views are not checked.
      final Object tag = views[0].getTag();
      // As with a single view, a mapped layout without a tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layoutId, and also for a mapped one whose first view has a tag,
    // because no branch here constructs a binding from an array.
    return null;
  }

  /**
   * Reverses the tag check: a tag string such as "layout/news_cell_0" becomes the R.layout id of
   * news_cell, and an unknown tag becomes 0. Passing that id to getDataBinder with a view carrying
   * the same tag reaches a case that accepts it.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so a null lookup does not initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, which fills the 144
    // entries once; later calls only read. An unknown string gives null, including a known layout
    // name with a suffix other than "_0".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer throws
    // NullPointerException. 0 is the result for both an unknown tag and, above, a null one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id in InnerBrLookup; for example, 8 gives "item" and
   * 24 gives "store".
   */
  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 27, such as 28 or -1,
    // return null rather than throwing. The first call initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(id);
    return tmpVal;
  }

  /**
   * Returns the mappers of other libraries and modules that sit alongside this one. Each call
   * builds a new list and new mapper instances rather than reusing earlier ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. Adding or removing a dependency means
    // changing this number along with the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the jp.elteFen.core package, listed after the library mapper.
    result.add(new jp.elteFen.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable names, indexed by id. As a nested static class, its table is
   * built on first access from convertBrIdToString rather than when the outer class loads. The JVM
   * runs that initialization once, even when several threads make the first call together.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 28 equals the entries 0 to 27 put below. Each id is one above the previous, and the
     * names follow in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is "_all", which sorts ahead of the lowercase names because the underscore is below
      // every lowercase letter; convertBrIdToString(0) returns it.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "article");
      sKeys.put(3, "banner");
      sKeys.put(4, "codePin");
      sKeys.put(5, "coupon");
      sKeys.put(6, "history");
      sKeys.put(7, "information");
      sKeys.put(8, "item");
      sKeys.put(9, "itemCategory");
      sKeys.put(10, "label");
      sKeys.put(11, "linkItem");
      sKeys.put(12, "member");
      sKeys.put(13, "membership");
      sKeys.put(14, "news");
      sKeys.put(15, "page");
      sKeys.put(16, "pointHistoryList");
      sKeys.put(17, "prefectureChoice");
      sKeys.put(18, "producer");
      sKeys.put(19, "restore");
      sKeys.put(20, "section");
      sKeys.put(21, "sectionHeader");
      sKeys.put(22, "size");
      sKeys.put(23, "spec");
      sKeys.put(24, "store");
      sKeys.put(25, "storeLocation");
      // 27 is the highest id: convertBrIdToString(27) returns "version", and any id above it
      // returns null.
      sKeys.put(26, "storePrefecture");
      sKeys.put(27, "version");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. Like InnerBrLookup, it is
   * initialized on first access, so the 144 string keys are built only when a non-null tag is
   * first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 144 is sized for the 144 keys put below. The map is only read after
     * this block.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(144);

    static {
      // Each key is the exact string that the matching helper case compares against.
      // getLayoutId(tag) followed by getDataBinder with the returned id therefore reaches a case
      // that accepts that same tag. Changing a key here without changing its case breaks that
      // round trip.
      sKeys.put("layout/account_0", jp.elteFen.app.R.layout.account);
      sKeys.put("layout/account_connection_0", jp.elteFen.app.R.layout.account_connection);
      sKeys.put("layout/activity_barcode_reader_0", jp.elteFen.app.R.layout.activity_barcode_reader);
      sKeys.put("layout/activity_base_web_0", jp.elteFen.app.R.layout.activity_base_web);
      sKeys.put("layout/activity_content_detail_0", jp.elteFen.app.R.layout.activity_content_detail);
      sKeys.put("layout/activity_develop_0", jp.elteFen.app.R.layout.activity_develop);
      sKeys.put("layout/activity_main_0", jp.elteFen.app.R.layout.activity_main);
      sKeys.put("layout/activity_notification_0", jp.elteFen.app.R.layout.activity_notification);
      sKeys.put("layout/activity_qr_0", jp.elteFen.app.R.layout.activity_qr);
      sKeys.put("layout/activity_qr_reader_0", jp.elteFen.app.R.layout.activity_qr_reader);
      sKeys.put("layout/activity_restore_0", jp.elteFen.app.R.layout.activity_restore);
      sKeys.put("layout/activity_store_detail_0", jp.elteFen.app.R.layout.activity_store_detail);
      sKeys.put("layout/activity_store_favorites_0", jp.elteFen.app.R.layout.activity_store_favorites);
      sKeys.put("layout/activity_store_map_0", jp.elteFen.app.R.layout.activity_store_map);
      sKeys.put("layout/article_empty_0", jp.elteFen.app.R.layout.article_empty);
      sKeys.put("layout/article_header_0", jp.elteFen.app.R.layout.article_header);
      sKeys.put("layout/banner_cell_0", jp.elteFen.app.R.layout.banner_cell);
      sKeys.put("layout/banner_layout_0", jp.elteFen.app.R.layout.banner_layout);
      sKeys.put("layout/banners_layout_0", jp.elteFen.app.R.layout.banners_layout);
      sKeys.put("layout/cell_coupon_active_empty_message_0", jp.elteFen.app.R.layout.cell_coupon_active_empty_message);
      sKeys.put("layout/cell_coupon_inactive_empty_message_0", jp.elteFen.app.R.layout.cell_coupon_inactive_empty_message);
      sKeys.put("layout/cell_item_category_0", jp.elteFen.app.R.layout.cell_item_category);
      sKeys.put("layout/cell_item_category_empty_0", jp.elteFen.app.R.layout.cell_item_category_empty);
      sKeys.put("layout/cell_item_category_grid_0", jp.elteFen.app.R.layout.cell_item_category_grid);
      sKeys.put("layout/cell_item_child_category_0", jp.elteFen.app.R.layout.cell_item_child_category);
      sKeys.put("layout/cell_item_child_category_empty_0", jp.elteFen.app.R.layout.cell_item_child_category_empty);
      sKeys.put("layout/cell_item_detail_spec_0", jp.elteFen.app.R.layout.cell_item_detail_spec);
      sKeys.put("layout/cell_item_just_empty_0", jp.elteFen.app.R.layout.cell_item_just_empty);
      sKeys.put("layout/cell_item_search_results_grid_0", jp.elteFen.app.R.layout.cell_item_search_results_grid);
      sKeys.put("layout/cell_item_search_results_label_0", jp.elteFen.app.R.layout.cell_item_search_results_label);
      sKeys.put("layout/cell_navigation_account_connection_0", jp.elteFen.app.R.layout.cell_navigation_account_connection);
      sKeys.put("layout/cell_navigation_item_0", jp.elteFen.app.R.layout.cell_navigation_item);
      sKeys.put("layout/cell_navigation_label_0", jp.elteFen.app.R.layout.cell_navigation_label);
      sKeys.put("layout/cell_navigation_note_0", jp.elteFen.app.R.layout.cell_navigation_note);
      sKeys.put("layout/cell_related_item_0", jp.elteFen.app.R.layout.cell_related_item);
      // The code_pin and code_pin_activity keys differ after the shared prefix. A HashMap lookup
      // matches whole strings, so each tag resolves to its own resource id.
      sKeys.put("layout/code_pin_0", jp.elteFen.app.R.layout.code_pin);
      sKeys.put("layout/code_pin_activity_0", jp.elteFen.app.R.layout.code_pin_activity);
      sKeys.put("layout/content_information_cell_0", jp.elteFen.app.R.layout.content_information_cell);
      sKeys.put("layout/content_list_0", jp.elteFen.app.R.layout.content_list);
      sKeys.put("layout/content_news_cell_0", jp.elteFen.app.R.layout.content_news_cell);
      sKeys.put("layout/content_news_cell_multi_column_0", jp.elteFen.app.R.layout.content_news_cell_multi_column);
      sKeys.put("layout/content_news_detail_0", jp.elteFen.app.R.layout.content_news_detail);
      sKeys.put("layout/content_news_picture_card_cell_0", jp.elteFen.app.R.layout.content_news_picture_card_cell);
      sKeys.put("layout/content_sougou_news_cell_0", jp.elteFen.app.R.layout.content_sougou_news_cell);
      sKeys.put("layout/content_sougou_news_cell_multi_column_0", jp.elteFen.app.R.layout.content_sougou_news_cell_multi_column);
      sKeys.put("layout/coupon_cell_0", jp.elteFen.app.R.layout.coupon_cell);
      sKeys.put("layout/favorite_store_cell_0", jp.elteFen.app.R.layout.favorite_store_cell);
      sKeys.put("layout/favorite_stores_0", jp.elteFen.app.R.layout.favorite_stores);
      sKeys.put("layout/favorite_stores_empty_0", jp.elteFen.app.R.layout.favorite_stores_empty);
      sKeys.put("layout/favorite_stores_footer_0", jp.elteFen.app.R.layout.favorite_stores_footer);
      sKeys.put("layout/feature_sort_dropdown_cell_0", jp.elteFen.app.R.layout.feature_sort_dropdown_cell);
      sKeys.put("layout/fragment_app_image_0", jp.elteFen.app.R.layout.fragment_app_image);
      sKeys.put("layout/fragment_content_0", jp.elteFen.app.R.layout.fragment_content);
      sKeys.put("layout/fragment_content_sougou_0", jp.elteFen.app.R.layout.fragment_content_sougou);
      sKeys.put("layout/fragment_coupon_active_list_0", jp.elteFen.app.R.layout.fragment_coupon_active_list);
      sKeys.put("layout/fragment_coupon_container_0", jp.elteFen.app.R.layout.fragment_coupon_container);
      sKeys.put("layout/fragment_coupon_detail_0", jp.elteFen.app.R.layout.fragment_coupon_detail);
      sKeys.put("layout/fragment_coupon_inactive_list_0", jp.elteFen.app.R.layout.fragment_coupon_inactive_list);
      sKeys.put("layout/fragment_id_pin_0", jp.elteFen.app.R.layout.fragment_id_pin);
      sKeys.put("layout/fragment_item_category_0", jp.elteFen.app.R.layout.fragment_item_category);
      sKeys.put("layout/fragment_item_child_category_0", jp.elteFen.app.R.layout.fragment_item_child_category);
      sKeys.put("layout/fragment_item_container_0", jp.elteFen.app.R.layout.fragment_item_container);
      sKeys.put("layout/fragment_item_detail_0", jp.elteFen.app.R.layout.fragment_item_detail);
      sKeys.put("layout/fragment_item_feature_0", jp.elteFen.app.R.layout.fragment_item_feature);
      sKeys.put("layout/fragment_item_recommend_0", jp.elteFen.app.R.layout.fragment_item_recommend);
      sKeys.put("layout/fragment_item_search_results_0", jp.elteFen.app.R.layout.fragment_item_search_results);
      sKeys.put("layout/fragment_item_shopping_0", jp.elteFen.app.R.layout.fragment_item_shopping);
      sKeys.put("layout/fragment_location_search_0", jp.elteFen.app.R.layout.fragment_location_search);
      sKeys.put("layout/fragment_startup_select_0", jp.elteFen.app.R.layout.fragment_startup_select);
      sKeys.put("layout/fragment_terms_0", jp.elteFen.app.R.layout.fragment_terms);
      sKeys.put("layout/fragment_ticket_container_0", jp.elteFen.app.R.layout.fragment_ticket_container);
      sKeys.put("layout/fragment_webview_base_0", jp.elteFen.app.R.layout.fragment_webview_base);
      sKeys.put("layout/grid_coupon_cell_0", jp.elteFen.app.R.layout.grid_coupon_cell);
      sKeys.put("layout/information_cell_0", jp.elteFen.app.R.layout.information_cell);
      sKeys.put("layout/information_detail_0", jp.elteFen.app.R.layout.information_detail);
      sKeys.put("layout/information_dialog_0", jp.elteFen.app.R.layout.information_dialog);
      sKeys.put("layout/information_empty_0", jp.elteFen.app.R.layout.information_empty);
      sKeys.put("layout/information_list_0", jp.elteFen.app.R.layout.information_list);
      sKeys.put("layout/item_detail_description_0", jp.elteFen.app.R.layout.item_detail_description);
      sKeys.put("layout/item_detail_images_0", jp.elteFen.app.R.layout.item_detail_images);
      sKeys.put("layout/item_detail_spec_0", jp.elteFen.app.R.layout.item_detail_spec);
      sKeys.put("layout/item_detail_title_0", jp.elteFen.app.R.layout.item_detail_title);
      sKeys.put("layout/item_external_link_cell_0", jp.elteFen.app.R.layout.item_external_link_cell);
      // The with-icon cell and the links view are listed in the order of their internal ids, 84
      // and 85. HashMap order has no effect on lookups; only the pairing of key and resource id
      // matters.
      sKeys.put("layout/item_external_link_with_icon_cell_0", jp.elteFen.app.R.layout.item_external_link_with_icon_cell);
      sKeys.put("layout/item_external_links_view_0", jp.elteFen.app.R.layout.item_external_links_view);
      sKeys.put("layout/item_external_tag_cell_0", jp.elteFen.app.R.layout.item_external_tag_cell);
      sKeys.put("layout/item_feature_article_cell_multi_column_0", jp.elteFen.app.R.layout.item_feature_article_cell_multi_column);
      sKeys.put("layout/item_producer_cell_0", jp.elteFen.app.R.layout.item_producer_cell);
      sKeys.put("layout/item_shopping_sub_banner_cell_0", jp.elteFen.app.R.layout.item_shopping_sub_banner_cell);
      sKeys.put("layout/maintenance_dialog_0", jp.elteFen.app.R.layout.maintenance_dialog);
      sKeys.put("layout/media_viewer_0", jp.elteFen.app.R.layout.media_viewer);
      sKeys.put("layout/membership_0", jp.elteFen.app.R.layout.membership);
      sKeys.put("layout/membership_banner_0", jp.elteFen.app.R.layout.membership_banner);
      sKeys.put("layout/membership_card_0", jp.elteFen.app.R.layout.membership_card);
      sKeys.put("layout/membership_card_ean13_0", jp.elteFen.app.R.layout.membership_card_ean13);
      sKeys.put("layout/membership_card_qr_0", jp.elteFen.app.R.layout.membership_card_qr);
      sKeys.put("layout/membership_information_0", jp.elteFen.app.R.layout.membership_information);
      sKeys.put("layout/membership_login_0", jp.elteFen.app.R.layout.membership_login);
      sKeys.put("layout/membership_my_page_cell_0", jp.elteFen.app.R.layout.membership_my_page_cell);
      sKeys.put("layout/membership_my_page_empty_0", jp.elteFen.app.R.layout.membership_my_page_empty);
      // "layout/membership_mypage_0" and "layout/membership_my_page_cell_0" are separate keys that
      // lead to separate resource ids, matching the split between the third and second helpers.
      sKeys.put("layout/membership_mypage_0", jp.elteFen.app.R.layout.membership_mypage);
      sKeys.put("layout/membership_point_0", jp.elteFen.app.R.layout.membership_point);
      sKeys.put("layout/my_list_tab_container_0", jp.elteFen.app.R.layout.my_list_tab_container);
      sKeys.put("layout/news_cell_0", jp.elteFen.app.R.layout.news_cell);
      sKeys.put("layout/news_dialog_0", jp.elteFen.app.R.layout.news_dialog);
      sKeys.put("layout/news_empty_0", jp.elteFen.app.R.layout.news_empty);
      sKeys.put("layout/point_history_cell_0", jp.elteFen.app.R.layout.point_history_cell);
      sKeys.put("layout/point_history_empty_0", jp.elteFen.app.R.layout.point_history_empty);
      sKeys.put("layout/point_history_header_0", jp.elteFen.app.R.layout.point_history_header);
      sKeys.put("layout/point_history_list_0", jp.elteFen.app.R.layout.point_history_list);
      sKeys.put("layout/prefecture_choice_cell_0", jp.elteFen.app.R.layout.prefecture_choice_cell);
      sKeys.put("layout/prefecture_list_0", jp.elteFen.app.R.layout.prefecture_list);
      sKeys.put("layout/recommend_item_cell_0", jp.elteFen.app.R.layout.recommend_item_cell);
      sKeys.put("layout/recommend_section_cell_0", jp.elteFen.app.R.layout.recommend_section_cell);
      sKeys.put("layout/recommend_section_view_0", jp.elteFen.app.R.layout.recommend_section_view);
      sKeys.put("layout/related_item_list_header_0", jp.elteFen.app.R.layout.related_item_list_header);
      sKeys.put("layout/restore_0", jp.elteFen.app.R.layout.restore);
      sKeys.put("layout/shopping_banner_layout_0", jp.elteFen.app.R.layout.shopping_banner_layout);
      sKeys.put("layout/shopping_banners_layout_0", jp.elteFen.app.R.layout.shopping_banners_layout);
      sKeys.put("layout/sing_in_fragment_0", jp.elteFen.app.R.layout.sing_in_fragment);
      sKeys.put("layout/sougou_news_block_view_0", jp.elteFen.app.R.layout.sougou_news_block_view);
      sKeys.put("layout/store_area_0", jp.elteFen.app.R.layout.store_area);
      sKeys.put("layout/store_area_cell_0", jp.elteFen.app.R.layout.store_area_cell);
      sKeys.put("layout/store_area_empty_0", jp.elteFen.app.R.layout.store_area_empty);
      sKeys.put("layout/store_area_list_header_0", jp.elteFen.app.R.layout.store_area_list_header);
      sKeys.put("layout/store_detail_0", jp.elteFen.app.R.layout.store_detail);
      sKeys.put("layout/store_location_cell_0", jp.elteFen.app.R.layout.store_location_cell);
      sKeys.put("layout/store_location_empty_0", jp.elteFen.app.R.layout.store_location_empty);
      sKeys.put("layout/store_map_0", jp.elteFen.app.R.layout.store_map);
      sKeys.put("layout/store_map_location_info_window_0", jp.elteFen.app.R.layout.store_map_location_info_window);
      sKeys.put("layout/store_search_0", jp.elteFen.app.R.layout.store_search);
      sKeys.put("layout/store_search_activity_0", jp.elteFen.app.R.layout.store_search_activity);
      sKeys.put("layout/store_search_cell_0", jp.elteFen.app.R.layout.store_search_cell);
      sKeys.put("layout/store_search_empty_0", jp.elteFen.app.R.layout.store_search_empty);
      sKeys.put("layout/store_search_section_header_0", jp.elteFen.app.R.layout.store_search_section_header);
      sKeys.put("layout/version_0", jp.elteFen.app.R.layout.version);
      sKeys.put("layout/version_activity_0", jp.elteFen.app.R.layout.version_activity);
      sKeys.put("layout/video_player_0", jp.elteFen.app.R.layout.video_player);
      sKeys.put("layout/view_app_image_0", jp.elteFen.app.R.layout.view_app_image);
      sKeys.put("layout/view_order_cart_with_badge_0", jp.elteFen.app.R.layout.view_order_cart_with_badge);
      sKeys.put("layout/walkthrough_activity_0", jp.elteFen.app.R.layout.walkthrough_activity);
      sKeys.put("layout/walkthrough_blank_view_0", jp.elteFen.app.R.layout.walkthrough_blank_view);
      sKeys.put("layout/webview_progress_dialog_layout_0", jp.elteFen.app.R.layout.webview_progress_dialog_layout);
      // Last of the 144 keys. A tag not among them, for example "layout/you_tube_player_1", makes
      // getLayoutId return 0.
      sKeys.put("layout/you_tube_player_0", jp.elteFen.app.R.layout.you_tube_player);
    }
  }
}
