/*
 * Binds an AppGoods to the vip_goods_item row. setGoods stores the goods and flags it dirty, and
 * executeBindings later copies its name, current price and original price into three text views.
 * Two dirty bits are kept: 0x1 for a new goods value and 0x2 for invalidate-all. mDirtyFlags is
 * read and reset under the object's lock, so a flag set by a concurrent setGoods after the
 * snapshot stays for the next pass. The constructor finds the views through mapBindings, resets
 * their tags, stores the binding on the root and requests the first pass.
 */
package nvv.location.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.location.AppResources;
import app.location.BR;

public class VipGoodsItemBindingImpl extends VipGoodsItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.IdRes.tvBg, 4);
        sViewsWithIds.put(AppResources.IdRes.layoutNow, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nowPriceText;

    public VipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public VipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[4]
            , (cn.wandersnail.widget.textview.RoundTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nowPriceText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nowPriceText.setTag(null);
        // The root and the three text views that executeBindings fills have their tags reset; the
        // views mapped by id are left as they are.
        this.nameText.setTag(null);
        this.originPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, telling the caller that this layout has no such
        // variable.
        if (BR.goods == variableId) {
            setGoods((galbedex.lib.entity.AppGoods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable galbedex.lib.entity.AppGoods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // ORs in the goods bit so that a pending invalidate-all bit, 0x2, is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsName = null;
        java.lang.String goodsNowPrice = null;
        galbedex.lib.entity.AppGoods goods = mGoods;
        java.lang.String goodsOriginPrice = null;
        java.lang.String goodsOriginPriceJavaLangObjectNull = null;

        // Either bit, goods (0x1) or invalidate-all (0x2), triggers a full refresh. For example,
        // after setGoods alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                if (goods != null) {
                    // read goods.name
                    goodsName = goods.getName();
                    // read goods.nowPrice
                    goodsNowPrice = goods.getNowPrice();
                    // read goods.originPrice
                    goodsOriginPrice = goods.getOriginPrice();
                }

                // String concatenation turns a null original price, including the null goods case,
                // into the text "null", while the name and current price are passed on as null.
                goodsOriginPriceJavaLangObjectNull = "" + goodsOriginPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nowPriceText, goodsNowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originPriceText, goodsOriginPriceJavaLangObjectNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods
        flag 1 (0x2L): null
    flag mapping end*/
}
