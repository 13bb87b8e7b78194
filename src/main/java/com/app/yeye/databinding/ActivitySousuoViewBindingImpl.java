/*
 * Drives the visibility of three result sections (communities, posts and users) from three
 * nullable Integer counts. Each setter stores its count, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings later takes and clears the bits, recomputes
 * only the sections whose bit or the invalidate-all bit is set, and applies those visibilities. A
 * count above zero shows that section's list and hides its empty text, and a count above four also
 * shows the community or user "more" view. mDirtyFlags is shared state, guarded by synchronizing
 * on this.
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.yeye.BR;

public class ActivitySousuoViewBindingImpl extends ActivitySousuoViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views with no binding expression are looked up by view id; each id is mapped to
        // its slot, 9, 10 or 11, in the array built by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361964, 9);
        sViewsWithIds.put(2131362458, 10);
        sViewsWithIds.put(2131362255, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit layout: 0x1 communitySize, 0x2 postSize, 0x4 userSize, 0x8 invalidate-all. The starting
     * value of all ones is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySousuoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array (indices 0 to 11), which the
        // private constructor casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySousuoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to find the bound views are cleared once the views are held in fields, and
        // the root gets the binding's own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.rlCommunityMore.setTag(null);
        this.rlUserMore.setTag(null);
        this.rvGroupList.setTag(null);
        this.rvPostsList.setTag(null);
        this.rvUserList.setTag(null);
        this.tvGroupEmpty.setTag(null);
        this.tvPostsEmpty.setTag(null);
        this.tvUserEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first pass. The counts are still null at that point, and safeUnbox turns
        // null into 0, so every list starts GONE and every empty text starts VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone reaches every section: it is part of
                // each test mask, 0x9, 0xa and 0xc.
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
        if (BR.communitySize == variableId) {
            setCommunitySize((java.lang.Integer) variable);
        }
        else if (BR.postSize == variableId) {
            setPostSize((java.lang.Integer) variable);
        }
        else if (BR.userSize == variableId) {
            setUserSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunitySize(@Nullable java.lang.Integer CommunitySize) {
        // The value is stored before bit 0x1 is set under the lock, so a pass that sees the bit
        // also reads the new count. requestRebind then schedules executeBindings.
        this.mCommunitySize = CommunitySize;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.communitySize);
        super.requestRebind();
    }
    @Override
    public void setPostSize(@Nullable java.lang.Integer PostSize) {
        this.mPostSize = PostSize;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.postSize);
        super.requestRebind();
    }
    @Override
    public void setUserSize(@Nullable java.lang.Integer UserSize) {
        this.mUserSize = UserSize;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userSize);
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
            // Taking and clearing the bits under the lock means a setter that runs after this
            // point sets its bit again and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer CommunitySize = mCommunitySize;
        java.lang.Integer PostSize = mPostSize;
        java.lang.Integer UserSize = mUserSize;
        int rlCommunityMoreVisibility = 0;
        int rvGroupListVisibility = 0;
        int tvGroupEmptyVisibility = 0;
        int rvPostsListVisibility = 0;
        int tvPostsEmptyVisibility = 0;
        int rlUserMoreVisibility = 0;
        int rvUserListVisibility = 0;
        int tvUserEmptyVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            // Example: 3 gives list VISIBLE, empty text GONE and the "more" view INVISIBLE. A
            // count of 5 also makes the "more" view VISIBLE, while null or 0 hides the list and
            // shows the empty text.
            int communityCount = safeUnbox(CommunitySize);
            boolean communityNotEmpty = communityCount > 0;
            boolean communityMoreThan4 = communityCount > 4;
            if (communityNotEmpty) {
                dirtyFlags |= 0x20L | 0x80L;
            }
            else {
                dirtyFlags |= 0x10L | 0x40L;
            }
            dirtyFlags |= communityMoreThan4 ? 0x2000L : 0x1000L;
            rvGroupListVisibility = communityNotEmpty ? View.VISIBLE : View.GONE;
            tvGroupEmptyVisibility = communityNotEmpty ? View.GONE : View.VISIBLE;
            // The "more" entry is only shown when there are more than four results
            rlCommunityMoreVisibility = communityMoreThan4 ? View.VISIBLE : View.INVISIBLE;
        }
        // Posts have no "more" view, so only the emptiness test applies. After setPostSize(2)
        // alone the flags are 0x2, and 0x2 & 0x9 and 0x2 & 0xc are both 0, so only the posts
        // blocks run.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean postNotEmpty = safeUnbox(PostSize) > 0;
            if (postNotEmpty) {
                dirtyFlags |= 0x20000L | 0x80000L;
            }
            else {
                dirtyFlags |= 0x10000L | 0x40000L;
            }
            rvPostsListVisibility = postNotEmpty ? View.VISIBLE : View.GONE;
            tvPostsEmptyVisibility = postNotEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Same thresholds as communities: a count of 4 keeps the user "more" view INVISIBLE,
            // and 5 shows it.
            int userCount = safeUnbox(UserSize);
            boolean userNotEmpty = userCount > 0;
            boolean userMoreThan4 = userCount > 4;
            if (userNotEmpty) {
                dirtyFlags |= 0x800L | 0x8000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x4000L;
            }
            dirtyFlags |= userMoreThan4 ? 0x200L : 0x100L;
            rvUserListVisibility = userNotEmpty ? View.VISIBLE : View.GONE;
            tvUserEmptyVisibility = userNotEmpty ? View.GONE : View.VISIBLE;
            rlUserMoreVisibility = userMoreThan4 ? View.VISIBLE : View.INVISIBLE;
        }
        // Views are touched only for dirty sections, so a section that was not changed keeps its
        // visibility instead of taking the default 0 (View.VISIBLE) values set above.
        if ((dirtyFlags & 0x9L) != 0) {
            this.rlCommunityMore.setVisibility(rlCommunityMoreVisibility);
            this.rvGroupList.setVisibility(rvGroupListVisibility);
            this.tvGroupEmpty.setVisibility(tvGroupEmptyVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rlUserMore.setVisibility(rlUserMoreVisibility);
            this.rvUserList.setVisibility(rvUserListVisibility);
            this.tvUserEmpty.setVisibility(tvUserEmptyVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rvPostsList.setVisibility(rvPostsListVisibility);
            this.tvPostsEmpty.setVisibility(tvPostsEmptyVisibility);
        }
    }
}
