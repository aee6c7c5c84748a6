/*
 * Shows the regions of the governorate carried in the navigation arguments, lets the user filter
 * them by name, and reports the choice to the activity-scoped MainViewModel before popping back.
 * onCreateView reads the arguments and requests regions from StoresViewModel. It then binds an
 * adapter over the still-empty regionsList and registers the search watcher and the LiveData
 * observer. When regions arrive, the observer puts two special entries in front of them and pushes
 * the list into the adapter. Typing swaps in a new adapter over a filtered copy, and a selection
 * is handled by the entry's name string, not by its id.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Regoin
import com.quanovan.data.model.requests.SearchAreaRequest
import com.quanovan.smartyclinicapp.common.DividerItemDecorator
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.databinding.FragmentClinicAreasFilterBinding
import com.quanovan.smartyclinicapp.ui.adapters.store.AreaAdapter
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClinicRegionFilterFragment : Fragment(), AreaSelectionListener {
    private var _binding: FragmentClinicAreasFilterBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var regionAdapter: AreaAdapter<Regoin>
    private var searchAreaRequest: SearchAreaRequest? = null
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: StoresViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Holds only the filtered view shown while the search box has text; it is rebuilt on every
     * keystroke.
     */
    private val regionsSearchList = ArrayList<Regoin>()
    /**
     * The full list: the two special entries first, then the loaded regions.
     */
    private val regionsList = ArrayList<Regoin>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClinicAreasFilterBinding.inflate(inflater, container, false)
        initViews()
        listeners()
        // Must run before observers() so that the lateinit regionAdapter exists when LiveData
        // delivers regions.
        setRegionRV(regionsList)
        setSearch()
        observers()
        return binding.root
    }

    private fun setSearch() {
        binding.searchBar.btnFilter.visibility = View.GONE
        binding.searchBar.txtSearchWord.hint = getString(R.string.search_region)
        binding.searchBar.txtSearchWord.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing "na" rebuilds the list as detect_location, then every entry whose name
                // contains "na", ignoring case. all_areas survives only if its name matches, and
                // detect_location is excluded from the filter so it is not listed twice.
                if (s != null && s.isNotEmpty() && regionsList.isNotEmpty()) {
                    regionsSearchList.clear()
                    regionsSearchList.add(Regoin(-1, -1, "detect_location"))
                    val filteredResults = regionsList.filter {
                        it.name.contains(s, ignoreCase = true) && it.name != "detect_location"
                    }
                    regionsSearchList.addAll(filteredResults)
                    setRegionRV(regionsSearchList)
                } else if ((s == null || s.isEmpty()) && regionsList.isNotEmpty()) {
                    setRegionRV(regionsList)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun listeners() {
        binding.toolbarFragment.blueToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    private fun initViews() {
        // With no arguments, the title is not set and no regions are requested.
        val bundle = arguments ?: return
        val searchAreaRequestParam = ClinicRegionFilterFragmentArgs.fromBundle(bundle).searchAreaRequest
        searchAreaRequest = searchAreaRequestParam
        binding.toolbarFragment.tvTitle.text = getString(R.string.select_area)
        searchAreaRequest?.govId?.let {
            viewModel.getRegions(sharedPreferencesManager.countryID.toInt(), it)
        }
    }

    private fun setRegionRV(data: ArrayList<Regoin>) {
        // A new adapter is created on each call, so the regionAdapter field always points at the
        // list shown most recently.
        regionAdapter = AreaAdapter(requireContext(), data, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = regionAdapter
        val horizontalDivider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        if (horizontalDivider != null) {
            val itemDecorator = DividerItemDecorator(horizontalDivider)
            binding.recyclerView.addItemDecoration(itemDecorator)
        }
    }

    private fun observers() {
        viewModel.regionsLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null && response.status == true) {
                // The safe cast yields null if data is not an ArrayList, and then nothing is
                // added.
                val data = response.data as? ArrayList<Regoin>
                if (!data.isNullOrEmpty()) {
                    // Special entries shown ahead of the loaded regions
                    regionsList.add(Regoin(-1, -1, "detect_location"))
                    regionsList.add(Regoin(-1, -1, "all_areas"))
                    regionsList.addAll(data)
                    regionAdapter.updateAreaList(regionsList)
                }
            }
        }
    }

    override fun onAreaSelected(id: Int, type: String) {
        if (type == "all_areas") {
            // Choosing all_areas sends the request exactly as received from the arguments.
            searchAreaRequest?.let {
                mainViewModel.setGovRegion(
                    it
                )
            }
            findNavController().popBackStack()
        } else if (type == "detect_location") {
            // Choosing detect_location sends the stored coordinates instead of a region.
            val latlng = sharedPreferencesManager.currentLatlng
            mainViewModel.setLatLng(latlng)
            findNavController().popBackStack()
        } else {
            // Mutates the request object from the arguments before posting it. Here the id is the
            // region's id and type is its name.
            searchAreaRequest?.regionId = id
            searchAreaRequest?.areaName = type
            searchAreaRequest?.let {
                mainViewModel.setGovRegion(
                    it
                )
            }
            findNavController().popBackStack()
        }
    }

    override fun onStart() {
        // The cast throws ClassCastException if the host activity does not implement
        // NavigationBarVisibilityListener.
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
