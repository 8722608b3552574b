/*
 * Binds one content choice row: the item's title and description go into two text views and its
 * selected state into an image through bindingSelected. A click on the root row is forwarded to
 * the listener together with the current item. Setters record which input changed in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those flags and updates only the
 * views that depend on them. The click handler object is created once in the constructor and
 * attached during the full rebind that construction triggers.
 */
package com.weldadex.frog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

/**
 * One choice of the content popup: title, description and a tick; a click hands the item to the listener.
 */
public class ContentSelectItemVhBindingImpl extends ContentSelectItemVhBinding  implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    /**
     * One shared handler that routes clicks to _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public ContentSelectItemVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots in order: the root LinearLayout, then the title,
        // description and tick views, found through their binding tags since sViewsWithIds is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentSelectItemVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Registers this binding on the root, so bind() on the same row view reuses it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, because the full rebind this requests attaches that
        // handler to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes every check in executeBindings, since 0x4 & 0x5 and 0x4 & 0x4
                // are both nonzero, so it refreshes the texts, the tick and the click listener.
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
        // Id 2 goes to setItem and id 3 to setListener, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setItem((com.weldadex.widget.popup.ContentVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.widget.popup.ContentVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.widget.popup.ContentVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps other pending bits; for example, setting the listener and then the item
            // before a rebind leaves 0x3 for a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // requestRebind defers executeBindings, so several setters in a row lead to one rebind.
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.weldadex.widget.popup.ContentVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is raised, but no view depends on it alone, because the click handler reads
            // mListener when the click happens.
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
        com.weldadex.widget.popup.ContentVhModel item = mItem;
        com.weldadex.widget.popup.ContentVhModel.OnItemEventListener listener = mListener;
        java.lang.String itemContentTitle = null;
        java.lang.String itemContentDesc = null;
        boolean itemContentSelect = false;

        // 0x7 covers any change, but item data is read only for 0x5, meaning an item change or a
        // full rebind; a listener-only change (0x2) reads nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null item the title and description stay null and the tick stays
                    // false, so clearing the item blanks the row instead of keeping old text.
                    if (item != null) {
                        itemContentTitle = item.getContent().getTitle();
                        itemContentDesc = item.getContent().getDesc();
                        itemContentSelect = item.getContent().getSelect();
                    }
            }
        }
        // Example: after setItem alone the flags are 0x1, which passes this check and refreshes
        // all three views but fails the 0x4 check below, so the click listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContentDesc);
            com.weldadex.binding.BindingAdaptersKt.bindingSelected(this.mboundView3, itemContentSelect);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind; the same mCallback1 serves every later item or
            // listener.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest item and listener are used even if no
        // rebind has run since they were set.
        com.weldadex.widget.popup.ContentVhModel item = mItem;
        com.weldadex.widget.popup.ContentVhModel.OnItemEventListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // Without a listener the click does nothing; the item may be null and is passed on
                // unchanged.
                if ((listener) != (null)) {
                    listener.onContentSelect(item);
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
