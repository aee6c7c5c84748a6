/*
 * Shows the details of one medical offer: its images, clinic, price, included products, a live
 * countdown to the offer's end and an appointment picker that leads to the cart. On creation, and
 * only when online, it requests the offer by slug or id, builds the appointment controller and
 * wires listeners and LiveData observers. When the details arrive, the observer stores the offer
 * in `save` and fills the view; the controller then calls back through `OnItemsChangedListener`
 * when a service type or time is picked. The countdown timer is kept on the `Save` object, so
 * pause and destroy can cancel it. The screen runs full screen, and the system bars are hidden or
 * shown as window focus changes.
 */
package com.quanovan.smartyclinicapp.ui.views.products.details.fragments

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.ConfirmReservation
import com.quanovan.data.model.pojo.Save
import com.quanovan.data.model.pojo.StoreDetailsBranchesTime
import com.quanovan.data.model.pojo.Times
import com.quanovan.shared.enums.ServiceReservationTypesEnum
import com.quanovan.shared.enums.ShareServiceTypesEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.NetworkChangeReceiver
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ServicesAppointmentController
import com.quanovan.smartyclinicapp.databinding.FragmentSaveDetailsBinding
import com.quanovan.smartyclinicapp.ui.adapters.product.OfferProductsAdapter
import com.quanovan.smartyclinicapp.ui.adapters.product.ProductsImagesAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.products.details.viewmodels.ProductDetailsViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

/**
 * Listens for the appointment controller's picks and for window focus changes, which switch the
 * system bars.
 */
class SaveDetailsFragment : Fragment(), OnItemsChangedListener, ViewTreeObserver.OnWindowFocusChangeListener {

    private var _binding: FragmentSaveDetailsBinding? = null
    /**
     * Only valid between `onCreateView` and `_binding` being cleared in `onDestroy`; using it
     * outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * -1 means no id was passed; the real id from the loaded offer replaces it in the details
     * observer.
     */
    private var saveId = -1
    private var slug: String? = null

    private lateinit var imagesAdapter: ProductsImagesAdapter
    private val productsAdapter = OfferProductsAdapter()

    /**
     * Null until the details observer receives data; most of the view-filling code reads from it.
     */
    private var save: Save? = null

    private lateinit var controller: ServicesAppointmentController

    private var bottomSheetAlertDialog: BottomSheetAlertDialog? = null
    private var popupDialog: PopupDialog? = null

    /**
     * The service type fields start empty or at -1 and stay that way in the reservation if no
     * service type was picked before a time.
     */
    private var selectedServiceTypeName: String = ""
    private var selectedServiceTypeId: Int = -1
    private var selectedDayId = -1
    private var selectedDayName = ""

    /**
     * Copied from the picked timetable's `location` and passed on in the reservation as
     * `hasLocation`.
     */
    private var hasLocation: Boolean? = false

    private val authViewModel: AuthViewModel by viewModel()
    private val viewModel: ProductDetailsViewModel by viewModel()

    private val sharedPreferencesManager: SharedPreferencesManager by inject()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing "id" argument falls back to -1, and missing arguments as a whole also give -1.
        saveId = arguments?.getInt("id", -1) ?: -1
        slug = arguments?.getString("slug")

        _binding = FragmentSaveDetailsBinding.inflate(inflater, container, false)
        Helper.hideSystemUIWithNavigation(requireActivity().window)


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bottomSheetAlertDialog = BottomSheetAlertDialog().also { it.init(requireContext()) }
        popupDialog = PopupDialog().also { it.init(requireContext()) }

        if (NetworkChangeReceiver.isOnline(requireContext())) {

            Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
            // The slug is preferred when present; otherwise the numeric id is sent as a string.
            viewModel.getSaveDetails(slug ?: saveId.toString())
            // Must be built before the details observer runs, because `setData` uses `controller`
            // right away.
            controller = ServicesAppointmentController(requireContext(),this,binding.saveDetailsContainer.includeAppointmentSection.root,false,childFragmentManager)
            checkAuthorization()
            setBtnListeners()
            // Runs before `setObservers` so that `imagesAdapter` is initialised before `setData`
            // can update it.
            setImages()
            setObservers()

        } else {
            // Offline, none of the setup above runs, so the controller, adapter and observers stay
            // unset and only the no-network view shows.
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            binding.scrollView.visibility = View.GONE
            binding.nonetworkView.visibility = View.VISIBLE
        }
    }


    private fun setBtnListeners(){

        binding.saveImg.navigateBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.saveImg.btnShare.setOnClickListener {

            // The offer's slug is appended to the portal path to form the long URL that the share
            // link is requested for.
            val url =  "https://offers-portal.example/#/medical-offers/"+slug
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
            val shareType = ShareServiceTypesEnum.MedicalOffer.value
            viewModel.getShareLink(shareType,url,slug!!)

        }


        binding.saveDetailsContainer.branchContainer.setOnClickListener {
            // Does nothing until the offer has loaded; after that it opens the offer's shop by its
            // id.
            save?.let {
                val bundle = Bundle()
                bundle.putInt("id", it.shop.id)
                findNavController().navigate(R.id.display_store_details,bundle)
            }

        }

    }
    private fun setObservers(){

        viewModel.shareLinkResponse.observe(viewLifecycleOwner){

            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)

            it?.let {

                // A successful response shares the returned link text through the system;
                // otherwise its message is shown in an error dialog.
                if (it.status!!){
                    Helper.shareLink(requireContext(),it.data!!)
                }else{
                    Helper.ShowErrorDialog(requireContext(),it.message!!)
                }

                // Resetting to null stops the same response from starting a second share when the
                // observer is attached again; the `let` above skips that null.
                viewModel.shareLinkResponse.value = null
            }
        }

        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            when {
                // A null response or message matches neither branch and is ignored.
                it?.message?.contains("Unauthenticated") == true -> {

                    // Cleared before navigating so that coming back to this screen does not send
                    // the user straight to login again.
                    authViewModel.checkAuthorizationMutableLiveData.value = null
                    findNavController().navigate(R.id.save_details_to_login)


                }

                it?.message?.contains("server_error") == true -> {
                    Helper.ShowErrorDialog(requireContext(), getString(com.quanovan.style.R.string.server_error))
                }
            }
        }

        viewModel.saveDetailsResponse.observe(viewLifecycleOwner) {

            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            // A payload that is not a `Save` leads to the empty-box state below, not to content.
            save = it.data as Save?
            if (it.message.toString() != "server_error") {
                binding.tvMessage.visibility = View.GONE
                save?.let {
                    // Keeps the server's id and slug so that sharing and the reservation use the
                    // loaded offer's values instead of the navigation arguments.
                    saveId = it.saveID!!; slug = it.slug
                    binding.animation.visibility = View.GONE
                    binding.scrollView.visibility = View.VISIBLE
                    setData()}


                    ?: run {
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

    private fun setData(){

        // Hands the shop's working times to the controller, which shows the service types and
        // later calls `onServiceTypeSelected`.
        controller.setAppointmentServiceTypes(save?.shop?.workingTimes)

        val imageSize = save?.images?.size?:0
        // With zero or one image there is nothing to page through, so the dots are hidden but
        // still take their space.
        if (imageSize <=1){
            binding.saveDetailsContainer.dotsIndicator.visibility = View.INVISIBLE
        }

        //update images
        imagesAdapter.updateImagesAndVideo(save!!.images,null)

        Helper.loadImage(requireContext(),save!!.shop.logo,binding.saveDetailsContainer.galleryImg)

        binding.saveDetailsContainer.galleryName.text = save!!.shop.name
        // Grouping uses English separators whatever the device locale, so a price of 1500.5 shows
        // as "1,500.5" followed by the currency name; a missing price shows as 0.
        binding.saveDetailsContainer.tvPrice.text = "${NumberFormat.getNumberInstance(Locale.ENGLISH).format(save?.price ?: 0.0f)} ${getString(com.quanovan.style.R.string.currency_name)}"
        binding.saveDetailsContainer.tvTitle.text = save!!.name

        setProductList()

        setTimer()

    }

    //Display products list
    private fun setProductList(){

        val products = save?.products
        // Replaces the adapter's list with the offer's products and then attaches a vertical list
        // layout.
        productsAdapter.setItemsList(products!!)
        binding.saveDetailsContainer.productRecyclerView.adapter = productsAdapter
        binding.saveDetailsContainer.productRecyclerView.layoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL,false)

    }

    private fun setTimer() {

        // Date and time are stored separately, so each pair is joined with a space to match this
        // pattern, for example "2024-05-03 09:00:00".
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        val startDateTime = "${save?.startDate} ${save?.fromTime}"
        val endDateTime = "${save?.endDate} ${save?.toTime}"


        val startTime = LocalDateTime.parse(startDateTime, formatter)
        // Throws if either joined string does not match the pattern, for example when a field is
        // null and is rendered as "null".
        val endTime = LocalDateTime.parse(endDateTime, formatter)

        val startDate = Date.from(startTime.atZone(ZoneId.systemDefault()).toInstant())
        // Treats the stored times as device-local time when converting to an instant.
        val endDate = Date.from(endTime.atZone(ZoneId.systemDefault()).toInstant())

        // The countdown covers the time left from now until the offer ends; e.g. at
        // 2024-05-01 09:00:00 with an end of 2024-05-03 09:00:00 it gives 172800000 ms, shown as
        // 48:00:00 on the first tick.
        val totalTimeInMillis = endDate.time - System.currentTimeMillis()



        // A new details emission would otherwise leave the previous timer running next to the new
        // one.
        save?.timer?.cancel()

        save?.apply {
            // Ticks once a second; stored on the offer itself so that `onPause` and `onDestroy`
            // can reach and cancel it.
            this.timer = object : CountDownTimer(totalTimeInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {

                    // The clock's hours, minutes and seconds, which the next lines index as 0, 1 and 2.
                    val timeParts = Helper.formatToClockParts(millisUntilFinished)

                    // Ticks can still arrive after the view is gone, and writing through `binding`
                    // then would throw.
                    if (_binding == null) return
                    binding.saveDetailsContainer.includeTimerSection.tvHours.setText(timeParts[0])
                    binding.saveDetailsContainer.includeTimerSection.tvMinutes.setText(timeParts[1])
                    binding.saveDetailsContainer.includeTimerSection.tvSeconds.setText(timeParts[2])

                }

                override fun onFinish() {

                }
            }.start()
        }
    }

    override fun onPause() {
        super.onPause()

        // Stops the per-second view updates while the screen is paused.
        save?.timer?.cancel()


    }

    private fun setImages(){

        // Starts empty; `setData` later fills it with the offer's images.
        imagesAdapter = ProductsImagesAdapter(requireContext(), emptyList())
        println(saveId)
        binding.saveImg.viewPager2.adapter = imagesAdapter
        // Ties the dots to the pager so they follow paging through the images.
        binding.saveDetailsContainer.dotsIndicator.setViewPager2(binding.saveImg.viewPager2)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Reads `binding` before it is cleared below, since the listener removal needs the root
        // view.
        binding.root.viewTreeObserver?.removeOnWindowFocusChangeListener(this)

        _binding = null
        save?.timer?.cancel()

        // Leaves full-screen mode, which this screen set up when its view was created.
        Helper.exitFullScreen(requireContext())
    }
    private fun checkAuthorization() {
        // The login flag is stored as a string, so only the exact value "true" counts as logged
        // in; only then is the session checked with the server.
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            authViewModel.checkAuthorization()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Gaining focus hides the system and navigation bars again; losing it, as when a dialog
        // takes focus, shows them.
        if (hasFocus){
            Helper.hideSystemUIWithNavigation(requireActivity().window)
        }else{
            Helper.showSystemUIWithNavigation(requireActivity().window)
        }

    }

    override fun onStart() {
        super.onStart()

        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

    override fun onServiceTypeSelected(timetable: StoreDetailsBranchesTime) {

        // Missing name or id fall back to "" and -1, and these values go into any reservation made
        // afterwards.
        selectedServiceTypeName = timetable.serviceTypeName ?: ""
        selectedServiceTypeId = timetable.serviceTypeId ?: -1
        hasLocation = timetable.location

        // Passes the chosen service type's schedules on so the controller can offer days and
        // times.
        controller.onServiceTypeSelected(timetable.schedules)
    }

    override fun onTimeSelected(times: Times) {


        // Guests are sent to login instead of the cart, using the same string check as
        // `checkAuthorization`.
        if (sharedPreferencesManager.isLoggedIn() == "true"){

            // Combines the offer's price, id and clinic with the controller's chosen day, month,
            // year and booking date and the picked time range, marked with the medical-offer
            // reservation type.
            val reservation = ConfirmReservation(
                price = save?.price,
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
                modelType = ServiceReservationTypesEnum.MedicalOffer.value,
                modelId = save?.saveID,
                serviceId = null,
                clinicId = save?.shop?.id,
                hasLocation = hasLocation,
                bookingDate = controller.getBookingDate()
            )

            val directions =
                SaveDetailsFragmentDirections.viewCartFragment(reservation)
            findNavController().navigate(directions)
        }else{
            findNavController().navigate(R.id.save_details_to_login)
        }


    }

}
