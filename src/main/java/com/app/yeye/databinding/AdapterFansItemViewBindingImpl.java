/*
 * Binds a FanBean to a row showing an avatar, a nickname, a fan count and a follow button. setFan
 * stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock and derives every display value from
 * the bean's nickname, attention status, avatar URL and fan number. It writes them in two blocks:
 * first the avatar and two text views, then the operation button's background, text and colour.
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

public class AdapterFansItemViewBindingImpl extends AdapterFansItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each bound view here carries a binding tag, so the array is filled from tags alone and
        // no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterFansItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: 0 is the root LinearLayout, 1 the avatar, 2 the name, 3 the
        // fan count and 4 the operation button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterFansItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvName.setTag(null);
        // Clearing each tag removes the lookup marker once the view sits in its slot; setRootTag
        // then ties this binding to the root.
        this.tvOperation.setTag(null);
        setRootTag(root);
        // Because of the full invalidation here, the first pass runs even without setFan and shows
        // the null-bean defaults.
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
        if (BR.fan == variableId) {
            setFan((com.app.yeye.bean.FanBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFan(@Nullable com.app.yeye.bean.FanBean Fan) {
        this.mFan = Fan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fan);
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
            dirtyFlags = mDirtyFlags;
            // Snapshotting and zeroing under the lock keeps a setFan made during this pass from
            // being cleared unseen: it sets 0x1 again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.app.yeye.bean.FanBean fan = mFan;
        java.lang.String fanNickName = null;
        int fanAttentionStatus = 0;
        int fanFanNum = 0;
        android.graphics.drawable.Drawable communityItemTvOperationAndroidDrawableOrangeGradualChange20SolidShapeBgTvOperationAndroidDrawableHuiF320SolidShapeBg = null;
        int tvOperationAndroidColorHuiCcTvOperationAndroidColorWhite = 0;
        boolean fanAttentionStatus1 = false;
        java.lang.String tvOperationJavaLangObjectNullOperationItemTvOperationAndroidStringHaveAtten = null;
        java.lang.String fanFanNumJavaLangObjectNull = null;
        java.lang.String fanAvatarUrl = null;
        boolean fanAvatarUrlJavaLangObjectNull = false;
        java.lang.String androidStringEmpty = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null fan leaves the nickname and URL null and both numbers at 0, so status 0
                // selects the not-yet-followed look.
                if (fan != null) {
                    // read fan.nickName
                    fanNickName = fan.getNickName();
                    // read fan.attentionStatus
                    fanAttentionStatus = fan.getAttentionStatus();
                    // read fan.avatarUrl
                    fanAvatarUrl = fan.getAvatarUrl();
                    // read fan.fanNum
                    fanFanNum = fan.getFanNum();
                }


                // read fan.attentionStatus == 0
                fanAttentionStatus1 = (fanAttentionStatus) == (0);
                // read fan.avatarUrl != null
                fanAvatarUrlJavaLangObjectNull = (fanAvatarUrl) != (null);
                // read "粉丝:" + fan.fanNum
                fanFanNumJavaLangObjectNull = "粉丝:" + fanFanNum;


                // Only status 0 counts as not followed; every other value, negatives included,
                // gets the followed styling. These branch bits reach only the local copy of the
                // flags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(fanAttentionStatus1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // A null avatar URL selects the empty-string branch below, so
                // circleInnerImageAdapter receives "" rather than null.
                if((dirtyFlags & 0x3L) != 0) {
                    if(fanAvatarUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read fan.attentionStatus == 0 ? @drawable/orange_gradual_change_20_solid_shape_bg : @drawable/hui_f3_20_solid_shape_bg
                        communityItemTvOperationAndroidDrawableOrangeGradualChange20SolidShapeBgTvOperationAndroidDrawableHuiF320SolidShapeBg = fanAttentionStatus1 ? AppCompatResources.getDrawable(tvOperation.getContext(), R.drawable.orange_gradual_change_20_solid_shape_bg) : AppCompatResources.getDrawable(tvOperation.getContext(), R.drawable.hui_f3_20_solid_shape_bg);
                        // read fan.attentionStatus == 0 ? @color/white : @color/hui_cc
                        tvOperationAndroidColorHuiCcTvOperationAndroidColorWhite = fanAttentionStatus1 ? getColorFromResource(tvOperation, R.color.white) : getColorFromResource(tvOperation, R.color.hui_cc);
                        // read fan.attentionStatus == 0 ? "+关注" : "已关注"
                        tvOperationJavaLangObjectNullOperationItemTvOperationAndroidStringHaveAtten = fanAttentionStatus1 ? "+关注" : "已关注";
                        // read fan.avatarUrl != null ? fan.avatarUrl : ""
                        androidStringEmpty = fanAvatarUrlJavaLangObjectNull ? fanAvatarUrl : "";
        }
        // Example: fanNum 5 shows as "粉丝:5", and a null fan shows "粉丝:0".
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, androidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, fanFanNumJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, fanNickName);
        }
        // Example: status 0 gives "+关注" in white on the orange gradient background; status 1 gives
        // "已关注" in hui_cc on the hui_f3 background.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOperation, communityItemTvOperationAndroidDrawableOrangeGradualChange20SolidShapeBgTvOperationAndroidDrawableHuiF320SolidShapeBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperation, tvOperationJavaLangObjectNullOperationItemTvOperationAndroidStringHaveAtten);
            this.tvOperation.setTextColor(tvOperationAndroidColorHuiCcTvOperationAndroidColorWhite);
        }
    }
    // bit 0x1: fan changed, bit 0x2: full rebind; higher bits record the chosen branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
