/*
 * Shows the reservation confirmation screen. It checks connectivity and login, then fills a
 * summary from the ConfirmReservation navigation argument and loads the user's saved locations
 * into a list. It collects first name, last name, birth date, phone and coupon, then passes the
 * updated reservation to the payment-methods screen. Work starts in onViewCreated and runs through
 * checkNetwork and checkAuthorization; the LiveData observers are registered only when the start
 * is both online and logged in. Most view-model results are reset to null after the observers
 * handle them, so each one is acted on once and is not replayed when the view observes again. The
 * chosen location reaches the reservation through setSelectedLocation, the IRefreshListListener
 * callback handed to the locations adapter.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.fragments

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.CartData
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Locations
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IRefreshListListener
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentCartBinding
import com.quanovan.smartyclinicapp.ui.adapters.cart.CartProductAdapter
import com.quanovan.smartyclinicapp.ui.adapters.profile.LocationsAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.cart.viewmodels.CartFragmentViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements IRefreshListListener so it can be passed to the locations adapter, which can then
 * report a chosen location through setSelectedLocation.
 */
class CartFragment : Fragment(), IRefreshListListener  {

    private val viewModel by viewModel<CartFragmentViewModel>()
    /**
     * Only setData assigns this, from the navigation arguments. setSelectedLocation and the
     * confirm button both write into it, so both rely on setData having run first.
     */
    private lateinit var reservation : ConfirmReservation
    private var cartData: CartData ?= null
    private var cartProductAdapter: CartProductAdapter ?= null
    private var locationList: MutableList<Locations> = mutableListOf()

    /**
     * Sent as clinic_id to the add and edit address screens; the code here never changes it from
     * -1.
     */
    private var shopId = -1
    private var _binding: FragmentCartBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout or after onDestroy has cleared
     * _binding.
     */
    internal val binding get() = _binding!!
    private val authViewModel: AuthViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private lateinit var adapter: LocationsAdapter
    private val profileViewModel: ProfileViewModel by viewModel()
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Set when the shared view model reports an added location. The next location-list result then
     * selects its first entry and clears this flag again.
     */
    private var isNewLocationAdded = false
    /**
     * Adapter position of the last touched address row, taken from itemPositionLiveData. It is
     * used to remove that row once a delete succeeds.
     */
    private var position = 0
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    /**
     * Built in onStart. The authorization observer can use it because LiveData only delivers to
     * observers once the lifecycle is started, which is after onStart.
     */
    internal lateinit var popupDialog: PopupDialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCartBinding.inflate(inflater, container, false)

        Helper.exitFullScreen(requireContext() )
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())

        // TYPE_NULL keeps the soft keyboard from opening, so the birth date can only be entered
        // through the date picker that the click listeners open.
        binding.cartDetails.birthDate.setInputType(InputType.TYPE_NULL)

        setToolbar()
        // Every load and observer registration starts from here, and only when the device is
        // online. Otherwise the offline view's refresh button retries this same path.
        checkNetwork()
        listeners()
        showHideErrorMsg()

    }

    private fun checkNetwork() {
        if (NetworkChangeReceiver.isOnline(requireContext())){
            binding.includeNetwork.networkView.visibility = View.GONE
            checkAuthorization()
        } else {
            binding.includeNetwork.networkView.visibility = View.VISIBLE

        }
    }

    private fun listeners() {

        binding.cartDetails.birthDate.setOnClickListener{
            setBirthDate()
        }
        // The field's end icon opens the same picker as tapping the field itself.
        binding.cartDetails.dateCont.setEndIconOnClickListener{
           setBirthDate()
        }
        binding.includeNetwork.refresh.setOnClickListener {
            checkNetwork()
        }

        binding.cartDetails.btnAddAddress.setOnClickListener{
            // Shows the loading animation, then opens the address screen in "add" mode with the
            // current clinic_id.
            Helper.loadingAnimationVisibility(View.VISIBLE ,binding.loadingAnimation.root )
            val bundle = Bundle().apply {
                putString("fragTag","add")
                putInt("clinic_id" ,shopId)
                Log.i("clothes", shopId.toString() )

            }
            findNavController().navigate(R.id.action_cartFragment_to_addAddressFragment2,bundle)
        }

        binding.cartDetails.btnConfirmReservation.setOnClickListener {
            // First name, last name, birth date and phone must all be non-empty. The coupon code
            // is optional and is copied as typed, even when empty.
            if (checkUserInfo()){
                reservation.birthday = binding.cartDetails.birthDate.text.toString()
                reservation.firstName = binding.cartDetails.firstName.text.toString()
                reservation.lastName = binding.cartDetails.lastName.text.toString()
                reservation.phone = binding.cartDetails.phoneEdt.text.toString()
                reservation.couponCode = binding.cartDetails.couponCode.text.toString()
                Log.d("Cart", "listeners: " + checkUserInfo())
                val action = CartFragmentDirections.openPaymentMethods(reservation, "Cart")
                findNavController().navigate(action)
            } else{
                // Marks each empty required field. The watchers from showHideErrorMsg then clear
                // these marks as the user fills the fields.
                showErrorMsg()
                Log.d("Cart", "listeners: " + checkUserInfo())
            }
        }
    }

    override fun onStart() {
        super.onStart()

        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)

        // Re-initialized with the current context on every start, and a new PopupDialog is built
        // each time.
        bottomSheetAlertDialog.init(requireContext())

        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
    }

    /**
     * Registered on each successful checkAuthorization and bound to viewLifecycleOwner, so the
     * observers stop when the view is destroyed.
     */
    private fun observers() {

        // The activity-scoped view model keeps a value posted while another screen is on top, so
        // it is seen here on return. A non-null value reloads the locations and marks the first
        // one for selection.
        mainViewModel.isLocationAdded.observe(viewLifecycleOwner , Observer{
            it?.let {
            isNewLocationAdded = true
                getLocationList()
                mainViewModel.removeLocationObserver()
            }
        })


        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner, Observer { response ->
           response?.let {
               // An unauthenticated reply hides the cart, shows the session-expired popup for 1.2
               // seconds, then navigates to login. The coroutine runs in the view's lifecycle
               // scope, so it is cancelled if the view goes away first.
               if (response.message?.contains(getString(com.quanovan.style.R.string.unauthenticated)) == true) {
                   viewLifecycleOwner.lifecycleScope.launch {
                       binding.cartLayout.visibility = View.GONE
                       popupDialog.showSessionExpiredDialog(requireContext())
                       delay(1200L)
                       popupDialog.onDismiss()
                       findNavController().navigate(R.id.carttologin)
                   }


               } else if (response.message?.contains("server_error") == true) {
                   Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
               }
               // Clearing the value means a later observer sees null and skips, instead of
               // repeating the dialog or the navigation.
               authViewModel.checkAuthorizationMutableLiveData.value = null
           }
        })

        viewModel.listLocationResponseMutableLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response != null && response.message.toString() != "server_error"){
                // Missing data becomes an empty list.
                locationList  = (response.data as ArrayList<Locations>?) ?: ArrayList()
                response.data?.let { it1 -> adapter.updateLocations(it1) }

                viewModel.listLocationResponseMutableLiveData.value = null
                // After an add, the first entry is highlighted in the adapter and its id is stored
                // in the reservation. For example, a first location with id 42 sets
                // reservation.locationId to 42.
                if(isNewLocationAdded){
                    adapter.updateSelectedLocation(locationList.get(0))
                    locationList.get(0).locationId?.let { setSelectedLocation(it) }
                    isNewLocationAdded = false
                }

            }else if(response?.message.toString().contains("server_error")){
                Helper.ShowErrorDialog(requireContext() ,getString(com.quanovan.style.R.string.server_error) )
            }
        })

        binding.cartDetails.root.visibility = View.VISIBLE
        binding.errorLayout.layout.visibility = View.GONE

        profileViewModel.selectedEditLocationMutableLiveData.observe(viewLifecycleOwner, Observer {
            it?.let{
                val bundle = Bundle().apply {
                    Log.i("edit","observer"+it.locationId )

                    putString("location_id", it.locationId.toString())
                    putString("fragTag","update")
                    putInt("clinic_id",shopId)

                }
                // Cleared before navigating, so returning to this screen does not reopen the edit
                // screen.
                profileViewModel.selectedEditLocationMutableLiveData.value = null
                findNavController().navigate(R.id.action_cartFragment_to_addAddressFragment,bundle)
            }
        })

        profileViewModel.selectedDeleteLocationMutableLiveData.observe(viewLifecycleOwner, Observer {
            it?.let{
                // Both ids are asserted non-null. The delete itself waits until the user taps Yes
                // in the dialog.
                showConfirmDeleteDialog(it.locationId!!, it.country?.country_id!!)
                profileViewModel.selectedDeleteLocationMutableLiveData.value = null
            }
        })

        profileViewModel.itemPositionLiveData.observe(viewLifecycleOwner, Observer {
            it?.let{
                position = it
            }
        })

        profileViewModel.deleteLocationLocationMutableLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null && it.message != "server_error"){
                bottomSheetAlertDialog.showDialog(it.message!!)
                // The recorded row is removed from the view and from locationList. For example,
                // deleting position 1 of 3 rows leaves 2 rows, and both are then rebound starting
                // from 0.
                binding.cartDetails.addressRecyclerView.adapter?.notifyItemRemoved(position)
                locationList.removeAt(position)
                //to make recyclerView not keep data on removed items
                binding.cartDetails.addressRecyclerView.adapter?.notifyItemRangeChanged(0 ,locationList.size)
                profileViewModel.deleteLocationLocationMutableLiveData.value = null
            }else if(it?.message.toString().contains("server_error")){
                Helper.ShowErrorDialog(requireContext() ,getString(com.quanovan.style.R.string.server_error) )
            }
        })

    }

    private fun getLocationList(){
        // The result arrives through listLocationResponseMutableLiveData and is handled in
        // observers.
        viewModel.listLocations(
            sharedPreferencesManager.countryID.toInt(),
            sharedPreferencesManager.countryCode
        )
    }

    private fun showConfirmDeleteDialog(locationId:Int , countryId:Int){
        // Yes calls deleteLocation, and its result returns through
        // deleteLocationLocationMutableLiveData; No only closes the dialog. Touching outside the
        // dialog does not close it.
        val dialog = AlertDialog.Builder(requireContext()).create()
        val view = layoutInflater.inflate(R.layout.dialog_confirm_action, null)
        val dialogBtnNo = view.findViewById<Button>(R.id.no)
        val dialogBtnYes = view.findViewById<Button>(R.id.yes)
        dialog.setView(view)

        dialogBtnNo.setOnClickListener {
            dialog.dismiss()
        }
        dialogBtnYes.setOnClickListener {
            profileViewModel.deleteLocation(locationId , countryId,
                sharedPreferencesManager.countryCode)
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    private fun setLocationsRecyclerView(){
        // The adapter starts empty and receives rows later through updateLocations. It gets the
        // three profile LiveData objects to report edit, delete and item position, plus this
        // fragment as its listener.
        adapter = LocationsAdapter(requireContext(), listOf(), profileViewModel.selectedEditLocationMutableLiveData,
            profileViewModel.selectedDeleteLocationMutableLiveData, profileViewModel.itemPositionLiveData,viewModel,this,true,null)
        binding.cartDetails.addressRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.cartDetails.addressRecyclerView.adapter = adapter
    }


    override fun onResume() {
        // Each resume colors the status bar with app_color. With light appearance turned off, the
        // status bar icons are drawn light to suit the colored bar.
        super.onResume()
        (requireActivity().window).apply {
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // change the color
            this.statusBarColor = ContextCompat.getColor(requireActivity(), com.quanovan.style.R.color.app_color)
        }
        WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        )?.apply {
            isAppearanceLightStatusBars = false
        }
    }

    private fun setToolbar() {
        binding.cartToolbar.tvTitle.text = resources.getText(com.quanovan.style.R.string.confirm_reservation)
        binding.cartToolbar.blueToolbar.setNavigationOnClickListener {
                // Returns to the previous screen on the back stack.
                findNavController().popBackStack()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // After this, any read of binding throws.
        _binding = null

    }
    override fun setSelectedLocation(locationId: Int) {
        // Writes into reservation, so it needs setData to have assigned it.
        reservation.locationId = locationId
    }

    private fun setBirthDate() {
        val c = Calendar.getInstance()
        // A yyyy-MM-dd value already in the field opens the picker at that date, and an empty
        // field opens at today. Text in any other format makes parse throw.
        if (binding.cartDetails.birthDate.text.length > 0) {
            c.time = SimpleDateFormat(
                "yyyy-MM-dd", Locale.ENGLISH
            ).parse(binding.cartDetails.birthDate.text.toString())!!
        }
        val mDatePicker = DatePickerDialog(
            requireContext(),com.quanovan.style.R.style.MySpinnerDatePickerStyle,
            { view, year, monthOfYear, dayOfMonth ->
                if (binding.cartDetails.birthDate.text.length > 0) {
                    c.time = SimpleDateFormat(
                        "yyyy-MM-dd", Locale.ENGLISH
                    ).parse(binding.cartDetails.birthDate.text.toString())!!
                }
                // The picker's month is zero-based, so picking 5 March 1990 gives 2 and writes
                // "1990-03-05". The false argument sets the text without filtering. The change
                // also fires the birth-date watcher, which clears that field's error.
                binding.cartDetails.birthDate.setText(String.format(
                    Locale.ENGLISH,
                    "%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth
                ), false)
            }, c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]
        )
        // No date after the current moment can be chosen.
        mDatePicker.datePicker.maxDate = Date().time
        mDatePicker.show()
    }

    private fun checkAuthorization(){
        // isLoggedIn returns a string that is compared with "true". Any other value shows the
        // login-required error, and nothing is loaded or observed.
        if (sharedPreferencesManager.isLoggedIn() == "true"){
            authViewModel.checkAuthorization()
            // Loads are requested before the adapter exists. The observers use the adapter and the
            // reservation, so they are registered only after setData and setLocationsRecyclerView
            // have set both up.
            getLocationList()
            setData()
            setLocationsRecyclerView()
            observers()
            binding.cartDetails.root.visibility = View.VISIBLE
            binding.errorLayout.layout.visibility = View.GONE
        } else {
            binding.errorLayout.layout.visibility = View.VISIBLE
            binding.errorLayout.icon.setAnimation(com.quanovan.style.R.raw.lottie_error)
            binding.errorLayout.tvMessage
                .text = getString(com.quanovan.style.R.string.message_error_loading_login_required)
        }
    }

    private fun setData(){

        // Without arguments the method returns before reservation is assigned.
        val args = arguments ?: return
        val safeArgs = CartFragmentArgs.fromBundle(args)
        reservation = safeArgs.confirmReservationArg

        val cartLayout = binding.cartDetails

        // When hasLocation is null or false, the address list and the add button are hidden.
        if (reservation.hasLocation == true){
            cartLayout.addressRecyclerView.visibility = View.VISIBLE
            cartLayout.btnAddAddress.visibility = View.VISIBLE
        } else {
            cartLayout.addressRecyclerView.visibility = View.GONE
            cartLayout.btnAddAddress.visibility = View.GONE
        }

        cartLayout.serviceType.text = reservation.serviceType
        cartLayout.month.text = reservation.day
        cartLayout.day.text = reservation.dayName
        // For example, a time of 10:00 and a timeTo of 10:30 show as "10:00 - 10:30".
        cartLayout.time.text = "${reservation.time} - ${reservation.timeTo}"
        cartLayout.price.text = "${reservation.price} ${getString(com.quanovan.style.R.string.currency_name)}"

        }

    private fun checkUserInfo() :Boolean{

        // True only when all four required fields contain text.
        return !binding.cartDetails.firstName.text.isNullOrEmpty() &&
               !binding.cartDetails.lastName.text.isNullOrEmpty() &&
               !binding.cartDetails.birthDate.text.isNullOrEmpty() &&
               !binding.cartDetails.phoneEdt.text.isNullOrEmpty()

    }

    private fun showErrorMsg(){
        if (binding.cartDetails.firstName.text.isNullOrEmpty()){
            binding.cartDetails.firstNameCont.setError("first name required")
        }
        if (binding.cartDetails.lastName.text.isNullOrEmpty()){
            binding.cartDetails.lastNameCont.setError("last name required")
        }
        if (binding.cartDetails.birthDate.text.isNullOrEmpty()){
            binding.cartDetails.dateCont.setError("birth date required")

        }
        // The phone error is shown both on the field itself and in the separate error text view.
        if (binding.cartDetails.phoneEdt.text.isNullOrEmpty()){
            binding.cartDetails.phoneEdt.setError("phone required")
            binding.cartDetails.error.setText("phone required")

        }

    }

    private fun showHideErrorMsg(){
        // Live checks: each watcher clears its field's error as soon as text appears and sets the
        // error again when the field becomes empty.
        binding.cartDetails.firstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.cartDetails.firstName.text.isNullOrEmpty()){
                    binding.cartDetails.firstNameCont.setErrorEnabled(false)
                } else {
                    binding.cartDetails.firstNameCont.setError("first name required")
                }
            }
        })

        binding.cartDetails.lastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.cartDetails.lastName.text.isNullOrEmpty()){
                    binding.cartDetails.lastNameCont.setErrorEnabled(false)
                } else {
                    binding.cartDetails.lastNameCont.setError("last name required")
                }
            }
        })

        binding.cartDetails.birthDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.cartDetails.birthDate.text.isNullOrEmpty()){
                    binding.cartDetails.dateCont.setErrorEnabled(false)
                } else {
                    binding.cartDetails.dateCont.setError("birth date required")
                }
            }
        })

        binding.cartDetails.phoneEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!binding.cartDetails.phoneEdt.text.isNullOrEmpty()){
                    // For the phone, only the separate error text view is cleared here.
                    binding.cartDetails.error.setText("")
                } else {
                    binding.cartDetails.phoneEdt.setError("phone required")
                    binding.cartDetails.error.setText("phone required")
                }
            }
        })
    }



    /**
     * Required by IRefreshListListener; this screen takes no action on it.
     */
    override fun onRefreshList() {

    }


}
