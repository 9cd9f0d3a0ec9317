/*
 * Holds typed references to the views of the register_activity layout: three text inputs, the
 * avatar image, the title bar and the register button. It also keeps a bindable slot for the
 * registration view model. A subclass implements setViewModel. The static methods inflate
 * register_activity, or wrap a view already inflated from it, and cast the result. The overloads
 * without a component pass DataBindingUtil's default component, so each path ends in
 * inflateInternal or bind with the register_activity layout id.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;
import nvv.location.ui.register.RegisterViewModel;
import nvv.location.widget.TitleBar;
import cn.wandersnail.widget.RoundImageView;

public abstract class RegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etAccount;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etConfirmPassword;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvRegister;

  /**
   * Set only through the subclass's setViewModel and read back by getViewModel. It is null until a
   * model is supplied.
   */
  @Bindable
  protected RegisterViewModel viewModel;

  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etAccount, AppCompatEditText etPassword,
      AppCompatEditText etConfirmPassword, RoundImageView ivAvatar, TitleBar titleBar,
      AppCompatTextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.ivAvatar = ivAvatar;
    this.titleBar = titleBar;
    this.tvRegister = tvRegister;
  }

  /**
   * Abstract so the subclass can mark the affected bindings dirty and schedule a rebind when the
   * model changes.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RegisterActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, through the component-only overload.
    return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegisterActivityBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterActivityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false uses the root only for layout params and does not add the view to it. The
    // cast holds because the layout id is always register_activity.
    return (RegisterActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.register_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RegisterActivityBinding inflateViewWithComponentOnly(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the view comes back with no parent and no parent layout params.
    return (RegisterActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.register_activity, null, false, component);
  }

  public static RegisterActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The given view must have been inflated from register_activity, because the cast relies on
    // that id.
    return (RegisterActivityBinding)bind(component, view, R.layout.register_activity);
  }
}
