/*
 * Form screen for creating or editing a delivery address. It holds name and phone fields,
 * cascading country, governorate and region pickers, building details, and a map position taken
 * from the device's stored location or from a Places autocomplete search. The fragTag argument
 * picks the mode: "update" loads a saved location by id and prefills every field, while other
 * values start empty with governorate and region locked until a country is tapped. Picker data
 * arrives through ProfileViewModel LiveData, and each observer handles a value once and then
 * writes null back. A tap flag and a local list LiveData together decide when a selection dialog
 * opens. A clinic_id argument switches the lists to delivery-area requests, and submit validates
 * the form before sending an add or an update request built from the same fields.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.addresses

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Country
import com.quanovan.data.model.pojo.DeliveryAreaId
import com.quanovan.data.model.pojo.Governerate
import com.quanovan.data.model.pojo.Latlng
import com.quanovan.data.model.pojo.Regoin
import com.quanovan.data.model.requests.profile.location.AddLoactionRequest
import com.quanovan.data.model.requests.profile.location.UpdateLocationRequest
import com.quanovan.shared.utils.AuthUtils
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentAddAddressBinding
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import java.io.IOException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.EventListener
import java.util.Locale
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OnMapReadyCallback so getMapAsync can hand the ready map back to onMapReady;
 * java.util.EventListener is a tagging interface with no methods to implement.
 */
class AddAddressFragment : Fragment(), OnMapReadyCallback, EventListener {
    /**
     * Fragment-scoped ViewModel from Koin that issues every location, country, governorate and
     * region request and exposes the LiveData observed in observeViews.
     */
    private val profileViewModel: ProfileViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Activity-scoped through activityViewModels, so the flag set after a successful add stays in
     * an instance that outlives this fragment's popBackStack.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    lateinit var binding: FragmentAddAddressBinding
    private var mapFragment: SupportMapFragment? = null
    private var googleMap: GoogleMap? = null
    private lateinit var progressBtn: ProgressButton
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    lateinit var popupDialog: PopupDialog
    /**
     * Holds latitude and longitude as strings and must be set before submit reads it. onMapReady
     * sets it in add mode, the showLocation response sets it in update mode, and an autocomplete
     * pick overwrites it in either mode.
     */
    private lateinit var choosenLocation:Latlng
    private lateinit var currentLocation: Latlng
    private val authViewModel: AuthViewModel by viewModel()
    /**
     * Copy of choosenLocation taken at submit time; its null-safe reads fall back to the stored
     * current position.
     */
    private var location: Latlng? = null
    private var editLocation: LatLng? = null

    /**
     * Last delivery-area list for the clinic path; the country tap flag observer passes it to the
     * country dialog.
     */
    private var  countriesList : MutableLiveData<ArrayList<DeliveryAreaId>?>? = MutableLiveData()
    /**
     * Last governorate list; the dialog opened on a governorate tap reads its value, so it must be
     * non-null by then.
     */
    private var  governerateList : MutableLiveData<ArrayList<Governerate>?>? = MutableLiveData()
    private var  regionList : MutableLiveData<ArrayList<Regoin>?>? = MutableLiveData()
    /**
     * Read by three different tests. onCreateView checks for "update", while submit and the
     * governorate and region taps check for "add". A tag equal to neither gets the locked add-mode
     * form but builds the update request.
     */
    var fragmentTag = ""
    /**
     * Kept as the string from the arguments and converted with toInt for both the showLocation
     * request and the update request.
     */
    private var locationId = ""
    /**
     * 0 means no country picked; the governorate tap only proceeds when the id differs from 0. A
     * null comes in when the picked or loaded country carries no id.
     */
    private var selectedCountryId: Int? = 0 // Initialize with a default value
    /**
     * 0 means no governorate picked; the region tap checks it, and picking a new country resets it
     * to 0.
     */
    private var selectedGovernerateId: Int? = 0
    private var selectedRegionId: Int? = 0 // Initialize with a default value
    private var check = false
    /**
     * -1 (no clinic_id argument) selects the plain country and governorate requests; any other
     * value selects the delivery-area requests tied to that clinic.
     */
    private  var furnitureId = -1
    /**
     * Stays -1 until a delivery-area country is picked or the delivery-area response contains the
     * selected country.
     */
    private var deliveryAreaId = -1


    /**
     * Tap flags: a tap posts true, the matching observer opens its dialog once a list is present,
     * then sets the flag back to null so one tap opens at most one dialog.
     */
    private var checkGovCLicked: MutableLiveData<Boolean?> = MutableLiveData()
    private var checkRegionCLicked: MutableLiveData<Boolean?> = MutableLiveData()
    private var checkCountryCLicked: MutableLiveData<Boolean?> = MutableLiveData()




    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAddressBinding.inflate(inflater,container,false)
         // Falls back to -1 both when there are no arguments and when the key is absent.
         furnitureId = arguments?.getInt("clinic_id", -1) ?: -1

        // The fragTag argument is required; the !! throws when it is missing.
        fragmentTag = arguments?.getString("fragTag")!!
        if(fragmentTag=="update"){
            Helper.loadingAnimationVisibility(View.VISIBLE,binding.actionLoadingAnimation.root)
            locationId = arguments?.getString("location_id")!!
            // The loading animation shown above stays visible until the showLocation observer
            // hides it. The request also passes the stored country id and code.
            profileViewModel.showLocation(locationId.toInt(),sharedPreferencesManager.countryID.toInt(),sharedPreferencesManager.countryCode)
            Log.i("here","update")
            // Update mode unlocks governorate and region straight away, because the loaded
            // location already fills them and their ids.
            binding.governerate.isEnabled = true
            binding.governerate.isClickable = true
            binding.governerate.isLongClickable = true
            binding.region.isEnabled = true
            binding.region.isClickable = true
            binding.region.isLongClickable = true
        }else{
            Log.i("here","add")
            // Add mode locks both lower pickers. A country tap unlocks governorate, and a
            // governorate tap unlocks region.
            binding.governerate.isEnabled = false
            binding.governerate.isClickable = false
            binding.governerate.isLongClickable = false
            binding.region.isEnabled = false
            binding.region.isClickable = false
            binding.region.isLongClickable = false


        }


        // The map is a child fragment declared in the layout. getMapAsync calls onMapReady later,
        // once the map is usable.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this@AddAddressFragment)

        // Reads the Maps key from the manifest meta-data. Places must be initialized before the
        // address tap builds an Autocomplete intent.
        val apiKey: String = requireContext().packageManager
            .getApplicationInfo(
                requireContext().packageName,
                PackageManager.GET_META_DATA
            ).metaData.get("com.google.android.geo.API_KEY").toString()
        Log.i("here", apiKey)
        Places.initialize(requireContext(), apiKey)


        // Wraps the submit button layout. Submit calls btnActivated, and the add and update
        // observers finish it as success or failure.
        progressBtn = ProgressButton(requireContext())
        progressBtn.init(binding.signBtnProgress)

        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())

        // initViews starts the authorization check before observeViews attaches its observer. This
        // still works because LiveData hands its latest value to an observer when it becomes
        // active.
        initViews()
        observeViews()

        // Created after the listeners are attached, which is enough because popupDialog is only
        // used inside tap and observer callbacks that run after onCreateView returns.
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        return binding.root

    }



    /**
     * Wires every LiveData this screen reacts to. Most follow one pattern: act on a non-null
     * value, then write null back so the same value is not handled again when a new view observes
     * it.
     */
    private fun observeViews() {
        // Session check result: a message containing the localized unauthenticated text shows the
        // session-expired flow, and a message containing server_error shows a generic error
        // dialog.
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            it?.let { authResponse ->
                if (authResponse.message?.contains(
                        getString(
                            com.quanovan.style.R.string.unauthenticated
                        )
                    ) == true
                ) {
                    // showSessionExpired is a suspend call, so it needs a coroutine. This scope
                    // ends with the fragment's view.
                    viewLifecycleOwner.lifecycleScope.launch {
                        showSessionExpired(this@AddAddressFragment)
                    }
                } else if (authResponse.message?.contains("server_error") == true) {
                    Helper.ShowErrorDialog(
                        requireContext(),
                        getString(com.quanovan.style.R.string.server_error)
                    )
                }
                // Cleared for every non-null response, including messages that match neither case.
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }


        // Country picked from the plain list dialog ("join" mode). It fills the field, keeps the
        // id and fetches governorates. Without a clinic the fetch uses the country id; with a
        // clinic it uses deliveryAreaId, which can still be -1 at this point.
        profileViewModel.countriesPopupMenuItemLiveData.observe(viewLifecycleOwner) { id ->
            if (id != null) {
                binding.country.setText(id.name)
                this.selectedCountryId = id.country_id
                if(furnitureId == -1 ){
                    id.country_id?.let { profileViewModel.getGovernerateByCountryId(it) }

                }else{
                    profileViewModel.getGovernorateAreasByDeliveryId(deliveryAreaId ,
                        selectedCountryId!!
                    )

                }

                // Reset the LiveData value if needed
                profileViewModel.countriesPopupMenuItemLiveData.value = null
            }
        }
        // Delivery-area list for the clinic. It hides the loading animation and stores the list
        // for the country dialog. It also resolves deliveryAreaId for the country already
        // selected, which matters in update mode, where the country comes from the loaded
        // location.
        profileViewModel.deliveryAreasResponse.observe(viewLifecycleOwner) { responseData ->
            if (responseData != null) {
                Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
                // status must be non-null; a null status throws here.
                if (responseData.status!!) {
                    countriesList?.postValue(responseData.data as ArrayList<DeliveryAreaId>)
                    // Find the deliveryAreaId associated with the selectedCountryId
                    val deliveryAreaId = responseData.data!!
                        .find { it.country?.id == selectedCountryId }
                        ?.deliveryAreaId

                    this.deliveryAreaId = deliveryAreaId ?: -1
                } else {
                    if (responseData.message!!.contains("server_error")) {
                        Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                    } else {
                        Log.i("here", responseData.message!!)
                    }
                }
                // Reset LiveData to null after processing
                profileViewModel.deliveryAreasResponse.value = null
            }
        }
        // Country picked from the delivery-area dialog ("add" mode). The governorate and region
        // text and ids are cleared to 0, so their taps stay blocked until new picks are made.
        profileViewModel.countriesAndDeliveryAreasPopupMenuItemLiveData.observe(viewLifecycleOwner) { id ->
            if (id != null) {
                binding.country.setText(id.country?.name)
                binding.governerate.setText("")
                selectedGovernerateId = 0
                binding.region.setText("")
                selectedRegionId = 0
                deliveryAreaId = id.deliveryAreaId!!
                // Governorates are requested with the picked delivery area but with the stored
                // country id from preferences, not the picked country's id.
                profileViewModel.getGovernorateAreasByDeliveryId(
                    id.deliveryAreaId!!,
                    sharedPreferencesManager.countryID.toInt()
                )
                // Set after the request, so only later governorate and region taps use the new
                // country id.
                selectedCountryId = id.country?.country_id

                // Reset the LiveData value if needed
                profileViewModel.countriesAndDeliveryAreasPopupMenuItemLiveData.value = null
            }
        }
        // Governorate list response. On success the list goes into governerateList, where the tap
        // flag observer can show it. Other messages go to the error dialog or the bottom sheet.
        profileViewModel.listOfgovernerateMutableLiveData.observe(viewLifecycleOwner) { governerate ->
            if (governerate != null) {
                if (governerate.status!!) {
                    governerateList?.postValue(governerate.data as ArrayList<Governerate>)
                    check = true
                } else if (governerate.message!!.contains("server_error")) {
                    Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                } else {
                    bottomSheetAlertDialog.showDialog(governerate.message!!)
                }
                profileViewModel.listOfgovernerateMutableLiveData.value = null
            }
        }
        // Governorate picked from the dialog. It clears the region and requests regions, by
        // governorate and country without a clinic, or by governorate and delivery area with one.
        profileViewModel.governeratesMutableLiveData.observe(viewLifecycleOwner) { governerate ->
            if (governerate != null) {
                binding.governerate.setText(governerate.name)
                this.selectedGovernerateId = governerate.governorate_id
                binding.region.setText("")
                this.selectedRegionId = 0
                if(furnitureId == -1){
                    // Both ids are unwrapped with !!, so a picked governorate without an id, or a
                    // null country id, throws here.
                    profileViewModel.getRegionBygovernorateId(this.selectedGovernerateId!!, this.selectedCountryId!!)
                }else{
                    profileViewModel.getRegionByGovernorateAndDeliveryAreaId(governerate.governorate_id,
                        deliveryAreaId ,sharedPreferencesManager.countryID.toInt())
                }

                // Reset the LiveData value if needed
                profileViewModel.governeratesMutableLiveData.value = null
            }
        }
        // Region list response; it feeds regionList the same way governorates feed
        // governerateList.
        profileViewModel.listOfregionsMutableLiveData.observe(viewLifecycleOwner) { region ->
            if (region != null) {
                if (region.status!!) {
                    regionList?.postValue(region.data as ArrayList<Regoin>)

                } else if (region.message!!.contains("server_error")) {
                    Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                } else {
                    bottomSheetAlertDialog.showDialog(region.message!!)
                }
                profileViewModel.listOfregionsMutableLiveData.value = null
            }
        }
        // Region picked. Its id is kept for submit and also stored in shared preferences as a
        // string.
        profileViewModel.regionPopupMenuItemLiveData.observe(viewLifecycleOwner) { region ->
            if (region != null) {
                binding.region.setText(region.name)
                sharedPreferencesManager.saveRegionID(region.regionID.toString())
                this.selectedRegionId = region.regionID
                profileViewModel.regionPopupMenuItemLiveData.value = null
            }
        }
        // Building type picked from the fixed three-option dialog; only the text is kept.
        profileViewModel.popupMenuItemLiveData.observe(viewLifecycleOwner) { id ->
            if (id != null) {
                binding.buildingType.setText(id)
                profileViewModel.popupMenuItemLiveData.value = null
            }
        }
        // Add response. On success the button shows success, the message is shown, the
        // activity-scoped flag is set and the screen pops back. Failures restore the button and
        // show either the server error or the message.
        profileViewModel.addLocationResponseMutableLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.status!!) {
                    progressBtn.btnFinishedSuccessfully(getString(com.quanovan.style.R.string.address_adding), null)
                    bottomSheetAlertDialog.showDialog(response.message!!)
                    mainViewModel.setLocationId(true)
                    findNavController().popBackStack()
                } else if (response.message!!.contains("server_error")) {
                    progressBtn.btnFinishedFailed(getString(com.quanovan.style.R.string.address_adding), null)
                    Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                } else {
                    progressBtn.btnFinishedFailed(getString(com.quanovan.style.R.string.address_adding), null)
                    bottomSheetAlertDialog.showDialog(response.message!!)
                }
                profileViewModel.addLocationResponseMutableLiveData.value = null
            }
        }
        // Hides the loading animation before the null check, so the write of null at the end
        // triggers another hide.
        profileViewModel.showLocationMutableLiveData.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
            if (response != null) {
                Log.i("here", "showLocation")
                if (response.status!!) {
                    // Prefills every form field from the saved location; data must be non-null
                    // when status is true.
                    binding.firstName.setText(response.data!!.firstName)
                    binding.lastName.setText(response.data!!.lastName)
                    binding.phoneEdt.setText(response.data!!.phone)

                    binding.country.setText(response.data!!.country?.name)
                    binding.governerate.setText(response.data!!.governorate?.name)
                    binding.governerate.setTextAppearance(com.quanovan.style.R.style.label_edittext_addaddress)
                    binding.region.setText(response.data!!.region?.name)
                    binding.buildingType.setText(response.data!!.buildingType)
                    binding.buildingNo.setText(response.data!!.buildingNumber)
                    binding.floorNo.setText(response.data!!.floorNo)
                    binding.apartNo.setText(response.data!!.apartmentNumber)
                    binding.additionalNotes.setText(response.data!!.notes)

                    // Restores the ids too, so a save without re-picking sends the original
                    // country, governorate and region.
                    selectedCountryId = response.data!!.country?.country_id
                    selectedGovernerateId = response.data!!.governorate?.governorate_id
                    selectedRegionId = response.data!!.region?.regionID


                    // Points the phone code picker at the saved country's code and locks it, as
                    // initViews does for the stored code.
                    binding.countryPicker.setDefaultCountryUsingNameCode(response.data!!.country?.country_code)
                    binding.countryPicker.resetToDefaultCountry()
                    binding.countryPicker.setCcpClickable(false)


                    // Both lat and lng are unwrapped with !!, so a saved location without
                    // coordinates throws here.
                    editLocation = LatLng(response.data!!.lat!!, response.data!!.lng!!)
                    // The marker is drawn only if onMapReady has already stored the map; otherwise
                    // addLocationMarker draws nothing.
                    addLocationMarker(LatLng(response.data!!.lat!!, response.data!!.lng!!))
                    binding.address.setText(response.data!!.address)
                    // Kept as the unrounded string forms of the saved coordinates.
                    choosenLocation = Latlng("${response.data!!.lat}", "${response.data!!.lng}")
                    // With a clinic, the delivery-area list is fetched so deliveryAreaId can be
                    // resolved for the loaded country.
                    if(furnitureId != -1){
                        profileViewModel.getCountriesAndDeliveryAreasByFurnitureId(furnitureId,sharedPreferencesManager.countryID.toInt())
                    }


                } else if (response.message!!.contains("server_error")) {
                    Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                }
                profileViewModel.showLocationMutableLiveData.value = null
            }
        }


        // Update response. It is handled like the add response, but the screen stays open after
        // success.
        profileViewModel.updateLocationMutableLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                if (response.status!!) {
                    progressBtn.btnFinishedSuccessfully(getString(com.quanovan.style.R.string.address_adding), null)
                    bottomSheetAlertDialog.showDialog(response.message!!)
                } else if (response.message!!.contains("server_error")) {
                    progressBtn.btnFinishedFailed(getString(com.quanovan.style.R.string.address_adding), null)
                    Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                } else {
                    progressBtn.btnFinishedFailed(getString(com.quanovan.style.R.string.address_adding), null)
                    bottomSheetAlertDialog.showDialog(response.message!!)
                }
                profileViewModel.updateLocationMutableLiveData.value = null
            }
        }
        // A governorate dialog needs both a list and a tap. Once a list arrives, an observer on
        // checkGovCLicked waits for true, opens the dialog with the current list and then resets
        // the flag.
        governerateList?.observe(viewLifecycleOwner) { it ->
            if (it != null) {
                checkGovCLicked.observe(viewLifecycleOwner) {
                    if (it != null) {
                        if (it) {
                            Log.i("clothes", "clickedgov" + it)
                            Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
                            // Trigger popup dialog to select areas

                            popupDialog.showGovernerateDialog(
                                requireContext(),
                                R.layout.dialog_language,
                                governerateList?.value!!,
                                profileViewModel.governeratesMutableLiveData
                            )

                        }
                        // Reset for both true and false, so a later tap has to post true again.
                        checkGovCLicked.value = null
                    }
                }
            }
        }

        // Same gating as governerateList, applied to region taps and regionList.
        regionList?.observe(viewLifecycleOwner) { it ->

            if (it != null) {
                Log.i("clothes", "regionlist1" + it)
                checkRegionCLicked.observe(viewLifecycleOwner) {
                    if (it != null) {
                        if (it) {
                            Log.i("clothes", "clicked" + it)
                            Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)
                            // Trigger popup dialog to select areas
                            Log.i("clothes", "regionlist2" + regionList?.value)

                            popupDialog.showRegionDialog(
                                requireContext(),
                                R.layout.dialog_language,
                                regionList?.value!!,
                                profileViewModel.regionPopupMenuItemLiveData
                            )

                        }
                        checkRegionCLicked.value = null
                    }
                }

            }
        }


        // Plain country list (no clinic). A pending country tap opens the "join" dialog, whose
        // pick goes to countriesPopupMenuItemLiveData.
        profileViewModel.countriesMutableLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                // Local list shadowing the countriesList field; the dialog below uses this copy.
                val countriesList = response.data as List<Country>?
                checkCountryCLicked.observe(viewLifecycleOwner) {
                    if (it != null) {
                        if (it) {
                            Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)

                            popupDialog.showCounrtyDialog(
                                requireContext(),
                                R.layout.dialog_country,
                                countriesList,
                                profileViewModel.countriesPopupMenuItemLiveData as MutableLiveData<Any>,"join"
                            )

                        }
                        checkCountryCLicked.value = null
                    }
                }
            }



            }
        // Delivery-area country list (clinic path). A pending country tap opens the "add" dialog,
        // whose pick goes to countriesAndDeliveryAreasPopupMenuItemLiveData. Which of the two
        // country observers opens the dialog depends on which list has arrived.
        countriesList?.observe(viewLifecycleOwner) { list ->
            if (list != null) {
                checkCountryCLicked.observe(viewLifecycleOwner) {
                    if (it != null) {
                        if (it) {
                            Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)

                            popupDialog.showCounrtyDialog(
                                requireContext(),
                                R.layout.dialog_country,
                                list,
                                profileViewModel.countriesAndDeliveryAreasPopupMenuItemLiveData as MutableLiveData<Any>,"add"
                            )


                        }
                        checkCountryCLicked.value = null
                    }
                }
            }

        }

    }

    /**
     * Each resume colors the status bar with the app color and sets light status bar icons
     * (isAppearanceLightStatusBars is false) against it.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), com.quanovan.style.R.color.app_color)
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars = false
    }


    /**
     * Sets up the toolbar, the locked phone code picker, text styles and every click handler. It
     * also shows the loading animation and starts the authorization check.
     */
    private fun initViews() {
        Log.i("here","country_id" +sharedPreferencesManager.countryID+ "furniture id"+furnitureId)


        Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
        // The check only runs when the stored login flag is the string "true".
        checkAutherization()


        binding.toolbar.blueToolbar.setNavigationOnClickListener { view ->
            findNavController().popBackStack()

        }

        // The phone code picker starts at the stored country code and cannot be changed by the
        // user; update mode later points it at the saved location's country.
        binding.countryPicker.setDefaultCountryUsingNameCode(sharedPreferencesManager.countryCode);
        //Reset Selection to Default
        binding.countryPicker.resetToDefaultCountry();
        binding.countryPicker.setCcpClickable(false)


        binding.toolbar.tvTitle.text = getString(com.quanovan.style.R.string.address_adding)
        binding.signBtnProgress.textView.text = getString(com.quanovan.style.R.string.address_adding)
        binding.region.setTextAppearance(com.quanovan.style.R.style.label_edittext_addaddress)
        binding.governerate.setTextAppearance(com.quanovan.style.R.style.label_edittext_addaddress)
        binding.country.setTextAppearance(com.quanovan.style.R.style.label_edittext_addaddress)
        // With no key listener the address field accepts no typing; its text comes only from
        // geocoding or an autocomplete pick.
        binding.address.keyListener = null
        // Focusing the field is routed to its click handler, so reaching it by focus also opens
        // the search.
        binding.address.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Trigger the launch of the places autocomplete intent
                binding.address.callOnClick()
            }
        }

        binding.address.setOnClickListener {
            // NAME becomes the field text and LAT_LNG positions the marker; ADDRESS is requested
            // but not read in onActivityResult.
            val fields = listOf(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME)

            val intent: Intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(requireActivity())
            // Request code 100 is the value onActivityResult checks to accept the pick.
            startActivityForResult(intent, 100)


        }

        // The tap flag is posted before the list request. Once either country list arrives, its
        // observer finds the flag true and opens the dialog.
        binding.country.setOnClickListener {
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
            checkCountryCLicked.postValue(true)
            if(furnitureId == -1){
                profileViewModel.getCountries()
            }else{
                profileViewModel.getCountriesAndDeliveryAreasByFurnitureId(furnitureId,sharedPreferencesManager.countryID.toInt())

            }
            // Governorate is unlocked on tap, before any country is picked; its own handler then
            // requires selectedCountryId to be non-zero.
            binding.governerate.isEnabled = true
            binding.governerate.isClickable = true
            binding.governerate.isLongClickable = true
            Log.i("clothes","value of "+checkGovCLicked.value)
        }

        // Governorate tap. It does nothing until a country id is set, then raises the tap flag and
        // shows loading.
        binding.governerate.setOnClickListener { // Handle click for selecting areas
            val selectedCountryId = selectedCountryId
            if (selectedCountryId != 0) {
                checkGovCLicked.postValue(true)
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
                // In add mode the list was already fetched when the country was picked, so only
                // the flag is raised. The observer reuses the stored list and hides the loading
                // animation.
                if(fragmentTag != "add"){
                    if(furnitureId == -1){
                        profileViewModel.getGovernerateByCountryId(selectedCountryId!!)
                    }else {
                        profileViewModel.getGovernorateAreasByDeliveryId(
                            deliveryAreaId,
                            selectedCountryId!!
                        )

                    }

                }
                // Region is unlocked on a governorate tap, whether or not a governorate has been
                // picked yet.
                binding.region.isEnabled = true
                binding.region.isClickable = true
                binding.region.isLongClickable = true

            }
        }

        // Region tap. It requires a picked governorate and then follows the same add-mode rule as
        // the governorate tap, reusing the list fetched on governorate pick.
        binding.region.setOnClickListener {
            if (selectedGovernerateId != 0) {
                checkRegionCLicked.postValue(true)
                Helper.loadingAnimationVisibility(View.VISIBLE, binding.actionLoadingAnimation.root)
                if(fragmentTag != "add") {
                    if(furnitureId == -1) {
                        profileViewModel.getRegionBygovernorateId(selectedGovernerateId!!,selectedCountryId!!)
                    }else{
                        profileViewModel.getRegionByGovernorateAndDeliveryAreaId(
                            governorateId = selectedGovernerateId!! ,
                            deliveryAreaId = deliveryAreaId ,
                            countryId = selectedCountryId!! )
                    }
                }
            }
            Log.i("here","${countriesList?.value}")
        }




        // Building type uses three localized strings; the picked text comes back through
        // popupMenuItemLiveData.
        binding.buildingType.setOnClickListener {
            popupDialog.showLanguageDialog(
                binding.actionLoadingAnimation.root,
                requireContext(),
                R.layout.dialog_language,
                listOf(
                    getString(com.quanovan.style.R.string.apartement),
                    getString(com.quanovan.style.R.string.house),
                    getString(com.quanovan.style.R.string.office)
                ),
                profileViewModel.popupMenuItemLiveData
            )

        }



        // Submit. It builds and sends a request only when checkUiValidity passes, and the response
        // observers end the button's progress state.
        binding.signBtnProgress.constraintsLayout.setOnClickListener {
            if (checkUiValidity()) {
                progressBtn.btnActivated()

                val firstName: String = binding.firstName.text.toString()
                val lastname: String = binding.lastName.text.toString()
                val phone: String = binding.phoneEdt.text.toString()

                // Reads the lateinit choosenLocation, which one of the three setters must have
                // filled before this tap.
                location = choosenLocation
                // Each coordinate falls back to the stored current position separately when it is
                // null.
                val lat = location?.lat ?: sharedPreferencesManager.currentLatlng.lat
                val lng = location?.lng  ?: sharedPreferencesManager.currentLatlng.lng

                // Picker ids are unwrapped with !!: a 0 is sent as is, but a null throws.
                val countryId = selectedCountryId!!
                val governorateId = selectedGovernerateId!!
                val regionId = selectedRegionId!!

                val buildingType: String = binding.buildingType.text.toString()

                val buildingNo: String = binding.buildingNo.text.toString()
                val floorNo: String = binding.floorNo.text.toString()
                val apartNo: String = binding.apartNo.text.toString()
                val notes: String = binding.additionalNotes.text.toString()
                // The phone code with its plus sign; when the picker gives null, the stored mobile
                // code is used instead.
                var countryCode = binding.countryPicker.selectedCountryCodeWithPlus
                Log.i("update",binding.countryPicker.selectedCountryCodeWithPlus)
                if(countryCode == null ){
                    countryCode = sharedPreferencesManager.mobileCode
                }
                // The picker's name code is unwrapped with !! in both requests below.
                val countryNameCode = binding.countryPicker.selectedCountryNameCode




                val address: String = binding.address.text.toString()
                // Only the exact tag "add" creates a location; any other tag updates locationId.
                if(fragmentTag == "add"){
                    val addLocationRequest = AddLoactionRequest(
                        first_name = firstName,
                        last_name = lastname,
                        phone = phone,
                        lat = lat,
                        lng = lng,
                        address = address,
                        country_id = countryId,
                        governorate_id = governorateId,
                        region_id = regionId,
                        building_type = buildingType,
                        building_number = buildingNo,
                        floor_no = floorNo,
                        apartment_number = apartNo,
                        notes = notes,
                        phone_verified = countryCode,
                        country_code = countryNameCode!!
                    )
                    profileViewModel.addLocation(
                        addLocationRequest
                    )
                    Log.i("here","$location")
                }else{


                    val updateLocationRequest = UpdateLocationRequest(
                        location_id = locationId.toInt(),
                        first_name = firstName,
                        last_name = lastname,
                        phone = phone,
                        lat = lat,
                        lng = lng,
                        address = address,
                        country_id = countryId,
                        governorate_id = governorateId,
                        region_id = regionId,
                        building_type = buildingType,
                        building_number = buildingNo,
                        floor_no = floorNo,
                        apartment_number = apartNo,
                        notes = notes,
                        phone_verified = countryCode,
                        country_code = countryNameCode!!
                    )
                    profileViewModel.updateLocation(
                        updateLocationRequest
                    )

                }




            }

        }




    }

    /**
     * Formats with at most seven fraction digits, using US symbols so the separator is a dot. For
     * example, 30.04441234567 becomes "30.0444123". Pattern digits '#' add no zero padding, so
     * 30.5 stays "30.5".
     */
    private fun roundToSevenDigits(value: Double): String {
        val decimalFormat = DecimalFormat("##.#######", DecimalFormatSymbols(Locale.US))
        return convertArabic(decimalFormat.format(value))
    }

        /**
         * Rebuilds the string character by character. Any character Character.isDigit accepts is
         * replaced by its numeric value, the separator character tested below becomes '.', and
         * everything else, such as a minus sign, is kept.
         */
        private  fun convertArabic(ArabicStr: String): String {
            val builder = StringBuilder()
            val arabic = ArabicStr.toCharArray()
            for (anArabic in arabic) {
                if (Character.isDigit(anArabic))
                    builder.append(Character.getNumericValue(anArabic))
                else if (anArabic == '٫')
                    builder.append('.')
                else
                    builder.append(anArabic)
            }

            return builder.toString()
        }






    /**
     * Stores the map and turns on zoom controls. Only add mode places the device location here;
     * update mode draws its marker from the showLocation response.
     */
    override fun onMapReady(p0: GoogleMap) {
        Log.i("here", "onMapReady")
        googleMap = p0
        googleMap?.uiSettings?.isZoomControlsEnabled = true

        if(fragmentTag == "add"){
            // The stored current position; its lat and lng strings must be non-null, or the !!
            // throws.
            currentLocation = sharedPreferencesManager.currentLatlng
            // Rounds each coordinate to seven digits and parses it back to a Double for the camera
            // position.
            val lat = roundToSevenDigits(currentLocation.lat!!.toDouble()).toDouble()
            val lng = roundToSevenDigits(currentLocation.lng!!.toDouble()).toDouble()
            val currentLatLng = LatLng(lat, lng)
            // choosenLocation gets the unrounded stored strings, while the camera and geocoder use
            // the rounded values.
            choosenLocation = currentLocation
            // Reverse geocodes on this thread; an empty result leaves the address empty, and
            // checkUiValidity then blocks submit.
            binding.address.setText(getAddress(currentLatLng.latitude , currentLatLng.longitude))
            placeMarker(currentLatLng)
        }


    }

    /**
     * Hides loading, centers on the point and adds a titled marker whose snippet is the
     * reverse-geocoded address. Nothing happens before the map is ready.
     */
    private fun addLocationMarker(currentLatLng: LatLng) {
        if (googleMap != null) {
            Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)


            val markerOptions = MarkerOptions()
                .position(currentLatLng)
                .title(getString(com.quanovan.style.R.string.choosen_location))
                .snippet(getAddress(currentLatLng.latitude , currentLatLng.longitude))


            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLng(
                    currentLatLng
                )
            )
            // This second camera move targets the same point with zoom 13 and replaces the plain
            // move above.
            googleMap?.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentLatLng,
                    13f
                )
            )

            // Add the marker and show info window
           val marker =  googleMap?.addMarker(markerOptions)
            // Shows the info window straight away, so the title and address are visible without a
            // tap.
            marker?.showInfoWindow()
        }

    }

    /**
     * Moves the camera to the point at zoom 13 with the my-location layer on; no marker is added
     * here.
     */
    private fun placeMarker(currentLatLng: LatLng) {
        Helper.loadingAnimationVisibility(View.GONE, binding.actionLoadingAnimation.root)

        if (googleMap != null) {
            // Stops only when both fine and coarse location are denied; either one granted lets
            // the camera move.
            if((requireContext().let {
                    ActivityCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                }
                        != PackageManager.PERMISSION_GRANTED) && (requireContext().let {
                    ActivityCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                }
                        != PackageManager.PERMISSION_GRANTED)) {
                return
            }




            // The my-location layer needs a granted location permission, which is why the check
            // above returns first.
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
     * Runs the Geocoder lookup synchronously on the calling thread and blocks until it finishes.
     * Returns "" when the fragment has no activity, the lookup fails or no address matches. Only the first address
     * line of the first result is used.
     */
    private fun getAddress(lat: Double, lng: Double): String {
        // Stays "" unless the lookup below finds a first address line.
        var add = ""
        runBlocking {
            if(this@AddAddressFragment.activity != null){
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                val addresses = try {
                    // Asks for one result at most; an IOException becomes null, and the lookup
                    // then yields "".
                    geocoder.getFromLocation(lat, lng, 1)
                } catch (e: IOException) {
                    null
                }
                // The async block runs in the runBlocking scope on this thread, so await just
                // returns the computed line.
                val addressJob = async { addresses?.firstOrNull()?.getAddressLine(0) ?: "" }
                add  =  addressJob.await()
            }
        }
        return  add

    }

    /**
     * Checks the fields in a fixed order and shows only the first problem. For example, an empty
     * phone and an empty first name report only the phone.
     */
    private fun checkUiValidity(): Boolean {
        // The phone must be non-empty and must pass AuthUtils.validatePhone for the picker's
        // selected code.
        if (!(binding.phoneEdt.text.isNullOrEmpty() == false
                    && AuthUtils.validatePhone(
                binding.phoneEdt.text.toString(), binding.countryPicker.selectedCountryCode
            )
                    )
        ) {
            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.phone_not_correct))
            return false


        } else if (binding.firstName.text.isNullOrEmpty() == true) {

            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_check_first_name))
            return false
        }
        else if (binding.lastName.text.isNullOrEmpty() == true) {

            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_check_last_name))
            return false
        }
        else if (binding.country.text.isNullOrEmpty() == true) {

            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_Check_country))
            return false
        }
        else if (binding.governerate.text.isNullOrEmpty() == true) {

            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_Check_governorate))
            return false
        }
        else if (binding.region.text.isNullOrEmpty() == true) {

            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_Check_region))
            return false
        }
        else if (binding.buildingType.text.isNullOrEmpty() == true) {

            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_Check_building_type))
            return false
        }
        else if (binding.countryPicker.childCount == 0) {
            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.choose_country_code))
            return false
        } else if (binding.address.text.isNullOrEmpty() == true) {

            // Address is checked last; it is filled by geocoding in add mode, by the saved
            // location in update mode, or by an autocomplete pick.
            bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.please_add_address))
            return false
        }

        return true

    }


    /**
     * Requests the session check only for logged-in users; the result goes to the observer on
     * checkAuthorizationMutableLiveData.
     */
    private fun checkAutherization() {
        if (sharedPreferencesManager.isLoggedIn == "true") {
            authViewModel.checkAuthorization()
        }
    }







    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {

            // When success
            //Initialize place
            val place = data?.let { Autocomplete.getPlaceFromIntent(it) }
            // Set address on EditText
            place?.let {
                // The field shows the place name, not the ADDRESS field that was also requested.
                binding.address.setText(it.name)
                val latLng = place.latLng
                // A place without coordinates changes only the text and leaves choosenLocation and
                // the map as they were.
                if (latLng != null) {
                    addLocationMarker(latLng)
                    // Stored as seven-digit strings, unlike the unrounded values onMapReady and
                    // showLocation store.
                    choosenLocation = Latlng(roundToSevenDigits(latLng.latitude), roundToSevenDigits(latLng.longitude))
                    Log.i("here",latLng.toString()+"$choosenLocation")
                }
            }

        } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
            // When error
            // Initialize status
            val status = data?.let { Autocomplete.getStatusFromIntent(it) }
            // Errors are only logged; the form stays unchanged.
            Log.i("here", "status" + status?.statusMessage.toString())

        }
    }



    /**
     * Removes all markers and overlays from the map when the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        googleMap?.clear()
    }

    /**
     * The host activity must implement NavigationBarVisibilityListener; otherwise the cast throws.
     * The navigation bar is hidden for as long as this screen is shown.
     */
    override fun onStart() {
        super.onStart()
        (this@AddAddressFragment.requireActivity() as NavigationBarVisibilityListener).navbarVisibility(
            View.GONE
        )
    }





}
