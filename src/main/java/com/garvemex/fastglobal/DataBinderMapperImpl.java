/*
 * Maps this module's layout resources to their data binding classes. A layout id is first turned
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching binding is constructed.
 * InnerLayoutIdLookup covers the reverse direction, from tag string to layout id. Layouts not
 * listed give null or 0. collectDependencies names the mappers of two libraries. The constants,
 * the forward lookup, the switch cases and the tag map all list the same 41 layouts and must be
 * kept in step.
 */
package com.garvemex.fastglobal;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvemex.fastglobal.binding.ActivityAboutBinding2;
import com.garvemex.fastglobal.binding.ActivityAdvertisingBinding2;
import com.garvemex.fastglobal.binding.ActivityChangePswBinding;
import com.garvemex.fastglobal.binding.ActivityCouponBinding;
import com.garvemex.fastglobal.binding.ActivityFeedbackBinding;
import com.garvemex.fastglobal.binding.ActivityForgetpasswordBinding;
import com.garvemex.fastglobal.binding.ActivityInfoBinding;
import com.garvemex.fastglobal.binding.ActivityIssueBinding;
import com.garvemex.fastglobal.binding.ActivityLanguageSettingBinding;
import com.garvemex.fastglobal.binding.ActivityLoginBinding;
import com.garvemex.fastglobal.binding.ActivityMemberBinding2;
import com.garvemex.fastglobal.binding.ActivityMoreLineBinding;
import com.garvemex.fastglobal.binding.ActivityNoticeBinding;
import com.garvemex.fastglobal.binding.ActivityRegistBinding;
import com.garvemex.fastglobal.binding.ActivitySetBinding;
import com.garvemex.fastglobal.binding.ActivitySpeedBinding;
import com.garvemex.fastglobal.binding.ActivityStartBinding2;
import com.garvemex.fastglobal.binding.ActivityWebBinding;
import com.garvemex.fastglobal.binding.CityItemBinding;
import com.garvemex.fastglobal.binding.DialogAgreementBinding;
import com.garvemex.fastglobal.binding.DialogAppUpdateBinding;
import com.garvemex.fastglobal.binding.DialogCacheBinding;
import com.garvemex.fastglobal.binding.DialogCouponCdkBinding;
import com.garvemex.fastglobal.binding.DialogDisableBinding;
import com.garvemex.fastglobal.binding.DialogPayBinding;
import com.garvemex.fastglobal.binding.DialogSpeedLineBinding;
import com.garvemex.fastglobal.binding.FragmentCouponBinding;
import com.garvemex.fastglobal.binding.ItemAdvertisingBinding2;
import com.garvemex.fastglobal.binding.ItemCouponBinding2;
import com.garvemex.fastglobal.binding.ItemFeedbackIssueBinding;
import com.garvemex.fastglobal.binding.ItemIssueBinding2;
import com.garvemex.fastglobal.binding.ItemLanguageBinding2;
import com.garvemex.fastglobal.binding.ItemMineBinding2;
import com.garvemex.fastglobal.binding.ItemMoreCountryBinding2;
import com.garvemex.fastglobal.binding.ItemNoticeMessageBinding;
import com.garvemex.fastglobal.binding.ItemPackageBinding;
import com.garvemex.fastglobal.binding.ItemPayModelBinding2;
import com.garvemex.fastglobal.binding.ItemSpeedAreaBinding;
import com.garvemex.fastglobal.binding.ItemTextBinding;
import com.garvemex.fastglobal.binding.LayoutTitleViewBinding;
import com.garvemex.fastglobal.binding.ViewDialogLoadingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every method reads only the static tables, which are filled once and
 * never changed afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 41 in the same order as the puts below. None is 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not handled".
   * Adding a layout means adding a constant, a put, a switch case and an sKeys entry.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADVERTISING = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPSW = 3;

  private static final int LAYOUT_ACTIVITYCOUPON = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYINFO = 7;

  private static final int LAYOUT_ACTIVITYISSUE = 8;

  private static final int LAYOUT_ACTIVITYLANGUAGESETTING = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMEMBER = 11;

  private static final int LAYOUT_ACTIVITYMORELINE = 12;

  private static final int LAYOUT_ACTIVITYNOTICE = 13;

  private static final int LAYOUT_ACTIVITYREGIST = 14;

  private static final int LAYOUT_ACTIVITYSET = 15;

  private static final int LAYOUT_ACTIVITYSPEED = 16;

  private static final int LAYOUT_ACTIVITYSTART = 17;

  private static final int LAYOUT_ACTIVITYWEB = 18;

  private static final int LAYOUT_DIALOGAGREEMENT = 19;

  private static final int LAYOUT_DIALOGAPPUPDATE = 20;

  private static final int LAYOUT_DIALOGCACHE = 21;

  private static final int LAYOUT_DIALOGCOUPONCDK = 22;

  private static final int LAYOUT_DIALOGDISABLE = 23;

  private static final int LAYOUT_DIALOGPAY = 24;

  private static final int LAYOUT_DIALOGSPEEDLINE = 25;

  /**
   * dialog_speed_prompt has its own id, 26, even though its case builds a binding class named for
   * another layout. The number must stay unique so the switch can tell it apart.
   */
  private static final int LAYOUT_DIALOGSPEEDPROMPT = 26;

  private static final int LAYOUT_FRAGMENTCOUPON = 27;

  private static final int LAYOUT_ITEMADVERTISING = 28;

  private static final int LAYOUT_ITEMCOUPON = 29;

  private static final int LAYOUT_ITEMFEEDBACKISSUE = 30;

  private static final int LAYOUT_ITEMISSUE = 31;

  private static final int LAYOUT_ITEMLANGUAGE = 32;

  private static final int LAYOUT_ITEMMINE = 33;

  private static final int LAYOUT_ITEMMORECOUNTRY = 34;

  private static final int LAYOUT_ITEMNOTICEMEESAGE = 35;

  private static final int LAYOUT_ITEMPACKAGE = 36;

  private static final int LAYOUT_ITEMPAYMODEL = 37;

  private static final int LAYOUT_ITEMSPEEDAREA = 38;

  /**
   * item_speed_line keeps its own id, 39, separate from item_speed_area's 38, although its case
   * builds CityItemBinding.
   */
  private static final int LAYOUT_ITEMSPEEDLINE = 39;

  private static final int LAYOUT_LAYOUTTITLEVIEW = 40;

  /**
   * 41 is the largest local id and equals the count of layouts passed as capacity to both lookup
   * tables.
   */
  private static final int LAYOUT_VIEWDIALOGLOADING = 41;

  /**
   * Maps each R.layout id to its local constant so the switch in getDataBinder can use the fixed
   * case labels above. The capacity of 41 matches the 41 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Runs once when the class initializes. Each R.layout key appears once, so no put overwrites
    // another. For example, R.layout.item_coupon is stored with the value 29.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_psw, LAYOUT_ACTIVITYCHANGEPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon, LAYOUT_ACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgetpassword, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue, LAYOUT_ACTIVITYISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_setting, LAYOUT_ACTIVITYLANGUAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_line, LAYOUT_ACTIVITYMORELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cache, LAYOUT_DIALOGCACHE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_cdk, LAYOUT_DIALOGCOUPONCDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disable, LAYOUT_DIALOGDISABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed_line, LAYOUT_DIALOGSPEEDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_speed_prompt, LAYOUT_DIALOGSPEEDPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertising, LAYOUT_ITEMADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_issue, LAYOUT_ITEMFEEDBACKISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issue, LAYOUT_ITEMISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_country, LAYOUT_ITEMMORECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_meesage, LAYOUT_ITEMNOTICEMEESAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_model, LAYOUT_ITEMPAYMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speed_area, LAYOUT_ITEMSPEEDAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_speed_line, LAYOUT_ITEMSPEEDLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_view, LAYOUT_LAYOUTTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dialog_loading, LAYOUT_VIEWDIALOGLOADING);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: for R.layout.item_coupon the
   * lookup gives 29, and case LAYOUT_ITEMCOUPON checks that the root's tag equals
   * "layout/item_coupon_0" before returning a new ItemCouponBinding2. A tag of
   * "layout/item_coupon_1" would throw IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id missing from the table yields 0, so the tag check and the switch are skipped and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to belong here, so untagged views of
      // unlisted layouts reach return null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A listed layout whose root carries no tag cannot be matched to its binding, so this
        // fails with an exception instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its layout's "_0" tag string, the same string InnerLayoutIdLookup
      // maps back to that layout id. Any other tag throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADVERTISING: {
          if("layout/activity_advertising_0".equals(tag)) {
            return new ActivityAdvertisingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPSW: {
          if("layout/activity_change_psw_0".equals(tag)) {
            return new ActivityChangePswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPON: {
          if("layout/activity_coupon_0".equals(tag)) {
            return new ActivityCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if("layout/activity_forgetpassword_0".equals(tag)) {
            return new ActivityForgetpasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgetpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFO: {
          if("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYISSUE: {
          if("layout/activity_issue_0".equals(tag)) {
            return new ActivityIssueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESETTING: {
          if("layout/activity_language_setting_0".equals(tag)) {
            return new ActivityLanguageSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if("layout/activity_member_0".equals(tag)) {
            return new ActivityMemberBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORELINE: {
          if("layout/activity_more_line_0".equals(tag)) {
            return new ActivityMoreLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICE: {
          if("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIST: {
          if("layout/activity_regist_0".equals(tag)) {
            return new ActivityRegistBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same rule as the activity layouts: one accepted tag string per
        // layout, a new binding built from the component and root view, and an exception on a
        // mismatch.
        case  LAYOUT_DIALOGAGREEMENT: {
          if("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCACHE: {
          if("layout/dialog_cache_0".equals(tag)) {
            return new DialogCacheBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUPONCDK: {
          if("layout/dialog_coupon_cdk_0".equals(tag)) {
            return new DialogCouponCdkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_coupon_cdk is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDISABLE: {
          if("layout/dialog_disable_0".equals(tag)) {
            return new DialogDisableBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_disable is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAY: {
          if("layout/dialog_pay_0".equals(tag)) {
            return new DialogPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPEEDLINE: {
          if("layout/dialog_speed_line_0".equals(tag)) {
            return new DialogSpeedLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speed_line is invalid. Received: " + tag);
        }
        // This case builds ItemTextBinding, which maps the prompt's tv_open and tv_see buttons.
        case  LAYOUT_DIALOGSPEEDPROMPT: {
          // The accepted tag is still dialog_speed_prompt's own. The pairing with ItemTextBinding
          // exists only through this case, so changing either side means editing this line.
          if("layout/dialog_speed_prompt_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_speed_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVERTISING: {
          if("layout/item_advertising_0".equals(tag)) {
            return new ItemAdvertisingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advertising is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKISSUE: {
          if("layout/item_feedback_issue_0".equals(tag)) {
            return new ItemFeedbackIssueBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMISSUE: {
          if("layout/item_issue_0".equals(tag)) {
            return new ItemIssueBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_issue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINE: {
          if("layout/item_mine_0".equals(tag)) {
            return new ItemMineBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMORECOUNTRY: {
          if("layout/item_more_country_0".equals(tag)) {
            return new ItemMoreCountryBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_more_country is invalid. Received: " + tag);
        }
        // The tag literal follows the resource name item_notice_meesage, not the binding class
        // name ItemNoticeMessageBinding. It must equal the layout name exactly for equals to
        // match.
        case  LAYOUT_ITEMNOTICEMEESAGE: {
          if("layout/item_notice_meesage_0".equals(tag)) {
            return new ItemNoticeMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice_meesage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGE: {
          if("layout/item_package_0".equals(tag)) {
            return new ItemPackageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMODEL: {
          if("layout/item_pay_model_0".equals(tag)) {
            return new ItemPayModelBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPEEDAREA: {
          if("layout/item_speed_area_0".equals(tag)) {
            return new ItemSpeedAreaBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_area is invalid. Received: " + tag);
        }
        // item_speed_line is bound by CityItemBinding while its tag must still be
        // "layout/item_speed_line_0". Swapping the binding class for this layout only requires
        // changing this constructor call.
        case  LAYOUT_ITEMSPEEDLINE: {
          if("layout/item_speed_line_0".equals(tag)) {
            return new CityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEVIEW: {
          if("layout/layout_title_view_0".equals(tag)) {
            return new LayoutTitleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDIALOGLOADING: {
          if("layout/view_dialog_loading_0".equals(tag)) {
            return new ViewDialogLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dialog_loading is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, so the data binding framework can try the
    // mappers returned by collectDependencies.
    return null;
  }

  /**
   * Handles layouts bound from several root views. It applies the same lookup and tag check to the
   * first view, but no layout here has a case for this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases listed, every layout that passes the tag check ends at the return null
      // below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its layout id. For example, "layout/dialog_pay_0" gives
   * R.layout.dialog_pay, while "layout/dialog_pay_1" or any unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away, without touching the tag map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag map is built
    // on the first getLayoutId call with a non-null tag rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is mapped explicitly to
    // 0, the same "not found" value used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper supplies no names for BR ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
  /**
   * Returns a new list on each call holding two mappers: the androidx base adapters mapper and the
   * one from com.chad.library. The capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class, so its map is built only when getLayoutId first reads sKeys, not when the
   * outer class initializes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 41 up to a table of 64. At the 0.75 load factor that gives a
     * threshold of 48, which holds all 41 keys without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must equal the tag literal checked in the matching getDataBinder case. Each value
      // is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_advertising_0", R.layout.activity_advertising);
      sKeys.put("layout/activity_change_psw_0", R.layout.activity_change_psw);
      sKeys.put("layout/activity_coupon_0", R.layout.activity_coupon);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forgetpassword_0", R.layout.activity_forgetpassword);
      sKeys.put("layout/activity_info_0", R.layout.activity_info);
      sKeys.put("layout/activity_issue_0", R.layout.activity_issue);
      sKeys.put("layout/activity_language_setting_0", R.layout.activity_language_setting);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_member_0", R.layout.activity_member);
      sKeys.put("layout/activity_more_line_0", R.layout.activity_more_line);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/dialog_agreement_0", R.layout.dialog_agreement);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_cache_0", R.layout.dialog_cache);
      sKeys.put("layout/dialog_coupon_cdk_0", R.layout.dialog_coupon_cdk);
      sKeys.put("layout/dialog_disable_0", R.layout.dialog_disable);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_speed_line_0", R.layout.dialog_speed_line);
      sKeys.put("layout/dialog_speed_prompt_0", R.layout.dialog_speed_prompt);
      sKeys.put("layout/fragment_coupon_0", R.layout.fragment_coupon);
      sKeys.put("layout/item_advertising_0", R.layout.item_advertising);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_feedback_issue_0", R.layout.item_feedback_issue);
      sKeys.put("layout/item_issue_0", R.layout.item_issue);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_mine_0", R.layout.item_mine);
      sKeys.put("layout/item_more_country_0", R.layout.item_more_country);
      sKeys.put("layout/item_notice_meesage_0", R.layout.item_notice_meesage);
      sKeys.put("layout/item_package_0", R.layout.item_package);
      sKeys.put("layout/item_pay_model_0", R.layout.item_pay_model);
      sKeys.put("layout/item_speed_area_0", R.layout.item_speed_area);
      sKeys.put("layout/item_speed_line_0", R.layout.item_speed_line);
      sKeys.put("layout/layout_title_view_0", R.layout.layout_title_view);
      sKeys.put("layout/view_dialog_loading_0", R.layout.view_dialog_loading);
    }
  }
}
