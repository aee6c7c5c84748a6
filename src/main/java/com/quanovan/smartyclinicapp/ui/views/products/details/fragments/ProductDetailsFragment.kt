/*
 * Shows a clinic service's detail screen. It loads the service by slug or numeric id through
 * ProductDetailsViewModel, then fills in the image pager, ratings, clinic card, price, appointment
 * section and package section. Favorite, rating, sharing, chat, report and booking actions become
 * view-model calls or navigation. The binding is inflated once and kept for later view
 * recreations; the first pass runs initViews and then checkNetwork, which creates the adapters,
 * requests details, registers observers and builds the two controllers. The controllers call back
 * through the OnItemsChangedListener methods, and onTimeSelected combines their state with the
 * chosen package into a ConfirmReservation.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.ProductData
import com.quanovan.data.model.pojo.ProductDetailsDto
import com.quanovan.data.model.pojo.Rates
import com.quanovan.data.model.pojo.StoreDetailsBranchesTime
import com.quanovan.data.model.pojo.Times
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.shared.enums.ServiceReservationTypesEnum
import com.quanovan.shared.enums.ShareServiceTypesEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PackageController
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.common.ServicesAppointmentController
import com.quanovan.smartyclinicapp.databinding.FragmentProductDetailsBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductsImagesAdapter
import com.quanovan.smartyclinicapp.ui.adapters.product.RatesAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.MainViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.ProductDetailsViewModel
import com.quanovan.style.R
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is passed as the callback target to the controllers, both adapters and the rate
 * list, so their events arrive in the override methods below.
 */
class ProductDetailsFragment : Fragment(), OnItemsChangedListener,
    IOnAdapterItemClickHandler ,ViewTreeObserver.OnWindowFocusChangeListener{
    /**
     * Kept after the first inflation; onCreateView checks it for null to decide between a full
     * setup and re-registering observers.
     */
    private var _binding: FragmentProductDetailsBinding? = null
    private val binding get() = _binding!!
    lateinit var popupDialog: PopupDialog
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var reviewProgressBtn: ProgressButton
    private lateinit var addToCartProgressBtn: ProgressButton
    private lateinit var ratesAdapter: RatesAdapter
    /**
     * Holds the last list passed to setRates; the rating summary click sends it to the ratings
     * screen.
     */
    private var rates: ArrayList<Rates>? = null
    private lateinit var imagesAdapter: ProductsImagesAdapter
    /**
     * Written only by getSelectedPrice and copied into the reservation; it stays 0f until a
     * controller reports a selection.
     */
    private var selectedPrice: Float = 0f
    private val viewModel by viewModel<ProductDetailsViewModel>()
    /**
     * Null until a details response carries a service; the favorite, rate and branch handlers do
     * nothing while it is null.
     */
    private var service: ProductDetailsDto? = null
    /**
     * Set just before a refresh caused by a favorite toggle, so the next details response only
     * redraws the heart icon.
     */
    private var isUpdateFavoriteOnly = false
    /**
     * Same idea as the favorite flag, but for a refresh after submitting a rate, which redraws
     * only the reviews list.
     */
    private var isUpdateRatesOly = false
    private val authViewModel by viewModel<AuthViewModel>()
    /**
     * Set by onItemClicked and read by the authorization observer, which opens the report screen
     * for this rate once the session is confirmed.
     */
    private var selectedRateID: Int? = null

    /**
     * -1 means unknown. addRate refuses to run while it is -1, and each details response
     * overwrites it with the server's serviceId.
     */
    private var productId: Int = -1

    private var slug: String? = null
    private lateinit var controller: ServicesAppointmentController
    private lateinit var packageController: PackageController

    /**
     * These three values come from the service type picked in the appointment section and are
     * copied into the reservation.
     */
    private var selectedServiceTypeName: String = ""
    private var selectedServiceTypeId: Int = -1
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    private var hasLocation: Boolean? = false
    /**
     * Scoped to the activity and passed to the images adapter, so the pager shares state with
     * other screens of that activity.
     */
    private val mainViewModel   : MainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
// Re-applied on every view creation, because returning from another destination may have shown the
// system bars again.
Helper.hideSystemUIWithNavigation(requireActivity().window)

        // The first creation does the full setup. A view restored from the back stack reuses the
        // populated binding instead of reloading.
        if (_binding == null) {
            _binding = FragmentProductDetailsBinding.inflate(inflater, container, false)
            initViews()
            checkNetwork()
        } else if (::controller.isInitialized) {
            setObservers()
        }
        return binding.root
    }

    private fun checkNetwork() {

        // Offline, only the no-network view is shown and the controllers are never created, so
        // later view recreations skip observer registration.
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            Helper.loadingAnimationVisibility(
                View.VISIBLE,
                binding.loadingAnimation.root
            )
            // Sets up the adapters before registering observers, because the response handlers
            // push data into ratesAdapter and imagesAdapter.
            checkAuthorization()
            setImages()
            setRatesRecyclerView()
            // The slug is preferred over the id. With slug "abc" and id 5 it requests "abc"; with
            // no slug it requests "5"; with neither it requests "-1".
            onRefresh(slug ?: productId.toString())
            setObservers()
            setBtnListeners()
            // setData later calls into both controllers, so they must exist before a successful
            // details response is rendered.
            controller = ServicesAppointmentController(
                requireContext(),
                this@ProductDetailsFragment,
                binding.productDetailsContainer.includeAppointmentSection.root,
                isStore = false,
                childFragmentManager = childFragmentManager,
            )

            packageController = PackageController(
                requireContext(),
                this@ProductDetailsFragment,
                binding.productDetailsContainer.includePackageSection.root
            )

        } else {
            binding.scrollView.visibility = View.GONE
            binding.nonetworkView.visibility = View.VISIBLE
        }
    }

    private fun initViews() {
        // If the argument is missing, the id falls back to -1, which leaves the slug as the only
        // usable key.
        productId = arguments?.getInt("id", -1) ?: -1
        slug = arguments?.getString("slug")
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        reviewProgressBtn = ProgressButton(requireContext())
        addToCartProgressBtn = ProgressButton(requireContext())
        // Wraps the review button view so the rate observer can switch it between its loading,
        // success and failed states.
        reviewProgressBtn.init(binding.productDetailsContainer.btnReview)
    }

    private fun setBtnListeners() {
        binding.productDetailsContainer.btnReview.textView.text =
            getString(R.string.share_your_rate_hint)

        binding.productImg.navigateBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The review button stays disabled until a service has been loaded; setData enables it
        // again.
        enableDisableButtons(service != null)

        binding.productDetailsContainer.btnReview.constraintsLayout.setOnClickListener {
            if (service != null) {
                addRate()
            }
        }

        binding.productImg.isFav.setOnClickListener {
            if (service != null) {
                // Flips the heart before the request completes. The favorite observer then
                // refreshes and setFav applies the value returned by the server.
                binding.productImg.isFav.setFavorite(!service!!.isFav!!)
                service!!.id?.let { id -> viewModel.addRemoveFav(id) }
            }
        }

        binding.productImg.btnShare.setOnClickListener {
            // Sharing needs the slug, so nothing happens until one is known.
            val currentSlug = slug ?: return@setOnClickListener
            val url = "https://booking.example/#/service/" + currentSlug
            Helper.loadingAnimationVisibility(
                View.VISIBLE,
                binding.loadingAnimation.root
            )
            // The reply arrives in the shareLinkResponse observer, which hides the loader started
            // above.
            viewModel.getShareLink(
                ShareServiceTypesEnum.Service.value, url, currentSlug
            )
        }
        binding.productDetailsContainer.branchContainer.setOnClickListener {
            // Opens the clinic's store details using the id of the clinic that offers this
            // service.
            service?.let { it2 ->
                val bundle = bundleOf(
                    "id" to it2.clinic?.id!!,
                )
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.display_store_details, bundle)
            }
        }

        // The ev label lets the empty-list check leave only this listener. A null or empty rates
        // list opens nothing.
        binding.productDetailsContainer.ratingContainer.setOnClickListener ev@{
            rates?.let {
                if (it.isEmpty()) return@ev
                val navigateAction =
                    ProductDetailsFragmentDirections.viewRatings(it.toTypedArray())
                findNavController().navigate(navigateAction)
            }
        }

        binding.btnStartChat.setOnClickListener {
            // The login state is stored as a string and compared with "true"; any other value
            // sends the user to login.
            if ( sharedPreferencesManager.isLoggedIn()  == "true") {
                // Without a clinic id there is no chat target, so the tap is ignored.
                val clinicId = service?.clinic?.id ?: return@setOnClickListener
                val   bundle = bundleOf("id" to clinicId ,
                    "name" to  service?.clinic?.name ,
                    "url" to  service?.clinic?.image
                )
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.view_liveChatFragment , bundle)

            }else{
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
            }

        }

    }

    /**
     * Each response observer handles a non-null value and then sets the LiveData back to null. The
     * resulting null emission is skipped by its null check, so a result is not processed twice.
     */
    private fun setObservers() {

        viewModel.shareLinkResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(
                View.GONE,
                binding.loadingAnimation.root
            )
            if (response != null) {
                if (response.status!!) {

                    // A successful share response is expected to carry the link text itself in
                    // data.
                    val link = response.data as String
                    Helper.shareLink(requireContext(), link)
                } else {
                    Helper.ShowErrorDialog(requireContext(), response.message!!)
                }
                viewModel.shareLinkResponse.value = null
            }
        }

        authViewModel.apply {
            // Two callers share this result: checkAuthorization at load, and onItemClicked before
            // a report. At load selectedRateID is still null, so a valid session does nothing;
            // after a rate tap, the same valid response opens the report screen.
            checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) { response ->
                if (response != null) {
                    if (response.message?.contains(getString(R.string.unauthenticated)) == true) {
                        // Runs in the view's lifecycle scope, so the 1200 ms pause and the
                        // navigation are cancelled if the view is destroyed first.
                        viewLifecycleOwner.lifecycleScope.launch {
                            // Hides the content before showing the session-expired dialog and then
                            // moves to login.
                            binding.productdetailsLayout.visibility = View.GONE
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.product_details_to_login)
                        }
                    } else {
                        if (response.message?.contains("server_error") == true) {
                            Helper.ShowErrorDialog(
                                requireContext(),
                                getString(R.string.server_error)
                            )
                        } else {
                            if (selectedRateID != null) {
                                val bundle = bundleOf("id" to selectedRateID)
                                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.reportFragment, bundle)
                            }
                        }
                    }
                    checkAuthorizationMutableLiveData.value = null
                }
            }
        }

        // A successful toggle triggers a refresh with the favorite flag set, so only the heart is
        // redrawn from fresh data.
        viewModel.addRemoveFavoriteResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response.message != "server_error") {
                isUpdateFavoriteOnly = true
                onRefresh(productId.toString())
                viewModel.addRemoveFavoriteResponse.value = null
            } else {
                if (response?.message?.contains("server_error") == true) {
                    Helper.ShowErrorDialog(
                        requireContext(),
                        getString(R.string.server_error)
                    )
                }
            }
        }
        // A success or a refusal from the server both reset the inputs and refresh the rates; only
        // the button's final state differs.
        viewModel.addRateResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response.message != "server_error") {
                if (response.status!!) {
                    reviewProgressBtn.btnFinishedSuccessfully(
                        getString(R.string.share_your_rate_hint),
                        null
                    )
                } else {
                    reviewProgressBtn.btnFinishedFailed(
                        getString(R.string.share_your_rate_hint),
                        null
                    )
                }
                isUpdateRatesOly = true
                bottomSheetAlertDialog.showDialog(response.message.toString())
                binding.productDetailsContainer.comment.setText("")
                // Clearing the stars and comment makes addRate warn again until the user enters a
                // new rate.
                binding.productDetailsContainer.yourRating.rating = 0f
                onRefresh(productId.toString())
                viewModel.addRateResponse.value = null
            } else {
                if (response?.message?.contains("server_error") == true) {
                    reviewProgressBtn.btnFinishedFailed(getString(R.string.share_your_rate_hint), null)

                    Helper.ShowErrorDialog(
                        requireContext(),
                        getString(R.string.server_error)
                    )
                }
            }
        }

        // Every details response hides the loader first, whether it succeeded, was empty or
        // failed.
        viewModel.productDetailsResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(
                View.GONE, binding.loadingAnimation.root)
            if (response.message != "server_error") {

                // The payload is cast to ProductData; a response without a service falls to the
                // empty-box animation.
                val data = response.data as ProductData?
                if (data?.service != null) {

                    // Replaces the navigation arguments with server values, so later refreshes,
                    // rates and shares use the canonical id and slug.
                    productId = data.service?.serviceId ?: -1
                    slug = data.service?.slug

                    binding.scrollView.visibility = View.VISIBLE
                    binding.animation.visibility = View.GONE
                    service = data.service


                    // A refresh caused by a favorite toggle or a rate is handled by its matching
                    // partial update, and the flag is cleared once it has been used.
                    if (isUpdateFavoriteOnly) {
                        setFav()
                        isUpdateFavoriteOnly = false
                    }
                    if (isUpdateRatesOly) {
                        setRates(data.rates)
                        isUpdateRatesOly = false
                    }
                    if (!isUpdateFavoriteOnly && !isUpdateRatesOly)
                        setData(data.rates)
                } else {
                    binding.scrollView.visibility = View.GONE
                    binding.animation.visibility = View.VISIBLE
                    binding.animation.setAnimation(R.raw.empty_box_lottie)
                }

            } else {
                // Only a server_error message changes the screen to the error animation; other
                // failure messages leave the current content as it is.
                if (response.message?.contains("server_error")!!) {
                    binding.tvMessage.visibility = View.VISIBLE
                    binding.tvMessage.text = getString(R.string.server_error)
                    binding.animation.visibility = View.VISIBLE
                    binding.animation.setAnimation(R.raw.lottie_error)
                    binding.scrollView.visibility = View.GONE
                }
            }
        }
        // A refused add with an unauthenticated message goes through the same session-expired flow
        // as the authorization check. Other refusals show the server's message in the bottom
        // sheet.
        viewModel.addCartResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response.message.toString() != "server_error") {
                if (response.status == true) {
                    addToCartProgressBtn.btnFinishedSuccessfully(
                        getString(R.string.add_to_cart),
                        R.style.label_message
                    )
                    bottomSheetAlertDialog.showDialog(getString(R.string.added_to_cart))
                } else {
                    if (response.message!!.contains(getString(R.string.unauthenticated))) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.product_details_to_login)
                        }
                    } else {
                        addToCartProgressBtn.btnFinishedFailed(
                            getString(R.string.add_to_cart),
                            R.style.label_message
                        )

                        bottomSheetAlertDialog.showDialog(response.message.toString())
                    }
                }
                viewModel.addCartResponse.value = null
            } else {
                // Wrapping the nullable message in toString turns null into "null", so a null
                // response fails this check and shows nothing.
                if ((response?.message).toString().contains("server_error")) {
                    addToCartProgressBtn.btnFinishedFailed(
                        getString(R.string.add_to_cart),
                        R.style.label_message
                    )
                    Helper.ShowErrorDialog(
                        requireContext(),
                        getString(R.string.server_error)
                    )
                }
            }
        }

    }

    private fun setFav() {
        // A null favorite flag is shown as not favorite.
        binding.productImg.isFav.setFavorite(service?.isFav ?: false)
    }

    /**
     * Stores the list for the ratings screen, then shows either the reviews list or the
     * no-comments placeholder; null is treated like an empty list.
     */
    private fun setRates(rates: ArrayList<Rates>?) {
        this.rates = rates
        if ((rates?.size ?: 0) > 0) {
            binding.productDetailsContainer.reviewsRecyclerView.visibility = View.VISIBLE
            binding.productDetailsContainer.placeholder.root.visibility = View.GONE
            ratesAdapter.updateRates(rates ?: listOf())
        } else {
            binding.productDetailsContainer.placeholder.icon.setAnimation(R.raw.lottie_empty_no_comments)
            binding.productDetailsContainer.placeholder.tvMessage.text =
                getString(R.string.message_empty_list_nocomments)
            binding.productDetailsContainer.reviewsRecyclerView.visibility = View.GONE
            binding.productDetailsContainer.placeholder.root.visibility = View.VISIBLE
        }
    }

    /**
     * Fills every section from the loaded service. The appointment controller receives the
     * clinic's working times and the package controller receives the packages.
     */
    private fun setData(rates: ArrayList<Rates>?) {

        setFav()
        setRates(rates)
        setVisibilityOfDotsIndicator()
        setShopData()
        controller.setAppointmentServiceTypes(service?.clinic?.workingTimes)
        setProductData()
        setRateData()
        packageController.initDropdownList(service?.packages)
        enableDisableButtons(service != null)
    }

    private fun setRateData() {
        binding.productDetailsContainer.rating.rating = service?.rate ?: 0f
        binding.productDetailsContainer.tvRating.text = service?.rate.toString()
        binding.productDetailsContainer.rateCount.text =
            "${service?.rateCount} ${getString(R.string.rate_title)}"
    }

    private fun setProductData() {


        // A null image list becomes empty, so the pager can still show the video alone.
        val images = service?.images ?: listOf()
        imagesAdapter.updateImagesAndVideo(images, service?.video)

        binding.productDetailsContainer.serviceDescription.text = service?.description
        binding.productDetailsContainer.tvTitle.text = service?.name
    }

    private fun setShopData() {
        binding.productDetailsContainer.clinicDescription.text = service?.clinic?.description
        Helper.loadImage(
            requireContext(),
            service?.clinic?.logo!!,
            binding.productDetailsContainer.galleryImg,
        )
        binding.productDetailsContainer.galleryName.text = service?.clinic?.name
    }

    // A video counts as one extra page in the pager
    private fun setVisibilityOfDotsIndicator() {
        // For example, one image and no video gives one page, so the indicator is hidden. One
        // image plus a video gives two pages and leaves it as is. No images plus a video gives one
        // page and hides it.
        var size = service?.images?.size ?: 0
        if (service?.video.isNullOrEmpty()) {
            if (size <= 1) binding.productDetailsContainer.dotsIndicator.visibility =
                View.INVISIBLE
        } else {
            if (size <= 0) binding.productDetailsContainer.dotsIndicator.visibility =
                View.INVISIBLE
        }
    }

    /**
     * Called by the package controller. An index of -1 or lower, or an empty package list, selects
     * the service's base price; otherwise it uses that package's price. With packages priced 100
     * and 250, index 1 gives 250, and a null price gives 0.
     */
    override fun getSelectedPrice(index: Int) {
        val packages = service?.packages
        selectedPrice = if (packages.isNullOrEmpty() || index <= -1) {
            service?.price ?: 0f
        } else {
            packages[index]?.price ?: 0f
        }

        setPrice()
    }


    private fun setPrice() {
        // English number grouping is used whatever the device locale, so 1500f is shown as "1,500"
        // followed by the currency name.
        binding.productDetailsContainer.price.text =
            "${NumberFormat.getNumberInstance(Locale.ENGLISH).format(selectedPrice)} ${getString(R.string.currency_name)}"
    }

    /**
     * Only the review button depends on the loaded state here.
     */
    private fun enableDisableButtons(value: Boolean) {
        binding.productDetailsContainer.btnReview.constraintsLayout.isEnabled = value

    }

    private fun setRatesRecyclerView() {
        // Starts with an empty list; setRates replaces the contents. The fragment receives rate
        // taps through onItemClicked.
        ratesAdapter = RatesAdapter(requireContext(), listOf(), this)

        binding.productDetailsContainer.reviewsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.productDetailsContainer.reviewsRecyclerView.adapter = ratesAdapter

    }

    private fun setImages() {
        // Starts empty; setProductData later supplies the images and the optional video.
        imagesAdapter = ProductsImagesAdapter(requireContext(), listOf(), null , mainViewModel , this)
        binding.productImg.viewPager2.adapter = imagesAdapter
        // Links the dots to the pager so they follow page swipes.
        binding.productDetailsContainer.dotsIndicator.setViewPager2(binding.productImg.viewPager2)

    }

    private fun addRate() {
        if (productId > -1) {
            // The star value is cut to an Int, so 3.5 becomes 3. A zero rating or an empty comment
            // shows a warning instead of sending anything.
            val rate = binding.productDetailsContainer.yourRating.rating.toInt()
            val comment = binding.productDetailsContainer.comment.text.toString()
            if (rate == 0 || comment.isEmpty()) {
                bottomSheetAlertDialog.showDialog(getString(R.string.rate_warning))
            } else {
                // Puts the button into its loading state; the addRate observer later ends it as
                // succeeded or failed.
                reviewProgressBtn.btnActivated()

                viewModel.addRate(
                    productId,
                    RateTypesEnum.Product,
                    rate,
                    comment
                )
            }
        }
    }

    /**
     * Used both for the first load and for the partial refreshes after a favorite or rate, so it
     * accepts either a slug or an id string.
     */
    override fun onRefresh(id: String) {
        viewModel.getProductDetails(id)
    }

    /**
     * Only logged-in users see the review form. Their token is then checked, and the authorization
     * observer handles an expired session.
     */
    private fun checkAuthorization() {
        if (sharedPreferencesManager.isLoggedIn()  == "true") {
            binding.productDetailsContainer.reviewContainer.visibility = View.VISIBLE
            authViewModel.checkAuthorization()
        } else {
            binding.productDetailsContainer.reviewContainer.visibility = View.GONE
        }
    }

    override fun onYoutubeSizeChanged(seconds: Float, vidId: String, position: Int) {


        // Passes the playback position and video id to the full-screen player, then forces
        // landscape for it.
        val bundle =
            bundleOf("sec" to seconds, "vid_id" to vidId)
        findNavController().navigate(
            com.quanovan.smartyclinicapp.R.id.action_productDetailsFragment3_to_youtubeFullScreenFragment3,
            bundle
        )
        requireActivity().requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches this fragment as a window focus listener and leaves full-screen mode when the
        // fragment is destroyed.
        val viewTreeObserver = binding.root.viewTreeObserver
        viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        Helper.exitFullScreen(requireContext())

    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Hides the system bars when the window regains focus and shows them while it does not
        // have focus, for example behind a dialog.
        if (hasFocus) {
            Helper.hideSystemUIWithNavigation(requireActivity().window)
        } else {
            Helper.showSystemUIWithNavigation(requireActivity().window)
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)

    }

    /**
     * Keeps the chosen type's name, id and location flag for the reservation, then lets the
     * controller show that type's schedules.
     */
    override fun onServiceTypeSelected(timetable: StoreDetailsBranchesTime) {
        selectedServiceTypeName = timetable.serviceTypeName ?: ""
        selectedServiceTypeId = timetable.serviceTypeId ?: -1
        hasLocation = timetable.location
        controller.onServiceTypeSelected(timetable.schedules)

    }

    /**
     * Builds the reservation from the selected price, the date state held by the controller and
     * the chosen time range. Guests are sent to login instead.
     */
    override fun onTimeSelected(times: Times) {
        if ( sharedPreferencesManager.isLoggedIn()  == "true") {
            val confirmReservation = ConfirmReservation(
                price = selectedPrice,
                dayID = controller.dayID,
                dayName = controller.dayName,
                monthIndex = controller.monthId,
                monthName = controller.monthName,
                day = controller.month,
                year = controller.year,
                time = times.from,
                timeTo = times.to,
                serviceType = selectedServiceTypeName,
                serviceTypeId = selectedServiceTypeId,
                modelType = modelType(),
                modelId = modelId(),
                serviceId = serviceId(),
                clinicId = service?.clinic?.id,
                hasLocation = hasLocation,
                bookingDate = controller.getBookingDate()
            )
            val navigateAction =
                ProductDetailsFragmentDirections.viewConfirmReservationFragment(
                    confirmReservation
                )
            findNavController().navigate(navigateAction)
        } else {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.product_details_to_login)
        }
    }


    /**
     * A packageId of -1 means no package is selected. For example, package 7 on service 12 gives
     * type Package, modelId 7 and serviceId 12, while no package gives type Service, modelId 12
     * and serviceId null.
     */
    private fun modelType(): String {
        return if (packageController.packageId != -1)
            ServiceReservationTypesEnum.Package.value
        else
            ServiceReservationTypesEnum.Service.value
    }

    private fun modelId(): Int? {
        return if (packageController.packageId != -1)
            packageController.packageId
        else
            service?.serviceId
    }

    private fun serviceId(): Int? {
        return if (packageController.packageId != -1)
            service?.serviceId
        else
            null
    }

    /**
     * Stores the tapped rate's id, which must not be null, then checks the session. The
     * authorization observer opens the report screen once the session is valid.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        super.onItemClicked(itemId, type, progressButton)
        selectedRateID = itemId!!
        if ( sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        } else {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
        }

    }
}
