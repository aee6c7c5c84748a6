/*
 * Concrete binding for the forget-password layout. The static tables say which of seven slots hold
 * views with ids and which hold the btn_progress include. mapBindings walks the root once to fill
 * that array, and the private constructor casts the slots into the parent's fields. Change
 * tracking uses mDirtyFlags, a bit set read and written under synchronized(this): bit 0x1 marks a
 * whole-object change in signBtnProgress, and bit 0x2 marks a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to signBtnProgress
 * so the include stays in step.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.BR;
import com.quanovan.smartyclinicapp.R;

public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root ConstraintLayout, 1 the LinearLayout, and 2 to 6 the id'd
        // views and the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Inside the view in slot 1, the btn_progress include is placed at slot 3 as a binding
        // object rather than a view.
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {3},
            new int[] {R.layout.btn_progress});
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots; slot 2 receives a plain view that the constructor wraps with
        // IncludeActionLoadingAnimationBinding.bind.
        sViewsWithIds.put(R.id.action_loading_animation, 2);
        sViewsWithIds.put(R.id.country_picker, 4);
        sViewsWithIds.put(R.id.email_or_phone_edt, 5);
        sViewsWithIds.put(R.id.navto_signin_btn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = -1L;

    public FragmentForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once using the tables above and passes the filled array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included signBtnProgress binding, is watched through onFieldChange
        // as id 0. If slot 2 is null, actionLoadingAnimation is set to null.
        super(bindingComponent, root, 1
            , bindings[2] != null ? com.quanovan.smartyclinicapp.databinding.IncludeActionLoadingAnimationBinding.bind((View) bindings[2]) : null
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers signBtnProgress as a contained binding of this one.
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        // Marks everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier 0x1 bit is replaced by the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, or its own pending work would be missed.
        signBtnProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work, even when the include has none.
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
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one counted in the constructor; any other id returns
                // false.
                return onChangeSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only BR._all, a whole-object change, sets bit 0x1 and requests a rebind; other property
        // ids return false.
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
            // Flags are cleared before the work runs, so changes that arrive meanwhile mark new
            // pending work.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own; the only work is running the include's pending
        // bindings.
        executeBindingsOn(signBtnProgress);
    }
    /* flag mapping
        flag 0 (0x1L): SignBtnProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
