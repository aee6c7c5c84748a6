/*
 * Concrete binding for the my-addresses layout: it collects the layout's views into an array,
 * passes them to the parent constructor and tracks in one flag word whether a rebind is pending.
 * The layout has no variables or observed fields, so setVariable stores nothing, onFieldChange
 * never reports a change and executeBindings only clears the flag. Construction ends in
 * invalidateAll, so a new instance reports pending bindings until the first executeBindings runs.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanovan.smartyclinicapp.R;

public class FragmentMyAddressesBindingImpl extends FragmentMyAddressesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slots 2 to 9 hold views found by
        // ID, and slots 0 and 1 are left for the views that mapBindings finds through the layout's
        // own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.server_error_layout, 3);
        sViewsWithIds.put(R.id.placeholder_layout, 4);
        sViewsWithIds.put(R.id.action_loading_animation, 5);
        sViewsWithIds.put(R.id.sc_view, 6);
        sViewsWithIds.put(R.id.btn_add_address, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.addressRV, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentMyAddressesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 10 covers slots 0 through 9, that is, the eight ID'd views plus the
        // two tagged ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyAddressesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An included layout is wrapped in its own binding only when its slot was filled, and an
        // empty slot leaves that field null; slot 0, the root ConstraintLayout, becomes
        // myaddressesLayout.
        super(bindingComponent, root, 0
            , bindings[5] != null ? com.quanovan.smartyclinicapp.databinding.IncludeActionLoadingAnimationBinding.bind((View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[4] != null ? com.quanovan.smartyclinicapp.databinding.IncludePlaceholderBinding.bind((View) bindings[4]) : null
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , bindings[3] != null ? com.quanovan.smartyclinicapp.databinding.IncludePlaceholderBinding.bind((View) bindings[3]) : null
            , bindings[2] != null ? com.quanovan.smartyclinicapp.databinding.ToolbarFragmentBlueBinding.bind((View) bindings[2]) : null
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings read from these two views.
        this.mboundView1.setTag(null);
        this.myaddressesLayout.setTag(null);
        // Stores this binding on the root view so that a later lookup from the root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run; the flag value of 1 is what hasPendingBindings will
        // see until then.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
