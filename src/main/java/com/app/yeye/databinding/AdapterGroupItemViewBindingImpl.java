/*
 * Turns a ChooseGroupBean.GroupListBean into one cell: tvName's text, text color and background.
 * setGroup, or setVariable with the group id, stores the bean, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings then snapshots and clears mDirtyFlags under
 * the object lock. It recomputes all three values from the bean's selected flag and name, then
 * writes them together.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

/**
 * Binds one ChooseGroupBean.GroupListBean to a cell. tvName shows the group name, and its text
 * color and background follow the selected state, as in the community row.
 */
public class AdapterGroupItemViewBindingImpl extends AdapterGroupItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterGroupItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterGroupItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 from mapBindings is tvName. No local fields are observed, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This binds once even without setGroup, in which case the cell shows null text in the
        // unselected style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x2 alone passes the 0x3
                // mask and recomputes everything.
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
        // 15 is the id of the group variable. Other ids return false.
        if (BR.group == variableId) {
            // A null variable is accepted and clears the cell.
            setGroup((com.app.yeye.bean.ChooseGroupBean.GroupListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.app.yeye.bean.ChooseGroupBean.GroupListBean Group) {
        // The bean is stored before its dirty bit is set, so the pass that the bit triggers reads
        // this bean.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.group);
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
            // Taking and clearing the flags in one locked step means a setGroup that arrives
            // during binding schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupGroupName = null;
        android.graphics.drawable.Drawable groupSelectedTvNameBackground = null;
        int groupSelectedTvNameTextColor = 0;
        // The bean is read once into a local, so name and selected come from the same object in
        // this pass.
        com.app.yeye.bean.ChooseGroupBean.GroupListBean group = mGroup;
        // This defaults to false, so a null group renders the same as an unselected one.
        boolean groupSelected = false;

        // For example, a bean with selected true gets R.color.white text on
        // green_39_10_solid_shape_bg. Setting a bean with selected false sets 0x1, and the next
        // pass switches to R.color.green_39 on green_f4_10_solid_39_stroke_shape_bg.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null group, selected stays false and the name stays null.
                if (group != null) {
                    // read group.selected
                    groupSelected = group.isSelected();
                    // read group.groupName
                    groupGroupName = group.getGroupName();
                }

                // read group.selected ? @color/white : @color/green_39
                groupSelectedTvNameTextColor = groupSelected ? getColorFromResource(tvName, R.color.white) : getColorFromResource(tvName, R.color.green_39);
                // read group.selected ? @drawable/green_39_10_solid_shape_bg : @drawable/green_f4_10_solid_39_stroke_shape_bg
                groupSelectedTvNameBackground = groupSelected ? AppCompatResources.getDrawable(tvName.getContext(), R.drawable.green_39_10_solid_shape_bg) : AppCompatResources.getDrawable(tvName.getContext(), R.drawable.green_f4_10_solid_39_stroke_shape_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text, background and color are written together in every pass, so a recycled cell
            // never keeps the previous bean's style.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, groupGroupName);
            // Both drawables are loaded through AppCompatResources with tvName's context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvName, groupSelectedTvNameBackground);
            this.tvName.setTextColor(groupSelectedTvNameTextColor);
        }
    }
    // bit 0x1: group changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
