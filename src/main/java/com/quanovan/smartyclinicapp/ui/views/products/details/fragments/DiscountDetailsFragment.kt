/*
 * Shows the details screen for one discount and lets the user share it, open its store, or book an
 * appointment with it. When the device is online, onViewCreated requests the discount by its id,
 * builds the appointment controller, checks the login, and wires the buttons, image pager and
 * observers. When the details arrive, setData fills the views and gives the shop's working times
 * to the controller. Picking a service type stores its name, id and location flag, and picking a
 * time turns that state plus the controller's date into a ConfirmReservation for the cart, or
 * sends a logged-out user to login.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Discount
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
import com.quanovan.smartyclinicapp.databinding.FragmentDiscountDetailsBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductsImagesAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.ProductDetailsViewModel
import java.text.NumberFormat
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountDetailsFragment : Fragment(), OnItemsChangedListener, ViewTreeObserver.OnWindowFocusChangeListener {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroy, so
     * the binding getter throws if it is used outside that window.
     */
    private var _binding: FragmentDiscountDetailsBinding? = null
    private val binding get() = _binding!!
    private val authViewModel: AuthViewModel by viewModel()
    private val viewModel: ProductDetailsViewModel by viewModel()
    private var discount: Discount? = null
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    /**
     * Stays -1 when the fragment has no arguments or no "id" argument.
     */
    private var discountId = -1
    private lateinit var imagesAdapter: ProductsImagesAdapter
    private lateinit var controller: ServicesAppointmentController
    private var bottomSheetAlertDialog: BottomSheetAlertDialog? = null
    private var selectedServiceTypeName: String = ""
    private var selectedServiceTypeId: Int = -1
    /**
     * Starts as false but takes the selected timetable's location value, which may be null.
     */
    private var hasLocation: Boolean? = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The id is read before inflation so that every later step, including the share button,
        // uses the same value.
        discountId = arguments?.getInt("id", -1) ?: -1
        _binding = FragmentDiscountDetailsBinding.inflate(inflater, container, false)
        // hide system UI (full screen) on start
        Helper.hideSystemUIWithNavigation(requireActivity().window)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog!!.init(requireContext())

        // The offline branch only swaps in the no-network view. The controller and image adapter
        // are created only when the device is online.
        if (NetworkChangeReceiver.isOnline(requireContext())) {
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
            viewModel.getDiscountDetails(discountId)
            controller = ServicesAppointmentController(
                requireContext(),
                this,
                binding.discountDetailsContainer.includeAppointmentSection.root,
                false,
                childFragmentManager
            )
            // setImages runs before setObservers, so the lateinit imagesAdapter exists before the
            // details observer can call setData.
            checkAuthorization()
            setBtnListeners()
            setImages()
            setObservers()
        } else {
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            binding.scrollView.visibility = View.GONE
            binding.nonetworkView.visibility = View.VISIBLE
        }
    }

    private fun setBtnListeners() {
        binding.discountImg.navigateBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.discountImg.btnShare.setOnClickListener {
            // The discountId is appended to the end of the shared link. For example, an id of 42
            // gives a link ending in /discounts/42.
            val link = "https://health-portal.example/#/discounts/$discountId"
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
            // The loading animation started here is hidden again by the shareLinkResponse
            // observer.
            viewModel.getShareLink(ShareServiceTypesEnum.Discount.value, link, discountId.toString())
        }

        binding.discountDetailsContainer.branchContainer.setOnClickListener {
            // Tapping the branch does nothing until the details have loaded. Once they have, the
            // discount's shop and shop id must be non-null.
            discount?.let {
                val bundle = Bundle().apply { putInt("id", it.shop!!.id!!) }
                findNavController().navigate(
                    R.id.display_store_details,
                    bundle
                )
            }
        }
    }


    private fun setObservers() {

        viewModel.shareLinkResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)

            response?.let {
                // The status must be non-null. On success, the data is cast to the String link
                // that is shared.
                if (it.status!!) {
                    Helper.shareLink(requireContext(), it.data as String)
                } else {
                    Helper.ShowErrorDialog(requireContext(), it.message!!)
                }
                // Resetting the value to null means that when the view is created again, LiveData
                // re-delivers null, which the let skips, instead of sharing the old link again.
                viewModel.shareLinkResponse.value = null
            }
        }

        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            when {
                it?.message?.contains("Unauthenticated") == true -> {
                    // The value is cleared before navigating, so that coming back to this view
                    // does not re-deliver the same result and jump to login again.
                    authViewModel.checkAuthorizationMutableLiveData.value = null
                    findNavController().navigate(R.id.discount_details_to_login)
                }

                // This branch runs only when the first did not match; a null response or a null
                // message matches neither branch and is ignored.
                it?.message?.contains("server_error") == true -> {
                    Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))

                }
            }
        }

        viewModel.discountDetailsResponse.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            // The discount is assigned before the message is checked, so it takes the response
            // data even in the error branch.
            discount = response.data as Discount?
            if (response.message.toString() != "server_error") {
                binding.tvMessage.visibility = View.GONE
                if (discount != null) {
                    binding.animation.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    setData()
                } else {
                    binding.animation.visibility = View.VISIBLE
                    binding.animation.setAnimation(com.quanovan.style.R.raw.empty_box_lottie)
                    binding.scrollView.visibility = View.GONE
                }

            } else {
                binding.tvMessage.visibility = View.VISIBLE
                binding.tvMessage.text = getString(com.quanovan.style.R.string.server_error)
                binding.animation.visibility = View.VISIBLE
                binding.animation.setAnimation(com.quanovan.style.R.raw.lottie_error)
                binding.scrollView.visibility = View.GONE
            }
        }


    }


    private fun setData() {
        // The controller is given the shop's working times, which are null when the shop or its
        // times are missing.
        controller.setAppointmentServiceTypes(discount?.shop?.workingTimes)

        // Missing images count as 0. With 0 or 1 images the dots are made INVISIBLE, which keeps
        // their layout space.
        if ((discount?.images?.size
                ?: 0) <= 1
        ) binding.discountDetailsContainer.dotsIndicator.visibility = View.INVISIBLE

        // The caller has already checked that the discount is non-null. The null second argument
        // means no video is passed.
        imagesAdapter.updateImagesAndVideo(discount!!.images, null)

        Helper.loadImage(
            requireContext(),
            discount!!.shop!!.logo,
            binding.discountDetailsContainer.galleryImg
        )
        binding.discountDetailsContainer.galleryName.text = discount!!.shop!!.name


        //set Discount details
        val discountPriceAfter = "${
            NumberFormat.getNumberInstance(Locale.ENGLISH).format(discount?.priceAfter ?: 0.0F)
        }" + " ${getString(com.quanovan.style.R.string.currency_name)}"
        // Prices use English grouping and are followed by the currency name. For example, 1500.5
        // becomes "1,500.5", and a null price becomes "0".
        binding.discountDetailsContainer.discountPriceAfter.text = discountPriceAfter

        val discountPriceBefore = "${
            NumberFormat.getNumberInstance(Locale.ENGLISH).format(discount?.priceBefore ?: 0.0F)
        }" + " ${getString(com.quanovan.style.R.string.currency_name)}"
        binding.discountDetailsContainer.discountPriceBefore.text = discountPriceBefore

        // The percentage is shown as stored, followed by " %". For example, 20 becomes "20 %".
        val discountPercentage = "${discount!!.percent} %"
        binding.discountDetailsContainer.discountPercentage.text = discountPercentage

        binding.discountDetailsContainer.discountDetails.text = discount!!.productDescription
        binding.discountDetailsContainer.tvTitle.text = discount!!.productName


    }


    /**
     * The adapter starts with an empty list, and setData later fills it with the discount's
     * images.
     */
    private fun setImages() {
        imagesAdapter = ProductsImagesAdapter(
            requireContext(), listOf()
        )

        //attach images adapter with view Pager top images
        binding.discountImg.viewPager2.adapter = imagesAdapter

        //attach dots indicator with view Pager top images
        binding.discountDetailsContainer.dotsIndicator.setViewPager2(binding.discountImg.viewPager2)

    }


    override fun onDestroy() {
        super.onDestroy()
        binding.root.viewTreeObserver?.removeOnWindowFocusChangeListener(this)
        // Any use of the binding getter after this line throws.
        _binding = null
        // leave full screen on destroy
        Helper.exitFullScreen(requireContext())
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Focus is lost when another window, such as a dialog, takes it. The system bars come back
        // for that window, and full screen returns when this window regains focus.
        if (hasFocus) {
            Helper.hideSystemUIWithNavigation(requireActivity().window)
        } else {
            Helper.showSystemUIWithNavigation(requireActivity().window)
        }

    }

    private fun checkAuthorization() {
        // The login flag is stored as a string. The server authorization check runs only when that
        // string equals "true".
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    override fun onServiceTypeSelected(timetable: StoreDetailsBranchesTime) {
        // A missing service type name or id falls back to "" and -1. These values are kept for the
        // reservation built in onTimeSelected.
        selectedServiceTypeName = timetable.serviceTypeName ?: ""
        selectedServiceTypeId = timetable.serviceTypeId ?: -1
        hasLocation = timetable.location
        // The controller receives the chosen service type's schedules so that the user can pick a
        // day and time.
        controller.onServiceTypeSelected(timetable.schedules)
    }

    override fun onTimeSelected(times: Times) {
        // Only logged-in users reach the cart. Everyone else is sent to the login screen.
        if (sharedPreferencesManager.isLoggedIn() == "true") {

            // The arguments are positional, so their order must match the ConfirmReservation
            // constructor. They are the discounted price, the controller's selected day and month
            // fields, the chosen time range, the stored service type, the discount reservation
            // type, the discount id, null, the shop id and the location flag, with the booking
            // date passed by name.
            val reservation = ConfirmReservation(
                discount?.priceAfter,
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
                ServiceReservationTypesEnum.Discount.value,
                discount?.discountID,
                null,
                discount?.shop?.id,
                hasLocation,
                bookingDate = controller.getBookingDate()
            )

            // The reservation travels to the cart as a Safe Args navigation argument.
            val directions = DiscountDetailsFragmentDirections.viewCartFragment(reservation)
            findNavController().navigate(directions)
        } else findNavController().navigate(R.id.discount_details_to_login)
    }

}
