/*
 * Binds the credit card form layout: the root LinearLayoutCompat, four EditText fields, a
 * LinearLayout, a toolbar include and a btn_progress include. mapBindings fills an eight-slot
 * array from sIncludes and sViewsWithIds. The private constructor casts the views, binds the
 * toolbar and registers the BtnProgressBinding as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to that contained
 * binding, and its change events set bit 0 of mDirtyFlags through onFieldChange.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.BR;
import com.quanovan.smartyclinicapp.R;

/**
 * The btn_progress include is a direct child of the root (slot 0); its binding lands in slot 2.
 */
public class FragmentCreditCardBindingImpl extends FragmentCreditCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"btn_progress"},
            new int[] {2},
            new int[] {R.layout.btn_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.card_name, 3);
        sViewsWithIds.put(R.id.card_no, 4);
        sViewsWithIds.put(R.id.cvv, 5);
        sViewsWithIds.put(R.id.expire, 6);
        sViewsWithIds.put(R.id.lin2, 7);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public FragmentCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed slot for signBtnProgress; the EditText
        // casts for slots 3 to 6 follow the ids card_name, card_no, cvv and expire in that order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (BtnProgressBinding) bindings[2]
            , (bindings[1] != null) ? ToolbarFragmentBlueBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Only signBtnProgress is registered here; the toolbar binding is created directly, so
        // none of the pass-through calls below reach it, and it is null when slot 1 is empty.
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, the flag with no source in the mapping below, rather than bit 0,
                // which onChangeSignBtnProgress uses for the included button.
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
        // Local field 0 is the contained signBtnProgress registered in the constructor; any other
        // id is untracked and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignBtnProgress((BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only a whole-object change marks the parent dirty. For example, a BR._all notice sets
        // bit 0 and returns true, while any other field id leaves mDirtyFlags unchanged and
        // returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the included button's pending bindings after the parent's flags are cleared, so one
        // executeBindings pass covers both.
        executeBindingsOn(signBtnProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signBtnProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
