/*
 * Fills the fields declared by FragmentCallUsBinding and keeps the nested progress-button binding
 * current. The static tables assign each view one of 11 slots for mapBindings, and the private
 * constructor casts those slots into the base fields. Dirty flags then decide when executeBindings
 * pushes work to that child binding. The constructor ends with invalidateAll, so a first binding
 * pass is always requested, and a whole-object change reported on field 0 sets bit 0 and requests
 * another. mDirtyFlags is read and written only under the instance lock.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanovan.smartyclinicapp.BR;

public class FragmentCallUsBindingImpl extends FragmentCallUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 11 must equal the count passed to mapBindings below. The include
        // places btn_progress in slot 3 under the parent view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {3},
            new int[] {com.quanovan.smartyclinicapp.R.layout.btn_progress});
        // Maps view ids to slots 2 and 4 to 10; slots 0, 1 and 3 come from the root, the include
        // parent and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.sc_view, 4);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.first_name, 5);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.last_name, 6);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.email, 7);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.country_picker, 8);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.phone_edt, 9);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.additional_notes, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once to fill the 11-slot array, then hands that array to the private constructor.
     */
    public FragmentCallUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Field id 0 is reserved for the progress-button binding. The toolbar slot holds a plain view,
     * so it is wrapped with its own bind call, and a null slot leaves the toolbar field null.
     */
    private FragmentCallUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[3]
            , bindings[2] != null ? ToolbarFragmentBlueBinding.bind((android.view.View) bindings[2]) : null
            );
        // The root and the slot-1 layout are located by tag, and those tags are cleared once the
        // views are held in fields.
        this.callusLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the progress-button binding as a child of this one.
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the whole-binding flag, which discards a pending bit 0; that is
                // harmless because every pass binds the child.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it is invalidated explicitly.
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
        // A zero local flag word still leaves the child's own pending work to check.
        if (signBtnProgress.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes LiveData under the same owner.
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0 dirty; any other field id is ignored.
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
        // Clearing the flags before binding means a change that arrives mid-pass sets bits again
        // and causes another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Binding consists solely of running the child's pending bindings.
        executeBindingsOn(signBtnProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBtnProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
