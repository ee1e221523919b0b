/*
 * Wires activity_prevent into a six-slot binding array and treats the included title bar as a
 * child binding. One click listener is forwarded to that child and to two text views. The dirty
 * mask, guarded by this, uses 0x1 for a change reported by the title bar, 0x2 for a new listener
 * and 0x4 for a full bind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the child, so parent and child are refreshed and queried
 * together.
 */
package com.ixrotra.tool190.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

public class ActivityPreventBindingImpl extends ActivityPreventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots overall: the include sits under slot 0, the root, and its binding goes into
        // slot 3 under the name layout_title_bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.tfxzm.wdp.R.layout.layout_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ry_device, 4);
        sViewsWithIds.put(R.id.connect_number, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPreventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPreventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: slot 0 of the local field table is the included
        // binding, which onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.ixrotra.tool190.databinding.LayoutTitleBarBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Makes this binding the container of the title bar binding, so a rebind the title bar
        // requests is scheduled through this binding.
        setContainedBinding(this.include);
        this.tvStart.setTag(null);
        this.tvWifi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full refresh also rebinds the title bar.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here even when this mask is zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner, so any lifecycle-aware data it observes
        // follows that owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.ixrotra.tool190.databinding.LayoutTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(com.ixrotra.tool190.databinding.LayoutTitleBarBinding Include, int fieldId) {
        // fieldId 0 is the id for a change to all properties. It sets 0x1 and returns true to ask
        // for a rebind, while any other id returns false.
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
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // 0x6 tests only the listener and full-bind bits. A mask of 0x1 from a title bar change
        // gives 0x1 & 0x6 = 0, so the listeners are not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setOnClickListener(onClickListener);
            this.tvStart.setOnClickListener(onClickListener);
            this.tvWifi.setOnClickListener(onClickListener);
        }
        // Runs on every pass, after the listener is pushed into the title bar, so the child
        // applies it in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
