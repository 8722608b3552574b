/*
 * Binds export_history_dialog_tip by resolving nine named views plus the LinearLayout root in a
 * single mapBindings pass. A static table maps each id to an array slot, and the private
 * constructor reorders those slots into the superclass's alphabetical parameter list. The root's
 * tag is then cleared, the binding is registered on the root, and a rebind is requested. With no
 * variables, executeBindings only resets mDirtyFlags, which hasPendingBindings reads under the
 * same lock.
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
public class ExportHistoryDialogTipBindingImpl extends ExportHistoryDialogTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each row is followed by its image: rows take odd slots 1, 3, 5, 7, images take even
        // slots 2, 4, 6, 8, and tv_confirm takes slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_image_translate, 1);
        sViewsWithIds.put(R.id.iv_image_translate, 2);
        sViewsWithIds.put(R.id.ll_image_ocr, 3);
        sViewsWithIds.put(R.id.iv_image_ocr, 4);
        sViewsWithIds.put(R.id.ll_text_translate, 5);
        sViewsWithIds.put(R.id.iv_text_translate, 6);
        sViewsWithIds.put(R.id.ll_text_ocr, 7);
        sViewsWithIds.put(R.id.iv_text_ocr, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExportHistoryDialogTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 = nine ids plus the root in slot 0; raise it if an id gets a higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExportHistoryDialogTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by name, not in sequence: ivImageOcr gets slot 4, ivImageTranslate 2,
        // ivTextOcr 8, ivTextTranslate 6, then rows 3, 1, 7, 5 and tvConfirm 9. A change to the
        // table above needs the same change here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the root's marker tag after all views are resolved.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a first rebind pending, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the single invalidate-all flag.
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
        // Every variable id is accepted and ignored, with true returned.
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
            // Taking and zeroing the flags in one locked step keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
