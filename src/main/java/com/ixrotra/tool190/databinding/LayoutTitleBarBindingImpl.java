/*
 * Applies the title bar's three variables to its views. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes the bits and updates only the
 * views whose bit, or the full-rebind bit 0x8, is set: the back icon's listener, the title's
 * colour and the title's text. The constructor ends with invalidateAll, so the first pass writes
 * all three.
 */
package com.ixrotra.tool190.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

public class LayoutTitleBarBindingImpl extends LayoutTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the RelativeLayout root, 1 is the back ImageView and 2 is
        // the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivTitleBack.setTag(null);
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so this value forces all three view
                // updates in the next pass.
                mDirtyFlags = 0x8L;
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
        // Ids 1, 2 and 3 select the listener, the colour and the title text. A value of the wrong
        // type fails its cast, and any other id returns false.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setTitleColor((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setTitleStr((java.lang.String) variable);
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
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setTitleColor(@Nullable java.lang.Integer TitleColor) {
        this.mTitleColor = TitleColor;
        synchronized(this) {
            // Each setter owns one bit (0x1 listener, 0x2 colour, 0x4 text), so several changes
            // made before a pass are applied together in that pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setTitleStr(@Nullable java.lang.String TitleStr) {
        this.mTitleStr = TitleStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once into locals, so the whole pass works from one snapshot of the
        // three fields.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer titleColor = mTitleColor;
        java.lang.String titleStr = mTitleStr;

        // Each mask is one variable's bit plus 0x8, here 0x1 + 0x8 = 0x9. If only setTitleStr ran
        // since the last pass, the flags are 0x4: 0x4 & 0x9 and 0x4 & 0xa are 0, and 0x4 & 0xc is
        // 0x4, so only the text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivTitleBack.setOnClickListener(onClickListener);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // setTextColor needs an int, so a null colour is skipped and the previous colour stays
            // on screen.
            if (titleColor != null) {
                this.tvTitle.setTextColor(titleColor);
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // The title text goes through the binding adapter, which also accepts a null string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): titleColor
        flag 2 (0x4L): titleStr
        flag 3 (0x8L): null
    flag mapping end*/
}
