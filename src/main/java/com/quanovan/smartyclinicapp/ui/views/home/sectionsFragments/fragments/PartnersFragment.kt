/*
 * Shows a paged list of partners. On view creation it asks the shared view model for page 1, and
 * one LiveData observer then sends each response either to the list or to a placeholder. The first
 * page builds the adapter and attaches a paging delegate, which calls onPage as the user scrolls.
 * Later pages are appended to the same list. The isLoading flag links onPage and the observer, so
 * only one later page is requested at a time, and the status bar colour is set again on every
 * resume.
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.PartnerData
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.databinding.FragmentPartnersBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.PartnersAdapter
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PartnersFragment: Fragment(), IPagePagedRowset<PartnerData>,IOnAdapterItemClickHandler {

    private lateinit var binding: FragmentPartnersBinding
    private lateinit var partnersAdapter: PartnersAdapter


    private val partnersFragmentViewModel: SectionsViewModel by viewModel()
    private var bottomSheetAlertDialog: BottomSheetAlertDialog? = null
    private val TAG = "PartnersFragment"
    private var isLoading = false
    private lateinit var resultList: ArrayList<PartnerData>
    private val sharedPreferencesManager: SharedPreferencesManager by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentPartnersBinding.inflate(inflater, container, false)
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog!!.init(requireContext())
        // init starts the page-1 request before observers registers. LiveData hands its latest
        // value to an observer once it becomes active, so a response that arrives before
        // registration is still shown.
        init()
        observers()
        events()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //status bar color
        val window = requireActivity().window
        // This runs in onResume so the colour is applied again whenever the user returns to this
        // screen. Setting isAppearanceLightStatusBars to false draws light status bar icons over
        // the app colour.
        window.run {
            this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
            WindowCompat.getInsetsController(
                this,
                decorView
            )?.isAppearanceLightStatusBars = false
        }
    }

    override fun init() {
        binding.toolbarPartners.tvTitle.text = resources.getText(R.string.section_partners_title)
        // Pages are numbered from 1, and showData builds the adapter only for a response whose
        // currentPage is 1.
        partnersFragmentViewModel.getPartners(1)
        showHidePlaceHolder(false, null, null)
        binding.pagingLoadingImg.visibility = View.GONE
        // The list stays hidden until a non-empty response arrives, because the observer is the
        // only place that makes it visible.
        binding.rvPartners.visibility = View.GONE
        Helper.loadingAnimationVisibility(
            View.VISIBLE,
            binding.loadingAnimation.root,
        )
    }

    override fun observers() {
        partnersFragmentViewModel.partnersResponse.observe(viewLifecycleOwner) { value ->
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            try {
                // A null status throws here and lands in the catch below, which shows the Error
                // placeholder.
                if (value.status!!) {
                    if (value.data != null) {
                        if (value.data!!.isNotEmpty()) {
                            showData(value.data!!)
                            binding.rvPartners.visibility = View.VISIBLE
                        } else {
                            showHidePlaceHolder(
                                true,
                                LottieIconEnum.Empty,
                                getString(R.string.message_empty_list_general)
                            )
                        }
                    } else {
                        showHidePlaceHolder(true, LottieIconEnum.Empty, value.message)
                    }

                } else if (isLoading) {
                    onDonePaging()
                } else {
                    showHidePlaceHolder(true, LottieIconEnum.Error, value.message)
                }
            } catch (e: Exception) {
                showHidePlaceHolder(true, LottieIconEnum.Error, e.message)
            }

        }
    }

    override fun events() {
        binding.toolbarPartners.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun showData(items: List<PartnerData>) {
        // The choice between building the list and appending to it comes from the latest
        // response's currentPage, not from the items passed in. For example, page 1 creates a new
        // adapter, while page 2 appends to resultList.
        if (partnersFragmentViewModel.partnersResponse.value?.pagingator?.currentPage == 1) {
            // The cast needs the data to be an ArrayList at runtime. Otherwise it throws, and the
            // observer's catch shows the Error placeholder.
            resultList = items as ArrayList<PartnerData>
            partnersAdapter = PartnersAdapter(true)
            partnersAdapter.setItemsList(resultList)
            binding.rvPartners.adapter = partnersAdapter
            binding.rvPartners.layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.VERTICAL, false
            )
            // The delegate is attached once for each first page and calls onPage on this fragment
            // when the list nears its end.
            PagingDelegate.Builder(partnersAdapter)
                .attachTo(binding.rvPartners)
                .listenWith(this)
                .build()


        } else {
            // This path needs resultList to have been set by an earlier page-1 response. If it was
            // not, the lateinit access throws and the observer's catch shows the error.
            for (record in items as List<PartnerData>) {
                resultList.add(record)
            }
            partnersAdapter.notifyDataSetChanged()
            onDonePaging()
        }
        Log.d(TAG, "showOffers: " + resultList.size)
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
        if (show) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (type) {
                LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_empty)
                    binding.placeholder.tvMessage.text =
                        message
                }
                LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(R.raw.lottie_error)
                    binding.placeholder.tvMessage.text =
                        message
                }
                else -> {
                    // Showing the placeholder without a type throws. init passes a null type only
                    // together with show set to false.
                    throw IllegalStateException("error")
                }
            }
        } else {
            binding.placeholder.root.visibility = View.GONE
        }

    }

    /**
     * isLoading blocks repeat requests while a page is in flight; it returns to false only in
     * onDonePaging, which runs after a non-empty later page is shown or a later page fails.
     */
    override fun onPage(page: Int) {
        if (!isLoading) {
            Log.d(TAG, "onPage: $page")
            // The next page is the latest response's currentPage plus 1, so a currentPage of 2
            // requests page 3. The paging spinner stays visible until onDonePaging.
            if (partnersFragmentViewModel.partnersResponse.value?.pagingator?.hasMorePages!!) {
                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                partnersFragmentViewModel.getPartners(partnersFragmentViewModel.partnersResponse.value?.pagingator?.currentPage!! + 1)
            }
        }
    }

}
