/*
 * Gives typed access to the two text views of the vip_fragment layout and supplies static bind and
 * inflate entry points for it. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding's bind or
 * inflateInternal with AppResources.LayoutRes.vip_fragment and cast the result.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.location.AppResources;

public abstract class VipFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView photoLocationText;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The photo location view comes before the title view in the argument list, the reverse of the
     * field order, so callers must keep tvPhotoLocation first.
     */
    public VipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvPhotoLocation, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoLocationText = tvPhotoLocation;
        this.titleText = tvTitle;
    }

    /**
     * Wraps a view that was already inflated from vip_fragment rather than creating a new one.
     */
    public static VipFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (VipFragmentBinding)bind(component, view, AppResources.LayoutRes.vip_fragment);
    }

    @Deprecated
    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VipFragmentBinding)inflateInternal(inflater, AppResources.LayoutRes.vip_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return (VipFragmentBinding)inflateInternal(inflater, AppResources.LayoutRes.vip_fragment, null, false, component);
    }
}
