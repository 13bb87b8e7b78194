/*
 * Binds a FollowCommunityBean to a row with a cover image, a name text and a member-count text
 * under a RelativeLayout root. setInfo stores the bean, sets bit 0x1 and requests a rebind.
 * executeBindings then clears the flags under the lock and reads the cover URL, name and attention
 * count. It passes the URL to ivHead through circleInnerImageAdapter and writes the name and count
 * to the two TextViews. llCenterLay is only located by id and handed to the base class.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

public class AdapterConcernedCommunityItemViewBindingImpl extends AdapterConcernedCommunityItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // llCenterLay has an id but no binding, so it fills slot 4 of the five-slot array. The
        // root is slot 0, and ivHead, tvName and tvFollow take slots 1 to 3 from their binding
        // tags.
        sViewsWithIds.put(R.id.llCenterLay, 4);
    }

    public AdapterConcernedCommunityItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterConcernedCommunityItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.rlLay.setTag(null);
        this.tvFollow.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // The initial full invalidation makes the first pass run with a null bean, which shows an
        // empty image URL, a null name and a count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies every (dirtyFlags & 0x3) check, so overwriting a pending
                // 0x1 loses nothing.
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
        if (BR.info == variableId) {
            setInfo((com.app.yeye.bean.FollowCommunityBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.app.yeye.bean.FollowCommunityBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is nothing to react to
        // and the method returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setInfo that arrives mid-pass
            // sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringEmpty = null;
        boolean infoCommunityCoverUrlJavaLangObjectNull = false;
        java.lang.String infoCommunityName = null;
        java.lang.String infoCommunityCoverUrl = null;
        com.app.yeye.bean.FollowCommunityBean info = mInfo;
        int infoAttentionNum = 0;
        java.lang.String tvFollowAndroidStringNumberRepaceInfoAttentionNum = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.communityCoverUrl
                    infoCommunityCoverUrl = info.getCommunityCoverUrl();
                    // read info.communityName
                    infoCommunityName = info.getCommunityName();
                    // read info.attentionNum
                    infoAttentionNum = info.getAttentionNum();
                }


                // A null URL, including the null-bean case, becomes "" before it reaches
                // circleInnerImageAdapter.
                infoCommunityCoverUrlJavaLangObjectNull = (infoCommunityCoverUrl) == (null);


                // read "成员:" + info.attentionNum

                tvFollowAndroidStringNumberRepaceInfoAttentionNum = "成员:" + infoAttentionNum;


                // The branch bits are set only on the local copy and are not read again in this
                // method.
                if((dirtyFlags & 0x3L) != 0) {
                    if(infoCommunityCoverUrlJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                        // read info.communityCoverUrl == null ? "" : info.communityCoverUrl
                        androidStringEmpty = infoCommunityCoverUrlJavaLangObjectNull ? "" : infoCommunityCoverUrl;
        }
        // Example: attentionNum 12 gives "成员:12", and a null bean leaves the count at 0, giving
        // "成员:0". All three views are written together whenever either flag bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, androidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowAndroidStringNumberRepaceInfoAttentionNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoCommunityName);
        }
    }
    // bit 0x1: info changed, bit 0x2: full rebind; higher bits record the chosen branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
