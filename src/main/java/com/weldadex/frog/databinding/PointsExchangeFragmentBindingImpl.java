/*
 * Binds vm.pointsNum, a MutableLiveData<String>, into the TextView in slot 1, and passes etRcm,
 * rvGift and tvExchange to the base class. Three dirty bits drive rebinding: 0x1 when the LiveData
 * reports a change, 0x2 when setVm replaces the model, and 0x4 for a full invalidate.
 * executeBindings takes the bits, re-reads vm.pointsNum, renews the observation in local field
 * slot 0 and writes the current string, so a new model and a new value follow the same path.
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
 * Binds vm.pointsNum, the current balance, to the header of the exchange page.
 */
@SuppressWarnings("unused")
public class PointsExchangeFragmentBindingImpl extends PointsExchangeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 1 hold the root and the views
     * that take bound values, found by their binding_N tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 2 since slots 0 and 1 are taken by the root and the text view that
        // shows the points.
        sViewsWithIds.put(R.id.et_rcm, 2);
        sViewsWithIds.put(R.id.tv_exchange, 3);
        sViewsWithIds.put(R.id.rv_gift, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PointsExchangeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointsExchangeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which updateLiveDataRegistration fills
        // with vm.pointsNum.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside both the vm bit and the pointsNum bit but inside the 0x7 mask,
                // so a full invalidate still reaches the text.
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
        // 6 is the id this class maps to vm; any other id leaves the binding unchanged and returns
        // false.
        if (6 == variableId) {
            setVm((com.weldadex.frog.points.exchange.PointsExchangeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weldadex.frog.points.exchange.PointsExchangeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The notification and the rebind request come after the flag write, so the scheduled
        // rebind finds 0x2 set.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPointsNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPointsNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmPointsNum, int fieldId) {
        // Only field id 0, the whole-value change, marks the text dirty; any other id reports no
        // change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.points.exchange.PointsExchangeVm vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPointsNum = null;
        java.lang.String vmPointsNumGetValue = null;

        // Any of the three bits re-reads the model. For example, setVm alone leaves 0x2, and 0x2 &
        // 0x7 = 0x2, so vm.pointsNum is fetched again from the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.pointsNum
                    vmPointsNum = vm.getPointsNum();
                }
                // Called even when vmPointsNum is null, so slot 0 follows the current model rather
                // than keeping the previous LiveData. Observing a LiveData this way depends on a
                // lifecycle owner being set on the binding.
                updateLiveDataRegistration(0, vmPointsNum);


                if (vmPointsNum != null) {
                    // read vm.pointsNum.getValue()
                    vmPointsNumGetValue = vmPointsNum.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm, a null LiveData or a null value, the view receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmPointsNumGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pointsNum
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
