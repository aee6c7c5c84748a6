/*
 * Lists the governorates of the country saved in preferences, with two synthetic choices at the
 * top, and routes whatever the user taps. onCreateView sets the toolbar title, hides the search
 * container and asks StoresViewModel for governorates. It then installs the adapter with this
 * fragment as its listener, and only after that observes the result. A successful, non-empty reply
 * gets the synthetic rows added in front and is pushed into the adapter. Taps return through
 * onAreaSelected: the synthetic rows write to the activity-scoped MainViewModel and pop back, and
 * any other row opens the region filter.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.searchResult

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Governerate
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

class ClinicAreasFilterFragment : Fragment(), AreaSelectionListener {
    private var _binding: FragmentClinicAreasFilterBinding? = null
    /**
     * Valid only after onCreateView assigns _binding; reading it while _binding is null throws
     * from the !!.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so choices written here outlive this fragment and reach other
     * fragments of the same activity that read it.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var govAdapter: AreaAdapter<Governerate>
    private val viewModel by viewModel<StoresViewModel>()
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    private var govId: Int = -1
    private var lat: Double? = null
    private var lng: Double? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentClinicAreasFilterBinding.inflate(inflater, container, false)

        // setGovRV must run before observers because the observer writes into the lateinit
        // govAdapter; the request in initViews may go out first, since LiveData hands its latest
        // value to a newly added observer.
        initViews()
        listeners()
        setGovRV()
        observers()
        return binding.root
    }

    private fun listeners() {
        binding.toolbarFragment.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun initViews() {
        binding.toolbarFragment.tvTitle.text = getString(R.string.select_city)
        binding.searchCont.visibility = View.GONE
        // The reply arrives asynchronously through governoratesLiveData, which observers()
        // watches.
        viewModel.getGovernorates(sharedPreferencesManager.countryID.toInt())
    }

    private fun setGovRV() {
        govAdapter = AreaAdapter<Governerate>(
            requireContext(),
            arrayListOf<Governerate>(), this
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = govAdapter

        val separatorVertical: Drawable? =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)
        // The divider is added only when the drawable resolves; otherwise the list has no
        // separators.
        if (separatorVertical != null) {
            val dividerItemDecorationVertical: RecyclerView.ItemDecoration =
                DividerItemDecorator(separatorVertical)
            binding.recyclerView.addItemDecoration(dividerItemDecorationVertical)
        }
    }

    private fun observers() {
        viewModel.governoratesLiveData.observe(viewLifecycleOwner) {
            // A null response or a false status is ignored, and the adapter keeps whatever it
            // showed before.
            if (it?.status == true) {
                val governorates = it.data as ArrayList<Governerate>?
                if (governorates != null && governorates.size > 0) {
                    val newGovernorates = arrayListOf<Governerate>()
                    // Both synthetic rows carry -1 instead of a real id, and their names equal the
                    // type strings tested in onAreaSelected. For example, three governorates
                    // become five rows: detect_location, all_cities, then the three.
                    newGovernorates.add(Governerate(-1, -1, "detect_location"))
                    newGovernorates.add(Governerate(-1, -1, "all_cities"))
                    newGovernorates.addAll(governorates)
                    govAdapter.updateAreaList(newGovernorates)
                }
            }
        }
    }

    override fun onAreaSelected(id: Int,type: String){
        if (type=="all_cities"){
            // Stores the localized all-cities label as the choice, then returns to the previous
            // screen.
            mainViewModel.setAllCities(getString(R.string.all_cities))
            findNavController().popBackStack()
        }else if (type=="detect_location"){
            // Uses the coordinates last saved in preferences rather than asking for a new location
            // fix.
            mainViewModel.setLatLng(sharedPreferencesManager.currentLatlng)
            findNavController().popBackStack()
        }else {
            // Any real governorate goes to the region filter, passing the tapped id and type, with
            // null for the middle field.
            val searchAreaRequest = SearchAreaRequest(id, null, type)
            findNavController().navigate(
                ClinicAreasFilterFragmentDirections.viewRegionFilter(searchAreaRequest)
            )
        }
    }

    /**
     * Hides the navigation bar each time the fragment starts. The cast throws ClassCastException
     * if the host activity does not implement NavigationBarVisibilityListener.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
