/*
 * Binds the my-wallet fragment layout. The public constructor sorts the view tree into an
 * eight-slot array with mapBindings, using sIncludes and sViewsWithIds to decide each view's slot.
 * The private constructor then passes those slots to the superclass as typed fields. The only
 * observed child is signBtnProgress, so its changes reach onFieldChange as local field 0.
 * invalidateAll, onChangeSignBtnProgress, hasPendingBindings and executeBindings all share
 * mDirtyFlags. Setting a bit and calling requestRebind leads to executeBindings, which clears the
 * bits and then runs the child's pending bindings.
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

public class FragmentMyWalletBindingImpl extends FragmentMyWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 and 1 hold the two layouts kept below, 3 holds the included progress
        // button, and 2, 4, 5, 6 and 7 come from the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The btn_progress include sits inside the slot-1 layout and its binding lands in slot 3,
        // which is why the constructor casts bindings[3] to BtnProgressBinding.
        sIncludes.setIncludes(1, 
            new String[] {"btn_progress"},
            new int[] {3},
            new int[] {R.layout.btn_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.sc_view, 4);
        sViewsWithIds.put(R.id.group, 5);
        sViewsWithIds.put(R.id.credit, 6);
        sViewsWithIds.put(R.id.vodafon, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMyWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case in onFieldChange.
        // Slot 2 holds a plain View, so it is wrapped with ToolbarFragmentBlueBinding.bind, and
        // the toolbar field is null when that view is absent.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.quanovan.smartyclinicapp.databinding.BtnProgressBinding) bindings[3]
            , bindings[2] != null ? ToolbarFragmentBlueBinding.bind((View) bindings[2]) : null
            , (android.widget.RadioButton) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the button binding so that its changes come back through onFieldChange with
        // local field id 0.
        setContainedBinding(this.signBtnProgress);
        setRootTag(root);
        // Must run after every field is assigned, because invalidateAll dereferences
        // signBtnProgress.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by flag 1; the
                // mapping below lists flag 1 as null, meaning the whole binding is dirty.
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
        // The binding still reports pending work while the included button has unapplied changes,
        // even when its own flags are clear.
        if (signBtnProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a change to all of the child's fields sets flag 0; any other field id returns false
        // and leaves the flags untouched.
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
            // Flags are cleared before the child runs, so a bit set during executeBindingsOn
            // survives until the next pass.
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
