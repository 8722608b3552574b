/*
 * Binds the home_new_fragment views to a NewHomeVm through a dirty-bit scheme. mapBindings fills a
 * 35-slot array: slots 23 to 34 come from the view ids in sViewsWithIds, and the rest come from
 * binding tags in the layout. The constructor copies the slots into fields and clears the tags. A
 * new model (setVm) or a change in any of its nine LiveData values (onFieldChange) ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the bits under the
 * lock, re-registers observers, reads the current values and updates only the views whose bits are
 * set. Every mDirtyFlags access is synchronized on this.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldadex.frog.R;

public class HomeNewFragmentBindingImpl extends HomeNewFragmentBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view found by id to a fixed slot in the bindings array; the slot
        // numbers here must match the indices the private constructor reads, or a view lands in
        // the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_welcome, 23);
        sViewsWithIds.put(R.id.ll_marquee, 24);
        sViewsWithIds.put(R.id.tv_marquee, 25);
        sViewsWithIds.put(R.id.iv_src_arrow, 26);
        sViewsWithIds.put(R.id.iv_dst_arrow, 27);
        sViewsWithIds.put(R.id.iv_mode, 28);
        sViewsWithIds.put(R.id.tv_enhanced_desc, 29);
        sViewsWithIds.put(R.id.sc_enhanced, 30);
        sViewsWithIds.put(R.id.iv_size, 31);
        sViewsWithIds.put(R.id.iv_style, 32);
        sViewsWithIds.put(R.id.iv_ocr, 33);
        sViewsWithIds.put(R.id.iv_translate, 34);
    }
    /**
     * These views carry bindings but no id, so they are reachable only through their slots in the
     * bindings array and are kept privately for executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x400, so
     * the first pass runs from that value.
     */
    private long mDirtyFlags = -1L;

    /**
     * 35 is the slot count and must exceed the highest index used, 34; sIncludes and sViewsWithIds
     * tell mapBindings where non-tagged views go.
     */
    public HomeNewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * 9 is the number of observed LiveData fields, local ids 0 to 8, matching the
     * updateLiveDataRegistration calls and the onFieldChange cases. Each cast must match the real
     * view type at that slot or construction throws ClassCastException.
     */
    private HomeNewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        // mapBindings has already used these binding tags to place the views, so clearing them
        // leaves getTag() returning null on every bound view.
        this.ivDstCountry.setTag(null);
        this.ivSrcCountry.setTag(null);
        this.llDstLanguage.setTag(null);
        this.llMode.setTag(null);
        this.llOcr.setTag(null);
        this.llSrcLanguage.setTag(null);
        this.llStart.setTag(null);
        this.llStoryEnhancedMode.setTag(null);
        this.llTextSize.setTag(null);
        this.llTextStyle.setTag(null);
        this.llTranslate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.tv.setTag(null);
        this.tvDstCountry.setTag(null);
        this.tvMode.setTag(null);
        this.tvOcr.setTag(null);
        this.tvSrcCountry.setTag(null);
        this.tvTranslate.setTag(null);
        // Stores this binding on the root so the library can later find the existing binding for
        // that view instead of making a second one.
        setRootTag(root);
        // Schedules the first pass, which fills every view, including the fixed backgrounds that
        // run only under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 10 alone is enough for a full pass, because every
                // section mask in executeBindings includes 0x400; for example 0x400 & 0x601 is
                // nonzero, so the OCR section runs even though bit 0 is clear.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means a pass is owed; executeBindings zeroes the flags at its
            // start, so this turns false as soon as a pass begins.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding routes to setVm, the same id setVm reports through
        // notifyPropertyChanged; any other id, or a wrong object type (ClassCastException), is not
        // accepted.
        if (6 == variableId) {
            setVm((com.weldadex.frog.home.NewHomeVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.weldadex.frog.home.NewHomeVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x200 is part of all nine LiveData masks (0x601 to 0x700), so a new model
            // re-reads and re-registers every field. The backgrounds guarded only by 0x400 are not
            // redrawn.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of the binding itself that its model changed; the views are updated by
        // the rebind requested next.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so case N must handle the
        // LiveData registered under N. Returning true makes the library request a rebind; false,
        // for an unknown slot, does not.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOcrPlatform((androidx.lifecycle.MutableLiveData<com.weldadex.frog.member.MemberPlatform>) object, fieldId);
            case 1 :
                return onChangeVmTranslatePlatform((androidx.lifecycle.MutableLiveData<com.weldadex.frog.member.MemberPlatform>) object, fieldId);
            case 2 :
                return onChangeVmMode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDstLanguage((androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType>) object, fieldId);
            case 4 :
                return onChangeVmSrcLanguage((androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType>) object, fieldId);
            case 5 :
                return onChangeVmStartDesc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmStartImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVmTextSizeStyle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowStoryEnhancedMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmOcrPlatform(androidx.lifecycle.MutableLiveData<com.weldadex.frog.member.MemberPlatform> VmOcrPlatform, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; other ids are ignored. Each
        // handler sets the bit 1 << localFieldId, here 0x1 for slot 0, which selects only the
        // sections reading that LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTranslatePlatform(androidx.lifecycle.MutableLiveData<com.weldadex.frog.member.MemberPlatform> VmTranslatePlatform, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMode(androidx.lifecycle.MutableLiveData<java.lang.String> VmMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDstLanguage(androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType> VmDstLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSrcLanguage(androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType> VmSrcLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDesc(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmStartImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTextSizeStyle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTextSizeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the only data bit behind the visibility update of llStoryEnhancedMode.
     */
    private boolean onChangeVmShowStoryEnhancedMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowStoryEnhancedMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives mid-pass
            // sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every section below uses the same model even if setVm runs during the pass.
        com.weldadex.frog.home.NewHomeVm vm = mVm;
        // These defaults (false, null, 0) are what the views receive when the model, a LiveData or
        // its value is null; for example a null model gives null texts and zero resource ids.
        boolean vmShowStoryEnhancedModeGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean vmShowStoryEnhancedModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmStartImage = null;
        java.lang.Integer vmStartImageGetValue = null;
        java.lang.String vmStartDescGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTextSizeStyle = null;
        java.lang.String vmModeGetValue = null;
        int vmOcrPlatformGetValueResId = 0;
        androidx.lifecycle.MutableLiveData<com.weldadex.frog.member.MemberPlatform> vmOcrPlatform = null;
        com.weldadex.frog.member.MemberPlatform vmOcrPlatformGetValue = null;
        com.weldadex.frog.member.MemberPlatform vmTranslatePlatformGetValue = null;
        androidx.lifecycle.MutableLiveData<com.weldadex.frog.member.MemberPlatform> vmTranslatePlatform = null;
        androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType> vmDstLanguage = null;
        java.lang.String vmDstLanguageGetValueDesc = null;
        com.weldadex.frog.common.LanguageType vmSrcLanguageGetValue = null;
        int vmTranslatePlatformGetValueResId = 0;
        java.lang.String vmOcrPlatformGetValueDesc = null;
        androidx.lifecycle.MutableLiveData<com.weldadex.frog.common.LanguageType> vmSrcLanguage = null;
        int vmDstLanguageGetValueNationalRes = 0;
        com.weldadex.frog.common.LanguageType vmDstLanguageGetValue = null;
        int vmStartImageGetValueJavaLangInteger = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> startDesc = null;
        java.lang.String vmTextSizeStyleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowStoryEnhancedMode = null;
        int vmSrcLanguageGetValueNationalRes = 0;
        java.lang.String vmSrcLanguageGetValueDesc = null;
        java.lang.String vmTranslatePlatformGetValueDesc = null;

        // 0x7ff covers bits 0 to 10; with no bit set there is nothing to read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the OCR platform bit 0x1 plus the model bit 0x200 plus the full-pass bit
            // 0x400; the other masks follow the same shape with their own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.ocrPlatform
                        vmOcrPlatform = vm.getOcrPlatform();
                    }
                    // Replaces the observer in slot 0 with one on the current LiveData, or drops
                    // it when that is null, so a swapped model stops driving these views.
                    updateLiveDataRegistration(0, vmOcrPlatform);


                    if (vmOcrPlatform != null) {
                        // read vm.ocrPlatform.getValue()
                        vmOcrPlatformGetValue = vmOcrPlatform.getValue();
                    }


                    // With no platform value, the icon id stays 0 and the label null.
                    if (vmOcrPlatformGetValue != null) {
                        // read vm.ocrPlatform.getValue().desc
                        vmOcrPlatformGetValueDesc = vmOcrPlatformGetValue.getDesc();
                        // read vm.ocrPlatform.getValue().resId
                        vmOcrPlatformGetValueResId = vmOcrPlatformGetValue.getResId();
                    }
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.translatePlatform
                        vmTranslatePlatform = vm.getTranslatePlatform();
                    }
                    updateLiveDataRegistration(1, vmTranslatePlatform);


                    if (vmTranslatePlatform != null) {
                        // read vm.translatePlatform.getValue()
                        vmTranslatePlatformGetValue = vmTranslatePlatform.getValue();
                    }


                    if (vmTranslatePlatformGetValue != null) {
                        // read vm.translatePlatform.getValue().desc
                        vmTranslatePlatformGetValueDesc = vmTranslatePlatformGetValue.getDesc();
                        // read vm.translatePlatform.getValue().resId
                        vmTranslatePlatformGetValueResId = vmTranslatePlatformGetValue.getResId();
                    }
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.mode
                        vmMode = vm.getMode();
                    }
                    updateLiveDataRegistration(2, vmMode);


                    if (vmMode != null) {
                        // read vm.mode.getValue()
                        vmModeGetValue = vmMode.getValue();
                    }
            }

            // Feeds the destination language row: nationalRes goes to ivDstCountry and desc to
            // tvDstCountry.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.dstLanguage
                        vmDstLanguage = vm.getDstLanguage();
                    }
                    updateLiveDataRegistration(3, vmDstLanguage);


                    if (vmDstLanguage != null) {
                        // read vm.dstLanguage.getValue()
                        vmDstLanguageGetValue = vmDstLanguage.getValue();
                    }


                    if (vmDstLanguageGetValue != null) {
                        // read vm.dstLanguage.getValue().nationalRes
                        vmDstLanguageGetValueNationalRes = vmDstLanguageGetValue.getNationalRes();
                        // read vm.dstLanguage.getValue().desc
                        vmDstLanguageGetValueDesc = vmDstLanguageGetValue.getDesc();
                    }
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.srcLanguage
                        vmSrcLanguage = vm.getSrcLanguage();
                    }
                    updateLiveDataRegistration(4, vmSrcLanguage);


                    if (vmSrcLanguage != null) {
                        // read vm.srcLanguage.getValue()
                        vmSrcLanguageGetValue = vmSrcLanguage.getValue();
                    }


                    // Same shape as the destination block, for ivSrcCountry and tvSrcCountry.
                    if (vmSrcLanguageGetValue != null) {
                        // read vm.srcLanguage.getValue().nationalRes
                        vmSrcLanguageGetValueNationalRes = vmSrcLanguageGetValue.getNationalRes();
                        // read vm.srcLanguage.getValue().desc
                        vmSrcLanguageGetValueDesc = vmSrcLanguageGetValue.getDesc();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.startDesc
                        startDesc = vm.getStartDesc();
                    }
                    updateLiveDataRegistration(5, startDesc);


                    if (startDesc != null) {
                        // read vm.startDesc.getValue()
                        vmStartDescGetValue = startDesc.getValue();
                    }
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.startImage
                        vmStartImage = vm.getStartImage();
                    }
                    updateLiveDataRegistration(6, vmStartImage);


                    if (vmStartImage != null) {
                        // read vm.startImage.getValue()
                        vmStartImageGetValue = vmStartImage.getValue();
                    }


                    // read safeUnbox(vm.startImage.getValue())
                    vmStartImageGetValueJavaLangInteger = ViewDataBinding.safeUnbox(vmStartImageGetValue);
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.textSizeStyle
                        vmTextSizeStyle = vm.getTextSizeStyle();
                    }
                    updateLiveDataRegistration(7, vmTextSizeStyle);


                    if (vmTextSizeStyle != null) {
                        // read vm.textSizeStyle.getValue()
                        vmTextSizeStyleGetValue = vmTextSizeStyle.getValue();
                    }
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.showStoryEnhancedMode
                        vmShowStoryEnhancedMode = vm.getShowStoryEnhancedMode();
                    }
                    updateLiveDataRegistration(8, vmShowStoryEnhancedMode);


                    if (vmShowStoryEnhancedMode != null) {
                        // read vm.showStoryEnhancedMode.getValue()
                        vmShowStoryEnhancedModeGetValue = vmShowStoryEnhancedMode.getValue();
                    }


                    // read !(vm.showStoryEnhancedMode.getValue())
                    vmShowStoryEnhancedModeGetValueJavaLangBooleanFalse = !ViewDataBinding.safeUnbox(vmShowStoryEnhancedModeGetValue);
            }
        }
        // Each write uses the same mask as its read section, so a view is touched only when its
        // value was recomputed in this pass. TextViewBindingAdapter.setText leaves the text alone
        // when it is unchanged.
        if ((dirtyFlags & 0x608L) != 0) {

            com.weldadex.binding.BindingAdaptersKt.bindingImageResource(this.ivDstCountry, vmDstLanguageGetValueNationalRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDstCountry, vmDstLanguageGetValueDesc);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            com.weldadex.binding.BindingAdaptersKt.bindingImageResource(this.ivSrcCountry, vmSrcLanguageGetValueNationalRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrcCountry, vmSrcLanguageGetValueDesc);
        }
        // Only bit 0x400 guards this block, so the rounded backgrounds are drawn on the first pass
        // and after invalidateAll, not when the model or its data changes. llStart uses
        // color_256EFD with pt_10, and mboundView1 uses colorWhite with pt_28; the rest use
        // color_F9FAFC with pt_6.
        if ((dirtyFlags & 0x400L) != 0) {

            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llDstLanguage, getColorFromResource(this.llDstLanguage, R.color.color_F9FAFC), this.llDstLanguage.getResources().getDimension(R.dimen.pt_6));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llMode, getColorFromResource(this.llMode, R.color.color_F9FAFC), this.llMode.getResources().getDimension(R.dimen.pt_6));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llOcr, getColorFromResource(this.llOcr, R.color.color_F9FAFC), this.llOcr.getResources().getDimension(R.dimen.pt_6));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llSrcLanguage, getColorFromResource(this.llSrcLanguage, R.color.color_F9FAFC), this.llSrcLanguage.getResources().getDimension(R.dimen.pt_6));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llStart, getColorFromResource(this.llStart, R.color.color_256EFD), this.llStart.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llTextSize, getColorFromResource(this.llTextSize, R.color.color_F9FAFC), this.llTextSize.getResources().getDimension(R.dimen.pt_6));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llTextStyle, getColorFromResource(this.llTextStyle, R.color.color_F9FAFC), this.llTextStyle.getResources().getDimension(R.dimen.pt_6));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llTranslate, getColorFromResource(this.llTranslate, R.color.color_F9FAFC), this.llTranslate.getResources().getDimension(R.dimen.pt_6));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.mboundView1, getColorFromResource(this.mboundView1, R.color.colorWhite), this.mboundView1.getResources().getDimension(R.dimen.pt_28));
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Driven only by bits 0x100, 0x200 and 0x400, so changes to other fields never touch
            // this row's visibility.
            com.weldadex.binding.BindingAdaptersKt.bindingIsGone(this.llStoryEnhancedMode, vmShowStoryEnhancedModeGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // mboundView15 has no id and is reached only through its slot; it shows the OCR
            // platform icon beside tvOcr.
            com.weldadex.binding.BindingAdaptersKt.bindingImageResource(this.mboundView15, vmOcrPlatformGetValueResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOcr, vmOcrPlatformGetValueDesc);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // mboundView18 shows the translate platform icon beside tvTranslate.
            com.weldadex.binding.BindingAdaptersKt.bindingImageResource(this.mboundView18, vmTranslatePlatformGetValueResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranslate, vmTranslatePlatformGetValueDesc);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // This uses bindingImage with the unboxed int, not bindingImageResource as the other
            // icons do.
            com.weldadex.binding.BindingAdaptersKt.bindingImage(this.mboundView21, vmStartImageGetValueJavaLangInteger);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The start description goes to mboundView22, a view with no id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, vmStartDescGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // tv shows the model's text size style string, or null when absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, vmTextSizeStyleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The last write of the pass; writes are ordered only by the if blocks, and each view
            // is set at most once per pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMode, vmModeGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.ocrPlatform
        flag 1 (0x2L): vm.translatePlatform
        flag 2 (0x4L): vm.mode
        flag 3 (0x8L): vm.dstLanguage
        flag 4 (0x10L): vm.srcLanguage
        flag 5 (0x20L): vm.startDesc
        flag 6 (0x40L): vm.startImage
        flag 7 (0x80L): vm.textSizeStyle
        flag 8 (0x100L): vm.showStoryEnhancedMode
        flag 9 (0x200L): vm
        flag 10 (0x400L): static bindings (set by invalidateAll)
    flag mapping end*/
}
