/*
 * Gives typed access to the views of the login_activity layout. The static inflate and bind
 * helpers pass that layout resource to the data binding library, which builds a concrete subclass.
 * That subclass hands each located view to the constructor, which keeps it in a final field. The
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the overloads that take one. Callers then reach views through the public fields instead of
 * looking them up by id.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;

import app.location.AppResources;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnWXLogin;

  @NonNull
  public final AppCompatCheckBox chkAgree;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final AppCompatTextView tvAgreeText;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvSelectOtherType;

  /**
   * Called by the concrete binding with views already located in the inflated tree;
   * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  public LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnWXLogin, AppCompatCheckBox chkAgree, RoundImageView ivLogo,
      LinearLayout layoutAgree, AppCompatTextView tvAgreeText, AppCompatTextView tvAppName,
      AppCompatTextView tvSelectOtherType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWXLogin = btnWXLogin;
    this.chkAgree = chkAgree;
    this.ivLogo = ivLogo;
    this.layoutAgree = layoutAgree;
    this.tvAgreeText = tvAgreeText;
    this.tvAppName = tvAppName;
    this.tvSelectOtherType = tvSelectOtherType;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout unattached, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.login_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.login_activity, root, attachToRoot, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout resource to a LoginActivityBinding
    // subclass, so the view must have been inflated from login_activity.
    return (LoginActivityBinding)bind(component, view, AppResources.LayoutRes.login_activity);
  }
}
