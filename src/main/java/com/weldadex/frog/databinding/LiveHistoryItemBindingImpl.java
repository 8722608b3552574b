/*
 * Shows a LiveContentHistoryVhModel's name and creation time in a row and routes its two image
 * buttons to the item listener. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, rewrites the texts when the item bit or
 * invalidate-all bit is set, and installs the two click listeners only on the invalidate-all pass.
 * Clicks arrive in _internalCallbackOnClick, which reads mItem and mListener at click time, so
 * changing the listener needs no rebind.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Binds a saved live-text record: its file name and creation time, with share and delete
 * buttons that hand the item to the listener.
 */
public class LiveHistoryItemBindingImpl extends LiveHistoryItemBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Click listener for mboundView3; its id 1 selects the share case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public LiveHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two TextViews and two ImageViews, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.weldadex.frog.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit, 0x4, is kept, and that bit alone is what attaches
                // the click listeners.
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
        // Id 2 is the item and id 3 the listener; other ids return false.
        if (2 == variableId) {
            setItem((com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new listener triggers a
            // rebind pass that changes no view.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel item = mItem;
        com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel.OnItemEventListener listener = mListener;
        java.lang.String itemName = null;
        java.lang.String itemCreateTime = null;

        // 0x5 covers the item bit and the invalidate-all bit. setItem alone gives 0x1, which
        // passes, while a listener change gives 0x2, which does not. A null item leaves both texts
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read itemName
                    itemName = item.getName();
                    // read itemCreateTime
                    itemCreateTime = item.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCreateTime);
        }
        // The listener objects never change, so they are attached once, on the first pass; a later
        // setItem gives 0x1 & 0x4 = 0 and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView3.setOnClickListener(mCallback45);
            this.mboundView4.setOnClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 comes from mboundView3 and
        // calls onShareClick, and 2 comes from mboundView4 and calls onDeleteClick.
        switch(sourceId) {
            case 1: {
                // item
                com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel item = mItem;
                // listener
                com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel.OnItemEventListener listener = mListener;
                // A click before setListener, or after the listener is set to null, does nothing;
                // the item is passed even when it is null.
                if ((listener) != (null)) {
                    listener.onShareClick(item);
                }
                break;
            }
            case 2: {
                // item
                com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel item = mItem;
                // listener
                com.weldadex.frog.accessibility.model.LiveContentHistoryVhModel.OnItemEventListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onDeleteClick(item);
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
