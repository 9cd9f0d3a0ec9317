/*
 * Declares the views and six bindable variables of one message list row, with a getter for each
 * variable and static factories. The setters are abstract: the subclass stores each value, marks
 * its own dirty bit and schedules a rebind, and its binding pass reads the stored fields below.
 * The inflate overloads use the msg_item layout through ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that already holds that layout.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import nvv.location.data.entity.Msg;
import app.location.AppResources;

public abstract class MsgItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView agreeView;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final RoundTextView refuseView;

  @NonNull
  public final AppCompatTextView tipView;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  public String mContent;

  /**
   * Null is treated as false when the row is drawn, and the value is read only for location
   * requests.
   */
  @Bindable
  public Boolean mHandled;

  /**
   * Of the message, only hasRead is read when drawing, and a null message counts as unread.
   */
  @Bindable
  public Msg mMsg;

  @Bindable
  public String mTime;

  @Bindable
  public String mTitle;

  /**
   * Null counts as false; when true, the agree and refuse buttons show until handled becomes true.
   */
  @Bindable
  public Boolean mLocationReq;

  /**
   * Views arrive already located in the inflated layout, in the order agree, content, refuse, tip,
   * title.
   */
  public MsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView tvAgree, AppCompatTextView tvContent, RoundTextView tvRefuse,
      AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeView = tvAgree;
    this.contentView = tvContent;
    this.refuseView = tvRefuse;
    this.tipView = tvTip;
    this.titleView = tvTitle;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setHandled(@Nullable Boolean handled);

  @Nullable
  public Boolean getHandled() {
    return mHandled;
  }

  public abstract void setMsg(@Nullable Msg msg);

  @Nullable
  public Msg getMsg() {
    return mMsg;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setLocationReq(@Nullable Boolean locationReq);

  @Nullable
  public Boolean getLocationReq() {
    return mLocationReq;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller adds the row to its
    // container.
    return ViewDataBinding.<MsgItemBinding>inflateInternal(inflater, AppResources.LayoutRes.msg_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MsgItemBinding>inflateInternal(inflater, AppResources.LayoutRes.msg_item, root, attachToRoot, component);
  }

  public static MsgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from msg_item.
    return (MsgItemBinding)bind(component, view, AppResources.LayoutRes.msg_item);
  }
}
