/*
 * Fills the verification-code binding from an inflated tree. A static table maps view ids and the
 * included progress layout to slots of an 11-element array, mapBindings fills that array, and the
 * private constructor casts each slot into the parent's fields. Change tracking rests on
 * mDirtyFlags, guarded by synchronizing on this. invalidateAll and field changes set bits, and
 * hasPendingBindings reads them together with the nested binding's state. executeBindings clears
 * the bits and then runs the nested binding, doing no work of its own beyond that.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.BR;
import com.quanovan.smartyclinicapp.R;

public class FragmentVerficationCodeBindingImpl extends FragmentVerficationCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds the include tagged btn_progress, and that
        // include's binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {2},
            new int[] {R.layout.btn_progress});
        // Views reached by id get slots 3 to 10. Slot 0 (the root) and slot 1 (the inner layout)
        // are filled by mapBindings without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.input_code1, 3);
        sViewsWithIds.put(R.id.input_code2, 4);
        sViewsWithIds.put(R.id.input_code3, 5);
        sViewsWithIds.put(R.id.input_code4, 6);
        sViewsWithIds.put(R.id.input_code5, 7);
        sViewsWithIds.put(R.id.input_code6, 8);
        sViewsWithIds.put(R.id.send, 9);
        sViewsWithIds.put(R.id.count_down, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentVerficationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 must equal the highest slot used (10) plus one, or mapBindings would index
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVerficationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field: the nested progress binding, which is watched as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (BtnProgressBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag left on the view once it has been resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the nested binding as a child, so its rebind requests go through this binding.
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x2 and schedules the first bind.
        // hasPendingBindings therefore stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is one bit past the only mapped flag (0x1) and marks that everything must be
                // rebound.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, because it is executed only when this one
        // executes.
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
        // Checked outside the lock, so this binding's monitor is not held while the child is
        // queried.
        if (signBtnProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing: the id and value are ignored and true is reported for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        signBtnProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress((BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only a whole-object change of the nested binding sets bit 0x1. A change to a single
        // field returns false.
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
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets new bits instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(signBtnProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btn_progress
    flag mapping end*/
}
