/*
 * Turns a view inflated from one of 100 layouts into its binding object, and answers the other
 * lookups a DataBinderMapper serves. A layout resource id first passes through LAYOUT_INTERNAL_IDS
 * to a dense number from 1 to 100. getDataBinder then switches on that number, checks the root
 * view's tag against a fixed string and constructs the matching binding class. getLayoutId runs
 * the other way, from that tag string to the resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads the two names in InnerBrLookup. All three tables are static, filled
 * once at class initialisation and afterwards only read here.
 */
package cn.landanor.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.landanor.mobile.databinding.ActivityAccountingInBindingImpl;
import cn.landanor.mobile.databinding.ActivityAlipayBindingImpl;
import cn.landanor.mobile.databinding.ActivityAppealBindingImpl;
import cn.landanor.mobile.databinding.ActivityAuthorityBindingImpl;
import cn.landanor.mobile.databinding.ActivityBindInvitationCodeBindingImpl;
import cn.landanor.mobile.databinding.ActivityBrowseCommodityBindingImpl;
import cn.landanor.mobile.databinding.ActivityCashBindingImpl;
import cn.landanor.mobile.databinding.ActivityClearanceGoodBindingImpl;
import cn.landanor.mobile.databinding.ActivityCoinselFeedbackBindingImpl;
import cn.landanor.mobile.databinding.ActivityCollectBindingImpl;
import cn.landanor.mobile.databinding.ActivityCommodityDetailsBindingImpl;
import cn.landanor.mobile.databinding.ActivityCommodityDetailsOtherBindingImpl;
import cn.landanor.mobile.databinding.ActivityConversionDetailsBindingImpl;
import cn.landanor.mobile.databinding.ActivityConversionProductHistoryBindingImpl;
import cn.landanor.mobile.databinding.ActivityDailySignBindingImpl;
import cn.landanor.mobile.databinding.ActivityDailyTaskBindingImpl;
import cn.landanor.mobile.databinding.ActivityExchangeBindingImpl;
import cn.landanor.mobile.databinding.ActivityExchangedetailBindingImpl;
import cn.landanor.mobile.databinding.ActivityFaceToFaceBindingImpl;
import cn.landanor.mobile.databinding.ActivityFeedbackBindingImpl;
import cn.landanor.mobile.databinding.ActivityFeedbackDetailBindingImpl;
import cn.landanor.mobile.databinding.ActivityFeedbackSuccessBindingImpl;
import cn.landanor.mobile.databinding.ActivityFindOrderBindingImpl;
import cn.landanor.mobile.databinding.ActivityFreeBindingImpl;
import cn.landanor.mobile.databinding.ActivityFreeGoodsBindingImpl;
import cn.landanor.mobile.databinding.ActivityFreeTakeBindingImpl;
import cn.landanor.mobile.databinding.ActivityGenderBindingImpl;
import cn.landanor.mobile.databinding.ActivityGoldConversionBindingImpl;
import cn.landanor.mobile.databinding.ActivityGoldDetailBindingImpl;
import cn.landanor.mobile.databinding.ActivityGoodFriendBindingImpl;
import cn.landanor.mobile.databinding.ActivityGuideBindingImpl;
import cn.landanor.mobile.databinding.ActivityHungryBindingImpl;
import cn.landanor.mobile.databinding.ActivityIncomeBindingImpl;
import cn.landanor.mobile.databinding.ActivityIntegralEchangeBindingImpl;
import cn.landanor.mobile.databinding.ActivityInvitationBindingImpl;
import cn.landanor.mobile.databinding.ActivityInviteWebBindingImpl;
import cn.landanor.mobile.databinding.ActivityJdBindingImpl;
import cn.landanor.mobile.databinding.ActivityLoginBindingImpl;
import cn.landanor.mobile.databinding.ActivityMallBindingImpl;
import cn.landanor.mobile.databinding.ActivityMiddlePageBindingImpl;
import cn.landanor.mobile.databinding.ActivityMoreBindingImpl;
import cn.landanor.mobile.databinding.ActivityMyCashBindingImpl;
import cn.landanor.mobile.databinding.ActivityMyTeamBindingImpl;
import cn.landanor.mobile.databinding.ActivityNumberBindingImpl;
import cn.landanor.mobile.databinding.ActivityOrderSearchBindingImpl;
import cn.landanor.mobile.databinding.ActivityOrderSearchResuBindingImpl;
import cn.landanor.mobile.databinding.ActivityPersonageBindingImpl;
import cn.landanor.mobile.databinding.ActivityPictureSeeBindingImpl;
import cn.landanor.mobile.databinding.ActivityPingDuoduoBindingImpl;
import cn.landanor.mobile.databinding.ActivityProductListBindingImpl;
import cn.landanor.mobile.databinding.ActivityProductListPddBindingImpl;
import cn.landanor.mobile.databinding.ActivityProfitBindingImpl;
import cn.landanor.mobile.databinding.ActivityProfitOrderBindingImpl;
import cn.landanor.mobile.databinding.ActivityRankingBindingImpl;
import cn.landanor.mobile.databinding.ActivityRecordOrderBindingImpl;
import cn.landanor.mobile.databinding.ActivityRedbagBindingImpl;
import cn.landanor.mobile.databinding.ActivityRedbagCodeBindingImpl;
import cn.landanor.mobile.databinding.ActivityRedbaoProfitBindingImpl;
import cn.landanor.mobile.databinding.ActivityRedpocketBindingImpl;
import cn.landanor.mobile.databinding.ActivityRulesBindingImpl;
import cn.landanor.mobile.databinding.ActivitySearchBindingImpl;
import cn.landanor.mobile.databinding.ActivitySettinBindingImpl;
import cn.landanor.mobile.databinding.ActivityShareBindingImpl;
import cn.landanor.mobile.databinding.ActivitySpeciesGrassCommunityBindingImpl;
import cn.landanor.mobile.databinding.ActivitySpeciesGrassDetailsBindingImpl;
import cn.landanor.mobile.databinding.ActivityStartBindingImpl;
import cn.landanor.mobile.databinding.ActivitySuningBindingImpl;
import cn.landanor.mobile.databinding.ActivityTakeoutTwoBindingImpl;
import cn.landanor.mobile.databinding.ActivityTaobaoBindingImpl;
import cn.landanor.mobile.databinding.ActivityTiktokBindingImpl;
import cn.landanor.mobile.databinding.ActivityTiktokListBindingImpl;
import cn.landanor.mobile.databinding.ActivityTimePurchaseBindingImpl;
import cn.landanor.mobile.databinding.ActivityTodayPurchaseBindingImpl;
import cn.landanor.mobile.databinding.ActivityTotalPageFrameBindingImpl;
import cn.landanor.mobile.databinding.ActivityUseRulesBindingImpl;
import cn.landanor.mobile.databinding.ActivityWebTabBindingImpl;
import cn.landanor.mobile.databinding.ActivityWebUniversaBindingImpl;
import cn.landanor.mobile.databinding.ActivityWechatandtbCourseBindingImpl;
import cn.landanor.mobile.databinding.ActivityWphBindingImpl;
import cn.landanor.mobile.databinding.ActvityInvitationIncomeBindingImpl;
import cn.landanor.mobile.databinding.FragmentAllmyOrderBindingImpl;
import cn.landanor.mobile.databinding.FragmentBelriBexBindingImpl;
import cn.landanor.mobile.databinding.FragmentCateBindingImpl;
import cn.landanor.mobile.databinding.FragmentClassificationBindingImpl;
import cn.landanor.mobile.databinding.FragmentFeedbackBindingImpl;
import cn.landanor.mobile.databinding.FragmentFeedbackHistoryBindingImpl;
import cn.landanor.mobile.databinding.FragmentGoodFriendBindingImpl;
import cn.landanor.mobile.databinding.FragmentGroupProductsBindingImpl;
import cn.landanor.mobile.databinding.FragmentHomeBindingImpl;
import cn.landanor.mobile.databinding.FragmentNewsBindingImpl;
import cn.landanor.mobile.databinding.FragmentPersonalBindingImpl;
import cn.landanor.mobile.databinding.FragmentSaveBindingImpl;
import cn.landanor.mobile.databinding.FragmentShoppingRankingBindingImpl;
import cn.landanor.mobile.databinding.FragmentTaskBindingImpl;
import cn.landanor.mobile.databinding.FragmentTiktokListBindingImpl;
import cn.landanor.mobile.databinding.FragmentWebTabBindingImpl;
import cn.landanor.mobile.databinding.ItemConversionProductHistoryBindingImpl;
import cn.landanor.mobile.databinding.ItemRvRedbagOrderFriendsBindingImpl;
import cn.landanor.mobile.databinding.PopwindowClipboardpopBindingImpl;
import cn.landanor.mobile.databinding.ViewRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields. Every method reads only static tables or builds new objects, so
 * separate instances of this mapper behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run densely from 1 to 100, and 0 is kept free as the miss value of the lookup
   * table. Each constant must equal the number put for its layout in the static block, because the
   * switch in getDataBinder dispatches on these constants. Shifting one value sends a layout to
   * another layout's binding class and tag check.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINGIN = 1;
  /**
   * These are compile-time constants, which is what lets them serve as case labels in
   * getDataBinder. Being private, they are read nowhere but that switch, so renaming one touches
   * only its declaration and its case.
   */
  private static final int LAYOUT_ACTIVITYALIPAY = 2;
  private static final int LAYOUT_ACTIVITYAPPEAL = 3;
  private static final int LAYOUT_ACTIVITYAUTHORITY = 4;
  private static final int LAYOUT_ACTIVITYBROWSECOMMODITY = 5;
  private static final int LAYOUT_ACTIVITYCASH = 6;
  private static final int LAYOUT_ACTIVITYCLEARANCEGOOD = 7;
  private static final int LAYOUT_ACTIVITYCOINSELFEEDBACK = 8;
  private static final int LAYOUT_ACTIVITYCOLLECT = 9;
  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILS = 10;
  private static final int LAYOUT_ACTIVITYCOMMODITYDETAILSOTHER = 11;
  private static final int LAYOUT_ACTIVITYCONVERSIONDETAILS = 12;
  private static final int LAYOUT_ACTIVITYCONVERSIONPRODUCTHISTORY = 13;
  private static final int LAYOUT_ACTIVITYEXCHANGE = 14;
  private static final int LAYOUT_ACTIVITYEXCHANGEDETAIL = 15;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 16;
  private static final int LAYOUT_ACTIVITYFEEDBACKDETAIL = 17;
  private static final int LAYOUT_ACTIVITYFEEDBACKSUCCESS = 18;
  private static final int LAYOUT_ACTIVITYFINDORDER = 19;
  private static final int LAYOUT_ACTIVITYFREE = 20;
  private static final int LAYOUT_ACTIVITYFREEGOODS = 21;
  private static final int LAYOUT_ACTIVITYFREETAKE = 22;
  private static final int LAYOUT_ACTIVITYGENDER = 23;
  private static final int LAYOUT_ACTIVITYGOLDCONVERSION = 24;
  private static final int LAYOUT_ACTIVITYGOLDDETAIL = 25;
  private static final int LAYOUT_ACTIVITYGOODFRIEND = 26;
  private static final int LAYOUT_ACTIVITYGUIDE = 27;
  private static final int LAYOUT_ACTIVITYHUNGRY = 28;
  private static final int LAYOUT_ACTIVITYINCOME = 29;
  private static final int LAYOUT_ACTIVITYINVITATION = 30;
  private static final int LAYOUT_ACTIVITYINVITEWEB = 31;
  private static final int LAYOUT_ACTIVITYJD = 32;
  private static final int LAYOUT_ACTIVITYLOGIN = 33;
  private static final int LAYOUT_ACTIVITYMALL = 34;
  private static final int LAYOUT_ACTIVITYMIDDLEPAGE = 35;
  private static final int LAYOUT_ACTIVITYMORE = 36;
  private static final int LAYOUT_ACTIVITYMYCASH = 37;
  private static final int LAYOUT_ACTIVITYMYTEAM = 38;
  private static final int LAYOUT_ACTIVITYNUMBER = 39;
  private static final int LAYOUT_ACTIVITYORDERSEARCH = 40;
  private static final int LAYOUT_ACTIVITYORDERSEARCHRESU = 41;
  private static final int LAYOUT_ACTIVITYPERSONAGE = 42;
  private static final int LAYOUT_ACTIVITYPICTURESEE = 43;
  private static final int LAYOUT_ACTIVITYPINGDUODUO = 44;
  private static final int LAYOUT_ACTIVITYPRODUCTLIST = 45;
  private static final int LAYOUT_ACTIVITYPRODUCTLISTPDD = 46;
  private static final int LAYOUT_ACTIVITYPROFIT = 47;
  private static final int LAYOUT_ACTIVITYPROFITORDER = 48;
  private static final int LAYOUT_ACTIVITYRANKING = 49;
  private static final int LAYOUT_ACTIVITYRECORDORDER = 50;
  private static final int LAYOUT_ACTIVITYREDBAG = 51;
  private static final int LAYOUT_ACTIVITYREDBAGCODE = 52;
  private static final int LAYOUT_ACTIVITYREDBAOPROFIT = 53;
  private static final int LAYOUT_ACTIVITYRULES = 54;
  private static final int LAYOUT_ACTIVITYSEARCH = 55;
  private static final int LAYOUT_ACTIVITYSETTIN = 56;
  private static final int LAYOUT_ACTIVITYSHARE = 57;
  private static final int LAYOUT_ACTIVITYSTART = 58;
  private static final int LAYOUT_ACTIVITYSUNING = 59;
  private static final int LAYOUT_ACTIVITYTAKEOUTTWO = 60;
  private static final int LAYOUT_ACTIVITYTAOBAO = 61;
  private static final int LAYOUT_ACTIVITYTIKTOK = 62;
  private static final int LAYOUT_ACTIVITYTIKTOKLIST = 63;
  private static final int LAYOUT_ACTIVITYTODAYPURCHASE = 64;
  private static final int LAYOUT_ACTIVITYTOTALPAGEFRAME = 65;
  private static final int LAYOUT_ACTIVITYUSERULES = 66;
  private static final int LAYOUT_ACTIVITYWEBTAB = 67;
  private static final int LAYOUT_ACTIVITYWEBUNIVERSA = 68;
  private static final int LAYOUT_ACTIVITYWPH = 69;
  private static final int LAYOUT_ACTVITYINVITATIONINCOME = 70;
  private static final int LAYOUT_FRAGMENTALLMYORDER = 71;
  private static final int LAYOUT_FRAGMENTCATE = 72;
  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 73;
  private static final int LAYOUT_FRAGMENTFEEDBACK = 74;
  private static final int LAYOUT_FRAGMENTFEEDBACKHISTORY = 75;
  /**
   * 76 leads to the case that builds FragmentBelriBexBindingImpl. That class name does not follow
   * the layout name fragment_gold_store, so searching by class name will not find this constant.
   */
  private static final int LAYOUT_FRAGMENTGOLDSTORE = 76;
  private static final int LAYOUT_FRAGMENTGOODFRIEND = 77;
  private static final int LAYOUT_FRAGMENTGROUPPRODUCTS = 78;
  private static final int LAYOUT_FRAGMENTHOME = 79;
  private static final int LAYOUT_FRAGMENTNEWS = 80;
  private static final int LAYOUT_FRAGMENTPERSONAL = 81;
  private static final int LAYOUT_FRAGMENTSAVE = 82;
  private static final int LAYOUT_FRAGMENTTIKTOKLIST = 83;
  private static final int LAYOUT_FRAGMENTWEBTAB = 84;
  private static final int LAYOUT_ITEMCONVERSIONPRODUCTHISTORY = 85;
  private static final int LAYOUT_ITEMRVREDBAGORDERFRIENDS = 86;
  private static final int LAYOUT_POPWINDOWCLIPBOARDPOP = 87;
  /**
   * 88 closes a run, starting at 1, in which the numbers follow the alphabetical order of the
   * layout names, from activity_accounting_in to view_recycler.
   */
  private static final int LAYOUT_VIEWRECYCLER = 88;
  /**
   * From 89 to 100 the numbers no longer follow name order, so a layout's number is read from its
   * put and is not derived from its name. Appending a new layout as 101 leaves every existing
   * number, put and case untouched, while inserting it by name would shift all later ones.
   */
  private static final int LAYOUT_ACTIVITYDAILYSIGN = 89;
  private static final int LAYOUT_ACTIVITYREDPOCKET = 90;
  private static final int LAYOUT_ACTIVITYSPECIESGRASSCOMMUNITY = 91;
  private static final int LAYOUT_ACTIVITYSPECIESGRASSDETAILS = 92;
  private static final int LAYOUT_ACTIVITYTIMEPURCHASE = 93;
  private static final int LAYOUT_ACTIVITYWECHATANDTBCOURSE = 94;
  private static final int LAYOUT_FRAGMENTTASK = 95;
  private static final int LAYOUT_ACTIVITYFACETOFACE = 96;
  private static final int LAYOUT_ACTIVITYBINDINVITATIONCODE = 97;
  private static final int LAYOUT_ACTIVITYDAILYTASK = 98;
  private static final int LAYOUT_FRAGMENTSHOPPINGRANKING = 99;
  /**
   * 100 is both the highest internal id and the entry count assumed by the capacities of
   * LAYOUT_INTERNAL_IDS and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ACTIVITYINTEGRALECHANGE = 100;

  /**
   * Sized for exactly the 100 puts below, so filling it in the static block does not need to grow
   * its arrays. The keys are resource ids, which need not arrive in ascending order;
   * SparseIntArray keeps its keys sorted on insert regardless.
   */
  private static final SparseIntArray LAYOUT_INTERNAL_IDS = new SparseIntArray(100);

  static {
    // The nth put gives its layout internal id n. For example, R.layout.activity_login is stored
    // as 33, which selects case LAYOUT_ACTIVITYLOGIN, which accepts only the tag
    // "layout/activity_login_0". The resource id, the number here, the case label, the tag literal
    // and the key in InnerLayoutIdLookup must all change together.
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_accounting_in, 1);
    // SparseIntArray.put replaces the value for a key already present. If two layout fields ever
    // held the same resource id, the later put would win, and views of the earlier layout would
    // reach the later layout's case and fail its tag check.
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_alipay, 2);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_appeal, 3);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_authority, 4);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_browse_commodity, 5);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_cash, 6);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_clearance_good, 7);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_coinsel_feedback, 8);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_collect, 9);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_commodity_details, 10);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_commodity_details_other, 11);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_conversion_details, 12);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_conversion_product_history, 13);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_exchange, 14);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_exchangedetail, 15);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_feedback, 16);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_feedback_detail, 17);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_feedback_success, 18);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_find_order, 19);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_free, 20);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_free_goods, 21);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_free_take, 22);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_gender, 23);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_gold_conversion, 24);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_gold_detail, 25);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_good_friend, 26);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_guide, 27);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_hungry, 28);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_income, 29);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_invitation, 30);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_invite_web, 31);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_jd, 32);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_login, 33);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_mall, 34);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_middle_page, 35);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_more, 36);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_my_cash, 37);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_my_team, 38);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_number, 39);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_order_search, 40);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_order_search_resu, 41);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_personage, 42);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_picture_see, 43);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_ping_duoduo, 44);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_product_list, 45);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_product_list_pdd, 46);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_profit, 47);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_profit_order, 48);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_ranking, 49);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_record_order, 50);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_redbag, 51);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_redbag_code, 52);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_redbao_profit, 53);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_rules, 54);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_search, 55);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_settin, 56);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_share, 57);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_start, 58);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_suning, 59);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_takeout_two, 60);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_taobao, 61);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_tiktok, 62);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_tiktok_list, 63);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_today_purchase, 64);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_total_page_frame, 65);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_use_rules, 66);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_web_tab, 67);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_web_universa, 68);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_wph, 69);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.actvity_invitation_income, 70);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_allmy_order, 71);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_cate, 72);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_classification, 73);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_feedback, 74);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_feedback_history, 75);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_gold_store, 76);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_good_friend, 77);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_group_products, 78);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_home, 79);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_news, 80);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_personal, 81);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_save, 82);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_tiktok_list, 83);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_web_tab, 84);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.item_conversion_product_history, 85);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.item_rv_redbag_order_friends, 86);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.popwindow_clipboardpop, 87);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.view_recycler, 88);
    // Each put names its number explicitly, so moving a put line does not change any mapping.
    // Editing a number does, and that number must stay equal to its LAYOUT_ constant, or the
    // layout lands in another case and fails that case's tag check.
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_daily_sign, 89);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_redpocket, 90);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_species_grass_community, 91);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_species_grass_details, 92);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_time_purchase, 93);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_wechatandtb_course, 94);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_task, 95);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_face_to_face, 96);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_bind_invitation_code, 97);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_daily_task, 98);
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.fragment_shopping_ranking, 99);
    // Java runs this block once, during class initialisation, before any static method or instance
    // of the class can use the table, so getDataBinder sees all 100 entries. With the keys sorted,
    // each get is a binary search over 100 keys, at most seven comparisons for hits and misses
    // alike.
    LAYOUT_INTERNAL_IDS.put(cn.landanor.mobile.R.layout.activity_integral_echange, 100);
  }

  /**
   * Builds the binding for a single-root view inflated from layoutId. It returns null when
   * layoutId is not one of this mapper's 100 layouts. It throws when the layout is known but the
   * view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any resource id outside the 100
    // puts, including 0 and negative numbers, yields 0 here. For example, R.layout.fragment_cate
    // gives 72, while a resource id that no put names gives 0.
    int localizedLayoutId = LAYOUT_INTERNAL_IDS.get(layoutId);
    // Stored values run from 1 to 100, so a positive result means a hit. A miss skips the whole
    // block, reads nothing from the view and falls to return null. A null view therefore causes
    // NullPointerException at getTag below only when the layout id is known.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read. It is typed Object, so a tag of any other type reaches
      // its case and fails the string comparison there, producing IllegalArgumentException rather
      // than ClassCastException.
      final Object tag = view.getTag();
      // A view reaching a recognised layout without any tag cannot be checked against that layout,
      // so every one of the 100 cases fails fast here with an unchecked exception.
      if(tag == null) {
        // This is a plain RuntimeException, not the IllegalArgumentException thrown for a wrong
        // tag. A caller that catches only the latter will still see untagged views as uncaught
        // failures.
        throw new RuntimeException("view must have a tag");
      }
      // Cases exist for every value from 1 to 100 and there is no default, so for any hit control
      // leaves through a return or a throw inside the switch. A put whose number had no case would
      // instead drop through to return null without any error.
      switch(localizedLayoutId) {
        // Each of the 100 cases runs the same two steps. First, an exact, case-sensitive equals
        // compares a string literal with the tag. Then one binding class is constructed from the
        // component and the view. Because the literal is the receiver of equals, the comparison
        // would not throw even on a null tag.
        case  LAYOUT_ACTIVITYACCOUNTINGIN:
          // The _0 ending is part of the literal, so a tag that differs only there, such as
          // "layout/activity_accounting_in_1", fails this test and reaches the throw below.
          if ("layout/activity_accounting_in_0".equals(tag)) {
            // A new binding is constructed on every successful call. This mapper caches nothing,
            // so two calls with the same view return two different objects.
            return new ActivityAccountingInBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, which uses its toString.
          // When a view from another layout arrives, its own tag in the message shows which layout
          // it came from.
          throw new IllegalArgumentException("The tag for activity_accounting_in is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYALIPAY:
          if ("layout/activity_alipay_0".equals(tag)) {
            // component is handed to the constructor as received. This method neither reads nor
            // checks it, so how a null component is handled depends on the binding class.
            return new ActivityAlipayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alipay is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYAPPEAL:
          if ("layout/activity_appeal_0".equals(tag)) {
            return new ActivityAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYAUTHORITY:
          if ("layout/activity_authority_0".equals(tag)) {
            return new ActivityAuthorityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authority is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBROWSECOMMODITY:
          if ("layout/activity_browse_commodity_0".equals(tag)) {
            return new ActivityBrowseCommodityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_commodity is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCASH:
          if ("layout/activity_cash_0".equals(tag)) {
            return new ActivityCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cash is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCLEARANCEGOOD:
          if ("layout/activity_clearance_good_0".equals(tag)) {
            return new ActivityClearanceGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clearance_good is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCOINSELFEEDBACK:
          if ("layout/activity_coinsel_feedback_0".equals(tag)) {
            return new ActivityCoinselFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coinsel_feedback is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCOLLECT:
          if ("layout/activity_collect_0".equals(tag)) {
            return new ActivityCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCOMMODITYDETAILS:
          if ("layout/activity_commodity_details_0".equals(tag)) {
            return new ActivityCommodityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_details is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCOMMODITYDETAILSOTHER:
          if ("layout/activity_commodity_details_other_0".equals(tag)) {
            return new ActivityCommodityDetailsOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_details_other is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCONVERSIONDETAILS:
          if ("layout/activity_conversion_details_0".equals(tag)) {
            return new ActivityConversionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion_details is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCONVERSIONPRODUCTHISTORY:
          if ("layout/activity_conversion_product_history_0".equals(tag)) {
            return new ActivityConversionProductHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversion_product_history is invalid. Received: " + tag);
        // activity_exchange and activity_exchangedetail share a prefix, but equals compares whole
        // strings. The tag "layout/activity_exchangedetail_0" therefore fails here and matches
        // only in its own case, number 15.
        case  LAYOUT_ACTIVITYEXCHANGE:
          if ("layout/activity_exchange_0".equals(tag)) {
            return new ActivityExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYEXCHANGEDETAIL:
          if ("layout/activity_exchangedetail_0".equals(tag)) {
            return new ActivityExchangedetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchangedetail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFEEDBACK:
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFEEDBACKDETAIL:
          if ("layout/activity_feedback_detail_0".equals(tag)) {
            return new ActivityFeedbackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFEEDBACKSUCCESS:
          if ("layout/activity_feedback_success_0".equals(tag)) {
            return new ActivityFeedbackSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_success is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFINDORDER:
          if ("layout/activity_find_order_0".equals(tag)) {
            return new ActivityFindOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_order is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFREE:
          if ("layout/activity_free_0".equals(tag)) {
            return new ActivityFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFREEGOODS:
          if ("layout/activity_free_goods_0".equals(tag)) {
            return new ActivityFreeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_goods is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFREETAKE:
          if ("layout/activity_free_take_0".equals(tag)) {
            return new ActivityFreeTakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_free_take is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGENDER:
          if ("layout/activity_gender_0".equals(tag)) {
            return new ActivityGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gender is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGOLDCONVERSION:
          if ("layout/activity_gold_conversion_0".equals(tag)) {
            return new ActivityGoldConversionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_conversion is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGOLDDETAIL:
          if ("layout/activity_gold_detail_0".equals(tag)) {
            return new ActivityGoldDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gold_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGOODFRIEND:
          if ("layout/activity_good_friend_0".equals(tag)) {
            return new ActivityGoodFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_friend is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGUIDE:
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYHUNGRY:
          if ("layout/activity_hungry_0".equals(tag)) {
            return new ActivityHungryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hungry is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYINCOME:
          if ("layout/activity_income_0".equals(tag)) {
            return new ActivityIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_income is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYINVITATION:
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYINVITEWEB:
          if ("layout/activity_invite_web_0".equals(tag)) {
            return new ActivityInviteWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_web is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYJD:
          if ("layout/activity_jd_0".equals(tag)) {
            return new ActivityJdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jd is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOGIN:
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMALL:
          if ("layout/activity_mall_0".equals(tag)) {
            return new ActivityMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMIDDLEPAGE:
          if ("layout/activity_middle_page_0".equals(tag)) {
            return new ActivityMiddlePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_middle_page is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMORE:
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYCASH:
          if ("layout/activity_my_cash_0".equals(tag)) {
            return new ActivityMyCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_cash is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYTEAM:
          if ("layout/activity_my_team_0".equals(tag)) {
            return new ActivityMyTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_team is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNUMBER:
          if ("layout/activity_number_0".equals(tag)) {
            return new ActivityNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_number is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYORDERSEARCH:
          if ("layout/activity_order_search_0".equals(tag)) {
            return new ActivityOrderSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYORDERSEARCHRESU:
          if ("layout/activity_order_search_resu_0".equals(tag)) {
            return new ActivityOrderSearchResuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_search_resu is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPERSONAGE:
          if ("layout/activity_personage_0".equals(tag)) {
            return new ActivityPersonageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personage is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPICTURESEE:
          if ("layout/activity_picture_see_0".equals(tag)) {
            return new ActivityPictureSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture_see is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPINGDUODUO:
          if ("layout/activity_ping_duoduo_0".equals(tag)) {
            return new ActivityPingDuoduoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping_duoduo is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPRODUCTLIST:
          if ("layout/activity_product_list_0".equals(tag)) {
            return new ActivityProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
        // A longer name does not match a shorter one either. A view tagged
        // "layout/activity_product_list_0" that arrives with this layout id throws, because the
        // literal here ends in _pdd_0.
        case  LAYOUT_ACTIVITYPRODUCTLISTPDD:
          if ("layout/activity_product_list_pdd_0".equals(tag)) {
            return new ActivityProductListPddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_list_pdd is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPROFIT:
          if ("layout/activity_profit_0".equals(tag)) {
            return new ActivityProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPROFITORDER:
          if ("layout/activity_profit_order_0".equals(tag)) {
            return new ActivityProfitOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit_order is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYRANKING:
          if ("layout/activity_ranking_0".equals(tag)) {
            return new ActivityRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYRECORDORDER:
          if ("layout/activity_record_order_0".equals(tag)) {
            return new ActivityRecordOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_order is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREDBAG:
          if ("layout/activity_redbag_0".equals(tag)) {
            return new ActivityRedbagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redbag is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREDBAGCODE:
          if ("layout/activity_redbag_code_0".equals(tag)) {
            return new ActivityRedbagCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redbag_code is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREDBAOPROFIT:
          if ("layout/activity_redbao_profit_0".equals(tag)) {
            return new ActivityRedbaoProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redbao_profit is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYRULES:
          if ("layout/activity_rules_0".equals(tag)) {
            return new ActivityRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCH:
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETTIN:
          if ("layout/activity_settin_0".equals(tag)) {
            return new ActivitySettinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settin is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSHARE:
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSTART:
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUNING:
          if ("layout/activity_suning_0".equals(tag)) {
            return new ActivitySuningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suning is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTAKEOUTTWO:
          if ("layout/activity_takeout_two_0".equals(tag)) {
            return new ActivityTakeoutTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_takeout_two is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTAOBAO:
          if ("layout/activity_taobao_0".equals(tag)) {
            return new ActivityTaobaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_taobao is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTIKTOK:
          if ("layout/activity_tiktok_0".equals(tag)) {
            return new ActivityTiktokBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiktok is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTIKTOKLIST:
          if ("layout/activity_tiktok_list_0".equals(tag)) {
            return new ActivityTiktokListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tiktok_list is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTODAYPURCHASE:
          if ("layout/activity_today_purchase_0".equals(tag)) {
            return new ActivityTodayPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_purchase is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTOTALPAGEFRAME:
          if ("layout/activity_total_page_frame_0".equals(tag)) {
            return new ActivityTotalPageFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_total_page_frame is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYUSERULES:
          if ("layout/activity_use_rules_0".equals(tag)) {
            return new ActivityUseRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_rules is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWEBTAB:
          if ("layout/activity_web_tab_0".equals(tag)) {
            return new ActivityWebTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_tab is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWEBUNIVERSA:
          if ("layout/activity_web_universa_0".equals(tag)) {
            return new ActivityWebUniversaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_universa is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWPH:
          if ("layout/activity_wph_0".equals(tag)) {
            return new ActivityWphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wph is invalid. Received: " + tag);
        // The spelling actvity, without the i, appears alike in the constant, the tag literal, the
        // binding class and the InnerLayoutIdLookup key. The tag check passes only while the
        // literal here and the view's tag are spelled the same way.
        case  LAYOUT_ACTVITYINVITATIONINCOME:
          if ("layout/actvity_invitation_income_0".equals(tag)) {
            return new ActvityInvitationIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actvity_invitation_income is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTALLMYORDER:
          if ("layout/fragment_allmy_order_0".equals(tag)) {
            return new FragmentAllmyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_allmy_order is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTCATE:
          if ("layout/fragment_cate_0".equals(tag)) {
            return new FragmentCateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cate is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTCLASSIFICATION:
          if ("layout/fragment_classification_0".equals(tag)) {
            return new FragmentClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
        // fragment_feedback and activity_feedback (number 16) build different classes. The layout
        // id picks which case is tried, and the tag must then agree with that case. A view tagged
        // for one layout but passed with the other's id throws instead of building the other
        // binding.
        case  LAYOUT_FRAGMENTFEEDBACK:
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFEEDBACKHISTORY:
          if ("layout/fragment_feedback_history_0".equals(tag)) {
            return new FragmentFeedbackHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback_history is invalid. Received: " + tag);
        // The tag literal names fragment_gold_store, while the class constructed is
        // FragmentBelriBexBindingImpl. The tag, not the class name, is what ties this case to put
        // 76 and to its InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTGOLDSTORE:
          if ("layout/fragment_gold_store_0".equals(tag)) {
            return new FragmentBelriBexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_store is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTGOODFRIEND:
          if ("layout/fragment_good_friend_0".equals(tag)) {
            return new FragmentGoodFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_friend is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTGROUPPRODUCTS:
          if ("layout/fragment_group_products_0".equals(tag)) {
            return new FragmentGroupProductsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_products is invalid. Received: " + tag);
        // Worked path: getDataBinder(component, view, R.layout.fragment_home) looks up 79 and
        // lands here. A view tagged "layout/fragment_home_0" yields a FragmentHomeBindingImpl. A
        // view tagged "layout/fragment_news_0" throws IllegalArgumentException naming
        // fragment_home and quoting the news tag.
        case  LAYOUT_FRAGMENTHOME:
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTNEWS:
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTPERSONAL:
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSAVE:
          if ("layout/fragment_save_0".equals(tag)) {
            return new FragmentSaveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save is invalid. Received: " + tag);
        // fragment_tiktok_list (83) and activity_tiktok_list (63) differ only in their prefix, and
        // each literal carries its own, so neither view's tag passes the other's case.
        case  LAYOUT_FRAGMENTTIKTOKLIST:
          if ("layout/fragment_tiktok_list_0".equals(tag)) {
            return new FragmentTiktokListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tiktok_list is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTWEBTAB:
          if ("layout/fragment_web_tab_0".equals(tag)) {
            return new FragmentWebTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_tab is invalid. Received: " + tag);
        // List item and popup layouts, from here to number 88, go through the same single-root
        // path as activity and fragment layouts. Nothing in this method treats them differently.
        case  LAYOUT_ITEMCONVERSIONPRODUCTHISTORY:
          if ("layout/item_conversion_product_history_0".equals(tag)) {
            return new ItemConversionProductHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversion_product_history is invalid. Received: " + tag);
        case  LAYOUT_ITEMRVREDBAGORDERFRIENDS:
          if ("layout/item_rv_redbag_order_friends_0".equals(tag)) {
            return new ItemRvRedbagOrderFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rv_redbag_order_friends is invalid. Received: " + tag);
        case  LAYOUT_POPWINDOWCLIPBOARDPOP:
          if ("layout/popwindow_clipboardpop_0".equals(tag)) {
            return new PopwindowClipboardpopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_clipboardpop is invalid. Received: " + tag);
        // A new layout needs its own LAYOUT_ constant, the next number in a put, a case here, a
        // key in InnerLayoutIdLookup, and larger capacities in both tables.
        case  LAYOUT_VIEWRECYCLER:
          if ("layout/view_recycler_0".equals(tag)) {
            return new ViewRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_recycler is invalid. Received: " + tag);
        // Cases 89 to 100 sit after 88 only because their numbers do. A switch on int constants
        // does not depend on the order of its labels, and no case falls through into the next, so
        // their position could change without effect.
        case  LAYOUT_ACTIVITYDAILYSIGN:
          if ("layout/activity_daily_sign_0".equals(tag)) {
            return new ActivityDailySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_sign is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREDPOCKET:
          if ("layout/activity_redpocket_0".equals(tag)) {
            return new ActivityRedpocketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redpocket is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSPECIESGRASSCOMMUNITY:
          if ("layout/activity_species_grass_community_0".equals(tag)) {
            return new ActivitySpeciesGrassCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_species_grass_community is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSPECIESGRASSDETAILS:
          if ("layout/activity_species_grass_details_0".equals(tag)) {
            return new ActivitySpeciesGrassDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_species_grass_details is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTIMEPURCHASE:
          if ("layout/activity_time_purchase_0".equals(tag)) {
            return new ActivityTimePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_purchase is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWECHATANDTBCOURSE:
          if ("layout/activity_wechatandtb_course_0".equals(tag)) {
            return new ActivityWechatandtbCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechatandtb_course is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTTASK:
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFACETOFACE:
          if ("layout/activity_face_to_face_0".equals(tag)) {
            return new ActivityFaceToFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_to_face is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBINDINVITATIONCODE:
          if ("layout/activity_bind_invitation_code_0".equals(tag)) {
            return new ActivityBindInvitationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_invitation_code is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDAILYTASK:
          if ("layout/activity_daily_task_0".equals(tag)) {
            return new ActivityDailyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_task is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSHOPPINGRANKING:
          if ("layout/fragment_shopping_ranking_0".equals(tag)) {
            return new FragmentShoppingRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shopping_ranking is invalid. Received: " + tag);
        // Number 100 is the highest. Its put is the last in the static block and its key the last
        // in InnerLayoutIdLookup, so all three lists end with the same layout.
        case  LAYOUT_ACTIVITYINTEGRALECHANGE:
          if ("layout/activity_integral_echange_0".equals(tag)) {
            return new ActivityIntegralEchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_echange is invalid. Received: " + tag);
      }
    }
    // Reached only on a miss in LAYOUT_INTERNAL_IDS, because every hit returns or throws inside
    // the switch. Null therefore means the layout id is unknown to this mapper. An exception means
    // the id is known but the view does not carry that layout's tag.
    return null;
  }

  /**
   * Maps a root-view tag string to its layout resource id, the reverse of the tag test in
   * getDataBinder. For example, "layout/fragment_cate_0" gives R.layout.fragment_cate, which
   * getDataBinder then turns into internal id 72. Any string that is not one of the 100 keys gives
   * 0, including one that differs only in its _0 ending.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same answer as an unknown tag, without a map lookup.
    if (tag == null) {
      return 0;
    }
    // get yields a boxed Integer that is null when the key is absent. Unboxing that null straight
    // into the int return would throw NullPointerException, so it is tested first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 is not a valid Android resource id, so it serves as the no-layout answer here, just as it
    // serves as the miss value in LAYOUT_INTERNAL_IDS.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The array form of getDataBinder, keyed on the tag of the first view. Its switch has no cases,
   * so for any of the 100 known layouts it throws on an untagged first view and otherwise returns
   * null. No binding is built through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which guarantees that views[0] exists
    // below. A null element at index 0 would still throw NullPointerException at getTag.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as the single-view form, and a miss again goes straight to
    // return null.
    int localizedLayoutId = LAYOUT_INTERNAL_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on the remaining views are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // An untagged first view of a known layout throws here, before the switch, even though the
        // switch would return nothing for it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every call to this overload that does not throw ends here, whether or not the layout id was
    // found.
    return null;
  }

  /**
   * Turns a bindable-property id into its name through InnerBrLookup. Ids 0 and 1 give "_all" and
   * "exchangeGoodsModel". SparseArray.get returns null for any other id, such as 2 or -1, so
   * unknown ids produce null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The id is used directly as the SparseArray key, with no translation step in between, unlike
    // the two-table layout path.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a new list on each call, so a caller changing it does not affect later calls. Its
   * single entry is a new instance of the base adapters library's mapper each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because that class shares the simple name DataBinderMapperImpl
    // with this one. Java cannot import a type whose simple name matches the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder whose map is filled when the nested class is first initialised. That happens on
   * the first read of sKeys in getLayoutId, not when the outer class loads. Its puts run once,
   * under the JVM's class-initialisation lock.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 100 rounds up to 128 buckets,
     * with a resize threshold of 96. The 100 entries below pass that threshold, so the map
     * rehashes once while it is filled.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(100);

    static {
      // Each key is the exact literal tested in one case of getDataBinder, and each value is the
      // R.layout field named by a put in LAYOUT_INTERNAL_IDS, so the result of getLayoutId(tag)
      // feeds straight into getDataBinder. For example, "layout/activity_alipay_0" maps to
      // R.layout.activity_alipay, which the other table turns into 2.
      sKeys.put("layout/activity_accounting_in_0", cn.landanor.mobile.R.layout.activity_accounting_in);
      sKeys.put("layout/activity_alipay_0", cn.landanor.mobile.R.layout.activity_alipay);
      sKeys.put("layout/activity_appeal_0", cn.landanor.mobile.R.layout.activity_appeal);
      sKeys.put("layout/activity_authority_0", cn.landanor.mobile.R.layout.activity_authority);
      sKeys.put("layout/activity_browse_commodity_0", cn.landanor.mobile.R.layout.activity_browse_commodity);
      sKeys.put("layout/activity_cash_0", cn.landanor.mobile.R.layout.activity_cash);
      sKeys.put("layout/activity_clearance_good_0", cn.landanor.mobile.R.layout.activity_clearance_good);
      sKeys.put("layout/activity_coinsel_feedback_0", cn.landanor.mobile.R.layout.activity_coinsel_feedback);
      sKeys.put("layout/activity_collect_0", cn.landanor.mobile.R.layout.activity_collect);
      sKeys.put("layout/activity_commodity_details_0", cn.landanor.mobile.R.layout.activity_commodity_details);
      sKeys.put("layout/activity_commodity_details_other_0", cn.landanor.mobile.R.layout.activity_commodity_details_other);
      sKeys.put("layout/activity_conversion_details_0", cn.landanor.mobile.R.layout.activity_conversion_details);
      sKeys.put("layout/activity_conversion_product_history_0", cn.landanor.mobile.R.layout.activity_conversion_product_history);
      sKeys.put("layout/activity_exchange_0", cn.landanor.mobile.R.layout.activity_exchange);
      sKeys.put("layout/activity_exchangedetail_0", cn.landanor.mobile.R.layout.activity_exchangedetail);
      sKeys.put("layout/activity_feedback_0", cn.landanor.mobile.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_detail_0", cn.landanor.mobile.R.layout.activity_feedback_detail);
      sKeys.put("layout/activity_feedback_success_0", cn.landanor.mobile.R.layout.activity_feedback_success);
      sKeys.put("layout/activity_find_order_0", cn.landanor.mobile.R.layout.activity_find_order);
      sKeys.put("layout/activity_free_0", cn.landanor.mobile.R.layout.activity_free);
      sKeys.put("layout/activity_free_goods_0", cn.landanor.mobile.R.layout.activity_free_goods);
      sKeys.put("layout/activity_free_take_0", cn.landanor.mobile.R.layout.activity_free_take);
      sKeys.put("layout/activity_gender_0", cn.landanor.mobile.R.layout.activity_gender);
      sKeys.put("layout/activity_gold_conversion_0", cn.landanor.mobile.R.layout.activity_gold_conversion);
      sKeys.put("layout/activity_gold_detail_0", cn.landanor.mobile.R.layout.activity_gold_detail);
      sKeys.put("layout/activity_good_friend_0", cn.landanor.mobile.R.layout.activity_good_friend);
      sKeys.put("layout/activity_guide_0", cn.landanor.mobile.R.layout.activity_guide);
      sKeys.put("layout/activity_hungry_0", cn.landanor.mobile.R.layout.activity_hungry);
      sKeys.put("layout/activity_income_0", cn.landanor.mobile.R.layout.activity_income);
      sKeys.put("layout/activity_invitation_0", cn.landanor.mobile.R.layout.activity_invitation);
      sKeys.put("layout/activity_invite_web_0", cn.landanor.mobile.R.layout.activity_invite_web);
      sKeys.put("layout/activity_jd_0", cn.landanor.mobile.R.layout.activity_jd);
      sKeys.put("layout/activity_login_0", cn.landanor.mobile.R.layout.activity_login);
      sKeys.put("layout/activity_mall_0", cn.landanor.mobile.R.layout.activity_mall);
      sKeys.put("layout/activity_middle_page_0", cn.landanor.mobile.R.layout.activity_middle_page);
      sKeys.put("layout/activity_more_0", cn.landanor.mobile.R.layout.activity_more);
      sKeys.put("layout/activity_my_cash_0", cn.landanor.mobile.R.layout.activity_my_cash);
      sKeys.put("layout/activity_my_team_0", cn.landanor.mobile.R.layout.activity_my_team);
      sKeys.put("layout/activity_number_0", cn.landanor.mobile.R.layout.activity_number);
      sKeys.put("layout/activity_order_search_0", cn.landanor.mobile.R.layout.activity_order_search);
      sKeys.put("layout/activity_order_search_resu_0", cn.landanor.mobile.R.layout.activity_order_search_resu);
      sKeys.put("layout/activity_personage_0", cn.landanor.mobile.R.layout.activity_personage);
      sKeys.put("layout/activity_picture_see_0", cn.landanor.mobile.R.layout.activity_picture_see);
      sKeys.put("layout/activity_ping_duoduo_0", cn.landanor.mobile.R.layout.activity_ping_duoduo);
      sKeys.put("layout/activity_product_list_0", cn.landanor.mobile.R.layout.activity_product_list);
      sKeys.put("layout/activity_product_list_pdd_0", cn.landanor.mobile.R.layout.activity_product_list_pdd);
      sKeys.put("layout/activity_profit_0", cn.landanor.mobile.R.layout.activity_profit);
      sKeys.put("layout/activity_profit_order_0", cn.landanor.mobile.R.layout.activity_profit_order);
      sKeys.put("layout/activity_ranking_0", cn.landanor.mobile.R.layout.activity_ranking);
      sKeys.put("layout/activity_record_order_0", cn.landanor.mobile.R.layout.activity_record_order);
      sKeys.put("layout/activity_redbag_0", cn.landanor.mobile.R.layout.activity_redbag);
      sKeys.put("layout/activity_redbag_code_0", cn.landanor.mobile.R.layout.activity_redbag_code);
      sKeys.put("layout/activity_redbao_profit_0", cn.landanor.mobile.R.layout.activity_redbao_profit);
      sKeys.put("layout/activity_rules_0", cn.landanor.mobile.R.layout.activity_rules);
      sKeys.put("layout/activity_search_0", cn.landanor.mobile.R.layout.activity_search);
      sKeys.put("layout/activity_settin_0", cn.landanor.mobile.R.layout.activity_settin);
      sKeys.put("layout/activity_share_0", cn.landanor.mobile.R.layout.activity_share);
      sKeys.put("layout/activity_start_0", cn.landanor.mobile.R.layout.activity_start);
      sKeys.put("layout/activity_suning_0", cn.landanor.mobile.R.layout.activity_suning);
      sKeys.put("layout/activity_takeout_two_0", cn.landanor.mobile.R.layout.activity_takeout_two);
      sKeys.put("layout/activity_taobao_0", cn.landanor.mobile.R.layout.activity_taobao);
      sKeys.put("layout/activity_tiktok_0", cn.landanor.mobile.R.layout.activity_tiktok);
      sKeys.put("layout/activity_tiktok_list_0", cn.landanor.mobile.R.layout.activity_tiktok_list);
      sKeys.put("layout/activity_today_purchase_0", cn.landanor.mobile.R.layout.activity_today_purchase);
      sKeys.put("layout/activity_total_page_frame_0", cn.landanor.mobile.R.layout.activity_total_page_frame);
      sKeys.put("layout/activity_use_rules_0", cn.landanor.mobile.R.layout.activity_use_rules);
      sKeys.put("layout/activity_web_tab_0", cn.landanor.mobile.R.layout.activity_web_tab);
      sKeys.put("layout/activity_web_universa_0", cn.landanor.mobile.R.layout.activity_web_universa);
      sKeys.put("layout/activity_wph_0", cn.landanor.mobile.R.layout.activity_wph);
      sKeys.put("layout/actvity_invitation_income_0", cn.landanor.mobile.R.layout.actvity_invitation_income);
      sKeys.put("layout/fragment_allmy_order_0", cn.landanor.mobile.R.layout.fragment_allmy_order);
      sKeys.put("layout/fragment_cate_0", cn.landanor.mobile.R.layout.fragment_cate);
      sKeys.put("layout/fragment_classification_0", cn.landanor.mobile.R.layout.fragment_classification);
      sKeys.put("layout/fragment_feedback_0", cn.landanor.mobile.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_history_0", cn.landanor.mobile.R.layout.fragment_feedback_history);
      // This key pairs with the case that builds FragmentBelriBexBindingImpl. The map stores only
      // the tag and the resource id, so the binding class name plays no part in this lookup.
      sKeys.put("layout/fragment_gold_store_0", cn.landanor.mobile.R.layout.fragment_gold_store);
      sKeys.put("layout/fragment_good_friend_0", cn.landanor.mobile.R.layout.fragment_good_friend);
      sKeys.put("layout/fragment_group_products_0", cn.landanor.mobile.R.layout.fragment_group_products);
      sKeys.put("layout/fragment_home_0", cn.landanor.mobile.R.layout.fragment_home);
      sKeys.put("layout/fragment_news_0", cn.landanor.mobile.R.layout.fragment_news);
      sKeys.put("layout/fragment_personal_0", cn.landanor.mobile.R.layout.fragment_personal);
      sKeys.put("layout/fragment_save_0", cn.landanor.mobile.R.layout.fragment_save);
      sKeys.put("layout/fragment_tiktok_list_0", cn.landanor.mobile.R.layout.fragment_tiktok_list);
      sKeys.put("layout/fragment_web_tab_0", cn.landanor.mobile.R.layout.fragment_web_tab);
      sKeys.put("layout/item_conversion_product_history_0", cn.landanor.mobile.R.layout.item_conversion_product_history);
      sKeys.put("layout/item_rv_redbag_order_friends_0", cn.landanor.mobile.R.layout.item_rv_redbag_order_friends);
      sKeys.put("layout/popwindow_clipboardpop_0", cn.landanor.mobile.R.layout.popwindow_clipboardpop);
      // HashMap.put replaces the value of an existing key. If two layouts shared one tag string,
      // getLayoutId would return only the resource id put last.
      sKeys.put("layout/view_recycler_0", cn.landanor.mobile.R.layout.view_recycler);
      // A HashMap does not keep insertion order, so the order of these lines affects nothing but
      // reading. Matching the put order of LAYOUT_INTERNAL_IDS only makes the two lists easier to
      // compare.
      sKeys.put("layout/activity_daily_sign_0", cn.landanor.mobile.R.layout.activity_daily_sign);
      sKeys.put("layout/activity_redpocket_0", cn.landanor.mobile.R.layout.activity_redpocket);
      sKeys.put("layout/activity_species_grass_community_0", cn.landanor.mobile.R.layout.activity_species_grass_community);
      sKeys.put("layout/activity_species_grass_details_0", cn.landanor.mobile.R.layout.activity_species_grass_details);
      sKeys.put("layout/activity_time_purchase_0", cn.landanor.mobile.R.layout.activity_time_purchase);
      sKeys.put("layout/activity_wechatandtb_course_0", cn.landanor.mobile.R.layout.activity_wechatandtb_course);
      sKeys.put("layout/fragment_task_0", cn.landanor.mobile.R.layout.fragment_task);
      sKeys.put("layout/activity_face_to_face_0", cn.landanor.mobile.R.layout.activity_face_to_face);
      sKeys.put("layout/activity_bind_invitation_code_0", cn.landanor.mobile.R.layout.activity_bind_invitation_code);
      sKeys.put("layout/activity_daily_task_0", cn.landanor.mobile.R.layout.activity_daily_task);
      sKeys.put("layout/fragment_shopping_ranking_0", cn.landanor.mobile.R.layout.fragment_shopping_ranking);
      // After this put the map holds 100 keys, one per case in getDataBinder. A key whose resource
      // id had no put in LAYOUT_INTERNAL_IDS would pass getLayoutId yet get null from
      // getDataBinder.
      sKeys.put("layout/activity_integral_echange_0", cn.landanor.mobile.R.layout.activity_integral_echange);
    }

    /**
     * The private constructor prevents instances, so the holder is used only through its static
     * map.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Holds the names of bindable-property ids, keyed by id, for convertBrIdToString. Like
   * InnerLayoutIdLookup, it is filled on the first read of its sKeys.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 2 matches the two puts, so filling it needs no resize. SparseArray keeps its keys
     * sorted and answers get by binary search.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 holds a real name here, so 0 is a valid lookup in this table. In
      // LAYOUT_INTERNAL_IDS, by contrast, 0 only marks a miss.
      sKeys.put(0, "_all");
      // Adding another property name means another put here. Raising the capacity to match keeps
      // the array from growing during initialisation.
      sKeys.put(1, "exchangeGoodsModel");
    }

    /**
     * The private constructor prevents instances, so the table is reached only through the static
     * field.
     */
    private InnerBrLookup() {}
  }
}
