/*
 * Binds a HistoryVm to the history detail screen: five LiveData properties of the model feed the
 * source and destination texts, two image views and the visibility of the second image. Each
 * LiveData is registered under a local field id 0 to 4, and onFieldChange turns a change on id n
 * into dirty bit 1<<n; setVm sets bit 0x20 and invalidateAll sets 0x40. executeBindings snapshots
 * and clears those bits, then reads and re-registers only the properties whose mask matches and
 * updates just the matching views.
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
 * Shows the record that vm holds: both texts, the screenshot and, when there is one, the translated screenshot.
 */
public class HistoryDetailFragmentBindingImpl extends HistoryDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views with no bound expression get ids here; the four bound views in
        // slots 1 to 4 are located through their binding tags instead.
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_pre, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HistoryDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HistoryDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching the five LiveData registrations in
        // executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate the bound views.
        this.ivDetail.setTag(null);
        this.ivDetailDst.setTag(null);
        this.tvDst.setTag(null);
        this.tvSrc.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit; every mask tested in executeBindings includes
                // it, so a full pass refreshes all five properties.
                mDirtyFlags = 0x40L;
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
        // 6 is the same id setVm passes to notifyPropertyChanged; any other id is rejected with
        // false.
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
            // Bit 0x20 is part of every per-property mask, so a new model re-reads and
            // re-registers all five LiveData fields.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that vm changed, before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so case n handles the
        // LiveData registered as n and sets bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetailSrc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDetailDst((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmDetailFile((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 3 :
                return onChangeVmDetailDstFile((androidx.lifecycle.MutableLiveData<java.io.File>) object, fieldId);
            case 4 :
                return onChangeVmShowDetailDstFile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailSrc(androidx.lifecycle.MutableLiveData<java.lang.String> VmDetailSrc, int fieldId) {
        // A LiveData registration reports fieldId 0 for a value change; only that marks the text
        // dirty and returns true so a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailDst(androidx.lifecycle.MutableLiveData<java.lang.String> VmDetailDst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailFile(androidx.lifecycle.MutableLiveData<java.io.File> VmDetailFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDetailDstFile(androidx.lifecycle.MutableLiveData<java.io.File> VmDetailDstFile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowDetailDstFile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowDetailDstFile, int fieldId) {
        // Sets 0x10, which the 0x70 mask picks up to recompute the visibility flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock lets changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.history.HistoryVm vm = mVm;
        android.net.Uri vmDetailFileUri = null;
        android.net.Uri vmDetailDstFileUri = null;
        boolean vmShowDetailDstFileGetValueInv = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDetailSrc = null;
        java.lang.String vmDetailSrcGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDetailDst = null;
        java.lang.String vmDetailDstGetValue = null;
        androidx.lifecycle.MutableLiveData<java.io.File> vmDetailFile = null;
        java.io.File vmDetailFileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.io.File> vmDetailDstFile = null;
        java.io.File vmDetailDstFileGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowDetailDstFile = null;
        java.lang.Boolean vmShowDetailDstFileGetValue = null;

        // 0x7f covers all seven flags; the outer test skips every read when none are set.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is the property's own bit plus 0x20 and 0x40, so 0x61 = 0x1 | 0x20 | 0x40;
            // a change to detailSrc alone gives dirtyFlags 0x1, so only this block and the tvSrc
            // update run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.detailSrc
                        vmDetailSrc = vm.getDetailSrc();
                    }
                    // Called even with null, so a new or removed LiveData replaces the observer
                    // held in slot 0; the LiveData is only observed once a lifecycle owner has
                    // been set on the binding.
                    updateLiveDataRegistration(0, vmDetailSrc);

                    if (vmDetailSrc != null) {
                        // read vm.detailSrc.getValue()
                        vmDetailSrcGetValue = vmDetailSrc.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.detailDst
                        vmDetailDst = vm.getDetailDst();
                    }
                    updateLiveDataRegistration(1, vmDetailDst);

                    if (vmDetailDst != null) {
                        // read vm.detailDst.getValue()
                        vmDetailDstGetValue = vmDetailDst.getValue();
                    }
            }
            // detailFile and detailDstFile follow the same path: the File is read and turned into
            // a file Uri for its image view.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.detailFile
                        vmDetailFile = vm.getDetailFile();
                    }
                    updateLiveDataRegistration(2, vmDetailFile);

                    if (vmDetailFile != null) {
                        // read vm.detailFile.getValue()
                        vmDetailFileGetValue = vmDetailFile.getValue();
                    }

                    // A null File, or a null model, leaves the Uri null, and that null is passed
                    // to the image view as is.
                    if (vmDetailFileGetValue != null) {
                        vmDetailFileUri = android.net.Uri.fromFile(vmDetailFileGetValue);
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.detailDstFile
                        vmDetailDstFile = vm.getDetailDstFile();
                    }
                    updateLiveDataRegistration(3, vmDetailDstFile);

                    if (vmDetailDstFile != null) {
                        // read vm.detailDstFile.getValue()
                        vmDetailDstFileGetValue = vmDetailDstFile.getValue();
                    }

                    if (vmDetailDstFileGetValue != null) {
                        vmDetailDstFileUri = android.net.Uri.fromFile(vmDetailDstFileGetValue);
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.showDetailDstFile
                        vmShowDetailDstFile = vm.getShowDetailDstFile();
                    }
                    updateLiveDataRegistration(4, vmShowDetailDstFile);

                    if (vmShowDetailDstFile != null) {
                        // read vm.showDetailDstFile.getValue()
                        vmShowDetailDstFileGetValue = vmShowDetailDstFile.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing or unset
                    // showDetailDstFile gives true here, while a value of true gives false.
                    vmShowDetailDstFileGetValueInv = !ViewDataBinding.safeUnbox(vmShowDetailDstFileGetValue);
            }
        }
        // View updates sit outside the outer check but use the same masks, so values reach only
        // the views whose property was recomputed above.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrc, vmDetailSrcGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDst, vmDetailDstGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivDetail, vmDetailFileUri);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivDetailDst, vmDetailDstFileUri);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.ivDetailDst, vmShowDetailDstFileGetValueInv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailSrc
        flag 1 (0x2L): vm.detailDst
        flag 2 (0x4L): vm.detailFile
        flag 3 (0x8L): vm.detailDstFile
        flag 4 (0x10L): vm.showDetailDstFile
        flag 5 (0x20L): vm
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
