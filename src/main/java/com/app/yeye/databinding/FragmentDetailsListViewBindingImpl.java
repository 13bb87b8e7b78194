/*
 * Turns listSize and showType into view state for fragment_details_list_view. Each setter records
 * the new value, ORs its bit into mDirtyFlags (0x1 for listSize, 0x2 for showType) and requests a
 * rebind. executeBindings later copies and clears the flags, then recomputes only the outputs
 * whose inputs changed. A positive listSize shows rvList and hides the empty-state LinearLayout,
 * and any other value does the reverse. showType equal to 1 picks one message for the TextView,
 * and anything else picks the other.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;

public class FragmentDetailsListViewBindingImpl extends FragmentDetailsListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so mapBindings places all four views by the indices in their layout
        // tags. The constructor reads them as 0 refresh, 1 rvList, 2 the LinearLayout and 3 the
        // TextView.
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 stands for listSize, 0x2 for showType and 0x4 for a full invalidation. The higher
     * bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentDetailsListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // refresh is the root here (slot 0), so its tag is cleared too before setRootTag.
        this.refresh.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both the 0x5 and the 0x6 masks in executeBindings, so the first pass
                // sets the visibilities and the text.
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

    /**
     * Dispatches on the BR id. A value that is not an Integer throws ClassCastException, while
     * null passes. An unknown id returns false so the caller can see that nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listSize == variableId) {
            setListSize((Integer) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListSize(@Nullable Integer ListSize) {
        // The field is written before the flag, so the rebind scheduled below reads the new value.
        this.mListSize = ListSize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change listeners on this binding. The view update itself comes from the
        // dirty bit and requestRebind.
        notifyPropertyChanged(BR.listSize);
        super.requestRebind();
    }
    @Override
    public void setShowType(@Nullable Integer ShowType) {
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means a setter that runs during this pass sets a
        // fresh bit and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer listSize = mListSize;
        int listSizeRvListVISIBLEListSizeRvListGONE = 0;
        java.lang.Integer showType = mShowType;
        int listSizeRvListGONEListSizeMboundView2VISIBLE = 0;
        java.lang.String showTypeMboundView3ShowTypeBlog0xfff736MboundView3ShowTypePost0x863a82 = null;
        boolean showTypeMboundView3ShowTypeBlog0xfff736ShowTypePost0x863a821 = false;
        boolean listSizeInt0 = false;

        // Mask 0x5 means listSize changed or everything is invalid. Example: after setListSize(3)
        // only 0x1 is set, so 0x5 matches and 0x6 does not; the visibilities update and the text
        // is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read listSize > 0
                    listSizeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(listSize)) > (0);
                if((dirtyFlags & 0x5L) != 0) {
                    if(listSizeInt0) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read listSize > 0 ? View.VISIBLE : View.GONE
                    listSizeRvListVISIBLEListSizeRvListGONE = ((listSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read listSize > 0 ? View.GONE : View.VISIBLE
                    listSizeRvListGONEListSizeMboundView2VISIBLE = ((listSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x6 means showType changed or everything is invalid. safeUnbox turns a null
        // showType into 0, which selects the second message.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read showType == 1
                    showTypeMboundView3ShowTypeBlog0xfff736ShowTypePost0x863a821 = (androidx.databinding.ViewDataBinding.safeUnbox(showType)) == (1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(showTypeMboundView3ShowTypeBlog0xfff736ShowTypePost0x863a821) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read showType == 1 ? "呜～还没有最新的帖子！" : "呜～还没有发布视频！"
                    showTypeMboundView3ShowTypeBlog0xfff736MboundView3ShowTypePost0x863a82 = ((showTypeMboundView3ShowTypeBlog0xfff736ShowTypePost0x863a821) ? ("呜～还没有最新的帖子！") : ("呜～还没有发布视频！"));
        }
        // Views are changed only after the values are computed. Example: with listSize null or 0,
        // mboundView2 becomes VISIBLE and rvList becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView2.setVisibility(listSizeRvListGONEListSizeMboundView2VISIBLE);
            this.rvList.setVisibility(listSizeRvListVISIBLEListSizeRvListGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the new text equals what is
            // already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, showTypeMboundView3ShowTypeBlog0xfff736MboundView3ShowTypePost0x863a82);
        }
    }
}
