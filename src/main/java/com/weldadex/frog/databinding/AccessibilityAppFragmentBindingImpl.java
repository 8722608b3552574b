/*
 * Fills the accessibility app screen from an AccessibilityVm: the flag image and name of its
 * source language, the same for its target language, and the selected state of two image views
 * from its fullMode. Each of the three LiveData gets its own dirty bit and observer slot, while
 * setVm and invalidateAll set further bits. requestRebind leads to executeBindings, which takes
 * the bits under the lock, re-registers observers for the LiveData it reads and updates only the
 * views whose mask is hit. All dirty state lives in mDirtyFlags, guarded by synchronizing on this.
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
 * Shows the source and target languages of vm with their flags, and ticks the full-screen or the area row after vm.fullMode.
 */
public class AccessibilityAppFragmentBindingImpl extends AccessibilityAppFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views take slots 7 to 15. Slots 0 to 6 hold the root and the six views written
        // in executeBindings, which have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.ll_classroom, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.ll_src_language, 10);
        sViewsWithIds.put(R.id.ll_dst_language, 11);
        sViewsWithIds.put(R.id.ll_full, 12);
        sViewsWithIds.put(R.id.ll_area, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
        sViewsWithIds.put(R.id.rv, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public AccessibilityAppFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, matching the highest index above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AccessibilityAppFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 is srcLanguage, 1 is dstLanguage and 2 is fullMode. These are
        // the same indices used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on each expression view once they are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Starts a first pass while mVm is still null. That pass registers nothing and leaves the
        // defaults: image resource 0, null text, the first selected view false and the second
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because every mask in executeBindings (0x19, 0x1a, 0x1c)
                // contains 0x10, so all views are refreshed. This assignment overwrites the
                // all-ones start value.
                mDirtyFlags = 0x10L;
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
        // Id 6 is the vm variable, the same id setVm passes to notifyPropertyChanged. Any other id
        // is not taken and returns false.
        if (6 == variableId) {
            setVm((com.weldadex.frog.accessibility.AccessibilityVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weldadex.frog.accessibility.AccessibilityVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 3 is in all three masks (0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are all 0x8). A
            // new vm therefore re-reads all three LiveData and moves the observers to the new
            // ones.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that vm changed, then schedules the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration. An unknown slot
        // leaves the flags alone and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSrcLanguage((androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType>) object, fieldId);
            case 1 :
                return onChangeVmDstLanguage((androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType>) object, fieldId);
            case 2 :
                return onChangeVmFullMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSrcLanguage(androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType> VmSrcLanguage, int fieldId) {
        // Only a change reported with field id 0 sets bit 0 and returns true, which lets a rebind
        // follow.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDstLanguage(androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType> VmDstLanguage, int fieldId) {
        // Same rule for dstLanguage, using bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFullMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFullMode, int fieldId) {
        // Bit 2 hits only the 0x1c mask (0x4 & 0x19 = 0 and 0x4 & 0x1a = 0). A fullMode change
        // therefore redraws the two selected views and leaves the language views untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that flags set during the rest of this
            // pass start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.accessibility.AccessibilityVm vm = mVm;
        // Defaults used when vm, a LiveData or its value is null: resource 0, null text and false.
        int vmSrcLanguageGetValueNationalRes = 0;
        java.lang.String vmSrcLanguageGetValueDesc = null;
        int vmDstLanguageGetValueNationalRes = 0;
        java.lang.String vmDstLanguageGetValueDesc = null;
        boolean vmFullModeGetValueBoolean = false;
        boolean vmFullModeGetValueBooleanInv = false;
        androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType> vmSrcLanguage = null;
        com.weldadex.frog.common.LanguageType vmSrcLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType> vmDstLanguage = null;
        com.weldadex.frog.common.LanguageType vmDstLanguageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFullMode = null;
        java.lang.Boolean vmFullModeGetValue = null;

        // 0x1f covers every bit in use; when none is set, no value is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers srcLanguage, vm and invalidate all (bits 0, 3 and 4).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.srcLanguage
                        vmSrcLanguage = vm.getSrcLanguage();
                    }
                    // Called even when vmSrcLanguage is null, so slot 0 drops the LiveData of an
                    // earlier vm; otherwise it starts observing the current one.
                    updateLiveDataRegistration(0, vmSrcLanguage);

                    if (vmSrcLanguage != null) {
                        // read vm.srcLanguage.getValue()
                        vmSrcLanguageGetValue = vmSrcLanguage.getValue();
                    }

                    // Resource and text keep their defaults when no language value is set.
                    if (vmSrcLanguageGetValue != null) {
                        vmSrcLanguageGetValueNationalRes = vmSrcLanguageGetValue.getNationalRes();
                        vmSrcLanguageGetValueDesc = vmSrcLanguageGetValue.getDesc();
                    }
            }
            // 0x1a covers dstLanguage, vm and invalidate all (bits 1, 3 and 4).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.dstLanguage
                        vmDstLanguage = vm.getDstLanguage();
                    }
                    updateLiveDataRegistration(1, vmDstLanguage);

                    if (vmDstLanguage != null) {
                        // read vm.dstLanguage.getValue()
                        vmDstLanguageGetValue = vmDstLanguage.getValue();
                    }

                    if (vmDstLanguageGetValue != null) {
                        vmDstLanguageGetValueNationalRes = vmDstLanguageGetValue.getNationalRes();
                        vmDstLanguageGetValueDesc = vmDstLanguageGetValue.getDesc();
                    }
            }
            // 0x1c covers fullMode, vm and invalidate all (bits 2, 3 and 4).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.fullMode
                        vmFullMode = vm.getFullMode();
                    }
                    updateLiveDataRegistration(2, vmFullMode);

                    if (vmFullMode != null) {
                        // read vm.fullMode.getValue()
                        vmFullModeGetValue = vmFullMode.getValue();
                    }
                    // safeUnbox turns null into false, so with no fullMode value the first view is
                    // unselected and the second is selected. The two always hold opposite states.
                    vmFullModeGetValueBoolean = ViewDataBinding.safeUnbox(vmFullModeGetValue);
                    vmFullModeGetValueBooleanInv = !ViewDataBinding.safeUnbox(vmFullModeGetValue);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The writes reuse the masks of the reads, so a view is only touched when its values
            // were just computed in this pass.
            com.weldadex.binding.BindingAdaptersKt.bindingImageResource(this.mboundView1, vmSrcLanguageGetValueNationalRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSrcLanguageGetValueDesc);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.weldadex.binding.BindingAdaptersKt.bindingImageResource(this.mboundView3, vmDstLanguageGetValueNationalRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDstLanguageGetValueDesc);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // mboundView5 follows fullMode and mboundView6 follows its inverse.
            com.weldadex.binding.BindingAdaptersKt.bindingSelected(this.mboundView5, vmFullModeGetValueBoolean);
            com.weldadex.binding.BindingAdaptersKt.bindingSelected(this.mboundView6, vmFullModeGetValueBooleanInv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.srcLanguage
        flag 1 (0x2L): vm.dstLanguage
        flag 2 (0x4L): vm.fullMode
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
