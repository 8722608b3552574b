/*
 * Produces the concrete binding for fragment_diy_size. mapBindings fills a sixteen-slot array with
 * the LinearLayout root and fifteen id-tracked views, and the constructor hands those views to the
 * parent in field order. The layout binds no data, so the only state is a dirty-flag word guarded
 * by the instance lock. invalidateAll sets the flag and requests a rebind, and executeBindings
 * clears it.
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
 * Layout with no variables and no bound expressions; the views are only found by id.
 */
public class FragmentDiySizeBindingImpl extends FragmentDiySizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in layout order from 1, since slot 0 is the root. The last id takes
        // slot 15, so mapBindings needs 16 slots.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_control_size, 2);
        sViewsWithIds.put(R.id.ll_diy_size, 3);
        sViewsWithIds.put(R.id.tv_ocr, 4);
        sViewsWithIds.put(R.id.divide, 5);
        sViewsWithIds.put(R.id.tv_translate, 6);
        sViewsWithIds.put(R.id.timer, 7);
        sViewsWithIds.put(R.id.switch_diy, 8);
        sViewsWithIds.put(R.id.ll_setting, 9);
        sViewsWithIds.put(R.id.rg_screen, 10);
        sViewsWithIds.put(R.id.rb_v, 11);
        sViewsWithIds.put(R.id.rb_h, 12);
        sViewsWithIds.put(R.id.seek_bar_width, 13);
        sViewsWithIds.put(R.id.seek_bar_height, 14);
        sViewsWithIds.put(R.id.seek_bar_padding, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDiySizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDiySizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slot numbers jump around: divide is slot
        // 5, rbH slot 12 before rbV slot 11, and seekBarHeight 14, seekBarPadding 15, seekBarWidth
        // 13. Renumbering any id above means updating the matching index here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag the root carried during mapping. setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, so a rebind is never scheduled for a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks everything stale and replaces the all-ones start value, so a
                // rebind stays pending.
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
            // Returns true for every id and keeps no value, since there are no variables to set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was told of zero local fields, so no field change arrives that needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock ends the pending state; no views are
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
