/*
 * Implements the fans list binding: focusAll drives the bottom button's background, text colour,
 * clickable and enabled state, and dataSize toggles which of two containers is visible. Each
 * setter records its value, marks a bit in mDirtyFlags under the object's lock, notifies property
 * listeners and asks for a rebind; executeBindings then drains the bits and touches only the views
 * whose inputs changed. Construction maps the layout's views into an array and finishes with
 * invalidateAll so every view is set on the first pass.
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

public class ActivityFansListViewBindingImpl extends ActivityFansListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 of the bindings array come from these view ids, while slots 0 to 3 are
        // filled from tagged views, tvBottomBtn among them at slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityFansListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes an array size of 8 because bindings[7] is the highest slot the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFansListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBottomBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough: it overlaps both mask 0x5 and mask 0x6, so the next
                // executeBindings recomputes every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward until a bind pass clears the flags, because the field
            // starts with every bit set and invalidateAll then leaves 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids leave state untouched and return false; a value of another type for focusAll or
     * dataSize fails the Integer cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.focusAll == variableId) {
            setFocusAll((Integer) variable);
        }
        else if (BR.dataSize == variableId) {
            setDataSize((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which only the 0x5 block reads, so the containers keep their current
     * visibility.
     */
    public void setFocusAll(@Nullable Integer FocusAll) {
        this.mFocusAll = FocusAll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.focusAll);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which only the 0x6 block reads, so the bottom button is not restyled.
     */
    public void setDataSize(@Nullable Integer DataSize) {
        this.mDataSize = DataSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataSize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen together under the lock; a setter firing mid-pass therefore
        // leaves its bit set for another pass rather than being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer focusAll = mFocusAll;
        java.lang.Integer dataSize = mDataSize;
        int focusAllInt0 = 0;
        boolean focusAllInt1 = false;
        android.graphics.drawable.Drawable tvBottomBtnAndroidDrawableOrangeFff10SolidShapeBgTvBottomBtnAndroidDrawableHuiF610SolidShapeBg = null;
        int tvBottomBtnAndroidColorOrangeFfTvBottomBtnAndroidColorHuiDb = 0;
        int dataSizeInt0 = 0;
        boolean dataSizeInt1 = false;
        int dataSizeInt00 = 0;
        int v30 = 0;

        // Runs when focusAll changed or everything was invalidated; safeUnbox maps null to 0, so
        // the button counts as active for null or 0 and inactive for any other value such as 2.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(focusAll)
                focusAllInt0 = androidx.databinding.ViewDataBinding.safeUnbox(focusAll);


                // read androidx.databinding.ViewDataBinding.safeUnbox(focusAll) == 0
                focusAllInt1 = focusAllInt0 == 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(focusAllInt1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


                // With focusAll 0 this picks orange_ff and the orange background; with focusAll 2
                // it picks hui_db and the hui background.
                if(focusAllInt1) {
                    // read @color/orange_ff
                    tvBottomBtnAndroidColorOrangeFfTvBottomBtnAndroidColorHuiDb = getColorFromResource(tvBottomBtn, R.color.orange_ff);
                }
                else {
                    // read @color/hui_db
                    tvBottomBtnAndroidColorOrangeFfTvBottomBtnAndroidColorHuiDb = getColorFromResource(tvBottomBtn, R.color.hui_db);
                }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBottomBtn.getContext(), focusAllInt1 ? R.drawable.orange_fff_10_solid_shape_bg : R.drawable.hui_f6_10_solid_shape_bg)
                tvBottomBtnAndroidDrawableOrangeFff10SolidShapeBgTvBottomBtnAndroidDrawableHuiF610SolidShapeBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBottomBtn.getContext(), focusAllInt1 ? R.drawable.orange_fff_10_solid_shape_bg : R.drawable.hui_f6_10_solid_shape_bg);
        }
        // Runs when dataSize changed or everything was invalidated; null unboxes to 0, so it
        // counts as no data.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(dataSize)
                dataSizeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataSize);


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataSize) > 0
                dataSizeInt1 = dataSizeInt0 > 0;
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSizeInt1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataSize) > 0 ? View.VISIBLE : View.GONE
                dataSizeInt00 = dataSizeInt1 ? android.view.View.VISIBLE : android.view.View.GONE;


                // read androidx.databinding.ViewDataBinding.safeUnbox(dataSize) > 0 ? View.GONE : View.VISIBLE
                v30 = dataSizeInt1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: dataSize 5 shows mboundView1 and hides mboundView3; 0, null or -1 hides
        // mboundView1 and shows mboundView3, so exactly one is visible.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(dataSizeInt00);
            this.mboundView3.setVisibility(v30);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBottomBtn, tvBottomBtnAndroidDrawableOrangeFff10SolidShapeBgTvBottomBtnAndroidDrawableHuiF610SolidShapeBg);
            // Clickable and enabled both follow focusAll being 0, so any nonzero value makes the
            // button neither clickable nor enabled.
            this.tvBottomBtn.setClickable(focusAllInt1);
            this.tvBottomBtn.setEnabled(focusAllInt1);
            this.tvBottomBtn.setTextColor(tvBottomBtnAndroidColorOrangeFfTvBottomBtnAndroidColorHuiDb);
        }
    }
    // dirty flag: 0x1L focusAll, 0x2L dataSize, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
