/*
 * Binds a PayNormalPayInfoVhModel to a row of three TextViews and a RecyclerView, and sends clicks
 * on the first two TextViews to the event listener. Setters record changes in mDirtyFlags and
 * request a rebind; executeBindings then applies the gas color to the first TextView and the pay
 * description to the third. Clicks pass through two OnClickListener objects made once in the
 * constructor, which call _internalCallbackOnClick with source id 1 or 2. That method reads mItem
 * and mListener at click time, so the click listeners are attached only on a full invalidation.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Compact pay-info row of another version: gas / monthly tabs, the product list and a note.
 */
public class PayNormalPayInfoVhBindingImpl extends PayNormalPayInfoVhBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView has an id but no expression, so it is mapped by id into slot 4, after
        // the four tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public PayNormalPayInfoVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the LinearLayout root, 1 to 3 are the TextViews, and 4 is the
        // RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayNormalPayInfoVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 calls
        // onGasSelect and 2 calls onMonthlySelect. Both listeners exist before invalidateAll, so
        // the first bind can attach them.
        mCallback63 = new com.weldadex.frog.generated.callback.OnClickListener(this, 2);
        // Narrows the all-set initial flags to 0x4 and schedules the first bind.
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
            setItem((com.weldadex.frog.pay.model.PayNormalPayInfoVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.pay.model.PayNormalPayInfoVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.pay.model.PayNormalPayInfoVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 lies within the 0x5 mask, so the color and description are re-read on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.frog.pay.model.PayNormalPayInfoVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 misses both the 0x5 and 0x4 masks, so no view changes; clicks still reach the
            // new listener because it is read when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so edits inside the model need another setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a setter that runs mid-bind leave fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.pay.model.PayNormalPayInfoVhModel item = mItem;
        com.weldadex.frog.pay.model.PayNormalPayInfoVhModel.OnItemEventListener listener = mListener;
        // With a null item these defaults apply: color 0 is fully transparent ARGB, so the first
        // TextView's text becomes invisible, and a null description empties the third TextView.
        int itemGasColor = 0;
        java.lang.String itemPayDesc = null;

        // Mask 0x5 is item (0x1) plus invalidate-all (0x4). Example: after setItem the flags are
        // 0x1 and 0x1 & 0x5 = 1, so both values are re-read.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read itemGasColor
                    itemGasColor = item.getGasColor();
                    // read itemPayDesc
                    itemPayDesc = item.getPayDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTextColor(itemGasColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPayDesc);
        }
        // Only the invalidate-all bit attaches the click listeners, and later setItem or
        // setListener calls don't need to re-attach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback62);
            this.mboundView2.setOnClickListener(mCallback63);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                com.weldadex.frog.pay.model.PayNormalPayInfoVhModel item = mItem;
                // listener
                com.weldadex.frog.pay.model.PayNormalPayInfoVhModel.OnItemEventListener listener = mListener;
                // With no listener the click is dropped; the item is passed even when null.
                if ((listener) != (null)) {
                    listener.onGasSelect(item);
                }
                break;
            }
            case 2: {
                // item
                com.weldadex.frog.pay.model.PayNormalPayInfoVhModel item = mItem;
                // listener
                com.weldadex.frog.pay.model.PayNormalPayInfoVhModel.OnItemEventListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onMonthlySelect(item);
                }
                break;
            }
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
