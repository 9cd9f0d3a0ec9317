/*
 * Holds typed references to the views of the my_auth_item layout: a RelativeLayout root with a
 * RoundTextView and an AppCompatTextView. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent afterwards when asked, and hand the root to bind. bind looks
 * up each required child by id and builds the binding only if both are found. Otherwise it throws
 * NullPointerException naming the first missing id, so a layout lacking either view fails at once
 * instead of yielding empty fields.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wandersnail.widget.textview.RoundTextView;

import app.location.AppResources;

public final class MyAuthItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView delAuth;

  @NonNull
  public final AppCompatTextView username;

  public MyAuthItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView tvDelAuth,
      @NonNull AppCompatTextView tvUsername) {
    this.rootView = rootView;
    this.delAuth = tvDelAuth;
    this.username = tvUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAuthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAuthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the root is added exactly once by addView below, while
    // parent still supplies layout params; attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(AppResources.LayoutRes.my_auth_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAuthItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = AppResources.IdRes.tvDelAuth;
      RoundTextView delAuth = ViewBindings.findChildViewById(rootView, id);
      if (delAuth == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvUsername;
      AppCompatTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new MyAuthItemBinding((RelativeLayout) rootView, delAuth, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
