/*
 * Binds one SystemMenusBean to a menu row. It shows the menu name and tip text, and shows redView
 * only when the bean's message count is above zero. setMenu stores the bean and sets bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock, then updates the views on any pass where either bit is set. flLay and ivMenu are found
 * by id and are never written during binding.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;
import com.app.yeye.R;

public class AdapterSystemMenuItemViewBindingImpl extends AdapterSystemMenuItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views are located by id into slots 4 and 5. The tagged views fill slots 0 to
        // 3, so mapBindings needs 6 slots in all.
        sViewsWithIds.put(R.id.flLay, 4);
        sViewsWithIds.put(R.id.ivMenu, 5);
    }

    public AdapterSystemMenuItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterSystemMenuItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the base constructor's parameters, not the slot numbers, so the
        // id-found FrameLayout and ImageView come first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the four tagged views have their lookup tags cleared. flLay and ivMenu were found
        // by id and carry no such tag.
        this.redView.setTag(null);
        this.rlLay.setTag(null);
        this.tvName.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts only BR.menu, and other ids return false. A value that is not a SystemMenusBean
     * makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.menu == variableId) {
            setMenu((com.app.yeye.bean.SystemMenusBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag, so the scheduled pass reads the new bean.
     */
    public void setMenu(@Nullable com.app.yeye.bean.SystemMenusBean Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so only setMenu and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock keeps a setMenu that lands
        // mid-pass from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String posMenumenusTip = null;
        boolean posMenumesNum0 = false;
        java.lang.String posMenumenusName = null;
        int posMenumesNum = 0;
        int posMenumesNum0VISIBLEGONE = 0;
        com.app.yeye.bean.SystemMenusBean Menu = mMenu;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves mesNum at 0 and both texts null, which hides redView and
                // clears both TextViews.
                if (Menu != null) {
                    // read Menu.mesNum
                    posMenumesNum = Menu.getMesNum();
                    // read Menu.menusTip
                    posMenumenusTip = Menu.getMenusTip();
                    // read Menu.menusName
                    posMenumenusName = Menu.getMenusName();
                }


                // read Menu.mesNum > 0
                posMenumesNum0 = (posMenumesNum) > (0);
            // The bits set here only note which side of the test was taken, per the flag mapping
            // below, and the visibility comes from the boolean. For example, mesNum 3 gives
            // VISIBLE, while 0 or a negative count gives GONE.
            if((dirtyFlags & 0x3L) != 0) {
                if(posMenumesNum0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Menu.mesNum > 0 ? View.VISIBLE : View.GONE
                posMenumesNum0VISIBLEGONE = ((posMenumesNum0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.redView.setVisibility(posMenumesNum0VISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, posMenumenusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, posMenumenusTip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Menu
        flag 1 (0x2L): null
        flag 2 (0x4L): Menu.mesNum > 0 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Menu.mesNum > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
