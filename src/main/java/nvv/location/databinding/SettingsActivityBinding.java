/*
 * Abstract binding for the settings_activity layout. It exposes linearLayout and titleBar and
 * holds a bindable SettingsViewModel whose setter is left to a concrete subclass. Every inflate
 * and bindView overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.settings_activity, and the shorter ones pass DataBindingUtil's default component.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;
import nvv.location.ui.setting.SettingsViewModel;
import nvv.location.widget.TitleBar;

public abstract class SettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Protected so it is read through getViewModel and written only through the subclass's
   * setViewModel.
   */
  @Bindable
  protected SettingsViewModel viewModel;

  /**
   * _localFieldCount is handed to the base class as the number of observed fields; the two views
   * are stored as public finals.
   */
  protected SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

  @Nullable
  public SettingsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // caller adds the returned view itself.
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, null, false, component);
  }

  public static SettingsActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from settings_activity; bind returns the binding for that
    // layout.
    return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
  }
}
