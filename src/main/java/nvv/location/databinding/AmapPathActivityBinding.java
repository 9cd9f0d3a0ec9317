/*
 * Declares the typed binding for the path screen layout. It holds the layout's views as final
 * fields and a bindable PathViewModel, and it offers static factories that inflate the layout or
 * bind an existing view. The short factory forms pass DataBindingUtil's default component to the
 * component-taking forms. A concrete subclass supplies setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import app.location.AppResources;
import nvv.location.ui.path.PathViewModel;

public abstract class AmapPathActivityBinding extends ViewDataBinding {

    /**
     * Marked Bindable so that change notifications for the model can reach the binding;
     * getViewModel reads it back.
     */
    @Bindable
    public PathViewModel mViewModel;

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
    public final MapView mapView;

    @NonNull
    public final AppCompatTextView tvNumber;

    /**
     * The views are handed in already located, and _localFieldCount sizes the base class's table
     * of observed fields.
     */
    public AmapPathActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
        AppCompatImageView ivAvatar, AppCompatImageView ivBack, AppCompatImageView ivCalendar,
        AppCompatImageView ivMoreMenu, ConstraintLayout layoutAction, LinearLayout layoutCalendar, MapView mapView,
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

    /**
     * Implementations must store the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable PathViewModel viewModel);

    @Nullable
    public PathViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static AmapPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and leaves the new root view unattached.
     */
    @NonNull
    public static AmapPathActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static AmapPathActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component-taking overloads do the work; each passes the amap_path_activity layout so the
     * result matches this class.
     */
    @Deprecated
    @NonNull
    public static AmapPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AmapPathActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.amap_path_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AmapPathActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AmapPathActivityBinding>inflateInternal(inflater, AppResources.LayoutRes.amap_path_activity, null, false, component);
    }

    /**
     * The result is cast to this class, so view must come from the amap_path_activity layout.
     */
    @Deprecated
    public static AmapPathActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (AmapPathActivityBinding)bind(component, view, AppResources.LayoutRes.amap_path_activity);
    }
}
