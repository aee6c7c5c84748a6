/*
 * Shows a paged, optionally sorted list of owners fetched through SectionsViewModel. onCreateView
 * inflates the binding and then runs init, observers and events in that order: init requests page
 * 1, and the observer on ownersResponse routes each result to showData or to the placeholder. Page
 * 1 builds a new adapter and attaches PagingDelegate, which calls onPage near the list end; later
 * pages are appended to resultList. isLoading ties onPage to onDonePaging so that only one
 * next-page request is in flight, and a sort picked on the sort screen stores sortMethod and
 * reruns init.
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
import androidx.recyclerview.widget.RecyclerView
import com.akiniyalocts.pagingrecycler.PagingDelegate
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.OwnerDetails
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.shared.enums.SortTypesEnum
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IItemClickListener
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPagePagedRowset
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentOwnersBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.OwnersAdapter
import com.quanovan.smartyclinicapp.ui.views.home.sectionsFragments.viewmodels.SectionsViewModel
import com.quanovan.style.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OwnersFragment : Fragment(), IPagePagedRowset<OwnerDetails>, IOnAdapterItemClickHandler {

    private lateinit var binding: FragmentOwnersBinding
    private val ownersFragmentViewModel: SectionsViewModel by viewModel()
    private val TAG = "OwnersFragment"
    private val sharedPreferencesManager: SharedPreferencesManager by inject()

    private lateinit var resultList: ArrayList<OwnerDetails>
    private var bottomSheetAlertDialog: BottomSheetAlertDialog? = null
    private lateinit var ownersAdapter: OwnersAdapter
    private var ownersProgressButton: CircleProgressButton? = null
    /**
     * Null means no sort value is sent; once set by the sort callback it is also reused for every
     * later page request.
     */
    var sortMethod : SortTypesEnum?=null

    
    /**
     * Set in onPage before a next-page request and cleared only by onDonePaging, so repeated
     * scroll callbacks cannot request the same page twice.
     */
    private var isLoading = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOwnersBinding.inflate(inflater, container, false)
        bottomSheetAlertDialog = BottomSheetAlertDialog().apply { init(requireContext()) }
        init()
        observers()
        events()
        return binding.root
    }

    /**
     * This runs on every resume, so the app-coloured status bar with light icons is restored after
     * returning from screens that changed it.
     */
    override fun onResume() {
        super.onResume()
        val win = requireActivity().window
        win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        win.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        WindowCompat.getInsetsController(win, win.decorView)?.isAppearanceLightStatusBars = false

    }

    override fun init() {
        binding.toolbarOwners.tvTitle.text = resources.getText(R.string.section_owners_title)
        // Always asks for page 1, so a new sort restarts the list; for example, with sortMethod
        // null the second argument is null rather than the text "null".
        ownersFragmentViewModel.getOwners(1, if (sortMethod != null) sortMethod?.value.toString() else null)

        // The placeholder, paging spinner and list stay hidden behind the loading animation until
        // the observer receives a response.
        showHidePlaceHolder(false)
        binding.pagingLoadingImg.visibility = View.GONE
        binding.rvOwners.visibility = View.GONE
        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)

    }


    override fun observers() {

        // The observer is bound to the view's lifecycle, as onCreateView runs again after returning
        // from the sort or details screen.
        ownersFragmentViewModel.ownersResponse.observe(viewLifecycleOwner) { response ->

            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)

            try {
                // A null status or null data throws here and is shown through the catch block as
                // an error placeholder.
                if(response.status!!){
                    if(response.data!=null){

                    // An empty list shows the generic empty message, while null data shows the
                    // server's own message.
                    if(response.data!!.isNotEmpty()){
                            showData(response.data!!)
                            binding.rvOwners.visibility = View.VISIBLE

                        }else{
                            showHidePlaceHolder(true,LottieIconEnum.Empty,getString(R.string.message_empty_list_general))

                        }


                    }else{
                        showHidePlaceHolder(true,LottieIconEnum.Empty,response.message)
                    }
                }else{
                    // Clearing isLoading on failure lets a later scroll retry the next page.
                    onDonePaging()
                    showHidePlaceHolder(true,LottieIconEnum.Error,response.message)
                }
            }catch (ex:Exception){
                onDonePaging()
                showHidePlaceHolder(true,LottieIconEnum.Error,ex.message)

            }
             }

    }

    override fun events() {
        binding.toolbarOwners.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnSort.setOnClickListener {
            // The sort screen receives this listener, and only type 1 applies its choice to this
            // list.
            val action = OwnersFragmentDirections.actionOwnersFragmentToSortFragment(object : IItemClickListener{
                override fun onSort(type: Int, method: SortTypesEnum) {
                    if(type == 1){
                        sortMethod = method
                        init()
                    }
                }
            })
            findNavController().navigate(action)
        }



    }

    override fun showData(items: List<OwnerDetails>) {

        // This checks the page number from the view model's latest response rather than from
        // items. Page 1 replaces the list, adapter and paging delegate, while any other page
        // appends.
        if (ownersFragmentViewModel.ownersResponse.value?.pagingator?.currentPage == 1) {
            // Later pages are added into this same list, so items must really be an ArrayList. A
            // failed cast is caught by the observer's catch block.
            resultList = items as ArrayList<OwnerDetails>
            ownersAdapter = OwnersAdapter(this, fullWidth = true)
            ownersAdapter.setItemsList(resultList)

            binding.rvOwners.adapter = ownersAdapter
            binding.rvOwners.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // PagingDelegate reports the list end back to this fragment's onPage.
            PagingDelegate.Builder(ownersAdapter)
                .attachTo(binding.rvOwners)
                .listenWith(this)
                .build()


        } else {
            items.forEach {
                resultList.add(it)
            }
            // The whole list is redrawn after appending, and onDonePaging then frees onPage for
            // the next page.
            ownersAdapter.notifyDataSetChanged()
            onDonePaging()
        }
        Log.d(TAG, "showOffers: ${resultList.size}")

    }

    override fun onPage(page: Int) {
        if (!isLoading) {

            Log.d(TAG, "onPage: $page")
            // The next page comes from the last response; for example, if currentPage is 2 and
            // hasMorePages is true, page 3 is requested.
            if (ownersFragmentViewModel.ownersResponse.value?.pagingator?.hasMorePages!!) {

                isLoading = true
                binding.pagingLoadingImg.visibility = View.VISIBLE
                val currentPage =
                    ownersFragmentViewModel.ownersResponse.value?.pagingator?.currentPage!!
                // Pages after the first keep the current sortMethod.
                ownersFragmentViewModel.getOwners(
                    currentPage + 1, sortMethod?.value?.toString()
                )
            }
        }
    }

    override fun onDonePaging() {
        binding.pagingLoadingImg.visibility = View.GONE
        isLoading = false
    }

    /**
     * Only the Empty and Error icons are handled; any other value, including null, throws
     * IllegalStateException when showing. Hiding ignores every other argument.
     */
    override fun showHidePlaceHolder(
        isShow: Boolean,
        typeEmpty: LottieIconEnum?,
        message: String?,
        llContainer: View?
    ) {
        if (isShow) {
            binding.placeholder.root.visibility = View.VISIBLE
            when (typeEmpty) {
                com.quanovan.shared.enums.LottieIconEnum.Empty -> {
                    binding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.lottie_empty)
                    binding.placeholder.tvMessage.text = message
                }
                com.quanovan.shared.enums.LottieIconEnum.Error -> {
                    binding.placeholder.icon.setAnimation(com.quanovan.style.R.raw.lottie_error)
                    binding.placeholder.tvMessage.text = message

                }
                else -> {
                    throw java.lang.IllegalStateException("error")
                }
            }
        } else {

            binding.placeholder.root.visibility = View.GONE
        }
    }

    /**
     * itemId must be non-null. It is passed to the owner details screen under the "id" key.
     */
    override fun onItemClicked(itemId: Int?, type: String, progressButton: ProgressButton?) {
        super.onItemClicked(itemId, type, progressButton)
        val args = Bundle()
        args.putInt("id", itemId!!)
        findNavController().navigate(com.quanovan.smartyclinicapp.R.id.action_ownersFragment_to_ownerDetailsFragment, args)

    }
}
