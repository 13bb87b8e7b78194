/*
 * Binds one ChooseGroupBean to a row whose root LinearLayout holds a name TextView and a
 * RecyclerView. setComunity, or setVariable with BR.comunity, stores the bean, sets bit 0x1 in
 * mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings then
 * takes and clears those flags under the lock, reads the bean's department name and selected
 * state, and writes tvName's text, background and text colour. The RecyclerView is only located
 * and handed to the base class, and nothing here binds data to it.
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

public class AdapterCommunityItemViewBindingImpl extends AdapterCommunityItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has an id but no binding expression, so it is found by id and put in
        // slot 2 of the bindings array; slot 0 is the root and slot 1 is tvName.
        sViewsWithIds.put(R.id.communityRv, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCommunityItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a three-element array from the layout's
        // binding tags and the id table; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterCommunityItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The full invalidation in the constructor makes the first pass apply the null-bean
        // defaults even if setComunity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x2 alone passes every (dirtyFlags & 0x3)
                // test, so losing a pending 0x1 changes nothing.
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
        if (BR.comunity == variableId) {
            setComunity((com.app.yeye.bean.ChooseGroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComunity(@Nullable com.app.yeye.bean.ChooseGroupBean Comunity) {
        this.mComunity = Comunity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comunity);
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
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCommunityClassNameTvName = null;
        android.graphics.drawable.Drawable communitySelectedTvNameAndroidDrawableGreenF410SolidShapeBgTvNameAndroidDrawableGreen3910SolidShapeBg = null;
        int communitySelectedTvNameColorWhiteTvNameColorGreen39 = 0;
        com.app.yeye.bean.ChooseGroupBean comunity = mComunity;
        boolean comunitySelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults, so tvName gets null text and
                // the unselected look.
                if (comunity != null) {
                    // read comunity.selected
                    comunitySelected = comunity.isSelected();
                    // read comunity.departmentName
                    javaLangStringCommunityClassNameTvName = comunity.getDepartmentName();
                }


                // These branch bits go only into the local copy and never back into mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(comunitySelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                        // read comunity.selected ? @color/white : @color/green_39
                        communitySelectedTvNameColorWhiteTvNameColorGreen39 = comunitySelected ? getColorFromResource(tvName, R.color.white) : getColorFromResource(tvName, R.color.green_39);
                        // read comunity.selected ? @drawable/green_39_10_solid_shape_bg : @drawable/green_f4_10_solid_39_stroke_shape_bg
                        communitySelectedTvNameAndroidDrawableGreenF410SolidShapeBgTvNameAndroidDrawableGreen3910SolidShapeBg = comunitySelected ? AppCompatResources.getDrawable(tvName.getContext(), R.drawable.green_39_10_solid_shape_bg) : AppCompatResources.getDrawable(tvName.getContext(), R.drawable.green_f4_10_solid_39_stroke_shape_bg);
        }
        // Example: selected true gives white text on the solid green_39 background; selected false
        // gives green_39 text on the stroked green_f4 background.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, javaLangStringCommunityClassNameTvName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvName, communitySelectedTvNameAndroidDrawableGreenF410SolidShapeBgTvNameAndroidDrawableGreen3910SolidShapeBg);
            this.tvName.setTextColor(communitySelectedTvNameColorWhiteTvNameColorGreen39);
        }
    }
    // bit 0x1: comunity changed, bit 0x2: full rebind; higher bits record the chosen branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
