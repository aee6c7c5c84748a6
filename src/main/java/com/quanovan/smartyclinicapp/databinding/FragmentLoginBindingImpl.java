/*
 * Concrete binding for fragment_login. mapBindings fills a 13-slot array from sViewsWithIds and
 * sIncludes, and the slots are passed positionally to the parent constructor. Its only state is
 * mDirtyFlags: one bit for each of the three nested button bindings plus a full-refresh bit.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * signBtnProgress, fbSignBtnProgress and googleSignBtnProgress in that fixed order. Changes
 * reported by those children come back through onFieldChange, which sets their bit.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanovan.smartyclinicapp.BR;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root ConstraintLayout and slot 1 the LinearLayout; slots 2 and 3 hold
        // include roots, 4 to 6 nested bindings, and 7 to 12 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Three layouts are included inside slot 1. The name, slot and layout arrays are matched
        // by position, so btn_fb_progress goes into slot 5 and is cast to BtnFbProgressBinding.
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress", "btn_fb_progress", "btn_google_progress"},
            new int[] {4, 5, 6},
            new int[] {com.quanovan.smartyclinicapp.R.layout.btn_progress, com.quanovan.smartyclinicapp.R.layout.btn_fb_progress, com.quanovan.smartyclinicapp.R.layout.btn_google_progress});
        // For example, R.id.password_edt goes to slot 9, which the constructor casts to
        // TextInputEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.terms_conditions_layout, 2);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.action_loading_animation, 3);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.country_picker, 7);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.email_or_phone_edt, 8);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.password_edt, 9);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.forget_password, 10);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.sign_with, 11);
        sViewsWithIds.put(com.quanovan.smartyclinicapp.R.id.navto_signup_btn, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must match the size given to IncludedLayouts, or slots would be missing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2, matching the cases in
        // onFieldChange. Slots 2 and 3 are wrapped by their binding's bind only when present;
        // otherwise null is passed.
        super(bindingComponent, root, 3
            , (bindings[3] != null) ? com.quanovan.smartyclinicapp.databinding.IncludeActionLoadingAnimationBinding.bind((View) bindings[3]) : null
            , (com.hbb20.CountryCodePicker) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.quanovan.smartyclinicapp.databinding.BtnFbProgressBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (com.quanovan.smartyclinicapp.databinding.BtnGoogleProgressBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (bindings[2] != null) ? com.quanovan.smartyclinicapp.databinding.IncludeTermsAndConditionsLayoutBinding.bind((View) bindings[2]) : null
            );
        // The root is kept here as a private field, because the parent class exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of each button binding, so rebinds they request are
        // routed through this one.
        setContainedBinding(this.fbSignBtnProgress);
        setContainedBinding(this.googleSignBtnProgress);
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        // Starts with a full refresh: the all-ones initial flags become 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending child bits 0x1 to 0x7 are dropped in favour
                // of the full-refresh bit.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // too.
        signBtnProgress.invalidateAll();
        fbSignBtnProgress.invalidateAll();
        googleSignBtnProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first, then each child in order; the first
            // pending one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (signBtnProgress.hasPendingBindings()) {
            return true;
        }
        if (fbSignBtnProgress.hasPendingBindings()) {
            return true;
        }
        if (googleSignBtnProgress.hasPendingBindings()) {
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
        // Each nested binding gets the same owner, in the same order used elsewhere.
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
        fbSignBtnProgress.setLifecycleOwner(lifecycleOwner);
        googleSignBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the three button bindings; any other id returns false, so
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object, fieldId);
            case 1 :
                return onChangeFbSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnFbProgressBinding) object, fieldId);
            case 2 :
                return onChangeGoogleSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnGoogleProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only a whole-object change sets a bit. For example, after invalidateAll the flags are
        // 0x8, a googleSignBtnProgress change makes them 0xC, and a signBtnProgress change then
        // makes them 0xD.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFbSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnFbProgressBinding FbSignBtnProgress, int fieldId) {
        // Same pattern with bit 0x2; any other fieldId returns false and leaves the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoogleSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnGoogleProgressBinding GoogleSignBtnProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work starts, so a change during the pass sets a
            // fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // No view here takes a bound value; the pass only rebinds the three children in a fixed
        // order.
        executeBindingsOn(signBtnProgress);
        executeBindingsOn(fbSignBtnProgress);
        executeBindingsOn(googleSignBtnProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBtnProgress
        flag 1 (0x2L): fbSignBtnProgress
        flag 2 (0x4L): googleSignBtnProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
