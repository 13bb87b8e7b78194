/*
 * Shows a SystemNotificationBean in a notification row. setBean stores the bean and sets dirty bit
 * 0x1, invalidateAll sets bit 0x2, and both schedule a rebind that later runs executeBindings.
 * That pass takes and clears mDirtyFlags under the object lock, reads the bean's fields once, and
 * writes three texts and three visibility states to the views. mDirtyFlags is the only state
 * shared between the setters and the binding pass. The constructor maps the views into an array
 * before handing them to the superclass, then calls invalidateAll so the first pass writes every
 * view.
 */
package com.app.yeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.yeye.BR;

public class AdapterSystemNotificationItemViewBindingImpl extends AdapterSystemNotificationItemViewBinding {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id rather than by tag; this one id goes
     * to slot 7, which the constructor passes first as the ShapeableImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362096, 7);
    }

    // Pending rebind flags: 0x1 bean changed, 0x2 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills an 8-slot array, placing each view at
     * the index given by its tag or by sViewsWithIds.
     */
    public AdapterSystemNotificationItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterSystemNotificationItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass parameter order; slot 0 is the root
        // LinearLayout. The 0 means no observable fields are tracked, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.app.yeye.view.ninegridview.NineGridView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only locate views during mapping, so they are cleared once each view is stored
        // in its field.
        this.llLay.setTag(null);
        this.nineGrid.setTag(null);
        this.redView.setTag(null);
        this.rlVideoLay.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so bind(view) on the same root can find it again.
        setRootTag(root);
        // Forces a first full pass even if setBean is never called; with a null bean the texts are
        // empty, nineGrid and rlVideoLay are GONE, and redView is VISIBLE because checkStatus
        // defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because setBean may change the flags while executeBindings reads and clears them.
        synchronized(this) {
                // Assigned rather than OR-ed: a pending 0x1 needs no separate handling, since both
                // bits lead to the same full pass under mask 0x3.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings has taken and cleared the flags.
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
        if (BR.bean == variableId) {
            setBean((com.app.yeye.bean.SystemNotificationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views do not change here; they change only when the scheduled executeBindings runs.
     */
    public void setBean(@Nullable com.app.yeye.bean.SystemNotificationBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a setBean during this pass
        // sets a new flag and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContent = null;
        java.lang.String beanNoticeTime = null;
        java.lang.String beanTitle = null;
        int beanCheckStatusViewVISIBLEViewGONE = 0;
        java.lang.String beanVideoUrl = null;
        java.lang.String beanImgUrl = null;
        int beanVideoUrlLength = 0;
        int beanCheckStatus = 0;
        int beanImgUrlLength = 0;
        // Reading mBean once gives the whole pass a single bean, even if setBean swaps it
        // meanwhile.
        com.app.yeye.bean.SystemNotificationBean Bean = mBean;
        int NineGridViewVISIBLENineGridViewGONE = 0;
        boolean beanImgUrlLengthInt0 = false;
        int RLVideoLayVISIBLERLVideoLayGONE = 0;
        boolean beanCheckStatusInt0 = false;
        boolean beanVideoUrlLengthInt0 = false;

        // Mask 0x3 covers both the bean-changed and full-rebind bits; a pass with neither bit set
        // leaves every view as it is.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default: null strings, checkStatus 0, and
                // lengths 0.
                if (Bean != null) {
                    // read Bean.content
                    beanContent = Bean.getContent();
                    // read Bean.imgUrl
                    beanImgUrl = Bean.getImgUrl();
                    // read Bean.checkStatus
                    beanCheckStatus = Bean.getCheckStatus();
                    // read Bean.notice_time
                    beanNoticeTime = Bean.getNoticeTime();
                    // read Bean.title
                    beanTitle = Bean.getTitle();
                    // read Bean.videoUrl
                    beanVideoUrl = Bean.getVideoUrl();
                }


            // read Bean.imgUrl.length()
            beanImgUrlLength = beanImgUrl != null ? beanImgUrl.length() : 0;
            // read Bean.checkStatus == 0
            beanCheckStatusInt0 = (beanCheckStatus == 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanCheckStatusInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Bean.videoUrl.length()
                beanVideoUrlLength = beanVideoUrl != null ? beanVideoUrl.length() : 0;

            // read Bean.imgUrl.length() > 0
            beanImgUrlLengthInt0 = beanImgUrlLength > 0;
                // read Bean.checkStatus == 0 ? View.VISIBLE : View.GONE
                beanCheckStatusViewVISIBLEViewGONE = beanCheckStatusInt0 ? android.view.View.VISIBLE : android.view.View.GONE;

            // read Bean.videoUrl.length() > 0
            beanVideoUrlLengthInt0 = beanVideoUrlLength > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanImgUrlLengthInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanVideoUrlLengthInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read Bean.imgUrl.length() > 0 ? View.VISIBLE : View.GONE
                NineGridViewVISIBLENineGridViewGONE = beanImgUrlLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Bean.videoUrl.length() > 0 ? View.VISIBLE : View.GONE
                RLVideoLayVISIBLERLVideoLayGONE = beanVideoUrlLengthInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: imgUrl "a.jpg" has length 5, so nineGrid is VISIBLE, while a null or empty
            // imgUrl gives GONE; videoUrl drives rlVideoLay the same way; checkStatus 0 shows
            // redView and any other value, such as 1, hides it.
            this.nineGrid.setVisibility(NineGridViewVISIBLENineGridViewGONE);
            this.redView.setVisibility(beanCheckStatusViewVISIBLEViewGONE);
            this.rlVideoLay.setVisibility(RLVideoLayVISIBLERLVideoLayGONE);
            // A null field, as with no bean, shows as empty text; noticeTime goes to tvTime.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanNoticeTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
}
