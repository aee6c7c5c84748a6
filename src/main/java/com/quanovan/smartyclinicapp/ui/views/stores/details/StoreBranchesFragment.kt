/*
 * Shows a store's phone and working-hours appointment section, and lets the user pick one of the
 * store's branches from a spinner. onCreateView calls init, which builds the default appointment
 * controller, before observers, so the controller exists when the first response arrives. The
 * observer on the shared store-details response fills the default section. When the store has
 * branches, it then calls showData and events to fill the spinner and wire its listeners.
 * selectedBranchID is shared by showData, the spinner listener and the branch click handler, which
 * passes it on when navigating.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.quanovan.data.model.pojo.StoreDetailsBranchesData
import com.quanovan.data.model.pojo.StoreDetailsBranchesTime
import com.quanovan.data.model.pojo.Times
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.R
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.ServicesAppointmentController
import com.quanovan.smartyclinicapp.databinding.FragmentStoreBranchesBinding
import com.quanovan.smartyclinicapp.ui.adapters.home.SpinnerBranchesAdapter
import com.quanovan.smartyclinicapp.ui.views.products.details.fragments.OnItemsChangedListener
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel

class StoreBranchesFragment : Fragment(), IPageRowset<StoreDetailsBranchesData> {

    private lateinit var binding: FragmentStoreBranchesBinding
    private lateinit var branchesAdapter: com.quanovan.smartyclinicapp.ui.adapters.home.SpinnerBranchesAdapter
    private lateinit var onDefaultControllerChangeListener: OnItemsChangedListener
    private lateinit var defaultController: ServicesAppointmentController

    private lateinit var onSubControllerChangeListener: OnItemsChangedListener
    private lateinit var subController: ServicesAppointmentController

    /**
     * The ViewModel is scoped to the parent fragment, so this fragment reads the same
     * storeDetailsResponse the parent holds rather than a fresh instance.
     */
    private val storesFragmentViewModel: StoresViewModel by viewModels(ownerProducer = { parentFragment as Fragment })
    private val TAG = "StoreBranchesFragment"
    /**
     * Stays -1 until showData takes the first branch or the spinner sets a value; the click
     * handler sends whatever is held at that moment.
     */
    private var selectedBranchID = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoreBranchesBinding.inflate(inflater, container, false)
        init()
        observers()
        return binding.root
    }

    override fun init() {
        // The branch card's appointment section stays hidden; only the default include gets a
        // controller.
        binding.includeStoreDetailsBranch.includeAppointmentSection.root.visibility = View.GONE
        // Keeps the chosen service type's name, id and location flag, and hands that type's
        // schedules back to defaultController to display.
        onDefaultControllerChangeListener = object : OnItemsChangedListener {
            private var selectedServiceTypeName = ""
            private var selectedServiceTypeId = -1
            private var selectedDayId = -1
            private var selectedDayName = ""
            private var hasLocation: Boolean? = false

            override fun onServiceTypeSelected(timetable: StoreDetailsBranchesTime) {
                selectedServiceTypeName = timetable.serviceTypeName ?: ""
                selectedServiceTypeId = timetable.serviceTypeId ?: -1
                hasLocation = timetable.location

                defaultController.onServiceTypeSelected(timetable.schedules)
            }

            override fun onTimeSelected(times: Times) {}
        }
        // The listener only reaches defaultController when a service type is picked, so assigning
        // the lateinit property here, after the listener, is enough.
        defaultController = ServicesAppointmentController(
            context = requireContext(),
            listener = onDefaultControllerChangeListener,
            appointmentView = binding.includeStoreDetailsBranchDefault.includeAppointmentSection.root,
            isStore = true,
            childFragmentManager = childFragmentManager
        )

    }

    override fun observers() {
        storesFragmentViewModel.storeDetailsResponse.observe(viewLifecycleOwner) {
            try {
                // status!! and the later !! calls throw on null values, and the catch below turns
                // any such exception into an error dialog showing its message.
                if (it.status!!) {
                    val res = storesFragmentViewModel.storeDetailsResponse.value!!
                    val storeDetailsData = res.data
                    // In the default include, name, logo and address are hidden; it shows only the
                    // shop phone and the shop's working times.
                    binding.includeStoreDetailsBranchDefault.tvBranchName.visibility = View.GONE
                    binding.includeStoreDetailsBranchDefault.logo.visibility = View.GONE
                    binding.includeStoreDetailsBranchDefault.tvAddress.visibility = View.GONE

                    binding.includeStoreDetailsBranchDefault.tvPhone.text = storeDetailsData?.shop!!.phone
                    defaultController.setAppointmentServiceTypes(storeDetailsData.shop.workingTimes)
                    // A null branches list leaves the branch views as laid out; an empty list
                    // hides the heading, the chooser label, the branch card and the spinner.
                    if (it.data != null && it.data!!.branches != null) {
                        if (it.data!!.branches!!.isNotEmpty()) {
                            showData(it.data!!.branches!!)
                            // events runs after showData, so the spinner already has its adapter
                            // when the selection listener is attached.
                            events()
                        } else {
                            binding.textView3.visibility = View.GONE
                            binding.tvChooseBranch.visibility = View.GONE
                            binding.includeStoreDetailsBranch.root.visibility = View.GONE
                            binding.spinnerLayout.root.visibility = View.GONE
                        }
                    }

                }

            } catch (e: Exception) {
                Helper.ShowErrorDialog(requireContext(),e.message)
            }
        }
    }

    override fun events() {
        binding.spinnerLayout.spinnerBranches.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The branch id travels as a tag on the selected row view under the
                    // selected_value key; it is read as a string and parsed with toInt.
                    if (view?.getTag(com.quanovan.style.R.integer.selected_value) != null) {
                        selectedBranchID =
                            view.getTag(com.quanovan.style.R.integer.selected_value).toString()
                                .toInt()
                        val res = storesFragmentViewModel.storeDetailsResponse.value
                        // Each branch whose id equals the tag value overwrites the card's name,
                        // logo, address and phone; with no match the card keeps its previous
                        // content.
                        res?.data?.branches?.forEach {
                            if (it.id == selectedBranchID) {
                                binding.includeStoreDetailsBranch.tvBranchName.text = it.name
                                Helper.loadImage(
                                    requireContext(),
                                    it.logo,
                                    binding.includeStoreDetailsBranch.logo
                                )
                                binding.includeStoreDetailsBranch.tvAddress.text = it.address
                                binding.includeStoreDetailsBranch.tvPhone.text = it.phone
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // do nothing when nothing select in spinner
                }
            }


        binding.includeStoreDetailsBranch.branchContainer.setOnClickListener {
            val bundle = bundleOf("id" to selectedBranchID)
            // popBackStack runs before navigate, so the current entry is removed and the store
            // details screen for the chosen id replaces it instead of stacking on top.
            findNavController().apply {
                popBackStack()
                navigate(R.id.storeDetailsFragment, bundle)
            }
        }
    }

    override fun showData(items: List<StoreDetailsBranchesData>) {
        // The count is appended to the label's current text, with the plural string for more than
        // one branch. With 3 items the label becomes "<old text> (3 <total_branches text>)"; with
        // 1 item the singular total_branch string is used.
        if (items.size > 1)
            binding.tvChooseBranch.text =
                "${binding.tvChooseBranch.text} (${items.size} ${getString(com.quanovan.style.R.string.total_branches)})"
        else
            binding.tvChooseBranch.text =
                "${binding.tvChooseBranch.text} (${items.size} ${getString(com.quanovan.style.R.string.total_branch)})"
        // items[0] needs a non-empty list, which the observer checks before calling. The first
        // branch fills the card, and its branch_id becomes the selected id before any spinner
        // event.
        items[0].let {
            selectedBranchID = it.branch_id
            binding.includeStoreDetailsBranch.tvBranchName.text = it.name
            Helper.loadImage(requireContext(), it.logo, binding.includeStoreDetailsBranch.logo)
            binding.includeStoreDetailsBranch.tvAddress.text = it.address
            binding.includeStoreDetailsBranch.tvPhone.text = it.phone
        }
        branchesAdapter = SpinnerBranchesAdapter(
            items,
            requireContext(),
            0
        )

        // Setting the adapter lets the spinner fire onItemSelected for its initial row once events
        // has attached the listener.
        binding.spinnerLayout.spinnerBranches.adapter = branchesAdapter
    }

    override fun showHidePlaceHolder(
        show: Boolean,
        type: LottieIconEnum?,
        message: String?,
        container: View?
    ) {
    }

}
