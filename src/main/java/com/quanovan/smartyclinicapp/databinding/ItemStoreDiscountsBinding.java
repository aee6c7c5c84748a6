/*
 * Holds typed references to the fourteen named children of an inflated item_store_discounts
 * layout, whose root is a RelativeLayout. The btnOrder child is kept not as a view but as a nested
 * BtnProgressRoundBinding. The inflate methods produce the root and hand it to bind. bind looks up
 * the children by ID in a fixed order and returns a holder only when all are found; otherwise it
 * throws, naming the first absent ID. btnOrder is wrapped as soon as it is found, so the nested
 * bind runs in the middle of the lookup sequence, and anything it raises comes out of this bind.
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

public final class ItemStoreDiscountsBinding implements ViewBinding {
    /**
     * Root of the layout as a RelativeLayout, matching the cast that bind applies before
     * construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton btnAddFav;

    /**
     * Binding object for the btnOrder child rather than the child view; no separate field keeps
     * the raw view.
     */
    @NonNull
    public final BtnProgressRoundBinding btnOrder;

    @NonNull
    public final ConstraintLayout constraintLayout5;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imgThumb;

    @NonNull
    public final ConstraintLayout priceContainer;

    @NonNull
    public final RatingBar rateBar;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView tvCurrentPrice;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvPercentage;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance is built by bind after all fourteen lookups and the nested bind
     * have succeeded.
     */
    private ItemStoreDiscountsBinding(@NonNull RelativeLayout rootView,
         @NonNull FloatingActionButton btnAddFav, @NonNull BtnProgressRoundBinding btnOrder,
         @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imageView5,
         @NonNull ImageView imgThumb, @NonNull ConstraintLayout priceContainer,
         @NonNull RatingBar rateBar, @NonNull ConstraintLayout titleContainer,
         @NonNull TextView tvCurrentPrice, @NonNull TextView tvDescription,
         @NonNull TextView tvOldPrice, @NonNull TextView tvPercentage, @NonNull TextView tvRating,
         @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAddFav = btnAddFav;
        this.btnOrder = btnOrder;
        this.constraintLayout5 = constraintLayout5;
        this.imageView5 = imageView5;
        this.imgThumb = imgThumb;
        this.priceContainer = priceContainer;
        this.rateBar = rateBar;
        this.titleContainer = titleContainer;
        this.tvCurrentPrice = tvCurrentPrice;
        this.tvDescription = tvDescription;
        this.tvOldPrice = tvOldPrice;
        this.tvPercentage = tvPercentage;
        this.tvRating = tvRating;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the RelativeLayout handed to bind, the view a caller adds to the screen or returns
     * as an item view.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so LayoutInflater has no container for the root's
     * layout parameters.
     */
    @NonNull
    public static ItemStoreDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreDiscountsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the result is the layout root, then adds it manually. Passing true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_store_discounts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreDiscountsBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any null lookup breaks to the error path with id naming that lookup, and
        // only a full run reaches the return.
        missingId: {
            id = R.id.btnAddFav;
            FloatingActionButton btnAddFav = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFav == null) {
                break missingId;
            }

            id = R.id.btnOrder;
            // Fetched as a plain View, because only its binding wrapper is stored. The null check
            // still runs first, so an absent btnOrder is reported with its own ID.
            View btnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnOrder == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception thrown by the nested bind
            // surfaces ahead of any missing-ID error for views later in the sequence. Such an
            // exception propagates directly and does not pass through the missingId path.
            BtnProgressRoundBinding binding_btnOrder = BtnProgressRoundBinding.bind(btnOrder);

            id = R.id.constraintLayout5;
            ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout5 == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = R.id.imgThumb;
            ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgThumb == null) {
                break missingId;
            }

            // The resource ID is price_container while the field is priceContainer; rate_bar below
            // likewise becomes rateBar.
            id = R.id.price_container;
            ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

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

            id = R.id.tvOldPrice;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvPercentage;
            TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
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

            // The cast requires a RelativeLayout root. binding_btnOrder is passed where the other
            // arguments are raw views.
            return new ItemStoreDiscountsBinding((RelativeLayout) rootView, btnAddFav,
                binding_btnOrder, constraintLayout5, imageView5, imgThumb, priceContainer, rateBar,
                titleContainer, tvCurrentPrice, tvDescription, tvOldPrice, tvPercentage, tvRating,
                tvTitle);
        }
        // Builds the package:id/name form of the failing ID, for example ...:id/tvOldPrice, so the
        // message pinpoints the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // Any required ID removed or renamed in the layout therefore fails here, at bind time,
        // instead of as a null field used later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
