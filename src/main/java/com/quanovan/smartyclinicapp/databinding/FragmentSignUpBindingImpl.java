/*
 * Concrete sign-up binding. It maps the layout's views into a 14-slot array, hands them to
 * FragmentSignUpBinding, and keeps the included signBtnProgress binding in step with itself. The
 * layout has no variables or expressions of its own, so mDirtyFlags only records whether a full
 * invalidation or a child change needs a rebind. executeBindings just clears the flags and runs
 * the child's pending bindings. In each method, every read or write of mDirtyFlags is done under
 * synchronized(this).
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.BR;

public class FragmentSignUpBindingImpl extends FragmentSignUpBinding {

    /**
     * Describes the data-bound include: the view in slot 1, the LinearLayout, contains an include
     * of btn_progress, and its binding goes into slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {5},
            new int[] {com.quanovan.smartyclinicapp.R.layout.btn_progress});
        // Maps each id'd view to its slot in the bindings array. Slots 0, 1 and 5 are filled
        // through other routes: the root, the LinearLayout and sIncludes. Slots 2, 3 and 4 come
        // back as plain views and are wrapped in their binding classes in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.validate_pass_group, 2);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.terms_conditions_layout, 3);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.action_loading_animation, 4);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.name_edt, 6);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.email_edt, 7);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.country_picker, 8);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.phone_edt, 9);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.address_edt, 10);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.password_edt, 11);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.confirm_password_edt, 12);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.navto_signin_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the parent of the btn_progress include; its tag is reset in the constructor, and
     * nothing else uses it here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root and returns an Object array of length 14, indexed as described in
     * sIncludes and sViewsWithIds.
     */
    public FragmentSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot-to-field example: bindings[10] becomes addressEdt, and bindings[5], already a
     * BtnProgressBinding, becomes signBtnProgress. Slots 2 to 4 are null-checked and give null
     * bindings if their view is absent. The 1 passed as the local field count matches the single
     * case in onFieldChange.
     */
    private FragmentSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[4] != null ? com.quanovan.smartyclinicapp.databinding.IncludeActionLoadingAnimationBinding.bind((View) bindings[4]) : null
            , (android.widget.EditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[5]
            , bindings[3] != null ? com.quanovan.smartyclinicapp.databinding.IncludeTermsAndConditionsLayoutBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? com.quanovan.smartyclinicapp.databinding.IncludePasswordValidationLayoutBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the view tags of the root and the LinearLayout to null once mapping has read
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties signBtnProgress to this binding as its containing binding.
        setContainedBinding(this.signBtnProgress);
        // Stores this binding on root, so a later lookup of the binding from that view finds this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x2 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so this binding's monitor is not held while the child runs its
        // own invalidation.
        signBtnProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit set, or if the child has pending work; the
        // child is checked only after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signBtnProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so both arguments are ignored and true is returned for
        // every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included button's binding follows the same lifecycle as this
        // one.
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is signBtnProgress, the only field counted in the constructor; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // leaves the flags untouched.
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
            // The flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets a new bit that hasPendingBindings will report.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only work is letting signBtnProgress
        // run its pending bindings.
        executeBindingsOn(signBtnProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBtnProgress
    flag mapping end*/
}
