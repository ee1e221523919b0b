/*
 * Maps layout resource ids and view tags to concrete data binding classes for nineteen layouts. A
 * lookup table turns each R.layout id into a small local number, and getDataBinder switches on
 * that number. The view's tag must then equal "layout/<name>_0" before the matching BindingImpl is
 * built. getLayoutId runs the reverse path, from that tag back to the R.layout id, and
 * convertBrIdToString turns a bindable property id into its name. Layouts this mapper does not
 * know give null or 0, and collectDependencies returns three further mappers that are handed to
 * the data binding library alongside this one.
 */
package com.ixrotra.tool190;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;
import com.ixrotra.tool190.databinding.ActivityClockBindingImpl;
import com.ixrotra.tool190.databinding.ActivityConnectWifiBindingImpl;
import com.ixrotra.tool190.databinding.ActivityLauncherBindingImpl;
import com.ixrotra.tool190.databinding.ActivityMainBindingImpl;
import com.ixrotra.tool190.databinding.ActivityMarqueeBindingImpl;
import com.ixrotra.tool190.databinding.ActivityMarqueeEditBindingImpl;
import com.ixrotra.tool190.databinding.ActivityPreventBindingImpl;
import com.ixrotra.tool190.databinding.ActivitySecurityCheckBindingImpl;
import com.ixrotra.tool190.databinding.ActivitySpeedHistoryBindingImpl;
import com.ixrotra.tool190.databinding.ActivityWifiDetectionBindingImpl;
import com.ixrotra.tool190.databinding.FraMain01BindingImpl;
import com.ixrotra.tool190.databinding.FraMain02BindingImpl;
import com.ixrotra.tool190.databinding.FraMain03BindingImpl;
import com.ixrotra.tool190.databinding.FraMainMyBindingImpl;
import com.ixrotra.tool190.databinding.LayoutItemIconBindingImpl;
import com.ixrotra.tool190.databinding.LayoutLittleFloatingWindowBindingImpl;
import com.ixrotra.tool190.databinding.LayoutMenuFloatingWindowBindingImpl;
import com.ixrotra.tool190.databinding.LayoutTitleBarBindingImpl;
import com.ixrotra.tool190.databinding.PopInputPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is first loaded,
 * so all instances share the same lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 19 with no gaps, and none is 0, because getDataBinder treats 0 as "not
   * found", which is what SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_ACTIVITYCLOCK = 1;

  private static final int LAYOUT_ACTIVITYCONNECTWIFI = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMARQUEE = 5;

  private static final int LAYOUT_ACTIVITYMARQUEEEDIT = 6;

  private static final int LAYOUT_ACTIVITYPREVENT = 7;

  private static final int LAYOUT_ACTIVITYSECURITYCHECK = 8;

  private static final int LAYOUT_ACTIVITYSPEEDHISTORY = 9;

  private static final int LAYOUT_ACTIVITYWIFIDETECTION = 10;

  private static final int LAYOUT_FRAMAIN01 = 11;

  private static final int LAYOUT_FRAMAIN02 = 12;

  private static final int LAYOUT_FRAMAIN03 = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_LAYOUTITEMICON = 15;

  private static final int LAYOUT_LAYOUTLITTLEFLOATINGWINDOW = 16;

  private static final int LAYOUT_LAYOUTMENUFLOATINGWINDOW = 17;

  private static final int LAYOUT_LAYOUTTITLEBAR = 18;

  private static final int LAYOUT_POPINPUTPASSWORD = 19;

  /**
   * Initial capacity 19 equals the number of layouts put in the static block below; the array
   * grows if more are added, so the number is only a sizing hint.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each entry pairs a layout's resource id with its local id. Adding a layout needs a new
    // constant, an entry here, a case in the single-view getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or lookups for it fall through to null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock, LAYOUT_ACTIVITYCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wifi, LAYOUT_ACTIVITYCONNECTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marquee, LAYOUT_ACTIVITYMARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marquee_edit, LAYOUT_ACTIVITYMARQUEEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prevent, LAYOUT_ACTIVITYPREVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_check, LAYOUT_ACTIVITYSECURITYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_history, LAYOUT_ACTIVITYSPEEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_detection, LAYOUT_ACTIVITYWIFIDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_icon, LAYOUT_LAYOUTITEMICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_little_floating_window, LAYOUT_LAYOUTLITTLEFLOATINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_menu_floating_window, LAYOUT_LAYOUTMENUFLOATINGWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_bar, LAYOUT_LAYOUTTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_input_password, LAYOUT_POPINPUTPASSWORD);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.activity_main maps
   * to 4, the switch picks LAYOUT_ACTIVITYMAIN, and a tag of "layout/activity_main_0" yields a new
   * ActivityMainBindingImpl; any other tag throws IllegalArgumentException naming the received
   * value.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray.get, so the check below skips them
    // and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from some other layout may lack
      // a tag without causing an error.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is a hard error rather than a miss, since the
        // tag is the only check that the view came from that layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLOCK: {
          // The comparison is exact and case-sensitive, and calling equals on the literal returns
          // false for a non-String tag instead of failing. The same strings appear in
          // InnerLayoutIdLookup.
          if ("layout/activity_clock_0".equals(tag)) {
            return new ActivityClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTWIFI: {
          if ("layout/activity_connect_wifi_0".equals(tag)) {
            return new ActivityConnectWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connect_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARQUEE: {
          if ("layout/activity_marquee_0".equals(tag)) {
            return new ActivityMarqueeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marquee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARQUEEEDIT: {
          if ("layout/activity_marquee_edit_0".equals(tag)) {
            return new ActivityMarqueeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marquee_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVENT: {
          if ("layout/activity_prevent_0".equals(tag)) {
            return new ActivityPreventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prevent is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSECURITYCHECK: {
          if ("layout/activity_security_check_0".equals(tag)) {
            return new ActivitySecurityCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEEDHISTORY: {
          if ("layout/activity_speed_history_0".equals(tag)) {
            return new ActivitySpeedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIDETECTION: {
          if ("layout/activity_wifi_detection_0".equals(tag)) {
            return new ActivityWifiDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMICON: {
          if ("layout/layout_item_icon_0".equals(tag)) {
            return new LayoutItemIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLITTLEFLOATINGWINDOW: {
          if ("layout/layout_little_floating_window_0".equals(tag)) {
            return new LayoutLittleFloatingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_little_floating_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUFLOATINGWINDOW: {
          if ("layout/layout_menu_floating_window_0".equals(tag)) {
            return new LayoutMenuFloatingWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_floating_window is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_title_bar_0".equals(tag)) {
            return new LayoutTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_POPINPUTPASSWORD: {
          if ("layout/pop_input_password_0".equals(tag)) {
            return new PopInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_input_password is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. Returning null tells
    // the data binding library that this mapper has no binding for the layout, so it can try the
    // mappers from collectDependencies.
    return null;
  }

  /**
   * Handles layouts whose content is several root views; a null or empty array returns null before
   * any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a known layout with an untagged first view still
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout known here the method ends in the null return
      // below once the tag check passes. Each of the nineteen layouts is built only through the
      // single-view overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: "layout/activity_clock_0" gives
   * R.layout.activity_clock, while a null tag or one not in the table gives 0, which callers take
   * to mean "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only after the null check, so an unknown tag cannot cause a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id from InnerBrLookup, such as 2 giving "titleColor".
   * Ids outside 0 to 3 give null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list with three new mapper instances. Capacity 3 matches the adds
   * below, and the list order is the order in which those mappers are handed back to the library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name table is filled only when convertBrIdToString first touches
   * it, through the JVM's lazy class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0, "_all", is the data binding library's id for all properties at once; ids 1 to 3 name
      // the individual bindable properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "onClickListener");
      sKeys.put(2, "titleColor");
      sKeys.put(3, "titleStr");
    }
  }

  /**
   * Nested holder, filled when getLayoutId first uses it. Its nineteen tags are the same strings
   * the single-view getDataBinder compares against, so the two must be changed together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Keys are full tag strings, not resource names, so a lookup needs the whole "layout/..._0"
      // form; "activity_clock" alone returns 0.
      sKeys.put("layout/activity_clock_0", R.layout.activity_clock);
      sKeys.put("layout/activity_connect_wifi_0", R.layout.activity_connect_wifi);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_marquee_0", R.layout.activity_marquee);
      sKeys.put("layout/activity_marquee_edit_0", R.layout.activity_marquee_edit);
      sKeys.put("layout/activity_prevent_0", R.layout.activity_prevent);
      sKeys.put("layout/activity_security_check_0", R.layout.activity_security_check);
      sKeys.put("layout/activity_speed_history_0", R.layout.activity_speed_history);
      sKeys.put("layout/activity_wifi_detection_0", R.layout.activity_wifi_detection);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/layout_item_icon_0", R.layout.layout_item_icon);
      sKeys.put("layout/layout_little_floating_window_0", R.layout.layout_little_floating_window);
      sKeys.put("layout/layout_menu_floating_window_0", R.layout.layout_menu_floating_window);
      sKeys.put("layout/layout_title_bar_0", R.layout.layout_title_bar);
      sKeys.put("layout/pop_input_password_0", R.layout.pop_input_password);
    }
  }
}
