/*
 * Fills an 11-slot array with the views of activity_marquee_edit, passes them up to the base
 * constructor and keeps four clickable views set to the current click listener. The shared state
 * is the dirty mask, guarded by this. setOnClickListener sets bit 0x1 and invalidateAll sets 0x2,
 * and both request a rebind. executeBindings takes and clears the mask under the lock before it
 * touches any views outside it. The constructor ends with invalidateAll, so the first pass binds
 * the listener even while it is still null.
 */
package com.ixrotra.tool190.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

public class ActivityMarqueeEditBindingImpl extends ActivityMarqueeEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by id into slots 5 to 10. Slots 0 to 4 hold the root
        // and the four views whose listener is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 5);
        sViewsWithIds.put(R.id.seek_bar, 6);
        sViewsWithIds.put(R.id.tv_size, 7);
        sViewsWithIds.put(R.id.seek_bar_speed, 8);
        sViewsWithIds.put(R.id.tv_speed, 9);
        sViewsWithIds.put(R.id.st_scroll, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMarqueeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the highest slot index plus one, since the private constructor reads
        // bindings[0] through bindings[10].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMarqueeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixrotra.tool190.widget.view.color.RingView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.SeekBar) bindings[8]
            , (android.widget.Switch) bindings[10]
            , (com.ixrotra.tool190.widget.view.color.RingView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags by which mapBindings located the four bound views; the root's tag is
        // cleared the same way below.
        this.bgColor.setTag(null);
        this.btnShow.setTag(null);
        this.ivBack.setTag(null);
        this.textColor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the initial all-ones field value. A
                // pending 0x1 is replaced by 0x2, which still passes the 0x3 test in
                // executeBindings, so nothing that was due is skipped.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the only variable handled, and any other id returns false. A value of the wrong
        // type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks first, then only schedules executeBindings, so several
        // setter calls before the next pass collapse into one.
        notifyPropertyChanged(1);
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
            // Copying and clearing in one locked step means a setter that runs during this pass
            // sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // Example: right after construction the mask is 0x2, and 0x2 & 0x3 is nonzero, so all four
        // views get the listener, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            this.bgColor.setOnClickListener(onClickListener);
            this.btnShow.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.textColor.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
