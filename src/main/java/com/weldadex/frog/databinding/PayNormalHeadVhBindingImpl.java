/*
 * Shows the name and time description of a PayNormalHeadVhModel in two TextViews. Setters mark the
 * changed input in mDirtyFlags and request a rebind; executeBindings then takes and clears the
 * flags and copies both strings. The listener is stored but drives no view, and no model field is
 * observed, so edits inside the model need another setItem or invalidateAll to show.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Compact head row of another version's pay list, showing the texts of a PayNormalHeadVhModel.
 */
public class PayNormalHeadVhBindingImpl extends PayNormalHeadVhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapBindings locates all three views by their
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public PayNormalHeadVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the name TextView and 2 the time TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayNormalHeadVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-set initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 goes to setItem, id 3 to setListener, and other ids return false; a mistyped value
        // fails the cast.
        if (2 == variableId) {
            setItem((com.weldadex.frog.pay.model.PayNormalHeadVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.pay.model.PayNormalHeadVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.pay.model.PayNormalHeadVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 falls inside executeBindings' 0x5 mask, so both texts are re-read on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.frog.pay.model.PayNormalHeadVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 & 0x5 = 0, so a listener change alone rewrites neither text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change inside the model never starts a rebind on its
        // own.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a setter running mid-bind leave fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.pay.model.PayNormalHeadVhModel item = mItem;
        com.weldadex.frog.pay.model.PayNormalHeadVhModel.OnItemEventListener listener = mListener;
        java.lang.String itemName = null;
        java.lang.String itemTimeDesc = null;

        // Mask 0x5 is item (0x1) plus invalidate-all (0x4). Example: after setItem the flags are
        // 0x1 and 0x1 & 0x5 = 1, so both strings are read; a null item leaves both null and both
        // TextViews empty.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read itemName
                    itemName = item.getName();
                    // read itemTimeDesc
                    itemTimeDesc = item.getTimeDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTimeDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
