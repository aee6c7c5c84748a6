/*
 * Lets the user pick a payment method for the reservation passed in the navigation arguments,
 * writes that method's code into the reservation object and sends it through OrdersViewModel. The
 * confirm button stays disabled until checkoutLiveData answers. The observer then enables it again
 * and either opens the order details, runs the session-expired flow to login, or shows the error.
 * The LiveData is reset to null after each answer so an old result is not handled a second time.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.smartyclinicapp.common.BottomSheetAlertDialog
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.common.ProgressButton
import com.quanovan.smartyclinicapp.databinding.FragmentPaymentInCartBinding
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.viewmodels.OrdersViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Payment methods of a reservation (cash, credit card or Vodafone Cash): confirming sends the
 * reservation the cart screen filled in, with the chosen method, and opens the booked appointment.
 */
class PaymentInCartFragment : Fragment() {

    lateinit var binding: FragmentPaymentInCartBinding
    lateinit var progressButton: ProgressButton
    private lateinit var bottomSheetAlertDialog: BottomSheetAlertDialog
    private lateinit var popupDialog: PopupDialog
    /**
     * Koin supplies this view model with this fragment as its owner.
     */
    private val orderViewModel: OrdersViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentInCartBinding.inflate(layoutInflater, container, false)

        progressButton = ProgressButton(requireContext())
        progressButton.init(binding.signBtnProgress)
        bottomSheetAlertDialog = BottomSheetAlertDialog()
        bottomSheetAlertDialog.init(requireContext())
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())

        initViews()
        observers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume paints the status bar in the app color, and isAppearanceLightStatusBars
        // false gives it light icons over that color.
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        WindowCompat.getInsetsController(window, window.decorView)
            ?.isAppearanceLightStatusBars = false
    }

    private fun initViews() {
        // Safe Args reads the reservation and pageType from the arguments; the click below changes
        // this same reservation object before sending it.
        val args = PaymentInCartFragmentArgs.fromBundle(requireArguments())
        binding.toolbar.tvTitle.text = getString(R.string.pay_method)
        binding.toolbar.blueToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        progressButton.binding.textView.text = getString(R.string.confirm_reservation)
        progressButton.binding.constraintsLayout.setOnClickListener {
            // Nothing is sent until one of the three methods is checked.
            if (binding.group.checkedRadioButtonId == -1) {
                bottomSheetAlertDialog.showDialog(getString(R.string.please_choose_paymentmethod))
            } else {
                progressButton.btnActivated()
                // Disabling the click area stops a second tap from sending the reservation twice
                // while the request runs; every answer re-enables it in the observer.
                progressButton.binding.constraintsLayout.isEnabled = false
                // The checked radio id picks the code: credit gives "credit_card", vodafon gives
                // "vodafone_cash", and any other checked button, the cash one here, gives "cash".
                args.confirmReservation.paymentMethod = when (binding.group.checkedRadioButtonId) {
                    binding.credit.id -> "credit_card"
                    binding.vodafon.id -> "vodafone_cash"
                    else -> "cash"
                }
                orderViewModel.confirmReservation(args.confirmReservation)
            }
        }
    }

    private fun observers() {
        // A null value is the reset written at the end of this block, so it is skipped.
        orderViewModel.checkoutLiveData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                progressButton.binding.constraintsLayout.isEnabled = true
                if (response.status == true) {
                    progressButton.btnFinishedSuccessfully(getString(R.string.confirm_reservation), null)
                    // The booked appointment opens with the id the server gave it; pageType tells
                    // it that it was just booked.
                    findNavController().navigate(
                        com.quanovan.smartyclinicapp.R.id.action_paymentInCartFragment_to_myOrderDetailsFragment,
                        bundleOf(
                            "order_id" to response.data?.orderId,
                            "pageType" to PaymentInCartFragmentArgs.fromBundle(requireArguments()).pageType
                        )
                    )
                } else if (response.message?.contains(getString(R.string.unauthenticated)) == true) {
                    // An expired session shows its dialog for 1.2 s, then login opens.
                    viewLifecycleOwner.lifecycleScope.launch {
                        popupDialog.showSessionExpiredDialog(requireContext())
                        delay(1200)
                        popupDialog.onDismiss()
                        findNavController().navigate(PaymentInCartFragmentDirections.goToLogin())
                    }
                } else {
                    progressButton.btnFinishedFailed(getString(R.string.confirm_reservation), null)
                    // A message equal to "server_error" is replaced by the localized server-error
                    // text; any other message, null included, is shown as the server sent it.
                    Helper.ShowErrorDialog(
                        requireContext(),
                        if (response.message == "server_error") getString(R.string.server_error) else response.message
                    )
                }
                // LiveData hands its last value to every new observer, for example when this view
                // is created again on return; writing null means the same answer is not handled
                // twice.
                orderViewModel.checkoutLiveData.value = null
            }
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
