/*
 * Declares the views and bindable variables of the friend_item layout, plus the factory methods
 * that inflate or bind it. The three fields hold views passed in by a subclass, and the five
 * variables are nullable. Getters return the fields directly, while the setters are abstract, so
 * the concrete subclass decides how a change marks views for refresh. Every inflate and bind
 * overload ends in a library call with layout friend_item, and uses the default binding component
 * when none is given.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FriendItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView statusText;

    @Bindable
    public Boolean mIsVip;

    @Bindable
    public galbedex.lib.entity.Friend mEntry;

    @Bindable
    public String mLatestLocationTime;

    @Bindable
    public String mUsername;

    @Bindable
    public Boolean mIsCharge;

    /**
     * The tv1 argument is stored as statusText. Subclasses must pass the views in the order
     * divider, avatar, text.
     */
    public FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, androidx.appcompat.widget.AppCompatImageView ivAvatar, androidx.appcompat.widget.AppCompatTextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivAvatar = ivAvatar;
        this.statusText = tv1;
    }

    /**
     * The implementing subclass stores the value and schedules a rebind. A null value is allowed.
     */
    public abstract void setIsVip(@Nullable Boolean isVip);

    @Nullable
    public Boolean getIsVip() {
        return mIsVip;
    }

    public abstract void setEntry(@Nullable galbedex.lib.entity.Friend entry);

    @Nullable
    public galbedex.lib.entity.Friend getEntry() {
        return mEntry;
    }

    public abstract void setLatestLocationTime(@Nullable String latestLocationTime);

    @Nullable
    public String getLatestLocationTime() {
        return mLatestLocationTime;
    }

    public abstract void setUsername(@Nullable String username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    public abstract void setIsCharge(@Nullable Boolean isCharge);

    @Nullable
    public Boolean getIsCharge() {
        return mIsCharge;
    }

    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from a container are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FriendItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.location.R.layout.friend_item, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FriendItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.location.R.layout.friend_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that has already been inflated from friend_item instead of inflating a new one.
     */
    public static FriendItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FriendItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FriendItemBinding)bind(bindingComponent, view, app.location.R.layout.friend_item);
    }
}
