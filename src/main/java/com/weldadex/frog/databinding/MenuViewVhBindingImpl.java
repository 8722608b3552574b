/*
 * Binds one menu entry into a single text view: the item supplies the text and a background color,
 * and a click on that view hands the current item to the listener. Dirty bits use 0x1 for the
 * item, 0x2 for the listener and 0x4 for a full refresh. Setters set these bits under the lock,
 * and executeBindings consumes them on the next rebind. Only the item and full-refresh bits (mask
 * 0x5) change what is shown, since the listener is read when a click happens.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MenuViewVhBindingImpl extends MenuViewVhBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;
    /**
     * Click handler built once with source id 1 and reattached only when the 0x4 bit is set.
     */
    private final android.view.View.OnClickListener mCallback9;

    public MenuViewVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single bound view, its root, so the bindings array has one slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MenuViewVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, replacing the initial all-ones value, so the first pass
                // applies item values and attaches the click handler.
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
        // Accepts only id 2 (item) and id 3 (listener). A value of the wrong type fails with
        // ClassCastException at the cast.
        if (2 == variableId) {
            setItem((com.weldadex.widget.menu.MenuVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.widget.menu.MenuVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.widget.menu.MenuVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marks the item bit, then notifies observers of id 2 before scheduling the rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.widget.menu.MenuVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and resets the flags under the lock, so bits set by a concurrent setter
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        com.weldadex.widget.menu.MenuVhModel item = mItem;
        java.lang.String itemMenuDesc = null;
        int itemBackgroundColor = 0;
        com.weldadex.widget.menu.MenuVhModel.OnItemEventListener listener = mListener;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the text null and the color 0, which converts to a
                // transparent ColorDrawable.
                if (item != null) {
                    // read item.menuDesc
                    itemMenuDesc = item.getMenuDesc();
                    // read item.backgroundColor
                    itemBackgroundColor = item.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: setItem alone gives flags 0x1. Since 0x1 & 0x5 is nonzero, background and
            // text are both reapplied; since 0x1 & 0x4 is zero, the listener is not reattached.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemMenuDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.weldadex.widget.menu.MenuVhModel item = mItem;
        // listener
        com.weldadex.widget.menu.MenuVhModel.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Reads mItem and mListener when the click arrives. With no listener the click does
        // nothing, and a null item is passed through unchanged.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onMenuSelected(item);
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
