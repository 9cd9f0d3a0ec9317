/*
 * Declares the binding for the location_target_item layout. It holds three view references and two
 * nullable bindable inputs, a label string and a LocationTarget, and leaves their setters to a
 * subclass. The static inflate and bind overloads create or attach an instance for that layout,
 * filling in DataBindingUtil's default component when none is given.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nvv.location.R;

public abstract class LocationTargetItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nicknameText;
    // variables
    @Nullable
    @Bindable
    protected java.lang.String label;
    /**
     * The subclass setters store both inputs here and then request a rebind; getters simply return
     * the stored value.
     */
    @Nullable
    @Bindable
    protected nvv.location.data.entity.LocationTarget locationTarget;

    /**
     * _localFieldCount is the number of observable slots the subclass reserves; the three views
     * arrive already resolved from the subclass's bindings array.
     */
    protected LocationTargetItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , androidx.appcompat.widget.AppCompatTextView nicknameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
    }

    //getters and abstract setters
    public abstract void setLabel(@Nullable java.lang.String label);
    @Nullable
    public java.lang.String getLabel() { return label; }
    public abstract void setLocationTarget(@Nullable nvv.location.data.entity.LocationTarget locationTarget);
    @Nullable
    public nvv.location.data.entity.LocationTarget getLocationTarget() { return locationTarget; }

    /**
     * Inflates location_target_item under root, adding it to root only when attachToRoot is true,
     * with the default binding component.
     */
    @NonNull
    public static LocationTargetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LocationTargetItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LocationTargetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed item layout and returns the binding typed as this
        // class.
        return androidx.databinding.ViewDataBinding.<LocationTargetItemBinding>inflateInternal(inflater, R.layout.location_target_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static LocationTargetItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<LocationTargetItemBinding>inflateInternal(inflater, R.layout.location_target_item, null, false, component);
    }
    /**
     * Wraps a view already inflated from location_target_item instead of inflating a new one.
     */
    public static LocationTargetItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LocationTargetItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LocationTargetItemBinding)bind(component, view, R.layout.location_target_item);
    }
}
