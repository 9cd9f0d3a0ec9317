/*
 * Declares the data-binding holder for the refund screen layout, exposing its container
 * FrameLayout and TitleBar as final fields. The static inflate and bind overloads all funnel into
 * ViewDataBinding.inflateInternal or bind with the refund_activity layout id. Overloads without a
 * component fill in DataBindingUtil's default component. RefundActivityBindingImpl in this package
 * extends this class and supplies the binding behaviour.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import nvv.location.widget.TitleBar;

public abstract class RefundActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its observed-field tracking from
   * it; RefundActivityBindingImpl passes 0.
   */
  public RefundActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
  }

  @NonNull
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflater itself
    // adds the view to root.
    return ViewDataBinding.<RefundActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.refund_activity,
            root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RefundActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RefundActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.refund_activity, null, false, component);
  }

  public static RefundActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefundActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that the data-binding mapper returns for refund_activity
    // being a RefundActivityBinding.
    return (RefundActivityBinding)bind(component, view, AppResources.LayoutRes.refund_activity);
  }
}
