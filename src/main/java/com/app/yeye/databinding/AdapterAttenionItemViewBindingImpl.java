/*
 * Turns an AttentionBean into one list item: avatar, name, follower count, and an operation label
 * whose text, colour and background depend on attentionStatus. setBean and invalidateAll only mark
 * bits in mDirtyFlags and schedule a rebind. Later, executeBindings takes and clears those bits
 * under the lock. If bit 0x1 or 0x2 was set, it reads the bean once and pushes every value to the
 * views. Flag access is synchronized, so a change that arrives while a pass is running is kept for
 * the next pass.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

public class AdapterAttenionItemViewBindingImpl extends AdapterAttenionItemViewBinding {

    /**
     * Both are null because no included layouts or id-only views need mapping, so mapBindings
     * locates every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAttenionItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array. Index 0 is the root LinearLayout, 1 the avatar, 2
        // the name, 3 the follower count and 4 the operation label, which is why the casts below
        // take slots 1, 3, 2, 4 in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterAttenionItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the markers that mapBindings read to find each view.
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFollowCount.setTag(null);
        this.tvName.setTag(null);
        this.tvOperation.setTag(null);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than OR-ed; dropping
                // earlier bits loses nothing, because 0x2 alone passes the 0x3 test.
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
        // Any id other than BR.bean returns false, so a caller setting variables by id learns this
        // layout ignored the value. A non-null value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.app.yeye.bean.AttentionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.app.yeye.bean.AttentionBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change at once, but the views only change when the scheduled
        // rebind runs executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one synchronized block means a setBean arriving
            // mid-pass sets a fresh bit. That bit triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.app.yeye.bean.AttentionBean bean = mBean;
        java.lang.String beanNickName = null;
        java.lang.String beanAvatarUrl = null;
        int beanFanNum = 0;
        int beanAttentionStatus = 0;
        boolean beanNickNameJavaLangObjectNull = false;
        boolean beanAvatarUrlJavaLangObjectNull = false;
        boolean beanAttentionStatusInt0 = false;
        java.lang.String fansText = null;
        android.graphics.drawable.Drawable operationBackground = null;
        java.lang.String operationText = null;
        int operationTextColor = 0;
        java.lang.String avatarUrlOrEmpty = null;
        java.lang.String nickNameOrEmpty = null;

        // With a null bean every read is skipped, so the defaults stand: null name and avatar, fan
        // count 0 and status 0. This shows empty text and the not-followed operation state.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                    // read bean.fanNum
                    beanFanNum = bean.getFanNum();
                    // read bean.attentionStatus
                    beanAttentionStatus = bean.getAttentionStatus();
                }

                // read bean.nickName == null
                beanNickNameJavaLangObjectNull = (beanNickName) == (null);
                // read bean.avatarUrl == null
                beanAvatarUrlJavaLangObjectNull = (beanAvatarUrl) == (null);
                // Joins the fixed prefix with the int. For fanNum 12 the label is the prefix
                // followed by 12; for a null bean it is the prefix followed by 0.
                fansText = ("粉丝:") + (beanFanNum);
                // read bean.attentionStatus == 0
                beanAttentionStatusInt0 = (beanAttentionStatus) == (0);
            // These higher bits are set only on the local copy and just record which side of each
            // condition was taken.
            if((dirtyFlags & 0x3L) != 0) {
                    if(beanNickNameJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(beanAvatarUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(beanAttentionStatusInt0) {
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

                // not yet followed: highlighted "follow" button, otherwise a grey "followed" state
                operationBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvOperation.getContext(), beanAttentionStatusInt0 ? R.drawable.orange_gradual_change_20_solid_shape_bg : R.drawable.hui_f3_20_solid_shape_bg);
                // Only status 0 picks the first text; any other value, such as 1, 2 or -1, gives
                // the second.
                operationText = beanAttentionStatusInt0 ? ("+关注") : ("已关注");
                operationTextColor = beanAttentionStatusInt0 ? getColorFromResource(tvOperation, R.color.white) : getColorFromResource(tvOperation, R.color.hui_cc);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
                // read bean.avatarUrl == null ? "" : bean.avatarUrl
                avatarUrlOrEmpty = beanAvatarUrlJavaLangObjectNull ? ("") : (beanAvatarUrl);
                // read bean.nickName == null ? "" : bean.nickName
                nickNameOrEmpty = beanNickNameJavaLangObjectNull ? ("") : (beanNickName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six writes sit under the same 0x3 test as the reads, so the null and zero
            // defaults are never pushed during a pass that had no bits set.
            com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, avatarUrlOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, fansText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nickNameOrEmpty);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOperation, operationBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperation, operationText);
            this.tvOperation.setTextColor(operationTextColor);
        }
    }

    /**
     * Always returns false because nothing observable is watched; the constructor passed a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
