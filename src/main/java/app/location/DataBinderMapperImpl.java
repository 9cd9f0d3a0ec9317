/*
 * The static block fills every table once, when the class loads, and the methods only read them
 * afterwards. getDataBinder goes from layout id to name and class, then checks the view's tag
 * before building by reflection. getLayoutId reverses the name table through the expected tag, and
 * convertBrIdToString reads the BR table.
 */
package app.location;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * The app's mapper: layout id to binding class of nvv.location.databinding, found by name, so a
 * binding class left out of the build leaves its layout unmapped. Each layout's root carries the
 * tag "layout/NAME_0", which is checked before the binding is made.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Layout id to layout name, used to build the expected tag.
   */
  private static final SparseArray<String> NAMES = new SparseArray<>();

  /**
   * Layout id to the simple name of its binding class. A layout that is missing here gets null
   * from getDataBinder.
   */
  private static final SparseArray<String> CLASSES = new SparseArray<>();

  /**
   * Expected tag to layout id, the reverse of the two tables above.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * BR id to variable name.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    put(AppResources.LayoutRes.activity_web_view, "activity_web_view", "ActivityWebViewBindingImpl");
    put(AppResources.LayoutRes.add_activity, "add_activity", "AddActivityBindingImpl");
    put(AppResources.LayoutRes.amap_location_fragment, "amap_location_fragment", "AmapLocationFragmentBindingImpl");
    put(AppResources.LayoutRes.amap_path_activity, "amap_path_activity", "AmapPathActivityBindingImpl");
    put(AppResources.LayoutRes.amap_view_location_activity, "amap_view_location_activity", "AmapViewLocationActivityBindingImpl");
    put(AppResources.LayoutRes.bind_phone_activity, "bind_phone_activity", "BindPhoneActivityBindingImpl");
    put(AppResources.LayoutRes.common_problem_activity, "common_problem_activity", "CommonProblemActivityBindingImpl");
    put(AppResources.LayoutRes.feedback_activity, "feedback_activity", "FeedbackActivityBindingImpl");
    put(AppResources.LayoutRes.friend_item, "friend_item", "FriendItemBindingImpl");
    put(AppResources.LayoutRes.friends_fragment, "friends_fragment", "FriendsFragmentBindingImpl");
    put(AppResources.LayoutRes.location_share_activity, "location_share_activity", "LocationShareActivityBindingImpl");
    put(AppResources.LayoutRes.login_activity, "login_activity", "LoginActivityBindingImpl");
    put(AppResources.LayoutRes.main_activity, "main_activity", "MainActivityBindingImpl");
    put(AppResources.LayoutRes.mine_fragment, "mine_fragment", "MineFragmentBindingImpl");
    put(AppResources.LayoutRes.msg_fragment, "msg_fragment", "MsgFragmentBindingImpl");
    put(AppResources.LayoutRes.msg_item, "msg_item", "MsgItemBindingImpl");
    put(AppResources.LayoutRes.pay_activity, "pay_activity", "PayActivityBindingImpl");
    put(AppResources.LayoutRes.phone_login_activity, "phone_login_activity", "PhoneLoginActivityBindingImpl");
    put(AppResources.LayoutRes.photo_location_activity, "photo_location_activity", "PhotoLocationActivityBindingImpl");
    put(AppResources.LayoutRes.pricacy_settings_activity, "pricacy_settings_activity", "PricacySettingsActivityBindingImpl");
    put(AppResources.LayoutRes.refund_activity, "refund_activity", "RefundActivityBindingImpl");
    put(AppResources.LayoutRes.splash_activity, "splash_activity", "SplashActivityBindingImpl");
    put(AppResources.LayoutRes.tencent_map_location_fragment, "tencent_map_location_fragment", "TencentMapLocationFragmentBindingImpl");
    put(AppResources.LayoutRes.tencent_map_path_activity, "tencent_map_path_activity", "TencentMapPathActivityBindingImpl");
    put(AppResources.LayoutRes.tencent_map_view_location_activity, "tencent_map_view_location_activity", "TencentMapViewLocationActivityBindingImpl");
    put(AppResources.LayoutRes.title_bar, "title_bar", "TitleBarBindingImpl");
    put(AppResources.LayoutRes.vip_fragment, "vip_fragment", "VipFragmentBindingImpl");
    put(AppResources.LayoutRes.vip_goods_item, "vip_goods_item", "VipGoodsItemBindingImpl");
    // Layouts of the older screens (news list, login with password, register, password reset, news
    // category, background-run settings, AMap location view).
    put(R.layout.article_list_activity, "article_list_activity", "ArticleListActivityBindingImpl");
    put(R.layout.login_password_activity, "login_password_activity", "LoginPasswordActivityBindingImpl");
    put(R.layout.permission_settings_activity, "permission_settings_activity", "PermissionSettingsActivityBindingImpl");
    put(R.layout.register_activity, "register_activity", "RegisterActivityBindingImpl");
    put(R.layout.reset_password_activity, "reset_password_activity", "ResetPasswordActivityBindingImpl");
    put(R.layout.select_news_category_activity, "select_news_category_activity", "SelectNewsCategoryActivityBindingImpl");
    put(R.layout.view_location_activity, "view_location_activity", "ViewLocationActivityBindingImpl");
    // The two arrays are read in parallel, so a new variable must go into both at the same
    // position. An extra name is ignored, but an extra id throws at class load.
    String[] brNames = {"_all", "content", "entry", "goods", "handled", "isCharge", "isVip",
        "latestLocationTime", "locationReq", "msg", "time", "title", "username", "viewModel"};
    int[] brIds = {BR._all, BR.content, BR.entry, BR.goods, BR.handled, BR.isCharge, BR.isVip,
        BR.latestLocationTime, BR.locationReq, BR.msg, BR.time, BR.title, BR.username, BR.viewModel};
    for (int i = 0; i < brIds.length; i++) {
      // For example, BR.msg, which is 12, maps to "msg".
      BR_NAMES.put(brIds[i], brNames[i]);
    }
  }

  /**
   * Keeps the three tables in step: for main_activity the tag key is "layout/main_activity_0".
   */
  private static void put(int layoutId, String name, String bindingClass) {
    NAMES.put(layoutId, name);
    CLASSES.put(layoutId, bindingClass);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout gives null before the view is even looked at.
    String bindingClass = CLASSES.get(layoutId);
    if (bindingClass == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    String name = NAMES.get(layoutId);
    // The root of login_activity, for example, must be tagged exactly "layout/login_activity_0". A
    // view carrying another layout's tag is rejected rather than bound to the wrong class.
    if (!tag.equals("layout/" + name + "_0")) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    try {
      // getConstructor finds only a public (DataBindingComponent, View) constructor, for example
      // that of nvv.location.databinding.LoginActivityBindingImpl.
      return (ViewDataBinding) Class.forName("nvv.location.databinding." + bindingClass)
          .getConstructor(DataBindingComponent.class, View.class)
          .newInstance(component, view);
    } catch (ClassNotFoundException e) {
      // The binding class is not in this build.
      return null;
    } catch (InvocationTargetException e) {
      // An unchecked exception from the constructor reaches the caller as it was thrown, and a
      // checked one is wrapped. A missing or inaccessible constructor is wrapped as well.
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      throw new RuntimeException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new RuntimeException(e);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0 rather than an exception.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id with no name here, such as 9, which BR leaves out.
    return BR_NAMES.get(localId);
  }
}
