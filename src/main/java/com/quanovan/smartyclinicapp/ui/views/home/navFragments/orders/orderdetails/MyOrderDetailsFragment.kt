/*
 * Loads one order by id through OrdersViewModel and fills the details view from the answer, or
 * shows an error panel. The content and the error panel both start hidden, and the observer
 * reveals one of them or sends an expired session to login. The justBooked flag, read from the
 * arguments, decides whether the banner shows and where leave() goes, for both the toolbar arrow
 * and the system back button.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.orderdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Order
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.common.NavigationBarVisibilityListener
import com.quanovan.smartyclinicapp.common.PopupDialog
import com.quanovan.smartyclinicapp.databinding.FragmentMyOrderDetailsBinding
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.viewmodels.OrdersViewModel
import com.quanovan.style.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One appointment (the Int "order_id" the lists and the payment screen pass), from the server.
 * Opened right after booking (pageType "Cart"), it shows the booked banner and leaving goes home.
 */
class MyOrderDetailsFragment : Fragment() {

    lateinit var binding: FragmentMyOrderDetailsBinding
    lateinit var popupDialog: PopupDialog
    private val orderViewModel: OrdersViewModel by viewModel()
    private val sharedPreferencesManager by inject<SharedPreferencesManager>()
    /**
     * -1 means no id came in the arguments; it is still passed to getOrderDetails as it is.
     */
    private var orderId = -1
    private var justBooked = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyOrderDetailsBinding.inflate(layoutInflater, container, false)
        popupDialog = PopupDialog()
        popupDialog.init(requireContext())
        // getInt gives -1 both when the key is absent and, through the elvis, when there are no
        // arguments at all.
        orderId = arguments?.getInt("order_id", -1) ?: -1
        // Any pageType other than exactly "Cart", or none, leaves justBooked false.
        justBooked = arguments?.getString("pageType") == "Cart"

        initViews()
        observers()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(requireActivity(), R.color.app_color)
        WindowCompat.getInsetsController(window, window.decorView)
            ?.isAppearanceLightStatusBars = false
    }

    private fun initViews() {
        binding.toolbar.tvTitle.text = getString(R.string.order_details)
        binding.toolbar.blueToolbar.setNavigationOnClickListener { leave() }
        // Back from a just booked appointment must not return to the payment screen.
        if (justBooked) {
            // Registered with viewLifecycleOwner, so the callback goes away with this view;
            // without justBooked, back keeps its default pop.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() = leave()
                })
        }
        binding.orderSuccess.visibility = if (justBooked) View.VISIBLE else View.GONE
        binding.scView.visibility = View.GONE
        binding.errorLayout.layout.visibility = View.GONE

        // isLoggedIn is compared with the string "true"; when logged out no request is made and
        // the login-required message shows with no loader.
        if (sharedPreferencesManager.isLoggedIn() == "true") {
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
            orderViewModel.getOrderDetails(orderId)
        } else {
            showError(com.quanovan.style.R.raw.lottie_error, getString(R.string.message_error_loading_login_required))
        }
    }

    private fun leave() {
        // From a fresh booking both the arrow and back open home; otherwise they pop one step.
        if (justBooked) findNavController().navigate(MyOrderDetailsFragmentDirections.actionOrderDetailsToHomeFragment())
        else findNavController().popBackStack()
    }

    private fun observers() {
        // The value is not reset after use, so when a new view observes it the last answer is
        // applied again.
        orderViewModel.orderDetailsMutableLiveData.observe(viewLifecycleOwner) { response ->
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            // Content shows only when status is true and data is present; status true with no data
            // falls through to the error branch.
            if (response.status == true && response.data != null) {
                setData(response.data!!)
            } else if (response.message?.contains(getString(R.string.unauthenticated)) == true) {
                viewLifecycleOwner.lifecycleScope.launch {
                    // The details layout is hidden first so no partial order shows during the 1.2
                    // s wait.
                    binding.orderdetailsLayout.visibility = View.GONE
                    popupDialog.showSessionExpiredDialog(requireContext())
                    delay(1200)
                    popupDialog.onDismiss()
                    findNavController().navigate(MyOrderDetailsFragmentDirections.goToLogin())
                }
            } else {
                showError(
                    R.raw.lottie_error,
                    if (response.message == "server_error") getString(R.string.server_error) else response.message
                )
            }
        }
    }

    /**
     * Hiding scView keeps content and the error panel from showing together.
     */
    private fun showError(animation: Int, message: String?) {
        binding.scView.visibility = View.GONE
        binding.errorLayout.layout.visibility = View.VISIBLE
        binding.errorLayout.icon.setAnimation(animation)
        binding.errorLayout.tvMessage.text = message
    }

    private fun setData(order: Order) {
        val currency = getString(R.string.currency_name)
        binding.scView.visibility = View.VISIBLE
        binding.orderNo.text = order.orderCode
        binding.orderStatus.text = order.orderStatus
        binding.clinicName.text = order.clinic?.name
        binding.orderAddress.text = order.clinic?.address
        // formatDate is shown when present, else the raw date.
        binding.specifiedDay.text = order.formatDate ?: order.date
        binding.specifiedTime.text = order.time
        // A missing coupon price reads as 0 followed by the currency name.
        binding.couponPrice.text = "${order.couponPrice ?: 0} $currency"
        binding.productTotalAmount.text = "${order.amount} $currency"

        // A completed or cancelled appointment is shown greyed out, and its chat is closed.
        val active = order.orderStatus != "completed" && order.orderStatus != "cancelled"
        binding.coloredImg.visibility = if (active) View.VISIBLE else View.GONE
        binding.grayImg.visibility = if (active) View.GONE else View.VISIBLE
        binding.chatOn.visibility = if (active) View.VISIBLE else View.GONE
        binding.chatOff.visibility = if (active) View.GONE else View.VISIBLE
        // The listener is set even while chatOn is hidden; it opens the chat with the order id and
        // the clinic name.
        binding.chatOn.setOnClickListener {
            findNavController().navigate(
                com.quanovan.smartyclinicapp.R.id.view_orderChatHistoryFragment,
                bundleOf("id" to order.orderId, "name" to order.clinic?.name)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as NavigationBarVisibilityListener).navbarVisibility(View.GONE)
    }
}
