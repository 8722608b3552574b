/*
 * Binds one filter-word row. The item's word is shown in one TextView, and a second TextView acts
 * as a delete control that reports the word to the listener. setItem and setListener store the
 * value, set a dirty bit and request a rebind. executeBindings later reads and clears those bits
 * under a lock and refreshes only the views that depend on them. Clicks pass through an
 * OnClickListener wrapper into _internalCallbackOnClick, which reads the current item and listener
 * at the moment of the tap.
 */
package com.weldadex.frog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldadex.binding.BindingAdaptersKt;
import com.weldadex.frog.R;

@SuppressWarnings("unused")
public class VhFilterWordBindingImpl extends VhFilterWordBinding implements com.weldadex.frog.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the container needs an id lookup, and its slot 3 is the parent's single view
        // argument. mapBindings fills slots 0 to 2 without id entries, giving four slots in total.
        sViewsWithIds.put(R.id.root, 3);
    }
    /**
     * 0x1 marks a new item, 0x2 a new listener and 0x4 a full invalidation. The value is all bits
     * set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback18;

    public VhFilterWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VhFilterWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.weldadex.frog.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback18 is created, because the first full pass attaches it to the delete
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes the word text through the 0x5 mask, so a full
                // rebind covers every view.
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
        // Ids 2 and 3 are the item and listener, matching the ids the setters send to
        // notifyPropertyChanged. Any other id is ignored and returns false.
        if (2 == variableId) {
            // A non-null variable of another type makes this cast throw ClassCastException.
            setItem((com.weldadex.frog.setting.filterwords.FilterWordVh) variable);
        }
        else if (3 == variableId) {
            setListener((com.weldadex.frog.setting.filterwords.FilterWordVh.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.weldadex.frog.setting.filterwords.FilterWordVh Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is ORed in, not assigned, so a pending listener change or invalidation is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.weldadex.frog.setting.filterwords.FilterWordVh.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // method leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.weldadex.frog.setting.filterwords.FilterWordVh item = mItem;
        com.weldadex.frog.setting.filterwords.FilterWordVh.OnItemEventListener listener = mListener;
        java.lang.String itemWord = null;

        // 0x5 covers a new item or a full invalidation. For example, setItem alone leaves 0x1,
        // which passes this check and the text step but not the 0x4 step, so the click listener
        // and background are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, itemWord stays null and the text view is given null.
                if (item != null) {
                    // read item.word
                    itemWord = item.getWord();
                }
        }
        // The click listener and background depend on neither variable, so they are applied only
        // on full invalidation. The listener object is read at click time, which is why 0x2 alone
        // updates no view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback18);
            // getDimension converts the two dimension resources to pixels; they are passed with
            // two resource colors to the shape adapter.
            BindingAdaptersKt.bindingBgShapeStroke(this.mboundView2, this.mboundView2.getResources().getDimension(R.dimen.pt_1), getColorFromResource(this.mboundView2, R.color.color_405BFF), getColorFromResource(this.mboundView2, R.color.colorWhite), this.mboundView2.getResources().getDimension(R.dimen.pt_13));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemWord);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // item
        com.weldadex.frog.setting.filterwords.FilterWordVh item = mItem;
        // listener
        com.weldadex.frog.setting.filterwords.FilterWordVh.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Source id 1 is the only click source, so sourceId is not examined.
        listenerJavaLangObjectNull = (listener) != (null);
        // item != null
        if (listenerJavaLangObjectNull && item != null) {



            // Both a listener and an item must be set at click time; otherwise the tap does
            // nothing.
            listener.onDeleteClick(item.getWord());
        }
    }

}
