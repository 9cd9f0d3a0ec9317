/*
 * Holds the views of the photo-location layout as final fields and offers static factories that
 * inflate R.layout.photo_location_activity or bind a view already inflated from it. The shorter
 * inflate and bind overloads only add the default component and forward to the overloads that take
 * one. No bindable variables are declared.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import app.location.R;
import nvv.location.widget.TitleBar;

public abstract class PhotoLocationActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatButton tvSelectPhoto;

  @NonNull
  public final RoundTextView tvView;

  /**
   * Stores the five views supplied by the concrete binding; _localFieldCount goes to
   * ViewDataBinding, which sizes its observer slots from it.
   */
  public PhotoLocationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, TitleBar titleBar, AppCompatTextView tvAddress,
      AppCompatButton tvSelectPhoto, RoundTextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = iv;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvSelectPhoto = tvSelectPhoto;
    this.tvView = tvView;
  }

  @NonNull
  public static PhotoLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoLocationActivityBinding>inflateInternal(inflater, R.layout.photo_location_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PhotoLocationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<PhotoLocationActivityBinding>inflateInternal(inflater, R.layout.photo_location_activity, null, false, component);
  }

  public static PhotoLocationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoLocationActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from photo_location_activity.
    return (PhotoLocationActivityBinding)bind(component, view, R.layout.photo_location_activity);
  }
}
