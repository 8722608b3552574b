/*
 * Binds one platform row: an item model drives an icon, the visibility input of a second image and
 * a description text, and a click on the row's root hands the current item to a listener. Each
 * setter stores its value, marks a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. Bit 0x1 is the item, 0x2 the listener and 0x4 a full refresh. The listener bit never
 * updates a view, because the listener is read only when a click arrives.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MemberPlatformVhBindingImpl extends MemberPlatformVhBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    /**
     * One click handler for the root, built once in the constructor, so the same instance is
     * reattached on every full refresh.
     */
    private final android.view.View.OnClickListener mCallback26;

    public MemberPlatformVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the tagged views of the row layout; there are
        // no included layouts and no id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MemberPlatformVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each captured view has its tag cleared, and setRootTag then stores this binding on the
        // root view so it can be found from that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // Requests a first bind carrying only the 0x4 bit, so the first executeBindings applies
        // default values for a null item and attaches the click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value becomes just 0x4. That
                // value still passes both the 0x5 item mask and the 0x4 listener check.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the ids the setters pass to notifyPropertyChanged, and any other id
        // returns false with nothing stored. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (2 == variableId) {
            setItem((com.weldadex.frog.member.MemberPlatformVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.member.MemberPlatformVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.member.MemberPlatformVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Example: flags 0 become 0x1. In executeBindings 0x1 & 0x5 is nonzero, so icon,
            // visibility and text are rebound, while 0x1 & 0x4 is zero, so the click handler is
            // not reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.frog.member.MemberPlatformVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flags 0x2 give zero against both the 0x5 and 0x4 masks, so no view changes. The new
            // listener takes effect through the click callback reading mListener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes zero to super), so no field
        // change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen together under the lock. A setter that runs during this
            // pass sets fresh bits and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.weldadex.frog.member.MemberPlatformVhModel item = mItem;
        com.weldadex.frog.member.MemberPlatformVhModel.OnItemEventListener listener = mListener;
        java.lang.String itemPlatformDesc = null;
        com.weldadex.frog.member.MemberPlatform itemPlatform = null;
        boolean itemSelect = false;
        int itemPlatformResId = 0;
        boolean booleanItemSelectViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the defaults: null description, null platform and select
                // false. A null platform likewise leaves the resource id at 0.
                if (item != null) {
                    // read item.platformDesc
                    itemPlatformDesc = item.getPlatformDesc();
                    // read item.platform
                    itemPlatform = item.getPlatform();
                    // read item.select
                    itemSelect = item.getSelect();
                }


                if (itemPlatform != null) {
                    // read item.platform.resId
                    itemPlatformResId = itemPlatform.getResId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read !item.select
                booleanItemSelectViewGONEViewVISIBLE = !itemSelect;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.weldadex.binding.BindingAdaptersKt.bindingImageResource(this.mboundView1, itemPlatformResId);
            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.mboundView2, booleanItemSelectViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPlatformDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.weldadex.frog.member.MemberPlatformVhModel item = mItem;
        // listener
        com.weldadex.frog.member.MemberPlatformVhModel.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Item and listener are read at click time, not taken from the last bind, so a click
        // always uses the latest values. With no listener the click is ignored, and a null item is
        // passed on as is. sourceId is not checked because only one callback, id 1, exists.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onPlatformClick(item);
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
