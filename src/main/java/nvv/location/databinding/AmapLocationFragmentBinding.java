/*
 * Typed view holder for the amap_location_fragment layout, exposing its map view, address and
 * number text views, permission prompts, help background and path button as final fields, plus a
 * bindable LocationViewModel. inflate builds views from that layout resource, and bind wraps a
 * tree already inflated from it. Overloads without a component use the default binding component.
 * The model is read through getViewModel and replaced through the abstract setViewModel, which a
 * subclass implements.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import nvv.location.ui.location.LocationViewModel;

public abstract class AmapLocationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView btnViewPath;
    @NonNull
    public final AppCompatImageView ivHelpBg;
    @NonNull
    public final ConstraintLayout layoutAddress;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final AppCompatTextView tvAddress;
    @NonNull
    public final AppCompatTextView tvNoPermission;
    @NonNull
    public final AppCompatTextView tvNumber;
    @NonNull
    public final AppCompatTextView tvReqPermission;
    /**
     * This is a plain public field with no hook, so the binding sees no direct write; setViewModel
     * is the entry point subclasses override.
     */
    @Bindable
    public LocationViewModel mViewModel;
    /**
     * Views are assigned by argument position, so the subclass must pass its array slots in
     * exactly this order or views end up in the wrong fields.
     */
    public AmapLocationFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView btnViewPath, AppCompatImageView ivHelpBg,
            ConstraintLayout layoutAddress, MapView mapView, AppCompatTextView tvAddress,
            AppCompatTextView tvNoPermission, AppCompatTextView tvNumber,
            AppCompatTextView tvReqPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewPath = btnViewPath;
        this.ivHelpBg = ivHelpBg;
        this.layoutAddress = layoutAddress;
        this.mapView = mapView;
        this.tvAddress = tvAddress;
        this.tvNoPermission = tvNoPermission;
        this.tvNumber = tvNumber;
        this.tvReqPermission = tvReqPermission;
    }

    /**
     * With attachToRoot true the views are added under root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static AmapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the non-deprecated overloads reach it by passing DataBindingUtil's
        // default component.
        return ViewDataBinding.<AmapLocationFragmentBinding>inflateInternal(inflater, AppResources.LayoutRes.amap_location_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the caller attaches the returned root.
     */
    @NonNull
    public static AmapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AmapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AmapLocationFragmentBinding>inflateInternal(inflater, AppResources.LayoutRes.amap_location_fragment, null, false, component);
    }

    /**
     * The view must come from the amap_location_fragment layout, since that layout id is passed to
     * the bind lookup.
     */
    public static AmapLocationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmapLocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (AmapLocationFragmentBinding)bind(component, view, AppResources.LayoutRes.amap_location_fragment);
    }

    @Nullable
    public LocationViewModel getViewModel() {
      return mViewModel;
    }

    public abstract void setViewModel(@Nullable LocationViewModel viewModel);
}
