/*
 * Shows a message menu entry's name and its unread count from a MessageMenusBean. setMenus records
 * the change in mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * takes the flags, reads the bean once, and decides both the count text and whether tvNum is
 * shown. Bit 0x1 marks a new bean and bit 0x2 a full invalidation, and either one redoes every
 * view.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bean.MessageMenusBean;

public class AdapterMessageMenuItemViewBindingImpl extends AdapterMessageMenuItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivMenu has an id but no expression, so it is found by id and placed in slot 3.
    sViewsWithIds.put(R.id.ivMenu, 3);
  }

  /**
   * All bits are set until invalidateAll narrows the value to 0x2 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public AdapterMessageMenuItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views, in slots 0 to 3, are mapped into the array that the private constructor unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private AdapterMessageMenuItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags used to locate the bound views; ivMenu, which is found by id, is left as it
    // is.
    this.llLay.setTag(null);
    this.tvName.setTag(null);
    this.tvNum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the pending bits, since 0x2 alone forces a full pass.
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
    // Only BR.menus is accepted, and other ids return false; a value of another type throws
    // ClassCastException.
    if (BR.menus == variableId) {
      setMenus((com.app.yeye.bean.MessageMenusBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMenus(@Nullable MessageMenusBean Menus) {
    this.mMenus = Menus;
    synchronized(this) {
      // ORed under the lock so that either the executeBindings snapshot sees it or a later pass
      // does.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.menus);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the reset happen together under the lock, so no change is lost between
    // them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int menusMesNum = 0;
    java.lang.String menusMenusName = null;
    java.lang.String menusMesNumText = null;
    java.lang.String menusMesNumString = null;
    java.lang.String menusMesNumPlus = null;
    com.app.yeye.bean.MessageMenusBean menus = mMenus;
    boolean menusMesNumAtLeast99 = false;
    boolean menusMesNumGreaterThan0 = false;
    int menusMesNumVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null bean counts as mesNum 0 with a null name, which hides the badge.
        if (menus != null) {
            // read menus.mesNum
            menusMesNum = menus.getMesNum();
            // read menus.menusName
            menusMenusName = menus.getMenusName();
        }

        // read menus.mesNum > 0
        menusMesNumGreaterThan0 = menusMesNum > 0;
        // read menus.mesNum >= 99
        menusMesNumAtLeast99 = menusMesNum >= 99;
        if((dirtyFlags & 0x3L) != 0) {
            if(menusMesNumGreaterThan0) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
        // Bit 0x8 marks a count of 99 or more and bit 0x4 a smaller one, so only the string that
        // is needed gets built below.
        if((dirtyFlags & 0x3L) != 0) {
            if(menusMesNumAtLeast99) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

        // read menus.mesNum > 0 ? View.VISIBLE : View.GONE
        menusMesNumVisibility = menusMesNumGreaterThan0 ? View.VISIBLE : View.GONE;
    }
    // Plain count: a mesNum of 5 gives "5".
    if ((dirtyFlags & 0x4L) != 0) {
        menusMesNumString = java.lang.String.valueOf(menusMesNum);
    }
    // Prefixed count: a mesNum of 120 gives "+120", and exactly 99 gives "+99".
    if ((dirtyFlags & 0x8L) != 0) {
        menusMesNumPlus = "+" + menusMesNum;
    }
    // Picks the string built by whichever branch ran; the other string stays null and is never
    // chosen.
    if ((dirtyFlags & 0x3L) != 0) {
        // read menus.mesNum >= 99 ? "+" + menus.mesNum : menus.mesNum
        menusMesNumText = menusMesNumAtLeast99 ? menusMesNumPlus : menusMesNumString;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.tvName, menusMenusName);
        TextViewBindingAdapter.setText(this.tvNum, menusMesNumText);
        // A count of 0 or below hides the badge, although its text is still set, for example to
        // "0".
        this.tvNum.setVisibility(menusMesNumVisibility);
    }
  }
}
