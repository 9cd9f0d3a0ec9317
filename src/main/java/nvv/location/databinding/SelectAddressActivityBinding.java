/*
 * Abstract binding for the select_address_activity layout. It holds the layout's named views and a
 * bindable SelectAddressViewModel, and leaves setViewModel to the concrete subclass. Every static
 * inflate and bindView overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.select_address_activity, the shorter ones supplying DataBindingUtil's default
 * component.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import nvv.location.R;
import nvv.location.ui.remind.SelectAddressViewModel;
import nvv.location.widget.TitleBar;
import nvv.views.textview.RoundTextView;

public abstract class SelectAddressActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final RoundTextView tvOk;

  /**
   * Protected so reads go through getViewModel and writes through the subclass's setViewModel,
   * which also marks the binding dirty.
   */
  @Bindable
  protected SelectAddressViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored as public finals for direct access.
   */
  protected SelectAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, MapView mapView, TitleBar titleBar, AppCompatTextView textView,
      RoundTextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.textView = textView;
    this.tvOk = tvOk;
  }

  public abstract void setViewModel(@Nullable SelectAddressViewModel viewModel);

  @Nullable
  public SelectAddressViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SelectAddressActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectAddressActivityBinding>inflateInternal(inflater, R.layout.select_address_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectAddressActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied and the caller
    // must add the returned view itself.
    return ViewDataBinding.<SelectAddressActivityBinding>inflateInternal(inflater, R.layout.select_address_activity, null, false, component);
  }

  public static SelectAddressActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectAddressActivityBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for this view and layout; the cast assumes the view was inflated
    // from select_address_activity.
    return (SelectAddressActivityBinding)bind(component, view, R.layout.select_address_activity);
  }
}
