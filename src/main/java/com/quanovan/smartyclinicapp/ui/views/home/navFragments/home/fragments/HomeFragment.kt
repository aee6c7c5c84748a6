/*
 * Runs the home tab screen. It builds or reuses a bound view tree, checks connectivity, then
 * requests home data, a popup banner, partners and nearby stores from view models, and shows each
 * section as its LiveData result arrives. onCreateView chooses between re-inflating and reusing
 * the kept binding. checkNetwork then runs init, which fires the requests and hides every section,
 * and events, which wires the clicks, while observers turn each response into visible sections or
 * the full-page placeholder. Partners and nearby stores are requested only from showData, so they
 * wait for a successful home response. Auto-scrolling sliders for offers, saves and discounts run
 * until onDestroy.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.home.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageButton
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.BannerData
import com.quanovan.data.model.pojo.Category
import com.quanovan.data.model.pojo.Discount
import com.quanovan.data.model.pojo.HomeData
import com.quanovan.data.model.pojo.Latlng
import com.quanovan.data.model.pojo.Offer
import com.quanovan.data.model.pojo.PartnerData
import com.quanovan.data.model.pojo.Save
import com.quanovan.data.model.pojo.Specializations
import com.quanovan.data.model.pojo.StoresNearbyData
import com.quanovan.data.model.requests.home.BannerRequest
import com.quanovan.shared.enums.BannerResourceTypeEnum
import com.quanovan.shared.enums.BannerTypeEnum
import com.quanovan.shared.enums.DefaultIconEnum
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPageDetails
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.common.Slider
import com.quanovan.smartyclinicapp.common.StoreCategoryOnItemClickListener
import com.quanovan.smartyclinicapp.databinding.FragmentHomeBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.BranchesTypesAdaper
import com.quanovan.smartyclinicapp.ui.adapters.home.DiscountsAdapter
import com.quanovan.smartyclinicapp.ui.adapters.home.NearByStoresAdapter
import com.quanovan.smartyclinicapp.ui.adapters.home.OffersAdapter
import com.quanovan.smartyclinicapp.ui.adapters.home.PartnersAdapter
import com.quanovan.smartyclinicapp.ui.adapters.home.SavesAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.home.viewmodels.HomeFragmentViewModel
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the page contract (init, observers, events, showData, showHidePlaceHolder) and as the
 * click handler passed to the offers, saves and discounts adapters, which report the item id and
 * its type string back to onItemClicked.
 */
class HomeFragment : Fragment(), IPageDetails<HomeData>, IOnAdapterItemClickHandler {
    /**
     * Log tag used by the observer and nearby-lookup debug lines.
     */
    private val TAG = "HomeFragment"
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    /**
     * Koin's viewModel delegate scopes these view models to the fragment, not to its view, so
     * oldCountryId and pending LiveData values outlive a rebuilt view.
     */
    private val homeViewModel by viewModel<HomeFragmentViewModel>()
    private val authViewModel by viewModel<AuthViewModel>()
    private val sectionsViewModel by viewModel<SectionsViewModel>()
    /**
     * Kept across onCreateView calls on the same instance, which is what lets a return to this tab
     * reuse the previous view tree instead of reloading.
     */
    private var _homeBinding: FragmentHomeBinding? = null
    /**
     * Throws IllegalStateException through checkNotNull when read before the first inflate in
     * onCreateView.
     */
    private val homeBinding : FragmentHomeBinding
        get() = checkNotNull(_homeBinding)
    /**
     * Built in listeners(); it navigates to a category's product list.
     */
    private var onCategoryListener: StoreCategoryOnItemClickListener? = null
    internal lateinit var popupDialog: PopupDialog
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    /**
     * Assigned in init from the toolbar binding; events() reads it, so init must have run on the
     * current binding before events() is called.
     */
    lateinit var btnCameraSearch: ImageButton
    /**
     * Read by the add-to-cart observer to show the success or failure state on the button.
     */
    lateinit var homeProgressButton: CircleProgressButton
    lateinit var offersAdapter: OffersAdapter<Offer>
    lateinit var savesAdapter: SavesAdapter<Save>
    lateinit var discountsAdapter: DiscountsAdapter<Discount>
    lateinit var partnersAdapter: PartnersAdapter
    lateinit var branchTypesAdapter: BranchesTypesAdaper
    lateinit var nearByStoresAdapter: NearByStoresAdapter
    /**
     * Null until a section has more than one item, so the ?. calls in startStopSlider and
     * onDestroy skip sections without a slider.
     */
    private var offersSlider: Slider? = null
    private var savesSlider: Slider? = null
    private var discountsSlider: Slider? = null


    /**
     * Dialogs are recreated on every call because observers registered below use them.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())

        // Reload when there is no binding yet or the stored country changed since the last build;
        // the country id is saved first so the next visit compares against this one.
        if (_homeBinding == null || homeViewModel.oldCountryId != sharedPreferencesManager.getCountryID()) {
            homeViewModel.oldCountryId = sharedPreferencesManager.getCountryID()
            _homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
            checkNetwork()
        } else if (NetworkChangeReceiver.isOnline(requireContext())) {
            // reload only if the previous attempt ended on the no-network view
            if (homeBinding.includeNetwork.networkView.isVisible) {
                // A binding that still shows the no-network view never finished loading, so it is
                // discarded and the full load runs again now that the device is online.
                homeViewModel.oldCountryId = sharedPreferencesManager.getCountryID()
                _homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
                checkNetwork()
            } else {
                // Reuses the existing sections and only rewires clicks and the back callback; the
                // network view check above guarantees init already assigned btnCameraSearch for
                // this binding.
                events()
            }
        } else {
            // Offline: a fresh binding is inflated so checkNetwork can show the no-network view on
            // it.
            homeViewModel.oldCountryId = sharedPreferencesManager.getCountryID()
            _homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
            checkNetwork()
        }
        // Runs on every path because observers and listeners are tied to the new view lifecycle,
        // which ends whenever the view is destroyed.
        observers()
        listeners()
        return homeBinding.root


    }

    private fun listeners() {
        // Retry button on the no-network view; reruns the same online check as the first load.
        homeBinding.includeNetwork.refresh.setOnClickListener {
            checkNetwork()
        }
        onCategoryListener = object : StoreCategoryOnItemClickListener {
            override fun <T> onCategoryClick(modelType: T) {
                val categoryModel = modelType as Category
                val bundle = Bundle();
                // slug is required here; a category without one throws on the !! before
                // navigation.
                bundle.putString("id", categoryModel.slug!!)
                bundle.putString("name", categoryModel.name)
                findNavController().navigate(R.id.display_products_by_category, bundle)
            }
        }
    }

    /**
     * Requests popup banners for the Furniture resource type; the result is handled by the
     * bannerResponse observer.
     */
    private fun getBanner() {
        homeViewModel.getBannerData(
            BannerRequest(
               BannerResourceTypeEnum.Furniture.value,
                BannerTypeEnum.Popup.value
            ))
    }


    /**
     * Online: show the loader, hide the no-network view, start the requests (init) and wire the
     * clicks (events). Offline: only the no-network view with its refresh button is left usable.
     */
    private fun checkNetwork(){
        if(NetworkChangeReceiver.isOnline(requireContext())) {
            Helper.loadingAnimationVisibility(
                View.VISIBLE,
                homeBinding.loadingAnimation.root
            )
            homeBinding.includeNetwork.networkView.visibility = View.GONE
            init()
            events()
        }else{
            //hide unread count when there is no network
            homeBinding.includeHomeToolbar.tvUnReadNo.visibility = View.GONE
            Helper.loadingAnimationVisibility(
                View.GONE,
                homeBinding.loadingAnimation.root
            )
            homeBinding.includeNetwork.networkView.visibility = View.VISIBLE

        }


    }


    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.VISIBLE)
        Helper.exitFullScreen(requireContext())
    }

    /**
     * Order matters: showHidePlaceHolder(false) makes the information section visible, and the
     * later GONE assignments hide it again until home data arrives.
     */
    override fun init() {
        getBanner()
        // Login state is stored as a string and compared with "true", so any other value counts as
        // logged out.
        if(sharedPreferencesManager.isLoggedIn() == "true")
            authViewModel.checkAuthorization()
        showHidePlaceHolder(show = false, null, null)
        Log.i("here", "callhome")
        Helper.loadingAnimationVisibility(
            View.VISIBLE,
            homeBinding.loadingAnimation.root
        )
        homeBinding.includeHomeOffersSection.root.visibility =
            View.GONE
        homeBinding.includeHomeSavesSection.root.visibility =
            View.GONE
        homeBinding.includeHomeDiscountsSection.root.visibility =
            View.GONE
        homeBinding.includeHomeBranchTypesSection.root.visibility =
            View.GONE
        homeBinding.includeHomeNearbySection.root.visibility =
            View.GONE
        homeBinding.includeHomePartnersSection.root.visibility =
            View.GONE
        homeBinding.includeHomeInformationSection.root.visibility =
            View.GONE

        //hide unread count until home data arrives
        homeBinding.includeHomeToolbar.tvUnReadNo.visibility = View.GONE
        // The only trigger for the home request; its result fills the sections in the homeResponse
        // observer, which then chains the partners and nearby requests through showData.
        homeViewModel.getHome()
        btnCameraSearch = homeBinding.includeHomeToolbar.btnCameraSearch


    }

    override fun observers() {
        // Clears the value after handling so the LiveData does not replay an old authorization
        // result to the next view's observer.
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.message?.contains(getString(com.quanovan.style.R.string.unauthenticated)) == true) {
                }
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }

        // Only the first banner of the list is shown as a popup; an empty or null list shows
        // nothing.
        homeViewModel.bannerResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                it.data?.let { bannerDataList ->
                    val bannerData: BannerData? =
                        bannerDataList.firstOrNull()
                    bannerData?.let {
                        popupDialog.showBannerDialog(requireContext(), it)
                    }
            }
                // Resetting to null stops LiveData from replaying the same banner, and reopening
                // the popup, when a new view observes it.
                homeViewModel.bannerResponse.value = null
            }
        }

        // "server_error" in the message leads to the generic error dialog; otherwise a non-null
        // result is shown on the progress button and bottom sheet. A null value passes the first
        // test because its message text is "null", then falls through the null check.
        homeViewModel.addCartResponse.observe(viewLifecycleOwner) {
            Log.d(TAG, "observers: 11")
            if(it?.message.toString() != "server_error"){
            if (it != null) {
                if (it.status == true) {
                    homeProgressButton.btnRoundFinishedSuccessfully()
                    bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.added_to_cart))
                }else{
                    // An unauthenticated failure shows the session-expired dialog for 1200 ms,
                    // closes it, then opens login; the coroutine is cancelled if the view is
                    // destroyed during the delay.
                    if (it.message!!.contains(getString(com.quanovan.style.R.string.unauthenticated))) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            findNavController().navigate(R.id.hometologin)
                        }
                    }else{
                        homeProgressButton.btnRoundFinishedFailed()

                        bottomSheetAlertDialog.showDialog(it.message.toString())
                    }


                }
                homeViewModel.addCartResponse.value = null
            }}else if((it?.message).toString().contains("server_error")){
                Helper.ShowErrorDialog(requireContext(),getString(com.quanovan.style.R.string.server_error))
            }

            // Runs for every emission, including the null written above, so all existing sliders
            // resume after any cart result.
            startStopSlider(isStart = true)

        }


        // Hides the loader first so every outcome, including an exception, leaves the placeholder
        // or content visible instead of the spinner.
        homeViewModel.homeResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                try {
                    Helper.loadingAnimationVisibility(
                        View.GONE,
                        homeBinding.loadingAnimation.root
                    )

                    // A null status throws here and ends in the catch block, which shows the error
                    // placeholder with the exception message.
                    if (it.status!!) {
                        Log.i("clothes", sharedPreferencesManager.getCountryID())
                        if (it.data != null) {
                            // main View
                            homeBinding.mainView.visibility = View.VISIBLE

                            showData(item = it.data!!)

                            // Each section stays hidden, as init left it, unless its list has
                            // items; for example, empty saves keep the saves section GONE while
                            // offers still show.
                            if ((it.data!! as HomeData).offers.isNotEmpty()) {
                                homeBinding.includeHomeOffersSection.root.visibility =
                                    View.VISIBLE
                            }

                            if ((it.data!! as HomeData).saves.isNotEmpty()) {

                                homeBinding.includeHomeSavesSection.root.visibility =
                                    View.VISIBLE
                            }

                            if ((it.data!! as HomeData).discounts.isNotEmpty()) {

                                homeBinding.includeHomeDiscountsSection.root.visibility =
                                    View.VISIBLE
                            }

                            // The branch types section follows the stores list, which
                            // showBranchTypes turns into the grid.
                            if ((it.data!! as HomeData).stores.isNotEmpty()) {

                                homeBinding.includeHomeBranchTypesSection.root.visibility =
                                    View.VISIBLE
                            }
                            // The unread badge appears only for a logged-in user with a count
                            // above zero; a count of 0 or null keeps it hidden.
                            if(sharedPreferencesManager.isLoggedIn() == "true" &&
                                it.data!! !=null && (it.data!! as HomeData).total_of_unread_notifications != null &&
                                (it.data!! as HomeData).total_of_unread_notifications!! > 0)
                            {
                                homeBinding.includeHomeToolbar.tvUnReadNo.visibility = View.VISIBLE
                            }


                            homeBinding.includeHomeInformationSection.root.visibility =
                                View.VISIBLE

                        } else {
                            // A successful response without data shows the empty placeholder
                            // instead of the sections.
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(com.quanovan.style.R.string.message_empty_list_general)
                            )
                            Log.d(TAG, "observers: 1")
                        }
                    } else {
                        showHidePlaceHolder(
                            true,
                            LottieIconEnum.Error,
                            it.message
                        )
                        Log.d(TAG, "observers: 2")
                    }
                    // Cleared only after handling, so a later view's observer does not rebuild the
                    // page from a stale response.
                    homeViewModel.homeResponse.value = null
                } catch (ex: Exception) {
                    showHidePlaceHolder(
                        true,
                        LottieIconEnum.Error,
                        ex.message
                    )
                    Log.d(TAG, "observers: 3")
                }
            }
        }

        // The nearby section becomes visible only for a successful, non-empty list; a failed
        // response replaces the page with the error placeholder.
        homeViewModel.nearByResponse.observe(viewLifecycleOwner) {
            try {
                if (it.status!!) {
                    if (it.data != null && (it.data as List<*>).isNotEmpty()) {
                        showNearByStores(it.data as List<StoresNearbyData>)
                        homeBinding.includeHomeNearbySection.root.visibility =
                            View.VISIBLE
                    }
                } else {
                    showHidePlaceHolder(
                        true,
                        LottieIconEnum.Error,
                        it.message
                    )
                }

            } catch (ex: Exception) {
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Error,
                    ex.message
                )
            }
        }


        // Same handling as nearby: a non-empty list fills the partners row and shows its section,
        // a failure shows the error placeholder.
        sectionsViewModel.partnersResponse.observe(viewLifecycleOwner) {
            try {
                if (it.status!!) {
                    if (it.data != null && (it.data as List<*>).isNotEmpty()) {
                        showPartners(it.data as List<PartnerData>)
                        homeBinding.includeHomePartnersSection.root.visibility =
                            View.VISIBLE
                    }
                } else {
                    showHidePlaceHolder(
                        true,
                        LottieIconEnum.Error,
                        it.message
                    )
                }
            } catch (ex: Exception) {
                showHidePlaceHolder(
                    true,
                    LottieIconEnum.Error,
                    ex.message
                )

            }
        }
    }

    /**
     * Click listeners replace earlier ones on the same views, so repeated calls on one binding
     * rebind rather than stack clicks.
     */
    override fun events() {

        // Back button Event
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finishAffinity()
                }
            })

        // Notifications and asking a question need login; guests get a bottom-sheet message
        // instead of navigation.
        homeBinding.includeHomeToolbar.btnNotifications.setOnClickListener {
            if (sharedPreferencesManager.isLoggedIn() == "true") {
                findNavController().navigate(R.id.action_homeFragment_to_notificationsFragment)
            }else{
                bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.message_error_loading_login_required))
            }
        }


        homeBinding.includeHomeToolbar.txtSearchWord.setOnClickListener {
            findNavController().navigate(R.id.viewmore_categories)
        }

        // Only the pharmacy section icon is animated when the clicks are wired.
        rotatePharmacyIcon()

        homeBinding.includeHomeOffersSection.tvMore.setOnClickListener {
            findNavController().navigate(R.id.view_offersFragment)
        }
        homeBinding.includeHomeSavesSection.tvMore.setOnClickListener {
            findNavController().navigate(R.id.view_savesFragment)
        }
        homeBinding.includeHomeDiscountsSection.tvMore.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_discountsFragment)
        }
        // With isHome = false the nearby lookup navigates to the full nearby results with
        // coordinates instead of fetching the home row.
        homeBinding.includeHomeNearbySection.tvMore.setOnClickListener {
            callNearBy(isHome = false)
        }
        homeBinding.includeHomePartnersSection.tvMore.setOnClickListener {
            findNavController().navigate(R.id.action_homeFragment_to_partnersFragment)
        }

        // The scan text, the section image and the toolbar camera button all open the same QR
        // reader.
        homeBinding.includeHomeInformationSection.tvScan.setOnClickListener {
            findNavController().navigate(R.id.open_qr_code_reader)
        }
        homeBinding.includeHomeInformationSection.imageView.setOnClickListener {
            findNavController().navigate(R.id.open_qr_code_reader)
        }

        btnCameraSearch.setOnClickListener {
            findNavController().navigate(R.id.open_qr_code_reader)
        }
        homeBinding.includeHomeBeautycenterSection.tvClick.setOnClickListener{
            // Opens another installed app by the package name passed as a string.
            Helper.openApp(requireContext(),"com.quanovan.beautycareapp")
        }
        homeBinding.includeHomePharmacySection.tvClick.setOnClickListener{
            Helper.openApp(requireContext(),"com.quanovan.smartypharmaapp")
        }
        homeBinding.includeHomeAskSection.tvAsk.setOnClickListener {
            if (sharedPreferencesManager.isLoggedIn() == "true"){
                findNavController().navigate(R.id.action_homeFragment_to_sendQuestionFragment)

            }else{
                bottomSheetAlertDialog.showDialog(getString(com.quanovan.style.R.string.message_error_loading_login_required))

            }

        }


    }



    /**
     * Swings the beauty section icon between 0 and 180 degrees around its centre, one way every 3
     * seconds, until the view is cleared.
     */
    private fun rotateBeautyIcon() {
        // Create the rotation animation
        val rotateAnimation = RotateAnimation(
            0f, 180f,  // Start and end angles
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 3000 // Duration in milliseconds (3 seconds)
        rotateAnimation.repeatCount = Animation.INFINITE // Repeat indefinitely

        rotateAnimation.repeatMode = Animation.REVERSE // Reverse the rotation
        rotateAnimation.interpolator = LinearInterpolator() // Linear rotation speed

        homeBinding.includeHomeBeautycenterSection.imageView2.startAnimation(rotateAnimation)
    }

    /**
     * Same back-and-forth swing as the beauty icon, applied to the pharmacy section image.
     */
    private fun rotatePharmacyIcon() {
        // Create the rotation animation
        val rotateAnimation = RotateAnimation(
            0f, 180f,  // Start and end angles
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 3000 // Duration in milliseconds (3 seconds)
        rotateAnimation.repeatCount = Animation.INFINITE // Repeat indefinitely

        rotateAnimation.repeatMode = Animation.REVERSE // Reverse the rotation
        rotateAnimation.interpolator = LinearInterpolator() // Linear rotation speed

        homeBinding.includeHomePharmacySection.imageView2.startAnimation(rotateAnimation)
    }

    /**
     * Fills the toolbar badge and the four home lists, then triggers the partners and nearby
     * requests; their sections appear later through their own observers. A null unread count is
     * written as the text "null", but the observer hides the badge in that case.
     */
    override fun showData(item: HomeData) {
        homeBinding.includeHomeToolbar.tvUnReadNo.text = item.total_of_unread_notifications.toString()
        showOffers(item.offers)
        showSaves(item.saves)
        showDiscount(item.discounts)
        showBranchTypes(item.stores)
        sectionsViewModel.getPartners(1)
        callNearBy(isHome = true)

    }




    /**
     * With show false it hides the placeholder and shows the information section; with show true
     * it needs a type of Empty or Error, and any other value, including null, throws
     * IllegalStateException.
     */
    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        if (show) {
            homeBinding.placeholder.root.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Empty -> {
                    homeBinding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.empty_box_lottie)
                    homeBinding.placeholder.tvMessage.text = message
                }

                // The literal "server_error" message is replaced by the localized server error
                // text; any other message is shown as is.
                LottieIconEnum.Error -> {
                    //hide unread count on error
                    homeBinding.includeHomeToolbar.tvUnReadNo.visibility = View.GONE
                    homeBinding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.lottie_error)
                    if (message == "server_error")
                        homeBinding.placeholder.tvMessage.text = getString(com.quanovan.style.R.string.server_error)
                    else
                        homeBinding.placeholder.tvMessage.text = message
                }
                else -> {
                    throw IllegalStateException("error")
                }
            }
        } else {
            homeBinding.placeholder.root.visibility = View.GONE
            homeBinding.includeHomeInformationSection.root.visibility = View.VISIBLE

        }
    }

    /**
     * A new adapter and a horizontal layout manager are created on every call, replacing the
     * previous row contents.
     */
    private fun showNearByStores(items: List<StoresNearbyData>) {
        nearByStoresAdapter = NearByStoresAdapter()
        nearByStoresAdapter.setItemsList(items)
        homeBinding.includeHomeNearbySection.rvNearBy.adapter = nearByStoresAdapter
        homeBinding.includeHomeNearbySection.rvNearBy.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
    }

    /**
     * The adapter gets 4 and this fragment as click handler; item clicks come back to
     * onItemClicked with the offer type.
     */
    private fun showOffers(items: List<Offer>) {
        offersAdapter = OffersAdapter(
            4,
            this@HomeFragment as IOnAdapterItemClickHandler
        )
        offersAdapter.setItemsList(items)
        homeBinding.includeHomeOffersSection.rvOffers.adapter = offersAdapter
        homeBinding.includeHomeOffersSection.rvOffers.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        // The auto-scrolling slider is created only for two or more items; a single offer stays
        // static, and an earlier slider reference is replaced.
        if (items.size > 1) {
            offersSlider = Slider(homeBinding.includeHomeOffersSection.rvOffers, 8000)
            offersSlider?.setAdapter(offersAdapter)
            offersSlider?.start()
            offersSlider?.setSnapHelper()
        }
    }

    /**
     * Same setup as offers for the saves row: adapter, horizontal layout and a slider only when
     * there is more than one item.
     */
    private fun showSaves(items: List<Save>) {
        savesAdapter = SavesAdapter(
            4,
            this@HomeFragment as IOnAdapterItemClickHandler
        )
        savesAdapter.setItemsList(items)
        homeBinding.includeHomeSavesSection.rvSaves.adapter = savesAdapter
        homeBinding.includeHomeSavesSection.rvSaves.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        if (items.size > 1) {
            savesSlider = Slider(homeBinding.includeHomeSavesSection.rvSaves, 8000)
            savesSlider?.setAdapter(savesAdapter)
            savesSlider?.start()
            savesSlider?.setSnapHelper()
        }
    }

    /**
     * Same setup as offers for the discounts row; item clicks reach onItemClicked with the
     * discount type.
     */
    private fun showDiscount(items: List<Discount>) {
        discountsAdapter = DiscountsAdapter(
            4,
            this@HomeFragment as IOnAdapterItemClickHandler
        )
        discountsAdapter.setItemsList(items)
        homeBinding.includeHomeDiscountsSection.rvDiscounts.adapter = discountsAdapter
        val llManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        homeBinding.includeHomeDiscountsSection.rvDiscounts.layoutManager = llManager
        if (items.size > 1) {
            discountsSlider = Slider(homeBinding.includeHomeDiscountsSection.rvDiscounts, 8000)
            discountsSlider?.setAdapter(discountsAdapter)
            discountsSlider?.start()
            discountsSlider?.setSnapHelper()
        }
    }

    /**
     * Partners get a plain horizontal row with no slider and no click handler passed to the
     * adapter.
     */
    private fun showPartners(items: List<PartnerData>) {
        partnersAdapter = PartnersAdapter()
        partnersAdapter.setItemsList(items)
        homeBinding.includeHomePartnersSection.rvPartners.adapter = partnersAdapter
        val llManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        homeBinding.includeHomePartnersSection.rvPartners.layoutManager = llManager
    }

    /**
     * toMutableList copies the list but not its items, so setting type to Other also changes the
     * objects in the HomeData list.
     */
    private fun showBranchTypes(items: List<Specializations>) {
        val list = items.toMutableList()
        // Reversed order plus a trailing Centers entry: stores [A, B, C] become [C, B, A, owners],
        // which the 3-column grid lays out as one full row and one item on a second row.
        list.reverse()
        for (item in list) {
            item.type = DefaultIconEnum.Other
        }
        list.add(
            Specializations(
                null,
                null,
                null,
                getString(com.quanovan.style.R.string.section_owners_title),
                null,
                DefaultIconEnum.Centers
            )
        )

        branchTypesAdapter = BranchesTypesAdaper()
        branchTypesAdapter.setItemsList(list)
        homeBinding.includeHomeBranchTypesSection.rvBranchesTypes.adapter = branchTypesAdapter

        homeBinding.includeHomeBranchTypesSection.rvBranchesTypes.layoutManager =
            GridLayoutManager(
                context,
                3

            )
    }


    /**
     * A null id is sent as -1; a type that matches none of the four values navigates nowhere.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        val bundle = Bundle()
        bundle.putInt("id", itemId ?: -1)
        when (type) {
            RateTypesEnum.Discount.value -> findNavController().navigate(R.id.action_homeFragment_to_discountDetailsFragment,bundle)

            RateTypesEnum.Save.value -> findNavController().navigate(R.id.view_saveDetails,bundle)

            RateTypesEnum.Offer.value -> findNavController().navigate(R.id.view_offerDetails,bundle)

            RateTypesEnum.Store.value -> findNavController().navigate(R.id.display_store_details,bundle)

       }
    }

    /**
     * Pausing targets one slider picked by type; starting resumes all three, and sliders that were
     * never created are skipped.
     */
    private fun startStopSlider(modelType: String? = null, isStart: Boolean) {
        if (!isStart) {
            if (modelType == RateTypesEnum.Offer.value) {
                offersSlider?.pause()
            } else if (modelType == RateTypesEnum.Save.value) {
                savesSlider?.pause()
            } else if (modelType == RateTypesEnum.Discount.value) {
                discountsSlider?.pause()
            }
        } else {
            offersSlider?.start()
            savesSlider?.start()
            discountsSlider?.start()
        }
    }

     /**
      * Refreshes the stored location from the device, then uses the stored latitude and longitude,
      * so an earlier stored value is used when no new fix is available.
      */
     fun callNearBy(isHome : Boolean){
        if (sharedPreferencesManager != null) {
            try {
                // Runs before the read below so a fresh fix, when permitted, replaces the stored
                // coordinates.
                storeDeviceLocation()
                val currentLatlng = sharedPreferencesManager.getCurrentLatlng()
                // Nothing happens without a stored latitude; neither the request nor the
                // navigation runs.
                if (!currentLatlng.equals(null)&&!currentLatlng.lat.equals(null)) {
                    if (isHome) {
                        // Fetches the nearby row shown on home; the result goes to the
                        // nearByResponse observer.
                        homeViewModel.getNearBy(
                            currentLatlng.lat,
                            currentLatlng.lng,
                        )
                    } else if (!isHome) {
                        // Coordinates are passed as strings under "latitude" and "longitude" to
                        // the nearby results screen.
                        val bundle = Bundle();
                        bundle.putString("latitude", currentLatlng.lat)
                        bundle.putString("longitude", currentLatlng.lng)
                        findNavController().navigate(R.id.StartResultForNearBy,bundle)
                    }
                }

            } catch (e: Exception) {
                // Failures here are only logged, so the nearby section simply stays hidden.
                Log.d(TAG, "showData: " + e.message)
            }
            }
    }

    /**
     * Stores the device's last known location under CURRENT_LATLNG once fine or coarse location
     * permission is granted. Without permission or a fix the stored one stays.
     */
    private fun storeDeviceLocation() {
        // Either fine or coarse permission is enough; without both the method returns and the
        // stored coordinates stay unchanged.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are checked, in the order getProviders returns them, and the
        // first one with a cached fix wins; no new location request is made.
        val location = locationManager.getProviders(true).firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) } ?: return
        // Stored as strings through toString, for example a latitude of 30.0444 becomes "30.0444".
        sharedPreferencesManager.saveCurrentLatlng(Latlng(location.latitude.toString(), location.longitude.toString()))
    }

    /**
     * Sliders are stopped when the fragment itself is destroyed, not on every view rebuild, which
     * matches the binding and sliders being kept across view rebuilds.
     */
    override fun onDestroy() {
        super.onDestroy()
        offersSlider?.stop()
        savesSlider?.stop()
        discountsSlider?.stop()
    }

    /**
     * Applied on every resume, so the status bar style is set again after returning from another
     * screen.
     */
    override fun onResume() {
        super.onResume()
        //White status bar with dark (light-mode) icons
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireActivity().window.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(requireActivity(), com.quanovan.style.R.color.white)
                WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = true
            }
        }

    }
}
