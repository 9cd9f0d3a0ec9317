/*
 * Declares the views and the one bindable variable of the vip_goods_item layout, a goods entry.
 * The AppGoods is held in mGoods and read through getGoods. setGoods is left to the subclass,
 * which records the value, marks it dirty and requests a rebind. Static bind and inflate overloads
 * forward to ViewDataBinding with AppResources.LayoutRes.vip_goods_item, adding DataBindingUtil's
 * default component where none is given.
 */
package nvv.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.wandersnail.widget.textview.RoundTextView;

import galbedex.lib.entity.AppGoods;

import app.location.AppResources;

public abstract class VipGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final RoundTextView bgText;
    @NonNull
    public final RoundTextView nameText;
    @NonNull
    public final AppCompatTextView originPriceText;
    @NonNull
    public final LinearLayout layoutNow;
    /**
     * Write this field only through setGoods so that the dirty flag and rebind follow; a direct
     * write does not refresh the views.
     */
    @Bindable
    public AppGoods mGoods;

    /**
     * The argument order differs from the field order: layoutNow comes first, then the background,
     * name and original price views.
     */
    public VipGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutNow, RoundTextView tvBg, RoundTextView tvName,
            AppCompatTextView tvOriginPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNow = layoutNow;
        this.bgText = tvBg;
        this.nameText = tvName;
        this.originPriceText = tvOriginPrice;
    }

    public static VipGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AppGoods getGoods() {
        return mGoods;
    }

    /**
     * Implementations must update mGoods and schedule a rebind; a null goods is accepted.
     */
    public abstract void setGoods(@Nullable AppGoods goods);

    @Deprecated
    public static VipGoodsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (VipGoodsItemBinding)bind(component, view, AppResources.LayoutRes.vip_goods_item);
    }

    @Deprecated
    @NonNull
    public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VipGoodsItemBinding)inflateInternal(inflater, AppResources.LayoutRes.vip_goods_item, root, attachToRoot, component);
    }

    @NonNull
    public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (VipGoodsItemBinding)inflateInternal(inflater, AppResources.LayoutRes.vip_goods_item, null, false, component);
    }
}
