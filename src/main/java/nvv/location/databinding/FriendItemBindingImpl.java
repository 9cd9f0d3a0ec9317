/*
 * Fills one friend row from five variables. Username and latest location time go straight into
 * their text views. The entry's location address goes into addressText, or a fixed placeholder
 * when the location or the address is missing. A location tag takes the address's place only for a
 * charged, non-VIP friend whose location has an address. Each setter ORs one bit into mDirtyFlags
 * and requests a rebind. executeBindings takes a snapshot of those bits and adds local bits from
 * 0x40 upward that steer which derived values are recomputed. Bit 0x20 is in every mask, so the
 * first pass after construction sets all views.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.location.BR;
import app.location.R;

public class FriendItemBindingImpl extends FriendItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three views are found by id, in slots 5 to 7. Slots 0 to 4 hold the tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.tv1, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView usernameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView addressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView locationTag;

    public FriendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views in total: five tagged and three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FriendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because none of the variables is observable. A change only reaches the
        // views through a setter call.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.usernameText.setTag(null);
        this.timeText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.timeText.setTag(null);
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.addressText.setTag(null);
        this.locationTag = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.locationTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, so the next pass recomputes
                // all values.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Tests the variable ids in turn. The cast throws if the value's type does not match the
        // id.
        if (BR.isVip == variableId) {
            setIsVip((java.lang.Boolean) variable);
        }
        else if (BR.entry == variableId) {
            setEntry((galbedex.lib.entity.Friend) variable);
        }
        else if (BR.latestLocationTime == variableId) {
            setLatestLocationTime((java.lang.String) variable);
        }
        else if (BR.username == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (BR.isCharge == variableId) {
            setIsCharge((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVip(@Nullable java.lang.Boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            // 0x1 is only in mask 0x33, so a VIP change redoes just the address and tag
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isVip);
        super.requestRebind();
    }
    @Override
    public void setEntry(@Nullable galbedex.lib.entity.Friend Entry) {
        this.mEntry = Entry;
        synchronized(this) {
            // 0x2 is in masks 0x22 and 0x33, so a new entry redoes the address text and both
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entry);
        super.requestRebind();
    }
    @Override
    public void setLatestLocationTime(@Nullable java.lang.String LatestLocationTime) {
        this.mLatestLocationTime = LatestLocationTime;
        synchronized(this) {
            // 0x4 is only in mask 0x24, so only timeText is updated.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.latestLocationTime);
        super.requestRebind();
    }
    @Override
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            // 0x8 is only in mask 0x28, so only usernameText is updated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.username);
        super.requestRebind();
    }
    @Override
    public void setIsCharge(@Nullable java.lang.Boolean IsCharge) {
        this.mIsCharge = IsCharge;
        synchronized(this) {
            // Like isVip, 0x10 feeds only the visibility computation.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isCharge);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy later gains the steering bits, which never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVip = mIsVip;
        galbedex.lib.entity.Friend entry = mEntry;
        java.lang.String latestLocationTime = mLatestLocationTime;
        java.lang.String username = mUsername;
        java.lang.Boolean isCharge = mIsCharge;
        java.lang.String addressOrPlaceholder = null;
        galbedex.lib.entity.LatestLocation entryLocation = null;
        boolean entryLocationNull = false;
        boolean isChargeValue = false;
        boolean isChargeAndNotVip = false;
        java.lang.String entryLocationAddress = null;
        boolean entryLocationAddressNull = false;
        boolean hasLocationAndNotVip = false;
        boolean isShowLocationTag = false;
        int addressTextVisibility = 0;
        int locationTagVisibility = 0;

        // Runs on an entry change or a full pass. It marks 0x80 for a missing location and 0x40
        // for a present one, so later blocks know whether to read the address.
        if ((dirtyFlags & 0x22L) != 0) {


                if (entry != null) {
                    // read entry.location
                    entryLocation = entry.getLocation();
                }


                // read entry.location == null
                entryLocationNull = (entryLocation) == (null);
            if((dirtyFlags & 0x22L) != 0) {
                if(entryLocationNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // read isCharge
                isChargeValue = ViewDataBinding.safeUnbox(isCharge);
            if((dirtyFlags & 0x33L) != 0) {
                if(isChargeValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !isVip
                isChargeAndNotVip = !ViewDataBinding.safeUnbox(isVip);
        }
        if ((dirtyFlags & 0x40L) != 0) {


                if (entry != null) {
                    // read entry.location
                    entryLocation = entry.getLocation();
                }


                // The address is read only when the location exists. Otherwise it stays null.
                if (entryLocation != null) {
                    // read entry.location.address
                    entryLocationAddress = entryLocation.getAddress();
                }


                // read entry.location.address == null
                entryLocationAddressNull = (entryLocationAddress) == (null);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // a missing location counts as a missing address
                if (entryLocationNull) {
                    // A missing location leaves no address, so it also counts as a missing
                    // address. 0x20000 marks missing and 0x10000 present.
                    entryLocationAddressNull = true;
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(entryLocationAddressNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x33L) != 0) {

                // read isCharge ? !isVip : false
                if (!isChargeValue) {
                    // Together with the 0x2000 block this gives isChargeAndNotVip = isCharge &&
                    // !isVip, marked as 0x80000 or 0x40000.
                    isChargeAndNotVip = false;
                }
            if((dirtyFlags & 0x33L) != 0) {
                if(isChargeAndNotVip) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        if ((dirtyFlags & 0x90000L) != 0) {


                // entry.location is read again because this block can run when the earlier read
                // was skipped, for example on an isVip-only change.
                if (entry != null) {
                    // read entry.location
                    entryLocation = entry.getLocation();
                }

            if((dirtyFlags & 0x10000L) != 0) {

                    if (entryLocation != null) {
                        // read entry.location.address
                        entryLocationAddress = entryLocation.getAddress();
                    }
            }

            if((dirtyFlags & 0x80000L) != 0) {

                    // read entry.location != null
                    hasLocationAndNotVip = (entryLocation) != (null);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // read entry.location.address == null ? "暂无定位" : entry.location.address
                addressOrPlaceholder = ((entryLocationAddressNull) ? ("\u6682\u65e0\u5b9a\u4f4d") : (entryLocationAddress));
        }
        if ((dirtyFlags & 0x33L) != 0) {

                if (!isChargeAndNotVip) {
                    hasLocationAndNotVip = false;
                }
            if((dirtyFlags & 0x33L) != 0) {
                // 0x200 asks the next block to check the address. 0x100 skips that check.
                if(hasLocationAndNotVip) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {


                if (entry != null) {
                    // read entry.location
                    entryLocation = entry.getLocation();
                }


                if (entryLocation != null) {
                    // read entry.location.address
                    entryLocationAddress = entryLocation.getAddress();
                }


                // read entry.location.address != null
                isShowLocationTag = (entryLocationAddress) != (null);
        }
        if ((dirtyFlags & 0x33L) != 0) {

                if (!hasLocationAndNotVip) {
                    isShowLocationTag = false;
                }
            if((dirtyFlags & 0x33L) != 0) {
                // These bits are local only and are not tested again in this method.
                dirtyFlags |= isShowLocationTag ? 0x8800L : 0x4400L;
            }

                // the tag replaces the address when it is shown
                locationTagVisibility = ((isShowLocationTag) ? (View.VISIBLE) : (View.GONE));
                addressTextVisibility = ((isShowLocationTag) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x28 is username or a full pass, and 0x24 below is time or a full pass. Each text view
        // is touched only when its own input changed.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, username);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, latestLocationTime);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressOrPlaceholder);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Exactly one of the two views is visible on every pass that computes them.
            this.addressText.setVisibility(addressTextVisibility);
            this.locationTag.setVisibility(locationTagVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): entry
        flag 2 (0x4L): latestLocationTime
        flag 3 (0x8L): username
        flag 4 (0x10L): isCharge
        flag 5 (0x20L): null
    flag mapping end*/
}
