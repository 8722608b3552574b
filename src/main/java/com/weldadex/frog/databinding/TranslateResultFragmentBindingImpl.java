/*
 * Concrete binding for translate_result_fragment that finds the layout's views once and hands them
 * to the abstract parent's constructor. The layout binds no variables or expressions, so the dirty
 * flags only record whether a rebind is pending. invalidateAll sets a bit and schedules a rebind,
 * executeBindings clears the flags, and hasPendingBindings reports whether they are nonzero.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

@SuppressWarnings("unused")
public class TranslateResultFragmentBindingImpl extends TranslateResultFragmentBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids use
     * slots 1 through 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.sc_clear, 2);
        sViewsWithIds.put(R.id.ll_result_float, 3);
        sViewsWithIds.put(R.id.iv_result_float, 4);
        sViewsWithIds.put(R.id.ll_result_cover, 5);
        sViewsWithIds.put(R.id.iv_result_cover, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.sc_time, 8);
        sViewsWithIds.put(R.id.ll_time, 9);
        sViewsWithIds.put(R.id.seek_time, 10);
        sViewsWithIds.put(R.id.sc_clipboard, 11);
        sViewsWithIds.put(R.id.ll_clipboard, 12);
        sViewsWithIds.put(R.id.ll_cp_src, 13);
        sViewsWithIds.put(R.id.iv_src, 14);
        sViewsWithIds.put(R.id.ll_dst, 15);
        sViewsWithIds.put(R.id.iv_dst, 16);
        sViewsWithIds.put(R.id.ll_all, 17);
        sViewsWithIds.put(R.id.iv_all, 18);
        sViewsWithIds.put(R.id.rl_replace, 19);
    }
    /**
     * Starts with all bits set, so any check before the constructor's invalidateAll sees pending
     * work; invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 20 slots: the root at 0 plus one slot for each
     * of the 19 entries in sViewsWithIds.
     */
    public TranslateResultFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TranslateResultFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the ids above but listed in the parent constructor's parameter
        // order. For example, ivAll takes slot 18 (R.id.iv_all) and ivBack takes slot 1
        // (R.id.iv_back). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on root, so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass instead of running
        // it immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so all three
        // see a consistent flag value across threads.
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

    /**
     * This layout declares no variables. Nothing is stored, and the method returns true whatever
     * variableId is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
