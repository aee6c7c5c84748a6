/*
 * Lets the user narrow a product search by price range, star ratings and categories, then hands
 * those choices to a listener and closes the screen. onCreateView sets up a progress button, then
 * runs init, observers and events in that order, since events needs the slider that init looks up.
 * The activity-scoped MainViewModel brings two one-shot deliveries in, the chosen categories and
 * the listener, and each is reset to null once read so it is handled only once. The slider, rate
 * boxes and category list update private fields, and the search button passes those fields to the
 * listener before an animated pop back.
 */
package com.quanovan.smartyclinicapp.ui.views.products.searchResult

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.slider.RangeSlider
import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.ProductColorsSizesData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.IFilterClickListener
import com.quanovan.smartyclinicapp.common.IPageDetails
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentProductsFilterBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.CategorySelectedInFilterAdapter
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import com.quanovan.style.R
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implements the IPageDetails steps init, observers and events, which onCreateView calls once per
 * view; showData and showHidePlaceHolder are the other two members of that contract.
 */
class ProductsFilterFragment : Fragment(), IPageDetails<ProductColorsSizesData> {
    /* Filter Fragment : connected to product search result */

    private lateinit var binding: FragmentProductsFilterBinding
    /**
     * Scoped to the activity, so values posted to its LiveData by other screens of that activity
     * reach this fragment's observers.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Receives the chosen filter on search; assigned only in the refrence observer, so it stays
     * uninitialized until that LiveData delivers a value.
     */
    private lateinit var filter: IFilterClickListener

    companion object {
        /**
         * Held statically; getInstance() returns whatever was last stored, which may be null.
         */
        private var instance: ProductsFilterFragment? = null
        fun getInstance(): ProductsFilterFragment? {
            return instance
        }

        fun setInstance(fragment: ProductsFilterFragment?) {
            instance = fragment
        }

        /**
         * Each call builds a new fragment, stores it as the shared instance and returns it,
         * replacing any earlier one.
         */
        fun getInstance(f: IFilterClickListener): ProductsFilterFragment? {
            setInstance(ProductsFilterFragment())
            return getInstance()
        }
    }


    /**
     * Lower price bound in whole units; matches the slider's reset value and the start label
     * written in init.
     */
    private var from: Int = 100 //default value
    /**
     * Upper bound; the slider listener rewrites both bounds together from its two thumbs.
     */
    private var to: Int = 100000 //default value
    /**
     * A rate is added when its box is checked and removed when it is unchecked, so each checked
     * rate is listed once. Only the clear button empties this list.
     */
    private val selectedRates: ArrayList<Int> = arrayListOf()
    /**
     * Each category delivery replaces the ids of the one before. Categories with a null id are
     * skipped. The clear button hides the chips but
     * leaves this list as it is.
     */
    private val selectedCategories: ArrayList<Int> = arrayListOf()

    lateinit var progressButton: ProgressButton
    /**
     * Pending close-after-search coroutine, kept so that a repeated tap can cancel it.
     */
    private var searchJob: Job? = null
    private lateinit var rangeSlider: RangeSlider
    /**
     * Created only when a non-empty category list is shown, hence the isInitialized check in the
     * clear handler.
     */
    private lateinit var selectedCategoryAdapter: CategorySelectedInFilterAdapter
    private val TAG = "Filter_Fragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated before init, observers and events run, since all three reach the views through
        // the binding.
        binding = FragmentProductsFilterBinding.inflate(inflater, container, false)
        Log.i("conflictContext","FragmentProductsFilter")
        // Wraps the search button's layout; events later calls btnActivated and
        // btnFinishedSuccessfully on it.
        progressButton = ProgressButton(requireContext())
        progressButton.init(binding.btnSearch)
        init()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        binding.btnSearch.textView.text = getString(R.string.accept)

        // Cached because events adds its change listener here and the clear button resets it, so
        // events must run after init.
        rangeSlider = binding.includeFilterPriceSection.rangeSlider
        // Labels start at the default bounds with US grouping, e.g. 100000 shows as 100,000
        // followed by the currency name.
        binding.includeFilterPriceSection.tvStart.text =
            String.format(Locale.US, "%,d", 100) + " " + getString(R.string.currency_name)
        binding.includeFilterPriceSection.tvEnd.text =
            String.format(Locale.US, "%,d", 100000) + " " + getString(R.string.currency_name)
        binding.toolbarFilter.tvTitle.text = resources.getText(R.string.filter)

    }

    override fun observers() {

        // Resetting the value to null after handling means a rebuilt view sees only a newer
        // delivery; the null that this posts is skipped by the let.
        mainViewModel.selectedCategories.observe(viewLifecycleOwner) {
            it?.let {

                showCategoryRV(it)
                selectedCategories.clear()
                for (i in it) {
                // continue skips categories with a null id, so the id list can be shorter than the
                // chips shown.
                selectedCategories.add(i.id?:continue)
                }
                Log.i("clinic", it.toString())
                mainViewModel.selectedCategories.value = null
            }
        }

        // Takes the listener that was posted, then clears the LiveData so it is consumed once.
        mainViewModel.refrence.observe(viewLifecycleOwner) {
            it?.let {
                filter = it
                mainViewModel.refrence.value = null
            }
        }
    }

    /**
     * An empty list shows the placeholder layout and hides the chip row; otherwise a horizontal
     * list gets a new adapter that replaces the old one.
     */
    private fun showCategoryRV(arrayList: ArrayList<Category>) {
        if (arrayList.isEmpty()) {
            binding.includeCategorySection.categoryLayout.visibility = View.VISIBLE
            binding.includeCategorySection.catRV.visibility = View.GONE
        } else {
            binding.includeCategorySection.categoryLayout.visibility = View.GONE
            binding.includeCategorySection.catRV.visibility = View.VISIBLE
            binding.includeCategorySection.catRV.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            selectedCategoryAdapter = CategorySelectedInFilterAdapter(requireContext(), arrayList)
            binding.includeCategorySection.catRV.adapter = selectedCategoryAdapter
        }
    }

    override fun events() {
        binding.toolbarFilter.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Fires on every thumb move; values[0] and values[1] are the lower and upper thumbs,
        // truncated by toInt, e.g. 2500.7 becomes 2500.
        rangeSlider.addOnChangeListener { slider, value, fromUser ->
            Log.d(TAG, "events: 1")
            from = slider.values[0].toInt()
            to = slider.values[1].toInt()
            Log.i("here", "${slider.values[0]} ${slider.values[1]}")
            binding.includeFilterPriceSection.tvStart.text =
                String.format(Locale.US, "%,d", from) + " " + getString(R.string.currency_name)
            binding.includeFilterPriceSection.tvEnd.text =
                String.format(Locale.US, "%,d", to) + " " + getString(R.string.currency_name)

        }

        // Both the chip row and the whole section open the category selection screen, whose result
        // comes back through mainViewModel.selectedCategories.
        binding.includeCategorySection.catRV.setOnClickListener {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.productsFilterFragment_selectCategory)
        }
        binding.includeCategorySection.root.setOnClickListener {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.productsFilterFragment_selectCategory)
        }

        binding.includeFilterRateSection.oneStart.setOnClickListener {

            // On a MutableList<Int>, remove takes the element, so this drops the rating 1 rather
            // than the entry at index 1; removing before re-adding keeps 1 in the list at most
            // once.
            selectedRates.remove(1)
            if (binding.includeFilterRateSection.oneStart.isChecked) {
                selectedRates.add(1)
            }

        }
        binding.includeFilterRateSection.twoStart.setOnClickListener {

            // Same pattern for rating 2; the list ends up in the order the boxes were checked, not
            // in numeric order.
            selectedRates.remove(2)
            if (binding.includeFilterRateSection.twoStart.isChecked) {
                selectedRates.add(2)
            }
        }
        binding.includeFilterRateSection.threeStart.setOnClickListener {

            selectedRates.remove(3)
            if (binding.includeFilterRateSection.threeStart.isChecked) {
                selectedRates.add(3)
            }
        }
        binding.includeFilterRateSection.fourStart.setOnClickListener {

            selectedRates.remove(4)
            if (binding.includeFilterRateSection.fourStart.isChecked) {
                selectedRates.add(4)
            }
        }
        binding.includeFilterRateSection.fiveStart.setOnClickListener {

            selectedRates.remove(5)
            if (binding.includeFilterRateSection.fiveStart.isChecked) {
                selectedRates.add(5)
            }
        }

        binding.btnSearch.constraintsLayout.setOnClickListener {
            // Sends whatever the fields hold at tap time: from/to are 100 and 100000 until the
            // slider moves, and the lists may be empty. filter is only set by the refrence
            // observer, so tapping before a listener arrives sends nothing.
            if (::filter.isInitialized) {
                filter.onFilterClick(from, to, selectedCategories, selectedRates)
            }
            Log.i(
                "clinic",
                "fr" + from + "to" + to + "selectedCategories" + selectedCategories + "selectedRates" + selectedRates
            )
            // The popBackStack runs about 1.3 seconds after the tap. This scope is tied to the
            // view, so it stops if the user leaves first; a new tap replaces a pending one.
            searchJob?.cancel()
            searchJob = viewLifecycleOwner.lifecycleScope.launch {
                // Shows progress for 1000 ms, then the success state for 300 ms, before closing.
                progressButton.btnActivated()
                delay(1000)
                progressButton.btnFinishedSuccessfully(getString(R.string.accept), null)
                delay(300)
                findNavController().popBackStack()
            }

        }
        binding.btnClear.setOnClickListener {
            // setValues notifies the slider's change listener, which puts from and to back to 100
            // and 100000 and rewrites both labels.
            rangeSlider.setValues(100F, 100000F)
            selectedRates.clear()
            selectedCategories.clear()
            // Setting isChecked in code does not fire the click listeners, which is why
            // selectedRates is cleared directly above.
            binding.includeFilterRateSection.oneStart.isChecked = false
            binding.includeFilterRateSection.twoStart.isChecked = false
            binding.includeFilterRateSection.threeStart.isChecked = false
            binding.includeFilterRateSection.fourStart.isChecked = false
            binding.includeFilterRateSection.fiveStart.isChecked = false
            // An empty adapter is attached to the row, so selectedCategoryAdapter is no longer the
            // one shown.
            binding.includeCategorySection.catRV.adapter =
                CategorySelectedInFilterAdapter(requireContext(), arrayListOf())
            // the adapter only exists once categories have been shown
            if (::selectedCategoryAdapter.isInitialized) {
                selectedCategoryAdapter.notifyDataSetChanged()
            }
            binding.includeCategorySection.categoryLayout.visibility = View.VISIBLE
            binding.includeCategorySection.catRV.visibility = View.GONE

        }

    }

    override fun showData(item: ProductColorsSizesData) {
        // sizes is asserted non-null, so an item with null sizes throws here.
        Log.d(TAG, "showData: ${item.sizes!!.size}")
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?,
    ) {
        // When show is false only the container's visibility changes; type and message are
        // ignored.
        if (show) {
            container?.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Error -> {
                    container?.findViewById<LottieAnimationView>(com.quanovan.smartyclinicapp.R.id.icon)
                        ?.setAnimation(com.quanovan.style.R.raw.lottie_error)

                    container?.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.tvMessage)?.let {
                        // The literal server_error is replaced by the localized string; any other
                        // message, including null, is shown as given.
                        if (message == "server_error") {
                            it.text = getString(R.string.server_error)
                        } else {
                            it.text = message
                        }
                    }
                }
                LottieIconEnum.Empty -> {
                    container?.findViewById<LottieAnimationView>(com.quanovan.smartyclinicapp.R.id.icon)
                        ?.setAnimation(com.quanovan.style.R.raw.lottie_empty)
                    container?.findViewById<TextView>(com.quanovan.smartyclinicapp.R.id.tvMessage)?.text = message
                }
                else -> {
                    // Any type other than Error or Empty, including null, throws
                    // IllegalStateException, but only when show is true.
                    error("error")
                }
            }
        } else {
            container?.visibility = View.GONE
        }
    }

    override fun onStart() {
        // Hides the activity's navigation bar each time this screen starts; the cast throws if the
        // activity does not implement NavigationBarVisibilityListener.
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
