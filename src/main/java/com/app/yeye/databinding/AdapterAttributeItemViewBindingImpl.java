/*
 * Shows one CommunityBean as a selectable item. Its communitySortName becomes the label. When
 * selected is true, the marker is visible, the text is orange_fe and the background is white; when
 * false, the marker is gone, the text is hui_99 and the background is hui_f9. setCommunity and
 * invalidateAll set dirty bits and request a rebind. executeBindings then swaps those bits out
 * under the lock and, when 0x1 or 0x2 is present, rewrites all four view properties in one pass.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

public class AdapterAttributeItemViewBindingImpl extends AdapterAttributeItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AdapterAttributeItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots: 0 is rlLay, the root; 1 is geView; 2 is tvAttribute. The super call
        // lists them in the order 1, 0, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterAttributeItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.geView.setTag(null);
        this.rlLay.setTag(null);
        this.tvAttribute.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial flags to 0x2 so the first executeBindings binds every
        // property.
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
        // Any other id is declined with false. A value of the wrong type fails on the cast.
        if (BR.community == variableId) {
            setCommunity((com.app.yeye.bean.CommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunity(@Nullable com.app.yeye.bean.CommunityBean Community) {
        this.mCommunity = Community;
        synchronized(this) {
            // OR-ing in 0x1 keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.community);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.yeye.bean.CommunityBean community = mCommunity;
        boolean communitySelected = false;
        java.lang.String communityCommunitySortName = null;
        int communitySelectedViewVisibleViewGone = 0;
        int communitySelectedTvAttributeColor = 0;
        int communitySelectedRlLayColor = 0;

        // A null community leaves selected false and the name null, so the item shows the
        // unselected look with empty text.
        if ((dirtyFlags & 0x3L) != 0) {

                if (community != null) {
                    // read community.selected
                    communitySelected = community.isSelected();
                    // read community.communitySortName
                    communityCommunitySortName = community.getCommunitySortName();
                }

            // Bits 0x4 to 0x80 are set only on the local copy and record which branch selected
            // took.
            if((dirtyFlags & 0x3L) != 0) {
                    if(communitySelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
            }

                // read community.selected ? @color/orange_fe : @color/hui_99
                communitySelectedTvAttributeColor = communitySelected ? getColorFromResource(tvAttribute, R.color.orange_fe) : getColorFromResource(tvAttribute, R.color.hui_99);
                // read community.selected ? View.VISIBLE : View.GONE
                communitySelectedViewVisibleViewGone = communitySelected ? View.VISIBLE : View.GONE;
                // read community.selected ? @color/white : @color/hui_f9
                communitySelectedRlLayColor = communitySelected ? getColorFromResource(rlLay, R.color.white) : getColorFromResource(rlLay, R.color.hui_f9);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // GONE rather than INVISIBLE, so the marker takes no space when the item is not
            // selected.
            this.geView.setVisibility(communitySelectedViewVisibleViewGone);
            // The colour int is wrapped in a ColorDrawable to serve as the background, while the
            // text colour below is applied as a plain int.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlLay, androidx.databinding.adapters.Converters.convertColorToDrawable(communitySelectedRlLayColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttribute, communityCommunitySortName);
            this.tvAttribute.setTextColor(communitySelectedTvAttributeColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
