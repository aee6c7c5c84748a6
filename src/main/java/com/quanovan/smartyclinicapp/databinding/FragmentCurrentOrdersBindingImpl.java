/*
 * Fills FragmentCurrentOrdersBinding from the inflated layout. mapBindings gathers a five-slot
 * array with the root ConstraintLayout at slot 0 and the four id-mapped views at 1 to 4. Three of
 * those slots are the roots of included layouts, and the private constructor wraps each one with
 * its own binding's bind, while the RecyclerView is cast directly. The include bindings are not
 * registered as contained bindings, so this class's dirty flag cycle covers only itself.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanovan.smartyclinicapp.R;

public class FragmentCurrentOrdersBindingImpl extends FragmentCurrentOrdersBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes are found by view id here, with sIncludes left null, and each id's slot is
        // then handed to the matching bind call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_error_layout, 1);
        sViewsWithIds.put(R.id.current_recycleview, 2);
        sViewsWithIds.put(R.id.loading_animation, 3);
        sViewsWithIds.put(R.id.searchview, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCurrentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields; an empty slot yields null instead of calling bind.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludePlaceholderBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[3] != null ? IncludePageLoadingAnimationBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? IncludeOrderSearchBinding.bind((View) bindings[4]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag only; the included layouts' bindings are not executed from here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
