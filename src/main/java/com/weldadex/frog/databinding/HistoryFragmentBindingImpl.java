/*
 * Keeps the history screen's export label in step with the view model. Setting the vm, or a change
 * in the vm's exportDesc LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads the current text and writes it into tvExport. The one observed field,
 * slot 0, follows whichever LiveData the current vm returns, so replacing the vm moves the
 * observer with it. Every view except the root and tvExport is looked up by id through
 * sViewsWithIds.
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
 * The export button shows vm.exportDesc, which carries the number of selected records.
 */
public class HistoryFragmentBindingImpl extends HistoryFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 2 to 8 go to views found by id, while 0 is the root and 1 is tvExport, both
        // found by binding tags, so mapBindings is asked for an array of 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.sc, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.ll_edit, 6);
        sViewsWithIds.put(R.id.tv_all, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HistoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HistoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the exportDesc LiveData, observed in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags on tvExport and the root are cleared once mapping has used them.
        this.tvExport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write tvExport even though no vm has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops no work, because 0x4 alone already sends
                // executeBindings down the full path.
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
        // Variable id 6 is the vm; any other id is left unset and reported with false.
        if (6 == variableId) {
            setVm((com.weldadex.frog.history.HistoryVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weldadex.frog.history.HistoryVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the vm as changed; notifyPropertyChanged(6) then informs callbacks
            // registered on this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other slot returns false and causes no
                // rebind.
                return onChangeVmExportDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmExportDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmExportDesc, int fieldId) {
        // Only fieldId 0, the id the base class uses when the whole LiveData value changes, sets
        // bit 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.history.HistoryVm vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmExportDesc = null;
        java.lang.String vmExportDescGetValue = null;

        // Mask 0x7 covers every pending bit, because a vm change, an exportDesc change and full
        // invalidation all lead to the same reread.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.exportDesc
                        vmExportDesc = vm.getExportDesc();
                    }
                    // Runs even when vm is null: passing null drops the observer on the previous
                    // LiveData, and a new LiveData replaces it in slot 0.
                    updateLiveDataRegistration(0, vmExportDesc);

                    // With a null vm or a null LiveData the text stays null, so tvExport is
                    // cleared rather than left showing the old text.
                    if (vmExportDesc != null) {
                        // read vm.exportDesc.getValue()
                        vmExportDescGetValue = vmExportDesc.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: setVm(vm) sets 0x2, and 0x2 & 0x7 is nonzero, so the current exportDesc
            // value is read and shown here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExport, vmExportDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.exportDesc
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
