/*
 * Holds typed references to the ten named children of an inflated item_store_offers layout with a
 * RelativeLayout root, among them a RecyclerView and a nested BtnProgressRoundBinding for the
 * btnOrder child. Either inflate variant inflates the layout and forwards the root to bind. bind
 * resolves the children by ID in declaration order. The nested button binding is built as soon as
 * btnOrder is found, and a holder is returned only when every lookup succeeds. The first absent ID
 * stops the process with an exception that carries its resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quanovan.smartyclinicapp.R;

public final class ItemStoreOffersBinding implements ViewBinding {
    /**
     * Root view, typed as RelativeLayout to match the cast in bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton btnAddFav;

    /**
     * Wraps the btnOrder child in its own binding; the child view itself is not kept as a field.
     */
    @NonNull
    public final BtnProgressRoundBinding btnOrder;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final RatingBar rateBar;

    /**
     * Only located by bind. No adapter or layout manager is attached here, so the caller must set
     * both.
     */
    @NonNull
    public final RecyclerView rvOfferProducts;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances exist only after bind has found all ten children and built the nested
     * button binding.
     */
    private ItemStoreOffersBinding(@NonNull RelativeLayout rootView,
         @NonNull FloatingActionButton btnAddFav, @NonNull BtnProgressRoundBinding btnOrder,
         @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imgThumb,
         @NonNull RatingBar rateBar, @NonNull RecyclerView rvOfferProducts,
         @NonNull ConstraintLayout titleContainer, @NonNull TextView tvCurrentPrice,
         @NonNull TextView tvRating, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAddFav = btnAddFav;
        this.btnOrder = btnOrder;
        this.constraintLayout5 = constraintLayout5;
        this.imgThumb = imgThumb;
        this.rateBar = rateBar;
        this.rvOfferProducts = rvOfferProducts;
        this.titleContainer = titleContainer;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means the root's XML layout attributes are not resolved against any container.
     */
    @NonNull
    public static ItemStoreOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that root is the layout root rather than parent. parent must be
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.item_store_offers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreOffersBinding bind(@NonNull View rootView) {
        int id;
        // A break from this block means a lookup returned null, and id still holds that lookup's
        // ID for the message below.
        missingId: {
            id = R.id.btnAddFav;
            FloatingActionButton btnAddFav = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFav == null) {
                break missingId;
            }

            id = R.id.btnOrder;
            // Looked up as a plain View, because only its binding is kept. The null check comes
            // first so that a missing btnOrder reports its own ID.
            View btnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnOrder == null) {
                break missingId;
            }
            // Executes before the later lookups, so any exception from the nested bind propagates
            // directly instead of reaching the missingId path.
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

            // The resource ID is rate_bar while the field name is rateBar.
            id = R.id.rate_bar;
            RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
            if (rateBar == null) {
                break missingId;
            }

            id = R.id.rvOfferProducts;
            RecyclerView rvOfferProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvOfferProducts == null) {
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

            // The cast throws ClassCastException unless the root is a RelativeLayout.
            return new ItemStoreOffersBinding((RelativeLayout) rootView, btnAddFav, binding_btnOrder,
                constraintLayout5, imgThumb, rateBar, rvOfferProducts, titleContainer,
                tvCurrentPrice, tvRating, tvTitle);
        }
        // Converts the failing ID into its package:id/name form, such as ...:id/rvOfferProducts,
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
