/*
 * Maps Android layout resource ids to data-binding objects for this app's layouts, and maps their
 * tags and variable ids back to ids and names. getDataBinder turns a resource id into a dense
 * internal id from 1 to 103 through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry
 * a tag. It then sends the id to one of three helpers, one per block of 50 internal ids, and each
 * helper checks the tag against the exact "layout/<name>_0" string before building the matching
 * binding class. getLayoutId turns such a tag string back into the resource id, and
 * convertBrIdToString turns a small variable id into its name; both tables sit in nested holder
 * classes that are filled on first use.
 */
package com.weldadex.frog;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.databinding.AboutFragmentBindingImpl;
import com.weldadex.frog.databinding.AccessibilityAppFragmentBindingImpl;
import com.weldadex.frog.databinding.AccessibilityFragmentBindingImpl;
import com.weldadex.frog.databinding.AccountOrderFragmentBindingImpl;
import com.weldadex.frog.databinding.ActivityWebBindingImpl;
import com.weldadex.frog.databinding.AnswerViewBindingImpl;
import com.weldadex.frog.databinding.CommonDialogBottomTipBindingImpl;
import com.weldadex.frog.databinding.ContentSelectItemVhBindingImpl;
import com.weldadex.frog.databinding.CourseItemVhBindingImpl;
import com.weldadex.frog.databinding.CoverVerticalTextBindingImpl;
import com.weldadex.frog.databinding.DiyTranslateResultBindingImpl;
import com.weldadex.frog.databinding.ExportDialogTipBindingImpl;
import com.weldadex.frog.databinding.ExportFragmentBindingImpl;
import com.weldadex.frog.databinding.ExportHistoryDialogTipBindingImpl;
import com.weldadex.frog.databinding.FilterFragmentBindingImpl;
import com.weldadex.frog.databinding.FloatHelperAdBindingImpl;
import com.weldadex.frog.databinding.FloatHelperErrorBindingImpl;
import com.weldadex.frog.databinding.FloatHelperToastBindingImpl;
import com.weldadex.frog.databinding.FloatNewStyleBindingImpl;
import com.weldadex.frog.databinding.FragmentDiySizeBindingImpl;
import com.weldadex.frog.databinding.FragmentFilterWordsBindingImpl;
import com.weldadex.frog.databinding.FragmentLoginBindingImpl;
import com.weldadex.frog.databinding.FragmentPay2BindingImpl;
import com.weldadex.frog.databinding.FragmentReplaceBindingImpl;
import com.weldadex.frog.databinding.FragmentResultReplaceBindingImpl;
import com.weldadex.frog.databinding.FragmentVideoBindingImpl;
import com.weldadex.frog.databinding.GameHandleFlagBindingImpl;
import com.weldadex.frog.databinding.GameHandleFragmentBindingImpl;
import com.weldadex.frog.databinding.HelpInfoFragmentBindingImpl;
import com.weldadex.frog.databinding.HistoryDetailFragmentBindingImpl;
import com.weldadex.frog.databinding.HistoryFragmentBindingImpl;
import com.weldadex.frog.databinding.HistoryItemVhBindingImpl;
import com.weldadex.frog.databinding.HomeNewFragmentBindingImpl;
import com.weldadex.frog.databinding.HomeTipFragmentBindingImpl;
import com.weldadex.frog.databinding.IeFragmentBindingImpl;
import com.weldadex.frog.databinding.InputFragmentBindingImpl;
import com.weldadex.frog.databinding.InputModeTranslateBindingImpl;
import com.weldadex.frog.databinding.ItemMemberAdVhBindingImpl;
import com.weldadex.frog.databinding.ItemMemberNormalVhBindingImpl;
import com.weldadex.frog.databinding.ItemMemberSuperVhBindingImpl;
import com.weldadex.frog.databinding.LanguageSelectItemVhBindingImpl;
import com.weldadex.frog.databinding.LayoutPayMethodsBindingImpl;
import com.weldadex.frog.databinding.LiveDisplayItemVhBindingImpl;
import com.weldadex.frog.databinding.LiveDisplayViewBindingImpl;
import com.weldadex.frog.databinding.LiveHistoryItemBindingImpl;
import com.weldadex.frog.databinding.LoginTipDialogBindingImpl;
import com.weldadex.frog.databinding.MainActivityBindingImpl;
import com.weldadex.frog.databinding.MainLayoutTabBindingImpl;
import com.weldadex.frog.databinding.MemberPlatformVhBindingImpl;
import com.weldadex.frog.databinding.MemberSourceFragmentBindingImpl;
import com.weldadex.frog.databinding.MenuViewBindingImpl;
import com.weldadex.frog.databinding.MenuViewVhBindingImpl;
import com.weldadex.frog.databinding.MineFragmentBindingImpl;
import com.weldadex.frog.databinding.MoreFragmentBindingImpl;
import com.weldadex.frog.databinding.PayInfoGoodsVhBindingImpl;
import com.weldadex.frog.databinding.PayInfoSubsVhBindingImpl;
import com.weldadex.frog.databinding.PayMemberTypeVhBindingImpl;
import com.weldadex.frog.databinding.PayNormalAdBenefitsVhBindingImpl;
import com.weldadex.frog.databinding.PayNormalBenefitsVhBindingImpl;
import com.weldadex.frog.databinding.PayNormalHeadVhBindingImpl;
import com.weldadex.frog.databinding.PayNormalMemberHeadVhBindingImpl;
import com.weldadex.frog.databinding.PayNormalPayInfoVhBindingImpl;
import com.weldadex.frog.databinding.PayNormalPayTypeVhBindingImpl;
import com.weldadex.frog.databinding.PayPurchaseMonthVhBindingImpl;
import com.weldadex.frog.databinding.PayPurchaseTypeNormalSelectVhBindingImpl;
import com.weldadex.frog.databinding.PayPurchaseTypeNormalVhBindingImpl;
import com.weldadex.frog.databinding.PaySuperMemberHeadVhBindingImpl;
import com.weldadex.frog.databinding.PayTimeMemberHeadVhBindingImpl;
import com.weldadex.frog.databinding.PayTitleVhBindingImpl;
import com.weldadex.frog.databinding.PermissionFragmentBindingImpl;
import com.weldadex.frog.databinding.PointsExchangeDialogBindingImpl;
import com.weldadex.frog.databinding.PointsExchangeFragmentBindingImpl;
import com.weldadex.frog.databinding.PointsExchangeVhBindingImpl;
import com.weldadex.frog.databinding.PointsFragmentBindingImpl;
import com.weldadex.frog.databinding.PointsRecommendVhBindingImpl;
import com.weldadex.frog.databinding.PointsRecommendedFragmentBindingImpl;
import com.weldadex.frog.databinding.PointsRecordFragmentBindingImpl;
import com.weldadex.frog.databinding.PointsRecordVhBindingImpl;
import com.weldadex.frog.databinding.PopupColorInputBindingImpl;
import com.weldadex.frog.databinding.PopupColorSelectBindingImpl;
import com.weldadex.frog.databinding.PopupContentSelectBindingImpl;
import com.weldadex.frog.databinding.PopupLanguageSelectBindingImpl;
import com.weldadex.frog.databinding.PopupLanguageSingleSelectBindingImpl;
import com.weldadex.frog.databinding.PopupNumberSelectBindingImpl;
import com.weldadex.frog.databinding.SettingTranslateHomeFragmentBindingImpl;
import com.weldadex.frog.databinding.ShowEmptyGameDialogBindingImpl;
import com.weldadex.frog.databinding.SimulatorFragmentBindingImpl;
import com.weldadex.frog.databinding.StoryDisplayViewBindingImpl;
import com.weldadex.frog.databinding.SystemSettingActivityBindingImpl;
import com.weldadex.frog.databinding.TranslateContentFragmentBindingImpl;
import com.weldadex.frog.databinding.TranslateModeFragmentBindingImpl;
import com.weldadex.frog.databinding.TranslateResultFragmentBindingImpl;
import com.weldadex.frog.databinding.TranslateStyleFloatDizFragmentBindingImpl;
import com.weldadex.frog.databinding.TranslateStyleFloatFragmentBindingImpl;
import com.weldadex.frog.databinding.TranslateStyleFragmentBindingImpl;
import com.weldadex.frog.databinding.TranslateStyleResultFragmentBindingImpl;
import com.weldadex.frog.databinding.TranslateStyleTextFragmentBindingImpl;
import com.weldadex.frog.databinding.VhFilterWordBindingImpl;
import com.weldadex.frog.databinding.VhLanguagesBindingImpl;
import com.weldadex.frog.databinding.VhReplaceResultWordBindingImpl;
import com.weldadex.frog.databinding.VhReplaceWordBindingImpl;
import com.weldadex.frog.databinding.VhVideoRecordBindingImpl;
import com.weldadex.frog.databinding.VoiceInputStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once during class initialisation, so every instance answers the
 * same way and no table changes after loading. The forward table, the helper switches, and the tag
 * table must stay in step: a layout put in the forward table but given no case in the helper for
 * its block makes getDataBinder return null, and a tag missing from the reverse table makes
 * getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 103, one per bound layout. 0 is never used, because
   * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads that 0 as
   * "not one of these layouts".
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_ACCESSIBILITYAPPFRAGMENT = 2;

  private static final int LAYOUT_ACCESSIBILITYFRAGMENT = 3;

  private static final int LAYOUT_ACCOUNTORDERFRAGMENT = 4;

  private static final int LAYOUT_ACTIVITYWEB = 5;

  private static final int LAYOUT_ANSWERVIEW = 6;

  private static final int LAYOUT_COMMONDIALOGBOTTOMTIP = 7;

  private static final int LAYOUT_CONTENTSELECTITEMVH = 8;

  private static final int LAYOUT_COURSEITEMVH = 9;

  private static final int LAYOUT_COVERVERTICALTEXT = 10;

  private static final int LAYOUT_DIYTRANSLATERESULT = 11;

  private static final int LAYOUT_EXPORTDIALOGTIP = 12;

  private static final int LAYOUT_EXPORTFRAGMENT = 13;

  private static final int LAYOUT_EXPORTHISTORYDIALOGTIP = 14;

  private static final int LAYOUT_FILTERFRAGMENT = 15;

  private static final int LAYOUT_FLOATHELPERAD = 16;

  private static final int LAYOUT_FLOATHELPERERROR = 17;

  private static final int LAYOUT_FLOATHELPERTOAST = 18;

  private static final int LAYOUT_FLOATNEWSTYLE = 19;

  private static final int LAYOUT_FRAGMENTDIYSIZE = 20;

  private static final int LAYOUT_FRAGMENTFILTERWORDS = 21;

  private static final int LAYOUT_FRAGMENTLOGIN = 22;

  private static final int LAYOUT_FRAGMENTPAY2 = 23;

  private static final int LAYOUT_FRAGMENTREPLACE = 24;

  private static final int LAYOUT_FRAGMENTRESULTREPLACE = 25;

  private static final int LAYOUT_FRAGMENTVIDEO = 26;

  private static final int LAYOUT_GAMEHANDLEFLAG = 27;

  private static final int LAYOUT_GAMEHANDLEFRAGMENT = 28;

  private static final int LAYOUT_HELPINFOFRAGMENT = 29;

  private static final int LAYOUT_HISTORYDETAILFRAGMENT = 30;

  private static final int LAYOUT_HISTORYFRAGMENT = 31;

  private static final int LAYOUT_HISTORYITEMVH = 32;

  private static final int LAYOUT_HOMENEWFRAGMENT = 33;

  private static final int LAYOUT_HOMETIPFRAGMENT = 34;

  private static final int LAYOUT_IEFRAGMENT = 35;

  private static final int LAYOUT_INPUTFRAGMENT = 36;

  private static final int LAYOUT_INPUTMODETRANSLATE = 37;

  private static final int LAYOUT_ITEMMEMBERADVH = 38;

  private static final int LAYOUT_ITEMMEMBERNORMALVH = 39;

  private static final int LAYOUT_ITEMMEMBERSUPERVH = 40;

  private static final int LAYOUT_LANGUAGESELECTITEMVH = 41;

  private static final int LAYOUT_LAYOUTPAYMETHODS = 42;

  private static final int LAYOUT_LIVEDISPLAYITEMVH = 43;

  private static final int LAYOUT_LIVEDISPLAYVIEW = 44;

  private static final int LAYOUT_LIVEHISTORYITEM = 45;

  private static final int LAYOUT_LOGINTIPDIALOG = 46;

  private static final int LAYOUT_MAINACTIVITY = 47;

  private static final int LAYOUT_MAINLAYOUTTAB = 48;

  private static final int LAYOUT_MEMBERPLATFORMVH = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 serves
   * it.
   */
  private static final int LAYOUT_MEMBERSOURCEFRAGMENT = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so internalGetViewDataBinding1 serves this id
   * and every id up to 100.
   */
  private static final int LAYOUT_MENUVIEW = 51;

  private static final int LAYOUT_MENUVIEWVH = 52;

  private static final int LAYOUT_MINEFRAGMENT = 53;

  private static final int LAYOUT_MOREFRAGMENT = 54;

  private static final int LAYOUT_PAYINFOGOODSVH = 55;

  private static final int LAYOUT_PAYINFOSUBSVH = 56;

  private static final int LAYOUT_PAYMEMBERTYPEVH = 57;

  private static final int LAYOUT_PAYNORMALADBENEFITSVH = 58;

  private static final int LAYOUT_PAYNORMALBENEFITSVH = 59;

  private static final int LAYOUT_PAYNORMALHEADVH = 60;

  private static final int LAYOUT_PAYNORMALMEMBERHEADVH = 61;

  private static final int LAYOUT_PAYNORMALPAYINFOVH = 62;

  private static final int LAYOUT_PAYNORMALPAYTYPEVH = 63;

  private static final int LAYOUT_PAYPURCHASEMONTHVH = 64;

  private static final int LAYOUT_PAYPURCHASETYPENORMALSELECTVH = 65;

  private static final int LAYOUT_PAYPURCHASETYPENORMALVH = 66;

  private static final int LAYOUT_PAYSUPERMEMBERHEADVH = 67;

  private static final int LAYOUT_PAYTIMEMEMBERHEADVH = 68;

  private static final int LAYOUT_PAYTITLEVH = 69;

  private static final int LAYOUT_PERMISSIONFRAGMENT = 70;

  private static final int LAYOUT_POINTSEXCHANGEDIALOG = 71;

  private static final int LAYOUT_POINTSEXCHANGEFRAGMENT = 72;

  private static final int LAYOUT_POINTSEXCHANGEVH = 73;

  private static final int LAYOUT_POINTSFRAGMENT = 74;

  /**
   * This constant holds 76 and the next holds 75, because the numbers follow the layout file
   * names. points_recommend_vh sorts before points_recommended_fragment since an underscore comes
   * before a lowercase letter. The declarations themselves are listed by their upper-case names,
   * where E comes before V.
   */
  private static final int LAYOUT_POINTSRECOMMENDEDFRAGMENT = 76;

  private static final int LAYOUT_POINTSRECOMMENDVH = 75;

  private static final int LAYOUT_POINTSRECORDFRAGMENT = 77;

  private static final int LAYOUT_POINTSRECORDVH = 78;

  private static final int LAYOUT_POPUPCOLORINPUT = 79;

  private static final int LAYOUT_POPUPCOLORSELECT = 80;

  private static final int LAYOUT_POPUPCONTENTSELECT = 81;

  private static final int LAYOUT_POPUPLANGUAGESELECT = 82;

  private static final int LAYOUT_POPUPLANGUAGESINGLESELECT = 83;

  private static final int LAYOUT_POPUPNUMBERSELECT = 84;

  private static final int LAYOUT_SETTINGTRANSLATEHOMEFRAGMENT = 85;

  private static final int LAYOUT_SHOWEMPTYGAMEDIALOG = 86;

  private static final int LAYOUT_SIMULATORFRAGMENT = 87;

  private static final int LAYOUT_STORYDISPLAYVIEW = 88;

  private static final int LAYOUT_SYSTEMSETTINGACTIVITY = 89;

  private static final int LAYOUT_TRANSLATECONTENTFRAGMENT = 90;

  private static final int LAYOUT_TRANSLATEMODEFRAGMENT = 91;

  private static final int LAYOUT_TRANSLATERESULTFRAGMENT = 92;

  private static final int LAYOUT_TRANSLATESTYLEFLOATDIZFRAGMENT = 93;

  private static final int LAYOUT_TRANSLATESTYLEFLOATFRAGMENT = 94;

  private static final int LAYOUT_TRANSLATESTYLEFRAGMENT = 95;

  private static final int LAYOUT_TRANSLATESTYLERESULTFRAGMENT = 96;

  private static final int LAYOUT_TRANSLATESTYLETEXTFRAGMENT = 97;

  private static final int LAYOUT_VHFILTERWORD = 98;

  private static final int LAYOUT_VHLANGUAGES = 99;

  /**
   * 100 is the last id of the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_VHREPLACERESULTWORD = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2, so internalGetViewDataBinding2 serves it
   * together with 102 and 103.
   */
  private static final int LAYOUT_VHREPLACEWORD = 101;

  private static final int LAYOUT_VHVIDEORECORD = 102;

  /**
   * 103 is the highest internal id and equals the number of bound layouts, which matches the
   * capacities given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VOICEINPUTSTATUS = 103;

  /**
   * Forward table from R.layout resource id to internal id; its initial capacity of 103 matches
   * the number of puts in the static block below. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so the order of the puts does not matter. A miss returns 0 rather than
   * throwing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Runs once when the class is initialised, before any method of it can be called. Putting the
    // same resource id twice would keep only the later value, so each layout must appear exactly
    // once to keep its internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessibility_app_fragment, LAYOUT_ACCESSIBILITYAPPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessibility_fragment, LAYOUT_ACCESSIBILITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_order_fragment, LAYOUT_ACCOUNTORDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_view, LAYOUT_ANSWERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_bottom_tip, LAYOUT_COMMONDIALOGBOTTOMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_select_item_vh, LAYOUT_CONTENTSELECTITEMVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item_vh, LAYOUT_COURSEITEMVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cover_vertical_text, LAYOUT_COVERVERTICALTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diy_translate_result, LAYOUT_DIYTRANSLATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_dialog_tip, LAYOUT_EXPORTDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_fragment, LAYOUT_EXPORTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.export_history_dialog_tip, LAYOUT_EXPORTHISTORYDIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment, LAYOUT_FILTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_helper_ad, LAYOUT_FLOATHELPERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_helper_error, LAYOUT_FLOATHELPERERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_helper_toast, LAYOUT_FLOATHELPERTOAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_new_style, LAYOUT_FLOATNEWSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_diy_size, LAYOUT_FRAGMENTDIYSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_words, LAYOUT_FRAGMENTFILTERWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay2, LAYOUT_FRAGMENTPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_replace, LAYOUT_FRAGMENTREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_replace, LAYOUT_FRAGMENTRESULTREPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_handle_flag, LAYOUT_GAMEHANDLEFLAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_handle_fragment, LAYOUT_GAMEHANDLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_info_fragment, LAYOUT_HELPINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_detail_fragment, LAYOUT_HISTORYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item_vh, LAYOUT_HISTORYITEMVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_new_fragment, LAYOUT_HOMENEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tip_fragment, LAYOUT_HOMETIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ie_fragment, LAYOUT_IEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_fragment, LAYOUT_INPUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_mode_translate, LAYOUT_INPUTMODETRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_ad_vh, LAYOUT_ITEMMEMBERADVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_normal_vh, LAYOUT_ITEMMEMBERNORMALVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_super_vh, LAYOUT_ITEMMEMBERSUPERVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_select_item_vh, LAYOUT_LANGUAGESELECTITEMVH);
    // The layout name itself begins with "layout"; only the resource id key and its internal id
    // matter here, not the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pay_methods, LAYOUT_LAYOUTPAYMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_display_item_vh, LAYOUT_LIVEDISPLAYITEMVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_display_view, LAYOUT_LIVEDISPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_history_item, LAYOUT_LIVEHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_tip_dialog, LAYOUT_LOGINTIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_tab, LAYOUT_MAINLAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_platform_vh, LAYOUT_MEMBERPLATFORMVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_source_fragment, LAYOUT_MEMBERSOURCEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_view, LAYOUT_MENUVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_view_vh, LAYOUT_MENUVIEWVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_info_goods_vh, LAYOUT_PAYINFOGOODSVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_info_subs_vh, LAYOUT_PAYINFOSUBSVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_member_type_vh, LAYOUT_PAYMEMBERTYPEVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_normal_ad_benefits_vh, LAYOUT_PAYNORMALADBENEFITSVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_normal_benefits_vh, LAYOUT_PAYNORMALBENEFITSVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_normal_head_vh, LAYOUT_PAYNORMALHEADVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_normal_member_head_vh, LAYOUT_PAYNORMALMEMBERHEADVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_normal_pay_info_vh, LAYOUT_PAYNORMALPAYINFOVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_normal_pay_type_vh, LAYOUT_PAYNORMALPAYTYPEVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_purchase_month_vh, LAYOUT_PAYPURCHASEMONTHVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_purchase_type_normal_select_vh, LAYOUT_PAYPURCHASETYPENORMALSELECTVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_purchase_type_normal_vh, LAYOUT_PAYPURCHASETYPENORMALVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_super_member_head_vh, LAYOUT_PAYSUPERMEMBERHEADVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_time_member_head_vh, LAYOUT_PAYTIMEMEMBERHEADVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_title_vh, LAYOUT_PAYTITLEVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_fragment, LAYOUT_PERMISSIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_exchange_dialog, LAYOUT_POINTSEXCHANGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_exchange_fragment, LAYOUT_POINTSEXCHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_exchange_vh, LAYOUT_POINTSEXCHANGEVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_fragment, LAYOUT_POINTSFRAGMENT);
    // This put stores 75 and the next stores 76. Each resource id keeps the value of its own
    // constant, whatever order the constants were declared in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_recommend_vh, LAYOUT_POINTSRECOMMENDVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_recommended_fragment, LAYOUT_POINTSRECOMMENDEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_record_fragment, LAYOUT_POINTSRECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.points_record_vh, LAYOUT_POINTSRECORDVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_color_input, LAYOUT_POPUPCOLORINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_color_select, LAYOUT_POPUPCOLORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_content_select, LAYOUT_POPUPCONTENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_language_select, LAYOUT_POPUPLANGUAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_language_single_select, LAYOUT_POPUPLANGUAGESINGLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_number_select, LAYOUT_POPUPNUMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_translate_home_fragment, LAYOUT_SETTINGTRANSLATEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_empty_game_dialog, LAYOUT_SHOWEMPTYGAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simulator_fragment, LAYOUT_SIMULATORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.story_display_view, LAYOUT_STORYDISPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.system_setting_activity, LAYOUT_SYSTEMSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_content_fragment, LAYOUT_TRANSLATECONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_mode_fragment, LAYOUT_TRANSLATEMODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_result_fragment, LAYOUT_TRANSLATERESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_style_float_diz_fragment, LAYOUT_TRANSLATESTYLEFLOATDIZFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_style_float_fragment, LAYOUT_TRANSLATESTYLEFLOATFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_style_fragment, LAYOUT_TRANSLATESTYLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_style_result_fragment, LAYOUT_TRANSLATESTYLERESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_style_text_fragment, LAYOUT_TRANSLATESTYLETEXTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_filter_word, LAYOUT_VHFILTERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_languages, LAYOUT_VHLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_replace_result_word, LAYOUT_VHREPLACERESULTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_replace_word, LAYOUT_VHREPLACEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vh_video_record, LAYOUT_VHVIDEORECORD);
    // Last entry, mapped to 103, which getDataBinder routes to the third helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_input_status, LAYOUT_VOICEINPUTSTATUS);
  }

  /**
   * Builds the binding for one inflated root view. An id outside this table returns null. A known
   * id on an untagged root throws RuntimeException. A known id whose tag differs from the expected
   * string makes the chosen helper throw IllegalArgumentException. Example: about_fragment maps to
   * 1, (1 - 1) / 50 = 0, so internalGetViewDataBinding0 compares the tag with
   * "layout/about_fragment_0" and, on a match, returns a new AboutFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense 1..103 range that the helper switches use as case
    // labels.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds no negative or zero values, so a value above zero means the id was found in
    // it.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once here and passed down, so the helper compares against the
      // same value that was checked for null.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched against its expected tag
      // string, so it fails here before any helper runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids start at 1; each helper method covers a block of 50 ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: ids 1 and 50 give 0 and 49 / 50 = 0. Ids 51 and 100 give 1 and 99 / 50 = 1.
      // Ids 101 to 103 give 2. Only 0, 1 and 2 occur for ids in 1..103, so the switch needs no
      // default branch.
      switch(methodIndex) {
        case 0: {
          // Internal ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Internal ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Internal ids 101 to 103.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is not in the forward table. Every case in the three
    // helpers either returns a binding or throws, so a known id does not fall through to here.
    return null;
  }

  /**
   * Handles a layout given as several root views and takes the tag from the first of them. It
   * returns null for a null or empty array and for an id outside the table. A known id whose first
   * view has no tag throws RuntimeException. A known id whose first view is tagged also ends with
   * null, since no binding is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read, so an empty array returns null instead of throwing
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same forward lookup as the single-view variant; a result of 0 means the id is not one of
    // these layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from the tag string on a root view to its layout resource id; for example
   * "layout/about_fragment_0" gives R.layout.about_fragment. Both a null tag and a tag missing
   * from the table return 0, so 0 is the single "unknown" result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also leaves InnerLayoutIdLookup untouched, so a null tag never causes its
    // table to be built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static block and fills all 103
    // entries, and later calls reuse the same map. The value is boxed and is null for a missing
    // key.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag becomes 0 here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 4 gives "payType" and 0 gives "_all".
   * Ids outside 0..6 are not in the table, and SparseArray.get returns null for them, so the
   * caller gets null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and stores its seven names.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding one fresh instance of the data-binding library's
   * base-adapter mapper as the only mapper this one depends on. The capacity of 1 matches the
   * single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because that class has the same simple name as this one,
    // so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves internal ids 1 to 50. Each case accepts the view only when its tag equals that layout's
   * exact string, then builds the binding from the component and the view. Any other tag throws
   * IllegalArgumentException naming the layout and quoting the tag received. equals is called on
   * the string literal, so a tag that is not a String fails the match and leads to that exception
   * rather than a ClassCastException.
   */
  private  final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 1. The case labels are the same constants the forward table stores, so a layout keeps
      // reaching its case only while both use the same value.
      case  LAYOUT_ABOUTFRAGMENT: {
        // The trailing "_0" is part of the expected tag, so a tag for the same layout name with
        // any other suffix fails this exact comparison.
        if ("layout/about_fragment_0".equals(tag)) {
          return new AboutFragmentBindingImpl(component, view);
        }
        // Reaching here means the id is known but the root view was tagged for something else,
        // such as a view from another layout passed with this layout's id.
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCESSIBILITYAPPFRAGMENT: {
        if ("layout/accessibility_app_fragment_0".equals(tag)) {
          return new AccessibilityAppFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accessibility_app_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCESSIBILITYFRAGMENT: {
        if ("layout/accessibility_fragment_0".equals(tag)) {
          return new AccessibilityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accessibility_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTORDERFRAGMENT: {
        if ("layout/account_order_fragment_0".equals(tag)) {
          return new AccountOrderFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_order_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERVIEW: {
        if ("layout/answer_view_0".equals(tag)) {
          return new AnswerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGBOTTOMTIP: {
        if ("layout/common_dialog_bottom_tip_0".equals(tag)) {
          return new CommonDialogBottomTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_bottom_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTSELECTITEMVH: {
        if ("layout/content_select_item_vh_0".equals(tag)) {
          return new ContentSelectItemVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_select_item_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEITEMVH: {
        if ("layout/course_item_vh_0".equals(tag)) {
          return new CourseItemVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_item_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_COVERVERTICALTEXT: {
        if ("layout/cover_vertical_text_0".equals(tag)) {
          return new CoverVerticalTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cover_vertical_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIYTRANSLATERESULT: {
        if ("layout/diy_translate_result_0".equals(tag)) {
          return new DiyTranslateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diy_translate_result is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPORTDIALOGTIP: {
        if ("layout/export_dialog_tip_0".equals(tag)) {
          return new ExportDialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for export_dialog_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPORTFRAGMENT: {
        if ("layout/export_fragment_0".equals(tag)) {
          return new ExportFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for export_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPORTHISTORYDIALOGTIP: {
        if ("layout/export_history_dialog_tip_0".equals(tag)) {
          return new ExportHistoryDialogTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for export_history_dialog_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERFRAGMENT: {
        if ("layout/filter_fragment_0".equals(tag)) {
          return new FilterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATHELPERAD: {
        if ("layout/float_helper_ad_0".equals(tag)) {
          return new FloatHelperAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_helper_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATHELPERERROR: {
        if ("layout/float_helper_error_0".equals(tag)) {
          return new FloatHelperErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_helper_error is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATHELPERTOAST: {
        if ("layout/float_helper_toast_0".equals(tag)) {
          return new FloatHelperToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_helper_toast is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATNEWSTYLE: {
        if ("layout/float_new_style_0".equals(tag)) {
          return new FloatNewStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_new_style is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIYSIZE: {
        if ("layout/fragment_diy_size_0".equals(tag)) {
          return new FragmentDiySizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_diy_size is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERWORDS: {
        if ("layout/fragment_filter_words_0".equals(tag)) {
          return new FragmentFilterWordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_words is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // The digit belongs to the layout name, so the whole of "fragment_pay2" sits between the
      // prefix and the "_0" suffix.
      case  LAYOUT_FRAGMENTPAY2: {
        if ("layout/fragment_pay2_0".equals(tag)) {
          return new FragmentPay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPLACE: {
        if ("layout/fragment_replace_0".equals(tag)) {
          return new FragmentReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESULTREPLACE: {
        if ("layout/fragment_result_replace_0".equals(tag)) {
          return new FragmentResultReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_result_replace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEHANDLEFLAG: {
        if ("layout/game_handle_flag_0".equals(tag)) {
          return new GameHandleFlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_handle_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEHANDLEFRAGMENT: {
        if ("layout/game_handle_fragment_0".equals(tag)) {
          return new GameHandleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for game_handle_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HELPINFOFRAGMENT: {
        if ("layout/help_info_fragment_0".equals(tag)) {
          return new HelpInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYDETAILFRAGMENT: {
        if ("layout/history_detail_fragment_0".equals(tag)) {
          return new HistoryDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_detail_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYFRAGMENT: {
        if ("layout/history_fragment_0".equals(tag)) {
          return new HistoryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYITEMVH: {
        if ("layout/history_item_vh_0".equals(tag)) {
          return new HistoryItemVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_item_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENEWFRAGMENT: {
        if ("layout/home_new_fragment_0".equals(tag)) {
          return new HomeNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_new_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMETIPFRAGMENT: {
        if ("layout/home_tip_fragment_0".equals(tag)) {
          return new HomeTipFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tip_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_IEFRAGMENT: {
        if ("layout/ie_fragment_0".equals(tag)) {
          return new IeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ie_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTFRAGMENT: {
        if ("layout/input_fragment_0".equals(tag)) {
          return new InputFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTMODETRANSLATE: {
        if ("layout/input_mode_translate_0".equals(tag)) {
          return new InputModeTranslateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_mode_translate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERADVH: {
        if ("layout/item_member_ad_vh_0".equals(tag)) {
          return new ItemMemberAdVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_ad_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERNORMALVH: {
        if ("layout/item_member_normal_vh_0".equals(tag)) {
          return new ItemMemberNormalVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_normal_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERSUPERVH: {
        if ("layout/item_member_super_vh_0".equals(tag)) {
          return new ItemMemberSuperVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member_super_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_LANGUAGESELECTITEMVH: {
        if ("layout/language_select_item_vh_0".equals(tag)) {
          return new LanguageSelectItemVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_select_item_vh is invalid. Received: " + tag);
      }
      // The layout name begins with "layout", so the expected tag starts "layout/layout_" and both
      // parts must match.
      case  LAYOUT_LAYOUTPAYMETHODS: {
        if ("layout/layout_pay_methods_0".equals(tag)) {
          return new LayoutPayMethodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pay_methods is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDISPLAYITEMVH: {
        if ("layout/live_display_item_vh_0".equals(tag)) {
          return new LiveDisplayItemVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_display_item_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEDISPLAYVIEW: {
        if ("layout/live_display_view_0".equals(tag)) {
          return new LiveDisplayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_display_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LIVEHISTORYITEM: {
        if ("layout/live_history_item_0".equals(tag)) {
          return new LiveHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINTIPDIALOG: {
        if ("layout/login_tip_dialog_0".equals(tag)) {
          return new LoginTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_tip_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLAYOUTTAB: {
        if ("layout/main_layout_tab_0".equals(tag)) {
          return new MainLayoutTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_MEMBERPLATFORMVH: {
        if ("layout/member_platform_vh_0".equals(tag)) {
          return new MemberPlatformVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_platform_vh is invalid. Received: " + tag);
      }
      // Last case of this helper, id 50. A case for id 51 or higher placed in this switch would
      // never run, because getDataBinder sends those ids to the other helpers.
      case  LAYOUT_MEMBERSOURCEFRAGMENT: {
        if ("layout/member_source_fragment_0".equals(tag)) {
          return new MemberSourceFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for member_source_fragment is invalid. Received: " + tag);
      }
    }
    // getDataBinder never reaches this line for ids 1 to 50, since every case above returns or
    // throws. Only an id outside this block would end here with null.
    return null;
  }

  /**
   * Serves internal ids 51 to 100 with the same rule as the first helper: an exact tag match
   * builds the binding, and any other tag throws IllegalArgumentException naming the expected
   * layout.
   */
  private  final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first of this block; (51 - 1) / 50 = 1 routes it here.
      case  LAYOUT_MENUVIEW: {
        if ("layout/menu_view_0".equals(tag)) {
          return new MenuViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MENUVIEWVH: {
        if ("layout/menu_view_vh_0".equals(tag)) {
          return new MenuViewVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_view_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEFRAGMENT: {
        if ("layout/mine_fragment_0".equals(tag)) {
          return new MineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MOREFRAGMENT: {
        if ("layout/more_fragment_0".equals(tag)) {
          return new MoreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYINFOGOODSVH: {
        if ("layout/pay_info_goods_vh_0".equals(tag)) {
          return new PayInfoGoodsVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_info_goods_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYINFOSUBSVH: {
        if ("layout/pay_info_subs_vh_0".equals(tag)) {
          return new PayInfoSubsVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_info_subs_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMEMBERTYPEVH: {
        if ("layout/pay_member_type_vh_0".equals(tag)) {
          return new PayMemberTypeVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_member_type_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYNORMALADBENEFITSVH: {
        if ("layout/pay_normal_ad_benefits_vh_0".equals(tag)) {
          return new PayNormalAdBenefitsVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_normal_ad_benefits_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYNORMALBENEFITSVH: {
        if ("layout/pay_normal_benefits_vh_0".equals(tag)) {
          return new PayNormalBenefitsVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_normal_benefits_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYNORMALHEADVH: {
        if ("layout/pay_normal_head_vh_0".equals(tag)) {
          return new PayNormalHeadVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_normal_head_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYNORMALMEMBERHEADVH: {
        if ("layout/pay_normal_member_head_vh_0".equals(tag)) {
          return new PayNormalMemberHeadVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_normal_member_head_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYNORMALPAYINFOVH: {
        if ("layout/pay_normal_pay_info_vh_0".equals(tag)) {
          return new PayNormalPayInfoVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_normal_pay_info_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYNORMALPAYTYPEVH: {
        if ("layout/pay_normal_pay_type_vh_0".equals(tag)) {
          return new PayNormalPayTypeVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_normal_pay_type_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYPURCHASEMONTHVH: {
        if ("layout/pay_purchase_month_vh_0".equals(tag)) {
          return new PayPurchaseMonthVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_purchase_month_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYPURCHASETYPENORMALSELECTVH: {
        if ("layout/pay_purchase_type_normal_select_vh_0".equals(tag)) {
          return new PayPurchaseTypeNormalSelectVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_purchase_type_normal_select_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYPURCHASETYPENORMALVH: {
        if ("layout/pay_purchase_type_normal_vh_0".equals(tag)) {
          return new PayPurchaseTypeNormalVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_purchase_type_normal_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYSUPERMEMBERHEADVH: {
        if ("layout/pay_super_member_head_vh_0".equals(tag)) {
          return new PaySuperMemberHeadVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_super_member_head_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYTIMEMEMBERHEADVH: {
        if ("layout/pay_time_member_head_vh_0".equals(tag)) {
          return new PayTimeMemberHeadVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_time_member_head_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYTITLEVH: {
        if ("layout/pay_title_vh_0".equals(tag)) {
          return new PayTitleVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pay_title_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONFRAGMENT: {
        if ("layout/permission_fragment_0".equals(tag)) {
          return new PermissionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSEXCHANGEDIALOG: {
        if ("layout/points_exchange_dialog_0".equals(tag)) {
          return new PointsExchangeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_exchange_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSEXCHANGEFRAGMENT: {
        if ("layout/points_exchange_fragment_0".equals(tag)) {
          return new PointsExchangeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_exchange_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSEXCHANGEVH: {
        if ("layout/points_exchange_vh_0".equals(tag)) {
          return new PointsExchangeVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_exchange_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSFRAGMENT: {
        if ("layout/points_fragment_0".equals(tag)) {
          return new PointsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_fragment is invalid. Received: " + tag);
      }
      // Id 75 appears before id 76 here, in layout-name order, although the constant declarations
      // list them the other way round. Case order in a switch does not change which branch runs.
      case  LAYOUT_POINTSRECOMMENDVH: {
        if ("layout/points_recommend_vh_0".equals(tag)) {
          return new PointsRecommendVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_recommend_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSRECOMMENDEDFRAGMENT: {
        if ("layout/points_recommended_fragment_0".equals(tag)) {
          return new PointsRecommendedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_recommended_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSRECORDFRAGMENT: {
        if ("layout/points_record_fragment_0".equals(tag)) {
          return new PointsRecordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_record_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POINTSRECORDVH: {
        if ("layout/points_record_vh_0".equals(tag)) {
          return new PointsRecordVhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for points_record_vh is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOLORINPUT: {
        if ("layout/popup_color_input_0".equals(tag)) {
          return new PopupColorInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_color_input is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCOLORSELECT: {
        if ("layout/popup_color_select_0".equals(tag)) {
          return new PopupColorSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_color_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTENTSELECT: {
        if ("layout/popup_content_select_0".equals(tag)) {
          return new PopupContentSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_content_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLANGUAGESELECT: {
        if ("layout/popup_language_select_0".equals(tag)) {
          return new PopupLanguageSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_language_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLANGUAGESINGLESELECT: {
        if ("layout/popup_language_single_select_0".equals(tag)) {
          return new PopupLanguageSingleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_language_single_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPNUMBERSELECT: {
        if ("layout/popup_number_select_0".equals(tag)) {
          return new PopupNumberSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_number_select is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGTRANSLATEHOMEFRAGMENT: {
        if ("layout/setting_translate_home_fragment_0".equals(tag)) {
          return new SettingTranslateHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_translate_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWEMPTYGAMEDIALOG: {
        if ("layout/show_empty_game_dialog_0".equals(tag)) {
          return new ShowEmptyGameDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_empty_game_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMULATORFRAGMENT: {
        if ("layout/simulator_fragment_0".equals(tag)) {
          return new SimulatorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simulator_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STORYDISPLAYVIEW: {
        if ("layout/story_display_view_0".equals(tag)) {
          return new StoryDisplayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for story_display_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSTEMSETTINGACTIVITY: {
        if ("layout/system_setting_activity_0".equals(tag)) {
          return new SystemSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for system_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATECONTENTFRAGMENT: {
        if ("layout/translate_content_fragment_0".equals(tag)) {
          return new TranslateContentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_content_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATEMODEFRAGMENT: {
        if ("layout/translate_mode_fragment_0".equals(tag)) {
          return new TranslateModeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_mode_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATERESULTFRAGMENT: {
        if ("layout/translate_result_fragment_0".equals(tag)) {
          return new TranslateResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATESTYLEFLOATDIZFRAGMENT: {
        if ("layout/translate_style_float_diz_fragment_0".equals(tag)) {
          return new TranslateStyleFloatDizFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_style_float_diz_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATESTYLEFLOATFRAGMENT: {
        if ("layout/translate_style_float_fragment_0".equals(tag)) {
          return new TranslateStyleFloatFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_style_float_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATESTYLEFRAGMENT: {
        if ("layout/translate_style_fragment_0".equals(tag)) {
          return new TranslateStyleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_style_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATESTYLERESULTFRAGMENT: {
        if ("layout/translate_style_result_fragment_0".equals(tag)) {
          return new TranslateStyleResultFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_style_result_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TRANSLATESTYLETEXTFRAGMENT: {
        if ("layout/translate_style_text_fragment_0".equals(tag)) {
          return new TranslateStyleTextFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for translate_style_text_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VHFILTERWORD: {
        if ("layout/vh_filter_word_0".equals(tag)) {
          return new VhFilterWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_filter_word is invalid. Received: " + tag);
      }
      case  LAYOUT_VHLANGUAGES: {
        if ("layout/vh_languages_0".equals(tag)) {
          return new VhLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_languages is invalid. Received: " + tag);
      }
      // Id 100, the last id this helper serves; (100 - 1) / 50 = 1, while 101 would give 2.
      case  LAYOUT_VHREPLACERESULTWORD: {
        if ("layout/vh_replace_result_word_0".equals(tag)) {
          return new VhReplaceResultWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_replace_result_word is invalid. Received: " + tag);
      }
    }
    // getDataBinder never reaches this line for ids 51 to 100, because every case above returns or
    // throws.
    return null;
  }

  /**
   * Serves internal ids 101 to 103, the three left over after two full blocks of 50. Adding a
   * layout whose id is above 150 would also need a fourth helper and a matching case in
   * getDataBinder's switch.
   */
  private  final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VHREPLACEWORD: {
        if ("layout/vh_replace_word_0".equals(tag)) {
          return new VhReplaceWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_replace_word is invalid. Received: " + tag);
      }
      case  LAYOUT_VHVIDEORECORD: {
        if ("layout/vh_video_record_0".equals(tag)) {
          return new VhVideoRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vh_video_record is invalid. Received: " + tag);
      }
      case  LAYOUT_VOICEINPUTSTATUS: {
        if ("layout/voice_input_status_0".equals(tag)) {
          return new VoiceInputStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voice_input_status is invalid. Received: " + tag);
      }
    }
    // An id in 1..100 never reaches this helper, so only an id outside 101..103 would end here
    // with null.
    return null;
  }

  /**
   * Holds the table from variable id to name. As a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 matches the seven puts, whose keys run from 0 to 6 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 is "_all"; the other names follow in alphabetical order with ids 1 to 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "check");
      sKeys.put(2, "item");
      sKeys.put(3, "listener");
      sKeys.put(4, "payType");
      sKeys.put(5, "rule");
      // "vm" has the highest id, 6, so convertBrIdToString returns null for 7 and above.
      sKeys.put(6, "vm");
    }
  }

  /**
   * Holds the table from tag string to resource id. Within this class only getLayoutId reads
   * sKeys, so the table is built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * One entry for each bound layout, 103 in all, the same set as INTERNAL_LAYOUT_ID_LOOKUP. Each
     * key is exactly the string the helpers compare tags against, so a tag that getDataBinder
     * accepts also resolves here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Keys include the "layout/" prefix and the "_0" suffix, so looking up a bare name such as
      // "about_fragment" finds nothing and getLayoutId returns 0.
      sKeys.put("layout/about_fragment_0", com.weldadex.frog.R.layout.about_fragment);
      sKeys.put("layout/accessibility_app_fragment_0", com.weldadex.frog.R.layout.accessibility_app_fragment);
      sKeys.put("layout/accessibility_fragment_0", com.weldadex.frog.R.layout.accessibility_fragment);
      sKeys.put("layout/account_order_fragment_0", com.weldadex.frog.R.layout.account_order_fragment);
      sKeys.put("layout/activity_web_0", com.weldadex.frog.R.layout.activity_web);
      sKeys.put("layout/answer_view_0", com.weldadex.frog.R.layout.answer_view);
      sKeys.put("layout/common_dialog_bottom_tip_0", com.weldadex.frog.R.layout.common_dialog_bottom_tip);
      sKeys.put("layout/content_select_item_vh_0", com.weldadex.frog.R.layout.content_select_item_vh);
      sKeys.put("layout/course_item_vh_0", com.weldadex.frog.R.layout.course_item_vh);
      sKeys.put("layout/cover_vertical_text_0", com.weldadex.frog.R.layout.cover_vertical_text);
      sKeys.put("layout/diy_translate_result_0", com.weldadex.frog.R.layout.diy_translate_result);
      sKeys.put("layout/export_dialog_tip_0", com.weldadex.frog.R.layout.export_dialog_tip);
      sKeys.put("layout/export_fragment_0", com.weldadex.frog.R.layout.export_fragment);
      sKeys.put("layout/export_history_dialog_tip_0", com.weldadex.frog.R.layout.export_history_dialog_tip);
      sKeys.put("layout/filter_fragment_0", com.weldadex.frog.R.layout.filter_fragment);
      sKeys.put("layout/float_helper_ad_0", com.weldadex.frog.R.layout.float_helper_ad);
      sKeys.put("layout/float_helper_error_0", com.weldadex.frog.R.layout.float_helper_error);
      sKeys.put("layout/float_helper_toast_0", com.weldadex.frog.R.layout.float_helper_toast);
      sKeys.put("layout/float_new_style_0", com.weldadex.frog.R.layout.float_new_style);
      sKeys.put("layout/fragment_diy_size_0", com.weldadex.frog.R.layout.fragment_diy_size);
      sKeys.put("layout/fragment_filter_words_0", com.weldadex.frog.R.layout.fragment_filter_words);
      sKeys.put("layout/fragment_login_0", com.weldadex.frog.R.layout.fragment_login);
      sKeys.put("layout/fragment_pay2_0", com.weldadex.frog.R.layout.fragment_pay2);
      sKeys.put("layout/fragment_replace_0", com.weldadex.frog.R.layout.fragment_replace);
      sKeys.put("layout/fragment_result_replace_0", com.weldadex.frog.R.layout.fragment_result_replace);
      sKeys.put("layout/fragment_video_0", com.weldadex.frog.R.layout.fragment_video);
      sKeys.put("layout/game_handle_flag_0", com.weldadex.frog.R.layout.game_handle_flag);
      sKeys.put("layout/game_handle_fragment_0", com.weldadex.frog.R.layout.game_handle_fragment);
      sKeys.put("layout/help_info_fragment_0", com.weldadex.frog.R.layout.help_info_fragment);
      sKeys.put("layout/history_detail_fragment_0", com.weldadex.frog.R.layout.history_detail_fragment);
      sKeys.put("layout/history_fragment_0", com.weldadex.frog.R.layout.history_fragment);
      sKeys.put("layout/history_item_vh_0", com.weldadex.frog.R.layout.history_item_vh);
      sKeys.put("layout/home_new_fragment_0", com.weldadex.frog.R.layout.home_new_fragment);
      sKeys.put("layout/home_tip_fragment_0", com.weldadex.frog.R.layout.home_tip_fragment);
      sKeys.put("layout/ie_fragment_0", com.weldadex.frog.R.layout.ie_fragment);
      sKeys.put("layout/input_fragment_0", com.weldadex.frog.R.layout.input_fragment);
      sKeys.put("layout/input_mode_translate_0", com.weldadex.frog.R.layout.input_mode_translate);
      sKeys.put("layout/item_member_ad_vh_0", com.weldadex.frog.R.layout.item_member_ad_vh);
      sKeys.put("layout/item_member_normal_vh_0", com.weldadex.frog.R.layout.item_member_normal_vh);
      sKeys.put("layout/item_member_super_vh_0", com.weldadex.frog.R.layout.item_member_super_vh);
      sKeys.put("layout/language_select_item_vh_0", com.weldadex.frog.R.layout.language_select_item_vh);
      // The key starts "layout/layout_" because the layout name itself begins with "layout"; a
      // lookup must use the full string.
      sKeys.put("layout/layout_pay_methods_0", com.weldadex.frog.R.layout.layout_pay_methods);
      sKeys.put("layout/live_display_item_vh_0", com.weldadex.frog.R.layout.live_display_item_vh);
      sKeys.put("layout/live_display_view_0", com.weldadex.frog.R.layout.live_display_view);
      sKeys.put("layout/live_history_item_0", com.weldadex.frog.R.layout.live_history_item);
      sKeys.put("layout/login_tip_dialog_0", com.weldadex.frog.R.layout.login_tip_dialog);
      sKeys.put("layout/main_activity_0", com.weldadex.frog.R.layout.main_activity);
      sKeys.put("layout/main_layout_tab_0", com.weldadex.frog.R.layout.main_layout_tab);
      sKeys.put("layout/member_platform_vh_0", com.weldadex.frog.R.layout.member_platform_vh);
      sKeys.put("layout/member_source_fragment_0", com.weldadex.frog.R.layout.member_source_fragment);
      sKeys.put("layout/menu_view_0", com.weldadex.frog.R.layout.menu_view);
      sKeys.put("layout/menu_view_vh_0", com.weldadex.frog.R.layout.menu_view_vh);
      sKeys.put("layout/mine_fragment_0", com.weldadex.frog.R.layout.mine_fragment);
      sKeys.put("layout/more_fragment_0", com.weldadex.frog.R.layout.more_fragment);
      sKeys.put("layout/pay_info_goods_vh_0", com.weldadex.frog.R.layout.pay_info_goods_vh);
      sKeys.put("layout/pay_info_subs_vh_0", com.weldadex.frog.R.layout.pay_info_subs_vh);
      sKeys.put("layout/pay_member_type_vh_0", com.weldadex.frog.R.layout.pay_member_type_vh);
      sKeys.put("layout/pay_normal_ad_benefits_vh_0", com.weldadex.frog.R.layout.pay_normal_ad_benefits_vh);
      sKeys.put("layout/pay_normal_benefits_vh_0", com.weldadex.frog.R.layout.pay_normal_benefits_vh);
      sKeys.put("layout/pay_normal_head_vh_0", com.weldadex.frog.R.layout.pay_normal_head_vh);
      sKeys.put("layout/pay_normal_member_head_vh_0", com.weldadex.frog.R.layout.pay_normal_member_head_vh);
      sKeys.put("layout/pay_normal_pay_info_vh_0", com.weldadex.frog.R.layout.pay_normal_pay_info_vh);
      sKeys.put("layout/pay_normal_pay_type_vh_0", com.weldadex.frog.R.layout.pay_normal_pay_type_vh);
      sKeys.put("layout/pay_purchase_month_vh_0", com.weldadex.frog.R.layout.pay_purchase_month_vh);
      sKeys.put("layout/pay_purchase_type_normal_select_vh_0", com.weldadex.frog.R.layout.pay_purchase_type_normal_select_vh);
      sKeys.put("layout/pay_purchase_type_normal_vh_0", com.weldadex.frog.R.layout.pay_purchase_type_normal_vh);
      sKeys.put("layout/pay_super_member_head_vh_0", com.weldadex.frog.R.layout.pay_super_member_head_vh);
      sKeys.put("layout/pay_time_member_head_vh_0", com.weldadex.frog.R.layout.pay_time_member_head_vh);
      sKeys.put("layout/pay_title_vh_0", com.weldadex.frog.R.layout.pay_title_vh);
      sKeys.put("layout/permission_fragment_0", com.weldadex.frog.R.layout.permission_fragment);
      sKeys.put("layout/points_exchange_dialog_0", com.weldadex.frog.R.layout.points_exchange_dialog);
      sKeys.put("layout/points_exchange_fragment_0", com.weldadex.frog.R.layout.points_exchange_fragment);
      sKeys.put("layout/points_exchange_vh_0", com.weldadex.frog.R.layout.points_exchange_vh);
      sKeys.put("layout/points_fragment_0", com.weldadex.frog.R.layout.points_fragment);
      // This key and the next map to the two points layouts whose internal ids are 75 and 76; the
      // value here is the resource id, so that ordering does not matter in this table.
      sKeys.put("layout/points_recommend_vh_0", com.weldadex.frog.R.layout.points_recommend_vh);
      sKeys.put("layout/points_recommended_fragment_0", com.weldadex.frog.R.layout.points_recommended_fragment);
      sKeys.put("layout/points_record_fragment_0", com.weldadex.frog.R.layout.points_record_fragment);
      sKeys.put("layout/points_record_vh_0", com.weldadex.frog.R.layout.points_record_vh);
      sKeys.put("layout/popup_color_input_0", com.weldadex.frog.R.layout.popup_color_input);
      sKeys.put("layout/popup_color_select_0", com.weldadex.frog.R.layout.popup_color_select);
      sKeys.put("layout/popup_content_select_0", com.weldadex.frog.R.layout.popup_content_select);
      sKeys.put("layout/popup_language_select_0", com.weldadex.frog.R.layout.popup_language_select);
      sKeys.put("layout/popup_language_single_select_0", com.weldadex.frog.R.layout.popup_language_single_select);
      sKeys.put("layout/popup_number_select_0", com.weldadex.frog.R.layout.popup_number_select);
      sKeys.put("layout/setting_translate_home_fragment_0", com.weldadex.frog.R.layout.setting_translate_home_fragment);
      sKeys.put("layout/show_empty_game_dialog_0", com.weldadex.frog.R.layout.show_empty_game_dialog);
      sKeys.put("layout/simulator_fragment_0", com.weldadex.frog.R.layout.simulator_fragment);
      sKeys.put("layout/story_display_view_0", com.weldadex.frog.R.layout.story_display_view);
      sKeys.put("layout/system_setting_activity_0", com.weldadex.frog.R.layout.system_setting_activity);
      sKeys.put("layout/translate_content_fragment_0", com.weldadex.frog.R.layout.translate_content_fragment);
      sKeys.put("layout/translate_mode_fragment_0", com.weldadex.frog.R.layout.translate_mode_fragment);
      sKeys.put("layout/translate_result_fragment_0", com.weldadex.frog.R.layout.translate_result_fragment);
      sKeys.put("layout/translate_style_float_diz_fragment_0", com.weldadex.frog.R.layout.translate_style_float_diz_fragment);
      sKeys.put("layout/translate_style_float_fragment_0", com.weldadex.frog.R.layout.translate_style_float_fragment);
      sKeys.put("layout/translate_style_fragment_0", com.weldadex.frog.R.layout.translate_style_fragment);
      sKeys.put("layout/translate_style_result_fragment_0", com.weldadex.frog.R.layout.translate_style_result_fragment);
      sKeys.put("layout/translate_style_text_fragment_0", com.weldadex.frog.R.layout.translate_style_text_fragment);
      sKeys.put("layout/vh_filter_word_0", com.weldadex.frog.R.layout.vh_filter_word);
      sKeys.put("layout/vh_languages_0", com.weldadex.frog.R.layout.vh_languages);
      sKeys.put("layout/vh_replace_result_word_0", com.weldadex.frog.R.layout.vh_replace_result_word);
      sKeys.put("layout/vh_replace_word_0", com.weldadex.frog.R.layout.vh_replace_word);
      sKeys.put("layout/vh_video_record_0", com.weldadex.frog.R.layout.vh_video_record);
      // Last entry. Its resource id is the one the forward table maps to 103, so the forward table
      // and this one cover the same layouts.
      sKeys.put("layout/voice_input_status_0", com.weldadex.frog.R.layout.voice_input_status);
    }
  }
}
