/*
 * Lets the user pick clinic categories for a search filter and hands the picks to an activity-wide
 * view model. initView creates the adapter and asks SectionsViewModel for categories while a
 * loading animation shows. observeViews waits for the answer, swaps the animation for the list and
 * fills the adapter. The adapter then calls onAddCategoryClick and onRemoveCategory, which edit
 * selectedCategories. The button publishes that list to MainViewModel, plays its progress
 * animation and pops back.
 */
package com.quanovan.smartyclinicapp.ui.views.products.searchResult

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.data.model.pojo.Category
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.ICategoryClickListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentSelectClinicCategoryInFilterBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.FilterCategoryAdapter
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectClinicCategoryInFilterFragment : Fragment(), ICategoryClickListener {
    private lateinit var binding: FragmentSelectClinicCategoryInFilterBinding
    private val categoryViewModel: SectionsViewModel by viewModel()
    private lateinit var categoryAdapter: FilterCategoryAdapter
    /**
     * Picks in tap order; the ArrayList does not stop the same category being added twice.
     */
    private  val selectedCategories:ArrayList<Category> = arrayListOf()
    lateinit var progressButton :ProgressButton
    /**
     * Scoped to the host activity, so the selection outlives this fragment and other fragments of
     * that activity can read it.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSelectClinicCategoryInFilterBinding.inflate(inflater, container, false)

        // initView must run first: it creates categoryAdapter, which the observer's
        // showCategoryData uses, and starts the fetch whose result the observer receives.
        initView()
        observeViews()

        return binding.root
    }

    private fun observeViews() {

        // The loading animation is hidden on any response, even a failed one. The list is filled
        // only when status is true and data is present.
        categoryViewModel.categoriesResponse.observe(viewLifecycleOwner) { response ->

            Helper.loadingAnimationVisibility(GONE, binding.loadingAnimation.root)
            binding.containerLayout.visibility = VISIBLE
            binding.btnSearch.constraintsLayout.visibility = VISIBLE

            if (response.status!! && response.data != null) {
                showCategoryData(response.data!!)
            }
        }
    }

    private fun initView() {
        progressButton= ProgressButton(requireContext())
        progressButton.init(binding.btnSearch)
        binding.btnSearch.textView.text = getString(R.string.done)
        binding.toolbarFilter.tvTitle.text = getString(R.string.clinic_speciality)
        Helper.loadingAnimationVisibility(VISIBLE, binding.loadingAnimation.root)
        binding.containerLayout.visibility = GONE

        categoryAdapter = FilterCategoryAdapter(this)
        categoryViewModel.getCategories()

        // Hand the selection to the shared view model, animate the button, then go back
        progressButton.binding.constraintsLayout.setOnClickListener {
            // The selection is published before the animation starts, so it is kept even if the
            // coroutine below is cancelled.
            mainViewModel.setCategoryList(selectedCategories)

            // This scope is tied to the view, so the sequence is cancelled if the user has
            // already left the screen.
            viewLifecycleOwner.lifecycleScope.launch {
                progressButton.btnActivated()
                // The active state shows for about 1000 ms and the success state for about 300 ms,
                // so the screen closes about 1.3 s after the tap.
                delay(1000)
                progressButton.btnFinishedSuccessfully(getString(R.string.done), null)
                delay(300)
                findNavController().popBackStack()
            }

        }


    }
    fun showCategoryData(data:List<Category>){
        categoryAdapter.setItemsList(data)
        // The adapter is attached again each time new data arrives.
        binding.includeFilterCategorySection.rvCategories.adapter = categoryAdapter

    }

    override fun onAddCategoryClick(category: Category) {
        Log.i("clinic","added : $category")
        // A category is added only when its id is non-null; the converted number itself is not
        // used.
        category.id?.toInt()?.let {
            selectedCategories.add(category)
        }
    }

    override fun onRemoveCategory(category: Category) {
        Log.i("clinic","deleted : $category")

      // Uses Category equality and removes only the first match; nothing happens if the category
      // is absent.
      selectedCategories.remove(category)
    }
}
