/*
 * Binds the news location activity layout to a NewsLocationViewModel. It exposes no child views,
 * only the current view model. inflate and bind pass R.layout.news_location_activity to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setViewModel,
 * which writes the protected viewModel field that getViewModel returns.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;
import nvv.location.ui.location.news.NewsLocationViewModel;

public abstract class NewsLocationActivityBinding extends ViewDataBinding {
  /**
   * This field stays null until it is set through the subclass's setViewModel.
   */
  @Bindable
  protected NewsLocationViewModel viewModel;

  /**
   * There are no view arguments because this layout exposes no child views, and _localFieldCount
   * is the number of LiveData slots the subclass observes.
   */
  protected NewsLocationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NewsLocationViewModel viewModel);

  @Nullable
  public NewsLocationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NewsLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads only add the default binding component, so every path ends in
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsLocationActivityBinding>inflateInternal(inflater, R.layout.news_location_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewsLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view itself.
    return ViewDataBinding.<NewsLocationActivityBinding>inflateInternal(inflater, R.layout.news_location_activity, null, false, component);
  }

  public static NewsLocationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLocationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches an already inflated view against this layout id and casts the binding to this type.
    return (NewsLocationActivityBinding)bind(component, view, R.layout.news_location_activity);
  }
}
