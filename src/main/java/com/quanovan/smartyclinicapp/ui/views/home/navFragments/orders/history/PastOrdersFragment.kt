/*
 * Shows the user's past orders in a list, filters them locally by clinic or service type name when
 * a search is submitted, and opens an order's details when one is tapped. onCreateView inflates
 * the binding and resets both lists. It then calls initViews, which runs the login check and
 * requests past orders, before observeViews attaches the observers. LiveData hands its current
 * value to a newly attached observer, so results are still shown. appointementsList keeps the full
 * fetched result, and tempAppointementsList is the filtered list handed to the adapter. Search
 * only refills the second list and notifies the adapter.
 */
package com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.history

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.quanovan.data.local.SharedPreferencesManager
import com.quanovan.data.model.pojo.Order
import com.quanovan.smartyclinicapp.common.Helper
import com.quanovan.smartyclinicapp.databinding.FragmentPastOrdersBinding
import com.quanovan.smartyclinicapp.ui.adapters.order.OrdersAdapter
import com.quanovan.smartyclinicapp.ui.views.auth.viewmodels.AuthViewModel
import com.quanovan.smartyclinicapp.ui.views.home.navFragments.orders.viewmodels.OrdersViewModel
import com.quanovan.style.R

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.Locale

class PastOrdersFragment : Fragment() {
    /**
     * Full result of the latest successful non-empty response; search reads it but never changes
     * it.
     */
    private lateinit var appointementsList: ArrayList<Order>
    private lateinit var binding: FragmentPastOrdersBinding
    /**
     * The list instance passed to OrdersAdapter; search clears and refills it in place, then calls
     * notifyDataSetChanged.
     */
    private lateinit var tempAppointementsList: ArrayList<Order>
    private val sharedPreferencesManager: SharedPreferencesManager by inject()
    private val orderViewModel: OrdersViewModel by viewModel()
    private val authViewModel: AuthViewModel by viewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPastOrdersBinding.inflate(layoutInflater, container, false)
        // Both lists are recreated on every view creation, so nothing from an earlier view carries
        // over.
        appointementsList = arrayListOf()
        tempAppointementsList = arrayListOf()
        initViews()
        observeViews()


        return binding.root
    }

    private fun observeViews() {
        // The error layout is shown only when the message contains "server_error" and not the
        // unauthenticated string; other results leave the screen unchanged.
        authViewModel.checkAuthorizationMutableLiveData.observe(viewLifecycleOwner) {
            if (it != null) {

                // A null message passes this test, then fails the "server_error" check below, so
                // nothing is shown for it.
                if (it.message?.contains(getString(R.string.unauthenticated)) != true) {
                    if (it.message?.contains("server_error") == true) {
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            binding.loadingAnimation.root
                        )
                        binding.pastErrorLayout.layout.visibility = View.VISIBLE
                        binding.pastErrorLayout.icon.setFailureListener { error ->
                            error.localizedMessage?.let { Log.i("here", it) }
                        }
                        binding.pastErrorLayout.icon.setAnimation(R.raw.lottie_error)
                        binding.pastErrorLayout.tvMessage.text = getString(R.string.server_error)
                    }

                }
                // Resetting to null keeps a re-attached observer from replaying the same result;
                // the null check above skips this reset value.
                authViewModel.checkAuthorizationMutableLiveData.value = null
            }
        }

        orderViewModel.pastOrdersMutableLiveData.observe(viewLifecycleOwner) {

            if (it != null) {
                // Both status and data are asserted non-null here, so a response missing either
                // one throws.
                if (it.status!!) {
                    if (it.data!!.isNotEmpty()) {
                        // Clearing before filling keeps a repeated delivery from duplicating
                        // entries.
                        appointementsList.clear()
                        tempAppointementsList.clear()

                        appointementsList.addAll(it.data!!)
                        tempAppointementsList.addAll(it.data!!)

                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            binding.loadingAnimation.root
                        )
                        binding.pastErrorLayout.layout.visibility = View.GONE
                        binding.pastRecycleview.visibility = View.VISIBLE
                        // A fresh adapter is built on each success, bound to the filtered list and
                        // to pastItemClickedLiveData, which the click observer below handles.
                        binding.pastRecycleview.adapter =
                            OrdersAdapter(
                                requireActivity(), tempAppointementsList,
                                orderViewModel.pastItemClickedLiveData
                            )
                    } else {
                        // The empty case shows the empty-box animation but neither clears the
                        // lists nor hides the RecyclerView.
                        Log.i("here", "empty" + it.data)
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            binding.loadingAnimation.root
                        )
                        binding.pastErrorLayout.layout.visibility = View.VISIBLE
                        binding.pastErrorLayout.icon.setFailureListener { error ->
                            error.localizedMessage?.let { Log.i("here", it) }
                        }
                        binding.pastErrorLayout.icon.setAnimation(R.raw.empty_box_lottie)
                        binding.pastErrorLayout.tvMessage.text =
                            getString(R.string.message_empty_list_general)

                    }

                } else {

                    // On a failed status the message is asserted non-null.
                    if (it.message!!.contains("server_error")) {
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            binding.loadingAnimation.root
                        )
                        binding.pastErrorLayout.layout.visibility = View.VISIBLE
                        binding.pastErrorLayout.icon.setFailureListener { error ->
                            error.localizedMessage?.let { Log.i("here", it) }
                        }
                        binding.pastErrorLayout.icon.setAnimation(R.raw.lottie_error)
                        binding.pastErrorLayout.tvMessage.text = getString(R.string.server_error)
                    } else {
                        // Any other failure only hides the loading animation and leaves the rest
                        // of the layout as it was.
                        Helper.loadingAnimationVisibility(
                            View.GONE,
                            binding.loadingAnimation.root
                        )
                    }

                }
            }
        }

        orderViewModel.pastItemClickedLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val bundle = Bundle()
                // orderId is asserted non-null and passed under the "order_id" key to the details
                // destination.
                bundle.putInt("order_id", it.orderId!!)
                Log.i("clothes", "past post value")
                findNavController().navigate(
                    com.quanovan.smartyclinicapp.R.id.action_ordersFragment_to_orderDetails,
                    bundle
                )
                // Cleared after navigating, so coming back to this fragment does not navigate
                // again from the retained value.
                orderViewModel.pastItemClickedLiveData.value = null

            }
        }
    }


    @SuppressLint("LongLogTag")
    private fun initViews() {
        // The login check runs first so the loading animation is visible before the orders request
        // starts. The orders request is sent whether or not the user is logged in.
        checkAutherization()
        orderViewModel.getPastOrders()
        binding.searchview.txtSearchWord.setOnEditorActionListener { v, actionId, _ ->
            when (actionId) {
                // Only the search IME action is handled; returning true consumes it, and false
                // lets other actions pass through.
                EditorInfo.IME_ACTION_SEARCH -> {
                    v.clearFocus()
                    hideKeyboard(v)
                    tempAppointementsList.clear()
                    // For example, input "  Dental " becomes "dental", which matches a clinic
                    // named "City Dental Care" under the default locale.
                    val word = v.text.toString().trim().lowercase(Locale.getDefault())
                    if (word.isNotEmpty()) {
                        // Filter by clinic name or service type name
                        appointementsList.forEach {
                            // A null clinic name or service type name counts as no match on that
                            // field, so such an order is skipped unless the other field matches.
                            if (
                                it.clinic?.name?.lowercase(Locale.getDefault())?.contains(word) == true
                                || it.orderDetail?.serviceType?.name?.lowercase(Locale.getDefault())
                                    ?.contains(word) == true
                            ) {
                                tempAppointementsList.add(it)
                                Log.i("clinic", "${it.clinic?.name} ${it.orderDetail?.serviceType?.name}")
                            }

                        }

                        // If no successful non-empty response has arrived yet, the adapter is
                        // null, the safe call skips the notify, and the filtered list is not
                        // shown.
                        binding.pastRecycleview.adapter?.notifyDataSetChanged()
                    } else {
                        // An empty query restores every fetched order to the displayed list.
                        tempAppointementsList.clear()
                        tempAppointementsList.addAll(appointementsList)
                        binding.pastRecycleview.adapter?.notifyDataSetChanged()

                    }
                    true
                }
                else -> {
                    false
                }
            }


        }
    }

    private fun hideKeyboard(view: View) {
        val inputMethodManager =
            activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @SuppressLint("LongLogTag")
    private fun checkAutherization() {
        // The login flag is stored as a string, and only the exact value "true" counts as logged
        // in.
        val isLogin = sharedPreferencesManager.isLoggedIn() == "true"
        if (isLogin) {
            Helper.loadingAnimationVisibility(View.VISIBLE, binding.loadingAnimation.root)
            authViewModel.checkAuthorization()
        } else {
            // When logged out, no authorization request is made and the login-required message is
            // shown in the error layout.
            Helper.loadingAnimationVisibility(View.GONE, binding.loadingAnimation.root)
            binding.pastErrorLayout.layout.visibility = View.VISIBLE
            binding.pastErrorLayout.icon.setFailureListener { error ->
                error.localizedMessage?.let { Log.i("here", it) }
            }
            binding.pastErrorLayout.icon.setAnimation(R.raw.lottie_error)
            binding.pastErrorLayout.tvMessage.text =
                getString(R.string.message_error_loading_login_required)

        }
    }
}
