/*
 * Concrete binding for fragment_join_us. At construction, mapBindings walks the inflated tree into
 * a 20-slot array, using sViewsWithIds to place views by id and sIncludes to place the
 * btn_progress include, and the slots are passed positionally to the parent constructor. The class
 * holds no variables. Its only state is mDirtyFlags, which records either a change in the nested
 * signBtnProgress binding or a full refresh. invalidateAll, onFieldChange and executeBindings set
 * and clear those bits, and each of these steps, like the lifecycle owner, is forwarded to
 * signBtnProgress so the nested button binding stays in step.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanovan.smartyclinicapp.BR;

public class FragmentJoinUsBindingImpl extends FragmentJoinUsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout, slot 1 the LinearLayout, and slots 2 to 19 the
        // includes and id'd views. The size must match the 20 passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Inside the view at slot 1 the btn_progress layout is included and its binding is stored
        // in slot 4. This is why bindings[4] is cast straight to BtnProgressBinding rather than
        // bound from a View.
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {4},
            new int[] {com.quanovan.smartyclinicapp.R.layout.btn_progress});
        // Maps each resource id to its slot; for example, R.id.map goes to slot 13 and comes back
        // as the FragmentContainerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.toolbar, 2);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.action_loading_animation, 3);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.sc_view, 5);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.gallery_name, 6);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.b_count, 7);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.gellery_type, 8);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.country, 9);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.governerate, 10);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.region, 11);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.address, 12);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.map, 13);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.owner_name, 14);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.country_picker, 15);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.phone_edt, 16);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.email, 17);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.social_account, 18);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.additional_notes, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings must run before the private constructor so that every view reference exists when
     * the final fields are assigned.
     */
    public FragmentJoinUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentJoinUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, for signBtnProgress. Slots 2
        // and 3 hold plain root Views of included layouts, which are wrapped by their binding's
        // bind only when present; otherwise null is passed.
        super(bindingComponent, root, 1
            , (bindings[3] != null) ? com.quanovan.smartyclinicapp.databinding.IncludeActionLoadingAnimationBinding.bind((View) bindings[3]) : null
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (com.hbb20.CountryCodePicker) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[4]
            , (android.widget.EditText) bindings[18]
            , (bindings[2] != null) ? com.quanovan.smartyclinicapp.databinding.ToolbarFragmentBlueBinding.bind((View) bindings[2]) : null
            );
        // Clears the tags of the root and the slot-1 LinearLayout now that mapBindings has located
        // them.
        this.joinusLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of signBtnProgress, so rebinds the child requests are
        // routed through this binding.
        setContainedBinding(this.signBtnProgress);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Starts with a full refresh: the all-ones initial value of mDirtyFlags is replaced by
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings does the
                // same work for either bit.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty as
        // well.
        signBtnProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then the child's; either one pending
            // means a pass is owed.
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
        // Returns true for every id and stores nothing, so setting a variable changes nothing this
        // binding shows.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding works with the same owner as this one.
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, matching the count of 1 given to the super constructor;
        // any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only a whole-object change marks bit 0x1; for example, flags 0x0 become 0x1 and true
        // asks for a rebind. Any other fieldId returns false and leaves the flags unchanged.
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
            // Cleared under the lock before the work starts, so a change arriving during the pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // No view in this layout takes a bound value, so the pass only drives the nested binding.
        executeBindingsOn(signBtnProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBtnProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
