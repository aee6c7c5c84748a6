/*
 * Shows the details screen for one special offer. It reads an id or slug from the arguments, asks
 * ProductDetailsViewModel for the offer, and fills the image pager, shop header, title, price and
 * product list when the response arrives. When offline it shows only the no-network view and skips
 * all other setup, so the lateinit controller and images adapter stay unassigned. The fragment is
 * handed to ServicesAppointmentController as its listener: a picked service type is stored here,
 * and a picked time becomes a ConfirmReservation sent to the cart, or a jump to login for guests.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Offer
import com.quanovan.data.model.pojo.StoreDetailsBranchesTime
import com.quanovan.data.model.pojo.Times
import com.quanovan.shared.enums.ServiceReservationTypesEnum
import com.quanovan.shared.enums.ShareServiceTypesEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.ServicesAppointmentController
import com.quanovan.smartyclinicapp.databinding.FragmentOfferDetailsBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.OfferProductsAdapter
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductsImagesAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.ProductDetailsViewModel
import java.text.NumberFormat
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.quanovan.style.R as StyleR

class OfferDetailsFragment : Fragment(), OnItemsChangedListener,
    ViewTreeObserver.OnWindowFocusChangeListener {

    private lateinit var imagesAdapter: ProductsImagesAdapter

    private var _binding: FragmentOfferDetailsBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * -1 means no id argument was given; it is overwritten with the loaded offer's id.
     */
    private var offerId = -1
    /**
     * When present, the slug is used instead of offerId for the details request, and the share
     * button needs it; it is refreshed from the loaded offer.
     */
    private var slug: String? = null

    private val productsAdapter: OfferProductsAdapter = OfferProductsAdapter()

    private val authViewModel: AuthViewModel by viewModel()

    private val viewModel: ProductDetailsViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    /**
     * Assigned only on the online path of onViewCreated, yet setData and both listener callbacks
     * use it.
     */
    private lateinit var controller: ServicesAppointmentController
    private var bottomSheetAlertDialog: BottomSheetAlertDialog? = null

    /**
     * Stays null until the details response arrives, and also when that response carries no data.
     */
    private var offer: Offer? = null

    private var selectedServiceTypeName: String = ""
    private var selectedServiceTypeId: Int = -1
    private var selectedDayId: Int = -1
    private var selectedDayName: String = ""
    /**
     * Nullable because it copies timetable.location as-is and is passed straight into
     * ConfirmReservation.
     */
    private var hasLocation: Boolean? = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The default -1 covers a missing key, and the elvis covers a missing arguments bundle.
        offerId = arguments?.getInt("id", -1) ?: -1
        slug = arguments?.getString("slug")
        _binding = FragmentOfferDetailsBinding.inflate(inflater, container, false)
        // Hides system bars on creation; onWindowFocusChanged reapplies or undoes this as focus
        // changes.
        Helper.hideSystemUIWithNavigation(requireActivity().window)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog!!.init(requireContext())
        // Connectivity is checked once here; nothing in this fragment reloads when the network
        // comes back.
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            Helper.loadingAnimationVisibility(View.VISIBLE,binding.loadingAnimation.root)
            // With slug "summer" the request key is "summer"; with no slug and id 42 it is "42".
            viewModel.getOfferDetails(slug ?: offerId.toString())
            controller = ServicesAppointmentController(
                requireContext(), this,
                binding.offerDetailsContainer.includeAppointmentSection.root, false,
                childFragmentManager
            )
            // setImages must run before setObservers, since a delivered offer calls setData, which
            // uses imagesAdapter and controller.
            checkAuthorization()
            setBtnListeners()
            setImages()
            setObservers()
        } else {
            Helper.loadingAnimationVisibility(View.GONE,binding.loadingAnimation.root)
            binding.scrollView.visibility = View.GONE
            binding.nonetworkView.visibility = View.VISIBLE
        }
    }


    private fun setBtnListeners() {

        binding.offerImg.navigateBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.offerImg.btnShare.setOnClickListener {
            // Nothing is shared while no slug is known, which happens when the fragment was
            // opened by id and the details have not loaded yet.
            val currentSlug = slug ?: return@setOnClickListener
            // The link places the offer's slug under a fixed special-offers path.
            val serviceLink = "https://offers-portal.example/#/special-offers/${slug}"
            Helper.loadingAnimationVisibility(View.VISIBLE,binding.loadingAnimation.root)
            // The loading animation stays visible until the shareLinkResponse observer hides it.
            viewModel.getShareLink(ShareServiceTypesEnum.SpecialOffer.value,serviceLink, currentSlug)
        }

        binding.offerDetailsContainer.branchContainer.setOnClickListener {
            // Taps do nothing until an offer has loaded; the store screen receives the shop id
            // under "id".
            if (offer != null) {
                val bundle = Bundle()
                bundle.putInt("id", offer!!.shop!!.id)
                findNavController().navigate(R.id.display_store_details, bundle)

            }
        }
    }

    private fun setObservers() {

        viewModel.shareLinkResponse.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(View.GONE,binding.loadingAnimation.root)
            if(it != null) {
                // On success the response data is shared as a String; otherwise its message is
                // shown in an error dialog.
                if (it.status!!)
                    Helper.shareLink(requireContext(),it.data!! as String)
                else
                    Helper.ShowErrorDialog(requireContext(),it.message!!)

                // Clearing the value stops LiveData from redelivering it, which would re-share
                // when the view's observer attaches again.
                viewModel.shareLinkResponse.value = null
            }
        }

        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            // Only "Unauthenticated" and "server_error" are acted on; any other message, a null
            // message or a null response is ignored.
            if (it?.message?.contains("Unauthenticated") == true) {
                // Cleared before navigating so that coming back from login does not trigger the
                // redirect again.
                authViewModel.checkAuthorizationMutableLiveData.value = null
                findNavController().navigate(R.id.offer_details_to_login)

            } else if (it?.message?.contains("server_error") == true)
                Helper.ShowErrorDialog(requireContext(),getString(StyleR.string.server_error))

        }


        viewModel.offerDetailsResponse.observe(viewLifecycleOwner) { offer ->
            Helper.loadingAnimationVisibility(View.GONE,binding.loadingAnimation.root)
            // Assigned before the error check, so offer holds whatever data came back even on a
            // server error.
            this.offer = offer.data as Offer?
            if ("${offer.message}" != "server_error")
            {
                binding.tvMessage.visibility = View.GONE

                if (this.offer != null) {
                    val data = offer.data as Offer?
                    offerId = data?.offerID ?:-1
                    slug = data?.slug

                    binding.animation.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    setData()
                } else
                {
                    // An empty-box animation replaces the content when the response has no offer.
                    binding.animation.visibility = View.VISIBLE
                    binding.animation.setAnimation(StyleR.raw.empty_box_lottie)
                    binding.scrollView.visibility = View.GONE
                }
            } else
            {
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = getString(StyleR.string.server_error)
                binding.animation.visibility = View.VISIBLE
                binding.animation.setAnimation(StyleR.raw.lottie_error)
                binding.scrollView.visibility = View.GONE
            }
        }
    }

    private fun setData() {
        // The controller builds the appointment section's service-type choices from the shop's
        // working times.
        controller.setAppointmentServiceTypes(offer?.shop?.workingTimes)
        val size = offer?.images?.size ?: 0
        // With zero or one image the dots are hidden, and INVISIBLE keeps their space in the
        // layout.
        if (size <= 1) {
            binding.offerDetailsContainer.dotsIndicator.visibility = View.INVISIBLE
        }
        imagesAdapter.updateImagesAndVideo(offer!!.images, null)

        Helper.loadImage(requireContext(), offer!!.shop?.logo ?: "", binding.offerDetailsContainer.galleryImg)
        binding.offerDetailsContainer.galleryName.text = offer!!.shop?.name

        binding.offerDetailsContainer.tvTitle.text = offer!!.name

        // English grouping is always used. For example, 1500.5 becomes "1,500.5" followed by the
        // currency name, and a null price shows "0".
        binding.offerDetailsContainer.tvPrice.text =
            "${NumberFormat.getNumberInstance(Locale.ENGLISH).format(offer?.price ?: (0.0).toFloat())} ${getString(StyleR.string.currency_name)}"

        setProductList()
    }

    private fun setProductList() {
        val products = offer?.products
        // Requires a non-null products list and throws otherwise.
        productsAdapter.setItemsList(products!!)
        // The adapter and a vertical layout manager are set again each time an offer is delivered.
        binding.offerDetailsContainer.productRecyclerView.adapter = productsAdapter
        binding.offerDetailsContainer.productRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }


    private fun setImages() {
        // Starts with no images; setData fills it once the offer loads.
        imagesAdapter = ProductsImagesAdapter(requireContext(), emptyList())
        binding.offerImg.viewPager2.adapter = imagesAdapter
        // Links the dots to the pager so they track its pages.
        binding.offerDetailsContainer.dotsIndicator.setViewPager2(binding.offerImg.viewPager2)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses binding before _binding is cleared below; after that line the binding getter
        // throws.
        binding.root.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        _binding = null;
        Helper.exitFullScreen(requireContext())
    }

    private fun checkAuthorization() {
        // isLoggedIn returns a string, so only the exact text "true" triggers the server check,
        // whose result the authorization observer handles.
        if (sharedPreferencesManager.isLoggedIn() == "true")
            authViewModel.checkAuthorization()

    }

    /**
     * Hides the bars again when the window regains focus, for example after a dialog closes, and
     * shows them while focus is elsewhere.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus)
            Helper.hideSystemUIWithNavigation(requireActivity().window)
        else
            Helper.showSystemUIWithNavigation(requireActivity().window)
    }

    /**
     * Hides the app's navigation bar while this screen is started; the cast throws if the host
     * activity does not implement NavigationBarVisibilityListener.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    /**
     * Called from the appointment section when a service type is picked; a null name or id is
     * stored as "" or -1, and the type's schedules go back to the controller to show days.
     */
    override fun onServiceTypeSelected(timetable: StoreDetailsBranchesTime) {
        selectedServiceTypeName = timetable.serviceTypeName ?: ""
        selectedServiceTypeId = timetable.serviceTypeId ?: -1
        hasLocation = timetable.location

        controller.onServiceTypeSelected(timetable.schedules)
    }

    /**
     * Login is checked again at booking time; guests are sent to the login screen instead of the
     * cart.
     */
    override fun onTimeSelected(times: Times) {


        if (sharedPreferencesManager.isLoggedIn() == "true") {
            // The offer id fills the reservation's service slot, shop id is passed as clinicId, and
            // the day and month come from the controller's current selection.
            val confirmReservation = ConfirmReservation(
                offer?.price,

                controller.dayID,
                controller.dayName,
                controller.monthId,
                controller.monthName,
                controller.month,
                controller.year,
                times.from,
                times.to,
                selectedServiceTypeName,
                selectedServiceTypeId,
                ServiceReservationTypesEnum.SpecialOffer.value,
                offer?.offerID,
                null,
                clinicId = offer?.shop?.id,
                hasLocation = hasLocation,
                bookingDate = controller.getBookingDate(),

                )


            // The Safe Args direction carries the reservation to the cart screen as an argument.
            findNavController().navigate(
                OfferDetailsFragmentDirections.viewCartFragment(
                    confirmReservation
                )
            )

        } else
            findNavController().navigate(R.id.offer_details_to_login)


    }

}
