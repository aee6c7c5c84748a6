/*
 * Shows one owner's details and that owner's clinics, with a favorite toggle on each clinic. On
 * first creation it reads the "id" argument, asks OwnersViewModel to load the owner and shows a
 * loading animation until ownerDetailsResponse delivers. That observer either fills the header and
 * a vertical clinic list through showData or shows an error dialog and hides those views. A
 * favorite tap reaches onFavClick, which stores the clinic position and operation in fields before
 * asking StoresViewModel to toggle. The second observer reads those fields when the reply arrives,
 * so the two must stay in step.
 */
package com.quanovan.smartyclinicapp.ui.views.owners.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.data.model.pojo.StoreDetailsGeneralData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IFavClickListener
import com.quanovan.smartyclinicapp.common.IPageDetails
import com.quanovan.smartyclinicapp.databinding.FragmentOwnerDetailsBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.StoresAdapter
import com.quanovan.smartyclinicapp.ui.views.owners.OwnersViewModel
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OwnerDetailsFragment : Fragment(), IPageDetails<OwnerDetails>, IFavClickListener,
    ViewTreeObserver.OnWindowFocusChangeListener {

    private val TAG = "OwnerDetailsFragment"

    private lateinit var binding: FragmentOwnerDetailsBinding
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Read from the "id" argument, falling back to -1 when the key is absent, and that fallback is
     * still sent to getOwnerDetails.
     */
    private var id: Int? = null
    /**
     * Index into the current clinics list, set in onFavClick and read later by the favorite
     * response observer.
     */
    private var _position: Int? = null

    private val ownersFragmentViewModel: OwnersViewModel by viewModel()
    private val storesFragmentViewModel: StoresViewModel by viewModel()

    /**
     * Stays -1 until the first favorite tap; in the response observer 1 sets the clinic's fav to
     * false, 2 sets it to true, and any other value changes nothing.
     */
    private var _operation: Int = -1

    /**
     * Placeholder instance with no listener; showData replaces it with one that reports taps back
     * to this fragment.
     */
    private var storesAdapter: StoresAdapter<StoreDetailsGeneralData> = StoresAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start and registered with the fragment as lifecycle owner, so it is
        // removed when the fragment is destroyed.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                Log.d(TAG, "handleOnBackPressed: pressed")
                findNavController().navigate(R.id.action_ownerDetailsFragment_to_homeFragment)
            }
        }
        // Add the callback to dispatcher
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Hides system bars before the view is built so the screen opens full screen.
        Helper.hideSystemUIWithNavigation(requireActivity().window)
        binding = FragmentOwnerDetailsBinding.inflate(inflater, container, false)
        init()
        observers()
        events()
        return binding.root
    }

    override fun init() {
        binding.includeOwnerDetailsGeneralData.root.visibility = View.GONE
        binding.rvClinics.visibility = View.GONE
        // observers() runs after init(), so on the first pass nothing observes the LiveData yet
        // and the request is made; when an observer is already attached, no new request is sent.
        if (!ownersFragmentViewModel.ownerDetailsResponse.hasObservers()) {
            arguments?.let {
                id = it.getInt("id", -1)
                ownersFragmentViewModel.getOwnerDetails(id!!)
                binding.ownerDetails.visibility = View.GONE
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.pageLoadingAnimation.root)
            }
        } else {
            Log.d(TAG, "init: 2")
        }
    }

    override fun observers() {
        // The loading animation is hidden first so it goes away on success, error and exception
        // alike. A null status makes status!! throw, which lands in the catch and shows the
        // exception message.
        ownersFragmentViewModel.ownerDetailsResponse.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(View.GONE, binding.pageLoadingAnimation.root)
            try {
                binding.ownerDetails.visibility = View.VISIBLE
                if (it.status!!) {
                    if (it.data != null) {
                        showData(it.data!!)
                        binding.logo.visibility = View.VISIBLE
                        binding.includeOwnerDetailsGeneralData.root.visibility = View.VISIBLE
                        binding.rvClinics.visibility = View.VISIBLE
                    } else {
                        Helper.ShowErrorDialog(requireContext(), it.message)
                        binding.logo.visibility = View.GONE
                        binding.includeOwnerDetailsGeneralData.root.visibility = View.GONE
                        binding.rvClinics.visibility = View.GONE
                    }
                } else {
                    Helper.ShowErrorDialog(requireContext(), it.message)
                    binding.logo.visibility = View.GONE
                    binding.includeOwnerDetailsGeneralData.root.visibility = View.GONE
                    binding.rvClinics.visibility = View.GONE
                }
            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(), e.message)
                binding.logo.visibility = View.GONE
                binding.includeOwnerDetailsGeneralData.root.visibility = View.GONE
                binding.rvClinics.visibility = View.GONE
            }
        }

        // The matching clinic is changed in place inside the current LiveData value without
        // posting a new value, so the owner observer above does not run again. A null _position or
        // missing data throws and is shown as an error dialog.
        storesFragmentViewModel.addRemoveFavoriteForStoreResponse.observe(viewLifecycleOwner) {
            try {
                if (it.status!!) {
                    when (_operation) {
                        1 -> ownersFragmentViewModel.ownerDetailsResponse.value?.data?.clinics!![_position!!].fav =
                            false

                        2 -> ownersFragmentViewModel.ownerDetailsResponse.value?.data?.clinics!![_position!!].fav =
                            true
                    }
                }
            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(), e.message)
            }
        }
    }

    /**
     * Left empty; this screen shows no placeholder.
     */
    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
    }

    override fun events() {
        binding.btnBack.setOnClickListener {
            findNavController().navigate(R.id.action_ownerDetailsFragment_to_homeFragment)
        }
    }

    override fun showData(data: OwnerDetails) {
        Helper.loadImage(requireContext(), data.avatar!!, binding.logo)
        Helper.loadImage(requireContext(), data.image!!, binding.img)
        binding.includeOwnerDetailsGeneralData.apply {
            tvOwnerName.text = data.name
            tvAddress.text = data.address
            tvPhone.text = data.phone
        }

        // A fresh adapter is built on each owner response, with this fragment as its favorite
        // click listener.
        storesAdapter = StoresAdapter(this)
        storesAdapter.setItemsList(data.clinics!!)

        binding.rvClinics.adapter = storesAdapter
        binding.rvClinics.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false)
    }

    /**
     * The parent argument is ignored. The clinic id sent to the store view model is taken from the
     * cached owner response at the tapped position.
     */
    override fun onFavClick(parent: Int,position: Int, operation: Int) {
        _operation = operation
        _position = position
        storesFragmentViewModel.addRemoveFavStore(
            ownersFragmentViewModel!!.ownerDetailsResponse.value?.data?.clinics!![_position!!].id,
        )
    }

    /**
     * Hides system bars while the window has focus and shows them when focus is lost, for example
     * while a dialog is open.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            Helper.hideSystemUIWithNavigation(
                requireActivity().window
            )
        } else {
            Helper.showSystemUIWithNavigation(
                requireActivity().window
            )
        }
    }

    /**
     * Takes this fragment out of the focus listeners and leaves full screen once the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.root.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        Helper.exitFullScreen(requireContext())
    }
}
