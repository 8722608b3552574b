/*
 * Draws one subscription row from a PaySubsVhModel and sends taps to its listener. Setters store
 * the value, set a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings takes and clears the bits, writes times, price symbol, price and description
 * into four text views, and styles the root from the select flag. The root's click callback,
 * source id 1, passes the current item to onSubsSelect.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Binds one PaySubsVhModel row: count, price and description, a blue frame while selected, and a
 * click that calls onSubsSelect.
 */
public class PayInfoSubsVhBindingImpl extends PayInfoSubsVhBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no includes and no id-only views.
     */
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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Built once in the constructor and kept for every click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;

    public PayInfoSubsVhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views: bindings[0] is the root LinearLayout and bindings[1..4] are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PayInfoSubsVhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to the root for later lookups by the static bind and getBinding.
        setRootTag(root);
        // listeners
        mCallback56 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x4 so the first pass fills every view and sets the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 suffices because both masks in executeBindings include it.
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
        // Ids 2 and 3 match the ones the setters pass to notifyPropertyChanged; any other id
        // returns false unchanged.
        if (2 == variableId) {
            setItem((com.weldadex.frog.pay.model2.PaySubsVhModel) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.pay.model2.PaySubsVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.pay.model2.PaySubsVhModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Item bit 0x1 is inside the 0x5 view mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.frog.pay.model2.PaySubsVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Listener bit 0x2 is in neither view mask; the click handler reads mListener when
            // tapped, so no redraw is needed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so setter calls made during binding mark a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.pay.model2.PaySubsVhModel item = mItem;
        com.weldadex.frog.pay.model2.PaySubsVhModel.OnItemEventListener listener = mListener;
        java.lang.String itemTimes = null;
        java.lang.String itemPriceSymbol = null;
        java.lang.String itemPrice = null;
        java.lang.String itemDesc = null;
        boolean itemSelect = false;

        // Mask 0x5 = item 0x1 | invalidate 0x4; a listener-only change (0x2) skips the model read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves the strings null and select false, clearing the texts and
                // using the unselected colours.
                if (item != null) {
                    // read itemTimes
                    itemTimes = item.getTimes();
                    // read itemPriceSymbol
                    itemPriceSymbol = item.getPriceSymbol();
                    // read itemPrice
                    itemPrice = item.getPrice();
                    // read itemDesc
                    itemDesc = item.getDesc();
                    // read itemSelect
                    itemSelect = item.getSelect();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Selected passes color_256EFD and color_f5f7ff, unselected passes color_eeeeee and
            // colorWhite, between the dp_1 and pt_10 dimensions.
            com.weldadex.binding.BindingAdaptersKt.bindingBgShapeStroke(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_1), itemSelect ? getColorFromResource(this.mboundView0, R.color.color_256EFD) : getColorFromResource(this.mboundView0, R.color.color_eeeeee), itemSelect ? getColorFromResource(this.mboundView0, R.color.color_f5f7ff) : getColorFromResource(this.mboundView0, R.color.colorWhite), this.mboundView0.getResources().getDimension(R.dimen.pt_10));
            // setText leaves the view alone when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPriceSymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDesc);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only on full invalidation, because the callback reads the current item and
            // listener at tap time.
            this.mboundView0.setOnClickListener(mCallback56);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // item
                com.weldadex.frog.pay.model2.PaySubsVhModel item = mItem;
                // listener
                com.weldadex.frog.pay.model2.PaySubsVhModel.OnItemEventListener listener = mListener;
                // A null listener drops the tap; a null item is still forwarded.
                if ((listener) != (null)) {
                    listener.onSubsSelect(item);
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
