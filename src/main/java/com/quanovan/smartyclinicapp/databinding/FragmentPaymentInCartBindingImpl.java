/*
 * Concrete binding for the payment-in-cart layout. It maps the inflated view tree into a nine-slot
 * array, hands those slots to the abstract parent's constructor, and tracks one nested binding,
 * which is the included btn_progress layout. Rebinding is driven by mDirtyFlags: invalidateAll and
 * the change callbacks set it, and executeBindings clears it before delegating. executeBindings
 * holds no expressions of its own, so a rebind only forwards work to signBtnProgress.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public class FragmentPaymentInCartBindingImpl extends FragmentPaymentInCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. Slot 1, the ConstraintLayout, contains the btn_progress include, and
        // that include's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {3},
            new int[] {R.layout.btn_progress});
        // Views found by id land at fixed slots, and the private constructor reads them back by
        // the same indexes; for example, R.id.credit goes to slot 7 and becomes the credit field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sc_view, 4);
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.pay_cash, 6);
        sViewsWithIds.put(R.id.credit, 7);
        sViewsWithIds.put(R.id.vodafon, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPaymentInCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentInCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observed child, signBtnProgress, which
        // onFieldChange treats as local field 0. The toolbar slot holds a plain view, and it is
        // wrapped with its own bind only when it is present.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[3]
            , (bindings[2] != null) ? com.quanovan.smartyclinicapp.databinding.ToolbarFragmentBlueBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RadioButton) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks signBtnProgress as contained by this binding so that its rebinds go through this
        // one. setRootTag then ties this instance to root.
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns the flags rather than ORing into them. The field initializer's all-ones value is
        // set before this constructor body runs, and on first construction it becomes 0x2 here.
        synchronized(this) {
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
        // Pending work in the child counts as pending here, because executeBindings runs it.
        if (signBtnProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
                return onChangeSignBtnProgress((com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignBtnProgress(com.quanovan.smartyclinicapp.databinding.BtnProgressBinding SignBtnProgress, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1); any other field id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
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
            // Flags are cleared before the child runs, so a change that arrives during that run
            // sets them again and is not lost.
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
