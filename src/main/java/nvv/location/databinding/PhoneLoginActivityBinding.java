/*
 * Abstract data-binding base for the phone_login_activity layout, exposing a login button, phone
 * and password edit texts, a TitleBar and the PhoneLoginViewModel variable. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or the static bind with this layout id.
 * Overloads without a component argument supply DataBindingUtil.getDefaultComponent(). A subclass
 * implements setViewModel to store the model; getViewModel only returns mViewModel.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import nvv.location.ui.login.PhoneLoginViewModel;
import nvv.location.widget.TitleBar;

public abstract class PhoneLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final TitleBar titleBar;

  /**
   * getViewModel returns this field as is, so it stays null until a model is set.
   */
  @Bindable
  public PhoneLoginViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observer tracking by it; the
   * views arrive already located from the inflated hierarchy.
   */
  public PhoneLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatEditText etPassword, AppCompatEditText etPhone,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable PhoneLoginViewModel viewModel);

  @Nullable
  public PhoneLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing the default component makes this overload behave like the explicit-component
    // overloads.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates phone_login_activity and returns the binding created for it; the
    // root is attached only when attachToRoot is true.
    return ViewDataBinding.<PhoneLoginActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.phone_login_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhoneLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneLoginActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.phone_login_activity, null, false, component);
  }

  public static PhoneLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding's static bind and casts it
    // to this type.
    return (PhoneLoginActivityBinding)bind(component, view, AppResources.LayoutRes.phone_login_activity);
  }
}
