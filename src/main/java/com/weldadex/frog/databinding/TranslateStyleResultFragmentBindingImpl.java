/*
 * Builds the binding for translate_style_result_fragment by letting mapBindings gather the root
 * and nine id views into a ten-slot array and casting each slot into the matching base-class
 * field. With no variables or observed fields, the dirty flag only tracks whether the first
 * scheduled pass has run.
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
 * Concrete binding for translate_style_result_fragment. It declares no variables, so its only job is to locate views.
 */
@SuppressWarnings("unused")
public class TranslateStyleResultFragmentBindingImpl extends TranslateStyleResultFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so these slots run
     * from 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_bg, 2);
        sViewsWithIds.put(R.id.tv_src, 3);
        sViewsWithIds.put(R.id.tv_dst, 4);
        sViewsWithIds.put(R.id.sc_result, 5);
        sViewsWithIds.put(R.id.rl_dst_white, 6);
        sViewsWithIds.put(R.id.rl_dst_black, 7);
        sViewsWithIds.put(R.id.rl_dst_more, 8);
        sViewsWithIds.put(R.id.seek_alpha, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TranslateStyleResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9, in the order registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TranslateStyleResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in base-class field order: rlDstBlack takes slot 7, rlDstMore slot 8 and
        // rlDstWhite slot 6, although the layout registers white first; tvDst is slot 4 and tvSrc
        // slot 3. The three RelativeLayout casts would all succeed if swapped, so a wrong index
        // would mislabel fields without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the flags go from their all-ones initial value to 0x1 only after every
        // field is set.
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
        boolean variableSet = true;
            // True on every call, yet the argument is neither checked nor kept, because the layout
            // has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
