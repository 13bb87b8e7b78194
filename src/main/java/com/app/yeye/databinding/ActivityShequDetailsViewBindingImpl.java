/*
 * Concrete binding for activity_shequ_details_view that turns the two variables into view state.
 * Each setter stores its value, sets a dirty bit and requests a rebind. The bits are 0x1 for
 * attention status, 0x2 for info and 0x4 for everything, which invalidateAll sets. executeBindings
 * later takes a snapshot of the bits and clears them under the lock, then updates only the views
 * tied to the bits that were set. Attention status drives tvFollow's background, text and color,
 * and info fills tvCommunityName, tvFollowInfo and tvName. mDirtyFlags is the shared state and is
 * read or written only inside synchronized(this).
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

public class ActivityShequDetailsViewBindingImpl extends ActivityShequDetailsViewBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 5 to 23 are views found by
        // id. Slot 0 is the root, and slots 1 to 4 are the expression-bound text views located by
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 5);
        sViewsWithIds.put(R.id.rlTitleLay, 6);
        sViewsWithIds.put(R.id.flBack, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.tvShare, 9);
        sViewsWithIds.put(R.id.coordLay, 10);
        sViewsWithIds.put(R.id.barLay, 11);
        sViewsWithIds.put(R.id.collapsingLay, 12);
        sViewsWithIds.put(R.id.ivHead, 13);
        sViewsWithIds.put(R.id.llInfoLay, 14);
        sViewsWithIds.put(R.id.tvShenFen, 15);
        sViewsWithIds.put(R.id.llMessageLay, 16);
        sViewsWithIds.put(R.id.ivHorn, 17);
        sViewsWithIds.put(R.id.textSwitcher, 18);
        sViewsWithIds.put(R.id.llTabLay, 19);
        sViewsWithIds.put(R.id.tabLay, 20);
        sViewsWithIds.put(R.id.detailsTabLay, 21);
        sViewsWithIds.put(R.id.detailsPager, 22);
        sViewsWithIds.put(R.id.ivRelease, 23);
    }
    /**
     * Root FrameLayout taken from slot 0. It has no expressions, but its layout tag still has to
     * be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * 24 is the bindings array size, covering slots 0 through 23. It must grow if a slot is added
     * to sViewsWithIds.
     */
    public ActivityShequDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The cast order must match the superclass constructor's parameter order exactly, since a
     * swapped index would hand the wrong view to a field. The 0 means no observable fields are
     * tracked, which matches onFieldChange.
     */
    private ActivityShequDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[22]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.app.yeye.tools.status.StatusBarHeightView) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.app.yeye.view.MarqueeTextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views. For tvCommunityName this
        // frees the tag for the community number written in executeBindings.
        this.mboundView0.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowInfo.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs only after super has assigned tvFollow and the other fields, because the rebind it
        // schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this resets it to the single 0x4 bit.
                // Because 0x4 falls in both the 0x5 and 0x6 masks, the next executeBindings
                // refreshes every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, meaning a rebind has been requested but
     * executeBindings has not yet consumed it.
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

    /**
     * Routes a variable by BR id to its typed setter. It returns false for any other id, so a
     * caller can tell that this layout does not declare the variable. A value of the wrong type
     * fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.attentionStatus == variableId) {
            setAttentionStatus((java.lang.Integer) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.app.yeye.bean.CommunityOutlineBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies listeners of the property before scheduling the rebind. Repeated
     * calls before the frame only OR the same bit, so they cost one rebind.
     */
    @Override
    public void setAttentionStatus(@Nullable java.lang.Integer AttentionStatus) {
        this.mAttentionStatus = AttentionStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attentionStatus);
        super.requestRebind();
    }
    /**
     * Same pattern as setAttentionStatus, using bit 0x2.
     */
    @Override
    public void setInfo(@Nullable com.app.yeye.bean.CommunityOutlineBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this
        // method sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer attentionStatus = mAttentionStatus;
        com.app.yeye.bean.CommunityOutlineBean info = mInfo;
        int androidxDatabindingViewDataBindingSafeUnboxAttentionStatus = 0;
        int tvFollowAndroidColorRedTvFollowAndroidColorHuiCC = 0;
        boolean InfoChiefNickNameNull = false;
        java.lang.String cmInfoCommunityNo = null;
        java.lang.String cmInfoCommunitySpTvFollowInfoAndroidStringCommunitySpCmInfoCommunityFansNumCmInfoPostNum = null;
        java.lang.String cmInfoCommunityName = null;
        java.lang.String infoChiefNickName = null;
        int infoCommunityFansNum = 0;
        int infoPostNum = 0;
        java.lang.String cmInfoCommunityFansNum = null;
        java.lang.String cmInfoPostNum = null;
        android.graphics.drawable.Drawable tvFollowAndroidBackgroundTvFollowAndroidDrawableOrangeGradualChange20SolidShapeBgTvFollowAndroidDrawableHuiF320SolidShapeBg = null;
        java.lang.String InfoChiefNickNameNullCmInfoChiefNickNameTvNameAndroidEmpty = null;
        java.lang.String tvFollowAndroidTextInfo = null;

        boolean ext = false;
        // Recomputed when attention status changed or everything was invalidated. safeUnbox turns
        // a null Integer into 0, so both null and 0 make ext true. Example: status 0 or null gives
        // white text, the orange background and "+加入". Status 1 gives hui_cc text, the hui_f3
        // background and "已加入".
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(attentionStatus)
                androidxDatabindingViewDataBindingSafeUnboxAttentionStatus = androidx.databinding.ViewDataBinding.safeUnbox(attentionStatus);
            // read androidx.databinding.ViewDataBinding.safeUnbox(attentionStatus) == 0
            ext = androidxDatabindingViewDataBindingSafeUnboxAttentionStatus == 0;
        if((dirtyFlags & 0x5L) != 0) {
            if(ext) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


        // read ext ? @color/white : @color/hui_cc
        tvFollowAndroidColorRedTvFollowAndroidColorHuiCC = ext ? androidx.databinding.ViewDataBinding.getColorFromResource(tvFollow, R.color.white) : androidx.databinding.ViewDataBinding.getColorFromResource(tvFollow, R.color.hui_cc);
        // read ext ? "+加入" : "已加入"
        tvFollowAndroidTextInfo = ((ext) ? ("+加入") : ("已加入"));
        // read ext ? @drawable/orange_gradual_change_20_solid_shape_bg : @drawable/hui_f3_20_solid_shape_bg
        tvFollowAndroidBackgroundTvFollowAndroidDrawableOrangeGradualChange20SolidShapeBgTvFollowAndroidDrawableHuiF320SolidShapeBg = ((ext) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.orange_gradual_change_20_solid_shape_bg)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.hui_f3_20_solid_shape_bg)));
        }
        // Recomputed when info changed or everything was invalidated. With a null bean the numbers
        // stay 0 and the strings stay null, so fans becomes "0".
        if ((dirtyFlags & 0x6L) != 0) {


            if (info != null) {
                // read info.communityNo
                cmInfoCommunityNo = info.getCommunityNo();
                // read info.communityFansNum
                infoCommunityFansNum = info.getCommunityFansNum();
                // read info.communityName
                cmInfoCommunityName = info.getCommunityName();
                // read info.postNum
                infoPostNum = info.getPostNum();
                // read info.chiefNickName
                infoChiefNickName = info.getChiefNickName();
            }


                // read "" + info.communityFansNum
                cmInfoCommunityFansNum = "" + infoCommunityFansNum;

                // read info.chiefNickName == null
                InfoChiefNickNameNull = (infoChiefNickName) == (null);

            if((dirtyFlags & 0x6L) != 0) {
                // The null check exists so that tvName receives "" rather than null when the
                // nickname is missing.
                if(InfoChiefNickNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (info.chiefNickName == null) ? "" : info.chiefNickName
                InfoChiefNickNameNullCmInfoChiefNickNameTvNameAndroidEmpty = (InfoChiefNickNameNull) ? ("") : (infoChiefNickName);
        }

        // Formats community_sp with two string arguments, the fans count and the post count.
        // Example: 12 fans and 3 posts pass "12" and "3". A null bean passes "0" and "0".
        if ((dirtyFlags & 0x6L) != 0) {

                // read "" + info.postNum
                cmInfoPostNum = "" + infoPostNum;
                // read @string/community_sp
                cmInfoCommunitySpTvFollowInfoAndroidStringCommunitySpCmInfoCommunityFansNumCmInfoPostNum = tvFollowInfo.getResources().getString(R.string.community_sp, cmInfoCommunityFansNum, cmInfoPostNum);
        }
        // Pushes the three tvFollow values computed in the 0x5 block. The same mask guarantees
        // they were actually computed before use.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollow, tvFollowAndroidBackgroundTvFollowAndroidDrawableOrangeGradualChange20SolidShapeBgTvFollowAndroidDrawableHuiF320SolidShapeBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowAndroidTextInfo);
            this.tvFollow.setTextColor(tvFollowAndroidColorRedTvFollowAndroidColorHuiCC);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Puts the community number on tvCommunityName's tag. It becomes null when info is
            // null.
            this.tvCommunityName.setTag(cmInfoCommunityNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, cmInfoCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowInfo, cmInfoCommunitySpTvFollowInfoAndroidStringCommunitySpCmInfoCommunityFansNumCmInfoPostNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, InfoChiefNickNameNullCmInfoChiefNickNameTvNameAndroidEmpty);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
