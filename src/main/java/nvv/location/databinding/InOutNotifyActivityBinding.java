/*
 * Binds the in/out notify screen's layout to an InOutNotifyViewModel. It exposes the four views
 * that other code addresses directly, plus the current view model. Callers get an instance through
 * the inflate or bind factories, which pass R.layout.in_out_notify_activity to ViewDataBinding so
 * that it builds the concrete subclass. That subclass implements setViewModel and writes the
 * protected viewModel field that getViewModel returns.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;
import nvv.location.ui.remind.InOutNotifyViewModel;
import nvv.location.widget.TitleBar;

public abstract class InOutNotifyActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView moreMenuImage;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Only the subclass's setViewModel writes this field, so it stays null until a view model is
   * set.
   */
  @Bindable
  protected InOutNotifyViewModel viewModel;

  /**
   * The subclass resolves each view from the inflated layout before calling this, and
   * _localFieldCount sizes the table of LiveData slots it will observe.
   */
  protected InOutNotifyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView moreMenuImage, ListView listView,
      TitleBar titleBar, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreMenuImage = moreMenuImage;
    this.listView = listView;
    this.titleBar = titleBar;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable InOutNotifyViewModel viewModel);

  @Nullable
  public InOutNotifyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static InOutNotifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads only fill in the default binding component and then hand off to the
    // four-argument versions, so every inflation path ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InOutNotifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InOutNotifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InOutNotifyActivityBinding>inflateInternal(inflater, R.layout.in_out_notify_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InOutNotifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a hierarchy itself.
    return ViewDataBinding.<InOutNotifyActivityBinding>inflateInternal(inflater, R.layout.in_out_notify_activity, null, false, component);
  }

  public static InOutNotifyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InOutNotifyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches an already inflated view against this layout id and casts the binding found for it
    // to this type.
    return (InOutNotifyActivityBinding)bind(component, view, R.layout.in_out_notify_activity);
  }
}
