/*
 * Declares the typed binding for the login_password_activity layout. It exposes that layout's
 * button, two edit texts, logo and two text views as final fields, and holds the view model that
 * the concrete subclass binds to them. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with that layout id. When a caller passes no
 * component, they supply DataBindingUtil's default component.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;

import nvv.location.R;
import nvv.location.ui.login.LoginPasswordViewModel;

public abstract class LoginPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvForget;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it may be null until a
   * view model is set.
   */
  @Bindable
  protected LoginPasswordViewModel mViewModel;

  /**
   * _localFieldCount goes to the ViewDataBinding base and sizes its table of observed fields. The
   * view references are stored as given, and the annotations promise that none is null.
   */
  protected LoginPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatEditText etPassword, AppCompatEditText etUsername,
      RoundImageView ivLogo, AppCompatTextView tvForget, AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivLogo = ivLogo;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
  }

  /**
   * Subclasses must store the model in mViewModel and schedule a rebind so the views pick it up.
   */
  public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

  @Nullable
  public LoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordActivityBinding>inflateInternal(inflater, R.layout.login_password_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoginPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LoginPasswordActivityBinding>inflateInternal(inflater, R.layout.login_password_activity, null, false, component);
  }

  public static LoginPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from login_password_activity.
    return (LoginPasswordActivityBinding)bind(component, view, R.layout.login_password_activity);
  }
}
