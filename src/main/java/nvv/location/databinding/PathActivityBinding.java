/*
 * Holds typed references to the views of the path_activity layout: the map, the action bar images,
 * the divider and the calendar row. It also keeps a bindable slot for the path view model. A
 * subclass supplies setViewModel and the actual binding logic. The static methods either inflate
 * path_activity or wrap a view already inflated from it, and cast the result. The overloads
 * without a component pass DataBindingUtil's default component, so every entry point ends in
 * inflateInternal or bind.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import nvv.location.R;
import nvv.location.ui.path.PathViewModel;

public abstract class PathActivityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCalendar;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ConstraintLayout layoutAction;

  @NonNull
  public final LinearLayout layoutCalendar;

  @NonNull
  public final MapView mapView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is supplied.
   */
  @Bindable
  protected PathViewModel viewModel;

  protected PathActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatImageView ivAvatar, AppCompatImageView ivBack,
      AppCompatImageView ivCalendar, AppCompatImageView ivMore, ConstraintLayout layoutAction,
      LinearLayout layoutCalendar, MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivMore = ivMore;
    this.layoutAction = layoutAction;
    this.layoutCalendar = layoutCalendar;
    this.mapView = mapView;
  }

  /**
   * Abstract so that the subclass can record which bound expressions must be recomputed when the
   * model is replaced, including when it is replaced with null.
   */
  public abstract void setViewModel(@Nullable PathViewModel viewModel);

  @Nullable
  public PathViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PathActivityBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, through the component-only overload.
    return inflateViewWithComponentOnly(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PathActivityBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PathActivityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the inflater uses the parent's layout params but does
    // not add the view. The cast holds because the layout id is always path_activity.
    return (PathActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.path_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PathActivityBinding inflateViewWithComponentOnly(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view comes back detached and without parent layout params.
    return (PathActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.path_activity, null, false, component);
  }

  public static PathActivityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PathActivityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from path_activity, because the cast relies on that layout id.
    return (PathActivityBinding)bind(component, view, R.layout.path_activity);
  }
}
