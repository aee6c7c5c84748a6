/*
 * Shows a paged list of offers: page 1 is requested when the view is created, and later pages are
 * appended as the list scrolls. onCreateView builds both dialogs, then calls init, observers and
 * events in that order. The offersResponse observer passes data to showData, which on page 1
 * builds the adapter and attaches a PagingDelegate whose onPage callbacks request the next page.
 * The isLoading flag is shared by onPage, onDonePaging and the observer, and blocks overlapping
 * page requests. Add-to-cart results become a dialog, a button state or a redirect to login, and
 * item clicks open offer or store details.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Offer
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.shared.enums.RateTypesEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentOffersBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.OffersAdapter
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersFragment : Fragment(), IPagePagedRowset<Offer>,
    IOnAdapterItemClickHandler {

    private val TAG = "OffersFragment"
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    private lateinit var binding: FragmentOffersBinding
    private lateinit var offersAdapter: OffersAdapter<Offer>
    private val offersFragmentViewModel: SectionsViewModel by viewModel()
    /**
     * Holds the same list object the adapter holds, so appending to it and calling
     * notifyDataSetChanged shows later pages. It is assigned only when page 1 arrives.
     */
    private lateinit var resultList: ArrayList<Offer>
    /**
     * Set to true when a next-page request starts and cleared in onDonePaging. The offersResponse
     * observer also reads it to tell that a response belongs to a later page.
     */
    private var isLoading = false
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var offersProgressButton: CircleProgressButton
    lateinit var popupDialog: PopupDialog


    companion object {
        val instance = OffersFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The dialogs are created before observers() runs because the observer callbacks use them.
        binding = FragmentOffersBinding.inflate(inflater, container, false)
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        // init starts the page-1 request before observers are registered. LiveData hands the
        // latest value to a new observer, so a result that is already there still reaches the
        // list.
        init()
        observers()
        events()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the app_color status bar with light icons is restored after
        // other screens change it.
        requireActivity().window.apply {
            addFlags(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            WindowCompat.getInsetsController(this, decorView)?.isAppearanceLightStatusBars = false
        }
    }

    override fun init() {
        binding.toolbarOffers.tvTitle.text = resources.getText(R.string.section_offers_title)
        // Until the observer's first emission, the list and the paging spinner stay hidden and
        // only the loading animation shows.
        offersFragmentViewModel.getOffers(1)
        showHidePlaceHolder(false, null, null)
        binding.pagingLoadingImg.visibility = View.GONE
        binding.rvOffers.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
    }

    override fun observers() {
        offersFragmentViewModel.addCartResponse.observe(viewLifecycleOwner) { response ->
            if (response != null && response?.message.toString() != "server_error") {
                if (response?.status == true) {
                    if (::offersProgressButton.isInitialized) offersProgressButton.btnRoundFinishedSuccessfully()
                    bottomSheetAlertDialog.showDialog(getString(R.string.added_to_cart))
                } else {
                    // Session expiry is detected by substring match on the message. The !! throws
                    // if status is false and message is null.
                    if (response.message!!.contains(getString(R.string.unauthenticated))) {
                        // Runs in the view's lifecycle scope, so leaving the screen during the
                        // 1200 ms delay cancels the navigation to login.
                        viewLifecycleOwner.lifecycleScope.launch {
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                        }

                    } else {
                        if (::offersProgressButton.isInitialized) offersProgressButton.btnRoundFinishedFailed()
                        bottomSheetAlertDialog.showDialog(response.message.toString())
                    }
                }
                // Clearing the value stops a later re-observe from replaying the same result. The
                // null this emits reaches the else branch, where message.toString() gives "null",
                // which does not contain "server_error", so nothing is shown.
                offersFragmentViewModel.addCartResponse.value = null
            } else {
                if (response?.message.toString().contains("server_error")) {
                    Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                }
            }
        }
        // Tied to the view lifecycle, as the add-to-cart observer above.
        offersFragmentViewModel.offersResponse.observe(viewLifecycleOwner, {

            // The full-screen loading animation is hidden on every response, later pages included.
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)

            // A later page that fails or comes back empty keeps the loaded list on screen.
            if (isLoading && (it.status != true || it.data.isNullOrEmpty())) {
                onDonePaging()
                return@observe
            }

            try {
                // A null status makes !! throw; the catch turns this into an Error placeholder
                // showing the exception message.
                if (it.status!!) {
                    if (it.data != null) {
                        if (!it.data!!.isEmpty()) {
                            showData(it.data!!)
                            binding.rvOffers.visibility = View.VISIBLE
                        } else showHidePlaceHolder(
                            true,
                            LottieIconEnum.Empty,
                            getString(R.string.message_empty_list_general)
                        )
                    } else showHidePlaceHolder(true, LottieIconEnum.Empty, it.message)
                } else
                    showHidePlaceHolder(true, LottieIconEnum.Error, it.message)
            } catch (ex: Exception) {
                showHidePlaceHolder(true, LottieIconEnum.Error, ex.message)
            }
        })
    }

    override fun events() {
        binding.toolbarOffers.blueToolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    override fun showData(items: List<Offer>) {
        // The currentPage of the response just delivered decides the path: 1 rebuilds the adapter,
        // and any other value appends to resultList.
        val isFirstPage = offersFragmentViewModel.offersResponse.value?.pagingator?.currentPage == 1
        if (isFirstPage) {
            // The cast throws unless the list is an ArrayList. The adapter keeps this same list,
            // so later additions reach it.
            resultList = items as ArrayList
            offersAdapter = OffersAdapter(clickHandler = this)
            offersAdapter.items = resultList
            binding.rvOffers.adapter = offersAdapter
            binding.rvOffers.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // Built once per page-1 load; the delegate reports page requests from the RecyclerView
            // to onPage on this fragment.
            PagingDelegate.Builder(offersAdapter as PagingAdapter)
                .attachTo(binding.rvOffers)
                .listenWith(this as PagingDelegate.OnPageListener)
                .build()
        } else {
            // Appending followed by a full refresh redraws every row. onDonePaging then clears
            // isLoading so the next page can be requested.
            for (i in items) resultList.add(i)
            offersAdapter.notifyDataSetChanged()
            onDonePaging()
        }

        Log.d(TAG, "showOffers: " + resultList.size)
    }

    /**
     * isLoading not to enter onPage when scroll continues
     */
    override fun onPage(page: Int) {
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")

            // More pages are requested only while the last response reports hasMorePages.
            if (offersFragmentViewModel.offersResponse.value?.pagingator?.hasMorePages == true) {
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                // Example: if the last response reported currentPage 2, this requests page 3. The
                // !! throws if currentPage is null even when hasMorePages is true.
                val currentPage = offersFragmentViewModel.offersResponse.value?.pagingator?.currentPage!!.plus(1)
                offersFragmentViewModel.getOffers(
                    currentPage
                )
            }
        }
    }

    /**
     * helps [onPage] to enter again used with [isLoading]
     */
    override fun onDonePaging() {
        binding.pagingLoadingImg.visibility = View.GONE
        // Without this reset, onPage ignores every later scroll and paging stops.
        isLoading = false
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        // container is not used. With show true, any type other than Empty or Error, null
        // included, throws. init passes show false, so its null type is allowed.
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_empty)
                    binding.placeholder.tvMessage.text = message
                }
                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message
                }
                else -> {
                    throw IllegalStateException("error")
                }
            }
        } else binding.placeholder.root.visibility = View.GONE
    }

    override fun onItemClicked(
        itemId: Int?,
        type: String,
        progressButton: ProgressButton?,
    ) {
        super.onItemClicked(itemId, type, progressButton)
        val bundle = Bundle()
        // When itemId is null the destination receives a bundle with no "id" entry.
        if (itemId != null) bundle.putInt("id", itemId)
        // type is compared with the RateTypesEnum values, and a type matching neither value does
        // nothing.
        if(type == RateTypesEnum.Offer.value){
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.view_offerDetails,bundle)

        }else if(type == RateTypesEnum.Store.value){
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.display_store_details,bundle)
        }
    }
    /**
     * Hides the bottom navigation on every start. The cast throws ClassCastException if the host
     * activity does not implement NavigationBarVisibilityListener.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
