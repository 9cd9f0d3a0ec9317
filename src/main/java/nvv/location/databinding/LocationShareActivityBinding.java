/*
 * Abstract data binding for the location share screen. It exposes the item list and title bar
 * views and holds the LocationShareViewModel variable, while a subclass implements setViewModel
 * and the update logic. The static inflate and bind methods hand the location share layout id to
 * ViewDataBinding, using the default binding component when none is given.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import nvv.location.ui.share.LocationShareViewModel;
import nvv.location.widget.TitleBar;

public abstract class LocationShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final ListView itemList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Bindable view model field, written by the subclass's setViewModel and returned by
   * getViewModel; it stays null until set.
   */
  @Bindable
  public LocationShareViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public LocationShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView itemList, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable LocationShareViewModel viewModel);

  @Nullable
  public LocationShareViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LocationShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the location share layout and builds its binding; the type argument
    // fixes the return type.
    return ViewDataBinding.<LocationShareActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.location_share_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocationShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationShareActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.location_share_activity, null, false, component);
  }

  public static LocationShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id from an existing view, and the result is
    // cast to this type.
    return (LocationShareActivityBinding)bind(component, view, AppResources.LayoutRes.location_share_activity);
  }
}
