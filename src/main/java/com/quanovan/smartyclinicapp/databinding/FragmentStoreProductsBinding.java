/*
 * Binds the store products layout, whose root is a NestedScrollView holding an included cart box,
 * five section includes and a loading animation. inflate creates the layout and passes its root to
 * bind. bind finds each include by id and wraps it in that sub-layout's binding, in the order the
 * fields are declared. The scroller field is not looked up but is the root itself, so the object
 * is built once every include is found.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentStoreProductsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final IncludeCartBoxBinding includeCartBox;

  @NonNull
  public final IncludeHomeCategoriesBinding includeHomeCategoriesSection;

  @NonNull
  public final IncludeHomeDiscountsBinding includeHomeDiscountsSection;

  @NonNull
  public final IncludeHomeOffersBinding includeHomeOffersSection;

  @NonNull
  public final IncludeHomeSavesBinding includeHomeSavesSection;

  @NonNull
  public final IncludeMostSalesBinding includeMostSalesSection;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  /**
   * The same object as the root returned by getRoot, since bind fills it from the root view rather
   * than by an id lookup.
   */
  @NonNull
  public final NestedScrollView scroller;

  private FragmentStoreProductsBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludeCartBoxBinding includeCartBox,
      @NonNull IncludeHomeCategoriesBinding includeHomeCategoriesSection,
      @NonNull IncludeHomeDiscountsBinding includeHomeDiscountsSection,
      @NonNull IncludeHomeOffersBinding includeHomeOffersSection,
      @NonNull IncludeHomeSavesBinding includeHomeSavesSection,
      @NonNull IncludeMostSalesBinding includeMostSalesSection,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull NestedScrollView scroller) {
    this.rootView = rootView;
    this.includeCartBox = includeCartBox;
    this.includeHomeCategoriesSection = includeHomeCategoriesSection;
    this.includeHomeDiscountsSection = includeHomeDiscountsSection;
    this.includeHomeOffersSection = includeHomeOffersSection;
    this.includeHomeSavesSection = includeHomeSavesSection;
    this.includeMostSalesSection = includeMostSalesSection;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.scroller = scroller;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The NestedScrollView is attached separately so bind
    // always receives the layout's own root, and when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_store_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProductsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first. A missing include breaks out with id naming it and skips all
    // remaining lookups and nested binds.
    missingId: {
      id = R.id.include_cart_box;
      View includeCartBox = ViewBindings.findChildViewById(rootView, id);
      if (includeCartBox == null) {
        break missingId;
      }
      // Each include's root view becomes its own binding before the next id is looked up, so the
      // nested binds run in field order.
      IncludeCartBoxBinding binding_includeCartBox = IncludeCartBoxBinding.bind(includeCartBox);

      id = R.id.include_home_categories_section;
      View includeHomeCategoriesSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeCategoriesSection == null) {
        break missingId;
      }
      IncludeHomeCategoriesBinding binding_includeHomeCategoriesSection = IncludeHomeCategoriesBinding.bind(includeHomeCategoriesSection);

      id = R.id.include_home_discounts_section;
      View includeHomeDiscountsSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeDiscountsSection == null) {
        break missingId;
      }
      IncludeHomeDiscountsBinding binding_includeHomeDiscountsSection = IncludeHomeDiscountsBinding.bind(includeHomeDiscountsSection);

      id = R.id.include_home_offers_section;
      View includeHomeOffersSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeOffersSection == null) {
        break missingId;
      }
      IncludeHomeOffersBinding binding_includeHomeOffersSection = IncludeHomeOffersBinding.bind(includeHomeOffersSection);

      id = R.id.include_home_saves_section;
      View includeHomeSavesSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeSavesSection == null) {
        break missingId;
      }
      IncludeHomeSavesBinding binding_includeHomeSavesSection = IncludeHomeSavesBinding.bind(includeHomeSavesSection);

      id = R.id.include_most_sales_section;
      View includeMostSalesSection = ViewBindings.findChildViewById(rootView, id);
      if (includeMostSalesSection == null) {
        break missingId;
      }
      IncludeMostSalesBinding binding_includeMostSalesSection = IncludeMostSalesBinding.bind(includeMostSalesSection);

      id = R.id.page_loading_animation;
      View pageLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

      // No lookup here, because the root view itself is the scroller. This cast and the one below
      // both fail with ClassCastException if the layout's root is not a NestedScrollView.
      NestedScrollView scroller = (NestedScrollView) rootView;

      return new FragmentStoreProductsBinding((NestedScrollView) rootView, binding_includeCartBox,
          binding_includeHomeCategoriesSection, binding_includeHomeDiscountsSection,
          binding_includeHomeOffersSection, binding_includeHomeSavesSection,
          binding_includeMostSalesSection, binding_pageLoadingAnimation, scroller);
    }
    // Example: if include_home_offers_section is absent, the cart box, categories and discounts
    // includes are bound first. The break then leaves id at the offers id, and its resource name
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
