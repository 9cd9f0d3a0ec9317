/*
 * Declares the binding for the location-view layout, holding its navigate button, map, title bar
 * and number text, with static inflate and bind entry points for the amap_view_location_activity
 * layout. The short overloads fill in the default binding component and forward to the deprecated
 * overloads, which call ViewDataBinding's inflate and bind routines with that layout id. A
 * subclass constructor supplies the four views.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;

import app.location.R;
import nvv.location.widget.TitleBar;

/**
 * Abstract base for the location-view layout that holds the four views passed in by the subclass
 * constructor.
 */
public abstract class AmapViewLocationActivityBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatButton btnNavigate;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvNumber;

    /**
     * _localFieldCount goes to the base class as the number of observer slots; the subclass in
     * this package passes 0 because the layout binds no data.
     */
    public AmapViewLocationActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnNavigate, MapView mapView, TitleBar titleBar, AppCompatTextView tvNumber) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnNavigate = btnNavigate;
        this.mapView = mapView;
        this.titleBar = titleBar;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static AmapViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AmapViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AmapViewLocationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AmapViewLocationActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AmapViewLocationActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.amap_view_location_activity);
    }

    @NonNull
    @Deprecated
    public static AmapViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the binding class to create, and the result is cast back to this
        // type.
        return ( AmapViewLocationActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amap_view_location_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static AmapViewLocationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ( AmapViewLocationActivityBinding)inflateInternal(inflater, R.layout.amap_view_location_activity, null, false, bindingComponent);
    }
}
