/*
 * Concrete binding for fra_main_02. The constructor gathers seventeen views with mapBindings,
 * hands them to the base class, and clears the binding tags on the nine views that take the click
 * listener: six ImageViews and three TextViews. No observed fields exist, so only
 * setOnClickListener (bit 0x1) and invalidateAll (bit 0x2) create work. executeBindings takes and
 * clears both bits under the lock and, when either was set, gives the same listener to all nine
 * views, so that one handler receives every click along with the clicked view.
 */
package com.ixrotra.tool190.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

public class FraMain02BindingImpl extends FraMain02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 16 come from view ids; slots 1 to 9, the clickable views, are found by their
        // layout tags, and slot 0 is the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sdv, 10);
        sViewsWithIds.put(R.id.tv_download_speed, 11);
        sViewsWithIds.put(R.id.tv_upload_speed, 12);
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.tv_ping_time, 14);
        sViewsWithIds.put(R.id.tv_shake, 15);
        sViewsWithIds.put(R.id.tv_packet_loss, 16);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FraMain02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FraMain02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: for example, ivXhjc is slot 1, tvWifiHistory is
        // slot 2 and tvStartSpeed is slot 9, so the indexes here must match the layout's slot
        // numbering.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.ixrotra.tool190.widget.view.SpeedDashboardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHpsz.setTag(null);
        this.ivLjwifi.setTag(null);
        this.ivLyq.setTag(null);
        this.ivSblj.setTag(null);
        this.ivScdm.setTag(null);
        this.ivXhjc.setTag(null);
        this.tvStartSpeed.setTag(null);
        this.tvWifi.setTag(null);
        this.tvWifiHistory.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones field initializer with 0x2, so the first pass pushes the
        // listener, null if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Setting bit 0x1 under the lock keeps it from being lost if executeBindings is
            // clearing the flags at the same time.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // For example, a setOnClickListener call sets 0x1, and 0x1 & 0x3 = 1, so the listener is
        // applied to all nine views; a pass with no bits set touches none of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivHpsz.setOnClickListener(onClickListener);
            this.ivLjwifi.setOnClickListener(onClickListener);
            this.ivLyq.setOnClickListener(onClickListener);
            this.ivSblj.setOnClickListener(onClickListener);
            this.ivScdm.setOnClickListener(onClickListener);
            this.ivXhjc.setOnClickListener(onClickListener);
            this.tvStartSpeed.setOnClickListener(onClickListener);
            this.tvWifi.setOnClickListener(onClickListener);
            this.tvWifiHistory.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
