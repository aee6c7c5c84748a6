/*
 * Shows a paged list of saved items and reacts to add-to-cart results, with both coming from
 * SectionsViewModel through LiveData. onCreateView builds the dialogs and then runs init, which
 * requests page 1, observers, which subscribe to both response streams, and events. Each saves
 * response hides the loading UI and resets the paging state. It then either passes the data to
 * showData or shows a placeholder. showData sets up the adapter and the PagingDelegate for page 1
 * and appends later pages to the same list, while onPage requests the next page. The isLoading
 * flag, set in onPage and cleared in onDonePaging, keeps scroll callbacks from requesting the same
 * page more than once.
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
import com.quanovan.data.model.pojo.Save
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
import com.quanovan.smartyclinicapp.databinding.FragmentSavesBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.SavesAdapter
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the paging and item-click callbacks, so the adapter and PagingDelegate call back into
 * this fragment.
 */
class SavesFragment : Fragment(), IPagePagedRowset<Any>, IOnAdapterItemClickHandler {
    //init binding
    private lateinit var binding: FragmentSavesBinding
    private val savesFragmentViewModel by viewModel<SectionsViewModel>()
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var savesAdapter: SavesAdapter<Save>
    /**
     * Assigned when page 1 arrives. Every later page is added to it, so a later page needs page 1
     * to have been shown first.
     */
    private lateinit var resultList: ArrayList<Save>
    /**
     * True from the moment onPage requests a page until onDonePaging runs on the next saves
     * response.
     */
    private var isLoading = false
    lateinit var popupDialog: PopupDialog
    private val TAG = "SavesFragment"
    /**
     * Set by addToCart. A cart response needs it already set, because the observer marks this
     * button as finished or failed.
     */
    private lateinit var saveProgressButton: CircleProgressButton


    override fun addToCart(
        categoryName: String,
        merchantId: Int?,
        type: String?,
        rate: Int?,
        itemId: Int?,
        progressButton: CircleProgressButton
    ) {
        // Keeps the tapped button so the asynchronous cart response can update the button that
        // started it.
        saveProgressButton = progressButton
        super.addToCart(categoryName, merchantId, type, rate, itemId, progressButton)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSavesBinding.inflate(inflater, container, false)

        // The dialogs are built before observers() runs, because the cart observer uses both of
        // them.
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        bottomSheetAlertDialog= BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())


        // init issues the page-1 request before the observers attach. LiveData delivers its latest
        // value when an observer becomes active, so a response that is already set is still
        // handled.
        init()
        observers()
        events()
        return binding.root

    }

    /**
     * Paints the status bar in app_color. Setting isAppearanceLightStatusBars to false gives light
     * icons for that dark background.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            WindowCompat.getInsetsController(this, this.decorView)?.isAppearanceLightStatusBars =
                false
        }
    }

    /**
     * Until the first response arrives, the list and the paging indicator stay invisible and only
     * the full-screen loading animation shows.
     */
    override fun init() {
        binding.toolbarSaves.tvTitle.text = resources.getText(R.string.section_save_title)
        savesFragmentViewModel.getSaves(1)
        showHidePlaceHolder(false, null, null)
        binding.pagingLoadingImg.visibility = View.INVISIBLE
        binding.rvSaves.visibility = View.INVISIBLE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
    }

    override fun observers() {
        savesFragmentViewModel.addCartResponse.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null value is skipped, so resetting the value to null after handling does not
                // run this block again. Only a message that is exactly "server_error" goes to the
                // generic error dialog, and that branch leaves the value in place.
                if (it.message.toString() != "server_error") {
                    if (it.status == true) {
                        saveProgressButton.btnRoundFinishedSuccessfully()
                        val msg= getString(R.string.added_to_cart)
                        bottomSheetAlertDialog.showDialog(msg)
                    } else {
                        // The check is a substring match against the localized unauthenticated
                        // text, so any failure message that contains it counts as an expired
                        // session.
                        if (it.message!!.contains(getString(R.string.unauthenticated))) {
                            // The session-expired popup stays on screen for 1.2 seconds, then the
                            // app navigates to login. This scope ends with the view.
                            viewLifecycleOwner.lifecycleScope.launch {
                                popupDialog.showSessionExpiredDialog(requireContext())
                                delay(1200)
                                popupDialog.onDismiss()
                                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.go_to_login)
                            }
                        } else {
                            saveProgressButton.btnRoundFinishedFailed()
                            bottomSheetAlertDialog.showDialog(it.message.toString())
                        }
                    }
                    //reset the value to null
                    savesFragmentViewModel.addCartResponse.value = null
                }else if (it.message.toString().contains("server_error")) {
                    Helper.ShowErrorDialog(requireContext(), getString(R.string.server_error))
                }
            }
        }

        // Bound to viewLifecycleOwner, as the cart observer above.
        savesFragmentViewModel.savesResponse.observe(viewLifecycleOwner) {
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            // Read before any UI changes. It stops a failed or empty later page from covering the
            // list already shown. For example, if page 2 comes back with status false, the list
            // stays and no placeholder appears.
            val listShown = binding.rvSaves.visibility == View.VISIBLE
            // Runs on every response, success or failure, so isLoading is cleared and a later
            // scroll can request a page again.
            onDonePaging()

            try {
                // A null status throws here. The catch below turns that into an Error placeholder
                // showing the exception message.
                if (it.status!!) {
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()) {
                            // A non-empty page is shown. An empty list or missing data shows the
                            // empty placeholder instead, unless a list is already shown, with a
                            // generic text or the server message respectively.
                            showData(it.data as List<Any>)
                            binding.rvSaves.visibility = View.VISIBLE
                        } else {
                            if (!listShown) showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(R.string.message_empty_list_general)
                            )
                        }
                    } else {
                        if (!listShown) showHidePlaceHolder(
                            true,
                            LottieIconEnum.Empty,
                            it.message
                        )
                    }
                } else {
                    if (!listShown) showHidePlaceHolder(
                        true,
                        LottieIconEnum.Error,
                        it.message
                    )
                }
            } catch (e: Exception) {
                // Also catches exceptions thrown inside showData, such as a failed cast of the
                // data.
                if (!listShown) showHidePlaceHolder(
                    true,
                    LottieIconEnum.Error,
                    e.message
                )
            }
        }
    }

    override fun events() {
        binding.toolbarSaves.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * Whether this is the first page comes from currentPage of the LiveData's latest value, not
     * from the items passed in. Any other value, including a missing paginator, goes to the append
     * branch.
     */
    override fun showData(items: List<Any>) {
        //first page: replace the list and set up the adapter
        if ((savesFragmentViewModel.savesResponse.value as BaseResponse<List<Save>>?)?.pagingator?.currentPage == 1) {
            // The cast needs the response data to be an ArrayList at runtime.
            resultList = items as ArrayList<Save>
            // Each page-1 response builds a new adapter and a new PagingDelegate, with this
            // fragment as the listener for onPage.
            savesAdapter = SavesAdapter(clickHandler = this)
            savesAdapter.setItemsList(resultList)

            binding.rvSaves.adapter = savesAdapter
            binding.rvSaves.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            //attach the paging delegate to load further pages
            PagingDelegate.Builder(savesAdapter)
                .attachTo(binding.rvSaves)
                .listenWith(this)
                .build()
        } else {
            for (item in items) {
                resultList.add(item as Save)
            }
            savesAdapter.notifyDataSetChanged()
            onDonePaging()
        }
        Log.d(TAG, "showSaves: ${resultList.size}")
    }

    /**
     * The page argument is only logged. The next page number comes from the latest response. For
     * example, with currentPage 2 and hasMorePages true, it shows the paging indicator and calls
     * getSaves(3).
     */
    override fun onPage(page: Int) {
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")
            // A null paginator or a null hasMorePages requests no further page.
            // The isLoading flag blocks repeated scroll callbacks from requesting the same next
            // page twice.
            if ((savesFragmentViewModel.savesResponse.value as BaseResponse<List<Save>>?)?.pagingator?.hasMorePages == true) {
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                savesFragmentViewModel.getSaves((savesFragmentViewModel.savesResponse.value as BaseResponse<List<Save>>?)?.pagingator?.currentPage!! + 1)
            }
        }
    }

    override fun onDonePaging() {
        binding.pagingLoadingImg.visibility = View.GONE
        isLoading = false
    }

    /**
     * container is not used. When show is true, a type other than Empty or Error, including null,
     * throws IllegalStateException. When show is false, type and message are ignored.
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
                else -> throw IllegalStateException("error")
            }
        } else {
            binding.placeholder.root.visibility = View.GONE
        }
    }

    /**
     * The "id" argument is put in the bundle only for a non-null itemId. The type string is
     * compared with the Save and Store values of RateTypesEnum, and any other type just runs the
     * super call and does not navigate.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        super.onItemClicked(itemId, type, progressButton)
        val bundle = Bundle()
        itemId?.let {
            bundle.putInt("id", it)
        }
        when (type) {
            RateTypesEnum.Save.value -> {
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.view_saveDetails, bundle)
            }
            RateTypesEnum.Store.value -> {
                findNavController().navigate(com.quanovan.smartyclinicapp.R.id.display_store_details, bundle)
            }
        }
    }

    /**
     * Hides the bottom navigation bar each time the fragment starts. This needs the host activity
     * to implement NavigationBarVisibilityListener, otherwise the cast throws ClassCastException.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
