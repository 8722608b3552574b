/*
 * Tracks dirty state for a layout with a single tagged view, the root LinearLayout. setItem stores
 * the model, sets bit 0x1 under the object's lock, notifies observers and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits and reads the current
 * item, but writes nothing to the root, and no click callback is installed.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Compact row of another version: a fixed benefit line; the item is stored but binds nothing.
 */
public class PayNormalAdBenefitsVhBindingImpl extends PayNormalAdBenefitsVhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PayNormalAdBenefitsVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 tagged view, so bindings holds only the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private PayNormalAdBenefitsVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mask 0x2 in place of the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here invalidate-all is bit 0x2, because the layout has only one variable, at
                // 0x1.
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
        // Only id 2, the item, is accepted; any other id returns false without change.
        if (2 == variableId) {
            setItem((com.weldadex.frog.pay.model.PayNormalAdBenefitsVhModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.pay.model.PayNormalAdBenefitsVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item, matching the flag mapping below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock makes hasPendingBindings return false once a pass has run,
            // until the next setter call.
            mDirtyFlags = 0;
        }
        com.weldadex.frog.pay.model.PayNormalAdBenefitsVhModel item = mItem;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
