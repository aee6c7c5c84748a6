/*
 * Shows a paged list of health file access requests and lets the user grant or deny each one.
 * onCreateView sets up the dialogs, asks the view model for page 1 and registers observers on
 * three LiveData streams: the request list, deny results and grant results. The first page builds
 * the adapter and scroll paging, and later pages are appended to resultList. A click stores the
 * row id in currentItem, and for grants also the button, before the view model is called; the deny
 * and grant observers then look up that id in resultList.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.fragments.prescriptions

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
import androidx.recyclerview.widget.RecyclerView
import com.akiniyalocts.pagingrecycler.PagingAdapter
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.model.pojo.HealthFileRequest
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentAccessHistoryBinding
import com.quanovan.smartyclinicapp.ui.adapters.profile.HealthFileRequestsAdapter
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.profile.viewmodels.ProfileViewModel
import com.quanovan.style.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passing this to PagingDelegate as PagingDelegate.OnPageListener in showData works only if one of
 * the implemented interfaces extends that listener; otherwise the cast throws ClassCastException.
 */
class AccessHistoryFragment : Fragment(), IPagePagedRowset<HealthFileRequest>, IOnAdapterItemClickHandler {
    private val accessHistoryFragmentViewModel: ProfileViewModel by viewModel()
    private lateinit var binding: FragmentAccessHistoryBinding
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog

    private val TAG = "AccessHistoryFragment"
    /**
     * Holds the rows of every page loaded so far. It is assigned when page 1 arrives, so a deny or
     * grant result that arrives earlier throws UninitializedPropertyAccessException, which that
     * observer's try block catches.
     */
    private lateinit var resultList: ArrayList<HealthFileRequest>
    private var isLoading = false
    /**
     * Stays -1 until the first click, then keeps the id of the row last granted or denied; both
     * result observers match rows against it.
     */
    private var currentItem:Int=-1
    lateinit var healthFileRequestsAdapter: HealthFileRequestsAdapter
    lateinit var popupDialog: PopupDialog
    /**
     * Assigned only for "grant" clicks; the grant observer ends this button's animation in either
     * its success or failure state.
     */
    lateinit var grantButton: ProgressButton
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAccessHistoryBinding.inflate(inflater, container, false)
        // Both dialogs are created and bound to the context before observers() runs, because the
        // grant observer uses them.
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        // init() starts the page 1 request before observers() subscribes. LiveData gives a new
        // observer the latest value, so a response that is already stored still reaches the list
        // observer.
        init()
        observers()
        events()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar is set back to app_color with light icons (light
        // appearance off) whenever this screen becomes visible again.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
            false

    }

    /** this function will used to initialize the components like
     * translation,
     * get data,
     * change the view etc...*/
    override fun init() {
        binding.toolbarAccessHistory.tvTitle.text =
            resources.getText(R.string.section_access_history_title)
        // showData treats a response with currentPage 1 as a fresh list and rebuilds the adapter,
        // so this first request resets everything.
        accessHistoryFragmentViewModel.getHealthFileRequests(1)
        showHidePlaceHolder(false, null, null)
        binding.pagingLoadingImg.visibility=View.GONE
        binding.rvHistory.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)

    }

    /** this function will be used to create observers for the viewmodel */
    override fun observers() {
        // Every response hides the loading animation and clears isLoading. A true status with
        // non-empty data is shown. An empty list or null data shows the Empty placeholder, and a
        // false status shows the Error one. A null response or status makes the !! throw, which is
        // caught and shown as an Error placeholder with the exception's message.
        val responseData = accessHistoryFragmentViewModel.healthFileRequestsMutableLiveData
        responseData
            .observe(viewLifecycleOwner) {
                //this will be displayed at any response
                Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
                onDonePaging()
                try {
                    if (it?.status!!) {
                        // check list
                        if (it.data != null) {
                            if (it.data!!.isNotEmpty()) {
                                showData(it.data!!)
                                binding.rvHistory.visibility = View.VISIBLE
                            } else
                                showHidePlaceHolder(
                                    true,
                                    type = LottieIconEnum.Empty,
                                    message = getString(R.string.message_empty_list_general)
                                )
                        } else
                            showHidePlaceHolder(
                                true,
                                type = LottieIconEnum.Empty,
                                message = it?.message
                            )

                    } else
                        showHidePlaceHolder(
                            true,
                            type = LottieIconEnum.Error,
                            message = it?.message
                        )


                } catch (e: Exception) {
                    showHidePlaceHolder(
                        true,
                        type = LottieIconEnum.Error,
                        message = e.message
                    )
                }
            }
        accessHistoryFragmentViewModel.denyAccesstMutableLiveData.observe(viewLifecycleOwner) {
            try {
                if (it?.status!!) {
                    // find the target by id, among the rows of every page shown
                    val resultSelected =
                        resultList.firstOrNull { targetData -> targetData.id == currentItem }
                    // If no row has that id, firstOrNull gives null and remove(null) leaves the
                    // list unchanged.
                    resultList.remove(resultSelected)
                    // While rows remain, the whole list is redrawn. When the last row is removed,
                    // the list is hidden and the Empty placeholder takes its place.
                    if (resultList.size > 0)
                        healthFileRequestsAdapter.notifyDataSetChanged()
                    else {
                        binding.rvHistory.visibility = View.GONE
                        showHidePlaceHolder(
                            true,
                            type = LottieIconEnum.Empty,
                            message = getString(R.string.message_empty_list_general)
                        )
                        Helper.ShowSuccessDialog(requireContext(), it.message)
                    }
                } else {
                    Helper.ShowErrorDialog(requireContext(), it?.message)
                }


            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(), e.message)
            }
        }
        accessHistoryFragmentViewModel.grantAccesstMutableLiveData.observe(viewLifecycleOwner) {
            try {
                if (it?.status!!) {
                    // find the target by id, among the rows of every page shown
                    val resultSelected =
                        resultList.firstOrNull { targetData -> targetData.id == currentItem }
                    // The row object is changed in place, so the adapter, which shares resultList,
                    // draws it as granted on the next redraw.
                    resultSelected?.agree = true
                    // After 1200 ms on the main thread, the button finishes in its success state
                    // with the label "Remove" and the list redraws.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1200)
                        grantButton.btnRoundFinishedSuccessfully("Remove", null)
                        healthFileRequestsAdapter.notifyDataSetChanged()


                    }
                } else {
                    val message = it?.message
                    // A null message makes !! throw, which is caught below. A message containing
                    // the unauthenticated string shows the session dialog, then after 1200 ms
                    // dismisses it and navigates to login. That coroutine is tied to the view's
                    // lifecycle.
                    if (message!!.contains(getString(R.string.unauthenticated))) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            popupDialog.showSessionExpiredDialog(requireContext())
                            delay(1200)
                            popupDialog.onDismiss()
                            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)

                        }
                    } else {
                        grantButton.btnROundFinishedFailed(getString(R.string.request_grant), null)
                        bottomSheetAlertDialog.showDialog(it?.message.toString())
                    }
                    // Runs after either failure branch, so an error dialog appears in both cases.
                    Helper.ShowErrorDialog(requireContext(), it?.message)
                }


            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(), e.message)
            }
        }
    }

    /** this function will be used to create events
     *  like onClick event                                */
    override fun events() {
        binding.toolbarAccessHistory.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Page 1 is detected from the LiveData's current value, not from the items. The cast makes the
     * response's own list resultList, so later adds and removes change that same object. A list
     * that is not an ArrayList throws ClassCastException, which the observer catches.
     */
    override fun showData(items: List<HealthFileRequest>) {
        if (accessHistoryFragmentViewModel.healthFileRequestsMutableLiveData.value?.pagingator?.currentPage == 1) {
            // this is the first page
            resultList = items as ArrayList<HealthFileRequest>
            healthFileRequestsAdapter = HealthFileRequestsAdapter(onClickListener = this)
            healthFileRequestsAdapter.setItemsList(resultList)
            binding.rvHistory.adapter = healthFileRequestsAdapter
            binding.rvHistory.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

            //init paging
            PagingDelegate.Builder(healthFileRequestsAdapter as PagingAdapter)
                .attachTo(binding.rvHistory)
                .listenWith(this as PagingDelegate.OnPageListener)
                .build()
        } else {
            // this is not the first page so will add data only
            for (item in items)
                // For example, 10 rows from page 1 plus 10 from page 2 leave resultList with 20
                // rows, and the adapter redraws all of them.
                resultList.add(item)
            healthFileRequestsAdapter.notifyDataSetChanged()
            onDonePaging()
        }
        Log.d(TAG, "showDiscounts: ${resultList.size}")
    }

    override fun onPage(page: Int) {
        // isLoading blocks repeated page requests while one is pending; onDonePaging clears it
        // once the response for the next page arrives.
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")
            // Uses the last response's paging data. If currentPage is 2 and hasMorePages is true,
            // page 3 is requested and the loading image shows until onDonePaging runs.
            if (accessHistoryFragmentViewModel.healthFileRequestsMutableLiveData.value?.pagingator?.hasMorePages!!) {
                // there is more pages in server
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                accessHistoryFragmentViewModel.getHealthFileRequests(
                    accessHistoryFragmentViewModel.healthFileRequestsMutableLiveData.value?.pagingator?.currentPage!! + 1
                )
            }
        }
    }

    override fun onDonePaging() {
        binding.pagingLoadingImg.visibility = View.GONE
        // here we can set the variable to old value before paging
        isLoading = false
    }

    /**
     * The container argument is not used. When show is true, type must be Empty or Error, and any
     * other value, null included, throws IllegalStateException. A null type is accepted only when
     * hiding.
     */
    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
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
                //TODO handle the null type
                else -> throw IllegalStateException("error")
            }
        } else binding.placeholder.root.visibility = View.GONE
    }

    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        val itemBundle = Bundle().also {
            it.putInt("id", itemId ?: -1)
        }
        // A null id throws here. currentItem is updated even for types other than "delete" and
        // "grant", which start no request.
        currentItem = itemId!!
        when (type) {
            "delete" -> {
                accessHistoryFragmentViewModel.denyRequest(currentItem)
            }
            "grant" -> {
                grantButton = progressButton!!
                accessHistoryFragmentViewModel.grantRequest(currentItem)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
