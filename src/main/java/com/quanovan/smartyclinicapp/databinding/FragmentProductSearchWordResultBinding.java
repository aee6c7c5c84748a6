/*
 * Holds typed references to the views of the fragment_product_search_word_result layout. It has
 * the same fields as the category-result binding, except that its second toolbar is
 * toolbarSearchByWord. Both inflate overloads feed the inflated root to bind. bind resolves each
 * id in turn, wraps the included layouts in their bindings, and constructs the instance. A missing
 * view makes bind throw a NullPointerException that carries the resource name of the first id it
 * could not find.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentProductSearchWordResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * This holds a binding of an included layout, so its inner views are reached through its own
   * fields; the same is true of placeholder, searchToolbar and toolbarSearchByWord.
   */
  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ToolbarProductSearchBinding searchToolbar;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarSearchByWord;

  private FragmentProductSearchWordResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvProducts,
      @NonNull ToolbarProductSearchBinding searchToolbar,
      @NonNull ToolbarFragmentBlueBinding toolbarSearchByWord) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvProducts = rvProducts;
    this.searchToolbar = searchToolbar;
    this.toolbarSearchByWord = toolbarSearchByWord;
  }

  /**
   * Returns the RelativeLayout root that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so nothing is added to any container.
   */
  @NonNull
  public static FragmentProductSearchWordResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent only after inflation, when asked. With
    // attachToParent true and a null parent, addView fails.
    View root = inflater.inflate(R.layout.fragment_product_search_word_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must contain all seven ids listed below and must
   * itself be a RelativeLayout.
   */
  @NonNull
  public static FragmentProductSearchWordResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Setting id before each lookup lets the error path name the failed view. For example, a
    // missing toolbarSearchByWord, after all six earlier lookups succeed, produces a message
    // naming that id.
    missingId: {
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // The included view is wrapped at once, so a later failure still discards the wrapper along
      // with everything else.
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.pagingLoadingImg;
      LottieAnimationView pagingLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (pagingLoadingImg == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      ToolbarProductSearchBinding binding_searchToolbar = ToolbarProductSearchBinding.bind(searchToolbar);

      id = R.id.toolbarSearchByWord;
      View toolbarSearchByWord = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchByWord == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarSearchByWord = ToolbarFragmentBlueBinding.bind(toolbarSearchByWord);

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentProductSearchWordResultBinding((RelativeLayout) rootView,
          linearLayoutCompat2, binding_loadingAnimation, pagingLoadingImg, binding_placeholder,
          rvProducts, binding_searchToolbar, binding_toolbarSearchByWord);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
