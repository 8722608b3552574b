/*
 * Connects the pay screen layout to a PayVm: the constructor takes twenty views out of the
 * inflated tree, and executeBindings copies eight LiveData values of the view model into those
 * views. Change tracking runs through one bit mask, mDirtyFlags. setVm, invalidateAll and the
 * per-LiveData change handlers only set bits and ask for a rebind. executeBindings later takes and
 * clears the mask under the object lock and refreshes only the views tied to the bits that were
 * set. Each LiveData is observed through its own local field slot 0 to 7, and the slot number
 * equals its bit position in the mask.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Callers use the public view fields of FragmentPay2Binding; this class fills them and adds the
 * five views that have bindings but no public field.
 */
public class FragmentPay2BindingImpl extends FragmentPay2Binding  {

    /**
     * Null means no included layouts have to be mapped into the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to bindings array slots for views that have an id but no binding
     * expression, so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 19 follow the bound views, which occupy slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 17);
        sViewsWithIds.put(R.id.ll_protocol, 18);
        sViewsWithIds.put(R.id.ll_protocol_pay, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivAlipaySelect;
    @NonNull
    private final android.widget.TextView tvPayDesc;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView ivWxSelect;

    /**
     * The view count of 20 passed to mapBindings sizes the bindings array, and every index used in
     * the private constructor must fall below it.
     */
    public FragmentPay2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Index order in bindings must match the parameter order of the FragmentPay2Binding
     * constructor. A swapped index would cast the wrong view and fail with ClassCastException.
     */
    private FragmentPay2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 8 reserves one observer slot for each LiveData of the view
        // model, numbered 0 to 7 as used by updateLiveDataRegistration.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags releases the layout tags that mapBindings used to locate each bound
        // view, so the views carry no leftover tag.
        this.ivProtocol.setTag(null);
        this.llAliPay.setTag(null);
        this.llConfirm.setTag(null);
        this.llHead.setTag(null);
        this.llSsRule.setTag(null);
        this.llSsRulePay.setTag(null);
        this.llVxPay.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAlipaySelect = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.ivAlipaySelect.setTag(null);
        this.tvPayDesc = (android.widget.TextView) bindings[16];
        this.tvPayDesc.setTag(null);
        this.viewDivider = (android.view.View) bindings[2];
        this.viewDivider.setTag(null);
        this.ivWxSelect = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.ivWxSelect.setTag(null);
        this.tvCount.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMonthlyIndicate.setTag(null);
        this.tvTime.setTag(null);
        this.tvTimeIndicate.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // Schedules the first full pass; until then none of the views show view model values.
        invalidateAll();
    }

    /**
     * Bit 0x200 matches every mask tested in executeBindings, including the fixed background
     * section, so a full redraw follows.
     */
    @Override
    public void invalidateAll() {
        // Assignment rather than OR is enough because 0x200 alone already selects every section.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, meaning some view still shows a stale value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 6, which tells the caller that the variable is not part
     * of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.weldadex.frog.pay.PayVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model does not itself observe the new LiveData objects. The next
     * executeBindings reads them from the new vm and re-registers slots 0 to 7, which also drops
     * the observers on the previous vm's LiveData.
     */
    @Override
    public void setVm(@Nullable com.weldadex.frog.pay.PayVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of all eight per-field masks in executeBindings, so a new vm
            // refreshes every bound view but not the fixed backgrounds, which need 0x200.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration, so the switch routes
     * each LiveData to the handler that sets its own bit. An unknown slot returns false, and then
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmProtocolAgreedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowAliPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAlipaySelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmRemainingTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmShowSubscribe((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmShowWxPay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmVxPaySelect((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmPayDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Returning true tells ViewDataBinding that the bit was set
     * and a rebind is needed.
     */
    private boolean onChangeVmProtocolAgreedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmProtocolAgreedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAliPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowAliPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlipaySelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAlipaySelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemainingTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemainingTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowSubscribe(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowSubscribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowWxPay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowWxPay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVxPaySelect(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmVxPaySelect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPayDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmPayDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request and updates only the views whose flags are set in the snapshot
     * taken below.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a LiveData change arriving while views are
        // being set adds new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmProtocolAgreedLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowAliPay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAlipaySelect = null;
        boolean vmShowAliPayGetValueInvVmShowAliPayBoolean0 = false;
        java.lang.String vmPayDescGetValue = null;
        boolean vmVxPaySelectGetValue = false;
        // Reads mVm once so that every section in this pass uses the same view model, even if
        // setVm runs concurrently.
        com.weldadex.frog.pay.PayVm vm = mVm;
        boolean vmShowWxPayGetValue = false;
        java.lang.String vmRemainingTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowSubscribe = null;
        boolean ssSelectedColor = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemainingTime = null;
        boolean vmShowWxPayGetValueInvVmShowWxPayBoolean0 = false;
        android.graphics.drawable.Drawable protocolDrawable = null;
        boolean vmProtocolAgreedLiveDataGetValue = false;
        boolean vmShowAliPayGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowWxPay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmVxPaySelect = null;
        boolean vmShowSubscribeGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPayDesc = null;
        boolean vmAlipaySelectGetValue = false;
        int tvMonthColor = 0;
        int tvTimeColor = 0;

        // 0x3ff covers bits 0 to 9. Any one of them set means at least one value must be read from
        // the view model.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Example: only protocolAgreedLiveData changed, so the snapshot is 0x1. 0x1 &
                // 0x301 is nonzero, but 0x1 & 0x302, 0x304 and the later masks are zero, so only
                // ivProtocol is updated.
                if((dirtyFlags & 0x301L) != 0) {

                        if (vm != null) {
                            // read vm.protocolAgreedLiveData
                            vmProtocolAgreedLiveData = vm.getProtocolAgreedLiveData();
                        }
                        // Registration runs even with a null vm. Passing null clears slot 0, and
                        // safeUnbox of a null value then gives false, which selects the unselected
                        // drawable.
                        updateLiveDataRegistration(0, vmProtocolAgreedLiveData);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.protocolAgreedLiveData.getValue())
                        vmProtocolAgreedLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProtocolAgreedLiveData != null ? vmProtocolAgreedLiveData.getValue() : null);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(vmProtocolAgreedLiveDataGetValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.protocolAgreedLiveData.getValue()) ? @drawable/login_protocol_selected : @drawable/login_protocol_unselected
                    protocolDrawable = ((vmProtocolAgreedLiveDataGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProtocol.getContext(), R.drawable.login_protocol_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProtocol.getContext(), R.drawable.login_protocol_unselected)));
                }
                // A null or false ShowAliPay becomes true after negation, and that value goes to
                // bindingIsGone for llAliPay.
                if ((dirtyFlags & 0x302L) != 0) {

                        if (vm != null) {
                            // read vm.ShowAliPay
                            vmShowAliPay = vm.getShowAliPay();
                        }
                        updateLiveDataRegistration(1, vmShowAliPay);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowAliPay.getValue())
                        vmShowAliPayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowAliPay != null ? vmShowAliPay.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowAliPay.getValue())
                    vmShowAliPayGetValueInvVmShowAliPayBoolean0 = !vmShowAliPayGetValue;
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (vm != null) {
                            // read vm.AlipaySelect
                            vmAlipaySelect = vm.getAlipaySelect();
                        }
                        updateLiveDataRegistration(2, vmAlipaySelect);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.AlipaySelect.getValue())
                        vmAlipaySelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAlipaySelect != null ? vmAlipaySelect.getValue() : null);
                }
                // remainingTime is passed as a String without unboxing, so a missing vm or
                // LiveData leaves tvCount's text null.
                if ((dirtyFlags & 0x308L) != 0) {

                        if (vm != null) {
                            // read vm.remainingTime
                            vmRemainingTime = vm.getRemainingTime();
                        }
                        updateLiveDataRegistration(3, vmRemainingTime);


                        if (vmRemainingTime != null) {
                            // read vm.remainingTime.getValue()
                            vmRemainingTimeGetValue = vmRemainingTime.getValue();
                        }
                }
                // One value drives two opposite pairs. When ShowSubscribe is null or false,
                // ssSelectedColor is true, so tvTime gets colorBlack and tvMonth gets
                // color_AAAAAA. tvTimeIndicate gets true for bindingIsVisible, and
                // tvMonthlyIndicate gets false. A true value swaps all four.
                if ((dirtyFlags & 0x310L) != 0) {

                        if (vm != null) {
                            // read vm.ShowSubscribe
                            vmShowSubscribe = vm.getShowSubscribe();
                        }
                        updateLiveDataRegistration(4, vmShowSubscribe);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowSubscribe.getValue())
                        vmShowSubscribeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowSubscribe != null ? vmShowSubscribe.getValue() : null);
                    if((dirtyFlags & 0x310L) != 0) {
                        if(vmShowSubscribeGetValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowSubscribe.getValue())
                    ssSelectedColor = !vmShowSubscribeGetValue;
                    if((dirtyFlags & 0x310L) != 0) {
                        if(ssSelectedColor) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowSubscribe.getValue()) ? @color/colorBlack : @color/color_AAAAAA
                    tvMonthColor = getColorFromResource(tvMonth, vmShowSubscribeGetValue ? R.color.colorBlack : R.color.color_AAAAAA);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowSubscribe.getValue()) ? @color/colorBlack : @color/color_AAAAAA
                    tvTimeColor = getColorFromResource(tvTime, ssSelectedColor ? R.color.colorBlack : R.color.color_AAAAAA);
                }
                // Same pattern as ShowAliPay: the negated ShowWxPay goes to bindingIsGone for
                // llVxPay.
                if ((dirtyFlags & 0x320L) != 0) {

                        if (vm != null) {
                            // read vm.ShowWxPay
                            vmShowWxPay = vm.getShowWxPay();
                        }
                        updateLiveDataRegistration(5, vmShowWxPay);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowWxPay.getValue())
                        vmShowWxPayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowWxPay != null ? vmShowWxPay.getValue() : null);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.ShowWxPay.getValue())
                    vmShowWxPayGetValueInvVmShowWxPayBoolean0 = !vmShowWxPayGetValue;
                }
                // Null or false VxPaySelect unboxes to false, and that value goes to
                // bindingSelected for ivWxSelect.
                if ((dirtyFlags & 0x340L) != 0) {

                        if (vm != null) {
                            // read vm.VxPaySelect
                            vmVxPaySelect = vm.getVxPaySelect();
                        }
                        updateLiveDataRegistration(6, vmVxPaySelect);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.VxPaySelect.getValue())
                        vmVxPaySelectGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVxPaySelect != null ? vmVxPaySelect.getValue() : null);
                }
                // PayDesc stays null when vm or its LiveData is null, and that null goes to
                // tvPayDesc.
                if ((dirtyFlags & 0x380L) != 0) {

                        if (vm != null) {
                            // read vm.PayDesc
                            vmPayDesc = vm.getPayDesc();
                        }
                        updateLiveDataRegistration(7, vmPayDesc);


                        if (vmPayDesc != null) {
                            // read vm.PayDesc.getValue()
                            vmPayDescGetValue = vmPayDesc.getValue();
                        }
                }
        }
        // Each apply block repeats the mask of its read block, so a view is only touched in a pass
        // where its value was computed. With the mask clear, the local still holds its default.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivProtocol, protocolDrawable);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.llAliPay, vmShowAliPayGetValueInvVmShowAliPayBoolean0);
        }
        // Only bit 0x200 reaches this block. The backgrounds depend on no vm value, so setVm and
        // LiveData changes never redraw them.
        if ((dirtyFlags & 0x200L) != 0) {

            // Colours and corner dimensions are resolved from resources on each full pass and
            // passed to bindingBgShape. Each view gets its own colour resource and dimension from
            // pt_2, pt_10 or pt_28.
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llConfirm, getColorFromResource(llConfirm, R.color.color_256EFD), llConfirm.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llHead, getColorFromResource(llHead, R.color.colorWhite), llHead.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.viewDivider, getColorFromResource(viewDivider, R.color.colorWhite), viewDivider.getResources().getDimension(R.dimen.pt_28));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.tvMonthlyIndicate, getColorFromResource(tvMonthlyIndicate, R.color.color_256EFD), tvMonthlyIndicate.getResources().getDimension(R.dimen.pt_2));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.tvTimeIndicate, getColorFromResource(tvTimeIndicate, R.color.color_256EFD), tvTimeIndicate.getResources().getDimension(R.dimen.pt_2));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // llSsRule receives ssSelectedColor and llSsRulePay receives the raw value, so for a
            // given ShowSubscribe value each gets the opposite argument.
            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.llSsRule, ssSelectedColor);
            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.llSsRulePay, vmShowSubscribeGetValue);
            this.tvMonth.setTextColor(tvMonthColor);
            com.weldadex.binding.BindingAdaptersKt.bindingIsVisible(this.tvMonthlyIndicate, vmShowSubscribeGetValue);
            this.tvTime.setTextColor(tvTimeColor);
            com.weldadex.binding.BindingAdaptersKt.bindingIsVisible(this.tvTimeIndicate, ssSelectedColor);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.llVxPay, vmShowWxPayGetValueInvVmShowWxPayBoolean0);
        }
        // ivAlipaySelect and ivWxSelect are set from separate LiveData values, so nothing here
        // keeps them from both being selected.
        if ((dirtyFlags & 0x304L) != 0) {

            com.weldadex.binding.BindingAdaptersKt.bindingSelected(this.ivAlipaySelect, vmAlipaySelectGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayDesc, vmPayDescGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.weldadex.binding.BindingAdaptersKt.bindingSelected(this.ivWxSelect, vmVxPaySelectGetValue);
        }
        // Bit 0x8 or a vm or full refresh updates tvCount with the remainingTime string.
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, vmRemainingTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.protocolAgreedLiveData
        flag 1 (0x2L): vm.ShowAliPay
        flag 2 (0x4L): vm.AlipaySelect
        flag 3 (0x8L): vm.remainingTime
        flag 4 (0x10L): vm.ShowSubscribe
        flag 5 (0x20L): vm.ShowWxPay
        flag 6 (0x40L): vm.VxPaySelect
        flag 7 (0x80L): vm.PayDesc
        flag 8 (0x100L): vm
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): protocol not agreed
        flag 11 (0x800L): protocol agreed
        flag 12 (0x1000L): subscribe shown (tvTime colour)
        flag 13 (0x2000L): subscribe hidden (tvTime colour)
        flag 14 (0x4000L): subscribe hidden (tvMonth colour)
        flag 15 (0x8000L): subscribe shown (tvMonth colour)
    flag mapping end*/
}
