/*
 * Declares the data-binding holder for the map location fragment layout. It gives final references
 * to the map container, the address panel, the help image, the view-path button and the address,
 * permission and number text views, plus a bindable LocationViewModel. setViewModel is abstract,
 * and getViewModel returns whatever mViewModel currently holds, which is null until something
 * assigns it. The static inflate and bind overloads route into ViewDataBinding with the
 * tencent_map_location_fragment layout id, using the default component when none is given.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import nvv.location.ui.location.LocationViewModel;

public abstract class TencentMapLocationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnViewPath;

  @NonNull
  public final AppCompatImageView ivHelpBg;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvNoPermission;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvReqPermission;

  @Bindable
  public LocationViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the tracking of observed
   * fields for this layout.
   */
  public TencentMapLocationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnViewPath, AppCompatImageView ivHelpBg,
      ConstraintLayout layoutAddress, FrameLayout mapView, AppCompatTextView tvAddress,
      AppCompatTextView tvNoPermission, AppCompatTextView tvNumber,
      AppCompatTextView tvReqPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewPath = btnViewPath;
    this.ivHelpBg = ivHelpBg;
    this.layoutAddress = layoutAddress;
    this.mapView = mapView;
    this.tvAddress = tvAddress;
    this.tvNoPermission = tvNoPermission;
    this.tvNumber = tvNumber;
    this.tvReqPermission = tvReqPermission;
  }

  /**
   * Abstract, so the concrete binding class for this layout supplies the implementation; a null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TencentMapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TencentMapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TencentMapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TencentMapLocationFragmentBinding>inflateInternal(inflater, AppResources.LayoutRes.tencent_map_location_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TencentMapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<TencentMapLocationFragmentBinding>inflateInternal(inflater, AppResources.LayoutRes.tencent_map_location_fragment, null, false, component);
  }

  public static TencentMapLocationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TencentMapLocationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding registered for tencent_map_location_fragment is a
    // TencentMapLocationFragmentBinding subclass.
    return (TencentMapLocationFragmentBinding)bind(component, view, AppResources.LayoutRes.tencent_map_location_fragment);
  }
}
