/*
 * Concrete binding for mine_fragment with no variables. It locates the views once, then on a
 * rebind gives the eight rows, an unnamed View and tvLoginAct and tvLoginExit their shaped
 * backgrounds from color and dimension resources. The only dirty bit, 0x1, is set by
 * invalidateAll, so executeBindings does work only after construction or an explicit
 * invalidateAll. Views with an id but no binding work are found through sViewsWithIds, and the
 * rest through their tags.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 12 to 14, after the tagged slots 0 to 11. These views get
        // public fields but take no part in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.tv_login_tip, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: slot 0 is the root, 1 to 11 are tagged views, and 12 to 14 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to constructor parameters by position. Example: slot 12 becomes ivIcon, 13
        // tvLogin, 14 tvLoginTip, 1 tvLoginAct, 2 tvLoginExit and 4 llTranslateSetting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the tagged slots 0 to 11 once they are captured. The id-located slots
        // 12 to 14 are not touched.
        this.llAbout.setTag(null);
        this.llAppSetting.setTag(null);
        this.llHelpSetting.setTag(null);
        this.llInputSetting.setTag(null);
        this.llMoreSetting.setTag(null);
        this.llRecordSetting.setTag(null);
        this.llTranslateCourse.setTag(null);
        this.llTranslateSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 3 has no public field, but it still receives a background, so it is held privately.
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLoginAct.setTag(null);
        this.tvLoginExit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag makes the next executeBindings reapply every background.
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
        // The local field count is 0, so nothing except invalidateAll dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears under the lock, so an invalidateAll during this pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call passes the view, a color resolved through that view, and a dimension read
            // in pixels via getDimension. All eight rows use color_F9FAFC with pt_10.
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llAbout, getColorFromResource(this.llAbout, R.color.color_F9FAFC), this.llAbout.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llAppSetting, getColorFromResource(this.llAppSetting, R.color.color_F9FAFC), this.llAppSetting.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llHelpSetting, getColorFromResource(this.llHelpSetting, R.color.color_F9FAFC), this.llHelpSetting.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llInputSetting, getColorFromResource(this.llInputSetting, R.color.color_F9FAFC), this.llInputSetting.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llMoreSetting, getColorFromResource(this.llMoreSetting, R.color.color_F9FAFC), this.llMoreSetting.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llRecordSetting, getColorFromResource(this.llRecordSetting, R.color.color_F9FAFC), this.llRecordSetting.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llTranslateCourse, getColorFromResource(this.llTranslateCourse, R.color.color_F9FAFC), this.llTranslateCourse.getResources().getDimension(R.dimen.pt_10));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.llTranslateSetting, getColorFromResource(this.llTranslateSetting, R.color.color_F9FAFC), this.llTranslateSetting.getResources().getDimension(R.dimen.pt_10));
            // Only slot 3 and tvLoginAct depart from the row values, each with its own color and
            // dimension.
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.mboundView3, getColorFromResource(this.mboundView3, R.color.colorWhite), this.mboundView3.getResources().getDimension(R.dimen.pt_28));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.tvLoginAct, getColorFromResource(this.tvLoginAct, R.color.color_256EFD), this.tvLoginAct.getResources().getDimension(R.dimen.pt_9));
            // tvLoginExit uses the stroke variant, which receives the dp_1 dimension,
            // color_9CA0AF, then colorWhite, then pt_9, in that parameter order.
            com.weldadex.binding.BindingAdaptersKt.bindingBgShapeStroke(this.tvLoginExit, this.tvLoginExit.getResources().getDimension(R.dimen.dp_1), getColorFromResource(this.tvLoginExit, R.color.color_9CA0AF), getColorFromResource(this.tvLoginExit, R.color.colorWhite), this.tvLoginExit.getResources().getDimension(R.dimen.pt_9));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
