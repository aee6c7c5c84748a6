/*
 * Shows a bottom sheet that lists report categories in a two-column grid, loaded through
 * StoresViewModel, and sends a report for the item id read from the fragment arguments.
 * onCreateView inflates the binding and then runs init, listeners, observers and events in that
 * order. init starts the category request and shows the loading animation, and listeners builds
 * the click handler that records the chosen category. observers reacts to the category list and to
 * the report result, and events wires the toolbar and the send button. The selected category id is
 * the state shared between the click handler and the send button.
 */
package com.quanovan.smartyclinicapp.ui.views.stores.details

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quanovan.data.model.pojo.ReportCategory
import com.quanovan.shared.enums.LottieIconEnum
import com.quanovan.smartyclinicapp.common.CircleProgressButton
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.IOnAdapterItemClickHandler
import com.quanovan.smartyclinicapp.common.IPageRowset
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentReportBinding
import com.quanovan.smartyclinicapp.ui.adapters.store.ReportCategoriesAdapter
import com.quanovan.smartyclinicapp.ui.views.stores.StoresViewModel
import com.quanovan.style.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bottom sheet that lets the user pick a report category and send a report
 * for the item whose id is passed in the "id" argument.
 */
class ReportFragment : BottomSheetDialogFragment(), IPageRowset<ReportCategory> {

    /**
     * Assigned in onCreateView before any helper runs, because every helper reads views through
     * it.
     */
    private lateinit var binding: FragmentReportBinding
    private val storesViewModel: StoresViewModel by viewModel()
    /**
     * showData passes this handler to the adapter, so listeners() must run before the first
     * category result is shown.
     */
    private lateinit var onCategoryListener: IOnAdapterItemClickHandler
    private lateinit var categorysAdapter: ReportCategoriesAdapter

    private lateinit var sendButton: ProgressButton

    /**
     * Stays null until a category is clicked, and the send button refuses to report while it is
     * null.
     */
    private var selectedCategoryID: Int? = null

    private val TAG = "ReportCategoryFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the sheet uses this theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.LiveChatAppBottomSheetDialogTheme)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        binding = FragmentReportBinding.inflate(inflater, container, false)

        // Open the sheet fully expanded
        dialog?.setOnShowListener {
            val dialog: BottomSheetDialog = dialog as BottomSheetDialog
            // bottomSheet!! throws if the design_bottom_sheet view cannot be found in the dialog.
            val bottomSheet: View? = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet!!.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // listeners() comes before observers() so that onCategoryListener exists when showData
        // builds the adapter.
        init()
        listeners()
        observers()
        events()

        return binding.root
    }

    override fun init() {

        // Window colour and light-status-bar settings are applied only on Lollipop (API 21) and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            requireActivity().window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
                WindowCompat.getInsetsController(
                    this, decorView
                )?.run {
                    isAppearanceLightStatusBars = false
                }
            }
        }

        binding.toolbarReport.tvTitle.text = resources.getText(R.string.report_title )

        // The result arrives later through reportCategoriesResponse, which is handled in
        // observers().
        storesViewModel.getReportCategories()

        showHidePlaceHolder(false, null, null)
        // INVISIBLE keeps the list's layout space while it waits, unlike the GONE used for the
        // placeholder.
        binding.rvCategories.visibility = View.INVISIBLE

        Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)

        sendButton = ProgressButton(requireContext())
        sendButton?.initRoundButton(binding.btnSend, R.string.send, R.drawable.ic_send)

    }

    private fun listeners() {
        onCategoryListener = object : IOnAdapterItemClickHandler {
            override fun addToCart(
                name: String,
                id: Int?,
                type: String?,
                quantity: Int?,
                price: Int?,
                btnAdd: CircleProgressButton
            ) {
                super.addToCart(name, id, type, quantity, price, btnAdd)

            }

            override fun onItemClicked(
                itemId: Int?,
                type: String,
                progressButton: ProgressButton?
            ) {
                super.onItemClicked(itemId, type, progressButton)
                // itemId!! throws if the adapter reports a click with a null id.
                selectedCategoryID = itemId!!
            }
        }
    }

    override fun observers() {
        // Clears the loading animation first. Then a true status with a non-empty list shows the
        // grid. An empty list shows the generic empty message, null data shows the empty icon with
        // the server message, and a false status shows the error icon.
        storesViewModel.reportCategoriesResponse.observe(
            this@ReportFragment,
            Observer { info ->
                Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
                // A null status makes status!! throw, and the catch below turns that into the
                // error placeholder with the exception message.
                try {
                    if (info.status!!) {
                        if (info.data != null) {
                            if (info.data!!.isNotEmpty()) {
                                showData(info.data!!)
                                binding.rvCategories.visibility = View.VISIBLE
                            } else {
                                showHidePlaceHolder(
                                    true,
                                    LottieIconEnum.Empty,
                                    getString(R.string.message_empty_list_general)
                                )
                            }
                        } else {
                            showHidePlaceHolder(true, LottieIconEnum.Empty, info.message)
                        }
                    } else {
                        showHidePlaceHolder(true, LottieIconEnum.Error, info.message)
                    }

                } catch (ex: Exception) {
                    showHidePlaceHolder(true, LottieIconEnum.Error, ex.message)
                }
            })

        storesViewModel.reportResponse.observe(viewLifecycleOwner, Observer { response->
            try {
                if (response.status == true) {
                    // The success sequence waits 1200 ms, marks the button finished, waits 1200
                    // ms, shows the success dialog, waits 600 ms and dismisses, about 3 s in
                    // total. Each isAdded check stops the sequence once the fragment is detached,
                    // so requireContext and dismiss are not reached then.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(1200)
                        if (!isAdded) return@launch
                        sendButton.btnRoundFinishedSuccessfully(getString(R.string.send), null)
                        delay(1200)
                        if (!isAdded) return@launch
                        Helper.ShowSuccessDialog(requireContext(),response.message)
                        delay(600)
                        if (!isAdded) return@launch
                        dismiss()
                    }

                }else{
                    // On failure the button shows the error label and an error dialog shows the
                    // server message.
                    sendButton.btnROundFinishedFailed(getString(R.string.error),null)
                    Helper.ShowErrorDialog(requireContext(),response.message)
                }
            }catch (ex:Exception){
                Helper.ShowErrorDialog(requireContext(),ex.message)
            }
        })
    }

    override fun events() {
        binding.toolbarReport.blueToolbar.setNavigationOnClickListener {
            dismiss()
        }

        binding.btnSend.constraintsLayout.setOnClickListener {
            if(selectedCategoryID == null){
                Helper.ShowErrorDialog(requireContext(),requireContext().getString(R.string.report_must_choose_category))
            }else {
                // Puts the button into its progress state until the reportResponse observer
                // finishes it as succeeded or failed.
                sendButton.btnRoundActivated()
                // arguments!! throws if the fragment has no argument bundle, and getInt returns 0
                // when the "id" key is absent.
                val itemId = arguments!!.getInt("id")
                storesViewModel.report(itemId, selectedCategoryID!!)
            }
        }
    }

    override fun showData(items: List<ReportCategory>) {
        // Builds a new adapter on each successful load, and the fixed span count of 2 gives the
        // two-column grid.
        categorysAdapter = ReportCategoriesAdapter(onCategoryListener)
        categorysAdapter.setItemsList(items)
        binding.rvCategories.adapter = categorysAdapter
        binding.rvCategories.layoutManager = GridLayoutManager(requireContext(), 2)
    }

    /**
     * The container parameter is unused. With show true, any type other than Empty or Error, null
     * included, throws IllegalStateException. With show false, type and message are ignored.
     */
    override fun showHidePlaceHolder(show: Boolean,
                                     type: LottieIconEnum?,
                                     message: String?,
                                     container: View?) {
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
        }else{
            binding.placeholder.root.visibility = View.GONE
        }
    }

    /**
     * The cast throws ClassCastException unless the host activity implements
     * NavigationBarVisibilityListener, and the call hides its navigation bar each time the sheet
     * starts.
     */
    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }

}
