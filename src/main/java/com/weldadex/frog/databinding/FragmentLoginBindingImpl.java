/*
 * Drives the login layout from a LoginVm: it shows a selected or unselected protocol icon from the
 * view model's LiveData and gives the QQ and WeChat rows white shaped backgrounds. Three dirty
 * bits lead into executeBindings. Bit 0x1 is set when the observed LiveData changes, 0x2 when
 * setVm stores a new view model, and 0x4 when invalidateAll runs. Any of the three recomputes the
 * icon, and only 0x4 reapplies the backgrounds. The LiveData sits in observed slot 0.
 * updateLiveDataRegistration registers it there, so later emissions come back through
 * onFieldChange.
 */
package com.weldadex.frog.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.weldadex.binding.BindingAdaptersKt;
import com.weldadex.frog.R;
import com.weldadex.frog.login.LoginVm;

public class FragmentLoginBindingImpl extends FragmentLoginBinding  {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no expressions are found by id and take slots 4 to 7. Slots 1 to 3 (the icon
        // and the two login rows) are found through their tags instead, which is why the
        // constructor clears those tags.
        sViewsWithIds.put(R.id.tv_login_skip, 4);
        sViewsWithIds.put(R.id.ll_protocol, 5);
        sViewsWithIds.put(R.id.tv_service, 6);
        sViewsWithIds.put(R.id.tv_privacy, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot used for
        // protocolAgreedLiveData. Each view is cast from the slot that the mapping gave it.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        this.ivProtocol.setTag(null);
        this.llLoginQq.setTag(null);
        this.llLoginWx.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x4, so the first pass draws the backgrounds and also computes the icon,
        // because 0x4 is inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 6 is the vm variable. Any other id is reported as not set by returning false.
        if (6 == variableId) {
            setVm((LoginVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the LiveData from the new view model and
            // re-register it. That also drops the observer on the old view model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so a callback for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmProtocolAgreedLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmProtocolAgreedLiveData(MutableLiveData<Boolean> VmProtocolAgreedLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the LiveData value-change notification. Returning true tells the base
            // class to schedule a rebind with bit 0x1 set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vmProtocolAgreedLiveDataGetValue = null;
        MutableLiveData<Boolean> vmProtocolAgreedLiveData = null;
        Drawable vmProtocolDrawable = null;
        boolean vmProtocolAgreedLiveDataBoolean = false;
        LoginVm vm = mVm;

        // Mask 0x7 covers all three triggers. For example, if setVm is given a view model whose
        // LiveData holds true, the flags are 0x2, this block runs, and it picks the selected
        // drawable. The 0x4 block below is then skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.protocolAgreedLiveData
                    vmProtocolAgreedLiveData = vm.getProtocolAgreedLiveData();
                }
                // This runs even when the LiveData is null, so registration follows the current
                // view model, including a cleared one.
                updateLiveDataRegistration(0, vmProtocolAgreedLiveData);


                if (vmProtocolAgreedLiveData != null) {
                    // read vm.protocolAgreedLiveData.getValue()
                    vmProtocolAgreedLiveDataGetValue = vmProtocolAgreedLiveData.getValue();
                }


                // read safeUnbox(vm.protocolAgreedLiveData.getValue())
                vmProtocolAgreedLiveDataBoolean = ViewDataBinding.safeUnbox(vmProtocolAgreedLiveDataGetValue);
            // Bits 0x8 and 0x10 are set only in the local copy to record which branch was taken.
            // Nothing after this reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmProtocolAgreedLiveDataBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // selected or unselected protocol icon, depending on whether the protocol is agreed
                vmProtocolDrawable = ((vmProtocolAgreedLiveDataBoolean) ? (AppCompatResources.getDrawable(ivProtocol.getContext(), R.drawable.login_protocol_selected)) : (AppCompatResources.getDrawable(ivProtocol.getContext(), R.drawable.login_protocol_unselected)));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivProtocol, vmProtocolDrawable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdaptersKt.bindingBgShape(this.llLoginQq, getColorFromResource(this.llLoginQq, R.color.colorWhite), this.llLoginQq.getResources().getDimension(R.dimen.pt_12));
                BindingAdaptersKt.bindingBgShape(this.llLoginWx, getColorFromResource(this.llLoginWx, R.color.colorWhite), this.llLoginWx.getResources().getDimension(R.dimen.pt_12));
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
