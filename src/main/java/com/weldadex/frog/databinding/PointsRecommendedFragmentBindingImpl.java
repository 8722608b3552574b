/*
 * Turns the four LiveData fields of PointsRecommendedVm into the invite screen's views. rcmCode
 * goes into tvCode, hasRcm sets the visibility of two views, rcmName with a prefix string goes
 * into one text view, and content into another. setVm sets a dirty bit for the model, and each
 * LiveData change sets its own bit through onFieldChange. executeBindings then rereads only the
 * groups whose bits are set, and for each it re-registers the current LiveData with
 * updateLiveDataRegistration. Bits 0x1 to 0x8 are the four fields, 0x10 is the model and 0x20 is a
 * full pass.
 */
package com.weldadex.frog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldadex.binding.BindingAdaptersKt;
import com.weldadex.frog.R;

/**
 * Binds the four invite LiveData fields of PointsRecommendedVm: the own code, whether an inviter
 * is bound (which shows the inviter line and hides the bind input), the inviter's name and the rule
 * text.
 */
@SuppressWarnings("unused")
public class PointsRecommendedFragmentBindingImpl extends PointsRecommendedFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 4 hold the root and the views
     * that take bound values, found by their binding_N tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slots must agree with the casts in the private constructor: 7 is etRcm, 6
        // llShareQq, 5 llShareWx, 9 rv and 8 tvBind.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_share_wx, 5);
        sViewsWithIds.put(R.id.ll_share_qq, 6);
        sViewsWithIds.put(R.id.et_rcm, 7);
        sViewsWithIds.put(R.id.tv_bind, 8);
        sViewsWithIds.put(R.id.rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PointsRecommendedFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 4 come from binding_N tags (tvCode and the three views
        // kept here), and 5 to 9 come from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PointsRecommendedFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the four LiveData slots used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.tvCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-pass bit 0x20, which every mask in executeBindings includes,
                // so one pass rereads all four fields.
                mDirtyFlags = 0x20L;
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
        // Only id 6 is accepted; any other id returns false and stores nothing.
        if (6 == variableId) {
            setVm((com.weldadex.frog.points.recommended.PointsRecommendedVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weldadex.frog.points.recommended.PointsRecommendedVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so after a new model the next pass fetches each
            // LiveData again and moves the registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so each case casts
        // to that slot's LiveData type. Returning true makes the binding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRcmCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasRcm((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmRcmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRcmCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmRcmCode, int fieldId) {
        // A LiveData observer reports fieldId 0, meaning the whole value changed; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasRcm(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasRcm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRcmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmRcmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a LiveData change posted during the pass
        // sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.points.recommended.PointsRecommendedVm vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRcmCode = null;
        java.lang.String vmRcmCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasRcm = null;
        java.lang.Boolean vmHasRcmGetValue = null;
        boolean hasRcm = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRcmName = null;
        java.lang.String vmRcmNameGetValue = null;
        java.lang.String rcmNameText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmContent = null;
        java.lang.String vmContentGetValue = null;

        // 0x3f is every bit, so this block runs whenever anything is dirty. Each inner mask adds
        // one field bit to the model bit 0x10 and the full-pass bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.rcmCode
                        vmRcmCode = vm.getRcmCode();
                    }
                    // Registering even when vmRcmCode is null drops the observer on any earlier
                    // LiveData in slot 0, so the old model's changes stop marking this binding.
                    updateLiveDataRegistration(0, vmRcmCode);


                    // A null LiveData or a null value leaves vmRcmCodeGetValue null, and that null
                    // is passed to tvCode.
                    if (vmRcmCode != null) {
                        // read vm.rcmCode.getValue()
                        vmRcmCodeGetValue = vmRcmCode.getValue();
                    }
            }

            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.hasRcm
                        vmHasRcm = vm.getHasRcm();
                    }
                    // Example: if only hasRcm posts a value, the flags are 0x2. 0x2 & 0x31 is
                    // zero, so rcmCode is not reread, while 0x2 & 0x32 is nonzero, so only the
                    // visibility pair is updated. safeUnbox below turns a null Boolean into false.
                    updateLiveDataRegistration(1, vmHasRcm);


                    if (vmHasRcm != null) {
                        // read vm.hasRcm.getValue()
                        vmHasRcmGetValue = vmHasRcm.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasRcm.getValue())
                    hasRcm = androidx.databinding.ViewDataBinding.safeUnbox(vmHasRcmGetValue);
            }

            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.rcmName
                        vmRcmName = vm.getRcmName();
                    }
                    // The prefix string is read from mboundView3's resources each time this group
                    // runs, then joined to the current rcmName value.
                    updateLiveDataRegistration(2, vmRcmName);


                    if (vmRcmName != null) {
                        // read vm.rcmName.getValue()
                        vmRcmNameGetValue = vmRcmName.getValue();
                    }


                    // read @string/points_recommend_name_tip + vm.rcmName.getValue()
                    rcmNameText = (mboundView3.getResources().getString(R.string.points_recommend_name_tip)) + (vmRcmNameGetValue);
            }

            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    updateLiveDataRegistration(3, vmContent);


                    if (vmContent != null) {
                        // read vm.content.getValue()
                        vmContentGetValue = vmContent.getValue();
                    }
            }
        }
        // Writes come after all reads, and each is guarded by the same mask as its read, so a view
        // is written only when its value was just computed.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, vmRcmCodeGetValue);
        }
        // With no model or a null value, hasRcm is false, so mboundView2 is passed false and
        // mboundView3 is passed true.
        if ((dirtyFlags & 0x32L) != 0) {

            // The bind input shows until an inviter is bound; the inviter line shows after.
            BindingAdaptersKt.bindingIsGone(this.mboundView2, hasRcm);
            BindingAdaptersKt.bindingIsGone(this.mboundView3, !hasRcm);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rcmNameText);
        }
        // The content value is written as is; a null value is passed through as null.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmContentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.rcmCode
        flag 1 (0x2L): vm.hasRcm
        flag 2 (0x4L): vm.rcmName
        flag 3 (0x8L): vm.content
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
