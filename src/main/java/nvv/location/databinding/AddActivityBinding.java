/*
 * Typed view holder for the add layout, exposing eleven of its views as final fields plus a
 * bindable AddViewModel. Callers get it through inflate, which builds views from the add layout
 * resource, or through bind on a tree already inflated from that layout. Overloads without a
 * component use the default binding component. The model is read with getViewModel and replaced
 * through the abstract setViewModel, which the subclass implements to mark the binding dirty and
 * schedule a rebind of the phone text.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import app.location.AppResources;
import nvv.location.ui.add.AddViewModel;
import nvv.location.widget.TitleBar;

public abstract class AddActivityBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView etBg;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final ConstraintLayout layoutAdd;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final View topBg;
    @NonNull
    public final AppCompatTextView tvAuthTip;
    @NonNull
    public final AppCompatTextView tvContactImport;
    @NonNull
    public final RoundTextView tvLocate;
    @NonNull
    public final AppCompatTextView tvLookTa;
    @NonNull
    public final AppCompatTextView tvPhoneTip;
    /**
     * This is a plain public field, so writing it directly skips the dirty flag and rebind that
     * setViewModel triggers.
     */
    @Bindable
    public AddViewModel viewModel;
    /**
     * Views are assigned by argument position, so the subclass must cast its bindings slots in
     * exactly this order or views land in the wrong fields.
     */
    public AddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundTextView etBg, AppCompatEditText etPhone, ConstraintLayout layoutAdd,
            FrameLayout nativeAdContainer, TitleBar titleBar, View topBg,
            AppCompatTextView tvAuthTip, AppCompatTextView tvContactImport,
            RoundTextView tvLocate, AppCompatTextView tvLookTa, AppCompatTextView tvPhoneTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etBg = etBg;
        this.etPhone = etPhone;
        this.layoutAdd = layoutAdd;
        this.nativeAdContainer = nativeAdContainer;
        this.titleBar = titleBar;
        this.topBg = topBg;
        this.tvAuthTip = tvAuthTip;
        this.tvContactImport = tvContactImport;
        this.tvLocate = tvLocate;
        this.tvLookTa = tvLookTa;
        this.tvPhoneTip = tvPhoneTip;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the
     * returned root view.
     */
    @NonNull
    public static AddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the non-deprecated overloads reach it by passing DataBindingUtil's
        // default component.
        return ViewDataBinding.<AddActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.add_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the views get no container layout parameters until the caller
     * adds them.
     */
    @NonNull
    public static AddActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AddActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.add_activity, null, false, component);
    }

    /**
     * The view must have been inflated from the add layout, because that layout id is what bind is
     * given.
     */
    public static AddActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AddActivityBinding)bind(component, view, AppResources.LayoutRes.add_activity);
    }

    @Nullable
    public AddViewModel getViewModel() {
      return viewModel;
    }

    /**
     * The subclass stores the model, sets a dirty bit, notifies property observers and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable AddViewModel viewModel);
}
