/*
 * Fills the circle tab header from a tab-option view model. Up to four tab labels come from the
 * model's LiveData list of strings, and the third and fourth tabs are shown only when the model's
 * option size reaches 3 and 4. Setting the model, a change in its list, or a full invalidation
 * each set a source dirty bit. executeBindings then turns the option size into branch bits that
 * say which list entries are needed, reads the list only if one is, and writes the texts and
 * visibilities. Below a tab's threshold the tab gets a fixed default label or an empty string in
 * place of a list entry.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.viewmodel.CircleOptionViewModel;

import java.util.List;

public class FragmentCoconutCircleViewBindingImpl extends FragmentCoconutCircleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight slots: 0 is the root linear layout, 1 to 4 are the follow, recommend, community
        // and group labels, and 5 to 7 are views found by id.
        sViewsWithIds = new SparseIntArray();
        // The numeric id maps to slot 5, which the constructor passes on as etSearch.
        sViewsWithIds.put(2131361964, 5);
        sViewsWithIds.put(R.id.tvRelease, 6);
        sViewsWithIds.put(R.id.frameLay, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentCoconutCircleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCoconutCircleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is used to observe the model's option LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        // Only views that receive expressions have tags to clear; the views mapped by id have
        // none.
        this.tvCommunity.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGroup.setTag(null);
        this.tvRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is in every 0x7 and 0x6 mask, so the first pass
                // writes all texts and both visibilities.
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
        if (BR.tabOption == variableId) {
            setTabOption((CircleOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabOption(@Nullable CircleOptionViewModel TabOption) {
        this.mTabOption = TabOption;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabOption);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 only ever holds the LiveData returned by getOption, registered in
                // executeBindings.
                return onChangeTabOptionGetOption((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabOptionGetOption(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> TabOptionGetOption, int fieldId) {
        // A change in the LiveData's value arrives as BR._all and sets bit 0, so the labels are
        // rebuilt from the new list.
        if (fieldId == BR._all) {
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
        com.app.yeye.viewmodel.CircleOptionViewModel tabOption = mTabOption;
        // Each flag stays false when the size block is skipped, the same result as an option size
        // of 0.
        boolean optionSizeAtLeastThree = false;
        boolean optionSizeGreaterThanOne = false;
        boolean optionSizeAtLeastFour = false;
        boolean optionSizeAtLeastTwo = false;
        int tvGroupVisibility = 0;
        int tvCommunityVisibility = 0;
        java.lang.String option0 = null;
        java.lang.String option1 = null;
        java.lang.String option2 = null;
        java.lang.String option3 = null;
        java.lang.String tvRecommendText = null;
        java.lang.String tvFollowText = null;
        java.lang.String tvCommunityText = null;
        java.lang.String tvGroupText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model counts as size 0: both optional tabs end up hidden and the first two
            // tabs get their default labels.
            int optionSize = 0;
            if (tabOption != null) {
                // read tabOption.getOptionSize()
                optionSize = tabOption.getOptionSize();
            }
            // optionSize > 1 and optionSize >= 2 are the same test for an int, but they are kept
            // as separate flags.
            optionSizeAtLeastThree = optionSize >= 3;
            optionSizeGreaterThanOne = optionSize > 1;
            optionSizeAtLeastFour = optionSize >= 4;
            optionSizeAtLeastTwo = optionSize >= 2;
            // Each pair of bits records which side of a test was taken: the higher bit means a
            // list entry is needed and the lower bit means a default is used. The 0x6 tests guard
            // the visibility branches, which a list change alone (bit 0) does not affect.
            if((dirtyFlags & 0x6L) != 0) {
                if(optionSizeAtLeastThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(optionSizeAtLeastThree) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(optionSizeGreaterThanOne) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(optionSizeAtLeastFour) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(optionSizeAtLeastFour) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(optionSizeAtLeastTwo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // For example, size 3 gives tvCommunity VISIBLE and tvGroup GONE.
            if((dirtyFlags & 0x6L) != 0) {
                tvGroupVisibility = optionSizeAtLeastFour ? View.VISIBLE : View.GONE;
                tvCommunityVisibility = optionSizeAtLeastThree ? View.VISIBLE : View.GONE;
            }
        }
        // 0x5500 is the union of the bits that need an entry (0x100, 0x400, 0x1000, 0x4000). With
        // size 0 or 1 none of them is set, and the list is not read at all.
        if ((dirtyFlags & 0x5500L) != 0) {
            LiveData<List<String>> tabOptionGetOption = null;
            List<String> tabOptionGetOptionValue = null;
            if (tabOption != null) {
                // read tabOption.getOption()
                tabOptionGetOption = tabOption.getOption();
            }
            // Registering even a null LiveData keeps field 0 tied to the current model's list and
            // drops any observer on an earlier model's list.
            updateLiveDataRegistration(0, tabOptionGetOption);
            if (tabOptionGetOption != null) {
                // read tabOption.getOption().getValue()
                tabOptionGetOptionValue = tabOptionGetOption.getValue();
            }
            // Worked case: size 3 sets 0x100, 0x400 and 0x1000, and sets 0x2000 in place of
            // 0x4000, so option1, option0 and option2 are read while option3 stays null.
            if ((dirtyFlags & 0x100L) != 0 && tabOptionGetOptionValue != null) {
                option1 = getFromList(tabOptionGetOptionValue, 1);
            }
            if ((dirtyFlags & 0x1000L) != 0 && tabOptionGetOptionValue != null) {
                option2 = getFromList(tabOptionGetOptionValue, 2);
            }
            if ((dirtyFlags & 0x400L) != 0 && tabOptionGetOptionValue != null) {
                option0 = getFromList(tabOptionGetOptionValue, 0);
            }
            if ((dirtyFlags & 0x4000L) != 0 && tabOptionGetOptionValue != null) {
                option3 = getFromList(tabOptionGetOptionValue, 3);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // fall back to the default labels when the option list is too short
            tvRecommendText = optionSizeAtLeastTwo ? option1 : "\u63a8\u8350";
            tvFollowText = optionSizeGreaterThanOne ? option0 : "\u5173\u6ce8";
            // Continuing with size 3: recommend gets option1, follow gets option0, community gets
            // option2 and group gets the empty string.
            tvCommunityText = optionSizeAtLeastThree ? option2 : "";
            tvGroupText = optionSizeAtLeastFour ? option3 : "";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The texts are rewritten on any of the three source bits, including a list change on
            // its own.
            TextViewBindingAdapter.setText(this.tvCommunity, tvCommunityText);
            TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            TextViewBindingAdapter.setText(this.tvGroup, tvGroupText);
            TextViewBindingAdapter.setText(this.tvRecommend, tvRecommendText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Visibility depends only on getOptionSize, so only the model bit or the full-rebind
            // bit applies it again.
            this.tvCommunity.setVisibility(tvCommunityVisibility);
            this.tvGroup.setVisibility(tvGroupVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabOption.getOption()
        flag 1 (0x2L): tabOption
        flag 2 (0x4L): null
        flag 3 (0x8L): tabOption.getOptionSize() >= 3 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): tabOption.getOptionSize() >= 3 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): tabOption.getOptionSize() >= 4 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): tabOption.getOptionSize() >= 4 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): tabOption.getOptionSize() >= 2 ? option 1 : default
        flag 8 (0x100L): tabOption.getOptionSize() >= 2 ? option 1 : default
        flag 9 (0x200L): tabOption.getOptionSize() > 1 ? option 0 : default
        flag 10 (0x400L): tabOption.getOptionSize() > 1 ? option 0 : default
        flag 11 (0x800L): tabOption.getOptionSize() >= 3 ? option 2 : ""
        flag 12 (0x1000L): tabOption.getOptionSize() >= 3 ? option 2 : ""
        flag 13 (0x2000L): tabOption.getOptionSize() >= 4 ? option 3 : ""
        flag 14 (0x4000L): tabOption.getOptionSize() >= 4 ? option 3 : ""
    flag mapping end*/
}
