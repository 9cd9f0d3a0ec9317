/*
 * Fills one list row from a label string and a LocationTarget entity: it shows the target's
 * nickname and address, and substitutes a fixed placeholder text when the address is null or
 * empty. The two setters mark dirty bits 0x1 and 0x2 and request a rebind. executeBindings copies
 * and clears those bits under the lock and rewrites only the texts whose inputs changed. Neither
 * input is observed, so a changed LocationTarget must be set again to refresh the row.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nvv.location.R;
import nvv.location.data.entity.LocationTarget;

public class LocationTargetItemBindingImpl extends LocationTargetItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Avatar, divider and tv1 have ids but no binding expressions; they get slots 4, 5 and 6
        // of the seven mapped by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv1, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * These three views, from slots 1 to 3, receive the bound values: nicknameText2 the nickname,
     * labelText the label, and addressText the address or placeholder.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nicknameText2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView addressText;

    public LocationTargetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LocationTargetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameText2 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.nicknameText2.setTag(null);
        this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.labelText.setTag(null);
        this.addressText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.addressText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 pending; masks 0x6 and 0x5 both include it, so the first pass writes
        // all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 6 maps to label and id 1 to locationTarget; any other id returns false.
        if (6 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setLocationTarget((nvv.location.data.entity.LocationTarget) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // Bit 0x1 reruns only the label branch (mask 0x5).
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLocationTarget(@Nullable nvv.location.data.entity.LocationTarget LocationTarget) {
        // Bit 0x2 reruns the nickname and address branch (mask 0x6).
        this.locationTarget = LocationTarget;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock lets a setter call made during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = this.label;
        LocationTarget locationTarget = this.locationTarget;
        java.lang.String locationTargetNickname = null;
        java.lang.String locationTargetAddress = null;
        boolean locationTargetAddressIsNull = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null target leaves both nickname and address null, and the null address then
                // leads to the placeholder.
                if (locationTarget != null) {
                    // read locationTarget.getNickname()
                    locationTargetNickname = locationTarget.getNickname();
                    // read locationTarget.getAddress()
                    locationTargetAddress = locationTarget.getAddress();
                }

                // read locationTarget.getAddress() == null
                locationTargetAddressIsNull = locationTargetAddress == null;
            // 0x40 marks a null address and 0x20 a non-null one; isEmpty is evaluated only under
            // 0x20, so it never runs on a null string.
            if(locationTargetAddressIsNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // read locationTarget.getAddress().isEmpty()
        boolean locationTargetAddressIsEmpty = (dirtyFlags & 0x20L) != 0 && locationTargetAddress != null ? locationTargetAddress.isEmpty() : false;
        // Worked cases: a null address gives true through the null check, "" gives true through
        // isEmpty, and any non-empty address gives false, so its own text is shown.
        boolean showPlaceholder = false;
        if ((dirtyFlags & 0x6L) != 0) {
            showPlaceholder = locationTargetAddressIsNull ? true : locationTargetAddressIsEmpty;
            dirtyFlags |= showPlaceholder ? 0x10L : 0x8L;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // a missing or empty address is replaced by a placeholder text
            java.lang.String addressLabel = showPlaceholder ? "\u6682\u65e0\u5b9a\u4f4d" : locationTargetAddress;
            // Nickname and address are written together because both come from the same read of
            // locationTarget.
            TextViewBindingAdapter.setText(this.nicknameText2, locationTargetNickname);
            TextViewBindingAdapter.setText(this.addressText, addressLabel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when the label was set or everything was invalidated.
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): locationTarget
        flag 2 (0x4L): null
        flag 3 (0x8L): address missing or empty ? placeholder : locationTarget.getAddress()
        flag 4 (0x10L): address missing or empty ? placeholder : locationTarget.getAddress()
        flag 5 (0x20L): locationTarget.getAddress() == null ? true : locationTarget.getAddress().isEmpty()
        flag 6 (0x40L): locationTarget.getAddress() == null ? true : locationTarget.getAddress().isEmpty()
    flag mapping end*/
}
