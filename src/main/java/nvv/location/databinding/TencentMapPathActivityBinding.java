/*
 * Declares the binding type for the path activity layout. It holds nine views handed in by a
 * concrete subclass, plus the PathViewModel bound to them. Each static inflate and bind overload
 * ends in the library's inflateInternal or bind call with that layout id, using the default
 * component when none is given.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;
import nvv.location.ui.path.PathViewModel;

public abstract class TencentMapPathActivityBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCalendar;

    @NonNull
    public final AppCompatImageView ivMoreMenu;

    @NonNull
    public final ConstraintLayout layoutAction;

    @NonNull
    public final LinearLayout layoutCalendar;

    @NonNull
    public final FrameLayout mapView;

    @NonNull
    public final AppCompatTextView tvNumber;

    @Bindable
    public PathViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass registers; the
     * views are stored as passed.
     */
    public TencentMapPathActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, AppCompatImageView ivAvatar, AppCompatImageView ivBack,
        AppCompatImageView ivCalendar, AppCompatImageView ivMoreMenu,
        ConstraintLayout layoutAction, LinearLayout layoutCalendar, FrameLayout mapView,
        AppCompatTextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivCalendar = ivCalendar;
        this.ivMoreMenu = ivMoreMenu;
        this.layoutAction = layoutAction;
        this.layoutCalendar = layoutCalendar;
        this.mapView = mapView;
        this.tvNumber = tvNumber;
    }

    public abstract void setViewModel(@Nullable PathViewModel viewModel);

    @Nullable
    public PathViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TencentMapPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TencentMapPathActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TencentMapPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any container.
        return ViewDataBinding.<TencentMapPathActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.tencent_map_path_activity, null, false, component);
    }

    /**
     * Attaches a binding to a view that is already inflated instead of inflating a new one.
     */
    public static TencentMapPathActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TencentMapPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TencentMapPathActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.tencent_map_path_activity, root, attachToRoot, component);
    }

    @Deprecated
    public static TencentMapPathActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout.
        return (TencentMapPathActivityBinding)bind(component, view, AppResources.LayoutRes.tencent_map_path_activity);
    }
}
