/*
 * Binds a row of two pay options to a PayNormalPayTypeVhModel. Each option is a LinearLayout that
 * is hidden or shown and marked selected from four model flags, and a click on it hands the model
 * to the listener. Setting item or listener ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and pushes only the
 * affected values to the views. Bit 0x1 is item, 0x2 is listener and 0x4 is the full refresh set
 * by invalidateAll, which the constructor calls so that the first pass also attaches the click
 * callbacks.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Compact pay-method row of another version: WeChat and Alipay entries, shown and selected
 * by the model.
 */
public class PayNormalPayTypeVhBindingImpl extends PayNormalPayTypeVhBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; all three views come from their binding slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Click wrapper with source id 1; its clicks reach _internalCallbackOnClick as case 1 and go
     * to the first option's listener method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Click wrapper with source id 2; it maps to case 2 and the second option's listener method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public PayNormalPayTypeVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 3 views indexed by binding slot: 0 is
        // the root and 1 and 2 are the option rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PayNormalPayTypeVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange never receives a
        // change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to the root view so that later lookups on that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback63 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        mCallback64 = new com.weldadex.frog.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty. With no item set yet, the first pass passes true to
        // bindingIsGone and false to bindingSelected for both options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone covers both the item branch (mask
                // 0x5) and the listener wiring branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any set bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 select item and listener; any other id changes nothing and returns false.
        if (2 == variableId) {
            setItem((com.weldadex.frog.pay.model.PayNormalPayTypeVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.pay.model.PayNormalPayTypeVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.pay.model.PayNormalPayTypeVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any bits that earlier setters left pending and not yet bound.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 2 changed, before the views are
        // refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.frog.pay.model.PayNormalPayTypeVhModel.OnItemEventListener Listener) {
        // A new listener needs no view work, because the click wrappers read mListener when they
        // fire.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setter that runs during the pass
        // sets a new bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.pay.model.PayNormalPayTypeVhModel item = mItem;
        com.weldadex.frog.pay.model.PayNormalPayTypeVhModel.OnItemEventListener listener = mListener;
        boolean itemShowWxPay = false;
        boolean itemWxSelect = false;
        boolean itemShowAliPay = false;
        boolean itemAliSelect = false;

        // Mask 0x5 is item (0x1) or full refresh (0x4). A change of listener alone (0x2) skips
        // this branch.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item all four flags keep their false defaults.
                if (item != null) {
                    // read itemShowWxPay
                    itemShowWxPay = item.getShowWxPay();
                    // read itemWxSelect
                    itemWxSelect = item.getWxSelect();
                    // read itemShowAliPay
                    itemShowAliPay = item.getShowAliPay();
                    // read itemAliSelect
                    itemAliSelect = item.getAliSelect();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Negated: bindingIsGone gets true when the option must not show. For example,
            // showWxPay false passes true.
            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.mboundView1, !itemShowWxPay);
            com.weldadex.binding.BindingAdaptersKt.bindingSelected(this.mboundView1, itemWxSelect);
            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.mboundView2, !itemShowAliPay);
            com.weldadex.binding.BindingAdaptersKt.bindingSelected(this.mboundView2, itemAliSelect);
        }
        // Listeners are attached only on a full refresh. The callbacks read the current fields on
        // each click, so later setItem or setListener calls need no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback63);
            this.mboundView2.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener wrapper: 1 for the first option and 2
        // for the second.
        switch(sourceId) {
            case 1: {
                // item
                com.weldadex.frog.pay.model.PayNormalPayTypeVhModel item = mItem;
                // listener
                com.weldadex.frog.pay.model.PayNormalPayTypeVhModel.OnItemEventListener listener = mListener;
                // With no listener the click is dropped; item may be null and is passed on as it
                // is.
                if ((listener) != (null)) {
                    listener.onWxPaySelect(item);
                }
                break;
            }
            case 2: {
                // item
                com.weldadex.frog.pay.model.PayNormalPayTypeVhModel item = mItem;
                // listener
                com.weldadex.frog.pay.model.PayNormalPayTypeVhModel.OnItemEventListener listener = mListener;
                // Same rule as case 1: a null listener means the click does nothing.
                if ((listener) != (null)) {
                    listener.onAliPaySelect(item);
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
