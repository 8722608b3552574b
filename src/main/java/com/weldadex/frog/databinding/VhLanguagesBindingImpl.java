/*
 * Binds one language row made of a single TextView that shows the item's name and, when tapped,
 * passes the whole item to the listener. setItem and setListener record dirty bits and request a
 * rebind. executeBindings reads and clears those bits under a lock and applies only the updates
 * they call for. Clicks arrive through an OnClickListener wrapper that calls
 * _internalCallbackOnClick, which reads mItem and mListener when the tap happens.
 */
package com.weldadex.frog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class VhLanguagesBindingImpl extends VhLanguagesBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an id lookup. The layout's only view is its root TextView in slot 0, so
        // mapBindings is given a size of 1.
        sViewsWithIds = null;
    }
    /**
     * 0x1 marks a new item, 0x2 a new listener and 0x4 a full invalidation. The value is all bits
     * set until invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView0;
    // listeners
    private final View.OnClickListener mCallback28;

    public VhLanguagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VhLanguagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes no view arguments besides the local field count of 0.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback28 is created, because the first full pass attaches that one shared
        // wrapper. The 1 given to the wrapper is the source id passed back on every click.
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
        // Ids 2 and 3 match the ids the setters send to notifyPropertyChanged. Other ids are left
        // unset and return false.
        if (2 == variableId) {
            setItem((com.weldadex.widget.language.LanguagesVh) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.widget.language.LanguagesVh.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.widget.language.LanguagesVh Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.widget.language.LanguagesVh.OnItemEventListener Listener) {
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
        synchronized(this) {
            // Clearing inside the lock means a setter that runs after this point leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.widget.language.LanguagesVh item = mItem;
        com.weldadex.widget.language.LanguagesVh.OnItemEventListener listener = mListener;
        java.lang.String itemName = null;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x5 is nonzero, so the
        // name is read. After setListener alone the flags are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation. Replacing the listener needs no view update
            // because the wrapper looks it up at click time.
            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemName null for this call.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemName);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // item
        com.weldadex.widget.language.LanguagesVh item = mItem;
        // listener
        com.weldadex.widget.language.LanguagesVh.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        // Only the listener is checked; the current item is passed on even when it is null.
        if (listenerJavaLangObjectNull) {


            listener.onLanguagesSelect(item);
        }
    }

}
