/*
 * Binds the login tip dialog: it fills tvRule with the rule text, gives the root and both buttons
 * their background shapes, and sends button clicks to the listener. setListener and setRule store
 * the value, set a dirty bit and request a rebind. executeBindings takes and clears the bits,
 * draws the shapes and attaches click listeners only on the invalidate-all pass, and rewrites the
 * rule text when the rule bit or invalidate-all bit is set. _internalCallbackOnClick resolves each
 * click against the listener current at click time.
 */
package com.weldadex.frog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldadex.frog.R;

/**
 * Binds the consent dialog: the rule text (with its clickable protocol spans) and the agree /
 * disagree buttons, which call the listener.
 */
public class LoginTipDialogBindingImpl extends LoginTipDialogBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;

    public LoginTipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, tvRule in slot 1, and the two button TextViews, all found by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginTipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvRule, which the base class owns; its tag is cleared below once the base has
        // stored it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        mCallback47 = new com.weldadex.frog.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 survives, and that bit is what triggers the one-time setup of the
                // shapes and listeners.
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
        // Id 3 is the listener and id 5 the rule; any other id returns false.
        if (3 == variableId) {
            setListener((com.weldadex.frog.splash.TipDialogFragment.OnEventListener) variable);
        }
        else if (5 == variableId) {
            setRule((android.text.Spanned) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.weldadex.frog.splash.TipDialogFragment.OnEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRule(@Nullable android.text.Spanned Rule) {
        this.mRule = Rule;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock means a setter called during this pass sets new
            // bits and schedules its own rebind.
            mDirtyFlags = 0;
        }
        com.weldadex.frog.splash.TipDialogFragment.OnEventListener listener = mListener;
        android.text.Spanned rule = mRule;
        // The shapes and click listeners depend on no variable, only on resources, so they are set
        // once. Each call reads colours and dimensions from the view's own Resources, and
        // getDimension returns the dimensions already in pixels.
        if ((dirtyFlags & 0x4L) != 0) {
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.mboundView0, getColorFromResource(this.mboundView0, R.color.colorWhite), this.mboundView0.getResources().getDimension(R.dimen.pt_12));
            com.weldadex.binding.BindingAdaptersKt.bindingBgShapeStroke(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.dp_1), getColorFromResource(this.mboundView2, R.color.color_DDDDDD), getColorFromResource(this.mboundView2, R.color.colorWhite), this.mboundView2.getResources().getDimension(R.dimen.pt_20));
            this.mboundView2.setOnClickListener(mCallback46);
            com.weldadex.binding.BindingAdaptersKt.bindingBgShape(this.mboundView3, getColorFromResource(this.mboundView3, R.color.color_256EFD), this.mboundView3.getResources().getDimension(R.dimen.pt_20));
            this.mboundView3.setOnClickListener(mCallback47);
        }
        // 0x6 covers the rule bit and the invalidate-all bit. setRule alone gives 0x2, which
        // passes, while setListener alone gives 0x1 & 0x6 = 0 and writes nothing.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRule, rule);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from mboundView2 and calls onDisagreeClick; case 2 comes from mboundView3
        // and calls onAgreeClick.
        switch(sourceId) {
            case 1: {
                // listener
                com.weldadex.frog.splash.TipDialogFragment.OnEventListener listener = mListener;
                // A click with no listener set is ignored.
                if ((listener) != (null)) {
                    listener.onDisagreeClick();
                }
                break;
            }
            case 2: {
                // listener
                com.weldadex.frog.splash.TipDialogFragment.OnEventListener listener = mListener;
                if ((listener) != (null)) {
                    listener.onAgreeClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): rule
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
