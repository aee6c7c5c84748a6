/*
 * Holds the add-address form's views in typed fields and keeps the nested progress-button binding
 * up to date. The static tables tell mapBindings which of 20 slots each view goes into, and the
 * private constructor casts those slots into the base class's fields. Dirty-flag bookkeeping then
 * decides when that nested binding is rebound. The constructor ends with invalidateAll, so a first
 * executeBindings pass is always requested, and a whole-object change reported through
 * onFieldChange sets bit 0 and requests another. Every read or write of mDirtyFlags is done under
 * the instance lock.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanovan.smartyclinicapp.BR;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 20 must equal the count passed to mapBindings in the public
        // constructor. The include places the btn_progress layout in slot 4 under the parent view
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {4},
            new int[] {com.quanovan.smartyclinicapp.R.layout.btn_progress});
        // Maps view ids to slot indexes 2, 3 and 5 to 19; slots 0, 1 and 4 are filled from the
        // root, the include parent and the include itself rather than from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.action_loading_animation, 3);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.sc_view, 5);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.first_name, 6);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.last_name, 7);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.country_picker, 8);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.phone_edt, 9);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.country, 10);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.governerate, 11);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.region, 12);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.building_type, 13);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.address, 14);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.map, 15);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.building_no, 16);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.floor_no, 17);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.apart_no, 18);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.additional_notes, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Walks root once to fill the 20-slot array, then hands that array to the private constructor.
     */
    public FragmentAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves field id 0 for the progress-button binding watched in
     * onFieldChange. The action-loading and toolbar slots hold plain views, so each is wrapped by
     * its own bind call, and a null slot leaves that field null.
     */
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , bindings[3] != null ? IncludeActionLoadingAnimationBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (com.hbb20.CountryCodePicker) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[4]
            , bindings[2] != null ? ToolbarFragmentBlueBinding.bind((android.view.View) bindings[2]) : null
            );
        // These two views are located by tag rather than by id, and their tags are cleared once
        // they are held in fields.
        this.addaddressLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the progress-button binding as a child of this one.
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        // Marks everything dirty so that a first rebind runs even though no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the whole-binding flag. Assigning it rather than OR-ing drops a
                // pending bit 0, which is harmless because every pass binds the child anyway.
                mDirtyFlags = 0x2L;
        }
        // The child tracks its own pending work, so it must be invalidated separately.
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
        // A zero flag word is not enough, because the child may still have its own pending work.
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
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress-button binding, is watched; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; a change to a single property returns
        // false and schedules nothing here.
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
            // Flags are cleared before binding, so an invalidation that arrives during the pass
            // sets bits again instead of being lost.
            mDirtyFlags = 0;
        }
        // The pass does nothing but push pending work down to the progress-button binding.
        executeBindingsOn(signBtnProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBtnProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
