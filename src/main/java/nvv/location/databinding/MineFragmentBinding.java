/*
 * Exposes the views of the mine_fragment layout as final fields and carries a nullable
 * MineViewModel that layout expressions can read. The inflate and bind helpers resolve the layout
 * resource through the data binding library, which creates the concrete subclass. That subclass
 * passes the found views into the constructor in the declared parameter order. The view model
 * travels separately: a subclass's setViewModel writes mViewModel, and getViewModel returns
 * whatever was last stored, null until then.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.RoundImageView;
import cn.wandersnail.widget.textview.RoundTextView;

import app.location.AppResources;
import nvv.location.ui.mine.MineViewModel;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemContact;

  @NonNull
  public final LinearLayout itemDelAccount;

  @NonNull
  public final LinearLayout itemPrivacySettings;

  @NonNull
  public final LinearLayout itemRefund;

  @NonNull
  public final LinearLayout itemVersion;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDevMode;

  @NonNull
  public final AppCompatImageView ivLogEnabled;

  @NonNull
  public final RoundImageView ivLogoFrame;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final AppCompatTextView tvIcp;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final RoundTextView vipItemBg;

  @Bindable
  public MineViewModel mViewModel;

  /**
   * Views arrive already resolved by the concrete subclass and are assigned in parameter order;
   * swapping two arguments of the same type, such as the LinearLayout items, would still compile
   * but bind the wrong views.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemContact, LinearLayout itemDelAccount, LinearLayout itemPrivacySettings,
      LinearLayout itemRefund, LinearLayout itemVersion, RoundImageView ivAvatar,
      AppCompatImageView ivDevMode, AppCompatImageView ivLogEnabled, RoundImageView ivLogoFrame,
      AppCompatImageView ivVip, LinearLayout layoutItems, AppCompatTextView tvContact,
      AppCompatTextView tvIcp, AppCompatTextView tvLogout, RoundTextView vipItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContact = itemContact;
    this.itemDelAccount = itemDelAccount;
    this.itemPrivacySettings = itemPrivacySettings;
    this.itemRefund = itemRefund;
    this.itemVersion = itemVersion;
    this.ivAvatar = ivAvatar;
    this.ivDevMode = ivDevMode;
    this.ivLogEnabled = ivLogEnabled;
    this.ivLogoFrame = ivLogoFrame;
    this.ivVip = ivVip;
    this.layoutItems = layoutItems;
    this.tvContact = tvContact;
    this.tvIcp = tvIcp;
    this.tvLogout = tvLogout;
    this.vipItemBg = vipItemBg;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated view, and attachToRoot decides whether the
   * view is also added to root.
   */
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, AppResources.LayoutRes.mine_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, AppResources.LayoutRes.mine_fragment, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from mine_fragment in a binding, using the default component.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentBinding)bind(component, view, AppResources.LayoutRes.mine_fragment);
  }

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each implementation must store the model into mViewModel, because getViewModel only reads that
   * field.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);
}
