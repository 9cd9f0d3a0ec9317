/*
 * Binds the location fragment layout to a LocationViewModel. It exposes the map, the address
 * panel, the help image, two text views and the current view model. Callers create it through
 * inflate or bind, which pass R.layout.location_fragment to ViewDataBinding so that it builds the
 * concrete subclass. That subclass implements setViewModel and writes the protected viewModel
 * field that getViewModel returns.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import nvv.location.R;
import nvv.location.ui.location.LocationViewModel;

public abstract class LocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionTextView;

  @NonNull
  public final AppCompatImageView helpImageView;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView messageTextView;

  /**
   * This field stays null until a view model is set through the subclass's setViewModel.
   */
  @Bindable
  protected LocationViewModel viewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass will observe, and the view
   * arguments arrive already resolved from the inflated layout.
   */
  protected LocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionTextView, AppCompatImageView helpImageView,
      ConstraintLayout addressLayout, MapView mapView, AppCompatTextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTextView = actionTextView;
    this.helpImageView = helpImageView;
    this.addressLayout = addressLayout;
    this.mapView = mapView;
    this.messageTextView = messageTextView;
  }

  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads only add the default binding component, so every path ends in
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, null, false, component);
  }

  public static LocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches an already inflated view against this layout id and casts the binding found for it
    // to this type.
    return (LocationFragmentBinding)bind(component, view, R.layout.location_fragment);
  }
}
