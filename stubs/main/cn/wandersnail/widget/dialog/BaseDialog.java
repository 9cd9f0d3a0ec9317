package cn.wandersnail.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * Stands in for the cn.wandersnail BaseDialog: a Dialog showing one content view on a transparent
 * window, with chainable size, gravity, animation and cancel settings.
 */
@SuppressWarnings("unchecked")
public class BaseDialog<T extends BaseDialog<T>> {
    private final Activity activity;
    private final Dialog dialog;
    private final View view;

    public BaseDialog(Activity activity, int layoutId, int themeId) {
        this(activity, LayoutInflater.from(activity).inflate(layoutId, null), themeId);
    }

    public BaseDialog(Activity activity, View view, int themeId) {
        this.activity = activity;
        this.view = view;
        dialog = new Dialog(activity, themeId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public Activity getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public T setSize(int width, int height) {
        Window window = dialog.getWindow();
        if (window != null) window.setLayout(width, height);
        return (T) this;
    }

    public T setGravity(int gravity) {
        Window window = dialog.getWindow();
        if (window != null) window.setGravity(gravity);
        return (T) this;
    }

    public T setAnimation(int styleId) {
        Window window = dialog.getWindow();
        if (window != null) window.setWindowAnimations(styleId);
        return (T) this;
    }

    public T setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return (T) this;
    }

    /**
     * Shows the dialog unless the activity is finishing.
     */
    public T show() {
        if (!activity.isFinishing() && !dialog.isShowing()) dialog.show();
        return (T) this;
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
