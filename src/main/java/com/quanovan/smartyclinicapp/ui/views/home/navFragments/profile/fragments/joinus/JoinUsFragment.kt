/*
 * Shows a join-request form with a map and sends it as a JoinusRequest through
 * ProfileViewModel.joinus. Country, governorate, region and branch-type fields each open a popup
 * dialog. A click shows the loading animation, sets a local flag and asks the view model for a
 * list. The list's observer then opens the dialog, and the dialog writes the pick into a
 * view-model LiveData whose observer fills the field and stores the id. The location starts from
 * the stored current position in onMapReady and is replaced by a Places autocomplete pick. Sending
 * runs checkUiValidity first, and the joinus observer finishes the progress button.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.joinus

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Country
import com.quanovan.data.model.pojo.Governerate
import com.quanovan.data.model.pojo.Latlng
import com.quanovan.data.model.pojo.Regoin
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.data.model.requests.profile.JoinusRequest
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentJoinUsBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import java.io.IOException
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The map is delivered to onMapReady after onCreateView calls getMapAsync on the nested map
 * fragment.
 */
class JoinUsFragment : Fragment(), OnMapReadyCallback {

    /**
     * Wraps the send button's layout: it is activated when a valid form is sent, and finished as
     * success or failure by the joinus observer.
     */
    lateinit var progressButton: ProgressButton
    /**
     * Latest governorate list received. Its observer attaches the click-flag observer that opens
     * the governorate dialog.
     */
    private val governerateList = MutableLiveData<ArrayList<Governerate>>()
    /**
     * Latest region list received, used the same way as governerateList for the region dialog.
     */
    private val regionList = MutableLiveData<ArrayList<Regoin>>()
    private lateinit var popupDialog: PopupDialog
    lateinit var binding: FragmentJoinUsBinding
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    /**
     * Filled from branchTypeMutableLiveData after the storeTypesCall made in initViews. The
     * branch-type click observes it to open the multi-choice dialog.
     */
    private val branchesTypeList = MutableLiveData<ArrayList<Specializations>>()
    /**
     * Filled by the branch-type picker observer and sent as-is; each pick replaces the ids of the
     * one before.
     */
    private val branchTypeIdList = ArrayList<Int>()
    /**
     * The selected ids are 0 until a pick is made. A governorate click before any country pick
     * therefore asks for country id 0.
     */
    private var selectedCountryId: Int = 0
    private var selectedGovernerateId: Int = 0
    private var selectedRegionId: Int = 0
    /**
     * The click flags are set to true by a field click and reset to null once handled. A dialog
     * opens only when a flag is true and its list has also arrived.
     */
    private val checkGovCLicked = MutableLiveData<Boolean>()
    private val checkRegionCLicked = MutableLiveData<Boolean>()
    private val checkCountryCLicked = MutableLiveData<Boolean>()
    /**
     * Set by onMapReady and by an autocomplete pick. The send click reads it, so one of those must
     * have run first.
     */
    private lateinit var choosenLocation: Latlng
    private lateinit var currentLocation: Latlng
    private var location: Latlng? = null
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    /**
     * Koin resolves these lazily, on first use.
     */
    private val sharedPreferencesManager : SharedPreferencesManager by inject()
    private val profileViewModel : ProfileViewModel by viewModel()
    private val authViewModel : AuthViewModel by viewModel()
    override fun onCreateView(
       inflater: LayoutInflater, container: ViewGroup?,
       savedInstanceState: Bundle?
   ): View {
      // Not attached to the container here; the fragment manager adds the returned root view
      // itself.
      binding = FragmentJoinUsBinding.inflate(layoutInflater,container,false)
        // The map fragment is nested in this layout, so it is looked up in childFragmentManager.
        // If it is absent, getMapAsync is skipped and onMapReady never runs.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)


        // The Places key is read from the manifest meta-data entry named
        // com.google.android.geo.API_KEY.
        val ai: ApplicationInfo = requireContext().packageManager.getApplicationInfo(requireContext().packageName, PackageManager.GET_META_DATA)
        val value = ai.metaData["com.google.android.geo.API_KEY"]
        val apiKey = value.toString()

        // Setup Places Client
        Places.initialize(requireContext(), apiKey)
        // The dialogs and the progress button are built before initViews and observeViews, because
        // the listeners and observers set up there use them.
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())

        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        progressButton = ProgressButton(requireContext())
        progressButton.init(binding.signBtnProgress)

        // initViews starts the authorization check and the branch-type call before the observers
        // exist. LiveData hands its current value to an observer when it is added, so those
        // results are not lost.
        initViews()
        observeViews()

      return binding.root
   }

    /**
     * Most observers set their source back to null after handling a value. This way an observer
     * added later, as after the view is recreated, does not replay an old event.
     */
    private fun observeViews() {
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            if(it!=null){
                // A message containing the unauthenticated text means the session ended: the form
                // is hidden, the expiry dialog shows for 1200 ms, then the screen moves to login.
                if (it.message?.contains(getString(com.quanovan.style.R.string.unauthenticated) ) == true){


                    // This scope is tied to the view lifecycle, so leaving the screen during
                    // the delay cancels it before requireView().
                    viewLifecycleOwner.lifecycleScope.launch {
                        binding.joinusLayout.visibility = View.GONE



                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()

                        Navigation.findNavController(requireView())
                            .navigate(R.id.go_to_login)
                    }
                }
                else{
                    // Apart from the unauthenticated case, only a message containing server_error
                    // shows a dialog; other messages are dropped.
                    if(it.message?.contains("server_error") == true){
                        Helper.ShowErrorDialog(requireContext(),getString(com.quanovan.style.R.string.server_error))
                    }
                }
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }
        // A country pick fetches that country's governorates at once. The result lands in
        // governerateList, so a later governorate click can open the dialog with a list already
        // held.
        profileViewModel.countriesPopupMenuItemLiveData.observe(viewLifecycleOwner){
            if(it!=null){
                binding.country.setText(it.name)
                it.country_id?.let { it1 -> profileViewModel.getGovernerateByCountryId(it1) }
                selectedCountryId = it.country_id!!
                profileViewModel.countriesPopupMenuItemLiveData.value = null
            }
        }
        profileViewModel.listOfgovernerateMutableLiveData.observe(viewLifecycleOwner){
            if(it!=null){

                // On success the list is posted to the local LiveData. Otherwise a server_error
                // message gets the generic error dialog, and any other message is shown as given.
                if(it.status!!){
                    governerateList.postValue(it.data!! as ArrayList<Governerate>)
                }
                else{
                    if(it.message!!.contains("server_error")){
                        Helper.ShowErrorDialog(requireContext(),getString(com.quanovan.style.R.string.server_error))
                    }
                    else{
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }
                }
                profileViewModel.listOfgovernerateMutableLiveData.value = null
            }

        }

        // A governorate pick fetches its regions right away, which primes regionList the same way
        // the country pick primes governerateList.
        profileViewModel.governeratesMutableLiveData.observe(viewLifecycleOwner){
            if(it!=null){
                binding.governerate.setText(it.name)
                // The regions are of the country chosen in the form, as the region click asks for.
                profileViewModel.getRegionBygovernorateId(it.governorate_id,selectedCountryId)
                selectedGovernerateId = it.governorate_id
                profileViewModel.governeratesMutableLiveData.value = null

            }
        }

        profileViewModel.listOfregionsMutableLiveData.observe(viewLifecycleOwner){
            if(it!=null){
                if(it.status!!){
                    regionList.postValue(it.data!! as ArrayList<Regoin>)
                }
                else{
                    if(it.message!!.contains("server_error")){
                        Helper.ShowErrorDialog(requireContext(),getString(com.quanovan.style.R.string.server_error))
                    }else{
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }
                }

            }

        }
        // The region id chosen here is sent with the request as regionId.
        profileViewModel.regionPopupMenuItemLiveData.observe(viewLifecycleOwner){
            if(it!=null){
                binding.region.setText(it.name)
                selectedRegionId = it.regionID
                profileViewModel.regionPopupMenuItemLiveData.value = null
            }
        }

        // Only a server_error message is treated as a failure here; otherwise the data is posted
        // whatever the status.
        profileViewModel.branchTypeMutableLiveData.observe(viewLifecycleOwner){
            if(it!=null){
                if(it.message!!.contains("server_error")){
                    Helper.ShowErrorDialog(requireContext(),getString(com.quanovan.style.R.string.server_error))
                }
                else{
                    branchesTypeList.postValue(it.data!! as ArrayList<Specializations>)
                }
                profileViewModel.branchTypeMutableLiveData.value = null
            }
        }

        // The multi-choice dialog returns the whole selection. For example, picks named A and B
        // give the field text "A B " and ids [idA, idB].
        profileViewModel.branchTypePopMenuItemLiveData.observe(viewLifecycleOwner){

            if(it!=null){
                var branchtypesString = ""
                branchTypeIdList.clear()
                it.forEach{type->
                    Log.i("clothes","observer"+type)
                    branchtypesString= branchtypesString+type?.name+" "
                    branchTypeIdList.add(type?.branchTypeID!!)
                }
                binding.gelleryType.setText(branchtypesString)
                profileViewModel.branchTypePopMenuItemLiveData.value = null
            }

        }
        // Both outcomes reset the button label to send_details. On success the server's message is
        // shown in the bottom sheet.
        profileViewModel.joinusMutableLiveData.observe(viewLifecycleOwner){

            if(it!=null){
                if(it.status!!){
                    progressButton.btnFinishedSuccessfully(getString(com.quanovan.style.R.string.send_details), null)
                    bottomSheetAlertDialog.showDialog(it.message!!)
                }else{
                    if(it.message!!.contains("server_error")){
                        progressButton.btnFinishedFailed(getString(com.quanovan.style.R.string.send_details), null)

                        Helper.ShowErrorDialog(requireContext(),getString(com.quanovan.style.R.string.server_error))
                    } else{


                        progressButton.btnFinishedFailed(getString(com.quanovan.style.R.string.send_details), null)
                        bottomSheetAlertDialog.showDialog(it.message!!)
                    }
                }

                profileViewModel.joinusMutableLiveData.value = null
            }
        }
        // A flag observer is added each time a list arrives. A click posts true and fetches the
        // list; when the list comes, the newly added flag observer receives the still-true flag
        // and opens the dialog.
        governerateList.observe(viewLifecycleOwner){
            if(it!=null){
                checkGovCLicked.observe(viewLifecycleOwner){
                    if(it!=null){
                        if(it){
                            Log.i("clothes","clickedgov"+it)
                            Helper.loadingAnimationVisibility(View.GONE,binding.actionLoadingAnimation.root)
                            // The inner it is the flag, so the list is taken from
                            // governerateList.value.
                            popupDialog.showGovernerateDialog(requireContext(), R.layout.dialog_language,governerateList.value!!,profileViewModel.governeratesMutableLiveData)

                        }
                        // Clearing the flag means the next dialog needs a new click.
                        checkGovCLicked.value = null
                    }
                }
            }
        }

        // Mirrors the governorate pairing for regions: list first, then the click flag, then the
        // dialog.
        regionList.observe(viewLifecycleOwner){
            if(it!=null){
                checkRegionCLicked.observe(viewLifecycleOwner){
                    if(it!=null){
                        if(it){
                            Helper.loadingAnimationVisibility(View.GONE,binding.actionLoadingAnimation.root)
                            popupDialog.showRegionDialog(requireContext(), R.layout.dialog_language,regionList.value!!,profileViewModel.regionPopupMenuItemLiveData)
                        }
                        checkRegionCLicked.value = null
                    }
                }
            }
        }

        // The country list is captured from this response and shown when checkCountryCLicked turns
        // true. The dialog writes its pick into countriesPopupMenuItemLiveData, passed as
        // MutableLiveData<Any>, with the mode string "join".
        profileViewModel.countriesMutableLiveData.observe(viewLifecycleOwner){

            if(it!=null){

                val list = it.data as List<Country>?
                checkCountryCLicked.observe(viewLifecycleOwner){
                    if(it!=null){
                        if(it){
                            Helper.loadingAnimationVisibility(View.GONE,binding.actionLoadingAnimation.root)
                            popupDialog.showCounrtyDialog(requireContext(), R.layout.dialog_country,list,
                                profileViewModel.countriesPopupMenuItemLiveData as MutableLiveData<Any>,"join")
                        }
                        checkCountryCLicked.value = null
                    }
                }
            }

        }
        
    }

    /**
     * Set on every resume so this screen always gets the app-coloured status bar. Light appearance
     * is turned off, so the bar's icons draw light over that colour.
     */
    override fun onResume() {
        super.onResume()
        //status bar
        val window: Window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), com.quanovan.style.R.color.app_color)
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
    }

    /**
     * The loading animation shown here stays up until placeMarker hides it from onMapReady, or
     * until a dialog path hides it.
     */
    private fun initViews() {
        checkAutherization()
        Helper.loadingAnimationVisibility(View.VISIBLE,binding.actionLoadingAnimation.root)
        profileViewModel.storeTypesCall()
        binding.toolbar.tvTitle.setText(getString(com.quanovan.style.R.string.join_us))

        progressButton.binding.textView.setText(getString(com.quanovan.style.R.string.send_details))


        binding.toolbar.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.region.setTextAppearance(com.quanovan.style.R.style.label_edittext_joinus)
        binding.governerate.setTextAppearance(com.quanovan.style.R.style.label_edittext_joinus)
        binding.country.setTextAppearance(com.quanovan.style.R.style.label_edittext_joinus)

        Log.i("clothes",sharedPreferencesManager.countryCode)
        // The phone code picker is fixed to the stored country code and cannot be changed.
        // checkUiValidity validates the phone against that code.
        binding.countryPicker.setDefaultCountryUsingNameCode(sharedPreferencesManager.countryCode)
        binding.countryPicker.resetToDefaultCountry()
        binding.countryPicker.setCcpClickable(false)


        // With no key listener the address cannot be typed. Forwarding focus to a click means the
        // first tap, which only takes focus, still opens the autocomplete screen.
        binding.address.setKeyListener(null)
        binding.address.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.address.callOnClick()

            }
        }

        binding.address.setOnClickListener {
            // NAME and LAT_LNG are what onActivityResult reads back; ADDRESS is requested as well.
            val fields = listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG,Place.Field.NAME)

            // request code 100 is handled in onActivityResult
            startActivityForResult(
                Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields
                ).build(requireActivity()),
                100
            )
        }

        // Picking a country is the step that enables the governorate field, and a governorate
        // click enables the region field.
        binding.country.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE,binding.actionLoadingAnimation.root)
            checkCountryCLicked.postValue(true)

            profileViewModel.getCountries()
            binding.governerate.isEnabled = true
            binding.governerate.isClickable = true
            binding.governerate.isLongClickable = true

        }
        binding.governerate.setOnClickListener {

            Helper.loadingAnimationVisibility(View.VISIBLE,binding.actionLoadingAnimation.root)
            checkGovCLicked.postValue(true)
            profileViewModel.getGovernerateByCountryId(selectedCountryId)
            binding.region.isEnabled = true
            binding.region.isClickable = true
            binding.region.isLongClickable = true

        }
        binding.region.setOnClickListener {

            Helper.loadingAnimationVisibility(View.VISIBLE,binding.actionLoadingAnimation.root)

            checkRegionCLicked.postValue(true)
            profileViewModel.getRegionBygovernorateId(selectedGovernerateId,selectedCountryId)



        }
        // LiveData gives a newly added observer its current value. A click after the branch types
        // have loaded therefore opens the dialog at once, while an earlier click waits for them. A
        // new observer is added on every click.
        binding.gelleryType.setOnClickListener {


            Helper.loadingAnimationVisibility(View.VISIBLE,binding.actionLoadingAnimation.root)
            branchesTypeList.observe(viewLifecycleOwner){
                Helper.loadingAnimationVisibility(View.GONE,binding.actionLoadingAnimation.root)
                if(it!=null){
                    popupDialog.multiChoiceDialog(requireContext(),R.layout.dialog_shoptype,branchesTypeList.value!!,
                        profileViewModel.branchTypePopMenuItemLiveData)
                }
            }
        }

        // Values are read only after checkUiValidity passes. The ids come from the picks stored by
        // the observers.
        binding.signBtnProgress.constraintsLayout.setOnClickListener {
            if(checkUiValidity()){
                progressButton.btnActivated()
                val additionalNotes = binding.additionalNotes.text.toString()
                val socailMediaAccLink = binding.socialAccount.text.toString()
                val email = binding.email.text.toString()
                val address = binding.address.text.toString()
                location = choosenLocation
                val galleryName = binding.galleryName.text.toString()
                val bCount = binding.bCount.text.toString().toInt()
                val bTypeId = branchTypeIdList
                val countryId = selectedCountryId
                val governerateId = selectedGovernerateId
                val regionId = selectedRegionId
                // location was just set from choosenLocation, so these take its lat and lng.
                val lat = location?.lat ?: sharedPreferencesManager.currentLatlng.lat
                val lng = location?.lng ?: sharedPreferencesManager.currentLatlng.lng
                val ownerName = binding.ownerName.text.toString()
                val ownerPhone = binding.phoneEdt.text.toString()
                // The arguments go to JoinusRequest by position, so their order must match its
                // constructor.
                profileViewModel.joinus(JoinusRequest(galleryName,bCount,bTypeId,countryId,governerateId,regionId,
                    lat,lng,ownerName,ownerPhone,email,"time",additionalNotes,socailMediaAccLink,address))

            }
        }

    }

    /**
     * Centers the map on the stored current location and fills the address field by reverse
     * geocoding. The chosen location starts as that same stored value.
     */
    override fun onMapReady(p0: GoogleMap) {
        Log.i("here","onMapReady")

        googleMap = p0
        googleMap?.uiSettings?.isZoomControlsEnabled = true

        currentLocation = sharedPreferencesManager.currentLatlng
        // The coordinates pass through roundToSevenDigits text and back to Double. For example,
        // 30.044419612 becomes "30.0444196" and then 30.0444196.
        var lattitude = roundToSevenDigits(currentLocation.lat.toDouble() )
        var longi = roundToSevenDigits(currentLocation.lng.toDouble())
        var latLng = LatLng(lattitude.toDouble(),longi.toDouble())
        choosenLocation = currentLocation
        binding.address.setText(getAddress(latLng.latitude,latLng.longitude))
        placeMarker(latLng)
    }


    /**
     * Each autocomplete pick adds a titled marker with the geocoded address as its snippet and
     * opens its info window. The camera animates to the pick at zoom 13, and earlier markers stay
     * until onPause clears the map.
     */
    private fun addLocationMarker(currentLatLng: LatLng) {

        if (googleMap != null) {
            val markerOptions = MarkerOptions()
                .position(currentLatLng)
                .title(getString(com.quanovan.style.R.string.choosen_location))
                .snippet(getAddress(currentLatLng.latitude, currentLatLng.longitude))

            googleMap?.animateCamera(CameraUpdateFactory.newLatLng(currentLatLng))
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentLatLng,
                    13f
                )
            )
            val marker: Marker? = googleMap?.addMarker(markerOptions)

            marker?.showInfoWindow()

        }

    }

    /**
     * The loading animation is hidden before the checks, so it goes away even when the map or the
     * permission is missing.
     */
    private fun placeMarker(currentLatLng: LatLng) {
        Helper.loadingAnimationVisibility(View.GONE,binding.actionLoadingAnimation.root)
        if(googleMap!=null){

            // Enabling the my-location layer without a location permission throws a
            // SecurityException. Without either permission the method returns, and the camera is
            // not moved.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            googleMap?.isMyLocationEnabled = true
            googleMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentLatLng,
                    13f
                )
            )
        }

    }

    /**
     * The phone is checked first; an empty or invalid phone falls through to the phone_not_correct
     * message. After that, the fields are checked in order and the first empty one is reported.
     * For example, with a valid phone and gallery name but no branch count, the result is
     * please_check_branches_count. Branch types, email, notes and the social link are not checked.
     */
    private fun checkUiValidity():Boolean{
        if(binding.phoneEdt.text.isNullOrEmpty().not()) {
            val ownerPhone = binding.phoneEdt.text.toString()

            // The picker's selected country code is passed as the second argument of
            // validatePhone.
            val completePhoneNumber = binding.countryPicker.selectedCountryCode
            if (AuthUtils.validatePhone(ownerPhone, completePhoneNumber)) {
                if (binding.galleryName.text.isNullOrEmpty()) {
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_check_gallery_name))
                    return false
                } else if (binding.bCount.text.isNullOrEmpty()) {
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_check_branches_count))
                    return false
                } else if (binding.country.text.isNullOrEmpty()) {
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_Check_country))
                    return false
                } else if (binding.governerate.text.isNullOrEmpty()) {
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_Check_governorate))
                    return false
                } else if (binding.region.text.isNullOrEmpty()) {
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_Check_region))
                    return false
                } else if (binding.ownerName.text.isNullOrEmpty()) {
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.enter_valid_name))
                    return false
                } else if (binding.countryPicker.childCount == 0) {
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.choose_country_code))
                    return false
                } else if (binding.address.text.isNullOrEmpty()) {
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_add_address))
                    return false
                } else
                    return true
            }
        }
        bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.phone_not_correct))
        return false
    }
    /**
     * The server check runs only when the stored logged-in value is the string "true"; otherwise
     * no authorization result arrives.
     */
    private fun checkAutherization(){
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }
   /**
    * Returns the first address line of the first geocoder result. It returns an empty string when
    * the fragment has no activity. getFromLocation runs synchronously, and runBlocking holds the
    * calling thread until the lookup and the async block finish.
    */
   private fun getAddress(lat: Double, lng: Double): String
   {
       var returnAddress = ""

runBlocking {
       if (activity != null) {
          val geocoder = Geocoder(requireContext(), Locale.getDefault())
               // An IOException from the geocoder leaves addresses null instead of failing the
               // call.
               val addresses: List<Address>? = try { geocoder.getFromLocation(lat, lng, 1) } catch (e: IOException) { null }
           val address = async{
               val strAddress: String? = addresses?.firstOrNull()?.getAddressLine(0)

               strAddress.toString()
           }
           returnAddress =address.await()
       }
       }
                          return returnAddress
   }

    /**
     * The pattern keeps at most seven fraction digits and has no grouping. DecimalFormat uses the
     * default locale, so digits or the decimal separator may be localized; convertArabic maps them
     * back to ASCII.
     */
    private  fun roundToSevenDigits(value : Double):String{
        val df = DecimalFormat( "##.#######")
        return convertArabic(df.format(value))
    }

    /**
     * Each digit character becomes its numeric value, and the Arabic decimal separator or a comma
     * becomes a dot. For example, "٣٠٫٠٤" becomes "30.04", and "30,04" also becomes "30.04".
     */
    private fun convertArabic(arabicStr: String): String {
        var tempStr = arabicStr.toCharArray()
        val sb = StringBuilder()
        for (ch in tempStr) {
            if (Character.isDigit(ch)) {
                sb.append(Character.getNumericValue(ch))
            } else if (ch == '\u066b' || ch == ',') {
                sb.append(".")
                continue
            } else {
                sb.append(ch)
            }
        }
        return sb.toString()
    }

   /**
    * Launching autocomplete pauses this fragment, which clears the map. The marker added here
    * comes after that clear, so it stays visible on return.
    */
   @Deprecated("Deprecated in Java")
   override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      super.onActivityResult(requestCode, resultCode, data)
      // The field shows the place name, not its address. choosenLocation takes the seven-digit
      // rounded coordinates of the pick. A cancelled pick changes nothing.
      if (requestCode == 100 && resultCode == AppCompatActivity.RESULT_OK) {
          val place: Place? = data?.let { Autocomplete.getPlaceFromIntent(it) }
          if (place != null) {
              binding.address.setText(place.name)
              place.latLng?.let {
                  addLocationMarker(it)
                  choosenLocation = Latlng(
                      roundToSevenDigits(it.latitude),
                      roundToSevenDigits(it.longitude)
                  )
                  Log.i("here",it.toString()+choosenLocation)
              }
          }

      } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
          val status: Status? = data?.let { Autocomplete.getStatusFromIntent(it) }
          Log.i("here", "status"+status?.statusMessage)

      }
}

    /**
     * Removes all markers and overlays whenever the screen pauses; onMapReady does not run again
     * to restore them.
     */
    override fun onPause() {
        super.onPause()
        googleMap?.clear()
    }

    /**
     * The host activity must implement NavigationBarVisibilityListener; the bottom navigation is
     * hidden while this screen is started.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
