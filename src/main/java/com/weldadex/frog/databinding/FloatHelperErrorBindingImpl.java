/*
 * Binds a fixed, rounded background to the root of an error layout and exposes five child views
 * through the superclass. The constructor maps the layout's views into a six-slot array, hands
 * slots 1 to 5 to the superclass, and calls invalidateAll so the first executeBindings pass draws
 * the background. There are no variables and no observed fields, so that single pass is the only
 * time a binding is applied.
 */
package com.weldadex.frog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldadex.binding.BindingAdaptersKt;
import com.weldadex.frog.R;

public class FloatHelperErrorBindingImpl extends FloatHelperErrorBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a child view id to its slot in the array built by mapBindings. Slot 0 is
        // the root, so slots 1 to 5 plus the root give the size of 6 passed in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_error, 2);
        sViewsWithIds.put(R.id.tv_left, 3);
        sViewsWithIds.put(R.id.divide_line, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FloatHelperErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FloatHelperErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields. The casts follow the slot numbers in
        // sViewsWithIds, so slot 4 (divide_line) goes first and slot 1 (tv_title) goes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // This clears the tag that marked the root for mapping, now that the view is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for the one static expression on the root.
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
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // This passes two dimensions and two colours, all read from resources, to the
                // shape adapter. It runs only while bit 0x1 is set, which happens through
                // invalidateAll.
                BindingAdaptersKt.bindingBgShapeStroke(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dp_1), getColorFromResource(this.mboundView0, R.color.color_f5f5f5), getColorFromResource(this.mboundView0, R.color.colorWhite), this.mboundView0.getResources().getDimension(R.dimen.dp_9)
                );
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
