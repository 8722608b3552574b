/*
 * Binds a record model's name and time into two TextViews and turns a click on the root layout
 * into a listener call. Each setter stores its value, sets a bit in mDirtyFlags under the
 * binding's lock, notifies observers and requests a rebind. executeBindings later takes and clears
 * those bits in one locked step and rewrites only the views whose inputs are dirty. Bit 0x1 is the
 * item, bit 0x2 the listener and bit 0x4 a full invalidate. The click path reads the current item
 * and listener fields directly, so the listener bit never causes a view update.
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
 * Binding for an exchange record row: its name and time. A click on the row reports the item to
 * the listener.
 */
@SuppressWarnings("unused")
public class PointsRecordVhBindingImpl extends PointsRecordVhBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 hold the root and the views
     * that take bound values, found by their binding_N tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback1;

    public PointsRecordVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 3 covers the root at slot 0 and the two TextViews at slots 1 and 2; the local
        // field count of 0 means no observable fields are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PointsRecordVhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on, leaving each view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // Comes after mCallback1 is created so that the first rebind can attach it. It replaces
        // the all-ones initial flags with just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough: it passes the 0x5 test, so both texts are
                // rewritten, and the 0x4 test, so the click listener is attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the same ids that setItem and setListener pass to notifyPropertyChanged.
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (2 == variableId) {
            setItem((com.weldadex.frog.points.records.PointsRecordVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.points.records.PointsRecordVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.points.records.PointsRecordVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps bits from earlier calls that are not yet bound; for example, setListener
            // followed by setItem leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about property id 2 at once, while the TextViews change only in the
        // rebind that follows.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.frog.points.records.PointsRecordVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // This only marks the flag: executeBindings has no branch for 0x2 alone, so a new
            // listener rewrites no view.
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
            // Taking and zeroing the flags under the lock means a setter called during the rest of
            // this method sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.points.records.PointsRecordVhModel item = mItem;
        com.weldadex.frog.points.records.PointsRecordVhModel.OnItemEventListener listener = mListener;
        java.lang.String itemName = null;
        java.lang.String itemTime = null;

        // The mask 0x5 is the item bit (0x1) plus the full-invalidate bit (0x4). After setItem the
        // flags are 0x1, and 0x1 & 0x5 = 1, so name and time are read. After setListener alone
        // they are 0x2, and 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null, and the setText calls below still run
                // with null.
                if (item != null) {
                    // read item.name
                    itemName = item.getName();
                    // read item.time
                    itemTime = item.getTime();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidate; the same callback object is
            // reused and reads mItem and mListener each time it fires.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both texts are written in this one branch, so name and time always come from the
            // same item snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTime);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.weldadex.frog.points.records.PointsRecordVhModel item = mItem;
        // listener
        com.weldadex.frog.points.records.PointsRecordVhModel.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A click with no listener does nothing. A non-null listener gets the item current at
        // click time, which may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onRecordClick(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
