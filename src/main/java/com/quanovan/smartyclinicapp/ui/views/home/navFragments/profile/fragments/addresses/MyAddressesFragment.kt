/*
 * Shows the user's saved addresses in a RecyclerView and lets them add, edit or delete one. When
 * the view is created, it checks authorization (only if the user is logged in) and requests the
 * location list for the stored country. It also registers LiveData observers that switch between
 * the list, an empty placeholder and a server-error layout. Edit and delete clicks come back to
 * this fragment through ProfileViewModel LiveData objects that are passed into LocationsAdapter.
 * itemPositionLiveData, also given to the adapter, fills position, which picks the row removed
 * after a successful delete. One-shot event LiveData values are set back to null after handling,
 * so a re-created view does not react to them again.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.CartData
import com.quanovan.data.model.pojo.Locations
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IRefreshListListener
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentMyAddressesBinding
import com.quanovan.smartyclinicapp.ui.adapters.profile.LocationsAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels.CartFragmentViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passed to LocationsAdapter as `this`, so the adapter can reach onRefreshList, which simply
 * re-requests the locations.
 */
class MyAddressesFragment : Fragment(), IRefreshListListener {
    /**
     * Location of the first cart item, once cartResponse delivers one. It stays null until then,
     * is passed into each newly built LocationsAdapter, and is pushed into an existing adapter
     * through updateSelectedLocation.
     */
    private var selectedLocation: Locations? = null
    lateinit var myAddressesFragmentBinding: FragmentMyAddressesBinding
    /**
     * Row index reported through itemPositionLiveData and read when a delete succeeds. It stays 0
     * if nothing was reported.
     */
    private var position = 0
    private lateinit var progressBtn: ProgressButton
    private val cartFragmentViewModel by viewModel<CartFragmentViewModel>()
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val authViewModel by viewModel<AuthViewModel>()
    /**
     * Assigned the same list object that is handed to LocationsAdapter (a cast does not copy), so
     * removeAt after a delete changes the list the adapter was built with.
     */
    private var locationList: MutableList<Locations> = mutableListOf()
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    lateinit var popupDialog: PopupDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated before initViews and observeViews because both touch binding views, and the
        // lateinit field would throw if read first.
        myAddressesFragmentBinding = FragmentMyAddressesBinding.inflate(
            inflater,
            container,
            false
        )
        progressBtn = ProgressButton(requireContext())
        Log.i("here", "maFrag")
        initViews()
        observeViews()
        // The dialogs are created after the observers are registered. This works because
        // viewLifecycleOwner is not yet started inside onCreateView, so LiveData delivers nothing
        // before these exist.
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        return myAddressesFragmentBinding.root
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so each one is removed when the view is
     * destroyed and added again when it is re-created.
     */
    private fun observeViews() {
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            it?.let {
                val message = it.message.orEmpty()
                // An unauthenticated result hides the whole layout, shows the session-expired
                // dialog for 1200 ms, then navigates to login. The coroutine runs in the view's
                // scope, so it is cancelled if the view is destroyed during the delay.
                if (message.contains(getString(R.string.unauthenticated))) {
                    // Show the session-expired dialog briefly, then go to login
                    viewLifecycleOwner.lifecycleScope.launch {
                        myAddressesFragmentBinding.myaddressesLayout.visibility = View.GONE
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        Navigation.findNavController(requireView())
                            .navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                    }
                } else if (message.contains("server_error")) {
                    // Any other authorization message containing "server_error" replaces the list
                    // with the error layout. Other messages change nothing.
                    myAddressesFragmentBinding.addressRV.visibility = View.GONE
                    myAddressesFragmentBinding.serverErrorLayout.layout.visibility = View.VISIBLE
                    myAddressesFragmentBinding.serverErrorLayout.icon.setAnimation(R.raw.lottie_error)
                    myAddressesFragmentBinding.serverErrorLayout.tvMessage.setText(R.string.server_error)
                }
                // Reset the MutableLiveData to null
                authViewModel.checkAuthorizationMutableLiveData.value = null

            }
        }
        // Fired when an adapter row's edit action posts its Locations. The id travels as a String
        // under "location_id", with fragTag "update" telling the shared add/edit screen which mode
        // to use.
        profileViewModel.selectedEditLocationMutableLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val bundle = Bundle()
                Log.i("edit", "observer" + it.locationId)
                bundle.putString("location_id", "${it.locationId}")
                bundle.putString("fragTag", "update")
                // Cleared before navigating, so that when this view is re-created on return, the
                // observer does not receive the stale location and navigate again.
                profileViewModel.selectedEditLocationMutableLiveData.value = null
                findNavController().navigate(
                    com.quanovan.smartyclinicapp.R.id.action_myAddressesFragment_to_addAddressFragment,
                    bundle
                )
            }
        })
        // The loading animation is hidden on every emission, even null, before the response is
        // inspected.
        cartFragmentViewModel.listLocationResponseMutableLiveData.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(
                View.GONE,
                myAddressesFragmentBinding.actionLoadingAnimation.root
            )
            it?.let {
                // status is force-unwrapped, so a response without a status throws here.
                if (it.status!!) {
                    // Both null and empty data lead to the empty-box placeholder instead of the
                    // list.
                    if (it.data.isNullOrEmpty()) {
                        myAddressesFragmentBinding.addressRV.visibility = View.GONE
                        myAddressesFragmentBinding.placeholderLayout.layout.visibility =
                            View.VISIBLE
                        myAddressesFragmentBinding.placeholderLayout
                            .icon.setAnimation(R.raw.empty_box_lottie)
                        myAddressesFragmentBinding.placeholderLayout
                            .tvMessage.setText(getString(R.string.message_empty_list_general))
                    } else {
                        myAddressesFragmentBinding.addressRV.visibility = View.VISIBLE
                        myAddressesFragmentBinding.placeholderLayout.layout.visibility = View.GONE
                        locationList = (it.data as ArrayList<Locations>?) ?: ArrayList()
                        // A new adapter is built for each successful response. It receives the
                        // edit, delete and position LiveData objects, this fragment as refresh
                        // listener, and whatever selectedLocation holds at that moment.
                        myAddressesFragmentBinding.addressRV.adapter = LocationsAdapter(
                            requireContext(),
                            (it.data as ArrayList<Locations>?) ?: ArrayList(),
                            profileViewModel.selectedEditLocationMutableLiveData,
                            profileViewModel.selectedDeleteLocationMutableLiveData,
                            profileViewModel.itemPositionLiveData,
                            null,
                            this,
                            false,
                            selectedLocation
                        )
                    }
                } else {
                    // For a failed response, a message containing "server_error" swaps in the
                    // error layout, and any other message is shown in the bottom sheet. A null
                    // message throws.
                    if (it.message!!.contains("server_error")) {
                        myAddressesFragmentBinding.addressRV.visibility = View.GONE
                        myAddressesFragmentBinding.serverErrorLayout.layout.visibility = View.VISIBLE
                        myAddressesFragmentBinding.serverErrorLayout.icon.setAnimation(R.raw.lottie_error)
                        myAddressesFragmentBinding.serverErrorLayout.tvMessage.setText(R.string.server_error)
                    } else {
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }
                }
            }
        }
        // Both the location id and the country's country_id must be non-null, because each is
        // force-unwrapped before the confirm dialog opens.
        profileViewModel.selectedDeleteLocationMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val locationId = it.locationId!!
                val countryId = it.country?.country_id!!
                showConfirmDeleteDialog(locationId, countryId)
                profileViewModel.selectedDeleteLocationMutableLiveData.value = null
            }
        }
        // The loading animation started by the confirm dialog's yes button is hidden in both
        // branches.
        profileViewModel.deleteLocationLocationMutableLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it.status!!) {
                    Helper.loadingAnimationVisibility(
                        View.GONE,
                        myAddressesFragmentBinding.actionLoadingAnimation.root
                    )
                    bottomSheetAlertDialog.showDialog(it.message!!)
                    // The steps run in this order: notify the removal at position, remove that
                    // index from locationList, then rebind the remaining rows so their positions
                    // refresh. For example, with 3 rows and position 1, removeAt leaves 2 rows,
                    // and range 0 with count 2 is rebound.
                    myAddressesFragmentBinding.addressRV.adapter.apply {
                        // Notify the removal in the RecyclerView
                        this?.notifyItemRemoved(position)
                    }
                    // Remove the item from the list
                    locationList.removeAt(position)
                    // Notify the adapter of the changes in the list
                    myAddressesFragmentBinding.addressRV.adapter?.notifyItemRangeChanged(
                        0,
                        locationList.size
                    )

                } else {
                    Helper.loadingAnimationVisibility(
                        View.GONE,
                        myAddressesFragmentBinding.actionLoadingAnimation.root
                    )
                    if (it.message!!.contains("server_error")) {
                        myAddressesFragmentBinding.addressRV.visibility = View.GONE
                        myAddressesFragmentBinding.serverErrorLayout.layout.visibility = View.VISIBLE
                        myAddressesFragmentBinding.serverErrorLayout.icon.setAnimation(R.raw.lottie_error)
                        myAddressesFragmentBinding.serverErrorLayout.tvMessage.setText(R.string.server_error)
                    } else {
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }
                }
                // Cleared whatever the outcome, so a re-created view does not replay the delete
                // result.
                profileViewModel.deleteLocationLocationMutableLiveData.value = null
            }
        }
        // Null values are ignored, so position keeps the last reported index.
        profileViewModel.itemPositionLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                position = it
            }
        }

        // When the cart holds at least one item, the first item's location becomes selected, its
        // id is saved in preferences, and the current adapter is updated. The value is cleared
        // only inside this non-empty branch.
        cartFragmentViewModel.cartResponse.observe(viewLifecycleOwner) {
            it?.let {
                if ((it.data as ArrayList<CartData>?)!!.size > 0) {
                    selectedLocation = (it.data as ArrayList<CartData>?)?.get(0)?.location
                    selectedLocation?.locationId?.let { it1 ->
                        sharedPreferencesManager.saveLocationID(
                            it1
                        )
                    }

                    cartFragmentViewModel.cartResponse.value = null
                    (myAddressesFragmentBinding.addressRV.adapter as LocationsAdapter).updateSelectedLocation(
                        selectedLocation
                    )
                }
            }

        }
    }

    /**
     * Builds a custom yes/no dialog from dialog_confirm_action. Touching outside does not close
     * it, so it closes through its buttons.
     */
    private fun showConfirmDeleteDialog(locationId: Int, countryId: Int) {
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        val dialogLayout =
            layoutInflater.inflate(com.quanovan.smartyclinicapp.R.layout.dialog_confirm_action, null)
        val noButton = dialogLayout.findViewById<Button>(com.quanovan.smartyclinicapp.R.id.no)
        val yesButton = dialogLayout.findViewById<Button>(com.quanovan.smartyclinicapp.R.id.yes)
        alertDialog.setView(dialogLayout)

        noButton.setOnClickListener {
            alertDialog.dismiss()
        }
        // Yes sends the delete request with the stored country code. The result arrives through
        // deleteLocationLocationMutableLiveData, which removes the row.
        yesButton.setOnClickListener {
            // The loading animation is hidden again when the delete response arrives.
            Helper.loadingAnimationVisibility(
                View.VISIBLE,
                myAddressesFragmentBinding.actionLoadingAnimation.root
            )
            profileViewModel.deleteLocation(
                locationId,
                countryId,
                sharedPreferencesManager.getCountryCode()
            )
            alertDialog.dismiss()
        }
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Runs on every resume. It paints the status bar app_color and turns off light status-bar
     * appearance, so the system icons draw light over it.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            WindowCompat.getInsetsController(this, this.decorView)?.isAppearanceLightStatusBars = false

        }
    }

    /**
     * Starts the location request and shows the loading animation. The animation is hidden again
     * by the listLocationResponse observer.
     */
    private fun initViews() {
        checkAutherization()
        cartFragmentViewModel.listLocations(
            sharedPreferencesManager.countryID.toInt(),
            sharedPreferencesManager.getCountryCode()
        )
        Helper.loadingAnimationVisibility(
            View.VISIBLE,
            myAddressesFragmentBinding.actionLoadingAnimation.root
        )
        myAddressesFragmentBinding.toolbar.tvTitle.text = getString(R.string.my_addresses)
        myAddressesFragmentBinding.toolbar.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // Opens the same destination as edit, but with fragTag "add" and no location_id.
        myAddressesFragmentBinding.btnAddAddress.setOnClickListener {
            Helper.loadingAnimationVisibility(
                View.VISIBLE,
                myAddressesFragmentBinding.actionLoadingAnimation.root
            )
            val bundle = Bundle()
            bundle.putString("fragTag", "add")
            findNavController().navigate(
                com.quanovan.smartyclinicapp.R.id.action_myAddressesFragment_to_addAddressFragment,
                bundle
            )
        }
    }

    /**
     * Hides the bottom navigation bar on each start. The host activity must implement
     * NavigationBarVisibilityListener, or the cast throws.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
    /**
     * Only runs when isLoggedIn returns the string "true". The outcome comes back through
     * checkAuthorizationMutableLiveData.
     */
    private fun checkAutherization() {
        // Authorization
        if (sharedPreferencesManager.isLoggedIn().equals("true")) {
            authViewModel.checkAuthorization()
        }
    }

    /**
     * Adds nothing and defers to the interface's own implementation.
     */
    override fun setSelectedLocation(selectedLocationId: Int) {
        super.setSelectedLocation(selectedLocationId)
    }

    /**
     * Re-requests the locations without showing the loading animation. The response goes through
     * the same observer, which builds a fresh adapter.
     */
    override fun onRefreshList() {
        cartFragmentViewModel.listLocations(
            sharedPreferencesManager.countryID.toInt(),
            sharedPreferencesManager.getCountryCode()
        )
    }
}
