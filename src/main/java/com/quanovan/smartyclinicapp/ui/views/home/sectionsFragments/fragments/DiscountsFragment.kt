/*
 * Shows a paged list of discounts with a loading animation, a placeholder for empty or failed
 * loads, and dialogs for add-to-cart results. onCreateView sets up the dialogs, then init requests
 * page 1, observers maps each discountsResponse to list content or a placeholder, and events wires
 * the toolbar's back button. On page 1, showData creates the adapter and attaches a
 * PagingDelegate, which calls onPage as the user scrolls; onPage requests currentPage + 1 from the
 * last response, and showData appends that page to the shared resultList. The isLoading flag, set
 * in onPage and cleared in onDonePaging, allows only one page request at a time.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.model.pojo.Discount
import com.quanovan.data.remote.BaseResponse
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
import com.quanovan.smartyclinicapp.databinding.FragmentDiscountsBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.DiscountsAdapter
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountsFragment : Fragment(), IPagePagedRowset<Discount>, IOnAdapterItemClickHandler {
    private val TAG = "DiscountsFragment"
    private lateinit var binding: FragmentDiscountsBinding
    private val discountsFragmentViewModel by viewModel<SectionsViewModel>()
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    /**
     * Set to true by onPage when it requests a page and cleared by onDonePaging; while it is true,
     * onPage ignores further calls.
     */
    private var isLoading = false
    /**
     * The same instance is handed to the adapter on page 1, so later pages added here show up
     * after notifyDataSetChanged.
     */
    private lateinit var resultList: ArrayList<Discount>
    private lateinit var discountsAdapter: DiscountsAdapter<Discount>
    private lateinit var discountProgressButton: CircleProgressButton
    lateinit var popupDialog :PopupDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDiscountsBinding.inflate(inflater, container, false)
        bottomSheetAlertDialog= BottomSheetAlertDialog()
        // Both dialogs are initialised here, before observers is registered, because the observers
        // may show them.
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        // init asks for page 1 before observers is registered; LiveData gives a new observer its
        // latest value, so a response that is already set is still delivered.
        init()
        observers()
        events()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the app-coloured status bar with light icons
        // (isAppearanceLightStatusBars = false) is restored after returning from another screen.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)?.isAppearanceLightStatusBars =
                false
        }
    }


    override fun init() {
        binding.toolbarDiscounts.tvTitle.text = resources.getText(R.string.section_discounts_title)
        // Pages are 1-based, and showData treats currentPage == 1 as a fresh list rather than an
        // append.
        discountsFragmentViewModel.getDiscounts(1)
        showHidePlaceHolder(false, null, null)

        binding.pagingLoadingImg.visibility = View.GONE
        binding.rvDiscounts.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
    }

    override fun observers() {
        // Observed with viewLifecycleOwner, so a recreated view has one observer.
        discountsFragmentViewModel.discountsResponse.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            // Runs for every response, whether it succeeded or failed, so a failed page request
            // still clears isLoading and hides the paging spinner.
            onDonePaging()
            try {
                when {
                    // A null status makes the !! throw, and the catch below turns that into the
                    // error placeholder.
                    it.status!! ->
                        when {
                            it.data != null ->
                                when {
                                    it.data!!.isNotEmpty() -> {
                                        showData(it.data!!)
                                        binding.rvDiscounts.visibility = View.VISIBLE
                                    }
                                    else -> showHidePlaceHolder(true, LottieIconEnum.Empty, getString(R.string.message_empty_list_general))
                                }
                            else -> showHidePlaceHolder(true, LottieIconEnum.Empty, it.message)
                        }
                    else -> showHidePlaceHolder(true, LottieIconEnum.Error, it.message)
                }
            } catch (e: Exception) {
                // Any exception raised while handling the response, including one from showData,
                // ends here and shows the error placeholder with the exception's message.
                showHidePlaceHolder(true, LottieIconEnum.Error, e.message)
            }
        }
        // When this is reset to null at the end of handling, the null value reaches this observer
        // again: response?.message.toString() gives "null", which passes neither test, so nothing
        // happens.
        discountsFragmentViewModel.addCartResponse.observe(viewLifecycleOwner){response->
            if(response!=null && response.message.toString()!="server_error") {
                    val status = response.status
                    if (status == true) {
                        discountProgressButton.btnRoundFinishedSuccessfully()
                        bottomSheetAlertDialog.showDialog(getString(R.string.added_to_cart))
                    } else {
                        val message = response.message!!
                        // Session expiry is detected by the failure message containing the
                        // localized unauthenticated string.
                        if (message.contains(getString(R.string.unauthenticated))) {
                            // Session expired: show the notice briefly, then go to login
                            viewLifecycleOwner.lifecycleScope.launch {
                                popupDialog.showSessionExpiredDialog(requireContext())
                                // The notice stays up for 1200 ms; because the coroutine runs in
                                // viewLifecycleOwner's scope, it is cancelled without navigating
                                // if the view is destroyed first.
                                delay(1200)
                                popupDialog.onDismiss()
                                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                            }
                        }
                        else {
                            discountProgressButton.btnRoundFinishedFailed()
                            bottomSheetAlertDialog.showDialog(response.message.toString())
                        }
                    }
                // Clearing the value stops a recreated view's new observer from replaying an old
                // cart result.
                discountsFragmentViewModel.addCartResponse.value=null
                }
                else if(response?.message.toString().contains("server_error")) {
                    Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                }
        }
    }

    override fun events() {
        binding.toolbarDiscounts.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun showData(items: List<Discount>) {
        // The paging info comes from the latest response, not from items; the cast is unchecked.
        val response = (discountsFragmentViewModel.discountsResponse.value as BaseResponse<List<Discount>>?)

        when {
            // Any other value, including a null paginator, takes the append branch and adds to the
            // existing resultList.
            response?.pagingator?.currentPage == 1 -> {
                // The cast only succeeds when the response list is an ArrayList; the adapter and
                // later appends all share it.
                resultList = items as ArrayList<Discount>
                discountsAdapter = DiscountsAdapter(onClickListener = this)
                discountsAdapter.setItemsList(resultList)
                binding.rvDiscounts.adapter = discountsAdapter
                binding.rvDiscounts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                // A new delegate is built on each page-1 load; it calls onPage on this fragment as
                // the list nears its end.
                PagingDelegate.Builder(discountsAdapter)
                    .attachTo(binding.rvDiscounts)
                    .listenWith(this)
                    .build()
            }
            else -> {
                for (item: Discount in items as List<Discount>) {
                    resultList.add(item)
                }
                // This rebinds every row, not just the appended range.
                discountsAdapter.notifyDataSetChanged()
                onDonePaging()
            }
        }
        Log.d(TAG, "showDiscounts: ${resultList.size}")
    }

    override fun onPage(page: Int) {
        // The page argument is only logged; the page requested is derived from the last response,
        // e.g. currentPage 2 with hasMorePages true requests page 3.
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")
            when {
                (discountsFragmentViewModel.discountsResponse.value as BaseResponse<List<Discount>>?)?.pagingator?.hasMorePages!! -> {
                    isLoading = true
                    binding.pagingLoadingImg.visibility = View.VISIBLE
                    val currentPage=(discountsFragmentViewModel.discountsResponse.value as BaseResponse<List<Discount>>?)?.pagingator?.currentPage
                    discountsFragmentViewModel.getDiscounts(currentPage!!.plus(1) )
                }
            }
        }
    }

    override fun onDonePaging() {
        // Paired with the flag set in onPage so the next scroll to the end can request another
        // page.
        binding.pagingLoadingImg.visibility = View.GONE
        isLoading = false
    }

    /**
     * With show false, type and message are ignored; with show true, any type other than Empty or
     * Error throws IllegalStateException.
     */
    override fun showHidePlaceHolder(show: Boolean, type: LottieIconEnum?, message: String?, container: View?) {
        when {
            show -> {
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
                    else -> throw IllegalStateException("error")
                }
            }
            else -> binding.placeholder.root.visibility = View.GONE
        }
    }

    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        val bundle = Bundle()
        // A null item id is passed as -1 under the key "id".
        bundle.putInt("id", itemId ?: -1)

        // A type matching neither Discount nor Store leaves the screen unchanged.
        if(type== RateTypesEnum.Discount.value)
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_discountsFragment_to_discountDetailsFragment, bundle)
        else if(type ==RateTypesEnum.Store.value)
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.display_store_details,bundle)
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
