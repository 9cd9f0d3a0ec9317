/*
 * Gives the bind_phone_activity layout a typed handle: public fields for the bind button, the code
 * and phone inputs, the title bar and the countdown text, plus a bindable view model slot. Every
 * static bind and inflate method ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.bind_phone_activity, then casts the result, so callers get views that are already
 * located instead of looking each one up by id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.R;
import nvv.location.ui.login.BindPhoneViewModel;
import nvv.location.widget.TitleBar;

public abstract class BindPhoneActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnBind;
    @NonNull
    public final AppCompatEditText etCode;
    @NonNull
    public final AppCompatEditText etPhone;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final AppCompatTextView tvDownCount;
    /**
     * Holds the view model last passed to setViewModel. BindPhoneActivityBindingImpl reads it on
     * every bindings pass, so it may be null, and the bound views then get the values computed for
     * null.
     */
    @Bindable
    public BindPhoneViewModel viewModel;

    /**
     * Receives views already located in the inflated tree; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    public BindPhoneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnBind, AppCompatEditText etCode, AppCompatEditText etPhone, TitleBar titleBar, AppCompatTextView tvDownCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.titleBar = titleBar;
        this.tvDownCount = tvDownCount;
    }

    public static BindPhoneActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

    @Nullable
    public BindPhoneViewModel getViewModel() {
        return this.viewModel;
    }

    @Deprecated
    public static BindPhoneActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree that was inflated from bind_phone_activity.
        return (BindPhoneActivityBinding) bind(component, view, R.layout.bind_phone_activity);
    }

    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BindPhoneActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bind_phone_activity, root, attachToRoot, component);
    }

    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BindPhoneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not added to any
        // container.
        return (BindPhoneActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bind_phone_activity, null, false, component);
    }
}
