/*
 * Fills the views of the FragmentMyViewBinding layout from a UserBean and keeps them in step with
 * it. mapBindings walks the inflated tree once into an 18-slot array, and the private constructor
 * casts each slot into the superclass fields. setUser stores the bean and sets bit 0x1 of
 * mDirtyFlags, while invalidateAll sets 0x2, and both ask for a rebind. executeBindings later
 * takes and clears the flags, then rewrites the name and both counts. After construction, every
 * read and write of mDirtyFlags happens under synchronized(this).
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

/**
 * Binds the user's nickname and the follow and fan counts. The avatar is loaded by MyFragment
 * itself, so ivHead is only located here.
 */
public class FragmentMyViewBindingImpl extends FragmentMyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slots 1 to 3 are the tagged text views. The other fields are found by id at 4 to 17.
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are slots in the bindings array. The super call reads the
        // same indexes, so ivHead, stored at 4, arrives as bindings[4].
        sViewsWithIds.put(R.id.ivHead, 4);
        sViewsWithIds.put(R.id.tvUpdateInfo, 5);
        sViewsWithIds.put(R.id.tvSeeInfo, 6);
        sViewsWithIds.put(R.id.tvFollow, 7);
        sViewsWithIds.put(R.id.tvFanTip, 8);
        sViewsWithIds.put(R.id.llMyPostLay, 9);
        sViewsWithIds.put(R.id.llCommunityLay, 10);
        sViewsWithIds.put(R.id.ivAd, 11);
        sViewsWithIds.put(R.id.rlRmrz, 12);
        sViewsWithIds.put(R.id.ivSmrz, 13);
        sViewsWithIds.put(R.id.rlHelp, 14);
        sViewsWithIds.put(R.id.ivHelp, 15);
        sViewsWithIds.put(R.id.rlSetting, 16);
        sViewsWithIds.put(R.id.ivWdsz, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, three tagged views and fourteen views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type found at that slot, or construction fails with
     * ClassCastException.
     */
    private FragmentMyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Slot 0 is the root LinearLayout, the only view kept here rather than in the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the root and the three bound text views drops the markers
        // mapBindings used to find them.
        this.mboundView0.setTag(null);
        this.tvFan.setTag(null);
        this.tvFollowNum.setTag(null);
        this.tvName.setTag(null);
        // setRootTag stores this binding on the root, so a later lookup of the binding from the
        // view finds it.
        setRootTag(root);
        // Schedules the first pass at once, so before any setUser the views already show an empty
        // name and 0 for both counts.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is replaced. The 0x3 mask in
     * executeBindings still matches, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, which is between a setter or invalidateAll and the next
     * executeBindings.
     */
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
        // 39 is the id of the user variable. Other ids return false.
        if (BR.user == variableId) {
            // A variable of another type throws ClassCastException here instead of returning
            // false.
            setUser((com.app.yeye.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.app.yeye.bean.UserBean User) {
        // mUser is written before the dirty bit is set under the lock, so the pass that sees 0x1
        // also reads the new bean.
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners of this binding that the user variable changed. The views
        // themselves change only in the later pass.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step matters. A setUser that lands
        // mid-pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUser is read once, so one pass never mixes two beans.
        com.app.yeye.bean.UserBean user = mUser;
        java.lang.String userNickName = null;
        int userAttentionNum = 0;
        int userFanNum = 0;
        java.lang.String userNickNameOrEmpty = null;
        java.lang.String userAttentionNumString = null;
        java.lang.String userFanNumString = null;

        // Runs when the user changed (0x1) or everything was invalidated (0x2). For a user whose
        // nickName is null and whose fanNum is 1200, the texts become "" and "1200".
        if ((dirtyFlags & 0x3L) != 0) {

                // With user null the counts stay 0 and show as "0", and the name is empty.
                if (user != null) {
                    // read user.nickName
                    userNickName = user.getNickName();
                    // read user.attentionNum
                    userAttentionNum = user.getAttentionNum();
                    // read user.fanNum
                    userFanNum = user.getFanNum();
                }

                // read user.nickName == null ? "" : user.nickName
                userNickNameOrEmpty = ((userNickName) == (null)) ? "" : userNickName;
                // read ("" + user.attentionNum)
                userAttentionNumString = ("" + userAttentionNum);
                // read ("" + user.fanNum)
                userFanNumString = ("" + userFanNum);
        }
        // This block applies what the first block computed. Both test the same snapshot, so they
        // always agree.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when the new text equals its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFan, userFanNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowNum, userAttentionNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickNameOrEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
