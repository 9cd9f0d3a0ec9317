/*
 * Holds the four views of the view_location_activity layout as final fields and offers static ways
 * to get a binding for it, either by inflating the layout or by binding a view already inflated
 * from it. The overloads without a component pass DataBindingUtil's default component on to the
 * ones that take one, which hand the work to ViewDataBinding.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import nvv.location.R;
import nvv.location.widget.TitleBar;

public abstract class ViewLocationActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnNavigate;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvNumber;

  /**
   * The base class gets the local field count, which is how many observables the subclass may
   * watch; the subclass passes in the views it has already found.
   */
  protected ViewLocationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnNavigate, MapView mapView, TitleBar titleBar, AppCompatTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNavigate = btnNavigate;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // where it is needed.
    return ViewDataBinding.<ViewLocationActivityBinding>inflateInternal(inflater, R.layout.view_location_activity, null, false, component);
  }

  @NonNull
  public static ViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLocationActivityBinding>inflateInternal(inflater, R.layout.view_location_activity, root, attachToRoot, component);
  }

  public static ViewLocationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLocationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the view_location_activity layout id.
    return (ViewLocationActivityBinding)bind(component, view, R.layout.view_location_activity);
  }
}
