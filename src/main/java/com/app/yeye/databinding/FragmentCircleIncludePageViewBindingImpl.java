/*
 * Fills the header of a circle page from three variables. paramsType picks the source, and
 * department or group supplies the values. Each setter stores its value, sets its own bit (0x1,
 * 0x2 or 0x4), notifies and requests a rebind, while invalidateAll sets 0x8. executeBindings
 * snapshots and clears the flags under the object lock. Because every written view reads
 * paramsType, any set bit recomputes all the texts, tags and visibilities. The views mapped by id
 * in the static block are only passed to the base constructor and are never written here.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bean.DepartmentTopBean;
import com.app.yeye.bean.GroupTopBean;

/**
 * The header of the circle page. paramsType 3 shows the department from department, 4 the group
 * from group, and any other value hides the header. tvFollow and tvGroup always get a non-null
 * tag, because CircleInnerFragment passes their tags on as extras.
 */
public class FragmentCircleIncludePageViewBindingImpl extends FragmentCircleIncludePageViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * This maps view ids to slots, so mapBindings also collects views that have no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from binding tags. The views without expressions are found by id at
        // slots 7 to 13.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings index cast in the private constructor: ivHead
        // is read from 7, ivHorn from 11 and rvList from 13.
        sViewsWithIds.put(R.id.ivHead, 7);
        sViewsWithIds.put(R.id.llCenterLay, 8);
        sViewsWithIds.put(R.id.tvIdentity, 9);
        sViewsWithIds.put(R.id.llMessageLay, 10);
        sViewsWithIds.put(R.id.ivHorn, 11);
        sViewsWithIds.put(R.id.textSwitcher, 12);
        sViewsWithIds.put(R.id.rvList, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCircleIncludePageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot, which is 13 for rvList, so every index the private
        // constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCircleIncludePageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange returns false and only the
        // setters trigger rebinds.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.app.yeye.view.MarqueeTextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only views with expressions are cleared of their mapping tags. tvFollow and tvGroup get
        // new tags in executeBindings after this reset.
        this.llInfoLay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommunityName.setTag(null);
        this.tvFollow.setTag(null);
        this.tvGroup.setTag(null);
        this.tvName.setTag(null);
        this.tvPosts.setTag(null);
        setRootTag(root);
        // This schedules a first bind with every variable unset, so paramsType unboxes to 0 and
        // the header starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it passes the 0xf mask on its own.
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
        if (BR.paramsType == variableId) {
            // The value must be an Integer or null. Null later unboxes to 0, which hides
            // llInfoLay.
            setParamsType((Integer) variable);
        }
        else if (BR.department == variableId) {
            setDepartment((DepartmentTopBean) variable);
        }
        else if (BR.group == variableId) {
            setGroup((GroupTopBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParamsType(@Nullable Integer ParamsType) {
        // The value is stored before its bit, 0x1, is set, so the pass that the bit triggers sees
        // it.
        this.mParamsType = ParamsType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paramsType);
        super.requestRebind();
    }
    @Override
    public void setDepartment(@Nullable DepartmentTopBean Department) {
        this.mDepartment = Department;
        synchronized(this) {
            // department owns bit 0x2, which is kept apart from group's 0x4 even though both lead
            // to a full recompute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable GroupTopBean Group) {
        this.mGroup = Group;
        synchronized(this) {
            // group owns bit 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.group);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // binding gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer paramsType = mParamsType;
        com.app.yeye.bean.DepartmentTopBean department = mDepartment;
        // All three variables are read once into locals, so one pass works from one consistent set
        // even if a setter runs meanwhile.
        com.app.yeye.bean.GroupTopBean group = mGroup;
        // These defaults are what a null paramsType, department or group leaves behind: 0, false,
        // null strings and zero counts.
        int paramsTypeInt = 0;
        boolean paramsTypeIntThree = false;
        int llInfoLayAndroidVisibility = 0;
        int tvGroupAndroidVisibility = 0;
        java.lang.String departmentDepartmentNo = null;
        java.lang.String departmentDepartmentName = null;
        java.lang.String departmentDepartmentLeader = null;
        int departmentDepartmentAttNum = 0;
        int departmentDepartmentPostNum = 0;
        int departmentDepartmentGroupNum = 0;
        java.lang.String groupGroupNo = null;
        java.lang.String groupGroupName = null;
        java.lang.String groupGroupLeader = null;
        int groupGroupFansNum = 0;
        int groupGroupPostNum = 0;
        java.lang.String tvCommunityNameText = null;
        java.lang.String tvNameText = null;
        java.lang.String tvFollowText = null;
        java.lang.String tvFollowTag = null;
        java.lang.String tvPostsText = null;
        java.lang.String tvGroupText = null;
        java.lang.String tvGroupTag = null;

        // Every view here depends on paramsType, so any change recomputes the whole header.
        if ((dirtyFlags & 0xfL) != 0) {

                // read paramsType; null counts as 0
                paramsTypeInt = ViewDataBinding.safeUnbox(paramsType);
                // read paramsType == 3
                paramsTypeIntThree = (paramsTypeInt) == (3);
                // read paramsType > 2 ? View.VISIBLE : View.GONE
                llInfoLayAndroidVisibility = ((paramsTypeInt) > (2)) ? (View.VISIBLE) : (View.GONE);
                // read paramsType == 3 ? View.VISIBLE : View.GONE
                tvGroupAndroidVisibility = (paramsTypeIntThree) ? (View.VISIBLE) : (View.GONE);

                // A null department leaves its strings null and its counts at 0. When paramsType
                // is 3, that shows as empty name texts, an empty tag and zero numbers.
                if (department != null) {
                    // read department.departmentNo
                    departmentDepartmentNo = department.getDepartmentNo();
                    // read department.departmentName
                    departmentDepartmentName = department.getDepartmentName();
                    // read department.departmentLeader
                    departmentDepartmentLeader = department.getDepartmentLeader();
                    // read department.departmentAttNum
                    departmentDepartmentAttNum = department.getDepartmentAttNum();
                    // read department.departmentPostNum
                    departmentDepartmentPostNum = department.getDepartmentPostNum();
                    // read department.departmentGroupNum
                    departmentDepartmentGroupNum = department.getDepartmentGroupNum();
                }
                // A null group does the same for every paramsType other than 3.
                if (group != null) {
                    // read group.groupNo
                    groupGroupNo = group.getGroupNo();
                    // read group.groupName
                    groupGroupName = group.getGroupName();
                    // read group.groupLeader
                    groupGroupLeader = group.getGroupLeader();
                    // read group.groupFansNum
                    groupGroupFansNum = group.getGroupFansNum();
                    // read group.groupPostNum
                    groupGroupPostNum = group.getGroupPostNum();
                }

                // read paramsType == 3 ? department.departmentName : group.groupName, null as ""
                tvCommunityNameText = (paramsTypeIntThree) ? (departmentDepartmentName) : (groupGroupName);
                // A null name from the chosen bean becomes "", so tvCommunityName is never given
                // null.
                tvCommunityNameText = ((tvCommunityNameText) == (null)) ? "" : tvCommunityNameText;
                // read paramsType == 3 ? department.departmentLeader : group.groupLeader, null as ""
                tvNameText = (paramsTypeIntThree) ? (departmentDepartmentLeader) : (groupGroupLeader);
                // The same rule applies to tvName: a null leader name becomes "".
                tvNameText = ((tvNameText) == (null)) ? "" : tvNameText;
                // read paramsType == 3 ? "关注:" + department.departmentAttNum : "粉丝:" + group.groupFansNum
                tvFollowText = (paramsTypeIntThree) ? ("关注:" + departmentDepartmentAttNum) : ("粉丝:" + groupGroupFansNum);
                // read paramsType == 3 ? department.departmentNo : group.groupNo, null as ""
                tvFollowTag = (paramsTypeIntThree) ? (departmentDepartmentNo) : (groupGroupNo);
                // The tag is never null. For example, with paramsType 4 and a group whose groupNo
                // is null, tvFollow gets "" as its tag.
                tvFollowTag = ((tvFollowTag) == (null)) ? "" : tvFollowTag;
                // read "帖子:" + (paramsType == 3 ? department.departmentPostNum : group.groupPostNum)
                tvPostsText = "帖子:" + ((paramsTypeIntThree) ? (departmentDepartmentPostNum) : (groupGroupPostNum));
                // read "小组:" + department.departmentGroupNum
                tvGroupText = "小组:" + departmentDepartmentGroupNum;
                // read department.departmentNo == null ? "" : department.departmentNo
                tvGroupTag = ((departmentDepartmentNo) == (null)) ? "" : departmentDepartmentNo;
        }
        // This uses the same 0xf mask as the compute block, so every bound view is rewritten in
        // each pass that has any bit set.
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, paramsType 4 makes llInfoLay VISIBLE with the group's values.
            // paramsType 2, or null unboxed to 0, makes it GONE. paramsType 5 also shows it with
            // the group's values, since only 3 selects the department.
            this.llInfoLay.setVisibility(llInfoLayAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityName, tvCommunityNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
            // With paramsType 3 the number shown is department.departmentAttNum. Any other value
            // shows group.groupFansNum behind a different label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            // The tag is read back with tag.toString() when tvFollow is tapped.
            this.tvFollow.setTag(tvFollowTag);
            // Both sources use the same label here, and only the number switches between
            // departmentPostNum and groupPostNum.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosts, tvPostsText);
            // tvGroup's text and tag always come from department, even when paramsType is 4. In
            // that case the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroup, tvGroupText);
            // The tag is read back with tag.toString() when tvGroup is tapped.
            this.tvGroup.setTag(tvGroupTag);
            // tvGroup is VISIBLE only when paramsType is exactly 3.
            this.tvGroup.setVisibility(tvGroupAndroidVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paramsType
        flag 1 (0x2L): department
        flag 2 (0x4L): group
        flag 3 (0x8L): null
    flag mapping end*/
}
