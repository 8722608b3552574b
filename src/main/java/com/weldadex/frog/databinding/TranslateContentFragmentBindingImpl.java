/*
 * Concrete data binding for translate_content_fragment, whose root is a LinearLayout; it declares
 * no variables, so the binding only tracks whether a rebind is pending. A static table assigns
 * each view id a slot, mapBindings fills an eleven-slot array, and the private constructor passes
 * those slots to the superclass in its parameter order. invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings clears it. Every access to the flag synchronizes on this
 * instance.
 */
package com.weldadex.frog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

@SuppressWarnings("unchecked")
public class TranslateContentFragmentBindingImpl extends TranslateContentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is kept for the root LinearLayout, so ids are numbered 1 to 10, which gives the
        // size 11 used in the constructor.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.tip, 3);
        sViewsWithIds.put(R.id.finger_rect, 4);
        sViewsWithIds.put(R.id.finger_animation, 5);
        sViewsWithIds.put(R.id.rect_rect, 6);
        sViewsWithIds.put(R.id.rect_animation, 7);
        sViewsWithIds.put(R.id.iv_finger, 8);
        sViewsWithIds.put(R.id.iv_rect, 9);
        sViewsWithIds.put(R.id.sc_filter, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TranslateContentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TranslateContentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the table, not from the argument order: fingerAnimation is the first
        // superclass argument but sits at slot 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
