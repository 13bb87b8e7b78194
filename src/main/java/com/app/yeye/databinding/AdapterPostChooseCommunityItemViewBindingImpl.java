/*
 * Binds a ZoneBean onto the community-choice item: the avatar, the name text and its colour, the
 * background, a checked icon and a team marker. setZone and invalidateAll each raise a bit in
 * mDirtyFlags and then request a rebind. Later, executeBindings takes and clears those bits under
 * the object lock, computes every view value from the current bean and applies them in one pass.
 * Bit 0x1 means the zone changed and 0x2 means everything must refresh, so either one leads to the
 * full set of view updates.
 */
package com.app.yeye.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.app.yeye.BR;
import com.app.yeye.R;
import com.app.yeye.bean.ZoneBean;
import com.app.yeye.bindadapter.BindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;

public class AdapterPostChooseCommunityItemViewBindingImpl extends AdapterPostChooseCommunityItemViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public AdapterPostChooseCommunityItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a five-slot array with the layout's tagged views. The private constructor
    // reads slot 0 as the root layout, 1 as the avatar, 2 as the name, 3 as the team label and 4
    // as the checked icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private AdapterPostChooseCommunityItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (ShapeableImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tags the views were located by, then ties this binding to the root and forces a
    // first full bind.
    this.ivChecked.setTag(null);
    this.ivHead.setTag(null);
    this.rlLay.setTag(null);
    this.tvName.setTag(null);
    this.tvTeam.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the refresh-all bit, which executeBindings treats the
        // same as a zone change.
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
    // Only the zone variable belongs to this layout. Any other id returns false, and a value of
    // another type makes the cast throw.
    if (BR.zone == variableId) {
      setZone((ZoneBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setZone(@Nullable ZoneBean Zone) {
    this.mZone = Zone;
    synchronized(this) {
      // The OR keeps a pending refresh-all bit intact while marking the zone as changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.zone);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setZone call that arrives during this
    // pass sets a fresh bit and gets its own rebind instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String zoneAvatarUrl = null;
    boolean zoneSelect = false;
    String zoneSourceName = null;
    int zoneSourceType = 0;
    ZoneBean zone = mZone;

    boolean isZoneAvatarUrlNull = false;
    String zoneAvatarUrlWholeHeadPath = null;
    int zoneSelectTextColor = 0;
    Drawable zoneSelectBackground = null;
    int zoneSelectCheckedVisibility = 0;
    int zoneSourceTypeTeamVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null zone every read keeps its default: null avatar, unselected, null name and
        // source type 0. The item then shows the unselected look with the team marker hidden.
        if (zone != null) {
            // read zone.avatarUrl
            zoneAvatarUrl = zone.getAvatarUrl();
            // read zone.select
            zoneSelect = zone.isSelect();
            // read zone.sourceName
            zoneSourceName = zone.getSourceName();
            // read zone.sourceType
            zoneSourceType = zone.getSourceType();
        }

        // read zone.avatarUrl == null
        isZoneAvatarUrlNull = zoneAvatarUrl == null;
        // read (zone.sourceType) == (2)
        boolean zoneSourceTypeInt2 = zoneSourceType == 2;
        if((dirtyFlags & 0x3L) != 0) {
            if(isZoneAvatarUrlNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(zoneSelect) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(zoneSourceTypeInt2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // read zone.select ? @color/white : @color/orange_ffb
        zoneSelectTextColor = getColorFromResource(tvName, zoneSelect ? R.color.white : R.color.orange_ffb);
        // read zone.select ? @drawable/orange_ff_10_solid_shape_bg : @drawable/orange_10_solid_orange_stroke_shape_bg
        zoneSelectBackground = AppCompatResources.getDrawable(rlLay.getContext(), zoneSelect ? R.drawable.orange_ff_10_solid_shape_bg : R.drawable.orange_10_solid_orange_stroke_shape_bg);
        // read zone.select ? View.VISIBLE : View.GONE
        zoneSelectCheckedVisibility = zoneSelect ? View.VISIBLE : View.GONE;
        // read (zone.sourceType) == (2) ? View.VISIBLE : View.GONE
        zoneSourceTypeTeamVisibility = zoneSourceTypeInt2 ? View.VISIBLE : View.GONE;
    }
    // A null avatar URL is passed on as an empty string, so the image adapter never receives null
    // from this binding.
    if ((dirtyFlags & 0x3L) != 0) {
        // read zone.avatarUrl == null ? "" : zone.avatarUrl
        zoneAvatarUrlWholeHeadPath = isZoneAvatarUrlNull ? "" : zoneAvatarUrl;
    }
    // Example: a zone with select true and sourceType 2 shows the checked icon, white name text on
    // orange_ff_10_solid_shape_bg and the team label. With select false and sourceType 1, both the
    // icon and the label are hidden, and the item uses the orange_ffb colour on
    // orange_10_solid_orange_stroke_shape_bg.
    if ((dirtyFlags & 0x3L) != 0) {
        this.ivChecked.setVisibility(zoneSelectCheckedVisibility);
        BindingAdapter.circleInnerImageAdapter(this.ivHead, zoneAvatarUrlWholeHeadPath);
        ViewBindingAdapter.setBackground(this.rlLay, zoneSelectBackground);
        TextViewBindingAdapter.setText(this.tvName, zoneSourceName);
        this.tvName.setTextColor(zoneSelectTextColor);
        this.tvTeam.setVisibility(zoneSourceTypeTeamVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
