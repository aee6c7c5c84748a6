/*
 * Implements the update-profile binding over a 17-slot array filled by mapBindings. Slot 0 is the
 * root layout, slot 1 a LinearLayout containing the btn_progress include at slot 3, and the
 * remaining slots are views found by id. executeBindings does nothing beyond the include, so the
 * dirty flags only decide when to rebind the included btn_progress binding. Invalidation, pending
 * checks, the lifecycle owner and execution are all forwarded to that binding.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.BR;

public class FragmentUpdateProfileBindingImpl extends FragmentUpdateProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the slot count, matching the count given to mapBindings. setIncludes(1, ...)
        // records that the view in slot 1 contains the btn_progress include, which goes into slot
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {3},
            new int[] {com.quanovan.smartyclinicapp.R.layout.btn_progress});
        // Maps each view id to the array slot mapBindings stores it in; for example,
        // R.id.change_pass goes to slot 16, which the constructor casts to the TextView
        // changePass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.sc_view, 4);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.profilePic, 5);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.iv_camera, 6);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.first_name, 7);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.last_name, 8);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.phone_number, 9);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.email, 10);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.date_birth, 11);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.date_birth_img, 12);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.gendre_group, 13);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.male, 14);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.female, 15);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.change_pass, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. Slot 3 already holds
        // a BtnProgressBinding, while slot 2 is a plain view that is wrapped with
        // ToolbarFragmentBlueBinding.bind, or passed as null when absent. The 1 is the local field
        // count, matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioGroup) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[3]
            , bindings[2] != null ? com.quanovan.smartyclinicapp.databinding.ToolbarFragmentBlueBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.signBtnProgress);
        this.updateprofileLayout.setTag(null);
        // Tags the root so the binding can later be looked up from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flag 0 is replaced by flag 1 alone; the
                // included binding is invalidated separately below.
                mDirtyFlags = 0x2L;
        }
        signBtnProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (signBtnProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is signBtnProgress, the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress(((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only a change covering all of the included binding's properties sets flag 0; a
        // single-property change returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first; the only remaining work is running the included
            // binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(signBtnProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBtnProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
