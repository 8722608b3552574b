/*
 * Binds one tutorial row: the item's name is shown in a text view, and a click on the root row
 * hands the current item to the listener. Each setter raises its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits and refreshes only what they cover.
 * The single click handler is built in the constructor and attached on the full rebind that
 * construction requests.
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
 * One tutorial row: its name, and a click that hands the item to the listener.
 */
public class CourseItemVhBindingImpl extends CourseItemVhBinding  implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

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
    /**
     * One shared handler that calls _internalCallbackOnClick with source id 1 for every click on
     * the row.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public CourseItemVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots, the root LinearLayout and the name TextView, found through
        // their binding tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CourseItemVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root, so a recycled row view resolves to the same binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // Follows the creation of mCallback1, because the full rebind requested here is what
        // attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough for a full refresh, since it passes both the 0x5
                // check and the 0x4 check in executeBindings.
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
        // Id 2 selects setItem and id 3 setListener, matching the ids the setters pass to
        // notifyPropertyChanged; other ids return false, and a mismatched value type throws
        // ClassCastException.
        if (2 == variableId) {
            setItem((com.weldadex.frog.course.model.CourseVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.course.model.CourseVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.course.model.CourseVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR preserves pending bits; for example, item then listener before a rebind gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The rebind is deferred, so setting both item and listener results in one pass.
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.weldadex.frog.course.model.CourseVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 changes no view by itself, because the click path reads mListener directly.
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
        com.weldadex.frog.course.model.CourseVhModel item = mItem;
        com.weldadex.frog.course.model.CourseVhModel.OnItemEventListener listener = mListener;
        java.lang.String itemName = null;

        // 0x7 covers any change, but the name is read only when the item changed or a full rebind
        // is due (0x5).
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                    // A null item leaves itemName null, so the text is cleared rather than keeping
                    // a previous row's name.
                    if (item != null) {
                        itemName = item.getName();
                    }
            }
        }
        // Example: flags 0x1 from setItem pass here and update the name, but fail the 0x4 check
        // below, so the listener is not attached again.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs on full rebinds only; the handler object stays the same for the binding's
            // lifetime.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Takes the fields at click time, so a click uses the latest item and listener even before
        // any rebind.
        com.weldadex.frog.course.model.CourseVhModel item = mItem;
        com.weldadex.frog.course.model.CourseVhModel.OnItemEventListener listener = mListener;
        switch(sourceId) {
            case 1: {
                // With no listener the click is ignored; a null item is still passed through
                // unchanged.
                if ((listener) != (null)) {
                    listener.onCourseClick(item);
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
