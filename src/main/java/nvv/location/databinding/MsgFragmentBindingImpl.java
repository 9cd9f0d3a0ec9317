/*
 * Keeps the message screen in step with three LiveData values of a MsgViewModel: loading,
 * logged-in state and the message list. setViewModel and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * the LiveData whose inputs changed and re-registers observers in local field slots 0 to 2. It
 * then updates the progress bar, the pull-refresh layout, the empty-state image and the list
 * adapter, writing each view only when a bit it depends on is set.
 */
package nvv.location.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.wandersnail.widget.listview.PullRefreshLayout;

import java.util.List;

import app.location.AppResources;
import app.location.BR;
import nvv.location.data.entity.Msg;
import nvv.location.ui.msg.MsgFragment;
import nvv.location.ui.msg.MsgViewModel;

public class MsgFragmentBindingImpl extends MsgFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvTitle is located by id; it fills slot 5 of the bindings array that the constructor
    // unpacks.
    sViewsWithIds.put(AppResources.IdRes.tvTitle, 5);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Progress indicator whose visibility follows viewModel.loading.
   */
  @NonNull
  public final ProgressBar mboundView1;

  /**
   * Image shown when the list is empty or the user is not logged in.
   */
  @NonNull
  public final AppCompatImageView mboundView4;

  /*
   * Dirty flags: 0x1 viewModel.loading, 0x2 viewModel.loggedIn, 0x4 viewModel.messages,
   * 0x8 viewModel, 0x10 full rebind; higher bits record evaluated branches.
   */
  public long mDirtyFlags = -1L;

  public MsgFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots, indices 0 to 5, one for each view the constructor casts out of the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public MsgFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields: slot 0 watches loading, slot 1 loggedIn and slot 2 messages, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (ListView) bindings[3]
        , (PullRefreshLayout) bindings[2]
        , (AppCompatTextView) bindings[5]
        );
    this.listView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.refreshLayout.setTag(null);
    // Stores this binding on the root view, then invalidateAll schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough because 0x10 is in every mask that executeBindings tests
        // (0x19, 0x1a, 0x1e, 0x1c), so a full rebind refreshes every view regardless of earlier
        // bits.
        mDirtyFlags = 0x10L;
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
    if (BR.viewModel == variableId) {
      setViewModel((MsgViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MsgViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 also appears in every view mask, so a new view model, or null, refreshes all four
        // views.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeLoading((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeLoggedIn((MutableLiveData<Boolean>) object, fieldId);
      case 2 :
        return onChangeMessages((MutableLiveData<List<Msg>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
    // Only a whole-value change (BR._all) sets the bit; any other field id is ignored and false is
    // returned, here and in the two handlers below.
    if (fieldId == app.location.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLoggedIn(MutableLiveData<Boolean> ViewModelLoggedIn, int fieldId) {
    if (fieldId == app.location.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMessages(MutableLiveData<List<Msg>> ViewModelMessages, int fieldId) {
    if (fieldId == app.location.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MsgViewModel viewModel = mViewModel;
    // Defaults to true and is overwritten only when the list is not empty, so an empty list shows
    // the empty image whatever the login state.
    boolean viewModelMessagesIsEmptyOrNotLoggedIn = true;
    Boolean viewModelLoggedInValue = null;
    boolean viewModelMessagesIsEmpty = false;
    List<Msg> viewModelMessagesValue = null;
    LiveData<Boolean> viewModelLoggedIn = null;
    int refreshLayoutVisibility = 0;
    int progressVisibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Re-registering makes observation follow the current view model's LiveData; passing
            // null stops observation when there is no view model.
            updateLiveDataRegistration(0, viewModelLoading);
            // safeUnbox turns a null value into false, so having no view model, or no value yet,
            // hides the progress bar.
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (loading) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            progressVisibility = loading ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelLoggedIn = viewModel.getLoggedIn();
            }
            updateLiveDataRegistration(1, viewModelLoggedIn);
            if (viewModelLoggedIn != null) {
                viewModelLoggedInValue = viewModelLoggedIn.getValue();
            }
            boolean loggedIn = ViewDataBinding.safeUnbox(viewModelLoggedInValue);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (loggedIn) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            refreshLayoutVisibility = loggedIn ? View.VISIBLE : View.GONE;
        }
        // loggedIn (0x2) is in this mask because the empty-image decision below depends on it as
        // well as on the list.
        if ((dirtyFlags & 0x1eL) != 0) {
            LiveData<List<Msg>> viewModelMessages = null;
            if (viewModel != null) {
                viewModelMessages = viewModel.getMessages();
            }
            updateLiveDataRegistration(2, viewModelMessages);
            if (viewModelMessages != null) {
                viewModelMessagesValue = viewModelMessages.getValue();
            }
            // A null list leaves viewModelMessagesIsEmpty false, so it takes the non-empty path
            // and the empty image then follows only the login state.
            if (viewModelMessagesValue != null) {
                viewModelMessagesIsEmpty = viewModelMessagesValue.isEmpty();
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModelMessagesIsEmpty) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
    }

    // evaluated only when the message list is not empty
    boolean notLoggedIn = false;
    // 0x200 is set only when the list was not found empty above, so loggedIn is read here just for
    // that case; if the LiveData is null it falls back to the value read earlier.
    if ((dirtyFlags & 0x200L) != 0) {
        if (viewModel != null) {
            viewModelLoggedIn = viewModel.getLoggedIn();
        }
        updateLiveDataRegistration(1, viewModelLoggedIn);
        boolean loggedIn = ViewDataBinding.safeUnbox(viewModelLoggedIn != null ? viewModelLoggedIn.getValue() : viewModelLoggedInValue);
        if ((dirtyFlags & 0x1aL) != 0) {
            if (loggedIn) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }
        notLoggedIn = !loggedIn;
    }

    int emptyViewVisibility = 0;
    if ((dirtyFlags & 0x1eL) != 0) {
        if (!viewModelMessagesIsEmpty) {
            // Example: messages [m1] with loggedIn false gives notLoggedIn true and the image
            // VISIBLE; [m1] with loggedIn true gives GONE; an empty list keeps true and shows it.
            viewModelMessagesIsEmptyOrNotLoggedIn = notLoggedIn;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            if (viewModelMessagesIsEmptyOrNotLoggedIn) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        emptyViewVisibility = viewModelMessagesIsEmptyOrNotLoggedIn ? View.VISIBLE : View.GONE;
    }

    // 0x1c leaves out loggedIn, so the adapter gets the list only when messages, the view model or
    // a full rebind changed; the value passed may be null.
    if ((dirtyFlags & 0x1cL) != 0) {
        MsgFragment.updateAdapter(this.listView, viewModelMessagesValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.mboundView1.setVisibility(progressVisibility);
    }
    if ((dirtyFlags & 0x1eL) != 0) {
        this.mboundView4.setVisibility(emptyViewVisibility);
    }
    // The refresh layout is shown only when loggedIn is true, and null counts as false.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.refreshLayout.setVisibility(refreshLayoutVisibility);
    }
  }
}
