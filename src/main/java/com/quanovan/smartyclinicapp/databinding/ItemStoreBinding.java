/*
 * Holds typed references to the twelve named child views of an inflated item_store layout, so
 * callers can reach them without repeated lookups. Both inflate methods inflate the layout and
 * pass its root to bind, and bind can also be given a root that already exists. bind looks up each
 * child by ID in a fixed order and builds the holder only when every lookup succeeds. The first
 * absent ID stops the bind with an exception that names that resource. The layout root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;
import com.quanovan.smartyclinicapp.common.DrawableTopLeftTextView;

public final class ItemStoreBinding implements ViewBinding {
    /**
     * Root of the inflated layout, typed as ConstraintLayout to match the cast in bind and exposed
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnAddFav;

    @NonNull
    public final TextView categories;

    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ConstraintLayout cont1;

    @NonNull
    public final TextView fees;

    @NonNull
    public final CircularImageView logo;

    @NonNull
    public final RatingBar rateBar;

    @NonNull
    public final DrawableTopLeftTextView tvAddress;

    @NonNull
    public final TextView tvBranchName;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvRating;

    @NonNull
    public final TextView waitingTime;

    /**
     * Private, so instances come only from bind, which has already confirmed every argument is
     * non-null.
     */
    private ItemStoreBinding(@NonNull ConstraintLayout rootView,
         @NonNull FloatingActionButton btnAddFav, @NonNull TextView categories,
         @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout cont1,
         @NonNull TextView fees, @NonNull CircularImageView logo, @NonNull RatingBar rateBar,
         @NonNull DrawableTopLeftTextView tvAddress, @NonNull TextView tvBranchName,
         @NonNull TextView tvDescription, @NonNull TextView tvRating,
         @NonNull TextView waitingTime) {
        this.rootView = rootView;
        this.btnAddFav = btnAddFav;
        this.categories = categories;
        this.constraintLayout2 = constraintLayout2;
        this.cont1 = cont1;
        this.fees = fees;
        this.logo = logo;
        this.rateBar = rateBar;
        this.tvAddress = tvAddress;
        this.tvBranchName = tvBranchName;
        this.tvDescription = tvDescription;
        this.tvRating = tvRating;
        this.waitingTime = waitingTime;
    }

    /**
     * Returns the exact view bind received, narrowed to ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and attaches nothing. LayoutInflater then has no container to
     * build the root's layout parameters from, so the layout_* attributes on the XML root are not
     * applied.
     */
    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view by hand afterwards. This way
        // the returned view is the layout root itself rather than the parent, which bind needs,
        // while parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.item_store, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreBinding bind(@NonNull View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path below. The return
        // inside the block is reached only when all twelve lookups returned a view.
        missingId: {
            id = R.id.btnAddFav;
            // Null when no view under rootView carries this ID. If a view with the ID exists but
            // has another class, the generic result fails with ClassCastException at this
            // assignment, before the null check runs.
            FloatingActionButton btnAddFav = ViewBindings.findChildViewById(rootView, id);
            if (btnAddFav == null) {
                break missingId;
            }

            id = R.id.categories;
            TextView categories = ViewBindings.findChildViewById(rootView, id);
            if (categories == null) {
                break missingId;
            }

            id = R.id.constraintLayout2;
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.cont1;
            ConstraintLayout cont1 = ViewBindings.findChildViewById(rootView, id);
            if (cont1 == null) {
                break missingId;
            }

            id = R.id.fees;
            TextView fees = ViewBindings.findChildViewById(rootView, id);
            if (fees == null) {
                break missingId;
            }

            id = R.id.logo;
            CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // The resource ID is rate_bar while the field is rateBar, so a layout search for the
            // field name finds nothing. The same applies to waiting_time below.
            id = R.id.rate_bar;
            RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
            if (rateBar == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            DrawableTopLeftTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBranchName;
            TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
            if (tvBranchName == null) {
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

            id = R.id.waiting_time;
            TextView waitingTime = ViewBindings.findChildViewById(rootView, id);
            if (waitingTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind is given a root of another type that
            // still contains all twelve IDs.
            return new ItemStoreBinding((ConstraintLayout) rootView, btnAddFav, categories,
                constraintLayout2, cont1, fees, logo, rateBar, tvAddress, tvBranchName,
                tvDescription, tvRating, waitingTime);
        }
        // Turns the numeric ID into its full resource name, in package:id/entry form such as
        // ...:id/fees, so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout edit that removes or renames any listed ID therefore fails here, when the item
        // is bound, rather than later when the field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
