/*
 * Shows the user's current orders and lets them search that list. On creation it checks the stored
 * login flag, asks AuthViewModel to verify authorization and OrdersViewModel to load current
 * orders, then observes their LiveData to switch between a loading animation, an error or empty
 * layout, and the list. appointementsList keeps the full loaded result, and tempAppointementsList
 * is what the adapter displays, so a keyboard search refills the displayed list from the full one.
 * The adapter receives a click LiveData, and this fragment navigates to order details with the
 * clicked order's id.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.history

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Order
import com.quanovan.smartyclinicapp.common.Helper.loadingAnimationVisibility
import com.quanovan.smartyclinicapp.databinding.FragmentCurrentOrdersBinding
import com.quanovan.smartyclinicapp.ui.adapters.order.OrdersAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.viewmodels.OrdersViewModel
import com.quanovan.style.R
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrentOrdersFragment : Fragment() {

    private val orderViewModel: OrdersViewModel by viewModel()
    private val authViewModel: AuthViewModel by viewModel()
    private lateinit var binding: FragmentCurrentOrdersBinding
    /**
     * Holds the full result of the last non-empty orders response and is the source that every
     * search filters from.
     */
    private lateinit var appointementsList: ArrayList<Order>
    /**
     * This is the instance handed to OrdersAdapter, so the search handler clears and refills it in
     * place before notifying the adapter, rather than replacing it.
     */
    private lateinit var tempAppointementsList: ArrayList<Order>
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before initViews runs, because checkAutherization changes its
        // views right away.
        binding = FragmentCurrentOrdersBinding.inflate(layoutInflater, container, false)
        appointementsList = ArrayList()
        tempAppointementsList = ArrayList()
        // Requests start before the observers attach; LiveData still delivers the latest value to
        // a newly attached observer.
        initViews()
        observeViews()
        return binding.root
    }

    private fun observeViews() {
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) { response ->

            if (response != null) {
                // An unauthenticated message changes nothing here. A null message passes this
                // check, but it fails the server_error check, so nothing changes for it either.
                if (response.message?.contains(getString(R.string.unauthenticated)) != true) {

                    if (response.message?.contains("server_error") == true) {

                        loadingAnimationVisibility(GONE, binding.loadingAnimation.root)
                        binding.currentErrorLayout.layout.visibility = VISIBLE
                        binding.currentErrorLayout.icon.setAnimation(R.raw.lottie_error)
                        binding.currentErrorLayout.tvMessage.text = getString(R.string.server_error)

                    }

                }

                // Resetting to null stops the same response from being handled again when a
                // recreated view re-observes, and the null check above skips the reset value.
                authViewModel.checkAuthorizationMutableLiveData.value = null


            }
        }

        orderViewModel.currentOrdersMutableLiveData.observe(viewLifecycleOwner) { response ->

            if (response != null) {

                // status and data are asserted non-null, so a response missing either throws.
                if (response.status!!) {

                    if (!response.data!!.isEmpty()) {

                        appointementsList.clear()
                        tempAppointementsList.clear()
                        appointementsList.addAll(response.data!!)
                        // Both lists start with the same orders, so the displayed list begins
                        // unfiltered.
                        tempAppointementsList.addAll(response!!.data!!)

                        loadingAnimationVisibility(GONE, binding.loadingAnimation.root)
                        binding.currentErrorLayout.layout.visibility = GONE
                        binding.currentRecycleview.visibility = VISIBLE

                        // A new adapter is built for each non-empty response. It gets the click
                        // LiveData that the observer below listens to.
                        binding.currentRecycleview.adapter = OrdersAdapter(
                            requireActivity(),
                            tempAppointementsList,
                            orderViewModel.currentItemClickedLiveData
                        )
                    } else {
                        Log.i("here", "empty" + response!!.data)
                        loadingAnimationVisibility(GONE, binding.loadingAnimation.root)
                        binding.currentRecycleview.visibility = GONE
                        binding.currentErrorLayout.layout.visibility = VISIBLE
                        // Lottie load failures are only logged, so the message text still shows.
                        binding.currentErrorLayout.icon.setFailureListener {
                            if (it.localizedMessage != null)
                                Log.i("here", it.localizedMessage)
                        }
                        binding.currentErrorLayout.icon.setAnimation(R.raw.empty_box_lottie)
                        binding.currentErrorLayout.tvMessage.text =
                            getString(R.string.message_empty_list_general)

                    }
                } else {
                    // The message is asserted non-null on a failed response. Only server_error
                    // shows the error layout.
                    if (response.message!!.contains("server_error")) {


                        loadingAnimationVisibility(GONE, binding.loadingAnimation.root)
                        binding.currentErrorLayout.layout.visibility = VISIBLE
                        binding.currentErrorLayout.icon.setFailureListener {
                            if (it.localizedMessage != null)
                                Log.i("here", it.localizedMessage)
                        }
                        binding.currentErrorLayout.icon.setAnimation(R.raw.lottie_error)
                        binding.currentErrorLayout.tvMessage.text = getString(R.string.server_error)

                    } else {
                        // Any other failure hides the loading animation and shows the list with
                        // whatever it already held.
                        loadingAnimationVisibility(GONE, binding.loadingAnimation.root)
                        binding.currentRecycleview.visibility = VISIBLE


                    }

                }

            }
        }

        orderViewModel.currentItemClickedLiveData.observe(viewLifecycleOwner) { data ->

            Log.i("clothes", "current post value" + data)
            if (data != null) {
                Log.i("clothes", "current post value")
                val bundle = Bundle()
                // orderId is asserted non-null and passed under the "order_id" key.
                bundle.putInt("order_id", data.orderId!!)
                findNavController().navigate(
                    com.quanovan.smartyclinicapp.R.id.action_ordersFragment_to_orderDetails,
                    bundle
                )
                // Clearing the value makes each click navigate once and keeps a returning view
                // from navigating again.
                orderViewModel.currentItemClickedLiveData.value = null
            }
        }
    }

    private fun initViews() {
        checkAutherization()
        orderViewModel.getCurrentOrders()
        // Only the IME search action filters. Other editor actions return false so they are
        // handled elsewhere.
        binding.searchview.txtSearchWord.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                v.clearFocus()
                hideKeyboard(v)
                // The displayed list is emptied first, so only matches remain after the loop.
                tempAppointementsList.clear()
                // For example, "  Dental " becomes "dental", which matches the clinic "City Dental
                // Center" or a service type name containing "dental".
                val searchWord = v.text.toString().trim().lowercase(Locale.getDefault())
                if (searchWord.isNotEmpty()) {

                    // An order matches on its clinic name or its service type name. Because of the
                    // !! assertions, an order missing either one throws here.
                    appointementsList.forEach { item ->
                        if (item.clinic!!.name!!.lowercase(Locale.getDefault())
                                .contains(searchWord) || item.orderDetail!!.serviceType!!.name!!.lowercase(Locale.getDefault())
                                .contains(searchWord)
                        ) {
                            tempAppointementsList.add(item)
                            Log.i("clinic", item.clinic?.name + " " + item.orderDetail?.serviceType?.name)
                        }

                    }
                    // If no adapter has been set yet, the notification is skipped but the list is
                    // still filtered.
                    binding.currentRecycleview.adapter?.notifyDataSetChanged()
                } else {
                    // An empty query restores every loaded order to the displayed list.
                    tempAppointementsList.clear()
                    tempAppointementsList.addAll(appointementsList)
                    binding.currentRecycleview.adapter?.notifyDataSetChanged()
                }
                true
            } else {
                false
            }
        }
    }

    private fun hideKeyboard(view: View) {

        val imm =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun checkAutherization() {

        // The stored login flag is a string compared with "true", so any other value, including
        // null, counts as logged out.
        val isAuth = sharedPreferencesManager.isLoggedIn() == "true"
        if (isAuth) {
            // The loading animation stays visible until one of the observers hides it.
            loadingAnimationVisibility(VISIBLE, binding.loadingAnimation.root)
            authViewModel.checkAuthorization()


        } else {
            // When logged out, a login-required error is shown. initViews still requests current
            // orders afterwards, and that response's observer may change this layout.
            loadingAnimationVisibility(GONE, binding.loadingAnimation.root)
            binding.currentErrorLayout.layout.visibility = VISIBLE
            binding.currentErrorLayout.icon.setFailureListener {
                if (it.localizedMessage != null)
                    Log.i("here", it.localizedMessage)
            }
            binding.currentErrorLayout.icon.setAnimation(R.raw.lottie_error)
            binding.currentErrorLayout.tvMessage.text =
                getString(R.string.message_error_loading_login_required)

        }

    }

}
