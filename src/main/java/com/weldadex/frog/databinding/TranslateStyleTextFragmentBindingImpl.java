/*
 * Creates the binding for translate_style_text_fragment: mapBindings gathers the root and
 * twenty-two id views into a twenty-three-slot array, and the private constructor casts each slot
 * into the base-class field for the same view. The layout has no variables or observed fields. The
 * dirty flag therefore records only whether the one scheduled pass has run, and that pass merely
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
 * Concrete binding for translate_style_text_fragment. It declares no variables, so its only job is to locate views.
 */
@SuppressWarnings("unused")
public class TranslateStyleTextFragmentBindingImpl extends TranslateStyleTextFragmentBinding {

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
        sViewsWithIds.put(R.id.rl_bg_white, 6);
        sViewsWithIds.put(R.id.rl_bg_black, 7);
        sViewsWithIds.put(R.id.rl_bg_more, 8);
        sViewsWithIds.put(R.id.seek_alpha, 9);
        sViewsWithIds.put(R.id.rl_src_white, 10);
        sViewsWithIds.put(R.id.rl_src_black, 11);
        sViewsWithIds.put(R.id.rl_src_more, 12);
        sViewsWithIds.put(R.id.rl_dst_white, 13);
        sViewsWithIds.put(R.id.rl_dst_black, 14);
        sViewsWithIds.put(R.id.rl_dst_more, 15);
        sViewsWithIds.put(R.id.seek_bar, 16);
        sViewsWithIds.put(R.id.sc_stroke, 17);
        sViewsWithIds.put(R.id.ll_stroke_config, 18);
        sViewsWithIds.put(R.id.rl_stroke_white, 19);
        sViewsWithIds.put(R.id.rl_stroke_black, 20);
        sViewsWithIds.put(R.id.rl_stroke_more, 21);
        sViewsWithIds.put(R.id.seek_width, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TranslateStyleTextFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-three slots, root at 0 and ids at 1 to 22; the count must stay one above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private TranslateStyleTextFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class order differs from slot order: ll_stroke_config at slot 18 is the third
        // argument, the bg trio goes black 7, more 8, white 6, and the stroke trio goes black 20,
        // more 21, white 19. Slot 4 is cast to StrokeTextView and slot 3 to TextView, matching
        // tvDst and tvSrc at the end of the list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[22]
            , (com.weldadex.widget.stroke.StrokeTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root that mapBindings used to recognise the layout, before
        // the keyed binding tag is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from the all-ones field initializer value to 0x1 and schedules the first
        // pass once every field is assigned.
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
                // Non-zero means a pass is still owed, for example 0x1 right after construction;
                // executeBindings brings it back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared to the base class, so no observable can call in here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens: the twenty-two views keep whatever state the layout and
            // the owning code give them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
