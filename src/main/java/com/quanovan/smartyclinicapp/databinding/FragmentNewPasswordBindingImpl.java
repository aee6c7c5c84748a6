/*
 * Binds the new-password fragment layout. The public constructor maps the view tree into six slots
 * through sIncludes and sViewsWithIds. The private constructor passes the two text inputs, the
 * progress-button binding and the validation group to the superclass. signBtnProgress is the only
 * observed child. Its full-field changes set bit 0 of mDirtyFlags, while invalidateAll sets bit 1.
 * Any set bit makes hasPendingBindings true until executeBindings clears the bits and runs the
 * child's bindings.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quanovan.smartyclinicapp.BR;
import com.quanovan.smartyclinicapp.R;

public class FragmentNewPasswordBindingImpl extends FragmentNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 are the outer and inner LinearLayouts, 3 is the included progress
        // button, and 2, 4 and 5 are the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // btn_progress is included inside the slot-1 layout, and its binding goes to slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {3},
            new int[] {R.layout.btn_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.validate_pass_group, 2);
        sViewsWithIds.put(R.id.password_edt, 4);
        sViewsWithIds.put(R.id.confirm_password_edt, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the confirm input comes from slot 5 and the
        // password input from slot 4. The validation group in slot 2 is a plain View wrapped by
        // IncludePasswordValidationLayoutBinding.bind, or null when that view is absent.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[3]
            , bindings[2] != null ? IncludePasswordValidationLayoutBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the button so that its changes arrive in onFieldChange as local field 0.
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        // Called last because it touches signBtnProgress, which is set only by the superclass
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with flag 1, the whole-binding marker in the mapping
                // below.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well lets a single rebind refresh both bindings.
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
        // Pending changes inside the included button count as pending for this binding too.
        if (signBtnProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding gets the same lifecycle as this one.
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only BR._all marks flag 0; any other field id returns false, so no rebind is requested
        // from here.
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
        synchronized(this) {
            // The lock guards the flags, because change callbacks and rebinds may touch them from
            // different threads.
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
