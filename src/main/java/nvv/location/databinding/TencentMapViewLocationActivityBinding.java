/*
 * Declares the typed view fields of the single-location map layout and the static entry points
 * that either bind an existing view or inflate that layout. Each overload uses DataBindingUtil's
 * default component or a given one, passes it to ViewDataBinding's bind or inflateInternal
 * together with the layout id, and casts the result to this type.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import nvv.location.widget.TitleBar;

public abstract class TencentMapViewLocationActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNavigate;

  @NonNull
  public final FrameLayout mapView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * Stores the four views that the subclass pulls from its bindings array; _localFieldCount tells
   * the base how many observed fields it tracks.
   */
  public TencentMapViewLocationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNavigate, FrameLayout mapView, TitleBar titleBar,
      AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  public static TencentMapViewLocationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TencentMapViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TencentMapViewLocationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this binding's layout id so the base binds the view as that layout before the cast.
    return (TencentMapViewLocationActivityBinding)bind(component, view, AppResources.LayoutRes.tencent_map_view_location_activity);
  }

  @Deprecated
  @NonNull
  public static TencentMapViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TencentMapViewLocationActivityBinding)inflateInternal(inflater, AppResources.LayoutRes.tencent_map_view_location_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TencentMapViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TencentMapViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return (TencentMapViewLocationActivityBinding)inflateInternal(inflater, AppResources.LayoutRes.tencent_map_view_location_activity, null, false, component);
  }
}
