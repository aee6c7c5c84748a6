/*
 * Shows a paged list of notifications in a bottom sheet that opens fully expanded. When the view
 * is created, the layout is inflated and then init, observers and events run. init asks the view
 * model for page 1, observers reacts to every response on the single notificationsResponse
 * LiveData, and events wires the toolbar close button. showData builds the list for page 1 and
 * adds to resultList for later pages. onPage requests further pages while isLoading is false, and
 * onDonePaging clears that flag.
 */
package com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Notification
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.NotificationClickListener
import com.quanovan.smartyclinicapp.common.NotificationTypes
import com.quanovan.smartyclinicapp.databinding.FragmentNotificationsBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.NotificationsAdaper
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is its own paging listener, handed to PagingDelegate, and its own click listener,
 * handed to the adapter, so both call back into this instance.
 */
class NotificationsFragment : BottomSheetDialogFragment(), IPagePagedRowset<Any>, NotificationClickListener {
    companion object {
        /**
         * Each caller gets a new sheet, so a sheet shown again doesn't keep the list, adapter and
         * view model of its dismissed showing.
         */
        fun getInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }

    private lateinit var binding: FragmentNotificationsBinding
    /**
     * Its notificationsResponse keeps the paginator of the latest response, and both showData and
     * onPage read it.
     */
    private val notificationsFragmentViewModel: SectionsViewModel by viewModel()
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val TAG = "NotificationsFragment"
    private lateinit var notificationsAdapter: NotificationsAdaper
    /**
     * Set when onPage requests a page and cleared by onDonePaging; the observer reads it first to
     * tell a later page apart from page 1.
     */
    private var isLoading = false

    /**
     * Assigned only when page 1 arrives; later pages add to it, so they depend on page 1 having
     * been shown first.
     */
    private lateinit var resultList: ArrayList<Notification>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle is called here because it has to run before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.bottomsheet_style)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)

        // When the dialog shows, this finds the Material design_bottom_sheet view and sets it to
        // STATE_EXPANDED, so the sheet opens at full height instead of its peek height.
        dialog?.setOnShowListener {
            val bottomSheetDialog = this.dialog as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            val behaviour = BottomSheetBehavior.from(parentLayout)
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // The binding is inflated above because init, observers and events all use it.
        init()
        observers()
        events()
        return binding.root
    }


    override fun init() {
        binding.toolbarNotifications.tvTitle.text =
            resources.getText(R.string.section_notifications_title)
        // Pages are numbered from 1, and showData treats currentPage 1 as a new list.
        notificationsFragmentViewModel.getNotifications(1)
        showHidePlaceHolder(false, null, null)
        binding.pagingLoadingImg.visibility = View.GONE
        // The list and placeholder stay hidden until the first response decides which one to show.
        binding.rvNotifications.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
    }


    override fun observers() {
        notificationsFragmentViewModel.notificationsResponse.observe(this) {
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            // A later page that fails or comes back empty keeps the loaded list on screen.
            val isLaterPage = isLoading
            // Runs before the early return, so a failed or empty later page still hides the paging
            // spinner and lets onPage ask again.
            onDonePaging()
            if (isLaterPage && (it.status != true || it.data.isNullOrEmpty())) return@observe
            try {
                // For page 1, the outcome depends on the response. If status is true and data is
                // non-empty, the list is shown. An empty list gives the generic empty message.
                // Null data gives the empty icon with the server message. If status is false, the
                // error icon is shown. A null status throws at the !!, and the catch shows the
                // error placeholder with the exception message.
                if (it.status!!) {
                    if (it.data != null) {
                        if (it.data!!.isNotEmpty()) {
                            showData(it.data!!)
                            binding.rvNotifications.visibility = View.VISIBLE
                        } else {
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(R.string.message_empty_list_general)
                            )
                        }
                    } else {
                        showHidePlaceHolder(
                            true,
                            LottieIconEnum.Empty,
                            it.message
                        )
                    }
                } else {
                    showHidePlaceHolder(true, LottieIconEnum.Error, it.message)
                }
            } catch (error: Exception) {
                showHidePlaceHolder(true, LottieIconEnum.Error, error.message)
            }
        }
    }

    override fun events() {
        binding.toolbarNotifications.blueToolbar.setNavigationOnClickListener {
            dismiss()
        }
    }

    override fun showData(items: List<Any>) {
        // The branch is chosen by the view model's paginator, not by the items. Page 1 replaces
        // the list and rebuilds the adapter, layout manager and PagingDelegate.
        if (notificationsFragmentViewModel.notificationsResponse.value?.pagingator?.currentPage == 1) {
            // The cast needs the view model to deliver an ArrayList of Notification.
            resultList = items as ArrayList<Notification>
            notificationsAdapter = NotificationsAdaper(this)
            notificationsAdapter.setItemsList(resultList)
            binding.rvNotifications.adapter = notificationsAdapter
            binding.rvNotifications.layoutManager = LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
            PagingDelegate.Builder(notificationsAdapter)
                .attachTo(binding.rvNotifications)
                .listenWith(this)
                .build()
        } else {
            // For example, with 10 items loaded and page 2 bringing 10 more, resultList grows to
            // 20 and the whole adapter is redrawn.
            for (item in items) {
                resultList.add(item as Notification)
            }
            notificationsAdapter.notifyDataSetChanged()
            onDonePaging()
        }
        Log.d(TAG, "showDiscounts: ${resultList.size}")
    }


    override fun onPage(page: Int) {
        // isLoading blocks repeat page requests while one is in flight; it is cleared in
        // onDonePaging when any response arrives.
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")
            // More pages are requested only while the last response reports hasMorePages; a
            // failed page has no paginator, so paging stops there.
            if (notificationsFragmentViewModel.notificationsResponse.value?.pagingator?.hasMorePages == true) {
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                // If the last response had currentPage 2, this asks for page 3. The !! is only
                // reached after hasMorePages was true, so the paginator is non-null here.
                notificationsFragmentViewModel.getNotifications(
                    notificationsFragmentViewModel.notificationsResponse.value?.pagingator?.currentPage!! + 1
                )
            }
        }
    }

    override fun onDonePaging() {
        binding.pagingLoadingImg.visibility = View.GONE
        isLoading = false
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
        // When show is true, type must be Empty or Error, and any other value, including null,
        // throws. init passes null with show false, which skips the when.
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
        } else
            binding.placeholder.root.visibility = View.GONE

    }

    /**
     * NotificationFurniture and QuestionAnswer both open store details with the id, and
     * QuestionAnswer also adds page_type "questions". Both need a non-null id, because the !!
     * throws otherwise. AccessProfile ignores the id and opens access history. Any other type does
     * nothing.
     */
    override fun onClick(type: String, id: Int?) {
        val bundle = Bundle()
        if (type == NotificationTypes.NotificationFurniture.value) {
            bundle.putInt("id", id!!)
            findNavController().navigate(
                com.quanovan.smartyclinicapp.R.id.action_notificationsFragment_to_storeDetailsFragment,
                bundle
            )
        } else if (type == NotificationTypes.QuestionAnswer.value) {
            bundle.putInt("id", id!!)
            bundle.putString("page_type", "questions")
            findNavController().navigate(
                com.quanovan.smartyclinicapp.R.id.action_notificationsFragment_to_storeDetailsFragment,
                bundle
            )
        } else if (type == NotificationTypes.AccessProfile.value) {
            findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_notificationsFragment_to_accessHistoryFragment)
        }
    }
}
