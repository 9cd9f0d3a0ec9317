/*
 * Binds the custom alert dialog layout without data binding. inflate loads my_alert_dialog and
 * hands the root to bind. bind finds the spacer, content, negative, positive and title views by id
 * and wraps them, with the root, in a MyAlertDialogBinding. If any of the five is absent, bind
 * throws a NullPointerException naming the resource of the missing id.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wandersnail.widget.textview.RoundTextView;

import app.location.AppResources;

public final class MyAlertDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView contentView;

  @NonNull
  public final RoundTextView negativeView;

  @NonNull
  public final RoundTextView positiveView;

  @NonNull
  public final AppCompatTextView titleView;

  public MyAlertDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Space space,
      @NonNull AppCompatTextView tvContent, @NonNull RoundTextView tvNegative,
      @NonNull RoundTextView tvPositive, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.space = space;
    this.contentView = tvContent;
    this.negativeView = tvNegative;
    this.positiveView = tvPositive;
    this.titleView = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so bind receives the layout's
    // own root rather than the parent; attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(AppResources.LayoutRes.my_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view; if tvNegative is absent, space and tvContent were found and the message names
    // tvNegative.
    missingId: {
      id = AppResources.IdRes.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvNegative;
      RoundTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvPositive;
      RoundTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MyAlertDialogBinding((ConstraintLayout) rootView, space, tvContent,
          tvNegative, tvPositive, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
