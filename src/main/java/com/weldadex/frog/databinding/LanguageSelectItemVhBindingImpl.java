/*
 * Binds one language row. The root LinearLayout gets a click callback, and an ImageView and a
 * TextView show the national image resource and the description of the row's language. Dirty flags
 * track which inputs changed: 0x1 for item, 0x2 for listener and 0x4 for a full invalidation.
 * executeBindings reads and clears these flags under the lock, then recomputes only what those
 * bits reach. Clicks pass through a generated OnClickListener with source id 1 into
 * _internalCallbackOnClick, which reads mItem and mListener at the moment of the click.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Binds a LanguageVhModel row: the language's flag and name, and a row click that calls
 * onLanguageSelect.
 */
public class LanguageSelectItemVhBindingImpl extends LanguageSelectItemVhBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public LanguageSelectItemVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the ImageView at 1 and the TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageSelectItemVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's leftover tag is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback41 is created, so the first pass has a callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. Because 0x4 is included in the 0x5 mask, the
                // first pass still rebinds the image and the text, and the separate 0x4 check
                // attaches the click listener.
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
        // Id 2 goes to setItem and id 3 goes to setListener. Any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setItem((com.weldadex.widget.popup.LanguageVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.widget.popup.LanguageVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.widget.popup.LanguageVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets the item bit. For example, after a pass has left the flags at 0, setItem makes
            // them 0x1. That matches the 0x5 mask, so the image and text rebind, but the click
            // listener is not set again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers under the same id 2 that setVariable routes to setItem.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.widget.popup.LanguageVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Sets the listener bit. 0x2 matches neither 0x5 nor 0x4, so executeBindings changes
            // no view; the new listener is only read when a click happens.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 3 that setVariable routes to setListener.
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
        com.weldadex.widget.popup.LanguageVhModel item = mItem;
        com.weldadex.widget.popup.LanguageVhModel.OnItemEventListener listener = mListener;
        // These defaults reach the views when item or its language is null: image resource 0 and
        // null text.
        com.weldadex.frog.common.LanguageType itemLanguage = null;
        int itemLanguageNationalRes = 0;
        java.lang.String itemLanguageDesc = null;

        // 0x5 stands for item or invalidate all; either one means the language fields must be read
        // again.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read itemLanguage
                    itemLanguage = item.getLanguage();
                }
                // A null item leaves itemLanguage null, so both defaults are kept.
                if (itemLanguage != null) {
                    // read itemLanguageNationalRes
                    itemLanguageNationalRes = itemLanguage.getNationalRes();
                    // read itemLanguageDesc
                    itemLanguageDesc = itemLanguage.getDesc();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The click listener is attached only on a full invalidation, because the callback
            // object never changes.
            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Uses the same 0x5 condition as the reads, so the views always receive values
            // computed in this pass.
            com.weldadex.binding.BindingAdaptersKt.bindingImageResource(this.mboundView1, itemLanguageNationalRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLanguageDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // 1 is the source id that mCallback41 was created with.
        switch(sourceId) {
            case 1: {
                // item
                com.weldadex.widget.popup.LanguageVhModel item = mItem;
                // listener
                com.weldadex.widget.popup.LanguageVhModel.OnItemEventListener listener = mListener;
                // With no listener set, the click is ignored. item may be null and is passed on as
                // it is.
                if ((listener) != (null)) {
                    listener.onLanguageSelect(item);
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
