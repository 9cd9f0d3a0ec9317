/*
 * Gives typed access to the views of the permission_settings_activity layout: a title bar, labels
 * and detail texts for several settings, and rounded buttons for three of them. Each static bind
 * and inflate method ends in ViewDataBinding.bind or inflateInternal with that layout resource,
 * which return the concrete subclass. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). All view fields are final and set once in the
 * constructor, so the references stay fixed for the life of the binding.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import nvv.location.R;
import nvv.location.widget.TitleBar;

public abstract class PermissionSettingsActivityBinding extends ViewDataBinding {
	@NonNull
	public final TitleBar titleBar;
	@NonNull
	public final AppCompatTextView tvBackground;
	@NonNull
	public final AppCompatTextView tvBackgroundDetail;
	@NonNull
	public final AppCompatTextView tvBat;
	@NonNull
	public final AppCompatTextView tvBatDetail;
	@NonNull
	public final AppCompatTextView tvNotice;
	@NonNull
	public final AppCompatTextView tvNoticeDetail;
	@NonNull
	public final AppCompatTextView tvSavePower;
	@NonNull
	public final AppCompatTextView tvSavePowerDetail;
	@NonNull
	public final RoundTextView tvSetBackground;
	@NonNull
	public final RoundTextView tvSetBat;
	@NonNull
	public final RoundTextView tvSetNotice;

	/**
	 * localFieldCount is the number of observable fields the binding tracks, and
	 * PermissionSettingsActivityBindingImpl passes 0. Each view argument is stored in the field of
	 * the same name.
	 */
	protected PermissionSettingsActivityBinding(Object bindingComponent, View root, int localFieldCount, TitleBar titleBar, AppCompatTextView tvBackground, AppCompatTextView tvBackgroundDetail, AppCompatTextView tvBat, AppCompatTextView tvBatDetail, AppCompatTextView tvNotice, AppCompatTextView tvNoticeDetail, AppCompatTextView tvSavePower, AppCompatTextView tvSavePowerDetail, RoundTextView tvSetBackground, RoundTextView tvSetBat, RoundTextView tvSetNotice) {
		super(bindingComponent, root, localFieldCount);
		this.titleBar = titleBar;
		this.tvBackground = tvBackground;
		this.tvBackgroundDetail = tvBackgroundDetail;
		this.tvBat = tvBat;
		this.tvBatDetail = tvBatDetail;
		this.tvNotice = tvNotice;
		this.tvNoticeDetail = tvNoticeDetail;
		this.tvSavePower = tvSavePower;
		this.tvSavePowerDetail = tvSavePowerDetail;
		this.tvSetBackground = tvSetBackground;
		this.tvSetBat = tvSetBat;
		this.tvSetNotice = tvSetNotice;
	}

	/**
	 * Wraps a view already inflated from permission_settings_activity, using the default binding
	 * component.
	 */
	public static PermissionSettingsActivityBinding bind(@NonNull View view) {
		return PermissionSettingsActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PermissionSettingsActivityBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast relies on the data binding layer returning the binding class registered for
		// this layout id.
		return (PermissionSettingsActivityBinding) ViewDataBinding.bind(component, view, R.layout.permission_settings_activity);
	}

	@NonNull
	public static PermissionSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return PermissionSettingsActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * When attachToRoot is false, the root only supplies layout parameters and the new view is not
	 * added to it.
	 */
	@NonNull
	public static PermissionSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return PermissionSettingsActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static PermissionSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.permission_settings_activity, root, attachToRoot, component);
	}

	@Deprecated
	@NonNull
	public static PermissionSettingsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes no parent, so the inflated root gets no layout parameters from a container and
		// stays detached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.permission_settings_activity, null, false, component);
	}
}
