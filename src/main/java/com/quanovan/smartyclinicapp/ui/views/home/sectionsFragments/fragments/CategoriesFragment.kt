/*
 * Shows the store's categories as a vertical list and lets the user open one category's products
 * or search products by word. onCreateView runs init, listeners, observers and events in that
 * order. init starts the load and shows the loading animation, and the observer later replaces it
 * with the list or a placeholder. The click listener must exist before the observer's showData
 * hands it to a new adapter. Both ways out of the screen pass their values in a Bundle keyed by
 * plain strings.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.model.pojo.Category
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.StoreCategoryOnItemClickListener
import com.quanovan.smartyclinicapp.databinding.FragmentCategoriesBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.CategoriesAdapter
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.style.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CategoriesFragment : Fragment(), IPageRowset<Any?> {
    private lateinit var binding: FragmentCategoriesBinding
    /**
     * Koin supplies this view model; init calls getCategories, and the result arrives through
     * categoriesResponse.
     */
    private val categorysFragmentViewModel: SectionsViewModel by viewModel()
    /**
     * A new adapter is built on every successful response, in showData.
     */
    private lateinit var categorysAdapter: CategoriesAdapter<Category>
    /**
     * Set in listeners(), which runs before observers() registers the only code that reads it.
     */
    private lateinit var onCategoryListener: StoreCategoryOnItemClickListener
    private val TAG = "CategoriesFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCategoriesBinding.inflate(inflater, container, false)
        // listeners() must come before observers(), or showData could read onCategoryListener
        // before it is assigned.
        init()
        listeners()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        // Window.statusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
                // false asks for light status bar icons over the app_color background.
                WindowCompat.getInsetsController(this, decorView)?.apply {
                    isAppearanceLightStatusBars = false
                }
            }
        }

        binding.toolbarCategories.tvTitle.text =
            this.resources.getText(R.string.section_categories_title)
        binding.searchToolbar.txtSearchWord.hint =
            this.resources.getText(R.string.hint_write_product_name)

        categorysFragmentViewModel.getCategories()

        // Start state: the placeholder is hidden, the list is INVISIBLE (it keeps its layout
        // space), and the loading animation stays until a response arrives.
        showHidePlaceHolder(false, null, null)
        binding.searchToolbar.btnFilter.visibility = View.GONE
        binding.rvCategories.visibility = View.INVISIBLE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
    }

    private fun listeners() {
        onCategoryListener = object : StoreCategoryOnItemClickListener {
            override fun <T> onCategoryClick(item: T) {
                // A non-Category item throws ClassCastException, and a null slug throws at the !!
                // below.
                val item = (item as Category)
                //send category slug and name so the products screen knows which category was clicked
                val bundle = Bundle()
                bundle.putString("id", item.slug!!)
                bundle.putString("name", item.name)
                findNavController().navigate(
                    com.quanovan.smartyclinicapp.R.id.display_products_by_category,
                    bundle
                )
            }
        }
    }

    override fun observers() {
        // Observing with viewLifecycleOwner removes the observer with its view, so a recreated
        // view keeps a single observer.
        categorysFragmentViewModel.categoriesResponse.observe(viewLifecycleOwner, Observer {
            // Every response hides the loading animation before the branches below decide what to
            // show.
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            try {
                // Outcomes: status true with items shows the list; true with an empty list shows
                // the generic empty message; true with null data shows Empty with the server
                // message; false shows Error; a null status throws here and the catch shows Error
                // with the exception message.
                if (it.status!!) { //response succeed
                    if (it.data != null) { //response has data
                        if (!it.data.isNullOrEmpty()) { // data not empty
                            showData(it.data!!) //display data
                            binding.rvCategories.visibility = View.VISIBLE
                        } else
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(R.string.message_empty_list_general)
                            )

                    } else
                        showHidePlaceHolder(true, LottieIconEnum.Empty, it.message)
                } else //response failed
                    showHidePlaceHolder(true, LottieIconEnum.Error, it.message)
            } catch (e: Exception) {
                showHidePlaceHolder(true, LottieIconEnum.Error, e.message)
            }
        })
    }


    override fun events() {
        binding.toolbarCategories.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Returns true only when a search is started, so other IME actions keep their default
        // handling.
        binding.searchToolbar.txtSearchWord.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH &&
                !v.text.isNullOrBlank() &&
                v.text.isNotEmpty()
            ) {
                // Surrounding spaces are trimmed, so "  aspirin " is sent as "aspirin".
                moveToSearch(v.text.toString().trim())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    override fun showData(items: List<Any?>) {
        // fullWidth = true; each item click goes to onCategoryListener.
        categorysAdapter =
            CategoriesAdapter<Category>(
                fullWidth = true,
                onCategoryListener
            )
        // This cast is unchecked, so a wrong element type fails only when the adapter reads it.
        categorysAdapter.setItemsList(items as List<Category>)
        binding.rvCategories.adapter = categorysAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL, false
        )
    }

    override fun showHidePlaceHolder(
        show: Boolean, type: LottieIconEnum?, message: String?,
        container: View?
    ) {
        // With show = true, the type must be Empty or Error; any other value, null included,
        // throws IllegalStateException after the placeholder has already been made visible. The
        // container argument is not read.
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_empty)
                    binding.placeholder.tvMessage.text = message
                }
                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message
                }
                else -> {
                    throw IllegalStateException("error")
                }
            }
        } else
            binding.placeholder.root.visibility = View.GONE
    }

    private fun moveToSearch(word: String) {
        val bundle = Bundle()
        bundle.putString("word", word)
        // "name" carries the search section title from resources, not the search word.
        bundle.putString("name", getString(R.string.section_search_hint))
        findNavController().navigate(
            com.quanovan.smartyclinicapp.R.id.action_categoriesFragment_to_productSearchWordResultFragment,
            bundle
        )
    }

    /**
     * Runs every time the screen becomes visible, so the bottom bar is hidden again on each
     * return; a host activity that does not implement NavigationBarVisibilityListener throws
     * ClassCastException.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
