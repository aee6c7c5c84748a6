/*
 * Holds typed references to the ten named children of an inflated item_store_product layout with a
 * RelativeLayout root. The btnOrder child is stored as a nested BtnProgressRoundBinding. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up each child by ID in
 * a fixed order and wraps btnOrder as soon as it is found. A holder is returned only when every
 * lookup succeeds; otherwise the first absent ID is reported through an exception.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quanovan.smartyclinicapp.R;

public final class ItemStoreProductBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton btnAddFav;

    /**
     * Binding for the btnOrder child rather than the raw view, which is not stored separately.
     */
    @NonNull
    public final BtnProgressRoundBinding btnOrder;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final RatingBar rateBar;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind once all ten lookups and the nested button bind
     * have succeeded.
     */
    private ItemStoreProductBinding(@NonNull RelativeLayout rootView,
         @NonNull FloatingActionButton btnAddFav, @NonNull BtnProgressRoundBinding btnOrder,
         @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imgThumb,
         @NonNull RatingBar rateBar, @NonNull ConstraintLayout titleContainer,
         @NonNull TextView tvCurrentPrice, @NonNull TextView tvDescription,
         @NonNull TextView tvRating, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAddFav = btnAddFav;
        this.btnOrder = btnOrder;
        this.constraintLayout5 = constraintLayout5;
        this.imgThumb = imgThumb;
        this.rateBar = rateBar;
        this.titleContainer = titleContainer;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDescription = tvDescription;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the XML root's layout attributes have no container to be
     * resolved against.
     */
    @NonNull
    public static ItemStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root, then attached manually. A
        // true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_store_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreProductBinding bind(@NonNull View rootView) {
        int id;
        // Every null lookup breaks out here with id left at the failing ID; only a complete run
        // reaches the return.
        missingId: {
            id = R.id.btnAddFav;
            FloatingActionButton btnAddFav = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFav == null) {
                break missingId;
            }

            id = R.id.btnOrder;
            // Kept as a plain View because only its binding wrapper is stored; the null check
            // still comes first so an absent btnOrder reports its own ID.
            View btnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnOrder == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so any exception raised by the nested bind
            // propagates at once and skips the missingId handling.
            BtnProgressRoundBinding binding_btnOrder = BtnProgressRoundBinding.bind(btnOrder);

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.imgThumb;
            ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            // Resource ID rate_bar corresponds to the field rateBar.
            id = R.id.rate_bar;
            RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
            if (rateBar == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.tvCurrentPrice;
            TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPrice == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvRating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; binding_btnOrder is passed in
            // place of the raw btnOrder view.
            return new ItemStoreProductBinding((RelativeLayout) rootView, btnAddFav, binding_btnOrder,
                constraintLayout5, imgThumb, rateBar, titleContainer, tvCurrentPrice, tvDescription,
                tvRating, tvTitle);
        }
        // Resolves the failing ID to its package:id/name form, for example ...:id/tvDescription,
        // so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
