/*
 * Abstract data-binding class for the pay_activity layout, exposing its eleven id'd views as final
 * fields together with the PayViewModel variable mViewModel. Every inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or the static bind with the pay_activity layout id. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). A subclass such as
 * PayActivityBindingImpl implements setViewModel, which stores the model, marks it dirty and
 * requests a rebind; getViewModel only returns the stored field.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.location.AppResources;
import nvv.location.ui.vip.PayViewModel;
import nvv.location.widget.TitleBar;

public abstract class PayActivityBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final LinearLayout layoutRights;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvPolicy;

  @NonNull
  public final AppCompatTextView tvPriceTip;

  @NonNull
  public final AppCompatTextView tvRightsTitle;

  @NonNull
  public final WebView webView;

  /**
   * In PayActivityBindingImpl only setViewModel sets the dirty bit and requests a rebind, so
   * assigning this public field directly stores the model without refreshing any view.
   */
  @Bindable
  public PayViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks;
   * PayActivityBindingImpl passes 2, for the loading and selectedPrice LiveData.
   */
  public PayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout layoutPay, LinearLayout layoutRights,
      RecyclerView recyclerView, TitleBar titleBar, AppCompatTextView tvAgree,
      AppCompatTextView tvPay, AppCompatTextView tvPolicy, AppCompatTextView tvPriceTip,
      AppCompatTextView tvRightsTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.layoutPay = layoutPay;
    this.layoutRights = layoutRights;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvAgree = tvAgree;
    this.tvPay = tvPay;
    this.tvPolicy = tvPolicy;
    this.tvPriceTip = tvPriceTip;
    this.tvRightsTitle = tvRightsTitle;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PayViewModel viewModel);

  @Nullable
  public PayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, so inflation always goes
    // through inflateInternal with the pay_activity layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.pay_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PayActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.pay_activity, null, false, component);
  }

  public static PayActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the pay_activity layout id and casts the
    // result to this type.
    return (PayActivityBinding)bind(component, view, AppResources.LayoutRes.pay_activity);
  }
}
