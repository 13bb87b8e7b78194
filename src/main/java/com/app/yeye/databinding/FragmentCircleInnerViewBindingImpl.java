/*
 * Binds a screen wrapped in a refresh layout whose content is an included page layout, and passes
 * three variables (a params type, a department bean and a group bean) straight down to that
 * included binding. Each setter stores its value, sets its dirty bit and requests a rebind.
 * executeBindings then copies and clears the bits under the lock, forwards only the changed
 * values, and runs the included binding's own pending work in the same pass. Invalidation, the
 * pending check and the lifecycle owner all reach the included binding too, so parent and child
 * rebind together.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bean.DepartmentTopBean;
import com.app.yeye.bean.GroupTopBean;

public class FragmentCircleInnerViewBindingImpl extends FragmentCircleInnerViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: 0 is the refresh root, 1 the frame layout, 2 the no-content view and
        // 3 the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 1 hosts the include, and the binding for the included layout is stored
        // in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_circle_include_page_view"},
            new int[] {3},
            new int[] {R.layout.fragment_circle_include_page_view});
        sViewsWithIds = new SparseIntArray();
        // NoLayout has no expressions, so it is found by its id and not by a binding tag.
        sViewsWithIds.put(R.id.NoLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public FragmentCircleInnerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCircleInnerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.app.yeye.databinding.FragmentCircleIncludePageViewBinding) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        // Clears the tags that mapBindings used to find these views.
        this.frameLayout.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 marks a full rebind and is in every forwarding mask in executeBindings, so
                // all three values are pushed down even if they did not change.
                mDirtyFlags = 0x10L;
        }
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as well, so this returns true even when the
        // parent has no dirty bits.
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable is not part of this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.paramsType == variableId) {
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
        this.mParamsType = ParamsType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paramsType);
        super.requestRebind();
    }
    @Override
    public void setDepartment(@Nullable DepartmentTopBean Department) {
        this.mDepartment = Department;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.department);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable GroupTopBean Group) {
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it can observe LiveData itself.
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListLayout((com.app.yeye.databinding.FragmentCircleIncludePageViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListLayout(com.app.yeye.databinding.FragmentCircleIncludePageViewBinding ListLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single field returns
        // false and is ignored here.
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
            // Reading and clearing the bits together means a setter that runs during this pass
            // sets fresh bits for the next pass, so they are not lost.
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set in between is used now
        // and also marks the next pass dirty.
        java.lang.Integer paramsType = mParamsType;
        com.app.yeye.bean.DepartmentTopBean department = mDepartment;
        com.app.yeye.bean.GroupTopBean group = mGroup;

        // 0x12 is paramsType (0x2) or a full rebind (0x10). For example, after only setDepartment
        // the flags are 0x4, so only the department line below runs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.listLayout.setParamsType(paramsType);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.listLayout.setDepartment(department);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.listLayout.setGroup(group);
        }
        // Runs the included binding's pending bindings within this pass. Bit 0 matches none of the
        // masks above, so a change reported by the included binding leads only to this call.
        executeBindingsOn(listLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listLayout
        flag 1 (0x2L): paramsType
        flag 2 (0x4L): department
        flag 3 (0x8L): group
        flag 4 (0x10L): null
    flag mapping end*/
}
