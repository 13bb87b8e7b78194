/*
 * Binds one ServiceBean to a row: the avatar URL goes to ivHead through circleInnerImageAdapter,
 * and the content and register date go to the two text views. setService, or setVariable with the
 * service id, stores the bean, sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears mDirtyFlags under the object lock, reads the bean once
 * and rewrites all three views.
 */
package com.app.yeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.yeye.BR;

/**
 * Binds one ServiceBean: the date line, the avatar and the message text.
 */
public class AdapterKefuItemViewBindingImpl extends AdapterKefuItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view in this layout carries an expression, so none needs an extra id mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterKefuItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, tvTime, ivHead and tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterKefuItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order of ivHead, tvContent and tvTime, so
        // the slots are read as 2, 3 and 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // This schedules a first bind, so without a service the texts get null and the avatar gets
        // an empty URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x2 alone passes the 0x3
                // mask.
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
        // 34 is the id of the service variable. Other ids return false.
        if (BR.service == variableId) {
            // A null variable is accepted and clears the row.
            setService((com.app.yeye.bean.ServiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setService(@Nullable com.app.yeye.bean.ServiceBean Service) {
        // The bean is stored before its dirty bit is set, so the pass that the bit triggers reads
        // this bean.
        this.mService = Service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.service);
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
            // Taking and clearing the flags in one locked step means a setService that arrives
            // during binding gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so all three values come from the same object.
        com.app.yeye.bean.ServiceBean service = mService;
        java.lang.String serviceAvatarUrl = null;
        java.lang.String serviceContent = null;
        java.lang.String serviceRegisterDate = null;
        java.lang.String serviceAvatarUrlOrEmpty = null;

        // Either bit recomputes everything. For example, a fresh row that then gets setService has
        // flags 0x3, and a later setService alone gives 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null service, all three strings stay null. Only the avatar URL is then
                // replaced with an empty string.
                if (service != null) {
                    // read service.avatarUrl
                    serviceAvatarUrl = service.getAvatarUrl();
                    // read service.content
                    serviceContent = service.getContent();
                    // read service.registerDate
                    serviceRegisterDate = service.getRegisterDate();
                }

                // read service.avatarUrl != null ? service.avatarUrl : ""
                serviceAvatarUrlOrEmpty = ((serviceAvatarUrl) != (null)) ? serviceAvatarUrl : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image adapter never receives null.
            com.app.yeye.bindadapter.BindingAdapter.circleInnerImageAdapter(this.ivHead, serviceAvatarUrlOrEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, serviceContent);
            // tvTime shows registerDate exactly as the bean holds it, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, serviceRegisterDate);
        }
    }
    // bit 0x1: service changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
