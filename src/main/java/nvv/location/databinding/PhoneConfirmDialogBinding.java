/*
 * Holds typed references to the phone_confirm_dialog layout: a LinearLayout root containing a
 * Space, a phone AppCompatTextView, and negative and positive RoundTextViews. The inflate
 * overloads inflate the layout without attaching it, add the root to the parent when requested,
 * and pass it to bind. bind checks the four children in a fixed order and throws
 * NullPointerException with the resource name of the first one not found, so a partial layout
 * never produces a binding.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.wandersnail.widget.textview.RoundTextView;

import app.location.AppResources;

public final class PhoneConfirmDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space space;

  @NonNull
  public final RoundTextView tvNegative;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final RoundTextView tvPositive;

  /**
   * Arguments are stored as given; going through bind is what makes sure none of them is null.
   */
  public PhoneConfirmDialogBinding(@NonNull LinearLayout rootView, @NonNull Space space,
      @NonNull RoundTextView tvNegative, @NonNull AppCompatTextView tvPhone,
      @NonNull RoundTextView tvPositive) {
    this.rootView = rootView;
    this.space = space;
    this.tvNegative = tvNegative;
    this.tvPhone = tvPhone;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent needs a non-null parent; with a null parent and true, addView below throws
    // NullPointerException.
    View root = inflater.inflate(AppResources.LayoutRes.phone_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both tvNegative and tvPositive are
      // missing, the message names tvNegative.
      id = AppResources.IdRes.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvNegative;
      RoundTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = AppResources.IdRes.tvPositive;
      RoundTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast.
      return new PhoneConfirmDialogBinding((LinearLayout) rootView, space, tvNegative, tvPhone,
          tvPositive);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, in which
    // case that exception replaces the one below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
