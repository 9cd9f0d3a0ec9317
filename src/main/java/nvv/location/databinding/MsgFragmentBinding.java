/*
 * Declares the views and view-model slot of the message screen's layout binding, plus the static
 * factories that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with the
 * msg_fragment layout. Each bind overload ends in ViewDataBinding.bind on an existing view. The
 * overloads without a component pass DataBindingUtil's default one. The subclass supplies
 * setViewModel, which stores into mViewModel and schedules the view update.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.listview.PullRefreshLayout;

import app.location.AppResources;
import nvv.location.ui.msg.MsgViewModel;

public abstract class MsgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Written only through setViewModel in the subclass; getViewModel returns it unchanged and gives
   * null until one is set.
   */
  @Bindable
  public MsgViewModel mViewModel;

  /**
   * The three views are handed in already located in the inflated layout; _localFieldCount tells
   * the base class how many observed fields the subclass tracks.
   */
  public MsgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, PullRefreshLayout refreshLayout, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleView = tvTitle;
  }

  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  @Nullable
  public MsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<MsgFragmentBinding>inflateInternal(inflater, AppResources.LayoutRes.msg_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgFragmentBinding>inflateInternal(inflater, AppResources.LayoutRes.msg_fragment, root, attachToRoot, component);
  }

  public static MsgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from msg_fragment, since that layout id is
    // what selects the binding built here.
    return (MsgFragmentBinding)bind(component, view, AppResources.LayoutRes.msg_fragment);
  }
}
