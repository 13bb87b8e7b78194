/*
 * Implements the profile-bar binding with a 64-bit dirty mask that has one bit per input plus one
 * for a full refresh. Each setter stores its value, sets its bit and asks for a rebind.
 * executeBindings then copies and clears the mask under the lock and recomputes only the view
 * groups whose own bit, or the full-refresh bit, is set. Follow status drives tvFollow's
 * background, text colour and text; show type drives tvUpdateInfo's visibility; the BarTopBean
 * fills the ID, three counts and nickname. The constructor locates every view once through an
 * index array and starts with a full refresh, so the first pass writes all of them.
 */
package com.app.yeye.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bean.BarTopBean;

public class ActivityGerenBarViewBindingImpl extends ActivityGerenBarViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 8 to 20 of the bindings
        // array; slots 0 to 7 hold the root and the bound views, which are located separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 8);
        sViewsWithIds.put(R.id.rlTitleLay, 9);
        sViewsWithIds.put(R.id.flBack, 10);
        sViewsWithIds.put(R.id.tvAcTitle, 11);
        sViewsWithIds.put(R.id.coordLay, 12);
        sViewsWithIds.put(R.id.barLay, 13);
        sViewsWithIds.put(R.id.rlCollLay, 14);
        sViewsWithIds.put(R.id.ivHead, 15);
        sViewsWithIds.put(R.id.llFollowLay, 16);
        sViewsWithIds.put(R.id.llFanLay, 17);
        sViewsWithIds.put(R.id.tabLay, 18);
        sViewsWithIds.put(R.id.postBarTabLay, 19);
        sViewsWithIds.put(R.id.postBarPager, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView3 to mboundView6 receive, in order, the ID line, likeNum, attentionNum and fanNum.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityGerenBarViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the size of the bindings array: eight bound slots, 0 to 7, plus the thirteen id
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGerenBarViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; a wrong slot index throws
        // ClassCastException or wires the wrong view. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[20]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.app.yeye.tools.status.StatusBarHeightView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, which leaves it free; tvName's tag is
        // later filled with the user number in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        this.tvUpdateInfo.setTag(null);
        // setRootTag links the root view to this binding so DataBindingUtil.getBinding can return
        // it for that view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x8 is inside every mask
                // executeBindings tests (0x9, 0xa, 0xc), so all three view groups are redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter call or invalidateAll until executeBindings clears the
        // mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the typed setter. An unknown id returns false and
        // changes nothing, while a value of the wrong type throws ClassCastException from the
        // cast.
        boolean variableSet = true;
        if (BR.beFocusStatus == variableId) {
            setBeFocusStatus((Integer) variable);
        }
        else if (BR.showType == variableId) {
            setShowType((Integer) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.app.yeye.bean.BarTopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeFocusStatus(@Nullable Integer BeFocusStatus) {
        // Bits are OR-ed in, so several setters called before the rebind runs are merged into one
        // pass; beFocusStatus owns bit 0x1.
        this.mBeFocusStatus = BeFocusStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.beFocusStatus);
        super.requestRebind();
    }
    @Override
    public void setShowType(@Nullable Integer ShowType) {
        // showType owns bit 0x2, tested through mask 0xa.
        this.mShowType = ShowType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showType);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable BarTopBean Info) {
        // info owns bit 0x4, tested through mask 0xc. Changing fields of the same BarTopBean
        // without calling this again changes no view.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and every call
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer beFocusStatus = mBeFocusStatus;
        java.lang.Integer showType = mShowType;
        com.app.yeye.bean.BarTopBean info = mInfo;

        boolean beFocusStatusIntegerZero = false;
        Drawable tvFollowBackground = null;
        int tvFollowTextColor = 0;
        java.lang.String tvFollowText = null;
        boolean showTypeIntegerOne = false;
        int showTypeViewVISIBLEViewGONE = 0;
        int infoLikeNum = 0;
        int infoFanNum = 0;
        int infoAttentionNum = 0;
        java.lang.String infoNickName = null;
        java.lang.String infoUserNo = null;
        java.lang.String infoLikeNumString = null;
        java.lang.String infoFanNumString = null;
        java.lang.String infoAttentionNumString = null;
        boolean infoNickNameIsNull = false;
        boolean infoUserNoIsNull = false;
        java.lang.String infoNickNameOrEmpty = null;
        java.lang.String infoUserNoOrEmpty = null;
        java.lang.String idInfoUserNo = null;

        // Runs when beFocusStatus changed or on a full refresh. safeUnbox turns null into 0, so
        // null and 0 both choose the orange_gradual_change drawable, white text and '+关注'. A value
        // of 1, or any other number, chooses the hui_f3 drawable, hui_cc text and '已关注'.
        if ((dirtyFlags & 0x9L) != 0) {

                // read beFocusStatus == 0
                beFocusStatusIntegerZero = (ViewDataBinding.safeUnbox(beFocusStatus)) == (0);
            if ((dirtyFlags & 0x9L) != 0) {
                if(beFocusStatusIntegerZero) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read beFocusStatus == 0 ? @drawable/orange_gradual_change_20_solid_shape_bg : @drawable/hui_f3_20_solid_shape_bg
                tvFollowBackground = ((beFocusStatusIntegerZero) ? (AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.orange_gradual_change_20_solid_shape_bg)) : (AppCompatResources.getDrawable(tvFollow.getContext(), R.drawable.hui_f3_20_solid_shape_bg)));
                // read beFocusStatus == 0 ? @color/white : @color/hui_cc
                tvFollowTextColor = ((beFocusStatusIntegerZero) ? (getColorFromResource(tvFollow, R.color.white)) : (getColorFromResource(tvFollow, R.color.hui_cc)));
                // read beFocusStatus == 0 ? "+关注" : "已关注"
                tvFollowText = ((beFocusStatusIntegerZero) ? ("+关注") : ("已关注"));
        }
        // Only showType equal to 1 yields VISIBLE; null unboxes to 0, and 0, 2 or any other value
        // yields GONE.
        if ((dirtyFlags & 0xaL) != 0) {

                // read showType == 1
                showTypeIntegerOne = (ViewDataBinding.safeUnbox(showType)) == (1);
            if ((dirtyFlags & 0xaL) != 0) {
                if(showTypeIntegerOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read showType == 1 ? View.VISIBLE : View.GONE
                showTypeViewVISIBLEViewGONE = ((showTypeIntegerOne) ? (View.VISIBLE) : (View.GONE));
        }
        // With info null, the counts keep their 0 default and render as "0", and both strings stay
        // null; the null checks computed here feed the empty-string fallbacks below. Example:
        // likeNum 12 becomes "12" through string concatenation.
        if ((dirtyFlags & 0xcL) != 0) {

                if (info != null) {
                    // read info.likeNum
                    infoLikeNum = info.getLikeNum();
                    // read info.fanNum
                    infoFanNum = info.getFanNum();
                    // read info.nickName
                    infoNickName = info.getNickName();
                    // read info.userNo
                    infoUserNo = info.getUserNo();
                    // read info.attentionNum
                    infoAttentionNum = info.getAttentionNum();
                }

                // read ("" + info.likeNum)
                infoLikeNumString = ("" + infoLikeNum);
                // read ("" + info.fanNum)
                infoFanNumString = ("" + infoFanNum);
                // read info.nickName == null
                infoNickNameIsNull = (infoNickName) == (null);
                // read info.userNo == null
                infoUserNoIsNull = (infoUserNo) == (null);
                // read ("" + info.attentionNum)
                infoAttentionNumString = ("" + infoAttentionNum);
            if((dirtyFlags & 0xcL) != 0) {
                if(infoNickNameIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(infoUserNoIsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // A null userNo or nickName falls back to "", so userNo "8812" gives "ID:8812" while null
        // gives just "ID:".
        if ((dirtyFlags & 0xcL) != 0) {

                // read info.userNo == null ? "" : info.userNo
                infoUserNoOrEmpty = ((infoUserNoIsNull) ? ("") : (infoUserNo));
                // read info.nickName == null ? "" : info.nickName
                infoNickNameOrEmpty = ((infoNickNameIsNull) ? ("") : (infoNickName));
                // read "ID:" + (info.userNo == null ? "" : info.userNo)
                idInfoUserNo = "ID:" + infoUserNoOrEmpty;
        }
        // All profile views are written in the same pass; tvName's tag holds the user number, or
        // "" when absent, next to its nickname text.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, idInfoUserNo);
            TextViewBindingAdapter.setText(this.mboundView4, infoLikeNumString);
            TextViewBindingAdapter.setText(this.mboundView5, infoAttentionNumString);
            TextViewBindingAdapter.setText(this.mboundView6, infoFanNumString);
                this.tvName.setTag(infoUserNoOrEmpty);
            TextViewBindingAdapter.setText(this.tvName, infoNickNameOrEmpty);
        }
        // Background, text and colour all come from the single zero test above.
        if ((dirtyFlags & 0x9L) != 0) {

            ViewBindingAdapter.setBackground(this.tvFollow, tvFollowBackground);
            TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            this.tvFollow.setTextColor(tvFollowTextColor);
        }
        // Visibility is the only property of tvUpdateInfo bound here.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvUpdateInfo.setVisibility(showTypeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
