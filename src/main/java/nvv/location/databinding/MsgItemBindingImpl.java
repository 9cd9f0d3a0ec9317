/*
 * Draws one message row from six plain variables: text for title, content and time, an unread
 * marker taken from the message, and agree and refuse buttons for location requests not yet
 * handled. Nothing is observed, so updates come only from the setters, each setting one dirty bit
 * and requesting a rebind. executeBindings takes and clears the bits and writes only the views
 * whose inputs changed.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.wandersnail.widget.textview.RoundTextView;

import nvv.location.data.entity.Msg;
import app.location.AppResources;
import app.location.BR;

public class MsgItemBindingImpl extends MsgItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvTip is located by id, at slot 7; the constructor reads slots 0 to 7.
    sViewsWithIds.put(AppResources.IdRes.tvTip, 7);
  }

  /**
   * Unread marker, a plain View shown while the message has not been read.
   */
  @NonNull
  public final View mboundView1;

  /**
   * Shows the time string.
   */
  @NonNull
  public final AppCompatTextView mboundView3;

  @NonNull
  public final FrameLayout mboundView0;

  /*
   * Dirty flags: 0x1 content, 0x2 title, 0x4 msg, 0x8 handled, 0x10 time,
   * 0x20 locationReq, 0x40 full rebind; higher bits record evaluated branches.
   */
  public long mDirtyFlags = -1L;

  public MsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public MsgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no LiveData or observable is registered, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (RoundTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (RoundTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[2]
        );
    this.agreeView.setTag(null);
    this.contentView.setTag(null);
    this.refuseView.setTag(null);
    this.titleView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every view mask tested later (0x44, 0x50, 0x68, 0x41, 0x42), so a full rebind
        // rewrites every view.
        mDirtyFlags = 0x40L;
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
    // An unknown id returns false; a known id with a value of the wrong type fails with
    // ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.content == variableId) {
      setContent((String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.msg == variableId) {
      setMsg((Msg) variable);
    }
    else if (BR.handled == variableId) {
      setHandled((Boolean) variable);
    }
    else if (BR.time == variableId) {
      setTime((String) variable);
    }
    else if (BR.locationReq == variableId) {
      setLocationReq((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
        // Bits are content 0x1, title 0x2, msg 0x4, handled 0x8, time 0x10 and locationReq 0x20;
        // the setters differ only in the field and the bit.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }
  @Override
  public void setMsg(@Nullable Msg Msg) {
    this.mMsg = Msg;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.msg);
    super.requestRebind();
  }
  @Override
  public void setHandled(@Nullable Boolean Handled) {
    this.mHandled = Handled;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.handled);
    super.requestRebind();
  }
  @Override
  public void setTime(@Nullable String Time) {
    this.mTime = Time;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.time);
    super.requestRebind();
  }
  @Override
  public void setLocationReq(@Nullable Boolean LocationReq) {
    this.mLocationReq = LocationReq;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.locationReq);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing under the lock lets a setter that runs during this pass trigger
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = mContent;
    String title = mTitle;
    Msg msg = mMsg;
    Boolean handled = mHandled;
    String time = mTime;
    Boolean locationReq = mLocationReq;

    int unreadMarkVisibility = 0;
    int actionButtonsVisibility = 0;

    // 0x44 means msg or full rebind. A null message leaves hasRead false, so its marker is
    // VISIBLE; hasRead true hides it with GONE.
    if ((dirtyFlags & 0x44L) != 0) {
        boolean hasRead = false;
        if (msg != null) {
            hasRead = msg.hasRead;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if (hasRead) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        unreadMarkVisibility = hasRead ? View.GONE : View.VISIBLE;
    }

    boolean locationReqValue = false;
    // 0x68 covers locationReq, handled and full rebind, since the button visibility depends on
    // both values.
    if ((dirtyFlags & 0x68L) != 0) {
        locationReqValue = ViewDataBinding.safeUnbox(locationReq);
        if ((dirtyFlags & 0x68L) != 0) {
            if (locationReqValue) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
    }

    // handled is only read for location requests
    boolean notHandled = false;
    // 0x1000 is set above only in this pass and only when locationReq unboxed to true; a null
    // handled counts as not handled.
    if ((dirtyFlags & 0x1000L) != 0) {
        notHandled = !ViewDataBinding.safeUnbox(handled);
    }

    if ((dirtyFlags & 0x68L) != 0) {
        // Example: locationReq true with handled null gives notHandled true and both buttons
        // VISIBLE; handled true gives GONE; locationReq false or null forces false and GONE.
        if (!locationReqValue) {
            notHandled = false;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if (notHandled) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        actionButtonsVisibility = notHandled ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x44L) != 0) {
        this.mboundView1.setVisibility(unreadMarkVisibility);
    }
    // Text views are written only when their own bit or the full-rebind bit is set: 0x50 for time,
    // 0x41 for content, 0x42 for title.
    if ((dirtyFlags & 0x50L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, time);
    }
    if ((dirtyFlags & 0x68L) != 0) {
        // Both buttons always share one visibility.
        this.agreeView.setVisibility(actionButtonsVisibility);
        this.refuseView.setVisibility(actionButtonsVisibility);
    }
    if ((dirtyFlags & 0x41L) != 0) {
        TextViewBindingAdapter.setText(this.contentView, content);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
}
