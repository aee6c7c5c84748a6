/*
 * Holds typed references to the icon, product list and title views of an inflated
 * item_store_category_products layout, whose root must be a ConstraintLayout. Both inflate
 * variants inflate the layout and pass its root to bind. bind looks up the three children by ID in
 * order and either builds the holder or throws on the first one that is absent.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ItemStoreCategoryProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, after all three lookups have returned non-null views.
     */
    private ItemStoreCategoryProductsBinding(@NonNull ConstraintLayout rootView,
         @NonNull ImageView icon, @NonNull RecyclerView rvProducts, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.icon = icon;
        this.rvProducts = rvProducts;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent with no attach, so the XML root's layout attributes get no container to
     * resolve against.
     */
    @NonNull
    public static ItemStoreCategoryProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreCategoryProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root is the layout's own root view. When attachToParent is
        // true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.item_store_category_products, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreCategoryProductsBinding bind(@NonNull View rootView) {
        int id;
        // Each break skips the return and lands on the error path, with id still set to the lookup
        // that failed.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.rvProducts;
            // bind only locates the list. It sets no adapter or layout manager on it, so the
            // caller must supply both.
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, otherwise
            // ClassCastException is thrown here.
            return new ItemStoreCategoryProductsBinding((ConstraintLayout) rootView, icon,
                rvProducts, tvTitle);
        }
        // Resolves the failing ID to its resource name, for example ...:id/rvProducts, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
