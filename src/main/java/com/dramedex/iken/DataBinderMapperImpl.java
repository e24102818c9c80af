/*
 * Finds the data-binding class for each of this module's 34 layouts and lists three library
 * mappers that cover other layouts. When a view is bound, its R.layout id goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a private index from 1 to 34. A switch on that index checks the
 * root view's tag string and builds the matching *BindingImpl. getLayoutId works the other way,
 * from a tag string back to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a small variable id into its name through InnerBrLookup. All three tables are filled in
 * static initializers, so no setup call is needed before any lookup.
 */
package com.dramedex.iken;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramedex.iken.databinding.ActivityImagePreviewBindingImpl;
import com.dramedex.iken.databinding.ActivityLoginBindingImpl;
import com.dramedex.iken.databinding.ActivitySportMainBindingImpl;
import com.dramedex.iken.databinding.ActivityWebBindingImpl;
import com.dramedex.iken.databinding.ActivityWelcomeBindingImpl;
import com.dramedex.iken.databinding.FragmentAiWeeklyReportBindingImpl;
import com.dramedex.iken.databinding.FragmentControlsBindingImpl;
import com.dramedex.iken.databinding.FragmentDeleteAccountBindingImpl;
import com.dramedex.iken.databinding.FragmentDeviceSettingsBindingImpl;
import com.dramedex.iken.databinding.FragmentGradeBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginBirthdayBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginEmailBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginEmailCodeBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginGenderBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginHeightBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginPhoneBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginPhoneCodeBindingImpl;
import com.dramedex.iken.databinding.FragmentLoginWeightBindingImpl;
import com.dramedex.iken.databinding.FragmentMedalDetailsBindingImpl;
import com.dramedex.iken.databinding.FragmentPersonalInformationBindingImpl;
import com.dramedex.iken.databinding.FragmentPhoneNumberBindingImpl;
import com.dramedex.iken.databinding.FragmentSportBindingImpl;
import com.dramedex.iken.databinding.FragmentSportDetailsBindingImpl;
import com.dramedex.iken.databinding.FragmentSportMedalBindingImpl;
import com.dramedex.iken.databinding.FragmentSportRecordDetailsBindingImpl;
import com.dramedex.iken.databinding.FragmentSportSettingBindingImpl;
import com.dramedex.iken.databinding.FragmentSportShareBindingImpl;
import com.dramedex.iken.databinding.FragmentSportTargetBindingImpl;
import com.dramedex.iken.databinding.FragmentUpdateEmailBindingImpl;
import com.dramedex.iken.databinding.FragmentUpdateEmailCodeBindingImpl;
import com.dramedex.iken.databinding.FragmentUpdatePhoneBindingImpl;
import com.dramedex.iken.databinding.FragmentUpdatePhoneCodeBindingImpl;
import com.dramedex.iken.databinding.FragmentWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each method answers only for layouts listed in its own tables and returns null or 0 for any
 * other id or tag. The two layout tables and the switch must list the same layouts: a layout left
 * out of INTERNAL_LAYOUT_ID_LOOKUP is never built, and one left out of InnerLayoutIdLookup cannot
 * be found from its tag.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run from 1 to 34 with no gaps and no zero, because SparseIntArray.get returns
   * 0 for a missing key, so getDataBinder reads 0 as "not one of this module's layouts". A new
   * layout needs the next free number, here 35, and must not reuse an existing one, or two switch
   * cases would clash and the code would not compile.
   */
  private static final int LAYOUT_ACTIVITYIMAGEPREVIEW = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYSPORTMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEB = 4;

  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  private static final int LAYOUT_FRAGMENTAIWEEKLYREPORT = 6;

  private static final int LAYOUT_FRAGMENTCONTROLS = 7;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 8;

  private static final int LAYOUT_FRAGMENTDEVICESETTINGS = 9;

  private static final int LAYOUT_FRAGMENTGRADE = 10;

  private static final int LAYOUT_FRAGMENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTLOGINBIRTHDAY = 12;

  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 13;

  private static final int LAYOUT_FRAGMENTLOGINEMAILCODE = 14;

  private static final int LAYOUT_FRAGMENTLOGINGENDER = 15;

  private static final int LAYOUT_FRAGMENTLOGINHEIGHT = 16;

  private static final int LAYOUT_FRAGMENTLOGINPHONE = 17;

  private static final int LAYOUT_FRAGMENTLOGINPHONECODE = 18;

  private static final int LAYOUT_FRAGMENTLOGINWEIGHT = 19;

  private static final int LAYOUT_FRAGMENTMEDALDETAILS = 20;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 22;

  private static final int LAYOUT_FRAGMENTSPORT = 23;

  private static final int LAYOUT_FRAGMENTSPORTDETAILS = 24;

  private static final int LAYOUT_FRAGMENTSPORTMEDAL = 25;

  private static final int LAYOUT_FRAGMENTSPORTRECORDDETAILS = 26;

  private static final int LAYOUT_FRAGMENTSPORTSETTING = 27;

  private static final int LAYOUT_FRAGMENTSPORTSHARE = 28;

  private static final int LAYOUT_FRAGMENTSPORTTARGET = 29;

  private static final int LAYOUT_FRAGMENTUPDATEEMAIL = 30;

  private static final int LAYOUT_FRAGMENTUPDATEEMAILCODE = 31;

  private static final int LAYOUT_FRAGMENTUPDATEPHONE = 32;

  private static final int LAYOUT_FRAGMENTUPDATEPHONECODE = 33;

  /**
   * 34 is the highest index and matches the initial capacity given to both layout tables below.
   */
  private static final int LAYOUT_FRAGMENTWEB = 34;

  /**
   * Keyed by R.layout resource id, with the private index as the value. The capacity of 34 is only
   * a starting size, so adding entries past it still works.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Entries can go in any order, since lookups are by key. Each resource id must appear once, or
    // a later put would replace the earlier mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.activity_image_preview, LAYOUT_ACTIVITYIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.activity_sport_main, LAYOUT_ACTIVITYSPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_ai_weekly_report, LAYOUT_FRAGMENTAIWEEKLYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_controls, LAYOUT_FRAGMENTCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_device_settings, LAYOUT_FRAGMENTDEVICESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_grade, LAYOUT_FRAGMENTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login_birthday, LAYOUT_FRAGMENTLOGINBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login_email_code, LAYOUT_FRAGMENTLOGINEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login_gender, LAYOUT_FRAGMENTLOGINGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login_height, LAYOUT_FRAGMENTLOGINHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login_phone, LAYOUT_FRAGMENTLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login_phone_code, LAYOUT_FRAGMENTLOGINPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_login_weight, LAYOUT_FRAGMENTLOGINWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_medal_details, LAYOUT_FRAGMENTMEDALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_personal_information, LAYOUT_FRAGMENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_sport, LAYOUT_FRAGMENTSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_sport_details, LAYOUT_FRAGMENTSPORTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_sport_medal, LAYOUT_FRAGMENTSPORTMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_sport_record_details, LAYOUT_FRAGMENTSPORTRECORDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_sport_setting, LAYOUT_FRAGMENTSPORTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_sport_share, LAYOUT_FRAGMENTSPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_sport_target, LAYOUT_FRAGMENTSPORTTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_update_email, LAYOUT_FRAGMENTUPDATEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_update_email_code, LAYOUT_FRAGMENTUPDATEEMAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_update_phone, LAYOUT_FRAGMENTUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_update_phone_code, LAYOUT_FRAGMENTUPDATEPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dramedex.iken.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
  }

  /**
   * Builds the binding for a single-root layout. It first maps layoutId to a private index, then
   * checks that the root view carries the exact tag written for that layout, then calls the
   * matching constructor with the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId not in the table gives 0, which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index is at least 1, so this test is true only for layouts listed in the static
    // block.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours. A layout from another
      // module with an untagged root does not throw here; it returns null instead.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error, not as "not handled", so the
      // caller gets a RuntimeException rather than null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 34 has a case, and each case either returns or throws, so only an
      // unmatched index can fall out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYIMAGEPREVIEW: {
          // Comparing from the literal side means a tag that is not a String, or a different
          // string, makes equals false instead of throwing a ClassCastException. For example, a
          // view inflated from activity_login with tag "layout/activity_login_0" matches case 2
          // and gets an ActivityLoginBindingImpl.
          if("layout/activity_image_preview_0".equals(tag)) {
            return new ActivityImagePreviewBindingImpl(component, view);
          }
          // A known layout with the wrong tag is an error. For example, layoutId
          // activity_image_preview with tag "layout/activity_web_0" ends here, and the message
          // includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPORTMAIN: {
          if("layout/activity_sport_main_0".equals(tag)) {
            return new ActivitySportMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sport_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAIWEEKLYREPORT: {
          if("layout/fragment_ai_weekly_report_0".equals(tag)) {
            return new FragmentAiWeeklyReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ai_weekly_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTROLS: {
          if("layout/fragment_controls_0".equals(tag)) {
            return new FragmentControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if("layout/fragment_delete_account_0".equals(tag)) {
            return new FragmentDeleteAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTINGS: {
          if("layout/fragment_device_settings_0".equals(tag)) {
            return new FragmentDeviceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRADE: {
          if("layout/fragment_grade_0".equals(tag)) {
            return new FragmentGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_grade is invalid. Received: " + tag);
        }
        // fragment_login (11) differs from its longer siblings such as fragment_login_email (13)
        // only by its tag suffix, so the full string must match. A tag of
        // "layout/fragment_login_email_0" would not match this case.
        case  LAYOUT_FRAGMENTLOGIN: {
          if("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINBIRTHDAY: {
          if("layout/fragment_login_birthday_0".equals(tag)) {
            return new FragmentLoginBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEMAIL: {
          if("layout/fragment_login_email_0".equals(tag)) {
            return new FragmentLoginEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINEMAILCODE: {
          if("layout/fragment_login_email_code_0".equals(tag)) {
            return new FragmentLoginEmailCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINGENDER: {
          if("layout/fragment_login_gender_0".equals(tag)) {
            return new FragmentLoginGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINHEIGHT: {
          if("layout/fragment_login_height_0".equals(tag)) {
            return new FragmentLoginHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_height is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONE: {
          if("layout/fragment_login_phone_0".equals(tag)) {
            return new FragmentLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONECODE: {
          if("layout/fragment_login_phone_code_0".equals(tag)) {
            return new FragmentLoginPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINWEIGHT: {
          if("layout/fragment_login_weight_0".equals(tag)) {
            return new FragmentLoginWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDALDETAILS: {
          if("layout/fragment_medal_details_0".equals(tag)) {
            return new FragmentMedalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATION: {
          if("layout/fragment_personal_information_0".equals(tag)) {
            return new FragmentPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONENUMBER: {
          if("layout/fragment_phone_number_0".equals(tag)) {
            return new FragmentPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
        }
        // fragment_sport (23) is checked against "layout/fragment_sport_0" only. The longer tags
        // of fragment_sport_details, fragment_sport_medal and the others do not match this case.
        case  LAYOUT_FRAGMENTSPORT: {
          if("layout/fragment_sport_0".equals(tag)) {
            return new FragmentSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTDETAILS: {
          if("layout/fragment_sport_details_0".equals(tag)) {
            return new FragmentSportDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTMEDAL: {
          if("layout/fragment_sport_medal_0".equals(tag)) {
            return new FragmentSportMedalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTRECORDDETAILS: {
          if("layout/fragment_sport_record_details_0".equals(tag)) {
            return new FragmentSportRecordDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_record_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSETTING: {
          if("layout/fragment_sport_setting_0".equals(tag)) {
            return new FragmentSportSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTSHARE: {
          if("layout/fragment_sport_share_0".equals(tag)) {
            return new FragmentSportShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPORTTARGET: {
          if("layout/fragment_sport_target_0".equals(tag)) {
            return new FragmentSportTargetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sport_target is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEEMAIL: {
          if("layout/fragment_update_email_0".equals(tag)) {
            return new FragmentUpdateEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEEMAILCODE: {
          if("layout/fragment_update_email_code_0".equals(tag)) {
            return new FragmentUpdateEmailCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_email_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if("layout/fragment_update_phone_0".equals(tag)) {
            return new FragmentUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPHONECODE: {
          if("layout/fragment_update_phone_code_0".equals(tag)) {
            return new FragmentUpdatePhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_phone_code is invalid. Received: " + tag);
        }
        // Index 34 is the last case. A new layout needs its own case here with the same
        // return-or-throw pattern, or it would fall through to return null even though the table
        // lists it.
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id; no exception is
    // thrown for ids outside the table.
    return null;
  }

  /**
   * Builds a binding for a layout whose content is several sibling root views. A null or empty
   * array returns null before any lookup, and only views[0] is checked for a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id-to-index table as the single-view method, so a null result here also means the
    // id is not one of this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a known layout whose first view has no tag throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so once the tag check passes, every layout id reaches return
      // null.
      switch(localizedLayoutId) {
      }
    }
    // Reached for unknown ids, for known ids with a tagged first view, and after the empty-array
    // check has already returned.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. It returns 0 for a null tag
   * or any tag not in InnerLayoutIdLookup, so 0 means "unknown" to the caller.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning early keeps the meaning clear: a view with no
    // tag maps to no layout.
    if(tag == null) {
      return 0;
    }
    // The result is kept as a boxed Integer so a missing key can be seen as null. Unboxing get's
    // result directly would throw a NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // For example, "layout/fragment_web_0" gives R.layout.fragment_web, while
    // "layout/fragment_web_1" is not a key and gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a variable id to its name through InnerBrLookup. For example, 2 gives "viewmodel" and 3
   * gives "vm". SparseArray.get returns null for any id other than 0 to 3, so callers must handle
   * a null name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of each of three library mappers, so
   * bindings for layouts in those libraries can be found as well as this module's own. The
   * capacity of 3 matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder is a nested static class, so its table is built only when sKeys is first used, the
   * first time convertBrIdToString runs.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 3 are the variable ids and values are their names. Key 0, "_all", is the entry
     * that is not a layout variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "viewmodel");
      sKeys.put(3, "vm");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * compares against. It is built on the first call to getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Each key must be the exact tag that the matching switch case checks. If the two strings
      // differ, getLayoutId would return a layout id whose binding then fails with
      // IllegalArgumentException.
      sKeys.put("layout/activity_image_preview_0", com.dramedex.iken.R.layout.activity_image_preview);
      sKeys.put("layout/activity_login_0", com.dramedex.iken.R.layout.activity_login);
      sKeys.put("layout/activity_sport_main_0", com.dramedex.iken.R.layout.activity_sport_main);
      sKeys.put("layout/activity_web_0", com.dramedex.iken.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.dramedex.iken.R.layout.activity_welcome);
      sKeys.put("layout/fragment_ai_weekly_report_0", com.dramedex.iken.R.layout.fragment_ai_weekly_report);
      sKeys.put("layout/fragment_controls_0", com.dramedex.iken.R.layout.fragment_controls);
      sKeys.put("layout/fragment_delete_account_0", com.dramedex.iken.R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_device_settings_0", com.dramedex.iken.R.layout.fragment_device_settings);
      sKeys.put("layout/fragment_grade_0", com.dramedex.iken.R.layout.fragment_grade);
      sKeys.put("layout/fragment_login_0", com.dramedex.iken.R.layout.fragment_login);
      sKeys.put("layout/fragment_login_birthday_0", com.dramedex.iken.R.layout.fragment_login_birthday);
      sKeys.put("layout/fragment_login_email_0", com.dramedex.iken.R.layout.fragment_login_email);
      sKeys.put("layout/fragment_login_email_code_0", com.dramedex.iken.R.layout.fragment_login_email_code);
      sKeys.put("layout/fragment_login_gender_0", com.dramedex.iken.R.layout.fragment_login_gender);
      sKeys.put("layout/fragment_login_height_0", com.dramedex.iken.R.layout.fragment_login_height);
      sKeys.put("layout/fragment_login_phone_0", com.dramedex.iken.R.layout.fragment_login_phone);
      sKeys.put("layout/fragment_login_phone_code_0", com.dramedex.iken.R.layout.fragment_login_phone_code);
      sKeys.put("layout/fragment_login_weight_0", com.dramedex.iken.R.layout.fragment_login_weight);
      sKeys.put("layout/fragment_medal_details_0", com.dramedex.iken.R.layout.fragment_medal_details);
      sKeys.put("layout/fragment_personal_information_0", com.dramedex.iken.R.layout.fragment_personal_information);
      sKeys.put("layout/fragment_phone_number_0", com.dramedex.iken.R.layout.fragment_phone_number);
      sKeys.put("layout/fragment_sport_0", com.dramedex.iken.R.layout.fragment_sport);
      sKeys.put("layout/fragment_sport_details_0", com.dramedex.iken.R.layout.fragment_sport_details);
      sKeys.put("layout/fragment_sport_medal_0", com.dramedex.iken.R.layout.fragment_sport_medal);
      sKeys.put("layout/fragment_sport_record_details_0", com.dramedex.iken.R.layout.fragment_sport_record_details);
      sKeys.put("layout/fragment_sport_setting_0", com.dramedex.iken.R.layout.fragment_sport_setting);
      sKeys.put("layout/fragment_sport_share_0", com.dramedex.iken.R.layout.fragment_sport_share);
      sKeys.put("layout/fragment_sport_target_0", com.dramedex.iken.R.layout.fragment_sport_target);
      sKeys.put("layout/fragment_update_email_0", com.dramedex.iken.R.layout.fragment_update_email);
      sKeys.put("layout/fragment_update_email_code_0", com.dramedex.iken.R.layout.fragment_update_email_code);
      sKeys.put("layout/fragment_update_phone_0", com.dramedex.iken.R.layout.fragment_update_phone);
      sKeys.put("layout/fragment_update_phone_code_0", com.dramedex.iken.R.layout.fragment_update_phone_code);
      // The 34th entry, matching the capacity passed to the HashMap and the number of switch cases
      // in getDataBinder.
      sKeys.put("layout/fragment_web_0", com.dramedex.iken.R.layout.fragment_web);
    }
  }

}
