/*
 * Concrete binding for the my-purchases layout: it maps views into a ten-slot array, passes them
 * to the parent constructor and tracks pending rebinds in one dirty-flag word. The layout has no
 * variables or observed fields, so executeBindings only clears the flag, setVariable changes
 * nothing and onFieldChange never reports a change. Both tagged ConstraintLayouts, in slots 0 and
 * 1, are kept as private fields here, since the parent class declares no field for either of them.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanovan.smartyclinicapp.R;

public class FragmentMyPurchasesBindingImpl extends FragmentMyPurchasesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 9 are the views found by ID; slots 0 and 1 are left for the two tagged
        // ConstraintLayouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.server_error_layout, 3);
        sViewsWithIds.put(R.id.placeholder_layout, 4);
        sViewsWithIds.put(R.id.action_loading_animation, 5);
        sViewsWithIds.put(R.id.btnFilter, 6);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.mypurchasesRV, 8);
        sViewsWithIds.put(R.id.fab, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMyPurchasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 is the highest slot index, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyPurchasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included layout is wrapped only when mapBindings filled its slot, and an empty slot
        // passes null for that field; plain views are cast straight from their slots.
        super(bindingComponent, root, 0
            , bindings[5] != null ? com.quanovan.smartyclinicapp.databinding.IncludeActionLoadingAnimationBinding.bind((View) bindings[5]) : null
            , (android.widget.ImageButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , bindings[4] != null ? com.quanovan.smartyclinicapp.databinding.IncludePlaceholderBinding.bind((View) bindings[4]) : null
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , bindings[3] != null ? com.quanovan.smartyclinicapp.databinding.IncludePlaceholderBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? com.quanovan.smartyclinicapp.databinding.ToolbarFragmentBlueBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so the new instance reports pending
        // bindings until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending, and 1 is the only bit this binding
                // sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and there is no
        // change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
