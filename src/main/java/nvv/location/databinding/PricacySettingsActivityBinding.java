/*
 * Holds the fifteen views of the privacy-settings layout and a bindable PrivacySettingsViewModel,
 * and offers static inflate and bind factories for R.layout.pricacy_settings_activity. Overloads
 * without a component forward with the default one. setViewModel is abstract so the concrete
 * binding can mark its dirty bits and request a rebind when the model is replaced. getViewModel
 * only returns the stored field.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import app.location.R;
import nvv.location.ui.setting.PrivacySettingsViewModel;
import nvv.location.widget.TitleBar;

public abstract class PricacySettingsActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPersonalAds;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBackground;

  @NonNull
  public final AppCompatTextView tvBackgroundDetail;

  @NonNull
  public final AppCompatTextView tvBat;

  @NonNull
  public final AppCompatTextView tvBatDetail;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvNoticeDetail;

  @NonNull
  public final AppCompatTextView tvPersonalAds;

  @NonNull
  public final AppCompatTextView tvPersonalAdsDetail;

  @NonNull
  public final AppCompatTextView tvSavePower;

  @NonNull
  public final AppCompatTextView tvSavePowerDetail;

  @NonNull
  public final RoundTextView tvSetBackground;

  @NonNull
  public final RoundTextView tvSetBat;

  @NonNull
  public final RoundTextView tvSetNotice;

  /**
   * Written by the concrete setViewModel; marked bindable so observers can be told of changes
   * under BR.viewModel.
   */
  @Bindable
  public PrivacySettingsViewModel mViewModel;

  /**
   * The concrete binding supplies each view from its mapped bindings array, in this parameter
   * order.
   */
  public PricacySettingsActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivPersonalAds, TitleBar titleBar,
      AppCompatTextView tvBackground, AppCompatTextView tvBackgroundDetail, AppCompatTextView tvBat,
      AppCompatTextView tvBatDetail, AppCompatTextView tvNotice, AppCompatTextView tvNoticeDetail,
      AppCompatTextView tvPersonalAds, AppCompatTextView tvPersonalAdsDetail,
      AppCompatTextView tvSavePower, AppCompatTextView tvSavePowerDetail,
      RoundTextView tvSetBackground, RoundTextView tvSetBat, RoundTextView tvSetNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPersonalAds = ivPersonalAds;
    this.titleBar = titleBar;
    this.tvBackground = tvBackground;
    this.tvBackgroundDetail = tvBackgroundDetail;
    this.tvBat = tvBat;
    this.tvBatDetail = tvBatDetail;
    this.tvNotice = tvNotice;
    this.tvNoticeDetail = tvNoticeDetail;
    this.tvPersonalAds = tvPersonalAds;
    this.tvPersonalAdsDetail = tvPersonalAdsDetail;
    this.tvSavePower = tvSavePower;
    this.tvSavePowerDetail = tvSavePowerDetail;
    this.tvSetBackground = tvSetBackground;
    this.tvSetBat = tvSetBat;
    this.tvSetNotice = tvSetNotice;
  }

  @NonNull
  public static PricacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PricacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PricacySettingsActivityBinding>inflateInternal(inflater, R.layout.pricacy_settings_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PricacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PricacySettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view has no parent.
    return ViewDataBinding.<PricacySettingsActivityBinding>inflateInternal(inflater, R.layout.pricacy_settings_activity, null, false, component);
  }

  public static PricacySettingsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PricacySettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from pricacy_settings_activity.
    return (PricacySettingsActivityBinding)bind(component, view, R.layout.pricacy_settings_activity);
  }

  /**
   * Implementations must store the model and mark the binding dirty so its views are refreshed.
   */
  public abstract void setViewModel(@Nullable PrivacySettingsViewModel viewModel);

  @Nullable
  public PrivacySettingsViewModel getViewModel() {
    return mViewModel;
  }
}
